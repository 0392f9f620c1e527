/*
 * Screen for picking a windmill type, where tapping either layout stores a type through
 * CommomPref.settype (0 for XX1, 1 for XX2) and then calls finish, returning to the screen that
 * opened it. Widget must run before click so both layout fields are set before their listeners are
 * attached.
 */
package com.tallelin.windmilllivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;

public class WindMileChoice extends Activity {
	RelativeLayout XX1,XX2;
	Context mContext = this;
	Context ads_context = this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.windmilechoice);
		// The call is skipped while MainActivity.fie is null.
		if (MainActivity.fie != null) {
			MainActivity.fie.Interstial(ads_context);
		}
		Widget();
		click();
	}
	private void click() {
		XX1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CommomPref.settype(mContext, 0);
				finish();
			}
		});
		XX2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CommomPref.settype(mContext, 1);
				finish();
			}
		});
	}
	private void Widget() {
		XX1=(RelativeLayout)findViewById(R.id.XX1);
		XX2=(RelativeLayout)findViewById(R.id.XX2);
	}

}
