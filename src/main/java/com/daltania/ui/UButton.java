/*
 * Push button: a label showing the button's text drawn over its background, plus a command name
 * sent to its listener on confirm. Gaining focus confirms at once, so one focus hand-off runs the
 * command and returns focus to the parent.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UButton extends UBaseUI{
	
	  public ULabel title;
	  private UCommandListener commandListener;
	  
	  /**
	   * Title, shown text and command all start as the given title; the label gets the same
	   * rectangle so it draws in place.
	   */
	  public UButton(String elementTitle, int elementX, int elementY, int elementWidth, int elementHeight) {
		super();
		
		this.strTitle=elementTitle;
		this.strContent=strTitle;
		this.strCommand=elementTitle;
		this.title = new ULabel(this.strContent, elementX,elementY,elementWidth, elementHeight);
		this.title.setTransparent(true);
		this.title.setContent(this.strContent);

	    this.x = elementX;
	    this.y = elementY;
	    this.width = elementWidth;
	    this.height = elementHeight;
	    this.setIsUseTab(true);
	    name="Button";
	}
	  
	/**
	 * Order matters: run the command, tell the parent to take focus back, then fall back to
	 * SELECTED.
	 */
	protected final void onConfirm() {
	    this.commandListener.execute(this.strCommand);
	    this.parentFocus.returnFocus(GETFOCUS);
	    lostFocus();
	}
	
	/**
	 * Focus is never held, because the command fires right away; setCommandListener must have been
	 * called before this.
	 */
	protected final void gainFocus(UFocus parent) {
	    this.parentFocus = parent;
	    setState(GETFOCUS);
	    onConfirm();
	}
	
	/**
	 * The border is drawn last so it sits over the label.
	 */
	public void render(Graphics g, int offsetX, int offsetY) {
	    super.renderBackground(g, offsetX, offsetY);
	    this.title.setContentColor(this.contentColor);
	    this.title.render(g, offsetX, offsetY);
	    super.drawBorder(g, offsetX, offsetY);
	}

	public void setCommandListener(UCommandListener commandListener) {
	    this.commandListener = commandListener;
	}
	
	public void setContent(String content) {
	    this.strContent = content;
	    super.setContent(this.strContent);
	    this.title.setContent(this.strContent);
	   }

	public void setContentAlign(int align) {
	    this.contentAlign = (byte)align;
	    this.title.setContentAlign(align);
	}
	
	public void setHeight(int height) {
	    this.height = height;
	    this.title.setHeight(height);
	}
	
	public void setWidth(int width) {
	    this.width = width;
	    this.title.setWidth(width);
	}

	public void setX(int x) {
	    this.x = x;
	    this.title.setX(x);
	  }

	public void setY(int y) {
	    this.y = y;
	    this.title.setY(y);
	  }
	
	
}
