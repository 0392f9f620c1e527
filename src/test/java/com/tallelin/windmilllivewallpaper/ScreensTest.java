/*
 * Drives the app's screens as a user would. Each test starts from a launcher built fresh by
 * launch. open reads the intent that the previous screen last started, checks which class it
 * targets, and builds that screen from the same intent, so extras arrive as they do in the running
 * app.
 */
package com.tallelin.windmilllivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher and the settings screens, each started from the intent the screen before it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Built before every test by setup, which runs onCreate through onResume.
	 */
	MainActivity main;

	@Before
	public void launch() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private <T extends Activity> T open(Activity from, Class<T> screen) {
		// Each call takes the next intent from the queue, so calls must follow the order in which
		// screens were started. If from started nothing, the intent is null and the next line
		// fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private MyWallpaperSettings openSettings() {
		main.findViewById(R.id.btnSetting).performClick();
		return open(main, MyWallpaperSettings.class);
	}

	@Test
	public void launchStoresDisplaySizeAndShowsThreeButtons() {
		DisplayMetrics metrics = main.getResources().getDisplayMetrics();
		// The launcher is expected to save the real display size at start, in place of the 480x800
		// defaults.
		assertEquals(metrics.widthPixels, CommomPref.getdevice_width(main));
		assertEquals(metrics.heightPixels, CommomPref.getdevice_Height(main));
		for (int id : new int[] { R.id.btnSetting, R.id.btnSetWallPaper, R.id.btnShare }) {
			assertTrue(main.findViewById(id).isShown());
		}
	}

	@Test
	public void settingsButtonOpensSettings() {
		assertTrue(openSettings().findViewById(R.id.brightbar).isShown());
	}

	@Test
	public void setWallpaperOpensPickerPresetToThisWallpaper() {
		main.findViewById(R.id.btnSetWallPaper).performClick();
		SetWallpaperActivity set = open(main, SetWallpaperActivity.class);
		// The picker intent is read from the SetWallpaperActivity itself, not from main.
		Intent picker = shadowOf(set).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(main, MyWallpaperService.class), picker
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(set.isFinishing());
	}

	@Test
	public void shareOffersStoreLinkWithPackageName() {
		main.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
				"details?id=com.tallelin.windmilllivewallpaper"));
	}

	@Test
	public void backClosesTheApp() {
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	@Test
	public void speedBarStartsAtSavedSpeedAndSavesOnRelease() {
		// Set before opening settings so that the settings screen's onCreate reads 7.
		CommomPref.setAspeed(main, 7);
		MyWallpaperSettings settings = openSettings();
		SeekBar bar = settings.findViewById(R.id.brightbar);
		TextView label = settings.findViewById(R.id.txtPercentage);
		assertEquals(7, bar.getProgress());
		assertEquals("7/100", label.getText().toString());

		// Releasing without moving must save the current progress and leave the label unchanged.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(7, CommomPref.getAspeed(main));
		assertEquals("7/100", label.getText().toString());

		bar.setProgress(30);
		// The saved speed and the label are checked only after release.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(30, CommomPref.getAspeed(main));
		assertEquals("30/100", label.getText().toString());
	}

	@Test
	public void screensRestoredBeforeTheLauncherOpen() {
		// After the process is killed the system may restore one of these screens first, so
		// MainActivity.onCreate has not run.
		MainActivity.fie = null;
		for (Class<? extends Activity> screen : Arrays.asList(MyWallpaperSettings.class,
				WindMileChoice.class, Back_Choice.class)) {
			assertFalse(Robolectric.buildActivity(screen).setup().get().isFinishing());
		}
	}

	@Test
	public void windmillChoiceSavesTypeAndCloses() {
		MyWallpaperSettings settings = openSettings();
		settings.findViewById(R.id.Btn_Windmill_Choice).performClick();
		WindMileChoice choice = open(settings, WindMileChoice.class);
		// Tapping XX2 is expected to store windmill type 1 and close the chooser.
		choice.findViewById(R.id.XX2).performClick();
		assertEquals(1, CommomPref.gettype(main));
		assertTrue(choice.isFinishing());
	}

	@Test
	public void backgroundTilePreviewsItsImageAndSetSavesIt() {
		MyWallpaperSettings settings = openSettings();
		settings.findViewById(R.id.Btn_Back).performClick();
		Back_Choice choice = open(settings, Back_Choice.class);
		// Tapping Xy3 stores 2 as the temporary choice and starts the preview. The saved
		// background stays 0 until Btn_Set is pressed.
		choice.findViewById(R.id.Xy3).performClick();
		assertEquals(2, CommomPref.gettemp(main));

		Back_Image_View preview = open(choice, Back_Image_View.class);
		assertEquals(R.drawable.bg_3, shadowOf(preview.findViewById(R.id.Image_Single)
				.getBackground()).getCreatedFromResId());
		assertEquals(0, CommomPref.getback(main));
		preview.findViewById(R.id.Btn_Set).performClick();
		assertEquals(2, CommomPref.getback(main));
		assertTrue(preview.isFinishing());
	}
}
