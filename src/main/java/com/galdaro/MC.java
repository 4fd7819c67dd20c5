/*
 * Game surface running a fixed-rate loop on its own thread: each pass updates the active screen,
 * draws it into an off-screen 533x320 bitmap, and stretches that bitmap onto the surface.
 * canvasIndex picks the screen: 10 menu, 12 about, 13 hint sequence, 20 play. During play the
 * flags zan, zan1, huiShop, paihang and go.huizhi pause updates and select the pause, shop,
 * ranking and countdown overlays. Touches are scaled into the same design space and sent to the
 * current screen, and the accelerometer listener keeps the latest tilt for Player.manager.
 */
package com.galdaro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galdaro.LiuXing.LiuXingManager;
import com.galdaro.NPC.NPCManager;
import com.galdaro.NPC.ZD.NPCZDManager;
import com.galdaro.TX.TXManager;
import com.galdaro.Teng.TengZiManager;
import com.galdaro.ZD.ZDManager;
import com.galdaro.ZhangAi.ZhangAiManager;
import com.galdaro.daoju.DJManager;
import com.galdaro.lhh.R;
import com.galdaro.shuzi.ShuZiManager;

import java.io.IOException;

public class MC extends SurfaceView implements Runnable {
	public static final int KF_SW = 533;// 数字代表你自己做的游戏屏幕的宽
	/**
	 * With KF_SW this gives the 533x320 space that every draw position and scaled touch uses.
	 */
	public static final int KF_SH = 320;
	public Map map;
	public UI ui;
	public ZDManager zdManager;
	public ZhangAiManager zhangAiManager;
	public NPCManager npcManager;
	public NPCZDManager npczdManager;
	public TXManager txManager;
	public DJManager djManager;
	public LiuXingManager liuXingManager;
	public Player player;
	Menu menu;
	About about;

	public ShiBai shiBai;
	public Shop shop;
	public FaShe faShe;

	/**
	 * True while the ranking overlay shows; it stops world updates and blocks the other play
	 * buttons.
	 */
	boolean paihang;
	Bitmap paihangbang;

	PaiHang paiHang2;

	MediaPlayer gameMediaPlayer;

	public SoundPool sPool;// 创建soundPool对象
	/**
	 * Sound IDs from SoundPool.load, later passed to sPool.play.
	 */
	public int jinbi, sgj, bao, shejian, daoju;
	Bitmap[] shengyinBitmap = new Bitmap[2];

	private Bitmap[] tishiImage;
	/**
	 * Hint step for screen 13; each tap moves it 1, 2, 4, 5, 6, and a tap on 6 starts play.
	 */
	private int tishi = 1;
	SurfaceHolder holder;
	/**
	 * Static, and assigned first in the constructor, because initBitmap and initSound read this
	 * field.
	 */
	public static Context context;
	Bitmap buf;
	Canvas buf_g;
	/**
	 * Selects which screen run() updates and paint() draws.
	 */
	int canvasIndex;
	public boolean shengyin;// 判断是否有声音
	public boolean zhendong;// 判断是否有震动

	int go1;
	/**
	 * Like zan, but it also stops TengZiManager updates and drawing.
	 */
	public boolean zan1;
	boolean zan;// 判断画面是否暂停
	/**
	 * True while the shop overlay shows.
	 */
	boolean huiShop;
	Zan zan2;
	public TengZiManager tengZiManager;
	public ShuZiManager shuZiManager;
	Go go;

	public MC(Context context, MainActivity mid) {
		super(context);
		MC.context = context;
		holder = getHolder();
		this.setFocusable(true);
		this.setKeepScreenOn(true);
		// Design-size back buffer; run() stretches it to SJ_SW x SJ_SH each frame.
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);
		initBitmap();

		initGame();
		initSound();
		cun();

		// Screen 10 is the menu.
		canvasIndex = 10;

		zhendong = true;
		shengyin = true;
		setFocusable(true);
		setFocusableInTouchMode(true);

		sensorMgr = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Only stores the latest axes; run() passes them to Player.manager each unpaused frame
		// when Player.fangshi is false.
		lsn = new SensorEventListener() {
			public void onSensorChanged(SensorEvent e) {
				mx = e.values[SensorManager.DATA_X];
				my = e.values[SensorManager.DATA_Y];
				mz = e.values[SensorManager.DATA_Z];

			}

			public void onAccuracyChanged(Sensor s, int accuracy) {
			}
		};
		sensorMgr.registerListener(lsn, sensor, SensorManager.SENSOR_DELAY_GAME);

