/*
 * Base class for a game sprite that keeps a screen position (posX/posY), a position in ground
 * coordinates (onGroundX/onGroundY), per-axis speeds and a bounding box. A caller first stores the
 * pressed direction with setKeyCodeState, then calls Move, moveByCircle or MoveOnGround. These
 * step the sprite by its speed for that direction and then hand control to the subclass's upData.
 * Move and moveByCircle also add offX/offY afterwards, so upData can set an extra shift for the
 * same frame.
 */
package game.libGame;

import game.Ground;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//游戏中所用的角色基类
public abstract class Character extends UtilityTools {

  public String name;//角色名称
  public Image[] per;//装载图片

  /**
   * Screen position that Move, moveByCircle and MoveUseSpeed change; none of these methods changes
   * posZ.
   */
  public int posX = 0;//角色坐标
  public int posY = 0;//角色坐标
  public int posZ = 0;//角色坐标
  /*
   * 在用地面坐标系时由OnGroundX和OnGroundY及场景中的轴记录下位移便可以
   * 知道实际坐标系中怎么作图
   * 实际坐标*/
  public int onGroundX;
  public int onGroundY;

  public int speedX;//角色速度
  public int speedY;//角色速度
  public int speedZ;//角色Z轴速度
  public int ActionTime;//角色动作时间
  public int keyCodeState;//按键状态

  public Image[] Per;
  /**
   * With no setBound call the box runs from 0 to 240 across and 0 to 320 down; MoveOnGround checks
   * ground coordinates against these same four limits.
   */
  public int MaxX = 240, MinX;//角色运动最大和最小坐标
  public int MaxY = 320, MinY;//角色运动最大和最小坐标
  public int offX = 0, offY = 0;//角色移动方向
  public int offXSum = 0, offYSum = 0;//角色移动方向

  public short[][][] dimensionalShortArray;
  public short[][] planarShortArray;
  public int x_offx = 0;
  public int y_offy = 0;

  public Character() {
  }

  public Character(String Name) {
    this.name = Name;
  }

  public Character(String actorName, String imageName) {
    this.name = actorName;
    this.per = new Image[1];
    per[0] = loadImage(imageName);
  }

  /**
   * Only passes the whole range of perx to the inherited loadImages; name and per are not assigned
   * here.
   */
  public Character(String imageName, Image[] perx) {

    loadImages(0, perx.length, perx, imageName);
  }

  //在窗口中的位置加载时的初值
  public void setPos(int XPos, int YPos) {
    posX = XPos;
    posY = YPos;
  }

  //场景中有自己的坐标系数的坐标加载时的初值
  public void setOnGroundPos1(int onGroundX1, int onGroundY1) {
    // Puts the screen and ground positions at the same values, which fits a ground whose origin
    // sits at the screen origin.
    posX = onGroundX1;
    posY = onGroundY1;

    onGroundX = onGroundX1;
    onGroundY = onGroundY1;
  }

  /*
   * 在地面坐标系运动时为坐标提供一个初值
   * 在地面坐标系时可以不去设置
   */
  public void setOnGroundPos(int onGroundX1, int onGroundY1,
                             Ground theGround) {
    onGroundX = onGroundX1;
    onGroundY = onGroundY1;
    // Screen position is the ground position minus the ground's offset: ground point (100, 50)
    // with the ground at (30, 10) is drawn at (70, 40).
    setPos(onGroundX1 - theGround.posX, onGroundY1 - theGround.posY);
  }

  //场景中的角色的移动速度
  public void setSpeed(int sp) {
    this.speedX = sp;
    this.speedY = sp;
    this.speedZ = sp;
  }

  public void setKeyCodeState(int keyCode) {
    keyCodeState = keyCode;
  }

  //设置角色活动空间界限
  public void setBound(int Min_x, int Min_y, int Max_x, int Max_y) {
    this.MaxX = Max_x;
    this.MinX = Min_x;
    this.MaxY = Max_y;
    this.MinY = Min_y;
  }

  public abstract void upData();

  //按键状态移动角色（2上 4左 6右 8下），并限制在边界内
  public void Move() {
    // Only the codes 2, 4, 6 and 8 move the sprite, and each one touches a single axis. Example:
    // code 6 with posX 235, speedX 10 and MaxX 240 gives 245, which is clamped back to 240.
    switch (keyCodeState) {
      case 6:
        posX += speedX;
        if (posX > MaxX) {
          posX = MaxX;
        }
        break;
      case 4:
        posX -= speedX;
        if (posX < MinX) {
          posX = MinX;
        }
        break;
      case 2:

        posY -= speedY;
        if (posY < MinY) {
          posY = MinY;
        }
        break;

      case 8:
        posY += speedY;
        if (posY > MaxY) {
          posY = MaxY;
        }
        break;
    }
    upData();
    // The offset is added after the clamp and after upData, so the final position can end up
    // outside MinX..MaxX or MinY..MaxY.
    posX += offX;
    posY += offY;
  }

  //按键状态移动角色，不限制边界
  public void moveByCircle() {
    switch (keyCodeState) {
      case 6:
        posX += speedX;
        break;
      case 4:
        posX -= speedX;
        break;
      case 2:
        posY -= speedY;
        break;
      case 8:
        posY += speedY;
        break;
    }
    upData();
    posX += offX;
    posY += offY;
  }

  //以速度大小数值来移动角色
  public void MoveUseSpeed() {
    // Ignores keyCodeState and moves along both axes at once; negative speeds move left or up. It
    // does not call upData or add offX/offY.
    posX += speedX;
    if (posX > MaxX) {
      posX = MaxX;
    }
    if (posX < MinX) {
      posX = MinX;
    }

    posY += speedY;
    if (posY > MaxY) {
      posY = MaxY;
    }
    if (posY < MinY) {
      posY = MinY;
    }
  }

  //按键状态在地面坐标系中移动角色
  public void MoveOnGround() {
    // Changes only the ground coordinates; posX/posY stay as they were until something recomputes
    // them, for example setOnGroundPos.
    switch (keyCodeState) {
      case 6:
        onGroundX += speedX;
        if (onGroundX > MaxX) {
          onGroundX = MaxX;
        }
        break;
      case 4:
        onGroundX -= speedX;
        if (onGroundX < MinX) {
          onGroundX = MinX;
        }
        break;
      case 2:
        onGroundY -= speedY;
        if (onGroundY < MinY) {
          onGroundY = MinY;
        }

        break;
      case 8:
        onGroundY += speedY;
        if (onGroundY > MaxY) {
          onGroundY = MaxY;
        }
        break;
    }
    upData();
  }

  //作图
  public abstract void paint(Image[] per, String urlPath, Graphics g);
}
