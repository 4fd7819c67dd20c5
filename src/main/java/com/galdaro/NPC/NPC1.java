/*
 * Enemy on a fixed row that scrolls left by map1Vx+5 on each update while cycling its images,
 * which are loaded by name on each draw.
 */
package com.galdaro.NPC;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Tools;

public class NPC1 extends NPC {
	String changmao="changmao";

	public NPC1(int _x)
	{
		x=_x;
		y=172;
		fs=new int[]{0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26};
		w=108;
		h=48;
		m=1;
	}
	@Override
	public void upDate(MC mc) {
		x-=(mc.map.map1Vx+5);
			fi++;
			// fs has 27 entries and the reset happens at 26, so fi runs from 0 to 25.
			if(fi>=fs.length-1)
				fi=0;
	}
	@Override
	public void render(Canvas canvas,Paint paint ) {
		npcBitmap=Tools.Loadingim(changmao+fs[fi]);
		canvas.drawBitmap(npcBitmap, x, y, paint);
	}
}
