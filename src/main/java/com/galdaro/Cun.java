/*
 * Static values shared across screens: the saved last level and a hint flag.
 */
package com.galdaro;

public class Cun {
	public static int zuihoulevel = 0;
	static int tishi=0;
}
