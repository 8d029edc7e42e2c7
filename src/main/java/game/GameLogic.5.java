package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import javax.microedition.lcdui.Image;

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {

    int teach_count[];

    /**
     * 场景信息
     */
    public boolean GAMEOVER;

    /**
     * 游戏系统变量声明
     */
    boolean stage_re;
    byte[] stage_select_num;//存储选取的功能场景

    /**
     * 游戏相关逻辑变量的定义
     */
    Gun gun;

    /**
     * 游戏场景变量的定义
     */
    public Man[] temp_npc;
    Man[][] _npc;

    /**
     * 游戏临时变量的定义
     */
    int killerNum_sum;
    int hitHeadNum;

    /**
     * UI引索场景变量
     */
    int ui_length;//存储当前的游戏菜单中UI的个数
    int ui_relation_size;
    int boss_count;
    int item_count;
    int[] item_select;
    int[] item_pos;
    public Image item_change;
    public Image[] item_show;
    public Image[] item_image;
    public int item_change_pos_x, item_change_pos_y;

    int[] ss;

    UBaseUI[] uBaseUI;

    /**
     * Runs once per frame on the equipment screen: it advances the tutorial, rebuilds slot images
     * and text when stage_re is set, drives the slot-move animation and places the cursor.
     */
    private void gameItem() {

        String[] temp_str = {
            "请选择【武器库】中的手枪以及火力配件，触摸对应图标进行装备。",
            "装备完成，按【开始】出发！",
            "请选择一个手枪配件，按5键拆卸。并再选择盾牌进行装备。",
            "请至少携带手枪和盾牌进行战斗。",};

        // teach_count[1] is a frame countdown and teach_count[0] is the tutorial step; each step
        // fires only when the countdown reaches 1, then sets a negative value so it does not fire
        // again.
        if (teach_count[1] > 1) {
            teach_count[1]--;
        } else if (teach_count[1] == 1 && teach_count[0] == 10) {
            // Setting ui_length to 2 makes the second UI (the prompt box) the active one, so the
            // text goes to uBaseUI[1].
            ui_length = 2;
            teach_count[1] = -2;
            teach_count[0] = 11;
            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(temp_str[0]);
        } else if (teach_count[0] == 11 && item_take[1] == 1) {
            ui_length = 2;
            teach_count[1] = -5;
            teach_count[0] = 13;
            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(temp_str[1]);
        } else if (teach_count[1] == 1 && teach_count[0] == 20) {
            ui_length = 2;
            teach_count[1] = -2;
            teach_count[0] = 31;
            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(temp_str[2]);
        }

        // The rebuild runs only when flagged and no prompt is open, and stage_re is cleared at the
        // end, so the text is not rebuilt every frame.
        if (stage_re && ui_length == 1) {
            // item_show indices 0 to 6 are the equipped slots and 7 to 21 the stock, so stock
            // index i shows item i - 7.
            for (int i = 0; i <= 21; i++) {
                if (i < 7) {
                    // In item_take, -2 marks a locked slot (drawn with image 30), -1 an empty
                    // slot, and any other value is the equipped item id.
                    if (item_take[i] == -2) {
                        item_show[i] = item_image[30];
                    } else {
                        if (item_take[i] == -1) {
                            item_show[i] = null;
                        } else {
                            item_show[i] = item_image[item_take[i]];
                        }
                    }
                } else {
                    if (item_sum[i - 7] <= 0) {
                        item_show[i] = null;
                    } else {
                        item_show[i] = item_image[i - 7];
                    }
                }
            }

            item_change = null;

            String temp_str_1 = "", temp_str_2;
            int temp_num;
            // Tabs 0 to 6 describe the item equipped in that slot; higher tabs describe stock item
            // selectedTab - 7.
            if (uBaseUI[ui_length - 1].selectedTab <= 6) {
                switch (item_take[uBaseUI[ui_length - 1].selectedTab]) {
                    case 1:
                        temp_num = item_level[1];
                        // Up to level 5 the bonus comes from the table; past it each level adds
                        // 30. Level 7 gives gun_demage_num[0][5] + 60 - gun_demage_num[0][0].
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_demage_num[0][temp_num] - gun_demage_num[0][0])
                                : (gun_demage_num[0][5] + (temp_num - 5) * 30 - gun_demage_num[0][0]));
                        break;
                    case 2:
                        temp_num = item_level[2];
                        // The value is level × 0.5 kept in tenths, so level 3 gives 15 and prints
                        // "1.5", and level 4 prints "2".
                        if (temp_num * 5 % 10 == 0) {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).toString();
                        } else {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).append(".").append(temp_num * 5 % 10).toString();
                        }
                        break;
                    case 3:
                        temp_num = item_level[3];
                        // The time drops by 3 seconds per level from 30; level 2 gives (300 - 60)
                        // / 10 = 24.
                        temp_str_1 = new StringBuilder().append((300 - temp_num * 30) / 10).append("秒").toString();
                        break;
                    case 4:
                        temp_num = item_sum[4];
                        break;
                    case 6:
                        temp_num = item_level[6];
                        // This weapon reads its table up to level 6 and then adds 100 per level.
                        temp_str_1 = "" + (temp_num <= 6 ? (gun_demage_num[1][temp_num] - gun_demage_num[1][0])
                                : (gun_demage_num[1][6] + (temp_num - 6) * 100 - gun_demage_num[1][0]));
                        break;
                    case 7:
                        temp_num = item_level[7];
                        if (temp_num * 5 % 10 == 0) {
                            temp_str_1 = (temp_num * 5 / 10) + "秒";
                        } else {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).append(".").append(temp_num * 5 % 10).append("秒").toString();
                        }
                        break;
                    case 8:
                        switch (item_level[8]) {
                            case 1:
                                temp_str_1 = "弱";
                                break;
                            case 2:
                                temp_str_1 = "中";
                                break;
                            case 3:
                                temp_str_1 = "强";
                                break;
                            case 4:
                                temp_str_1 = "顶级";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 9:
                        temp_num = item_level[9];
                        // Each level shows as 100 points; level 3 shows 300.
                        temp_str_1 = "" + (temp_num * 100);
                        break;
                    case 11:
                        temp_num = item_level[11];
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_demage_num[2][temp_num] - gun_demage_num[2][0])
                                : (gun_demage_num[2][5] + (temp_num - 5) * 100 - gun_demage_num[2][0]));
                        break;
                    case 12:
                        temp_num = item_level[12];
                        if (temp_num * 5 % 10 == 0) {
                            temp_str_1 = (temp_num * 5 / 10) + "秒";
                        } else {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).append(".").append(temp_num * 5 % 10).append("秒").toString();
                        }
                        break;
                    case 13:
                        temp_num = item_level[13];
                        // Level 0 shows 10 and each level adds 10.
                        temp_str_1 = "" + ((temp_num + 1) * 10);

                        break;
                    default:
                        break;
                }
                if (item_take[uBaseUI[ui_length - 1].selectedTab] == -1) {
                    temp_str_2 = "";
                } else if (item_take[uBaseUI[ui_length - 1].selectedTab] == -2) {
                    temp_str_2 = "插槽未开启。";
                    temp_str_1 = "";
                } else {
                    // item_name rows hold the title, a prefix and a suffix, and the computed value
                    // goes between prefix and suffix.
                    temp_str_2 = "" + item_name[item_take[uBaseUI[ui_length - 1].selectedTab]][0];
                    temp_str_1 = item_name[item_take[uBaseUI[ui_length - 1].selectedTab]][1] + temp_str_1
                            + item_name[item_take[uBaseUI[ui_length - 1].selectedTab]][2];
                }
            } else {
                switch (uBaseUI[ui_length - 1].selectedTab - 7) {
                    case 1:
                        temp_num = item_level[1];
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_demage_num[0][temp_num] - gun_demage_num[0][0])
                                : (gun_demage_num[0][5] + (temp_num - 5) * 30 - gun_demage_num[0][0]));
                        break;
                    case 2:
                        temp_num = item_level[2];
                        if (temp_num * 5 % 10 == 0) {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).toString();
                        } else {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).append(".").append(temp_num * 5 % 10).toString();
                        }
                        break;
                    case 3:
                        temp_num = item_level[3];
                        temp_str_1 = "" + ((300 - temp_num * 30) / 10);
                        break;
                    case 4:
                        temp_num = item_sum[4];
                        temp_str_1 = "" + temp_num;
                        break;
                    case 6:
                        temp_num = item_level[6];
                        temp_str_1 = "" + (temp_num <= 6 ? (gun_demage_num[1][temp_num] - gun_demage_num[1][0])
                                : (gun_demage_num[1][6] + (temp_num - 6) * 100 - gun_demage_num[1][0]));
                        break;
                    case 7:
                        temp_num = item_level[7];
                        if (temp_num * 5 % 10 == 0) {
                            temp_str_1 = (temp_num * 5 / 10) + "秒";
                        } else {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).append(".").append(temp_num * 5 % 10).append("秒").toString();
                        }
                        break;
                    case 8:
                        switch (item_level[8]) {
                            case 1:
                                temp_str_1 = "普通火力大抵挡,减免普通伤害70%";
                                break;
                            case 2:
                                temp_str_1 = "普通火力全抵挡,免疫普通伤害";
                                break;
                            case 3:
                                temp_str_1 = "强力火力小抵挡,免疫普通和特殊伤害";
                                break;
                            case 4:
                                temp_str_1 = "强力火力大抵挡,头目伤害减免70%";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 9:
                        temp_num = item_level[9];
                        if (item_level[9] == 1) {
                            temp_str_1 = "免疫近战兵攻击";
                        } else if (item_level[9] == 2) {
                            temp_str_1 = "抵挡普通毒针攻击30%";
                        } else if (item_level[9] == 3) {
                            temp_str_1 = "抵挡普通毒针攻击70%";
                        } else if (item_level[9] == 4) {
                            temp_str_1 = "免疫普通毒针攻击,头目毒针减免50%";
                        }
                        break;
                    case 11:
                        temp_num = item_level[11];
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_demage_num[2][temp_num] - gun_demage_num[2][0])
                                : (gun_demage_num[2][5] + (temp_num - 5) * 100 - gun_demage_num[2][0]));
                        break;
                    case 12:
                        temp_num = item_level[12];
                        if (temp_num * 5 % 10 == 0) {
                            temp_str_1 = "" + (temp_num * 5 / 10);
                        } else {
                            temp_str_1 = new StringBuilder().append(temp_num * 5 / 10).append(".").append(temp_num * 5 % 10).toString();
                        }
                        break;
                    case 13:
                        temp_num = item_level[13];
                        temp_str_1 = "" + ((temp_num + 1) * 10);

                        break;
                    default:
                        break;
                }
                // Item 8 always gets its title and text, even when none are in stock; other stock
                // items with a count of 0 show blank text.
                if (uBaseUI[ui_length - 1].selectedTab - 7 == 8) {
                    temp_str_2 = new StringBuilder().append(item_name[uBaseUI[ui_length - 1].selectedTab - 7][0])
                            .append(item_name[uBaseUI[ui_length - 1].selectedTab - 7][1]).toString();
                    temp_str_1 = temp_str_1 + item_name[uBaseUI[ui_length - 1].selectedTab - 7][2];
                } else {
                    if (item_sum[uBaseUI[ui_length - 1].selectedTab - 7] == 0) {
                        temp_str_2 = "";
                        temp_str_1 = "";
                    } else {
                        temp_str_2 = "" + item_name[uBaseUI[ui_length - 1].selectedTab - 7][0];
                        temp_str_1 = item_name[uBaseUI[ui_length - 1].selectedTab - 7][1] + temp_str_1
                                + item_name[uBaseUI[ui_length - 1].selectedTab - 7][2];
                    }
                }
            }

            uBaseUI[ui_length - 1].getUIFromTitle("textbox1").setContent(temp_str_2);
            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(temp_str_1);

            stage_re = false;
        }
        // item_count runs the move animation: it starts at 5, drops by one each frame, the move is
        // applied at 1, and at 0 the slots are reordered and the screen is rebuilt.
        if (item_count > 1) {
            // On the first frame the moving image is taken out of its slot so it is drawn only at
            // the animated position.
            if (item_count == 5) {
                item_change = item_show[item_select[0]];
                item_show[item_select[0]] = null;
            }
            int pos_x1, pos_y1, pos_x2, pos_y2;

            // When item_select[2] is 0 an equipped item goes back to its stock cell (item id + 7);
            // otherwise a stock cell goes to cell item_select[1].
            if (item_select[2] == 0) {
                pos_x1 = item_pos[item_select[0] * 2];
                pos_y1 = item_pos[item_select[0] * 2 + 1];
                // item_pos holds x,y pairs, so cell n is at item_pos[2n] and item_pos[2n + 1].
                pos_x2 = item_pos[(item_take[item_select[0]] + 7) * 2];
                pos_y2 = item_pos[(item_take[item_select[0]] + 7) * 2 + 1];
            } else {
                pos_x1 = item_pos[item_select[0] * 2];
                pos_y1 = item_pos[item_select[0] * 2 + 1];
                pos_x2 = item_pos[item_select[1] * 2];
                pos_y2 = item_pos[item_select[1] * 2 + 1];
            }
            itemChange(item_change, pos_x1, pos_y1, pos_x2, pos_y2, item_count);
            item_count--;
        } else if (item_count == 1) {
            // Equipping places the item in the first empty slot and takes one from stock.
            if (item_select[2] != 0) {
                int temp_2 = -1;//遍历武器栏寻找可装备为空的位置
                for (int i = 0; i < item_take.length; i++) {
                    if (item_take[i] == -1) {
                        temp_2 = i;
                        break;
                    }
                }
                item_take[temp_2] = (byte) (item_select[0] - 7);
                item_sum[item_select[0] - 7]--;
            } else {
                // Unequipping puts the item back in stock and empties the slot.
                item_sum[item_take[item_select[0]]]++;
                item_take[item_select[0]] = -1;
            }
            item_count = 0;
        } else if (item_count == 0) {
            itemTakeOrd();
            stage_re = true;
        }

        int temp_x = 0;
        int temp_y = -1;
        // temp_npc[0] is used as the cursor sprite and is moved onto the selected cell one pixel
        // above its position.
        if (ui_length == 1) {
            temp_npc[0].isActivity = true;
            temp_npc[0].setAnim(37, 0);
            temp_npc[0].setPos(item_pos[uBaseUI[ui_length - 1].selectedTab * 2] + temp_x,
                    item_pos[uBaseUI[ui_length - 1].selectedTab * 2 + 1] + temp_y);
            temp_npc[0].upData();
        }
    }

    /**
     * Sets the position of the moving image from the frame count: 5 is the start, 4 one third of
     * the way, 3 two thirds, and 2 or less the end. From x 0 to 90 this gives 0, 30, 60, 90.
     */
    private void itemChange(Image item_change, int pos_x1, int pos_y1,
            int pos_x2, int pos_y2, int count) {
        int pos_x = 0, pos_y = 0;
        switch (count) {
            case 0:
            case 1:
            case 2:
                pos_x = pos_x2;
                pos_y = pos_y2;
                break;
            case 3:
                pos_x = pos_x1 + (pos_x2 - pos_x1) * 2 / 3;
                pos_y = pos_y1 + (pos_y2 - pos_y1) * 2 / 3;
                break;
            case 4:
                pos_x = pos_x1 + (pos_x2 - pos_x1) / 3;
                pos_y = pos_y1 + (pos_y2 - pos_y1) / 3;
                break;
            case 5:
                pos_x = pos_x1;
                pos_y = pos_y1;
                break;
            default:
                break;
        }
        item_change_pos_x = pos_x;
        item_change_pos_y = pos_y;
    }

    /**
     * Builds the stage result screen, pays the stage prize and saves. The money must be added
     * before savePlayer so the saved data includes it.
     */
    private void gameStatInit() {
        if (gun != null) {
            gun = null;
        }
        // Only the inner elements are cleared, and null rows are skipped.
        for (int i = 0; i < _npc.length; i++) {
            if (_npc[i] != null) {
                for (int j = 0; j < _npc[i].length; j++) {
                    _npc[i][j] = null;
                }
            }
        }
        String[] ss = {"/uidata/tongji.uid", "/uidata/querentanchu1.uid"};
        // Loads the result screen and the confirm prompt; the prompt is shown only when ui_length
        // is later set to 2.
        loadUIRelation(ss, new int[][]{new int[]{0, -1}, new int[]{2, -1}}, 1, null);
        ui_relation_size = 0;

        int s1 = 0;
        // Headshot rate in percent, guarded against no kills; 3 headshots out of 12 kills give 25.
        if (killerNum_sum != 0) {
            s1 = (hitHeadNum * 100) / killerNum_sum;
        }

        // Total number of explorable spots per stage, indexed by stage_select_num[1].
        int[] temp_11 = {9, 25, 25, 25, 25, 16, 17, 23, 15, 21, 13, 19, 14, 22};
        int s2 = 0;
        // Exploration counts the entries of stage_rms that are not -1 and is capped at 100; 5 of
        // 25 gives 20.
        for (int i = 0; i < stage_rms.length; i++) {
            if (stage_rms[i] != -1) {
                s2++;
            }
        }
        s2 = (s2 * 100) / temp_11[stage_select_num[1]];
        if (s2 >= 100) {
            s2 = 100;
        }

        uBaseUI[ui_length - 1].getUIFromTitle("label14").setContent("" + killerNum_sum);
        uBaseUI[ui_length - 1].getUIFromTitle("label15").setContent(s1 + "%");
        uBaseUI[ui_length - 1].getUIFromTitle("label16").setContent(s2 + "%");
        uBaseUI[ui_length - 1].getUIFromTitle("label17").setContent("" + stage_prize[stage_select_num[1]]);
        money += stage_prize[stage_select_num[1]];

        // rms_array[80 + stage] records that the full-exploration bonus was paid, so the extra 500
        // is given only once per stage.
        if (s2 >= 100 && rms_array[80 + stage_select_num[1]] == 0) {
            rms_array[80 + stage_select_num[1]] = 1;
            ui_length = 2;
            money += 500;
            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("您对该场景的探索度达到100%，额外奖励金钱500");
        }

        // The state change comes before saving, so the saved data is written after the result
        // values are set.
        changeState(72);
        boss_count = 0;
        savePlayer();
        saveMission();

        gameWinSave();
    }

    /**
     * Refreshes the result labels each frame while no prompt is open, and grants achievements.
     */
    private void gameStatRun() {
        if (ui_length == 1) {
            int s1 = 0;
            if (killerNum_sum != 0) {
                s1 = (hitHeadNum * 100) / killerNum_sum;
            }
            int[] temp_11 = {9, 25, 25, 25, 25, 16, 17, 22, 15, 21, 13, 19, 14, 22};
            int s2 = 0;
            for (int i = 0; i < stage_rms.length; i++) {
                if (stage_rms[i] != -1) {
                    s2++;
                }
            }
            s2 = (s2 * 100) / temp_11[stage_select_num[1]];
            if (s2 > 100) {
                s2 = 100;
            }

            // In fruition a negative value means the achievement is not yet earned, and setting it
            // to 1 marks it earned, so each one is granted only once.
            if (s2 >= 100 && fruition[12] < 0) {
                System.out.println("潜行者");
                fruition[12] = 1;
            }

            int s3 = 0;
            // The last entry of stage_select is left out of the count; a value of 2 counts as a
            // cleared stage.
            for (int i = 0; i < stage_select.length - 1; i++) {
                if (stage_select[i] == 2) {
                    s3++;
                }
            }

            // A higher achievement also grants the lower ones it includes, so an earlier miss is
            // filled in.
            if (s3 == 3 && fruition[13] < 0) {
                System.out.println("渐入佳境");
                fruition[13] = 1;
                if (fruition[12] < 0) {
                    System.out.println("潜行者");
                    fruition[12] = 1;
                }
            }

            if (s3 == 11 && fruition[14] < 0) {
                System.out.println("无处不在");
                fruition[14] = 1;
                if (fruition[13] < 0) {
                    System.out.println("渐入佳境");
                    fruition[13] = 1;
                }
                if (fruition[12] < 0) {
                    System.out.println("潜行者");
                    fruition[12] = 1;
                }
            }
            if (GAMEOVER && fruition[17] < 0) {
                System.out.println("救世主");
                fruition[17] = 1;
            }

            uBaseUI[ui_length - 1].getUIFromTitle("label14").setContent("" + killerNum_sum);
            uBaseUI[ui_length - 1].getUIFromTitle("label15").setContent(s1 + "%");
            uBaseUI[ui_length - 1].getUIFromTitle("label16").setContent(s2 + "%");
            uBaseUI[ui_length - 1].getUIFromTitle("label17").setContent("" + stage_prize[stage_select_num[1]]);
        }
    }
}
