package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;
import com.daltania.ui.UTextBox;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;

// Handles UI relation stacks, event bookkeeping and string modification for text boxes.
public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {

    int index;
	int[] index_select;
	String[] ui_now_name;
	int ui_length;
	int[][][] ui_relation_load;
	int[][] ui_relation_select;
	int[] ui_relation_view_length;
	int ui_relation_size;
	String[][] ui_relation_str;
	boolean ui_2_view;
	private String str_event_kuang;
	private String[] str_event_kuang_arr;
	private byte[] event_manage;
	UBaseUI[] uBaseUI;


    public void loadUIRelation(String ui_name[], int ui_load[][], int ui_load_view_length,
                               int[] select_index) {
        if (ui_relation_str == null) {
            ui_relation_str = new String[10][];
            ui_relation_size = 0;
            ui_relation_load = new int[10][][];
            ui_relation_view_length = new int[10];
            ui_relation_select = new int[10][];
            index_select = new int[10];
        }
        // Before pushing, saves the current top's selection, visible length and index so they can
        // be restored when this level is popped.
        if (ui_relation_size > 0) {
            ui_relation_select[ui_relation_size - 1] = select_index;
            ui_relation_view_length[ui_relation_size - 1] = ui_length;
            index_select[ui_relation_size - 1] = index;
        }
        ui_now_name = ui_name;
        // The caller's names array is stored, not copied; the slot index is the size before
        // incrementing, so an 11th push with fixed capacity 10 throws
        // ArrayIndexOutOfBoundsException.
        ui_relation_str[ui_relation_size] = ui_name;
        ui_relation_load[ui_relation_size] = ui_load;
        ui_relation_size++;
        index = 0;
        for (int i = 0; i < ui_name.length; i++) {
            // Each ui_load row must hold at least two entries and have the same count as ui_name,
            // or indexing fails.
            loadUI(ui_name[i], ui_load[i][0], ui_load[i][1]);
        }
        ui_length = ui_load_view_length;
        ui_2_view = true;

    }

    public int[] normal_select_index() {
        int[] temp = new int[uBaseUI.length];
        // Stops at the first null entry, so later slots stay 0 even if non-null entries follow.
        for (int i = 0; i < uBaseUI.length && uBaseUI[i] != null; i++) {
            temp[i] = uBaseUI[i].selectedTab;
        }
        return temp;
    }

    void addEvent(byte type) {
        for (int i = 0; i < event_manage.length; i++) {
            // A zero byte marks a free slot, so type 0 can never be queued; when every slot is
            // full the event is silently dropped.
            if (event_manage[i] == 0) {
                event_manage[i] = type;
                break;
            }
        }
    }

    void setEventStr(String str, int type) {
        if (type == 0) {
            for (int i = 0; i < str_event_kuang_arr.length; i++) {
                if (str_event_kuang_arr[i] == null) {
                    str_event_kuang_arr[i] = str;
                    break;
                }
            }
        } else if (type == 1) {
            str_event_kuang = str;
        }
    }

    // Appends commas so the text fills up the remaining rows of the box.
    public String str_modify(String str, int off, int max){
        String temp = str;
        if(off>0){
            // Appends max-off+1 commas, e.g. off 2 and max 5 give four commas; off 0 returns str
            // unchanged.
            for ( int i = 0; i < max-off+1; i++) {
                temp+=",";
            }
            return temp;
        }
        return str;

    }

    public void ui_str_modify(int ui_index,String  ui_name,String  str){
        // Content is set first so tabIndex reflects the new text before the padding is computed.
        uBaseUI[ui_index].getUIFromTitle(ui_name).setContent(str);
        uBaseUI[ui_index].getUIFromTitle(ui_name).setContent(
                   str_modify(str,uBaseUI[ui_index].getUIFromTitle(ui_name).tabIndex%((UTextBox)uBaseUI[ui_index].getUIFromTitle(ui_name)).getShowRows(),
                           ((UTextBox)uBaseUI[ui_index].getUIFromTitle(ui_name)).getShowRows()));

    }

}
