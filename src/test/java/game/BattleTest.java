package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J8: the first area's kill battle, won by aiming (touching the field) and firing, and lost by doing nothing. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class BattleTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	@Test
	public void shootingEnemiesWinsTheMission() {
		h = Saves.toMap(true, gl -> { // also in a slot: item 9 at level 2 (item 6 is at 0)
			gl.item_take[3] = 9;
			gl.item_level[9] = 2;
		});
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		int money = gl.money, cell = gl.stage_select_num[1] * 25 + gl.stage_select_num[2];
		assertEquals(12, gl.totalNum); // no licence
		assertEquals(2, gl.gun_part[6]); // item 9 counts at its own level
		Saves.fight(h, 40000);
		assertEquals(1, gl.passResult);
		assertTrue(gl.killerNum >= 12);
		assertTrue(h.waitFor(() -> gl.gameStage == 6, 10000)); // the minimap of the area
		assertEquals(1, gl.rms_mission_array[cell]);
		assertTrue(gl.money > money);
	}

	@Test
	public void doingNothingLosesAndReturnsToTheMap() {
		h = Saves.toMap(false); // no medkit left
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		h.midlet().canvas.sleepTime = 20;
		assertTrue(h.waitFor(() -> gl.bloodNum <= 0, 40000));
		assertTrue(h.waitFor(() -> gl.passResult == -1, 3000));
		Saves.waitState(h, 18, 20000);
	}
}
