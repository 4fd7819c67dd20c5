/*
 * Smoke burst drawn from its top-left corner. Each of images 0 to 6 shows for three ticks while it
 * drifts left by map1Vx plus 5 per tick.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class TX1 extends TX {

	String baozhaString;

	public TX1(int _x, int _y) {
		baozhaString = "baozha";
		m = 1;
		x = _x;
		y = _y;
		// TXManager clears the slot when frameIndex reaches 20, so the last entry is never drawn.
		frames = new int[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5,
				5, 5, 6, 6, 6 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(baozhaString + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC g) {
		frameIndex++;
		x -= g.map.map1Vx + 5;
	}

}
