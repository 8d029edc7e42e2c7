/*
 * Drop-down choice box built from a comma-separated string. Each option becomes a UButton child
 * with its own tab number, and selectedTab names the option shown. While the box holds focus
 * (GETFOCUS), all options are drawn as a list beside it and the inherited handleKey moves through
 * them. Confirming sends strCommand plus the option's title to the listener and hands focus back
 * to the parent form. The parent form's height decides whether the list opens downward or upward.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UComboBox extends UBaseUI implements UFocus{
	/**
	 * 12 pixels reserved on the right for the arrow (padding is 4, set before this initializer
	 * runs); options are this much narrower than the box.
	 */
	private int arrowAreaWidth=padding*3;
	  private UCommandListener commandListener;
	  private UForm parentForm;
	  
	  public UComboBox(UForm elementParent, String elementTitle,int elementX, int elementY, int elementWidth, int elementHeight) {
		super();
	    this.parentForm = elementParent;
	    this.strTitle=elementTitle;
	    this.x = elementX;
	    this.y = elementY;
	    this.width = elementWidth;
	    this.height = elementHeight;
	    this.setIsUseTab(true);
	    
	    name="ComboBox";
	    // Default options: two entries, each ended by a comma.
	    this.setContent("是,否,");
	}
	    
	
	protected final void onConfirm(){
	    // The option is cleared first, then the command is built from its title.
	    this.ui[this.selectedTab].lostFocus();
	      this.commandListener.execute(this.strCommand + this.ui[this.selectedTab].strTitle);
	      this.parentFocus.returnFocus(GETFOCUS);
	    lostFocus();
	}
	
	protected final void gainFocus(UFocus parent) {
	    this.parentFocus = parent;
	    setState(GETFOCUS);
	}
	
	public void render(Graphics g, int offsetX, int offsetY) {
	    super.renderBackground(g, offsetX, offsetY);
	    // The shown option takes the box's state and transparency so it is highlighted along with
	    // the box.
	    this.ui[this.selectedTab].setState(this.state);
	    this.ui[this.selectedTab].setTransparent(this.isTransparent);
	    this.ui[this.selectedTab].render(g, offsetX, offsetY);
	    switch (this.state) {
	      case GETFOCUS:
	    	this.ui[this.selectedTab].setTransparent(this.isTransparent);
	    	this.ui[this.selectedTab].render(g, offsetX, offsetY);
	      
	        for (int i = 0; i < this.uiIndex; i++) {
	          this.ui[i].setTransparent(false);
	          int tempX=offsetX;
	          int tempY=offsetY;
	          // At x 0 the list opens to the right of the box, with the first option level with
	          // it. If the list would run past the form's bottom, it is lifted by uiIndex-1 rows
	          // so the last option is level with the box. E.g. height 20, 3 options, y 150, form
	          // height 180: rows at -39, -19 and 1 relative to the box.
	          if (this.x == 0) {
	            tempX = this.width+offsetX;
		         if ((this.y+this.uiIndex*this.height) > this.parentForm.height)
		         {
		        	 tempY=this.height*i+offsetY+1-(this.uiIndex-1)*this.height;
		         }
		         else
		         {
		        	 tempY=this.height*i+offsetY+1;
		         }
	          }
	          else{
		         // Elsewhere the list opens below the box. On overflow it is moved to end just
		         // above the box, e.g. 3 options of height 20 sit 59, 39 and 19 pixels above it.
		         if ((this.y+(this.uiIndex+1)*this.height) > this.parentForm.height)
		         {
			        tempY=(i+1)*height+offsetY+1-(this.uiIndex+1)*this.height;
		         }
		         else
		         {
			        tempY=(i+1)*height+offsetY+1;
		         }
	          }

	          this.ui[i].render(g, tempX, tempY);
	        }
	        break;
	    }
	    super.drawBorder(g, offsetX, offsetY);
	    g.setColor(this.borderColor);
	    if (this.isBorder){
	        // Downward arrow in the reserved area. With padding 4, its top edge runs from 10 to 2
	        // pixels before the right edge at 6 pixels down, and its tip sits 6 pixels left of the
	        // edge at 10 pixels down.
	        g.fillTriangle(this.x + offsetX+this.width-arrowAreaWidth+padding/2, this.y + offsetY+padding+padding/2, 
	        		this.x + offsetX+this.width-padding/2 , this.y + offsetY+padding+padding/2, 
	        		this.x + offsetX+this.width-arrowAreaWidth/2, this.y + offsetY+padding*2+padding/2);
	     }	  
	}
    

	/**
	 * When a child gives focus back, the box only drops to SELECTED; its parent is not told.
	 */
	public void returnFocus(int state){
	    lostFocus();
	}

	public void setCommandListener(UCommandListener commandListener) {
	    this.commandListener = commandListener;
	  }

	/**
	 * Rebuilds all options; each comma ends one, so "a,b" yields only a, and any text after the
	 * last comma is ignored. The array grows by one copy per option, and options past maxItems are
	 * skipped with a message. Each option copies the box's current alignment and colours.
	 */
	public void setContent(String content) {
	    this.uiIndex = 0;
	    this.tabIndex = 0;
	    super.setContent(content);
	    this.strContent = content;
	    int lastCommaIndex = 0;
	    for (int i = 0; i < this.strContent.length(); i++) {
	      if (this.strContent.charAt(i) != ',') {
	        continue;
	      }
	      String  option = this.strContent.substring(lastCommaIndex, i);
	      if (this.uiIndex > maxItems-1) {
	        System.out.println("Item index too big.");
	      }
	      else {
	        if (this.uiIndex == 0) {
	          this.ui = new UBaseUI[this.uiIndex + 1];
	        }
	        else {
	          UBaseUI[] oldUI = new UBaseUI[this.uiIndex + 1];
	          System.arraycopy(this.ui, 0, oldUI, 0, this.uiIndex);
	          this.ui = new UBaseUI[this.uiIndex + 1];
	          System.arraycopy(oldUI, 0, this.ui, 0, this.uiIndex);
	        }
	        // Every option shares the box's position; render moves the options by changing the
	        // offsets.
	        this.ui[this.uiIndex] = new UButton(option,this.x,this.y, this.width-arrowAreaWidth,this.height);
	        
	        
	        this.ui[this.uiIndex].setBorder(this.isBorder);
	        this.ui[this.uiIndex].setTransparent(false);
	        this.ui[this.uiIndex].setContent(option);
	        this.ui[this.uiIndex].setContentAlign(this.contentAlign);
	        this.ui[this.uiIndex].setBorderColor(this.borderColor);
	        this.ui[this.uiIndex].setSelectedColor(this.borderColor);
	        this.ui[this.uiIndex].setSelectedBGColor(this.selectedBGColor);
	        this.ui[this.uiIndex].setBGColor(this.bgColor);
	        this.ui[this.uiIndex].setContentColor(this.contentColor);
	        if (this.ui[this.uiIndex].getIsUseTab()) {
				this.ui[this.uiIndex].tab = this.tabIndex;
				this.tabIndex++;
			}
	        this.uiIndex++;
	      }
	      lastCommaIndex = i + 1;
	    }
	  }

	public void setContentAlign(int align) {
	    this.contentAlign = (byte)align;
	    for (int i = 0; i < this.uiIndex; i++)
	      this.ui[i].setContentAlign(this.contentAlign);
		}

	public void setHeight(int height) {
	    this.height = height;
	    for (int i = 0; i < this.uiIndex; i++)
	      this.ui[i].setHeight(height);
		}

	public void setTitle(String title) {
	    this.strTitle = title;
		// Re-applies width and x so the options are resized and moved to match.
		this.setWidth(this.width);
		this.setX(this.x);
	}

	public void setWidth(int width) {
	    this.width = width;
	    for (int i = 0; i < this.uiIndex; i++)
	        this.ui[i].setWidth(width-arrowAreaWidth);
	}

	public void setX(int x) {
	    this.x = x;
	    for (int i = 0; i < this.uiIndex; i++) {
	      this.ui[i].setX(this.x);
	    }
	  }

	public void setY(int y) {
	    this.y = y;
	    for (int i = 0; i < this.uiIndex; i++)
	      this.ui[i].setY(y);
	  }
}
