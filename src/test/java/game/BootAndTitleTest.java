package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J1 boot and the sound question, J2 the title menu's six commands by keys and by touch. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class BootAndTitleTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	void start() {
		h = GameHost.start();
		Saves.waitState(h, 8, 15000, 150);
	}

	/** Logo, "是否开启声音?" answered yes (left soft key): volume 5, the sms record, intro skipped to the title. */
	@Test
	public void bootSoundYesToTitle() {
		start();
		assertEquals("是否开启声音?", Saves.label(h.logic(), "label20"));
		// Absent before the answer, so the later check proves the answer wrote it.
		assertFalse(new File(h.activity.getFilesDir(), "rms_qcs4_sms").exists());
		// MENU stands for the left soft key: yes.
		h.key(KeyEvent.KEYCODE_MENU);
		// Either the intro (34) or the title (14) may come first.
		assertTrue(h.waitFor(() -> h.state() == 34 || h.state() == 14, 5000));
		assertEquals(5, h.logic().volume);
		assertTrue("qcs4_sms record", new File(h.activity.getFilesDir(), "rms_qcs4_sms").exists());
		if (h.state() == 34)
			h.key(KeyEvent.KEYCODE_0); // skips the intro
		Saves.waitState(h, 14, 15000, 150);
		assertEquals("/uidata/menu0.uid", h.logic().ui_now_name[0]);
	}

	/**
	 * Steps the title selection to tab, by key or by touching 下一项, then confirms it the same way.
	 */
	void menu(int tab, boolean touch) {
		GameLogic gl = h.logic();
		while (gl.uBaseUI[0].selectedTab != tab) {
			int before = gl.uBaseUI[0].selectedTab;
			if (touch)
				h.tap(560, 224); // 下一项
			else
				h.key(KeyEvent.KEYCODE_DPAD_DOWN);
			// Waits for each step, so the next press sees the moved selection; a selection that
			// never changes fails here instead of looping forever.
			assertTrue(h.waitFor(() -> gl.uBaseUI[0].selectedTab != before, 2000));
		}
		if (touch)
			h.tap(565, 330); // 确定
		else
			h.key(KeyEvent.KEYCODE_DPAD_CENTER);
	}

	/**
	 * Sound answered no (volume 0), then each title command: 继续游戏 without a save asks
	 * "无存档。开始新游戏？"; 设置, 帮助, 关于 open their screens and come back; 退出游戏 asks, and
	 * after cancelling it 开始游戏 starts a new game instead of quitting.
	 */
	@Test
	public void titleCommandsByKeysAndTouch() {
		start();
		// BACK answers no, so volume stays 0.
		h.key(KeyEvent.KEYCODE_BACK);
		assertTrue(h.waitFor(() -> h.state() == 34 || h.state() == 14, 5000));
		assertEquals(0, h.logic().volume);
		if (h.state() == 34)
			h.key(KeyEvent.KEYCODE_0);
		Saves.waitState(h, 14, 15000, 150);
		GameLogic gl = h.logic();

		menu(1, false); // 继续游戏
		// A second UI on the stack means a dialog is open over the menu.
		assertTrue(h.waitFor(() -> gl.ui_length == 2, 2000));
		assertEquals("无存档。", Saves.label(h.logic(), "label20"));
		assertEquals("开始新游戏？", Saves.label(h.logic(), "label21"));
		h.key(KeyEvent.KEYCODE_BACK);
		// BACK closes the dialog, leaving only the menu.
		assertTrue(h.waitFor(() -> gl.ui_length == 1, 2000));

		menu(2, true); // 设置
		Saves.waitState(h, 46, 15000, 150);
		h.key(KeyEvent.KEYCODE_BACK);
		Saves.waitState(h, 14, 15000, 150);
		menu(3, false); // 帮助
		Saves.waitState(h, 48, 15000, 150);
		// Help leaves on CENTER; the other screens leave on BACK.
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		Saves.waitState(h, 14, 15000, 150);
		menu(4, true); // 关于
		Saves.waitState(h, 50, 15000, 150);
		h.key(KeyEvent.KEYCODE_BACK);
		Saves.waitState(h, 14, 15000, 150);

		menu(5, false); // 退出游戏
		assertTrue(h.waitFor(() -> gl.ui_length == 2, 2000));
		assertEquals("是否退出游戏？", Saves.label(h.logic(), "label20"));
		h.tap(400, 230); // 否
		assertTrue(h.waitFor(() -> gl.ui_length == 1, 2000));
		h.tap(560, 164); // 上一项: 5 -> 4, then four times up
		for (int i = 0; i < 4; i++)
			h.key(KeyEvent.KEYCODE_DPAD_UP);
		// From 4, four presses up reach the first tab, 0.
		assertTrue(h.waitFor(() -> gl.uBaseUI[0].selectedTab == 0, 2000));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // 开始游戏
		assertTrue(h.waitFor(() -> gl.ui_length == 2, 2000));
		assertEquals("确认开始新游戏？", Saves.label(h.logic(), "label20"));
		assertFalse("the cancelled exit is forgotten", gl.isExit);
		// MENU is pressed again while the dialog is still up and neither state 75, state 76 nor a
		// quit has come.
		do
			h.key(KeyEvent.KEYCODE_MENU);
		while (!h.waitFor(() -> h.state() == 75 || h.state() == 76 || h.midlet().canvas.isQuit, 1000)
				&& gl.ui_length == 2);
		// The confirm must start a game, not carry out the cancelled exit.
		assertFalse(h.midlet().canvas.isQuit);
		Saves.waitState(h, 76, 15000, 150);
	}
}
