// Stand-in for the J2ME/MIDP Font class on Android: sizes measured with an android.graphics.Paint.
package javax.microedition.lcdui;

import android.graphics.Paint;

public final class Font {
	public static final int FACE_SYSTEM = 0;
	public static final int FACE_PROPORTIONAL = 64;
	public static final int STYLE_PLAIN = 0;
	public static final int SIZE_SMALL = 8;

	private static Font small, other;

	/** Text size in pixels of the 640x360 screen. */
	final int size;
	/** Line box: ascent above the baseline, height in all. */
	final int ascent, height;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Font(int size) {
		this.size = size;
		paint.setTextSize(size);
		Paint.FontMetrics fm = paint.getFontMetrics();
		ascent = Math.round(-fm.ascent);
		height = Math.round(fm.descent - fm.ascent);
	}

	/**
	 * Face and style are not told apart. SIZE_SMALL is 16 px, which fits Chinese text on the
	 * 640x360 screen; any other size is 20 px.
	 */
	public static synchronized Font getFont(int face, int style, int size) {
		if (size == SIZE_SMALL) {
			if (small == null)
				small = new Font(16);
			return small;
		}
		if (other == null)
			other = new Font(20);
		return other;
	}

	public int getHeight() {
		return height;
	}

	public int stringWidth(String str) {
		return Math.round(paint.measureText(str));
	}

	public int substringWidth(String str, int offset, int len) {
		return Math.round(paint.measureText(str, offset, offset + len));
	}

	public int charWidth(char ch) {
		return Math.round(paint.measureText(String.valueOf(ch)));
	}
}
