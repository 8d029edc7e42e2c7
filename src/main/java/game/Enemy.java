package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Enemy extends Man {
  /**
   * Static tables indexed by enemyIndex, loaded once and shared by all enemies of the same type.
   * The array length is fixed by the first constructor's totalEnemyNum.
   */
  public static short[][][][] action3D;
  
  public static short[][][][] frame3D;
  
  public static short[][][] slice2D;
  
  int enemyIndex;
  
  public Enemy(Image[] img, String strPath, boolean hasSpecific, Image[] imageT, int totalEnemyNum, int enemyIndex) {
    this.enemyIndex = enemyIndex;
    if (slice2D == null)
      slice2D = new short[totalEnemyNum][][]; 
    if (frame3D == null)
      frame3D = new short[totalEnemyNum][][][]; 
    if (action3D == null)
      action3D = new short[totalEnemyNum][][][]; 
    if (slice2D[enemyIndex] == null)
      slice2D[enemyIndex] = getShort2DArray(strPath + "Slice.mid"); 
    if (frame3D[enemyIndex] == null)
      frame3D[enemyIndex] = getShort3DArray(strPath + "Frame.mid"); 
    if (action3D[enemyIndex] == null)
      action3D[enemyIndex] = getShort3DArray(strPath + "Action.mid"); 
    if (hasSpecific) {
      // The last image slot is skipped; with hasSpecific it receives the shared image held in
      // imageT[0].
      for (int i = 0; i < img.length - 1; i++) {
        if (img[i] == null)
          img[i] = loadImage(strPath + "Img" + i); 
      } 
      if (imageT[0] == null)
        imageT[0] = loadImage("/npc/specific/Img0"); 
      img[img.length - 1] = imageT[0];
    } else {
      for (int i = 0; i < img.length - 1; i++) {
        if (img[i] == null)
          img[i] = loadImage(strPath + "Img" + i); 
      } 
    } 
  }
  
  /**
   * Resets an out-of-range frame to 0, except for playType 1, which leaves it unchanged.
   */
  private void deBug() {
    if (this.Frame_Index < 0 || this.Frame_Index >= action3D[this.enemyIndex][this.Actor_Index].length) {
      if (this.playType == 1)
        return;
      this.Frame_Index = 0;
    }
    if (frame3D[this.enemyIndex] == null);
  }
  
  public void paint(Image[] per, String strPath, Graphics g) {
    deBug();
    short frameId;
    try {
      // An invalid actor or frame index skips drawing for this call instead of failing.
      frameId = action3D[this.enemyIndex][this.Actor_Index][this.Frame_Index][1];
    } catch (RuntimeException runtimeException) {
      runtimeException.printStackTrace();
      return;
    } 
    for (int i = 0; i < frame3D[this.enemyIndex][frameId].length; i++) {
      short clipId = frame3D[this.enemyIndex][frameId][i][0];
      // Slice images are loaded on first use and cached in the caller's array.
      if (per[slice2D[this.enemyIndex][clipId][0]] == null)
        per[slice2D[this.enemyIndex][clipId][0]] = loadImage(strPath + "Img", slice2D[this.enemyIndex][clipId][0]); 
      drawClip(g, this.posX + frame3D[this.enemyIndex][frameId][i][1], this.posY + frame3D[this.enemyIndex][frameId][i][2], per[slice2D[this.enemyIndex][clipId][0]], slice2D[this.enemyIndex][clipId][1], slice2D[this.enemyIndex][clipId][2], slice2D[this.enemyIndex][clipId][3], slice2D[this.enemyIndex][clipId][4], 20, frame3D[this.enemyIndex][frameId][i][3], 0);
    } 
  }
  
  public void upData() {
    if (this.Actor_Index < action3D[this.enemyIndex].length && this.Frame_Index < action3D[this.enemyIndex][this.Actor_Index].length) {
      int length = action3D[this.enemyIndex][this.Actor_Index][this.Frame_Index].length;
    }
    this.ActionTime++;
    // A frame duration of 1 or less advances every tick; otherwise the frame advances every
    // duration * Actor_Speed ticks.
    if (action3D[this.enemyIndex][this.Actor_Index][this.Frame_Index][0] <= 1 || this.ActionTime % (action3D[this.enemyIndex][this.Actor_Index][this.Frame_Index][0] * this.Actor_Speed) == 0) {
      switch (this.playType) {
        // 0 loops, 2 holds on the last frame, 4 plays once and resets to frame 0, and 3 moves on
        // to next_ani_id.
        case 0:
          if (this.Frame_Index < action3D[this.enemyIndex][this.Actor_Index].length - 1) {
            this.Frame_Index++;
            this.isAnimEnd = false;
            break;
          }
          this.isAnimEnd = true;
          this.Frame_Index = 0;
          break;
        case 2:
          if (this.Frame_Index < action3D[this.enemyIndex][this.Actor_Index].length - 1) {
            this.Frame_Index++;
            this.isAnimEnd = false;
            break;
          }
          this.isAnimEnd = true;
          break;
        case 3:
          // After the last frame the action switches to next_ani_id.
          if (this.Frame_Index < action3D[this.enemyIndex][this.Actor_Index].length - 1) {
            this.Frame_Index++;
            break;
          }
          setAnim(this.next_ani_id, 0);
          break;
        case 4:
          if (this.Frame_Index < action3D[this.enemyIndex][this.Actor_Index].length - 1 && !this.isAnimEnd) {
            this.Frame_Index++;
            this.isAnimEnd = false;
            break;
          }
          this.Frame_Index = 0;
          this.isAnimEnd = true;
          break;
        default:
          break;
      } 
    }
  }
  
  public void setAnim(int anim_id, int iType) {
    // An out-of-range id keeps the current action but still resets the frame and the play type.
    if (anim_id >= 0 && anim_id < action3D[this.enemyIndex].length)
      this.Actor_Index = anim_id; 
    this.playType = iType;
    this.Frame_Index = 0;
    this.isAnimEnd = false;
  }
}
