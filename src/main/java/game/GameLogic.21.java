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

/**
 * Touch handling for the game screens. Presses are mapped to key codes via GameKey, so touch
 * reuses the keypad logic; button rectangles in botton_pos are {x, y, w, h, keyIndex}.
 */
public class GameLogic extends GameInfo implements GameFinal, GameInfo1,
        GameInfo2, UCommandListener, UData {
    int[] shop_select;

    // 选关数据
    byte[] stage_select_num;
    byte map_select;
    public int transType;
    // gundata
    Gun gun;
    int gun_temp_x;
    int gun_temp_y;

    final int[] KEY_NUM;
    int Num_W;
    int Num_H;
    int start_x2;
    int offX2;
    int start_y2;
    int offY2;

    public static boolean isNotifyPause = false;

    // 触屏
    int px_start, py_start, px_end, py_end;
    int distance_point_x, distance_point_y;
    int count_point, speed_point_x, speed_point_y;
    int[][] botton_pos;
    int[] botton_index;
    boolean isGUNTOUCH;
    // 选择Label的ID
    int selectLabel;

    // UI数据
    // 记录当前使用UI
    String[] ui_now_name;
    UBaseUI[] uBaseUI;
    int ui_length;

    String[] str_ui_label;
    int[][] ui_label;
    String[] str_ui_label_form;
    int[][] ui_label_form;

    String[] str_ui_textbox;
    int[][] ui_textbox;

    String[] str_ui_form;
    int[][] ui_form;

    String[] str_ui_big;
    int[][] ui_big;

    int[][] ui_screen_jump;

    /**
     * checkArea must run before checkButton, because it resets botton_index and enables only the
     * buttons valid for the current state; checkButton then returns index 17 when nothing is hit,
     * so KEY_NUM needs at least 18 entries.
     */
    protected void pointerPressed(int x, int y) {
        checkArea(x, y);
        GameKey.getInstance(transType).setKeyCode(
                KEY_NUM[checkButton(x, y)]);
        // In state 14 with a single UI layer the on-screen buttons alone drive input, so the UI
        // hit test is skipped there.
        if (gameState != 14 || ui_length != 1) {
            uiTouch(x, y);
        }

    }

    protected void pointerReleased(int _x, int _y) {
        // In state 19 a release leaves the pressed key set; every other state clears it on
        // release.
        switch (gameState) {
        case 19:
            break;
        default:
            GameKey.getInstance(transType).clearKey();
        }
        if (gameState == 20) {
            if (gameStage == 1) {
                // The touch flag is dropped only when the release x equals the gun's x position
                // exactly.
                if (isGUNTOUCH && gun.posX == _x) {
                    isGUNTOUCH = false;
                }

            }
        }

    }

    protected void pointerDragged(int _x, int _y) {
        if (!isNotifyPause) {
            if (gameState == 20) {
                if (gameStage == 1) {
                    // Dragging inside button rectangle 6 re-arms the gun touch; the stored x is
                    // shifted left by 80 to match the gun's coordinates, the same shift checkArea
                    // uses.
                    if (checkPointInRange(_x, _y, botton_pos[6]) != -1) {
                        isGUNTOUCH = true;
                        gun_temp_x = _x - 80;
                        gun_temp_y = _y;
                    }

                    int gunX = gun.posX;
                    int gunY = gun.posY;
                    // When the drag point lands within 14 px of the gun on both axes (a 29 x 29
                    // box, edges excluded), key code 53 is sent, unless the gun is in state 1.
                    if (gun.state != 1) {
                        if (_x - 80 - gunX > -15 && _x - 80 - gunX < 15
                                && _y - gunY > -15 && _y - gunY < 15) {
                            GameKey.getInstance(transType).setKeyCode(53);
                        }
                    }
                }

            }
        }
    }

    // 触点在矩形 {x, y, w, h} 内返回 0，否则返回 -1
    private int checkPointInRange(int _px, int _py, int[] _range) {
        // Edges are inclusive: for {10, 20, 30, 40} the point (40, 60) still counts as inside, so
        // the hit area is w+1 by h+1 pixels.
        if (_px < _range[0] || _py < _range[1] || _px > _range[0] + _range[2]
                || _py > _range[1] + _range[3]) {
            return -1;
        }
        return 0;

    }

    /**
     * Speed is the whole-number average per sample, computed before Math.abs: a drag of 25 px over
     * 4 samples gives 6. With count_point at 0 nothing is updated, which avoids division by zero.
     */
    private void pointUpdata(int _x, int _y) {
        if (count_point != 0) {
            px_end = _x;
            py_end = _y;
            distance_point_x = px_end - px_start;
            distance_point_y = py_end - py_start;
            speed_point_x = Math.abs(distance_point_x / count_point);
            speed_point_y = Math.abs(distance_point_y / count_point);
        }
    }

    private void pointUiDrag() {
        if (ui_length >= 1) {
            if (uBaseUI[ui_length - 1] != null) {

                UBaseUI _ui = uBaseUI[ui_length - 1];
                _ui.getUIFromTitle("button0");
            }
        }
    }

    // 返回 {类型, 键索引, ...}：0 按钮，1 标签，2 文本框，3 表单；未命中返回 null
    private int[] pointUi(int _px, int _py) {
        int _index = -1;
        int i, j, k, m;
        if (uBaseUI == null) {
            return null;
        }
        if (ui_length >= 1) {
            if (uBaseUI[ui_length - 1] != null) {

                UBaseUI _ui = uBaseUI[ui_length - 1];
                UBaseUI ui = _ui.getUIFromTitle("button0");
                // Only the top UI layer (index ui_length - 1) is tested, and buttons
                // "button0".."button(tabIndex-1)" are scanned in order, so the first hit wins.
                if (ui != null) {
                    // 取子Module对按钮判断
                    for (i = 0; i < _ui.tabIndex; i++) {
                        _ui = uBaseUI[ui_length - 1];
                        if ((ui = _ui.getUIFromTitle("button" + i)) != null) {
                            _index = checkPointInRange(
                                    _px,
                                    _py,
                                    new int[] {
                                            _ui.getUIFromTitle(
                                                    "button" + i).x,
                                            _ui.getUIFromTitle(
                                                    "button" + i).y,
                                            _ui.getUIFromTitle(
                                                    "button" + i).width,
                                            _ui.getUIFromTitle(
                                                    "button" + i).height });
                            if (_index != -1) {
                                return new int[] { 0, i, -1 };
                            }
                        }
                    }
                } else if ((_ui = uBaseUI[ui_length - 1]
                        .getUIFromTitle("form0")) != null
                        && uBaseUI[ui_length - 1].selectedTab == 0
                        && (_ui.getUIFromTitle("button0")) != null) {
                    for (i = 0; i < _ui.tabIndex; i++) {
                        _index = checkPointInRange(
                                _px,
                                _py,
                                new int[] {
                                        _ui.getUIFromTitle(
                                                "button" + i).x,
                                        _ui.getUIFromTitle(
                                                "button" + i).y,
                                        _ui.getUIFromTitle(
                                                "button" + i).width,
                                        _ui.getUIFromTitle(
                                                "button" + i).height });
                        if (_index != -1) {
                            return new int[] { 0, i, 0 };
                        }
                    }

                } else if ((_ui = uBaseUI[ui_length - 1]
                        .getUIFromTitle("form1")) != null
                        && uBaseUI[ui_length - 1].selectedTab == 1
                        && (_ui.getUIFromTitle("button0")) != null) {
                    for (i = 0; i < _ui.tabIndex; i++) {
                        _index = checkPointInRange(
                                _px,
                                _py,
                                new int[] {
                                        _ui.getUIFromTitle(
                                                "button" + i).x,
                                        _ui.getUIFromTitle(
                                                "button" + i).y,
                                        _ui.getUIFromTitle(
                                                "button" + i).width,
                                        _ui.getUIFromTitle(
                                                "button" + i).height });
                        if (_index != -1) {
                            return new int[] { 0, i, 1 };
                        }
                    }

                }

                _ui = uBaseUI[ui_length - 1];
                if (_ui.getUIFromTitle("label0") != null
                        || _ui.getUIFromTitle("label10") != null) {
                    // ui_label rows hold pairs {labelId, keyIndex}, selected by matching the
                    // current UI file name in str_ui_label.
                    for (i = 0; i < str_ui_label.length; i++) {
                        if (ui_now_name[ui_length - 1].equals(str_ui_label[i])) {
                            for (j = 0; j < ui_label[i].length; j += 2) {
                                int _x = 0, _y = 0, _w = 0, _h = 0;
                                for (k = 0; k < str_ui_big.length; k++) {
                                    if (ui_now_name[ui_length - 1]
                                            .equals(str_ui_big[k])) {
                                        // ui_big rows are read in groups of 6 after a leading
                                        // flag, and only when that flag is 1. A matching label id
                                        // adds an extra x, y, w and h to the label's rectangle,
                                        // which can enlarge the touch area beyond the drawn label.
                                        for (m = 0; m < ui_big[k].length - 1; m += 6) {
                                            if (ui_big[k][0] == 1) {
                                                if (ui_big[k][m + 1] == ui_label[i][j]) {
                                                    _x = ui_big[k][m + 2];
                                                    _y = ui_big[k][m + 3];
                                                    _w = ui_big[k][m + 4];
                                                    _h = ui_big[k][m + 5];
                                                }
                                            }

                                        }
                                    }
                                }
                                _index = checkPointInRange(
                                        _px,
                                        _py,
                                        new int[] {
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label[i][j]).x + _x,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label[i][j]).y + _y,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label[i][j]).width + _w,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label[i][j]).height + _h });
                                if (_index != -1) {
                                    return new int[] { 1,
                                            ui_label[i][j + 1], ui_label[i][j] };
                                }
                            }
                        }
                    }

                } else if ((_ui = uBaseUI[ui_length - 1]
                        .getUIFromTitle("form0")) != null
                        && uBaseUI[ui_length - 1].selectedTab == 0
                        && (_ui.getUIFromTitle("label0")) != null) {
                    for (i = 0; i < str_ui_label_form.length; i++) {
                        if (ui_now_name[ui_length - 1]
                                .equals(str_ui_label_form[i])) {
                            for (j = 0; j < ui_label_form[i].length; j += 2) {
                                int _x = 0, _y = 0, _w = 0, _h = 0;
                                _index = checkPointInRange(
                                        _px,
                                        _py,
                                        new int[] {
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i][j]).x + _x,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i][j]).y + _y,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i][j]).width + _w,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i][j]).height + _h });
                                if (_index != -1) {
                                    return new int[] { 1,
                                            ui_label_form[i][j + 1],
                                            ui_label_form[i][j] };
                                }
                            }
                        }
                    }

                } else if ((_ui = uBaseUI[ui_length - 1]
                        .getUIFromTitle("form1")) != null
                        && uBaseUI[ui_length - 1].selectedTab == 1
                        && (_ui.getUIFromTitle("label0")) != null) {
                    // In the form1 case the label pairs are read from row i + 1 of ui_label_form,
                    // while the name match is made on row i.
                    for (i = 0; i < str_ui_label_form.length; i += 1) {
                        if (ui_now_name[ui_length - 1]
                                .equals(str_ui_label_form[i])) {
                            for (j = 0; j < ui_label_form[i].length; j += 2) {
                                int _x = 0, _y = 0, _w = 0, _h = 0;
                                _index = checkPointInRange(
                                        _px,
                                        _py,
                                        new int[] {
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i + 1][j]).x + _x,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i + 1][j]).y + _y,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i + 1][j]).width + _w,
                                                _ui.getUIFromTitle(
                                                        "label"
                                                                + ui_label_form[i + 1][j]).height + _h });
                                if (_index != -1) {
                                    return new int[] {
                                            1,
                                            ui_label_form[i + 1][j + 1],
                                            ui_label_form[i + 1][j] };
                                }
                            }
                        }
                    }
                }

                // textbox
                _ui = uBaseUI[ui_length - 1];
                if (_ui.getUIFromTitle("textbox0") != null) {
                    for (i = 0; i < str_ui_textbox.length; i++) {
                        if (ui_now_name[ui_length - 1].equals(str_ui_textbox[i])) {
                            // Every pair is tested, but only the result of the last pair is kept,
                            // and the returned key comes from ui_textbox[i][1].
                            for (j = 0; j < ui_textbox[i].length; j += 2) {
                                _index = checkPointInRange(
                                        _px,
                                        _py,
                                        new int[] {
                                                _ui.getUIFromTitle("textbox"
                                                        + ui_textbox[i][j]).x,
                                                _ui.getUIFromTitle("textbox"
                                                        + ui_textbox[i][j]).y,
                                                _ui.getUIFromTitle("textbox"
                                                        + ui_textbox[i][j]).width,
                                                _ui.getUIFromTitle("textbox"
                                                        + ui_textbox[i][j]).height });
                            }
                            if (_index != -1) {
                                return new int[] { 2,
                                        ui_textbox[i][1] };
                            }
                        }
                    }
                }

                // form
                for (i = 0; i < str_ui_form.length; i++) {
                    if (ui_now_name[ui_length - 1].equals(str_ui_form[i])) {
                        for (j = 0; j < ui_form[i].length; j++) {
                            // A form hit covers the whole 640 x 360 screen, so any touch on a
                            // listed form UI returns its key.
                            _index = checkPointInRange(_px, _py, new int[] {
                                    0, 0, 640, 360 });
                        }
                        if (_index != -1) {
                            return new int[] { 3, ui_form[i][1] };
                        }
                    }
                }

            }

        } else {
            return null;
        }
        return null;
    }

    // 根据触点滑动的长宽，速度设置 GUN
    void gunTouch(int x, int y) {
        // 按住点与中心的向量
        int gunX = gun.posX;
        int gunY = gun.posY;

        int dx = x - gunX;
        int dy = y - gunY;

        gun.speedX = x - gunX;
        gun.speedY = y - gunY;
        isGUNTOUCH = false;
        gun.MoveUseSpeed();
    }

    void uiTouch(int x, int y) {
        int[] _arr = pointUi(x, y);
        if (_arr != null) {
            if (_arr[0] == 0) {
                // Tapping the button that is already selected acts as a confirm (KEY_NUM[5]);
                // tapping any other button only moves the selection.
                if (_arr[2] == -1) {
                    if (_arr[1] == uBaseUI[ui_length - 1].selectedTab) {
                        GameKey.getInstance(transType).setKeyCode(
                                KEY_NUM[5]);
                    } else {
                        if (ui_now_name[ui_length - 1]
                                .equals("/uidata/xuanguan0.uid")) {
                            // On the stage map the selection is first reset to map_select, so that
                            // the tapped cell is measured from the current stage. Cells are laid
                            // out 5 per row, as index % 5 and index / 5.
                            uBaseUI[ui_length - 1].selectedTab = map_select;
                            byte mapRow = (byte) (_arr[1] % 5);
                            byte mapCol = (byte) (_arr[1] / 5);
                            byte mapSelectRow = (byte) (uBaseUI[ui_length - 1].selectedTab % 5);
                            byte mapSelectCol = (byte) (uBaseUI[ui_length - 1].selectedTab / 5);
                            // For example, with map_select 2 and a tap on cell 7, the selected
                            // cell is (2, 0) and the tapped one is (2, 1), giving 2 + 0 + 5 = 7.
                            byte map_select_button = (byte) (map_select + ((mapRow - mapSelectRow)
                                    * 1 + (mapCol - mapSelectCol) * 5));

                            // Columns 7 to 10 of the map_25 row for the target cell are checked
                            // against the neighbours at -5, +5, -1 and +1. A move is accepted when
                            // that flag is 1 and either the neighbour or the target has a
                            // stage_rms value of at least 1. Otherwise the selection stays where
                            // it is.
                            if (map_25[stage_select_num[1] * 25
                                    + map_select_button][7] == 1
                                    && map_select_button - 5 >= 0
                                    && (stage_rms[map_select_button - 5] >= 1 || stage_rms[map_select_button] >= 1)) {
                                map_select = map_select_button;
                                uBaseUI[ui_length - 1].selectedTab = (byte) _arr[1];
                            } else if (map_25[stage_select_num[1] * 25
                                    + map_select_button][8] == 1
                                    && (stage_rms[map_select_button + 5] >= 1 || stage_rms[map_select_button] >= 1)) {
                                map_select = map_select_button;
                                uBaseUI[ui_length - 1].selectedTab = (byte) _arr[1];
                            } else if (map_25[stage_select_num[1] * 25
                                    + map_select_button][9] == 1
                                    && map_select_button - 1 >= 0
                                    && (stage_rms[map_select_button - 1] >= 1 || stage_rms[map_select_button] >= 1)) {
                                map_select = map_select_button;
                                uBaseUI[ui_length - 1].selectedTab = (byte) _arr[1];
                            } else if (map_25[stage_select_num[1] * 25
                                    + map_select_button][10] == 1
                                    && (stage_rms[map_select_button + 1] >= 1 || stage_rms[map_select_button] >= 1)) {
                                map_select = map_select_button;
                                uBaseUI[ui_length - 1].selectedTab = (byte) _arr[1];
                            }
                        } else {
                            uBaseUI[ui_length - 1].selectedTab = (byte) _arr[1];
                            uimodify(ui_now_name[ui_length - 1]);
                        }
                    }
                } else if (_arr[2] == 0) {
                    if (_arr[1] == uBaseUI[ui_length - 1].getUIFromTitle(
                            "form0").selectedTab) {
                        GameKey.getInstance(transType).setKeyCode(
                                KEY_NUM[5]);
                    } else {
                        // The shop index moves by the same distance as the tab: going from tab 1
                        // to tab 3 adds 2 to shop_select[0].
                        shop_select[0] = shop_select[0]
                                + (_arr[1] - uBaseUI[ui_length - 1]
                                        .getUIFromTitle("form0").selectedTab);
                        uBaseUI[ui_length - 1].getUIFromTitle("form0").selectedTab = (byte) _arr[1];
                        uimodify(ui_now_name[ui_length - 1]);
                    }
                } else if (_arr[2] == 1) {
                    if (_arr[1] == uBaseUI[ui_length - 1].getUIFromTitle(
                            "form1").selectedTab) {
                        GameKey.getInstance(transType).setKeyCode(
                                KEY_NUM[5]);
                    } else {
                        shop_select[1] = shop_select[1]
                                + (_arr[1] - uBaseUI[ui_length - 1]
                                        .getUIFromTitle("form1").selectedTab);
                        uBaseUI[ui_length - 1].getUIFromTitle("form1").selectedTab = (byte) _arr[1];
                        uimodify(ui_now_name[ui_length - 1]);
                    }
                }

            } else if (_arr[0] == 1) {
                // selectLabel records the label id so later key handling knows which label was
                // tapped.
                selectLabel = _arr[2];
                GameKey.getInstance(transType).setKeyCode(
                        KEY_NUM[_arr[1]]);
            } else if (_arr[0] == 2) {
                GameKey.getInstance(transType).setKeyCode(
                        KEY_NUM[_arr[1]]);
            } else if (_arr[0] == 3) {
                GameKey.getInstance(transType).setKeyCode(
                        KEY_NUM[_arr[1]]);
            }

        }

    }

    // 触点落在跳转区域且状态与 UI 层数匹配时发送对应键值
    void screenJump(int _px, int _py) {
        for (int i = 0; i < ui_screen_jump.length; i++) {
            if (checkPointInRange(_px, _py, new int[] { ui_screen_jump[i][2],
                    ui_screen_jump[i][3], ui_screen_jump[i][4],
                    ui_screen_jump[i][5] }) != -1) {
                if (gameState == 20) {
                    if (gameStage == ui_screen_jump[i][7]
                            && ui_length == ui_screen_jump[i][6]) {
                        GameKey.getInstance(transType).setKeyCode(
                                ui_screen_jump[i][1]);
                    }
                } else {
                    if (gameState == ui_screen_jump[i][0]
                            && ui_length == ui_screen_jump[i][6]) {
                        GameKey.getInstance(transType).setKeyCode(
                                ui_screen_jump[i][1]);
                    }
                }
            }
        }

    }

    /**
     * This is a 3 x 3 keypad for keys 1 to 9, laid out row by row from (start_x2, start_y2) with a
     * step of offX2/offY2, so key 5 sits at column 1, row 1. Key 0 is in a fourth row under the
     * middle column.
     */
    private void miniTouch(int x, int y) {

        if (UtilityTools.isIntersectingRect(x, y, 1, 1, start_x2 + offX2,
                start_y2 + offY2 * 3, Num_W, Num_H)) {
            GameKey.getInstance(transType).setKeyCode(KEY_NUM[0]);
        }

        for (int num = 1; num <= 9; num++) {
            if (UtilityTools.isIntersectingRect(x, y, 1, 1, start_x2 + offX2
                    * ((num - 1) % 3), start_y2 + offY2
                    * ((num - 1) / 3), Num_W, Num_H)) {
                GameKey.getInstance(transType).setKeyCode(KEY_NUM[num]);
            }
        }
    }

    void checkArea(int x, int y) {

        // Every button is first disabled (-1), and then only those for the current state are set
        // to 1; checkButton treats any value of 0 or more as enabled.
        UtilityTools.clearArrary(botton_index, -1);
        if (isNotifyPause) {
            botton_index[0] = 1;
            botton_index[1] = 1;
            botton_index[9] = 1;
        } else {
            switch (gameState) {
            case 14:
                if (ui_length <= 1) {
                    botton_index[1] = 1;
                }
                botton_index[3] = 1;
                botton_index[4] = 1;
                if (ui_length <= 1) {
                    botton_index[5] = 1;
                }
                break;
            case 18:
                // Stage selection reacts only inside the open interval 156 < x < 480, 40 < y <
                // 322, and only with no extra UI layer open.
                if (x > 156 && x < 480 && y > 40 && y < 322 && ui_length <= 1) {
                    selectStage(x, y);
                }
                break;
            case 20:
                // In stages 5 and 6 the gun logic is skipped and buttons 0 and 1 are enabled
                // instead. In other stages the break inside this block keeps them disabled.
                if (gameStage != 5 && gameStage != 6) {
                    if (checkPointInRange(x, y, botton_pos[6]) != -1) {
                        isGUNTOUCH = true;
                        gun_temp_x = x - 80;
                        gun_temp_y = y;
                    }
                    int gunX = gun.posX;
                    int gunY = gun.posY;
                    // With a single UI layer, button 6 is enabled unless the gun is in state 5, in
                    // which case button 8 is enabled instead. With more layers, button 6 is
                    // enabled only for a touch within 14 px of the gun (x shifted by 80).
                    if (ui_length == 1 && gun.state != 5) {
                        botton_index[6] = 1;
                    } else if (gun.state == 5 && ui_length == 1) {
                        botton_index[8] = 1;
                    } else if (x - 80 - gunX > -15 && x - 80 - gunX < 15
                            && y - gunY > -15 && y - gunY < 15) {
                        botton_index[6] = 1;
                    }
                    break;
                }
                botton_index[0] = 1;
                botton_index[1] = 1;
                break;
            case 64:
                // Button 2 is enabled only when sms_array[1] is at least 1.
                if (sms_array[1] >= 1) {
                    botton_index[2] = 1;
                }
                break;
            case 67:
                botton_index[6] = 1;
                break;
            case 70:
                miniTouch(x, y);
                break;
            default:
                break;
            }
        }

    }

    // 返回第一个已启用且被触到的按钮的键索引，否则返回 17
    int checkButton(int x, int y) {
        int buttonIndex;
        for (int b = 0; b < botton_index.length; b++) {
            // Buttons are scanned in index order, so when rectangles overlap the lower index wins.
            if (botton_index[b] >= 0) {
                if (checkPointInRange(x, y, botton_pos[b]) != -1) {
                    buttonIndex = botton_pos[b][4];
                    return buttonIndex;
                }
            }
        }
        buttonIndex = 17;

        return buttonIndex;

    }

}
