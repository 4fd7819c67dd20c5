/*
 * Splits each step into words and dispatches on the first word using Host's helpers, then runs one
 * more tick and saves the screen bitmap as a PNG.
 */
package com.galdaro;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: builds and resumes MainActivity in its host, applies -Dsteps in order ("x,y" a tap
 * at that layout point, "back" the Back key, "tilt x,y" an accelerometer reading, "wait N" N
 * ticks) and writes what the screen shows to target/screen.png.
 */
public class Play extends Host {
	@Test
	public void run() throws Exception {
		start();
		for (String step : System.getProperty("steps", "").split(";")) {
			// Splits on runs of spaces and commas, so "tilt 1,2" gives tilt,1,2 and "300,150"
			// gives 300,150.
			String[] w = step.trim().split("[ ,]+");
			if (w[0].equals("back")) {
				back();
			} else if (w[0].equals("wait")) {
				tick(Integer.parseInt(w[1]));
			} else if (w[0].equals("tilt")) {
				tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			} else if (!w[0].isEmpty()) {
				tap(Float.parseFloat(w[0]), Float.parseFloat(w[1]));
			}
		}
		tick(1);
		// The target directory must already exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
			screen.bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
