package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Consumer;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J11 tiger slot machine (68/67) and J12 password mini game (69/70). */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class TigerMiniTest {
	GameHost h;
	GameLogic gl;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/** No records, then the save the game writes after the tutorial (see ShopTest), then continue to 18. */
	void toMap(Consumer<GameLogic> save) throws Exception {
		Field f = RecordStore.class.getDeclaredField("open");
		f.setAccessible(true);
		((Map<?, ?>) f.get(null)).clear();
		for (File r : RuntimeEnvironment.getApplication().getFilesDir().listFiles((d, n) -> n.startsWith("rms_")))
			r.delete();
		h = GameHost.start();
		assertTrue(h.waitFor(() -> h.state() == 8, 15000));
		gl = h.logic();
		GameLogic.canvas.sleepTime = 50;
		h.holdMs = 250; // a key outlasts a slow frame (the first ones of a cold JVM)
		gl.RECORD_NAME_PLAYER = "playerQcs40";
		gl.RECORD_NAME_MISSION = "missionQcs40";
		gl.initQCS();
		System.arraycopy(game.cwa.GameInfo.teach_over_1, 0, gl.item_level, 0, gl.item_level.length);
		System.arraycopy(game.cwa.GameInfo.teach_over_2, 0, gl.item_take, 0, gl.item_take.length);
		System.arraycopy(game.cwa.GameInfo.teach_over_3, 0, gl.item_sum, 0, gl.item_sum.length);
		gl.item_take[0] = 0;
		gl.stage_map_select[0] = 0;
		gl.rms_mission_array[24] = 0;
		gl.teach_count[0] = 31;
		gl.bulletM4A1 = 0;
		gl.bulletShotgun = 0;
		gl.talk_type = 45;
		save.accept(gl);
		gl.savePlayer();
		gl.saveMission();
		h.key(KEYCODE_MENU); // sound on; the intro (34) ends on '0'
		assertTrue(h.waitFor(() -> h.state() == 34 || h.state() == 14, 15000));
		if (h.state() == 34)
			h.key(KEYCODE_0);
		assertTrue(h.waitFor(() -> h.state() == 14, 15000));
		h.waitMs(300);
		h.key(KEYCODE_DPAD_CENTER);
		assertTrue(h.waitFor(() -> h.state() == 18, 15000));
		h.waitMs(300);
	}

	void key(int code) {
		h.key(code);
		h.waitMs(250);
	}

	/** A key, then wait (the loop may lag under load) until its effect shows. */
	void press(int code, java.util.function.BooleanSupplier effect) {
		h.key(code);
		assertTrue(h.waitFor(effect, 5000));
	}

	/** Key 5 until c holds (a step takes its key only once its frames have run). */
	boolean confirmUntil(java.util.function.BooleanSupplier c) {
		for (int i = 0; i < 40 && !c.getAsBoolean(); i++)
			key(KEYCODE_DPAD_CENTER);
		return c.getAsBoolean();
	}

	@Test
	public void oneSpinPerUpgradeAppliesItsPrizeAndReturnsToTheMap() throws Exception {
		toMap(g -> g.money = 600);
		press(KEYCODE_0, () -> h.state() == 64);
		h.waitMs(300);
		press(KEYCODE_DPAD_RIGHT, () -> gl.shop_select[4] == 1);
		press(KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 1);
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3);
		press(KEYCODE_DPAD_CENTER, () -> gl.money_used == 1); // handgun power 1 -> 2 for 500
		press(KEYCODE_BACK, () -> h.state() == 67);
		int[] before = { gl.money, gl.item_level[6], gl.item_level[1], gl.item_level[11] };
		// key 5 steps: two prompts, then the spin, then the prize
		assertTrue(confirmUntil(() -> gl.tiger_ord == 6));
		assertEquals(0, gl.money_used);
		int[][] prize = { { 100, 0, 0, 0 }, { 500, 0, 0, 0 }, { 2000, 0, 0, 0 }, { 0, 1, 0, 0 }, { 0, 0, 1, 0 },
				{ 0, 0, 0, 1 }, { 0, 2, 0, 0 }, { 0, 0, 2, 0 }, { 0, 0, 0, 2 } };
		int[] p = prize[gl.tiger_get];
		assertEquals(before[0] + p[0], gl.money);
		assertEquals(before[1] + p[1], gl.item_level[6]);
		assertEquals(before[2] + p[2], gl.item_level[1]);
		assertEquals(before[3] + p[3], gl.item_level[11]);
		// no spin left: ShopAfter of a world-map shop goes back to the map, saved
		assertTrue(confirmUntil(() -> h.state() == 18));
		byte[] rec = RecordStore.openRecordStore("playerQcs40", false).getRecord(1);
		assertEquals(gl.item_level[1], rec[40 + 1]);
	}

	/**
	 * As gameMinimapInit is entered when the curtain after an exit closes (changeState(61) with the
	 * chosen cell in map_select and the area's cells in stage_rms): area 1, cell 13, of kind 6.
	 */
	void enterPasswordCell() {
		gl.stage_select_num[1] = 1;
		for (int i = 0; i < gl.stage_rms.length; i++)
			gl.stage_rms[i] = gl.rms_mission_array[25 + i];
		gl.map_select = 13;
		gl.changeState(61);
		assertTrue(h.waitFor(() -> h.state() == 70, 3000));
		// the two instruction pages; then the digits flash; then the prompt to type them
		assertTrue(confirmUntil(() -> gl.tiger_ord < 2));
		assertTrue(h.waitFor(() -> gl.tiger_ord == 2, 8000));
		assertTrue(confirmUntil(() -> gl.tiger_ord == 3));
		assertEquals(4, gl.password_sum);
	}

	@Test
	public void typingTheFlashedDigitsMarksTheCellAndStartsItsMission() throws Exception {
		toMap(g -> g.money = 1000);
		enterPasswordCell();
		for (int i = 0; i < gl.password_sum; i++) {
			final int k = i;
			press(KEYCODE_0 + gl.ss[i], () -> gl.ss_1[k] == gl.ss[k]);
			h.waitMs(300); // the keypad rests 4 frames after a digit
		}
		assertTrue(h.waitFor(() -> h.state() == 19 || h.state() == 20, 8000));
		assertEquals(1, gl.stage_rms[13]);
		assertEquals(1, gl.rms_mission_array[25 + 13]);
		assertEquals(1, RecordStore.openRecordStore("missionQcs40", false).getRecord(1)[25 + 13]);
		assertEquals(gl.mission_array[gl.map_25[25 + 13][3]].MainID, gl.missionID);
	}

	@Test
	public void aWrongCodeOnTheKeypadOrTheTimeoutReturnsToTheMap() throws Exception {
		toMap(g -> g.money = 1000);
		enterPasswordCell();
		int wrong = (gl.ss[0] + 1) % 10;
		// the touch keypad: '0' under the 3x3 grid of '1'..'9'
		int x = wrong == 0 ? 290 : 217 + 73 * ((wrong - 1) % 3), y = wrong == 0 ? 300 : 165 + 45 * ((wrong - 1) / 3);
		h.tap(x + 30, y + 20);
		assertTrue(h.waitFor(() -> gl.ss_1[0] == wrong, 5000));
		assertTrue(h.waitFor(() -> h.state() == 18, 8000));
		assertNotEquals(1, gl.stage_rms[13]);
		assertNotEquals(1, RecordStore.openRecordStore("missionQcs40", false).getRecord(1)[25 + 13]);
		// nothing typed: the 99 frames run out
		enterPasswordCell();
		assertTrue(h.waitFor(() -> h.state() == 18, 15000));
		assertNotEquals(1, gl.rms_mission_array[25 + 13]);
	}
}
