/*
 * Looping summon animation centred on (x, y). TXManager.upDate has no case for m 11, so that
 * method never clears it.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

//孙悟空打树妖时候，越打越多小怪，树妖的召唤动画
public class TX11 extends TX {
	String zhaohuan;

	public TX11(int _x, int _y) {
		zhaohuan = "zhaohuan";
		m = 11;
		x = _x;
		y = _y;
		frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(zhaohuan + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2, y
				- txBitmap.getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC g) {
		frameIndex++;
		// Resetting at length - 1 skips index 13, so the loop runs over indices 0 to 12 and image
		// 6 shows for only one tick.
		if (frameIndex >= frames.length - 1) {
			frameIndex = 0;
		}
	}

}
