/*
 * Top-level container that owns child widgets and routes keys between itself and one focused
 * child. In GETFOCUS the form's own handleKey moves between tab-using children. Confirming hands
 * focus to the selected child through gainFocus and drops the form to SELECTED, after which arrow
 * keys go to that child's handleKey. A child gives focus back through returnFocus, which sets the
 * form's state and tells the form's own parent, if there is one.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UForm extends UBaseUI implements UFocus{
	
	  private UCommandListener commandListener;
	  
	  public UForm(String strTitle, int formX,int formY, int formWidth, int formHeight) {
		super();
		name="Form";  
		
	    this.strTitle=strTitle;
	    this.strContent=this.strTitle;
	    this.x = formX;
	    this.y = formY;
	    this.width = formWidth;
	    this.height = formHeight;
	    this.ui = new UBaseUI[maxItems];
	    this.setIsUseTab(true);
	    setState(GETFOCUS);
	}
	  
	protected final void onConfirm(){
	    if (this.tabIndex < 1) {
	      if(this.parentFocus!=null) this.parentFocus.returnFocus(GETFOCUS);
	      return;
	    }
	    int selectedIndex = indexOfTab(this.selectedTab);
	    if (selectedIndex != -1) {
		    if(this.parentFocus!=null) this.parentFocus.returnFocus(SELECTED);
	      lostFocus();
	      this.ui[selectedIndex].gainFocus(this);
	    }
	}
	
	protected final void gainFocus(UFocus parent) {
	    this.parentFocus = parent;
	    setState(GETFOCUS);
	}
	
	/**
	 * The array grows by exactly one per add, by copying. addIndex numbers items in the order they
	 * are added, and tab numbers go only to tab-using items. Returns false once 127 items are
	 * held.
	 */
	public boolean addItem(UBaseUI value) {
	    if (this.uiIndex > maxItems-1) {
	    	System.out.println("Item index too large.");
	      return false;
	    }
	    if (this.uiIndex == 0) {
	      this.ui = new UBaseUI[this.uiIndex + 1];
	    } else {
	      UBaseUI[] oldUI = new UBaseUI[this.uiIndex + 1];
	      System.arraycopy(this.ui, 0, oldUI, 0, this.uiIndex);
	      this.ui = new UBaseUI[this.uiIndex + 1];
	      System.arraycopy(oldUI, 0, this.ui, 0, this.uiIndex);
	    }
	    this.ui[this.uiIndex] = value;
	    this.ui[this.uiIndex].addIndex = addIndex++;
	    if (this.ui[this.uiIndex].getIsUseTab()) {
	      this.ui[this.uiIndex].tab = this.tabIndex;
	      this.tabIndex++;
	    }
	    this.uiIndex++;
	    return true;
	}
	  
	public void keyUpdate(int value) {
	    if(value==LSOFT){
	    	// Soft keys go to the listener in every state, as strCommand plus the key name; a
	    	// listener must be set first.
	    	this.commandListener.execute(this.strCommand+"LSOFT");  
	    }else if(value==RSOFT){
	    	this.commandListener.execute(this.strCommand+"RSOFT");
	    }else{
	        switch (this.state) {
	          case SELECTED:
	            int i = indexOfTab(this.selectedTab);
	            if (i > -1) this.ui[i].handleKey(value);
	            break;
	          case GETFOCUS:
	            handleKey(value);
	        }
	    } 
	}
	
	public void render(Graphics g, int offsetX, int offsetY) {
	    super.renderBackground(g, offsetX, offsetY);
	    for (int i = 0; i < this.uiIndex; i++) {
	      this.ui[i].render(g, this.x + offsetX, this.y + offsetY);
	    }
	    int j = indexOfTab(this.selectedTab);
	    if (j != -1) {
	      // The selected child is drawn a second time so it lies over its siblings, e.g. an open
	      // combo list.
	      this.ui[j].render(g, this.x + offsetX, this.y + offsetY);
	    }
	    super.drawBorder(g, offsetX, offsetY);
	}

	public void returnFocus(int state){
	    setState(state);
	    if(this.parentFocus!=null) this.parentFocus.returnFocus(GETFOCUS);
	}
    
	public void setCommandListener(UCommandListener commandListener) {
        this.commandListener = commandListener;
    }  
    
	public void update() {
	    int selectedIndex = indexOfTab(this.selectedTab);
	    // With exactly one tab, the form skips its own navigation: it goes to SELECTED and marks
	    // the child GETFOCUS directly, without gainFocus, so a button child does not fire its
	    // command here.
	    if (this.tabIndex == 1){
	      this.state = SELECTED;
	      if (selectedIndex > -1) {
	        this.ui[selectedIndex].parentFocus=this;
	        this.ui[selectedIndex].setState(GETFOCUS);
	      }
	    }
	    switch (this.state) {
	      case NONE:
	        break;
	      case GETFOCUS:
	        super.updateTabStates();
	        break;
	      case SELECTED:
	        if (selectedIndex > -1) {
	          // A focused child refreshes the highlight among its own children, such as combo
	          // options.
	          this.ui[selectedIndex].updateTabStates();
	        }
	    } 
	    
	}
	  
}
