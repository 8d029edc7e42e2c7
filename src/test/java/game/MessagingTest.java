/*
 * Tests SMSSender and WMASender against Robolectric's SMS shadow. The purchase test boots the game
 * to the sound question (state 8), runs SMSSender.send on a worker thread, fires its sent
 * PendingIntent with a result code, and checks the boolean returned and the receiver's
 * registration. The WMA tests give WMASender a listener that either records each result in a
 * shared list or blocks, so they can check the notified results and that a second add made during
 * a send returns false.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.SmsManager;

import com.sina.utils.wma.WMASender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorritor.GameHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSmsManager;

/** The purchase message (SMSSender) and WMA messages (WMASender) as their callers would send them. */
@RunWith(GameHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = GameHost.QUALIFIERS)
public class MessagingTest {
	/**
	 * Set only by the purchase test; the WMA tests never start the game, so stop() checks for
	 * null.
	 */
	private GameHost host;

	@After
	public void stop() {
		if (host != null)
			host.stop();
	}

	private static ShadowSmsManager sms() {
		return shadowOf(SmsManager.getDefault());
	}

	/** send() on its own thread, as it waits for the sent broadcast; the "sent" result is fired with code. */
	private boolean send(SMSSender s, int kind, int code, String text) throws Exception {
		// Cleared so the wait below cannot match the parameters of the previous send.
		sms().clearLastSentTextMessageParams();
		CompletableFuture<Boolean> r = CompletableFuture.supplyAsync(() -> s.send(kind, 1));
		// send() shows a dialog while it waits, so both the message and the dialog must appear
		// first.
		assertTrue(host.waitFor(() -> sms().getLastSentTextMessageParams() != null && host.dialog() != null, 5000));
		ShadowSmsManager.TextSmsParams p = sms().getLastSentTextMessageParams();
		assertEquals("10086", p.getDestinationAddress());
		assertEquals(text, p.getText());
		// send() stays blocked until the sent broadcast arrives.
		assertFalse(r.isDone());
		// Fires the sent PendingIntent with code as its result code: RESULT_OK makes send() return
		// true, RESULT_ERROR_GENERIC_FAILURE makes it return false.
		p.getSentIntent().send(RuntimeEnvironment.getApplication(), code, null);
		assertTrue(host.waitFor(r::isDone, 5000));
		assertNull(host.dialog());
		return r.get();
	}

	@Test
	public void purchaseMessageIsSentAndItsResultAwaited() throws Exception {
		host = GameHost.start();
		assertTrue(host.waitFor(() -> host.state() == 8, 15000));
		SMSSender s = SMSSender.getInstance();
		assertTrue(send(s, 0, Activity.RESULT_OK, "040#00007301400")); // palnum.txt holds 0000
		assertFalse(send(s, 1, SmsManager.RESULT_ERROR_GENERIC_FAILURE, "020#00007302200"));
		Intent sent = new Intent("sms.send.action");
		// The receiver for "sms.send.action" stays registered across sends until
		// unRegisterReceiver is called.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(sent));
		s.unRegisterReceiver();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(sent));
	}

	@Test
	public void wmaMessageGoesOutAndItsResultIsNotified() throws Exception {
		final List<String> told = new ArrayList<String>();
		WMASender w = new WMASender((num, msg, port, ok) -> {
			synchronized (told) {
				told.add(num + "|" + msg + "|" + port + "|" + ok);
			}
		});
		// without a protocol (setConnection) there is no connection: the failure is notified
		assertTrue(w.addSendMsg("+8610086", "hello", "5776"));
		waitFor(told, 1);
		w.setConnection("sms://");
		assertTrue(w.addSendMsg("+10086", "again", null));
		waitFor(told, 2);
		synchronized (told) {
			// Both "+8610086" and "+10086" are expected to be notified as "10086".
			assertEquals("[10086|hello|5776|false, 10086|again|null|true]", told.toString());
		}
		ShadowSmsManager.TextSmsParams p = sms().getLastSentTextMessageParams();
		assertNotNull(p);
		assertEquals("10086", p.getDestinationAddress());
		assertEquals("again", p.getText());
	}

	@Test
	public void aMessageAddedWhileOneIsBeingSentIsRefusedAtOnce() throws Exception {
		CountDownLatch sending = new CountDownLatch(1), done = new CountDownLatch(1);
		WMASender w = new WMASender((num, msg, port, ok) -> {
			sending.countDown();
			try {
				// Blocks the sender's thread for up to 5 s, so the first send is still in progress
				// when the second add is made.
				done.await(5, TimeUnit.SECONDS); // the first send is still under way
			} catch (InterruptedException e) {
			}
		});
		w.setConnection("sms://");
		assertTrue(w.addSendMsg("10086", "first", null));
		assertTrue(sending.await(5, TimeUnit.SECONDS));
		try {
			// Run off this thread with a 1 s limit, so an add that blocks fails with a timeout
			// instead of hanging the test.
			assertFalse(CompletableFuture.supplyAsync(() -> w.addSendMsg("10086", "second", null)).get(1, TimeUnit.SECONDS));
		} finally {
			// Releases the listener even when the assertion fails, so the sender's thread can
			// finish.
			done.countDown();
		}
	}

	/**
	 * Polls under the list's lock every 10 ms for up to 5 s. wait releases the lock so the
	 * listener can add. On timeout it returns quietly and leaves the caller's assertEquals to
	 * fail.
	 */
	private static void waitFor(List<String> told, int n) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end)
			synchronized (told) {
				if (told.size() >= n)
					return;
				told.wait(10);
			}
	}
}
