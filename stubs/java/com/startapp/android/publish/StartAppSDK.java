// Stand-in for the StartApp SDK's StartAppSDK: only the member the app calls; it shows no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId, boolean returnAds) {
	}
}
