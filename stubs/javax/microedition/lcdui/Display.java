// Stand-in for the J2ME/MIDP Display class on Android: tracks the current Displayable, which
// CwaActivity shows, and owns the 640x360 back buffer.
package javax.microedition.lcdui;

import android.graphics.Bitmap;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class Display {
	/** Logical screen size; pointer events come in these coordinates. */
	static final int WIDTH = 640, HEIGHT = 360;
	/** Held while painting, while delivering events and while the screen changes (see Canvas.repaint). */
	static final Object LOCK = new Object();

	private static final Hashtable<MIDlet, Display> displays = new Hashtable<MIDlet, Display>();
	/** What the Activity shows: the last Displayable made current (one MIDlet, one screen). */
	private static Displayable shown;
	private static Image screen;
	private static Graphics screenGraphics;

	private Displayable current;

	private Display() {
	}

	public static Display getDisplay(MIDlet m) {
		synchronized (displays) {
			Display d = displays.get(m);
			if (d == null) {
				d = new Display();
				displays.put(m, d);
			}
			return d;
		}
	}

	public Displayable getCurrent() {
		return current;
	}

	/** Hides the old Canvas, shows the new one and has the Activity show it. */
	public void setCurrent(Displayable next) {
		synchronized (LOCK) {
			Displayable old = shown;
			// null is stored as is, unlike MIDP, where setCurrent(null) leaves the current
			// Displayable unchanged.
			current = next;
			shown = next;
			if (old == next)
				return;
			if (old instanceof Canvas)
				((Canvas) old).hideNotify();
			if (next instanceof Canvas)
				((Canvas) next).showNotify();
		}
		final CwaActivity a = CwaActivity.getInstance();
		if (a != null)
			a.runOnUiThread(new Runnable() {
				public void run() {
					a.showCurrent();
				}
			});
	}

	static Displayable shown() {
		synchronized (LOCK) {
			return shown;
		}
	}

	/** The one Graphics every Canvas.paint gets. */
	static Graphics screenGraphics() {
		synchronized (LOCK) {
			if (screenGraphics == null)
				screenGraphics = screenImage().getGraphics();
			return screenGraphics;
		}
	}

	static Bitmap screenBitmap() {
		return screenImage().bitmap;
	}

	private static Image screenImage() {
		synchronized (LOCK) {
			if (screen == null)
				screen = Image.createImage(WIDTH, HEIGHT);
			return screen;
		}
	}
}
