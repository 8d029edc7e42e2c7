package game;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The hit and damage rules of GameLogicAttachment on a battle the game loaded itself (first area,
 * handgun): the loop is stopped after loading and the gla methods are called as gameUpData_0 and
 * the enemy AI call them. Shield (kind 2) and helmet (kind 5) are set on an enemy as the loader
 * sets them for those kinds.
 */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class HitRulesTest {
	GameHost h;

	@After
	public void tearDown() {
		if (h != null)
			h.stop();
	}

	/** Aims the sight at the middle of m (as a shot of gun state 3 lands) and lists hits as gameUpData_0 does. */
	static void shootAt(GameLogic gl, Man m, int i) {
		// The aim point is posX + aimOffX, so this places it at the centre of the npc's hit box.
		gl.gun.posX = m.posX + m.x_offx + m.beHitWidth / 2 - gl.gun.aimOffX;
		gl.gun.posY = m.posY + m.y_offy + m.beHitHeight / 2 - gl.gun.aimOffY;
		gl.gla.calculateBeHitNpc(gl._npc, gl.npc_be_hit, 1, i);
	}

	@Test
	public void hitsDamageShieldsHelmetsAndPlayerHits() throws Exception {
		h = Saves.toMap(true);
		Saves.toBattle(h);
		GameLogic gl = h.logic();
		// The loop is stopped and joined, so nothing but these calls changes the battle.
		h.midlet().canvas.isQuit = true; // stop the loop: the battle stays as loaded
		h.gameThread().join(3000);
		GameLogicAttachment gla = gl.gla;
		Man m = gl._npc[1][0];
		// Set to false so the npc can be hit.
		m.isDead = false;
		game.libGame.UtilityTools.clearArray(gl.npc_be_hit, -1); // as the loader leaves it
		int dmg = gl.gun.damage;
		assertEquals(3, gl.gun.state); // handgun
		assertTrue(dmg > 1);

		// hit test: a shot on the body lists the npc once; a shot beside it lists nothing
		shootAt(gl, m, 0);
		// A second shot on the same npc must not list it twice.
		shootAt(gl, m, 0);
		// Moved a full hit width plus 40 to the right: clear of the box.
		gl.gun.posX += m.beHitWidth + 40;
		gla.calculateBeHitNpc(gl._npc, gl.npc_be_hit, 1, 0);
		int listed = 0;
		for (int[] e : gl.npc_be_hit)
			if (e[0] != -1)
				listed++;
		assertEquals(1, listed);
		assertEquals(0, gl.npc_be_hit[0][1]);
		// body hit: damage less defence, and the list is emptied
		m.bloodNum = 1000;
		m.def = 0;
		gla.calculateDamage(gl.npc_be_hit);
		assertEquals(1000 - dmg, m.bloodNum);
		for (int[] e : gl.npc_be_hit)
			assertEquals(-1, e[0]);
		// head shot doubles
		m.double_damage = true;
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		// A head shot takes 2 * dmg, so the total loss is 3 * dmg.
		assertEquals(1000 - 3 * dmg, m.bloodNum);
		// defence above the damage still takes 1
		m.def = dmg + 50;
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		// Defence above the damage still costs 1 blood per hit.
		assertEquals(1000 - 3 * dmg - 1, m.bloodNum);
		m.def = 0;

		// helmet (kind 5, HatState 2): two head shots break it without blood lost, the third hurts
		int blood = m.bloodNum = 1000;
		m.isHat = true;
		m.HatState = 2;
		for (int k = 0; k < 2; k++) {
			m.double_damage = true;
			gla.addNpc(gl.npc_be_hit, 1, 0);
			gla.calculateDamage(gl.npc_be_hit);
		}
		assertEquals(blood, m.bloodNum);
		assertFalse(m.isHat);
		m.double_damage = true;
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		// With the helmet gone, the head shot takes the full 2 * dmg.
		assertEquals(blood - 2 * dmg, m.bloodNum);

		// police shield (kind 2): body hits go to the shield until it breaks; head shots pass it
		blood = m.bloodNum = 1000;
		m.isShield = true;
		// dmg + 1 leaves exactly 1 after one body hit.
		m.hp_Shield = dmg + 1;
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		assertEquals(blood, m.bloodNum);
		assertEquals(1, m.hp_Shield);
		m.double_damage = true;
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		// A head shot bypasses the shield; the shield keeps its 1.
		assertEquals(blood - 2 * dmg, m.bloodNum);
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		assertFalse(m.isShield);
		// The last body hit breaks the shield and costs no blood.
		assertEquals(blood - 2 * dmg, m.bloodNum);
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		// With the shield gone, body hits take dmg again.
		assertEquals(blood - 3 * dmg, m.bloodNum);
		// a dead npc takes nothing
		m.bloodNum = 0;
		gla.addNpc(gl.npc_be_hit, 1, 0);
		gla.calculateDamage(gl.npc_be_hit);
		assertEquals(0, m.bloodNum);

		// the player: the shield (gun state 5) takes a hit; below 150 blood a medkit starts
		gl.bloodNum = 400;
		// State 5 puts the player's shield up, so the hit costs nothing.
		gla.setGunState(5);
		gla.hitPlayer(100);
		assertEquals(400, gl.bloodNum);
		gla.setGunState(3);
		int medkits = gl.item_sum[4];
		gla.hitPlayer(100);
		assertEquals(300, gl.bloodNum);
		assertFalse(gl.HP_USED);
		// 300 - 200 leaves 100, below 150, so a medkit is used.
		gla.hitPlayer(200);
		assertEquals(100, gl.bloodNum);
		assertTrue(gl.HP_USED);
		assertEquals(medkits - 1, gl.item_sum[4]);
		gla.hitPlayer(500); // nothing while the medkit works
		assertEquals(100, gl.bloodNum);
		// without medkits blood stops at 0, and passResult -1 follows in gameUpData_0
		gl.HP_USED = false;
		gl.item_sum[4] = 0;
		gla.hitPlayer(500);
		assertEquals(0, gl.bloodNum);
	}
}
