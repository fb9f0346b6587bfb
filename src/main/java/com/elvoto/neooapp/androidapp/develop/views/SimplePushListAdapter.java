/*
 * Supplies a list with push messages, building one SimplePushCell per row from the list held since
 * construction.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.elvoto.neooapp.androidapp.develop.models.PushMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter, which shows a list of push messages a user received.
 *
 */
public class SimplePushListAdapter extends BaseAdapter implements ListAdapter {

	private Context context;
	private List<PushMessages> push_messages ;
	
	public SimplePushListAdapter(Context mContext, List<PushMessages> push_messages) {
		this.context = mContext;
		// A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
		if (push_messages == null) {
			this.push_messages = new ArrayList<PushMessages>();
		}else{
			this.push_messages = push_messages;
		}	
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return push_messages.size();
	}

	@Override
	public PushMessages getItem(int position) {
		return push_messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from each message's own get_id value, not from its position.
		return getItem(position).get_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {			
		// convertView is not reused, so every call builds a new cell for the message at that
		// position.
		return new SimplePushCell(context, push_messages.get(position));
	}
	
}
