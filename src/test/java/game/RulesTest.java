package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.cwa.GameKey;
import game.libGame.UtilityTools;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules the jobs rest on: the key table and its press/hold semantics, the record layout. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class RulesTest {
	GameHost h;

	@Before
	public void start() {
		h = GameHost.start();
		// the sound question waits for a key: the loop touches neither keys of a new GameKey nor records
		assertTrue(h.waitFor(() -> h.state() == 8, 15000));
	}

	@After
	public void stop() {
		h.stop();
	}

	@Test
	public void keyTableAndPressHoldRelease() {
		GameKey k = new GameKey("game0.key");
		k.setKeyType(1); // menus
		// Pairs of key code and game key; an unmapped code (999) gives 0. In menus the digit codes
		// 50, 52, 54 and 56 map to 1, 3, 4 and 2, like -1, -3, -4 and -2.
		int[][] menu = { { -1, 1 }, { -2, 2 }, { -3, 3 }, { -4, 4 }, { -5, 5 }, { -6, 6 }, { -7, 7 }, { 35, 12 },
				{ 42, 13 }, { 48, 14 }, { 49, 15 }, { 50, 1 }, { 51, 17 }, { 52, 3 }, { 53, 5 }, { 54, 4 },
				{ 55, 21 }, { 56, 2 }, { 57, 23 }, { 999, 0 } };
		for (int[] m : menu)
			assertEquals("code " + m[0], m[1], k.getKeyUtil(m[0]));
		k.setKeyType(2); // battle: '0' shield, '1' ammo, '3' weapon, '9' reload
		assertEquals(14, k.getKeyUtil(48));
		assertEquals(5, k.getKeyUtil(-5));
		k.setKeyType(3); // mini game: the digits are themselves
		for (int d = 0; d <= 9; d++)
			assertEquals(14 + d, k.getKeyUtil(48 + d));
		assertEquals(5, k.getKeyUtil(-5));

		k.setKeyType(1);
		k.setKeyCode(-5); // pressed: seen once, and held
		assertTrue(k.getKeyOnce(5));
		assertTrue(k.getKey(5));
		assertFalse(k.getKeyOnce(6));
		k.setKeyFinal(); // end of the frame
		k.keyDelayProcess();
		assertFalse(k.getKeyOnce(5));
		assertTrue(k.getKey(5));
		k.clearKeyCode(-5); // released
		assertFalse(k.getKey(5));

		k.setKeyCode(-2); // down held: a step on the first frame, then every fifth
		int steps = 0;
		// Over 11 frames, a step comes on frames 0, 5 and 10, which makes 3.
		for (int f = 0; f < 11; f++) {
			if (k.getDirectionOnce() == 1)
				steps++;
			assertEquals(1, k.getDirection());
			k.setKeyFinal();
			k.keyDelayProcess();
		}
		assertEquals(3, steps);
		k.setKeyCode(-1); // the newer direction wins
		assertEquals(0, k.getDirection());
		// Only the up key is dropped; down is still held, so the direction returns to 1.
		k.setKeyClearFlag(-1); // a handled key is dropped at the end of the frame
		k.clearKeyCodeFact();
		assertEquals(1, k.getDirection());
		k.setKeyType(2); // a new key type forgets every key
		assertEquals(-1, k.getDirection());
	}

	@Test
	public void recordsKeepTheirSizesAndLayoutAcrossSaveAndLoad() throws Exception {
		GameLogic gl = h.logic();
		gl.RECORD_NAME_PLAYER = "playerQcs40";
		gl.RECORD_NAME_MISSION = "missionQcs40";
		// Without a record, loadPlayer falls back to the new-game values, including 2000 gold.
		gl.loadPlayer(); // no record: initQCS's defaults
		assertEquals(2000, gl.money);
		gl.money = 123456;
		gl.bulletM4A1 = 300;
		gl.bulletShotgun = 28;
		gl.talk_type = 45;
		gl.teach_count[0] = 10;
		gl.item_sum[8] = 3;
		gl.item_take[3] = -1;
		gl.stage_select[0] = 1;
		gl.savePlayer();
		// Layout: gold as an int at 0, M4A1 and shotgun as shorts at 4 and 6, teach_count[0] at
		// 12, talk_type at 13, item_sum from 25, item_take from 55, stage_select[0] at 65.
		byte[] p = RecordStore.openRecordStore("playerQcs40", false).getRecord(1);
		assertEquals(120, p.length);
		assertEquals(123456, UtilityTools.byteArray2Int(p, 0));
		assertEquals(300, UtilityTools.byteArray2Short(p, 4));
		assertEquals(28, UtilityTools.byteArray2Short(p, 6));
		assertEquals(10, p[12]);
		assertEquals(45, p[13]);
		assertEquals(3, p[25 + 8]);
		assertEquals(-1, p[55 + 3]);
		assertEquals(1, p[65]);

		gl.money = 0;
		gl.bulletM4A1 = 0;
		gl.talk_type = 0;
		gl.item_sum[8] = 0;
		gl.stage_select[0] = 0;
		gl.loadPlayer();
		assertEquals(123456, gl.money);
		assertEquals(300, gl.bulletM4A1);
		assertEquals(28, gl.bulletShotgun);
		assertEquals(45, gl.talk_type);
		assertEquals(3, gl.item_sum[8]);
		assertEquals(-1, gl.item_take[3]);
		assertEquals(1, gl.stage_select[0]);

		for (int i = 0; i < 400; i++)
			gl.rms_mission_array[i] = (byte) (i % 3 - 1);
		byte[] mission = gl.rms_mission_array.clone();
		gl.saveMission();
		// Filled with 9 so that a load which skips a byte shows up.
		java.util.Arrays.fill(gl.rms_mission_array, (byte) 9);
		gl.loadMission();
		assertArrayEquals(mission, gl.rms_mission_array);

		// the sms record outlives a new game; [1] is the licence flag
		gl.smsCreate();
		gl.sms_array[1] = 1;
		gl.saveSms();
		// A fresh array, so only loadSms can set the values checked below.
		gl.sms_array = new byte[25];
		gl.loadSms();
		assertEquals(25, gl.sms_array.length);
		assertEquals(1, gl.sms_array[1]);
		// Index 19 is 2 as smsCreate left it; only [1] was changed.
		assertEquals(2, gl.sms_array[19]);
	}
}
