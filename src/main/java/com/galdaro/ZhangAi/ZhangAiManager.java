/*
 * Keeps a fixed-size pool of obstacles for an Android canvas game, spawning a random one on a
 * timer, moving and drawing them each frame, and resolving their collisions with the player.
 * upDate is the per-frame entry: it first runs ZL, which spawns obstacles, pins their heights and
 * attaches NPCs, then steps each obstacle, applies falling, tests for a hit and frees slots that
 * leave the screen. A hit reads and writes shared state on MC and the static Player.zhuangtai:
 * health bar, lives, failure flags, effects and NPCs. Null slots are free, and create fills the
 * first free one.
 */
package com.galdaro.ZhangAi;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galdaro.MC;
import com.galdaro.MainActivity;
import com.galdaro.Player;
import com.galdaro.Tools;
import com.galdaro.lhh.R;

import java.util.Random;

public class ZhangAiManager {

	/**
	 * Pool slots; null means free, and a slot is set back to null once its obstacle leaves the
	 * screen.
	 */
	public ZhangAi[] zhangAi;
	/**
	 * Tick counter for ZL, which spawns when the count reaches 30.
	 */
	int spawnTimer;
	/**
	 * spawnY is not assigned in this class; ZL overwrites each new obstacle's y by id right after
	 * spawning.
	 */
	int spawnX = 650, spawnY;
	Random random;

	/**
	 * Indexed by bitmap number; slots 4 and 13 are never loaded here and stay null, and create
	 * never uses them.
	 */
	Bitmap[] zhangaiBitmap = new Bitmap[14];

