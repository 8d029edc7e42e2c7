/*
 * Runs the game under a GameHost and replays a script of steps from the "play" system property,
 * falling back to DEFAULT when that property is blank. play() splits the script, trims each step,
 * skips empty ones and hands each to run(), which dispatches on the first word. After every step
 * the host's game state is printed, and the host is stopped in a finally block even when a step
 * throws.
 */
package org.lorritor;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program and plays the inputs of -Dplay (see README, "Start the program"):
 * mvn -q test -Dtest=Play -Dplay="wait 3000; key MENU; shot target/play/a.png"
 * Not a test of its own: its name is outside surefire's default patterns.
 */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class Play {
	static final String DEFAULT = "wait 4000; shot target/play/start.png";

	@Test
	public void play() {
		String list = System.getProperty("play", "");
		if (list.trim().isEmpty())
			list = DEFAULT;
		GameHost h = GameHost.start();
		try {
			// Semicolons and newlines both end a step, so "a;;b" gives an empty step, which the
			// check below skips.
			for (String step : list.split("[;\n]")) {
				step = step.trim();
				if (step.isEmpty())
					continue;
				run(h, step);
				System.out.println("[play] " + step + " -> gameState " + h.state());
			}
		} finally {
			h.stop();
		}
	}

	static void run(GameHost h, String step) {
		String[] w = step.split("\\s+", 2);
		String arg = w.length > 1 ? w[1].trim() : "";
		// For "tap 10 20" this gives ["10","20"]; a step with only one coordinate throws
		// ArrayIndexOutOfBoundsException.
		String[] a = arg.split("\\s+");
		switch (w[0]) {
		case "wait":
			h.waitMs(Long.parseLong(arg));
			break;
		case "key":
			h.key(GameHost.keyCode(arg));
			break;
		case "down":
			h.keyDown(GameHost.keyCode(arg));
			break;
		case "up":
			h.keyUp(GameHost.keyCode(arg));
			break;
		case "tap":
			h.tap(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
			break;
		case "press":
			h.press(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
			break;
		case "drag":
			h.drag(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
			break;
		case "release":
			h.release(Integer.parseInt(a[0]), Integer.parseInt(a[1]));
			break;
		case "shot":
			h.screenshot(new File(arg));
			break;
		case "click":
			h.click(arg);
			break;
		case "state":
			final int s = Integer.parseInt(a[0]);
			// Without a second number the wait limit is 10000; "state 2 500" passes 500 instead
			// and fails with AssertionError if state 2 never appears.
			if (!h.waitFor(() -> h.state() == s, a.length > 1 ? Long.parseLong(a[1]) : 10000))
				throw new AssertionError("gameState " + h.state() + ", not " + s);
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
	}
}
