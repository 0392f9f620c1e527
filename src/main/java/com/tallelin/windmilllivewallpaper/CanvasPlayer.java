/*
 * Renders one frame of the scene onto a caller's Canvas each time draw is called. A frame has a
 * background scaled to the stored screen size, two clouds scrolling to the right, dandi images and
 * rotating pakhdu images. Settings are read from CommomPref on every frame, so a new speed,
 * background or layout shows on the next frame. The angles and cloud positions are fields that
 * build up across calls, so one instance must be reused from frame to frame. The dandi and pakhdu
 * bitmaps are scaled once on first use, and the background is rebuilt on every frame.
 */
package com.tallelin.windmilllivewallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class CanvasPlayer extends View {
	private int mBitmapWidth, mBitmapHeight;
	private Context mContext;
	private int mWidth, mHeight;
	private Bitmap mBitmap, Cloud, Cloud1, pakhdu_Bitmap1, pakhdu_Bitmap2,
			pakhdu_Bitmap3;
	/**
	 * The two clouds start at different x offsets, in pixels, so they stay apart as they scroll.
	 */
	int cloud = -200;
	int cloud1 = -500;

	private int Cloud_BitmapWidth, Cloud_BitmapHeight;
	private int Cloud_BitmapWidth1, Cloud_BitmapHeight1;
	private int pakhdu_BitmapWidth1, pakhdu_BitmapHeight1, pakhdu_BitmapWidth2,
			pakhdu_BitmapHeight2, pakhdu_BitmapWidth3, pakhdu_BitmapHeight3;

	private int dando_BitmapWidth1, dando_BitmapHeight1, dando_BitmapWidth2,
			dando_BitmapHeight2, dando_BitmapWidth3, dando_BitmapHeight3;
	private Bitmap dando_Bitmap1, dando_Bitmap2, dando_Bitmap3;

	protected BitmapFactory.Options mOptions;
	/**
	 * Running rotation totals in degrees, each grown by a fraction of the speed on every frame.
	 */
	Float rotationA = 0f, rotationB = 0f;
	float Aspeed, Bspeed;

	/**
	 * Screen size that MainActivity saved, or 480x800 by default. It is the target size for every
	 * scaled bitmap.
	 */
	int SC_WW, SC_HH;

	private int[] Back_Bg = { R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3,
			R.drawable.bg_4 };

	public CanvasPlayer(Context context) {
		super(context);
		mContext = context;
		mOptions = new BitmapFactory.Options();

		SC_WW = CommomPref.getdevice_width(mContext);
		SC_HH = CommomPref.getdevice_Height(mContext);

	}

	/**
	 * The parameters take height before width. mWidth and mHeight must be set before any
	 * getScaledImage call, because that method compares against them.
	 */
	public void draw(Canvas canvas, int height, int width, long delta) {

		mWidth = width;
		mHeight = height;

		// When the sound preference is true, both speeds are zero and the angles stop. Otherwise
		// the stored speed is used, which defaults to 1.
		if (CommomPref.getSoundPref(mContext)) {

			Aspeed = 0f;
			Bspeed = 0f;

		} else {
			Aspeed = CommomPref.getAspeed(mContext);
			Bspeed = CommomPref.getAspeed(mContext);
		}

		// Example: at speed 1, rotationA grows by 0.5 each frame and mAngle is twice that, so the
		// pakhdu images turn 1 degree per frame. At speed 10 they turn 10 degrees.
		float div = Aspeed / 2;
		float div1 = Bspeed / 5;

		rotationA = rotationA + div;
		rotationB = rotationB + div1;
		float mAngle = rotationA + rotationA;

		// Rescaled on every frame so a new background choice shows at once. The bitmap is sized to
		// SC_WW x SC_HH and centred, so the offsets are zero when the canvas matches the stored
		// size.
		mBitmap = getScaledImage(Back_Bg[CommomPref.getback(mContext)], true,
				SC_WW, SC_HH);
		mBitmapWidth = mBitmap.getWidth();
		mBitmapHeight = mBitmap.getHeight();

		// The clouds are decoded at their native size once and kept for the life of this object.
		if (Cloud == null) {
			Cloud = BitmapFactory.decodeResource(getResources(),
					R.drawable.cloud_a_01);
			Cloud_BitmapWidth = Cloud.getWidth();
			Cloud_BitmapHeight = Cloud.getHeight();

		}
		if (Cloud1 == null) {
			Cloud1 = BitmapFactory.decodeResource(getResources(),
					R.drawable.cloud_b_01);
			Cloud_BitmapWidth1 = Cloud1.getWidth();
			Cloud_BitmapHeight1 = Cloud1.getHeight();

		}

		// Sizes are fractions of the screen width only. On a 480-wide screen, dando_Bitmap1 is
		// 60x320.
		if (dando_Bitmap1 == null) {
			dando_Bitmap1 = getScaledImage(R.drawable.dandi, true, SC_WW / 8,
					(float) (SC_WW / 1.5));
			dando_BitmapWidth1 = dando_Bitmap1.getWidth();
			dando_BitmapHeight1 = dando_Bitmap1.getHeight();

		}
		if (dando_Bitmap2 == null) {
			dando_Bitmap2 = getScaledImage(R.drawable.dandi, true,
					(float) (SC_WW / 9.6), (float) (SC_WW / 1.8));
			dando_BitmapWidth2 = dando_Bitmap2.getWidth();
			dando_BitmapHeight2 = dando_Bitmap2.getHeight();

		}

		if (dando_Bitmap3 == null) {
			dando_Bitmap3 = getScaledImage(R.drawable.dandi, true, SC_WW / 12,
					(float) (SC_WW / 2.28));
			dando_BitmapWidth3 = dando_Bitmap3.getWidth();
			dando_BitmapHeight3 = dando_Bitmap3.getHeight();

		}

		// These bitmaps are square. On a 480-wide screen they are about 253, 200 and 160 pixels
		// wide.
		if (pakhdu_Bitmap1 == null) {
			pakhdu_Bitmap1 = getScaledImage(R.drawable.pakhdu, true,
					(float) (SC_WW / 1.9), (float) (SC_WW / 1.9));
			pakhdu_BitmapWidth1 = pakhdu_Bitmap1.getWidth();
			pakhdu_BitmapHeight1 = pakhdu_Bitmap1.getHeight();
		}

		if (pakhdu_Bitmap2 == null) {
			pakhdu_Bitmap2 = getScaledImage(R.drawable.pakhdu, true,
					(float) (SC_WW / 2.4), (float) (SC_WW / 2.4));
			pakhdu_BitmapWidth2 = pakhdu_Bitmap2.getWidth();
			pakhdu_BitmapHeight2 = pakhdu_Bitmap2.getHeight();
		}

		if (pakhdu_Bitmap3 == null) {
			pakhdu_Bitmap3 = getScaledImage(R.drawable.pakhdu, true,
					SC_WW / 3, SC_WW / 3);
			pakhdu_BitmapWidth3 = pakhdu_Bitmap3.getWidth();
			pakhdu_BitmapHeight3 = pakhdu_Bitmap3.getHeight();

		}

		canvas.drawBitmap(mBitmap, width / 2 - mBitmapWidth / 2, height / 2
				- mBitmapHeight / 2, null);
		// The cloud moves one pixel per frame. When it reaches its own width it jumps back to
		// minus its width, just off the left edge.
		cloud++;
		// The equality test holds because cloud steps by exactly 1 from -200. cloud1 steps by 2, so
		// it could jump past its width and is tested with >=.
		if (cloud == Cloud_BitmapWidth) {
			cloud = -Cloud_BitmapWidth;
		}

		canvas.drawBitmap(Cloud, cloud, height / 5, null);

		// The second cloud moves two pixels per frame, twice as fast as the first.
		cloud1++;
		cloud1++;

		if (cloud1 >= Cloud_BitmapWidth1 + 1) {
			cloud1 = -Cloud_BitmapWidth1;

		}
		canvas.drawBitmap(Cloud1, cloud1, height / 10, null);

		// Type 0 draws the three dandi sizes and one pakhdu of each size. Any other value draws
		// dandi 1, 2 and 2, and pakhdu 2, 2 and 1.
		if (CommomPref.gettype(mContext) == 0) {

			canvas.drawBitmap(dando_Bitmap1, width / 2 - dando_BitmapWidth1 * 2
					- dando_BitmapWidth1 / 2, height / 2 + dando_BitmapHeight1
					/ 20, null);
			canvas.drawBitmap(dando_Bitmap2, width / 2 - dando_BitmapWidth2,
					height / 2 + dando_BitmapHeight2 / 6, null);
			canvas.drawBitmap(dando_Bitmap3, width / 2 + dando_BitmapWidth3,
					height / 2 + dando_BitmapHeight3 / 3, null);

			// Each pakhdu is drawn inside save and restore, so its translate and rotate touch only
			// that image. For a square bitmap, drawing at half its size and pivoting at (size,
			// size) puts the pivot at the bitmap's centre.
			canvas.save();
			canvas.translate(pakhdu_BitmapWidth3 - pakhdu_BitmapWidth3 / 8,
					height / 2 - pakhdu_BitmapWidth3 / 2 - pakhdu_BitmapWidth3
							/ 12);
			canvas.rotate(mAngle, pakhdu_BitmapHeight3, pakhdu_BitmapWidth3);
			canvas.drawBitmap(pakhdu_Bitmap3, pakhdu_BitmapHeight3 / 2,
					pakhdu_BitmapWidth3 / 2, null);
			canvas.restore();

			canvas.save();
			canvas.translate(pakhdu_BitmapHeight2 / 13, height / 2
					- pakhdu_BitmapHeight2 + pakhdu_BitmapHeight2 / 5);
			canvas.rotate(mAngle, pakhdu_BitmapHeight2, pakhdu_BitmapWidth2);
			canvas.drawBitmap(pakhdu_Bitmap2, pakhdu_BitmapHeight2 / 2,
					pakhdu_BitmapWidth2 / 2, null);
			canvas.restore();

			canvas.save();
			canvas.translate(-pakhdu_BitmapWidth1 / 2 - pakhdu_BitmapWidth1
					/ 30, height / 2 - pakhdu_BitmapHeight1
					+ pakhdu_BitmapHeight1 / 20);
			canvas.rotate(mAngle, pakhdu_BitmapHeight1, pakhdu_BitmapWidth1);
			canvas.drawBitmap(pakhdu_Bitmap1, pakhdu_BitmapHeight1 / 2,
					pakhdu_BitmapWidth1 / 2, null);
			canvas.restore();

		} else {
			canvas.drawBitmap(dando_Bitmap1, width / 2 - dando_BitmapWidth1 / 2,
					height / 2 + dando_BitmapHeight1 / 20, null);
			canvas.drawBitmap(dando_Bitmap2, width / 2 + dando_BitmapWidth2 * 3,
					height / 2 + dando_BitmapHeight2 / 6, null);
			canvas.drawBitmap(dando_Bitmap2, width / 2 - dando_BitmapWidth2 * 3
					- dando_BitmapWidth2, height / 2 + dando_BitmapHeight2 / 6,
					null);

			canvas.save();
			canvas.translate(-pakhdu_BitmapWidth2 / 2 - pakhdu_BitmapWidth2
					/ 6, height / 2 - pakhdu_BitmapHeight2
					+ pakhdu_BitmapHeight2 / 5);
			canvas.rotate(mAngle, pakhdu_BitmapHeight2, pakhdu_BitmapWidth2);
			canvas.drawBitmap(pakhdu_Bitmap2, pakhdu_BitmapHeight2 / 2,
					pakhdu_BitmapWidth2 / 2, null);
			canvas.restore();

			canvas.save();
			canvas.translate(pakhdu_BitmapWidth2 + pakhdu_BitmapWidth2 / 15,
					height / 2 - pakhdu_BitmapHeight2 + pakhdu_BitmapHeight2 / 5);
			canvas.rotate(mAngle, pakhdu_BitmapHeight2, pakhdu_BitmapWidth2);
			canvas.drawBitmap(pakhdu_Bitmap2, pakhdu_BitmapHeight2 / 2,
					pakhdu_BitmapWidth2 / 2, null);
			canvas.restore();

			canvas.save();
			canvas.translate(-pakhdu_BitmapWidth1 / 20, height / 2
					- pakhdu_BitmapHeight1 + pakhdu_BitmapHeight1 / 20);
			canvas.rotate(mAngle, pakhdu_BitmapHeight1, pakhdu_BitmapWidth1);
			canvas.drawBitmap(pakhdu_Bitmap1, pakhdu_BitmapHeight1 / 2,
					pakhdu_BitmapWidth1 / 2, null);
			canvas.restore();

		}

	}

	/**
	 * Decodes in two passes: bounds first, then the pixels, with a sample size that saves memory,
	 * and finally an exact resize to WW x HH. mOptions is shared, so every field read here is
	 * reset first. Example: a 1920-wide image on a 480-wide canvas gives an inSampleSize of 4.
	 */
	protected Bitmap getScaledImage(int image, boolean byWidth, float WW,
			float HH) {
		mOptions.inTargetDensity = 0;
		mOptions.inScaled = false;
		mOptions.inSampleSize = 1;
		mOptions.inJustDecodeBounds = true;
		// Bounds only: fills outWidth/outHeight without decoding pixels
		BitmapFactory.decodeResource(mContext.getResources(), image, mOptions);
		if (byWidth) {
			if (mOptions.outWidth > mWidth) {
				mOptions.inSampleSize = Math.round((float) mOptions.outWidth
						/ mWidth);
			}
		} else {
			if (mOptions.outHeight > mHeight) {
				mOptions.inSampleSize = Math.round((float) mOptions.outHeight
						/ mHeight);
			}
		}

		return getBitmapUsingPreviousSettings(image, WW, HH);

	}

	/**
	 * Uses the inSampleSize that getScaledImage left in mOptions. Called on its own, it reuses
	 * whatever the last call set.
	 */
	protected Bitmap getBitmapUsingPreviousSettings(int image, float WW,
			float HH) {
		mOptions.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
				image, mOptions);
		return getResizedBitmap(bitmap, WW, HH);

	}

	/**
	 * Scales to exactly newWidth x newHeight and ignores the source aspect ratio.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, float newWidth, float newHeight) {

		int width = bm.getWidth();

		int height = bm.getHeight();

		float scaleWidth = newWidth / width;

		float scaleHeight = newHeight / height;

		Matrix matrix = new Matrix();

		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height,
				matrix, false);

		BitmapDrawable d = new BitmapDrawable(mContext.getResources(), resizedBitmap);

		d.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

		return d.getBitmap();

	}

}
