/*
 * Adapter that turns each exit-screen ad record into a list row. It inflates the given row layout
 * only when no recycled view is supplied, and caches the title text and two image views in a
 * holder tag. It then fills them from the record at the requested position, loading both images
 * with Picasso from paths appended to HOST_URL.
 */
package miveren.kala.jadu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ADDGridexit extends ArrayAdapter<ExitActivity.AdData2>{

	public static final String HOST_URL = "http://adserver.example/";
	private Activity activity;
	private LayoutInflater layoutInflator;
	private ArrayList<Integer> listFlag;


	
	public ADDGridexit(Context context, int layoutResourceId,
			ArrayList<ExitActivity.AdData2> arrAdDataexit) {
		super(context, layoutResourceId, arrAdDataexit);
		this.layoutResourceId = layoutResourceId;
		mcontext = context;
		this.arrAdDataexit=arrAdDataexit;
	}

	private ArrayList<ExitActivity.AdData2> arrAdDataexit = null;
	int layoutResourceId;
	Context mcontext;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		RecordHolder holder = null;

		if (row == null) {
			// The cast requires the context passed to the constructor to be an Activity; any other
			// Context throws ClassCastException on the first inflate.
			LayoutInflater inflater = ((Activity) mcontext).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new RecordHolder();
			holder.imgIcon = (ImageView) row.findViewById(R.id.imageViewexit);
			holder.txtTitle = (TextView) row.findViewById(R.id.textViewexit);
			holder.imgStar=(ImageView) row.findViewById(R.id.imageViewstar);

			row.setTag(holder);
		}

		else {
			// A recycled row already carries the holder set in the inflate branch, so the three
			// findViewById lookups are skipped.
			holder = (RecordHolder) row.getTag();
		}

		ExitActivity.AdData2 adData = arrAdDataexit.get(position);
		holder.txtTitle.setText(adData.gettitle());
		holder.txtTitle.setTextSize(16);

		
	
		// Image fields hold paths relative to HOST_URL, so an image value of a.png loads HOST_URL
		// followed by a.png.
		Picasso.with(mcontext).load(HOST_URL+adData.getimage()).into(holder.imgIcon);
		Picasso.with(mcontext).load(HOST_URL+adData.getimage_start()).into(holder.imgStar);


		return row;

	}
	static class RecordHolder {
		ImageView imgIcon;
		ImageView imgStar;
		TextView txtTitle;
	}
}
