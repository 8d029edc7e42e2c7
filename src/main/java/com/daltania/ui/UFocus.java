package com.daltania.ui;

/**
 * A container that a child hands the focus back to, with the state it ends in.
 */
public interface UFocus {
	/**
	 * The container decides what each state value means. The child only reports it.
	 */
	public void returnFocus(int state);
}
