package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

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

	/** No records, then the save the game writes after the tutorial (see ShopTest), then continue. */
	void cont(Consumer<GameLogic> save) throws Exception {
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
		gl.money = 3000;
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
	}

	/** The save after area 0 is cleared (gameWinSave): area 0 done, area 1 open. */
	static void areaZeroCleared(GameLogic g) {
		g.stage_select[0] = 1;
		g.stage_select[1] = 0;
	}

	void key(int code) {
		h.key(code);
		h.waitMs(250);
	}

	/** A key, then wait (the loop may lag under load) until its effect shows. */
	void press(int code, BooleanSupplier effect) {
		h.key(code);
		assertTrue(h.waitFor(effect, 5000));
	}

	boolean confirmUntil(BooleanSupplier c) {
		for (int i = 0; i < 40 && !c.getAsBoolean(); i++)
			key(KEYCODE_DPAD_CENTER);
		return c.getAsBoolean();
	}

	String top(String label) {
		return gl.uBaseUI[gl.ui_length - 1].getUIFromTitle(label).getContent();
	}

	static byte[] record(String name) throws Exception {
		return RecordStore.openRecordStore(name, false).getRecord(1);
	}

	static int gold(byte[] r) {
		return ((r[0] & 0xff) << 24) | ((r[1] & 0xff) << 16) | ((r[2] & 0xff) << 8) | (r[3] & 0xff);
	}

	/** LSOFT on the price screen: the SDK comes up; without the billing app it shows its dialog. */
	void payAndCancelInSdk() {
		press(KEYCODE_MENU, () -> h.sdk != null && h.dialog() != null);
		assertEquals("请稍等..", top("label15"));
		h.click("确定");
		assertNull(h.sdk);
		assertTrue(h.waitFor(() -> gl.smsState == 4, 3000));
	}

	@Test
	public void unpaidGoldFromTheShopGrantsNothing() throws Exception {
		cont(g -> {});
		assertTrue(h.waitFor(() -> h.state() == 18, 15000));
		h.waitMs(300);
		press(KEYCODE_0, () -> h.state() == 64); // the shop
		h.waitMs(300);
		press(KEYCODE_0, () -> h.state() == 78); // buy 20000 gold
		assertEquals(1, gl.smsKind);
		payAndCancelInSdk();
		assertEquals("发送失败", top("label15"));
		assertEquals(3000, gl.money);
		assertEquals(3000, gold(record("playerQcs40")));
		press(KEYCODE_BACK, () -> gl.ui_length == 1); // smsState 4: back to the price screen
		assertEquals(78, h.state());
		h.waitMs(300);
		press(KEYCODE_BACK, () -> h.state() == 64); // cancel: back to the shop
		assertEquals(3000, gl.money);
	}

	@Test
	public void licenceGateStaysShutUnpaidAndCancelGoesToTheTitle() throws Exception {
		cont(PurchaseTest::areaZeroCleared);
		assertTrue(h.waitFor(() -> h.state() == 65, 15000));
		assertEquals(49, gl.talk_type);
		assertTrue(confirmUntil(() -> h.state() == 78));
		assertEquals(0, gl.smsKind);
		assertEquals("共需4元。", top("textbox2").replace(",", ""));
		byte[] sms = record("qcs4_sms");
		payAndCancelInSdk();
		assertEquals("发送失败", top("label15"));
		assertEquals(0, gl.sms_array[1]);
		assertArrayEquals(sms, record("qcs4_sms"));
		press(KEYCODE_BACK, () -> gl.ui_length == 1);
		h.waitMs(300);
		press(KEYCODE_BACK, () -> h.state() == 14);
		assertEquals(0, gl.sms_array[1]);
		// continuing meets the gate again
		h.waitMs(300);
		press(KEYCODE_DPAD_CENTER, () -> h.state() == 65);
		assertEquals(49, gl.talk_type);
	}

	/** LSOFT on the price screen, then the billing app's answer handed to the SDK: paid. */
	void pay() {
		press(KEYCODE_MENU, () -> h.sdk != null);
		Intent req = h.otherIntents.get(h.otherIntents.size() - 1);
		assertEquals("com.zy.superTools", req.getComponent().getPackageName());
		shadowOf(h.sdk.get()).receiveResult(req, Activity.RESULT_OK,
				new Intent().putExtra("asf", "01").putExtra("ffd", true).putExtra("sse", false));
		assertTrue(h.waitFor(() -> h.sdk == null, 3000));
		assertTrue(h.waitFor(() -> gl.smsState == 3, 3000));
		assertEquals("发送成功", top("label15"));
	}

	@Test
	public void paidResultsGrantLicenceGoldAndSlot() throws Exception {
		PackageInfo pi = new PackageInfo();
		pi.packageName = "com.zy.superTools";
		pi.versionCode = 1;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pi.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
		cont(g -> {
			areaZeroCleared(g);
			g.item_sum[14] = 31; // three slots bought, one left to bagMax
			g.item_take[3] = g.item_take[4] = g.item_take[5] = -1;
		});
		assertTrue(h.waitFor(() -> h.state() == 65, 15000));
		assertTrue(confirmUntil(() -> h.state() == 78));
		// kind 0: the licence
		pay();
		assertEquals(1, gl.sms_array[1]);
		assertEquals(1, record("qcs4_sms")[1]);
		assertEquals(51, gl.talk_type);
		press(KEYCODE_BACK, () -> h.state() == 65); // talk 51, then the world map
		assertTrue(confirmUntil(() -> h.state() == 18));
		// into battle, then key 7: the SMS shop
		h.waitMs(300);
		press(KEYCODE_MENU, () -> h.state() == 60);
		h.waitMs(300);
		press(KEYCODE_MENU, () -> gl.ui_length == 3); // 是否开始游戏？
		press(KEYCODE_MENU, () -> h.state() == 19);
		assertTrue(h.waitFor(() -> h.state() == 20 && gl.gameStage == 1, 15000));
		h.waitMs(300);
		press(KEYCODE_BACK, () -> h.state() == 56);
		h.waitMs(300);
		// kind 1: 20000 gold
		int money = gl.money;
		press(KEYCODE_DPAD_CENTER, () -> h.state() == 78);
		assertEquals(1, gl.smsKind);
		pay();
		assertEquals(money + 20000, gl.money);
		assertEquals(money + 20000, gold(record("playerQcs40")));
		press(KEYCODE_BACK, () -> h.state() == 56);
		h.waitMs(300);
		// kind 2: a slot, the combo box's second option (down, then confirm)
		press(KEYCODE_DPAD_DOWN, () -> gl.uBaseUI[0].getUIFromTitle("combobox0").selectedTab == 1);
		press(KEYCODE_DPAD_CENTER, () -> h.state() == 78);
		assertEquals(2, gl.smsKind);
		pay();
		assertEquals(41, gl.item_sum[14]);
		assertEquals(41, record("playerQcs40")[25 + 14]);
		assertEquals(-1, gl.item_take[6]);
		press(KEYCODE_BACK, () -> h.state() == 56);
		h.waitMs(300);
		// bagMax slots: refused there, no purchase screen
		press(KEYCODE_DPAD_DOWN, () -> gl.uBaseUI[0].getUIFromTitle("combobox0").selectedTab == 1);
		press(KEYCODE_DPAD_CENTER, () -> gl.ui_length == 2);
		assertEquals(56, h.state());
		assertEquals("你插槽购买个数已达上限！", top("textbox0").replace(",", ""));
		assertEquals(41, gl.item_sum[14]);
	}
}
