package iec.alchemistStone;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public class Func {
	static Random rd = new Random();

	/**
	 * An image from a resource such as "/logo1.png"; null where it cannot be read.
	 */
	static Image crtImg(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * min to max, both included.
	 */
	static int getRandom(int min, int max) {
		return min + Math.abs(rd.nextInt() % (max - min + 1));
	}

	static void slp(long t) {
		try {
			Thread.sleep(t);
		} catch (InterruptedException e) {
		}
	}
}
