/*
 * Static getters and setters save the app's settings: speed, a sound flag that CanvasPlayer uses
 * to stop rotation, screen size, chosen background index, layout type and a temporary background
 * index. Each call opens the preferences again, so no instance or setup is needed and any Context
 * works. A getter returns a fixed default when its key is absent.
 */
package com.tallelin.windmilllivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All settings live in one private SharedPreferences file named after the package, which
 * MituPref also uses, so keys must stay distinct. Every setter commits synchronously.
 */
public class CommomPref {

	/**
	 * These key strings are what is stored on disk. Renaming one leaves the values already saved
	 * unread, and the getters fall back to their defaults.
	 */
	private static String SOUND_PREF = "sound_pref";
	private static String SPEED = "a";
	private static String DEVICE_WIDTH = "device_width";
	private static String DEVICE_HEIGHT = "device_Height";
	private static String BACK = "back";
	private static String TYPE = "type";
	private static String TEMP = "temp";

	public static boolean getSoundPref(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// Defaults to false, so rotation runs unless this is set to true.
		return mSharedPreferences.getBoolean(SOUND_PREF, false);

	}

	public static void setSoundPref(Context context, boolean value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putBoolean(SOUND_PREF, value).commit();
	}

	public static void setAspeed(Context context, int value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putInt(SPEED, value).commit();
	}

	public static int getAspeed(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// Defaults to 1. CanvasPlayer divides it by 2 and by 5 to get the angle steps for each
		// frame.
		return mSharedPreferences.getInt(SPEED, 1);

	}

	public static void setdevice_width(Context context, int value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putInt(DEVICE_WIDTH, value).commit();
	}

	public static int getdevice_width(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// The defaults of 480 and 800 apply only until MainActivity first stores the real display
		// size.
		return mSharedPreferences.getInt(DEVICE_WIDTH, 480);

	}

	public static void setdevice_Height(Context context, int value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putInt(DEVICE_HEIGHT, value).commit();
	}

	public static int getdevice_Height(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		return mSharedPreferences.getInt(DEVICE_HEIGHT, 800);

	}

	public static void setback(Context context, int value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putInt(BACK, value).commit();
	}

	public static int getback(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// An index into the four-entry Back_Bg arrays. Values outside 0 to 3 are not checked here
		// and fail at the array lookup.
		return mSharedPreferences.getInt(BACK, 0);

	}

	public static void settype(Context context, int value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putInt(TYPE, value).commit();
	}

	public static int gettype(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// 0 selects CanvasPlayer's first layout, and any other value selects the second.
		return mSharedPreferences.getInt(TYPE, 0);

	}
	
	public static void settemp(Context context, int value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// Holds the tile chosen on Back_Choice until Back_Image_View's Set button copies it to
		// back. Nothing in this code clears it.
		mSharedPreferences.edit().putInt(TEMP, value).commit();
	}

	public static int gettemp(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		return mSharedPreferences.getInt(TEMP, 0);

	}

}
