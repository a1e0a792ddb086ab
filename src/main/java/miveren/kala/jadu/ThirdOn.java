/*
 * List screen whose content depends on the pos extra. It picks a string array to display, stores a
 * companion array in ARRayMAin.arr_data, and opens FourthOn with the tapped row's index. It also
 * initialises StartApp and loads its ad; when the AdMob flag is on, it adds a smart banner and an
 * interstitial shown as soon as it loads. The StartApp ad object receives the back, resume and
 * pause events.
 */
package miveren.kala.jadu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class ThirdOn extends Activity {
	ListAdapter1 adp;
	WebView web;
	TextView txt;
	private ClipData myClip;
	private ClipboardManager myClipboard;
	String[] arr_data;
	int arr_pos;

	private InterstitialAd interstitial;
	private StartAppAd startAppAd = new StartAppAd(this);


	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);

		/*--------------StartApp ads---------------*/
		StartAppSDK.init(this, laduAppMaker.START_Dev_ID, laduAppMaker.START_App_ID, true);
		// Loads only after the SDK init call, and the back, resume and pause handlers below
		// forward to this same object.
		startAppAd.loadAd();
		
		/*--------------AdMob ads---------------*/

		if (laduAppMaker.isActive_adMob) {
			// Any exception while building the ads is swallowed, so onCreate still goes on to
			// build the list.
			try {
				AdView adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId(laduAppMaker.BANNER_AD_PUB_ID);

				RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
				layout.addView(adView);

				// Initiate a generic request to load it with an ad
				AdRequest adRequest = new AdRequest.Builder().build();

				adView.loadAd(adRequest);

				// Create the interstitial
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId(laduAppMaker.INTRESTITIAL_AD_PUB_ID);
				// The banner's request object is reused for the interstitial load.
				interstitial.loadAd(adRequest);

				// onAdLoaded shows the interstitial at once, so it appears over this screen when
				// loading completes.
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Show the interstitial as soon as it is ready.
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}

					@Override
					public void onAdFailedToLoad(int error) {
					}
				});

			} catch (Exception e) {

			}
		}

		Intent i = getIntent();
		// A missing extra defaults to 0, the first category.
		int pos = i.getIntExtra("pos", 0);

		if (pos == 0) {
			arr_data = getResources().getStringArray(R.array.data0);
			// For each listed pos except 5, ARRayMAin.arr_data is set alongside arr_data; for pos
			// 1 and 2 it is the displayed array itself, and for the others a separate array.
			ARRayMAin.arr_data = getResources().getStringArray(R.array.data0a);
		} else if (pos == 1) {
			arr_data = ARRayMAin.arr_data1;
			ARRayMAin.arr_data = arr_data;
		} else if (pos == 2) {

			arr_data = ARRayMAin.arr_data2;
			ARRayMAin.arr_data = arr_data;

		} else if (pos == 3) {

			arr_data = ARRayMAin.arr_data3;
			ARRayMAin.arr_data = ARRayMAin.arr_data3a;

		} else if (pos == 4) {

			arr_data = ARRayMAin.arr_data4;
			ARRayMAin.arr_data = ARRayMAin.arr_data4a;

		} else if (pos == 5) {

			// Position 5 opens secondpager instead; the return skips building the list, since
			// arr_data is not set in this case.
			startActivity(new Intent(ThirdOn.this,secondpager.class));
			finish();
			return;


		}

		else if (pos == 6) {

			arr_data = ARRayMAin.arr_data6;
			ARRayMAin.arr_data = ARRayMAin.arr_data6a;
		} else if (pos == 7) {

			arr_data = ARRayMAin.arr_data7;
			ARRayMAin.arr_data = ARRayMAin.arr_data7a;
		}

		else if (pos == 8) {

			arr_data = getResources().getStringArray(R.array.data8);
			ARRayMAin.arr_data = getResources().getStringArray(R.array.data8a);
		} else if (pos == 9) {
			arr_data = getResources().getStringArray(R.array.data9);
			ARRayMAin.arr_data = getResources().getStringArray(R.array.data9a);

		} else if (pos == 10) {
			arr_data = getResources().getStringArray(R.array.data10);
			ARRayMAin.arr_data = getResources().getStringArray(R.array.data10a);
		}

		adp = new ListAdapter1(this, arr_data);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adp);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int post,
					long arg3) {

				Intent i = new Intent(ThirdOn.this, FourthOn.class);
				// The tapped row's index is passed as the post extra to FourthOn.
				i.putExtra("post", post);
				startActivity(i);
			}
		});

	}

	@Override
	public void onBackPressed() {

		// The ad object sees the back press before the activity finishes.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}


}
