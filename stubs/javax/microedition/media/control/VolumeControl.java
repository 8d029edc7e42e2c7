// Stand-in for the J2ME MMAPI VolumeControl interface on Android.
package javax.microedition.media.control;

public interface VolumeControl {
	/** level 0-100; returns the level set. */
	int setLevel(int level);
}
