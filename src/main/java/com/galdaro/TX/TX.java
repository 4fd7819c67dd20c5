/*
 * Base for the timed visual effects that TXManager keeps in a fixed array. TXManager advances each
 * one with upDate and draws it with render every frame.
 */
package com.galdaro.TX;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public abstract class TX {
	public int zhuangtai;// 状态
	public int m;// 1为烟雾，2为水晶受击动画，3为神龙寺树藤，代表什么特效
	int frameIndex;// 帧下标
	int[] frames;// 某个动画的所有帧
	Bitmap txBitmap;// 某一帧图片
	int x, y;
	int width, height;
	int sgjFi;
	int[] sgjFs;
	int variant;

	public abstract void upDate(MC g);

	public abstract void render(Canvas canvas, Paint paint, MC g);
}
