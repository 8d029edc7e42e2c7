// Stand-in for the J2ME Connector class on Android: only "sms://" (WMA) connections, sent with
// android.telephony.SmsManager.
package javax.microedition.io;

import android.telephony.SmsManager;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class Connector {

	private Connector() {
	}

	/** "sms://number[:port]" gives a MessageConnection; other schemes are not supported. */
	public static Connection open(String name) throws IOException {
		if (!name.startsWith("sms://"))
			throw new ConnectionNotFoundException(name);
		return new SmsConnection(name);
	}

	private static class SmsConnection implements MessageConnection {
		private final String url;

		SmsConnection(String url) {
			this.url = url;
		}

		/**
		 * The type is ignored and a TextMessage is always returned, whereas WMA gives a
		 * BinaryMessage for MessageConnection.BINARY_MESSAGE.
		 */
		public Message newMessage(String type) {
			SmsMessage m = new SmsMessage();
			m.setAddress(url);
			return m;
		}

		/** Sends the text to the address's number; a port, if given, is dropped. */
		public void send(Message msg) throws IOException {
			String number = msg.getAddress().substring("sms://".length());
			int colon = number.indexOf(':');
			if (colon >= 0)
				number = number.substring(0, colon);
			SmsManager.getDefault().sendTextMessage(number, null, ((TextMessage) msg).getPayloadText(), null, null);
		}

		public void close() throws IOException {
		}
	}

	private static class SmsMessage implements TextMessage {
		private String address, text;

		public void setAddress(String addr) {
			address = addr;
		}

		public String getAddress() {
			return address;
		}

		public void setPayloadText(String data) {
			text = data;
		}

		public String getPayloadText() {
			return text;
		}
	}
}
