/*
 * Falling counterpart of TX4 that moves down 10 and left by map1Vx plus 5 each tick. TXManager
 * drops it once y exceeds 350; from y 100 that takes 26 ticks.
 */
package com.galdaro.TX;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class TX5 extends TX {

	public TX5(Bitmap _txBitmap, int _x, int _y) {
		txBitmap = _txBitmap;
		x = _x;
		y = _y;
		m = 5;
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		canvas.drawBitmap(txBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC g) {
		x -= g.map.map1Vx+5;
		y += 10;
	}

}
