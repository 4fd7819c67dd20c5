/*
 * Rising streak that uses the bitmap passed in by TXManager, moving up 10 and left by map1Vx each
 * tick. TXManager drops it once y goes below -200.
 */
package com.galdaro.TX;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class TX4 extends TX {

	public TX4(Bitmap _txBitmap, int _x, int _y) {
		txBitmap = _txBitmap;
		x = _x;
		y = _y;
		m = 4;
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		canvas.drawBitmap(txBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC g) {
		x -=  g.map.map1Vx;
		y -= 10;
	}

}
