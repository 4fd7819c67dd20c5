/*
 * Plays the start countdown: each update advances one frame, and each frame draws an image named
 * "kaishi" plus the frame's digit, centred on (x, y).
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Go {
	int x;
	int y;
    String kaishi="kaishi";
    boolean huizhi=true;
	Bitmap goBitmap;
	// 24 frames of each countdown image
	int frames[]={ 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,
			2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, };
	/**
	 * Starts at 0, but upDate increments before anything reads it, so frame 0 only shows if render
	 * runs first.
	 */
	int frameIndex;

	public Go(int _x , int _y) {
		x = _x;
		y = _y;
		
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		// The image is looked up again on every draw, not cached between frames.
		goBitmap = Tools.Loadingim(kaishi + frames[frameIndex]);
		if(huizhi){
		canvas.drawBitmap(goBitmap, x - goBitmap.getWidth() / 2,
				y - goBitmap.getHeight() / 2, paint);
		}
	}

	public void upDate(MC mc) {
		frameIndex++;
		// frames has 72 entries, so drawing stops at index 71, after about 71 updates.
		if (frameIndex >= frames.length-1) {
			huizhi = false;
			mc.zan1 = false;
			mc.zan = false;
		}
		// Indices 1, 24 and 48 are the first frames of the three images, so the sound plays once
		// per image.
		if (frameIndex == 1 || frameIndex == 24 || frameIndex == 48) {
			
			if(mc.shengyin){
				mc.sPool.play(mc.go1, 1, 1, 1, 0, 1);
			}
			
		}
	
	}
}
