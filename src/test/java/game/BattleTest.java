package game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J8: the first area's kill battle, won by aiming (touching the field) and firing, and lost by doing nothing. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class BattleTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	@Test
	public void shootingEnemiesWinsTheMission() throws Exception {
		h = Saves.toMap(true, gl -> { // also in a slot: item 9 at level 2 (item 6 is at 0)
			gl.item_take[3] = 9;
			gl.item_level[9] = 2;
		});
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		// as the tank area's load frees gun pictures 3, 4 and 7 (gameRunInitRun): the gun's paint loads each again
		gl.gun_img[0][3] = gl.gun_img[0][4] = gl.gun_img[0][7] = null;
		assertTrue(h.waitFor(() -> gl.gun_img[0][3] != null && gl.gun_img[0][4] != null && gl.gun_img[0][7] != null, 3000));
		for (int i : new int[] { 3, 4, 7 })
			assertArrayEquals(pixels(Image.createImage("/gun/Img" + i + ".png")), pixels(gl.gun_img[0][i]));
		// Flat mission index area * 25 + cell, e.g. area 1, cell 3 is 28.
		int money = gl.money, cell = gl.stage_select_num[1] * 25 + gl.stage_select_num[2];
		assertEquals(12, gl.totalNum); // no licence
		assertEquals(2, gl.gun_part[6]); // item 9 counts at its own level
		Saves.fight(h, 40000);
		assertEquals(1, gl.passResult);
		assertTrue(gl.killerNum >= 12);
		assertTrue(h.waitFor(() -> gl.gameStage == 6, 10000)); // the minimap of the area
		assertEquals(1, gl.rms_mission_array[cell]);
		assertTrue(gl.money > money);
	}

	/**
	 * ARGB pixels row by row; scanlength equals the width, so rows pack with no gaps, width *
	 * height ints in all.
	 */
	static int[] pixels(Image img) {
		int[] px = new int[img.getWidth() * img.getHeight()];
		img.getRGB(px, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
		return px;
	}

	@Test
	public void doingNothingLosesAndReturnsToTheMap() {
		h = Saves.toMap(false); // no medkit left
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		// A short frame sleep, so the loss comes within the 40 s wait.
		h.midlet().canvas.sleepTime = 20;
		assertTrue(h.waitFor(() -> gl.bloodNum <= 0, 40000));
		// passResult turns -1 only after blood reaches 0, hence the second wait.
		assertTrue(h.waitFor(() -> gl.passResult == -1, 3000));
		Saves.waitState(h, 18, 20000);
	}
}
