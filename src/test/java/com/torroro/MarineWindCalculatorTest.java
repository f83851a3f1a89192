/*
 * Drives the launcher activity under Robolectric as a user would: tapping a row opens that scale's
 * input dialog, its pickers or spinner are set, and Calculate or Cancel is pressed. Each test then
 * reads the six row values and compares them with the expected conversions. The helpers idle the
 * main looper after each tap or button click, so the dialog or list update has happened before
 * anything is asserted.
 */
package com.torroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs, each started from the launcher activity as a user starts it: a new activity for each
 * dialog scenario, as Robolectric prepares a managed dialog only when it first creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarineWindCalculatorTest {

	/**
	 * The row values at launch, in list order: Beaufort, knots, m/s, km/h, mph and the wind name.
	 */
	private static final List<String> START = Arrays.asList("0 B", "0 kn", "0 m/s", "0 km/h", "0 mph", "Calm");

	/**
	 * JUnit makes a new instance for each test, so each test starts from a newly built activity.
	 */
	private MarineWindCalculator mwc = Robolectric.buildActivity(MarineWindCalculator.class).setup().get();

	private Dialog tap(int row) {
		ListView list = mwc.getListView();
		list.performItemClick(list.getChildAt(row), row, row);
		// Runs the work queued on the main looper, so the dialog opened by the click is shown
		// before the latest dialog is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The field of a picker in the dialog. */
	private EditText field(Dialog dialog, int picker) {
		// Both pickers hold a view with the same inner id, so the search starts at the picker; a
		// dialog-wide search would find only the first picker's field.
		return (EditText) dialog.findViewById(picker).findViewById(R.id.timepicker_input);
	}

	private void pick(Dialog dialog, int picker, int button, int times) {
		// No idling is needed here, since a picker button sets its field's text directly inside
		// the click.
		for(int i=0; i<times; i++) dialog.findViewById(picker).findViewById(button).performClick();
	}

	private List<String> rows() {
		ListAdapter adapter = mwc.getListView().getAdapter();
		List<String> values = new ArrayList<String>();
		for(int i=0; i<adapter.getCount(); i++) {
			// Builds each row from the adapter rather than reading the list's children, so rows
			// that are not laid out are read too.
			values.add(((TextView) adapter.getView(i, null, mwc.getListView()).findViewById(R.id.scale_value)).getText().toString());
		}
		return values;
	}

	private int leftIcon(Dialog dialog) {
		// Finds the framework's title icon in the dialog window by its system id and returns the
		// drawable resource its bitmap came from.
		ImageView icon = (ImageView) dialog.getWindow().findViewById(Resources.getSystem().getIdentifier("left_icon", "id", "android"));
		return shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap()).getCreatedFromResId();
	}

	@Test
	public void startsWithSixScalesAtZero() {
		assertEquals(mwc.getString(R.string.main_title), mwc.getTitle().toString());
		assertEquals(START, rows());
	}

	@Test
	public void convertsKnots() {
		Dialog dialog = tap(1);
		assertEquals("kn", ((TextView) dialog.findViewById(R.id.inputScale)).getText().toString());
		assertEquals(R.drawable.i_kn, leftIcon(dialog));
		field(dialog, R.id.first_digit).setText("12");
		// The second picker holds hundredths: "12" and "5" give 12.05 kn, not 12.5.
		field(dialog, R.id.second_digit).setText("5");
		click(dialog, R.id.calculate);
		assertFalse(dialog.isShowing());
		assertEquals(Arrays.asList("4 B", "12.05 kn", "6.19 m/s", "22.32 km/h", "13.86 mph", "Moderate Breeze"), rows());
	}

	@Test
	public void convertsBeaufortToRanges() {
		Dialog dialog = tap(0);
		// The Beaufort dialog has only the whole-number picker.
		assertNull(dialog.findViewById(R.id.second_digit));
		pick(dialog, R.id.first_digit, R.id.increment, 4);
		click(dialog, R.id.calculate);
		assertEquals(Arrays.asList("4 B", "11-15 kn", "5.5-7.9 m/s", "20-28 km/h", "13-17 mph", "Moderate Breeze"), rows());
	}

	@Test
	public void convertsWindNames() {
		Dialog dialog = tap(5);
		assertEquals(R.drawable.i_name, leftIcon(dialog));
		((Spinner) dialog.findViewById(R.id.spinner)).setSelection(8);
		shadowOf(Looper.getMainLooper()).idle();
		click(dialog, R.id.calculate);
		assertEquals(Arrays.asList("8 B", "34-40 kn", "17.2-20.7 m/s", "62-74 km/h", "39-46 mph", "Gale"), rows());
		// The spinner is set again on the second visit to the same dialog, rather than relying on
		// what it showed before.
		dialog = tap(5);
		((Spinner) dialog.findViewById(R.id.spinner)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		click(dialog, R.id.calculate);
		// The lowest band is shown as "below" values, not as a range.
		assertEquals(Arrays.asList("0 B", "<1 kn", "<0.3 m/s", "<1 km/h", "<1 mph", "Calm"), rows());
	}

	@Test
	public void cancelChangesNothing() {
		Dialog dialog = tap(2);
		field(dialog, R.id.first_digit).setText("30");
		click(dialog, R.id.cancel);
		assertFalse(dialog.isShowing());
		assertEquals(START, rows());
		// Cancel in the name dialog is tried on a new activity, so that dialog is prepared fresh.
		mwc = Robolectric.buildActivity(MarineWindCalculator.class).setup().get();
		dialog = tap(5);
		((Spinner) dialog.findViewById(R.id.spinner)).setSelection(8);
		shadowOf(Looper.getMainLooper()).idle();
		click(dialog, R.id.cancel);
		assertFalse(dialog.isShowing());
		assertEquals(START, rows());
	}

	@Test
	public void pickerButtonsStopAtTheRangeEnds() {
		Dialog dialog = tap(0);
		// Decrement at 0 leaves 0, and 13 increments from there stop at 12.
		pick(dialog, R.id.first_digit, R.id.decrement, 1);
		assertEquals("0", field(dialog, R.id.first_digit).getText().toString());
		pick(dialog, R.id.first_digit, R.id.increment, 13);
		assertEquals("12", field(dialog, R.id.first_digit).getText().toString());
		click(dialog, R.id.calculate);
		assertEquals("12 B", rows().get(0));
	}

	@Test
	public void pickerTakesOnlyNumbersInItsRange() {
		Dialog dialog = tap(1);
		pick(dialog, R.id.first_digit, R.id.increment, 3);
		// 1000 lies outside the range, so reading it restores 3; the empty second field fails to
		// parse and shows 0, giving "3 kn".
		field(dialog, R.id.first_digit).setText("1000");
		field(dialog, R.id.second_digit).setText("");
		click(dialog, R.id.calculate);
		assertEquals("3", field(dialog, R.id.first_digit).getText().toString());
		assertEquals("0", field(dialog, R.id.second_digit).getText().toString());
		assertEquals("3 kn", rows().get(1));
	}
}
