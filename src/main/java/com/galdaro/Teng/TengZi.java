/*
 * Base type for TengZi objects: a shared position and bitmap, moved by upDate and drawn by render.
 */
package com.galdaro.Teng;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;

/*
 * 藤子，玩家碰到后会扣除生命值
 */
public abstract class TengZi {
	public int x, y;// 描述藤子的坐标
	Bitmap tengziBitmap;

	public abstract void upDate(MC mc);// 描述如何刷新

	public abstract void render(Canvas canvas, MC mc);// 描述如何渲染
}
