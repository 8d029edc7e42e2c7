package org.lorritor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.Util.Util;

import cwa.zy.superPaySdk.ActivitySuperPaySDK;

import game.GameLogic;
import game.QCSMIDlet;
import game.cwa.GameInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Test host: starts fanActivity as Android would (create, start, resume) on a 640x360 screen,
 * feeds it keys and touches, lets the main looper run while the game thread plays, brings up the
 * pay SDK's Activity when the game starts it, takes screenshots and stops the program.
 * Classes that use it run with @RunWith(GameHost.Runner.class),
 * @GraphicsMode(GraphicsMode.Mode.NATIVE) and @Config(qualifiers = GameHost.QUALIFIERS).
 * The main looper is idled (and its clock advanced) only inside the methods of this class.
 */
public class GameHost {
	/**
	 * mdpi, so 640x360 dp is the same as W x H pixels.
	 */
	public static final String QUALIFIERS = "w640dp-h360dp-land-mdpi";
	public static final int W = 640, H = 360;
	/**
	 * Slice in which waitFor sleeps and advances the main looper's clock.
	 */
	private static final long STEP = 10;
	/** How long a press or release waits for the game loop before it is sent anyway. */
	private static final long FRAME_CAP_MS = 10000;
	/**
	 * At most one host runs, since all of them share the game's statics.
	 */
	private static GameHost running;

	public final ActivityController<fanActivity> game;
	public final fanActivity activity;
	/** The pay SDK's Activity while it is in front, else null. */
	public ActivityController<ActivitySuperPaySDK> sdk;
	/** Intents the program started other than the pay SDK's (e.g. a browser), oldest first. */
	public final List<Intent> otherIntents = new ArrayList<Intent>();
	/** How long key() and tap() hold (a frame is at least 100 ms). */
	public long holdMs = 150;
	private boolean destroyed;
	private long downTime;
	/** runStartTime of the frame the last press was sent in. */
	private long pressFrame = -1;

	/** Resets what the last run left in statics, then starts fanActivity up to resumed. */
	public static GameHost start() {
		// The old game thread is ended before the statics it uses are cleared.
		if (running != null)
			running.stop();
		RuntimeEnvironment.setQualifiers(QUALIFIERS);
		// MediaPlayer data sources are unknown to Robolectric until given a length
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Cleared before the Activity is built, so its creation finds no instance from the last
		// run.
		resetStatics();
		GameHost h = new GameHost();
		running = h;
		h.pump();
		return h;
	}

	private GameHost() {
		game = Robolectric.buildActivity(fanActivity.class);
		activity = game.get();
		// Set before setup(), so assets read while the Activity is created come from this run.
		Util.am = activity.getAssets(); // Util keeps the first run's AssetManager otherwise
		game.setup();
	}

	/** State that outlives a run in this JVM (Robolectric keeps loaded classes between tests). */
	private static void resetStatics() {
		set(QCSMIDlet.class, "gm_instance", null);
		set(fanActivity.class, "fanactivity", null);
		set(javax.microedition.lcdui.Display.class, "shown", null);
		set(GameLogic.class, "gl", null);
		set(GameLogic.class, "canvas", null);
		set(GameLogic.class, "isNotifyPause", false);
		set(GameLogic.class, "imageExit", null);
		set(game.cwa.GameKey.class, "_instance", null);
		set(game.SMSSender.class, "smsSender", null);
		set(com.daltania.ui.UManager.class, "instance", null);
		set(com.daltania.ui.UManager.class, "currentUI", null);
		set(com.daltania.ui.UManager.class, "commandListener", null);
		set(com.daltania.ui.UManager.class, "imageReader", null);
		set(com.daltania.ui.UManager.class, "imageCount", 0);
		set(game.libGame.UtilityTools.class, "Record", null);
		set(game.libGame.UtilityTools.class, "soundPool", null);
		for (String p : new String[] { "sound", "sound0", "sound1", "sound2", "sound3", "sound4" })
			set(game.libGame.UtilityTools.class, p, null);
		set(cwa.zy.superPaySdk.updata.SuperPayUpData.class, "intence", null);
		set(cwa.zy.superPaySdk.updata.SuperPayUpData.class, "isCopyOver", false);
		set(cwa.zy.superPaySdk.PublicTools.class, "properties", null);
		Arrays.fill(GameInfo.fruition, (byte) -1);
		// opened record stores, as a new process has none (their files stay in the app's files)
		((java.util.Map<?, ?>) get(javax.microedition.rms.RecordStore.class, null, "open")).clear();
	}

