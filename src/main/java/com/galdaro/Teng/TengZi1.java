/*
 * TengZi that draws its bitmap at its position and drifts left every frame with the map.
 */
package com.galdaro.Teng;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public class TengZi1 extends TengZi {
	public TengZi1(Bitmap _tengziBitmap, int _x, int _y) {
		tengziBitmap = _tengziBitmap;
		x = _x;
		y = _y;
	}

	@Override
	public void render(Canvas canvas, MC mc) {
		Paint paint = new Paint();
		canvas.drawBitmap(tengziBitmap, x, y, paint);

	}

	@Override
	public void upDate(MC mc) {
		// Subtracts map1Vx plus 5 per call, so with map1Vx 3 x drops by 8 each frame.
		x -= mc.map.map1Vx + 5;

	}
}
