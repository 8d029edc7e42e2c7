package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J17: purchases through the pay SDK (state 77/78). The billing app the SDK hands over to is not
 * installed, so the SDK ends unpaid; a paid result is only ever the test's own hand-over.
 */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class PurchaseTest {
	GameHost h;
	GameLogic gl;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/** The save after the tutorial (Saves.tutorialDone) with 3000 gold, edited by save; 继续游戏 pressed (keys held 250 ms). */
	void cont(Consumer<GameLogic> save) {
		// Keys are held for 250 ms, and each state must be reached within 15 s.
		h = Saves.cont(250, 15000, Saves.tutorialDone(g -> {
			g.money = 3000;
			save.accept(g);
		}));
		gl = h.logic();
	}

	/** The save after area 0 is cleared (gameWinSave): area 0 done, area 1 open. */
	static void areaZeroCleared(GameLogic g) {
		g.stage_select[0] = 1;
		g.stage_select[1] = 0;
	}

	/** LSOFT on the price screen: the SDK comes up; without the billing app it shows its dialog. */
	void payAndCancelInSdk() {
		// Without the billing app installed, the SDK Activity shows its own dialog instead of
		// handing over.
		Saves.press(h, KEYCODE_MENU, () -> h.sdk != null && h.dialog() != null);
		assertEquals("请稍等..", Saves.label(gl, "label15"));
		// Confirming the SDK dialog closes the SDK; smsState 4 is the failed result.
		h.click("确定");
		assertNull(h.sdk);
		assertTrue(h.waitFor(() -> gl.smsState == 4, 3000));
	}

	@Test
	public void unpaidGoldFromTheShopGrantsNothing() throws Exception {
		cont(g -> {});
		assertTrue(h.waitFor(() -> h.state() == 18, 15000));
		h.waitMs(300);
		Saves.press(h, KEYCODE_0, () -> h.state() == 64); // the shop
		h.waitMs(300);
		Saves.press(h, KEYCODE_0, () -> h.state() == 78); // buy 20000 gold
		assertEquals(1, gl.smsKind);
		payAndCancelInSdk();
		assertEquals("发送失败", Saves.label(gl, "label15"));
		// Nothing is granted, neither in memory nor in the player record.
		assertEquals(3000, gl.money);
		assertEquals(3000, Saves.gold(Saves.record("playerQcs40")));
		Saves.press(h, KEYCODE_BACK, () -> gl.ui_length == 1); // smsState 4: back to the price screen
		assertEquals(78, h.state());
		h.waitMs(300);
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 64); // cancel: back to the shop
		assertEquals(3000, gl.money);
	}

	@Test
	public void licenceGateStaysShutUnpaidAndCancelGoesToTheTitle() throws Exception {
		cont(PurchaseTest::areaZeroCleared);
		assertTrue(h.waitFor(() -> h.state() == 65, 15000));
		assertEquals(49, gl.talk_type);
		// Confirms through the gate talk until the price screen (78) comes up.
		assertTrue(Saves.confirmUntil(h, () -> h.state() == 78));
		assertEquals(0, gl.smsKind);
		// Commas are removed, since the text box content may be split by them.
		assertEquals("共需4元。", Saves.label(gl, "textbox2").replace(",", ""));
		// Snapshot of the sms record, to show an unpaid attempt writes nothing.
		byte[] sms = Saves.record("qcs4_sms");
		payAndCancelInSdk();
		assertEquals("发送失败", Saves.label(gl, "label15"));
		assertEquals(0, gl.sms_array[1]);
		assertArrayEquals(sms, Saves.record("qcs4_sms"));
		Saves.press(h, KEYCODE_BACK, () -> gl.ui_length == 1);
		h.waitMs(300);
		// Cancelling at the licence gate leads to the title (14).
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 14);
		assertEquals(0, gl.sms_array[1]);
		// continuing meets the gate again
		h.waitMs(300);
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> h.state() == 65);
		assertEquals(49, gl.talk_type);
	}

	/** LSOFT on the price screen, then the billing app's answer handed to the SDK: paid. */
	void pay() {
		Saves.press(h, KEYCODE_MENU, () -> h.sdk != null);
		// The last Intent started is the SDK's request to the billing app.
		Intent req = h.otherIntents.get(h.otherIntents.size() - 1);
		assertEquals("com.zy.superTools", req.getComponent().getPackageName());
		// This hands the billing app's answer back to the SDK Activity. With these extras the SDK
		// reports the purchase as paid.
		shadowOf(h.sdk.get()).receiveResult(req, Activity.RESULT_OK,
				new Intent().putExtra("asf", "01").putExtra("ffd", true).putExtra("sse", false));
		assertTrue(h.waitFor(() -> h.sdk == null, 3000));
		assertTrue(h.waitFor(() -> gl.smsState == 3, 3000));
		assertEquals("发送成功", Saves.label(gl, "label15"));
	}

	@Test
	public void paidResultsGrantLicenceGoldAndSlot() throws Exception {
		// With the package installed, the SDK hands over to it instead of showing its dialog, so
		// pay() can answer.
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.zy.superTools";
		pi.versionCode = 1;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pi.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
		cont(g -> {
			areaZeroCleared(g);
			g.item_sum[14] = 31; // three slots bought, one left to bagMax
			// Take slots 3 to 5 are left empty (-1).
			g.item_take[3] = g.item_take[4] = g.item_take[5] = -1;
		});
		assertTrue(h.waitFor(() -> h.state() == 65, 15000));
		assertTrue(Saves.confirmUntil(h, () -> h.state() == 78));
		// kind 0: the licence
		pay();
		assertEquals(1, gl.sms_array[1]);
		assertEquals(1, Saves.record("qcs4_sms")[1]);
		assertEquals(51, gl.talk_type);
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 65); // talk 51, then the world map
		assertTrue(Saves.confirmUntil(h, () -> h.state() == 18));
		// into battle, then key 7: the SMS shop
		h.waitMs(300);
		Saves.press(h, KEYCODE_MENU, () -> h.state() == 60);
		h.waitMs(300);
		Saves.press(h, KEYCODE_MENU, () -> gl.ui_length == 3); // 是否开始游戏？
		Saves.press(h, KEYCODE_MENU, () -> h.state() == 19);
		assertTrue(h.waitFor(() -> h.state() == 20 && gl.gameStage == 1, 15000));
		h.waitMs(300);
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 56);
		h.waitMs(300);
		// kind 1: 20000 gold
		int money = gl.money;
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> h.state() == 78);
		assertEquals(1, gl.smsKind);
		pay();
		assertEquals(money + 20000, gl.money);
		assertEquals(money + 20000, Saves.gold(Saves.record("playerQcs40")));
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 56);
		h.waitMs(300);
		// kind 2: a slot, the combo box's second option (down, then confirm)
		Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.uBaseUI[0].getUIFromTitle("combobox0").selectedTab == 1);
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> h.state() == 78);
		assertEquals(2, gl.smsKind);
		pay();
		// A bought slot adds 10, so 31 becomes 41. The record keeps item_sum at offset 25, and 25
		// + 14 = 39.
		assertEquals(41, gl.item_sum[14]);
		assertEquals(41, Saves.record("playerQcs40")[25 + 14]);
		// The new slot appears as an empty take cell (-1).
		assertEquals(-1, gl.item_take[6]);
		Saves.press(h, KEYCODE_BACK, () -> h.state() == 56);
		h.waitMs(300);
		// bagMax slots: refused there, no purchase screen
		Saves.press(h, KEYCODE_DPAD_DOWN, () -> gl.uBaseUI[0].getUIFromTitle("combobox0").selectedTab == 1);
		// The refusal is a dialog on the same screen (ui_length 2), not state 78.
		Saves.press(h, KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals(56, h.state());
		assertEquals("你插槽购买个数已达上限！", Saves.label(gl, "textbox0").replace(",", ""));
		assertEquals(41, gl.item_sum[14]);
	}
}
