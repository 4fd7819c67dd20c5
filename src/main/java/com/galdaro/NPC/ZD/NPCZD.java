/*
 * Base for enemy projectiles and attack effects; NPCZDManager reads type, position, size and frame
 * indices directly to pick removal and hit rules.
 */
package com.galdaro.NPC.ZD;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;

public abstract class NPCZD {
	int x,y;
	float velocityX,velocityY;
	int type;
	int frameIndex;
	int subFrameIndex;
	int[] frames;
	int[] subFrames;
	int w,h;
	Bitmap npczdBitmap;
	Bitmap []bitmaps;
	int zhuangtai;
	public abstract void render(Canvas canvas,MC mc);
	public abstract void upDate(MC mc);
	public NPCZD(){
	}
}
