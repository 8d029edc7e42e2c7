package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.cwa.GameKey;
import game.libGame.UtilityTools;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game state, menu, shop, map-select, mission, pause and text-scrolling logic, plus release of
 * level resources. Inherits its state fields from GameInfo.
 */
public class GameLogic extends GameInfo implements GameFinal, GameInfo1,GameInfo2,UCommandListener,UData {

    public static QCSCanvas canvas      = null;  // 引用QCSCanvas
    public static boolean isNotifyPause = false;
    public static Image imageExit       = null;  // 退出图片

    /**
    /* 菜单选项
    /**/
    int option_inf_pos   = 0, // 滚动文字的当前位置
        ui_length;
    int bloodNum,bloodMax;

    byte   map_select; // 地图界面选择信息
              
    Ground          _ground[]     = null; // 地图层
    Gun             gun;
    Prop            prop_array[][]= null; // 道具层
    public Man      temp_npc[]    = null; // 临时存放npc层
    Man             _npc[][]      = null; // npc层
    int FONTHEIGHT  = 0; // 字体高度

    int bullet_num[],
        gun_num[],
        gun_ord[],
        gun_part[],
        shop_select[];

    byte  stage_select_num []  = null;
    
    public int transType;

    /**
    /* 日记信件相关
    /**/
    int diaryPaintStart;
    int letterPaintStart;
    int maxOpened[];

    int Music_volume;
    GameLogicAttachment gla;

    UBaseUI uBaseUI[];

    private void gameKey_1(){}

