/*
 * Declares only public static string constants, each holding a key text that mostly matches its
 * field name, though some drop underscores, such as KEY_CURACCOUNT.
 */
package com.tencent.qqgame.ui.util;

public class CommonKey {
	public static final String KEY_ACCESSTYPE  = "KEY_ACCESSTYPE";
	public static final String KEY_CUR_ACCOUNT = "KEY_CURACCOUNT";
	public static final String KEY_CUR_PWD     = "KEY_CUR_PWD";
	public static final String KEY_GAME_VERSION = "KEY_GAMEVERSION";
	public static final String KEY_FEED_URL     = "KEY_FEEDURL";
	public static final String KEY_RESBASE      = "KEY_RESBASE";
	public static final String KEY_START_FROM_HALL = "KEY_START_FROM_HALL";
	
}
