// Stand-in for the J2ME MMAPI MediaException on Android.
package javax.microedition.media;

public class MediaException extends Exception {
	public MediaException(String reason) {
		super(reason);
	}
}
