/*
 * Backs a list view with push messages and builds a new SimplePushCell for each row it is asked
 * for. The list is kept by reference, so changes the caller makes later appear after
 * notifyDataSetChanged.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;

import java.util.ArrayList;
import java.util.List;

public class SimplePushListAdapter extends BaseAdapter implements ListAdapter
{
  private Context context;
  private List<PushMessages> push_messages;

  public SimplePushListAdapter( Context mContext, List<PushMessages> push_messages )
  {
    super();

    context = mContext;

    // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
    if( push_messages == null )
    {
      this.push_messages  = new ArrayList<PushMessages>();
    }
    else
    {
      this.push_messages = push_messages;
    }

    notifyDataSetChanged();
  }
  
  @Override
	public int getCount()
	{
		return push_messages.size();
	}

	@Override
	public PushMessages getItem( int position )
	{
		return push_messages.get( position );
	}

	@Override
	public long getItemId( int position )
	{
		// Row ids come from each message's own _id, not from its position in the list.
		return getItem( position ).get_id();
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent )
	{
		// convertView is ignored, so no row view is ever reused.
		final SimplePushCell cell = new SimplePushCell( context, push_messages.get( position ) );
		return cell;
	}
}
