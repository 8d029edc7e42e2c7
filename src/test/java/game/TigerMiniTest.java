package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.util.function.Consumer;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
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

	/** As ShopTest.toMap: the save after the tutorial edited by save, continued to 18, keys held 250 ms. */
	void toMap(Consumer<GameLogic> save) {
		h = Saves.toMap(250, 15000, Saves.tutorialDone(save));
		gl = h.logic();
	}

	@Test
	public void oneSpinPerUpgradeAppliesItsPrizeAndReturnsToTheMap() throws Exception {
		// Enough for one 500 upgrade, leaving 100.
		toMap(g -> g.money = 600);
		Saves.press(h, KEYCODE_0, () -> h.state() == 64);
		h.waitMs(300);
		Saves.press(h, KEYCODE_DPAD_RIGHT, () -> gl.shop_select[4] == 1);
		Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 1);
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3);
		// Waits on money_used instead of ui_length: the confirm closes and the upgrade is counted.
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.money_used == 1); // handgun power 1 -> 2 for 500
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 67);
		// Snapshot taken before the spin, so whichever prize comes up can be checked against it.
		int[] before = { gl.money, gl.item_level[6], gl.item_level[1], gl.item_level[11] };
		// key 5 steps: two prompts, then the spin, then the prize
		assertTrue(Saves.confirmUntil(h, () -> gl.tiger_ord == 6));
		// The spin uses up the one upgrade that earned it.
		assertEquals(0, gl.money_used);
		// Rows are indexed by tiger_get. The columns are money, item_level[6], [1] and [11]:
		// tiger_get 7 adds 2 to item_level[1].
		int[][] prize = { { 100, 0, 0, 0 }, { 500, 0, 0, 0 }, { 2000, 0, 0, 0 }, { 0, 1, 0, 0 }, { 0, 0, 1, 0 },
				{ 0, 0, 0, 1 }, { 0, 2, 0, 0 }, { 0, 0, 2, 0 }, { 0, 0, 0, 2 } };
		int[] p = prize[gl.tiger_get];
		assertEquals(before[0] + p[0], gl.money);
		assertEquals(before[1] + p[1], gl.item_level[6]);
		assertEquals(before[2] + p[2], gl.item_level[1]);
		assertEquals(before[3] + p[3], gl.item_level[11]);
		// no spin left: ShopAfter of a world-map shop goes back to the map, saved
		assertTrue(Saves.confirmUntil(h, () -> h.state() == 18));
		byte[] rec = Saves.record("playerQcs40");
		// The map is only reached after the prize was saved: byte 40 + 1 holds item_level[1].
		assertEquals(gl.item_level[1], rec[40 + 1]);
	}

	/**
	 * As gameMinimapInit is entered when the curtain after an exit closes (changeState(61) with the
	 * chosen cell in map_select and the area's cells in stage_rms): area 1, cell 13, of kind 6.
	 */
	void enterPasswordCell() {
		gl.stage_select_num[1] = 1;
		// Area 1's 25 cells start at 25 in rms_mission_array.
		for (int i = 0; i < gl.stage_rms.length; i++)
			gl.stage_rms[i] = gl.rms_mission_array[25 + i];
		gl.map_select = 13;
		gl.changeState(61);
		assertTrue(h.waitFor(() -> h.state() == 70, 3000));
		// the two instruction pages; then the digits flash; then the prompt to type them
		assertTrue(Saves.confirmUntil(h, () -> gl.tiger_ord < 2));
		// No keys are sent while the digits flash.
		assertTrue(h.waitFor(() -> gl.tiger_ord == 2, 8000));
		assertTrue(Saves.confirmUntil(h, () -> gl.tiger_ord == 3));
		// Four digits to type, so the loop below presses four keys.
		assertEquals(4, gl.password_sum);
	}

	@Test
	public void typingTheFlashedDigitsMarksTheCellAndStartsItsMission() throws Exception {
		toMap(g -> g.money = 1000);
		enterPasswordCell();
		for (int i = 0; i < gl.password_sum; i++) {
			final int k = i;
			// KEYCODE_0 to KEYCODE_9 are consecutive, so digit 3 is sent as KEYCODE_3.
			Saves.press(h, KEYCODE_0 + gl.password_digits[i], () -> gl.input_digits[k] == gl.password_digits[k]);
			h.waitMs(300); // the keypad rests 4 frames after a digit
		}
		assertTrue(h.waitFor(() -> h.state() == 19 || h.state() == 20, 8000));
		assertEquals(1, gl.stage_rms[13]);
		assertEquals(1, gl.rms_mission_array[25 + 13]);
		assertEquals(1, Saves.record("missionQcs40")[25 + 13]);
		// The mission started is the one that column 3 of map_25 row 38 names.
		assertEquals(gl.mission_array[gl.map_25[25 + 13][3]].MainID, gl.missionID);
	}

	@Test
	public void aWrongCodeOnTheKeypadOrTheTimeoutReturnsToTheMap() throws Exception {
		toMap(g -> g.money = 1000);
		enterPasswordCell();
		// (d + 1) % 10 is never d: 9 gives 0.
		int wrong = (gl.password_digits[0] + 1) % 10;
		// the touch keypad: '0' under the 3x3 grid of '1'..'9'
		int x = wrong == 0 ? 290 : 217 + 73 * ((wrong - 1) % 3), y = wrong == 0 ? 300 : 165 + 45 * ((wrong - 1) / 3);
		// at rest the lock shows that key to aim at, apart from the lock around it
		h.pump();
		Bitmap rest = h.screen();
		assertNotEquals(Color.BLACK, rest.getPixel(x - 5, y + 5));
		assertNotEquals(rest.getPixel(x - 5, y + 5), rest.getPixel(x + 5, y + 5));
		h.tap(x + 30, y + 20);
		assertTrue(h.waitFor(() -> gl.input_digits[0] == wrong, 5000));
		assertTrue(h.waitFor(() -> h.state() == 18, 8000));
		// The cell is not marked, so the same cell can be entered again below.
		assertNotEquals(1, gl.stage_rms[13]);
		assertNotEquals(1, Saves.record("missionQcs40")[25 + 13]);
		// nothing typed: the 99 frames run out
		enterPasswordCell();
		// 99 frames of at least 100 ms is 9.9 s or more, plus the instruction pages and the flash;
		// hence 15 s.
		assertTrue(h.waitFor(() -> h.state() == 18, 15000));
		assertNotEquals(1, gl.rms_mission_array[25 + 13]);
	}
}
