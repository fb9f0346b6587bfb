/*
 * Binds a list of Salon items to list rows, reusing a recycled row when the framework passes one
 * and otherwise inflating the salon cell layout. Each row gets a black rounded container and the
 * salon's name in white. The salon's id is stored as the row's tag.
 */
package com.elvoto.neooapp.androidapp.develop.persistent;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.develop.R;
import com.elvoto.neooapp.androidapp.develop.models.Salon;
import com.elvoto.neooapp.androidapp.develop.views.RoundCornerLayout;

import java.util.List;

public class SalonsAdapter extends ArrayAdapter<Salon>{
	

	public SalonsAdapter(Context context, int textViewResourceId, List<Salon> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A non-null convertView is an earlier row of this same layout. Inflating with
		// attachToRoot false leaves attaching the row to the list.
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(R.layout.choose_salon_salon_cell, parent, false);
		}
		
		RoundCornerLayout roundCornerContainer = (RoundCornerLayout) v.findViewById(R.id.roundCornerLayout_salonCell_roundContainer);
		roundCornerContainer.setBackgroundColor(Color.BLACK);
		
		// When getItem returns null, a recycled row keeps the name and tag it already had.
		Salon p = getItem(position);
		if (p != null) {
			TextView tt1 = (TextView) v.findViewById(R.id.textView_salonCell_salonName);
			tt1.setTextColor(Color.WHITE);
			if (tt1 != null) {
				tt1.setText(p.getName());
			}
			v.setTag(p.get_id());
		}
		return v;
	}
}
