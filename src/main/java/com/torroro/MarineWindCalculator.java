/*
 * Main list screen that shows every wind scale with its current value and lets the user enter a
 * reading in one of them. Tapping a row records it as inputScale and opens either the name picker
 * or the number-entry dialog. Those dialogs write the converted values back into the Scale fields
 * here and call fillScaleList to redraw. The Scale objects live as long as the activity, so values
 * stay between entries.
 */
package com.torroro;

import android.app.Dialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MarineWindCalculator extends ListActivity {
	
	Scale beaufort;
	Scale knots;
	Scale ms;
	Scale kmh;
	Scale inputScale;
	Scale mph;
	Scale wname;

	private static int WIND_NAME=1;
	private static int WIND_SPEED=2;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        setTitle(R.string.main_title);
        
        // The unit strings from resources are passed straight to CalculatorCore, so they must
        // equal the codes it compares against: "B", "kn", "m/s", "km/h", "mph" and "wname".
        beaufort=new Scale(getString(R.string.b_scale),"0",getString(R.string.b_unit),R.drawable.i_b);
        knots=new Scale(getString(R.string.kn_scale),"0",getString(R.string.kn_unit),R.drawable.i_kn);
        ms=new Scale(getString(R.string.ms_scale),"0",getString(R.string.ms_unit),R.drawable.i_ms);
        kmh=new Scale(getString(R.string.kmh_scale),"0",getString(R.string.kmh_unit),R.drawable.i_kmh);
        mph=new Scale(getString(R.string.mph_scale),"0",getString(R.string.mph_unit),R.drawable.i_mph);
        wname=new Scale(getString(R.string.wname_scale),"Calm",getString(R.string.wname_unit),R.drawable.i_name);

        fillScaleList();
    }
	public void fillScaleList() {
		// A new adapter is built on every call, so the rows re-read each Scale's value. The add
		// order here sets the row order that taps map back to.
		List<Scale> scales = new ArrayList<Scale>(5);
		scales.add(beaufort);
		scales.add(knots);
		scales.add(ms);
		scales.add(kmh);
		scales.add(mph);
		scales.add(wname);
		WindScalesAdapter windScaleAdapter = new WindScalesAdapter(this, R.layout.scale_listitem, scales);
		setListAdapter(windScaleAdapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		inputScale = ((Scale) l.getItemAtPosition(position));

		// Dialogs shown through showDialog are created once per id by onCreateDialog and then
		// reused, and onPrepareDialog runs before each showing.
		if(inputScale.unit.equals("wname")) showDialog(WIND_NAME);
		else showDialog(WIND_SPEED);

	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		if(id==WIND_SPEED) {
			dialog=new WindSpeedDialog(this);
		} else {
			// Fallback for when the dialog is built with no row tapped. The WindNameDialog keeps
			// the Scale it receives here across later showings.
			if(inputScale==null) inputScale = beaufort;
			dialog=new WindNameDialog(this,inputScale);
			dialog.getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, inputScale.resourceId);
		}
		return dialog;
	}
	@Override
	protected void onPrepareDialog (int id, Dialog dialog) {
		// The speed dialog's layout depends on the tapped unit, so initialize reloads its content
		// before each showing. The null check skips this when no row has been tapped.
		if(id==WIND_SPEED && inputScale != null) {
			WindSpeedDialog wsd = (WindSpeedDialog)dialog;
			wsd.initialize();
			dialog.getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, inputScale.resourceId);
		}
	}	
}
