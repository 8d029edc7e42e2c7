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

	/** Boots with sound on to the title. */
	void title() {
		h = GameHost.start();
		// Waits for state 8 before reading logic(): GameLogic.getInstance() can still be null
		// earlier, when state() reports -1.
		Saves.waitState(h, 8, 15000, 150);
		gl = h.logic();
		Saves.toTitle(h, 5000, 15000);
		h.waitMs(150);
	}

	/**
	 * Presses down tab times from the first entry, so the title menu must open on tab 0.
	 * selectedTab is checked before confirming so that a lost key fails here and not at a later
	 * state wait.
	 */
	void choose(int tab) {
		for (int i = 0; i < tab; i++)
			h.key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertTrue(h.waitFor(() -> gl.uBaseUI[0].selectedTab == tab, 2000));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
	}

	void key(int code, int times) {
		for (int i = 0; i < times; i++)
			h.key(code);
		// The pause after the keys lets the game apply them before the caller reads its fields.
		h.waitMs(150);
	}

	/** Bars shown on the settings screen (TempSet rows with a size). */
	int bars() {
		// Only rows with a size above 0 count: volume 3 shows 3 bars and volume 0 shows none.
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
		Saves.waitState(h, 46, 15000, 150);
		key(KeyEvent.KEYCODE_DPAD_RIGHT, 1); // stays at the top
		assertEquals(5, gl.volume);
		// 5 minus two steps gives 3.
		key(KeyEvent.KEYCODE_DPAD_LEFT, 2);
		assertEquals(3, gl.volume);
		assertEquals(3, bars());
		h.key(KeyEvent.KEYCODE_MENU); // LSOFT keeps
		Saves.waitState(h, 14, 15000, 150);
		assertEquals(3, gl.volume);
		choose(2);
		Saves.waitState(h, 46, 15000, 150);
		key(KeyEvent.KEYCODE_DPAD_LEFT, 4); // stops at 0
		assertEquals(0, gl.volume);
		assertEquals(0, bars());
		h.key(KeyEvent.KEYCODE_BACK); // RSOFT restores
		Saves.waitState(h, 14, 15000, 150);
		assertEquals(3, gl.volume);
	}

	@Test
	public void helpAndAboutShowTheirTextsAndReturn() {
		title();
		choose(3); // 帮助
		Saves.waitState(h, 48, 15000, 150);
		// the text box keeps the text as its lines, each ended by ','
		assertTrue(gl.uBaseUI[0].getUIFromTitle("textbox0").getContent().startsWith(gl.help_str[0]));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		Saves.waitState(h, 14, 15000, 150);
		choose(4); // 关于
		Saves.waitState(h, 50, 15000, 150);
		String about = gl.uBaseUI[0].getUIFromTitle("textbox0").getContent();
		assertTrue(about.startsWith(gl.about_str[0]));
		assertTrue(about.contains("service@studio.example"));
		h.tap(320, 180); // a tap anywhere returns
		Saves.waitState(h, 14, 15000, 150);
	}

	@Test
	public void exitConfirmedEndsTheLoopAndFinishesTheActivity() {
		title();
		choose(5); // 退出游戏
		assertTrue(h.waitFor(() -> gl.ui_length == 2, 2000));
		assertEquals("是否退出游戏？", gl.uBaseUI[1].getUIFromTitle("label20").getContent());
		// Checked before confirming, so finishing can only come from the confirm below.
		assertFalse(h.activity.isFinishing());
		h.key(KeyEvent.KEYCODE_MENU);
		assertTrue(h.waitFor(() -> h.midlet().canvas.isQuit, 2000));
		// Both must happen: the loop's thread ends and the Activity is finishing.
		assertTrue(h.waitFor(() -> !h.gameThread().isAlive() && h.activity.isFinishing(), 5000));
	}
}
