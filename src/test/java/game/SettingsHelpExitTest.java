package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J14 settings (volume), J15 help and about, J19 exit, each from the title. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class SettingsHelpExitTest {
	GameHost h;
	GameLogic gl;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	void state(int s) {
		assertTrue("gameState " + h.state() + ", not " + s, h.waitFor(() -> h.state() == s, 15000));
		h.waitMs(150); // a key pressed while a screen is still being built is dropped with that frame's keys
	}

	/** Boots with sound on to the title. */
	void title() {
		h = GameHost.start();
		state(8);
		gl = h.logic();
		h.key(KeyEvent.KEYCODE_MENU);
		assertTrue(h.waitFor(() -> h.state() == 34 || h.state() == 14, 5000));
		if (h.state() == 34)
			h.key(KeyEvent.KEYCODE_0);
		state(14);
	}

	void choose(int tab) {
		for (int i = 0; i < tab; i++)
			h.key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(h.waitFor(() -> gl.uBaseUI[0].selectedTab == tab, 2000));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
	}

	void key(int code, int times) {
		for (int i = 0; i < times; i++)
			h.key(code);
		h.waitMs(150);
	}

	/** Bars shown on the settings screen (TempSet rows with a size). */
	int bars() {
		int n = 0;
		for (int[] r : gl.TempSet)
			if (r[2] > 0)
				n++;
		return n;
	}

	@Test
	public void settingsChangeKeepAndRestoreTheVolume() {
		title();
		assertEquals(5, gl.volume);
		choose(2); // 设置
		state(46);
		key(KeyEvent.KEYCODE_DPAD_RIGHT, 1); // stays at the top
		assertEquals(5, gl.volume);
		key(KeyEvent.KEYCODE_DPAD_LEFT, 2);
		assertEquals(3, gl.volume);
		assertEquals(3, bars());
		h.key(KeyEvent.KEYCODE_MENU); // LSOFT keeps
		state(14);
		assertEquals(3, gl.volume);
		choose(2);
		state(46);
		key(KeyEvent.KEYCODE_DPAD_LEFT, 4); // stops at 0
		assertEquals(0, gl.volume);
		assertEquals(0, bars());
		h.key(KeyEvent.KEYCODE_BACK); // RSOFT restores
		state(14);
		assertEquals(3, gl.volume);
	}

	@Test
	public void helpAndAboutShowTheirTextsAndReturn() {
		title();
		choose(3); // 帮助
		state(48);
		// the text box keeps the text as its lines, each ended by ','
		assertTrue(gl.uBaseUI[0].getUIFromTitle("textbox0").getContent().startsWith(gl.help_str[0]));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		state(14);
		choose(4); // 关于
		state(50);
		String about = gl.uBaseUI[0].getUIFromTitle("textbox0").getContent();
		assertTrue(about.startsWith(gl.about_str[0]));
		assertTrue(about.contains("service@studio.example"));
		h.tap(320, 180); // a tap anywhere returns
		state(14);
	}

	@Test
	public void exitConfirmedEndsTheLoopAndFinishesTheActivity() {
		title();
		choose(5); // 退出游戏
		assertTrue(h.waitFor(() -> gl.ui_length == 2, 2000));
		assertEquals("是否退出游戏？", gl.uBaseUI[1].getUIFromTitle("label20").getContent());
		assertFalse(h.activity.isFinishing());
		h.key(KeyEvent.KEYCODE_MENU);
		assertTrue(h.waitFor(() -> h.midlet().canvas.isQuit, 2000));
		assertTrue(h.waitFor(() -> !h.gameThread().isAlive() && h.activity.isFinishing(), 5000));
	}
}
