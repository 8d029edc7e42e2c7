package game;

import static android.view.KeyEvent.*;

import game.cwa.GameInfo;

import java.util.Arrays;

import org.lorritor.GameHost;

/**
 * Test helper (not a test): starts the game with a save as chapter card 1 writes it (the
 * prologue done, rms_mission_array[24]==0), continues it from the title to the world map (18),
 * and fits the handgun with its two parts and starts the first area's battle (20) by keys.
 */
final class Saves {
	/** Frame time for these tests: half the game's 100 ms (measured: the same results, half the wait). */
	static final int FRAME_MS = 50;

	private Saves() {
	}

	/** Boot, write the save while the sound question waits (8), then intro, title, 继续游戏 -> 18. */
	static GameHost toMap(boolean medkits) {
		return toMap(medkits, null);
	}

	/** As toMap(medkits), with prep changing the save's fields (as the game would have set them) before it is written. */
	static GameHost toMap(boolean medkits, java.util.function.Consumer<GameLogic> prep) {
		GameHost h = GameHost.start();
		h.midlet().canvas.sleepTime = FRAME_MS;
		waitState(h, 8, 20000);
		GameLogic gl = h.logic();
		gl.RECORD_NAME_PLAYER = "playerQcs40";
		gl.RECORD_NAME_MISSION = "missionQcs40";
		gl.loadPlayer(); // no record yet: initQCS, as a new game
		// what gameIndexRun case 1 (chapter card 1) sets before it saves
		System.arraycopy(GameInfo.teach_over_1, 0, gl.item_level, 0, gl.item_level.length);
		System.arraycopy(GameInfo.teach_over_2, 0, gl.item_take, 0, gl.item_take.length);
		System.arraycopy(GameInfo.teach_over_3, 0, gl.item_sum, 0, gl.item_sum.length);
		if (!medkits)
			gl.item_sum[4] = 0;
		gl.stage_map_select[0] = 0;
		gl.rms_mission_array[24] = 0;
		gl.teach_count[0] = 10;
		gl.bulletM4A1 = 0;
		gl.bulletShotgun = 0;
		gl.money = 1000;
		gl.talk_type = 45;
		if (prep != null)
			prep.accept(gl);
		gl.savePlayer();
		gl.saveMission();
		h.key(KEYCODE_MENU); // sound on
		h.waitFor(() -> h.state() == 34 || h.state() == 14, 20000);
		if (h.state() == 34)
			h.key(KEYCODE_0); // skip the intro
		waitState(h, 14, 20000);
		h.waitFor(() -> h.logic().uBaseUI[0] != null && h.logic().uBaseUI[0].selectedTab == 1, 3000);
		h.waitMs(300);
		h.key(KEYCODE_DPAD_CENTER); // 继续游戏 is preselected when a save exists
		waitState(h, 18, 20000);
		h.waitMs(300);
		return h;
	}

	/** From the world map: equipment, handgun + its two parts (stock 7, 8, 9), 装备LSOFT, LSOFT -> 20. */
	static void toBattle(GameHost h) {
		GameLogic gl = h.logic();
		h.key(KEYCODE_DPAD_CENTER);
		waitState(h, 60, 10000);
		equip(h);
		for (int i = 0; i < 3 && !top(gl).endsWith("shifou.uid"); i++) {
			closeTips(h);
			h.key(KEYCODE_MENU); // 装备LSOFT
			h.waitFor(() -> top(gl).endsWith("shifou.uid"), 1000);
		}
		if (!top(gl).endsWith("shifou.uid") || !"是否开始游戏？".equals(label(gl, "label20")))
			throw new AssertionError("equipment: " + top(gl) + " " + Arrays.toString(gl.item_take));
		h.key(KEYCODE_MENU);
		waitState(h, 20, 20000);
		h.waitFor(() -> gl.gameStage == 1, 5000);
	}

	/** On the equipment screen (60): closes the tips and equips stock cells 7, 8, 9 with key 5. */
	static void equip(GameHost h) {
		GameLogic gl = h.logic();
		h.waitFor(() -> gl.teach_count[0] == 11, 5000);
		for (int item = 0; item < 3; item++) { // stock cell 7 + item
			final int it = item;
			for (int i = 0; i < 3 && !taken(gl, it); i++) {
				closeTips(h);
				if (gl.uBaseUI[0].selectedTab < 7)
					h.key(KEYCODE_DPAD_DOWN);
				for (int k = 0; k < 3 && gl.uBaseUI[0].selectedTab < 7 + it; k++)
					h.key(KEYCODE_DPAD_RIGHT);
				h.key(KEYCODE_DPAD_CENTER);
				h.waitFor(() -> taken(gl, it), 1000);
			}
		}
	}

	static boolean taken(GameLogic gl, int item) {
		for (byte b : gl.item_take)
			if (b == item)
				return true;
		return false;
	}

	/** Closes the tutorial tips (querentanchu1) with key '0'. */
	static void closeTips(GameHost h) {
		GameLogic gl = h.logic();
		h.waitMs(250);
		for (int i = 0; i < 5 && top(gl).endsWith("querentanchu1.uid"); i++) {
			h.key(KEYCODE_0);
			h.waitMs(200);
		}
	}

	static String top(GameLogic gl) {
		return gl.ui_length > 0 ? gl.ui_now_name[gl.ui_length - 1] : "";
	}

	static String label(GameLogic gl, String title) {
		return gl.uBaseUI[gl.ui_length - 1].getUIFromTitle(title).getContent();
	}

	static void waitState(GameHost h, int s, long ms) {
		if (!h.waitFor(() -> h.state() == s, ms))
			throw new AssertionError("gameState " + h.state() + ", not " + s);
	}

	/** Aims at an enemy in view by touching the field (the touch also fires), reloads with '9', until a result. */
	static void fight(GameHost h, long ms) {
		GameLogic gl = h.logic();
		h.midlet().canvas.sleepTime = 30; // the fight at a faster frame (measured: same results)
		long end = System.currentTimeMillis() + ms;
		while (gl.passResult == 0 && h.state() == 20 && System.currentTimeMillis() < end) {
			Man t = null;
			for (Man m : gl._npc[1])
				if (!m.isDead && m.bloodNum > 0 && m.posX + m.x_offx > -80 && m.posX + m.x_offx < 560)
					t = m;
			if (t == null) {
				h.waitMs(100);
				continue;
			}
			// the touched point moves the sight there (x - 80, y); the field button fires
			h.tap(t.posX + t.x_offx + t.beHitWidth / 2 + 80 - gl.gun.aimOffX,
					t.posY + t.y_offy + t.beHitHeight / 2 - gl.gun.aimOffY);
			if (gl.gun.bullet <= 0)
				h.key(KEYCODE_9);
		}
		h.midlet().canvas.sleepTime = FRAME_MS;
	}
}
