package game;

import static android.view.KeyEvent.*;

import game.cwa.GameInfo;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.rms.RecordStore;

import org.lorritor.GameHost;

/**
 * Test helper (not a test): starts the game with a save as chapter card 1 writes it (the
 * prologue done, rms_mission_array[24]==0), continues it from the title to the world map (18),
 * and fits the handgun with its two parts and starts the first area's battle (20) by keys;
 * also the waits, keys and reads several test classes share.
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
	static GameHost toMap(boolean medkits, Consumer<GameLogic> prep) {
		return toMap(150, 20000, gl -> {
			// Without medkits, item_sum[4] is emptied before prep runs, so prep can still set it.
			if (!medkits)
				gl.item_sum[4] = 0;
			if (prep != null)
				prep.accept(gl);
		});
	}

	/** cont(holdMs, ms, prep), then the world map (18) within ms. */
	static GameHost toMap(long holdMs, long ms, Consumer<GameLogic> prep) {
		GameHost h = cont(holdMs, ms, prep);
		waitState(h, 18, ms);
		h.waitMs(300);
		return h;
	}

	/**
	 * Boot with keys held holdMs, write the save (edited by prep) while the sound question waits
	 * (8), then toTitle and 继续游戏 pressed; each state within ms.
	 */
	static GameHost cont(long holdMs, long ms, Consumer<GameLogic> prep) {
		GameHost h = GameHost.start();
		// The frame time and hold time are set before the first wait, so the whole boot runs at
		// them.
		h.midlet().canvas.sleepTime = FRAME_MS;
		h.holdMs = holdMs;
		waitState(h, 8, ms);
		// The save is written while the game waits at the sound question (8), which reads no
		// records, so the title finds it.
		save(h.logic(), prep);
		toTitle(h, ms, ms);
		// The result is not checked: 继续游戏 is pressed after 300 ms either way.
		h.waitFor(() -> h.logic().uBaseUI[0] != null && h.logic().uBaseUI[0].selectedTab == 1, 3000);
		h.waitMs(300);
		h.key(KEYCODE_DPAD_CENTER); // 继续游戏 is preselected when a save exists
		return h;
	}

	/** Writes what gameIndexRun case 1 (chapter card 1) saves over a new game, edited by prep (or null). */
	static void save(GameLogic gl, Consumer<GameLogic> prep) {
		gl.RECORD_NAME_PLAYER = "playerQcs40";
		gl.RECORD_NAME_MISSION = "missionQcs40";
		// With no record yet, loadPlayer sets the new-game values, which the lines below then
		// change.
		gl.loadPlayer(); // no record yet: initQCS, as a new game
		// Each copy is as long as the destination array.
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
		if (prep != null)
			prep.accept(gl);
		// Both the player and the mission record are written, after prep.
		gl.savePlayer();
		gl.saveMission();
	}

	/** A prep: the save after the tutorial (the handgun equipped, teach_count 31, area 0 open: 0, a new game has -1), then save. */
	static Consumer<GameLogic> tutorialDone(Consumer<GameLogic> save) {
		return gl -> {
			gl.item_take[0] = 0;
			gl.teach_count[0] = 31;
			gl.stage_select[0] = 0;
			save.accept(gl);
		};
	}

	/** At the sound question (8): sound on, the intro (34) skipped with '0', the title (14); 34 or 14 within introMs, 14 within ms. */
	static void toTitle(GameHost h, long introMs, long ms) {
		h.key(KEYCODE_MENU); // sound on
		if (!h.waitFor(() -> h.state() == 34 || h.state() == 14, introMs))
			throw new AssertionError("gameState " + h.state() + ", not 34 or 14");
		if (h.state() == 34)
			h.key(KEYCODE_0); // skip the intro
		waitState(h, 14, ms);
	}

	/** From the world map: equipment, handgun + its two parts (stock 7, 8, 9), 装备LSOFT, LSOFT -> 20. */
	static void toBattle(GameHost h) {
		GameLogic gl = h.logic();
		h.key(KEYCODE_DPAD_CENTER);
		waitState(h, 60, 10000);
		equip(h);
		// Up to three LSOFT presses until the start question opens; tips are closed before each
		// one.
		for (int i = 0; i < 3 && !top(gl).endsWith("shifou.uid"); i++) {
			closeTips(h);
			h.key(KEYCODE_MENU); // 装备LSOFT
			h.waitFor(() -> top(gl).endsWith("shifou.uid"), 1000);
		}
		// Fails with the top UI and item_take, so a wrong equipment state shows in the message.
		if (!top(gl).endsWith("shifou.uid") || !"是否开始游戏？".equals(label(gl, "label20")))
			throw new AssertionError("equipment: " + top(gl) + " " + Arrays.toString(gl.item_take));
		h.key(KEYCODE_MENU);
		waitState(h, 20, 20000);
		h.waitFor(() -> gl.gameStage == 1, 5000);
	}

	/** On the equipment screen (60): closes the tips and equips stock cells 7, 8, 9 with key 5. */
	static void equip(GameHost h) {
		GameLogic gl = h.logic();
		// The wait's result is ignored; equipping goes on after 5 s either way.
		h.waitFor(() -> gl.teach_count[0] == 11, 5000);
		for (int item = 0; item < 3; item++) { // stock cell 7 + item
			final int it = item;
			// Up to three tries for each of stock cells 7, 8 and 9, until its index appears in
			// item_take.
			for (int i = 0; i < 3 && !taken(gl, it); i++) {
				closeTips(h);
				// Below tab 7, one down key; then at most three right keys to tab 7 + it.
				if (gl.uBaseUI[0].selectedTab < 7)
					h.key(KEYCODE_DPAD_DOWN);
				for (int k = 0; k < 3 && gl.uBaseUI[0].selectedTab < 7 + it; k++)
					h.key(KEYCODE_DPAD_RIGHT);
				h.key(KEYCODE_DPAD_CENTER);
				h.waitFor(() -> taken(gl, it), 1000);
			}
		}
	}

	/**
	 * True when the item index appears in any take slot.
	 */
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
		// At most five closes; a tip still open after that is left to the caller.
		for (int i = 0; i < 5 && top(gl).endsWith("querentanchu1.uid"); i++) {
			h.key(KEYCODE_0);
			h.waitMs(200);
		}
	}

	static String top(GameLogic gl) {
		// "" when no UI is open.
		return gl.ui_length > 0 ? gl.ui_now_name[gl.ui_length - 1] : "";
	}

	static String label(GameLogic gl, String title) {
		// Reads the label from the topmost UI.
		return gl.uBaseUI[gl.ui_length - 1].getUIFromTitle(title).getContent();
	}

	static void waitState(GameHost h, int s, long ms) {
		if (!h.waitFor(() -> h.state() == s, ms))
			throw new AssertionError("gameState " + h.state() + ", not " + s);
	}

	/** waitState, then restMs: a key pressed while a screen is still being built is dropped with that frame's keys. */
	static void waitState(GameHost h, int s, long ms, long restMs) {
		waitState(h, s, ms);
		h.waitMs(restMs);
	}

	/** A key, then wait (the loop may lag under load) until its effect shows. */
	static void press(GameHost h, int code, BooleanSupplier effect) {
		h.key(code);
		if (!h.waitFor(effect, 5000))
			throw new AssertionError("no effect of key " + code + " in gameState " + h.state());
	}

	/** Key 5 until c holds (a step takes its key only once its frames have run). */
	static boolean confirmUntil(GameHost h, BooleanSupplier c) {
		// At most 40 presses 250 ms apart, about 10 s; the final check gives the result.
		for (int i = 0; i < 40 && !c.getAsBoolean(); i++) {
			h.key(KEYCODE_DPAD_CENTER);
			h.waitMs(250);
		}
		return c.getAsBoolean();
	}

	static byte[] record(String name) throws Exception {
		// Reads record 1; throws if the store does not exist.
		return RecordStore.openRecordStore(name, false).getRecord(1);
	}

	/** The gold (bytes 0-3) of a player record. */
	static int gold(byte[] r) {
		// Big-endian: for example bytes 0, 0, 7, -48 give 7 * 256 + 208 = 2000.
		return ((r[0] & 0xff) << 24) | ((r[1] & 0xff) << 16) | ((r[2] & 0xff) << 8) | (r[3] & 0xff);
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
		// Restores FRAME_MS after a result, a state change or the time limit.
		h.midlet().canvas.sleepTime = FRAME_MS;
	}
}
