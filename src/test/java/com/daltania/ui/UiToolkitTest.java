/*
 * Tests the UI toolkit inside a running game host: a menu layout read from the assets and driven
 * by key codes, the geometry of a text box, a grid and a column form, and a text field edited
 * through the platform's input screen. Before each test, start launches a fresh host and waits
 * until its state reaches 8, and stop shuts it down afterwards. The menu test builds its own
 * UManager, whose command callback appends to commands. The text field test instead uses the
 * shared UManager instance, after giving it the host's MIDlet.
 */
package com.daltania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.Util.AndroidUtil;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The UI toolkit as GameLogic uses it: layouts from the assets, commands through keys, text input. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class UiToolkitTest {
	private GameHost host;
	/**
	 * Collects each command string the menu form issues, in order, through the UManager callback;
	 * the menu test compares the whole list at the end.
	 */
	private final List<String> commands = new ArrayList<String>();

	@Before
	public void start() {
		host = GameHost.start();
		assertTrue(host.waitFor(() -> host.state() == 8, 15000)); // the game has its UManager by now
	}

	@After
	public void stop() {
		host.stop();
	}

	@Test
	public void menuLayoutIsReadAndItsCommandsRunThroughKeys() throws Exception {
		DataInputStream in = new DataInputStream(AndroidUtil.getResourceAsStream("/uidata/menu0.uid"));
		// readUI consumes the stream to build the form, so the stream is closed only after it
		// returns.
		UBaseUI form = new UManager(commands::add).readUI(in);
		in.close();
		assertTrue(form instanceof UForm);
		assertEquals("设置", form.getUIFromTitle("设置").getContent());
		assertEquals(120, form.getUIFromTitle("设置").y);
		form.keyUpdate(UData.KEYDOWN);
		form.keyUpdate(UData.KEYDOWN);
		// Runs one frame after the two moves, before the entry's state is checked.
		form.update();
		assertEquals(UData.SELECTED, form.getUIFromTitle("设置").state);
		// Issues the selected entry's command, which is its title and becomes the first element of
		// the list.
		form.keyUpdate(UData.MSOFT);
		// From the settings entry, the first two KEYUP presses reach the first entry and the third
		// wraps to the last entry.
		form.keyUpdate(UData.KEYUP);
		form.keyUpdate(UData.KEYUP);
		form.keyUpdate(UData.KEYUP); // from the first wraps to the last
		form.keyUpdate(UData.MSOFT);
		// The soft keys issue the form-level commands, each named as the page name followed by the
		// key name.
		form.keyUpdate(UData.LSOFT);
		form.keyUpdate(UData.RSOFT);
		assertEquals("[设置, 退出游戏, 主菜单页LSOFT, 主菜单页RSOFT]", commands.toString());
	}

	@Test
	public void textBoxGridAndColumnsKeepTheirLayout() {
		UTextBox box = new UTextBox("tb", "one", 0, 0, 200, 100);
		assertEquals(1, box.uiIndex); // text without a closing comma is a row too
		box.render(Image.createImage(640, 360).getGraphics(), 0, 0); // bordered, no division by zero
		UGrid grid = new UGrid("g", 0, 0, 90, 90, 3, 3, 30);
		grid.setY(10); // only moves: info box 30 high under three rows of 20
		assertEquals(30, grid.info.height);
		assertEquals(70, grid.info.y);
		// Rows are (90 - 30) / 3 = 20 high, so ui[3], the first cell of the second row, sits at 10
		// + 20 = 30 and the info box sits at 10 + 60 = 70.
		assertEquals(30, grid.ui[3].y);
		assertEquals(20, grid.ui[3].height);
		UForm form = new UForm("form", 0, 0, 640, 360);
		form.setColumns(3);
		for (int i = 0; i < 5; i++)
			form.addItem(new UButton("b" + i, 0, 0, 10, 10));
		form.selectedTab = 4;
		form.keyUpdate(UData.KEYDOWN);
		assertEquals(2, form.selectedTab); // the next column's top tab
	}

	/**
	 * Searches the view tree depth first for the first shown EditText and returns null if there is
	 * none; input uses that null to confirm the input screen has closed.
	 */
	private EditText editText(View v) {
		if (v instanceof EditText && v.isShown())
			return (EditText) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				EditText e = editText(((ViewGroup) v).getChildAt(i));
				if (e != null)
					return e;
			}
		return null;
	}

	/** Confirms the field on its form, types text into the box shown and presses the button. */
	private void input(UForm form, UTextField field, String typed, String button) {
		// MSOFT opens the input screen for the form's field, and pump lets the UI thread show it
		// before the checks.
		form.keyUpdate(UData.MSOFT);
		host.pump();
		assertTrue(Display.getDisplay(host.midlet()).getCurrent() instanceof UInputUI);
		EditText e = editText(host.activity.getWindow().getDecorView());
		// The edit box starts with the field's current content.
		assertEquals(field.getContent(), e.getText().toString());
		e.setText(typed);
		host.click(button);
		// Either button hands the display back to the game canvas and removes the edit box.
		assertSame(host.midlet().canvas, Display.getDisplay(host.midlet()).getCurrent());
		assertNull(editText(host.activity.getWindow().getDecorView()));
	}

	@Test
	public void textFieldTakesTypedTextOnOkAndKeepsItOnCancel() {
		// The input screen is shown through this MIDlet's Display, which is the one input checks.
		UManager.getInstance(null).setMIDlet(host.midlet());
		UForm form = new UForm("form", 0, 0, 640, 360);
		UTextField field = new UTextField("name", "old", 20, 20, 200, 40);
		form.addItem(field);
		input(form, field, "new", "确认");
		assertEquals("new", field.getContent());
		assertEquals("new", field.contentLabel.getContent());
		assertEquals(UData.GETFOCUS, form.state);
		// Cancel discards the typed "other", so the content stays at "new".
		input(form, field, "other", "取消");
		assertEquals("new", field.getContent());
	}
}