    /**
     *   按键处理
     * @param _type
     * 0：上
     * 1：下
     * 2：左
     * 3：右
     *
     */
    public void upDownKey(byte _type){
        // State 60 is a grid of tabs: 0..6 form the top row, then rows of five (7..11, 12..16,
        // 17..21). Up from the top row goes to 17, and up from row 7..11 returns to 0. Other rows
        // move by one row (-5 or +5).
        if(gameState == 60){
            if(_type==0){
                if(uBaseUI[ui_length-1].selectedTab>=0&&uBaseUI[ui_length-1].selectedTab<=6){
                    uBaseUI[ui_length-1].selectedTab=17;
                }else if(uBaseUI[ui_length-1].selectedTab>6&&uBaseUI[ui_length-1].selectedTab<=11){
                    uBaseUI[ui_length-1].selectedTab=0;
                }else if(uBaseUI[ui_length-1].selectedTab>11){
                    uBaseUI[ui_length-1].selectedTab-=5;
                }
            }else if(_type==1){
                if(uBaseUI[ui_length-1].selectedTab>=0&&uBaseUI[ui_length-1].selectedTab<=6){
                    uBaseUI[ui_length-1].selectedTab=7;
                }else if(uBaseUI[ui_length-1].selectedTab>6&&uBaseUI[ui_length-1].selectedTab<=16){
                    uBaseUI[ui_length-1].selectedTab+=5;
                }else if(uBaseUI[ui_length-1].selectedTab>16){
                    uBaseUI[ui_length-1].selectedTab=0;
                }
            }else if(_type==2){
                // Left from 0 wraps to 6. Left from the first tab of a five-wide row (7, 12, 17)
                // adds 4, wrapping to that row's last tab. For example, 12 goes to 16.
                if(uBaseUI[ui_length-1].selectedTab==0){
                    uBaseUI[ui_length-1].selectedTab=6;
                }else if(uBaseUI[ui_length-1].selectedTab!=7&&uBaseUI[ui_length-1].selectedTab!=12&&uBaseUI[ui_length-1].selectedTab!=17){
                    uBaseUI[ui_length-1].selectedTab--;
                }else{
                    uBaseUI[ui_length-1].selectedTab+=4;
                }
            }else if(_type==3){
                // Right from 6 wraps to 0. Right from a row's last tab (11, 16, 21) subtracts 4 to
                // reach its first tab, so 16 goes to 12.
                if(uBaseUI[ui_length-1].selectedTab==6){
                    uBaseUI[ui_length-1].selectedTab=0;
                }else if(uBaseUI[ui_length-1].selectedTab!=11&&uBaseUI[ui_length-1].selectedTab!=16&&uBaseUI[ui_length-1].selectedTab!=21){
                    uBaseUI[ui_length-1].selectedTab++;
                }else{
                    uBaseUI[ui_length-1].selectedTab-=4;
                }
            }
        }else if(gameState == 64){
            // In the shop, the form's selectedTab is the highlighted visible row, from 0 to 3.
            // shop_select[0] and shop_select[1] are the absolute item index per tab, and
            // shop_select[2] and shop_select[3] are the scroll offset. When the highlight is at
            // the edge of the view, the offset moves instead of the highlight.
            if(uBaseUI[ui_length-1].selectedTab==0){ //商店tab0
                if(_type==0){
                    if(uBaseUI[ui_length-1].getUIFromTitle("form0").selectedTab>0&&shop_select[0]>0){
                        uBaseUI[ui_length-1].getUIFromTitle("form0").selectedTab--;
                        shop_select[0]--;
                    }else if(shop_select[0]>0){
                            shop_select[2]--;
                            shop_select[0]--;
                    }
                }else if(_type==1){
                    // Tab 0 holds items 0..3, so it never scrolls further than four visible rows
                    // allow.
                    if(uBaseUI[ui_length-1].getUIFromTitle("form0").selectedTab<3&&shop_select[0]<3) {
                        uBaseUI[ui_length-1].getUIFromTitle("form0").selectedTab++;
                        shop_select[0]++;
                    }else if(shop_select[0]<3){
                        shop_select[2]++;
                        shop_select[0]++;
                    }
                }
            }else if(uBaseUI[ui_length-1].selectedTab==1){ //商店tab1
                if(_type==0){
                    if(uBaseUI[ui_length-1].getUIFromTitle("form1").selectedTab>0&&shop_select[1]>0){
                        uBaseUI[ui_length-1].getUIFromTitle("form1").selectedTab--;
                        shop_select[1]--;
                    }else if(shop_select[1]>0){
                        shop_select[3]--;
                        shop_select[1]--;
                    }
                }else if(_type==1){
                    // Tab 1 holds items 0..9 shown four at a time. With the highlight on row 3,
                    // pressing down scrolls the offset until the index reaches 9.
                    if(uBaseUI[ui_length-1].getUIFromTitle("form1").selectedTab<3&&shop_select[1]<9){
                        uBaseUI[ui_length-1].getUIFromTitle("form1").selectedTab++;
                        shop_select[1]++;
                    }else if(shop_select[1]<9){
                        shop_select[3]++;
                        shop_select[1]++;
                    }
                }
            }

            
        }else if(gameState == 20 && gameStage == 6){
            if(_type==0){
                if(map_25[stage_select_num[1] * 25 + map_select][7] == 1 && (stage_rms[map_select]==1 || stage_rms[map_select-5]==1)){
                    map_select -= 5;
                }
            }else if(_type==1){
                if(map_25[stage_select_num[1] * 25 + map_select][8] == 1 && (stage_rms[map_select]==1 || stage_rms[map_select+5]==1)){
                    map_select += 5;
                }
            }else if(_type==2){
                if(map_25[stage_select_num[1] * 25 + map_select][9] == 1 && (stage_rms[map_select]==1 || stage_rms[map_select-1]>=1)){
                    map_select -= 1;
                }
            }else if(_type==3){
                if(map_25[stage_select_num[1] * 25 + map_select][10] == 1 && (stage_rms[map_select]>=1 || stage_rms[map_select+1]>=1)){
                    map_select += 1;
                }
            }
        }
    }

    /**
     * The result is the mini-map tile for cell i, from 0 to 15.
     */
    public int CheckMiniMap(int i){
         // The four passage flags are packed as decimal digits: up is the ones digit, down the
         // tens, left the hundreds and right the thousands. A flag other than 0 or 1 matches no
         // case, and the method returns 0.
         int s = map_25[stage_select_num[1] * 25 + i][7] + map_25[stage_select_num[1] * 25 + i][8] * 10 + map_25[stage_select_num[1] * 25 + i][9] * 100 + map_25[stage_select_num[1] * 25 + i][10] * 1000;
         int s1 = 0;
         
         /**
          *  由上下左右四个方向的通路组合得到小地图格子的编号
          */
         switch(s){
             case   0: s1 =  0; break;
             case   1: s1 =  1; break;
             case  10: s1 =  2; break;
             case  11: s1 =  3; break;
             case 100: s1 =  4; break;
             case 101: s1 =  5; break;
             case 110: s1 =  6; break;
             case 111: s1 =  7; break;
             case 1000: s1 =  8; break;
             case 1001: s1 =  9; break;
             case 1010: s1 = 10; break;
             case 1011: s1 = 11; break;
             case 1100: s1 = 12; break;
             case 1101: s1 = 13; break;
             case 1110: s1 = 14; break;
             case 1111: s1 = 15; break;
         }
         
         return s1;
    }

