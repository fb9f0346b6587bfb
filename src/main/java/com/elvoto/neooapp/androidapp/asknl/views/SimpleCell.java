/*
 * Inflates the simple cell layout into itself and shows an appointment's date and time, joined by
 * one space, in its text view.
 */
package com.elvoto.neooapp.androidapp.asknl.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Appointment;

public class SimpleCell extends LinearLayout {



    public SimpleCell(Context context, Appointment appointmentInfo) {
        super(context);
        LinearLayout root =(LinearLayout)inflate(context, R.layout.simple_cell,this);
        TextView tv=(TextView)root.findViewById(R.id.text_icon);
        // Through string concatenation, a null date or time shows up as the word null.
        tv.setText(appointmentInfo.getDate()+" "+appointmentInfo.getTime());
    }
}
