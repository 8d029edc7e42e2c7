/*
 * Base widget shared by forms, buttons and combo boxes. It holds a rectangle placed relative to
 * offsets passed in by its parent, colours and optional background images for each state, and an
 * array of child widgets. Children that use tabs get sequential tab numbers, and selectedTab picks
 * one of them. handleKey moves that selection with the arrow keys over a grid of columnCount
 * columns, and the middle soft key goes to onConfirm. Subclasses override render, gainFocus,
 * onConfirm and the setters, reusing renderBackground, drawBorder and wrapText for drawing.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class UBaseUI implements UData{
	  
	  public int x;
	  public int y;
	  public int width;
	  public int height;
	  
	  public boolean isUseTab;
	  public byte tab;
	  public byte addIndex;
	  public byte tabIndex;
	  public byte selectedTab;
	  
	  /**
	   * Cap on children; 127 is the largest value a byte holds, matching the byte counters uiIndex
	   * and tabIndex.
	   */
	  byte maxItems = 127;
	  public UBaseUI[] ui;
	  /**
	   * Number of filled slots at the front of ui; loops over children stop here rather than at
	   * ui.length.
	   */
	  public byte uiIndex;
	  
	  public String name;
	  public Font CONTENT_FONT = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	  /**
	   * Width of one wide CJK glyph; wrapText counts every character at this fixed width.
	   */
	  byte charWidth = (byte)CONTENT_FONT.charWidth('中');
	  /**
	   * Pixel width of strContent in CONTENT_FONT, recomputed by setContent.
	   */
	  int contentWidth;
	  
	  public Image bgImage=null;
	  public String bgImagePath="";
	  public byte bgTransform=0;
	  public Image selectedBGImage=null;
	  public String selectedBGImagePath="";
	  public byte selectedBGTransform=0;
	  
	  byte padding=4;
	  byte contentAlign = 1;
	  /**
	   * 0 aligns background images left, 1 centres them and 2 aligns them right; any other value
	   * leaves them drawn at (0,0).
	   */
	  private byte imageAlign=1;
	  byte rowCount=1;
	  byte columnCount=1;
	  public boolean isTransparent=true;
	  public int bgColor=0x444444;
	  public boolean isBorder=true;
	  public int borderColor=0xFFFFFF;
	  public int contentColor=0xFFFFFF;
	  /**
	   * NONE draws the normal background. SELECTED and GETFOCUS both draw the selected background,
	   * and only SELECTED adds the outer highlight border.
	   */
	  public char state=NONE;
	  public int selectedColor=0xFFFFFF;
	  public int selectedBGColor=0x999999;
	  
	  
	  /**
	   * Widget that handed focus to this one; set in gainFocus and told through returnFocus when
	   * focus is given back.
	   */
	  UFocus parentFocus;
	  
	  public String strTitle="";
	  public String strCommand="command";
	  public String  strContent="";
	  
	  private int bgImageWidth;
	private int bgImageHeight;
	private int selectedBGImageWidth;
	private int selectedBGImageHeight;
	  
	 /**
	  * Linear scan of the first uiIndex children. It returns the array index of the first
	  * tab-using child whose tab equals the argument, or -1, so a tab number maps back to a slot
	  * even when children without tabs sit between.
	  */
	 protected final int indexOfTab(int tab){
		 for (int i=0;i<uiIndex;i++){
			 if(ui[i].getIsUseTab() && ui[i].tab==tab){
				 return(i);
			 }
		 }
		 return(-1);
	 }
	 
	 protected void onConfirm(){}
	 
	/**
	 * Moves selectedTab with wrap-around: left and right step by one, up and down by a whole row
	 * of columnCount tabs. Keys other than the arrows and MSOFT are ignored.
	 */
	protected final void handleKey(int key) {
		switch (key){
			case KEYLEFT:
		        selectedTab--;
		        // selectedTab is a byte, so stepping left from 0 gives -1 here, which wraps to the
		        // last tab.
		        if (selectedTab < 0) {
		            selectedTab = (byte)(tabIndex - 1);
		        }
				break;
			case KEYRIGHT:
		        selectedTab++;
		        if (selectedTab > tabIndex - 1) {
		            selectedTab = 0;
		        }
				break;
			case KEYUP:
		        selectedTab = (byte)(selectedTab - columnCount);
		        if (selectedTab < 0) {
		          // A result of exactly -columnCount means the move started at tab 0, which wraps
		          // to the last tab. Otherwise it jumps to the previous column's bottom, e.g. 3
		          // columns and 1 row, from 2: -1, then (-1+3-1)%3 = 1.
		          if (selectedTab + columnCount == 0) {
		            selectedTab = (byte)(tabIndex - 1);
		          } else {
		            selectedTab = (byte)((selectedTab + columnCount * rowCount - 1) % (columnCount * rowCount));
		          }
		        }
		        break;
			case KEYDOWN:
		        selectedTab = (byte)(selectedTab + columnCount);
		        // Only when the step runs past the last tab; where the next column has no top tab
		        // (past the final column) it restarts at 0, otherwise it moves to the next column's
		        // top, e.g. 3 columns, 5 tabs, from 4 gives 7 then 8%3 = 2.
		        if ((selectedTab > tabIndex - columnCount) && (selectedTab > tabIndex - 1)){
			          if ((selectedTab + 1) % columnCount > tabIndex - 1) {
			            selectedTab = 0;
			          } else {
			            selectedTab=(byte)((selectedTab + 1) % columnCount);
			          } 
		        }
		        break;
			case MSOFT:
				// Subclasses decide what confirming means; the base does nothing.
				onConfirm();
				break;
		}
	}
	
	protected void gainFocus(UFocus parentFocus) {}
	
	public void init(String content, int x, int y, int width, int height) {}
	 
	public void keyUpdate(int keyState){}
	
	/**
	 * Drops GETFOCUS back to SELECTED, not NONE, so the widget stays highlighted after giving
	 * focus away.
	 */
	public void lostFocus() {
	    this.state=SELECTED;
	}
	
	public void render(Graphics g, int offsetX, int offsetY) {}
	
	protected final void renderBackground(Graphics g, int offsetX, int offsetY) {
	    // The font is set here so that text subclasses draw after the background uses
	    // CONTENT_FONT.
	    g.setFont(CONTENT_FONT);
	    switch (this.state) {
	      case NONE:
	        if (!this.isTransparent)
	        {
	        	g.setColor(bgColor);
		        g.fillRect(this.x + offsetX, this.y + offsetY, this.width, this.height);
	        }
	        if(this.bgImage!=null){
	        	drawBGImage(g,this.bgImage,bgImageWidth,bgImageHeight,offsetX,offsetY,bgTransform);
	        }
	        break;
	      // SELECTED and GETFOCUS share the selected colour and image.
	      default:
	    	if (this.isTransparent==false)
	        {
	    		g.setColor(selectedBGColor);
		        g.fillRect(this.x + offsetX, this.y + offsetY, this.width, this.height);
	        }
	    	if(selectedBGImage!=null){
	    		drawBGImage(g,this.selectedBGImage,selectedBGImageWidth,selectedBGImageHeight,offsetX,offsetY,selectedBGTransform);
	    	}
	    	break;
	     }
	}

	/**
	 * Places the image inside the widget, horizontally by imageAlign and always centred
	 * vertically. Example with align 1: a 100x20 widget and a 30x10 image give bgX = x+offsetX+35
	 * and bgY = y+offsetY+5.
	 */
	private void drawBGImage(Graphics g,Image img,int w,int h,int offsetX, int offsetY,int transform) {
		if(img!=null){
	        int bgX=0;
	        int bgY=0;
	        // transforms below 4 keep the image's width and height unswapped
	        if(transform<4){
	            switch (this.imageAlign) {
	              case 0:
	            	  bgX=this.x + offsetX;
	            	  bgY=this.y + offsetY+(this.height-h)/2;
	            	  break;
	              case 1:
	            	  bgX=this.x + offsetX+(this.width - w) / 2;
	            	  bgY=this.y + offsetY+(this.height-h)/2;
	            	  break;
	              case 2:
	            	  bgX=this.x + offsetX+(this.width - w);
	            	  bgY=this.y + offsetY+(this.height-h)/2;
	            	  break;
	            }
	        }else{
	            // Here w and h swap places, because transforms 4 to 7 turn the region a quarter
	            // turn.
	            switch (this.imageAlign) {
	              case 0:
	            	  bgX=this.x + offsetX;
	            	  bgY=this.y + offsetY+(this.height-w)/2;
	            	  break;
	              case 1:
	            	  bgX=this.x + offsetX+(this.width - h) / 2;
	            	  bgY=this.y + offsetY+(this.height-w)/2;
	            	  break;
	              case 2:
	            	  bgX=this.x + offsetX+(this.width - h);
	            	  bgY=this.y + offsetY+(this.height-w)/2;
	            	  break;
	            }
	        }
	        // Transform 0 is drawn with drawImage directly; in MIDP Graphics an anchor of 0 means
	        // top-left.
	        if(transform>0){
	        	g.drawRegion(img, 0, 0, w, h, transform, bgX, bgY, 0);
	        }else{
		        g.drawImage(img, bgX,bgY,  0);
	        }
		}
		
	}

	/**
	 * Splits content into lines for a box contentWidth pixels wide. It breaks at each newline,
	 * which is dropped, or before the character that would exceed the width. Example with
	 * charWidth 12 and width 30: "abcdef" gives "ab", "cd", "ef". If not even one character fits,
	 * the whole remaining text comes back as a single final line.
	 */
	protected final String[] wrapText(String content, Font contentFont, int contentWidth) {
	    // Scratch buffer for up to 128 lines; the result is copied into an array of exactly the
	    // used length.
	    String[] tempContent = new String[128];
	    int indexCount = 0;
	    while (true) {
	      int contentN = 0;
	      int width = 0;
	      for (; ; contentN++) {
	        // reaching the end marks the rest as the last line
	        if (contentN >= content.length()) {
	          contentN = 0;
	          break;
	        }
	        if (content.charAt(contentN) == '\n') {
	          contentN++;
	          break;
	        }
	        width += this.charWidth;
	        if (width > contentWidth) {
	          break;
	        }
	      }
	      // contentN of 0 means either the end was reached or nothing fit; both cases return what
	      // is left as the last line.
	      if (contentN == 0) {
	        String[] lines = new String[indexCount + 1];
	        tempContent[indexCount] = content;
	        System.arraycopy(tempContent, 0, lines, 0, indexCount + 1);
	        return lines;
	      }
	      // A newline at the break is left out of the line but still consumed from the rest.
	      tempContent[indexCount] = content.charAt(contentN - 1) == '\n' ? content.substring(0, contentN - 1) : content.substring(0, contentN);
	      content = content.substring(contentN, content.length());
	      indexCount++;
	    }
	}
	
	public void update(){}
	
	/**
	 * Marks the child whose tab equals selectedTab as SELECTED and every other tab-using child as
	 * NONE; children without tabs keep their state.
	 */
	protected void updateTabStates() {
	    for (int i = 0; i < this.uiIndex; i++)
	      if (!this.ui[i].getIsUseTab()) continue;
	      else if (this.ui[i].tab == this.selectedTab) this.ui[i].setState(SELECTED);
	      else this.ui[i].setState(NONE);
	}
	
	protected final void drawBorder(Graphics g, int offsetX, int offsetY) {
	    if (this.isBorder) {
	      g.setColor(this.borderColor);
	      g.drawRect(this.x + offsetX, this.y + offsetY, this.width, this.height);
	      // Selection adds a second rectangle one pixel outside the first, drawn in selectedColor.
	      if (this.state == SELECTED) {
	        g.setColor(this.selectedColor);
	        g.drawRect(this.x + offsetX - 1, this.y + offsetY - 1, this.width + 2, this.height + 2);
	      }
	    }
	}
	
	public String getContent() {
	    return this.strContent;
	  }
	
	
	
	public int getHeight() {
	    return this.height;
	  }
	
	public boolean getIsUseTab() {
	    return this.isUseTab;
	  }
	
	/**
	 * Returns the first direct child whose title equals the argument, or null; grandchildren are
	 * not searched.
	 */
	public UBaseUI getUIFromTitle(String title) {
	    for (int i = 0; i < this.uiIndex; i++) {
	      if (this.ui[i].strTitle.equals(title)) {
	        return this.ui[i];
	      }
	    }
	    return null;
	  }
	
	public int getWidth() {
	    return this.width;
	  }
	
	public void setBGColor(int color) {
	    this.bgColor = color;
	  }
	
	/**
	 * The image size is cached for drawBGImage. Passing null removes the image but keeps the old
	 * sizes, which renderBackground then never reads.
	 */
	public void setBGImage(Image img) {
		this.bgImage=img;
	    if (this.bgImage != null) {
	    	bgImageWidth = this.bgImage.getWidth();
	    	bgImageHeight = this.bgImage.getHeight();
	    }
	  }
	public void setBGTransform(int transform){
		this.bgTransform=(byte)transform;
	}

	public void setBorder(boolean isBorder) {
	    this.isBorder = isBorder;
	  }
	
	public void setBorderColor(int color) {
	    this.borderColor = color;
	    for (int i = 0; i < this.uiIndex; i++) {
	      this.ui[i].setBorderColor(this.contentColor);
	    }
	  }

	public void setColumns(int columnCount) {
	    this.columnCount = (byte)columnCount;
	  }

	public void setCommand(String command) {
	    this.strCommand = command;
	  }

	/**
	 * The width is recomputed only when the text changes; content must not be null.
	 */
	public void setContent(String content) {
    	if (!content.equals(this.strContent))
    	{
		    this.strContent = content;
		    this.contentWidth=CONTENT_FONT.stringWidth(this.strContent);
    	}
	}
	
	public void setContentAlign(int align) {
	    this.contentAlign = (byte)align;
	  }
	
	/**
	 * Propagates down the whole child tree, since each child's setter does the same for its own
	 * children.
	 */
	public void setContentColor(int contentColor) {
	    this.contentColor = contentColor;
	    for (int i = 0; i < this.uiIndex; i++)
	      this.ui[i].setContentColor(this.contentColor);
	  }
	
	public void setHeight(int height) {
	    this.height = height;
	  }
	
	public void setImageAlign(int align) {
	    this.imageAlign=(byte)align;
	}
	
	public void setIsUseTab(boolean isUseTab) {
	    this.isUseTab = isUseTab;
	  }
	
	public void setSelectedBGColor(int color) {
	    this.selectedBGColor = color;
	}
	
	public void setSelectedBGImage(Image img) {
		this.selectedBGImage=img;
	    if (this.selectedBGImage != null) {
	    	selectedBGImageWidth = this.selectedBGImage.getWidth();
	    	selectedBGImageHeight = this.selectedBGImage.getHeight();
	    }
	  }
	public void setSelectedBGTransform(int transform){
		this.selectedBGTransform=(byte)transform;
	}
	
	public void setSelectedColor(int color) {
	    this.selectedColor = color;
	  }
	
	/**
	 * Stored as a char to match the NONE, SELECTED and GETFOCUS constants.
	 */
	public void setState(int state) {
	    this.state = (char)state;
	  }
	
	public void setTab(int tab) {
	    this.tab = (byte)tab;
	  }
	
	public void setTitle(String title) {
	    this.strTitle = title;
	  }

	public void setTransparent(boolean isTransparent) {
	    this.isTransparent = isTransparent;
	  }
	
	public void setWidth(int width) {
	    this.width = width;
	  }
	
	public void setX(int x) {
	    this.x = x;
	  }
	
	public void setY(int y) {
	    this.y = y;
	  }
	  

}
