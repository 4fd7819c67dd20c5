/*
 * Base for enemies that are updated and drawn each tick. fs maps the animation step fi to an image
 * number, and the kehui fields place a health bar.
 */
package com.galdaro.NPC;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;

public abstract class NPC {
	public int zhuangtai,m,x,y,h,w,h1,w1,kehuiX,kehuiY,kehuiW;
	public Bitmap npcBitmap;
	Bitmap[]hp;
	public boolean diao;
	int zhuangtai1,fi,ci,siFi,pengX,pengY;
	int[]fs,siFs;
	public abstract void upDate(MC mc);
	public abstract void render(Canvas canvas,Paint paint);


}
