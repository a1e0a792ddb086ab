/*
 * Start screen that loads a grid of ad entries from the server on a background task and opens the
 * store page for a tapped entry; tapping the start area opens SecondOne. Pressing back starts
 * ExitActivity instead of closing this screen. This screen finishes when FirstReceiver gets
 * ACTION_CLOSE, which ExitActivity's yes button broadcasts. getAdData fills the instance list and
 * points the static AdData holder at it, and onPostExecute binds that list to ADDGrid.
 */
package miveren.kala.jadu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tab_Ad_Ac extends Activity {

	private Context mContext;
	public static final String ACTION_CLOSE = "ACTION_CLOSE";
	private static String INSTALL_PREF = "install_pref";
	private FirstReceiver firstReceiver;
	public static final String HOST_URL = "http://adserver.example/miveren/";
	GridView gridView,grid;
	String to;
	
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_add);
		
		
		
		
		RelativeLayout re=(RelativeLayout) findViewById(R.id.rel_start);
		re.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Tab_Ad_Ac.this,SecondOne.class);
				startActivity(i);
				
			}
		});
		
		

		// Same action string as ExitActivity.ACTION_CLOSE; this registration is what lets the exit
		// screen close the start screen.
		IntentFilter filter = new IntentFilter(ACTION_CLOSE);
		firstReceiver = new FirstReceiver();
		registerReceiver(firstReceiver, filter);

		// The grid is bound only when this task's onPostExecute runs, after the download and parse
		// finish.
		new AdDataFetch().execute();

	}

	

	private void callWhenAdNotVisible() {
	}

	// Loads the start-screen ad list from the server

	

	ArrayList<AdData> arrAdData = new ArrayList<AdData>();

	int success = 0;

	/**
	 * Posts an empty request to the start endpoint and expects JSON with a success flag and a data
	 * array of objects carrying title, pkgname and image. Network and JSON errors are logged and
	 * stop parsing, keeping entries already added. The blocking execute call must run off the main
	 * thread.
	 */
	private void getAdData() {

		String adurl = HOST_URL+"miveren_start.php";
		
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(adurl);

		try {
			HttpResponse response = httpclient.execute(httppost);
			
			String result = EntityUtils.toString(response.getEntity());

			Log.i("Response : ", "" + result);
			JSONObject jsonObject = new JSONObject(result);
			success = jsonObject.getInt("success");

			// Any other success value leaves the list unchanged, so on a first fetch the grid is
			// empty.
			if (success == 1) {

				JSONArray jsonArray = jsonObject.getJSONArray("data");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject obj = jsonArray.getJSONObject(i);
					
					// A missing key makes getString throw, abandoning this element and every one
					// after it.
					String title = obj.getString("title");
					String pkgname = obj.getString("pkgname");
					String image = obj.getString("image");

					AdData data = new AdData();
					data.settitle(title);
					data.setpkgname(pkgname);
					data.setimage(image);

					arrAdData.add(data);
					// Repeated each pass with the same reference, so the static holder ends up
					// pointing at the full instance list.
					AdData.setArrAdData(arrAdData);
					Log.i("hdufgsudf", "" + arrAdData.size());
					
				}

			}
		} catch (ClientProtocolException e) {
			Log.i("loffd", "msg");

		} catch (IOException e) {
			Log.i("loffd", "msg");
		} catch (JSONException e) {

			Log.i("loffd", "msg");
		}

	}

	/**
	 * Record for one start-screen ad; fields default to empty strings so an unset one reads as
	 * empty, not null.
	 */
	public static class AdData {
		String title = "";
		String pkgname = "";
		String image = "";

		public String gettitle() {
			return title;
		}

		public void settitle(String title) {
			this.title = title;
		}

		public String getpkgname() {
			return pkgname;
		}

		public void setpkgname(String pkgname) {
			this.pkgname = pkgname;
		}

		public String getimage() {
			return image;
		}

		public void setimage(String image) {
			this.image = image;
		}

		/**
		 * Class-level list shared by all instances, replaced by getAdData with the activity's own
		 * list.
		 */
		public static ArrayList<AdData> arrAdData = new ArrayList<AdData>();

		public static ArrayList<AdData> getArrAdData() {
			return arrAdData;
		}

		public static void setArrAdData(ArrayList<AdData> arrAdData) {
			AdData.arrAdData = arrAdData;
		}
	}

	// ----------Ad Data fetch Async class-----------//
	private class AdDataFetch extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			getAdData();

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Created in onPostExecute so the adapter sees the list only after parsing is done.
			ADDGrid adapter = new ADDGrid(Tab_Ad_Ac.this,
					R.layout.adview_listitem, arrAdData);
			 grid = (GridView) findViewById(R.id.griiiiid); // Set Adapter
			grid.setAdapter(adapter);

			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					
					// Position indexes arrAdData, the list the adapter shows, so cell n opens the
					// store page for entry n's package name.
					Uri uri = Uri.parse("http://play.google.com/store/apps/details?id="
							+ arrAdData.get(position).getpkgname());
					Intent myAppLinkToMarket = new Intent(
							Intent.ACTION_VIEW, uri);
					try {
						startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
						// Reached when no app handles the view intent, so the tap shows a toast
						// instead of crashing.
						Toast.makeText(Tab_Ad_Ac.this,
								"You don't have Google Play installed", Toast.LENGTH_LONG)
								.show();
					}
					
					

				}

			});

		}

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back never finishes this activity directly; it
		// closes only through ExitActivity's ACTION_CLOSE broadcast.
		Intent intent=new Intent(this,ExitActivity.class);
		startActivity(intent);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the registerReceiver call in onCreate.
		unregisterReceiver(firstReceiver);
	}

	

	

	/**
	 * Broadcast receiver that closes this screen when the close action is
	 * broadcast.
	 * */
	class FirstReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("FirstReceiver", "FirstReceiver");

			// The filter admits only ACTION_CLOSE, so this check matches it.
			if (intent.getAction().equals(ACTION_CLOSE)) {
				finish();

			}
		}
	}
	
	static class RecordHolder {

		TextView appName;

		ImageView appIcon;

	}
	
}
