/*
 * Base state for obstacles: position, bitmap, hit points, an id and several flags, with abstract
 * upDate and render that subclasses fill in.
 */
package com.galdaro.ZhangAi;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;

import java.util.Random;

/*
 * 障碍物父类
 */
public abstract class ZhangAi {
	public int x, y;// 障碍物坐标
	public Bitmap zhangaiBitmap;// 障碍物图片
	public int hp;// 障碍物生命值
	public boolean diao;
	/**
	 * Starts true on every instance, as does create.
	 */
	public boolean peng = true;
	public boolean diao1;
	Random random;

	public abstract void upDate(MC mc);// 描述如何刷新

	public abstract void render(Canvas canvas, MC mc);// 描述如何渲染

	public int id;
	boolean create = true;
}
