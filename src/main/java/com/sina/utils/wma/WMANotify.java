package com.sina.utils.wma;

/**
 * Told by WMASender how a send ended: the number (without "+86"/"+"), the text, the port and
 * whether it was sent.
 */
public interface WMANotify {
	/**
	 * num comes without the "+86" or "+" prefix, so compare it with numbers stripped the same way.
	 */
	public void NotifyWMAResult(String num, String msg, String port, boolean ok);
}
