// Stand-in for the WMA (JSR 120) MessageConnection interface on Android; Connector.open("sms://...")
// gives one that sends through android.telephony.SmsManager.
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message msg) throws IOException;
}
