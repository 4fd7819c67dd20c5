/*
 * ZD of size 97 by 41 and type m 2 that moves by its velocity each frame and loops six animation
 * frames.
 */
package com.galdaro.ZD;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

/*
 * 大子弹使用类
 * */
public class ZD2 extends ZD {
	static String zdString = "dazidan";

	public ZD2(int _x, int _y, int _vx, int _vy) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		w = 97;
		h = 41;
		fs = new int[] { 0, 1, 2, 3, 4, 5 };
		m = 2;
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC mc) {
		// Bitmap is looked up by name on every render; fi 3 yields the name dazidan3.
		zdBitmap = Tools.Loadingim(zdString + fs[fi]);
		canvas.drawBitmap(zdBitmap, x, y, paint);

	}

	@Override
	public void upDate(MC mc) {
		x += vx;
		y += vy;
		fi++;
		// Wrapping keeps fi in 0 to 5, so render never reads past fs.
		if (fi >= fs.length) {
			fi = 0;
		}
	}

}
