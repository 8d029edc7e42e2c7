/*
 * Lays out a rows-by-columns grid of borderless, transparent UButton cells above a full-width
 * UTextBox info strip, and sends a confirm on the selected cell to a UCommandListener. The
 * constructor stores its layout as the text "rows,cols,info," in strContent and calls init to
 * build the cells. setContent parses that same format and rebuilds through init. The position and
 * size setters move the existing cells without rebuilding them.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UGrid extends UBaseUI
{
  public UGrid(String title, int x, int y, int width, int height, int rows, int cols, int info){
    strTitle = title;
    strContent//rows,cols,info
    = String.valueOf(rows) + ","
    + String.valueOf(cols) + ","
    + String.valueOf(info) + ",";
    
    this.x = x;
    this.y = y; 
    this.width = width;
    this.height = height;
    setIsUseTab(true); 
    
    name = "Grid";
    init(rows, cols, info);   
  }
    
  private UCommandListener commandListener;
  
  private int infoHeight;
  private int cellWidth;
  private int cellHeight;
  
  public UTextBox info;
  
  /**
   * Focus goes back to the parent first. Then the grid's command, joined with the selected cell's
   * command, goes to the listener, which must have been set. The grid drops its own focus last.
   */
  protected final void onConfirm() {
    parentFocus.returnFocus(GETFOCUS);
    commandListener.execute(strCommand + ui[selectedTab].strCommand);
    lostFocus();
  }
  
  protected final void gainFocus(UFocus parentFocus){
    this.parentFocus = parentFocus;
    setState(GETFOCUS);
  }

  /**
   * Cell sizes use integer division, so rows and cols must be non-zero; e.g. width 120, height 90,
   * infoSize 45 and 3 by 3 give 40 by 15 pixel cells.
   */
  public void init(int rows, int cols, int infoSize) {
    columnCount = (byte)cols;
    rowCount = (byte)rows;
    cellWidth = width / columnCount;
    infoHeight = infoSize;
    cellHeight = (height - infoHeight) / rowCount;
    
    ui=new UBaseUI[128];
    uiIndex=0;
    tabIndex=0;

    int cnt = rows * cols;
    for(int i=0;i<cnt;i++){
      String itemcommand = "item" + i;
      //addItem
      if (uiIndex > maxItems-1) System.out.println("Item index too large.");
      else {
        // The array grows by one slot per cell and the earlier cells are copied across, so after
        // each added cell its length equals uiIndex.
        if (uiIndex == 0){
          ui = new UBaseUI[uiIndex+1];
        } else {
          //backup original UI
          UBaseUI[] oldUI = new UBaseUI[uiIndex+1];
          System.arraycopy(ui, 0, oldUI, 0, uiIndex);
          ui = new UBaseUI[uiIndex+1];
          System.arraycopy(oldUI, 0, ui, 0, uiIndex);
        }
          
        // Cell i goes to column i % columnCount and row i / columnCount; with 3 columns, cell 5 is
        // at x + 2*cellWidth, y + cellHeight.
        ui[uiIndex] = new UButton(itemcommand,
                               x + cellWidth * (uiIndex % columnCount),
                               y + cellHeight * (uiIndex / columnCount),
                               cellWidth, cellHeight
                               );
        //default
        ui[uiIndex].setBorder(false);
        ui[uiIndex].setContent("");
        ui[uiIndex].setTransparent(true);
        
        if (ui[uiIndex].getIsUseTab()) ui[uiIndex].tab = tabIndex++;
        uiIndex++;
      }
    }

    info = new UTextBox("tb","hp:+50,3s,", x,y+height-infoHeight, width, infoHeight);
    info.setBorder(false);
    info.setContentColor(0xffffff);
    info.setTransparent(true);
  }

  public void render(Graphics g, int x, int y) {
    super.renderBackground(g, x, y);
    for (int i = 0; i < uiIndex; i++) {
      ui[i].render(g, x, y);
      // Style is copied after each cell is drawn, so a grid style change reaches the cells on the
      // next frame, while the info box gets it before it is drawn.
      ui[i].setBorder(isBorder);
      ui[i].setTransparent(isTransparent);
      ui[i].setBorderColor(borderColor);
      ui[i].setSelectedColor(selectedColor);
      ui[i].setSelectedBGColor(selectedBGColor);
      ui[i].setBGColor(bgColor);
      ui[i].setContentColor(contentColor);
    }

    info.setBorder(isBorder);
    info.setTransparent(isTransparent);
    info.setBorderColor(borderColor);
    info.setSelectedColor(selectedColor);
    info.setSelectedBGColor(selectedBGColor);
    info.setBGColor(bgColor);
    info.setContentColor(contentColor);

    //Calling setState is very important.
    ui[selectedTab].setState(state);
    // The selected cell is drawn a second time so that its selected look sits over the other
    // cells.
    ui[selectedTab].render(g, x, y);

    info.render(g,x,y);

    super.drawBorder(g, x, y);
  }
  
  public void setCommandListener(UCommandListener listener) {
    commandListener = listener;
  }
  
  /**
   * Each comma ends a field: the first is rows, the second is columns, and any later one is the
   * info height. Text after the last comma is ignored, so "3,3,45," gives 3, 3 and 45 before every
   * cell is rebuilt.
   */
  public void setContent(String strContent) {
    int commaIndex=0;
    int lastCommaIndex=0;
    for (int i = 0; i < strContent.length(); i++) {
      if (strContent.charAt(i)==',') {
        if (commaIndex==0)//rows
          rowCount=(byte)Integer.parseInt(strContent.substring(lastCommaIndex,i));
        else if (commaIndex==1)//cols
          columnCount=(byte)Integer.parseInt(strContent.substring(lastCommaIndex,i));
        else//info height
          infoHeight=Integer.parseInt(strContent.substring(lastCommaIndex,i));

        lastCommaIndex=i+1;
        commaIndex++;
      }
    }

    init(rowCount, columnCount, infoHeight);
  }
  
  public void setHeight(int height) {
    this.height = height;
    
    // The info strip always takes half the new height; height 90 with 3 rows gives infoHeight 45
    // and cellHeight 15.
    infoHeight = height / 2;
    cellHeight = (this.height - infoHeight) / rowCount;
    
    for (int i = 0; i < uiIndex; i++) {
      ui[i].setHeight(cellHeight);
      ui[i].setY(y + cellHeight * (i / columnCount));
    }

    info.setHeight(infoHeight);
    info.setY(y + this.height - infoHeight);
  }
  
  public void setWidth(int width) {
    this.width = width;
    
    cellWidth = this.width / columnCount;
    
    for (int i = 0; i < uiIndex; i++) {
      ui[i].setWidth(cellWidth);
      ui[i].setX(x + cellWidth * (i % columnCount));
    }

    info.setWidth(width);
  }
  
  public void setX(int x) {
    this.x = x;
    
    for (int i = 0; i < uiIndex; i++) {
      ui[i].setX(this.x + cellWidth * (i % columnCount));
    }

    info.setX(this.x);
  }
  
  public void setY(int y) {
    this.y = y;

    for (int i = 0; i < uiIndex; i++) {
      // Each cell keeps its row; only the position changes, so the sizes stay as they were.
      ui[i].setY(this.y + cellHeight * (i / columnCount));
    }

    info.setY(this.y + height - infoHeight);
  }
}
