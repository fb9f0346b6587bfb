/*
 * Appointment row view that inflates simple_cell into itself and shows the appointment's date and
 * time joined by a space.
 */
package com.elvoto.neooapp.androidapp.develop.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Appointment;

public class SimpleCell extends LinearLayout {
	
	public SimpleCell(Context context, Appointment mi ) {
        super(context);	        
        
        // Because this is passed as the root, ll is this cell itself.
        LinearLayout ll =(LinearLayout)inflate(context, R.layout.simple_cell, this);
        TextView tv = (TextView)ll.findViewById(R.id.text_icon);
        tv.setText(mi.getDate()+" "+mi.getTime());
    }

}
