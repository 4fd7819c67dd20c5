/*
 * Ice attack centred on (x, y), with a 310 by 59 box that TXManager tests against the player.
 * Images 0 to 6 hold for two ticks each, then images 7 to 14 for one tick each.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

//冰，蛇妖boss的攻击
public class TX14 extends TX {

	String bing;

	public TX14(int _x, int _y) {
		bing = "bing";
		m = 14;
		x = _x;
		y = _y;
		width = 310;
		height = 59;
		frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 8, 9,
				10, 11, 12, 13, 14 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(bing + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2, y
				- txBitmap.getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC g) {
		// TXManager removes it at index 21 and checks for a player hit only at index 20.
		frameIndex++;
	}

}
