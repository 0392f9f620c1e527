/*
 * Stand-in for the ad wrapper com.file.ib.fie, which no registry serves. It shows no ads: the
 * constructor, Splash_Screen and Interstial do nothing, and Exit closes the activity it is given.
 */
package com.file.ib;

import android.app.Activity;
import android.content.Context;

public class fie {

	public fie(Context context, String packageName, String account, String inter1,
			String inter2, String banner1, String banner2) {
	}

	public void Splash_Screen(Context context, boolean show, int seconds) {
	}

	public void Interstial(Context context) {
	}

	public void Exit(Context context) {
		((Activity) context).finish();
	}
}
