/*
 * Base for falling meteors: position, size, animation frame, shared bitmaps, and a flag that
 * allows one hit.
 */
package com.galdaro.LiuXing;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;

public abstract class LiuXing {
	int x,y,w,h,fi;
	Bitmap liuxingBitmap[];
	boolean peng=true;
	public abstract void upDate(MC mc);
	public abstract void render(Canvas canvas);
}
