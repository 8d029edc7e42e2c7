// Stand-in for the J2ME/MIDP InvalidRecordIDException on Android.
package javax.microedition.rms;

public class InvalidRecordIDException extends RecordStoreException {
	public InvalidRecordIDException(String message) {
		super(message);
	}
}
