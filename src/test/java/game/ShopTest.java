package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J10 shop (63/64) reached from the world map with key '0'. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class ShopTest {
	GameHost h;
	GameLogic gl;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/**
	 * Starts with no records, writes at the sound question the save the game writes after the
	 * tutorial (chapter card 1, then the handgun equipped and the tutorial done), edited by save,
	 * answers the sound question, skips the intro and continues to the world map (18).
	 */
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

	/** A key, then wait (the loop may lag under load) until its effect shows. */
	void press(int code, BooleanSupplier effect) {
		h.key(code);
		assertTrue(h.waitFor(effect, 5000));
	}

	String top(String label) {
		return gl.uBaseUI[gl.ui_length - 1].getUIFromTitle(label).getContent().replace(",", "");
	}

	static byte[] record(String name) throws Exception {
		return RecordStore.openRecordStore(name, false).getRecord(1);
	}

	@Test
	public void buySupplyAndUpgradeThenNoGoldThenLeaveToTiger() throws Exception {
		toMap(g -> g.money = 800);
		press(KEYCODE_0, () -> h.state() == 64);
		h.waitMs(300);
		// supply row 0: shotgun ammo, 240
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3);
		assertEquals("费用：240", top("label13"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		assertEquals(560, gl.money);
		assertEquals(8, gl.bulletShotgun);
		byte[] rec = record("playerQcs40");
		assertEquals(560, ((rec[0] & 0xff) << 24) | ((rec[1] & 0xff) << 16) | ((rec[2] & 0xff) << 8) | (rec[3] & 0xff));
		assertEquals(8, ((rec[6] & 0xff) << 8) | (rec[7] & 0xff));
		// tab 1, row 1: handgun power level 1 -> 2 for 500
		press(KEYCODE_DPAD_RIGHT, () -> gl.shop_select[4] == 1);
		press(KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 1);
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3);
		assertEquals("费用：500", top("label13"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		assertEquals(60, gl.money);
		assertEquals(2, gl.item_level[1]);
		assertEquals(1, gl.money_used);
		assertEquals(2, record("playerQcs40")[40 + 1]);
		// level 2 -> 3 costs 1000: the popup says so, nothing is taken, and without the licence
		// confirming it only closes
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals("金钱不足。", top("textbox0"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		h.waitMs(300);
		assertEquals(64, h.state());
		assertEquals(60, gl.money);
		assertEquals(2, gl.item_level[1]);
		// RSOFT with an upgrade bought: the tiger machine
		press(KEYCODE_BACK, () -> h.state() == 67);
	}

	@Test
	public void capsAndRefusalsTakeNoGoldAndTheSlotPurchaseOpensASlot() throws Exception {
		toMap(g -> {
			g.money = 30000;
			g.bulletShotgun = 999;
			g.item_sum[14] = 31; // three slots bought
			g.item_take[3] = g.item_take[4] = g.item_take[5] = -1;
			g.item_level[2] = 4; // handgun reload at its top level
		});
		press(KEYCODE_0, () -> h.state() == 64);
		h.waitMs(300);
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2); // shotgun ammo at 999
		assertEquals("已达到上限。", top("textbox0"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		for (int row = 1; row <= 3; row++) {
			final int r = row;
			press(KEYCODE_DPAD_DOWN, () -> gl.shop_select[0] == r);
		}
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3); // the fourth slot
		assertEquals("费用：20000", top("label13"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		assertEquals(10000, gl.money);
		assertEquals(41, gl.item_sum[14]);
		assertEquals(-1, gl.item_take[6]);
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2); // bagMax reached
		assertEquals("已达到上限。", top("textbox0"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		press(KEYCODE_DPAD_RIGHT, () -> gl.shop_select[4] == 1); // upgrades, row 0: the shield, not owned
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals("还没有这件装备。", top("textbox0"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		press(KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 1);
		press(KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 2); // handgun reload, level 4
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals("已经强化到最高级。", top("textbox0"));
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		assertEquals(10000, gl.money);
		assertEquals(4, gl.item_level[2]);
		assertEquals(0, gl.item_level[8]);
		assertEquals(0, gl.money_used);
		// leaving with nothing upgraded goes back to the world map
		press(KEYCODE_BACK, () -> h.state() == 18);
	}
}
