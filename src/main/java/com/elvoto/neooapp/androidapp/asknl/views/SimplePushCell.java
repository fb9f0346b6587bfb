/*
 * Renders one push message as a row that holds its send time, its text, and a seminar link view
 * that appears only when the message carries a seminar link.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.PushMessages;

import java.util.Date;

public class SimplePushCell extends LinearLayout
{
	private int seminarNeooId;
	private int salonId;

	public SimplePushCell( Context context, PushMessages pushMessage )
	{
		super( context );
		
		final LinearLayout ll = (LinearLayout) inflate( context, R.layout.simple_push_cell, this );
		final TextView tv1 = (TextView) ll.findViewById( R.id.tv_send_at );
		final TextView tv2 = (TextView) ll.findViewById( R.id.tv_push_text );
		final TextView tv3 = (TextView) ll.findViewById( R.id.tv_push_seminarLink );

		// The value is treated as seconds, and multiplying by 1000L in long arithmetic gives the
		// milliseconds Date expects, so 1 becomes 1000.
		tv1.setText( new Date( pushMessage.getCreated_at() * 1000L ).toLocaleString() );
		tv2.setText( pushMessage.getText() );

		if( pushMessage.hasSeminarLink() )
		{
			seminarNeooId = pushMessage.getSeminarNeooId();

			// The seminar id is stored as the link view's tag, and without a link the view keeps
			// the visibility set in the layout.
			tv3.setTag( seminarNeooId );
			tv3.setVisibility( VISIBLE );
		}
	}
}
