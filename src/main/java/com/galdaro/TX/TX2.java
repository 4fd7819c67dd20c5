/*
 * Crystal hit animation drawn from its top-left corner, one tick per image 0 to 8, drifting left
 * by map1Vx plus 5 each tick. TXManager removes it at frameIndex 8.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class TX2 extends TX {

	String shuijingString;

	public TX2(int _x, int _y) {
		shuijingString = "shuijing";
		m = 2;
		x = _x;
		y = _y;
		frames = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(shuijingString + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x, y, paint);
	}

	@Override
	public void upDate(MC g) {
		frameIndex++;
		x -= g.map.map1Vx + 5;
	}

}
