package com.daltania.ui;

/**
 * Receives a widget's command string, e.g. a button's command or a form's command + "LSOFT"/"RSOFT".
 */
public interface UCommandListener {
	/**
	 * One listener can serve several widgets, so the string alone has to tell which command fired.
	 */
	public void execute(String cmnd);
}
