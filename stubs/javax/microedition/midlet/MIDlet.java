// Stand-in for the J2ME/MIDP MIDlet class on Android: the app's life cycle comes from CwaActivity.
package javax.microedition.midlet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.CwaActivity;

public abstract class MIDlet {

	protected MIDlet() {
	}

	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);

	/** Opens the URL with an ACTION_VIEW Intent; false, as the MIDlet need not exit first. */
	public final boolean platformRequest(String url) throws ConnectionNotFoundException {
		try {
			CwaActivity.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			throw new ConnectionNotFoundException(url);
		}
		return false;
	}

	/** The application's manifest <meta-data> stands in for the JAD properties. */
	public final String getAppProperty(String key) {
		Context c = CwaActivity.getContextInstance();
		try {
			ApplicationInfo ai = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
			Object v = ai.metaData == null ? null : ai.metaData.get(key);
			return v == null ? null : String.valueOf(v);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** Finishes the Activity. */
	public final void notifyDestroyed() {
		final CwaActivity a = CwaActivity.getInstance();
		a.runOnUiThread(new Runnable() {
			public void run() {
				a.finish();
			}
		});
	}
}
