/*
 * Boss death animation centred on (x, y), holding each of images 0 to 6 for two ticks. TXManager
 * removes it once frameIndex reaches 13.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

// boss死亡动画
public class TX10 extends TX {
	String bosssi;

	public TX10(int _x, int _y) {
		bosssi = "bosssi";
		m = 10;
		x = _x;
		y = _y;
		frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(bosssi + frames[frameIndex]);
		// Subtracting half the bitmap size makes (x, y) the centre of the image.
		canvas.drawBitmap(txBitmap, x - txBitmap.getWidth() / 2, y
				- txBitmap.getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC g) {
		frameIndex++;
	}

}
