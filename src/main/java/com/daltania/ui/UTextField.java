/*
 * Shows one line of text through an inner ULabel and hands editing to a separate UInputUI screen
 * when it gains focus. Its setters forward size, position, alignment and content to the label.
 * setContent also refreshes the measured text width that render uses to place a blinking cursor.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class UTextField extends UBaseUI
{
	UCommandListener commandListener;
	Displayable previousDisplayable;
	private int cursorTick = 0;
	private int contentWidth2 = 0;
	public ULabel contentLabel;
	
	public UTextField(String strTitle, String strContent, int x, int y, int width, int height)
	{
		this.strTitle = strTitle;
		this.strContent = strContent;
		// The pixel width of the text sets where render draws the cursor, so setContent has to
		// recompute it whenever the text changes.
		contentWidth2 = CONTENT_FONT.stringWidth(this.strContent);
		
		contentLabel = new ULabel(strContent, x, y, width, height);
		contentLabel.setTransparent(true);
		
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		
		setIsUseTab(true);
		
		name = "TextField";
	}
	protected final void onConfirm()
	{
		parentFocus.returnFocus(GETFOCUS);
		lostFocus();
	}
	protected final void gainFocus(UFocus parent)
	{
		parentFocus = parent;
		setState(GETFOCUS);
		// Without a MIDlet from UManager, the field only takes the focus state and no editor is
		// opened.
		if (UManager.getInstance(commandListener).midlet == null)
			return;
		// The current screen is remembered before a UInputUI, given this field and its text,
		// replaces it.
		previousDisplayable = Display.getDisplay(UManager.getInstance(commandListener).midlet).
			getCurrent();
		Display.getDisplay(UManager.getInstance(commandListener).midlet).
			setCurrent(new UInputUI(this, strContent));
	}
	public void render(Graphics g, int sx, int sy)
	{
		cursorTick++;
		//render back ground
		super.renderBackground(g, sx, sy);
		
		//绘制控件
		switch (state)
		{
		case SELECTED:
			g.setColor(selectedBGColor);
			// The cursor shows only when cursorTick mod 24 is 13 to 23, which is 11 of every 24
			// renders, so it blinks. It is drawn padding pixels past the end of the text,
			// charWidth tall and centred vertically.
			if ((cursorTick % 24) > 12)
			g.drawLine(x + sx + contentWidth2 + padding,
				y + sy + (height - charWidth) / 2, 
				x + sx + contentWidth2 + padding,
				y + sy + (height - charWidth) / 2 + charWidth);
			break;
		}
		contentLabel.setContentColor(contentColor);
		contentLabel.render(g, sx, sy);
		super.drawBorder(g, sx, sy);
	}
	public void setCommandListener(UCommandListener listener)
	{
		commandListener = listener;
	}
	public void setContent(String content)
	{
		super.setContent(content);
		strContent = content;
		contentWidth2 = CONTENT_FONT.stringWidth(strContent);
		contentLabel.setContent(content);
	}
	public void setContentAlign(int align)
	{
		contentAlign = (byte)align;
		contentLabel.setContentAlign(align);
	}
	public void setHeight(int height)
	{
		this.height = height;
		contentLabel.setHeight(height);
	}
	
	public void setTitle(String title)
	{
		this.strTitle = title;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
		contentLabel.setWidth(width);
	}
	public void setX(int x)
	{
		this.x = x;
		contentLabel.setX(this.x);
	}
	public void setY(int y)
	{
		this.y = y;
		contentLabel.setY(y);
	}
}
