// Stand-in for the Nokia UI API DirectUtils class on Android. Pixel formats: only
// TYPE_USHORT_4444_ARGB, the one the code uses.
package com.nokia.mid.ui;

import android.graphics.Bitmap;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DirectUtils {

	private DirectUtils() {
	}

	public static DirectGraphics getDirectGraphics(Graphics g) {
		return new Direct(g);
	}

	/** A mutable image filled with argb, alpha included. */
	public static Image createImage(int width, int height, int argb) {
		Image img = Image.createImage(width, height);
		img.getGraphics().getBitmap().eraseColor(argb);
		return img;
	}

	/**
	 * Nokia manipulation to Sprite transform. The flips come first, then the counter-clockwise
	 * rotation. A vertical flip is a horizontal one plus 180 degrees, so the whole is a mirror (or
	 * none) followed by a clockwise turn, which is what the Sprite transforms are.
	 */
	static int transform(int manipulation) {
		boolean h = (manipulation & DirectGraphics.FLIP_HORIZONTAL) != 0;
		boolean v = (manipulation & DirectGraphics.FLIP_VERTICAL) != 0;
		int ccw = manipulation & ~(DirectGraphics.FLIP_HORIZONTAL | DirectGraphics.FLIP_VERTICAL);
		int cw = ((v ? 180 : 0) + 360 - ccw) % 360;
		// Sprite transforms indexed by clockwise quarter turns: without and with the mirror.
		int[] plain = { 0, 5, 3, 6 };
		int[] mirror = { 2, 7, 1, 4 };
		return (h != v ? mirror : plain)[cw / 90];
	}

	private static class Direct implements DirectGraphics {
		private final Graphics g;

		Direct(Graphics g) {
			this.g = g;
		}

		public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform(manipulation), x, y, anchor);
		}

		/** 4444 pixels: without transparency they are drawn opaque. */
		public void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength, int x, int y,
				int width, int height, int manipulation, int format) {
			// The format argument is ignored: every array is read as 4444 ARGB, whereas Nokia's
			// DirectGraphics also accepts other pixel formats.
			int[] argb = new int[width * height];
			for (int r = 0; r < height; r++)
				for (int c = 0; c < width; c++) {
					int p = pixels[offset + r * scanlength + c];
					int a = transparency ? (p >> 12) & 0xF : 0xF;
					argb[r * width + c] = (a * 0x11) << 24 | ((p >> 8) & 0xF) * 0x11 << 16 | ((p >> 4) & 0xF) * 0x11 << 8
							| (p & 0xF) * 0x11;
				}
			Image img = Image.createRGBImage(argb, width, height, true);
			g.drawRegion(img, 0, 0, width, height, transform(manipulation), x, y, Graphics.TOP | Graphics.LEFT);
		}

		/** The target's pixels as 4444 values (each channel's top 4 bits). */
		public void getPixels(short[] pixels, int offset, int scanlength, int x, int y, int width, int height,
				int format) {
			Bitmap b = g.getBitmap();
			int[] argb = new int[width * height];
			// The format is ignored here too.
			b.getPixels(argb, 0, width, x, y, width, height);
			for (int r = 0; r < height; r++)
				for (int c = 0; c < width; c++) {
					int p = argb[r * width + c];
					pixels[offset + r * scanlength + c] = (short) ((p >>> 28) << 12 | ((p >> 20) & 0xF) << 8
							| ((p >> 12) & 0xF) << 4 | ((p >> 4) & 0xF));
				}
		}
	}
}
