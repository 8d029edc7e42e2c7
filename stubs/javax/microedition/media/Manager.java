// Stand-in for the J2ME MMAPI Manager class on Android: players are android.media.MediaPlayer
// over an asset.
package javax.microedition.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import javax.microedition.lcdui.CwaActivity;
import javax.microedition.media.control.VolumeControl;

public class Manager {

	private Manager() {
	}

	/**
	 * Not MIDP's signature: the code passes an asset path ("/music/1.mid") and a content type.
	 * The asset is opened when the Player is realized.
	 */
	public static Player createPlayer(String path, String type) {
		return new AssetPlayer(path.startsWith("/") ? path.substring(1) : path);
	}

	private static class AssetPlayer implements Player, VolumeControl {
		private final String asset;
		private MediaPlayer mp;
		private int state = UNREALIZED;
		private boolean loop;
		private int level = 100;

		AssetPlayer(String asset) {
			this.asset = asset;
		}

		/** Opens and prepares the MediaPlayer; any failure is a MediaException, as MIDP's realize() gives. */
		public synchronized void realize() throws MediaException {
			if (state == CLOSED)
				throw new IllegalStateException("closed");
			if (state != UNREALIZED)
				return;
			MediaPlayer p = new MediaPlayer();
			try {
				AssetFileDescriptor fd = CwaActivity.getInstance().getAssets().openFd(asset);
				try {
					p.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				} finally {
					fd.close();
				}
				p.prepare();
			} catch (Exception e) {
				p.release();
				throw new MediaException(asset + ": " + e);
			}
			mp = p;
			mp.setLooping(loop);
			mp.setVolume(level / 100f, level / 100f);
			state = REALIZED;
		}

		public synchronized void prefetch() throws MediaException {
			realize();
			if (state == REALIZED)
				state = PREFETCHED;
		}

		public synchronized void start() throws MediaException {
			prefetch();
			mp.start();
			state = STARTED;
		}

		/** Pauses, so start() goes on from here (or from setMediaTime). */
		public synchronized void stop() throws MediaException {
			if (state == STARTED) {
				mp.pause();
				state = PREFETCHED;
			}
		}

		public synchronized void close() {
			if (mp != null)
				mp.release();
			mp = null;
			state = CLOSED;
		}

		public synchronized void setLoopCount(int count) {
			// Any count but -1 plays once here, unlike MMAPI, where a count of n plays n times.
			loop = count == -1;
			if (mp != null)
				mp.setLooping(loop);
		}

		public synchronized int getState() {
			return state;
		}

		public synchronized long setMediaTime(long now) throws MediaException {
			if (mp != null)
				mp.seekTo((int) (now / 1000));
			// Returns now unchanged, unlike MMAPI, which returns the time actually reached.
			return now;
		}

		public Object getControl(String controlType) {
			return controlType.endsWith("VolumeControl") ? this : null;
		}

		public synchronized int setLevel(int level) {
			this.level = level;
			if (mp != null)
				mp.setVolume(level / 100f, level / 100f);
			return level;
		}
	}
}
