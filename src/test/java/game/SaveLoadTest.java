package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import game.cwa.GameInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J4 continue with a save, J20 progress saved in one run and loaded in the next. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class SaveLoadTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	void state(int s) {
		assertTrue("gameState " + h.state() + ", not " + s, h.waitFor(() -> h.state() == s, 15000));
		h.waitMs(200); // a key pressed while a screen is still being built is dropped with that frame's keys
	}

	/** Starts the program and answers the sound question, up to the title. */
	GameLogic toTitle() {
		h = GameHost.start();
		state(8);
		h.key(KeyEvent.KEYCODE_MENU);
		assertTrue(h.waitFor(() -> h.state() == 34 || h.state() == 14, 5000));
		if (h.state() == 34)
			h.key(KeyEvent.KEYCODE_0);
		state(14);
		return h.logic();
	}

	@Test
	public void progressSurvivesARestart() {
		h = GameHost.start();
		state(8);
		GameLogic gl = h.logic();
		// the save chapter card 1 writes at the end of the prologue
		gl.RECORD_NAME_PLAYER = "playerQcs40";
		gl.RECORD_NAME_MISSION = "missionQcs40";
		gl.initQCS();
		System.arraycopy(GameInfo.teach_over_1, 0, gl.item_level, 0, gl.item_level.length);
		System.arraycopy(GameInfo.teach_over_2, 0, gl.item_take, 0, gl.item_take.length);
		System.arraycopy(GameInfo.teach_over_3, 0, gl.item_sum, 0, gl.item_sum.length);
		gl.stage_map_select[0] = 0;
		gl.rms_mission_array[24] = 0;
		gl.teach_count[0] = 10;
		gl.bulletM4A1 = 0;
		gl.bulletShotgun = 0;
		gl.money = 1000;
		gl.talk_type = 45;
		gl.savePlayer();
		gl.saveMission();
		h.stop();

		// continue with a save: the title offers 继续游戏 first and it leads to the world map
		gl = toTitle();
		assertEquals(1, gl.uBaseUI[0].selectedTab);
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		state(18);
		assertEquals(1000, gl.money);
		// progress: a supply bought in the shop (key '0' opens it), which saves
		h.key(KeyEvent.KEYCODE_0);
		state(64);
		GameLogic g = gl;
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // "费用：…"
		assertTrue(h.waitFor(() -> g.ui_length > 1, 2000));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // buy
		assertTrue(h.waitFor(() -> g.money < 1000, 2000));
		int money = gl.money, shotgun = gl.bulletShotgun, m4 = gl.bulletM4A1;
		byte[] sum = gl.item_sum.clone(), take = gl.item_take.clone();
		h.stop();

		gl = toTitle();
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // 继续游戏
		state(18);
		assertEquals(money, gl.money);
		assertEquals(shotgun, gl.bulletShotgun);
		assertEquals(m4, gl.bulletM4A1);
		assertArrayEquals(sum, gl.item_sum);
		assertArrayEquals(take, gl.item_take);
		assertEquals(45, gl.talk_type);
		assertEquals(10, gl.teach_count[0]);
		assertEquals(0, gl.rms_mission_array[24]);
	}
}
