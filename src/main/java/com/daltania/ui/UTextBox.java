/*
 * Shows a read-only, scrollable block of text as one ULabel per wrapped line. Content is cut at
 * commas, and each piece is wrapped to the box width and turned into a label by addItem. The
 * labels are kept in the inherited ui array, with uiIndex as their count. render moves
 * scrollOffset to keep the selected row in view, draws only rows scrollOffset to visibleEnd, and
 * sets eof when the last row is on screen. The size and position setters pass their changes on to
 * every label.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Graphics;

public class UTextBox extends UBaseUI
{
	private int renderCount = 0;
	private int showRows = 0; //可以显示的行数
	private int scrollBarWidth = padding; //滚动条宽度
	
	private int scrollOffset = 0;
	private int visibleEnd = 0;
	
	private boolean eof = false;
	
	public UTextBox(String strTitle, String strContent, int x, int y, int width, int height)
	{
		this.strTitle = strTitle;
		this.strContent = strContent;
		
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		
		// Rows of charWidth + padding pixels fit in the height left after top and bottom padding:
		// for height 100, padding 4 and charWidth 12 that is 92 / 16 = 5 rows. x, y and width must
		// already be set here, because addItem sizes each label from them.
		showRows = (this.height - padding * 2) / (charWidth + padding);
		
		// Parsed with a closing ',' as setContent does, so the last segment becomes rows too.
		parseItems(this.strContent.endsWith(",") ? this.strContent : this.strContent + ",");
		
		setIsUseTab(true);
		name = "TextBox";
	}
	// Splits the content at each ',' and adds the wrapped lines as items
	private void parseItems(String s)
	{
		// A fresh array and zeroed counters drop all earlier rows, so setContent replaces the text
		// instead of appending to it.
		ui = new UBaseUI[128];
		uiIndex = 0;
		tabIndex = 0;
		int firstIndex = 0;
		String[] lines;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == ',')
			{
				// Only text followed by a ',' becomes rows. The constructor and setContent append
				// a trailing ',' so the last segment is kept.
				lines = wrapText(s.substring(firstIndex, i), CONTENT_FONT, width - 16);
				for (int j = 0; j < lines.length; j++)
					this.addItem(lines[j]);
				firstIndex = i + 1;
			}
		}
	}
	protected final void onConfirm()
	{
		parentFocus.returnFocus(GETFOCUS);
		lostFocus();
	}
	protected final void gainFocus(UFocus parent)
	{
		this.parentFocus = parent;
		setState(GETFOCUS);
	}
	public boolean addItem(String s)
	{
		if (uiIndex > (maxItems - 1))
		{
			System.out.println("Item index too large.");
			return false;
		}
		// Every label starts at the box's own y, and render shifts each visible row down by its
		// distance from scrollOffset. The label width leaves room for the scroll bar.
		ui[uiIndex] = new ULabel(s, x + padding / 2, y, width - padding - scrollBarWidth, charWidth + padding);
		ui[uiIndex].setBorder(false);
		ui[uiIndex].setTransparent(true);
		ui[uiIndex].setContent(s);
		ui[uiIndex].setContentAlign(contentAlign);//align
		ui[uiIndex].setBorderColor(borderColor);
		ui[uiIndex].setSelectedColor(selectedColor);
		ui[uiIndex].setSelectedBGColor(selectedBGColor);
		ui[uiIndex].setBGColor(bgColor);
		ui[uiIndex].setContentColor(contentColor);
		ui[uiIndex].setIsUseTab(true);
		// Tab numbers follow row order, so the selectedTab used by render is also a row index.
		if (ui[uiIndex].getIsUseTab()) ui[uiIndex].tab = tabIndex++;
		uiIndex++;
		rowCount = uiIndex;
		return true;
	}
	protected final void updateTabStates()
	{
	}
	public int getShowRows()
	{
		return showRows;
	}
	public boolean isEof()
	{
		return eof;
	}
	public void render(Graphics g, int sx, int sy)
	{
		renderCount++;
		//render back ground
		super.renderBackground(g, sx, sy);
		//render ui
		switch (state)
		{
		case SELECTED:
			g.setColor(selectedColor);
			g.drawRect(x + sx - 1, y + sy - 1, width + 2, height + 2);
			break;
		case GETFOCUS:
			if (!isTransparent)
			{
				g.setColor(selectedBGColor);
				g.fillRect(x + sx, y + sy, width, height);
			}
			break;
		}
		// Keeps the selected row on screen: with 5 rows and scrollOffset 0, selecting row 6 sets
		// scrollOffset to 2, so rows 2 to 6 show. Selecting a row above the window makes it the
		// top row.
		if (selectedTab > (scrollOffset + showRows - 1))
			scrollOffset = selectedTab - showRows + 1;
		else
		if (selectedTab < scrollOffset)
			scrollOffset = selectedTab;
		
		visibleEnd = scrollOffset + showRows;
		// When fewer rows remain than fit, the window stops at the last row and eof is set; for
		// example, 6 rows from offset 2 gives visibleEnd 6 instead of 7.
		if (visibleEnd > uiIndex)
		{
			visibleEnd = uiIndex;
			eof = true;
		}
		else
			eof = false;
		
		for (int i = scrollOffset; i < visibleEnd; i++)
		{
			ui[i].setBGColor(bgColor);
			ui[i].render(g, sx, padding / 2 + sy +
				(i - scrollOffset) * ui[i].height);
		}
		//render scroll bar
		if (isBorder)
		{
			g.setColor(borderColor);
			g.drawRect(x + sx + width - scrollBarWidth - 1, y + sy, scrollBarWidth + 1, height);
			// The thumb's top and length are the shares of all rows before and inside the window,
			// scaled to height - 3 pixels.
			g.fillRect(x + sx + width - scrollBarWidth + 1, y + sy + 2 + ((scrollOffset * (height - 3)) / uiIndex), scrollBarWidth - 2, ((visibleEnd - scrollOffset) * (height - 3) / uiIndex)); 
			
			g.setColor(borderColor);
			g.drawRect(x + sx, y + sy, width, height);
		}
	}
	
	public void setContent(String strContent)
	{
		if (!strContent.endsWith(","))
			strContent = strContent + ",";
		super.setContent(strContent);
		this.strContent = strContent;
		parseItems(this.strContent);
	}
	public void setContentAlign(int align)
	{
		contentAlign = (byte)align;
		for (int j = 0; j < uiIndex; j++)
		{
			ui[j].setContentAlign(contentAlign);
		}
	}
	public void setHeight(int height)
	{
		this.height = height;
		
		// Only the row count follows the new height; each label keeps the fixed row height
		// charWidth + padding.
		showRows = (this.height - padding * 2) / (charWidth + padding);
		
		for (int i = 0; i < uiIndex; i++)
		{
			ui[i].setHeight(charWidth + padding);
		}
	}
	
	public void setTitle(String strTitle)
	{
		this.strTitle = strTitle;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
		for (int i = 0; i < uiIndex; i++)
			this.ui[i].setWidth(this.width - padding - scrollBarWidth);
	}
	public void setX(int x)
	{
		this.x = x;
		for (int i = 0; i < uiIndex; i++)
			this.ui[i].setX(x + padding / 2);
	}
	public void setY(int y)
	{
		this.y = y;
		for (int i = 0; i < uiIndex; i++)
			this.ui[i].setY(y);
	}
}
