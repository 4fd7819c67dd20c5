package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPC5 extends NPC {
	String guai="guai";
	int frameTick,timer;
	public NPC5(int _x)
	{
		x=_x;
		y=100;
		// There are 21 images, advanced every second tick. One loop is about 40 ticks, plus the
		// 20-tick hold.
		fs=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
		w=82;
		h=74;
		m=5;
	}
	@Override
	public void upDate(MC mc) {
		x-=(mc.map.map1Vx+5);
		
	// advance the animation every second tick
	frameTick++;
	if(frameTick%2==0)
	{
		fi++;
	}
	// hold the last frame for a while before restarting
	if(fi>=fs.length-1)
	{
		fi=fs.length-1;
		timer++;
		if(timer>=20)
		{
			fi=0;
			timer=0;
		}
	}
	// Spawns projectile type 1 at 50 px below the top, with the shot sound if sound is on, on the
	// tick that reaches image 11.
	if(fi==11&&frameTick%2==0)
	{
		if(mc.shengyin)
			mc.sPool.play(mc.shejian, 1, 1, 1, 0, 1);
		mc.npczdManager.create(1, x, y+50);
	}
	
}
	@Override
	public void render(Canvas canvas,Paint paint ) {
		npcBitmap=Tools.Loadingim(guai+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
}
