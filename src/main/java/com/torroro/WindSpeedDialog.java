/*
 * Dialog for entering a numeric reading in the tapped scale. The constructor sets only the window
 * feature and title. initialize, run by the activity before each showing, picks a layout for the
 * current inputScale, resets the pickers and wires the buttons. On Calculate the picker values
 * become the scale's value text, which CalculatorCore converts to fill every other scale,
 * including the wind name from the computed force.
 */
package com.torroro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class WindSpeedDialog extends Dialog implements View.OnClickListener {

    NumberPicker firstDigit=null;
    NumberPicker secondDigit=null;

    Scale inputScale;
    MarineWindCalculator mwc;
	Button calculateButton;
	Button cancelButton;

    public WindSpeedDialog(Context ctx) {
        super(ctx);
        mwc=(MarineWindCalculator)ctx;
        // This must come before any setContentView call, which happens later in initialize.
        requestWindowFeature (Window.FEATURE_LEFT_ICON);

        setTitle(R.string.dialog_title);

    }
    
    public void initialize() {

        // Read at each showing, because one dialog instance serves every numeric scale.
        inputScale=mwc.inputScale;

        // Cleared so that onClick can tell the one-picker Beaufort layout, where secondDigit stays
        // null, from the two-picker layout.
        firstDigit=null;
        secondDigit=null;
        
    	if(inputScale.unit.equalsIgnoreCase("B")) {
    		setContentView(R.layout.b_wind_dialog);

            firstDigit = (NumberPicker) findViewById(R.id.first_digit);
            // Beaufort force is a whole number from 0 to 12, matching the table sizes in
            // CalculatorCore.
            firstDigit.setRange(0, 12);
    	} else {
            setContentView(R.layout.wind_dialog);

            firstDigit = (NumberPicker) findViewById(R.id.first_digit);
            // The whole part and the hundredths are picked separately, so the largest entry is
            // 999.99.
            firstDigit.setRange(0, 999);
            secondDigit = (NumberPicker) findViewById(R.id.second_digit);
            secondDigit.setCurrent(0);
            secondDigit.setRange(0, 99);
    	}
        firstDigit.setCurrent(0);
        
        TextView input = (TextView) findViewById(R.id.inputScale);
        input.setText(inputScale.unit);
		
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
			// The second picker holds hundredths, so the fraction is padded to two digits, e.g. 12
			// and 5 give "12.05", and 12 and 50 give "12.50".
			if(secondDigit==null) inputScale.value=String.valueOf(firstDigit.getCurrent());
			else inputScale.value=new StringBuilder().append(firstDigit.getCurrent()).append(secondDigit.getCurrent() < 10 ? ".0" : ".").append(secondDigit.getCurrent()).toString();

			// A Beaufort input has no fraction: picker 5 gives value "5", which CalculatorCore
			// stores as the force.
			CalculatorCore cc = new CalculatorCore(inputScale.unit,inputScale.value);
			String beauforts = cc.getBaufort();
			mwc.beaufort.value=beauforts;
			mwc.knots.value=cc.getKn();
			mwc.ms.value=cc.getMs();
			mwc.kmh.value=cc.getKmh();
			mwc.mph.value=cc.getMph();
			mwc.wname.value=cc.getWindName(beauforts);
			mwc.fillScaleList();
			dismiss();
		}
	}
}