		// The loop reads every field set above, so the thread starts only after setup.
		new Thread(this).start();
	}

	SensorManager sensorMgr;
	SensorEventListener lsn;
	// Cleared when the activity is destroyed, which ends the loop in run().
	volatile boolean running = true;

	float mx, my, mz;

	/**
	 * Builds a new set of game objects and replaces any earlier ones. The saved "tishi" value is 0
	 * if never saved; screen 13 saves 6, which gives Cun.tishi 1.
	 */
	public void initGame() {
		if(CunChu.getPreference("tishi")==0){
		
		Cun.tishi=0;
		}else{
			Cun.tishi=1;
		}
		huiShop = false;
		zan1 = false;
		zan = false;
		shiBai = new ShiBai(this);
		map = new Map(this);
		player = new Player(this);
		ui = new UI(this);
		menu = new Menu(this);
		zan2 = new Zan(this);
		about = new About(this);
		zdManager = new ZDManager(100, this);
		zhangAiManager = new ZhangAiManager(100, this);
		npcManager = new NPCManager(100, this);
		npczdManager = new NPCZDManager(100, this);
		txManager = new TXManager(100, this);
		djManager = new DJManager(100, this);
		tengZiManager = new TengZiManager(100, this);
		shuZiManager = new ShuZiManager(100, this);
		liuXingManager = new LiuXingManager(100, this);
		shop = new Shop(this);
		// Needs ui.number, so ui must be created before this line.
		paiHang2 = new PaiHang(ui.number);
		faShe = new FaShe();
		go = new Go(280, 150);

	}

	public void cun() {
		// Reads 0 if no level was ever saved.
		Cun.zuihoulevel=CunChu.getPreference("zuihoulevel");

	}

	public void initBitmap() {
		// Slots 3 and 4 are never filled, and the hint switch in paint never draws them.
		tishiImage = new Bitmap[10];
		tishiImage[0] = Tools.readBitMap(context, R.drawable.text_hp);
		tishiImage[1] = Tools.readBitMap(context, R.drawable.text_ming);
		tishiImage[2] = Tools.readBitMap(context, R.drawable.text_ssssss);
tishiImage[5] = Tools.readBitMap(context, R.drawable.text_jineng);
		
		tishiImage[6] = Tools.readBitMap(context, R.drawable.text_shop);
		tishiImage[7] = Tools.readBitMap(context, R.drawable.tubiao_ming);
		tishiImage[8] = Tools.readBitMap(context, R.drawable.tubiao_jineng);
		
		tishiImage[9] = Tools.readBitMap(context, R.drawable.tubiao_shop);
		// Index 0 marks an enabled setting, index 1 a disabled one.
		shengyinBitmap[0] = Tools.readBitMap(context, R.drawable.gou);
		shengyinBitmap[1] = Tools.readBitMap(context, R.drawable.cha);
		paihangbang = Tools.readBitMap(context, R.drawable.paihangbang);

	}

	public void initSound() {

		sPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		// 第一个参数：同时播放的流的最大值，第二个参数：流的类型，第三个参数：采样转换质量
		jinbi = sPool.load(context, R.raw.jinbi, 0);
		sgj = sPool.load(context, R.raw.longsgj, 0);
			bao = sPool.load(context, R.raw.soundjianzhu, 0);
		shejian = sPool.load(context, R.raw.shejian, 0);
		daoju = sPool.load(context, R.raw.daoju, 0);
		go1 = sPool.load(context, R.raw.go, 0);

		// Loops; run() starts it on unpaused play frames when sound is on.
		gameMediaPlayer = MediaPlayer.create(context, R.raw.soundbj);
		gameMediaPlayer.setLooping(true);// 循环播放

	}

	/**
	 * run() passes buf_g, so g and buf_g are the same canvas here. It clears to black, then draws
	 * the current screen; any other index leaves only black.
	 */
	public void paint(Canvas g) {
		Paint paint = new Paint();
		paint.setColor(0xff000000);
		g.drawRect(0, 0, KF_SW, KF_SH, paint);
		switch (canvasIndex) {
		case 10:
			menu.render(buf_g);
			// Settings panel: a mark at x 305 for sound (y 110) and vibration (y 190).
			if (menu.shezhi) {
				if (shengyin) {
					buf_g.drawBitmap(shengyinBitmap[0], 305, 110, paint);
				} else {

					buf_g.drawBitmap(shengyinBitmap[1], 305, 110, paint);

				}

				if (zhendong) {
					buf_g.drawBitmap(shengyinBitmap[0], 305, 190, paint);
				} else {
					buf_g.drawBitmap(shengyinBitmap[1], 305, 190, paint);
				}

			}
			break;

		case 12:
			about.render(buf_g);
			break;
		case 13:

			map.render(buf_g, this);

			shuZiManager.render(buf_g, this);

			zdManager.render(buf_g, paint, this);
			player.render(buf_g, this);

			txManager.render(buf_g, paint, this);

			ui.render(buf_g, this);

			// The hint picture is drawn over the frozen game scene.
			switch (tishi) {
			case 1:
				g.drawBitmap(tishiImage[0], 20, 100, paint);
				break;
			case 2:
				g.drawBitmap(tishiImage[1], 120, 240, paint);
				break;
			case 4:
				g.drawBitmap(tishiImage[5], 360, 210, paint);
				g.drawBitmap(tishiImage[8], 458, 243, paint);
				break;
			case 5:
				g.drawBitmap(tishiImage[6], 435, 40, paint);
				g.drawBitmap(tishiImage[9], 455, -10, paint);
				break;
			case 6:
				g.drawBitmap(tishiImage[2], 180, 100, paint);
				break;

			}

			break;
		case 20:
			// Draw order is layering: the map is at the back, and the pause, failure, shop,
			// ranking and countdown overlays come last so they cover the scene.
			map.render(buf_g, this);
			if (!zan1) {
				tengZiManager.render(buf_g, this);
			}
			shuZiManager.render(buf_g, this);
			zdManager.render(buf_g, paint, this);
			djManager.render(buf_g);
			player.render(buf_g, this);
			liuXingManager.render(buf_g);
			zhangAiManager.render(buf_g, this);
			npcManager.render(buf_g, paint, this);

			npczdManager.render(buf_g, this);

			txManager.render(buf_g, paint, this);

			ui.render(buf_g, this);
			// The pause panel shows only when neither the shop nor the ranking overlay covers it.
			if (zan && !huiShop&&!paihang) {
				zan2.render(buf_g);
			}
			shiBai.render(buf_g, this);
			if (huiShop) {
				shop.render(buf_g, this);
			}
			if (paihang) {
				buf_g.drawBitmap(paihangbang, 0, 0, paint);
				paiHang2.render(buf_g, paint);
			}
			go.render(buf_g, paint, this);
			break;
		}

	}

	@Override
	public void run() {

		while (running) {
			try {
				long st = System.currentTimeMillis();

				switch (canvasIndex) {
				case 10:
					menu.upDate();
					break;
				case 20:
					// The world advances only when there is no pause, shop, ranking or countdown.
					if (!zan && !huiShop&& !paihang &&!go.huizhi) {
						shiBai.upDate(this);
						shuZiManager.upDate(this);
						map.upDate(this);
						ui.upDate(this);
						liuXingManager.upDate(this);
						zdManager.upDate(this);
						player.upDate(this);
						zhangAiManager.upDate(this);
						npcManager.upDate(this);
						npczdManager.upDate(this);
						txManager.upDate(this);
						djManager.upDate(this);
						faShe.upDate(this);
						if (Player.fangshi == false)
							Player.manager(mx, my, mz);
						// Runs every unpaused frame. start on a player that is already playing
						// keeps it playing, and stop must be followed by prepare before a later
						// start works.
						if (shengyin) {
							gameMediaPlayer.start();
						} else {
							gameMediaPlayer.stop();
							gameMediaPlayer.prepare();
						}

					}
					// The countdown advances while world updates are held back.
					if (go.huizhi){
						go.upDate(this);
					}

					// Gated by zan1, not by go.huizhi, so this manager keeps running during the
					// countdown.
					if (!zan1 && !huiShop&& !paihang)
						tengZiManager.upDate(this);
					break;
				}
				paint(buf_g);

				Canvas canvas = holder.lockCanvas(null);
				canvas.drawBitmap(buf, null, new Rect(0, 0,
						MainActivity.SJ_SW, MainActivity.SJ_SH),
						new Paint());
				holder.unlockCanvasAndPost(canvas);
				long et = System.currentTimeMillis();
				// Keeps each pass near 50 ms (about 20 fps): a pass taking 12 ms sleeps 38 ms, and
				// a slower pass does not sleep.
				if (et - st < 50) {
					Thread.sleep(50 - et + st);
				}
			} catch (Exception e) {
				// A failing pass is printed and skipped, and the loop continues.
				e.printStackTrace();
			}

		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		float sx1 = event.getX();
		float sy1 = event.getY();
		// Maps device pixels to design space; on a 1066-wide screen, x 800 becomes 400.
		sx1 = sx1 * KF_SW / MainActivity.SJ_SW;
		sy1 = sy1 * KF_SH / MainActivity.SJ_SH;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (canvasIndex) {
			case 10:
				menu.onTouchEvent(sx1, sy1, event, this);
				break;
			case 12:
				about.onTouchEvent(event, this);
				break;
			case 13:
				// Each tap moves to the next hint; on the last, the flag is saved and play begins.
				switch (tishi) {
				case 1:
					tishi = 2;
					break;
				case 2:
					tishi = 4;
					break;
				case 4:
					tishi = 5;
					break;
				case 5:
					tishi = 6;
					break;
				case 6:
					Cun.tishi=1;
					CunChu.setPreference("tishi", tishi);
					canvasIndex = 20;
					break;
				}
				break;
			case 20:
				// Fire area: most of the field or the lower-right corner. With Player.zhuangtai 0,
				// shop.goumai4 selects state 5; otherwise state 1 with fashe, if ui.sanzidan is
				// set.
				if ((sx1 > 70 && sx1 < 533 && sy1 > 60 && sy1 < 262)
						|| (sx1 > 470 && sx1 < 533 && sy1 > 267 && sy1 < 320)) {
					if (Player.zhuangtai == 0) {
						if (shop.goumai4) {
							Player.zhuangtai = 5;
						} else {
							if (ui.sanzidan) {
								player.fashe = true;
								Player.zhuangtai = 1;
							}
						}

						// When both player.ci and ui.zidan3 are at or below 0, ui.is_shopshan is
						// set.
						if (player.ci <= 0 && ui.zidan3 <= 0) {
							ui.is_shopshan = true;
						}
					}
				}
				// Pause panel: the left button goes to the menu, the right one resumes.
				if (zan) {
					if (sx1 > 160 && sx1 < 200 && sy1 > 190 && sy1 < 225
							&& !huiShop &&!paihang) {
						canvasIndex = 10;
					}
					if (sx1 > 340 && sx1 < 375 && sy1 > 190 && sy1 < 225
							&& !huiShop&&!paihang) {
						zan1 = false;
						zan = false;
					}
				} else {
					// The top-right button opens the shop and stops the music; prepare leaves it
					// ready to start on close.
					if (sx1 > 460 && sx1 < 533 && sy1 > 0 && sy1 < 40 && !zan && !paihang&& !go.huizhi) {
						zan1 = true;
						zan = true;
						huiShop = true;
						gameMediaPlayer.stop();
						try {
							gameMediaPlayer.prepare();
						} catch (IllegalStateException e1) {
							e1.printStackTrace();
						} catch (IOException e1) {
							e1.printStackTrace();
						}

					}
					if (sx1 > 348 && sx1 < 456 && sy1 > 270 && sy1 < 320 && !zan && !huiShop&& !go.huizhi) {
						// Ranks the current tengZiManager.level, then saves every entry as "cun0",
						// "cun1" and so on.
						paiHang2.paihang(tengZiManager.level);
						for (int i = 0; i < paiHang2.pai.length; i++) {
							CunChu.setPreference("cun" + i, paiHang2.pai[i]);
						}

						zan1 = true;
						zan = true;
						paihang = true;
						gameMediaPlayer.stop();
						try {
							gameMediaPlayer.prepare();
						} catch (IllegalStateException e1) {
							e1.printStackTrace();
						} catch (IOException e1) {
							e1.printStackTrace();
						}

					}
					// The bottom-centre button only pauses.
					if (sx1 > 210 && sx1 < 325 && sy1 > 280 && sy1 < 320
							&& !zan && !huiShop&& !go.huizhi) {
						zan1 = true;
						zan = true;
						gameMediaPlayer.stop();
						try {
							gameMediaPlayer.prepare();
						} catch (IllegalStateException e1) {
							e1.printStackTrace();
						} catch (IOException e1) {
							e1.printStackTrace();
						}

					}
				}
				// This runs after the buttons above, so the tap that opens the shop also reaches
				// shop.onTouchEventDown. The close button calls player.create before resuming.
				if (huiShop) {
					if (sx1 > 232 && sx1 < 294 && sy1 > 284 && sy1 < 320) {
						player.create(this);
						huiShop = false;
						zan1 = false;
						zan = false;
						if (shengyin) {
							gameMediaPlayer.start();
						}
					}
					shop.onTouchEventDown(event, this);
				}
				if (paihang) {
					// The same bottom-centre area closes the ranking and restarts the music when
					// sound is on.
					if (sx1 > 232 && sx1 < 294 && sy1 > 284 && sy1 < 320) {
						paihang = false;
						zan1 = false;
						zan = false;
						if (shengyin) {
							gameMediaPlayer.start();
						}
					}
				}
				if (shiBai.shibai) {
					shiBai.onTouchEvent(event, this);
				}
				break;
			}
		}
		// On play, only button releases go to the UI.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (canvasIndex) {
			case 20:
				ui.onTouchEventUp(event, this);
				break;

			}
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			switch (canvasIndex) {
			case 20:
				break;

			}
		}
		// Returning true on ACTION_DOWN makes Android send this view the following move and up
		// events.
		return true;
	}
}
