/*
 * Sends one text message at a time on a background thread through the wireless messaging API.
 * addSendMsg stores the number, text and port and wakes the thread. The thread builds an address
 * from the protocol given to setConnection, sends the message, and reports the outcome to the
 * optional WMANotify. The Sending flag is the shared state: it is set when a message is accepted
 * and cleared after each attempt, whether it succeeds or fails.
 */
package com.sina.utils.wma;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class WMASender implements Runnable {

	private String number;
	private String message;
	private String port;
	private String protocol;

	private WMANotify notify = null;
	private volatile boolean Sending = false;
	private Thread thread = null;

	public WMASender() throws ClassNotFoundException {
		// Class.forName throws ClassNotFoundException when the messaging API is absent, so no
		// sender or thread is created.
		Class.forName("javax.wireless.messaging.Message");
		notify = null;
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	public WMASender(WMANotify n) throws ClassNotFoundException {
		Class.forName("javax.wireless.messaging.Message");
		notify = n;

		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	public synchronized boolean addSendMsg(String num, String msg, String port) {
		boolean bResult = true;

		// A request made while a send is pending is refused with false, not queued.
		if (Sending == false) {
			number = num;
			message = msg;
			Sending = true;
			this.port = port;
			notify();
		} else {
			bResult = false;

		}
		return bResult;
	}

	public void run() {

		String num;
		while (true) {
			synchronized (this) {
				// The thread sleeps here until addSendMsg sets Sending and calls notify.
				if (false == Sending) {
					try {
						wait();
					} catch (Exception ex) {
					}
				}
			}

			// The message is sent outside the lock, so addSendMsg returns false at once while
			// Sending is set instead of waiting for the send to end.
			num = number;
			int numlen = num.length();
			// A leading +86 is stripped, or else a single +, so +86123 and +123 both become 123.
			// The listener receives this stripped number.
			if ((numlen >= 3) && (number.substring(0, 3).equals("+86"))) {
				num = number.substring(3);
			} else if ((numlen >= 1) && (number.substring(0, 1).equals("+"))) {
				num = number.substring(1);
			} else {
				num = number;
			}
			try {
				String addr = null;
				if (port != null) {
					addr = protocol + num + ":" + port;
				} else {
					addr = protocol + num;
				}

				MessageConnection conn = null;

				boolean hasError = true;

				try {
					conn = (MessageConnection) Connector.open(addr);
					// Create a message
					TextMessage msg = (TextMessage) conn
							.newMessage(MessageConnection.TEXT_MESSAGE);
					msg.setAddress(addr);
					msg.setPayloadText(message);
					// Send message
					conn.send(msg);
					hasError = false;
				}

				catch (Exception ex) {
					System.out.println(ex.getMessage());
				} finally {
					if (conn != null) {
						conn.close();
					}
					if (notify != null) {
						notify.NotifyWMAResult(num, message, port, !hasError);
					}
				}

			} catch (IOException ex) {
				System.out.println(ex.getMessage());
			} catch (Exception ex) {
				System.out.println(ex.getMessage());
			} finally {
				// Clearing the flag in finally lets the next message be accepted even after a
				// failed send.
				Sending = false;
			}
		}
	}

	public synchronized void setConnection(String str) {
		protocol = str;
	}

}
