/*
 * Shows the background chosen on Back_Choice. Set copies that index from the temp preference into
 * the back preference that CanvasPlayer draws from, then closes.
 */
package com.tallelin.windmilllivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class Back_Image_View extends Activity {

	ImageView Image_Single;
	Button Btn_Set;

	Context mContext = this;
	/**
	 * The order must match the indices 0 to 3 that Back_Choice writes and CanvasPlayer's own
	 * Back_Bg array.
	 */
	private int[] Back_Bg = { R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3,
			R.drawable.bg_4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.back_image_view_single);
		Image_Single = (ImageView) findViewById(R.id.Image_Single);
		Btn_Set = (Button) findViewById(R.id.Btn_Set);
		// A stored index outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
		Image_Single.setBackgroundResource(Back_Bg[CommomPref.gettemp(mContext)]);
		Btn_Set.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CommomPref.setback(mContext, CommomPref.gettemp(mContext));
				finish();
				
			}
		});
	}
}
