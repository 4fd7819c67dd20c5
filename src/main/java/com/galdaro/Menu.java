/*
 * Draws the main menu and its help, settings and exit overlays, animates a bobbing help icon and a
 * swinging ring, and turns touches into actions by testing fixed pixel rectangles. The three
 * overlay flags bangzhu, shezhi and tuichu gate most buttons, and onTouchEvent reads flags it has
 * just changed, so the order of its checks matters.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.galdaro.lhh.R;

public class Menu
{
	Bitmap tuichuBitmap;
	Bitmap menuBitmap;
	Bitmap shezhiBitmap;
	private Bitmap Bit_SetButton;
	private Bitmap Bit_ExitButton;
	private Bitmap Bit_StartButton;
	Bitmap yuanquanBitmap;
	float jiaodu;
	int jiaoduM;
	Bitmap helptubiaoBitmap;
	Bitmap helpBitmap;
	Rect rect;
	/**
	 * helptbY moves between 180 and 190; rect is built once from the starting position.
	 */
	int helptbX = 40;
	int helptbY = 190;
	int zhuangtai;
	boolean bangzhu;
	int bangzhuY = -320;
	int bangzhuVY;
	float suoX;
	float suoY;
	boolean shezhi = false;
	boolean tuichu;

	public Menu(MC mc)
	{
		menuBitmap = Tools.readBitMap(mc.getContext(), R.drawable.menu_bg);
		shezhiBitmap = Tools.readBitMap(mc.getContext(),R.drawable.menu_shezhi);
		tuichuBitmap = Tools.readBitMap(mc.getContext(), R.drawable.sftc);
		// 按钮
		Bit_SetButton = Tools.readBitMap(mc.getContext(), R.drawable.menu_set);
		Bit_ExitButton = Tools
				.readBitMap(mc.getContext(), R.drawable.menu_exit);
		Bit_StartButton = Tools.readBitMap(mc.getContext(),
				R.drawable.menu_start);
		yuanquanBitmap = Tools.readBitMap(mc.getContext(), R.drawable.yuanquan);
		helptubiaoBitmap = Tools.readBitMap(mc.getContext(), R.drawable.help);
		helpBitmap = Tools.readBitMap(mc.getContext(), R.drawable.help1);

		rect = new Rect(helptbX, helptbY, helptbX + helptubiaoBitmap.getWidth(),
				helptbY + helptubiaoBitmap.getHeight());

	}

	
	public void render(Canvas canvas)
	{

		Paint paint = new Paint();
		canvas.drawBitmap(menuBitmap, 0, 0, paint);

		canvas.drawBitmap(Bit_SetButton, 30, 255, paint);
		canvas.drawBitmap(Bit_ExitButton, 440, 255, paint);
		canvas.drawBitmap(Bit_StartButton, 193, 106, paint);

		paint.setAntiAlias(true);// 圆环
		Matrix matrix = new Matrix();
		int centerX = yuanquanBitmap.getWidth() / 2;
		int centerY = yuanquanBitmap.getHeight() / 2;
		// Moving the ring's centre to the origin before rotating makes it spin about its own
		// centre, which is then placed at 267,173.
		matrix.postTranslate(-centerX, -centerY);
		matrix.postRotate(jiaodu);
		matrix.postTranslate(267, 173);
		canvas.drawBitmap(yuanquanBitmap, matrix, paint);

		canvas.drawBitmap(helptubiaoBitmap, helptbX, helptbY, paint);

		if (bangzhu)
		{
			canvas.drawBitmap(helpBitmap, 0, 0, paint);
		}


		if (shezhi)
		{
			canvas.drawBitmap(shezhiBitmap, 0, 0, paint);
		}

		if (tuichu)
		{
			canvas.drawBitmap(tuichuBitmap, 0, 0, paint);
		}

	}

	// 不停地变换helpY坐标,使它上下落动.
	public void upDate()
	{

		switch (zhuangtai)
		{
		case 0:
			helptbY--;
			if (helptbY <= 180)
			{
				zhuangtai = 1;
			}
			break;
		case 1:
			helptbY++;
			if (helptbY >= 190)
			{
				zhuangtai = 0;
			}
			break;
		}
		switch (jiaoduM)
		{
		case 0:
			// jiaodu swings from 0 to 100 degrees and back, one degree per frame.
			jiaodu += 1;
			if (jiaodu >= 100)
			{
				jiaoduM = 1;
			}
			break;
		case 1:
			jiaodu -= 1;
			if (jiaodu <= 0)
			{
				jiaoduM = 0;
			}
			break;
		}

	}

	public void onTouchEvent(float x, float y, MotionEvent e, MC mc)// 判断按钮子是否按下
	{

		// The help icon opens help only when no overlay is showing.
		if (rect.contains((int) x, (int) y))
		{
			if (shezhi == false && bangzhu == false && tuichu == false)
			{
				bangzhu = true;
			}// 如果和helpButtonRect冲突,将帮助标志位true

		}

		// 开始按钮,只在没有弹出帮助、设置和退出界面时接收
		if (x > 183 && x < 340 && y > 90 && y < 252 && shezhi == false
				&& bangzhu == false && tuichu == false)
		{
			// tishi 0 starts the game on canvasIndex 13 and tishi 1 goes straight to 20; with any
			// other value the tap does nothing.
			if (Cun.tishi == 0)
			{
				mc.initGame();
				mc.canvasIndex = 13;
			} else if (Cun.tishi == 1)
			{
				mc.initGame();
				mc.canvasIndex = 20; // 直接进入到游戏画面
			}
		}
		if (x > 30 && x < 110 && y > 255 && y < 320 && bangzhu == false
				&& tuichu == false)
		{
			shezhi = true;
		}// 如果设置冲突,将设置标志位弹出true

		if (x > 438 && x < 502 && y > 258 && y < 320 && shezhi == false
				&& bangzhu == false && tuichu == false)
		{
			tuichu = true;
		}// 如果退出冲突,将退出标志为出现true

		// This test needs shezhi and bangzhu false and comes before the return buttons clear them,
		// so the tap that closes help or settings does not also open canvasIndex 12.
		if (x > 215 && x < 330 && y > 250 && y < 320 && shezhi == false
				&& bangzhu == false)
		{
			mc.canvasIndex = 12;
		}

		if (bangzhu == true && x > 215 && x < 325 && y > 280 && y < 320)
		// 帮助界面的返回按钮
		{
			bangzhu = false;
		}

		// 设置
		if (shezhi == true && x > 220 && x < 335 && y > 280 && y < 320)
		// 设置界面的返回按钮
		{
			shezhi = false;
		}

		// Confirming calls MainActivity.exit() through the static mid; cancelling only hides the
		// overlay.
		if (tuichu)
		{
			if (x > 112 && x < 255 && y > 185 && y < 215)// 确认退出
			{
				MainActivity.mid.exit();
			}

			if (x > 284 && x < 422 && y > 185 && y < 215)// 取消退出
			{
				tuichu = false;
			}

		}

		if (shezhi == true)
		{
			// Each tap on these squares flips mc.shengyin or mc.zhendong while settings is open.
			if (x > 305 && x < 350 && y > 115 && y < 160)
			// 判断声音的是否按下
			{
				if (mc.shengyin == true)
				{
					mc.shengyin = false;
				} else
				{
					mc.shengyin = true;
				}
			}
			if (x > 305 && x < 350 && y > 195 && y < 240)
			// 判断震动的是否按下
			{
				if (mc.zhendong == true)
				{
					mc.zhendong = false;
				} else
				{
					mc.zhendong = true;
				}
			}
		}

	}
}
