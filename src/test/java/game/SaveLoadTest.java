package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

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

	/** Starts the program and answers the sound question, up to the title. */
	GameLogic toTitle() {
		h = GameHost.start();
		Saves.waitState(h, 8, 15000, 200);
		Saves.toTitle(h, 5000, 15000);
		h.waitMs(200);
		return h.logic();
	}

	@Test
	public void progressSurvivesARestart() {
		h = GameHost.start();
		Saves.waitState(h, 8, 15000, 200);
		GameLogic gl = h.logic();
		// the save chapter card 1 writes at the end of the prologue, area 0 open (a new game has -1)
		Saves.save(gl, g -> g.stage_select[0] = 0);
		// The records outlive the host, so the next start finds this save.
		h.stop();

		// continue with a save: the title offers 继续游戏 first and it leads to the world map
		gl = toTitle();
		// Tab 1 is 继续游戏, preselected because a save exists.
		assertEquals(1, gl.uBaseUI[0].selectedTab);
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		Saves.waitState(h, 18, 15000, 200);
		assertEquals(1000, gl.money);
		// progress: a supply bought in the shop (key '0' opens it), which saves
		h.key(KeyEvent.KEYCODE_0);
		Saves.waitState(h, 64, 15000, 200);
		// A final copy for use in the lambdas below.
		GameLogic g = gl;
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // "费用：…"
		assertTrue(h.waitFor(() -> g.ui_length > 1, 2000));
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // buy
		assertTrue(h.waitFor(() -> g.money < 1000, 2000));
		// Snapshot after the purchase; the next run must load exactly these values.
		int money = gl.money, shotgun = gl.bulletShotgun, m4 = gl.bulletM4A1;
		byte[] sum = gl.item_sum.clone(), take = gl.item_take.clone();
		h.stop();

		gl = toTitle();
		h.key(KeyEvent.KEYCODE_DPAD_CENTER); // 继续游戏
		Saves.waitState(h, 18, 15000, 200);
		assertEquals(money, gl.money);
		assertEquals(shotgun, gl.bulletShotgun);
		assertEquals(m4, gl.bulletM4A1);
		assertArrayEquals(sum, gl.item_sum);
		assertArrayEquals(take, gl.item_take);
		// The values written by Saves.save come back unchanged.
		assertEquals(45, gl.talk_type);
		assertEquals(10, gl.teach_count[0]);
		assertEquals(0, gl.rms_mission_array[24]);
	}
}
