/*
 * Shows one text from ARRayMAin.arr_data, picked by the "post" extra, in a padded scrolling
 * TextView.
 */
package miveren.kala.jadu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class FourthOn extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TextView txt = new TextView(this);
		txt.setPadding(24, 24, 24, 24);
		txt.setTextSize(18);
		// A missing extra means index 0. arr_data must be set before this runs, and an index past
		// its end throws.
		txt.setText(ARRayMAin.arr_data[getIntent().getIntExtra("post", 0)]);

		ScrollView scroll = new ScrollView(this);
		scroll.addView(txt);
		setContentView(scroll);
	}
}
