// Stand-in for the J2ME MMAPI Player interface on Android; Manager.createPlayer gives one backed
// by android.media.MediaPlayer.
package javax.microedition.media;

public interface Player {
	int CLOSED = 0;
	int UNREALIZED = 100;
	int REALIZED = 200;
	int PREFETCHED = 300;
	int STARTED = 400;

	void realize() throws MediaException;

	void prefetch() throws MediaException;

	void start() throws MediaException;

	void stop() throws MediaException;

	void close();

	/** -1 loops for ever. */
	void setLoopCount(int count);

	int getState();

	/** now in microseconds; returns the time set. */
	long setMediaTime(long now) throws MediaException;

	/** "VolumeControl" gives a VolumeControl. */
	Object getControl(String controlType);
}
