package com.torroro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Picks a whole number within a range: "+" and "-" step it by one and stop at the range's ends,
 * and a number typed into the field is taken when it lies in the range.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener {

	private EditText input;
	private int start;
	private int end;
	private int current;

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.number_picker, this, true);
		input = (EditText) findViewById(R.id.timepicker_input);
		findViewById(R.id.increment).setOnClickListener(this);
		findViewById(R.id.decrement).setOnClickListener(this);
	}

	/**
	 * The current value is moved inside the new range.
	 */
	public void setRange(int start, int end) {
		this.start = start;
		this.end = end;
		setCurrent(Math.min(Math.max(current, start), end));
	}

	public void setCurrent(int current) {
		this.current = current;
		input.setText(String.valueOf(current));
	}

	/**
	 * Takes a typed number within the range; any other text is dropped and the field shows the
	 * current value again.
	 */
	public int getCurrent() {
		try {
			int typed = Integer.parseInt(input.getText().toString());
			if(typed >= start && typed <= end) current = typed;
		} catch (NumberFormatException e) {
			// Empty or too long: the value stays as it was.
		}
		setCurrent(current);
		return current;
	}

	@Override
	public void onClick(View v) {
		int next = getCurrent() + (v.getId() == R.id.increment ? 1 : -1);
		if(next >= start && next <= end) setCurrent(next);
	}
}
