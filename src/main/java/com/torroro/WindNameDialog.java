/*
 * Dialog for entering a wind by name. A spinner over the winds_array resource sets chosenWind.
 * Calculate converts it through CalculatorCore, writes every result into the activity's Scale
 * objects and then redraws the list. The names in winds_array must match the B_NAME entries
 * exactly, since the lookup compares strings.
 */
package com.torroro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class WindNameDialog extends Dialog implements android.view.View.OnClickListener,
	android.widget.AdapterView.OnItemSelectedListener{

    MarineWindCalculator mwc;
    Spinner spinner;
    Scale inputScale;
    String chosenWind;
	Button calculateButton;
	Button cancelButton;

    public WindNameDialog(Context ctx,Scale inputScale) {
        super(ctx);
        this.inputScale = inputScale;
        // The context must be the MarineWindCalculator, because results are written into its
        // fields.
        mwc=(MarineWindCalculator)ctx;
        // Requesting the left-icon feature must come before setContentView, or Android throws.
        requestWindowFeature (Window.FEATURE_LEFT_ICON);

        setTitle(R.string.wind_prompt);
        setContentView(R.layout.wname_dialog);
        
        spinner=(Spinner)findViewById(R.id.spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
        		ctx, R.array.winds_array, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);			
		calculateButton = (Button) findViewById(R.id.calculate);
		calculateButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);        
    }

	@Override
	public void onClick(View v) {
		if(v==cancelButton) {
			dismiss();
		} else {
			// With no selection recorded, the dialog just closes and the list keeps its values.
			if(chosenWind!=null) {
				mwc.wname.value=chosenWind;
				inputScale.value=chosenWind;
				CalculatorCore cc = new CalculatorCore(inputScale.unit,inputScale.value);
				// CalculatorCore has already turned the name into a force, so getBaufort returns
				// that index as text.
				mwc.beaufort.value=cc.getBaufort();
				mwc.knots.value=cc.getKn();
				mwc.ms.value=cc.getMs();
				mwc.kmh.value=cc.getKmh();
				mwc.mph.value=cc.getMph();
				mwc.fillScaleList();
			}
			dismiss();
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		chosenWind=parent.getItemAtPosition(pos).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}

}
