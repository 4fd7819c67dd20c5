/*
 * Holds the three best scores, read from stored preferences cun0 to cun2, draws them as digit
 * bitmaps and inserts new scores in descending order.
 */
package com.galdaro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class PaiHang {
	public int[] pai = new int[3];
	Bitmap[] paiBitmap;//排行排名显示数字
	
	public PaiHang(Bitmap[] paiBitmap) {
		this.paiBitmap = paiBitmap;
		// 从存储中读取排行信息
		for(int i=0; i<pai.length; i++) {
			pai[i] = CunChu.getPreference("cun"+i);
		}
	}

	public void render(Canvas canvas,Paint paint) {
		for (int k = 0; k < pai.length; k++) {
			String scoreStr = pai[k] + ""; // 转换显示数字
			int length = scoreStr.length();
			for (int i = 0; i < length; i++) {
				int t = scoreStr.charAt(i) - '0';
				// Digits are right-aligned so the last one sits at x 330; rows are 56 px apart.
				canvas.drawBitmap(paiBitmap[t], 330 + (i * 19 + (1 - length)
						* 19) + (k / 5) * 215, 120 + k *56, paint);
			}
		}
	}

	public void paihang(int a) {
	
		for (int f = 0; f < pai.length; f++) {
			
			if (pai[f] < a) {
				// Lower entries shift down one place and the lowest drops off.
				for (int k = pai.length-1; k > f; k--)
					pai[k] = pai[k - 1];
				pai[f] = a;
				break;
			}
		}
		
	}
}
