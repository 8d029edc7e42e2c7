// Stand-in for the J2ME/MIDP Canvas class on Android: paints into the 640x360 back buffer that
// CwaActivity's View shows.
package javax.microedition.lcdui;

public abstract class Canvas extends Displayable {

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	/** The View always fills the window, so every Canvas is full screen already. */
	public void setFullScreenMode(boolean mode) {
	}

	/**
	 * Threading: repaint() runs paint() at once on the calling thread (the game thread), under
	 * Display.LOCK and only while this Canvas is the one shown, always with the same back-buffer
	 * Graphics (reset to full clip, black, default font). It then asks the View to redraw; the
	 * View's onDraw copies the back buffer, scaled, under the same lock. Key and touch events are
	 * delivered under that lock too, so paint and events never overlap, as on MIDP's event
	 * thread. Nothing waits for the main thread, so a paused main looper (Robolectric) cannot
	 * block the game. As on MIDP, an exception thrown by paint() does not reach the caller.
	 */
	public final void repaint() {
		synchronized (Display.LOCK) {
			if (Display.shown() != this)
				return;
			Graphics g = Display.screenGraphics();
			g.reset();
			try {
				paint(g);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		CwaActivity a = CwaActivity.getInstance();
		if (a != null)
			a.screenChanged();
	}

	/** repaint() has already painted, so there is nothing left to wait for. */
	public final void serviceRepaints() {
	}
}