    void promptFrameLogic(){}
    void promptFrameGraphic(Graphics g){
        canvas.paintPromptFrame(g);
    }
    
    void promptFrameKey(Graphics g){

    }

    /**
     * The mission count is the first column of the playerLevel row of mission_start_data, plus
     * one. A playerLevel past the table is clamped to the last row. Every mission gets the same
     * placeholder text array.
     */
    void initMission(){
        String[] str={"11111"};
        mission_array=new Mission[mission_start_data[playerLevel>=mission_start_data.length?mission_start_data.length-1:playerLevel][0]+1];
        for(int i=0;i<mission_array.length;i++){
            mission_array[i]=new Mission(mission_data[i],str);
        }
        
    }
    void initUIImage(){}
    
    /**
     * Searches backwards from the row before playerLevel for the latest entry of this type (0 is
     * diary, otherwise letter) and takes its opened count. When playerLevel is past the table,
     * maxOpened keeps its old value. Either way, the matching paint start is reset to it.
     */
    void testMaxOpened(int type){
        if(playerLevel < mission_start_data.length){
            for(int i = playerLevel - 1;i >= 0;i--){
                if(mission_start_data[i][1] == type){
                    maxOpened[type] = mission_start_data[i][2];
                    break;
                }
            }
        }
        if(type == 0){ // 日记
            diaryPaintStart = maxOpened[type];
        }else{                  // 信
            letterPaintStart = maxOpened[type];
        }
    }
    
    void switchMenuWord(){}
    
    void changeStage(int stage){
        gameStage = stage;
    }
    
    void refreshPropImg(){
    }
    
    
    private void initProp(){
    }
    
    /**
     * References are nulled before System.gc() so that the props and their images can be
     * collected.
     */
    private void freeProp(){
        if(prop_array != null){
            for(int i = 0;i < prop_array.length;i++){
                for(int j = 0;j < prop_array[i].length;j++){
                    prop_array[i][j]  = null;
                }
            }
        }
        System.gc();
    }
        
    /**
     * Releases the map, the gun, the NPCs and all image groups before changing level.
     */
    void freeRes(){
        if(_ground != null){ // 地图层清理
            for(int i = 0;i < _ground.length;i++){
                _ground[i] = null;
            }
        }
        
        if(gun != null){
            gun      = null;
        }
        
        for(int i = 0;i < _npc.length;i++){          // NPC层
            if(_npc[i] != null){
                for(int j = 0;j < _npc[i].length;j++){
                    _npc[i][j] = null;
                }
            }
            UtilityTools.clearNpc(temp_npc);
            UtilityTools.clearImages(specific_img);
            UtilityTools.clearImages(ground_img);
            UtilityTools.clearImages(npc_img);
            UtilityTools.clearImages(mini_game_img);
            UtilityTools.clearImages(temp_img);
            UtilityTools.clearImages(gun_img);
            UtilityTools.clearImages(temp_image);
            freeUIRes();
            
            System.gc();
        }
    }
    
    /**
     * This lighter release keeps most image groups. It drops only temp_npc[86] and the two images
     * in temp_img[23], besides the map, the NPCs, the ground and NPC images, and the UI resources.
     */
    void freeRes1(){
        if(_ground != null){ // 地图层清理
          for(int i = 0;i < _ground.length;i++){
             _ground[i] = null;
          }
        }

        for(int i = 0;i < _npc.length;i++){     // NPC层
            if(_npc[i] != null){
               for(int j = 0;j < _npc[i].length;j++){
                   _npc[i][j] = null;
               }
            }
        }
        temp_npc[86]=null;
        temp_img[23][0]=null;
        temp_img[23][1]=null;

        UtilityTools.clearImages(ground_img);
        UtilityTools.clearImages(npc_img);

        freeUIRes();
        
        System.gc();
    }

    /**
     * Drops only the NPC layer and its images, leaving the map and other images loaded.
     */
    void quickFree(){
        for(int i = 0;i < _npc.length;i++){          // NPC层
            if(_npc[i] != null){
                for(int j = 0;j < _npc[i].length;j++){
                    _npc[i][j] = null;
                }
            }
        }
        UtilityTools.clearImages(npc_img);
    }
    
