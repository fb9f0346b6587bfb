package com.elvoto.neooapp.androidapp.asknl.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.persistent.SalonsAdapter;
import com.elvoto.neooapp.androidapp.asknl.util.SharedPreferencesManager;

import java.util.List;

/**
 * Lists all salons; a pick is returned to the caller as the salon's local id under "salon_id".
 * Back returns RESULT_CANCELED and leaves the current salon as it is.
 */
public class ChooseSalonActivity extends NeooActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_salon);

		// MainActivity starts this screen on its own, without a salon; then nothing is painted and
		// the translucent theme lets the start screen show through around the list.
		if (getIntent().getBooleanExtra("INTENT_TAG_CHOOSE_SALON_TRANSPARENT", false)) {
			init(null, null);
		} else {
			init(findViewById(R.id.container), findViewById(R.id.container_background));
		}

		ListView salonsListView = (ListView) findViewById(R.id.listView_chooseSalon_salons);
		List<Salon> salons = dbioManager.loadSalons();
		// The list is filled once; salons stored later show only when the screen opens again.
		salonsListView.setAdapter(new SalonsAdapter(this, R.layout.choose_salon_salon_cell, salons));
		salonsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// SalonsAdapter tags each row with the salon's local id.
				int salon_id = (Integer) view.getTag();
				// Any value other than -1 tells MainActivity not to ask again on the next start.
				SharedPreferencesManager.write("USER_HAS_SALON_CHOOSEN", salon_id);

				Intent data = new Intent();
				// The caller reads the id under MainActivity.INTENT_TAG_SALON_ID.
				data.putExtra(MainActivity.INTENT_TAG_SALON_ID, salon_id);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
}
