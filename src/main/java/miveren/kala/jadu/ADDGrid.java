/*
 * Fills a grid cell per AdData with its title and an icon that Picasso fetches over HTTP. A
 * RecordHolder kept as the row's tag holds the cell's views, so a recycled row skips inflation and
 * findViewById.
 */
package miveren.kala.jadu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ADDGrid extends ArrayAdapter<Tab_Ad_Ac.AdData> {

	public static final String HOST_URL = "http://adserver.example/";
	int layoutResourceId;

	public ADDGrid(Context context, int layoutResourceId,
			ArrayList<Tab_Ad_Ac.AdData> arrAdData) {
		super(context, layoutResourceId, arrAdData);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		Tab_Ad_Ac.RecordHolder holder;

		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
			holder = new Tab_Ad_Ac.RecordHolder();
			holder.appIcon = (ImageView) row.findViewById(R.id.imageView);
			holder.appName = (TextView) row.findViewById(R.id.textView);
			row.setTag(holder);
		} else {
			holder = (Tab_Ad_Ac.RecordHolder) row.getTag();
		}

		Tab_Ad_Ac.AdData adData = getItem(position);
		holder.appName.setText(adData.gettitle());
		// The image field is appended to HOST_URL, so it must be a relative path. Picasso loads in
		// the background, and pointing a reused ImageView at a new URL cancels its earlier load.
		Picasso.with(getContext()).load(HOST_URL + adData.getimage()).into(holder.appIcon);

		return row;
	}
}