    void freeUIRes(){
    }
    
    private void freeGameRes(){
	UtilityTools.clearImages(ground_img);
	UtilityTools.clearImages(npc_img,1);
	UtilityTools.clearImages(mini_game_img,1);
    }
    
     /**
  *  隐藏时的处理
  */
    public void hideNotify() {
        // 关闭音乐
        // 载入游戏退出图片
        if(gameState != 78){
            if(imageExit == null) {
                imageExit = UtilityTools.loadImage("frame/new/40");
            }
            isNotifyPause = true;
            if(volume > 0) {
                Music_volume=volume;//记忆音量大小
                volume = 0;
            }
        }
        
        // 停止所有声音（包括音乐）
        UtilityTools.soundStop(UtilityTools.sound);
        
        // Key state is reset so that a key held when the app was hidden does not stay pressed
        // after it returns.
        GameKey.getInstance(transType).keyDelayInit();
        GameKey.getInstance(transType).keyPInit();
    }

    public void showNotify() {
        // Music resumes only if hideNotify saved a volume. Music_volume is cleared so a later show
        // cannot restore it twice. Only states 14, 18 and 34 restart a track.
        if(Music_volume > 0) {
            volume = Music_volume;
            Music_volume = 0;

            switch(gameState) { // 按状态恢复音乐
                case    14:
                    gla.startSound(5,1);
                    break;
                case    18:
                    gla.startSound(5,1);
                    break;
                case    34:
                    gla.startSound(4,1);
                    break;
            }

        }
    }	
    
    public void paintNotifyPause(Graphics g) {
        canvas.clearScreen(0xa79984, g); // 清屏

        g.setColor(0xffffff);

        if(imageExit != null) {
          g.drawImage(imageExit, 0, 0, 0);
        }

        // Anchor 33 is Graphics.HCENTER | Graphics.BOTTOM, so the text is centred at x = 320, the
        // middle of the 640-wide screen.
        g.drawString("\u70b9\u51fb\u5c4f\u5e55\u8fd4\u56de\u6e38\u620f", 320, 180, 33); // 提示点击继续
    }

    /**
     * Wraps one string into chunks of len characters, with a line spacing of FONTHEIGHT+2. The
     * final chunk takes whatever remains.
     */
    private void manyStringDraw(String[] strTemp,int line,int x,int y,int len,Graphics g){
         int tp=lineCount(strTemp[line].length(),len);
         for(byte j=0;j<tp;j++){
            g.drawSubstring(strTemp[line],j*len , strTemp[line].length()-j*len>len?len:strTemp[line].length()-j*len , x , y+(FONTHEIGHT+2)*j , 0);
         }
    }

    /**
     * str2 starts on the line right after the last line of str1, each in its own colour.
     */
    private void manyColourStringDraw(String str1,String str2,int colour1,int colour2,int x,int y,int len,Graphics g){//定行数定长度
         int tp1=lineCount(str1.length(),len);
         int tp2=lineCount(str2.length(),len);
         g.setColor(colour1);
         for(byte j=0;j<tp1;j++){
            g.drawSubstring(str1,j*len , str1.length()-j*len>len?len:str1.length()-j*len , x , y+(FONTHEIGHT+2)*j , 0);
         }

         g.setColor(colour2);
         for(byte j=0;j<tp2;j++){
            g.drawSubstring(str2,j*len , str2.length()-j*len>len?len:str2.length()-j*len , x , y+(FONTHEIGHT+2)*j+(FONTHEIGHT+2)*tp1, 0);
         }
    }

    private void manyStringDraw(String[] strTemp,int line,int x,int y,int len,Graphics g,int y_up,int y_down){
        int tp=lineCount(strTemp[line].length(),len);
        for(byte j=0;j<tp;j++){

           // Only lines overlapping the band from y_up to y_down are drawn. This avoids drawing
           // text the clip would hide anyway.
           if((FONTHEIGHT+2)*j+y+FONTHEIGHT >= y_up && (FONTHEIGHT+2)*j+y <= y_down){
              g.drawSubstring(strTemp[line],j*len , strTemp[line].length()-j*len>len?len:strTemp[line].length()-j*len , x , y+(FONTHEIGHT+2)*j , 0);
           }

        }
    }

