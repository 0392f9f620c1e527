package com.tallelin.windmilllivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWallpaperServiceTest {
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Runs a new Engine of the service as the system does, on a 480x800 surface, for count frames,
	 * then hides it and checks that no frame follows.
	 */
	private List<Bitmap> frames(int count) {
		List<Bitmap> frames = new ArrayList<>();
		Bitmap surface = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						return new Canvas(surface);
					}
					if (method.getName().equals("unlockCanvasAndPost")) {
						frames.add(surface.copy(Bitmap.Config.ARGB_8888, false));
					}
					return null;
				});
		WallpaperService.Engine engine = Robolectric.setupService(MyWallpaperService.class)
				.onCreateEngine();
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		for (int i = 1; i < count; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MyWallpaperService.FRAME_DELAY));
		}
		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(count, frames.size());
		return frames;
	}

	/** The part of a frame below the clouds: posts and blades. */
	private Bitmap windmills(Bitmap frame) {
		return Bitmap.createBitmap(frame, 0, 250, 480, 550);
	}

	@Test
	public void engineDrawsSavedBackgroundAndTurnsBladesBySavedSpeedEachFrame() {
		CommomPref.setback(context, 2);
		CommomPref.setAspeed(context, 45);
		List<Bitmap> frames = frames(2);
		// No size stored yet, so the background is scaled to 480x800 and fills the surface
		assertEquals(Color.rgb(120, 180, 120), frames.get(0).getPixel(0, 0));
		assertEquals(Color.rgb(120, 180, 120), frames.get(0).getPixel(479, 799));
		assertFalse(windmills(frames.get(0)).sameAs(windmills(frames.get(1))));

		// A turn of 360 degrees a frame leaves the blades where they stand still
		CommomPref.setAspeed(context, 360);
		Bitmap turned = windmills(frames(1).get(0));
		CommomPref.setSoundPref(context, true);
		assertTrue(turned.sameAs(windmills(frames(1).get(0))));
	}

	@Test
	public void bladesStandStillWhileSoundPrefIsTrue() {
		CommomPref.setSoundPref(context, true);
		List<Bitmap> frames = frames(2);
		assertTrue(windmills(frames.get(0)).sameAs(windmills(frames.get(1))));
	}

	@Test
	public void arrangementsDiffer() {
		Bitmap three = windmills(frames(1).get(0));
		CommomPref.settype(context, 1);
		assertFalse(three.sameAs(windmills(frames(1).get(0))));
	}

	@Test
	public void secondCloudComesBackOnceItDriftsPastItsWidth() {
		CanvasPlayer player = new CanvasPlayer(context);
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		// cloud_b_01 is 300 px wide, so cloud1 steps 298, 300, 302 and wraps there
		player.cloud1 = 298;
		player.draw(canvas, 800, 480, 40);
		player.draw(canvas, 800, 480, 40);
		assertTrue(player.cloud1 < 0);
	}
}
