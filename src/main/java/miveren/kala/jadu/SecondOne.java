/*
 * Lists the category names from the categories string array and, on a tap, opens ThirdOn with the
 * tapped row's position.
 */
package miveren.kala.jadu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class SecondOne extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);

		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new ListAdapter1(this, getResources().getStringArray(R.array.categories)));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {

				Intent i = new Intent(SecondOne.this, ThirdOn.class);
				// Row positions follow the order of the categories array, so this extra names the
				// category by its index.
				i.putExtra("pos", pos);
				startActivity(i);
			}
		});
	}
}
