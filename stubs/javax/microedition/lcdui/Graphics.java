// Stand-in for the J2ME/MIDP Graphics class on Android: draws on an android.graphics.Canvas.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;

	private final Bitmap bitmap;
	private final android.graphics.Canvas canvas;
	private final Paint fill = new Paint();
	private final Paint stroke = new Paint();
	private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Font font;

	Graphics(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new android.graphics.Canvas(bitmap);
		canvas.setDensity(Bitmap.DENSITY_NONE);
		fill.setStyle(Paint.Style.FILL);
		stroke.setStyle(Paint.Style.STROKE);
		stroke.setStrokeWidth(0);
		setColor(0);
		// MIDP's default font; the game measures all its text with SIZE_SMALL, so that is the default.
		setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	}

	/** Back to the state MIDP gives paint(): full clip, black, default font. */
	void reset() {
		setClip(0, 0, bitmap.getWidth(), bitmap.getHeight());
		setColor(0);
		setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
	}

	/** The pixels this Graphics draws on; for com.nokia.mid.ui.DirectUtils, which MIDP does not cover. */
	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setColor(int rgb) {
		int c = 0xFF000000 | rgb;
		fill.setColor(c);
		stroke.setColor(c);
		text.setColor(c);
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font f) {
		font = f;
		text.setTextSize(f.size);
	}

	/** Replaces the clip: the saved unclipped state is restored first, so a new clip may be wider. */
	public void setClip(int x, int y, int w, int h) {
		canvas.restoreToCount(1);
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void fillRect(int x, int y, int w, int h) {
		if (w <= 0 || h <= 0)
			return;
		canvas.drawRect(x, y, x + w, y + h, fill);
	}

	/** The outline covers w+1 by h+1 pixels, as in MIDP. */
	public void drawRect(int x, int y, int w, int h) {
		if (w < 0 || h < 0)
			return;
		fillRect(x, y, w + 1, 1);
		fillRect(x, y + h, w + 1, 1);
		fillRect(x, y, 1, h + 1);
		fillRect(x + w, y, 1, h + 1);
	}

	/** Both end points are drawn. */
	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, stroke);
		canvas.drawPoint(x2 + 0.5f, y2 + 0.5f, stroke);
	}

	public void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		arc(new RectF(x, y, x + w, y + h), startAngle, arcAngle, true, fill);
	}

	public void drawArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		arc(new RectF(x + 0.5f, y + 0.5f, x + w + 0.5f, y + h + 0.5f), startAngle, arcAngle, false, stroke);
	}

	/**
	 * MIDP angles run counter-clockwise from 3 o'clock, Android's clockwise. The MIDP arc from s
	 * sweeping a (a > 0) is the Android arc from -(s+a) sweeping a; a negative MIDP sweep is first
	 * turned into the same arc with a positive one.
	 */
	private void arc(RectF oval, int start, int arc, boolean center, Paint p) {
		if (arc < 0) {
			start += arc;
			arc = -arc;
		}
		canvas.drawArc(oval, -(start + arc), arc, center, p);
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		canvas.drawPath(path, fill);
	}

	/**
	 * Anchor 0 means TOP|LEFT. TOP puts the top of the font's line box at y, BOTTOM its bottom,
	 * BASELINE the baseline.
	 */
	public void drawString(String str, int x, int y, int anchor) {
		float fx = x;
		if ((anchor & HCENTER) != 0)
			fx -= text.measureText(str) / 2;
		else if ((anchor & RIGHT) != 0)
			fx -= text.measureText(str);
		int by;
		if ((anchor & BASELINE) != 0)
			by = y;
		else if ((anchor & BOTTOM) != 0)
			by = y - (font.height - font.ascent);
		else
			by = y + font.ascent;
		canvas.drawText(str, fx, by, text);
	}

	public void drawSubstring(String str, int offset, int len, int x, int y, int anchor) {
		drawString(str.substring(offset, offset + len), x, y, anchor);
	}

	/** Anchor 0 means TOP|LEFT. */
	public void drawImage(Image img, int x, int y, int anchor) {
		Bitmap b = img.bitmap;
		canvas.drawBitmap(b, anchorX(x, b.getWidth(), anchor), anchorY(y, b.getHeight(), anchor), null);
	}

	/**
	 * Draws the region (xs,ys,w,h) of img with a Sprite transform; the anchor applies to the
	 * transformed region. The whole bitmap is drawn through the matrix with the clip narrowed to
	 * the destination box, which the region maps onto exactly.
	 */
	public void drawRegion(Image img, int xs, int ys, int w, int h, int transform, int xd, int yd, int anchor) {
		boolean swap = (transform & 4) != 0;
		int dw = swap ? h : w;
		int dh = swap ? w : h;
		int x = anchorX(xd, dw, anchor);
		int y = anchorY(yd, dh, anchor);
		Matrix m = new Matrix();
		m.setTranslate(-xs, -ys);
		m.postConcat(transformMatrix(transform, w, h));
		m.postTranslate(x, y);
		canvas.save();
		canvas.clipRect(x, y, x + dw, y + dh);
		canvas.drawBitmap(img.bitmap, m, null);
		canvas.restore();
	}

	/**
	 * Anchors are not checked here or in drawString, unlike MIDP, which throws
	 * IllegalArgumentException for illegal combinations such as LEFT|RIGHT.
	 */
	private static int anchorX(int x, int w, int anchor) {
		if ((anchor & HCENTER) != 0)
			return x - w / 2;
		if ((anchor & RIGHT) != 0)
			return x - w;
		return x;
	}

	private static int anchorY(int y, int h, int anchor) {
		if ((anchor & VCENTER) != 0)
			return y - h / 2;
		if ((anchor & BOTTOM) != 0)
			return y - h;
		return y;
	}

	/**
	 * Maps a w by h box onto its image under a Sprite transform (the mirror, if any, comes before
	 * the clockwise rotation). Transforms 4-7 swap width and height.
	 */
	static Matrix transformMatrix(int transform, int w, int h) {
		float a, b, c, d, e, f;
		// An unknown transform draws the region untransformed, unlike MIDP, which throws
		// IllegalArgumentException. drawRegion does not check that the region lies inside the
		// image either.
		switch (transform) {
		case 1: // TRANS_MIRROR_ROT180: (x, h-y)
			a = 1; b = 0; c = 0; d = 0; e = -1; f = h;
			break;
		case 2: // TRANS_MIRROR: (w-x, y)
			a = -1; b = 0; c = w; d = 0; e = 1; f = 0;
			break;
		case 3: // TRANS_ROT180: (w-x, h-y)
			a = -1; b = 0; c = w; d = 0; e = -1; f = h;
			break;
		case 4: // TRANS_MIRROR_ROT270: (y, x)
			a = 0; b = 1; c = 0; d = 1; e = 0; f = 0;
			break;
		case 5: // TRANS_ROT90: (h-y, x)
			a = 0; b = -1; c = h; d = 1; e = 0; f = 0;
			break;
		case 6: // TRANS_ROT270: (y, w-x)
			a = 0; b = 1; c = 0; d = -1; e = 0; f = w;
			break;
		case 7: // TRANS_MIRROR_ROT90: (h-y, w-x)
			a = 0; b = -1; c = h; d = -1; e = 0; f = w;
			break;
		default: // TRANS_NONE
			a = 1; b = 0; c = 0; d = 0; e = 1; f = 0;
		}
		Matrix m = new Matrix();
		m.setValues(new float[] { a, b, c, d, e, f, 0, 0, 1 });
		return m;
	}
}