	public ZhangAiManager(int max,MC mc) {
		zhangaiBitmap[0] = Tools.readBitMap(mc.getContext(), R.drawable.zhangai0);
		zhangaiBitmap[1] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai1);
		zhangaiBitmap[2] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai2);
		zhangaiBitmap[3] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai3);
		zhangaiBitmap[5] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai5);
		zhangaiBitmap[6] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai6);
		zhangaiBitmap[7] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai7);
		zhangaiBitmap[8] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai8);
		zhangaiBitmap[9] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai9);
		zhangaiBitmap[10] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai10);
		zhangaiBitmap[11] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai11);
		zhangaiBitmap[12] = Tools.readBitMap(mc.getContext(),R.drawable.zhangai12);
		// max fixes the pool size; create does nothing once every slot is taken.
		zhangAi = new ZhangAi[max];
		
		random = new Random();
	}
	
	public void render(Canvas canvas, MC mc) {
		for (int i = 0; i < zhangAi.length; i++) {
			if (zhangAi[i] != null) {
				zhangAi[i].render(canvas, mc);
			}
		}
	}

	
	public void upDate(MC mc) {
		// Spawning runs before the update loop, so an obstacle created this tick is also updated
		// this tick.
		ZL(mc);
		for (int i = 0; i < zhangAi.length; i++) {
			if (zhangAi[i] != null) {
				zhangAi[i].upDate(mc);
				if (zhangAi[i].diao) {
					// Falling after a hit: ids 0, 1 and 11 drop at least 15 px per frame, or
					// faster if map1Vx exceeds 15 (map1Vx 20 gives 20); all other ids drop 10.
					if ((zhangAi[i].id == 0) || (zhangAi[i].id == 1) || (zhangAi[i].id == 11)) {
						if (mc.map.map1Vx < 15) {
							zhangAi[i].y += 15;
						} else {
							zhangAi[i].y += mc.map.map1Vx;
						}
					
					}else {
					zhangAi[i].y += 10;
					}
				}
				
				// diao1 is set below when the obstacle is above and near the player; it adds 10 px
				// per frame and stacks with diao.
				if (zhangAi[i].diao1) {
					zhangAi[i].y +=10;
				}
				
				if (zhangAi[i]!=null&&mc.player.hui) {
					
					// The player box is 40x30 at offset (70,50) from the player position; the hit
					// is ignored while Player.zhuangtai is 2, 3 or 5, or once the obstacle is
					// already falling.
					if (Tools.peng(zhangAi[i].x, zhangAi[i].y, zhangAi[i].zhangaiBitmap.getWidth(),
							zhangAi[i].zhangaiBitmap.getHeight(), mc.player.x + 70, mc.player.y + 50, 40, 30)
							&& Player.zhuangtai != 2 && Player.zhuangtai != 5 && Player.zhuangtai != 3 && zhangAi[i].diao == false) {

						// peng is reset to true on every frame without overlap, so one continuous
						// overlap costs health only once.
						if (zhangAi[i].peng) {
							zhangAi[i].peng = false;
			
							
							if (mc.zhendong) {
								MainActivity.mid.zhen();
							}
							if (mc.shengyin) {
								mc.sPool.play(mc.sgj, 1, 1, 1, 0, 1);
							}
							// While faShe.create is set, no health is lost and the player state is
							// left alone. Damage shrinks as shop.mai rises: 40, 30, 20, 10, 5, and
							// nothing for other values.
							if (!mc.faShe.create) {
								switch (mc.shop.mai) {
								case 0:
									mc.ui.kehuiH = mc.ui.kehuiH - 40;
									break;
								case 1:
									mc.ui.kehuiH = mc.ui.kehuiH - 30;
									break;
								case 2:
									mc.ui.kehuiH = mc.ui.kehuiH - 20;
									break;
								case 3:
									mc.ui.kehuiH = mc.ui.kehuiH - 10;
									break;
								case 4:
									mc.ui.kehuiH = mc.ui.kehuiH - 5;
									break;
								default:
									break;
								}

								if (mc.ui.kehuiH > 0) {
									Player.zhuangtai = 6;
								} else {
									Player.zhuangtai = 2;
								}

							}
							// Each hit switches every effect of type 13 to state 1.
							for (int j = 0; j < mc.txManager.tx.length; j++) {
								if (mc.txManager.tx[j] != null && mc.txManager.tx[j].m == 13) {
									mc.txManager.tx[j].zhuangtai = 1;
								}
							}

							// Worked case: kehuiH 30 with mai 0 becomes -10, the state goes to 2,
							// a life is spent and kehuiH refills to 142; if LifeNum drops below 0,
							// the failure flags are set instead.
							if (mc.ui.kehuiH <= 0) {
								mc.ui.LifeNum--;
								if (mc.ui.LifeNum < 0) {// 玩家结算
									mc.player.hui =false;
									
									mc.shiBai.shibai = true;
									mc.zan1 = true;
									mc.ui.kehuiH = 0;
								} else {
									mc.ui.kehuiH = 142;
								}
							}
							// Each id knocks down the NPC type that ZL attached to it (ids 7 and
							// 10 only within 50 px) and spawns effect type 1 at an id-specific
							// offset from the obstacle.
							if(zhangAi[i].id==7||zhangAi[i].id==10){
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 2&&Math.abs(mc.npcManager.npc[j].x-zhangAi[i].x)<50) {
										mc.npcManager.npc[j].diao = true;
									}
								}
							mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							}else if(zhangAi[i].id==9){
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 4) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y-50);
							}else if(zhangAi[i].id==12){
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 5) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							}else if(zhangAi[i].id==2){
							
								for (int j = 0; j < mc.npcManager.npc.length; j++) {
									if (mc.npcManager.npc[j] != null && mc.npcManager.npc[j].m == 1) {
										mc.npcManager.npc[j].diao = true;
									}
								}
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							}else if(zhangAi[i].id==0){
								mc.txManager.create(1, zhangAi[i].x, zhangAi[i].y);
							}else if(zhangAi[i].id==1){
								mc.txManager.create(1, zhangAi[i].x-30 ,zhangAi[i].y+50);
							}else if(zhangAi[i].id==3){
								mc.txManager.create(1, zhangAi[i].x , zhangAi[i].y-30);
							}else if(zhangAi[i].id==4){
								mc.txManager.create(1, zhangAi[i].x-30 , zhangAi[i].y-30);
							}else if(zhangAi[i].id==5){
								mc.txManager.create(1, zhangAi[i].x-30 , zhangAi[i].y);
							}else if(zhangAi[i].id==6||zhangAi[i].id==8){
								mc.txManager.create(1, zhangAi[i].x-30 , zhangAi[i].y-30);
							}else if(zhangAi[i].id==11){
								mc.txManager.create(1, zhangAi[i].x-30 , zhangAi[i].y-30);
							}else if(zhangAi[i].id==13){
								mc.txManager.create(1, zhangAi[i].x , zhangAi[i].y);
							}
							// Marks the obstacle as falling, which also blocks further hits from
							// it.
							zhangAi[i].diao = true;
							
						}

					} else {
						zhangAi[i].peng = true;
					}

				}
				
				// Off the left edge or below 600 frees the slot; the check that follows tests for
				// null because of this.
				if (zhangAi[i].x < -300||zhangAi[i].y > 600) {
					if (zhangAi[i] != null) {
						zhangAi[i].create = true;
					}
					zhangAi[i] = null;
				}
				// An obstacle above the player within 100 px horizontally starts dropping, except
				// ids 11 and 12.
				if (zhangAi[i] != null&&zhangAi[i].y < mc.player.y&&Math.abs(zhangAi[i].x-mc.player.x)<100&&zhangAi[i].id!=12) {
					if(zhangAi[i].id!=11){
					zhangAi[i].diao1 = true;
					}
				}

			}
		}

	}
	
	/**
	 * Spawn ids 4 to 10 map to stored ids and bitmaps 5 to 11, so from 4 on the stored id is one
	 * more than the argument; an unknown id leaves the slot empty.
	 */
	public void create(int id, int x, int y) {
		for (int i = 0; i < zhangAi.length; i++) {
			if (zhangAi[i] != null) {
				continue;
			}
			switch (id) {
			case 0:
				zhangAi[i] = new ZhangAi1(zhangaiBitmap[0], x, y, 0);
				break;
			case 1:
				zhangAi[i] = new ZhangAi2(zhangaiBitmap[1], x, y, 1);
				break;
			case 2:
				zhangAi[i] = new ZhangAi3(zhangaiBitmap[2], x, y, 2);
				break;
			case 3:
				zhangAi[i] = new ZhangAi4(zhangaiBitmap[3], x, y, 3);
				break;
			case 4:
				zhangAi[i] = new ZhangAi6(zhangaiBitmap[5], x, y, 5);
				break;
			case 5:
				zhangAi[i] = new ZhangAi7(zhangaiBitmap[6], x, y, 6);
				break;
			case 6:
				zhangAi[i] = new ZhangAi8(zhangaiBitmap[7], x, y, 7);
				break;
			case 7:
				zhangAi[i] = new ZhangAi9(zhangaiBitmap[8], x, y, 8);
				break;
			case 8:
				zhangAi[i] = new ZhangAi10(zhangaiBitmap[9], x, y, 9);
				break;
			case 9:
				zhangAi[i] = new ZhangAi11(zhangaiBitmap[10], x, y, 10);
				break;
			case 10:
				zhangAi[i] = new ZhangAi12(zhangaiBitmap[11], x, y, 11);
				break;
			
			default:
				break;
			}
			// Stops after the first free slot whether or not an obstacle was built.
			break;
		}
	}
	
	// Spawns a random obstacle every 30 ticks and places obstacles that are not falling
	public void ZL(MC mc) {
		spawnTimer++;

		switch (spawnTimer) {
		case 30:
			// nextInt(11) gives 0..10, each of which matches a case in create().
			create(random.nextInt(11), spawnX, spawnY);
			// Runs over every live obstacle, not only the new one.
			for (int i = 0; i < zhangAi.length; i++) {
				if (zhangAi[i] != null) {
					if (zhangAi[i].create) {
						// Each of these ids gets one NPC at an x offset from the obstacle;
						// clearing create stops a second NPC on later spawn ticks.
						if (zhangAi[i].id == 2) {
							mc.npcManager.create(1, zhangAi[i].x);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 7) {
							mc.npcManager.create(2, zhangAi[i].x - 25);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 10) {
							mc.npcManager.create(2, zhangAi[i].x - 20);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 9) {
							mc.npcManager.create(4, zhangAi[i].x + 40);
							zhangAi[i].create = false;
						}
						if (zhangAi[i].id == 12) {
							mc.npcManager.create(5, zhangAi[i].x + 50);
							zhangAi[i].create = false;
						}

					}
					// Any obstacle not yet falling is pinned to a fixed height by id on each spawn
					// tick; for ids 0, 1 and 11, diao1 must also be unset.
					if ((zhangAi[i].id == 0 || zhangAi[i].id == 1 || zhangAi[i].id == 11) && (true != zhangAi[i].diao) && (true != zhangAi[i].diao1)) {

						spawnX = 650;
						zhangAi[i].y = 20;
							} 
				else if (zhangAi[i].id == 2&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 210;
				}else if (zhangAi[i].id == 3&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 217;
				}else if (zhangAi[i].id == 5&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 150;
				}else if (zhangAi[i].id == 6&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 220;
				}else if (zhangAi[i].id == 7&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 210;
				}else if (zhangAi[i].id == 8&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 215;
				}else if (zhangAi[i].id == 9&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 225;
				}else if (zhangAi[i].id == 10&&true != zhangAi[i].diao) {
					spawnX = 650;
					zhangAi[i].y = 210;
				}
				}

			}
			break;
		}
		// The counter resets once it reaches 32, so the next call counts 1 and the next spawn
		// comes 32 calls later.
		if (spawnTimer > 31) {
			spawnTimer = 0;
		}

	}
}
