/*
 * Starts the game host before each test and checks the parts a caller starts while the game runs:
 * the more-games screen's paging, downloads and exit, and the two jumpToWap calls. Each URL is
 * read from the last ACTION_VIEW intent the host recorded. The more-games screen runs its own
 * frame thread, so stop sets that screen's private isQuit flag by reflection before it stops the
 * host.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The parts a caller starts (more games, jumpToWap): each called as its caller would, with the game running. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class CallerPartsTest {
	private GameHost host;
	/**
	 * Set only by the more-games test; in the other tests it stays null, so stop skips the
	 * reflection.
	 */
	private RecommendGame more;

	@Before
	public void start() {
		host = GameHost.start();
		assertTrue(host.waitFor(() -> host.state() == 8, 15000));
	}

	@After
	public void stop() throws Exception {
		if (more != null) { // its frame loop ends only on its exit key
			Field q = RecommendGame.class.getDeclaredField("isQuit");
			q.setAccessible(true);
			q.set(more, true);
		}
		host.stop();
	}

	/** The last ACTION_VIEW the program started, as a string URL. */
	private String lastView() {
		host.pump();
		// Takes the most recent recorded intent; if no intent was recorded, the get call throws.
		Intent i = host.otherIntents.get(host.otherIntents.size() - 1);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}

	@Test
	public void moreGamesPagesOpensTheDownloadAndGoesBack() throws Exception {
		QCSMIDlet m = host.midlet();
		more = new RecommendGame();
		// Three pages, each with one name and one download id, g0 to g2.
		more.setParameter(m, -6, -7, 0, new String[][] { { "一" }, { "二" }, { "三" } }, new String[] { "g0", "g1", "g2" });
		for (int i = 0; i < 12; i++)
			assertNotNull(more.recommend_img[i]); // all the pictures paint draws
		more.recommendStart();
		host.pump();
		assertSame(more, Display.getDisplay(m).getCurrent());
		host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(1, more.curPage);
		host.key(KeyEvent.KEYCODE_DPAD_LEFT);
		host.key(KeyEvent.KEYCODE_DPAD_LEFT);
		// Paging wraps in both directions: right from page 0 gives 1, then two lefts give 0 and
		// then 2.
		assertEquals(2, more.curPage); // wraps
		host.key(KeyEvent.KEYCODE_5);
		// Downloads the current page, page 2, hence resId=g2.
		assertTrue(lastView().startsWith("http://g.3g.qq.com/g/s?cid=gamejx&aid=g_downApp&downType=bySeries&resId=g2&"));
		// Moves back one page, to page 1, as the g1 id in the next URL shows.
		host.key(KeyEvent.KEYCODE_2);
		host.key(KeyEvent.KEYCODE_MENU); // type 0: left soft key downloads too
		assertTrue(lastView().contains("resId=g1&"));
		host.key(KeyEvent.KEYCODE_BACK);
		assertSame(GameLogic.canvas, Display.getDisplay(m).getCurrent());
		assertNull(more.recommend_img[0]);
		assertFalse(GameLogic.isNotifyPause);
		// The frame thread is private, so the test reads it by reflection in order to join it.
		Field t = RecommendGame.class.getDeclaredField("thread");
		t.setAccessible(true);
		Thread first = (Thread) t.get(more);
		first.join(2000);
		assertFalse(first.isAlive()); // exit ends its frame loop
		more.setParameter(m, -6, -7, 0, new String[][] { { "一" }, { "二" }, { "三" } }, new String[] { "g0", "g1", "g2" });
		more.recommendStart(); // a later visit runs again
		// Gives the new frame thread time to start before the liveness check.
		Thread.sleep(200);
		assertTrue(((Thread) t.get(more)).isAlive());
	}

	@Test
	public void midletJumpToWapOpensGameCenterUrl() {
		host.midlet().jumpToWap(null);
		assertEquals("http://localhost/gamecenter", lastView());
	}

	@Test
	public void logicJumpToWapOpensItsUrl() {
		host.logic().jumpToWap();
		assertTrue(lastView().startsWith("http://go.i139.cn/gcomm1/portal/spchannel.do?url="));
	}
}
