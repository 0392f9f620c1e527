/*
 * Runs the wallpaper's animation as a self-rescheduling loop on the main thread's Handler.
 * onSurfaceChanged records the holder and size. Becoming visible draws one frame at once, and each
 * frame posts the next FRAME_DELAY ms later until the wallpaper is hidden or the surface is
 * destroyed. The holder must be set before visibility turns true, because drawFrame locks the
 * canvas on mHolder without a null check.
 */
package com.tallelin.windmilllivewallpaper;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. While visible, its Engine draws a CanvasPlayer frame on the surface every
 * FRAME_DELAY ms.
 */
public class MyWallpaperService extends WallpaperService {

	static final int FRAME_DELAY = 40;

	@Override
	public Engine onCreateEngine() {
		return new WindmillEngine();
	}

	class WindmillEngine extends Engine {
		private final Handler mHandler = new Handler();
		private final CanvasPlayer mPlayer = new CanvasPlayer(MyWallpaperService.this);
		private SurfaceHolder mHolder;
		private int mWidth, mHeight;
		private boolean mVisible;
		/**
		 * Uptime of the previous frame. At the regular cadence, now - mLastTime passed to the
		 * player is about FRAME_DELAY, that is 40 ms.
		 */
		private long mLastTime;

		private final Runnable mDrawRunner = new Runnable() {
			@Override
			public void run() {
				drawFrame();
			}
		};

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			if (visible) {
				// Resetting the time here makes the first frame after being shown advance by
				// almost 0 ms instead of by the whole time spent hidden.
				mLastTime = SystemClock.uptimeMillis();
				drawFrame();
			} else {
				mHandler.removeCallbacks(mDrawRunner);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			super.onSurfaceChanged(holder, format, width, height);
			mHolder = holder;
			mWidth = width;
			mHeight = height;
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawRunner);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			mHandler.removeCallbacks(mDrawRunner);
		}

		private void drawFrame() {
			long now = SystemClock.uptimeMillis();
			Canvas canvas = mHolder.lockCanvas();
			if (canvas != null) {
				try {
					// Height goes before width, the order that CanvasPlayer.draw takes.
					mPlayer.draw(canvas, mHeight, mWidth, now - mLastTime);
				} finally {
					mHolder.unlockCanvasAndPost(canvas);
				}
			}
			mLastTime = now;
			// Dropping any pending run before posting keeps at most one frame queued, even when
			// onVisibilityChanged(true) calls drawFrame while a post is still waiting.
			mHandler.removeCallbacks(mDrawRunner);
			if (mVisible) {
				mHandler.postDelayed(mDrawRunner, FRAME_DELAY);
			}
		}
	}
}
