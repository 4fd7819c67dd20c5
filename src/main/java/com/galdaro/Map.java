package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.lhh.R;

public class Map
{
	static float map1X = 0;// 远处背景横坐标
	static Bitmap map1Bitmap;// 远处背景图片
	static float map2X = 0;
	int map2Vx = 0;// 第二层图片速度
	public int map1Vx = 0;// 第一层图片速度
	static Bitmap map2Bitmap;
	static Bitmap map3Bitmap;

	public Map(MC mc)
	{
		map1Bitmap = Tools.readBitMap(mc.getContext(), R.drawable.bj1);
		map2Bitmap = Tools.readBitMap(mc.getContext(), R.drawable.bj2);
		map3Bitmap = Tools.readBitMap(mc.getContext(), R.drawable.bj3);

	}

	public void render(Canvas canvas, MC mc)
	{
		Paint paint = new Paint();
		// Three copies spaced 2296 px apart cover the screen while the layer scrolls. map3
		// replaces map1 when zdManager.bossKills is odd, and the near layer is drawn only when it
		// is even.
		for (int i = 0; i < 3; i++)
		{
			if (mc.zdManager.bossKills % 2 == 0)
			{
				canvas.drawBitmap(map1Bitmap, map1X + i * 2296, 0, paint);
			} else
			{
				canvas.drawBitmap(map3Bitmap, map1X + i * 2296, 0, paint);
			}
		}
		for (int i = 0; i < 3; i++)
		{
			if (mc.zdManager.bossKills % 2 == 0)
			{
				canvas.drawBitmap(map2Bitmap, map2X + i * 937, 150, paint);
			}
		}
	}

	public void upDate(MC mc)
	{
		// Speed grows with level. At level 0 the far layer moves 7 px per frame and the near layer
		// 6.
		map1Vx = mc.tengZiManager.level + 2;
		map2Vx = mc.tengZiManager.level + 1;
		map1X -= map1Vx + 5;
		// Snap back after one tile width so the next copy lines up with where this one started.
		if (map1X < -2296)
		{
			map1X = 0;
		}
		map2X -= map2Vx + 5;
		if (map2X < -937)
		{
			map2X = 0;
		}

	}
}
