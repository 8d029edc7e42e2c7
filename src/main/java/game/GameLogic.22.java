package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

//----------------------------------------
//主状态变更类
//----------------------------------------
public class GameLogic
extends GameInfo
implements GameFinal,GameInfo1,GameInfo2,UCommandListener,UData{
    public static QCSCanvas canvas;


    UBaseUI[] uBaseUI;
    int ui_length;


    int[] gun_num;            //个枪各剩多少
    int[] gun_ord;            //枪的位置

    boolean stage_re;
    byte[] stage_select_num;

    int[][][] stage_pos;

    public Man[] temp_npc;


     public int[] sms_buy;         //短信购买



     private void isLoadZhandou(){
         for(int i=0;i<30;i++){
             int icoX = 0;
             switch(i){
                 case 0:
                 case 1:
                 case 2:
                 case 3:
                    // A -1 slot shows an empty anim; slot values 0..3 pick anims 39..42 via
                    // gun_ord[i]+39.
                    switch(gun_ord[i]){
                        case -1:
                            temp_npc[i+43].setAnim(22,2);
                        break;

                        // Case 0 falls through into 1..3 on purpose, so only value 0 gets the
                        // 13-pixel x offset before the shared setAnim.
                        case 0:
                            icoX=13;
                        case 1:
                        case 2:
                        case 3:
                            temp_npc[i+43].setAnim(gun_ord[i]+39,2);
                        break;
                     }
                        // Slots 0..3 map to npcs 43..46 and to labels "label4".."label7" of the
                        // topmost UI, uBaseUI[ui_length-1].
                        temp_npc[i+43].setPos(uBaseUI[ui_length-1].getUIFromTitle("label"+(i+4)).x+icoX,uBaseUI[ui_length-1].getUIFromTitle("label"+(i+4)).y+12);
                     temp_npc[i+43].isActivity=true;
                    break;

                case 4:
                    // Ends on the last slot holding value 3; if none does, temp_i stays 0 and the
                    // icon sits under label4.
                    if(gun_num[3]>=0){
                        int temp_i=0;
                        for(int j=0;j<gun_ord.length;j++){
                            if(gun_ord[j]==3)
                                temp_i=j;
                        }
                        temp_npc[i+43].setAnim(36,0);
                        temp_npc[i+43].setPos(uBaseUI[ui_length-1].getUIFromTitle("label"+(temp_i+4)).x+6,uBaseUI[ui_length-1].getUIFromTitle("label"+(temp_i+4)).y+34);
                        temp_npc[i+43].isActivity=true;
                    }
                break;
             case 5:
                 temp_npc[i+43].setAnim(15,0);
                 temp_npc[i+43].setPos(uBaseUI[ui_length-1].getUIFromTitle("label"+26).x,uBaseUI[ui_length-1].getUIFromTitle("label"+26).y-10);
                 temp_npc[i+43].isActivity=true;

                 // Case 5 also places npc 7, which is outside the 43+i range used by every other
                 // case.
                 temp_npc[7].setAnim(29,0);
                 temp_npc[7].setPos(uBaseUI[ui_length-1].getUIFromTitle("label"+27).x+1,uBaseUI[ui_length-1].getUIFromTitle("label"+27).y);
                 temp_npc[7].isActivity=true;
                break;
             case 6:
                 // Unlike its neighbours, case 6 leaves isActivity unchanged, so its visibility
                 // depends on earlier state.
                 temp_npc[i+43].setAnim(22,0);
                 temp_npc[i+43].setPos(uBaseUI[ui_length-1].getUIFromTitle("label"+27).x+1,uBaseUI[ui_length-1].getUIFromTitle("label"+27).y-8);
                break;
             case 7:
                 temp_npc[i+43].setAnim(30,0);
                 temp_npc[i+43].isActivity=false;
                break;
             case 8:
                 temp_npc[i+43].setAnim(31,0);
                 temp_npc[i+43].isActivity=false;
                break;
             case 9:
                 temp_npc[i+43].setAnim(32,0);
                 temp_npc[i+43].isActivity=false;
                break;
             case 10:
                 temp_npc[i+43].setAnim(33,0);
                 temp_npc[i+43].isActivity=false;
                break;

             }
         }
     }



     /**
      * Achievements occupy rms_array from index 101 onward; rms_array must hold at least
      * 101+fruition.length entries.
      */
     public void saveFruition(){
        for(int i=0;i<fruition.length;i++){
             rms_array[i+101]=fruition[i];
        }
     }
     public void loadFruition(){
        for(int i=0;i<fruition.length;i++){
            fruition[i]=rms_array[i+101];
        }
     }



    /**
     * stage_select_num[0] picks the page: page 0 has tabs 0..2, page 1 tabs 5..8, page 2 tabs
     * 9..13. A tap on the already selected tab starts the stage; a tap on another unlocked tab
     * only selects it.
     */
    public void selectStage(int x,int y){

        if(stage_select_num[0]==0){
            for(byte i=0;i<3;i++){
                if(uBaseUI[ui_length-1].selectedTab==i&&checkPointInRange(x,y,stage_pos[0][i])!=-1){
                    stage_select_num[1]=uBaseUI[ui_length-1].selectedTab;
                    // Resets the shutter and state counter before changeState(59) so the
                    // transition starts from its first frame.
                    canvas.shutter_count=0;
                    state_count[0]=0;
                    changeState(59);
                    return;
                }else if(stage_select[i]>=0&&checkPointInRange(x,y,stage_pos[0][i])!=-1){
                    uBaseUI[ui_length-1].selectedTab=i;
                    // stage_re marks that the selection moved so the page is redrawn.
                    stage_re=true;
                    return;
                }
            }
        }else if(stage_select_num[0]==1){
            for(byte i=0;i<4;i++){
                if(uBaseUI[ui_length-1].selectedTab==(byte)(i+5)&&checkPointInRange(x,y,stage_pos[1][i])!=-1){
                    stage_select_num[1]=uBaseUI[ui_length-1].selectedTab;
                    canvas.shutter_count=0;
                    state_count[0]=0;
                    changeState(59);
                    return;
                }else if(stage_select[i]>=0&&checkPointInRange(x,y,stage_pos[1][i])!=-1){
                    uBaseUI[ui_length-1].selectedTab=(byte)(i+5);
                    stage_re=true;
                    return;
                }
            }
        }else if(stage_select_num[0]==2){
            for(byte i=0;i<5;i++){
                if(uBaseUI[ui_length-1].selectedTab==(byte)(i+9)&&checkPointInRange(x,y,stage_pos[2][i])!=-1){
                    stage_select_num[1]=uBaseUI[ui_length-1].selectedTab;
                    canvas.shutter_count=0;
                    state_count[0]=0;
                    changeState(59);
                    return;
                }else if(stage_select[i]>=0&&checkPointInRange(x,y,stage_pos[2][i])!=-1){
                    uBaseUI[ui_length-1].selectedTab=(byte)(i+9);
                    stage_re=true;
                    return;
                }
            }
        }
    }


    //存储
    void save() {
        try {
            RecordStore record = RecordStore.openRecordStore("liandong", true);

             ByteArrayOutputStream ba = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(ba);

            // Each sms_buy entry is written as a 4-byte int; e.g. 3 entries give a 12-byte record.
            for(int i=0;i<sms_buy.length;i++){
               out.writeInt(sms_buy[i]);
            }

            byte[] data = ba.toByteArray();
            // The store holds a single record; the first save adds it as id 1, later saves
            // overwrite id 1.
            if (record.getNumRecords() == 0) {
                record.addRecord(data, 0, data.length);
            } else {
                record.setRecord(1, data, 0, data.length);
            }

            out.close();
            ba.close();
            record.closeRecordStore();
        } catch (Exception ex) {
            System.out.println("record saveEditContent " + ex);
        }
    }

    // 读取
    final boolean load() {
        try {
            RecordStore record = RecordStore.openRecordStore("liandong", true);
            // getRecord(1) throws on a fresh store; the catch then returns false and sms_buy keeps
            // its values.
            byte[] data = record.getRecord(1);
            ByteArrayInputStream ba = new ByteArrayInputStream(data);
            DataInputStream ds = new DataInputStream(ba);

            // Reads back exactly sms_buy.length ints, so the array length must match what save
            // wrote or the read ends early with an exception.
            for(int i=0;i<sms_buy.length;i++){
               sms_buy[i]=ds.readInt();
            }

            ds.close();
            ba.close();
            record.closeRecordStore();
            return true;
        } catch (Exception ex) {
            System.out.println("record loadEditContent " + ex);
        }
        return false;
    }

}
