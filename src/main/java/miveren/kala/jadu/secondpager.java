/*
 * Builds a ViewFlipper at run time that holds one padded TextView for each entry of the data5
 * string array, in array order.
 */
package miveren.kala.jadu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

/** Category 5: its texts one a page; a tap turns to the next page. */
public class secondpager extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ViewFlipper pager = new ViewFlipper(this);
		for (String text : getResources().getStringArray(R.array.data5)) {
			TextView page = new TextView(this);
			page.setPadding(24, 24, 24, 24);
			page.setTextSize(18);
			page.setText(text);
			pager.addView(page);
		}
		// The pages' TextViews are not clickable, so taps reach the flipper. showNext wraps from
		// the last page back to the first.
		pager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.showNext();
			}
		});
		setContentView(pager);
	}
}
