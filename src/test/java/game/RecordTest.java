package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import game.libGame.UtilityTools;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Saving and loading records through UtilityTools as GameLogic does, and the J2ME behaviours it relies on. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class RecordTest {
	private GameHost host;

	@Before
	public void start() {
		host = GameHost.start();
		assertTrue(host.waitFor(() -> host.state() == 8, 15000));
	}

	@After
	public void stop() {
		host.stop();
		// RecordStore keeps opened stores for the JVM's life: leave none of this test's behind
		for (String n : new String[] { "playerQcs40", "playerQcs41" })
			if (UtilityTools.openRecord(n))
				UtilityTools.deleteRecord(n);
	}

	@Test
	public void playerIsSavedAndLoadedBack() throws Exception {
		GameLogic gl = host.logic();
		// The record name must be set before any save or load uses it.
		gl.RECORD_NAME_PLAYER = "playerQcs40";
		// Precondition: no store is left from another test.
		assertFalse(UtilityTools.openRecord("playerQcs40"));
		gl.money = 1234;
		gl.savePlayer(); // new store
		gl.money = 77;
		gl.savePlayer(); // record 1 overwritten
		gl.money = 0;
		gl.loadPlayer();
		assertEquals(77, gl.money);
		// Still one record: the second save replaced record 1 instead of adding a new one.
		assertEquals(1, RecordStore.openRecordStore("playerQcs40", false).getNumRecords());
		assertEquals(0, gl.loadTotalTime(1)); // a missing slot
	}

	@Test
	public void layerBehavesAsTheCallersExpect() throws Exception {
		// images: with and without a leading '/', a missing one throws IOException (callers catch that)
		assertNotNull(UtilityTools.loadImage("/QQres/qq0"));
		assertNotNull(UtilityTools.loadImage("QQres/qq0"));
		// loadImage returns null for a missing image, while Image.createImage throws.
		assertNull(UtilityTools.loadImage("/QQres/none"));
		try {
			Image.createImage("/QQres/none.png");
			fail();
		} catch (IOException e) {
		}
		// stores: a missing one throws unless created, and the first record's id is 1
		assertFalse(UtilityTools.openRecord("playerQcs41"));
		try {
			RecordStore.openRecordStore("playerQcs41", false);
			fail();
		} catch (RecordStoreNotFoundException e) {
		}
		RecordStore rs = RecordStore.openRecordStore("playerQcs41", true);
		// addRecord returns the new record's id, and the first is 1.
		assertEquals(1, rs.addRecord(new byte[] { 5 }, 0, 1));
		assertTrue(UtilityTools.openRecord("playerQcs41"));
		// readRecord reads from the store openRecord just opened.
		assertEquals(5, UtilityTools.readRecord(null)[0]);
	}
}
