package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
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
	 * The save after the tutorial (Saves.tutorialDone) edited by save, continued to the world map
	 * (18); keys held 250 ms: a key outlasts a slow frame (the first ones of a cold JVM).
	 */
	void toMap(Consumer<GameLogic> save) {
		h = Saves.toMap(250, 15000, Saves.tutorialDone(save));
		gl = h.logic();
	}

	@Test
	public void buySupplyAndUpgradeThenNoGoldThenLeaveToTiger() throws Exception {
		toMap(g -> g.money = 800);
		// Lets the first frames of state 64 run before any row is pressed.
		Saves.press(h, KEYCODE_0, () -> h.state() == 64);
		h.waitMs(300);
		// supply row 0: shotgun ammo, 240
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3);
		// Every ',' is removed, since the text is kept as lines that each end in one.
		assertEquals("费用：240", Saves.label(gl, "label13").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		// 800 - 240 = 560.
		assertEquals(560, gl.money);
		assertEquals(8, gl.bulletShotgun);
		byte[] rec = Saves.record("playerQcs40");
		// Reading the record back shows the purchase was saved at once, not only held in memory.
		assertEquals(560, Saves.gold(rec));
		// The shotgun ammo is stored big-endian in bytes 6 and 7: 8 is stored as 0, 8.
		assertEquals(8, ((rec[6] & 0xff) << 8) | (rec[7] & 0xff));
		// tab 1, row 1: handgun power level 1 -> 2 for 500
		Saves.press(h, KEYCODE_DPAD_RIGHT, () -> gl.shop_select[4] == 1);
		Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 1);
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3);
		assertEquals("费用：500", Saves.label(gl, "label13").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		// 560 - 500 = 60. A money_used of 1 is what sends RSOFT to the tiger machine below.
		assertEquals(60, gl.money);
		assertEquals(2, gl.item_level[1]);
		assertEquals(1, gl.money_used);
		// Upgrade levels sit at byte 40 + item index of the player record.
		assertEquals(2, Saves.record("playerQcs40")[40 + 1]);
		// level 2 -> 3 costs 1000: the popup says so, nothing is taken, and without the licence
		// confirming it only closes
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals("金钱不足。", Saves.label(gl, "textbox0").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		h.waitMs(300);
		// The shop stays open and nothing changes.
		assertEquals(64, h.state());
		assertEquals(60, gl.money);
		assertEquals(2, gl.item_level[1]);
		// RSOFT with an upgrade bought: the tiger machine
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 67);
	}

	@Test
	public void capsAndRefusalsTakeNoGoldAndTheSlotPurchaseOpensASlot() throws Exception {
		toMap(g -> {
			g.money = 30000;
			g.bulletShotgun = 999;
			// Each bought slot adds 10: 31 + 10 = 41 after the fourth.
			g.item_sum[14] = 31; // three slots bought
			// -1 marks an open empty slot and -2 a locked one, so the three bought slots must be
			// -1.
			g.item_take[3] = g.item_take[4] = g.item_take[5] = -1;
			g.item_level[2] = 4; // handgun reload at its top level
		});
		Saves.press(h, KEYCODE_0, () -> h.state() == 64);
		h.waitMs(300);
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2); // shotgun ammo at 999
		assertEquals("已达到上限。", Saves.label(gl, "textbox0").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		// Walks down rows 1 to 3 of tab 0; the slot purchase is row 3.
		for (int row = 1; row <= 3; row++) {
			final int r = row;
			Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.shop_select[0] == r);
		}
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 3); // the fourth slot
		assertEquals("费用：20000", Saves.label(gl, "label13").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		// 30000 - 20000 = 10000.
		assertEquals(10000, gl.money);
		assertEquals(41, gl.item_sum[14]);
		assertEquals(-1, gl.item_take[6]);
		// item_take[6] is the last slot, so now every slot is open and a further purchase is
		// refused.
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2); // bagMax reached
		assertEquals("已达到上限。", Saves.label(gl, "textbox0").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		Saves.press(h, KEYCODE_DPAD_RIGHT, () -> gl.shop_select[4] == 1); // upgrades, row 0: the shield, not owned
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals("还没有这件装备。", Saves.label(gl, "textbox0").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 1);
		Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.shop_select[1] == 2); // handgun reload, level 4
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals("已经强化到最高级。", Saves.label(gl, "textbox0").replace(",", ""));
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 1);
		// None of the refusals took gold or changed a level. money_used stays 0, so BACK leads to
		// the map (18) and not to the tiger machine.
		assertEquals(10000, gl.money);
		assertEquals(4, gl.item_level[2]);
		assertEquals(0, gl.item_level[8]);
		assertEquals(0, gl.money_used);
		// leaving with nothing upgraded goes back to the world map
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 18);
	}
}
