package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J6 world map (keys and touch) and J7 equipment, from a continued save. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class WorldMapEquipTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/**
	 * The selected tab of the topmost UI.
	 */
	static int tab(GameLogic gl) {
		return gl.uBaseUI[gl.ui_length - 1].selectedTab;
	}

	/** Stages 1, 2, 5, 6 and the beach map open (as gameWinSave opens them); 7 still locked. */
	static void open(GameLogic gl) {
		// 0 opens a stage. Stage 7 is left as the save has it, which is locked.
		gl.stage_select[1] = gl.stage_select[2] = gl.stage_select[5] = gl.stage_select[6] = 0;
		gl.stage_map_select[1] = 0;
	}

	@Test
	public void worldMapKeysMoveToOpenStagesBackToTitleAndShop() {
		h = Saves.toMap(true, WorldMapEquipTest::open);
		GameLogic gl = h.logic();
		assertEquals(1, tab(gl)); // the map opens on the newest open stage
		// the stages run up and left on the screen: left/up is forward
		h.key(KEYCODE_DPAD_LEFT);
		h.key(KEYCODE_DPAD_LEFT); // past the prison's last stage onto the beach map
		// stage_select_num[0] 1 is the beach page, where stage 5 is selected first.
		assertTrue(h.waitFor(() -> tab(gl) == 5 && gl.stage_select_num[0] == 1, 2000));
		h.key(KEYCODE_DPAD_UP); // a plain step: the stage chosen follows the tab
		// stage_select[14] holds the chosen stage.
		assertTrue(h.waitFor(() -> tab(gl) == 6 && gl.stage_select[14] == 6 && gl.stage_select_num[1] == 6, 2000));
		h.key(KEYCODE_DPAD_LEFT); // 7 is locked
		// A refused move changes nothing, so there is nothing to wait for; a fixed pause, then the
		// check.
		h.waitMs(300);
		assertEquals(6, tab(gl));
		h.key(KEYCODE_DPAD_RIGHT);
		assertTrue(h.waitFor(() -> tab(gl) == 5, 2000));
		h.key(KEYCODE_BACK);
		assertTrue(h.waitFor(() -> "是否返回主菜单？".equals(Saves.label(gl, "label20")), 2000));
		h.key(KEYCODE_MENU);
		// MENU confirms the return to the title, where CENTER continues to the map.
		Saves.waitState(h, 14, 10000);
		h.waitMs(300);
		h.key(KEYCODE_DPAD_CENTER); // 继续游戏
		Saves.waitState(h, 18, 10000);
		h.waitMs(300);
		h.key(KEYCODE_0);
		Saves.waitState(h, 64, 10000);
	}

	@Test
	public void worldMapTouchSelectsOpenStagesOnTheBeachPage() {
		h = Saves.toMap(true, WorldMapEquipTest::open);
		GameLogic gl = h.logic();
		h.key(KEYCODE_DPAD_LEFT);
		h.key(KEYCODE_DPAD_LEFT);
		assertTrue(h.waitFor(() -> tab(gl) == 5, 2000));
		int[][] pos = gl.stage_pos[1];
		// stage_pos[1] holds the beach page's icon corners, with index stage - 5. The +24 aims
		// inside the icon.
		h.tap(pos[2][0] + 24, pos[2][1] + 24); // stage 7: locked
		h.waitMs(300);
		assertEquals(5, tab(gl));
		h.tap(pos[1][0] + 24, pos[1][1] + 24); // stage 6: selected
		assertTrue(h.waitFor(() -> tab(gl) == 6, 2000));
		assertEquals(6, gl.stage_select[14]);
		// Tapping the selected stage again opens the equipment screen (60).
		h.tap(pos[1][0] + 24, pos[1][1] + 24); // again: equipment
		Saves.waitState(h, 60, 10000);
		assertEquals(6, gl.stage_select_num[1]);
	}

	@Test
	public void equipmentNeedsAMainWeaponThenStartsTheBattle() {
		h = Saves.toMap(true);
		GameLogic gl = h.logic();
		h.key(KEYCODE_DPAD_CENTER);
		Saves.waitState(h, 60, 10000);
		Saves.equip(h); // stock: the handgun and its two parts
		// Three slots are filled and four are locked (-2). item_sum[0] 0 means no spare handgun.
		assertEquals("[0, 1, 2, -2, -2, -2, -2]", Arrays.toString(gl.item_take));
		assertEquals(0, gl.item_sum[0]);
		Saves.closeTips(h);
		h.key(KEYCODE_DPAD_UP);
		assertTrue(h.waitFor(() -> tab(gl) == 0, 2000));
		h.key(KEYCODE_DPAD_CENTER); // take the handgun off
		// The handgun goes back to stock and its slot becomes open (-1).
		assertTrue(h.waitFor(() -> gl.item_take[2] == -1 && gl.item_sum[0] == 1, 2000));
		h.key(KEYCODE_MENU);
		assertTrue(h.waitFor(() -> Saves.label(gl, "textbox0").startsWith("装备栏里必须有一把主武器。"), 2000));
		Saves.closeTips(h);
		h.key(KEYCODE_DPAD_DOWN);
		h.key(KEYCODE_DPAD_CENTER); // and on again (the parts moved up a slot)
		// Put back on, it takes the first free slot after the parts.
		assertTrue(h.waitFor(() -> Arrays.toString(gl.item_take).equals("[1, 2, 0, -2, -2, -2, -2]"), 2000));
		Saves.closeTips(h);
		h.key(KEYCODE_MENU);
		assertTrue(h.waitFor(() -> "是否开始游戏？".equals(Saves.label(gl, "label20")), 2000));
		h.key(KEYCODE_MENU);
		// 19 comes first; 20 is given longer.
		Saves.waitState(h, 19, 10000);
		Saves.waitState(h, 20, 20000);
	}
}
