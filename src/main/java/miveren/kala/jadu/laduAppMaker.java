package miveren.kala.jadu;

public class laduAppMaker {

	// store app
	public static String MORE_APPS_LINK = "https://play.google.com/store/apps/developer?id=Example+Developer";

	/*-------------------- Start Admob -----------------*/
	// set to true to activate Admob
	public static boolean isActive_adMob = true;
	// Banner Ad unit id
	public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	// Interstitial Ad unit id
	public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	/*-------------------- End Admob -----------------*/

	/*--------------StartApp ids---------------*/
	public static String START_Dev_ID="YOUR_STARTAPP_DEV_ID";
	public static String START_App_ID="YOUR_STARTAPP_APP_ID";
}
