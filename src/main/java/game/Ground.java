package game;

import game.libGame.UtilityTools;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Ground extends game.libGame.Character {
  Image sky;
  
  boolean isPaintSky;
  
  Image floor;
  
  short[][] groundImgData;
  
  short[][][] map_rect_data;
  
  int start = 0;
  
  int end;
  
  int CircleNum;
  
  int groundDrawTimes = 0;
  
  int width;
  
  int height;
  
  int wallHeight;
  
  public Ground(String str, int mapIndex, Image[] groundImg, int start, int end, int ground_type) {
    // Holds one row per image with its width and height; rows outside start..end stay zero.
    this.groundImgData = new short[groundImg.length][2];
    int i;
    for (i = start; i < end; i++) {
      // ground_type picks the zero padding in file names: 0 none, 1 "0", 3 "00", 2 "000". Any
      // other value leaves the image null, and getWidth then fails.
      if (ground_type == 0) {
        groundImg[i] = loadImage(str + i);
      } else if (ground_type == 1) {
        groundImg[i] = loadImage(str + "0" + i);
      } else if (ground_type == 3) {
        groundImg[i] = loadImage(str + "00" + i);
      } else if (ground_type == 2) {
        groundImg[i] = loadImage(str + "000" + i);
      } 
      this.groundImgData[i][0] = (short)groundImg[i].getWidth();
      this.groundImgData[i][1] = (short)groundImg[i].getHeight();
    } 
    this.dimensionalShortArray = getShort3DArray(str + "bg" + mapIndex + ".mid");
    for (i = 0; i < this.dimensionalShortArray[0].length; i++);
    this.map_rect_data = getShort3DArray(str + "bgRect" + mapIndex + ".mid");
  }
  
  public Ground(String floorName, String skyName) {
    this.floor = loadImage(floorName);
    this.sky = loadImage(skyName);
  }
  
  public Ground(String str, short[][][] sh, short[][] groundImgD, Image[] groundImg, int num) {
    this.end = num;
    if (groundImg == null)
      loadImages(0, num, new Image[num], str); 
    this.groundImgData = groundImgD;
    this.dimensionalShortArray = sh;
  }
  
  public Ground(String bigImgPathName, String cellFilePath, int bigImgNum, String mapFilePathName, int cellStartNum, int cellEndNum) {
    short[][] slice2D = getShort2DArray(cellFilePath + "Slice.mid");
    Image[] img = UtilityTools.loadCellImages(bigImgPathName, slice2D, bigImgNum);
    this.Per = new Image[cellEndNum - cellStartNum];
    for (int i = 0; i < cellEndNum - cellStartNum; i++)
      this.Per[i] = img[cellStartNum + i]; 
    this.dimensionalShortArray = getShort3DArray(mapFilePathName);
  }
  
  public void paint(Image[] Per, String str, Graphics g) {}
  
  public void upData() {}
  
  public void paint(int layer, Image[] Per, String str, Graphics g, int ground_type) {
    for (int j = 0; j < this.dimensionalShortArray[layer].length; j++) {
      // Each tile row is image id, transform, x and y. Tiles are culled against a 640x360 view in
      // world coordinates offset by pos.
      if (this.dimensionalShortArray[layer][j][2] * RATE_UP / RATE_DOWN - this.posX > -640 && this.dimensionalShortArray[layer][j][2] * RATE_UP / RATE_DOWN - this.posX < 640 && this.dimensionalShortArray[layer][j][3] * RATE_UP / RATE_DOWN - this.posY < 360 && 
        UtilityTools.isIntersectingRect(this.dimensionalShortArray[layer][j][2] * RATE_UP / RATE_DOWN - this.posX, this.dimensionalShortArray[layer][j][3] * RATE_UP / RATE_DOWN - this.posY, this.groundImgData[this.dimensionalShortArray[layer][j][0]][0], this.groundImgData[this.dimensionalShortArray[layer][j][0]][1], 0, 0, 640, 360)) {
        this.groundDrawTimes++;
        if (Per[this.dimensionalShortArray[layer][j][0]] == null)
          if (ground_type == 0) {
            Per[this.dimensionalShortArray[layer][j][0]] = loadImage(str + this.dimensionalShortArray[layer][j][0]);
          } else if (ground_type == 1) {
            Per[this.dimensionalShortArray[layer][j][0]] = loadImage(str + "0" + this.dimensionalShortArray[layer][j][0]);
          } else if (ground_type == 3) {
            Per[this.dimensionalShortArray[layer][j][0]] = loadImage(str + "00" + this.dimensionalShortArray[layer][j][0]);
          } else if (ground_type == 2) {
            Per[this.dimensionalShortArray[layer][j][0]] = loadImage(str + "000" + this.dimensionalShortArray[layer][j][0]);
          }  
        drawClip(g, this.dimensionalShortArray[layer][j][2] * RATE_UP / RATE_DOWN - this.posX + 0, this.dimensionalShortArray[layer][j][3] * RATE_UP / RATE_DOWN - this.posY - 2, Per[this.dimensionalShortArray[layer][j][0]], 0, 0, this.groundImgData[this.dimensionalShortArray[layer][j][0]][0], this.groundImgData[this.dimensionalShortArray[layer][j][0]][1], 20, this.dimensionalShortArray[layer][j][1], 1);
      } 
    } 
  }
  
  /**
   * Wraps horizontally over width. Near the seam, the opposite edge is also drawn with a temporary
   * posX, then posX is restored.
   */
  public void circlePaint(int layer, Image[] Per, String str, Graphics g, int lcdWidth, int lcdHeight, int ground_type) {
    int tempX;
    if (this.width > 0) {
      // 6 and 4 are the scroll directions that trigger the wrap; other states draw only once.
      if (this.keyCodeState == 6) {
        if (this.posX >= this.width) {
          this.posX = 0;
        } else if (this.posX >= this.width - lcdWidth) {
          tempX = this.posX;
          this.posX = this.posX - this.width;
          paint(layer, Per, str, g, ground_type);
          this.posX = tempX;
        } 
      } else if (this.keyCodeState == 4) {
        if (this.posX <= 0 - lcdWidth) {
          this.posX = this.width - lcdWidth;
        } else if (this.posX <= 0) {
          tempX = this.posX;
          this.posX = this.width + this.posX;
          paint(layer, Per, str, g, ground_type);
          this.posX = tempX;
        } 
      }  
      paint(layer, Per, str, g, ground_type);
    }
  }
  
  public void setEndAndStart(int start, int end) {
    this.start = start;
    this.end = end;
  }
  
  public void setStartAndEnd(int start, int end) {
    this.start = start;
    this.end = end;
  }
}
