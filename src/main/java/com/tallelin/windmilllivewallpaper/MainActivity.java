/*
 * The home screen. It starts the StartApp SDK, creates the static fie object that other screens
 * use, and saves the display size for CanvasPlayer. Three buttons open the settings screen, the
 * wallpaper setup screen, or a share chooser with the Play Store link. Back is handed to fie.Exit.
 */
package com.tallelin.windmilllivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.file.ib.fie;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends Activity implements OnClickListener {
	Button btnSetting, btnSetWallPaper, btnShare;

	
	LinearLayout main_layout;

	/**
	 * Static so that Back_Choice can reach it. It stays null until this onCreate runs.
	 */
	public static fie fie;
	
	Context context = this;
	Context mContext = this;
	Context ads_context=this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this, Ad_Id.app, false);
		setContentView(R.layout.main);
		fie = new fie(ads_context,ads_context.getPackageName(), Ad_Id.account, Ad_Id.inter1, Ad_Id.inter2, Ad_Id.banner1, Ad_Id.banner2);
		fie.Splash_Screen(ads_context, false, 3);	
		
		// Saved on every launch, because CanvasPlayer's constructor reads these values to size its
		// bitmaps. The pixel size reflects the current orientation.
		DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
		CommomPref.setdevice_width(mContext, metrics.widthPixels);
		CommomPref.setdevice_Height(mContext, metrics.heightPixels);
		
		btnSetting = (Button) findViewById(R.id.btnSetting);
		btnSetWallPaper = (Button) findViewById(R.id.btnSetWallPaper);
		btnShare = (Button) findViewById(R.id.btnShare);

		btnSetting.setOnClickListener(this);
		btnSetWallPaper.setOnClickListener(this);
		btnShare.setOnClickListener(this);

	}

	


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnSetting:
			startActivity(new Intent(this, MyWallpaperSettings.class));
			break;

		case R.id.btnSetWallPaper:
			startActivity(new Intent(this, SetWallpaperActivity.class));
			break;

		case R.id.btnShare:

			// Any exception from building or starting the chooser is caught and ignored, so the
			// tap does nothing.
			try {
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, "Find App From Here");
				String sAux = "\n Windmill Application & Live Wallpapers\n\n";
				sAux = sAux
						+ "https://play.google.com/store/apps/details?id="
						+ getPackageName() + " \n\n";
				i.putExtra(Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(i, "choose one"));
			} catch (Exception e) {
			}

			break;

		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	
	/**
	 * super is not called, so the activity closes only if fie.Exit closes it.
	 */
	@Override
	public void onBackPressed() {
		fie.Exit(ads_context);
	}
}
