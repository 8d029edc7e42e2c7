package game;

import android.util.Log;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;
import com.daltania.ui.UTextBox;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.cwa.GameKey;
import game.libGame.UtilityTools;
import javax.microedition.lcdui.Image;

import org.lorritor.fanActivity;

public class GameLogic extends GameInfo implements GameFinal, GameInfo1,
        GameInfo2, UCommandListener, UData {

    public static QCSCanvas canvas;
    public static boolean isNotifyPause = false;
    public boolean GAMEOVER;
    public String RECORD_NAME_MISSION;
    public String RECORD_NAME_PLAYER;
    boolean TALK_IN_MAP;
    int[][] TempSet;
    int hitHeadNum;
    boolean isScreenShake;
    boolean isTeach;
    int killerNum_sum;
    int money_get;
    int money_get_sum;
    public int playerNum;
    public Man[] temp_npc;
    int index_type;
    int[] teach_count;
    int money_used;
    int money_now;
    int ui_length;
    int ui_relation_size;
    int tanchu_type;
    int boss_count;
    int talk_ord;
    public byte talk_type;
    int talk_spec;
    int[] talk_count;
    int[] shop_select;
    int item_count;
    int[] item_select;
    int[] option_inf_p;
    boolean LOAD_FAST;
    boolean SHOP_IN_MAP;
    byte[] stage_select_num;
    public Image[] talk_pic;
    public int temp_image_name;
    int[] arr_app;
    int temp_count;
    boolean isExit;
    public int transType;
    int help_num;
    int temp_3;
    int[] ss;
    int selectLabel;
    GameLogicAttachment gla;
    UBaseUI[] uBaseUI;

    @Override
    public void execute(String cmnd) {
        // While isNotifyPause is set every command is ignored.
        if (!isNotifyPause) {
            // 开始
            if (cmnd.equals("开始游戏")) {
                // ui_length is the number of open UI layers and uBaseUI[ui_length-1] is the top
                // one; it must be set before writing labels, or the text lands on the wrong layer.
                ui_length = 2;
                uBaseUI[ui_length - 1].getUIFromTitle("label20")
                        .setContent("确认开始新游戏？");
                uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent(
                        "清除原有存档");
                // 新开始
                if (rms_mission_array[24] == -1) {
                    uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent(
                            "确认开始新游戏？");
                    uBaseUI[ui_length - 1].getUIFromTitle("label21")
                            .setContent("");
                }
            }
            // 继续
            else if (cmnd.equals("继续游戏")) {
                // The record names must be set before loadPlayer/loadMission, which read them.
                RECORD_NAME_PLAYER = "playerQcs" + 40;
                RECORD_NAME_MISSION = "missionQcs" + 40;
                loadPlayer();
                loadMission();
                if (rms_mission_array[24] == -1) {

                    ui_length = 2;
                    uBaseUI[ui_length - 1].getUIFromTitle("label20")
                            .setContent("无存档。");
                    uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent(
                            "开始新游戏？");
                } else {
                    changeState(17);
                }
            }
            // 设置
            else if (cmnd.equals("设置")) {
                // temp_count 0 means settings was opened from the main menu (return to state 13),
                // 1 means from in-game (return to state 51).
                temp_count = 0;// "设置"标志
                // volumelog keeps the volume at entry so the right soft key can restore it.
                volumelog = volume;
                changeState(45);
            }
            // 游戏设置
            else if (cmnd.equals("游戏设置z")) {
                temp_count = 1;// "游戏设置"标志
                changeState(45);
            }
            // 音乐开关
            else if (cmnd.equals("音乐开关1")) {
                volume = 5;
                if (temp_count == 0) {
                    changeState(13);
                } else {
                    changeState(51);
                }
            } else if (cmnd.equals("音乐开关2")) {
                volume = 0;
                if (temp_count == 0) {
                    changeState(13);
                } else {
                    changeState(51);
                }
            }
            // 音乐设置RSOFT
            else if (cmnd.equals("音乐设置RSOFT")) {
                volume = volumelog;
                UtilityTools.clearArrary(TempSet, 0);
                if (temp_count == 0) {
                    changeState(13);
                } else {
                    changeState(51);
                }
            }

            // 音乐设置LSOFT
            else if (cmnd.equals("音乐设置LSOFT")) {
                if (temp_count == 0) {
                    changeState(13);
                } else {
                    changeState(51);
                }
            }
            // 帮助
            else if (cmnd.equals("帮助")) {
                changeState(47);
            }
            // 关于
            else if (cmnd.equals("关于")) {
                changeState(49);
            }
            // 关于设置LSOFT
            else if (cmnd.equals("关于设置LSOFT")) {
            	// help_num 1 marks help opened from the pause menu; it is reset so a later visit
            	// from the main menu returns to state 13.
            	if (help_num == 1) {
                    help_num = 0;
                    changeState(51);
                } else {
                    changeState(13);
                }
			}
            // 关于设置RSOFT
            else if (cmnd.equals("关于设置RSOFT")) {
				if (help_num == 1) {
                    help_num = 0;
                    changeState(51);
                } else {
                    changeState(13);
                }
			}
            // 关闭
            else if (cmnd.equals("退出游戏")) {
            	isExit = true;
            	ui_length = 2;
            	uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("是否退出游戏？");
            	uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent("");
            }
            // 返回 | 暂停RSOFT z 短信商店RSOFT
            else if (cmnd.equals("暂停RSOFT") || cmnd.equals("回到游戏z")
                    || cmnd.equals("短信商店RSOFT")) {
                changeState(20);
                GameKey.getInstance(transType).setKeyType(2);
                System.gc();
                // Stage 5 is folded into 6 so both return to the map UI; any other stage reloads
                // the battle UI.
                if (gameStage == 5 || gameStage == 6) {
                    // 返回大地图
                    gameStage = 6;
                }
                if (gameStage == 6) {
                    String[] uifile = { "/uidata/fangxiang.uid",
                            "/uidata/xuanguan0.uid",
                            "/uidata/querentanchu.uid", };
                    int[][] uif = { { 0, -1 }, { 2, -1 }, { 2, -1 }, };
                    // The big-map UI needs minimapinit and ui_relation_size reset after loading
                    // its UI files.
                    loadUIRelation(uifile, uif, 1, null);
                    minimapinit();
                    ui_relation_size = 0;
                    ui_length = 2;

                } else {
                    String[] uifile = { "/uidata/zhandou.uid",
                            "/uidata/querentanchu1.uid", };
                    int[][] uif = { { 0, -1 }, { 2, -1 }, };
                    loadUIRelation(uifile, uif, 1, null);
                }
            }
            // 游戏帮助
            else if (cmnd.equals("游戏帮助z")) {
                changeState(47);
            }
            // 暂停
            else if (cmnd.equals("暂停LSOFT")) {
                // selectLabel 0 or below does nothing; only labels 3 to 6 have actions.
                if (selectLabel > 0) {
                    switch (selectLabel) {
                    // 音乐开关
                    case 5:
                        temp_count = 1;
                        volumelog = volume;
                        changeState(45);

                        break;
                    // 帮助
                    case 6:
                        help_num = 1;
                        changeState(47);
                        break;
                    // 返回
                    case 3:
                        changeState(20);
                        GameKey.getInstance(transType).setKeyType(2);
                        System.gc();
                        if (gameStage == 5 || gameStage == 6) {
                            // 返回大地图
                            gameStage = 6;
                        }
                        if (gameStage == 6) {
                            String[] uifile = { "/uidata/fangxiang.uid",
                                    "/uidata/xuanguan0.uid",
                                    "/uidata/querentanchu.uid", };
                            int[][] uif = { { 0, -1 }, { 2, -1 }, { 2, -1 }, };
                            loadUIRelation(uifile, uif, 1, null);
                            minimapinit();
                            ui_relation_size = 0;
                            ui_length = 2;

                        } else {
                            String[] uifile = { "/uidata/zhandou.uid",
                                    "/uidata/querentanchu1.uid", };
                            int[][] uif = { { 0, -1 }, { 2, -1 }, };
                            loadUIRelation(uifile, uif, 1, null);
                        }
                        break;
                    // 后退
                    case 4:
                        // 教学关卡
                        if (isTeach) {
                            ui_length = 2;
                            uBaseUI[ui_length - 1].getUIFromTitle("label20")
                                    .setContent("是否返回主菜单？");
                            uBaseUI[ui_length - 1].getUIFromTitle("label21")
                                    .setContent("");
                        }
                        // 大地图
                        else {
                            // Stage 1 is not marked cleared or saved when leaving.
                            if (gameStage != 1) {
                                stage_rms[stage_select_num[2]] = 1;
                                // Mission progress is stored 25 entries per map: map 2 stage 3 is
                                // index 2*25+3 = 53. stage_rms mirrors the current map's row.
                                rms_mission_array[stage_select_num[1]
                                        * 25 + stage_select_num[2]] = 1;
                                savePlayer();
                                saveMission();
                            }
                            changeState(17);
                        }
                        break;

                    default:
                        break;
                    }
                }
            }
            // 短信商店
            else if (cmnd.equals("短信商店0")) {
                smsKind = 1;
                smsLast = 4;// 确认弹出标志位
                changeState(77);
                Log.v("", "这里是 按确定的  弹出Mso1的界面");
            }
            // 短信
            else if (cmnd.equals("短信商店1")) {
                // Slot purchase is refused once the slot count (item_sum[14]/10) reaches bagMax.
                if (item_sum[14] / 10 >= bagMax) {
                    ui_length = 2;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            "你插槽购买个数已达上限！");
                } else {
                    smsKind = 2;
                    smsLast = 4;
                    changeState(77);
                }
            }
            // 短信弹出LSOFT
            else if (cmnd.equals("短信弹出LSOFT")) {
                Log.e("", "这里进行 支付的函数调用 ");
                // Starts the payment for the chosen smsKind; the popup shows a wait text and
                // clears the other labels until the result arrives.
                fanActivity.getInstance_2().payPoint(smsKind);
                ui_length = 2;
                uBaseUI[ui_length - 1].getUIFromTitle("label15").setContent(
                        "请稍等..");
                uBaseUI[ui_length - 1].getUIFromTitle("label11").setContent("");
                uBaseUI[ui_length - 1].getUIFromTitle("label12").setContent("");
                uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("");
                uBaseUI[ui_length - 1].getUIFromTitle("label13").setBGImage(null);
            }
            // 短信弹出RSOFT
            else if (cmnd.equals("短信弹出RSOFT")) {
                // smsLast records which screen opened the payment popup, so cancelling returns
                // there; 0 also frees resources before the main menu.
                switch (smsLast) {
                // 购物
                case 1:
                    changeState(63);
                    break;
                // 强化
                case 2:
                    changeState(63);
                    break;
                // 暂停
                case 3:
                    changeState(51);
                    break;
                // 主菜单/游戏开始
                case 0:
                    freeRes();
                    changeState(13);
                    break;
                case 4:
                    changeState(55);
                    break;
                case 5:
                    state_count[0] = 0;
                    changeState(59);
                    break;
                case 6:
                    changeState(63);
                    break;
                default:
                    break;
                }

                GameKey.getInstance(transType).setKeyType(2);
                // smsKind -1 means no payment is pending; 确认弹出LSOFT checks it.
                smsKind = -1;
            }
            // 确认发送确定LSOFT发送LSOFT
            else if (cmnd.equals("发送LSOFT")) {
            }
            // 确认发送取消RSOFT 发送RSOFT
            else if (cmnd.equals("发送RSOFT")) {

                // smsState 3 returns to the caller screen and ends the payment; 4 reopens the
                // payment popup.
                switch (smsState) {
                case 3:
                    switch (smsLast) {
                    // 主菜单
                    case 0:
                        changeState(66);
                        break;
                    case 1:
                    case 2:
                        changeState(63);
                        break;
                    // 暂停
                    case 3:
                        changeState(51);
                        break;
                    case 4:
                        changeState(55);
                        break;
                    case 5:
                        changeState(59);
                        break;
                    case 6:
                        changeState(63);
                        break;
                    default:
                        break;
                    }
                    smsKind = -1;
                    GameKey.getInstance(transType).setKeyType(2);
                    break;
                case 4:
                    changeState(77);
                    break;
                }
            }
            // 回大地图z
            else if (cmnd.equals("回大地图z")) {
                if (gameStage != 1) {
                    stage_rms[stage_select_num[2]] = 1;
                    rms_mission_array[stage_select_num[1] * 25
                            + stage_select_num[2]] = 1;
                    savePlayer();
                    saveMission();
                }
                changeState(17);

            }
            // 确认弹出2LSOFT
            else if (cmnd.equals("确认弹出2LSOFT")) {
                // 急救包的
                if (talk_type == 9) {
                    // The first-aid item is granted and its stage saved before the talk continues
                    // into battle.
                    item_sum[8]++;
                    item_level[8]++;
                    stage_rms[stage_select_num[2]] = 1;
                    rms_mission_array[stage_select_num[1] * 25
                            + stage_select_num[2]] = 1;
                    savePlayer();
                    saveMission();

                    talk_type++;
                    TALK_IN_MAP = false;
                    gla.setStateCount(0, 0, 15);
                    changeState(19);
                } else {
                    // 跳关
                    if (talk_type == 10 || talk_type == 12 || talk_type == 15
                            || talk_type == 22 || talk_type == 31 || talk_type == 37) {
                        talk_type++;
                        quickLoad(0);
                    }
                    else {
                        talk_type++;
                        changeState(66);
                    }
                    ui_length = 1;
                }
            }
            // 装备LSOFT z
            else if (cmnd.equals("装备LSOFT")) {
                smsLast = -1;// 归零
                // The first check sets a tutorial hint, but the block below sets the textbox
                // again, so its message is what shows at tutorial step 11.
                if (teach_count[0] == 11) {
                    ui_length = 2;
                    uBaseUI[ui_length - 1]
                            .getUIFromTitle("textbox0")
                            .setContent(
                                    "请选择【武器库】中的手枪以及火力配件，点对应图标进行装备。");
                } else if (teach_count[0] == 21) {
                    if (item_take[0] != 0 || (item_take[1] != 8
                            && item_take[2] != 8 && item_take[3] != 8
                            && item_take[4] != 8 && item_take[5] != 8
                            && item_take[6] != 8)) {
                        ui_length = 2;
                        uBaseUI[ui_length - 1].getUIFromTitle("textbox0")
                                .setContent("请至少携带手枪和盾牌进行战斗。");
                    }
                }
                if (teach_count[0] == 11) {
                    ui_length = 2;
                    uBaseUI[ui_length - 1]
                            .getUIFromTitle("textbox0")
                            .setContent(
                                    "请选择【武器库】中的手枪以及对应的两个配件，点对应图标进行装备。");
                }
                else if((teach_count[0] == 21) && (item_take[0] != 0 || (item_take[1] != 8 && item_take[2] != 8))){
                    ui_length = 2;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            "请至少携带手枪和盾牌进行战斗。");
                }
                else {
                    // 主武器数量
                    int temp_1 = 0;
                    int[] temp_2 = { 0, 0, 0 }, temp_3 = { 0, 0, 0 };
                    for (int i = 0; i < item_take.length; i++) {
                        if (item_take[i] == 0 || item_take[i] == 5
                                || item_take[i] == 10) {
                            temp_1++;
                        }
                        switch (item_take[i]) {
                        case 0:
                            temp_2[0]++;
                            break;
                        case 1:
                        case 2:
                            temp_3[0]++;
                            break;
                        case 5:
                            temp_2[1]++;
                            break;
                        case 6:
                        case 7:
                            temp_3[1]++;
                            break;
                        case 10:
                            temp_2[2]++;
                            break;
                        case 11:
                        case 12:
                            temp_3[2]++;
                            break;
                        default:
                            break;
                        }
                    }
                    // At least one main weapon is required; without it only the error popup opens.
                    if(temp_1>0){
                        ui_length = 3;
                        // A part taken without its matching main weapon triggers the "cannot
                        // combine" warning before the level warning.
                        if((temp_2[0] == 0 && temp_3[0] > 0) 
                                || (temp_2[1] == 0 && temp_3[1] > 0) 
                                || (temp_2[2] == 0 && temp_3[2] > 0)
                                ){
                            uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("您装备了无法组合的");
                            uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent("配件，是否继续？");
                        }
                        else if((temp_2[0]>0 && item_level[1]<2 && stage_select[14]>2)
                            || (temp_2[0]>0 && item_level[1]<4 && stage_select[14]>7)
                            || (temp_2[1]>0 && item_level[6]<2 && stage_select[14]>6)
                            || (temp_2[0]>0 && item_level[1]<4 && stage_select[14]>8)){

                            uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("您的武器等级过低，建议");
                            uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent("您强化，是否继续？");
                        }
                        else{
                            uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("是否开始游戏？");
                            uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent("");
                        }
                    }
                    else {
                        ui_length = 2;
                        uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                                "装备栏里必须有一把主武器。");

                    }

                }
            }
            // 装备RSOFT
            else if (cmnd.equals("装备RSOFT")) {
                if (!SHOP_IN_MAP) {
                    changeState(17);
                }
            }

            // 是否弹出LSOFT
            else if (cmnd.equals("是否弹出LSOFT")) {
                // State 8 is the sound prompt at launch: yes sets volume 5, no sets 0, both
                // continue to state 33.
                if (gameState == 8) {
                    volume = 5;
                    soundFlag = true;
                    GameKey.getInstance(transType).setKeyType(1);
                    changeState(33);
                    realseUI();
                } else if (gameState == 18 || gameState == 52) {
                    changeState(13);
                } else if (gameState == 60
                        && (smsLast == 8 || smsLast == 5)) {
                    // 金钱不足
                    if (smsLast == 5) {
                        smsKind = 1;
                        changeState(77);
                    } else {
                        // 购买成功
                        if (money >= shop_price[0][3]
                                && item_sum[14] / 10 < bagMax) {
                            money -= shop_price[0][3];
                            ui_length = 1;
                            item_sum[14] += 10;
                            // item_sum[14]/10 is the number of bought slots and the units digit is
                            // added to the index. For item_sum[14] 30 the new slot opened is 3+1+0
                            // = 4.
                            item_take[item_sum[14] / 10 + 1
                                    + item_sum[14] % 10] = -1;
                            // 装备成就
                            if (item_sum[14] / 10 >= 3
                                    && fruition[11] < 0) {
                                System.out.println("装备达人");
                                fruition[11] = 0;
                            } else if (item_sum[14] / 10 >= 1
                                    && fruition[10] < 0) {
                                System.out.println("装备控");
                                fruition[10] = 0;
                            }
                            int item_num = item_sum[14] / 10;
                            savePlayer();
                            smsLast = -1;
                        }
                        // 提示金钱不足
                        else if (sms_array[1] >= 1) {
                            smsLast = 5;
                            uBaseUI[ui_length - 1].getUIFromTitle("label20")
                                    .setContent("您的金钱不足，是否");
                            uBaseUI[ui_length - 1].getUIFromTitle("label21")
                                    .setContent("购买金钱？");
                        }
                        else {
                            ui_length = 2;
                            tanchu_type = 4;
                            smsLast = -1;
                            uBaseUI[ui_length - 1].getUIFromTitle("textbox0")
                                    .setContent(tanchu[tanchu_type]);
                        }
                    }
                }
                // 大地图
                else if (SHOP_IN_MAP) {
                    SHOP_IN_MAP = false;
                    ShopAfter();
                    // 突破弹出
                } else if (gameState == 72 || (gameState == 20 && gameStage==5)) {
                    changeState(17);
                    // Advances the reached stage unless it is already 13 or the next stage is
                    // marked 1.
                    if (stage_select[14] != 13
                            && stage_select[stage_select[14] + 1] != 1) {
                        stage_select[14] += 1;
                    }
                    // 确认弹出
                } else if (gameState != 14) {
                    // 关卡菜单进入
                    hitHeadNum = killerNum_sum = money_get_sum = money_get = 0;// 全部数据归零
                    // Reloads the selected map's 25-entry row into stage_rms and picks the stage
                    // whose map_25 entry has column 2 equal to 0; if several do, the last one
                    // wins.
                    for (byte i = 0; i < stage_rms.length; i++) {
                        stage_rms[i] = rms_mission_array[stage_select_num[1]
                                * 25 + i];
                        if (map_25[stage_select_num[1] * 25 + i][2] == 0) {
                            stage_select_num[2] = i;
                        }
                    }
                    // Maps 5 and 6 play a story talk first if their stage is not yet cleared,
                    // instead of starting battle.
                    if (stage_select_num[1] == 5 && stage_rms[stage_select_num[2]] != 1) {
                        talk_type = 17;
                        changeState(66);
                        return;
                    } else if (stage_select_num[1] == 6 && stage_rms[stage_select_num[2]] != 1) {
                        talk_type = 24;
                        changeState(66);
                        return;
                    }
                    int[] intTemp = new int[map_25[stage_select_num[1]
                            * 25 + stage_select_num[2]].length];
                    for (int i = 0; i < intTemp.length; i++) {
                        intTemp[i] = map_25[stage_select_num[1] * 25
                                + stage_select_num[2]][i];
                    }
                    // Columns 7-10 of the stage row go to arr_app, which later decides which of
                    // the NPCs at temp_npc[12..] are active.
                    arr_app[0] = intTemp[7];
                    arr_app[1] = intTemp[8];
                    arr_app[2] = intTemp[9];
                    arr_app[3] = intTemp[10];
                    // 游戏难度
                    gameLevel = map_25[stage_select_num[1] * 25
                            + stage_select_num[2]][11];
                    gameMode = mission_array[intTemp[3]].gameMode;
                    missionKind = mission_array[intTemp[3]].missionKind;
                    groundColourIndex = mission_array[intTemp[3]].groundID;
                    groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                            : 0);
                    mapIndex = mission_array[intTemp[3]].mapID;
                    missionID = (byte) mission_array[intTemp[3]].MainID;
                    // Enemy tier from MainID against mission_data.length: with a length of 40,
                    // MainID 0-9 gives 0, 10-19 gives 1, 20 and above gives 2.
                    if (mission_array[intTemp[3]].MainID < mission_data.length / 4) {
                        enmeyLevel = 0;
                    } else if (mission_array[intTemp[3]].MainID < mission_data.length / 2) {
                        enmeyLevel = 1;
                    } else {
                        enmeyLevel = 2;
                    }
                    gla.setStateCount(0, 0, 15);
                    playerState = 0;
                    realseUI();
                    changeState(19);
                    return;
                } else {
                    // 新游戏
                    if (!isExit) {
                        // The chosen tab becomes playerNum before the records are reset.
                        playerNum = uBaseUI[ui_length - 1].selectedTab;
                        RECORD_NAME_PLAYER = "playerQcs" + 40;
                        RECORD_NAME_MISSION = "missionQcs" + 40;
                        initQCS();
                        // Each record is written with a flag that depends on whether it could be
                        // opened, so both new and existing saves are overwritten with fresh data.
                        if (UtilityTools.openRecord(RECORD_NAME_PLAYER)) {
                            UtilityTools.saveRecord(RECORD_NAME_PLAYER, rms_array, false);
                        } else {
                            UtilityTools.saveRecord(RECORD_NAME_PLAYER, rms_array, true);
                        }
                        if (UtilityTools.openRecord(RECORD_NAME_MISSION)) {
                            UtilityTools.saveRecord(RECORD_NAME_MISSION, rms_mission_array, false);
                        } else {
                            UtilityTools.saveRecord(RECORD_NAME_MISSION, rms_mission_array, true);
                        }
                        for (int i = 0; i < stage_select_num.length; i++) {
                            stage_select_num[i] = 0;
                        }
                        // Loading then saving after the reset makes the in-memory state match the
                        // freshly written records.
                        loadPlayer();
                        savePlayer();
                        saveMission();
                        freeProp();
                        initUIImage();
                        current_face[0] = 0;
                        current_face[1] = 0;
                        startTime = System.currentTimeMillis();
                        // playerLevel starts at the number of entries in mission_start_data.
                        playerLevel = mission_start_data.length;
                        initMission();
                        index_type = 0;
                        changeState(75);
                        return;
                    }
                    // 退出游戏
                    canvas.isQuit = true;
                    ui_length = 1;
                }

            }
            // 是否弹出RSOFT
            else if (cmnd.equals("是否弹出RSOFT")) {
                if (gameState == 8) {
                    volume = 0;
                    soundFlag = false;
                    GameKey.getInstance(transType).setKeyType(1);
                    changeState(33);
                    realseUI();
                } else if (gameState == 60
                        && (smsLast == 5 || smsLast == 8)) {
                    ui_length = 1;
                    smsLast = 0;
                } else if (gameState == 72) {
                    int[] intTemp = new int[map_25[stage_select_num[1]
                            * 25 + stage_select_num[2]].length];
                    for (int i = 0; i < intTemp.length; i++) {
                        intTemp[i] = map_25[stage_select_num[1] * 25
                                + stage_select_num[2]][i];
                    }
                    arr_app[0] = intTemp[7];
                    arr_app[1] = intTemp[8];
                    arr_app[2] = intTemp[9];
                    arr_app[3] = intTemp[10];
                    // 游戏难度
                    gameLevel = map_25[stage_select_num[1] * 25
                            + stage_select_num[2]][11];
                    gameMode = mission_array[intTemp[3]].gameMode;
                    missionKind = mission_array[intTemp[3]].missionKind;
                    groundColourIndex = mission_array[intTemp[3]].groundID;
                    groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                            : 0);
                    mapIndex = mission_array[intTemp[3]].mapID;
                    missionID = (byte) mission_array[intTemp[3]].MainID;
                    if (mission_array[intTemp[3]].MainID < mission_data.length / 4) {
                        enmeyLevel = 0;
                    } else if (mission_array[intTemp[3]].MainID < mission_data.length / 2) {
                        enmeyLevel = 1;
                    } else {
                        enmeyLevel = 2;
                    }
                    gla.setStateCount(0, 0, 15);
                    playerState = 0;
                    realseUI();
                    changeState(19);
                    return;
                } else if (gameState == 20 && gameStage == 5) {
                    // arr_app[i] == 1 activates temp_npc[i+12]; any other value deactivates it.
                    // temp_npc must hold at least 12 + arr_app.length entries.
                    for (int i = 0; i < arr_app.length; i++) {
                        temp_npc[i + 12].setAnim(i, 0);
                        if(arr_app[i]==1)
                            temp_npc[i + 12].isActivity=true;
                        else
                            temp_npc[i + 12].isActivity=false;   
                    }
                    ui_length = 1;
                } else {
                    ui_length = 1;
                }
            }
            // 确认弹出LSOFT
            else if (cmnd.equals("确认弹出LSOFT")) {
                System.out.println("smsKind=" + smsKind);

                // The payment popup opens only for a pending smsKind, outside state 56, and when
                // sms_array[1] is at least 1.
                if (smsKind != -1
                        && gameState != 56 && sms_array[1] >= 1) {
                    changeState(77);
                } else {
                    ui_length = 1;
                }
            }
            // 确认弹出RSOFT
            else if (cmnd.equals("确认弹出RSOFT")) {
                ui_length = 1;

            }
            // 地图菜单确定
            else if (cmnd.equals("地图菜单LSOFT")) {
                // The selected tab becomes the map index used in every map*25+stage lookup.
                stage_select_num[1] = uBaseUI[ui_length - 1].selectedTab;

                canvas.shutter_count = 0;
                state_count[0] = 0;
                changeState(59);

            }
            // 地图菜单取消
            else if (cmnd.equals("地图菜单RSOFT")) {
                ui_length = 2;
                uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("是否返回主菜单？");
                uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent("");

            }
            // 统计确定
            else if (cmnd.equals("统计LSOFT")) {
                changeState(17);
            }
            // 对话确认
            else if (cmnd.equals("对话确认1LSOFT")) {
                // During the first talk's opening animation (shutter_count 1 to 9) the key is
                // ignored.
                if (talk_type == 0 && canvas.shutter_count > 0
                        && canvas.shutter_count < 10) {
                } else if(uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab<uBaseUI[ui_length - 1].getUIFromTitle("textbox0").tabIndex) {
                    // 翻页
                    if(uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab==0&&
                            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").tabIndex>((UTextBox) uBaseUI[ui_length - 1].getUIFromTitle("textbox0")).getShowRows()){
                        // Paging rule: from the first page the box jumps to showRows*2-1 (showRows
                        // 4 gives 7), later pages add showRows each time; the handler returns
                        // while selectedTab is still below tabIndex, so the talk only advances
                        // after the last page.
                        uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab=(byte)(((UTextBox) uBaseUI[ui_length - 1].getUIFromTitle("textbox0")).getShowRows()*2-1);
                    }
                    else{
                        uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab+=((UTextBox) uBaseUI[ui_length - 1].getUIFromTitle("textbox0")).getShowRows();
                    }
                    if(uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab<uBaseUI[ui_length - 1].getUIFromTitle("textbox0").tabIndex)return;
                    
                }
            	
            	Log.e("", "这个是selectedTab"+uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab);
            	Log.e("", "这个是tabIndex"+uBaseUI[ui_length - 1].getUIFromTitle("textbox0").tabIndex);
            	Log.e("", "这个是getShowRows"+((UTextBox) uBaseUI[ui_length - 1].getUIFromTitle("textbox0")).getShowRows());
                // 动画
                if (talk_str[talk_type][(talk_ord + 1) * 2].equals("spe")) {
                    switch (talk_type) {
                    case 1:
                    case 26:
                    case 28:
                        // talk_spec -1 means the cutscene has not started: the first press loads
                        // the picture, resets shutter_count and returns; later presses only
                        // advance once shutter_count reaches 50.
                        if (talk_spec == -1) {
                            talk_pic[0] = createImage("/npcpic/"
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ".png");
                            talk_spec = 1;
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            // 屏幕震动
                            isScreenShake = true;
                            state_count[6] = 0;
                            state_count[16] = 10;// 频率10
                            return;
                        } else if (canvas.shutter_count >= 50) {
                            talk_type++;
                            changeState(66);
                        } else {
                            return;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 17:
                    case 24:
                        if (talk_spec == -1) {
                            talk_pic[0] = createImage("/npcpic/"
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ".png");
                            talk_spec = 4;//分镜4个
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            return;
                        } else if (canvas.shutter_count >= 50) {
                            talk_type++;
                            changeState(66);
                        } else {
                            return;
                        }
                        break;
                    case 51:
                        if (talk_spec == -1) {
                            talk_pic[0] = createImage("/npcpic/"
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ".png");
                            talk_spec = 1;
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            // 屏幕震动
                            isScreenShake = true;
                            state_count[6] = 0;
                            state_count[16] = 1;// 频率1
                            return;
                        } else if (canvas.shutter_count >= 50) {
                            talk_type = 12;
                            savePlayer();
                            saveMission();
                            changeState(17);
                        } else {
                            return;
                        }
                        break;
                    // 三段分镜
                    case 29:
                        // Three shots: each time shutter_count reaches 50, talk_spec goes 1 to 2
                        // to 3, resetting shutter_count and returning; only after shot 3 does the
                        // talk move on.
                        if (talk_spec == -1) {
                            talk_pic[0] = createImage("/npcpic/"
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ".png");
                            talk_spec = 1;
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            // 屏幕震动
                            isScreenShake = true;
                            state_count[6] = 0;
                            state_count[16] = 10;// 频率10
                            return;
                        } else if (canvas.shutter_count >= 50 && 
                                (canvas.shutter_count>= 35 || talk_spec<=1)) {
                            if (talk_spec == 1) {
                            	talk_spec = 2;
                            	canvas.shutter_count = 0;
                            	option_inf_p[1] = (byte) 0;
                            	return;
                            }
                            else if (talk_spec == 2) {
                            	talk_spec = 3;
                            	canvas.shutter_count = 0;
                            	option_inf_p[1] = (byte) 0;
                            	return;
                            }
                            else{
                            	talk_type++;
                            	changeState(66);
                            }
                        } else {
                            return;
                        }
                        break;
                    // GAMEOVER
                    case 43:
                        if (talk_spec == -1) {
                            talk_pic[0] = createImage("/npcpic/"
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ".png");
                            talk_spec = 4;
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            return;
                        } else if (canvas.shutter_count >= 50) {
                            GAMEOVER = true;
                            changeState(71);
                            talk_type = -1;
                            TALK_IN_MAP = false;
                        } else {
                            return;
                        }
                        break;
                    case 45:
                        if (talk_spec == -1) {
                            talk_pic[0] = createImage("/npcpic/"
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ".png");
                            talk_spec = 4;
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            return;
                        } else if (canvas.shutter_count >= 50) {
                            talk_type = 8;
                            changeState(66);
                        } else {
                            return;
                        }
                        break;
                    }
                    Log.e("", "222222222222222222222");
                }
                // 获得道具
                else if (talk_str[talk_type][(talk_ord + 1) * 2].equals("item")) {
                	
                	String[] uifile = {
                            "/uidata/querentanchu2.uid", };
                    int[][] uif = { { 0, -1 }, };
                    Log.e("", "333333333333333333333333");
                    loadUIRelation(uifile, uif, 1, null);
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            "已获得 "
                                    + talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                                    + ",请在装备界面下装备");
                    switch (talk_type) {
                    case 6:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/0.png"));
                        uBaseUI[ui_length - 1].getUIFromTitle("label15")
                                .setBGImage(createImage("/item/1.png"));
                        uBaseUI[ui_length - 1].getUIFromTitle("label16")
                                .setBGImage(createImage("/item/2.png"));
                        break;
                    case 10:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/10.png"));
                        uBaseUI[ui_length - 1].getUIFromTitle("label15")
                                .setBGImage(createImage("/item/11.png"));
                        uBaseUI[ui_length - 1].getUIFromTitle("label16")
                                .setBGImage(createImage("/item/12.png"));
                        break;
                    case 9:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/8.png"));
                        break;
                    case 15:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/5.png"));
                        uBaseUI[ui_length - 1].getUIFromTitle("label15")
                                .setBGImage(createImage("/item/6.png"));
                        uBaseUI[ui_length - 1].getUIFromTitle("label16")
                                .setBGImage(createImage("/item/7.png"));
                        break;
                    // 获得金钱
                    case 12:
                        uBaseUI[ui_length - 1].getUIFromTitle("textbox0")
                                .setContent("获得金钱2000。");
                        break;
                    case 22:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/3.png"));
                        break;
                    case 31:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/9.png"));
                        break;
                    case 37:
                        uBaseUI[ui_length - 1].getUIFromTitle("label14")
                                .setBGImage(createImage("/item/13.png"));
                        break;
                    }
                }
                // 长官确定
                else if (talk_str[talk_type][(talk_ord + 1) * 2 + 1]
                        .equals("是，长官！")) {
                    Log.e("", "4444444444444444444444444");
                    // The first press starts the salute: resets shutter_count and paging and moves
                    // to the next line.
                    if (talk_spec == -1) {
                        talk_spec = 0;
                        canvas.shutter_count = 0;
                        uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab=0;
                        talk_ord++;
                    } else if (canvas.shutter_count < 10) {
                    }
                } else if (talk_str[talk_type][(talk_ord + 1) * 2].equals("end")) {
                    Log.e("", "5555555555555555");
                    switch (talk_type) {
                    case 0:
                        if (talk_spec == -1) {
                            talk_spec = 0;
                            canvas.shutter_count = 0;
                        } else if (canvas.shutter_count >= 10) {
                            teach_count[0] = 0;
                            teach_count[1] = 0;
                            teach_count[2] = 0;
                            isTeach = true;
                            talk_count[0] = 0;
                            talk_count[1] = 5;
                            talk_count[2] = 0;
                            CheckBulletNum(0);
                            // 直接进入战斗
                            int[] intTemp = new int[5];
                            intTemp[3] = 18;
                            gameLevel = map_25[stage_select_num[1]
                                    * 25 + stage_select_num[2]][11];
                            gameMode = mission_array[intTemp[3]].gameMode;
                            missionKind = mission_array[intTemp[3]].missionKind;
                            groundColourIndex = mission_array[intTemp[3]].groundID;
                            groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                                    : 0);
                            mapIndex = mission_array[intTemp[3]].mapID;
                            missionID = (byte) mission_array[intTemp[3]].MainID;
                            enmeyLevel = 0;
                            gla.setStateCount(0, 0, 15);
                            playerState = 0;
                            realseUI();
                            gameLevel = 10;
                            changeState(19);
                            talk_type = 1;
                        }
                        break;
                    case 5:
                        talk_type += 1;
                        temp_image_name = 2;
                        changeState(66);
                        break;
                    case 7:
                        index_type = 1;
                        changeState(75);
                        break;
                    case 8:
                        if (talk_spec == -1) {
                            talk_spec = 1;
                            canvas.shutter_count = 0;
                            option_inf_p[1] = (byte) 0;
                            // 屏幕震动
                            isScreenShake = true;
                            state_count[6] = 0;
                            state_count[16] = 10;// 频率10
                        } else if (canvas.shutter_count >= 20) {
                            talk_type += 1;
                            changeState(66);
                        }
                        break;
                    case 11:
                        talk_type = 49;
                        TALK_IN_MAP = false;
                        changeState(71);
                        break;
                    case 13:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        changeState(71);
                        break;
                    case 16:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        changeState(71);
                        break;
                    case 14:
                        talk_type += 1;
                        boss_count = 1;
                        // gameStart takes the current stage's map_25 row; boss_count is set first
                        // for the boss fights.
                        gameStart(map_25[stage_select_num[1] * 25
                                + stage_select_num[2]]);
                        TALK_IN_MAP = false;
                        gla.setStateCount(0, 0, 15);
                        changeState(19);
                        playerState = 0;
                        realseUI();
                        break;
                    case 18:
                        index_type = 2;
                        changeState(75);
                        break;
                    case 19:
                    case 20:
                    {
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        realseUI();
                        String[] uifile = {
                                "/uidata/zhandou.uid",
                                "/uidata/querentanchu1.uid", };
                        int[][] uif = { { 0, -1 }, { 2, -1 }, };
                        loadUIRelation(uifile, uif, 1, null);
                        isLoadZhandou();
                        break;
                    }
                    case 21:
                    case 27:
                        talk_type += 1;
                        gameStart(map_25[stage_select_num[1] * 25
                                + stage_select_num[2]]);
                        LOAD_FAST = false;
                        TALK_IN_MAP = false;
                        gla.setStateCount(0, 0, 15);
                        changeState(19);
                        playerState = 0;
                        realseUI();

                        break;
                    case 25:
                        talk_type += 1;
                        gameStart(map_25[stage_select_num[1] * 25
                                + stage_select_num[2]]);
                        gla.setStateCount(0, 0, 15);
                        changeState(19);
                        playerState = 0;
                        realseUI();

                        break;
                    case 34:
                        index_type = 3;
                        changeState(75);
                        break;
                    case 35:
                    case 36:
                    case 46:
                    case 48:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        realseUI();
                        gla.setStateCount(0, 0, 15);
                        changeState(19);
                        break;
                    case 23:
                    case 30:
                    case 32:
                    case 33:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        changeState(71);
                        break;
                    case 42:
                        talk_type += 1;
                        boss_count = 2;
                        gameStart(map_25[stage_select_num[1] * 25
                                + stage_select_num[2]]);
                        TALK_IN_MAP = false;
                        gla.setStateCount(0, 0, 15);
                        changeState(19);
                        playerState = 0;
                        realseUI();
                        break;
                    // 跳关
                    case 47:
                        // The skip sets the talk to 10, marks the stage cleared and saves before
                        // battle.
                        talk_type = 10;
                        TALK_IN_MAP = false;
                        realseUI();
                        gla.setStateCount(0, 0, 15);
                        changeState(19);
                        {
                            stage_rms[stage_select_num[2]] = 1;
                            rms_mission_array[stage_select_num[1] * 25
                                    + stage_select_num[2]] = 1;
                            savePlayer();
                            saveMission();
                        }
                        break;
                    // 提示短信
                    case 49: {
                    	Log.e("", "kkkkkkkkkkkkkk");
                        talk_type += 1;
                        smsKind = 0;
                        smsLast = 0;
                        changeState(77);
                        break;
                    }
                    // 短信确认
                    case 50:
                        // Returning to talk 49 replays the SMS prompt.
                        talk_type = 49;
                        changeState(66);
                        break;
                        
                    default:
                        break;
                    }
                } else {
                	Log.e("", "66666666666666666666");
                    talk_ord += 1;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").selectedTab=0;
                }
            }
            // 商店购买LSOFT
            else if (cmnd.equals("商店购买LSOFT")) {
                // 补给
                if (shop_select[4] == 0) {
                    switch (shop_select[0]) {
                    // 霰弹枪弹药
                    case 0:
                        bulletShotgun += 8;
                        // Ammo is capped at 999 after adding a pack.
                        if (bulletShotgun >= 999) {
                            bulletShotgun = 999;
                        }
                        money -= shop_price[0][0];
                        break;
                    // M4A1弹药
                    case 1:
                        bulletM4A1 += 30;
                        if (bulletM4A1 >= 999) {
                            bulletM4A1 = 999;
                        }
                        money -= shop_price[0][1];
                        break;
                    case 2:
                        item_sum[4]++;
                        money -= shop_price[0][2];
                        break;
                    // 插槽
                    case 3:
                        item_sum[14] += 10;
                        // Opens the slot just bought: with item_sum[14] 30 after the +10, index
                        // 3+2 = 5 is set to -1 (an empty usable slot).
                        item_take[(item_sum[14] / 10) + 2] = -1;
                        money -= shop_price[0][3];
                        // 装备成就
                        if (item_sum[14] / 10 >= 3 && fruition[11] < 0) {
                            System.out.println("装备达人");
                            fruition[11] = 0;
                        } else if (item_sum[14] / 10 >= 1
                                && fruition[10] < 0) {
                            System.out.println("装备控");
                            fruition[10] = 0;
                        }
                        int item_num = item_sum[14] / 10;
                        break;
                    default:
                        break;
                    }
                }
                // 强化
                else {
                    switch (shop_select[1]) {
                    case 0:
                        money -= shop_price[1][6];
                        money_used++;
                        item_level[8]++;
                        break;

                    case 1:
                        money -= shop_price[1][0];
                        money_used++;
                        item_level[1]++;
                        // 强化成就
                        if (fruition[1] <= 0) {
                            fruition[1] = 1;
                        }
                        break;
                    case 2:
                        money -= shop_price[1][1];
                        money_used++;
                        item_level[2]++;
                        // 强化成就
                        if (fruition[0] <= 0) {
                            fruition[0] = 1;
                        }
                        break;

                    case 3:
                        money -= shop_price[1][4];
                        money_used++;
                        item_level[11]++;
                        // 强化成就
                        if (item_level[11] > 1 && fruition[8] < 0) {
                            fruition[8] = 1;
                        }
                        if (item_level[11] >= 5 && fruition[9] < 0) {
                            fruition[9] = 1;
                        }
                        break;
                    case 4:
                        money -= shop_price[1][5];
                        money_used++;
                        item_level[12]++;
                        // These two checks require fruition above 0, unlike the other upgrades
                        // which test below 0.
                        if (item_level[12] > 1 && fruition[6] > 0) {
                            fruition[6] = 1;
                        }
                        if (item_level[12] >= 6 && fruition[7] > 0) {
                            fruition[7] = 1;
                        }
                        break;
                    case 5:
                        money -= shop_price[1][2];
                        money_used++;
                        item_level[6]++;
                        if (item_level[6] > 1 && fruition[4] < 0) {
                            fruition[4] = 1;
                        }
                        if (item_level[6] >= 5 && fruition[5] < 0) {
                            fruition[5] = 1;
                        }
                        break;
                    case 6:
                        money -= shop_price[1][3];
                        money_used++;
                        item_level[7]++;
                        // 强化成就
                        if (item_level[7] > 1 && fruition[2] < 0) {
                            fruition[2] = 1;
                        }
                        if (item_level[7] >= 6 && fruition[3] < 0) {
                            fruition[3] = 1;
                        }
                        break;
                    case 7:
                        money -= shop_price[1][7];
                        money_used++;
                        item_level[3]++;
                        break;
                    case 8:
                        money -= shop_price[1][8];
                        money_used++;
                        item_level[9]++;
                        break;
                    case 9:
                        money -= shop_price[1][9];
                        money_used++;
                        item_level[13]++;
                        break;
                    default:
                        break;
                    }
                    if (item_level[6]>= 5
                            || item_level[11]>= 5) {
                    }
                }
                // Every purchase closes the popup and saves the player.
                ui_length = 1;
                savePlayer();
                // Tutorial step 18: after buying, teach_count[1] becomes 5.
                if (teach_count[0] == 18) {
                    teach_count[1] = 5;
                }
            }
            // 商店购买RSOFT
            else if (cmnd.equals("商店购买RSOFT")) {
                ui_length = 1;
            }
            // 商店强化RSOFT
            else if (cmnd.equals("商店强化RSOFT")) {
                // Any upgrade this visit leads to ShopAfter; with none, a map shop returns to
                // state 59.
                if (money_used > 0) {
                    ShopAfter();
                } else if (SHOP_IN_MAP) {
                    state_count[0] = 0;
                    changeState(59);
                } else {
                    ShopAfter();
                }
                shopLast();
            }
            // 商店购买
            else if (cmnd.substring(0, 2).equals("商店")) {
                switch (shop_select[0]) {
                case 0:
                    // Affordable and under the cap opens the cost dialog (layer 3); otherwise the
                    // cap popup (3) or the no-money popup (4) with an SMS offer.
                    if (bulletShotgun < 999
                            && money >= shop_price[0][0]) {
                        money_now = shop_price[0][0];
                        ui_length = 3;
                    } else {
                        if (bulletShotgun >= 999) {
                            ui_length = 2;
                            tanchu_type = 3;
                        } else {
                            smsKind = 1;
                            smsLast = 1;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 1:
                    if (bulletM4A1 < 999
                            && money >= shop_price[0][1]) {
                        money_now = shop_price[0][1];
                        ui_length = 3;
                    } else {
                        if (bulletM4A1 >= 999) {
                            ui_length = 2;
                            tanchu_type = 3;
                        } else {
                            smsKind = 1;
                            smsLast = 1;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 2:
                    if (item_sum[4] < 99
                            && money >= shop_price[0][2]) {
                        money_now = shop_price[0][2];
                        ui_length = 3;
                    } else {
                        if (item_sum[4] >= 99) {
                            ui_length = 2;
                            tanchu_type = 3;
                        } else {
                            smsKind = 1;
                            smsLast = 1;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 3:
                    if (item_sum[14] / 10 < bagMax
                            && money >= shop_price[0][3]) {
                        money_now = shop_price[0][3];
                        ui_length = 3;
                    } else {
                        // 提示最高限
                        if (item_sum[14] / 10 >= bagMax) {
                            ui_length = 2;
                            tanchu_type = 3;
                        } else {
                            // 是否打开短信
                            if (sms_array[1] >= 1) {
                                smsKind = 1;
                                smsLast = 6;
                                shopLast();
                            }
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 4:
                    ui_length = 2;
                    tanchu_type = 6;
                    break;
                case 5:
                    ui_length = 2;
                    tanchu_type = 6;
                    break;
                case 6:
                    ui_length = 2;
                    tanchu_type = 6;
                    break;
                case 7:
                    ui_length = 2;
                    tanchu_type = 6;
                    break;
                default:
                    break;
                }
                // The cost is written only when the cost dialog opened.
                if (ui_length == 3) {
                    uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent(
                            "费用：" + money_now);
                }
            }
            // 强化
            else if (cmnd.substring(0, 2).equals("强化")) {
                // 教程
                if (teach_count[0] == 18 && shop_select[1] != 0
                        && teach_count[1] != 0) {
                    return;
                }
                switch (shop_select[1]) {
                case 0:
                    // Level 0 means the item is not owned (popup 5); caps are 4, 6 or 99 depending
                    // on the item (popup 7).
                    if (item_level[8] < 4 && item_level[8] > 0
                            && money >= shop_price[1][6]) {
                        money_now = shop_price[1][6];
                        ui_length = 3;
                    } else {
                        if (item_level[8] >= 4) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else if (item_level[8] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 1:
                    if (item_level[1] > 0 && item_level[1] < 4
                            && money >= shop_price[1][0]) {
                        money_now = shop_price[1][0];
                        ui_length = 3;
                    } else {
                        if (item_level[1] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[1] >= 4) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 2:
                    if (item_level[2] > 0 && item_level[2] < 4
                            && money >= shop_price[1][1]) {
                        money_now = shop_price[1][1];
                        ui_length = 3;
                    } else {
                        if (item_level[2] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[2] >= 4) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 3:
                    if (item_level[11] > 0 && item_level[11] < 99
                            && money >= shop_price[1][4]) {
                        money_now = shop_price[1][4];
                        ui_length = 3;
                    } else {
                        if (item_level[11] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[11] >= 99) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 4:
                    if (item_level[12] > 0 && item_level[12] < 6
                            && money >= shop_price[1][5]) {
                        money_now = shop_price[1][5];
                        ui_length = 3;
                    } else {
                        if (item_level[12] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[12] >= 6) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 5:
                    if (item_level[6] > 0 && item_level[6] < 99
                            && money >= shop_price[1][2]) {
                        money_now = shop_price[1][2];
                        ui_length = 3;
                    } else {
                        if (item_level[6] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[6] >= 99) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 6:
                    if (item_level[7] > 0 && item_level[7] < 6
                            && money >= shop_price[1][3]) {
                        money_now = shop_price[1][3];
                        ui_length = 3;
                    } else {
                        if (item_level[7] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[7] >= 6) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 7:
                    if (item_level[3] > 0 && item_level[3] < 4
                            && money >= shop_price[1][7]) {
                        money_now = shop_price[1][7];
                        ui_length = 3;
                    } else {
                        if (item_level[3] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[3] >= 4) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 8:
                    if (item_level[9] > 0 && item_level[9] < 4
                            && money >= shop_price[1][8]) {
                        money_now = shop_price[1][8];
                        ui_length = 3;
                    } else {
                        if (item_level[9] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[9] >= 4) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                case 9:
                    if (item_level[13] > 0 && item_level[13] < 4
                            && money >= shop_price[1][9]) {
                        money_now = shop_price[1][9];
                        ui_length = 3;
                    } else {
                        if (item_level[13] == 0) {
                            ui_length = 2;
                            tanchu_type = 5;
                        } else if (item_level[13] >= 4) {
                            ui_length = 2;
                            tanchu_type = 7;
                        } else {
                            smsKind = 1;
                            smsLast = 2;
                            shopLast();
                            ui_length = 2;
                            tanchu_type = 4;
                        }
                    }
                    break;
                default:
                    break;
                }
                if (ui_length == 3) {
                    uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent(
                            "费用：" + money_now);
                }
            }
            // 小小地图：无操作
            else if (cmnd.substring(0, 4).equals("小小地图")) {
            }
            // 装备选择
            else if (cmnd.substring(0, 4).equals("装备选择")) {
                // 教学
                if (teach_count[0] == 11) {
                    // At tutorial step 11 only tabs 7 to 9 are accepted.
                    if (uBaseUI[ui_length - 1].selectedTab == 7
                            || uBaseUI[ui_length - 1].selectedTab == 8
                            || uBaseUI[ui_length - 1].selectedTab == 9) {
                    } else {
                        ui_length = 2;
                        uBaseUI[ui_length - 1]
                                .getUIFromTitle("textbox0")
                                .setContent(
                                        "请选择【武器库】中的手枪以及对应的两个配件，按5键进行装备。");
                        return;
                    }
                } else if (teach_count[0] == 12) {
                    ui_length = 2;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            "装备完成，按【开始】出发！");
                    return;
                }
                // 选装备
                if (uBaseUI[ui_length - 1].selectedTab != 11) {
                    // 武器库
                    if (uBaseUI[ui_length - 1].selectedTab < 7) {
                        // A slot holding an item (>-1) starts a swap; item_count 5 blocks further
                        // picks until it runs down.
                        if (item_take[uBaseUI[ui_length - 1].selectedTab] > -1
                                && item_count == 0) {
                            // 原武器
                            item_select[0] = uBaseUI[ui_length - 1].selectedTab;
                            // 选现武器
                            item_select[1] = item_take[uBaseUI[ui_length - 1].selectedTab]
                                    + 7;
                            item_select[2] = 0;
                            item_count = 5;
                            return;
                        }
                        // 判断背包购买
                        else if (item_take[uBaseUI[ui_length - 1].selectedTab] == -2) {
                            if ((item_sum[14] / 10 < bagMax)) {
                                smsLast = 8;
                                ui_length = 3;
                                uBaseUI[ui_length - 1].getUIFromTitle("label20")
                                        .setContent("您是否花费" + shop_price[0][3] + "金");
                                uBaseUI[ui_length - 1].getUIFromTitle("label21")
                                        .setContent("购买该插槽？");
                            } else {
                                ui_length = 2;
                                tanchu_type = 3;
                                uBaseUI[ui_length - 1].getUIFromTitle("textbox0")
                                        .setContent(tanchu[tanchu_type]);
                            }
                        }

                    }
                    // 背包
                    else if (uBaseUI[ui_length - 1].selectedTab < 21
                            && item_sum[uBaseUI[ui_length - 1].selectedTab
                                    - 7] > 0 && item_count == 0) {
                        int temp_2 = -1;
                        // Places the item into the first empty slot (-1).
                        for (int i = 0; i < item_take.length; i++) {
                            if (item_take[i] == -1) {
                                temp_2 = i;
                                break;
                            }
                        }
                        if (temp_2 >= 0) {
                            // 选武器
                            item_select[0] = uBaseUI[ui_length - 1].selectedTab;
                            // 空插槽
                            item_select[1] = temp_2;
                            // 选背包
                            item_select[2] = 1;
                            item_count = 5;
                            return;
                        } else if ((item_sum[14] / 10 < bagMax)
                                && sms_array[1] >= 1) {
                            smsLast = 8;
                            ui_length = 3;
                            uBaseUI[ui_length - 1].getUIFromTitle("label20")
                                    .setContent("装备栏已满，是否花");
                            uBaseUI[ui_length - 1].getUIFromTitle("label21")
                                    .setContent("费" + shop_price[0][3] + "购买插槽?");
                        } else {
                            ui_length = 2;
                            tanchu_type = 1;
                            uBaseUI[ui_length - 1].getUIFromTitle("textbox0")
                                    .setContent(tanchu[tanchu_type]);
                        }
                    }
                }
                // Runs after every pick that did not return.
                itemTakeOrd();
            }

        }
    }
    
}
