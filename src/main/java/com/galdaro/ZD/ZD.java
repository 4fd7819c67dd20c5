/*
 * Shared state for ZD objects: position, per-frame velocity, a frame sequence indexed by fi, size,
 * type m and bitmap.
 */
package com.galdaro.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public abstract class ZD {
	int x, y, vx, vy;
	int fi;// 帧指针index索引
	int[] fs;// 帧序列
	int m;
	int w, h;
	Bitmap zdBitmap;
	boolean peng = true;

	public abstract void upDate(MC mc);// 刷新

	public abstract void render(Canvas canvas, Paint paint, MC mc);// 渲染
}
