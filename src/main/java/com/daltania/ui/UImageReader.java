/*
 * Supplies images by file name; once set on UManager, it takes the place of the image cache.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Image;

public interface UImageReader{
  Image getImage(String fileName);
}
