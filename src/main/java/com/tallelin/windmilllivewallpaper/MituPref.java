/*
 * Static string getters and setters for four keys, lodo to lodo3. They use the same package-named
 * preferences file as CommomPref, commit each write synchronously and read "0" when a key is
 * absent.
 */
package com.tallelin.windmilllivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;

public class MituPref {

	/**
	 * These keys share a file with CommomPref's keys, so a new key here must not reuse a name
	 * there such as a, back or type.
	 */
	private static String LODO = "lodo";
	private static String LODO1 = "lodo1";
	private static String LODO2 = "lodo2";
	private static String LODO3 = "lodo3";
	
	

	public static void setlodo(Context context, String value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// commit blocks the calling thread until the write finishes, so a get right after it sees
		// the new value.
		mSharedPreferences.edit().putString(LODO, value).commit();

	}

	public static String getlodo(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		// An absent key reads as the string "0", not null, so a caller cannot tell an unset key
		// from one saved as "0".
		return mSharedPreferences.getString(LODO, "0");
	}

	/**
	 * Same pattern as setlodo for the lodo1 key, and likewise for lodo2 and lodo3 below.
	 */
	public static void setlodo1(Context context, String value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putString(LODO1, value).commit();

	}

	public static String getlodo1(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		return mSharedPreferences.getString(LODO1, "0");
	}

	public static void setlodo2(Context context, String value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putString(LODO2, value).commit();

	}

	public static String getlodo2(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		return mSharedPreferences.getString(LODO2, "0");
	}
	
	public static void setlodo3(Context context, String value) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		mSharedPreferences.edit().putString(LODO3, value).commit();

	}

	public static String getlodo3(Context context) {

		SharedPreferences mSharedPreferences = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_PRIVATE);
		return mSharedPreferences.getString(LODO3, "0");
	}
	
	
	

}
