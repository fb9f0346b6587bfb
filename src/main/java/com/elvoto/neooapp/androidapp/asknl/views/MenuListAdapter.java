/*
 * Adapts a list of MenuItem for a list view: item lookups go straight to the list, row ids are the
 * items' own ids, and each row is a MenuViewCell built from its item.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.List;

public class MenuListAdapter extends BaseAdapter implements ListAdapter {

	private Context context;
    /**
     * The list is held by reference rather than copied into the adapter.
     */
    private List<MenuItem> mi;

    public MenuListAdapter(Context mContext, List<MenuItem> mi) {
    	this.context = mContext;
    	this.mi = mi;
		notifyDataSetChanged();
    }

    public int getCount() {
        return mi.size();
    }

    public MenuItem getItem(int position) {
        return mi.get(position);
    }

    public long getItemId(int position) {
    	// The row id is the menu id, not the position; an item with id 4 at position 0 reports 4.
    	return getItem(position).get_id();
    }
    
    // create a new menu cell for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
    	MenuItem item = mi.get(position);
    	MenuViewCell cell = new MenuViewCell(this.context, item);
    	return cell;
    }
}
