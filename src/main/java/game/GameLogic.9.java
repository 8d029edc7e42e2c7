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

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {

    public Man[] temp_npc;
    byte map_select;
    int tiger_ord;
    int shop_type;
    byte[] stage_select_num;
    public int transType;
    int temp_3;
    int ui_length;
    int ui_relation_size;
    int pass;
    int password_sum;
    int[] ss;
    int[] ss_1;
    int mini_time_count;
    int[][] tiger_ord_num;

    int mapback;
    GameLogicAttachment gla;
    UBaseUI[] uBaseUI;

    /**
     * Rotates the three reels so that the given values sit one step after their current slot.
     */
    private void tigerOrding(int i, int j, int k) {
        int j1 = 0;
        int j2 = 0;
        int j3 = 0;
        for (int i1 = 0; i1 < tiger_ord_num[0].length; i1++) {
            if (tiger_ord_num[0][i1] == i) {
                j1 = i1;
                break;
            }
        }
        for (int i1 = 0; i1 < tiger_ord_num[1].length; i1++) {
            if (tiger_ord_num[1][i1] == j) {
                j2 = i1;
                break;
            }
        }
        for (int i1 = 0; i1 < tiger_ord_num[2].length; i1++) {
            if (tiger_ord_num[2][i1] == k) {
                j3 = i1;
                break;
            }
        }
        j1++;
        j2++;
        j3++;
        // Slot indices wrap modulo 4: a value found at slot 3 becomes 0, so each reel is assumed
        // to hold exactly four entries. A value missing from a reel leaves its index at 0 and it
        // moves to 1.
        if (j1 >= 4) {
            j1 -= 4;
        }
        if (j2 >= 4) {
            j2 -= 4;
        }
        if (j3 >= 4) {
            j3 -= 4;
        }
        // The four sprites of a reel show the entries from j1+2 onward, wrapping round: for j1 = 1
        // they show slots 3, 0, 1 and 2. The +3 offset maps a reel value to its animation id.
        switch (j1) {
            case 0: {
                temp_npc[5].setAnim(tiger_ord_num[0][2] + 3, 0);
                temp_npc[6].setAnim(tiger_ord_num[0][3] + 3, 0);
                temp_npc[7].setAnim(tiger_ord_num[0][0] + 3, 0);
                temp_npc[8].setAnim(tiger_ord_num[0][1] + 3, 0);
            }
            break;
            case 1: {
                temp_npc[5].setAnim(tiger_ord_num[0][3] + 3, 0);
                temp_npc[6].setAnim(tiger_ord_num[0][0] + 3, 0);
                temp_npc[7].setAnim(tiger_ord_num[0][1] + 3, 0);
                temp_npc[8].setAnim(tiger_ord_num[0][2] + 3, 0);
            }
            break;
            case 2: {
                temp_npc[5].setAnim(tiger_ord_num[0][0] + 3, 0);
                temp_npc[6].setAnim(tiger_ord_num[0][1] + 3, 0);
                temp_npc[7].setAnim(tiger_ord_num[0][2] + 3, 0);
                temp_npc[8].setAnim(tiger_ord_num[0][3] + 3, 0);
            }
            break;
            case 3: {
                temp_npc[5].setAnim(tiger_ord_num[0][1] + 3, 0);
                temp_npc[6].setAnim(tiger_ord_num[0][2] + 3, 0);
                temp_npc[7].setAnim(tiger_ord_num[0][3] + 3, 0);
                temp_npc[8].setAnim(tiger_ord_num[0][0] + 3, 0);
            }
            break;
        }
        // The second reel uses sprites 9 to 12 with the same rotation as the first.
        switch (j2) {
            case 0: {
                temp_npc[9].setAnim(tiger_ord_num[1][2] + 3, 0);
                temp_npc[10].setAnim(tiger_ord_num[1][3] + 3, 0);
                temp_npc[11].setAnim(tiger_ord_num[1][0] + 3, 0);
                temp_npc[12].setAnim(tiger_ord_num[1][1] + 3, 0);
            }
            break;
            case 1: {
                temp_npc[9].setAnim(tiger_ord_num[1][3] + 3, 0);
                temp_npc[10].setAnim(tiger_ord_num[1][0] + 3, 0);
                temp_npc[11].setAnim(tiger_ord_num[1][1] + 3, 0);
                temp_npc[12].setAnim(tiger_ord_num[1][2] + 3, 0);
            }
            break;
            case 2: {
                temp_npc[9].setAnim(tiger_ord_num[1][0] + 3, 0);
                temp_npc[10].setAnim(tiger_ord_num[1][1] + 3, 0);
                temp_npc[11].setAnim(tiger_ord_num[1][2] + 3, 0);
                temp_npc[12].setAnim(tiger_ord_num[1][3] + 3, 0);
            }
            break;
            case 3: {
                temp_npc[9].setAnim(tiger_ord_num[1][1] + 3, 0);
                temp_npc[10].setAnim(tiger_ord_num[1][2] + 3, 0);
                temp_npc[11].setAnim(tiger_ord_num[1][3] + 3, 0);
                temp_npc[12].setAnim(tiger_ord_num[1][0] + 3, 0);
            }
            break;
        }
        // The third reel uses sprites 13 to 16 with the same rotation as the first.
        switch (j3) {
            case 0: {
                temp_npc[13].setAnim(tiger_ord_num[2][2] + 3, 0);
                temp_npc[14].setAnim(tiger_ord_num[2][3] + 3, 0);
                temp_npc[15].setAnim(tiger_ord_num[2][0] + 3, 0);
                temp_npc[16].setAnim(tiger_ord_num[2][1] + 3, 0);
            }
            break;
            case 1: {
                temp_npc[13].setAnim(tiger_ord_num[2][3] + 3, 0);
                temp_npc[14].setAnim(tiger_ord_num[2][0] + 3, 0);
                temp_npc[15].setAnim(tiger_ord_num[2][1] + 3, 0);
                temp_npc[16].setAnim(tiger_ord_num[2][2] + 3, 0);
            }
            break;
            case 2: {
                temp_npc[13].setAnim(tiger_ord_num[2][0] + 3, 0);
                temp_npc[14].setAnim(tiger_ord_num[2][1] + 3, 0);
                temp_npc[15].setAnim(tiger_ord_num[2][2] + 3, 0);
                temp_npc[16].setAnim(tiger_ord_num[2][3] + 3, 0);
            }
            break;
            case 3: {
                temp_npc[13].setAnim(tiger_ord_num[2][1] + 3, 0);
                temp_npc[14].setAnim(tiger_ord_num[2][2] + 3, 0);
                temp_npc[15].setAnim(tiger_ord_num[2][3] + 3, 0);
                temp_npc[16].setAnim(tiger_ord_num[2][0] + 3, 0);
            }
            break;
        }
    }

    /**
     * Handles input for the mini game by phase (tiger_ord). Each branch acts only when
     * state_count[0] has reached state_count[10], so keys are ignored while a timed step is still
     * running.
     */
    private void gameMiniKey() {
        // In phase 2, confirm or touch starts the input phase 3. This also resets the entry cursor
        // temp_3 and the result pass to undecided (-1).
        if (tiger_ord == 2 && state_count[0] == state_count[10]) {
            if (GameKey.getInstance(transType).getKeyOnce(5) || (GameKey.getInstance(transType).getKeyOnce(14))) {
                mini_time_count = 99;
                tiger_ord = 3;//进入第三部
                gla.setStateCount(0, 0, 3);
                realseUI();
                GameKey.getInstance(transType).setKeyType(3);
                temp_npc[1].setAnim(23, 0);
                temp_npc[2].setAnim(22, 0);
                temp_npc[3].setAnim(27, 0);
                temp_npc[4].setAnim(24, 0);
                temp_npc[5].setAnim(25, 0);
                temp_3 = 0;
                pass = -1;
            }
        } else if (tiger_ord == 3 && state_count[0] == state_count[10]) {
            int i;
            // Each entered digit that matches is marked on its indicator sprite (21 + position).
            // The first entered digit that differs ends the round at once as a failure (phase 5).
            // Slots still at -1 have not been entered and are skipped.
            for (i = 0; i < password_sum; i++) {
                if (ss[i] == ss_1[i]) {
                    temp_npc[i + 21].setAnim(32, 0);
                }
                if (ss[i] != ss_1[i] && ss_1[i] != -1) {
                    pass = 0;
                    tiger_ord = 5;
                    gla.setStateCount(0, 0, 30);
                    return;
                }
            }
            // temp_3 equal to password_sum means every digit has been entered. The result is shown
            // and control goes to phase 4 on success or phase 5 on failure. While pass is still
            // -1, neither branch fires and the phase stays at 3.
            if (temp_3 == password_sum) {
                temp_npc[3].setAnim(26, 0);
                temp_npc[4].setAnim(UtilityTools.Random(9, state_count[0]) + 14, 0);
                temp_npc[5].setAnim(UtilityTools.Random(9, state_count[0]) + 14, 0);
                GameKey.getInstance(transType).setKeyType(1);
                if (pass == 1) {
                    tiger_ord = 4;
                    gla.setStateCount(0, 0, 30);
                } else if (pass == 0) {
                    tiger_ord = 5;
                    gla.setStateCount(0, 0, 30);
                }
                return;
            } else {
                // The cursor moves to the first empty slot. If none is empty, temp_3 keeps its
                // last value.
                for (i = 0; i < ss_1.length; i++) {
                    if (ss_1[i] == -1) {
                        temp_3 = i;
                        break;
                    }
                }
                // Keys 14 to 23 enter the digits 0 to 9 at the cursor, one digit per frame at
                // most.
                if (GameKey.getInstance(transType).getKeyOnce(14)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 0;
                } else if (GameKey.getInstance(transType).getKeyOnce(15)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 1;
                } else if (GameKey.getInstance(transType).getKeyOnce(16)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 2;
                } else if (GameKey.getInstance(transType).getKeyOnce(17)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 3;
                } else if (GameKey.getInstance(transType).getKeyOnce(18)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 4;
                } else if (GameKey.getInstance(transType).getKeyOnce(19)) {
                    gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    ss_1[temp_3] = 5;
                } else if (GameKey.getInstance(transType).getKeyOnce(20)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 6;
                } else if (GameKey.getInstance(transType).getKeyOnce(21)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 7;
                } else if (GameKey.getInstance(transType).getKeyOnce(22)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 8;
                } else if (GameKey.getInstance(transType).getKeyOnce(23)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    ss_1[temp_3] = 9;
                }
                // When no key was pressed, the slot may still be -1, and this indexes sprite 5.
                temp_npc[ss_1[temp_3] + 6].isActivity = true;
                // Once the cursor reaches password_sum, any mismatch sets pass to 0. Otherwise
                // pass becomes 1.
                if (temp_3 >= password_sum) {
                    for (i = 0; i < password_sum; i++) {
                        if (ss[i] != ss_1[i]) {
                            pass = 0;
                        }
                    }
                    if (pass != 0) {
                        pass = 1;
                    }
                }
                // A short wait of 4 starts only after a digit is actually in the slot, which paces
                // the entry.
                if (ss_1[temp_3] != -1) {
                    gla.setStateCount(0, 0, 4);
                }
            }
        } else if (tiger_ord == 4 && state_count[0] == state_count[10]) {
            // Phases 4, 5 and 22 only consume the confirm key so it does not carry over to the
            // next state.
            GameKey.getInstance(transType).getKeyOnce(5);
        } else if (tiger_ord == 5 && state_count[0] == state_count[10]) {
            GameKey.getInstance(transType).getKeyOnce(5);
        } else if (tiger_ord == 10 && state_count[0] == state_count[10]) {
            // Phases 10 and 11 page through the instruction box. Leaving 11 starts phase 0 with a
            // wait of 20 and releases the dialog UI.
            if (GameKey.getInstance(transType).getKeyOnce(5) || GameKey.getInstance(transType).getKeyOnce(14)) {
                uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("并在限制的时间内准确输入密码。");
                tiger_ord = 11;
                gla.setStateCount(0, 0, 5);
            }
        } else if (tiger_ord == 11 && state_count[0] == state_count[10]) {
            if (GameKey.getInstance(transType).getKeyOnce(5) || GameKey.getInstance(transType).getKeyOnce(14)) {
                tiger_ord = 0;
                gla.setStateCount(0, 0, 20);
                realseUI();
            }
        } else if (tiger_ord == 22 && state_count[0] == state_count[10]) {
            GameKey.getInstance(transType).getKeyOnce(5);
        }
    }

    /**
     * Prepares the mini-map state for the current area. The row index is stage_select_num[1] * 25
     * + stage_select_num[2], so each area holds 25 map entries.
     */
    private void minimapinit() {
        map_select = stage_select_num[2];
        mapback = 1;
        changeStage(6);
        ui_length = 2;
        if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][7] == 1) {
            byte b = stage_rms[stage_select_num[2] - 5];
        }
        if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][8] == 1) {
            byte b = stage_rms[stage_select_num[2] + 5];
        }
        // A stage value of -1 is raised to 0 so the current stage counts as visited.
        if (stage_rms[stage_select_num[2]] == -1) {
            stage_rms[stage_select_num[2]] = 0;
        }
        if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][9] == 1) {
            byte b = stage_rms[stage_select_num[2] - 1];
        }
        if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][10] == 1) {
            byte b = stage_rms[stage_select_num[2] + 1];
        }

        // minimap_state columns hold: 0 and 1 for the label position, 2 for the CheckMiniMap
        // result, 3 for the map type from map_25, and 4 for 1 when the stage has a stored value
        // other than -1.
        for (int i = 0; i < minimap_state.length; i++) {
            minimap_state[i][0] = uBaseUI[ui_length - 1].getUIFromTitle("label" + (i + 21)).x;
            minimap_state[i][1] = uBaseUI[ui_length - 1].getUIFromTitle("label" + (i + 21)).y;
            minimap_state[i][2] = CheckMiniMap(i);
            minimap_state[i][3] = 1;
            minimap_state[i][3] = map_25[stage_select_num[1] * 25 + i][2];
            if (stage_rms[i] != -1) {
                minimap_state[i][4] = 1;
            } else {
                minimap_state[i][4] = 0;
            }
        }
        uBaseUI[ui_length - 1].selectedTab = map_select;

    }

    /**
     * Builds the password mini game: sets the password length, clears entered digits, creates and
     * places the sprites, then opens the instruction dialog at phase 10.
     */
    private void gameMiniInit() {
        realseUI();
        // The length starts at 4, gains 1 when the stage value is 1, and gains 1 more for areas
        // above 4. It is capped at 5, so case 6 below is never reached.
        password_sum = 4;
        if (stage_rms[stage_select_num[2]] == 1) {
            password_sum++;
        }
        if (stage_select_num[1] > 4) {
            password_sum++;
            if (password_sum >= 6) {
                password_sum = 5;
            }
        }
        pass = -1;
        shop_type = 0;
        mini_time_count = -1;
        int i;
        // -1 marks an empty entry slot, which gameMiniKey relies on when it searches for the
        // cursor.
        for (i = 0; i < ss_1.length; i++) {
            ss_1[i] = -1;
        }
        int start_x1 = 240;
        int start_y1 = 60;
        int start_x2 = 217;
        int start_y2 = 165;
        int off_x2 = 73;
        int off_y2 = 45;
        int s1 = 300;
        int s2 = 103;
        int start_x3 = 237;
        int start_y3 = 87;
        int off_x3 = 9;
        int off_x4 = -16;
        int off_x5 = 8;
        int x3 = 44;
        int temp_y = 8;

        // Sprite 0 and its copies 1 to 26 share one image. Sprite 27 uses a different image.
        temp_npc = new Man[28];
        for (i = 0; i < temp_npc.length; i++) {
            if (i == 0) {
                temp_npc[i] = new Man(temp_img[21], temp_img_path[21], false, specific_img);
            } else if (i < 27) {
                temp_npc[i] = new Man(temp_npc[0]);
            } else {
                temp_npc[i] = new Man(temp_img[9], temp_img_path[9], false, specific_img);
            }
        }
        for (i = 0; i < temp_npc.length; i++) {
            switch (i) {
                case 0:
                    temp_npc[i].setAnim(0, 2);
                    temp_npc[i].setPos(s1, s2);
                    temp_npc[i].isActivity = true;
                    break;
                case 1:
                    temp_npc[i].setAnim(14, 0);
                    temp_npc[i].setPos(start_x1, start_y1);
                    temp_npc[i].isActivity = true;
                    break;
                case 2:
                    temp_npc[i].setAnim(23, 0);
                    temp_npc[i].setPos(276, start_y1);
                    temp_npc[i].isActivity = true;
                    break;
                case 3:
                    temp_npc[i].setAnim(26, 0);
                    temp_npc[i].setPos(313, 64);
                    temp_npc[i].isActivity = true;
                    break;
                case 4:
                    temp_npc[i].setAnim(23, 0);
                    temp_npc[i].setPos(328, start_y1);
                    temp_npc[i].isActivity = true;
                    break;
                case 5:
                    temp_npc[i].setAnim(23, 0);
                    temp_npc[i].setPos(364, start_y1);
                    temp_npc[i].isActivity = true;
                    break;

                case 6:
                    temp_npc[i].setAnim(11, 0);
                    temp_npc[i].setPos(290, 300);
                    break;
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    // 3x3 grid of digit keys
                    temp_npc[i].setAnim(i + 2 - 7, 0);
                    // Keys 7 to 15 form a 3x3 grid 73 px by 45 px apart. For example, i = 11 gives
                    // column 1 and row 1, which is (290, 210).
                    temp_npc[i].setPos((i - 7) % 3 * off_x2 + start_x2, (i - 7) / 3 * off_y2 + start_y2);
                    break;
                case 16:
                    temp_npc[i].setAnim(12, 0);
                    temp_npc[i].setPos(375, 303);
                    break;
                case 17:
                    temp_npc[i].setAnim(13, 0);
                    temp_npc[i].setPos(229, 303);
                    break;
                case 18:
                    temp_npc[i].setAnim(28, 0);
                    temp_npc[i].setPos(295, 117);
                    break;
                case 19:
                    temp_npc[i].setAnim(1, 0);
                    break;
                case 20:
                    switch (password_sum) {
                        case 4:
                            temp_npc[i].setAnim(29, 2);
                            // temp_y is the vertical offset of the indicator column, chosen by
                            // password length.
                            temp_y = off_x5;
                            break;
                        case 5:
                            temp_npc[i].setAnim(30, 2);
                            temp_y = off_x4;
                            break;
                        case 6:
                            temp_npc[i].setAnim(31, 2);
                            temp_y = off_x3;
                            break;
                    }
                    temp_npc[i].setPos(start_x3, start_y3);
                    temp_npc[i].isActivity = true;
                    break;
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                    temp_npc[i].setAnim(33, 2);
                    // Indicators are stacked 44 px apart below start_y3. With password_sum 4, the
                    // first sits at y = 87 + 8 + 16 = 111. Six indicators are always created,
                    // whatever the length.
                    temp_npc[i].setPos(126, start_y3 + temp_y + (i - 21) * x3 + 16);
                    temp_npc[i].isActivity = true;
                    break;
                case 27:
                    temp_npc[i].setAnim(0, 0);
                    temp_npc[i].setPos(235, 15);
                    break;
            }
        }
        loadUIRelation(new String[]{"/uidata/querentanchu1.uid"},
                new int[][]{{0, -1}}, 1, null);
        // The dialog just loaded is the last entry in uBaseUI, which is why ui_length - 1 is used
        // to reach its fields.
        ui_relation_size = 0;
        uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("触摸屏幕对密码锁进行扫描后，请快速记忆数字的出现顺序，");
        uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("点击屏幕继续");
        tiger_ord = 10;
        gla.setStateCount(0, 0, 5);
        changeState(70);
    }
}
