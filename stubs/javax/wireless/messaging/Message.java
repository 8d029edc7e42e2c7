// Stand-in for the WMA (JSR 120) Message interface on Android.
package javax.wireless.messaging;

public interface Message {
	void setAddress(String addr);

	String getAddress();
}
