// Stand-in for the J2ME/MIDP Image class on Android: wraps an android.graphics.Bitmap.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

public class Image {
	final Bitmap bitmap;
	private final boolean mutable;

	private Image(Bitmap bitmap, boolean mutable) {
		// No density scaling: one bitmap pixel is one screen pixel of the 640x360 picture.
		bitmap.setDensity(Bitmap.DENSITY_NONE);
		this.bitmap = bitmap;
		this.mutable = mutable;
	}

	/** Decodes an asset; the path may start with '/' or not. */
	public static Image createImage(String name) throws IOException {
		InputStream in = CwaActivity.getInstance().getAssets().open(name.startsWith("/") ? name.substring(1) : name);
		try {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("cannot decode " + name);
			return new Image(b, false);
		} finally {
			in.close();
		}
	}

	/** A mutable image, opaque white to begin with. */
	public static Image createImage(int width, int height) {
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xFFFFFFFF);
		return new Image(b, true);
	}

	/** The region (x,y,w,h) of src under a Sprite transform, as an immutable image. */
	public static Image createImage(Image src, int x, int y, int w, int h, int transform) {
		// A region reaching outside src is not checked here, unlike MIDP, which throws
		// IllegalArgumentException; the uncovered part stays transparent.
		boolean swap = (transform & 4) != 0;
		Bitmap b = Bitmap.createBitmap(swap ? h : w, swap ? w : h, Bitmap.Config.ARGB_8888);
		Matrix m = new Matrix();
		m.setTranslate(-x, -y);
		m.postConcat(Graphics.transformMatrix(transform, w, h));
		android.graphics.Canvas c = new android.graphics.Canvas(b);
		c.setDensity(Bitmap.DENSITY_NONE);
		c.drawBitmap(src.bitmap, m, null);
		return new Image(b, false);
	}

	/** rgb holds ARGB values; their alpha is kept only when processAlpha is true. */
	public static Image createRGBImage(int[] rgb, int width, int height, boolean processAlpha) {
		int[] px = rgb;
		if (!processAlpha) {
			px = new int[width * height];
			for (int i = 0; i < px.length; i++)
				px[i] = 0xFF000000 | rgb[i];
		}
		return new Image(Bitmap.createBitmap(px, width, height, Bitmap.Config.ARGB_8888), false);
	}

	/** A new Graphics on this image; only mutable images have one, as in MIDP. */
	public Graphics getGraphics() {
		if (!mutable)
			throw new IllegalStateException("immutable image");
		return new Graphics(bitmap);
	}

	public boolean isMutable() {
		return mutable;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	/** ARGB values of the region (x,y,width,height). */
	public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height) {
		bitmap.getPixels(rgbData, offset, scanlength, x, y, width, height);
	}
}