	// ---- the program ----

	public QCSMIDlet midlet() {
		return (QCSMIDlet) get(QCSMIDlet.class, null, "gm_instance");
	}

	public GameLogic logic() {
		return GameLogic.getInstance();
	}

	/** GameLogic's gameState, -1 before it exists. */
	public int state() {
		GameLogic gl = logic();
		return gl == null ? -1 : gl.gameState;
	}

	public Thread gameThread() {
		QCSMIDlet m = midlet();
		// thread is read from the canvas's own class, since get() sees only fields declared there.
		// Null before the MIDlet exists.
		return m == null ? null : (Thread) get(m.canvas.getClass(), m.canvas, "thread");
	}

	/** The Activity in front: the pay SDK's while it is up, else fanActivity. */
	public Activity front() {
		return sdk != null ? sdk.get() : activity;
	}

	// ---- time ----

	/** Waits ms of real time in small steps, running the main looper (and its clock) meanwhile. */
	public void waitMs(long ms) {
		// The condition never holds, so this always runs the full ms.
		waitFor(() -> false, ms);
	}

	/** Waits until c holds or timeoutMs passed, running the main looper meanwhile; returns c. */
	public boolean waitFor(BooleanSupplier c, long timeoutMs) {
		// A real-time deadline: the game thread plays in real time, and the looper's clock is
		// moved by the same amount so its delayed work keeps pace. For example, 150 ms is about 15
		// steps.
		long end = System.currentTimeMillis() + timeoutMs;
		while (true) {
			pump();
			// Checked after pump, so work that the main looper has just done counts.
			if (c.getAsBoolean())
				return true;
			long left = end - System.currentTimeMillis();
			if (left <= 0)
				return false;
			try {
				Thread.sleep(Math.min(STEP, left));
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			// Advances the paused looper clock by the time just slept.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(STEP, left)));
		}
	}

	/**
	 * Runs what is due on the main looper and moves Activities as Android would: the pay SDK's
	 * Activity comes up over the paused and stopped fanActivity; once it finishes, fanActivity
	 * comes back and the SDK Activity is destroyed (its onDestroy reports the result).
	 */
	public void pump() {
		shadowOf(Looper.getMainLooper()).idle();
		Intent next;
		// Drains every started Activity, idling after each, since starting one can queue more
		// work.
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// Only one pay SDK Activity at a time; any other start is only recorded.
			if (sdk == null && next.getComponent() != null
					&& next.getComponent().getClassName().equals(ActivitySuperPaySDK.class.getName())) {
				// Same order as Android: the old Activity pauses before the new one resumes, and
				// stops after it.
				game.pause();
				sdk = Robolectric.buildActivity(ActivitySuperPaySDK.class, next).setup();
				game.stop();
			} else
				otherIntents.add(next);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (sdk != null && sdk.get().isFinishing()) {
			sdk.pause();
			// fanActivity resumes before the SDK Activity is destroyed, so the result reported in
			// onDestroy reaches a resumed game.
			game.restart().resume();
			sdk.stop().destroy();
			sdk = null;
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// ---- keys ----

	/** A key pressed for holdMs, as Android delivers it (android.view.KeyEvent.KEYCODE_*). */
	public void key(int keyCode) {
		keyDown(keyCode);
		// The hold spans at least one frame: 150 ms against frames of 100 ms or more.
		waitMs(holdMs);
		keyUp(keyCode);
	}

	public void keyDown(int keyCode) {
		sendKey(KeyEvent.ACTION_DOWN, keyCode);
	}

	public void keyUp(int keyCode) {
		sendKey(KeyEvent.ACTION_UP, keyCode);
	}

	/** "DPAD_CENTER" or "KEYCODE_DPAD_CENTER" -> KeyEvent.KEYCODE_DPAD_CENTER. */
	public static int keyCode(String name) {
		// For example, "dpad_center" becomes KEYCODE_DPAD_CENTER. An unknown name throws
		// IllegalArgumentException.
		String n = name.trim().toUpperCase();
		try {
			return KeyEvent.class.getField(n.startsWith("KEYCODE_") ? n : "KEYCODE_" + n).getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no key " + name);
		}
	}

	/** To the showing dialog if there is one, else to the Activity in front. */
	private void sendKey(int action, int keyCode) {
		atFrameEnd(action == KeyEvent.ACTION_UP, () -> {
			long now = SystemClock.uptimeMillis();
			KeyEvent e = new KeyEvent(now, now, action, keyCode, 0);
			// A showing dialog takes the keys before the Activity under it.
			Dialog d = dialog();
			if (d != null)
				d.dispatchKeyEvent(e);
			else
				front().dispatchKeyEvent(e);
		});
	}

	/**
	 * Runs send holding Display.LOCK (which key events and Canvas.repaint() share) once the game
	 * thread is stopped at that lock in repaint(): its update() done, its paint not begun, so the
	 * next update() sees a press however long a frame takes (a press that lands after update()
	 * has read the keys is cleared unseen at that frame's end). A release waits instead until a
	 * frame that began after the last press has run its update(): the thread is at that lock or
	 * asleep after it. Sends anyway once the game thread has ended, or after FRAME_CAP_MS when it
	 * waits on something else.
	 */
	private void atFrameEnd(boolean release, Runnable send) {
		Object lock = get(javax.microedition.lcdui.Display.class, null, "LOCK");
		QCSMIDlet m = midlet();
		Thread t = gameThread();
		long end = System.currentTimeMillis() + FRAME_CAP_MS;
		// While the lock is held, a game thread that reaches repaint() cannot pass it, so ready()
		// stays true until send has run.
		synchronized (lock) {
			try {
				// With no game thread, or a dead one, the event is sent at once.
				while (t != null && t.isAlive() && System.currentTimeMillis() < end
						&& !ready(t, m, release)) {
					// Sleeping keeps the lock, so a thread arriving at repaint() stops there and
					// is seen on the next pass. wait(1) gives the lock up briefly.
					if (t.getState() == Thread.State.BLOCKED)
						lock.wait(1); // at the lock in repaint() of the press's frame, or elsewhere: let it pass
					else
						Thread.sleep(1);
				}
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			if (!release)
				pressFrame = m == null ? -1 : m.canvas.runStartTime;
			send.run();
		}
		// After the lock is given up: runs what the event queued on the main looper.
		pump();
	}

	/** A press: t stopped at Display.LOCK in repaint(). A release: that, or t asleep, in a frame begun after the press. */
	private boolean ready(Thread t, QCSMIDlet m, boolean release) {
		// Still the press's frame: its update() may not have seen the press yet.
		if (release && m.canvas.runStartTime == pressFrame)
			return false;
		return at(t, Thread.State.BLOCKED, javax.microedition.lcdui.Canvas.class, "repaint")
				|| release && at(t, Thread.State.TIMED_WAITING, m.canvas.getClass(), "run");
	}

	/** Whether t is in state and, below Thread's own frames (sleep), in method of c. */
	private static boolean at(Thread t, Thread.State state, Class<?> c, String method) {
		if (t.getState() != state)
			return false;
		// Only the first frame outside Thread is compared, which skips the frames of sleep().
		for (StackTraceElement e : t.getStackTrace())
			if (!e.getClassName().equals(Thread.class.getName()))
				return e.getClassName().equals(c.getName()) && e.getMethodName().equals(method);
		return false;
	}

	// ---- touches (640x360 coordinates) ----

	/** A touch held for holdMs: GameLogic forgets a touch released before its next frame. */
	public void tap(int x, int y) {
		press(x, y);
		waitMs(holdMs);
		release(x, y);
	}

	public void press(int x, int y) {
		atFrameEnd(false, () -> {
			// Kept for the move and release that follow, so all three form one gesture.
			downTime = SystemClock.uptimeMillis();
			touch(MotionEvent.ACTION_DOWN, x, y);
		});
	}

	/**
	 * Sent at once, without waiting for a frame.
	 */
	public void drag(int x, int y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
		pump();
	}

	public void release(int x, int y) {
		atFrameEnd(true, () -> touch(MotionEvent.ACTION_UP, x, y));
	}

	/** Scaled from 640x360 to the window, dispatched to the Activity in front. */
	private void touch(int action, int x, int y) {
		View decor = front().getWindow().getDecorView();
		// Without a layout (width 0) the coordinates pass unscaled. With a window 1280 wide, x 320
		// becomes 640.
		float wx = decor.getWidth() > 0 ? x * (float) decor.getWidth() / W : x;
		float wy = decor.getHeight() > 0 ? y * (float) decor.getHeight() / H : y;
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, wx, wy, 0);
		e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		front().dispatchTouchEvent(e);
		e.recycle();
	}

	// ---- buttons and dialogs ----

	/** The newest dialog that is showing, or null. */
	public Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Newest first; dismissed dialogs can still be in the list, so each is checked for
		// isShowing().
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).isShowing())
				return shown.get(i);
		return null;
	}

