package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import game.libGame.UtilityTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J3 (and the talks of J5 on its way): a new game from the title through the prologue, the three
 * tutorial battles won by shooting, the cut-scene talks and the item popup, to the world map.
 */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class NewGameTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	boolean waitFor(java.util.function.BooleanSupplier c) {
		return h.waitFor(c, 15000);
	}

	@Test
	public void newGameThroughThePrologueToTheWorldMap() throws Exception {
		h = GameHost.start();
		assertTrue(waitFor(() -> h.state() == 8));
		GameLogic gl = h.logic();
		gl.canvas.sleepTime = 15; // measured: the prologue plays the same, only faster
		// Keys are held for 60 ms.
		h.holdMs = 60;
		Saves.toTitle(h, 15000, 15000);
		assertEquals(-1, gl.rms_mission_array[24]); // no save yet
		// The key is pressed again until the confirm dialog opens (ui_length 2), because a press
		// can be dropped.
		do
			h.key(KeyEvent.KEYCODE_DPAD_CENTER); // 开始游戏
		while (!h.waitFor(() -> gl.ui_length == 2, 500));
		assertEquals("确认开始新游戏？", gl.uBaseUI[1].getUIFromTitle("label20").getContent());
		// MENU acts as LSOFT here and confirms the new game.
		h.key(KeyEvent.KEYCODE_MENU);
		assertTrue(waitFor(() -> h.state() == 75 || h.state() == 76));
		// the one slot written afresh: 2000 gold, the mission record still without the save mark
		byte[] player = Saves.record("playerQcs40"), mission = Saves.record("missionQcs40");
		// The record sizes are fixed: 120 bytes for the player, 400 for the mission.
		assertEquals(120, player.length);
		assertEquals(400, mission.length);
		assertEquals(2000, UtilityTools.byteArray2Int(player, 0));
		assertEquals(0, gl.index_type); // chapter card 0
		assertTrue(waitFor(() -> h.state() == 65 && gl.talk_type == 0));

		List<Integer> missions = new ArrayList<Integer>();
		TreeSet<Integer> talks = new TreeSet<Integer>();
		boolean itemPopup = false;
		// The walk is capped at 50 s and ends at the world map (18).
		long end = System.currentTimeMillis() + 50000;
		while (h.state() != 18 && System.currentTimeMillis() < end) {
			int s = h.state();
			// Set to "" when no UI is open, so the equals checks below never see null.
			String top = gl.ui_now_name == null || gl.ui_length < 1 ? "" : gl.ui_now_name[gl.ui_length - 1];
			if (s == 65)
				talks.add((int) gl.talk_type);
			// A mapIndex is recorded only when it changes, so each battle counts once however many
			// frames it lasts.
			if (s == 20 && (missions.isEmpty() || missions.get(missions.size() - 1) != gl.mapIndex))
				missions.add((int) gl.mapIndex);
			if (s == 65 && top.equals("/uidata/querentanchu2.uid")) {
				itemPopup = true;
				h.key(KeyEvent.KEYCODE_0); // closes "已获得 …"
			} else if (s == 20 && (gl.playerState == 15 || gl.ui_length > 1)) {
				h.key(KeyEvent.KEYCODE_0); // closes a tutorial hint
			} else if (s == 20 && gl.gameStage == 1) {
				Man t = null;
				// The last live enemy with posX > 0 becomes the target.
				for (Man m : gl._npc[1])
					if (m != null && !m.isDead && m.posX > 0)
						t = m;
				if (t == null) {
					h.waitMs(30);
					continue;
				}
				// aim by touch (the gun follows a press on the field), then fire with the centre key
				int x = t.posX + t.x_offx + t.beHitWidth / 2 - gl._ground[0].posX + 80;
				int y = t.posY + t.y_offy + t.beHitHeight / 2 - gl._ground[0].posY;
				h.tap(Math.max(85, Math.min(560, x)), Math.max(5, Math.min(315, y)));
				h.key(KeyEvent.KEYCODE_DPAD_CENTER);
			} else if (s == 65) {
				h.key(KeyEvent.KEYCODE_DPAD_CENTER);
				h.waitMs(90);
			} else
				h.waitMs(30);
		}
		assertEquals(18, h.state());
		// The three tutorial battles are maps 18, 19 and 21, in that order.
		assertEquals(Arrays.asList(18, 19, 21), missions);
		assertEquals("talks " + talks, new TreeSet<Integer>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7)), talks);
		assertTrue(itemPopup);
		assertEquals(1, gl.index_type); // talk 7 ended in chapter card 1
		// The 1000 gold and the save mark 0 are those chapter card 1 writes, both in memory and in
		// the records.
		assertEquals(1000, gl.money);
		assertEquals(0, gl.rms_mission_array[24]);
		assertEquals(1000, UtilityTools.byteArray2Int(Saves.record("playerQcs40"), 0));
		assertEquals(0, Saves.record("missionQcs40")[24]);
	}
}
