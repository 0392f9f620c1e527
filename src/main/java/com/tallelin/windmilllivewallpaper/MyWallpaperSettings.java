/*
 * Settings screen that runs Widget to find its views and then click to wire them, in that order,
 * because click uses the fields Widget fills. The seek bar starts at the speed from
 * CommomPref.getAspeed and writes changes back through CommomPref.setAspeed, while the label shows
 * that value over the bar maximum. Two buttons open the WindMileChoice and Back_Choice screens.
 */
package com.tallelin.windmilllivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class MyWallpaperSettings extends Activity {
	Button Btn_Windmill_Choice,Btn_Back;
	Context ads_context = this;
	Context mContext = this;
	SeekBar A_bar;
	TextView textView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);
		// The call is skipped while MainActivity.fie is null.
		if (MainActivity.fie != null) {
			MainActivity.fie.Interstial(ads_context);
		}
	
		Widget();
		click();
	}

	private void click() {
		Btn_Windmill_Choice.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), WindMileChoice.class));
			}
		});
		A_bar.setProgress(CommomPref.getAspeed(mContext));
		A_bar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			// Seeded from the restored progress, so releasing the bar without moving it saves and
			// shows the current value instead of zero.
			int progressChanged = A_bar.getProgress();

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				progressChanged = progress;

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			// Saves the speed only once the user releases the bar
			public void onStopTrackingTouch(SeekBar seekBar) {
				// For example, progress 40 on a bar with maximum 100 shows 40/100.
				textView.setText(progressChanged+"/"+A_bar.getMax());
				CommomPref.setAspeed(mContext, progressChanged);

			}
		});
		Btn_Back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Back_Choice.class));
			}
		});
	}

	private void Widget() {
		Btn_Windmill_Choice = (Button) findViewById(R.id.Btn_Windmill_Choice);
		textView = (TextView) findViewById(R.id.txtPercentage);
		A_bar = (SeekBar) findViewById(R.id.brightbar);
		// The label is filled from CommomPref here, before click sets the bar's progress from the
		// same stored value.
		textView.setText(CommomPref.getAspeed(mContext)+"/"
				+ A_bar.getMax());
		
		Btn_Back = (Button) findViewById(R.id.Btn_Back);
	}
}
