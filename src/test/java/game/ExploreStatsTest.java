package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J9 exploration after a won cell (minimap, exit arrows, next cell) and J13 statistics. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class ExploreStatsTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/** A won plain cell: the battle ends on the area's minimap (gameStage 6). */
	GameLogic win() {
		h = Saves.toMap(true);
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		Saves.fight(h, 40000);
		// Both conditions are needed: stage 6 with the minimap layout on top.
		assertTrue(h.waitFor(() -> gl.gameStage == 6 && Saves.top(gl).endsWith("xuanguan0.uid"), 10000));
		return gl;
	}

	@Test
	public void minimapPassageLeadsIntoTheNextCell() {
		GameLogic gl = win();
		int area = gl.stage_select_num[1], cell = gl.stage_select_num[2];
		// Same flat index as the mission array, area * 25 + cell.
		assertEquals(1, gl.rms_mission_array[area * 25 + cell]);
		h.key(KEYCODE_DPAD_CENTER); // the cell just won: nothing
		h.waitMs(300);
		assertEquals(6, gl.gameStage);
		h.key(KEYCODE_DPAD_RIGHT); // no passage that way
		h.waitMs(300);
		// With no passage, the selection stays on the won cell.
		assertEquals(cell, gl.map_select);
		h.key(KEYCODE_DPAD_LEFT); // map_25 column 9: a passage to the left
		assertTrue(h.waitFor(() -> gl.map_select == cell - 1, 2000));
		h.key(KEYCODE_DPAD_CENTER);
		// States 19 and 20 come in this order; waiting only for 20 could pass on a state left over
		// from before the move.
		Saves.waitState(h, 19, 10000); // through the curtain and the cell dispatcher (61)
		Saves.waitState(h, 20, 20000);
		assertEquals(cell - 1, gl.stage_select_num[2]);
		assertTrue(h.waitFor(() -> gl.gameStage == 1, 5000));
		// The new cell starts with no kills.
		assertEquals(0, gl.killerNum);
	}

	@Test
	public void statisticsAddThePrizeSaveAndGoToTheMap() {
		GameLogic gl = win();
		// Taken before the statistics screen, which adds the prize.
		int kills = gl.killerNum_sum, heads = gl.hitHeadNum, money = gl.money;
		int prize = gl.stage_prize[gl.stage_select_num[1]];
		assertTrue(kills >= 12);
		// as the end of talk 11 (the area's boss talk) does
		gl.talk_type = 49;
		gl.TALK_IN_MAP = false;
		gl.changeState(71);
		Saves.waitState(h, 72, 5000);
		assertEquals("" + kills, Saves.label(gl, "label14"));
		// Integer percent, e.g. 5 head shots of 12 kills is 500 / 12 = 41%; kills >= 12 keeps the
		// divisor above zero.
		assertEquals(heads * 100 / kills + "%", Saves.label(gl, "label15"));
		assertEquals("" + prize, Saves.label(gl, "label17"));
		assertEquals(money + prize, gl.money);
		// The save comes after the screen opens, so it is waited for.
		assertTrue(h.waitFor(() -> gl.stage_select[0] == 1, 2000)); // gameWinSave: the area is cleared
		assertTrue(game.libGame.UtilityTools.openRecord("playerQcs40")); // and saved
		byte[] rec = game.libGame.UtilityTools.readRecord(new byte[120]);
		// The record's first four bytes hold the money, prize included.
		assertEquals(money + prize, game.libGame.UtilityTools.byteArray2Int(rec, 0));
		assertEquals(1, rec[65]);
		h.key(KEYCODE_DPAD_CENTER); // 统计LSOFT
		// to the world map (17), where the licence gate sends an unlicensed player to talk 49
		Saves.waitState(h, 65, 10000);
		assertEquals(49, gl.talk_type);
	}

	/** Area 7 has 23 spots: 22 explored are 95%, with no bonus and no 潜行者 (fruition[12]) on the result screen. */
	@Test
	public void twentyTwoOfTheTwentyThreeSpotsOfArea7AreNotAll() {
		h = Saves.toMap(true);
		GameLogic gl = h.logic();
		gl.stage_select_num[1] = 7;
		gl.stage_select_num[2] = 0; // gameWinSave marks this cell, one of the 22
		for (int i = 0; i < gl.stage_rms.length; i++)
			gl.stage_rms[i] = (byte) (i < 22 ? 0 : -1);
		int money = gl.money;
		gl.talk_type = 49;
		gl.TALK_IN_MAP = false;
		gl.changeState(71);
		Saves.waitState(h, 72, 5000);
		// label16 is filled over the frames, not at once.
		h.waitMs(500); // gameStatRun's frames
		assertEquals("95%", Saves.label(gl, "label16"));
		assertEquals(money + gl.stage_prize[7], gl.money);
		// A negative fruition[12] means the achievement was not given.
		assertTrue(gl.fruition[12] < 0);
	}
}
