/*
 * Enemy placed at a given position that scrolls left and spawns projectile type 1 below itself
 * when its step counter fi reaches 14.
 */
package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPC3 extends NPC { 
	String feibiao="feibiao";
	public NPC3(int _x,int _y)
	{
		x=_x;
		y=_y;
		// Each of the 24 images is listed twice, so each one shows for two updates.
		fs=new int[]{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7,8,8,9,9,10,10,11,11,12,12,13,13,14,14,15,15,16,16,17,17,18,18,19,19,20,20,21,21,22,22,23,23};
		w=198;
		h=151;
		m=3;
	}
	@Override
	public void upDate(MC mc) {
		x-=(mc.map.map1Vx+5);
		fi++;
		if(fi==14)
		{
			// The shot starts at the enemy's left edge, 150 px below its top.
			mc.npczdManager.create(1, x,y+150);
		}
	}
	@Override
	public void render(Canvas canvas,Paint paint ) {
			npcBitmap=Tools.Loadingim(feibiao+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
}
