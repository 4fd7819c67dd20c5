/*
 * Enemy that scrolls left and fires projectile type 0 once per animation cycle, from a point 52 px
 * right of and 225 px below its corner.
 */
package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPC2 extends NPC {
	String dapao="dapao";
	public NPC2(int _x)
	{
		x=_x;
		y=-50;
		// Each image is listed twice, so each one stays on screen for two updates.
		fs=new int[]{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7,8,8,9,9,10,10,11,11,12,12,13,13,14,14,15,15,16,16,17,17,18,18,19,19,20,20,21,21,22,22,23,23,24,24,25,25,26,26,27,27,28,28,29,29,30,30,31,31};
		w=146;
		h=300;
		m=2;
	}
	@Override
	public void upDate(MC mc) {
		x-=(mc.map.map1Vx+5);
		fi++;
		// fs has 64 entries; resetting at 63 keeps fi in 0 to 62, so the shot at fi==6 comes once
		// every 63 updates.
		if(fi>=fs.length-1)
			fi=0;
		// fire on this frame of the animation
		if(fi==6)
		{
			mc.npczdManager.create(0, x+52, y+225);
		}
	}
	@Override
	public void render(Canvas canvas,Paint paint ) {
		npcBitmap=Tools.Loadingim(dapao+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
}
