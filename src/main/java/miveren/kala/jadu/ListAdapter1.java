/*
 * Shows each string of the array as a one-line row in the platform's simple_list_item_1 layout.
 */
package miveren.kala.jadu;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ListAdapter1 extends ArrayAdapter<String> {

	public ListAdapter1(Context context, String[] arr_data) {
		super(context, android.R.layout.simple_list_item_1, arr_data);
	}
}
