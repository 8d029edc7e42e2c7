/*
 * Draws its content text, which starts as the title, as one line over the shared background and
 * border.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class ULabel extends UBaseUI
{
  public ULabel(String title, int x, int y, int width, int height){
    super();
    strTitle=title;
    isBorder=false;
    this.x=x;
    this.y=y; 
    this.width=width;
    this.height=height;
    name="Label";
    strContent=title;
  }

  public void render(Graphics g, int x, int y){
    super.renderBackground(g,x,y);

    String str = strContent;
    g.setColor(contentColor);
    // contentAlign 0, 1 and 2 place the text left, centred or right, inset by half the padding at
    // the sides; any other value draws no text. Vertical centring uses charWidth as the text
    // height.
    switch(contentAlign){
      case 0://left
        g.drawString(str,
                     this.x+x + (padding >> 1),
                     this.y+y + (height - charWidth)/2,
                     0);
        break;
      case 1://center
        g.drawString(str,this.x+x + (width - contentWidth)/2,
            this.y+y + (height - charWidth)/2,
            0);
        break;
      case 2://right
        g.drawString(str,
                     this.x+x + (width - contentWidth) - (padding >> 1),
                     this.y+y + (height - charWidth)/2,
                     0);
        break;
    }
    super.drawBorder(g, x, y);
  }

}
