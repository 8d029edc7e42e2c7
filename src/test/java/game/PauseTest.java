package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daltania.ui.UBaseUI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J16 pause menu in battle (keys and touch labels) and J18 background / low-battery pause. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class PauseTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/** Touches the pause label: it sets selectLabel and sends the confirm key, so 暂停LSOFT acts on it. */
	void label(String title, String text) {
		GameLogic gl = h.logic();
		UBaseUI l = gl.uBaseUI[gl.ui_length - 1].getUIFromTitle(title);
		assertEquals(text, l.getContent());
		// Taps the centre of the label's box.
		h.tap(l.x + l.width / 2, l.y + l.height / 2);
	}

	/** MENU in battle: the pause menu (52). Pressed again if a frame's keyProcess took it for another use. */
	void pause() {
		// Up to three MENU presses, each followed by a wait of up to 1 s. waitState then fails if
		// the menu is still not up.
		for (int i = 0; i < 3 && h.state() != 52; i++) {
			h.key(KEYCODE_MENU);
			h.waitFor(() -> h.state() == 52, 1000);
		}
		Saves.waitState(h, 52, 1000);
	}

	@Test
	public void pauseMenuResumesAndLeavesTheBattle() {
		h = Saves.toMap(true);
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		pause();
		h.key(KEYCODE_BACK); // 暂停RSOFT
		Saves.waitState(h, 20, 5000);
		pause();
		label("label3", "回到游戏");
		Saves.waitState(h, 20, 5000);
		assertEquals(1, gl.gameStage);
		pause();
		label("label6", "游戏帮助");
		Saves.waitState(h, 48, 5000);
		assertEquals(1, gl.help_num);
		h.key(KEYCODE_MENU); // 关于设置LSOFT: back to the pause menu
		Saves.waitState(h, 52, 5000);
		label("label5", "游戏设置");
		Saves.waitState(h, 46, 5000);
		h.key(KEYCODE_MENU);
		Saves.waitState(h, 52, 5000);
		label("label4", "退出关卡");
		Saves.waitState(h, 18, 10000);
		// Each area has 25 entries in rms_mission_array, so the index is stage_select_num[1] * 25
		// + stage_select_num[2].
		assertNotEquals(1, gl.rms_mission_array[gl.stage_select_num[1] * 25 + gl.stage_select_num[2]]); // left mid-fight: not marked
	}

	@Test
	public void backgroundAndLowBatteryFreezeTheBattleUntilTouched() {
		h = Saves.toMap(true);
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		h.game.pause(); // the Activity goes to the background
		// Going to the background must set the static flag within 2 s.
		assertTrue(h.waitFor(() -> GameLogic.isNotifyPause, 2000));
		h.game.resume();
		Intent low = new Intent(Intent.ACTION_BATTERY_LOW);
		// Exactly one receiver must be registered for the battery-low broadcast.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(low).size());
		// enemy_count[16] serves as a frame counter. It is read after a 300 ms rest, and must not
		// move over the next 800 ms.
		h.waitMs(300);
		int frames = gl.enemy_count[16];
		h.waitMs(800);
		assertTrue(GameLogic.isNotifyPause);
		assertEquals(frames, gl.enemy_count[16]); // logic frozen
		// A touch anywhere ends the pause, and the counter moves again.
		h.tap(320, 180);
		assertTrue(h.waitFor(() -> !GameLogic.isNotifyPause && gl.enemy_count[16] > frames, 3000));
		assertEquals(20, h.state());

		h.activity.sendBroadcast(low);
		assertTrue(h.waitFor(() -> GameLogic.isNotifyPause, 2000));
		int frozen = gl.enemy_count[16];
		h.waitMs(800);
		assertEquals(frozen, gl.enemy_count[16]);
		// A key also ends the pause.
		h.key(KEYCODE_DPAD_CENTER);
		assertTrue(h.waitFor(() -> !GameLogic.isNotifyPause && gl.enemy_count[16] > frozen, 3000));
		h.stop();
		// stop() must unregister the battery receiver.
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(low));
	}
}
