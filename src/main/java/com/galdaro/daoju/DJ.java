/*
 * A dropped item holds its kind m, its bitmap and its position. render draws it at x,y, and each
 * upDate moves it left by the map speed plus 5.
 */
package com.galdaro.daoju;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

/*
 * 道具：障碍被打掉后掉落，0为水晶币，1为子弹包
 */
public class DJ {
	int m, x, y;
	Bitmap djBitmap;

	public DJ(int _m, Bitmap _djBitmap, int _x, int _y) {
		m = _m;
		djBitmap = _djBitmap;
		x = _x;
		y = _y;
	}

	public void render(Canvas canvas) {
		canvas.drawBitmap(djBitmap, x, y, new Paint());
	}

	public void upDate(MC mc) {
		// Scrolls left with the obstacles, the map speed plus 5.
		x -= mc.map.map1Vx + 5;
	}
}
