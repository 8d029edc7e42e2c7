// Stand-in for the WMA (JSR 120) TextMessage interface on Android.
package javax.wireless.messaging;

public interface TextMessage extends Message {
	void setPayloadText(String data);

	String getPayloadText();
}