	/** Clicks the visible view with this text: in the showing dialog if any, else in the front Activity. */
	public void click(String text) {
		Dialog d = dialog();
		View root = d != null ? d.getWindow().getDecorView() : front().getWindow().getDecorView();
		View v = find(root, text);
		if (v == null)
			throw new AssertionError("nothing to click with text \"" + text + "\"");
		v.performClick();
		pump();
	}

	/** The first shown TextView (or Button) under root whose text is text, or null. */
	public static View find(View root, String text) {
		// isShown() also requires every ancestor to be visible. The search is depth-first, in
		// child order.
		if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString()))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text);
				if (v != null)
					return v;
			}
		return null;
	}

	// ---- screenshots ----

	/** What the front Activity shows, with a showing dialog drawn centred on top, as 640x360 pixels. */
	public Bitmap screen() {
		Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		draw(front().getWindow().getDecorView(), c);
		Dialog d = dialog();
		if (d != null) {
			View v = d.getWindow().getDecorView();
			c.save();
			// For example, a 400x200 dialog is drawn at (120, 80).
			c.translate((W - v.getWidth()) / 2f, (H - v.getHeight()) / 2f);
			draw(v, c);
			c.restore();
		}
		return b;
	}

	private static void draw(View v, Canvas c) {
		// A view never laid out is first measured and laid out at exactly 640x360.
		if (v.getWidth() == 0) {
			v.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
			v.layout(0, 0, W, H);
		}
		v.draw(c);
	}

	public void screenshot(File png) {
		pump();
		if (png.getParentFile() != null)
			png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			// PNG is lossless; the quality of 100 is not used.
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	// ---- the end ----

	/** Ends the game loop (isQuit), waits for its thread, and destroys the Activities. */
	public void stop() {
		QCSMIDlet m = midlet();
		Thread t = gameThread();
		// The loop ends on isQuit. The thread gets 3 s, then an interrupt to wake it from a sleep
		// or wait, then 3 s more.
		if (m != null)
			m.canvas.isQuit = true;
		try {
			if (t != null) {
				t.join(3000);
				if (t.isAlive())
					t.interrupt();
				t.join(3000);
			}
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		pump();
		// stop() can run twice (a test's own call, then tearDown or start()), but the Activities
		// are torn down only once.
		if (!destroyed) {
			destroyed = true;
			// With the SDK in front, pump() has already paused and stopped fanActivity.
			if (sdk != null) {
				sdk.pause().stop().destroy();
				sdk = null;
			} else
				game.pause().stop();
			game.destroy();
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (running == this)
			running = null;
	}

	/**
	 * RobolectricTestRunner that loads the J2ME stand-ins (javax.microedition, javax.wireless) in
	 * the sandbox with the game: Robolectric leaves every javax.* class to the JVM's class loader,
	 * where CwaActivity would extend an Activity other than the sandbox's.
	 */
	public static class Runner extends RobolectricTestRunner {
		/**
		 * Prefixes of the packages loaded in the sandbox. javax.microedition.khronos is left to
		 * the normal rules in shouldAcquire.
		 */
		static final String[] STUBS = { "javax.microedition.", "javax.wireless." };

		public Runner(Class<?> testClass) throws InitializationError {
			super(testClass);
		}

		@Override
		protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
			InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
			for (String p : STUBS)
				b.doNotInstrumentPackage(p); // also keeps this configuration's sandbox apart
			// Rebuilt from the builder's fields only to override shouldAcquire.
			return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
					b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
					b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
				@Override
				public boolean shouldAcquire(String name) {
					for (String p : STUBS)
						if (name.startsWith(p) && !name.startsWith("javax.microedition.khronos."))
							return true;
					return super.shouldAcquire(name);
				}
			};
		}
	}

	// ---- reflection ----

	static Object get(Class<?> c, Object o, String name) {
		try {
			// Only fields declared by c itself, not inherited ones.
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static void set(Class<?> c, String name, Object v) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			// The null target means only static fields can be set.
			f.set(null, v);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
