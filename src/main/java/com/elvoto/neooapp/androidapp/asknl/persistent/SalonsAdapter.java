/*
 * Binds a list of Salon objects to list rows, reusing a recycled row view when the list passes one
 * in. Each row gets a black rounded container and the salon's name in white. The salon's id is
 * stored as the row view's tag, so code handling a tapped row can read the id straight from the
 * view.
 */
package com.elvoto.neooapp.androidapp.asknl.persistent;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.Salon;
import com.elvoto.neooapp.androidapp.asknl.views.RoundCornerLayout;

import java.util.List;

public class SalonsAdapter extends ArrayAdapter<Salon> {

	/**
	 * The resource id goes to ArrayAdapter, but the getView below inflates its own cell layout, so
	 * rows are not built from that id here.
	 */
	public SalonsAdapter(Context context, int textViewResourceId,	List<Salon> salons) {
		super(context, textViewResourceId, salons);
	}

	@Override
	public View getView (int position, View convertView, ViewGroup parent) {
		// Reuse or inflate the cell view
		View cellView = convertView;
		if (cellView == null) {
			// Passing parent with attachToRoot false applies the parent's layout params while
			// leaving it to the list to attach the row.
			cellView = LayoutInflater.from(getContext()).inflate(R.layout.choose_salon_salon_cell, parent, false);
		}
		// Background color for round container
		RoundCornerLayout roundCont = (RoundCornerLayout) cellView.findViewById(R.id.roundCornerLayout_salonCell_roundContainer);
		roundCont.setBackgroundColor(Color.BLACK);			
		
		// Get salon data item for row position
		Salon salon = getItem(position);
		
		// make sure salon not null
		if (salon != null) {
			TextView tv = (TextView) cellView.findViewById(R.id.textView_salonCell_salonName);
			tv.setTextColor(Color.WHITE);
			if (tv != null) {
				tv.setText(salon.getName());
			}
			// The tag holds the salon id, so a listener can identify the salon from the view
			// alone, without mapping the position back to the list.
			cellView.setTag(salon.get_id());
		}

		return cellView;
	}
}
