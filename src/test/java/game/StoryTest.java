package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * J5 beyond the prologue: the "spe" cut-scene of talk 45 leads to talk 8, whose "end" (the alarm
 * shake) leads into talk 9, whose "item" popup, closed with key '0', gives the first-aid kit, marks
 * the cell, saves and starts the battle.
 */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class StoryTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	@Test
	public void alarmTalkThenFirstAidPopupGivesTheKitAndStartsTheBattle() throws Exception {
		h = GameHost.start();
		assertTrue(h.waitFor(() -> h.state() == 8, 15000));
		GameLogic gl = h.logic();
		Saves.toTitle(h, 5000, 15000);
		h.waitMs(200);
		// Kept so the kit given below can be checked as +1, whatever the save already held.
		int kits = gl.item_sum[8];
		// talk 45, the cut-scene chapter card 1 leaves as the next talk, entered as the code enters a talk
		gl.talk_type = 45;
		gl.changeState(66);
		assertTrue(h.waitFor(() -> h.state() == 65, 5000));
		h.waitMs(200);
		assertEquals(4, gl.talk_spec); // the cut-scene picture
		long end = System.currentTimeMillis() + 20000;
		boolean shook = false, alarm = false;
		// Presses CENTER every 150 ms, for up to 20 s, until talk 9's popup is the top UI. The
		// shake and talk 8 are seen only in passing, so both are sampled on every pass.
		while (System.currentTimeMillis() < end && !(gl.talk_type == 9 && "/uidata/querentanchu2.uid".equals(gl.ui_now_name[gl.ui_length - 1]))) {
			shook |= gl.isScreenShake;
			alarm |= gl.talk_type == 8;
			h.key(KeyEvent.KEYCODE_DPAD_CENTER);
			h.waitMs(150);
		}
		assertTrue(alarm);
		assertTrue("talk 8 shakes the screen", shook);
		assertEquals(9, gl.talk_type);
		assertEquals("已获得 急救包,请在装备界面下装备", gl.uBaseUI[gl.ui_length - 1].getUIFromTitle("textbox0").getContent().replaceAll(",$", ""));
		h.key(KeyEvent.KEYCODE_0);
		// The battle may already be past 19 when it is checked, so 20 is accepted too.
		assertTrue(h.waitFor(() -> h.state() == 19 || h.state() == 20, 5000));
		assertEquals(10, gl.talk_type);
		assertEquals(kits + 1, gl.item_sum[8]);
		// Item counts sit at byte 25 + item index of record 1.
		assertEquals(kits + 1, RecordStore.openRecordStore("playerQcs40", false).getRecord(1)[25 + 8]);
		// Each area holds 25 cells: area 1, cell 13 is byte 38.
		assertEquals(1, RecordStore.openRecordStore("missionQcs40", false).getRecord(1)[gl.stage_select_num[1] * 25 + gl.stage_select_num[2]]);
	}
}
