/*
 * List adapter for the menu. The count and the items come straight from the given list, row ids
 * are the items' own ids, and each row is a MenuViewCell built from its MenuItem.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.List;

public class MenuListAdapter extends BaseAdapter implements ListAdapter {

	private Context context;
	private List<MenuItem> mi;

	public MenuListAdapter(Context mContext, List<MenuItem> mi) {
		this.context = mContext;
		this.mi = mi;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mi.size();
	}

	@Override
	public MenuItem getItem(int position) {
		return mi.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the MenuItem's _id, not its position.
		return this.getItem(position).get_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Builds a new cell on each call from the item at that position.
		return new MenuViewCell(context, mi.get(position));

	}
}
