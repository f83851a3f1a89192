/*
 * Binds the activity's list of Scale objects to rows that show the icon, name and value text.
 */
package com.torroro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class WindScalesAdapter extends ArrayAdapter<Scale> {

	private List<Scale> scales;

	private TextView scaleName;
	private ImageView scaleIcon;
	private TextView scaleValue;
	
	@Override
	public int getCount() {
		return this.scales.size();
	}

	@Override
	public Scale getItem(int index) {
		return this.scales.get(index);
	}

	public WindScalesAdapter(Context context, int textViewResourceId, List<Scale> objects) {
		// The superclass gets no items, so getCount and getItem are overridden to read from scales
		// instead. The list is held, not copied.
		super(context, textViewResourceId);
		this.scales = objects;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is. Every view in it is set again below, so no stale values
		// remain.
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.scale_listitem, parent, false);
		} 
		Scale scale = getItem(position);
		scaleIcon = (ImageView) row.findViewById(R.id.scale_icon);
		scaleName = (TextView) row.findViewById(R.id.scale_name);
		scaleValue = (TextView) row.findViewById(R.id.scale_value);
		scaleName.setText(scale.name);
		scaleIcon.setImageResource(scale.resourceId);
		scaleValue.setText(scale.getValue());
		return row;
	}

}
