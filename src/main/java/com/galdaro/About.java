/*
 * Draws one full-screen image loaded at construction; a touch is scaled from device pixels to the
 * 533x320 design space, and a tap inside x 230–310, y 285–320 returns to screen 10.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.galdaro.lhh.R;

public class About {
	Bitmap about;
	public About(MC mc) {
		about = Tools.readBitMap(mc.getContext(), R.drawable.guanyu);
	}
	public void render(Canvas canvas) {

		Paint paint = new Paint();
		canvas.drawBitmap(about, 0, 0, paint);
	}

	public void onTouchEvent(MotionEvent event, MC mc) {
		float sx = event.getX();
		float sy = event.getY();

		sx = sx * MC.KF_SW / MainActivity.SJ_SW;
		sy = sy * MC.KF_SH / MainActivity.SJ_SH;
		if (sx > 230 && sx < 310 && sy > 285 && sy < 320) {
			mc.canvasIndex = 10;
		}
	}
}
