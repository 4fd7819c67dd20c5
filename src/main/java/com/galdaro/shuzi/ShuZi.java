/*
 * Position, shown value n and age t in ticks of one rising score number.
 */
package com.galdaro.shuzi;

/*
 * 藤子被打掉后升起的分数
 */
public class ShuZi {
	int x, y, n, t;

	public ShuZi(int _x, int _y, int _n) {
		x = _x;
		y = _y;
		n = _n;
	}
}
