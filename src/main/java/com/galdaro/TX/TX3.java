/*
 * Stationary vine animation drawn from its top-left corner, holding images 0 to 3 for six ticks
 * each. TXManager removes it at frameIndex 23, so image 3 shows for only five ticks.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class TX3 extends TX {

	String tengtxString;

	public TX3(int _x, int _y) {
		tengtxString = "tengtx";
		m = 3;
		x = _x;
		y = _y;
		frames = new int[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2,
				2, 3, 3, 3, 3, 3, 3 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(tengtxString + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x, y, paint);

	}

	@Override
	public void upDate(MC g) {
		frameIndex++;

	}

}
