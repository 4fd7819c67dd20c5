/*
 * Owns a fixed pool of effects. create fills the first empty slot, upDate advances each live
 * effect and then applies the rule for its m tag, and render draws live effects in slot order. An
 * effect is removed by writing null into its slot, which frees the slot for the next create. Some
 * rules also damage the player, clear enemies and obstacles, or reset g.shop.goumai5 and
 * g.faShe.create.
 */
package com.galdaro.TX;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdaro.MC;
import com.galdaro.Player;
import com.galdaro.Tools;
import com.galdaro.lhh.R;

public class TXManager {
	public TX[] tx;
	/**
	 * Both streak bitmaps are loaded once here and shared by every TX4 and TX5 instance.
	 */
	Bitmap shang, xia;

	public TXManager(int max, MC g) {
		tx = new TX[max];
		shang = Tools.readBitMap(g.getContext(), R.drawable.shang);
		xia = Tools.readBitMap(g.getContext(), R.drawable.xia);
	}

	public void render(Canvas canvas, Paint paint, MC g) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].render(canvas, paint, g);
			}
		}
	}

	public void upDate(MC g) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].upDate(g);
				switch (tx[i].m) {
				case 1:// 烟雾爆掉，烟雾爆掉的效果
				case 2:// 水晶受到攻击，水晶的受击效果
				case 3:// 屏幕下方树藤攻击的效果
				case 7:
				case 8:// 召唤蛇妖出现的特效
				case 10:// boss灵铃虫死亡时候的效果
					// This check runs after upDate, so the slot clears on the tick frameIndex
					// reaches the last entry and that entry is never drawn. For example, TX1 with
					// 21 entries is cleared at index 20.
					if (tx[i].frameIndex == tx[i].frames.length - 1) {
						tx[i] = null;
					}
					break;
				case 4:
					if (tx[i] != null) {
						if (tx[i].y > 350 || tx[i].y < -200) {
							tx[i] = null;
						}
					}
					break;
				case 5:
					if (tx[i] != null) {
						if (tx[i].y > 350 || tx[i].y < -200) {
							tx[i] = null;
						}
					}
					break;
				case 6:// 蚊子精的尾巴线
					if (tx[i].frameIndex == tx[i].frames.length - 1) {
						tx[i] = null;
					}
					// The null check is needed because the line above may have just cleared the
					// slot. With 30 entries, the sweep fires once, at index 23.
					if (tx[i] != null
							&& tx[i].frameIndex == tx[i].frames.length - 7) {
						for (int j = 0; j < g.npcManager.npc.length; j++) {
							if (g.npcManager.npc[j] != null) {
								// Enemies with m 0 to 6 or 8 are removed outright. Those with m 7
								// and 9 lose 200 and 100 kehuiW and are removed at 0 or below; any
								// other m is left alone.
								switch (g.npcManager.npc[j].m) {
								case 0:
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
								case 6:
								case 8:
									if (g.npcManager.npc[j] != null) {
										g.npcManager.npc[j] = null;
									}
									break;
								case 7:
									if (g.npcManager.npc[j] != null) {
										// 精英型的掉薄血
										g.npcManager.npc[j].kehuiW -= 200;
										if (g.npcManager.npc[j].kehuiW <= 0) {
											g.npcManager.npc[j] = null;
										}

									}
									break;
								case 9:
									if (g.npcManager.npc[j] != null) {
										// 精英型的掉薄血
										g.npcManager.npc[j].kehuiW -= 100;
										if (g.npcManager.npc[j].kehuiW <= 0) {
											g.npcManager.npc[j] = null;
										}

									}
									break;
								}
							}
						}
						for (int j = 0; j < g.zhangAiManager.zhangAi.length; j++) {
							if (g.zhangAiManager.zhangAi[j] != null) {
								g.zhangAiManager.zhangAi[j] = null;
							}
						}

					}
					break;
				case 9:// 石头精掉落的效果
				case 14:
					if (tx[i].frameIndex == tx[i].frames.length - 1) {
						tx[i] = null;
					}
					if (tx[i] != null) {
						// The player box is 40 by 30 at offset (70, 50) from the player position.
						// A Player.zhuangtai of 2 or 3 skips the hit.
						if (Tools.peng(tx[i].x, tx[i].y, tx[i].width, tx[i].height, g.player.x + 70, g.player.y + 50,
								40, 30) && Player.zhuangtai != 2
								&& Player.zhuangtai != 3) {
							// Damage lands only at the second-to-last index, so one effect hurts
							// at most once: index 16 for TX9 and 20 for TX14.
							if (tx[i].frameIndex == tx[i].frames.length - 2) {
								// Damage is 40, 30, 20, 10 or 5 for g.shop.mai 0 to 4. Any other
								// value deals none but still runs the checks below.
								switch (g.shop.mai) {
								case 0:
									g.ui.kehuiH -= 40;
									break;
								case 1:
									g.ui.kehuiH -= 30;
									break;
								case 2:
									g.ui.kehuiH -= 20;
									break;
								case 3:
									g.ui.kehuiH -= 10;
									break;
								case 4:
									g.ui.kehuiH -= 5;
									break;
								}
								if (g.ui.kehuiH > 0) {
									Player.zhuangtai = 6;
								} else {
									Player.zhuangtai = 2;
								}
								// At 0 or below, one life is spent and kehuiH refills to 142. For
								// example, kehuiH 30 with mai 0 drops to -10, LifeNum 2 becomes 1,
								// and kehuiH is reset to 142.
								if (g.ui.kehuiH <= 0) {
									g.ui.LifeNum--;
									if (g.ui.LifeNum < 0) {
										g.shiBai.shibai = true;
										g.player.hui = false;
										g.zan1 = true;
										g.ui.kehuiH = 0;
									} else {
										g.ui.kehuiH = 142;
									}
								}
							}
						}
					}
					break;//石头精掉落的物件的碰撞的效果在这个txmanager里面
				case 12:// 蛇妖boss受到攻击的爆炸效果
					if (tx[i].frameIndex == tx[i].frames.length - 1) {
						tx[i] = null;
					}
					break;
				case 13:// 水盾
					// Only sgjFi ends the shield, so it stays while zhuangtai is 0 and is removed
					// 35 ticks into the hit sequence.
					if (tx[i].sgjFi == tx[i].sgjFs.length - 1) {
						tx[i] = null;
						g.shop.goumai5 = false;
						g.faShe.create = false;
					}
					break;
				}
			}
		}
	}

	/**
	 * create uses the first null slot and does nothing when none is free. An unmapped type such as
	 * 7 leaves the slot empty, because the loop breaks after the switch.
	 */
	public void create(int type, int x, int y) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] == null) {
				switch (type) {
				case 1:
					tx[i] = new TX1(x, y);// 爆炸
					break;
				case 2:
					tx[i] = new TX2(x, y);// 水晶
					break;
				case 3:
					tx[i] = new TX3(x, y);// 树藤
					break;
				case 4:
					tx[i] = new TX4(shang, x, y);// 向上飞的刀气
					break;
				case 5:
					tx[i] = new TX5(xia, x, y);// 向下的刀气
					break;
				case 6:
					tx[i] = new TX6(x, y);// 蚊子精拖尾
					break;
				case 8:
					tx[i] = new TX8(x, y);// 召唤树妖的时候的特效
					break;
				case 9:
					tx[i] = new TX9(x, y);// 石头精掉落的石头
					break;
				case 10:
					tx[i] = new TX10(x, y);// boss死亡
					break;
				case 11:
					tx[i] = new TX11(x, y);// 灵铃虫开始扔罐子的时候
					break;
				case 12:// 不同属性攻击蛇妖的时候爆破的效果
					// Types 12 to 15 all produce m 12, type 16 gives m 13 and type 17 gives m 14;
					// upDate switches on these m tags, not on the type.
					tx[i] = new TX12(x, y, 0);
					break;
				case 13:
					tx[i] = new TX12(x, y, 1);
					break;
				case 14:
					tx[i] = new TX12(x, y, 2);
					break;
				case 15:
					tx[i] = new TX12(x, y, 3);
					break;
				case 16:
					tx[i] = new TX13(x, y);// 水盾
					break;
				case 17:
					tx[i] = new TX14(x, y);// 冰
					break;
				}
				break;
			}
		}
	}
}
