/*
 * Tests storage at two levels. The first test drives NeooAppContentProvider through a
 * ContentResolver: inserts, queries, updates and deletes of contact rows, then an insert and
 * delete of a products row. The second loads the seeded coiffeur through DBIOManager, updates it
 * and inserts it again.
 */
package com.elvoto.neooapp.androidapp.asknl.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.elvoto.neooapp.androidapp.asknl.AppTestSupport;
import com.elvoto.neooapp.androidapp.asknl.models.Coiffeur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

	/**
	 * The contact collection URI; an id appended to it addresses a single row.
	 */
	private static final Uri CONTACTS = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("contact").build();

	@Test
	public void insertQueryUpdateDeleteThroughTheProvider() {
		ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put("salon_id", 3);
		values.put("email", "info@example.org");
		// Two identical rows are inserted, and only the first one's id is kept.
		long id = ContentUris.parseId(cr.insert(CONTACTS, values));
		cr.insert(CONTACTS, values);
		Uri row = ContentUris.withAppendedId(CONTACTS, id);

		assertEquals(2, count(cr.query(CONTACTS, null, "salon_id = ?", new String[] { "3" }, null)));
		Cursor c = cr.query(row, null, null, null, null);
		assertTrue(c.moveToFirst());
		assertEquals("info@example.org", c.getString(c.getColumnIndex("email")));
		c.close();

		values.put("email", "new@example.org");
		assertEquals(1, cr.update(row, values, null, null));
		c = cr.query(row, null, null, null, null);
		c.moveToFirst();
		assertEquals("new@example.org", c.getString(c.getColumnIndex("email")));
		c.close();

		assertEquals(1, cr.delete(row, null, null));
		// After the single-row delete, only the second inserted row remains.
		assertEquals(1, count(cr.query(CONTACTS, null, null, null, null)));

		// The collection delete drops and recreates the table, so ids start again at 1.
		cr.delete(CONTACTS, null, null);
		assertEquals(0, count(cr.query(CONTACTS, null, null, null, null)));
		assertEquals(1, ContentUris.parseId(cr.insert(CONTACTS, values)));

		Uri products = NeooAppContentProvider.CONTENT_URI.buildUpon().appendPath("products").build();
		ContentValues link = new ContentValues();
		link.put("brand_category_id", 1);
		link.put("image_id", 2);
		// The URI returned by insert addresses the new products row, so deleting through it
		// removes exactly one row.
		assertEquals(1, cr.delete(cr.insert(products, link), null, null));
		assertEquals(0, count(cr.query(products, null, null, null, null)));
	}

	@Test
	public void aStoredCoiffeurKeepsItsGraphicsAndOneCopyOfEachPushMessage() {
		AppTestSupport.seedFromBundledAssets();
		DBIOManager db = new DBIOManager(RuntimeEnvironment.getApplication().getContentResolver());
		Coiffeur coiffeur = db.loadCoiffeur();
		int messages = db.loadPushMessages().size();
		assertTrue(messages > 0);
		// Updating must not store the coiffeur's push messages a second time.
		db.updateCoiffeur(coiffeur);
		assertEquals(messages, db.loadPushMessages().size());

		// As received from the server: no local id yet.
		coiffeur.set_id(0);
		db.insertCoiffeur(coiffeur);
		// The graphics must be found under the id the coiffeur has after the insert.
		assertNotNull(db.loadGraphics(coiffeur.get_id()));
	}

	private static int count(Cursor c) {
		// The cursor is closed after counting, so callers can pass a query result straight in.
		int n = c.getCount();
		c.close();
		return n;
	}
}
