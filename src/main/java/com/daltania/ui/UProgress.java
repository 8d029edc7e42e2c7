/*
 * Draws a filled bar whose length is value percent of the inner width, with value parsed from the
 * content text.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UProgress extends UBaseUI
{
  public UProgress(String strTitle, int x, int y, int width, int height){
    this.strTitle = strTitle;
    this.x = x;
    this.y = y; 
    this.width = width;
    this.height = height;
    name = "Progress";
    setContent("10");
  }
  
  private int value = 0;
  public int getValue() {
    return value;
  }
  
  public void render(Graphics g, int x, int y){
    super.renderBackground(g,x,y);

    g.setColor(contentColor);//contentColor

    //draw content fill rect box
    g.fillRect(this.x + x + (padding >> 1), this.y + y + (padding >> 1),
        ((width - padding + 1) * value / 100),
        height - padding + 1);

    super.drawBorder(g, x, y);
  }

  /**
   * Text that is not an integer sets value to 10, the same as the constructor's default.
   */
  public void setContent(String strContent) {
    try {      
      value = Integer.parseInt(strContent);
    } catch(Exception e) {
      value = 10;
    }
  }
}
