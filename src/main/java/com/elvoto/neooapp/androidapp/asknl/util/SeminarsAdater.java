package com.elvoto.neooapp.androidapp.asknl.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvoto.neooapp.androidapp.asknl.R;
import com.elvoto.neooapp.androidapp.asknl.models.SalonColors;
import com.elvoto.neooapp.androidapp.asknl.models.Seminar;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the seminar list: title, level and trainer of each seminar. Every row carries its
 * {@link ViewHolder} as tag, with the seminar it shows.
 */
public class SeminarsAdater extends BaseAdapter {

	private Context context;
	private List<Seminar> seminars = new ArrayList<Seminar>();

	public SeminarsAdater(Context context) {
		this.context = context;
	}

	/**
	 * Shows the given seminars; null shows an empty list.
	 */
	public void setSeminars(List<Seminar> seminars) {
		if (seminars == null) {
			this.seminars = new ArrayList<Seminar>();
		} else {
			// The list is kept, not copied. Later changes the caller makes to it show only after
			// notifyDataSetChanged.
			this.seminars = seminars;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return seminars.size();
	}

	@Override
	public Seminar getItem(int position) {
		return seminars.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the server id of the seminar.
		return getItem(position).getNeooId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder;
		// Views are inflated and looked up only for a new row. A recycled row reuses the holder
		// stored in its tag.
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.seminar_cell, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) row.findViewById(R.id.textView_seminarCell_title);
			holder.level = (TextView) row.findViewById(R.id.textView_seminarCell_level);
			holder.trainer = (TextView) row.findViewById(R.id.textView_seminarCell_trainer);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// A recycled row is filled completely again, so nothing of its last seminar stays.
		Seminar seminar = getItem(position);
		holder.seminar = seminar;

		// The salon text colour is read again for every row, so a changed colour shows on the next
		// redraw. parseColor throws IllegalArgumentException on a malformed colour string.
		int textColor = Color.parseColor(SalonColors.getTextColor());
		holder.title.setTextColor(textColor);
		holder.level.setTextColor(textColor);
		holder.trainer.setTextColor(textColor);

		holder.title.setText(seminar.getTitle());

		// The level id indexes Level.values(), so it is checked first. An invalid id hides the
		// level line.
		if (Seminar.Level.isLevelIdValid(seminar.getLevel())) {
			holder.level.setText(Seminar.Level.values()[seminar.getLevel()].getTranslation(context));
			holder.level.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the missing line takes no space.
			holder.level.setVisibility(View.GONE);
		}

		if (seminar.hasTrainerInfo()) {
			holder.trainer.setText(seminar.getTrainer());
			holder.trainer.setVisibility(View.VISIBLE);
		} else {
			holder.trainer.setVisibility(View.GONE);
		}

		return row;
	}

	/**
	 * The tag of each row: the seminar shown there and the row's text views.
	 */
	public static class ViewHolder {
		/**
		 * Public, unlike the views, for code outside the adapter that reads a row's tag.
		 */
		public Seminar seminar;
		private TextView title;
		private TextView level;
		private TextView trainer;
	}
}
