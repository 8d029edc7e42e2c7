package com.android.Util;

import java.io.InputStream;

/**
 * Opens the game's data files, named as on the J2ME classpath ("/uidata/x.uid"), from the assets.
 */
public class AndroidUtil {

	/** path starts with '/'; the asset name is the rest. Null when the asset cannot be opened. */
	public static InputStream getResourceAsStream(String path) {
		// The leading '/' is dropped, so "/uidata/x.uid" opens asset "uidata/x.uid". An empty path
		// throws instead of returning null.
		return Util.getResourceAsStream(path.substring(1));
	}
}
