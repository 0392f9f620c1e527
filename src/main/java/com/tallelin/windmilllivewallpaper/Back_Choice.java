/*
 * Shows four tappable background tiles. Tapping one stores its index, 0 to 3, as the temp
 * preference and opens Back_Image_View, which reads that index back to show the image. The screen
 * also shows an interstitial through MainActivity's static fie object when it opens.
 */
package com.tallelin.windmilllivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;

public class Back_Choice extends Activity {

	RelativeLayout Xy1, Xy2, Xy3, Xy4;
	Context mContext = this;
	Context ads_context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.backchoice);
		// MainActivity.fie is static and is assigned only in MainActivity.onCreate. A screen the
		// system restores before MainActivity has run shows no interstitial.
		if (MainActivity.fie != null) {
			MainActivity.fie.Interstial(ads_context);
		}

		// Widget must run before click: click calls setOnClickListener on Xy1 to Xy4, which stay
		// null until findViewById fills them.
		Widget();
		click();

	}

	/**
	 * Each tile commits its index synchronously before starting the preview, so gettemp in
	 * Back_Image_View.onCreate already sees the new value.
	 */
	private void click() {

		Xy1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				CommomPref.settemp(mContext, 0);
				startActivity(new Intent(getApplicationContext(),
						Back_Image_View.class));
			}
		});

		Xy2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				CommomPref.settemp(mContext, 1);
				startActivity(new Intent(getApplicationContext(),
						Back_Image_View.class));
			}

		});

		Xy3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				CommomPref.settemp(mContext, 2);
				startActivity(new Intent(getApplicationContext(),
						Back_Image_View.class));
			}

		});

		Xy4.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				CommomPref.settemp(mContext, 3);
				startActivity(new Intent(getApplicationContext(),
						Back_Image_View.class));
			}

		});

	}

	private void Widget() {
		Xy1 = (RelativeLayout) findViewById(R.id.Xy1);
		Xy2 = (RelativeLayout) findViewById(R.id.Xy2);
		Xy3 = (RelativeLayout) findViewById(R.id.Xy3);
		Xy4 = (RelativeLayout) findViewById(R.id.Xy4);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
