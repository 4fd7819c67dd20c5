/*
 * Falling stone animation centred on (x, y), one tick per image 0 to 17. TXManager uses its 304 by
 * 178 box to hit the player at frameIndex 16 and removes it at 17.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

//石头精掉落物件掉在地上的动画
public class TX9 extends TX {

	String shitou;

	public TX9(int _x, int _y) {
		shitou = "shitou";
		m = 9;
		x = _x;
		y = _y;
		width = 304;
		height = 178;
		frames = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
				15, 16, 17 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(shitou + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2, y
				- txBitmap.getHeight() / 2, paint);

	}

	@Override
	public void upDate(MC g) {
		frameIndex++;
	}

}
