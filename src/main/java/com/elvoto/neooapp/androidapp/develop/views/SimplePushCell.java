/*
 * Push message row view: shows the creation time and text, and reveals a seminar link view tagged
 * with the seminar id when the message has one.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.PushMessages;

import java.util.Date;

public class SimplePushCell extends LinearLayout{
	private int seminarNeooId;
	private int salonId;
	
	public SimplePushCell(Context context, PushMessages mi){
		super(context);
		LinearLayout ll = (LinearLayout)inflate(context, R.layout.simple_push_cell, this);
		
		TextView tv1 = (TextView)ll.findViewById(R.id.tv_send_at);
		TextView tv2 = (TextView)ll.findViewById(R.id.tv_push_text);
		TextView tv3 = (TextView)ll.findViewById(R.id.tv_push_seminarLink);
		
		// The timestamp is treated as seconds; multiplying by 1000L yields milliseconds as a long,
		// e.g. 1500000000 becomes 1500000000000.
		tv1.setText(new Date(mi.getCreated_at()*1000L).toLocaleString());
		tv2.setText(mi.getText());
		
		// Without a link, tv3 keeps its layout-defined visibility and carries no tag.
		if(mi.hasSeminarLink()){
			seminarNeooId = mi.getSeminarNeooId();
			tv3.setTag(seminarNeooId);
			tv3.setVisibility(View.VISIBLE);
		}
		
	}

}
