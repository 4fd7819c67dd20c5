/*
 * Trail animation drawn from its top-left corner, with images 0 to 14 held for two ticks each. Its
 * m 6 case in TXManager clears enemies and obstacles at frameIndex 23, then removes the trail at
 * 29.
 */
package com.galdaro.TX;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

//蚊子精在直线飞行过程中的尾部拖尾效果
public class TX6 extends TX {

	String dian;

	public TX6(int _x, int _y) {
		dian = "dian";
		m = 6;
		x = _x;
		y = _y;
		frames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8,
				8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13, 14, 14 };
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC g) {
		txBitmap = Tools.Loadingim(dian + frames[frameIndex]);
		canvas.drawBitmap(txBitmap, x, y, paint);

	}

	@Override
	public void upDate(MC g) {
		frameIndex++;

	}

}