    private void manyColourStringDraw(String str1,String str2,int colour1,int colour2,int x,int y,int len,Graphics g,int y_up,int y_down){//定行数定长度
         int tp1=lineCount(str1.length(),len);
         int tp2=lineCount(str2.length(),len);
         g.setColor(colour1);
         for(byte j=0;j<tp1;j++){

            if((FONTHEIGHT+2)*j+y+FONTHEIGHT >= y_up && (FONTHEIGHT+2)*j+y <= y_down){
                g.drawSubstring(str1,j*len , str1.length()-j*len>len?len:str1.length()-j*len , x , y+(FONTHEIGHT+2)*j , 0);
            }

         }

         g.setColor(colour2);
         for(byte j=0;j<tp2;j++){

            // The second string's line position is offset by tp1 lines, matching where it is
            // drawn.
            if((j+tp1)*(FONTHEIGHT+2)+y+FONTHEIGHT  >= y_up && (j+tp1)*(FONTHEIGHT+2)+y <= y_down){
                g.drawSubstring(str2,j*len , str2.length()-j*len>len?len:str2.length()-j*len , x , y+(FONTHEIGHT+2)*j+(FONTHEIGHT+2)*tp1, 0);
            }

         }
    }

    /**
     * Ceiling division. For example, 25 characters at 10 per line gives 3 lines. A c of 0 throws
     * ArithmeticException.
     */
    private int lineCount(int l,int c){
         int v=l/c;
         if((l%c)!=0){v++;}
         return v;
    }

    /**
     * The text scrolls up by wordSollorSpeed each call inside a box whose bottom edge is y. Once
     * the whole text plus the box height has passed, the position restarts at -FONTHEIGHT+5 so the
     * text re-enters from below. The two-colour mode also reads word[lineIndex+1].
     */
    private void wordSollor(String[] word,int lineIndex,int wordNum,int x,int y,int width,int height,int drawType,int colour1,int colour2,Graphics g){
        int OFFSET_X=0;
        int OFFSET_Y=0;
        option_inf_pos+=wordSollorSpeed;

        if(drawType == 0){//单色滚字
            if(option_inf_pos >= lineCount(word[lineIndex].length(),wordNum)*(FONTHEIGHT+2)+height){
               option_inf_pos=-FONTHEIGHT+5;
            }
        }else{          //双色
            if(option_inf_pos >= lineCount(word[lineIndex].length(),wordNum)*(FONTHEIGHT+2)+lineCount(word[lineIndex+1].length(),wordNum)*(FONTHEIGHT+2)+height){
               option_inf_pos=-FONTHEIGHT+5;
            }
        }

       g.setClip(OFFSET_X+x,OFFSET_Y+y-height,width,height);

       if(drawType == 0){//单色
          manyStringDraw(word,lineIndex,x,OFFSET_Y+y-option_inf_pos-5,wordNum,g,OFFSET_Y+y-height,OFFSET_Y+y);
       }else{
          manyColourStringDraw(word[lineIndex],word[lineIndex+1],colour1,colour2,x,OFFSET_Y+y-option_inf_pos-5,wordNum,g,OFFSET_Y+y-height,OFFSET_Y+y);
       }

       // The clip is restored to the full 640x360 screen, so later drawing is not confined to the
       // scroll box.
       g.setClip(0,0,640,360);
    }

