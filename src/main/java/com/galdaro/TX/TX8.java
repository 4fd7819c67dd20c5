/*
 * Summon effect centred on (x, y), holding images 0 to 7 for two ticks each. TXManager removes it
 * at frameIndex 15, so image 7 shows for only one tick.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class TX8 extends TX {

	String zhaoguaisi;

	public TX8(int _x, int _y) {
		zhaoguaisi = "zhaoguaisi";
		m = 8;
		x = _x;
		y = _y;
		frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(zhaoguaisi + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2, y
				- txBitmap.getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC g) {
		frameIndex++;
	}

}
