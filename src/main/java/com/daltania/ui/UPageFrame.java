/*
 * Holds UForm pages behind a row of tab buttons and shows only the selected page. addItem appends
 * a form and selects it. updateTabStates gives the frame's state to the selected page and its
 * button, hands that page focus with this frame as its parent, and sets every other page to NONE.
 * With GETFOCUS, left and right switch pages and other keys go to the active page; in NONE and
 * SELECTED every key goes to the active page.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UPageFrame extends UBaseUI implements UFocus
{
  /**
   * Tab button i belongs to page ui[i].
   */
  private UButton[] tabButtons = new UButton[maxItems];
  /**
   * Tabs are three characters wide and one character high.
   */
  private int tabWidth = charWidth * 3;
  private int tabHeight = charWidth;

  public UPageFrame(int x, int y, int width, int height){
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;

    setState(GETFOCUS); 
  }
  
  public boolean addItem(String uiCommand) {
      boolean result = false;
      
      if (uiIndex > maxItems-1) {
          System.out.println("Item index too big.");
      } else {
        if (uiIndex == 0){
            ui = new UBaseUI[uiIndex+1];
        } else {
            //backup original UI
            UBaseUI[] oldUI = new UBaseUI[uiIndex+1];
            System.arraycopy(ui, 0, oldUI, 0, uiIndex);
            ui = new UBaseUI[uiIndex+1];
            System.arraycopy(oldUI, 0, ui, 0, uiIndex);
        }

        // Each page gets the whole frame bounds. tabIndex and uiIndex rise together here, and
        // selectedTab serves both as a tab number and as an index into ui, so the two must stay
        // equal.
        ui[uiIndex] = new UForm(uiCommand, x, y, width, height);
        ui[uiIndex].tab = tabIndex;
        ui[uiIndex].setContent(uiCommand);

        // Every button starts at the frame origin; render shifts button i right by tabWidth*i.
        tabButtons[uiIndex] = new UButton(ui[uiIndex].strTitle,
                                          x,
                                          y,
                                          tabWidth,
                                          tabHeight);

        //tab button shows the form's content.
        tabButtons[uiIndex].setContent(ui[uiIndex].strContent);
        tabButtons[uiIndex].setBorder(isBorder);
        tabButtons[uiIndex].setTransparent(isTransparent);
        tabButtons[uiIndex].setBorderColor(borderColor);
        tabButtons[uiIndex].setContentColor(contentColor);
        
        // The newest page becomes the selected one.
        selectedTab = tabIndex;
        
        tabIndex++;
        uiIndex++;
        
        updateTabStates();
        result = true;
      }
      
      return result;
  }

  protected final void updateTabStates(){
    for(int i=0; i < uiIndex; i++){
      if(ui[i].tab == selectedTab){
        ui[i].setState(this.state);
        tabButtons[i].setState(this.state);
        ui[i].gainFocus(this);
      }
      else{
        ui[i].setState(NONE);
        tabButtons[i].setState(NONE);
      }
    }
  }

  public UForm getActiveForm() {
    return (UForm)ui[selectedTab];    
  }
  
  /**
   * Indexes outside 0 to uiIndex-1 give null.
   */
  public UForm getForm(int index) {
      if ((index > -1) && (index < uiIndex)) {
        return (UForm)ui[index];
      } else {
        return null;
      }
  }
    
  public void keyUpdate(int keyCode){
    switch(state){
      case NONE:
        getActiveForm().keyUpdate(keyCode);
        break;
        
      case SELECTED:
        getActiveForm().keyUpdate(keyCode);
        break;
        
      case GETFOCUS:
        switch(keyCode){
          // KEYLEFT wraps from the first tab to the last, and KEYRIGHT wraps from the last to the
          // first.
          case KEYLEFT://previous tab
            if(--selectedTab < 0){
              selectedTab = (byte)(tabIndex - 1);
            }
            updateTabStates();       
            break;
          case KEYRIGHT://next tab
            if(++selectedTab > (tabIndex - 1)){
              selectedTab = 0;
            }
            updateTabStates();
            break;
          default:
            getActiveForm().keyUpdate(keyCode);
            break;
        }
        break;
      default:
        break;
    }
  }
    
  public void render(Graphics g, int x, int y) {
    //render tab buttons
    for (int i = 0; i < uiIndex; i++) {
      // Only pages with isTransparent set get a tab drawn, and each frame refreshes the button's
      // text from the page's content.
      if (ui[i].isTransparent) {//内容透明
        tabButtons[i].setContent(ui[i].strContent);
        tabButtons[i].render(g, tabWidth * i + x, y);
      }
    }

    if (uiIndex>0) {
      //render tab page
      {
        if(getActiveForm().isTransparent)
        {
          // Two lines in the background colour, at tabHeight-1 and tabHeight, paint over the
          // bottom edge of the selected tab.
          g.setColor(bgColor);
          g.drawLine(this.x + x + selectedTab * tabWidth + 1, this.y + y + tabHeight - 1,
                     this.x + x + selectedTab * tabWidth + tabWidth - 1, this.y + y + tabHeight - 1);
          g.drawLine(this.x + x + selectedTab * tabWidth + 1, this.y + y + tabHeight,
                     this.x + x + selectedTab * tabWidth + tabWidth - 1, this.y + y + tabHeight);
        }
        // tabHeight + y - tabHeight is just y, so the page is drawn at the offset passed in.
        getActiveForm().render(g, x, tabHeight + y - tabHeight);
      }
    }
  }

  /**
   * A page giving focus back calls this; the frame takes the given state and passes it on to the
   * selected page again.
   */
  public void returnFocus(int state){
    this.setState(state); 
    updateTabStates();
  }

  /**
   * Only the selected page is updated.
   */
  public void update(){
    ((UForm)ui[selectedTab]).update();
  }
}