    /**
     * Type 0 rebuilds the owned guns and parts from the inventory and then fills the magazines.
     * Type 1 only refills the magazines. Type 2 syncs the magazine from the current gun and picks
     * the health portrait.
     */
    public void CheckBulletNum(int type){
         switch(type){
             case 0:
                 {
                       for(int i = 0;i < gun_part.length;i++){
                          gun_part[i] =  0;
                       }
                       
                       for(int i = 0;i < gun_num.length;i++){
                          // A gun_num of -1 means the gun is not owned. Its base item raises it to
                          // 0, and its upgrade item adds level-1, but only once the gun is owned.
                          gun_num[i] = -1;
                       }
                       
                       for(int i = 0;i < gun_ord.length;i++){
                          gun_ord[i] = -1;
                       }

                       for(int i = 0;i < item_take.length;i++){
                          switch(item_take[i]){
                             case 0: gun_num[0]++; break;

                             case 1:
                                if(gun_num[0] >= 0){
                                   gun_num[0] += item_level[1] - 1;
                                   gun_part[0] += item_level[1];
                                }
                                break;                                    
                                
                             case 2: gun_part[1] += item_level[2];break;

                             case 3: gun_num[3]++; break;

                             case 5: gun_num[1]++; break;

                             case 6:
                                if(gun_num[1] >= 0){
                                   gun_num[1] += item_level[6] - 1;
                                   gun_part[2] += item_level[6];
                                }
                                break;
                                
                             case 7: gun_part[3] += item_level[7];break;
                                
                             case 8: gun_part[8] += item_level[8];break;

                             case 9: gun_part[6] += item_level[6];break;

                             case 10: gun_num[2]++;break;

                             case 11:
                                 if(gun_num[2] >= 0){
                                    gun_num[2] += item_level[11] - 1;
                                    gun_part[4] += item_level[11];
                                 }
                                 break;
                                    
                             case 12: gun_part[5] += item_level[12];break;

                             case 13: gun_part[7]++; break;
                          }
                       }

                       // gun_ord lists the owned gun indices in ascending order, packed into the
                       // front slots. Unused slots stay -1.
                       for(int i = 0;i < gun_num.length;i++){
                          if(gun_num[i] != -1){
                             for(int j = 0;j < gun_ord.length;j++){
                                if(gun_ord[j] == -1){
                                   gun_ord[j] = i;
                                   break;
                                }
                             }
                          }
                       }
                       
                       // The magazine limits are 30 for the M4A1, 8 for the shotgun and 6 for the
                       // handgun. The loaded count is the smaller of the limit and the total held.
                       if(bulletM4A1 >= 30){
                          bulletM4A1_use     = 30;
                       }else{
                          bulletM4A1_use     = bulletM4A1;
                       }
                       
                       if(bulletShotgun >= 8){
                          bulletShotgun_use  = 8;
                       }else{
                           bulletShotgun_use  = bulletShotgun;
                       }

                       if(bulletHandgun >= 6){
                          bulletHandgun_use   = 6;
                       }else{
                          bulletHandgun_use   = bulletHandgun;
                       }
                  }
                  break;

            case 1:
                        if(bulletM4A1 >= 30){
                           bulletM4A1_use     = 30;
                        }else{
                           bulletM4A1_use     = bulletM4A1;
                        }

                        if(bulletShotgun >= 8){
                           bulletShotgun_use  = 8;
                        }else{
                           bulletShotgun_use  = bulletShotgun;
                        }
                        
                        if(bulletHandgun >= 6){
                           bulletHandgun_use   = 6;
                        }else{
                           bulletHandgun_use   = bulletHandgun;
                        }
           break;

            case 2:
                    if(gun.state == 0){
                      bulletM4A1_use = gun.bullet ;
                    }else if(gun.state == 1){
                      bulletShotgun_use = gun.bullet ;
                    }else if(gun.state == 3 || gun.state == 6){
                      bulletHandgun_use = gun.bullet ;
                    }

                    // Above two thirds of bloodMax the portrait uses actor index 15, above one
                    // third it uses 38, and otherwise 16. Integer division applies, so with a
                    // bloodMax of 100 the thresholds are 66 and 33.
                    if(bloodNum > (2 * bloodMax / 3)){ 
                       temp_npc[48].Actor_Index = 15;
                    }else if(bloodNum > (bloodMax / 3)){
                       temp_npc[48].Actor_Index = 38;
                    }else{
                       temp_npc[48].Actor_Index = 16;
                    }
            break;
         }

        // The handgun reserve is reset to 999 on every call, whatever the branch, so its reserve
        // is effectively never used up.
        bulletHandgun = 999;
        // bullet_num holds the loaded and reserve pair for each gun: indices 0 and 1 for the
        // handgun, 2 and 3 for the M4A1, and 4 and 5 for the shotgun. Reserve is the total minus
        // the loaded count, except for the handgun, which shows its fixed total.
        bullet_num[0] = bulletHandgun_use;         // 手枪可用子弹
        bullet_num[1] = bulletHandgun;
        
        bullet_num[2] = bulletM4A1_use;            // 突击步枪......最多30发
        bullet_num[3] = bulletM4A1-bulletM4A1_use; // 突击步枪库存子弹
        
        bullet_num[4] = bulletShotgun_use;             // 霰弹枪...最多8发
        bullet_num[5] = bulletShotgun - bulletShotgun_use;  // 霰弹枪库存子弹
    }
    
   
}
