/*
 * Holds the static ad account name, ad unit ids and app id that MainActivity passes when it sets
 * up its ads.
 */
package com.tallelin.windmilllivewallpaper;

public class Ad_Id {
	public static String account="Sample Studio";
	public static String banner1="YOUR_BANNER_AD_UNIT_ID";
	public static String banner2="YOUR_BANNER_AD_UNIT_ID";
	public static String inter1="YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String inter2="YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String app = "YOUR_STARTAPP_APP_ID";
	
}
