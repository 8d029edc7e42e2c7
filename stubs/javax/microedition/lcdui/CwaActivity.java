// Stand-in host for the J2ME/MIDP platform on Android: the Activity that runs the MIDlet, shows
// the current Displayable and turns Android keys and touches into MIDP events.
package javax.microedition.lcdui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import game.QCSMIDlet;

public class CwaActivity extends Activity {
	private static CwaActivity instance;

	private QCSMIDlet midlet;
	private ScreenView screen;

	/** Set here, not in onCreate: subclasses use getInstance() before calling super.onCreate. */
	public CwaActivity() {
		instance = this;
	}

	public static CwaActivity getInstance() {
		return instance;
	}

	public static Context getContextInstance() {
		return instance;
	}

	/** A full-screen View for the back buffer; then the MIDlet, whose constructor starts the game. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		screen = new ScreenView(this);
		setContentView(screen);
		midlet = QCSMIDlet.getInstance();
		showCurrent();
	}

	@Override
	protected void onResume() {
		super.onResume();
		midlet.startApp();
	}

	@Override
	protected void onPause() {
		super.onPause();
		midlet.pauseApp();
	}

	/** Main thread: shows the current Displayable, a TextBox as an EditText, anything else as the back buffer. */
	void showCurrent() {
		Displayable d = Display.shown();
		if (d instanceof TextBox) {
			setContentView(textBoxView((TextBox) d));
			return;
		}
		if (screen.getParent() == null)
			setContentView(screen);
		screen.invalidate();
	}

	/** The back buffer has a new picture; any thread. */
	void screenChanged() {
		if (screen != null)
			screen.postInvalidate();
	}

	/** An EditText with the box's text and one Button per Command; a button calls the CommandListener. */
	private View textBoxView(final TextBox box) {
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		EditText edit = new EditText(this);
		edit.setText(box.getString());
		edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(box.maxSize) });
		box.edit = edit;
		page.addView(edit);
		LinearLayout buttons = new LinearLayout(this);
		for (final Command c : box.commands) {
			Button b = new Button(this);
			b.setText(c.getLabel());
			b.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					synchronized (Display.LOCK) {
						if (box.listener != null)
							box.listener.commandAction(c, box);
					}
				}
			});
			buttons.addView(b);
		}
		page.addView(buttons);
		return page;
	}

	/** Keys with a J2ME code go to the current Canvas (not repeats); they are not passed on to Android. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int key = j2meKey(keyCode);
		if (key == 0)
			return super.onKeyDown(keyCode, event);
		if (event.getRepeatCount() == 0)
			canvasEvent(KEY_PRESSED, key, 0);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		int key = j2meKey(keyCode);
		if (key == 0)
			return super.onKeyUp(keyCode, event);
		canvasEvent(KEY_RELEASED, key, 0);
		return true;
	}

	/** The key codes agreed for this port; 0 for keys that have none. */
	static int j2meKey(int keyCode) {
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
			return '0' + keyCode - KeyEvent.KEYCODE_0;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return -5;
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_F1:
			return -6;
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_F2:
			return -7;
		case KeyEvent.KEYCODE_STAR:
			return '*';
		case KeyEvent.KEYCODE_POUND:
			return '#';
		}
		return 0;
	}

	private static final int KEY_PRESSED = 0, KEY_RELEASED = 1, POINTER_PRESSED = 2, POINTER_DRAGGED = 3,
			POINTER_RELEASED = 4;

	/**
	 * Delivers an event to the current Displayable when it is a Canvas, under Display.LOCK so it
	 * never overlaps a paint. As on MIDP, an exception from the handler is printed, not thrown.
	 */
	static void canvasEvent(int kind, int a, int b) {
		synchronized (Display.LOCK) {
			Displayable d = Display.shown();
			if (!(d instanceof Canvas))
				return;
			Canvas c = (Canvas) d;
			try {
				switch (kind) {
				case KEY_PRESSED:
					c.keyPressed(a);
					break;
				case KEY_RELEASED:
					c.keyReleased(a);
					break;
				case POINTER_PRESSED:
					c.pointerPressed(a, b);
					break;
				case POINTER_DRAGGED:
					c.pointerDragged(a, b);
					break;
				default:
					c.pointerReleased(a, b);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows the 640x360 back buffer stretched over the whole View and turns touches into pointer
	 * events, scaled from the View's size to 640x360.
	 */
	private static class ScreenView extends View {
		private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		private final Rect dst = new Rect();

		ScreenView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(android.graphics.Canvas canvas) {
			dst.set(0, 0, getWidth(), getHeight());
			synchronized (Display.LOCK) {
				canvas.drawBitmap(Display.screenBitmap(), null, dst, paint);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			int x = (int) (e.getX() * Display.WIDTH / getWidth());
			int y = (int) (e.getY() * Display.HEIGHT / getHeight());
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				canvasEvent(POINTER_PRESSED, x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				canvasEvent(POINTER_DRAGGED, x, y);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				canvasEvent(POINTER_RELEASED, x, y);
				break;
			}
			return true;
		}
	}
}
