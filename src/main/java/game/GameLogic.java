package game;

import android.util.Log;
import com.android.Util.AndroidUtil;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;
import com.daltania.ui.UManager;
import com.daltania.ui.UTextBox;
import game.cwa.GameFinal;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.cwa.GameInfo;
import game.cwa.GameKey;
import game.libGame.UtilityTools;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import org.lorritor.fanActivity;

public class GameLogic extends GameInfo implements GameFinal,GameInfo1,GameInfo2,UCommandListener,UData
{


	//图片导出
	static int SIZE = 100;
	Image[] ui_Img;
	String[] ui_Img_str;

	String[] ui_Img_str_now;
	int ui_Img_str_now_size;
	int ui_Img_str_size;

	public static QCSCanvas canvas;

	/**
	 * Caches loaded images by resource name in SIZE slots, so a name is loaded once and reused;
	 * with type 1 the name is also added once to ui_Img_str_now.
	 */
	public Image readUiImage(String name, int type) {

		if(type==1){
			if (ui_Img_str_now == null) {
				ui_Img_str_now = new String[SIZE];
				for (int i = 0; i < ui_Img_str_now.length; i++) {
					ui_Img_str_now[i] = "";
				}
				ui_Img_str_now_size = 0;
			}
			int ui_Img_str_now_index = -1;
			// Skips names already listed, so ui_Img_str_now holds no duplicates.
			for (int i = 0; i < ui_Img_str_now_size; i++) {
				if (ui_Img_str_now[i].equals(name)) {
					ui_Img_str_now_index = i;
				}
			}
			
			if (ui_Img_str_now_index == -1) {
				ui_Img_str_now[ui_Img_str_now_size] = name;
				ui_Img_str_now_size++;
			}
		}
			
		if (ui_Img_str == null) {
			ui_Img = new Image[SIZE];
			ui_Img_str = new String[SIZE];
			for (int i = 0; i < ui_Img_str.length; i++) {
				ui_Img_str[i] = "";
			}
			ui_Img_str_size = 0;
		}

		int ui_Img_index = -1;
		for (int i = 0; i < ui_Img_str_size; i++) {
			if (ui_Img_str[i].equals(name)) {
				ui_Img_index = i;
			}
		}

		if (ui_Img_index == -1) {
			for (int i = 0; i < ui_Img_str.length; i++) {
				// An empty string marks a free slot, so the first unused slot takes the new image.
				if (ui_Img_str[i].equals("")) {
					
					
					// The name is stored only when createImage succeeds; otherwise the slot stays
					// "", ui_Img[i] stays null, and the next call with that name tries the load
					// again.
					try {
						ui_Img[i] = Image.createImage(name);
						ui_Img_str[i] = name;
					} catch (Exception e) {
					}

					// The size grows only when the slot is at the current end, so the search loops
					// always cover every filled slot.
					if (ui_Img_str_size == i) {
						ui_Img_str_size++;
					}						
					ui_Img_index = i;
					break;
				}
			}
		}

		return ui_Img[ui_Img_index];
	}
	
	public static GameLogic gl;

	public static GameLogic getInstance()
	{
		return gl;
	}

	// ground index of the loaded map, passed to Ground.paint
	int ground_type;
	// bullets of the mini games, drawn by QCSCanvas.bulletGraphic
	int[][][] bullet_array;
	boolean isBulletBoom0, isBulletBoom1;

	public GameLogic(QCSCanvas canvas)
	{
		GameLogic.canvas = canvas;
		gl = this;
		tools = new UtilityTools();

		// touch button index -> key code: 0..9 are the digits '0'..'9', 10/11 the left/right soft
		// keys, 12..16 up/down/left/right/centre, 17 (nothing hit) '#', which no screen uses
		KEY_NUM = new int[] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, -6, -7, -1, -2, -3, -4, -5, 35 };
		// {x, y, w, h, KEY_NUM index}; checkArea enables them per state
		button_pos = new int[][] {
				{ 10, 306, 130, 48, 0 },	// 0 battle stage 5/6: map ('0' -> 14)
				{ 500, 306, 130, 48, 5 },	// 1 title / battle stage 5/6 / notify: confirm
				{ 220, 316, 200, 40, 0 },	// 2 shop: "点此购买金钱" ('0' -> 14)
				{ 490, 140, 140, 48, 2 },	// 3 title: up
				{ 490, 200, 140, 48, 8 },	// 4 title: down
				{ 10, 306, 130, 48, 11 },	// 5 title: right soft key
				{ 84, 0, 483, 320, 5 },		// 6 battle field / tiger: fire, confirm
				{ 0, 0, 0, 0, 17 },			// 7 not used
				{ 84, 0, 483, 320, 0 },		// 8 battle field with the shield up: shield ('0' -> 14)
				{ 0, 0, 640, 360, 5 },		// 9 notify pause: whole screen resumes
		};
		button_index = new int[button_pos.length];
		// labels tapped on the top layer: {label id, KEY_NUM index, ...}
		str_ui_label = new String[] { "/uidata/shifou.uid", "/uidata/shezhi.uid", "/uidata/mapa.uid",
				"/uidata/zhuangbei0.uid", "/uidata/zuojian.uid", "/uidata/zhandou.uid",
				"/uidata/fangxiang.uid", "/uidata/querentanchu0.uid", "/uidata/smsduanxinshangdian.uid",
				"/uidata/smstanchu.uid", "/uidata/fasong.uid", };
		ui_label = new int[][] {
				{ 10, 10, 11, 11 },
				{ 1, 4, 2, 6, 3, 10, 4, 11 },
				{ 10, 0, 11, 11, 15, 10 },
				{ 10, 10, 11, 11 },
				{ 3, 5, 4, 5, 5, 5, 6, 5 },
				{ 4, 3, 5, 3, 6, 3, 7, 3, 10, 0, 11, 1, 12, 9, 13, 10, 14, 11 },
				{ 0, 2, 1, 4, 2, 6, 3, 8, 6, 10 },
				{ 10, 10, 11, 11 },
				{ 10, 11 },
				{ 10, 10, 11, 11 },
				{ 10, 11 },
		};
		// shop pages: row 0 for form0, row 1 for form1 (matched through row 0's name)
		str_ui_label_form = new String[] { "/uidata/shangdian0.uid", "" };
		ui_label_form = new int[][] { { 0, 11, 1, 6 }, { 0, 11, 1, 4 }, };
		str_ui_textbox = new String[0];
		ui_textbox = new int[0][];
		// screens where a tap anywhere sends {0, KEY_NUM index}
		str_ui_form = new String[] { "/uidata/duihua.uid", "/uidata/querentanchu2.uid",
				"/uidata/querentanchu1.uid", "/uidata/querentanchu.uid", "/uidata/tongji.uid",
				"/uidata/guanyu.uid", };
		ui_form = new int[][] { { 0, 5 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 5 }, { 0, 10 }, };
		str_ui_big = new String[0];
		ui_big = new int[0][];
		// world map markers (menuNpc positions) per page
		stage_pos = new int[][][] {
				{ { 376, 179, 48, 48 }, { 286, 126, 48, 48 }, { 200, 83, 48, 48 } },
				{ { 325, 230, 48, 48 }, { 220, 231, 48, 48 }, { 220, 150, 48, 48 }, { 220, 74, 48, 48 } },
				{ { 394, 255, 48, 48 }, { 332, 197, 48, 48 }, { 274, 149, 48, 48 }, { 274, 96, 48, 48 },
						{ 206, 96, 48, 48 } },
		};
		// password keypad of the mini game, as gameMiniInit places its keys
		start_x2 = 217;
		start_y2 = 165;
		offX2 = 73;
		offY2 = 45;
		Num_W = 60;
		Num_H = 40;

		for (int i = 0; i < npc_img.length; i++) {
			// the last slot takes the shared specific image
			npc_img[i] = new Image[npc_img_data[i] + 1];
		}
		for (int i = 0; i < temp_img.length; i++) {
			temp_img[i] = new Image[temp_img_data[i] + 1];
		}
		for (int i = 0; i < mini_game_img.length; i++) {
			mini_game_img[i] = new Image[mini_game_img_data[i] + 1];
		}
		for (int i = 0; i < gun_img.length; i++) {
			gun_img[i] = new Image[gun_img_data[i]];
		}
		for (int i = 0; i < ground_img.length; i++) {
			ground_img[i] = new Image[ground_img_data[i]];
		}
		talk_image = new Image[11];
		talk_pic = new Image[1];
		item_image = new Image[34];
		item_show = new Image[22];
		item_pos = new int[44];
		shop_image = new Image[28];
		num_image = new Image[12];
		num_image_big = new Image[11];
		mini_image = new Image[24];
		pause_image = new Image[1];
		shop_temp = new int[20];

		stage_select_num = new byte[3];
		teach_count = new int[3];
		arr_app = new int[4];
		temp_current_face = new int[2];
		talk_count = new int[3];
		shop_select = new int[5];
		item_select = new int[3];
		option_inf_p = new int[2];
		wordX = new int[2];
		isWordXAtStartPos = new boolean[2];
		page_index = new int[2];
		password_digits = new int[10];
		input_digits = new int[6];
		tiger_ord_num = new int[][] { { 0, 1, 2, 3 }, { 0, 1, 2, 3 }, { 0, 1, 2, 3 } };

		_npc = new Man[4][];
		be_hit_area_rect = new int[2][][];
		bulletTrack = new int[2][10][2];
		btIndex = new int[2];
		tempbulletTrack = new int[5][2];
		num_array = new int[10][7];
		bullet_num = new int[6];
		gun_num = new int[4];
		gun_ord = new int[4];
		gun_part = new int[9];
		boom_cd = new int[2];
		hp_count = new int[] { 0, 16 };
		enemy_count = new int[20];
		att_temp = new byte[20];
		Box_count = new byte[10];
		trap_count = new byte[10];
		lift_count = new byte[3];
		debuff_count = new int[2];
		tiaodao_count = new int[4];
		refurbishPos = new int[] { 50, 130, 210, 290, 370 };
		drop_prop = new Man[10];
		drop_item = new Man[10];
		fire_mine_boom = new Man[5];

		gla = new GameLogicAttachment(this);
		gameState = GAME_SP_INIT;
	}

	public int playerNum;

	/**
	 * 选择关卡界面选择的数据(day,hour,qcs)
	 */
	byte[] stage_select_num;

	/**
	 * 存档记录对象
	 */
	public String RECORD_NAME_PLAYER;

	public String RECORD_NAME_MISSION;

	
	int[] teach_count;
	
	
	int ui_length;

	int[] arr_app;
	int[] temp_current_face;
	boolean isPass;
	boolean isRenwuToProp;

	int key_keep;
	byte key_move;
	int key_type; // 当前keytype
	int key_type_last; // 上一个keytype

	boolean isGUNTOUCH;

	public int transType;

	GameLogicAttachment gla;
	/**
	 * 通用UI
	 */
	UBaseUI[] uBaseUI;
	
	public void update()
	{
		try
		{
			// logic
			uiKey();
			keyProcess();
			uiUpdate();
			buildCount();

			// Keys
			GameKey.getInstance(this.transType).setKeyFinal();

			GameKey.getInstance(this.transType).keyDelayProcess();

			GameKey.getInstance(this.transType).clearKeyCodeFact();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected synchronized void keyProcess()
	{
		if (!isNotifyP())// 如果不是暂停状态中，防止在暂停的情况下再次按到其他键
		{
			// While a prompt is up (playerState above 0) it takes the keys first, except in game
			// state 52; each branch returns so the key does not also reach the screen handler.
			if (!(playerState <= 0 || gameState == GAME_PAUSE))
			{
				if (GameKey.getInstance(this.transType).getKeyOnce(5))
				{
					switch (playerState)
					{

					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 19:
					case 20:
						playerState = 0;
						return;
					case 6:
						// Save records are named per slot, for example playerNum 2 gives
						// "playerQcs42" and "missionQcs42".
						RECORD_NAME_PLAYER = "playerQcs4" + playerNum;
						RECORD_NAME_MISSION = "missionQcs4" + playerNum;
						initQCS();
						savePlayer();
						saveMission();
						gameStage = 0;
						sum_time[playerNum] = 0;
						playerState = 0;
						return;
					case 7:
					case 8:
						isRenwuToProp = true;
						changeState(GAME_PROP_INIT);
						return;
					case 9:
						isPass = true;
						temp_current_face[0] = current_face[0];
						temp_current_face[1] = current_face[1];
						current_face[0] = 1;
						current_face[1] = 1;
						gameFaceInit();
						playerState = 0;
						return;
					case 10:
						isPass = true;
						temp_current_face[0] = current_face[0];
						temp_current_face[1] = current_face[1];
						current_face[0] = 1;
						current_face[1] = 1;
						gameFaceInit();
						playerState = 0;
						return;
					case 14:
						money -= missionCost;
						gla.setStateCount(0, 0, 15);
						changeState(GAME_RUN_INIT);
						playerState = 0;
						return;
					case 18:
						isPass = true;
						changeState(GAME_PROP_INIT);
						playerState = 0;
						return;
					case 21:
					case 23:
						playerState = 0;
						return;
					default:
						return;
					}

				}
				else if (GameKey.getInstance(this.transType).getKeyOnce(7))
				{
					if ((playerState == 23))
					{
						jumpToWap();
					}
					else if (playerState == 21)
					{
						canvas.isQuit = true;
					}
					else if (playerState == 9 || playerState == 10||playerState ==15)
					{

					}
					else
					{
						playerState = 0;
					}
					return;
				}
				else if (GameKey.getInstance(this.transType).getKeyOnce(6))
				{
					if (playerState == 1 || playerState == 21)
					{
						playerState = 0;
					}
					return;
				}
				else if(GameKey.getInstance(this.transType).getKeyOnce(14))
				{
					if (playerState == 15)
					{
					
						// The tutorial text is set on the top UI before ui_length drops back to 1.
						uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(teach_str[teach_count[0]]);
						ui_length = 1;
						playerState = 0;

						teach_count[0]++;
					}
					return;
				}
				
				else if ((playerState != 11) && (playerState != 12) && (playerState != 13)
						&& (playerState != 16) && (playerState != 17))
				{
					return;
				}
			}

			switch (gameState)
			{

			case GAME_START_ANIMATION_RUN:
				this.gameStartAnimationKey();
				break;
			case GAME_RUN:
				this.gameRunKey();
				break;
			case GAME_TRANS_CHOICE:
				transChoiceKey();
				break;
			case GAME_TRANS_CHOICE_INIT:
				transChoiceInitRun();
				break;			
			case GAME_SET:
				this.gameSetKey();
				break;
			case GAME_HELP:
				this.gameHelpKey();
				break;
			case GAME_ABOUT:
				this.gameAboutKey();
				break;
			case GAME_SAVE_CHOICE:
				this.gameSaveChoiceKey();
				break;
			case GAME_TITLE:
				this.gameTitleKey();
				break;
			case GAME_PAUSE:
				this.gamePauseKey();
				break;
			case GAME_PAUSE_RIGHT:
				this.gamePauseRightKey();
				break;
			case GAME_PROP:
				this.gamePropKey();
				break;
			case GAME_START_WORD:
				this.gameStartWordKey();
				break;
			case GAME_MAIN_MENU:
				this.gameMainMenuKey();
				break;
			case GAME_TIGER:
				this.gameTigerKey();
				break;
			case GAME_MINI:
				this.gameMiniKey();
				break;
			case GAME_FACE:
				this.gameFaceKey();
				break;
			case GAME_MAIN_FACE:
				this.gameMainFaceKey();
				break;
			case GAME_WIN:
				this.gameWinKey();
				break;
			case GAME_LOST:
				this.gameLoseKey();
				break;
			}

		}
	}

	void key_press(int keycode)
	{
		key_type_last = key_type;
		key_type = keycode;

		// After a move ends, a new press starts the hold counter again at 1.
		if (key_move != 0)
		{
			key_keep = 1;
			key_move = 0;
		}
	}

	void gameStart(int[] intTemp)
	{

		arr_app[0] = intTemp[7];
		arr_app[1] = intTemp[8];
		arr_app[2] = intTemp[9];
		arr_app[3] = intTemp[10];

		// The row index is stage_select_num[1] * 25 + stage_select_num[2], for example 3 * 25 + 4
		// = 79, and column 11 gives the level.
		gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];
		gameMode = mission_array[intTemp[3]].gameMode;
		missionKind = mission_array[intTemp[3]].missionKind;
		
		groundColourIndex= mission_array[intTemp[3]].groundID;
		groundIndex = (byte) (mission_array[intTemp[3]].groundID==1?1:0);
		mapIndex = mission_array[intTemp[3]].mapID;

		missionID = (byte) mission_array[intTemp[3]].MainID;

		// Enemy level is set by quarters of mission_data: with length 40, MainID below 10 gives 0,
		// below 20 gives 1, and anything else gives 2.
		if (mission_array[intTemp[3]].MainID < mission_data.length / 4)
		{
			enemyLevel = 0;
		}
		else if (mission_array[intTemp[3]].MainID < mission_data.length / 2)
		{
			enemyLevel = 1;
		}
		else
		{
			enemyLevel = 2;
		}

		savePlayer();
		saveMission();

	}

	void key_Release(int keycode)
	{

		// A hold longer than 5 resets the key type to 1 and sets key_move to -1; a shorter hold
		// only sets key_move to 1.
		if (key_keep > 5)
		{
			key_type = 1;
			key_type_last = 1;
			key_move = -1;
			key_keep = 0;
		}
		else if (key_keep > 0 && key_keep <= 5)
		{
			key_move = 1;
		}
	}

	public void keyPressed(int keycode)
	{
		GameKey.getInstance(this.transType).setKeyCode(keycode);

		if (gameState == GAME_RUN)
		{
			isGUNTOUCH=false;
		}

	}

	public void keyReleased(int keycode)
	{
		if (gameState == GAME_RUN)
		{
			// In game state 20 the number keys '2', '8', '4' and '6' (codes 50, 56, 52, 54) are
			// mapped to -1 to -4 before release handling; GameKey is then cleared with the mapped
			// code.
			if (keycode == 50)
				keycode = -1;
			else if (keycode == 56)
				keycode = -2;
			else if (keycode == 52)
				keycode = -3;
			else if (keycode == 54)
				keycode = -4;
			if (keycode == -1 || keycode == -2 || keycode == -3
					|| keycode == -4)
			{
				key_Release(keycode);
			}
		}
		
		GameKey.getInstance(this.transType).clearKeyCode(keycode);
	}

	void shopLast()
	{
		smsShopLast[1] = uBaseUI[ui_length - 1].selectedTab;
		// Tab 0 reads its selection from "form0" and sets smsLast to 1; any other tab uses "form1"
		// and sets smsLast to 2.
		if(smsShopLast[1] == 0){
			smsShopLast[2] = uBaseUI[ui_length - 1].getUIFromTitle("form0").selectedTab;
			smsLast = 1;
		}else{
			smsLast = 2;
			smsShopLast[2] = uBaseUI[ui_length - 1].getUIFromTitle("form1").selectedTab;
		}
	}

	public void jumpToWap(){
		// Any exception from platformRequest is ignored, so a failed request leaves the game state
		// unchanged.
		try
        {
			canvas.midlet
			
            .platformRequest("http://go.i139.cn/gcomm1/portal/spchannel.do?url=http://gamepie.i139.cn/wap/s.do?j=3channel");

        }
        catch (Exception e)
        { }
	}


    public static boolean isNotifyPause = false;
    public boolean GAMEOVER;
    boolean TALK_IN_MAP;
    int[][] TempSet;
    int hitHeadNum;
    boolean isScreenShake;
    boolean isTeach;
    int killerNum_sum;
    int money_get;
    int money_get_sum;
    public Man[] temp_npc;
    int index_type;
    int money_used;
    int money_now;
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
    public Image[] talk_pic;
    public int temp_image_name;
    int temp_count;
    boolean isExit;
    int help_num;
    int input_pos;
    int[] password_digits;
    int selectLabel;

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
                    changeState(GAME_MAIN_MENU_INIT);
                }
            }
            // 设置
            else if (cmnd.equals("设置")) {
                // temp_count 0 means settings was opened from the main menu (return to state 13),
                // 1 means from in-game (return to state 51).
                temp_count = 0;// "设置"标志
                // volumelog keeps the volume at entry so the right soft key can restore it.
                volumelog = volume;
                changeState(GAME_SET_INIT);
            }
            // 游戏设置
            else if (cmnd.equals("游戏设置z")) {
                temp_count = 1;// "游戏设置"标志
                volumelog = volume;
                changeState(GAME_SET_INIT);
            }
            // 音乐开关
            else if (cmnd.equals("音乐开关1")) {
                volume = 5;
                if (temp_count == 0) {
                    changeState(GAME_TITLE_INIT);
                } else {
                    changeState(GAME_PAUSE_INIT);
                }
            } else if (cmnd.equals("音乐开关2")) {
                volume = 0;
                if (temp_count == 0) {
                    changeState(GAME_TITLE_INIT);
                } else {
                    changeState(GAME_PAUSE_INIT);
                }
            }
            // 音乐设置RSOFT
            else if (cmnd.equals("音乐设置RSOFT")) {
                volume = volumelog;
                UtilityTools.clearArray(TempSet, 0);
                if (temp_count == 0) {
                    changeState(GAME_TITLE_INIT);
                } else {
                    changeState(GAME_PAUSE_INIT);
                }
            }

            // 音乐设置LSOFT
            else if (cmnd.equals("音乐设置LSOFT")) {
                if (temp_count == 0) {
                    changeState(GAME_TITLE_INIT);
                } else {
                    changeState(GAME_PAUSE_INIT);
                }
            }
            // 帮助
            else if (cmnd.equals("帮助")) {
                changeState(GAME_HELP_INIT);
            }
            // 关于
            else if (cmnd.equals("关于")) {
                changeState(GAME_ABOUT_INIT);
            }
            // 关于设置LSOFT
            else if (cmnd.equals("关于设置LSOFT")) {
            	// help_num 1 marks help opened from the pause menu; it is reset so a later visit
            	// from the main menu returns to state 13.
            	if (help_num == 1) {
                    help_num = 0;
                    changeState(GAME_PAUSE_INIT);
                } else {
                    changeState(GAME_TITLE_INIT);
                }
			}
            // 关于设置RSOFT
            else if (cmnd.equals("关于设置RSOFT")) {
				if (help_num == 1) {
                    help_num = 0;
                    changeState(GAME_PAUSE_INIT);
                } else {
                    changeState(GAME_TITLE_INIT);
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
                changeState(GAME_RUN);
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
                changeState(GAME_HELP_INIT);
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
                        changeState(GAME_SET_INIT);

                        break;
                    // 帮助
                    case 6:
                        help_num = 1;
                        changeState(GAME_HELP_INIT);
                        break;
                    // 返回
                    case 3:
                        changeState(GAME_RUN);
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
                            changeState(GAME_MAIN_MENU_INIT);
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
                changeState(GAME_SMS_INIT);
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
                    changeState(GAME_SMS_INIT);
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
                    changeState(GAME_SHOP_INIT);
                    break;
                // 强化
                case 2:
                    changeState(GAME_SHOP_INIT);
                    break;
                // 暂停
                case 3:
                    changeState(GAME_PAUSE_INIT);
                    break;
                // 主菜单/游戏开始
                case 0:
                    freeRes();
                    changeState(GAME_TITLE_INIT);
                    break;
                case 4:
                    changeState(GAME_PAUSE_RIGHT_INIT);
                    break;
                case 5:
                    state_count[0] = 0;
                    changeState(GAME_ITEM_INIT);
                    break;
                case 6:
                    changeState(GAME_SHOP_INIT);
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
                        changeState(GAME_TALK_INIT);
                        break;
                    case 1:
                    case 2:
                        changeState(GAME_SHOP_INIT);
                        break;
                    // 暂停
                    case 3:
                        changeState(GAME_PAUSE_INIT);
                        break;
                    case 4:
                        changeState(GAME_PAUSE_RIGHT_INIT);
                        break;
                    case 5:
                        changeState(GAME_ITEM_INIT);
                        break;
                    case 6:
                        changeState(GAME_SHOP_INIT);
                        break;
                    default:
                        break;
                    }
                    smsKind = -1;
                    GameKey.getInstance(transType).setKeyType(2);
                    break;
                case 4:
                    changeState(GAME_SMS_INIT);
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
                changeState(GAME_MAIN_MENU_INIT);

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
                    changeState(GAME_RUN_INIT);
                } else {
                    // 跳关
                    if (talk_type == 10 || talk_type == 12 || talk_type == 15
                            || talk_type == 22 || talk_type == 31 || talk_type == 37) {
                        talk_type++;
                        quickLoad(0);
                    }
                    else {
                        talk_type++;
                        changeState(GAME_TALK_INIT);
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
                    changeState(GAME_MAIN_MENU_INIT);
                }
            }

            // 是否弹出LSOFT
            else if (cmnd.equals("是否弹出LSOFT")) {
                // State 8 is the sound prompt at launch: yes sets volume 5, no sets 0, both
                // continue to state 33.
                if (gameState == GAME_SOUND) {
                    volume = 5;
                    soundFlag = true;
                    GameKey.getInstance(transType).setKeyType(1);
                    changeState(GAME_START_ANIMATION_INIT);
                    realseUI();
                } else if (gameState == GAME_MAIN_MENU || gameState == GAME_PAUSE) {
                    changeState(GAME_TITLE_INIT);
                } else if (gameState == GAME_ITEM
                        && (smsLast == 8 || smsLast == 5)) {
                    // 金钱不足
                    if (smsLast == 5) {
                        smsKind = 1;
                        changeState(GAME_SMS_INIT);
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
                } else if (gameState == GAME_STAT || (gameState == GAME_RUN && gameStage==5)) {
                    changeState(GAME_MAIN_MENU_INIT);
                    // Advances the reached stage unless it is already 13 or the next stage is
                    // marked 1.
                    if (stage_select[14] != 13
                            && stage_select[stage_select[14] + 1] != 1) {
                        stage_select[14] += 1;
                    }
                    // 确认弹出
                } else if (gameState != GAME_TITLE) {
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
                        changeState(GAME_TALK_INIT);
                        return;
                    } else if (stage_select_num[1] == 6 && stage_rms[stage_select_num[2]] != 1) {
                        talk_type = 24;
                        changeState(GAME_TALK_INIT);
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
                        enemyLevel = 0;
                    } else if (mission_array[intTemp[3]].MainID < mission_data.length / 2) {
                        enemyLevel = 1;
                    } else {
                        enemyLevel = 2;
                    }
                    gla.setStateCount(0, 0, 15);
                    playerState = 0;
                    realseUI();
                    changeState(GAME_RUN_INIT);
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
                        changeState(GAME_INDEX_INIT);
                        return;
                    }
                    // 退出游戏
                    canvas.isQuit = true;
                    ui_length = 1;
                }

            }
            // 是否弹出RSOFT
            else if (cmnd.equals("是否弹出RSOFT")) {
                if (gameState == GAME_SOUND) {
                    volume = 0;
                    soundFlag = false;
                    GameKey.getInstance(transType).setKeyType(1);
                    changeState(GAME_START_ANIMATION_INIT);
                    realseUI();
                } else if (gameState == GAME_ITEM
                        && (smsLast == 5 || smsLast == 8)) {
                    ui_length = 1;
                    smsLast = 0;
                } else if (gameState == GAME_STAT) {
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
                        enemyLevel = 0;
                    } else if (mission_array[intTemp[3]].MainID < mission_data.length / 2) {
                        enemyLevel = 1;
                    } else {
                        enemyLevel = 2;
                    }
                    gla.setStateCount(0, 0, 15);
                    playerState = 0;
                    realseUI();
                    changeState(GAME_RUN_INIT);
                    return;
                } else if (gameState == GAME_RUN && gameStage == 5) {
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
                    // 取消退出：否则之后确认开始游戏会退出
                    isExit = false;
                    ui_length = 1;
                }
            }
            // 确认弹出LSOFT
            else if (cmnd.equals("确认弹出LSOFT")) {
                System.out.println("smsKind=" + smsKind);

                // The payment popup opens only for a pending smsKind, outside state 56, and when
                // sms_array[1] is at least 1.
                if (smsKind != -1
                        && gameState != GAME_PAUSE_RIGHT && sms_array[1] >= 1) {
                    changeState(GAME_SMS_INIT);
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
                changeState(GAME_ITEM_INIT);

            }
            // 地图菜单取消
            else if (cmnd.equals("地图菜单RSOFT")) {
                ui_length = 2;
                uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("是否返回主菜单？");
                uBaseUI[ui_length - 1].getUIFromTitle("label21").setContent("");

            }
            // 统计确定
            else if (cmnd.equals("统计LSOFT")) {
                changeState(GAME_MAIN_MENU_INIT);
            }
            // 对话确认
            else if (cmnd.equals("对话确认1LSOFT")) {
                // During the first talk's opening animation (shutter_count 1 to 9) the key is
                // ignored.
                if (talk_type == 0 && canvas.shutter_count > 0
                        && canvas.shutter_count < 10) {
                    return;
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
                            changeState(GAME_TALK_INIT);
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
                            changeState(GAME_TALK_INIT);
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
                            changeState(GAME_MAIN_MENU_INIT);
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
                            	changeState(GAME_TALK_INIT);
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
                            changeState(GAME_STAT_INIT);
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
                            changeState(GAME_TALK_INIT);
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
                            enemyLevel = 0;
                            gla.setStateCount(0, 0, 15);
                            playerState = 0;
                            realseUI();
                            gameLevel = 10;
                            changeState(GAME_RUN_INIT);
                            talk_type = 1;
                        }
                        break;
                    case 5:
                        talk_type += 1;
                        temp_image_name = 2;
                        changeState(GAME_TALK_INIT);
                        break;
                    case 7:
                        index_type = 1;
                        changeState(GAME_INDEX_INIT);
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
                            changeState(GAME_TALK_INIT);
                        }
                        break;
                    case 11:
                        talk_type = 49;
                        TALK_IN_MAP = false;
                        changeState(GAME_STAT_INIT);
                        break;
                    case 13:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        changeState(GAME_STAT_INIT);
                        break;
                    case 16:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        changeState(GAME_STAT_INIT);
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
                        changeState(GAME_RUN_INIT);
                        playerState = 0;
                        realseUI();
                        break;
                    case 18:
                        index_type = 2;
                        changeState(GAME_INDEX_INIT);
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
                        changeState(GAME_RUN_INIT);
                        playerState = 0;
                        realseUI();

                        break;
                    case 25:
                        talk_type += 1;
                        gameStart(map_25[stage_select_num[1] * 25
                                + stage_select_num[2]]);
                        gla.setStateCount(0, 0, 15);
                        changeState(GAME_RUN_INIT);
                        playerState = 0;
                        realseUI();

                        break;
                    case 34:
                        index_type = 3;
                        changeState(GAME_INDEX_INIT);
                        break;
                    case 35:
                    case 36:
                    case 46:
                    case 48:
                        talk_type += 1;
                        TALK_IN_MAP = false;
                        realseUI();
                        gla.setStateCount(0, 0, 15);
                        changeState(GAME_RUN_INIT);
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
                        changeState(GAME_STAT_INIT);
                        break;
                    case 42:
                        talk_type += 1;
                        boss_count = 2;
                        gameStart(map_25[stage_select_num[1] * 25
                                + stage_select_num[2]]);
                        TALK_IN_MAP = false;
                        gla.setStateCount(0, 0, 15);
                        changeState(GAME_RUN_INIT);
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
                        changeState(GAME_RUN_INIT);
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
                        changeState(GAME_SMS_INIT);
                        break;
                    }
                    // 短信确认
                    case 50:
                        // Returning to talk 49 replays the SMS prompt.
                        talk_type = 49;
                        changeState(GAME_TALK_INIT);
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
                        if (item_level[12] > 1 && fruition[6] < 0) {
                            fruition[6] = 1;
                        }
                        if (item_level[12] >= 6 && fruition[7] < 0) {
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
                    changeState(GAME_ITEM_INIT);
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
    

	boolean isScrollTip;
	String[] ui_now_name;

	int[] wordX;
	int letterPaintStart;
	int letterChoice;

	/**
	 * Per-frame logic tick. Nothing advances while isNotifyPause is set.
	 */
	private void buildCount() {
		if (uBaseUI != null && ui_length >= 1) {
			UBaseUI ui = uBaseUI[ui_length - 1];
		}

		if (isNotifyPause) {
			return;
		}

		// Outside state 20 the key state is reset each tick, so a key held across a state change
		// is not seen as still pressed in play.
		if (gameState != GAME_RUN) {
			key_move = -1;
			key_keep = 0;
			key_type = 1;
			key_type_last = 1;
		} else {
			if (key_type == 1) {
				key_type_last = 1;
			}
		}
		if (gameState != GAME_PAUSE) {
			// state_count[8] counts from 0 to state_count[18] and then wraps to 0. It is frozen
			// during state 52.
			if (state_count[8] == state_count[18]) {
				state_count[8] = 0;
			}
			else {
				if (gameMode == 0 && gameState == GAME_RUN) {
					// Scrolls the text 4 pixels left on every tick that is not a wrap tick.
					wordX[0] -= 4;
				}
				state_count[8]++;
			}
		}

		promptFrameLogic();
		if (playerState != 15 || gameState != GAME_RUN) {
			if (isScrollTip) {
				wordX[1] -= wordScrollHSpeed;
			}
			if (GAME_FACE == gameState) {
				if (current_face[0] == 1 && current_face[1] == 1) {
					for (int i = 0; i < face_arrow_data[0].length; i++) {
					}
				}
			}
			switch (gameState) {
				case GAME_SP_INIT:
					gameSpInitRun();
					break;
				case GAME_SP:
					gameSpRun();
					break;
				case GAME_COPYRIGHT_INIT: ///初始化版权图片。
					gameCopyrightInitRun();
					break;
				case GAME_COPYRIGHT:
					gameCopyrightRun();
					break;

				case GAME_SOUND_INIT:            /// 加载是否选择声音开关
					soundRunInit();
					break;
				case GAME_SOUND:
					soundRun();
					break;
				case GAME_TITLE_INIT:
					gameTitleInit();
					break;
				case GAME_TITLE:
					gameTitleRun();
					break;
				case GAME_SAVE_CHOICE_INIT:
					gameSaveChoiceInit();
					break;
				case GAME_SAVE_CHOICE:
					gameSaveChoice();
					break;
				case GAME_MAIN_MENU_INIT: ///初始化选择菜单的内容
					gameMainMenuInit();
					break;
				case GAME_MAIN_MENU:
					gameMainMenuRun();
					break;
				case GAME_RUN_INIT:
					// Exceptions in loading and play are printed and swallowed, so the tick loop
					// keeps running.
					try {
						gameRunInitRun();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case GAME_RUN: ///开始游戏
					try {
						gameRun();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case GAME_WIN_INIT://初始化通关
					gameWinInit();
					break;
				case GAME_WIN: //通关
					gameWinRun();
					break;
				case GAME_LOST_INIT: ///gameover
					gameLoseInit();
					break;
				case GAME_LOST: //gameover
					gameLoseRun();
					break;
				case GAME_START_ANIMATION_INIT:
					gameStartAnimationInit();
					break;
				case GAME_START_ANIMATION_RUN:
					gameStartAnimation();
					break;
				case GAME_FACE_INIT:
					gameFaceInit();
					break;
				case GAME_FACE:
					gameFaceRun();
					break;
				case GAME_MAIN_FACE_INIT:
					gameMainFaceInit();
					break;
				case GAME_MAIN_FACE:
					gameMainFaceRun();
					break;
				case GAME_PROP_INIT:
					gamePropInit();
					break;
				case GAME_PROP:
					gamePropRun();
					break;
				case GAME_SET_INIT:
					gameSetInit();
					break;
				case GAME_SET:
					gameSetRun();
					break;
				case GAME_HELP_INIT:
					gameHelpInit();
					break;
				case GAME_HELP:
					gameHelpRun();
					break;
				case GAME_ABOUT_INIT:
					gameAboutInit();
					break;
				case GAME_ABOUT:
					gameAboutRun();
					break;
				case GAME_PAUSE_INIT:
					gamePauseInit();
					break;
				case GAME_PAUSE:
					gamePauseRun();
					break;
				case GAME_START_WORD_INIT:
					gameStartWordInit();
					break;
				case GAME_START_WORD:
					gameStartWordRun();
					break;
				case GAME_PAUSE_RIGHT_INIT:
					gamePauseRightInit();
					break;
				case GAME_PAUSE_RIGHT:
					gamePauseRightRun();
					break;
				case GAME_ITEM_INIT:
					gameItemInit();
					break;
				case GAME_ITEM:
					gameItem();
					break;
				case GAME_MINIMAP_INIT:
					gameMinimapInit();
					break;
				case GAME_MINIMAP:
					gameMinimap();
					break;
				case GAME_SHOP_INIT:
					gameShopInit();
					break;
				case GAME_SHOP:
					gameShopRun();
					break;
				case GAME_TALK:
					gameTalkRun();
					break;
				case GAME_TALK_INIT:
					gameTalkInit();
					break;
				case GAME_TIGER:
					gameTigerRun();
					break;
				case GAME_TIGER_INIT:
					gameTigerInit();
					break;
				case GAME_MINI_INIT:
					gameMiniInit();
					break;
				case GAME_MINI:
					gameMiniRun();
					break;
				case GAME_STAT_INIT:
					gameStatInit();
					break;
				case GAME_STAT:
					gameStatRun();
					break;
				case GAME_INDEX_INIT:
					gameIndexInit();
					break;
				case GAME_INDEX:
					gameIndexRun();
					break;
				case GAME_SMS_INIT:
					gameSMSInit();
					break;
				case GAME_SMS:
					gameSMS();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Bubble sort of item_take in place. Items (>= 0) end up in ascending item_ord order, then all
	 * -1 slots, then all -2 slots. A -2 moves right past anything, and a -1 moves right only past
	 * an item. For example, [-2, a, -1, b] with item_ord[a]=5 and item_ord[b]=2 becomes [b, a, -1,
	 * -2]. It needs item_take.length >= 2 to do any work, and every item index must be valid in
	 * item_ord.
	 */
	private void itemTakeOrd() {
		for (int i = item_take.length - 2; i >= 0; i--) {
			byte z;
			for (int j = 0; j <= i; j++) {
				z = item_take[j + 1];
				// When the right slot is -2 nothing moves, so a -2 never moves left.
				if (item_take[j + 1] != -2) {
					if (item_take[j] == -1) {
						if (item_take[j + 1] >= 0) {
							item_take[j + 1] = item_take[j];
							item_take[j] = z;
						}
					}
					else if (item_take[j] == -2) {
						item_take[j + 1] = item_take[j];
						item_take[j] = z;
					}
					else if (item_take[j + 1] == -1) {
					}
					else if (item_take[j] >= 0 && item_take[j + 1] >= 0 && item_ord[item_take[j]] > item_ord[item_take[j + 1]]) {
						item_take[j + 1] = item_take[j];
						item_take[j] = z;
					}
				}
			}
		}
	}

	/**************************************************************************************
	 * 加载声音开关询问UI
	 *************************************************************************************/
	private void soundRunInit() {
		// A single confirm dialog. ui_length must be set before uBaseUI is indexed with it.
		String[] uiName = new String[]{"/uidata/shifou.uid"};
		int[][] uiRelation = new int[1][];
		{
			uiRelation[0] = new int[2];
			int[] c = new int[]{0, -1};
			System.arraycopy(c, 0, uiRelation[0], 0, c.length);
		}
		loadUIRelation(uiName, uiRelation, 1, null);
		ui_length = 1;
		// The dialog asks whether to turn sound on.
		uBaseUI[ui_length - 1].getUIFromTitle("label20").setContent("是否开启声音?");
		changeState(GAME_SOUND);
	}

	/**************************************************************************************
	 * 游戏中所有输出部分
	 *************************************************************************************/
	public void buildGraphic(Graphics g) {
		// While isNotifyPause is set, only the pause screen is drawn.
		if (isNotifyPause) {
			paintNotifyPause(g);
			return;
		}
		switch (gameState) {
			case GAME_NOTICE:
				loadInitDataGraphic(g);
				break;
			case GAME_SP:
				gameSpGraphics(g);
				break;
			case GAME_COPYRIGHT:
				gameCopyrightGraphics(g);
				break;
			case GAME_SOUND:
				soundGraphics(g);
				break;
			case GAME_TITLE:
				gameTitleGraphics(g);
				break;
			case GAME_SAVE_CHOICE:
				gameSaveChoiceGraphics(g);
				break;
			case GAME_MAIN_MENU:
				gameMainMenuGraphic(g);
				break;
			case GAME_RUN_INIT:
				gameRunInitGraphic(g);
				break;
			case GAME_RUN:
				gameRunGraphic(g);
				break;
			case GAME_WIN:
				gameWinGraphics(g);
				break;
			case GAME_LOST:
				gameLoseGraphics(g);
				break;
			case GAME_START_ANIMATION_INIT:
				gameStartAnimationInitGraphics(g);
				break;

			case GAME_START_ANIMATION_RUN:
				gameStartAnimationGraphics(g);
				break;
			case GAME_FACE:
				gameFaceGraphics(g);
				break;
			case GAME_SMS:
				gameSMSGraphics(g);
				break;
			case GAME_MAIN_FACE:
				gameMainFaceGraphic(g);
				break;
			case GAME_PROP:
				gamePropGraphic(g);
				break;
			case GAME_HELP:
				gameHelpGraphics(g);
				break;
			case GAME_ABOUT:
				gameAboutGraphics(g);
				break;
			case GAME_PAUSE:
				gamePauseGraphic(g);
				break;
			case GAME_START_WORD:
				gameStartWordGraphic(g);
				break;
			case GAME_PAUSE_RIGHT:
				gamePauseRightGraphic(g);
				break;
			case GAME_TRANS_CHOICE:
				transChoiceGraphics(g);
				break;
			case GAME_MINIMAP:
				canvas.paintMiniMap_1(g);
				break;
			case GAME_TALK:
				if (!ui_now_name[ui_length - 1].equals("/uidata/querentanchu2.uid")) {
					paintTalk_str(talk_type, talk_ord);
				}
				canvas.paintTalk_Pic1(g);
				break;
			case GAME_TIGER:
				canvas.paintTiger(g);
				break;
			case GAME_MINI:
				canvas.paintMini(g);
				break;
			case GAME_INDEX:
				canvas.paintIndex(g);
				break;
			default:
				break;
		}
		// The prompt frame is drawn over every state but 52.
		if (GAME_PAUSE != gameState) {
			promptFrameGraphic(g);
		}
		// Money is capped at 999999 after each frame is drawn.
		if (money > 999999) {
			money = 999999;
		}
	}

	/**************************************************************************************
	 * 切换游戏状态
	 *************************************************************************************/
	public void changeState(int gameState) {
		this.gameState = gameState;
		// Entering state 69 always restarts from stage 0.
		if (gameState == GAME_MINI_INIT) {
			gameStage = 0;
		}
		// pause, item, shop and pause-right states keep the current sound
		if (gameState != GAME_PAUSE
				&& gameState != GAME_PAUSE_INIT
				&& gameState != GAME_ITEM
				&& gameState != GAME_ITEM_INIT
				&& gameState != GAME_SHOP
				&& gameState != GAME_SHOP_INIT
				&& gameState != GAME_PAUSE_RIGHT
				&& gameState != GAME_PAUSE_RIGHT_INIT) {
			UtilityTools.soundID = 0;
		}

	}

	/**************************************************************************************
	 * 游戏所有的初始化部分加载
	 *************************************************************************************/
	void initQCS() {
		letterChoice = 0;
		letterPaintStart = 0;
		playerLevel = 0;
		totalTime = 0;
		bulletM4A1 = 40;
		bulletHandgun = 999;
		bulletShotgun = 20;
		int i;
		for (i = 0; i < rms_mission_array.length; i++) {
			rms_mission_array[i] = -1;
		}
		if (mission_array != null) {
			for (i = 0; i < mission_array.length; i++) {
				mission_array[i] = null;
			}
			mission_array = null;
		}
		// A fresh 120-byte player record; every slot not set below stays 0.
		byte[] rms_array = new byte[120];

		rms_array[1] = 1;
		rms_array[2] = -122;
		rms_array[3] = -96;

		rms_array[25] = 1;
		rms_array[26] = 1;
		rms_array[27] = 1;
		rms_array[28] = 1;
		rms_array[29] = 10;
		rms_array[30] = 1;
		rms_array[31] = 1;
		rms_array[32] = 1;
		rms_array[33] = 1;
		rms_array[34] = 1;
		rms_array[35] = 1;
		rms_array[36] = 1;
		rms_array[37] = 1;
		rms_array[38] = 1;
		rms_array[39] = 1;

		rms_array[41] = 3;
		rms_array[42] = 4;
		rms_array[43] = 1;
		rms_array[44] = 1;

		rms_array[46] = 3;
		rms_array[47] = 2;
		rms_array[48] = 3;
		rms_array[49] = 1;
		rms_array[50] = 1;
		rms_array[51] = 3;
		rms_array[52] = 2;
		rms_array[53] = 1;
		rms_array[55] = 5;
		rms_array[56] = 6;
		rms_array[57] = 7;
		rms_array[58] = 10;
		rms_array[59] = 11;
		rms_array[60] = 12;
		rms_array[61] = 8;

		rms_array[63] = -1;
		rms_array[64] = -1;
		rms_array[65] = -1;
		rms_array[66] = -1;
		rms_array[67] = -1;
		rms_array[68] = -1;
		rms_array[69] = -1;
		rms_array[70] = -1;
		rms_array[71] = -1;
		rms_array[72] = -1;
		rms_array[73] = -1;
		rms_array[74] = -1;
		rms_array[75] = -1;
		rms_array[76] = -1;
		rms_array[77] = -1;
		rms_array[78] = -1;
		rms_array[80] = -1;
		rms_array[81] = -1;
		rms_array[82] = -1;
		rms_array[100] = -1;
		rms_array[101] = -1;
		rms_array[102] = -1;
		rms_array[103] = -1;
		rms_array[104] = -1;
		rms_array[105] = -1;
		rms_array[106] = -1;
		rms_array[107] = -1;
		rms_array[108] = -1;
		rms_array[109] = -1;
		rms_array[110] = -1;
		rms_array[111] = -1;
		rms_array[112] = -1;
		rms_array[113] = -1;
		rms_array[114] = -1;
		rms_array[115] = -1;
		rms_array[116] = -1;
		rms_array[117] = -1;
		rms_array[118] = -1;
		rms_array[119] = -1;

		money = 2000;
		bulletM4A1 = 130;
		bulletShotgun = 108;

		// These last ammo values win; the earlier assignments are overwritten before anything is
		// stored.
		bulletM4A1 = 999;
		bulletShotgun = 900;


		// Record layout shared by savePlayer, savePlayer1 and loadPlayer: bytes 0-3 money, 4-5
		// M4A1 ammo, 6-7 shotgun ammo, 8-11 totalTime, 12 teach_count[0], 13 talk_type, then
		// item_sum from 25, item_level from 40, item_take from 55, stage_map_select from 62 and
		// stage_select from 65. Changing an offset here means changing it in all three methods.
		System.arraycopy(UtilityTools.int2ByteArray(money), 0, rms_array, 0, 4);
		// Ammo is stored as a short, so values above 32767 would wrap; 999 and 900 fit.
		System.arraycopy(UtilityTools.short2ByteArray((short) bulletM4A1), 0, rms_array, 4, 2);
		System.arraycopy(UtilityTools.short2ByteArray((short) bulletShotgun), 0, rms_array, 6, 2);

		this.rms_array = rms_array;
	}

	/**************************************************************************************
	 * 保存玩家存档
	 *************************************************************************************/
	public void savePlayer() {
		// startTime > 0 means the play timer is running. Whole elapsed seconds are added and the
		// timer restarts, so the same span is never counted twice; the sub-second remainder of
		// each span is dropped.
		if (startTime > 0) {
			overTime = System.currentTimeMillis();
			totalTime += (overTime - startTime) / 1000;

			startTime = System.currentTimeMillis();
		}
		System.arraycopy(UtilityTools.int2ByteArray(money), 0, rms_array, 0, 4);
		System.arraycopy(UtilityTools.short2ByteArray((short) bulletM4A1), 0, rms_array, 4, 2);
		System.arraycopy(UtilityTools.short2ByteArray((short) bulletShotgun), 0, rms_array, 6, 2);
		rms_array[12] = (byte) teach_count[0];
		rms_array[13] = talk_type;
		System.arraycopy(UtilityTools.int2ByteArray(totalTime), 0, rms_array, 8, 4);
		int i = 0;
		for (i = 0; i < item_sum.length; i++) {
			rms_array[25 + i] = item_sum[i];

		}
		for (i = 0; i < item_level.length; i++) {
			rms_array[40 + i] = item_level[i];
		}
		for (i = 0; i < item_take.length; i++) {
			rms_array[55 + i] = item_take[i];
		}
		for (i = 0; i < stage_map_select.length; i++) {
			rms_array[62 + i] = stage_map_select[i];
		}
		for (i = 0; i < stage_select.length; i++) {
			rms_array[65 + i] = stage_select[i];

		}

		saveFruition();
		// true is passed to saveRecord only when the record could not be opened.
		if (UtilityTools.openRecord(RECORD_NAME_PLAYER)) {
			UtilityTools.saveRecord(RECORD_NAME_PLAYER, rms_array, false);
		}
		else {
			UtilityTools.saveRecord(RECORD_NAME_PLAYER, rms_array, true);
		}
	}

	/**
	 * Same as savePlayer, but bytes 12 and 13 are not rewritten, so they keep whatever rms_array
	 * already holds.
	 */
	public void savePlayer1() {
		if (startTime > 0) {
			overTime = System.currentTimeMillis();
			totalTime += (overTime - startTime) / 1000;

			startTime = System.currentTimeMillis();
		}
		System.arraycopy(UtilityTools.int2ByteArray(money), 0, rms_array, 0, 4);
		System.arraycopy(UtilityTools.short2ByteArray((short) bulletM4A1), 0, rms_array, 4, 2);
		System.arraycopy(UtilityTools.short2ByteArray((short) bulletShotgun), 0, rms_array, 6, 2);
		System.arraycopy(UtilityTools.int2ByteArray(totalTime), 0, rms_array, 8, 4);

		int i = 0;
		for (i = 0; i < item_sum.length; i++) {
			rms_array[25 + i] = item_sum[i];
		}
		for (i = 0; i < item_level.length; i++) {
			rms_array[40 + i] = item_level[i];
		}
		for (i = 0; i < item_take.length; i++) {
			rms_array[55 + i] = item_take[i];
		}
		for (i = 0; i < stage_map_select.length; i++) {
			rms_array[62 + i] = stage_map_select[i];
		}
		for (i = 0; i < stage_select.length; i++) {
			rms_array[65 + i] = stage_select[i];
		}
		saveFruition();
		if (UtilityTools.openRecord(RECORD_NAME_PLAYER)) {
			UtilityTools.saveRecord(RECORD_NAME_PLAYER, rms_array, false);
		}
		else {
			UtilityTools.saveRecord(RECORD_NAME_PLAYER, rms_array, true);
		}
	}

	/**
	 * rms_array is replaced by the read record as a side effect, so the current player's buffer is
	 * lost until it is reloaded. A negative time is returned as 0, and 0 is returned when the slot
	 * has no record.
	 */
	public long loadTotalTime(int playNum) {
		long time = 0;
		if (UtilityTools.openRecord("playerQcs4" + playNum)) {
			rms_array = UtilityTools.readRecord(rms_array);
			time = UtilityTools.byteArray2Int(rms_array, 8) < 0 ? 0 : UtilityTools.byteArray2Int(rms_array, 8);
		}
		return time;
	}

	/**
	 * 获得某一档的对应某一下标的值
	 */
	public byte loadSingleValue(int playNum, int index) {
		byte value = 0;
		if (UtilityTools.openRecord("playerQcs4" + playNum)){
			rms_array = UtilityTools.readRecord(rms_array);
			value = rms_array[index];
		}
		return value;
	}

	/**
	 * Creates the 25-byte SMS record with its default flags and always saves it as a new record.
	 */
	public void smsCreate() {
		byte[] game_sms_rms_data = new byte[25];
		sms_array = game_sms_rms_data;
		game_sms_rms_data[16] = 0x01;
		game_sms_rms_data[17] = 0x01;
		game_sms_rms_data[18] = 0x01;
		game_sms_rms_data[19] = 2;
		game_sms_rms_data[20] = 1;
		game_sms_rms_data[21] = 1;
		game_sms_rms_data[22] = 1;
		game_sms_rms_data[23] = 1;
		UtilityTools.saveRecord("qcs4_sms", game_sms_rms_data, true);
	}

	public void loadSms() {
		if (UtilityTools.openRecord("qcs4_sms")) {
			sms_array = UtilityTools.readRecord(sms_array);
		}
	}

	public void saveSms() {
		if (UtilityTools.openRecord("qcs4_sms")) {
			UtilityTools.saveRecord("qcs4_sms", sms_array, false);
		}
		else {
			UtilityTools.saveRecord("qcs4_sms", sms_array, true);
		}

	}

	/**
	 * With no saved record, initQCS builds the defaults and the fields below are read back from
	 * them.
	 */
	public void loadPlayer() {

		if (UtilityTools.openRecord(RECORD_NAME_PLAYER)) {
			rms_array = UtilityTools.readRecord(rms_array);
		}
		else {
			initQCS();
		}
		// Negative stored values are read as 0.
		money = (UtilityTools.byteArray2Int(rms_array, 0) > 0 ? UtilityTools.byteArray2Int(rms_array, 0) : 0);

		bulletM4A1 = (UtilityTools.byteArray2Short(rms_array, 4) > 0 ? UtilityTools.byteArray2Short(rms_array, 4) : 0);
		totalTime = (UtilityTools.byteArray2Int(rms_array, 8) > 0 ? UtilityTools.byteArray2Int(rms_array, 8) : 0);
		bulletShotgun = (UtilityTools.byteArray2Short(rms_array, 6) > 0 ? UtilityTools.byteArray2Short(rms_array, 6) : 0);
		teach_count[0] = rms_array[12];                         //ui教学的读取存档
		talk_type = rms_array[13];
		int i = 0;
		for (i = 0; i < item_sum.length; i++) {
			item_sum[i] = rms_array[25 + i];
		}
		for (i = 0; i < item_level.length; i++) {
			item_level[i] = rms_array[40 + i];
		}
		for (i = 0; i < item_take.length; i++) {
			item_take[i] = rms_array[55 + i];
		}

		for (i = 0; i < stage_map_select.length; i++) {
			stage_map_select[i] = rms_array[62 + i];
		}
		for (i = 0; i < stage_select.length; i++) {
			stage_select[i] = rms_array[65 + i];
		}

		loadFruition();

	}

	public void loadMission() {
		if (UtilityTools.openRecord(RECORD_NAME_MISSION)) {
			rms_mission_array = UtilityTools.readRecord(rms_mission_array);
		}
	}

	public void saveMission() {
		System.arraycopy(rms_mission_array, 0, rms_mission_array, 0, rms_mission_array.length);
		if (UtilityTools.openRecord(RECORD_NAME_MISSION)) {
			UtilityTools.saveRecord(RECORD_NAME_MISSION, rms_mission_array, false);
		}
		else {
			UtilityTools.saveRecord(RECORD_NAME_MISSION, rms_mission_array, true);
		}
	}

	/**
	 * Loading runs one step per frame. state_count[0] counts the steps, and the load ends once it
	 * reaches state_count[10]. Resources are freed only on the first step, before anything new is
	 * loaded.
	 */
	private void gameRunInitRun() {
		GameKey.getInstance(transType).setKeyType(2);
		if (TALK_IN_MAP) {
			if (state_count[0] == state_count[10]) {
				LOAD_FAST = false;
				int i = 0;
				// The slots in temp_img[18] are only needed while loading and are released before
				// play starts.
				for (i = 0; i < temp_img[18].length; i++) {
					temp_img[18][i] = null;
				}
				if (stage_rms[stage_select_num[2]] != 1 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 4) {
					npc_img[28][0] = null;
					npc_img[28][2] = null;
				}

				changeState(GAME_RUN);
				return;
			}
			if (state_count[0] == 0) {
				if (LOAD_FAST) {
					// LOAD_FAST picks the lighter free and reload path; it is cleared once loading
					// finishes, so the next load is a full one.
					freeRes1();
				}
				else {
					freeRes();
				}
			}
			gameLoad_1();
			state_count[0]++;
			return;
		}
		if (state_count[0] == state_count[10]) {
			LOAD_FAST = false;
			int i = 0;
			for (i = 0; i < temp_img[18].length; i++) {
				temp_img[18][i] = null;
			}
			if (stage_rms[stage_select_num[2]] != 1 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 4) {
				npc_img[28][0] = null;
				npc_img[28][2] = null;
				npc_img[28][3] = null;
				temp_img[25][0] = null;
				gun_img[0][3] = null;
				gun_img[0][4] = null;
				gun_img[0][7] = null;
			}
			changeState(GAME_RUN);
			if (gameStage == 8) {
				gla.setStateCount(0, 0, 27);
			}
			return;
		}
		if (state_count[0] == 0) {
			if (LOAD_FAST) {
				freeRes1();
			}
			else {
				freeRes();
			}
		}
		switch (gameMode) {
			case 0:
				if (LOAD_FAST) {
					gameLoad_2();
				}
				else {
					gameLoad_0();
				}
				break;
			default:
				break;
		}
		state_count[0]++;
	}

	private void gameRunInitGraphic(Graphics g) {
	}

	private void gameRunKey() {
		if (TALK_IN_MAP) {

			gameKey_1();
		}
		else {
			gameKey_0();
		}
	}

	/**
	 * Both TALK_IN_MAP and gameMode choose the update path; any gameMode other than 0 outside map
	 * talk updates nothing.
	 */
	private void gameRun() {
		if (TALK_IN_MAP) {
			gameUpData_1();
		}
		else {
			switch (gameMode) {
				case 0:
					gameUpData_0();
					break;
				default:
					break;
			}
		}
	}

	private void gameRunGraphic(Graphics g) {
		if (TALK_IN_MAP) {
			gameGraphics_1(g);
		}
		else {
			switch (gameMode) {
				case 0:
					gameGraphics_0(g);
					break;
				default:
					break;
			}
		}
	}

	private void gameSpInitRun() {
		temp_image = new Image[2];
		// Loads logo images 1 to 2 into a two-slot array.
		UtilityTools.loadImages(1, 2, temp_image, "/logo");
		gla.setStateCount(0, 0, 20);
		canvas.isStart = true;
		changeState(GAME_SP);
	}

	public String[] page_txt;

	Image img_qq0, img_qq1, img_qq2;

	boolean ishasPlayStartAnimationInit;
	boolean stage_re;
	int[] item_pos;

	public Image item_change;
	public Image[] item_show, item_image;
	
	private SMSSender gs = null;
	
	private void gameSpGraphics(Graphics g) {
		canvas.paintSpData(temp_image, this.state_count, g);
	}

	private void gameSpRun() {
		this.changeState(GAME_COPYRIGHT_INIT);
	}

	public int[] page_index;

	private void gameCopyrightInitRun() {
		this.temp_image = new Image[1];
		UtilityTools.loadImages(0, this.temp_image.length, this.temp_image, "/logo");

		gla.setStateCount(0, 0, 20);
		this.changeState(GAME_COPYRIGHT);
	}

	private void gameCopyrightGraphics(Graphics g) {
		this.canvas.paintCopyright(this.temp_image, g);
	}

	private void gameCopyrightRun() {
		// state_count[10] holds the number of frames the logo stays on; gla.setStateCount sets it
		// to 20 before this runs.
		if (this.state_count[0] == this.state_count[10]) {
			this.state_count[0] = 0;
			this.changeState(GAME_SOUND_INIT);
		} else
			this.state_count[0]++;
	}

	void transChoiceInitRun() {
		this.freeRes();
		this.temp_image = new Image[1];
		UtilityTools.loadImages(0, this.temp_image.length, this.temp_image,
				"/logo/");

		this.changeState(GAME_TRANS_CHOICE);
	}

	void transChoiceRun() {
	}

	void transChoiceGraphics(Graphics g) {
		this.canvas.paintTrans(g);
	}

	void transChoiceKey() {
	}
	
	private void soundRun () {
		
	}

	private void soundGraphics(Graphics g) {
		this.canvas.paintSound(g);
	}

	private void soundKey() {
		if (GameKey.getInstance(transType).getKeyOnce(6)) {
			volume = 5;
			soundFlag = true;
			GameKey.getInstance(transType).setKeyType(1);
			this.changeState(GAME_START_ANIMATION_INIT);
		} else if (GameKey.getInstance(transType)
				.getKeyOnce(7)) {
			volume = 0;
			soundFlag = false;
			GameKey.getInstance(transType).setKeyType(1);
			// The change to 13 is overwritten right away by the change to 33, leaving 33 as the
			// resulting state.
			this.changeState(GAME_TITLE_INIT);
			this.changeState(GAME_START_ANIMATION_INIT);
		}
	}

	private void gameStartAnimationInit() {
		/**
		 * 及加载声音开关
		 */
		if (soundFlag == true) {
			volume = 5;
		} else {
			volume = 0;
		}

		RECORD_NAME_PLAYER = "playerQcs40";
		RECORD_NAME_MISSION = "missionQcs40";

		this.loadPlayer();
		this.loadMission();

		String[] temp_str = {
				"/npc/startAnimation/Img1",
		};
		this.temp_npc = new Man[1];
		this.temp_npc[0] = new Man(temp_str, "/npc/startAnimation/");
		this.temp_npc[0].setPos(328, 280 - 100);

		// An existing player record marks the start animation as already played; the sms record is
		// created only when it is missing, so that the loadSms call after it has a record to read.
		if (UtilityTools.openRecord("playerQcs40")) {
			ishasPlayStartAnimationInit = true;
			if (!UtilityTools.openRecord("qcs4_sms")) {
				smsCreate();
				saveSms();
			}
		}
		loadSms();
		saveSms();
		gs = new SMSSender();
		this.temp_npc[0].setAnim(0, 2);
		this.temp_npc[0].Frame_Index = 0;
		this.temp_npc[0].ActionTime = 0;
		gla.startSound(4, 1);
		this.changeState(GAME_START_ANIMATION_RUN);
	}

	private void gameStartAnimationInitGraphics(Graphics g) {
	}

	private void gameStartAnimation() {
		this.temp_npc[0].upData();
		// The intro runs clip 0 and then clip 1 before leaving for state 13; the key handler jumps
		// straight to clip 1.
		if (this.temp_npc[0].isAnimEnd
				&& this.temp_npc[0].Actor_Index == 0) {
			this.temp_npc[0].setAnim(1, 2);
			this.changeState(GAME_TITLE_INIT);
			this.temp_npc[0].Frame_Index = 0;
			this.temp_npc[0].ActionTime = 0;
		} else if (this.temp_npc[0].isAnimEnd
				&& this.temp_npc[0].Actor_Index == 1) {
			this.temp_npc[0].setAnim(2, 2);
			this.changeState(GAME_TITLE_INIT);
		}
	}

	private void gameStartAnimationGraphics(Graphics g) {
		this.canvas.paintStartAnimation(g);
	}

	private void gameStartAnimationKey() {
		if (GameKey.getInstance(transType).getKeyOnce(14)) {
			this.temp_npc[0].setAnim(1, 2);
			this.changeState(GAME_TITLE_INIT);
		}
	}

	private void gameSetInit() {
		String[] ss = { "/uidata/shezhi.uid" };
		loadUIRelation(ss, new int[][] {{ 0, -1 }}, 1, null);

		this.ui_relation_size = 0;
		int[] is = { 6, 4 };
		TempSet = (int[][]) Array.newInstance(int.class, is);
		// Row 0 of TempSet is left out here, so it keeps its zero x and y; rows 1..5 take the
		// positions of labels 10..14.
		for (int i = 1; i <= 5; i++) {
			TempSet[i][0] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
					"label" + (i + 9)).x;
			TempSet[i][1] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
					"label" + (i + 9)).y;
			if (volume == 0) {
				TempSet[i][2] = 0;
				TempSet[i][3] = 0;
			}
		}
		this.changeState(GAME_SET);
	}

	private void gameSetRun() {
			// The volume level (0..5) sets how many bars, from label10 on, get a nonzero size. Row
			// 0 is always cleared, and any volume outside 0..5 leaves TempSet unchanged.
			switch (volume) {
			case 0:
				for (int i = 0; i <= 5; i++) {
					TempSet[i][2] = 0;
					TempSet[i][3] = 0;
				}
				break;
			case 1:
				for (int i = 0; i <= 5; i++) {
					if (i != 0 && i == 1){
						TempSet[i][2] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getWidth();
						TempSet[i][3] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getHeight();
					} else {
						TempSet[i][2] = 0;
						TempSet[i][3] = 0;
					}
				}
				break;
			case 2:
				for (int i = 0; i <= 5; i++) {
					if (i != 0 && i <= 2) { 
						TempSet[i][2] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getWidth();
						TempSet[i][3] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getHeight();
					} else {
						TempSet[i][2] = 0;
						TempSet[i][3] = 0;
					}
				}
				break;
			case 3:
				for (int i = 0; i <= 5; i++) {
					if (i != 0 && i <= 3) {
						TempSet[i][2] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getWidth();
						TempSet[i][3] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getHeight();
					} else {
						TempSet[i][2] = 0;
						TempSet[i][3] = 0;
					}
				}
				break;
			case 4:
				for (int i = 0; i <= 5; i++) {
					if (i != 0 && i <= 4) {
						TempSet[i][2] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getWidth();
						TempSet[i][3] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getHeight();
					} else {
						TempSet[i][2] = 0;
						TempSet[i][3] = 0;
					}
				}
				break;
			case 5:
				for (int i = 0; i <= 5; i++) {
					if (i != 0 && i <= 5) {
						TempSet[i][2] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getWidth();
						TempSet[i][3] = this.uBaseUI[this.ui_length - 1].getUIFromTitle(
								"label" + (i + 9)).getHeight();
					} else {
						TempSet[i][2] = 0;
						TempSet[i][3] = 0;
					}
				}
				break;
			}
		}
	
	private void gameSetGraphics(Graphics g) {
			canvas.paintSet(g);
	}

	private void gameSetKey() {
	}

	private void gameHelpInit() {
		// page_index[0] is the page shown and page_index[1] selects help (0) or about (1).
		this.page_index[0] = 0;
		this.page_index[1] = 0;
		this.page_txt = help_str;
		
		String[] ss = { "/uidata/guanyu.uid" };
		int[][] ui_load = new int[1][];
		int[] is1 = new int[2];
		is1 [1] = -1;
		ui_load [0] = is1;
		this.loadUIRelation(ss, ui_load, 1, null);
		
		this.uBaseUI[this.ui_length - 1].getUIFromTitle("label9")
				.setBGImage(this.createImage("/frame/font/bangzhu.png"));
		this.uBaseUI[this.ui_length - 1].getUIFromTitle("textbox0")
				.setContent(this.page_txt[this.page_index[0]]);
		this.ui_relation_size = 0;
		changeState(GAME_HELP);
	}

	private void gameHelpRun() {
	}

	private void gameHelpGraphics(Graphics g) {
		this.canvas.paintHelp(g);
	}

	private void gameHelpKey() {
	}

	private void gameAboutInit() {
		this.page_index[0] = 0;
		this.page_index[1] = 1;
		this.page_txt = about_str;

		String[] ss = { "/uidata/guanyu.uid" };
		int[][] ui_load = new int[1][];
		int[] is1 = new int[2];
		is1 [1] = -1;;
		ui_load [0] = is1;
		this.loadUIRelation(ss, ui_load, 1, null);
		
		this.ui_relation_size = 0;
		this.uBaseUI[this.ui_length - 1].getUIFromTitle("textbox0")
				.setContent(this.page_txt[this.page_index[0]]);
		changeState(GAME_ABOUT);
	}

	private void gameAboutRun() {
	}

	private void gameAboutGraphics(Graphics g) {
		this.canvas.paintAbout(g);
	}

	private void gameAboutKey() {
	}

	private void gameTitleInit() {
		String[] strings = { "/uidata/menu0.uid", "/uidata/shifou.uid"};
		int[][] ui_load = {{0, -1}, {2, -1}};
		loadUIRelation(strings, ui_load, 1, null);
		this.ui_relation_size = 0;

		this.changeState(GAME_TITLE);
	
		String[] temp_str = { "/npc/startAnimation/Img1",
		};
		this.temp_npc = new Man[1];
		this.temp_npc[0] = new Man(temp_str, "/npc/startAnimation/");
		this.temp_npc[0].setPos(328, 280 - 100);
		this.temp_npc[0].setAnim(1, 0);
		
		try {
			img_qq0 = Image.createImage("/QQres/qq0.png");
			img_qq1 = Image.createImage("/QQres/qq1.png");
			img_qq2 = Image.createImage("/QQres/qq2.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Entry 24 of the mission record is -1 when no save exists; when one does, the menu starts
		// on the second tab.
		if (this.rms_mission_array[24] != -1) {
			this.uBaseUI[this.ui_length - 1].selectedTab = 1;
		}

		this.gla.startSound(5, 1);
	}

	private void gameTitleGraphics(Graphics g) {
		canvas.paintTitle(g);
	}

	private void gameTitleKey() {
	}

	private void gameTitleRun() {
		temp_npc[0] .upData();
	}
	
	private void gameSaveChoiceInit() {
		this.changeState(GAME_SAVE_CHOICE);
	}

	private void gameSaveChoice() {
	}

	/*************************
	 * game item
	 *************************/
	private void gameItemInit() {
		// Frames 0..9 only run the shutter; frame 10 builds the UI; from 16 on, the state moves on
		// to 60.
		if (state_count[0] < 10) {
			// 幕布下降(开门)
			if (state_count[0] == 0) {
				this.canvas.shutter_count = 0;
			}
		} else if (state_count[0] >= 16) {
			this.changeState(GAME_ITEM);
		} else if (state_count[0] == 10) {
			this.canvas.shutter_count = 0;
			stage_re = false;

			// UI has to be released before loadUIRelation so the three new layers replace the old
			// ones; the last loaded layer is the one read below through ui_length - 1.
			realseUI();
			String[] str = { "/uidata/zhuangbei0.uid", "/uidata/querentanchu1.uid", "/uidata/shifou.uid"};
			int[][] ui_load = {{0, -1}, {2, -1}, {2, -1}};
			loadUIRelation(str, ui_load, 1, null);
			ui_relation_size = 0;
			
			if (SHOP_IN_MAP) {
				uBaseUI[ui_length - 1].getUIFromTitle("label71").setBGImage(createImage("/frame/new/83.png"));
				uBaseUI[ui_length - 1].getUIFromTitle("label72").setBGImage(null);
			}
			
			//重算背包坐标
			for (int i = 0; i < item_pos.length; i++) {
				// Even entries hold a slot's x and odd entries its y, read from labels 37 upward,
				// two entries per label; the y gets one extra pixel.
				if (i % 2 == 0) {
					item_pos[i] = uBaseUI[ui_length - 1].getUIFromTitle("label" + (i / 2 + 37)).x;
				} else {
					item_pos[i] = uBaseUI[ui_length - 1].getUIFromTitle("label" + (i / 2 + 37)).y + 1;
				}
			}

			
			//load image
			for (int i = 0; i < item_image.length; i++) {
				// Images 26..29 are never loaded here, so their entries stay null unless they were
				// set earlier.
				if (item_image[i] == null && i != 26 && i != 27 && i != 28 && i != 29) {
					item_image[i] = createImage("/item/" + i + ".png");
				}
			}
			//背包初始化
			for (int i = 0; i <= 21; i++) {
				if (i < 7) {
					// -2 shows image 30 and -1 leaves the slot empty; any other value is an item
					// id used to index item_image.
					if (item_take[i] == -2) {
						item_show[i] = item_image[30]; 
					} else if (item_take[i] == -1) {
						item_show[i] = null; 
					} else {
						item_show[i] = item_image[item_take[i]];
					}
				} else {
					// Bag slots 7..21 map to item_sum[0..14]; a count of 0 or less leaves the slot
					// empty.
					if (item_sum[i - 7] <= 0) { //0 or -1为 图像null
						item_show[i] = null;
					} else {
						item_show[i] = item_image[i - 7];
					}
				}
			}
			
			temp_npc = new Man[1];
			temp_npc[0] = new Man(temp_img[12]
					, temp_img_path[12]
					, false
					, specific_img);
			temp_npc[0].isActivity = false;

			GameKey.getInstance(transType).setKeyType(2);
			// Depending on tutorial step 10, or step 20 when item 8 is held, teach_count[1] is set
			// to 5.
			if (this.teach_count[0] == 10) {
				this.teach_count[1] = 5;
			}

			if (this.teach_count[0] == 20 && this.item_sum[8] > 0) {
				this.teach_count[1] = 5;
			}
			
			// reset sms pointers
			smsKind = -1;
			smsLast = -1;
		}
		state_count[0]++;

		// Animates the picked item from its slot toward the destination slot over frames 5..2,
		// then the bookkeeping runs once at 1 and the bag is reordered at 0.
		if (item_count > 1) {
			// On the first frame of the move the item image is lifted out of its slot so it is
			// drawn only by itemChange while it travels.
			if (item_count == 5) {
				item_change = item_show [item_select[0]];
				item_show [item_select[0]] = null;
			}
			int pos_x1, pos_y1, pos_x2, pos_y2;
			// With item_select[2] == 0 the item goes from an equipped slot (0..6) back to its bag
			// slot, whose index is item_take value + 7; each slot owns two item_pos entries, x at
			// 2*i and y at 2*i+1.
			if (item_select[2] == 0) {
				pos_x1 = item_pos[item_select[0] << 1];
				pos_y1 = item_pos[(item_select[0] << 1) + 1];
				// Example: item_take[2] == 3 puts the target in bag slot 10, read from
				// item_pos[20] and item_pos[21].
				pos_x2 = item_pos[(item_take[item_select[0]] + 7) << 1];
				pos_y2 = item_pos[((item_take[item_select[0]] + 7) << 1) + 1];
			} else {
				pos_x1 = item_pos[item_select[0] << 1];
				pos_y1 = item_pos[(item_select[0] << 1) + 1];
				// Here the target is always item_pos[6] and item_pos[7], the position pair of slot
				// 3.
				pos_x2 = item_pos[12 >> 1];
				pos_y2 = item_pos[(12 >> 1) + 1];
			}
			itemChange(item_change, pos_x1, pos_y1, pos_x2, pos_y2,
					item_count);
			item_count--;
		} else if (item_count == 1) {
			
				// Equipping: the first empty (-1) take slot receives the item id and its bag count
				// drops by one. If no take slot is -1, temp_2 stays -1 and the store throws
				// ArrayIndexOutOfBoundsException.
				if (item_select[2] != 0) {
					int temp_2 = -1;
					for (int i = 0; i < item_take.length; i++) {
						if (item_take[i] == -1) {
							temp_2 = i;
							break;
						}
					}
					// Bag slots start at 7, so slot 7 holds item id 0.
					this.item_take[temp_2] = (byte) (item_select[0] - 7);
					this.item_sum[item_select[0] - 7]--;
				} else {
					// Unequipping puts the item back into its bag count and marks the take slot
					// empty.
					item_sum[item_take[item_select[0]]]++;
					item_take[item_select[0]] = -1;
				}
			item_count = 0;
		} else if (item_count == 0) {
			this.itemTakeOrd();
			stage_re = true;
		}
	}




    /**
     * 游戏相关逻辑变量的定义
     */
    Gun gun;
    Man[][] _npc;
    public int item_change_pos_x, item_change_pos_y;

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
                        // 30. Level 7 gives gun_damage_num[0][5] + 60 - gun_damage_num[0][0].
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_damage_num[0][temp_num] - gun_damage_num[0][0])
                                : (gun_damage_num[0][5] + (temp_num - 5) * 30 - gun_damage_num[0][0]));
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
                        temp_str_1 = "" + temp_num;
                        break;
                    case 6:
                        temp_num = item_level[6];
                        // This weapon reads its table up to level 6 and then adds 100 per level.
                        temp_str_1 = "" + (temp_num <= 6 ? (gun_damage_num[1][temp_num] - gun_damage_num[1][0])
                                : (gun_damage_num[1][6] + (temp_num - 6) * 100 - gun_damage_num[1][0]));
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
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_damage_num[2][temp_num] - gun_damage_num[2][0])
                                : (gun_damage_num[2][5] + (temp_num - 5) * 100 - gun_damage_num[2][0]));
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
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_damage_num[0][temp_num] - gun_damage_num[0][0])
                                : (gun_damage_num[0][5] + (temp_num - 5) * 30 - gun_damage_num[0][0]));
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
                        temp_str_1 = "" + (temp_num <= 6 ? (gun_damage_num[1][temp_num] - gun_damage_num[1][0])
                                : (gun_damage_num[1][6] + (temp_num - 6) * 100 - gun_damage_num[1][0]));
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
                        temp_str_1 = "" + (temp_num <= 5 ? (gun_damage_num[2][temp_num] - gun_damage_num[2][0])
                                : (gun_damage_num[2][5] + (temp_num - 5) * 100 - gun_damage_num[2][0]));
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

        int headshotPercent = 0;
        // Headshot rate in percent, guarded against no kills; 3 headshots out of 12 kills give 25.
        if (killerNum_sum != 0) {
            headshotPercent = (hitHeadNum * 100) / killerNum_sum;
        }

        // Total number of explorable spots per stage, indexed by stage_select_num[1].
        int[] spotsPerStage = {9, 25, 25, 25, 25, 16, 17, 23, 15, 21, 13, 19, 14, 22};
        int explorePercent = 0;
        // Exploration counts the entries of stage_rms that are not -1 and is capped at 100; 5 of
        // 25 gives 20.
        for (int i = 0; i < stage_rms.length; i++) {
            if (stage_rms[i] != -1) {
                explorePercent++;
            }
        }
        explorePercent = (explorePercent * 100) / spotsPerStage[stage_select_num[1]];
        if (explorePercent >= 100) {
            explorePercent = 100;
        }

        uBaseUI[ui_length - 1].getUIFromTitle("label14").setContent("" + killerNum_sum);
        uBaseUI[ui_length - 1].getUIFromTitle("label15").setContent(headshotPercent + "%");
        uBaseUI[ui_length - 1].getUIFromTitle("label16").setContent(explorePercent + "%");
        uBaseUI[ui_length - 1].getUIFromTitle("label17").setContent("" + stage_prize[stage_select_num[1]]);
        money += stage_prize[stage_select_num[1]];

        // rms_array[80 + stage] records that the full-exploration bonus was paid, so the extra 500
        // is given only once per stage.
        if (explorePercent >= 100 && rms_array[80 + stage_select_num[1]] == 0) {
            rms_array[80 + stage_select_num[1]] = 1;
            ui_length = 2;
            money += 500;
            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("您对该场景的探索度达到100%，额外奖励金钱500");
        }

        // The state change comes before saving, so the saved data is written after the result
        // values are set.
        changeState(GAME_STAT);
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
            int headshotPercent = 0;
            if (killerNum_sum != 0) {
                headshotPercent = (hitHeadNum * 100) / killerNum_sum;
            }
            int[] spotsPerStage = {9, 25, 25, 25, 25, 16, 17, 23, 15, 21, 13, 19, 14, 22};
            int explorePercent = 0;
            for (int i = 0; i < stage_rms.length; i++) {
                if (stage_rms[i] != -1) {
                    explorePercent++;
                }
            }
            explorePercent = (explorePercent * 100) / spotsPerStage[stage_select_num[1]];
            if (explorePercent > 100) {
                explorePercent = 100;
            }

            // In fruition a negative value means the achievement is not yet earned, and setting it
            // to 1 marks it earned, so each one is granted only once.
            if (explorePercent >= 100 && fruition[12] < 0) {
                System.out.println("潜行者");
                fruition[12] = 1;
            }

            int clearedStages = 0;
            // The last entry of stage_select is left out of the count; a value of 2 counts as a
            // cleared stage.
            for (int i = 0; i < stage_select.length - 1; i++) {
                if (stage_select[i] == 2) {
                    clearedStages++;
                }
            }

            // A higher achievement also grants the lower ones it includes, so an earlier miss is
            // filled in.
            if (clearedStages == 3 && fruition[13] < 0) {
                System.out.println("渐入佳境");
                fruition[13] = 1;
                if (fruition[12] < 0) {
                    System.out.println("潜行者");
                    fruition[12] = 1;
                }
            }

            if (clearedStages == 11 && fruition[14] < 0) {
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
            uBaseUI[ui_length - 1].getUIFromTitle("label15").setContent(headshotPercent + "%");
            uBaseUI[ui_length - 1].getUIFromTitle("label16").setContent(explorePercent + "%");
            uBaseUI[ui_length - 1].getUIFromTitle("label17").setContent("" + stage_prize[stage_select_num[1]]);
        }
    }
// 引导教程
    public Image[] shop_image; //物品图片
    public Image[] num_image; //数字图片
    public Image[] num_image_big;
    int[] shop_temp;

    /*********************************************************************************************
     * 商店界面初始化
     ********************************************************************************************/
    private void gameShopInit() {

        int iii;

        for (iii = 0; iii < shop_image.length; iii++) {
            // Slot 5 is never loaded here, so it stays null unless it is filled elsewhere.
            if (shop_image[iii] == null && iii != 5) {
                // Only null slots are loaded, so calling this again does not reload images that
                // are already in memory.
                shop_image[iii] = createImage("/shop/" + iii + ".png");
            }
        }
        for (iii = 0; iii < item_image.length; iii++) {
            // Slots 26 to 29 are skipped, so they stay null unless they are filled elsewhere.
            if (item_image[iii] == null && iii != 26 && iii != 27 && iii != 28 && iii != 29) {
                item_image[iii] = createImage("/item/" + iii + ".png");
            }
        }
        for (iii = 0; iii < num_image.length; iii++) {
            if (num_image[iii] == null) {
                num_image[iii] = createImage("/num/" + iii + ".png");
            }
        }
        for (iii = 0; iii < num_image_big.length; iii++) {
            if (num_image_big[iii] == null) {
                num_image_big[iii] = createImage("/num_big/" + iii + ".png");
            }
        }

        String[] ui_name = {"/uidata/shangdian0.uid",
                            "/uidata/querentanchu.uid",
                            "/uidata/querentanchu0.uid",
        };
        loadUIRelation(ui_name, new int[][]{{0, -1}, {2, -1}, {2, -1}}, 1, null);

        ui_relation_size = 0;

        // Returning from an SMS purchase restores the saved tab and sub-tab; smsLast is set to -1
        // so this restore happens only once.
        if (smsLast == 1) {
            uBaseUI[ui_length - 1].selectedTab = smsShopLast[1];
            uBaseUI[ui_length - 1].getUIFromTitle("form0").selectedTab = smsShopLast[2];
            smsLast = -1;
            shop_select[1] = 0;
            shop_select[3] = 0;

        } else if (smsLast == 2) {
            // Key code 8 moves the shop to the second tab before form1's saved sub-tab is applied.
            uBaseUI[ui_length - 1].keyUpdate(8);
            uBaseUI[ui_length - 1].getUIFromTitle("form1").selectedTab = smsShopLast[2];
            smsLast = -1;
            shop_select[0] = 0;
        } else {
            // On a normal entry every shop selection starts again from zero.
            for (int i1 = 0; i1 < shop_select.length; i1++) {
                shop_select[i1] = 0;
            }
        }

        // The layout positions are captured only when a single UI is loaded; uBaseUI[ui_length -
        // 1] is then the shop screen itself.
        if (uBaseUI[ui_length - 1].selectedTab == 0 && ui_length == 1) {
            for (int i = 0; i < 4; i++) {
                // Each row stores two ints, x then y, at index (shop_select[2] + i) * 2; with
                // shop_select[2] = 1 and i = 2 they land in shop_temp[6] and shop_temp[7], so
                // shop_temp needs at least (offset + 4) * 2 entries.
                shop_temp[(shop_select[2] + i) << 1] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle("label" + (i + 3)).x;
                shop_temp[((shop_select[2] + i) << 1) + 1] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle("label" + (i + 3)).y;
            }
        }
        if (uBaseUI[ui_length - 1].selectedTab == 1 && ui_length == 1) {
            for (int i = 0; i < 4; i++) {
                shop_temp[(shop_select[3] + i) << 1] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle("label" + (i + 3)).x;
                shop_temp[((shop_select[3] + i) << 1) + 1] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle("label" + (i + 3)).y;
            }
        }


        // This runs after the layout is read, so the state switch sees the finished shop data.
        changeState(GAME_SHOP);

        // At tutorial step 16 the shop stage of the tutorial is flagged.
        if (teach_count[0] == 16) {
            teach_count[1] = 1;
        }
    }


	private void gameShopRun() {
		int temp_num;
		String temp_str_1 = "";
		String temp_str_2 = "";
		// Shop details refresh only while the shop is the sole layer (ui_length 1). Once a popup
		// raises ui_length to 2, neither tab is updated.
		if (uBaseUI[ui_length - 1].selectedTab == 0 && ui_length == 1) {

			// Record the active tab so other code can tell which list shop_select refers to; 0 is
			// the item tab and 1 the upgrade tab.
			shop_select[4] = 0;
			switch (shop_select[0]) {
				case 0:
					temp_num = bulletShotgun;
					temp_str_1 = "\u5269\u4f59\u6570\u91cf:" + temp_num;
					temp_str_2 = "\u6563\u5f39\u67aa\u5b50\u5f39\uff0c1\u5f39\u5323=8\u53d1";
					break;
				case 1:
					temp_num = bulletM4A1;
					temp_str_1 = "\u5269\u4f59\u6570\u91cf:" + temp_num;
					temp_str_2 = "\u51b2\u950b\u67aa\u5b50\u5f39\uff0c1\u5f39\u5323=30\u53d1";
					break;

				case 2:
					temp_num = item_sum[4];
					temp_str_1 = "\u5269\u4f59\u6570\u91cf:" + temp_num;
					temp_str_2 = "\u8840\u6761\u53d8\u7ea2\u65f6\u81ea\u52a8\u8865\u6ee1";
					break;

				case 3:
					// item_sum[14] is stored in steps of ten, so a stored 30 displays as 3.
					// Integer division drops any remainder.
					temp_num = item_sum[14] / 10;
					temp_str_1 = "\u5df2\u8d2d\u4e70\u6570\u91cf:" + temp_num;
					temp_str_2 = "\u53ef\u643a\u5e26\u66f4\u591a\u7684\u88c5\u5907";
					break;
				case 4:
				case 5:
				case 6:
				case 7:
					// These slots set only the summary line, so the description box keeps the
					// empty string.
					temp_str_1 = "\u672a\u5f00\u653e";
					break;
			}

			// remember the positions of the item labels
			for (int i = 0; i < 4; i++) {
				// shop_temp holds x,y pairs, with slot n at [2n] and [2n+1], starting from the
				// first visible row shop_select[2]. shop_temp must hold at least (shop_select[2] +
				// 4) * 2 entries.
				shop_temp[(shop_select[2] + i) * 2] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle(
						"label" + (i + 3)).x;
				shop_temp[(shop_select[2] + i) * 2 + 1] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle(
						"label" + (i + 3)).y;
			}
			uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle("label36").setContent(temp_str_1);
			uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle("textbox0").setContent(temp_str_2);
		} // upgrade tab
		else if (uBaseUI[ui_length - 1].selectedTab == 1 && ui_length == 1) {

			shop_select[4] = 1;
			// Each pass writes a fixed price slot chosen by i, which is not necessarily slot i.
			// Rows longer than 10 leave the extra slots untouched. Levels index shop_price_2
			// directly, so each level must stay within its price row.
			for (int i = 0; i < shop_price[1].length; i++) {
				switch (i) {
					case 0:
						shop_price[1][6] = shop_price_2[6][item_level[8]];
						break;
					case 1:
						// Past level 6 the price grows by 5000 per level from the level-6 price,
						// e.g. level 8 gives shop_price_2[0][6] + 10000.
						shop_price[1][0] = item_level[1] <= 6 ? shop_price_2[0][item_level[1]] : shop_price_2[0][6]
								+ (item_level[1] - 6) * 5000;
						break;
					case 2:
						shop_price[1][1] = shop_price_2[1][item_level[2]];
						break;
					case 3:
						// The price is clamped to column 6 for any higher level.
						shop_price[1][4] = item_level[11] <= 6 ? shop_price_2[4][item_level[11]] : shop_price_2[4][6];
						break;
					case 4:
						shop_price[1][5] = shop_price_2[5][item_level[12]];
						break;
					case 5:
						// The price is clamped to column 6 for any higher level.
						shop_price[1][2] = item_level[6] <= 6 ? shop_price_2[2][item_level[6]] : shop_price_2[2][6];
						break;
					case 6:
						shop_price[1][3] = shop_price_2[3][item_level[7]];
						break;
					case 7:
						shop_price[1][7] = shop_price_2[7][item_level[3]];
						break;
					case 8:
						shop_price[1][8] = shop_price_2[8][item_level[9]];
						break;
					case 9:
						shop_price[1][9] = shop_price_2[9][item_level[13]];
						break;
				}

			}

			switch (shop_select[1]) {
				case 0:
					// A level of 0 shows only the second text, and the first stays empty. Levels
					// above 4 leave both texts empty.
					if ((temp_num = item_level[8]) > 0) {
						if (item_level[8] == 1) {
							temp_str_1 = temp_num + "\u7ea7:\u666e\u901a\u706b\u529b\u5927\u62b5\u6321.";
							temp_str_2 = "\u4e0b\u7ea7:\u666e\u901a\u706b\u529b\u5168\u62b5\u6321.,\u51cf\u5c11\u8fd1\u8eab\u654c\u4eba\u7684\u653b\u51fb\u4f24\u5bb3.";
						} else if (item_level[8] == 2) {
							temp_str_1 = temp_num + "\u7ea7:\u666e\u901a\u706b\u529b\u5168\u62b5\u6321.";
							temp_str_2 = "\u4e0b\u7ea7:\u5f3a\u529b\u706b\u529b\u5c0f\u62b5\u6321.,\u51cf\u5c11\u8fd1\u8eab\u654c\u4eba\u7684\u653b\u51fb\u4f24\u5bb3.";
						} else if (item_level[8] == 3) {
							temp_str_1 = temp_num + "\u7ea7:\u5f3a\u529b\u706b\u529b\u5c0f\u62b5\u6321.";
							temp_str_2 = "\u4e0b\u7ea7:\u5f3a\u529b\u706b\u529b\u5927\u62b5\u6321.,\u51cf\u5c11\u8fd1\u8eab\u654c\u4eba\u7684\u653b\u51fb\u4f24\u5bb3.";
						} else if (item_level[8] == 4) {
							temp_str_1 = temp_num + "\u7ea7:\u5f3a\u529b\u706b\u529b\u5927\u62b5\u6321.";
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7."
									+ ",\u51cf\u5c11\u8fd1\u8eab\u654c\u4eba\u7684\u653b\u51fb\u4f24\u5bb3.";
						}

					} else {
						temp_str_2 = "\u672a\u5f00\u653e";
					}
					break;
				// Damage is read from the table up to level 5 and then rises 30 per level, e.g.
				// level 7 gives gun_damage_num[0][5] + 60.
				case 1:
					// current level
					if ((temp_num = item_level[1]) <= 5)
						temp_str_1 = temp_num + "\u7ea7:\u706b\u529b " + gun_damage_num[0][temp_num];
					else
						temp_str_1 = temp_num + "\u7ea7:\u706b\u529b " + (gun_damage_num[0][5] + (temp_num - 5) * 30);
					// next level
					if (temp_num < 4) {
						if (temp_num + 1 <= 5)
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b "
									+ (temp_num <= 5 ? gun_damage_num[0][temp_num]
											: (gun_damage_num[0][5] + (temp_num - 5) * 30)) + "->"
									+ gun_damage_num[0][temp_num + 1];
						else
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b "
									+ (temp_num <= 5 ? gun_damage_num[0][temp_num]
											: (gun_damage_num[0][5] + (temp_num - 5) * 30)) + "-> "
									+ (gun_damage_num[0][5] + (temp_num + 1 - 5) * 30);
					} else
						temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					break;
				case 2:
					// Reload time is counted in tenths of a second, 20 - level*5. Level 1 gives
					// 15, shown as 1.5; level 2 gives 10, shown as 1.
					temp_num = item_level[2];
					// current level
					if ((20 - temp_num * 5) % 10 == 0)
						temp_str_1 = temp_num + "\u7ea7:\u88c5\u586b\u65f6\u95f4" + (20 - temp_num * 5) / 10
								+ "\u79d2";
					else
						temp_str_1 = temp_num + "\u7ea7:\u88c5\u586b\u65f6\u95f4" + (20 - temp_num * 5) / 10 + "."
								+ (20 - temp_num * 5) % 10 + "\u79d2";
					// next level
					if (temp_num < 4)
						temp_str_2 = "\u4e0b\u7ea7:" + ((20 - temp_num * 5) % 10 == 0 ? (((20 - temp_num * 5) / 10)
								+ "\u79d2") : (((20 - temp_num * 5) / 10) + "." + (20 - temp_num * 5)
								% 10 + "\u79d2"))
								+ "->"
								+ ((20 - (temp_num + 1) * 5) / 10)
								+ "."
								+ ((20 - (temp_num + 1) * 5) % 10) + "\u79d2";
					else
						temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					break;
				case 3:
					// Damage is read from the table up to level 5 and then rises 100 per level.
					// The next-level text stops at level 99.
					if ((temp_num = item_level[11]) > 0) {
						// current level
						if (temp_num <= 5)
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b" + gun_damage_num[2][temp_num];
						else
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b"
									+ (gun_damage_num[2][5] + (temp_num - 5) * 100);
						// next level
						if (temp_num < 99)
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b:"
									+ (temp_num <= 5 ? gun_damage_num[2][temp_num]
											: (gun_damage_num[2][5] + (temp_num - 5) * 100)) + "->"
									+ (temp_num + 1 <= 5 ? gun_damage_num[2][temp_num + 1]
											: (gun_damage_num[2][5] + (temp_num + 1 - 5) * 100));
						else
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;
				case 4:
					// Reload tenths are 30 - level*5, so level 6 reaches 0. That is why the
					// next-level text stops below 6.
					if ((temp_num = item_level[12]) > 0) {
						// current level
						if ((30 - temp_num * 5) % 10 == 0)
							temp_str_1 = temp_num + "\u7ea7:\u88c5\u586b\u65f6\u95f4" + (30 - temp_num * 5) / 10
									+ "\u79d2";
						else
							temp_str_1 = temp_num + "\u7ea7:\u88c5\u586b\u65f6\u95f4" + (30 - temp_num * 5) / 10 + "."
									+ (30 - temp_num * 5) % 10 + "\u79d2";
						// next level
						if (temp_num < 6)
							temp_str_2 = "\u4e0b\u7ea7:" + ((30 - temp_num * 5) % 10 == 0 ? (((30 - temp_num * 5) / 10)
									+ "\u79d2") : (((30 - temp_num * 5) / 10) + "." + (30 - temp_num * 5)
									% 10 + "\u79d2"))
									+ "->"
									+ ((30 - (temp_num + 1) * 5) % 10 == 0 ? (((30 - (temp_num + 1) * 5) / 10)
											+ "\u79d2") : (((30 - (temp_num + 1) * 5) / 10) + "."
											+ (30 - (temp_num + 1) * 5) % 10 + "\u79d2"));
						else
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;

				case 5:
					// Here the table covers levels up to 6 before the +100 per level step applies.
					if ((temp_num = item_level[6]) > 0) {
						// current level
						if (temp_num <= 6)
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b" + gun_damage_num[1][temp_num];
						else
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b"
									+ (gun_damage_num[1][6] + (temp_num - 6) * 100);
						// next level
						if (temp_num < 99)
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b "
									+ (temp_num <= 6 ? gun_damage_num[1][temp_num]
											: (gun_damage_num[1][6] + (temp_num - 6) * 100)) + "->"
									+ (temp_num + 1 <= 6 ? gun_damage_num[1][temp_num + 1]
											: (gun_damage_num[1][6] + (temp_num + 1 - 6) * 100));
						else
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;
				case 6:
					if ((temp_num = item_level[7]) > 0) {
						// current level
						if ((30 - temp_num * 5) % 10 == 0)
							temp_str_1 = temp_num + "\u7ea7:\u88c5\u586b\u65f6\u95f4" + (30 - temp_num * 5) / 10
									+ "\u79d2";
						else
							temp_str_1 = temp_num + "\u7ea7:\u88c5\u586b\u65f6\u95f4" + (30 - temp_num * 5) / 10 + "."
									+ (30 - temp_num * 5) % 10 + "\u79d2";
						// next level
						if (temp_num < 6)
							temp_str_2 = "\u4e0b\u7ea7:" + ((30 - temp_num * 5) % 10 == 0 ? (((30 - temp_num * 5) / 10)
									+ "\u79d2") : (((30 - temp_num * 5) / 10) + "." + (30 - temp_num * 5)
									% 10 + "\u79d2"))
									+ "->"
									+ ((30 - (temp_num + 1) * 5) % 10 == 0 ? (((30 - (temp_num + 1) * 5) / 10)
											+ "\u79d2") : (((30 - (temp_num + 1) * 5) / 10) + "."
											+ (30 - (temp_num + 1) * 5) % 10 + "\u79d2"));
						else
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;

				case 7:
					// level*50/10 equals level*5, e.g. level 3 gives 15.
					if ((temp_num = item_level[3]) > 0) {
						// current level
						temp_str_1 = temp_num + "\u7ea7:\u51b7\u5374\u65f6\u95f4\u51cf\u5c11" + temp_num * 50 / 10
								+ "\u79d2";
						// next level
						if (temp_num < 4)
							temp_str_2 = "\u4e0b\u7ea7:" + (temp_num * 50) / 10 + "\u79d2->"
									+ ((temp_num + 1) * 50) / 10 + "\u79d2";
						else
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;

				case 8:
					if ((temp_num = item_level[9]) > 0) {
						if (item_level[9] == 1) {
							temp_str_1 = temp_num + "\u7ea7:\u514d\u75ab\u8fd1\u6218\u5175\u653b\u51fb";
							temp_str_2 = "\u4e0b\u7ea7:\u62b5\u6321\u6bd2\u9488\u653b\u51fb30%";
						} else if (item_level[9] == 2) {
							temp_str_1 = temp_num + "\u7ea7:\u62b5\u6321\u6bd2\u9488\u653b\u51fb30%";
							temp_str_2 = "\u4e0b\u7ea7:\u62b5\u6321\u6bd2\u9488\u653b\u51fb70%";
						} else if (item_level[9] == 3) {
							temp_str_1 = temp_num + "\u7ea7:\u62b5\u6321\u6bd2\u9488\u653b\u51fb70%";
							temp_str_2 = "\u4e0b\u7ea7:\u514d\u75ab\u666e\u901a\u6bd2\u9488\u653b\u51fb";
						} else if (item_level[9] == 4) {
							temp_str_1 = temp_num + "\u7ea7\uff1a\u514d\u75ab\u666e\u901a\u6bd2\u9488\u653b\u51fb";
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
						}
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;
				case 9:
					// Level n displays (n+1)*10, e.g. level 2 gives 30 and its next level gives
					// 40.
					if ((temp_num = item_level[13]) > 0) {
						// current level
						temp_str_1 = temp_num + "\u7ea7:\u6062\u590d\u751f\u547d" + ((temp_num + 1) * 10)
								+ "\u70b9\u6bcf\u79d2";
						// next level
						if (temp_num < 4)
							temp_str_2 = "\u4e0b\u7ea7:" + ((temp_num + 1) * 10) + "\u70b9\u6bcf\u79d2->"
									+ ((temp_num + 2) * 10) + "\u70b9\u6bcf\u79d2";
						else
							temp_str_2 = "\u5df2\u5f3a\u5316\u81f3\u6700\u9ad8\u7b49\u7ea7";
					} else
						temp_str_2 = "\u672a\u5f00\u653e";
					break;
			}

			// The upgrade tab stores positions from its own first visible row, shop_select[3],
			// into the same shop_temp pairs.
			for (int i = 0; i < 4; i++) {
				shop_temp[(shop_select[3] + i) * 2] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle(
						"label" + (i + 3)).x;
				shop_temp[(shop_select[3] + i) * 2 + 1] = uBaseUI[ui_length - 1].getUIFromTitle("form0").getUIFromTitle(
						"label" + (i + 3)).y;
			}
			// Upgrade texts go to form1, while the item tab writes to form0.
			uBaseUI[ui_length - 1].getUIFromTitle("form1").getUIFromTitle("textbox2").setContent(temp_str_1);
			uBaseUI[ui_length - 1].getUIFromTitle("form1").getUIFromTitle("textbox1").setContent(temp_str_2);
		}

		// tutorial popups in the shop
		if (teach_count[0] == 17 && teach_count[1] == 0 && money >= 1000 && ui_length == 1) {
			teach_count[1] = 5;
		}

		// The countdown falls by one each call until it reaches 1. The popup then fires on the
		// next call, so an armed value of 5 fires on the fifth call after arming. A countdown left
		// at 1 during any step other than 16, 17 or 18 stays at 1.
		if (teach_count[1] > 1)
			teach_count[1]--;
		else if (teach_count[1] == 1 && teach_count[0] == 16) {
			teach_count[1] = 0;
			// ui_length is raised before indexing, so the popup text is written into layer
			// uBaseUI[1]. That layer must exist.
			ui_length = 2;
			tanchu_type = 11;
			uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(tanchu[tanchu_type]);
			// Step 16 moves to 17, which lets the money check above arm the next popup.
			teach_count[0] = 17;
		} else if (teach_count[1] == 1 && teach_count[0] == 17) {
			teach_count[1] = 0;
			ui_length = 2;
			tanchu_type = 15;
			uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(tanchu[tanchu_type]);
			// Both steps 17 and 18 end the shop tutorial at step 20, so no branch here fires
			// again.
			teach_count[0] = 20;
		} else if (teach_count[1] == 1 && teach_count[0] == 18) {
			teach_count[1] = 0;
			ui_length = 2;
			tanchu_type = 16;
			uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(tanchu[tanchu_type]);
			teach_count[0] = 20;
		}

	}




	int[][] tiger_ord_num;
	int speed1, speed2, speed3,
			tiger_ord,
			tiger_get;

	/**
	 * Advances the slot machine flow on key 5, but only after the current stage's frame count has
	 * run out. This stops a held or repeated press from skipping stages.
	 */
	private void gameTigerKey() {
		if (tiger_ord == 1 && state_count[0] == state_count[10]) {
			if (GameKey.getInstance(transType).getKeyOnce(5)) {
				tiger_ord = 2;
				gla.setStateCount(0, 0, 10);
				temp_npc[1].setAnim(7, 2);
			}
		} else if (tiger_ord == 3 && state_count[0] == state_count[10]) {
			if (GameKey.getInstance(transType).getKeyOnce(5)) {
				tiger_ord = 4;
				gla.setStateCount(0, 0, 50);
			}
		} else if (tiger_ord == 6 && state_count[0] == state_count[10]) {
			if (GameKey.getInstance(transType).getKeyOnce(5)) {
				temp_npc[1].setAnim(0, 2);
				// money_used counts the remaining plays. When it reaches zero, the player leaves
				// the machine, either to state 59 or through ShopAfter depending on SHOP_IN_MAP.
				if (money_used > 0) {
					tiger_ord = 10;
					gla.setStateCount(0, 0, 10);
					String[] s = new String[1];
					int[][] i = new int[1][];
					int[] d = new int[2];
					d[1] = -1;
					i[0] = d;
					s[0] = "/uidata/querentanchu1.uid";
					loadUIRelation(s, i, 1, null);
					ui_relation_size = 0;
					uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("\u60a8\u62bd\u5956\u673a\u4f1a\u8fd8\u5269\u4f59" + money_used + "\u6b21\uff01");
					uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("\u70b9\u51fb\u5c4f\u5e55\u7ee7\u7eed");
				} else {
					if (SHOP_IN_MAP) {
						state_count[0] = 0;
						changeState(GAME_ITEM_INIT);
					} else {
						ShopAfter();
					}
				}
			}
		} else if (tiger_ord == 10 && state_count[0] == state_count[10]) {
			if (GameKey.getInstance(transType).getKeyOnce(5)) {
				uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("\u6447\u51fa\u4e24\u4e2a\u76f8\u540c\u7684\u914d\u4ef6\u5c31\u83b7\u5f97\u706b\u529b\u914d\u4ef6\u4e00\u679a\uff0c\u4e09\u4e2a\u76f8\u540c\u7684\u914d\u4ef6\u5373\u53ef\u83b7\u5f97\u9ad8\u7ea7\u914d\u4ef6");
				tiger_ord = 11;
				gla.setStateCount(0, 0, 5);
			}
		} else if (tiger_ord == 11 && state_count[0] == state_count[10]) {
			if (GameKey.getInstance(transType).getKeyOnce(5)) {
				// A play is charged only here, when the spin is confirmed from stage 11. Setting
				// tiger_ord to 0 then restarts the flow in gameTigerRun.
				money_used = money_used - 1;
				tiger_ord = 0;
				gla.setStateCount(0, 0, 5);
				realseUI();
			}
		}
	}

	/**
	 * Builds the slot machine screen and opens the first prompt. It then enters state 67 with
	 * tiger_ord at 10, so the key handler drives the next step.
	 */
	private void gameTigerInit() {
		realseUI();
		temp_npc = new Man[18];
		int i;
		for (i = 0; i < temp_npc.length; i++) {
			if (i == 0) {
				// Only sprite 0 loads an image. The others are built from it, so sprite 0 must be
				// created first.
				temp_npc[i] = new Man(temp_img[20], temp_img_path[20], false, specific_img);
			} else {
				temp_npc[i] = new Man(temp_npc[0]);
			}
		}
		int npcx = 249;
		int npcy = 72;

		for (i = 0; i < temp_npc.length; i++) {
			temp_npc[i].isActivity = true;
			switch (i) {
				case 0: {
					temp_npc[i].setAnim(2, 2);
					temp_npc[i].setPos(215, 58);
				}
				break;
				case 1: {
					temp_npc[i].setAnim(0, 2);
					temp_npc[i].setPos(npcx, npcy);
				}
				break;
				case 2: {
					temp_npc[i].setAnim(9, 0);
					temp_npc[i].setPos(220, 58);
				}
				break;
				case 3: {
					temp_npc[i].setAnim(9, 0);
					temp_npc[i].setPos(283, 58);
				}
				break;
				case 4: {
					temp_npc[i].setAnim(9, 0);
					temp_npc[i].setPos(341, 58);
				}
				break;
				case 5: {
					// Indices 5..16 are three reels of four symbols each, read from
					// tiger_ord_num[reel][row]. The animation index is the symbol value plus 3.
					temp_npc[i].setAnim(tiger_ord_num[0][0] + 3, 0);
					temp_npc[i].setPos(228, 62);
				}
				break;
				case 6: {
					temp_npc[i].setAnim(tiger_ord_num[0][1] + 3, 0);
					temp_npc[i].setPos(225, 124);
				}
				break;
				case 7: {
					temp_npc[i].setAnim(tiger_ord_num[0][2] + 3, 0);
					temp_npc[i].setPos(223, 186);
				}
				break;
				case 8: {
					temp_npc[i].setAnim(tiger_ord_num[0][3] + 3, 0);
					temp_npc[i].setPos(223, 248);
				}
				break;
				case 9: {
					temp_npc[i].setAnim(tiger_ord_num[1][0] + 3, 0);
					temp_npc[i].setPos(286, 62);
				}
				break;
				case 10: {
					temp_npc[i].setAnim(tiger_ord_num[1][1] + 3, 0);
					temp_npc[i].setPos(288, 124);
				}
				break;
				case 11: {
					temp_npc[i].setAnim(tiger_ord_num[1][2] + 3, 0);
					temp_npc[i].setPos(286, 186);
				}
				break;
				case 12: {
					temp_npc[i].setAnim(tiger_ord_num[1][3] + 3, 0);
					temp_npc[i].setPos(286, 248);
				}
				break;
				case 13: {
					temp_npc[i].setAnim(tiger_ord_num[2][0] + 3, 0);
					temp_npc[i].setPos(349, 62);
				}
				break;
				case 14: {
					temp_npc[i].setAnim(tiger_ord_num[2][1] + 3, 0);
					temp_npc[i].setPos(351, 124);
				}
				break;
				case 15: {
					temp_npc[i].setAnim(tiger_ord_num[2][2] + 3, 0);
					temp_npc[i].setPos(349, 186);
				}
				break;
				case 16: {
					temp_npc[i].setAnim(tiger_ord_num[2][3] + 3, 0);
					temp_npc[i].setPos(349, 248);
				}
				break;
				case 17: {
					temp_npc[i].setAnim(8, 0);
					temp_npc[i].setPos(204, 78);
				}
				break;
			}
		}
		String[] s = new String[1];
		int[][] ui_load = new int[1][];
		int[] d = new int[2];
		d[1] = -1;
		ui_load[0] = d;
		s[0] = "/uidata/querentanchu1.uid";
		// The dialog loaded here becomes the last entry of uBaseUI, which is why its fields are
		// looked up at ui_length - 1.
		loadUIRelation(s, ui_load, 1, null);
		ui_relation_size = 0;
		uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("\u60a8\u6210\u529f\u7684\u5f3a\u5316\u4e86\u88c5\u5907\uff0c\u8d60\u9001\u60a8\u62bd\u5956\u673a\u4f1a" + money_used + "\u6b21\uff01");
		uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("\u70b9\u51fb\u5c4f\u5e55\u7ee7\u7eed");
		tiger_ord = 10;
		gla.setStateCount(0, 0, 10);
		changeState(GAME_TIGER);
	}

	private void gameTigerRun() {
		int i;
		for (i = 0; i < temp_npc.length; i++) {
			temp_npc[i].upData();
		}
		if (state_count[0] == state_count[10]) {
			// Each stage runs once, when the frame counter state_count[0] reaches state_count[10].
			// The counter only advances in the else branch below, so a stage that does not reset
			// it with setStateCount would fire on every frame from then on.
			switch (tiger_ord)//老虎机流程
			{
				case 0: {
					// Stage 0 waits two frames and then hands over to the key handler at stage 1.
					gla.setStateCount(0, 0, 2);
					tiger_ord = 1;
				}
				break;
				case 2: {
					// Stage 2 animates for 100 frames before the result stage. Stage 4 itself runs
					// 50 frames when entered from stage 3.
					gla.setStateCount(0, 0, 100);
					tiger_ord = 4;
				}
				break;
				case 4: {
					String[] s = new String[1];
					int[][] ui_load = new int[1][];
					int[] d = new int[2];
					d[1] = -1;
					ui_load[0] = d;
					s[0] = "/uidata/querentanchu1.uid";
					loadUIRelation(s, ui_load, 1, null);
					ui_relation_size = 0;
					// str_temp is indexed by tiger_get, so its order must match the reward switch
					// below.
					String[] str_temp = new String[9];
					str_temp[0] = "\u5f88\u9057\u61be\uff0c\u60a8\u6ca1\u6709\u4e2d\u5956\u3002\u8fd9\u662f\u5b89\u6170\u5956\u91d1\u5e01100\uff0c\u6b22\u8fce\u4e0b\u6b21\u518d\u6765\uff01";
					str_temp[1] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u91d1\u94b1\u4e8c\u7b49\u5956\uff01\u5956\u52b1\u60a8\u91d1\u5e01500\uff01";
					str_temp[2] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u91d1\u94b1\u4e00\u7b49\u5956\uff01\u5956\u52b1\u60a8\u91d1\u5e012000\uff01";
					str_temp[3] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u673a\u67aa\u914d\u4ef6\u4e8c\u7b49\u5956\uff01\u60a8\u7684\u673a\u67aa\u706b\u529b\u914d\u4ef6\u7b49\u7ea7\u63d0\u53471\uff01";
					str_temp[4] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u624b\u67aa\u914d\u4ef6\u4e8c\u7b49\u5956\uff01\u60a8\u7684\u624b\u67aa\u706b\u529b\u914d\u4ef6\u7b49\u7ea7\u63d0\u53471\uff01";
					str_temp[5] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u6563\u5f39\u914d\u4ef6\u4e8c\u7b49\u5956\uff01\u60a8\u7684\u6563\u5f39\u706b\u529b\u914d\u4ef6\u7b49\u7ea7\u63d0\u53471\uff01";
					str_temp[6] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u673a\u67aa\u914d\u4ef6\u4e00\u7b49\u5956\uff01\u60a8\u7684\u673a\u67aa\u706b\u529b\u914d\u4ef6\u7b49\u7ea7\u63d0\u53472\uff01";
					str_temp[7] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u624b\u67aa\u914d\u4ef6\u4e00\u7b49\u5956\uff01\u60a8\u7684\u624b\u67aa\u706b\u529b\u914d\u4ef6\u7b49\u7ea7\u63d0\u53472\uff01";
					str_temp[8] = "\u606d\u559c\u60a8\u62bd\u5230\u4e86\u6563\u5f39\u914d\u4ef6\u4e00\u7b49\u5956\uff01\u60a8\u7684\u6563\u5f39\u706b\u529b\u914d\u4ef6\u7b49\u7ea7\u63d0\u53472\uff01";
					uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("");
					uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(str_temp[tiger_get]);
					switch (tiger_get) {
						case 0: {
							// The reward is applied in the same step that shows its message, so it
							// is granted once per spin.
							money += 100;
						}
						break;
						case 1: {
							money += 500;
						}
						break;
						case 2: {
							money += 2000;
						}
						break;
						case 3: {
							item_level[6]++;
						}
						break;
						case 4: {
							item_level[1]++;
						}
						break;
						case 5: {
							item_level[11]++;
						}
						break;
						case 6: {
							item_level[6] += 2;
						}
						break;
						case 7: {
							item_level[1] += 2;
						}
						break;
						case 8: {
							item_level[11] += 2;
						}
						break;
					}
					gla.setStateCount(0, 0, 5);
					tiger_ord = 5;
				}
				break;
				case 5: {
					uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("\u70b9\u51fb\u5c4f\u5e55\u7ee7\u7eed");
					gla.setStateCount(0, 0, 10);
					tiger_ord = 6;
				}
				break;
			}
		} else {
			if (tiger_ord == 2) {
				switch (state_count[0]) {
					case 0: {
						temp_npc[2].setAnim(1, 0);
						temp_npc[3].setAnim(1, 0);
						temp_npc[4].setAnim(1, 0);
						for (i = 5; i <= 16; i++) {
							// At the first frame of stage 2, every symbol sprite is reset to the
							// top of its reel.
							temp_npc[i].posY = 0;
						}
					}
					break;
				}
			} else if (tiger_ord == 4) {
				int[] temp_s = new int[5];
				int test_ran;
				temp_s[0] = 0;
				temp_s[1] = 1;
				temp_s[2] = 2;
				temp_s[3] = 3;
				temp_s[4] = -1;
				switch (state_count[0]) {
					case 0: {
						speed1 = 0;
						speed2 = 0;
						speed3 = 0;
					}
					// falls through: the prize is drawn on the first frame too
					case 6: {
						test_ran = UtilityTools.Random(100, state_count[0]);
						// The tiger_get value chosen here selects both the message in str_temp and
						// the reward in stage 4. It must stay within 0..8. Values below 100 that
						// match no range fall to tiger_get 0.
						if (test_ran >= 0 && test_ran < 20) {
							tiger_get = 1;
						} else if (test_ran >= 30 && test_ran < 34) {
							tiger_get = 2;
						} else if (test_ran >= 35 && test_ran < 41) {
							tiger_get = 3;
						} else if (test_ran >= 41 && test_ran < 45 && item_level[5] > 0) {
							tiger_get = 4;
						} else if (test_ran >= 53 && test_ran < 57 && item_level[10] > 0) {
							tiger_get = 5;
						} else if (test_ran >= 59 && test_ran < 60) {
							tiger_get = 6;
						} else if (test_ran >= 61 && test_ran < 62 && item_level[5] > 0) {
							tiger_get = 7;
						} else if (test_ran >= 63 && test_ran < 64 && item_level[10] > 0) {
							tiger_get = 8;
						} else {
							tiger_get = 0;
						}
					}
					break;
					case 10: {
						int test_ran1, test_ran2;
						switch (tiger_get) {
							case 0: {
								test_ran1 = UtilityTools.Random(4, state_count[0]);
								// temp_s[4] is scratch space for the swaps. Three swaps over
								// symbols 0..3 leave three distinct values in temp_s[0..2]. A
								// losing draw therefore never shows a matching pair or triple.
								temp_s[4] = temp_s[0];
								temp_s[0] = temp_s[test_ran1];
								if (test_ran1 != 0) {
									temp_s[test_ran1] = temp_s[4];
								}
								test_ran2 = UtilityTools.Random(3, state_count[0]);
								temp_s[4] = temp_s[1];
								temp_s[1] = temp_s[test_ran2 + 1];
								if (test_ran2 != 0) {
									temp_s[test_ran2 + 1] = temp_s[4];
								}
								int test_ran3 = UtilityTools.Random(2, state_count[0]);
								temp_s[4] = temp_s[2];
								temp_s[2] = temp_s[test_ran3 + 2];
								if (test_ran3 != 0) {
									temp_s[test_ran3 + 2] = temp_s[4];
								}
							}
							break;
							case 1: {
								test_ran1 = UtilityTools.Random(3, state_count[0]);
								test_ran2 = UtilityTools.Random(3, state_count[0]);
								temp_s[0] = 0;
								temp_s[1] = 0;
								temp_s[2] = 0;
								// Two reels show symbol 0 and the third shows 1..3, so this always
								// displays exactly one pair.
								temp_s[test_ran2] = test_ran1 + 1;
							}
							break;
							case 2: {
								temp_s[0] = 0;
								temp_s[1] = 0;
								temp_s[2] = 0;
							}
							break;
							case 3: {
								test_ran1 = UtilityTools.Random(3, state_count[0]);
								test_ran2 = UtilityTools.Random(3, state_count[0]);
								temp_s[0] = 1;
								temp_s[1] = 1;
								temp_s[2] = 1;
								if (test_ran1 != 1) {
									// The odd reel takes test_ran1, or 3 when test_ran1 equals the
									// shared symbol 1. Exactly two reels then match, which fits a
									// second-tier prize rather than a triple.
									temp_s[test_ran2] = test_ran1;
								} else {
									temp_s[test_ran2] = 3;
								}
							}
							break;
							case 4: {
								test_ran1 = UtilityTools.Random(3, state_count[0]);
								test_ran2 = UtilityTools.Random(3, state_count[0]);
								temp_s[0] = 2;
								temp_s[1] = 2;
								temp_s[2] = 2;
								if (test_ran1 != 2) {
									temp_s[test_ran2] = test_ran1;
								} else {
									temp_s[test_ran2] = 3;
								}
							}
							break;
							case 5: {
								test_ran1 = UtilityTools.Random(3, state_count[0]);
								temp_s[0] = 3;
								temp_s[1] = 3;
								temp_s[2] = 3;
								test_ran2 = UtilityTools.Random(3, state_count[0]);
								// test_ran1 is 0..2 here and never 3, so one reel always differs
								// from the other two.
								temp_s[test_ran2] = test_ran1;
							}
							break;
							case 6: {
								temp_s[0] = 1;
								temp_s[1] = 1;
								temp_s[2] = 1;
							}
							break;
							case 7: {
								temp_s[0] = 2;
								temp_s[1] = 2;
								temp_s[2] = 2;
							}
							break;
							case 8: {
								temp_s[0] = 3;
								temp_s[1] = 3;
								temp_s[2] = 3;
							}
							break;
						}
						// The symbols are computed at frame 10, after the prize draw at frames 0
						// and 6, so the display reflects the final tiger_get.
						tigerOrdering(temp_s[0], temp_s[1], temp_s[2]);
					}
					break;
					case 15: {
						// Each reel's four symbols are re-placed 62 pixels apart at a common x
						// before it starts spinning. The other two reels are handled the same way
						// at frames 25 and 45.
						temp_npc[2].setAnim(9, 0);
						temp_npc[5].setPos(223, -6);
						temp_npc[6].setPos(223, 56);
						temp_npc[7].setPos(223, 118);
						temp_npc[8].setPos(223, 180);
						speed1 = 16;
					}
					break;
					case 25: {
						temp_npc[3].setAnim(9, 0);
						temp_npc[9].setPos(286, -6);
						temp_npc[10].setPos(286, 56);
						temp_npc[11].setPos(286, 118);
						temp_npc[12].setPos(286, 180);
						speed2 = 16;
					}
					break;
					case 45: {
						temp_npc[4].setAnim(9, 0);
						temp_npc[13].setPos(349, -6);
						temp_npc[14].setPos(349, 56);
						temp_npc[15].setPos(349, 118);
						temp_npc[16].setPos(349, 180);
						speed3 = 16;
					}
					break;
				}
				// All three speeds update every frame. A reel set to 16 at frames 15, 25 or 45
				// starts spinning at staggered times.
				speed1 = getSpeed(speed1, state_count[0], 2);
				speed2 = getSpeed(speed2, state_count[0], 2);
				speed3 = getSpeed(speed3, state_count[0], 2);
				for (i = 5; i <= 16; i++) {
					if (i >= 5 && i <= 8) {
						temp_npc[i].posY += speed1;
					} else if (i > 8 && i <= 12) {
						temp_npc[i].posY += speed2;
					} else if (i > 12 && i <= 16) {
						temp_npc[i].posY += speed3;
					}
					// Symbols that scroll past the bottom are moved back up by 268 so each reel
					// keeps cycling its four sprites. For example, a posY of 240 becomes -28.
					if (temp_npc[i].posY > 236) {
						temp_npc[i].posY -= 268;
					}
				}
			}
			state_count[0]++;
		}
	}

    byte map_select;
    int shop_type;
    int pass;
    int password_sum;
    int[] input_digits;
    int mini_time_count;

    int mapback;

    /**
     * Rotates the three reels so that the given values sit one step after their current slot.
     */
    private void tigerOrdering(int i, int j, int k) {
        int reel0Slot = 0;
        int reel1Slot = 0;
        int reel2Slot = 0;
        for (int slot = 0; slot < tiger_ord_num[0].length; slot++) {
            if (tiger_ord_num[0][slot] == i) {
                reel0Slot = slot;
                break;
            }
        }
        for (int slot = 0; slot < tiger_ord_num[1].length; slot++) {
            if (tiger_ord_num[1][slot] == j) {
                reel1Slot = slot;
                break;
            }
        }
        for (int slot = 0; slot < tiger_ord_num[2].length; slot++) {
            if (tiger_ord_num[2][slot] == k) {
                reel2Slot = slot;
                break;
            }
        }
        reel0Slot++;
        reel1Slot++;
        reel2Slot++;
        // Slot indices wrap modulo 4: a value found at slot 3 becomes 0, so each reel is assumed
        // to hold exactly four entries. A value missing from a reel leaves its index at 0 and it
        // moves to 1.
        if (reel0Slot >= 4) {
            reel0Slot -= 4;
        }
        if (reel1Slot >= 4) {
            reel1Slot -= 4;
        }
        if (reel2Slot >= 4) {
            reel2Slot -= 4;
        }
        // The four sprites of a reel show the entries from reel0Slot+2 onward, wrapping round: for reel0Slot = 1
        // they show slots 3, 0, 1 and 2. The +3 offset maps a reel value to its animation id.
        switch (reel0Slot) {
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
        switch (reel1Slot) {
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
        switch (reel2Slot) {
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
        // input_pos and the result pass to undecided (-1).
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
                input_pos = 0;
                pass = -1;
            }
        } else if (tiger_ord == 3 && state_count[0] == state_count[10]) {
            int i;
            // Each entered digit that matches is marked on its indicator sprite (21 + position).
            // The first entered digit that differs ends the round at once as a failure (phase 5).
            // Slots still at -1 have not been entered and are skipped.
            for (i = 0; i < password_sum; i++) {
                if (password_digits[i] == input_digits[i]) {
                    temp_npc[i + 21].setAnim(32, 0);
                }
                if (password_digits[i] != input_digits[i] && input_digits[i] != -1) {
                    pass = 0;
                    tiger_ord = 5;
                    gla.setStateCount(0, 0, 30);
                    return;
                }
            }
            // input_pos equal to password_sum means every digit has been entered. The result is shown
            // and control goes to phase 4 on success or phase 5 on failure. While pass is still
            // -1, neither branch fires and the phase stays at 3.
            if (input_pos == password_sum) {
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
                // The cursor moves to the first empty slot. If none is empty, input_pos keeps its
                // last value.
                for (i = 0; i < input_digits.length; i++) {
                    if (input_digits[i] == -1) {
                        input_pos = i;
                        break;
                    }
                }
                // Keys 14 to 23 enter the digits 0 to 9 at the cursor, one digit per frame at
                // most.
                if (GameKey.getInstance(transType).getKeyOnce(14)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 0;
                } else if (GameKey.getInstance(transType).getKeyOnce(15)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 1;
                } else if (GameKey.getInstance(transType).getKeyOnce(16)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 2;
                } else if (GameKey.getInstance(transType).getKeyOnce(17)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 3;
                } else if (GameKey.getInstance(transType).getKeyOnce(18)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 4;
                } else if (GameKey.getInstance(transType).getKeyOnce(19)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 5;
                } else if (GameKey.getInstance(transType).getKeyOnce(20)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 6;
                } else if (GameKey.getInstance(transType).getKeyOnce(21)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 7;
                } else if (GameKey.getInstance(transType).getKeyOnce(22)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 8;
                } else if (GameKey.getInstance(transType).getKeyOnce(23)) {
                    if (volume > 0) {
                        gla.startSoundT(UtilityTools.sound0, 13, 1, volume);
                    }
                    input_digits[input_pos] = 9;
                }
                // When no key was pressed, the slot may still be -1, and this indexes sprite 5.
                temp_npc[input_digits[input_pos] + 6].isActivity = true;
                // Once the cursor reaches password_sum, any mismatch sets pass to 0. Otherwise
                // pass becomes 1.
                if (input_pos >= password_sum) {
                    for (i = 0; i < password_sum; i++) {
                        if (password_digits[i] != input_digits[i]) {
                            pass = 0;
                        }
                    }
                    if (pass != 0) {
                        pass = 1;
                    }
                }
                // A short wait of 4 starts only after a digit is actually in the slot, which paces
                // the entry.
                if (input_digits[input_pos] != -1) {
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
        for (i = 0; i < input_digits.length; i++) {
            input_digits[i] = -1;
        }
        int start_x1 = 240;
        int start_y1 = 60;
        int start_x2 = 217;
        int start_y2 = 165;
        int off_x2 = 73;
        int off_y2 = 45;
        int start_x0 = 300;
        int start_y0 = 103;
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
                    temp_npc[i].setPos(start_x0, start_y0);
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
        changeState(GAME_MINI);
    }

	int first_teach;
	boolean LOAD_FASTNO;
	public Image[] talk_image;
	public int temp_npc_name;
	int select_arr;

	/**
	 * Per-frame driver of the mini game, dispatched on tiger_ord. Frames are counted in
	 * state_count[0]; when it reaches state_count[10] the current step ends and the next step and
	 * its length are set through gla.setStateCount.
	 */
	private void gameMiniRun() {
		// A zero timer starts the closing sequence (step 20) once, and -1 keeps it from starting
		// again. While the timer is positive and pass is -1, it counts down and temp_npc[2] shows
		// mini_time_count / 10 + 13, so 57 shows frame 18; below 10 it shows frame 23.
		if (mini_time_count == 0) {
			tiger_ord = 20;
			gla.setStateCount(0, 0, 0);
			mini_time_count = -1;
		} else if (mini_time_count > 0) {
			if (pass == -1) {
				mini_time_count--;
				if (mini_time_count < 10) {
					temp_npc[2].setAnim(23, 0);
				} else {
					temp_npc[2].setAnim(mini_time_count / 10 + 13, 0);
				}
			}
		}
		for (int i = 0; i < temp_npc.length; i++) {
			temp_npc[i].upData();
		}
		// The end-of-step branch does not advance state_count[0], so the step set here starts
		// counting on the next frame.
		if (state_count[0] == state_count[10]) {
			switch (tiger_ord) {
			case 0:
				temp_npc[18].isActivity = false;
				tiger_ord = 1;
				// Step 1 lasts password_sum * 6 frames because each shown digit takes a 6-frame
				// blink; with password_sum 4 that is 24 frames.
				gla.setStateCount(0, 0, password_sum * 6);
				break;
			case 1:
				tiger_ord = 2;
				gla.setStateCount(0, 0, 5);
				// Step 2 waits on this prompt and has no case below, so leaving it depends on
				// input elsewhere.
				loadUIRelation(new String[] { "/uidata/querentanchu1.uid" }, new int[][] { { 0, -1 } }, 1, null);
				ui_relation_size = 0;
				// 数字键盘提示
				uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("请对应手机键盘敲击数字。");
				uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("点击屏幕继续");
				break;
			// Steps 4 and 5 both release the UI and call ShopAfter. Step 4 raises shop_type first,
			// so the non-zero branch of ShopAfter runs, while steps 5 and 22 reset it to 0.
			case 4:

				realseUI();
				shop_type++;
				ShopAfter();
				break;
			case 5:
			case 22:
				realseUI();
				shop_type = 0;
				ShopAfter();
				break;
			// Step 20 sets the final frames, then step 21 blinks them for 20 frames and step 22
			// runs 30 frames before the shop exit.
			case 20:
				temp_npc[1].setAnim(23, 0);
				temp_npc[2].setAnim(23, 0);
				temp_npc[3].setAnim(26, 0);
				temp_npc[4].setAnim(23, 0);
				temp_npc[5].setAnim(23, 0);
				tiger_ord = 21;
				gla.setStateCount(0, 0, 20);
				break;
			case 21:
				tiger_ord = 22;
				gla.setStateCount(0, 0, 30);
				break;
			}
		} else {
			switch (tiger_ord) {
			case 0:
				switch (state_count[0]) {
				case 0:
					temp_npc[18].isActivity = true;
					temp_npc[18].posY += 9;
					break;
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					temp_npc[18].posY += 9;
					break;
				case 10:
					// Frames 10 to 19 each fill one digit password_digits[0..9] with a value from 0 to 9. Step
					// 1 reads password_digits[state_count[0] / 6], so every digit it shows must already be
					// filled here; the slide of temp_npc[18] is finished by frame 16.
					password_digits[0] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 10;
					break;
				case 11:
					password_digits[1] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 8;
					break;
				case 12:
					password_digits[2] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 8;
					break;
				case 13:
					password_digits[3] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 8;
					break;
				case 14:
					password_digits[4] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 10;
					break;
				case 15:
					password_digits[5] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 9;
					break;
				case 16:
					password_digits[6] = UtilityTools.Random(10, state_count[0]);
					break;
				case 17:
					password_digits[7] = UtilityTools.Random(10, state_count[0]);
					break;
				case 18:
					password_digits[8] = UtilityTools.Random(10, state_count[0]);
					break;
				case 19:
					password_digits[9] = UtilityTools.Random(10, state_count[0]);
					break;
				}
				break;
			case 1:
				// Frames 0 to 2 of every 6 show the marker over key npc password_digits[n] + 6 and frames 3 to
				// 5 hide it. Key npcs therefore sit at indices 6 to 15.
				if (state_count[0] % 6 < 3) {
					temp_npc[19].isActivity = true;
					temp_npc[19].posX = temp_npc[password_digits[state_count[0] / 6] + 6].posX + 1;
					temp_npc[19].posY = temp_npc[password_digits[state_count[0] / 6] + 6].posY + 1;
				} else {
					temp_npc[19].isActivity = false;
				}
				break;
			case 3:
				// An input_digits[0] of -1 means no key is entered yet, so nothing blinks.
				if (input_digits[0] != -1) {
					if (state_count[0] % 4 < 2) {
						temp_npc[input_digits[input_pos] + 6].isActivity = true;
					} else {
						temp_npc[input_digits[input_pos] + 6].isActivity = false;
					}
				}
				break;
			case 21:
				switch (state_count[0]) {
				case 0:
				case 4:
				case 8:
				case 12:
					temp_npc[1].isActivity = true;
					temp_npc[2].isActivity = true;
					temp_npc[3].isActivity = true;
					temp_npc[4].isActivity = true;
					temp_npc[5].isActivity = true;
					break;
				case 2:
				case 6:
				case 10:
					temp_npc[1].isActivity = false;
					temp_npc[2].isActivity = false;
					temp_npc[3].isActivity = false;
					temp_npc[4].isActivity = false;
					temp_npc[5].isActivity = false;
					break;
				}
				break;
			case 4:
				switch (state_count[0]) {
				case 0:
					temp_npc[16].isActivity = true;
					break;
				case 15:
					temp_npc[27].setAnim(1, 2);
					temp_npc[27].isActivity = true;
					break;
				}
				break;
			case 5:
				switch (state_count[0]) {
				// Case 0 has no break, so the first frame also runs the show branch for 4, 8 and
				// 12.
				case 0:
					temp_npc[1].setAnim(23, 0);
					temp_npc[2].setAnim(23, 0);
					temp_npc[3].setAnim(27, 0);
					temp_npc[4].setAnim(23, 0);
					temp_npc[5].setAnim(23, 0);
					temp_npc[17].isActivity = true;
				case 4:
				case 8:
				case 12:
					temp_npc[1].isActivity = true;
					temp_npc[2].isActivity = true;
					temp_npc[3].isActivity = true;
					temp_npc[4].isActivity = true;
					temp_npc[5].isActivity = true;
					break;
				case 2:
				case 6:
				case 10:
					temp_npc[1].isActivity = false;
					temp_npc[2].isActivity = false;
					temp_npc[3].isActivity = false;
					temp_npc[4].isActivity = false;
					temp_npc[5].isActivity = false;
					break;
				case 15:
					temp_npc[27].setAnim(0, 2);
					temp_npc[27].isActivity = true;
					break;
				}
				break;
			case 22:
				switch (state_count[0]) {
				case 0:
					temp_npc[17].isActivity = true;
					break;
				case 15:
					temp_npc[27].setAnim(0, 2);
					temp_npc[27].isActivity = true;
					break;
				}
				break;
			}
			state_count[0]++;
		}
	}

	/**
	 * Marks in temp (11 slots) which talk npcs a talk type uses. Types not listed, for example 4
	 * and 44, leave it all zero.
	 */
	private void initTalknpc(int[] temp) {
		switch (talk_type) {
		case 0:
			temp[0] = 1;
			temp[1] = 1;
			temp[6] = 1;
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
			temp[1] = 1;
			temp[2] = 1;
			temp[6] = 1;
			temp[7] = 1;
			break;
		case 14:
		case 15:
			temp[1] = 1;
			temp[2] = 1;
			temp[3] = 1;
			temp[6] = 1;
			temp[7] = 1;
			temp[8] = 1;
			break;
		case 30:
		case 31:
		case 32:
		case 33:
			temp[1] = 1;
			temp[5] = 1;
			temp[6] = 1;
			temp[10] = 1;
			break;
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
			temp[1] = 1;
			temp[4] = 1;
			temp[5] = 1;
			temp[6] = 1;
			temp[9] = 1;
			temp[10] = 1;
			break;
		case 1:
		case 2:
		case 3:
			temp[0] = 1;
			temp[6] = 1;
			break;
		}
	}

	/**
	 * The talk UI loads before the images; changeState(GAME_TALK) runs before talk_spec is chosen. Talk
	 * types 4, 17, 24, 26, 45 and 51 also load an inset picture named by talk_str at index 3 for
	 * talk_ord 0.
	 */
	private void gameTalkInit() {
		int[] temp = new int[11];
		talk_ord = 0;
		loadUIRelation(new String[] { "/uidata/duihua.uid", "/uidata/chahua.uid", "/uidata/querentanchu2.uid" },
				new int[][] { { 0, -1 }, { 2, -1 }, { 2, -1 } }, 1, null);
		initTalknpc(temp);
		for (int i = 0; i < talk_image.length; i++) {
			talk_image[i] = createImage("/npcpic/" + i + ".png");
		}
		ui_relation_size = 0;
		changeState(GAME_TALK);
		if (talk_type == 4 || talk_type == 17 || talk_type == 24 || talk_type == 26 || talk_type == 45
				|| talk_type == 51) {
			talk_spec = 4;
			talk_pic[0] = createImage("/npcpic/" + talk_str[talk_type][(talk_ord + 1) * 2 + 1] + ".png");
		} else {
			talk_spec = -1;
		}
	}

	/**
	 * Entries in talk_str come in pairs: speaker name at 2 * ord_2, text at 2 * ord_2 + 1. A name
	 * that matches none of these keeps the portrait from the previous line, and the colonel line
	 * changes only the portrait, not temp_image_name.
	 */
	public void paintTalk_str(int ord_1, int ord_2) {
		if (talk_str[ord_1][ord_2 * 2].equals("雷霆")) {
			temp_npc_name = 6;
			temp_image_name = 1;
		} else if (talk_str[ord_1][ord_2 * 2].equals("耗子")) {
			temp_npc_name = 7;
			temp_image_name = 2;
		} else if (talk_str[ord_1][ord_2 * 2].equals("乔娜")) {
			temp_npc_name = 10;
			temp_image_name = 5;
		} else if (talk_str[ord_1][ord_2 * 2].equals("上校")) {
			temp_npc_name = 0;
		} else if (talk_str[ord_1][ord_2 * 2].equals("典狱长")) {
			temp_npc_name = 8;
			temp_image_name = 3;
		} else if (talk_str[ord_1][ord_2 * 2].equals("琴博士")) {
			temp_npc_name = 9;
			temp_image_name = 4;
		}

		uBaseUI[ui_length - 1].getUIFromTitle("label1").setBGImage(talk_image[temp_npc_name]);
		ui_str_modify(ui_length - 1, "textbox0", talk_str[ord_1][ord_2 * 2 + 1]);
	}

	private void gameTalkRun() {
	}

	/**
	 * Saves a won stage: it marks the map cell in stage_rms, the flat cell in rms_mission_array
	 * (area * 25 + cell), and the area as cleared. Chapter 2 and 8 unlock the next area only when
	 * it is still below 0, which stops a replay from opening it twice.
	 */
	private void gameWinSave() {
		stage_rms[stage_select_num[2]] = 1;
		rms_mission_array[stage_select_num[1] * 25 + stage_select_num[2]] = 1;
		stage_select[stage_select_num[1]] = 1;

		if (stage_select[14] == 13 || stage_select[14] == 2 || stage_select[14] == 8 || stage_select[14] == 13) {
			if (stage_select[14] == 2) {
				if (stage_select[5] < 0) {
					stage_map_select[1] = 0;
					stage_select[5] = 0;
					stage_select_num[0]++;
					stage_select_num[1] = 5;
					stage_select[14] = 5;
				}
			} else if (stage_select[14] == 8) {
				if (stage_select[stage_select_num[1] + 1] < 0) {
					stage_map_select[2] = 0;
					stage_select[stage_select_num[1] + 1] = 0;
					stage_select_num[0]++;
					stage_select_num[1]++;
					stage_select[14]++;
				}
			} else if (stage_select[14] == 13) {
				if (stage_select[stage_select_num[1]] != 2) {
					stage_select[stage_select_num[1]] = 2;
				}
			}
		} else if (stage_select[stage_select_num[1] + 1] < 0) {
			stage_select[stage_select_num[1] + 1] = 0;
		}
		savePlayer();
		saveMission();
	}

	/**
	 * The intro scene is one animated figure at (320, 180) whose frame comes from index_type. It
	 * acts after 30 frames, counted in canvas.temp_count.
	 */
	private void gameIndexInit() {
		realseUI();
		release();
		freeProp();

		temp_npc = new Man[1];
		temp_npc[0] = new Man(temp_img[26], temp_img_path[26], false, specific_img);
		temp_npc[0].setPos(320, 180);
		temp_npc[0].setAnim(index_type, 2);
		temp_npc[0].isActivity = true;
		changeState(GAME_INDEX);
		canvas.temp_count = 0;
	}

	private void gameIndexRun() {
		canvas.temp_count++;
		temp_npc[0].upData();
		if (canvas.temp_count == 30) {
			if (stage_select_num[0] == 1 && fruition[15] < 0) {
				System.out.println("重获自由");
				fruition[15] = 1;
			}
			if (stage_select_num[0] == 2 && fruition[16] < 0) {
				System.out.println("绝处逢生");
				fruition[16] = 1;
			}

			switch (index_type) {
			case 0:
				changeState(GAME_TALK_INIT);
				talk_type = 0;
				first_teach = 2;
				break;
			case 1:
				isTeach = false;
				stage_map_select[0] = 0;
				rms_mission_array[24] = 0;
				teach_count[0] = 10;
				changeState(GAME_MAIN_MENU_INIT);
				// Leaving the teaching level puts the inventory back to the fixed teach_over
				// tables and sets money to 1000 before saving.
				for (int i = 0; i < item_level.length; i++) {
					item_level[i] = teach_over_1[i];
				}
				for (int i = 0; i < item_take.length; i++) {
					item_take[i] = teach_over_2[i];
				}
				for (int i = 0; i < item_sum.length; i++) {
					item_sum[i] = teach_over_3[i];
				}
				bulletM4A1 = 0;
				bulletShotgun = 0;
				money = 1000;
				talk_type = 45;
				savePlayer();
				saveMission();
				break;
			case 2:
				talk_type++;
				gameStart(map_25[stage_select_num[1] * 25 + stage_select_num[2]]);
				gla.setStateCount(0, 0, 15);
				changeState(GAME_RUN_INIT);
				playerState = 0;
				realseUI();
				break;
			case 3:
				talk_type++;
				TALK_IN_MAP = false;
				realseUI();
				gla.setStateCount(0, 0, 15);
				changeState(GAME_RUN_INIT);
				break;

			}
		}
	}

	/**
	 * map_select, when not -1, is a direct jump and is used once. Otherwise select_arr moves the
	 * cursor across a 5-wide grid of 25 cells: up -5, down +5, left -1, right +1.
	 */
	private void gameMinimapInit() {
		if (map_select != -1) {
			stage_select_num[2] = map_select;
			map_select = -1;
		} else {
			switch (select_arr) {
			case 0:
				stage_select_num[2] -= 5;
				break;
			case 1:
				stage_select_num[2] += 5;
				break;
			case 2:
				stage_select_num[2]--;
				break;
			case 3:
				stage_select_num[2]++;
				break;
			}
		}
		select_arr = -1;
		// The cell row is read as: [2] kind (3 shop, 5 boss, 6 other), [3] mission index, [7..10]
		// exits, [11] level.
		int temp_map[] = new int[map_25[stage_select_num[1] * 25 + stage_select_num[2]].length];
		for (int i = 0; i < temp_map.length; i++) {
			temp_map[i] = map_25[stage_select_num[1] * 25 + stage_select_num[2]][i];
		}
		boss_count = 0;
		if (temp_map[2] == 5 && stage_select_num[1] == 2 && stage_rms[stage_select_num[2]] != 1) {
			talk_type = 14;
			TALK_IN_MAP = true;
		} else if (temp_map[2] == 5 && stage_select_num[1] == 5 && stage_rms[stage_select_num[2]] != 1) {
			talk_type = 21;
			TALK_IN_MAP = true;
		} else if (temp_map[2] == 5 && stage_select_num[1] == 6 && stage_rms[stage_select_num[2]] != 1) {
			talk_type = 26;
			TALK_IN_MAP = true;
		} else if (temp_map[2] == 5 && stage_select_num[1] == 13 && stage_rms[stage_select_num[2]] != 1) {
			talk_type = 42;
			TALK_IN_MAP = true;
		} else if (stage_select_num[1] == 0 && stage_select_num[2] == 6 && stage_rms[stage_select_num[2]] != 1
				&& talk_type <= 46) {
			talk_type = 46;
			TALK_IN_MAP = true;
		} else if (temp_map[2] == 5 && stage_select_num[1] == 2 && stage_rms[stage_select_num[2]] == 1) {
			boss_count = 1;
			TALK_IN_MAP = false;
		} else if (temp_map[2] == 5 && stage_select_num[1] == 13 && stage_rms[stage_select_num[2]] == 1) {
			boss_count = 2;
			TALK_IN_MAP = false;
		} else if (temp_map[2] == 5 && stage_select_num[1] == 13 && (stage_rms[stage_select_num[2]] == 5
				|| stage_rms[stage_select_num[2]] == 6 || stage_rms[stage_select_num[2]] == 7
				|| stage_rms[stage_select_num[2]] == 8 || stage_rms[stage_select_num[2]] == 12)) {
			boss_count = 3;
		} else {
			TALK_IN_MAP = false;
		}

		if (temp_map[2] == 3) {
			SHOP_IN_MAP = true;
			shop_type = 1;
			changeState(GAME_SHOP_INIT);
		} else if (temp_map[2] == 6) {
			changeState(GAME_MINI_INIT);
		} else {
			arr_app[0] = temp_map[7];
			arr_app[1] = temp_map[8];
			arr_app[2] = temp_map[9];
			arr_app[3] = temp_map[10];
			gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];

			gameMode = mission_array[temp_map[3]].gameMode;
			missionKind = mission_array[temp_map[3]].missionKind;
			groundColourIndex = mission_array[temp_map[3]].groundID;
			groundIndex = (byte) (mission_array[temp_map[3]].groundID == 1 ? 1 : 0);
			mapIndex = mission_array[temp_map[3]].mapID;
			missionID = (byte) mission_array[temp_map[3]].MainID;
			gla.setStateCount(0, 0, 15);
			savePlayer();
			saveMission();
			// LOAD_FASTNO skips the fast load once and then clears itself; every other entry loads
			// fast.
			if (LOAD_FASTNO) {
				LOAD_FAST = false;
				LOAD_FASTNO = false;
			} else {
				LOAD_FAST = true;
			}
			changeState(GAME_RUN_INIT);
			playerState = 0;
			realseUI();
		}
	}

	/**
	 * Any purchase leaves first for the summary state 68. With no purchase, a shop reached from a
	 * map cell marks that cell done and starts its mission; otherwise it returns to state 17.
	 */
	private void ShopAfter() {
		if (money_used > 0) {
			changeState(GAME_TIGER_INIT);
			savePlayer();
			saveMission();
		} else {
			if (shop_type != 0) {
				int temp_map[];
				shop_type = 0;
				CheckBulletNum(0);
				stage_rms[stage_select_num[2]] = 1;
				rms_mission_array[stage_select_num[1] * 25 + stage_select_num[2]] = 1;
				select_arr = -1;
				temp_map = new int[map_25[stage_select_num[1] * 25 + stage_select_num[2]].length];
				for (int i = 0; i < temp_map.length; i++) {
					temp_map[i] = map_25[stage_select_num[1] * 25 + stage_select_num[2]][i];
				}
				arr_app[0] = temp_map[7];
				arr_app[1] = temp_map[8];
				arr_app[2] = temp_map[9];
				arr_app[3] = temp_map[10];
				gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];

				gameMode = mission_array[temp_map[3]].gameMode;
				missionKind = mission_array[temp_map[3]].missionKind;
				groundColourIndex = mission_array[temp_map[3]].groundID;
				groundIndex = (byte) (mission_array[temp_map[3]].groundID == 1 ? 1 : 0);
				mapIndex = mission_array[temp_map[3]].mapID;
				missionID = (byte) mission_array[temp_map[3]].MainID;
				// enemy level by which part of the mission table the mission lies in
				if (mission_array[temp_map[3]].MainID < mission_data.length / 4) {
					enemyLevel = 0;
				} else if (mission_array[temp_map[3]].MainID < mission_data.length / 2) {
					enemyLevel = 1;
				} else {
					enemyLevel = 2;
				}
				savePlayer();
				saveMission();
				gla.setStateCount(0, 0, 15);
				changeState(GAME_RUN_INIT);
				playerState = 0;
				realseUI();
			} else {
				changeState(GAME_MAIN_MENU_INIT);
				savePlayer();
				saveMission();
			}
		}
	}


	public boolean isPause;
	public Image[] pause_image;
	public Image[] mini_image;
	int unmove;
	public byte[] lift_count;
	boolean temp1;
	int[] debuff_count;

	// Places the stage markers of the selected map on the minimap labels
	private void gameMinimap()
	{
		// temp_npc index 0 is the map background marker, 1..25 are one marker per stage of the
		// selected map, 26 is the current-stage cursor and 27 the selection cursor; the array must
		// hold at least 28 entries for all of them to be placed.
		for (int i = 0; i < temp_npc.length; i++)
		{
			// Animations and positions are only reassigned when stage_re is set; every other frame
			// just advances the existing animations.
			if (stage_re)
			{
				if (i == 0)
				{
					temp_npc[i].setAnim(0, 0);
					temp_npc[i].setPos(uBaseUI[ui_length - 1].getUIFromTitle("label19").x - 6, uBaseUI[ui_length - 1].getUIFromTitle("label19").y - 7);
				}
				else if (i >= 1 && i < 26)
				{
					// map_25 holds 25 rows per map, so the row for stage i of map m is m * 25 + i
					// - 1; for map 2, stage 1 that is row 50.
					if (stage_rms[i - 1] == -1)
					{
						if (map_25[stage_select_num[1] * 25 + i - 1][2] == 3)
						{
							temp_npc[i].setAnim(7, 0);
						}
						else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 5)
						{
							temp_npc[i].setAnim(3, 0);
						}
						else
						{
							temp_npc[i].setAnim(8, 0);
						}
					}
					else if (stage_rms[i - 1] == 0)
					{
						if (map_25[stage_select_num[1] * 25 + i - 1][2] == 1)
						{
							temp_npc[i].setAnim(8, 0);
						}
						else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 2)
						{
							temp_npc[i].setAnim(5, 0);
						}
						else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 3)
						{
							temp_npc[i].setAnim(7, 0);
						}
						else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 4)
						{
							temp_npc[i].setAnim(2, 0);
						}
						else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 5)
						{
							temp_npc[i].setAnim(3, 0);
						}
					}
					else if (stage_rms[i - 1] == 1)
					{
						if (map_25[stage_select_num[1] * 25 + i - 1][2] != 0 && map_25[stage_select_num[1] * 25 + i - 1][2] != 1)
						{
							if (map_25[stage_select_num[1] * 25 + i - 1][2] == 2)
							{
								temp_npc[i].setAnim(5, 0);
							}
							else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 3)
							{
								temp_npc[i].setAnim(7, 0);
							}
							else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 4)
							{
								temp_npc[i].setAnim(2, 0);
							}
							else if (map_25[stage_select_num[1] * 25 + i - 1][2] == 5)
							{
								temp_npc[i].setAnim(3, 0);
							}
						}
						else
						{
							temp_npc[i].setAnim(6, 0);
						}
					}
					// Stage markers sit on labels "label19" onward, so stage i uses label (i +
					// 18); stage 1 maps to label19.
					temp_npc[i].setPos(uBaseUI[ui_length - 1].getUIFromTitle("label" + (i - 1 + 19)).x, uBaseUI[ui_length - 1].getUIFromTitle("label" + (i - 1 + 19)).y);
				}
				else if (i == 26)
				{
					temp_npc[i].setAnim(1, 0);
					temp_npc[i].setPos(uBaseUI[ui_length - 1].getUIFromTitle("label" + (stage_select_num[2] + 19)).x, uBaseUI[ui_length - 1].getUIFromTitle("label" + (stage_select_num[2] + 19)).y);
					temp_npc[i].isActivity = true;
				}
				else if (i == 27)
				{
					temp_npc[i].setAnim(4, 0);
					temp_npc[i].setPos(uBaseUI[ui_length - 1].getUIFromTitle("label" + (uBaseUI[ui_length - 1].selectedTab + 19)).x - 1, uBaseUI[ui_length - 1].getUIFromTitle("label" + (uBaseUI[ui_length - 1].selectedTab + 19)).y - 1);
					temp_npc[i].isActivity = true;
				}
			}
			temp_npc[i].upData();
		}
		// Cleared after one pass so the layout above is rebuilt only once per change.
		stage_re = false;
		if (map_25[stage_select_num[1] * 25 + uBaseUI[ui_length - 1].selectedTab][2] == 2 && unmove == 0)
		{
			unmove = 1;
		}
	}

	private void gameSaveChoiceGraphics(Graphics g)
	{
		canvas.paintSaveChoice(g);
	}

	private void gameSaveChoiceKey()
	{
	}

	private void gameStartWordInit()
	{
		changeState(GAME_START_WORD);
	}

	private void gameStartWordRun()
	{
	}

	private void gameStartWordGraphic(Graphics g)
	{
		canvas.paintStartWord(g);
	}

	private void gameStartWordKey()
	{
		if (GameKey.getInstance(transType).getKeyOnce(5))
		{
			changeState(GAME_MAIN_MENU_INIT);
		}
	}

	private void gameMainMenuInit()
	{
		// A value of 49 in talk_type, or any progress in stage_select[0], redirects to state 66
		// instead of the menu while sms_array[1] is below 1.
		if((talk_type==(byte)49 || stage_select[0]>=1) && sms_array[1]<1)
		{
			talk_type = (byte) 49;
			changeState(GAME_TALK_INIT);
		}
		else
		{
			
			freeUIRes();
			freeProp();
			
			
			initUIImage();
			
			UtilityTools.clearNpc(temp_npc);
			// The record names must be set before loadPlayer and loadMission, which read them.
			RECORD_NAME_PLAYER = "playerQcs40";
			RECORD_NAME_MISSION = "missionQcs40";
			loadPlayer();
			loadMission();
			// Saving right after loading writes the player record back out immediately.
			savePlayer();
			current_face[0] = 0;
			current_face[1] = 0;
			int i;
			// Map images are loaded once and kept; slots that are already filled are not reloaded.
			for (i = 0; i < map_img.length; i++)
			{
				if (map_img[i] == null)
				{
					map_img[i] = createImage("/frame/map"+i+".png");
				}
	
			}
			startTime = System.currentTimeMillis();
			playerLevel = mission_start_data.length;
			// stage_select[14] holds the current stage index; it advances one step while below 14
			// and the next stage's entry is still 0.
			if (stage_select[14] < 14)
			{
				if (stage_select[stage_select[14]+1] == 0)
				{
					stage_select[14]++;
				}
			}
			// menuNpc indexes up to 24, so the 25 markers here are exactly the size it needs.
			temp_npc = new Man[25];
			for (i = 0; i < temp_npc.length; i++)
			{
				temp_npc[i] = new Man(temp_img[13],temp_img_path[13],false,specific_img);
				temp_npc[i].isActivity = false;
			}
			initMission();
			String[] ss = { "/uidata/mapa.uid", "/uidata/shifou.uid", };
			loadUIRelation(ss, new int[][] { { 0, -1 }, { 2, -1 } }, 1,null);
			uBaseUI[ui_length - 1].selectedTab = stage_select[14];
			ui_relation_size = 0;
			stage_select_num[1] = uBaseUI[ui_length - 1].selectedTab;
			// Stage index ranges select the area: 0..4 give area 0, 5..8 area 1, 9..13 area 2; 14
			// and above leave stage_select_num[0] unchanged.
			if (stage_select_num[1] < 5)
			{
				stage_select_num[0] = (byte) 0;
			}
			else if (stage_select_num[1] < 9 && stage_select_num[1] >= 5)
			{
				stage_select_num[0] = (byte) 1;
			}
			else if (stage_select_num[1] >= 9 && stage_select_num[1] < 14)
			{
				stage_select_num[0] = (byte) 2;
			}
			uBaseUI[ui_length - 1].getUIFromTitle("label19").setBGImage(map_img[stage_select_num[0]]);
			// Only the length of this array is used, to size temp_image at three face images, one
			// per area.
			String[] AnimalName = { "监狱", "沙滩", "基地", };
			temp_image = new Image[AnimalName.length];
			UtilityTools.loadImages(0, temp_image.length, temp_image, "/frame/face/");
			uBaseUI[ui_length - 1].getUIFromTitle("label20").setBGImage(temp_image[stage_select_num[0]]);
			uBaseUI[ui_length - 1].getUIFromTitle("label12").setContent(map_tuijian[stage_select_num[1]]);
			// Writes the tab back so the stored stage matches what the UI shows.
			stage_select[14] = uBaseUI[ui_length - 1].selectedTab;
			// Set before menuNpc so the markers are laid out on this pass.
			stage_re = true;
			menuNpc();
			changeState(GAME_MAIN_MENU);
			GameKey.getInstance(transType).setKeyType(1);
			gla.startSound(5,1);
		}

	}

	// Each row: marker x, marker y, area index of the stage
	private void menuNpc()
	{
		// Rows 3 and 4 are empty and are never indexed, because stages 3, 4, 14 and 15 are hidden
		// below.
		int[][] arr = { { 192, 173, 0 }, { 102, 120, 0 }, { 16, 77, 0 }, {}, {}, { 141, 224, 1 }, { 36, 225, 1 }, { 36, 144, 1 }, { 36, 68, 1 }, { 210, 249, 2 }, { 148, 191, 2 }, { 90, 143, 2 }, { 90, 90, 2 }, { 22, 90, 2 }, };
		for (int i = 0; i < temp_npc.length; i++)
		{
			if (stage_re)
			{
				// Marker coordinates are shifted by (+200, +22) into screen space; a marker is
				// shown only when its area matches the selected area.
				if (i >= 0 && i <= 2 || i >= 5 && i <= 13)
				{
					temp_npc[i].setPos(arr[i][0]+200, arr[i][1]+22);
					// stage_select value 1 uses anim 1, 0 uses anim 3, and any other value uses
					// anim 2.
					if (stage_select_num[0] == arr[i][2] && stage_select[i] == 1)
					{
						temp_npc[i].setAnim(1, 0);
						temp_npc[i].isActivity = true;
					}
					else if (stage_select_num[0] == arr[i][2] && stage_select[i] == 0)
					{
						temp_npc[i].setAnim(3, 0);
						temp_npc[i].isActivity = true;
					}
					else if (stage_select_num[0] == arr[i][2])
					{
						temp_npc[i].setAnim(2, 0);
						temp_npc[i].isActivity = true;
					}
					else
					{
						temp_npc[i].isActivity = false;
					}
				}
				else if (i == 3 || i == 4 || i == 14 || i == 15)
				{
					temp_npc[i].isActivity = false;
				}
				else if (i == 24)
				{
					temp_npc[i].isActivity = true;
					temp_npc[i].setAnim(0, 0);
					temp_npc[i].setPos(arr[uBaseUI[ui_length - 1].selectedTab][0]-7+200, arr[uBaseUI[ui_length - 1].selectedTab][1]-25+22);
				}
			}
			temp_npc[i].upData();
		}
	}

	private void gameMainMenuRun()
	{
		// Only refreshed when the map UI is the sole layer, so nothing is changed while a dialog
		// is open on top.
		if (ui_length == 1)
		{
			uBaseUI[ui_length - 1].getUIFromTitle("label20").setBGImage(temp_image[stage_select_num[0]]);
			for (int i = 0; i < 3; i++)
			{
				// Fills three description labels (label12..label14) from map_tuijian, three
				// entries per tab; tab 2 reads entries 6..8.
				uBaseUI[ui_length - 1].getUIFromTitle("label" + (i+12)).setContent(map_tuijian[uBaseUI[ui_length - 1].selectedTab*3+i]);
			}
			menuNpc();
			stage_re = false;
		}
	}

	private void gameMainMenuGraphic(Graphics g)
	{
		canvas.paintMainMenu(g);
	}

	private void gameMainMenuKey()
	{
	}

	private void gamePropInit()
	{
	
	}

	private void gamePropRun()
	{

	}

	private void gamePropGraphic(Graphics g)
	{
		canvas.paintProp(g);
	}

	private void gamePropKey()
	{
		
	}
	private void gameMainFaceInit()
	{
		changeState(GAME_MAIN_FACE);
	}
	
	private void gameMainFaceRun()
	{

	}

	private void gameMainFaceGraphic(Graphics g)
	{
		canvas.paintMainFace(g);
	}

	private void gameMainFaceKey()
	{
		
	}
	private void gamePauseInit()
	{
		isPause = true;
		select_arr = -1;
		// The tutorial pause adds a confirm layer and uses temp_image[6], so temp_image must hold
		// at least seven entries here.
		if (isTeach)
		{
			String[] ss = { "/uidata/zuojian.uid", "/uidata/shifou.uid", };
			loadUIRelation(ss, new int[][] { { 0, -1 }, { 2, -1 } }, 1,null);
			uBaseUI[ui_length - 1].getUIFromTitle("label8").setBGImage(temp_image[6]);
		}
		else
		{
			String[] ss = { "/uidata/zuojian.uid", };
			loadUIRelation(ss, new int[][] { { 0, -1 }, }, 1,null);
		}
		ui_relation_size = 0;
		GameKey.getInstance(transType).setKeyType(1);
		changeState(GAME_PAUSE);
	}

	private void gamePauseRun()
	{

	}

	private void gamePauseGraphic(Graphics g)
	{
		canvas.paintPause(g);

	}

	private void gamePauseKey()
	{
		// Any of keys 5, 6 or 7 resumes play and restores key type 2.
		if (GameKey.getInstance(transType).getKeyOnce(5) || GameKey.getInstance(transType).getKeyOnce(6) || GameKey.getInstance(transType).getKeyOnce(7))
		{
			isPause = false;
			GameKey.getInstance(transType).setKeyType(2);
		}
	}
	private void gamePauseRightInit()
	{
		isPause = true;
		select_arr = -1;
		String[] ss = { "/uidata/smsduanxinshangdian.uid","/uidata/querentanchu1.uid", };
		loadUIRelation(ss, new int[][] { { 0, -1 }, { 2, -1 } }, 1,null);
		ui_relation_size = 0;
		GameKey.getInstance(transType).setKeyType(1);
		changeState(GAME_PAUSE_RIGHT);
	}

	private void gamePauseRightRun()
	{
		// selectedTab picks the text, so this shop UI must have no more than two tabs.
		String[] temp_str = {"购买20000金币，,囊中不再羞涩！","最多可购买四个插槽，,物美价廉，欲购从速。"};
		if (ui_length == 1)
		{
			uBaseUI[ui_length - 1].getUIFromTitle("textbox2").setContent(temp_str[uBaseUI[ui_length - 1].selectedTab]);
		}

	}

	private void gamePauseRightGraphic(Graphics g)
	{
	}

	private void gamePauseRightKey()
	{
	}
	private void gameFaceInit()
	{
	}

	private void gameFaceRun()
	{
	}

	private void gameFaceGraphics(Graphics g)
	{
		canvas.paintInterface(g);
	}

	private void gameFaceKey()
	{
	}

	private void gameSMSKey()
	{
	}

	private void gameSMSInit()
	{
		// Each row is indexed by smsKind and only columns 0..2 are shown; smsKind must be 0..2.
		String[][] temp_str = 
		{
			{ "雷霆与耗子一起亡命天涯，他的命运将会怎样？", "开启游戏后续所有剧情及关卡，游戏中不再出现任何硬性计费点。", "共需4元。" },
			{ "是否为金钱太少而烦恼？", "马上获得20000金，立刻腰缠万贯!", "共需2元", "金，立刻腰缠万贯!" },
			{ "插槽不够多，装备不了更厉害的武器？", "购买该特殊道具，不再为装备什么武器而发愁。", "共需2元" }
		};
		String[] ss = { "/uidata/smstanchu.uid", "/uidata/fasong.uid", };
		loadUIRelation(ss, new int[][] { { 0, -1 }, { 2, -1 } }, 1,null);

		uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(temp_str[smsKind][0]);
		uBaseUI[ui_length - 1].getUIFromTitle("textbox1").setContent(temp_str[smsKind][1]);
		uBaseUI[ui_length - 1].getUIFromTitle("textbox2").setContent(temp_str[smsKind][2]);
		changeState(GAME_SMS);
		GameKey.getInstance(transType).setKeyType(2);
		// Sound is closed while the purchase dialog is open.
		UtilityTools.soundClose(UtilityTools.sound);
		
	}

	private void gameSMS()
	{
		smsResult();
	}
	private void gameSMSGraphics(Graphics g)
	{
	}
	private void gameWinInit()
	{
	}

	private void gameWinRun()
	{
		
	}

	private void gameWinGraphics(Graphics g)
	{
		canvas.paintWin(g);
	}

	private void gameWinKey()
	{
		if (GameKey.getInstance(transType).getKeyOnce(5))
		{
			gla.testOpen();
			// Player states 9 and 10 stay on the win screen after testOpen; every other state
			// steps back one face level and goes to state 39.
			if (playerState != 9 && playerState != 10)
			{
				current_face[1]--;
				changeState(GAME_FACE_INIT);
			}

		}
	}

	private void gameLoseInit()
	{

	}

	private void gameLoseRun()
	{
	}

	private void gameLoseGraphics(Graphics g)
	{
		canvas.paintLost(g);
	}

	private void gameLoseKey()
	{
		if (GameKey.getInstance(transType).getKeyOnce(5))
		{
			current_face[1]--;
			changeState(GAME_FACE_INIT);
		}
	}

	private void loadInitDataGraphic(Graphics g)
	{
		
	}
	
	/**
	 * Resets per-round counters: map_select -1 means no map is selected, and teach_count[1] starts
	 * again at 5.
	 */
	void releaseData()
	{
		lift_count[2] = 0;
		map_select = -1;
		teach_count[1] = 5;
		for (int i = 0; i < debuff_count.length; i++)
		{
			debuff_count[i] = 0;
		}
	}

	void release()
	{
		for (int i = 0; i < talk_image.length; i++)
		{
			talk_image[i]=null;
		}
		for (int i = 0; i < talk_pic.length; i++)
		{
			talk_pic[i]=null;
		}
		for (int i = 0; i < shop_image.length; i++)
		{
			shop_image[i]=null;
		}
		for (int i = 0; i < item_image.length; i++)
		{
			item_image[i]=null;
		}
		for (int i = 0; i < item_show.length; i++)
		{
			item_show[i]=null;
		}
		for (int i = 0; i < num_image.length; i++)
		{
			num_image[i]=null;
		}
		for (int i = 0; i < num_image_big.length; i++)
		{
			num_image_big[i]=null;
		}
		for (int i = 0; i < mini_image.length; i++)
		{
			mini_image[i]=null;
		}
		for (int i = 0; i < pause_image.length; i++)
		{
			pause_image[i]=null;
		}
	}
	/**
	 * Same as release but keeps num_image and num_image_big loaded.
	 */
	void release1()
	{
		for (int i = 0; i < talk_image.length; i++)
		{
			talk_image[i]=null;
		}
	
		for (int i = 0; i < talk_pic.length; i++)
		{
			talk_pic[i]=null;
		}
		for (int i = 0; i < shop_image.length; i++)
		{
			shop_image[i]=null;
		}
		for (int i = 0; i < item_image.length; i++)
		{
			item_image[i]=null;
		}
		for (int i = 0; i < item_show.length; i++)
		{
			item_show[i]=null;
		}
		for (int i = 0; i < mini_image.length; i++)
		{
			mini_image[i]=null;
		}
		for (int i = 0; i < pause_image.length; i++)
		{
			pause_image[i]=null;
		}
	}

	Ground[] _ground;
	int bloodMax;
	int bloodNum;
	int feverTime;
	boolean isBeHit;
	boolean isFever;
	boolean isSwitchBullet;//  New hand guide
	int killerInFever;
	int killerNum;
	int[][] npc_be_hit;
	public short[][][] npc_data;//  Npc data of the current map, per layer
	int planTime;
	int tipCount;
	int totalNum;
	UtilityTools tools;
	public int[][][] be_hit_area_rect;
	int[][][] bulletTrack;
	int[] btIndex;
	int[][] num_array;
	int[] gun_num;
	int[] gun_ord;
	int[] boom_cd;
	boolean[] isWordXAtStartPos;
	public int[] enemy_count;
	public byte[] Box_count;
	public byte[] trap_count;
	int tempNpcIndex;
	Man[] drop_prop;
	Man[] drop_item;
	Man[] fire_mine_boom;
	int[] refurbishPos;

	/**
	 * Loads one step per call, keyed on state_count[0]; steps without a case do nothing, so the
	 * caller is expected to advance the counter between calls and the steps run in numeric order.
	 */
	private void gameLoad_0 () {
		switch( state_count[0] ) {
			case 0://  Release old data and create the fixed temp sprites
			release();
			releaseData();
			
			temp_npc = new Man[ 105 ];
			temp_npc[75] = new Man ( temp_img[18] , temp_img_path[18] , false , specific_img );
			temp_npc[75].setPos( 130 , 260 );
			temp_npc[75].setAnim( 1 , 2 );
			temp_npc[74] = new Man ( temp_img[19] , temp_img_path[19] , false , specific_img );
			temp_npc[74].setPos( 305 , 130 );
			tools.releaseMusic();
			UtilityTools.soundClose(UtilityTools.sound);
			tools.loadMusic();
			break;

			case 1://  Choose the ground set, load npc data and set up the map
			// The ground set comes from the mission id range: up to 5 gives 0, 6 to 11 gives 1, 12
			// to 25 gives 2, 26 to 48 gives 3, and 49 to 52 gives 1. An id above 52 keeps the
			// previous groundIndex.
			if( missionID <= 5 ){
				groundIndex = 0;
			}else if( 5 < missionID && missionID <= 11 ){
				groundIndex = 1;
			}else if( 11 <	missionID && missionID <= 25 ){
				groundIndex = 2;
			}else if( 25 <	missionID && missionID <= 48 ){
				groundIndex = 3;
			}else if( 48 <	missionID && missionID <= 52 ){
				groundIndex = 1;
			}
			ground_type = groundIndex;
			_ground = new Ground[ 1 ];
			// Boss rounds load npc file 70 or 71 of the ground set in place of the current map's
			// file.
			if( boss_count == 1 ){
				npc_data =  UtilityTools.getShort3DArray( this.ground_path[ groundIndex ] + "npcData" + 70 + ".mid" );
			}else if( boss_count == 2 ){
				npc_data =  UtilityTools.getShort3DArray( this.ground_path[ groundIndex ] + "npcData" + 71 + ".mid" );
			}else{
			npc_data =  UtilityTools.getShort3DArray( this.ground_path[ groundIndex ] + "npcData" + mapIndex + ".mid" );
			}
			for( int i = 0 ; i < gla.boss_count.length ; i++ ){
				gla.boss_count[i] = 0;
			}
			_ground[ 0 ] = new Ground( this.ground_path[ groundIndex ] , mapIndex , ground_img[ groundIndex ] , ground_start_end[ groundIndex ][ 0 ] , ground_start_end[ groundIndex ][ 1 ] , groundIndex );
			_ground[0].width = ( mapWH[mapIndex][0]*3/3 );
			_ground[ 0 ].setSpeed( 14 );
			_ground[ 0 ].setBound( 0 , 0 , _ground[ 0 ].width , 360 );
			_ground[ 0 ].setPos( 0 , 0 );
			

			
			// Hit rectangles are sized from the first two rect layers of the map, four ints each,
			// and then filled with zero.
			for( int i = 0 ; i < 2 ; i++ ){
				be_hit_area_rect[ i ] = new int[ _ground[ 0 ].map_rect_data[ i ].length ][];
				for( int j = 0 ; j < _ground[ 0 ].map_rect_data[ i ].length ; j++ ){
					be_hit_area_rect[ i ][ j ] = new int[ 4 ];
				}
			}
			UtilityTools.clearArray( be_hit_area_rect , 0 );
			
			break;
			
			case 3://  Create the gun and choose its starting state
			gun = new Gun( this.gun_img , this.gun_path[ 0 ] , false );
			gun.setPos( 320 , 230 );
			gun.setBound( 0 , 70 , 480 , 320 );
			gun.setSpeed( 14 );
			CheckBulletNum( 0 );
			// A map whose mode column (index 2) is 7 forces gun state 6. Otherwise the saved gun
			// state in rms_array[14] is kept only if a matching item is taken; if not, the state
			// follows the first gun order.
			if( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 7){
				gla.setGunState(6);
			}else{
				boolean temp_s = false;
				for(int i = 0 ; i < item_take.length ; i++ ){
					if(      ( rms_array[14] == 0 && item_take[i] == 5 )
						  || ( rms_array[14] == 1 && item_take[i] == 10 )
						  || ( rms_array[14] == 3 && item_take[i] == 0 ) ){
						temp_s = true;
						break;
					}
				}
				if( temp_s ){
					gla.setGunState(rms_array[14]);
				}else{
					if( gun_ord[0] == 0 ){
						gla.setGunState(3);
					}else if( gun_ord[0] == 1 ){
						gla.setGunState(0);
					}else if( gun_ord[0] == 2 ){
						gla.setGunState(1);
					}
				}
			}
			break;
			case 5://  Allocate the npc layers
			// Replaying a cleared stage whose mode is 5 raises gameLevel once per load. This runs
			// before step 9, which reads gameLevel for enemy defense.
			if( stage_rms[ stage_select_num[2] ] == 1 ){
				if( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 5 ){
					gameLevel++;
				}
			}
			// Exactly four npc layers are expected, so npc_data must hold at least four layer
			// arrays.
			_npc[ 0 ] = new Man[ npc_data[0].length ];
			_npc[ 1 ] = new Man[ npc_data[1].length ];
			_npc[ 2 ] = new Man[ npc_data[2].length ];
			_npc[ 3 ] = new Man[ npc_data[3].length ];
			
			break;
			case 9://  Create scene items, enemies and boxes from the npc data
			// Box, trap and enemy counters are zeroed before the layers are walked, because the
			// walk below only adds to them.
			for( int i = 0 ; i < Box_count.length ; i++ ){
				Box_count[ i ] = 0;
			}
			
			for( int i = 0 ; i < trap_count.length ; i++ ){
				trap_count[ i ] = 0;
			}
			
			for( int i = 0 ; i < enemy_count.length ; i++ ){
				enemy_count[ i ] = 0;
			}
			for( int j = 0 ; j < _npc.length ;j++ ){
				for( int i = 0 ; i < _npc[ j ].length ;i++ ){

					// In the guide, kinds 2, 5 and 27 become 25 and kinds 0 and 1 become 26. This
					// rewrites npc_data itself, so every later read of [0] in this pass sees the
					// guide kind.
					if( isTeach && ( npc_data[j][i][0] == 2 || npc_data[j][i][0] == 5 || npc_data[j][i][0] == 27 ) ){
						npc_data[j][i][0] = 25;
					}else if( isTeach && ( npc_data[j][i][0] == 0 || npc_data[j][i][0] == 1 ) ){
						npc_data[j][i][0] = 26;
					}if( npc_data[j][i][0] == 15 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 15 );		
					}else if( npc_data[j][i][0] == 19 || npc_data[j][i][0] == 20 || npc_data[j][i][0] == 21 || npc_data[j][i][0] == 22 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 19 );
						if( npc_data[j][i][0] == 20 || npc_data[j][i][0] == 21 || npc_data[j][i][0] == 22 ){
							// Kinds 20, 21 and 22 share kind 19's image slot once it is loaded;
							// the sprite just built still uses its own slot's image.
							npc_img[ npc_data[j][i][0] ] = npc_img[ 19 ];
						}
					}else if( npc_data[j][i][0] == 25 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 25 );
					}else if( npc_data[j][i][0] == 28 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 28 );
					}else{
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img );
						//  Kinds that share an image with another kind reuse it once loaded
						if( (npc_data[j][i][ 0 ] == 1) && npc_img[ 0 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 0 ];
						}else if( (npc_data[j][i][ 0 ] == 11) && npc_img[ 10 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 10 ];
						}else if( (npc_data[j][i][ 0 ] == 14) && npc_img[ 13 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 13 ];
						}else if( (npc_data[j][i][ 0 ] == 24) && npc_img[ 23 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 23 ];
						}else if( (npc_data[j][i][ 0 ] == 29) && npc_img[ 10 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 10 ];
						}
					}
					_npc[ j ][ i ].AIKind = npc_data[ j ][ i ][ 1 ];
					if( npc_data[j][i][0] == 2 ){//  Shielded enemy
						_npc[j][i].isShield = true;
						_npc[j][i].hp_ShieldMax = 500;
						_npc[j][i].hp_Shield = _npc[j][i].hp_ShieldMax;	
					}
					_npc[ j ][ i ].EnemyRealKind = npc_data[ j ][ i ][ 0 ];
					_npc[ j ][ i ].EnemyKind = npc_data[ j ][ i ][ 0 ];
					// Guide kinds 25 and 26 keep their real kind in EnemyRealKind but use kind 1
					// for offsets, hit areas and stat tables.
					if( _npc[j][i].EnemyKind == 25 || _npc[j][i].EnemyKind == 26 ){
						_npc[j][i].EnemyKind = 1;
					}
					_npc[ j ][ i ].AIKind = npc_data[ j ][ i ][ 1 ];
					_npc[ j ][ i ].EnemyOrd = npc_data[ j ][ i ][ 7 ];
					_npc[ j ][ i ].BoxOrd = npc_data[ j ][ i ][ 2 ];
					
					
					if( npc_data[j][i][0] == 25 ){
						_npc[ j ][ i ].x_offx = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3-5 );
						_npc[ j ][ i ].y_offy = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3 );
					}else if( npc_data[j][i][0] == 26 ){
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3 );
					}else if( _npc[ j ][ i ].EnemyKind == 0 
							  || _npc[ j ][ i ].EnemyKind == 1
							  || _npc[ j ][ i ].EnemyKind == 2
							  || _npc[ j ][ i ].EnemyKind == 3
							  || _npc[ j ][ i ].EnemyKind == 5 ) {
						_npc[ j ][ i ].x_offx = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3 );
						_npc[ j ][ i ].y_offy = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3 );
					}else if( _npc[ j ][ i ].EnemyKind == 24 ){
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 23 && i == 0 ){
						_npc[ j ][ i ].x_offx = 59;
						_npc[ j ][ i ].y_offy = 36;
					}else if( _npc[ j ][ i ].EnemyKind == 28 && i == 0 ){
						_npc[ j ][ i ].x_offx = 59;
						_npc[ j ][ i ].y_offy = 10;
					}else if( _npc[ j ][ i ].EnemyKind == 27 ){
						_npc[ j ][ i ].x_offx = (-20);
						_npc[ j ][ i ].y_offy = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i>=1 ){
						_npc[ j ][ i ].x_offx = this.npc_info_off[ 3 ][ 0 ]*3/3;
						_npc[ j ][ i ].y_offy = this.npc_info_off[ 3 ][ 1 ]*3/3;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i == 0 ){
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = 0;
					}else{
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = 0;
					}
					_npc[ j ][ i ].npcLayerID = j;
					if( isTeach && _npc[j][i].EnemyKind < 6 ){
						_npc[ j ][ i ].bloodMax = this.enemy_blood_data[ _npc[ j ][ i ].EnemyKind ];
						_npc[ j ][ i ].damageAttack = this.enemy_attack_data[ _npc[ j ][ i ].EnemyKind ];
						_npc[ j ][ i ].def = this.enemy_def_data[ _npc[ j ][ i ].EnemyKind ];
					}else if( _npc[j][i].EnemyKind < 6 ){
						_npc[ j ][ i ].bloodMax = this.enemy_blood_data[ _npc[ j ][ i ].EnemyKind ];
						_npc[ j ][ i ].damageAttack = this.enemy_attack_data[ _npc[ j ][ i ].EnemyKind ];
						// Outside the guide, defense of kinds below 6 scales with gameLevel + 1,
						// for example base 10 at level 2 gives 30, halved to 15 when
						// stage_select_num[1] is 0.
						_npc[ j ][ i ].def = this.enemy_def_data[ _npc[ j ][ i ].EnemyKind ]*(gameLevel+1);//  Defense grows with the game level
						if( stage_select_num[1] == 0 ){
							_npc[ j ][ i ].def = _npc[ j ][ i ].def / 2;
						}
					}else if( _npc[ j ][ i ].EnemyKind == 23 ){
						_npc[ j ][ i ].bloodMax = 5000;
						_npc[ j ][ i ].damageAttack = 100;
						_npc[ j ][ i ].def = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 28 ){
						_npc[ j ][ i ].bloodMax = 10000;
						_npc[ j ][ i ].damageAttack = 100;
						_npc[ j ][ i ].def = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 27 ){
						// sms_array[1] below 1 gives kind 27 less blood, 1000 instead of 1500.
						if( sms_array[1] < 1 ){
							_npc[ j ][ i ].bloodMax = 1000;
						}else{
							_npc[ j ][ i ].bloodMax = 1500;
						}
						_npc[ j ][ i ].damageAttack = 100;
						_npc[ j ][ i ].def = (gameLevel+1)*30;
					}else if( _npc[ j ][ i ].EnemyKind == 19 ){
						_npc[ j ][ i ].bloodMax = 2000;
					}else if( _npc[ j ][ i ].EnemyKind == 21 ){
						_npc[ j ][ i ].bloodMax = 2000;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i >= 1 ){
						_npc[ j ][ i ].bloodMax = 20000;
						_npc[ j ][ i ].damageAttack = 150;
						_npc[ j ][ i ].def = (gameLevel+1)*40;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i == 0 ){
						_npc[ j ][ i ].bloodMax = 20000;
						_npc[ j ][ i ].damageAttack = 150;
						_npc[ j ][ i ].def = (gameLevel+1)*40;
					}else{
						// Kinds with no entry of their own take the last entry of the blood table,
						// and the attack table is read at that same index.
						_npc[ j ][ i ].bloodMax = this.enemy_blood_data[ this.enemy_blood_data.length - 1 ];
						_npc[ j ][ i ].damageAttack = this.enemy_attack_data[ this.enemy_blood_data.length - 1 ];
					}
					_npc[ j ][ i ].bloodNum = _npc[ j ][ i ].bloodMax;
					
					if( _npc[ j ][ i ].EnemyKind == 8 
					|| _npc[ j ][ i ].EnemyKind == 6 
					|| _npc[ j ][ i ].EnemyKind == 17 
					|| _npc[ j ][ i ].EnemyKind == 7 
					|| _npc[ j ][ i ].EnemyKind == 18 ){
						// For these scene kinds the layer 2 hit area is set at two thirds size and
						// then replaced at full size two lines later, so the full size is the one
						// that stays.
						if( _npc[ j ][ i ].npcLayerID == 2 ){
							_npc[ j ][ i ].npcState = 0 ;
							_npc[ j ][ i ].setBeHitArea( this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 0 ]*2/3*3/3 , this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 1 ]*2/3*3/3 );
						}else{
							_npc[ j ][ i ].npcState = 0 ;
						}
						_npc[ j ][ i ].setAnim( 0 , 0 );
						_npc[ j ][ i ].setBeHitArea( this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3 , this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3  );
					}else{
						_npc[ j ][ i ].setBeHitArea( this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3 , this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3  );
					}
					_npc[ j ][ i ].setSpeed( 0 );
					_npc[ j ][ i ].damageMine = 100;
					UtilityTools.clearArray( _npc[ j ][ i ].be_hit_area , 0 );
					_npc[ j ][ i ].setBound( 0 , 0 , 430 , 360 );
					// Columns 3 and 4 of an npc row hold the ground x and y. A negative x picks a
					// refresh point from refurbishPos, indexed by UtilityTools.Random with the row
					// index; a negative y uses 195. The *3/3 factor leaves values unchanged.
					_npc[j][i].setOnGroundPos( npc_data[j][i][3] < 0 ? this.refurbishPos[ UtilityTools.Random( refurbishPos.length , i ) ]*3/3 : npc_data[j][i][3]*3/3 
					, npc_data[j][i][4] < 0 ? 195 : npc_data[j][i][4]*3/3 , _ground[ 0 ] );//  A negative position picks a random refresh point (x) or 195 (y)
					if( j == 0 || j == 2 ){
						// refreshX and refreshY keep the raw columns even when negative, so a
						// later respawn uses the stored value and not the random point picked
						// above.
						_npc[ j ][ i ].refreshX = npc_data[j][i][3]*3/3;
						_npc[ j ][ i ].refreshY = npc_data[j][i][4]*3/3;
						if( _npc[ j ][ i ].EnemyKind == 11 ){
							_npc[ j ][ i ].setAnim( 1 , 0 );
						}else if( _npc[ j ][ i ].EnemyKind == 29 ){
							_npc[ j ][ i ].setAnim( 3 , 0 );
						}else{
							_npc[ j ][ i ].setAnim( 0 , 0 );
						}
					}if( j == 1 ){
						_npc[ j ][ i ].refreshX = npc_data[j][i][3]*3/3;
						_npc[ j ][ i ].refreshY = npc_data[j][i][4]*3/3;
					}
					if( j == 1 ){
						if( _npc[ j ][ i ].EnemyKind == 23 
								|| _npc[ j ][ i ].EnemyKind == 24 ){
							// Kinds 23 and 24 on layer 1: row 0 starts in state 50 at (150, -130),
							// and other rows start in state 64 at (228, -130). Both get a 1280 by
							// 720 bound centred on the origin.
							if( i == 0 ){
								_npc[j][0].setOnGroundPos(150,-130, _ground[ 0 ] );
								_npc[j][0].setBound( -640 , -360 , 1280 , 720 );
								_npc[j][0].setAnim( 0 , 0 );
								_npc[j][0].bloodNum = _npc[j][0].bloodMax;
								_npc[j][0].isDead = false;
								_npc[j][0].npcState = 50;
								_npc[j][0].flashTime = 0;
								_npc[j][0].state = 50;
							}else{
								_npc[ j ][ i ].setAnim( 26 , 0 );
								_npc[j][i].isDead = false;
								_npc[j][i].setOnGroundPos(228,-130, _ground[ 0 ]  );
								_npc[j][i].setBound( -640 , -360 , 1280 , 720 );
								_npc[j][i].bloodNum = _npc[j][i].bloodMax;
								_npc[j][i].npcState = 64;
							}
						}else if( _npc[ j ][ i ].EnemyKind == 13 ){
							_npc[ j ][ i ].x_offx = 0;
							_npc[ j ][ i ].y_offy = 0;
							_npc[ j ][ i ].setBeHitArea( 0 , 0 );
							_npc[ j ][ i ].setOnGroundPos( _npc[ j ][ i ].refreshX , _npc[ j ][ i ].refreshY*3/3 , _ground[ 0 ] );
							_npc[j][i].setBound( -640 , -360 , 2*1280 , 720 );
							_npc[ j ][ i ].setAnim( 0 , 0 );
							_npc[ j ][ i ].bloodNum = 1;
							_npc[ j ][ i ].isDead = false;
							_npc[ j ][ i ].npcState = 66;
							_npc[ j ][ i ].flashTime = 0;
							_npc[ j ][ i ].state = 66;
						}else if( _npc[ j ][ i ].EnemyKind == 27 ){
							_npc[j][i].isDead = true;
							_npc[j][i].state = 9;
							_npc[j][i].npcState = 9;
						}else if( _npc[ j ][ i ].EnemyKind == 28 ){
							// Kind 28 is laid out differently when the map's mode column is 4: row
							// 0 becomes a one-blood target in state 66 at (30, 80).
							if( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 4 ){
								if( i == 0 ){
									_npc[ j ][ i ].x_offx = 0;
									_npc[ j ][ i ].y_offy = 0;
									_npc[ j ][ i ].setBeHitArea( 20 , 20 );
									_npc[j][0].setOnGroundPos(30,80, _ground[ 0 ] );
									_npc[j][0].setBound( -640 , -360 , 1280*2 , 720 );
									_npc[j][0].setAnim( 32 , 0 );
									_npc[j][0].bloodNum = 1;
									_npc[j][0].isDead = false;
									_npc[j][0].npcState = 66;
									_npc[j][0].flashTime = 0;
									_npc[j][0].state = 66;
								}else{
									_npc[ j ][ i ].setBeHitArea( 20 , 20 );
									_npc[ j ][ i ].setAnim( 34 , 0 );
									_npc[j][i].isDead = false;
									_npc[j][i].setOnGroundPos( -100 , -100 , _ground[ 0 ] );
									_npc[j][i].setBound( -640 , -360 , 1280 , 720 );
									_npc[j][i].bloodNum = _npc[j][i].bloodMax;
									_npc[j][i].npcState = 64;
								}
							}else{
								if( i == 0 ){
									_npc[j][0].setOnGroundPos(-100,100, _ground[ 0 ] );
									_npc[j][0].setBound( -640 , -360 , 1280*2 , 720 );
									_npc[j][0].setAnim( 0 , 0 );
									_npc[j][0].bloodNum = _npc[j][0].bloodMax;
									_npc[j][0].isDead = false;
									_npc[j][0].npcState = 50;
									_npc[j][0].flashTime = 0;
									_npc[j][0].state = 50;
								}else{
									_npc[ j ][ i ].setBeHitArea( 20 , 20 );
									_npc[ j ][ i ].setAnim( 34 , 0 );
									_npc[j][i].isDead = false;
									_npc[j][i].setOnGroundPos( -100 , -100 , _ground[ 0 ] );
									_npc[j][i].setBound( -640 , -360 , 1280 , 720 );
									_npc[j][i].bloodNum = _npc[j][i].bloodMax;
									_npc[j][i].npcState = 64;
								}
							}
							
						}else{
							// Layer 1 enemies start at their refresh point. posX and posY are set
							// here and pushed to the ground by setOnGroundPos at the end of this
							// branch, after setNpcAnim.
							_npc[j][i].posX = _npc[j][i].refreshX;
							_npc[j][i].posY = _npc[j][i].refreshY;
							if( _npc[ j ][ i ].EnemyKind == 5 ){
								// With boss_count 1, kind 5 has 5000 blood; the hat state is
								// always set for kind 5 here.
								if( boss_count == 1 ){
									_npc[ j ][ i ].bloodMax = 5000;
									_npc[ j ][ i ].bloodNum = _npc[ j ][ i ].bloodMax;
								}
								_npc[ j ][ i ].isHat = true;
						        _npc[ j ][ i ].HatState = 2;
							}
							_npc[ j ][ i ].isActivity = false;
							if( _npc[j][i].EnemyKind == 16 ){
								_npc[j][i].isDead = false;
								_npc[j][i].posX = _npc[j][i].refreshX;
								_npc[j][i].posY = _npc[j][i].refreshY;
								_npc[j][i].onGroundX = _npc[j][i].refreshX;
								_npc[j][i].onGroundY = _npc[j][i].refreshY;
								_npc[j][i].isBeHitHead = false;
								_npc[j][i].isBeHit = false;
								_npc[j][i].flashTime = 0;
								_npc[j][i].state = 0;
								_npc[j][i].npcState = 0;
							}else if( _npc[j][i].EnemyKind == 15 ){
								_npc[j][i].isDead = false;
								_npc[j][i].posX = _npc[j][i].refreshX;
								_npc[j][i].posY = _npc[j][i].refreshY;
								_npc[j][i].onGroundX = _npc[j][i].refreshX;
								_npc[j][i].onGroundY = _npc[j][i].refreshY;
								_npc[j][i].isBeHitHead = false;
								_npc[j][i].isBeHit = false;
								_npc[j][i].flashTime = 0;
								_npc[j][i].state = 0;
								_npc[j][i].npcState = 0;
								_npc[j][i].setAnim( 3 , 0 );
							}else if( _npc[j][i].EnemyKind == 19 ){
								_npc[j][i].bloodNum = _npc[j][i].bloodMax;
								_npc[j][i].isDead = false;
								// enemy_count[17] counts layer 1 enemies that start alive: kinds
								// 19 and 21, lift enemies with order 0, and other enemies with
								// order 0.
								enemy_count[17]++;
								_npc[j][i].state = 38;
								_npc[j][i].npcState = 38;
								_npc[j][i].setAnim( 16 , 2 );
							}else if( _npc[j][i].EnemyKind == 20 ){
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}else if( _npc[j][i].EnemyKind == 21 ){
								enemy_count[17]++;
								_npc[j][i].bloodNum = _npc[j][i].bloodMax;
								_npc[j][i].isDead = false;
								_npc[j][i].state = 38;
								_npc[j][i].npcState = 38;
								_npc[j][i].setAnim( 16 , 2 );
							}else if( _npc[j][i].EnemyKind == 22 ){
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}else if( _npc[j][i].EnemyKind == 30 && i == 1 ){
								_npc[j][i].isDead = false;
								_npc[j][i].state = 0;
								_npc[j][i].npcState = 0;
							}else if( _npc[j][i].EnemyKind == 30 && i > 1 ){
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}else if( _npc[j][i].EnemyKind == 30 && i == 0 ){
								_npc[j][i].isDead = false;
								_npc[j][i].state = 64;
								_npc[j][i].npcState = 64;
								_npc[j][i].setAnim( 13 , 0 );
							}else if( _npc[j][i].AIKind == 3 && _npc[j][i].EnemyOrd == 0 ){
								lift_count[ 0 ] = -1;
								lift_count[ 1 ] = 1;
								enemy_count[17]++;
								if( _npc[ j ][ i ].EnemyKind == 5 ){
									_npc[ j ][ i ].isHat = true;
							        _npc[ j ][ i ].HatState = 2;
								}
								_npc[j][i].isDead = false;
								Box_count[ _npc[j][i].BoxOrd ] = 1;
								_npc[j][i].state = 30;
								_npc[j][i].npcState = 30;
							}else if( _npc[j][i].AIKind == 9 && _npc[j][i].EnemyOrd == 0 ){
								lift_count[ 0 ] = -1;
								lift_count[ 1 ] = 1;
								enemy_count[17]++;
								if( _npc[ j ][ i ].EnemyKind == 5 ){
									_npc[ j ][ i ].isHat = true;
							        _npc[ j ][ i ].HatState = 2;
								}
								_npc[j][i].isDead = false;
								Box_count[ _npc[j][i].BoxOrd ] = 1;
								_npc[j][i].state = 30;
								_npc[j][i].npcState = 30;
							}else if( _npc[j][i].EnemyOrd == 0 ){
								enemy_count[17]++;
								_npc[j][i].isDead = false;
								// AI kinds 4 and 8 start 24 pixels lower in state 25. Both posY
								// and onGroundY move so the final setOnGroundPos keeps the offset.
								if( ( _npc[j][i].AIKind == 4 || _npc[j][i].AIKind == 8 ) ){
									_npc[j][i].posY += 24;
									_npc[j][i].onGroundY += 24;
									_npc[j][i].state = 25;
									_npc[j][i].npcState = 25;
								}else{
									_npc[j][i].state = 0;
									_npc[j][i].npcState = 0;
								}
							}else{
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}
							gla.setNpcAnim( _npc[ j ][ i ] );
							// enemy_count[i] is indexed by the row number, so a layer 1 row with
							// index i also overwrites that counter slot, and index 17 or 15
							// collides with the live counter and its fixed value of 100.
							enemy_count[ i ] = 50;
							enemy_count[15] = 100;
							_npc[ j ][ i ].setOnGroundPos( _npc[ j ][ i ].posX , _npc[ j ][ i ].posY , _ground[ 0 ] );
						}
					}
				}
			}

			// npc_be_hit holds 20 pairs, each started at -1 to mark it unused.
			int hit_size[] = { 20 , 2 };
			npc_be_hit = (int[][]) Array.newInstance( int.class , hit_size );
			UtilityTools.clearArray( npc_be_hit , -1 );
			
			break;
			case 10://  Mission targets, player blood and effect sprites
			
			UtilityTools.clearArray( bulletTrack , -1 );
			UtilityTools.clearArray( btIndex , 0 );
			UtilityTools.clearArray( this.num_array , -1 );
				
				switch( missionKind ){
					case 1:
						// A timed mission allows 60 seconds plus 60 per game level, for example
						// 180 at level 2.
						time =  gameLevel * 60 + 60 ;
					break;
					case 2:
						// The kill target comes from map column 5. Values outside 0 to 5 keep the
						// previous totalNum.
						switch( map_25[ stage_select_num[1]*25+stage_select_num[2] ][5] ){
							case 0:
								totalNum = 18;
							break;
							case 1:
								totalNum = 24;
							break;
							case 2:
								totalNum = 30;
							break;
							case 3:
								totalNum = 40;
							break;
							case 4:
								totalNum = 60;
							break;
							case 5:
								totalNum = 80;
							break;
							default:
							break;
						}
						// Before sms_array[1] reaches 1, a normal mission needs only 12 kills.
						// Boss rounds override this with 1 kill for boss_count 1 and 100 for
						// boss_count 2.
						if( sms_array[1] < 1 ){
							if( !isTeach ){
								totalNum = 12;
							}
						}
						if( boss_count == 1 ) {
							totalNum = 1 ;
						}else if( boss_count == 2 ){
							totalNum = 100;
						}
					break;
					default:
					break;
				}
			
			temp_npc[4] = new Man( this.temp_img[ 4 ] , this.temp_img_path[ 4 ] , true , specific_img );
			temp_npc[4].setPos( 320 , 140 );
			temp_npc[4].setAnim( 1 , 0 );
			temp_npc[4].isActivity = false;
			
			
			temp_npc[9] = new Man( this.temp_img[ 9 ] , this.temp_img_path[ 9 ] , false , specific_img );
			temp_npc[9].setPos( 155 , 15 );
			temp_npc[9].isActivity = false;
			
			temp_npc[11] = new Man( this.temp_img[ 11 ] , this.temp_img_path[ 11 ] , false , specific_img );
			temp_npc[11].setPos( 600 , 80 );
			temp_npc[11].setAnim( 7 , 0 );
			temp_npc[11].isActivity = false;
			
			temp_npc[ 73 ] = new Man( this.temp_img[ 16 ] , this.temp_img_path[ 16 ] , false , specific_img );
			temp_npc[ 73 ].setPos( 325 , 149 );
			temp_npc[ 73 ].setAnim( 2, 0 );
			
			temp_npc[87] = new Man( temp_npc[ 73 ] );
			temp_npc[87] = new Man( this.temp_img[ 16 ] , this.temp_img_path[ 16 ] , false , specific_img );
			temp_npc[87].setPos( 325 , 149 );
			temp_npc[87].setAnim( 2 , 0 );
			
			
			bloodMax = 500 ;
			bloodNum = bloodMax ;
			
			fire_mine_boom[0] = new Man( temp_img[4] , temp_img_path[4] , true  , specific_img );
			fire_mine_boom[0].setBeHitArea( temp_img_info[4][0]*3/3 , temp_img_info[4][1]*3/3 );
			fire_mine_boom[0].setPos( -100 , -100 );
			fire_mine_boom[0].setAnim( 0 , 0 );
			// The extra explosion sprites copy slot 0 and are parked off screen at (-100, -100)
			// until used.
			for( int i = 1 ; i < fire_mine_boom.length ; i++ ){
				fire_mine_boom[i] = new Man( fire_mine_boom[0] );
				fire_mine_boom[i].setAnim( 0 , 2 );
				fire_mine_boom[i].setPos( -100 , -100 );
				fire_mine_boom[i].setBeHitArea( temp_img_info[4][0]*3/3 , temp_img_info[4][1]*3/3 );
			}
			
			tempNpcIndex = 2;
			drop_prop[0] = new Man( this.temp_img[ tempNpcIndex ] , this.temp_img_path[ tempNpcIndex ] , false , specific_img );
			
			// The copies of the drop templates start inactive with an empty hit area, so they
			// neither draw nor collide until spawned.
			for( int i = 1 ; i < drop_prop.length ; i++ ){
				drop_prop[i] = new Man( drop_prop[ 0 ] );
				drop_prop[i].isActivity = false;
				drop_prop[i].setBeHitArea( 0 , 0 );
			}
			
			drop_item[0] = new Man( this.temp_img[ 12 ] , this.temp_img_path[ 12 ] , false , specific_img );
			for( int i = 1 ; i < drop_item.length ; i++ ){
				drop_item[i] = new Man(drop_item[ 0 ] );
				drop_item[i].isActivity = false;
				drop_item[i].setBeHitArea( 0 , 0 );
			}
			
			isFever = false;
			killerInFever = 0;
			feverTime = 0;
			
			temp_npc[12] = new Man( temp_img[ 15 ] , temp_img_path[ 15 ] , false , specific_img );
			temp_npc[13] = new Man( temp_npc[12] );
			temp_npc[14] = new Man( temp_npc[12] );
			temp_npc[15] = new Man( temp_npc[12] );
			break;
			case 11://  Battle state, images and battle UI
				// Slots 43 to 72 copy the same item template; slot 7 is another copy used for a
				// label27 icon.
				for( int i = 0 ; i < 30 ; i++ ){
					if( i == 0 ){
						temp_npc[i+43] = new Man( this.temp_img[ 12 ] , this.temp_img_path[ 12 ] , false , specific_img );
					}else{
						temp_npc[i+43] = new Man( temp_npc[43] );
					}
				}
				temp_npc[7] = new Man( temp_npc[43] );
				
				isScreenShake = false;
				isBeHit = false;
				isSwitchBullet = false;
				
				  planTime = 0;
                // Both bomb cooldowns shrink by 50 per item_level[3], for example level 2 gives
                // 300.
                boom_cd[1]=400-item_level[3]*50;
                boom_cd[0]=400-item_level[3]*50;
				isWordXAtStartPos[0] = true;
				
                killerNum = 0;
                money_get = 0;
				  passResult = 0;
                
                // Number images load once and stay cached across loads; only empty slots are
                // filled.
                for( int i = 0 ; i < num_image.length ; i++ ){
                	if( num_image[ i ] == null ){
                		num_image[ i ] = this.createImage( "/num/" + i + ".png" );
                	}
                }
                
                for( int i = 0 ; i < num_image_big.length ; i++ ){
                	if( num_image_big[ i ] == null ){
                		num_image_big[ i ] = this.createImage( "/num_big/" + i + ".png" );
                	}
                }                
                
                temp_image = new Image[ 14 ];
                temp_image[ 2 ] = UtilityTools.loadImage( "/face/2" );
                temp_image[ 3 ] = UtilityTools.loadImage( "/face/3" );
                if( isTeach ){
                	temp_image[ 6 ] = UtilityTools.loadImage( "/frame/new/zhucaidan" );
                }
                      
                temp_image[ 7 ] = UtilityTools.loadImage( "/item/31" );
                temp_image[ 9 ] = UtilityTools.loadImage( "/face/9" );
                temp_image[ 10 ] = UtilityTools.loadImage( "/item/16" );
                temp_image[ 11 ] = UtilityTools.loadImage( "/item/17" );
                temp_image[ 12 ] = UtilityTools.loadImage( "/item/18" );
                temp_image[ 13 ] = UtilityTools.loadImage( "/item/19" );
                
                missionStartTime = System.currentTimeMillis();
            	isScrollTip = true;
            	isWordXAtStartPos[1] = true;
            	tipCount = 0;
            	
                // A second index of -1 and a first index of 2 are passed to loadUIRelation for
                // each file. Label lookups below read the last UI loaded, uBaseUI[ui_length - 1].
                String[] ui_name = { "/uidata/zhandou.uid" ,  "/uidata/querentanchu1.uid" };
            	int[][] ui_load = new int[ ui_name.length ][];
            	ui_load[ 0 ] = new int[2];
            	ui_load[ 0 ][ 1 ] = -1;
            	ui_load[ 1 ] = new int[2];
            	ui_load[ 1 ][ 0 ] = 2;
            	ui_load[ 1 ][ 1 ] = -1;
				loadUIRelation( ui_name , ui_load , 1 , null );
				ui_relation_size = 0;
				select_arr = -1;
		
				
            	for( int i = 0 ; i < 30 ; i++ ){
            		int temp_111 = 0;
            		switch( i ){
            			case 0:
            			case 1:
            			case 2:
            			case 3:
            				// Case 0 falls through into cases 1 to 3 after setting a 13 pixel x
            				// offset, so slot 0 shares their animation formula, gun_ord[i] + 39. A
            				// gun_ord of -1 shows animation 22 instead.
            				switch( gun_ord[i] ){
	            				case 0:
	            					temp_111 = 13;
	            				case 1:
	            				case 2:
	            				case 3:
	                				temp_npc[i + 43 ].setAnim( gun_ord[i] + 40 -1 , 2 );
	            				break;
	            				case -1:
									temp_npc[i + 43 ].setAnim( 23 -1 , 2 );
            					break;
            				}
            				// The icon for slot i sits on UI label "label" + (i + 4) of the last
            				// loaded UI, for example slot 2 on label6, at x + 5 (+13 for order 0)
            				// and y + 12.
            				temp_npc[i + 43 ].setPos( uBaseUI[ui_length-1].getUIFromTitle( "label" +( i + 4 ) ).x+5+temp_111
              						, uBaseUI[ui_length-1].getUIFromTitle("label"+( i + 4 ) ).y+12 );
            				temp_npc[i + 43 ].isActivity = true;
            			break;
            			case 4:
            				if( gun_num[3] >= 0 ){
								int temp_i = 0;
								// Finds the last slot whose gun order is 3, so the marker for gun
								// 3 is drawn under that slot's label; if none matches, slot 0
								// (label4) is used.
								for( int j = 0 ; j < gun_ord.length ; j++ ){
									if( gun_ord[j] == 3 ){
										temp_i = j;
									}
								}
								temp_npc[ i + 43 ].setAnim( 36 , 0 );
								temp_npc[ i + 43 ].setPos( uBaseUI[ui_length-1].getUIFromTitle( "label" +( temp_i + 4 ) ).x
		                  					+ 6, uBaseUI[ui_length-1].getUIFromTitle("label"+( temp_i + 4 ) ).y+34 );
								temp_npc[ i + 43 ].isActivity = true;
            				}
						break;
            			case 5:
            				temp_npc[i + 43].setAnim( 15 , 0 );
            				temp_npc[i + 43].setPos( uBaseUI[ui_length-1].getUIFromTitle("label26").x
      						, uBaseUI[ui_length-1].getUIFromTitle("label26").y-10 );
            				temp_npc[i + 43].isActivity = true;
            				
            				
            				temp_npc[7].setAnim( 29 , 0 );
            				temp_npc[7].setPos( uBaseUI[ui_length-1].getUIFromTitle("label27").x+1
      						, uBaseUI[ui_length-1].getUIFromTitle("label27").y );
            				temp_npc[7].isActivity = true;
            			break;
            			case 6:
            				temp_npc[i + 43].setAnim( 22 , 0 );
            				temp_npc[i + 43].setPos( uBaseUI[ui_length-1].getUIFromTitle("label27").x+1
      						, uBaseUI[ui_length-1].getUIFromTitle("label27").y-8 );
            			break;
            			case 7:
            				temp_npc[i + 43].setAnim( 30 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            			case 8:
            				temp_npc[i + 43].setAnim( 31 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            			case 9:
            				temp_npc[i + 43].setAnim( 32 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            			case 10:
            				temp_npc[i + 43].setAnim( 33 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            		}          		
            	}
            	
            	// A cleared stage that is not mode 2 or 5 opens the direction and stage select UI
            	// with the minimap, at stage 5 and passResult 1. An uncleared mode 4 stage goes to
            	// stage 8, and every other case starts play at stage 1.
            	if( stage_rms[ stage_select_num[2] ] == 1 
            	    && ( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] != 2 
					&& map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] != 5 )
		    	  ){
            		String[] ui_name2 = { "/uidata/fangxiang.uid" , "/uidata/xuanguan0.uid" , "/uidata/querentanchu.uid" };
					int[][] ui_load2 = new int[ ui_name2.length ][];
					ui_load2[ 0 ] = new int[2];
					ui_load2[ 0 ][ 1 ] = -1;
					ui_load2[ 1 ] = new int[2];
					ui_load2[ 1 ][ 0 ] = 2;
					ui_load2[ 1 ][ 1 ] = -1;
					ui_load2[ 2 ] = new int[2];
					ui_load2[ 2 ][ 0 ] = 2;
					ui_load2[ 2 ][ 1 ] = -1;
                	loadUIRelation( ui_name2 , ui_load2 , 1 , null );
                	ui_relation_size = 0;
                	select_arr = -1;
                	
                	for( int i = 0 ; i < mini_image.length ; i++ ){
                		// Minimap image 22 is never loaded here.
                		if( mini_image[ i ] == null && i != 22 ){
                			mini_image[ i ] = this.createImage( "/minimap/" + i + ".png" );
                		}
                	}
                	// Arrow sprites 12 to 15 use one animation per index and show only where
                	// arr_app is 1; arr_app must not be longer than four.
                	for( int i = 0 ; i < arr_app.length ; i++ ){
                		temp_npc[i + 12].setAnim( i , 0 );
                		if( arr_app[ i ] == 1 ){
                			temp_npc[i + 12].isActivity = true;
                		}else{
                			temp_npc[i + 12].isActivity = false;
                		}
                	}
                	temp_npc[12].setPos( uBaseUI[ui_length-1].getUIFromTitle("label0").x+54
                						, uBaseUI[ui_length-1].getUIFromTitle("label0").y+25 );
                	temp_npc[13].setPos( uBaseUI[ui_length-1].getUIFromTitle("label3").x+54
    						    , uBaseUI[ui_length-1].getUIFromTitle("label3").y+10 );
                	temp_npc[14].setPos( uBaseUI[ui_length-1].getUIFromTitle("label1").x+54+30
						    , uBaseUI[ui_length-1].getUIFromTitle("label1").y+40 );
                	temp_npc[15].setPos( uBaseUI[ui_length-1].getUIFromTitle("label2").x+54+60
						    , uBaseUI[ui_length-1].getUIFromTitle("label2").y+40 );
                	
                	this.changeStage( 5 );
                	passResult = 1;
                	
                	this.minimapinit();
                }else if( stage_rms[ stage_select_num[2] ] != 1
                		 && map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 4 ){
                	this.changeStage( 8 );
                }else{
                	this.changeStage( 1 );
                }
			break;
			case 13:
				for( int i = 0 ; i < 9 ; i++ ){
					if( i == 0 ){
						temp_npc[ i + 76 ] = new Man(temp_img[17] , temp_img_path[17] , true , specific_img );
					}else{
						temp_npc[ i + 76 ] = new Man( temp_npc[76] );
					}
				}
				// A layer 1 enemy of kind 27 at row i replaces effect slot 76 + i with its own
				// sprite, so only rows 0 to 8 land in that range.
				for( int i = 0 ; i < _npc[1].length ; i++ ){
					if( _npc[1][i].EnemyKind == 27 ){
						temp_npc[ i + 76 ] = new Man( temp_img[25] , temp_img_path[25] , false  , specific_img , 105 );
					}
				}
				for( int i = 0 ; i < 9 ; i++ ){
					if( i == 0 ){
						temp_npc[i + 90] = new Man( this.temp_img[ 27 ] , this.temp_img_path[ 27 ] , true , specific_img );
					}else{
						temp_npc[i + 90] = new Man( temp_npc[90] );
					}
				}
			break;
			case 14://boss
				// Map column 6 minus one picks the boss image, offset 22 in temp_img; boss_count 2
				// forces index 2. A value of 0 or below creates no boss sprite.
				int temp_111 = map_25[ stage_select_num[1]*25+stage_select_num[2] ][6]-1;
				
				if( boss_count == 2 ){
					temp_111 = 2;
				}
				
				if( temp_111 >= 0 ){
					// Boss index 1 uses the variant constructor with 102, sits at (360, 200) and
					// has a narrower 60 by 160 hit area.
					if( temp_111 == 1 ){
						temp_npc[86] = new Man( temp_img[ temp_111 + 22 ] , temp_img_path[ temp_111 + 22 ] , true , specific_img , 102 );
					}else{
						temp_npc[86] = new Man( temp_img[ temp_111 + 22 ] , temp_img_path[ temp_111 + 22 ] , true , specific_img );
					}
					if( temp_111 == 1 ){
						temp_npc[86].setPos( 360 , 200 );
						temp_npc[86].setOnGroundPos( 360 , 200 , _ground[ 0 ] );
						temp_npc[86].setBeHitArea( 60 , 160 );
					}else{
						temp_npc[86].setPos( 250 , 160 );
						temp_npc[86].setOnGroundPos( 250 , 160 , _ground[ 0 ] );
						temp_npc[86].setBeHitArea( 120 , 160 );
					}
				}
			break;
		}
	}
	
	



	/**
	 * function：给对话奖励赋值。<br>
	 */

	private void talkGet() {

		// Type 15 is granted here but is not in quickLoad's reward-dialog list, so it gets no
		// confirmation dialog.
		switch (talk_type) {
		case 15:
			item_sum[5]++;
			item_sum[6]++;
			item_sum[7]++;
			item_level[5]++;
			item_level[6]++;
			item_level[7]++;
			bulletM4A1 += 60;
			break;
		case 10:
			item_sum[10]++;
			item_sum[11]++;
			item_sum[12]++;
			item_level[10]++;
			item_level[11]++;
			item_level[12]++;

			break;
		case 37:
			item_sum[13]++;
			item_level[13]++;
			break;
		case 12:
			money += 2000;
			break;
		case 22:
			item_sum[3]++;
			item_level[3]++;
			break;
		case 6:
			item_sum[8]++;
			item_level[8]++;
			break;
		case 31:
			item_sum[9]++;
			item_level[9]++;
			break;
		}
	}

	/**
	 * function：介绍对话的图片和内容<br>
	 * 
	 * @param type
	 *            不为1时先调用quickFree释放资源<br>
	 */

	private void quickLoad(int type) {

		// Type 1 keeps the resources that are already loaded; every other type frees them first.
		if (type != 1) {

			this.quickFree();
		}

		int[] temp = new int[11];

		talk_ord = 0;

		String[] ui_name = new String[] { "/uidata/duihua.uid",//
				"/uidata/chahua.uid",//
				"/uidata/querentanchu2.uid"//

		};

		int[][] beColoneKeyIndex = new int[][] {//
				{ 0, -1 },//
				{ 2, -1 },//
				{ 2, -1 } //

		};

		this.loadUIRelation(ui_name, beColoneKeyIndex, 1, null);

		initTalknpc(temp);
		// Assumes temp has at least talk_image.length entries; temp is allocated with 11, so a
		// longer talk_image throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < talk_image.length; i++) {
			// A flag of 1 loads the portrait only if it is not already cached; 0 drops it; any
			// other value leaves the slot untouched.
			if (temp[i] == 1) {
				if (this.talk_image[i] == null) {
					talk_image[i] = createImage("/npcpic/" + i
							+ ".png");
				}
			} else if (temp[i] == 0) {
				if (this.talk_image[i] != null) {
					talk_image[i] = null;
				}
			}
		}

		ui_relation_size = 0;

		// These talk types show a picture, marked by talk_spec 4; the reward types below and all
		// others get talk_spec -1.
		if (talk_type == 45 || talk_type == 24 || talk_type == 29
				|| talk_type == 17 || talk_type == 51 || talk_type == 4) {
			talk_spec = 4;
			// Only talk_ord 0 is possible here, so this reads talk_str[talk_type][3], the picture
			// name for the first line.
			talk_pic[0] = this.createImage("/npcpic/"
					+ this.talk_str[talk_type][(talk_ord + 1) * 2 + 1] + ".png");
		} else if (talk_type == 31 || talk_type == 12 || talk_type == 37
				|| talk_type == 10 || talk_type == 22) {// 对话后的奖励种类
			beColoneKeyIndex = new int[][] { //
					{ 0, -1 }, //
			};
			this.loadUIRelation(new String[] { "/uidata/querentanchu2.uid", },
					beColoneKeyIndex, 1, null);
			// ui_length - 1 is expected to be the dialog loaded just above, so it must be read
			// after the second loadUIRelation call.
			uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
					"已获得 "
							+ (this.talk_str[talk_type][(talk_ord + 1) * 2 + 1])
							+ ",请在装备界面下装备");
			switch (talk_type) {
			case 10:
				uBaseUI[ui_length - 1].getUIFromTitle("label14").setBGImage(
						this.createImage("/item/10" + ".png"));
				uBaseUI[ui_length - 1].getUIFromTitle("label15").setBGImage(
						this.createImage("/item/11" + ".png"));
				uBaseUI[ui_length - 1].getUIFromTitle("label16").setBGImage(
						this.createImage("/item/12" + ".png"));
				break;
			case 12:
				// Overwrites the item text set just before, because this reward is money, not
				// equipment.
				uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
						"获得金钱2000！");
				break;
			case 15:
				uBaseUI[ui_length - 1].getUIFromTitle("label14").setBGImage(
						this.createImage("/item/5" + ".png"));
				uBaseUI[ui_length - 1].getUIFromTitle("label15").setBGImage(
						this.createImage("/item/6" + ".png"));
				uBaseUI[ui_length - 1].getUIFromTitle("label16").setBGImage(
						this.createImage("/item/7" + ".png"));
				break;
			case 22:
				uBaseUI[ui_length - 1].getUIFromTitle("label14").setBGImage(
						this.createImage("/item/3" + ".png"));
				break;
			case 31:
				uBaseUI[ui_length - 1].getUIFromTitle("label14").setBGImage(
						this.createImage("/item/9" + ".png"));
				break;
			case 37:
				uBaseUI[ui_length - 1].getUIFromTitle("label14").setBGImage(
						this.createImage("/item/13" + ".png"));
				break;
			}
		} else
			talk_spec = -1;
	}

	private void gameLoad_1() {

		// Steps run in order of state_count[0]; values other than 0, 10 and 13 do nothing.
		switch (this.state_count[0]) {
		case 0:// 初始化
			this.releaseData();
			// Only slots 74 and 75 of the 94 are filled here; the others stay null.
			temp_npc = new Man[94];
			temp_npc[75] = new Man(temp_img[18], temp_img_path[18], false,
					specific_img);
			temp_npc[75].setPos(130, 260);
			temp_npc[75].setAnim(0, 2);
			temp_npc[74] = new Man(temp_img[19], temp_img_path[19], false,
					specific_img);
			temp_npc[74].setPos(305, 130);
			this.tools.releaseMusic();
			this.tools.soundClose(this.tools.sound);
			this.tools.loadMusic();
			break;
		case 10:// 加载地图
			if (missionID <= 5) {
				groundIndex = 0;
			} else if (5 < missionID && missionID <= 11) {
				groundIndex = 1;
			} else if (11 < missionID && missionID <= 25) {
				groundIndex = 2;
			} else if (25 < missionID && missionID <= 48) {
				groundIndex = 3;
			} else if (48 < missionID && missionID <= 52) {
				groundIndex = 1;
			}
			ground_type = groundIndex;
			_ground = new Ground[1];
			// The NPC data path is built from both groundIndex and mapIndex, so both must be set
			// before this call.
			npc_data = tools.getShort3DArray(ground_path[groundIndex]
					+ "npcData" + mapIndex + ".mid");
			_ground[0] = new Ground(ground_path[groundIndex], mapIndex,
					ground_img[groundIndex], ground_start_end[groundIndex][0],
					ground_start_end[groundIndex][1], groundIndex);
			// Multiplying by 1 and dividing by 1 leaves the width unchanged, e.g. 960 stays 960.
			_ground[0].width = mapWH[mapIndex][0] * 1 / 1;
			_ground[0].setSpeed(14);// 设置地图的移动速度
			_ground[0].setBound(0, 0, _ground[0].width, 360);// 地图绘制的范围
			_ground[0].setPos(0, 0);
			for (int i = 0; i < 2; i++) {
				// Rows 0 and 1 are resized to match the map's rectangle counts, with four ints per
				// rectangle, then zeroed below.
				be_hit_area_rect[i] = new int[_ground[0].map_rect_data[i].length][];
				for (int j = 0; j < _ground[0].map_rect_data[i].length; j++) {
					be_hit_area_rect[i][j] = new int[4];
				}
			}
			tools.clearArray(be_hit_area_rect, 0);
			break;
		case 13:
			quickLoad(0);
			break;
		}
	}

	//飞机坐标
	int planeY,planeX;

	/**
	 * Loads one level in steps: each call runs only the branch for the current state_count[0]
	 * value. Values with no case (2, 4, 6, 7, 9, 10, 14 and above 15) do nothing. Later steps rely
	 * on earlier ones: step 5 sizes _npc from npc_data loaded in step 1, and step 8 fills those
	 * arrays.
	 */
	private void gameLoad_2() {
		switch (state_count[0]) {
			case 0:
				release1();
				releaseData();
				//指引人物初始化
				temp_npc[75] = new Man(temp_img[18],temp_img_path[18],false,specific_img);
				temp_npc[75].setPos(130,260);
				temp_npc[75].setAnim(1,2);
				temp_npc[74] = new Man(temp_img[19],temp_img_path[19],false,specific_img);
				temp_npc[74].setPos(305, 130);
				tools.releaseMusic();
				UtilityTools.soundClose(UtilityTools.sound);
				tools.loadMusic();
				break;
			case 1:{
				
				// IDs above 52 match no branch, so groundIndex keeps whatever value it already
				// had.
				if(missionID<=5){
					groundIndex=0;
				}else if(5<missionID && missionID<=11){
					groundIndex = 1;
				}else if(11<missionID && missionID<=25){
					groundIndex =2;
				}else if(25<missionID && missionID<=48){
					groundIndex=3;
				}else if(48<missionID && missionID<=52){
					groundIndex=1;
				}
				ground_type=groundIndex;
				_ground=new Ground[1];
				//加载敌人数据
				if(boss_count==1){
					npc_data=UtilityTools.getShort3DArray(ground_path[groundIndex]+"npcData"+70+".mid");
				}else if(boss_count==2){
					npc_data=UtilityTools.getShort3DArray(ground_path[groundIndex]+"npcData"+71+".mid");
				}else{
					npc_data=UtilityTools.getShort3DArray(ground_path[groundIndex]+"npcData"+mapIndex+".mid");
				}
				//清除boss的入场数据
				int i;
				// The per-boss entry counters in gla must be zeroed before the new enemy data is
				// used.
				for(i=0;i<gla.boss_count.length;i++){
					gla.boss_count[i]=0;
				}
				
				_ground[0]=new Ground(ground_path[groundIndex],mapIndex,ground_img[groundIndex],ground_start_end[groundIndex][0],ground_start_end[groundIndex][1],groundIndex);
				// "*1/1" keeps the value unchanged. The map width comes from mapWH, and the ground
				// bound spans that width by 360 pixels high.
				_ground[0].width=mapWH[mapIndex][0]*1/1;
				_ground[0].setSpeed(14);
				_ground[0].setBound( 0, 0, _ground[0].width, 360);
				_ground[0].setPos(0 , 0);

				//引入bei_hit_area數據
				for( i=0;i<2;i++){
					be_hit_area_rect[i]=new int[_ground[0].map_rect_data[i].length][];
					for(int j=0;j<_ground[0].map_rect_data[i].length;j++){
						be_hit_area_rect[i][j]=new int[4];
					}
				}
				UtilityTools.clearArray(be_hit_area_rect, 0);
				break;	
			}	
			case 3:
				gun.setPos(320, 230);
				CheckBulletNum(0);
				//检查武器
				boolean temp_s=false;
				// Mission type 7 always uses gun state 6. Otherwise the saved gun choice
				// rms_array[14] is kept only if a matching item is carried (0 needs item 5, 1
				// needs item 10, 3 needs item 0). If there is no match, the gun follows the first
				// carried item. If item_take[0] is none of 0, 5 or 10, no gun state is set here.
				if(map_25[stage_select_num[1]*25+stage_select_num[2]][2]==7){
					gla.setGunState(6);
					
				}else{
					for(int i=0;i<item_take.length;i++){
						if((rms_array[14]==0&&item_take[i]==5)||(rms_array[14]==1&&item_take[i]==10)||(rms_array[14]==3&&item_take[i]==0)){
							temp_s=true;
							break;
						}
					}
					if(temp_s){
						gla.setGunState(rms_array[14]);
					}else{
						if(item_take[0]==0){
							gla.setGunState(3);
						}else if(item_take[0]==5){
							gla.setGunState(0);
						}else if(item_take[0]==10){
							gla.setGunState(1);
						}
					}
				}
				break;
			case 5:
				// For a cleared stage with mission type 5, gameLevel goes up by one before enemies
				// are built. That raises the def values scaled by gameLevel+1 in step 8.
				if(stage_rms[stage_select_num[2]]==1){
					if(map_25[stage_select_num[1]*25+stage_select_num[2]][2]==5){
						gameLevel++;
					}
				}
				//初始化分层数据
				_npc[0]=new Man[npc_data[0].length];
				_npc[1]=new Man[npc_data[1].length];
				_npc[2]=new Man[npc_data[2].length];
				_npc[3]=new Man[npc_data[3].length];
				break;
			case 8:{	
				//清空计数
				int s;
				// Box, trap and enemy counters must be zeroed before the loop below, because that
				// loop increments enemy_count[17] and sets Box_count entries.
				for(s=0;s<Box_count.length;s++){
					Box_count[s]=0;
				}
				for(s=0;s<trap_count.length;s++){
					trap_count[s]=0;
				}
				for(s=0;s<enemy_count.length;s++){
					enemy_count[s]=0;
				}
				//敌人
				for(int j=0;j<_npc.length;j++){
					for(int i=0;i<_npc[j].length;i++){
						//教学模式下替换敌人种类
						if(isTeach && (npc_data[j][i][0]==2 || npc_data[j][i][0]==5 || npc_data[j][i][0]==27)){
							npc_data[j][i][0]=25;
						}else if(isTeach && (npc_data[j][i][0]==0 || npc_data[j][i][0]==1)){
							npc_data[j][i][0]=26;
						}
						if(npc_data[j][i][0]==15){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,15);
						}else if(npc_data[j][i][0]==19 || npc_data[j][i][0]==20 ||
							npc_data[j][i][0]==21 || npc_data[j][i][0]==22){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,19);
							// Kinds 20 to 22 reuse the kind-19 image, and kinds 1, 11, 14, 24 and
							// 29 reuse another kind's image when that one is loaded. The image
							// slot is overwritten after the Man is built, so the change only
							// affects later enemies of the same kind.
							if(npc_data[j][i][0]==20 || npc_data[j][i][0]==21 || npc_data[j][i][0]==22){
								npc_img[npc_data[j][i][0]]=npc_img[19];
							}
						}else if(npc_data[j][i][0]==25){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,25);
						}else if(npc_data[j][i][0]==28){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,28);
						}else{
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img);
							if(npc_data[j][i][0]==1 && npc_img[0]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[0];
							}else if(npc_data[j][i][0]==11 && npc_img[10]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[10];
							}else if(npc_data[j][i][0]==14 && npc_img[13]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[13];
							}else if(npc_data[j][i][0]==24 && npc_img[23]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[23];
							}else if(npc_data[j][i][0]==29 && npc_img[10]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[10];
							}
						}
						_npc[j][i].AIKind=npc_data[j][i][1];
						//盾牌
						if(npc_data[j][i][0]==2){
							_npc[j][i].isShield=true;
							_npc[j][i].hp_ShieldMax=500;
							_npc[j][i].hp_Shield=_npc[j][i].hp_ShieldMax;
						}
						_npc[j][i].EnemyRealKind=npc_data[j][i][0];
						_npc[j][i].EnemyKind=npc_data[j][i][0];
						// Kinds 25 and 26 (the teaching substitutes) behave as kind 1 from here
						// on. EnemyRealKind keeps the original number.
						if(_npc[j][i].EnemyKind==25 || _npc[j][i].EnemyKind==26){
							_npc[j][i].EnemyKind=1;
						}
						_npc[j][i].AIKind=npc_data[j][i][1];
						_npc[j][i].EnemyOrd=npc_data[j][i][7];
						_npc[j][i].BoxOrd=npc_data[j][i][2];

						if(npc_data[j][i][0]==25){
							_npc[j][i].x_offx=npc_info_off[_npc[j][i].EnemyKind][0]*1/1-5;
							_npc[j][i].y_offy=npc_info_off[_npc[j][i].EnemyKind][1]*1/1;
						}else if(npc_data[j][i][0]==26){
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=npc_info_off[_npc[j][i].EnemyKind][1]*1/1;
						}else if(_npc[j][i].EnemyKind==0 || _npc[j][i].EnemyKind==1 || _npc[j][i].EnemyKind==2 || _npc[j][i].EnemyKind==3 || _npc[j][i].EnemyKind==5){
							_npc[j][i].x_offx=npc_info_off[_npc[j][i].EnemyKind][0]*1/1;
							_npc[j][i].y_offy=npc_info_off[_npc[j][i].EnemyKind][1]*1/1;
						}else if(_npc[j][i].EnemyKind==24){
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=0;
						}else if(_npc[j][i].EnemyKind==23 && i==0){
							_npc[j][i].x_offx=59;
							_npc[j][i].y_offy=36;
						}else if(_npc[j][i].EnemyKind==28 && i==0){
							_npc[j][i].x_offx=59;
							_npc[j][i].y_offy=10;
						}else if(_npc[j][i].EnemyKind==27){
							_npc[j][i].x_offx=-20;
							_npc[j][i].y_offy=0;
						}else if(_npc[j][i].EnemyKind==30 && i>=1){
							_npc[j][i].x_offx=npc_info_off[3][0]*1/1;
							_npc[j][i].y_offy=npc_info_off[3][1]*1/1;
						}else if(_npc[j][i].EnemyKind==30 && i==0){
							
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=0;
						}
						 else{
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=0;
						}
						_npc[j][i].npcLayerID=j;
						// Kinds below 6 read their stats from tables. Outside teaching mode,
						// defence is scaled by gameLevel+1: a table def of 10 at gameLevel 2 gives
						// 30. It is then halved on stage group 0, giving 15.
						if(isTeach && _npc[j][i].EnemyKind <6){
							_npc[j][i].bloodMax=enemy_blood_data[_npc[j][i].EnemyKind];
							_npc[j][i].damageAttack=enemy_attack_data[_npc[j][i].EnemyKind];
							_npc[j][i].def=enemy_def_data[_npc[j][i].EnemyKind];
						}else if(_npc[j][i].EnemyKind <6){
							_npc[j][i].bloodMax=enemy_blood_data[_npc[j][i].EnemyKind];
							_npc[j][i].damageAttack=enemy_attack_data[_npc[j][i].EnemyKind];
							_npc[j][i].def=enemy_def_data[_npc[j][i].EnemyKind]*(gameLevel+1);
							if(stage_select_num[1]==0){
								_npc[j][i].def=_npc[j][i].def/2;
							}
						}else if(_npc[j][i].EnemyKind == 23){
							_npc[j][i].bloodMax=5000;
							_npc[j][i].damageAttack=100;
							_npc[j][i].def=0;
						}else if(_npc[j][i].EnemyKind == 28){
							_npc[j][i].bloodMax=10000;
							_npc[j][i].damageAttack=100;
							_npc[j][i].def=0;
						}else if(_npc[j][i].EnemyKind == 27){
							// sms_array[1] below 1 gives kind 27 the lower blood value. Kinds 19
							// and 21 only set blood here, so their attack and def are not set in
							// this block.
							if(sms_array[1]<1){
							    _npc[j][i].bloodMax=1000;	
							}else if(sms_array[1]>=1){
							    _npc[j][i].bloodMax=1500;
							}
							_npc[j][i].damageAttack=100;
							_npc[j][i].def=(gameLevel+1)*30;
						}else if(_npc[j][i].EnemyKind==19){
							_npc[j][i].bloodMax=2000;
							
						}else if(_npc[j][i].EnemyKind==21){
							_npc[j][i].bloodMax=2000;
							
						}else if(_npc[j][i].EnemyKind==30 && i>=1){
							_npc[j][i].bloodMax=25000;
							_npc[j][i].damageAttack=150;
							_npc[j][i].def=(gameLevel+1)*40;
							
						}else if(_npc[j][i].EnemyKind==30 && i==0){
							_npc[j][i].bloodMax=20000;
							_npc[j][i].damageAttack=150;
							_npc[j][i].def=(gameLevel+1)*40;
							
						}
						 else{
							// Any kind not listed takes the last entry of the blood table. The
							// attack value is also read at the blood table's last index, so both
							// tables must be the same length.
							_npc[j][i].bloodMax=enemy_blood_data[enemy_blood_data.length-1];
							_npc[j][i].damageAttack=enemy_attack_data[enemy_blood_data.length-1];
						}
						_npc[j][i].bloodNum=_npc[j][i].bloodMax;
						if(_npc[j][i].EnemyKind==8 ||
							_npc[j][i].EnemyKind==6 ||
							_npc[j][i].EnemyKind==17 ||
							_npc[j][i].EnemyKind==7 ||
							_npc[j][i].EnemyKind==18){
							// For these kinds on layer 2, the first hit area (2/3 size) is
							// replaced straight away by the full-size call below.
							if(_npc[j][i].npcLayerID==2){
								_npc[j][i].npcState=0;
								_npc[j][i].setBeHitArea(npc_info[_npc[j][i].EnemyKind][0]*2/3*1/1, npc_info[_npc[j][i].EnemyKind][1]*2/3*1/1);
							}else{
								_npc[j][i].npcState=0;
							}
							_npc[j][i].setAnim(0, 0);
							_npc[j][i].setBeHitArea(npc_info[_npc[j][i].EnemyKind][0]*1/1, npc_info[_npc[j][i].EnemyKind][1]*1/1);
							
						}else{
							_npc[j][i].setBeHitArea(npc_info[_npc[j][i].EnemyKind][0]*1/1, npc_info[_npc[j][i].EnemyKind][1]*1/1);
						}
						_npc[j][i].setSpeed(0);
						//通用攻击
						_npc[j][i].damageMine=100;
						UtilityTools.clearArray(_npc[j][i].be_hit_area, 0);
						//设置填充AI的范围
						_npc[j][i].setBound(0,  0, 480, 360);
						//坐标为负时使用随机刷新坐标
						_npc[j][i].setOnGroundPos(npc_data[j][i][3]<0?refurbishPos[UtilityTools.Random(refurbishPos.length, i)]*1/1:npc_data[j][i][3]*1/1, npc_data[j][i][4]<0?195:npc_data[j][i][4]*1/1, _ground[0]);
						if(j==0 ||j==2){
							_npc[j][i].refreshX=npc_data[j][i][3]*1/1;
							_npc[j][i].refreshY=npc_data[j][i][4]*1/1;
							if(_npc[j][i].EnemyKind == 11){
								_npc[j][i].setAnim(1, 0);
							}else if(_npc[j][i].EnemyKind == 29){
								_npc[j][i].setAnim(3, 0);
							}else{
								_npc[j][i].setAnim(0, 0);
							}
						}
						if(j==1){
							_npc[j][i].refreshX=npc_data[j][i][3]*1/1;
							_npc[j][i].refreshY=npc_data[j][i][4]*1/1;
						}
						// Layer 1 holds scripted actors. Kind 13 becomes a one-hit static target
						// in state 66. For kind 28, entry 0 is the boss and the others start
						// off-screen in state 64. A kind-28 layout differs when the mission type
						// is 4.
						if(j==1){
							if(_npc[j][i].EnemyKind!=23 && _npc[j][i].EnemyKind!=24){
								if(_npc[j][i].EnemyKind ==13){
									_npc[j][i].x_offx=0;
									_npc[j][i].y_offy=0;
									_npc[j][i].setBeHitArea(0,0);
									_npc[j][i].setOnGroundPos(_npc[j][i].refreshX, (_npc[j][i].refreshY*1/1), _ground[0]);
									_npc[j][i].setBound(-640, -360, 640*4,360*2);
									_npc[j][i].setAnim(0, 0);

									_npc[j][i].bloodNum=1;
									_npc[j][i].isDead=false;
									_npc[j][i].npcState=66;
									_npc[j][i].flashTime=0;
									_npc[j][i].state=66;
								}else if(_npc[j][i].EnemyKind ==28){
									if(map_25[stage_select_num[1]*25+stage_select_num[2]][2]==4){
										// Each of these loops runs exactly once, because both
										// branches break.
										while(true){
											if(i==0){
												_npc[j][i].x_offx=0;
												_npc[j][i].y_offy=0;
												_npc[j][i].setBeHitArea(20,20);
												_npc[j][0].setOnGroundPos(30, 80, _ground[0]);
												_npc[j][0].setBound(-640, -360, 640*4,360*2);
												_npc[j][0].setAnim(32, 0);
												_npc[j][0].bloodNum=1;
												_npc[j][0].isDead=false;
												_npc[j][0].npcState=66;
												_npc[j][0].flashTime=0;
												_npc[j][0].state=66;
												break;
											}else{
												_npc[j][i].setBeHitArea(20,20);
												_npc[j][i].setAnim(34, 0);
												_npc[j][i].isDead=false;
												_npc[j][i].setOnGroundPos(-100, -100, _ground[0]);
												_npc[j][i].setBound(-640, -360,640*2,360*2);
												_npc[j][i].bloodNum=_npc[j][i].bloodMax;
												_npc[j][i].npcState=64;
												break;
											}
										}
									}else{
										while(true){
											if(i==0){
												_npc[j][0].setOnGroundPos(-100, 100, _ground[0]);
												_npc[j][0].setBound(-640, -360, 640*4,360*2);
												_npc[j][0].setAnim(0, 0);
												_npc[j][0].bloodNum=_npc[j][0].bloodMax;
												_npc[j][0].isDead=false;
												_npc[j][0].npcState=50;
												_npc[j][0].flashTime=0;
												_npc[j][0].state=50;
												break;
											}else{
												_npc[j][i].setBeHitArea(20,20);
												_npc[j][i].setAnim(34, 0);
												_npc[j][i].isDead=false;
												_npc[j][i].setOnGroundPos(-100, -100, _ground[0]);
												_npc[j][i].setBound(-640, -360,640*2,360*2);
												_npc[j][i].bloodNum=_npc[j][i].bloodMax;
												_npc[j][i].npcState=64;
												break;
											}
										}
									}
								}else if(_npc[j][i].EnemyKind ==27){
									_npc[j][i].isDead=true;
									_npc[j][i].state=9;
									_npc[j][i].npcState=9;
								}else {
									_npc[j][i].posX=_npc[j][i].refreshX;
									_npc[j][i].posY=_npc[j][i].refreshY;
									
									if(_npc[j][i].EnemyKind ==5){
										if(boss_count==1){
											_npc[j][i].bloodMax=5000;
											_npc[j][i].bloodNum=_npc[j][i].bloodMax;
										}
										_npc[j][i].isHat=true;
										_npc[j][i].HatState=2;
									}
									_npc[j][i].isActivity=false;
									if(_npc[j][i].EnemyKind==16){
										_npc[j][i].isDead=false;
										_npc[j][i].posX=_npc[j][i].refreshX;
										_npc[j][i].posY=_npc[j][i].refreshY;
										_npc[j][i].onGroundX=_npc[j][i].refreshX;
										_npc[j][i].onGroundY=_npc[j][i].refreshY;
										_npc[j][i].isBeHitHead=false;
										_npc[j][i].isBeHit=false;
										_npc[j][i].flashTime=0;
										_npc[j][i].state=0;
										_npc[j][i].npcState=0;
										
									}else if(_npc[j][i].EnemyKind==15){
										_npc[j][i].isDead=false;
										_npc[j][i].posX=_npc[j][i].refreshX;
										_npc[j][i].posY=_npc[j][i].refreshY;
										_npc[j][i].onGroundX=_npc[j][i].refreshX;
										_npc[j][i].onGroundY=_npc[j][i].refreshY;
										_npc[j][i].isBeHitHead=false;
										_npc[j][i].isBeHit=false;
										_npc[j][i].flashTime=0;
										_npc[j][i].state=0;
										_npc[j][i].npcState=0;
										_npc[j][i].setAnim(3, 0);
									}else if(_npc[j][i].EnemyKind ==19){
										enemy_count[17]++;
										_npc[j][i].bloodNum=_npc[j][i].bloodMax;
										_npc[j][i].isDead=false;
										_npc[j][i].state=38;
										_npc[j][i].npcState=38;
										_npc[j][i].setAnim(16, 2);
									}else if(_npc[j][i].EnemyKind ==20){
										_npc[j][i].isDead=true;
										_npc[j][i].state=9;
										_npc[j][i].npcState=9;
									}else if(_npc[j][i].EnemyKind ==21){
										enemy_count[17]++;
										_npc[j][i].bloodNum=_npc[j][i].bloodMax;
										_npc[j][i].isDead=false;
										_npc[j][i].state=38;
										_npc[j][i].npcState=38;
										_npc[j][i].setAnim(16, 2);
									}else if(_npc[j][i].EnemyKind ==22){
										_npc[j][i].isDead=true;
										_npc[j][i].state=9;
										_npc[j][i].npcState=9;
									}else if(_npc[j][i].EnemyKind ==30 && i==1){
										_npc[j][i].isDead=false;
										_npc[j][i].posX=_npc[j][i].posX+150;
										_npc[j][i].onGroundX=_npc[j][i].onGroundX+150;
										_npc[j][i].state=0;
										_npc[j][i].npcState=0;
									}else if(_npc[j][i].EnemyKind ==30 && i>1){
										_npc[j][i].isDead=true;
										_npc[j][i].state=9;
										_npc[j][i].npcState=9;
									}else if(_npc[j][i].EnemyKind ==30 && i==0){
										_npc[j][i].isDead=false;
										_npc[j][i].state=64;
										_npc[j][i].npcState=64;
										_npc[j][i].setAnim(13, 0);
									}else if(_npc[j][i].AIKind ==3 && _npc[j][i].EnemyOrd==0){
										lift_count[0]=-1;
										lift_count[1]=1;
										enemy_count[17]++;
										//电梯的AI
										if(_npc[j][i].EnemyKind ==5){
											_npc[j][i].isHat=true;
											_npc[j][i].HatState=2;
										}
										_npc[j][i].isDead=false;
										Box_count[_npc[j][i].BoxOrd]=1;
										_npc[j][i].state=30;
										_npc[j][i].npcState=30;
									}else if(_npc[j][i].AIKind ==9 && _npc[j][i].EnemyOrd==0){
										lift_count[0]=-1;
										lift_count[1]=1;
										enemy_count[17]++;
										//电梯的AI
										if(_npc[j][i].EnemyKind ==5){
											_npc[j][i].isHat=true;
											_npc[j][i].HatState=2;
										}
										_npc[j][i].isDead=false;
										Box_count[_npc[j][i].BoxOrd]=1;
										_npc[j][i].state=30;
										_npc[j][i].npcState=30;
									}else{
										if (_npc[j][i].EnemyOrd == 0) {
											enemy_count[17]++;
											_npc[j][i].isDead = false;
											if (!(_npc[j][i].AIKind == 4
													|| _npc[j][i].AIKind == 8)) {
												_npc[j][i].state = 0;
												_npc[j][i].npcState = 0;
											} else {
												// AI kinds 4 and 8 start 24 pixels lower, in state
												// 25.
												_npc[j][i].posY = _npc[j][i].posY + 24;
												_npc[j][i].onGroundY = _npc[j][i].onGroundY + 24;
												_npc[j][i].state = 25;
												_npc[j][i].npcState = 25;
											}

										} else {
											
											_npc[j][i].isDead=true;
											_npc[j][i].state=9;
											_npc[j][i].npcState=9;
										}
									}
									gla.setNpcAnim(_npc[j][i]);
									// This indexes enemy_count by the entry number i, so layer 1
									// must have fewer entries than enemy_count.length.
									enemy_count[i]=50;
									enemy_count[15]=100;
									_npc[j][i].setOnGroundPos(_npc[j][i].posX	, _npc[j][i].posY	, _ground[0]);
								}
							}else if(i==0){
								planeX=160;
								planeY=130;
								_npc[j][0].setOnGroundPos(150	,-130	, _ground[0]);
								_npc[j][0].setBound(-640, -360, 640*2,360*2);
								_npc[j][0].setAnim(0, 0);
								_npc[j][0].bloodNum=_npc[j][0].bloodMax;
								_npc[j][0].isDead=false;
								_npc[j][0].npcState=50;
								_npc[j][0].flashTime=0;
								_npc[j][0].state=50;
							}else{
								_npc[j][i].setAnim(26, 0);
								_npc[j][i].isDead=false;
								_npc[j][i].setOnGroundPos(228, -130, _ground[0]);
								_npc[j][i].setBound(-640, -360, 640*2,360*2);
								_npc[j][i].bloodNum=_npc[j][i].bloodMax;
								_npc[j][i].npcState=64;
							}
						}
					}
				}
				// 20 slots, each a pair of ints. The value -1 marks a slot as empty.
				npc_be_hit=new int[20][2];
				UtilityTools.clearArray(npc_be_hit, -1);
				break;
			}
			case 11:
				UtilityTools.clearArray(bulletTrack, -1);
				UtilityTools.clearArray(btIndex, 0);
				UtilityTools.clearArray(num_array, -1);
				//任务计时和杀敌目标
				switch(missionKind){
					case 1:
						// A timed mission allows 60 seconds per level plus 60. For example,
						// gameLevel 2 gives 180.
						time=gameLevel*60+60;
						break;
					case 2:
						switch(map_25[stage_select_num[1]*25+stage_select_num[2]][5]){
							case 0:
								totalNum=18;
							break;
							case 1:
								totalNum=24;
								break;
							case 2:
								totalNum=30;
								break;	
							case 3:
								totalNum=40;
								break;
							case 4:
								totalNum=60;
								break;
							case 5:
								totalNum=80;
								break;
							default:
								break;
							}
						
							// Overrides are applied in this order: first-time players outside
							// teaching mode need only 12 kills, and the boss settings then replace
							// that value.
							if(sms_array[1] < 1 && !isTeach){
								totalNum=12;
							}
							
							if(boss_count == 1){
								totalNum=1;
							}else if(boss_count == 2){
								totalNum=100;
							}
						
					break;
					default:
						break;
				}
				//状态初始化--------------------------------------------
				temp_npc[4].setAnim(1, 0);
				temp_npc[4].isActivity=false;
				temp_npc[9].isActivity=false;
				temp_npc[11].setAnim(7, 0);
				temp_npc[11].isActivity=false;
				temp_npc[73].setAnim(2, 0);
				temp_npc[87].setAnim(2, 0);
				bloodMax=500;
				bloodNum=bloodMax;
				fire_mine_boom[0].setAnim(0, 0);
				tempNpcIndex=2;
				// Index 0 of drop_prop and drop_item is skipped and left as it is.
				for(int i=1;i<drop_prop.length;i++){
					drop_prop[i].isActivity=false;
				}
				
				for(int i=1;i<drop_item.length;i++){
					drop_item[i].isActivity=false;
				}
				isFever=false;
				killerInFever=0;
				feverTime=0;
				break;
			case 12:
				isScreenShake=false;//默认不震动
				isBeHit=false;//未被击中
				isSwitchBullet=false;
				planTime=0;
				// Higher item_level[3] shortens the bomb cooldown by 50 per level. For example,
				// level 2 gives 300. Levels above 8 would make it negative.
				boom_cd[1]=400-item_level[3]*50;
				boom_cd[0]=400-item_level[3]*50;
				isWordXAtStartPos[0]=true;
				killerNum=0;
				money_get=0;
				passResult=0;
				//记录开局时间
				missionStartTime = System.currentTimeMillis();
				isScrollTip=true;
				isWordXAtStartPos[1]=true;
				tipCount=0;
				// 加载战斗UI
				int i;
				String[] uiNames = {"/uidata/zhandou.uid", "/uidata/querentanchu1.uid"};
				int[][] uiLoad = new int[2][];
				uiLoad[0] = new int[]{0, -1};
				uiLoad[1] = new int[]{2, -1};
				loadUIRelation(uiNames, uiLoad, 1, null);
				ui_relation_size = 0;
				select_arr = -1;
				isLoadZhandou();
				// On a cleared stage that is not mission type 2 or 5, the stage-select and minimap
				// UI load first and the game goes to stage 5. Otherwise mission type 4 on an
				// uncleared stage goes to stage 8, and everything else goes to stage 1.
				if (stage_rms[stage_select_num[2]] == 1 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] != 2 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] != 5) {
					String[] uiNames2 = {"/uidata/fangxiang.uid", "/uidata/xuanguan0.uid", "/uidata/querentanchu.uid"};
					int[][] uiLoad2 = new int[3][];
					uiLoad2[0] = new int[]{0, -1};
					uiLoad2[1] = new int[]{2, -1};
					uiLoad2[2] = new int[]{2, -1};
					loadUIRelation(uiNames2, uiLoad2, 1, null);
					ui_relation_size = 0;
					select_arr = -1;
					
					//加载小地图图片
					for(int l=0;l<mini_image.length;l++){
						// Minimap images are loaded only if still null, so they survive between
						// loads. Index 22 is never loaded.
						if(mini_image[l]==null && l!=22){
							mini_image[l]=createImage("/minimap/"+l+".png");
						}
					}
					for(int k=0;k<arr_app.length;k++){
						temp_npc[k+12].setAnim(k, 0);
						if(arr_app[k]==1){
							temp_npc[k+12].isActivity=true;	
						}else{
							temp_npc[k+12].isActivity=false;
						}
					}
					//设置label地图列表的位置
					temp_npc[12].setPos(uBaseUI[ui_length-1].getUIFromTitle("label0").x+54, uBaseUI[ui_length-1].getUIFromTitle("label0").y+25);
					temp_npc[13].setPos(uBaseUI[ui_length-1].getUIFromTitle("label3").x+54, uBaseUI[ui_length-1].getUIFromTitle("label3").y+10);
					temp_npc[14].setPos(uBaseUI[ui_length-1].getUIFromTitle("label1").x+84, uBaseUI[ui_length-1].getUIFromTitle("label1").y+40);
					temp_npc[15].setPos(uBaseUI[ui_length-1].getUIFromTitle("label2").x+60+54, uBaseUI[ui_length-1].getUIFromTitle("label2").y+40);
					changeStage(5);
					passResult=1;
					minimapinit();
				} else if (stage_rms[stage_select_num[2]] != 1 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 4) {
					changeStage(8);

				} else {
					changeStage(1);
				}
				// Slots 76 to 84 are copies of slot 76. After that, for each kind-27 entry on
				// layer 1, slot 76+i is replaced. This assumes layer 1 has at most 9 entries, or
				// it will write into slots 85 and above.
				for ( i = 0; i < 9; i++) {
					if(i==0){
						temp_npc[i+76]=new Man(temp_img[17],temp_img_path[17],true,specific_img);
					}else{
						temp_npc[i+76]=new Man(temp_npc[76]);
					}
				}		
				for ( i = 0; i < _npc[1].length; i++) {
					if(_npc[1][i].EnemyKind==27){
						temp_npc[i+76]=new Man(temp_img[25],temp_img_path[25],false,specific_img,105);
					}
				}
				break;
			case 13:
				// The map's column 6 minus one selects the extra actor. A value of 0 gives -1,
				// which means none. boss_count 2 forces choice 2. The image index is that choice
				// plus 22.
				int temp_111=map_25[stage_select_num[1]*25+stage_select_num[2]][6]-1;
				if(boss_count==2) temp_111=2;
				//添加id为86，设置对应的图片路径即可
				if(temp_111>=0){
					if(temp_111==1){
						temp_npc[86]=new Man(temp_img[temp_111+22],temp_img_path[temp_111+22],true,specific_img,102);	
					}else{
						temp_npc[86]=new Man(temp_img[temp_111+22],temp_img_path[temp_111+22],true,specific_img);
					}
					
					if(temp_111==1){
						temp_npc[86].setPos(300,200);
						temp_npc[86].setOnGroundPos(300,200, _ground[0]);
						temp_npc[86].setBeHitArea(60,160);
					}else{
						temp_npc[86].setPos(250,160);
						temp_npc[86].setOnGroundPos(250,160, _ground[0]);
						temp_npc[86].setBeHitArea(120,160);
					}
				}
				break;
			case 15:
				// A new 7-slot array replaces any previous one. Only slot 6 is filled, and only in
				// teaching mode.
				temp_image=new Image[7];
				if(isTeach){
					temp_image[6] = UtilityTools.loadImage("/frame/new/zhucaidan");
				}
				break;
			default:
				break;
		}
	}

    boolean HP_USED;// 主角被npc攻击
    boolean isBigBoom;
    boolean isNpcBigBoom;
    boolean isTiaoDao;
    int[] gun_part;
    int[] hp_count;
    int shakeOffY;
    int[][] tempbulletTrack;
    boolean isScreenBlank;// 屏幕空白
    int move_count;
    int npcRefreshTime;// npc刷新时间
    int gun_temp_x;
    int gun_temp_y;

    private void gameUpData_0() {
        switch (gameStage) {
            case 1:// 游戏
            case 2:
                // A new tutorial prompt is only armed while no countdown is pending in
                // teach_count[1] or teach_count[2]. Setting teach_count[1] to 5 shows the popup
                // four frames later, when the count reaches 1.
                if (teach_count[2] != 0 || teach_count[1] != 0) {

                } else {
                    switch (teach_count[0]) {
                        case 0:
                            if (isTeach && mapIndex == 18) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 1:
                            if (killerNum >= totalNum && isTeach && mapIndex == 18) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 2:
                            if (isTeach && mapIndex == 19) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 3:
                            if (killerNum >= totalNum && isTeach) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 4:
                            if (isTeach && mapIndex == 21) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 5:
                            if (gun.state == 5 && isTeach) {
                                teach_count[1] = 5;
                            }
                            break;
                    }
                }
                if (teach_count[1] > 1) {
                    teach_count[1]--;
                }
                if (teach_count[1] == 1 && isTeach) {
                    ui_length = 2;
                    if (teach_count[0] == 3) {
                        // For tutorial step 3, the headshot count is put in front of the stored
                        // text. The result is written back into teach_str, so it stays.
                        teach_str[teach_count[0]] = "共爆头"
                                + hitHeadNum
                                + teach_str[teach_count[0]];
                    }
                    Log.e("test22", teach_str[teach_count[0]] + "");
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            teach_str[teach_count[0]]);
                    uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent(
                            "点击屏幕继续");
                    teach_count[1] = 0;
                    // The break ends this frame's update early while the tutorial popup is shown.
                    playerState = 15;
                    break;
                }
                if (gun.isGunStrengthen) {
                }
                // These counters stop at 1501 and 101 and never wrap.
                if (enemy_count[16] <= 1500) {
                    enemy_count[16]++;
                }
                if (enemy_count[15] <= 100) {
                    enemy_count[15]++;
                }
                missionCurrentTime = System.currentTimeMillis();
                // The previous frame's shake offset is removed before a new one is worked out and
                // added back, so posY never builds up drift. For example, fireTime 3 gives -3 and
                // fireTime 4 gives -4; any other fireTime gives 0.
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                _ground[0].posY += shakeOffY;

                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                if (isGUNTOUCH) {
                    gunTouch(gun_temp_x, gun_temp_y);
                }

                // 枪运动处理
                if (move_count == 0) {
                    gun.setSpeed(14);
                    gun.Move();
                }

                // 道具掉落
                gla.dropPropLogic(drop_prop);

                // 判断子弹数
                CheckBulletNum(2);
                // 使用医疗包
                if (HP_USED) {
                    // hp_count[0] counts medkit frames up to hp_count[1]. Frame 0 starts the heal
                    // animation on temp_npc[49]. The last frame adds 300 blood, capped at
                    // bloodMax.
                    if (hp_count[0] == hp_count[1]) {
                        HP_USED = false;
                        temp_npc[49].isActivity = false;
                        bloodNum += 300;
                        if (bloodNum > bloodMax) {
                            bloodNum = bloodMax;
                        }
                    } else {
                        switch (hp_count[0]) {
                            case 0:
                                temp_npc[49].setAnim(23, 2);
                                temp_npc[49].Frame_Index = 0;
                                temp_npc[49].ActionTime = 0;
                                temp_npc[49].isActivity = true;
                                break;
                        }
                        hp_count[0]++;
                    }
                }

                // 更换弹夹
                if (gun.bullet <= 0 && gun.state != 4) {
                    if (gun.cassette > 0) {
                        isSwitchBullet = true;
                        planTime++;
                        if (planTime > gun.cassettedown) {
                            planTime = 0;
                            if (gun.cassette >= gun.singleCassetteNum) {
                                gun.bullet = gun.singleCassetteNum;
                                // Reserve ammo is not spent during the tutorial, or when
                                // rms_array[86] is 2 or more. In those cases the magazine refills
                                // for free.
                                if (!isTeach && rms_array[86] < 2) {
                                    gun.cassette -= gun.singleCassetteNum;
                                }
                            } else {
                                // If the reserve holds less than one full magazine, all of it is
                                // loaded at once.
                                gun.bullet = gun.cassette;
                                if (!isTeach && rms_array[86] < 2) {
                                    gun.cassette = 0;
                                }
                            }
                            temp_npc[74].Frame_Index = 0;
                            isSwitchBullet = false;
                            temp_npc[74].isActivity = false;
                        } else {
                            temp_npc[74].upData();
                            temp_npc[74].isActivity = true;
                        }
                    }
                } else {
                    // A reload that has already begun keeps running even after bullet becomes
                    // positive, so it must finish before isSwitchBullet is cleared.
                    if (isSwitchBullet) {
                        if (gun.cassette > 0) {
                            isSwitchBullet = true;
                            planTime++;
                            if (planTime > gun.cassettedown) {
                                planTime = 0;
                                if (gun.cassette >= gun.singleCassetteNum) {
                                    gun.bullet = gun.singleCassetteNum;
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette -= gun.singleCassetteNum;
                                    }
                                } else {
                                    gun.bullet = gun.cassette;
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette = 0;
                                    }
                                }
                                temp_npc[74].Frame_Index = 0;
                                isSwitchBullet = false;
                                temp_npc[74].isActivity = false;
                            } else {
                                temp_npc[74].upData();
                                temp_npc[74].isActivity = true;
                            }
                        }
                    } else {
                        // When no reload is running, the reload indicator is hidden, and a player
                        // state of 13 is put back to 0.
                        temp_npc[74].Frame_Index = 0;
                        temp_npc[74].isActivity = false;
                        if (playerState == 13) {
                            playerState = 0;
                        }
                    }
                }
                // 血量自动回复
                if (bloodNum < bloodMax && gun.state == 5
                        && debuff_count[0] == 0 && bloodNum > 0) {
                    // missionCurrentTime comes from currentTimeMillis, so this lets through at
                    // most one tick per 5 ms.
                    if (missionCurrentTime - armorTime > 4L) {
                        armorTime = missionCurrentTime;
                        // When gun part 7 is fitted, each tick heals item_level[13] + 1 instead of
                        // 1.
                        if (gun_part[7] > 0) {
                            bloodNum += item_level[13] + 1;
                        } else {
                            bloodNum += 1;
                        }
                    }
                }
                // This cap applies to both the regeneration above and any healing from the medkit.
                if (bloodNum > bloodMax) {
                    bloodNum = bloodMax;
                }

                gla.boomLogic(fire_mine_boom);
                isBigBoom = false;
                isNpcBigBoom = false;

                isScreenBlank = false;
                // 爆炸效果显示
                if (temp_npc[4].isActivity) {
                    temp_npc[4].upData();
                    if (temp_npc[4].isAnimEnd) {
                        temp_npc[4].isActivity = false;
                    } else if (temp_npc[4].Frame_Index == 2) {
                        isBigBoom = true;
                    }
                }
                if (temp_npc[9].isActivity) {
                    temp_npc[9].upData();
                }
                // 处理时间和胜负判断

                if (gameStage != 2) {
                    switch (missionKind) {
                        case 0:
                            // The countdown loses one unit only on frames where state_count[8] is
                            // a multiple of 10.
                            if (time >= 0 && state_count[8] % 10 == 0) {
                                time--;
                                state_count[4] = 0;
                            }
                            // The warning threshold gets lower with level: level 0 gives 20, level
                            // 2 gives 12. playerState 11 is set only on the frame the warning
                            // first becomes active.
                            if (time <= (20 - gameLevel * 4)) {
                                if (!temp_npc[0].isActivity) {
                                    playerState = 11;
                                }
                                temp_npc[0].isActivity = true;
                            }
                            // In mission kind 0, running out of time fails the mission. In kinds 1
                            // and 4 below, surviving until the time runs out passes it.
                            if (time < 0) {
                                passResult = -1;
                            }
                            gla.oppositeMoveWidthOnScreenPos(temp_npc[0]);
                            break;
                        case 1:// 时间
                            if (time >= 0 && state_count[8] % 10 == 0) {
                                time--;
                                state_count[4] = 0;
                            }
                            if (time < 0) {
                                passResult = 1;
                            }
                            break;
                        case 2:// 杀敌
                            // When every enemy is dead, all group 1 NPCs are parked off screen at
                            // x = -1350 in state 9, so they stop acting.
                            if (killerNum >= totalNum) {// 杀敌任务完成
                                for (int i = 0; i < _npc[1].length; i++) {
                                    _npc[1][i].npcState = 9;
                                    _npc[1][i].posX = -1350;
                                }
                                passResult = 1;
                                break;
                            } else if (mapIndex == 21) {
                                // Map 21 also passes when the first enemy is in state 78 and has
                                // dropped below y = 320.
                                if (_npc[1][0].npcState == 78 && _npc[1][0].posY > 320) {
                                    passResult = 1;
                                }
                            }
                            break;
                        case 4:
                            if (time >= 0 && state_count[8] % 10 == 0) {
                                time--;
                                state_count[4] = 0;
                            }
                            for (int i = 0; i < _npc[1].length; i++) {
                                // At most one inactive NPC is woken per frame, and only when time
                                // divides evenly by npcRefreshTime. npcRefreshTime must not be 0,
                                // or the modulo throws ArithmeticException.
                                if (time % npcRefreshTime == 0) {
                                    if (!_npc[1][i].isActivity) {
                                        _npc[1][i].isActivity = true;
                                        break;
                                    }
                                }
                            }
                            temp_npc[0].MoveOnGround();
                            gla.oppositeMoveWidthOnScreenPos(temp_npc[0]);
                            // Once the attacker finishes animation 1, it counts as a hit on the
                            // player. Both animations are then reset to 0.
                            if (temp_npc[0].Actor_Index == 1 && temp_npc[0].isAnimEnd) {
                                if (bloodNum < 0) {
                                    bloodNum = 0;
                                }
                                isBeHit = true;
                                // 受伤动画开始
                                temp_npc[73].setAnim(0, 0);
                                temp_npc[0].setAnim(0, 0);
                            }

                            if (time < 0) {
                                passResult = 1;
                            }
                            break;
                        case 6:
                            if (_npc[1][0].bloodNum <= 0
                                    && _npc[1][0].isAnimEnd) {
                                passResult = 1;
                            }
                            break;
                    }
                    // 玩家是否死亡
                    if (bloodNum <= 0
                            && item_sum[4] <= 0) {// 死亡
                        passResult = -1;
                    }
                    // 判断是否显示成功，失败UI
                    if (passResult != 0) {
                        // The result screen waits until the explosion effect has ended. Kinds 0, 3
                        // and 5 show no win or lose banner.
                        if (!temp_npc[4].isActivity) {// 等爆炸特效放完再显示
                            if (missionKind != 0 && missionKind != 3
                                    && missionKind != 5) {
                                temp_npc[9].isActivity = true;
                                temp_npc[9].setAnim(passResult == 1 ? 1 : 0, 2);
                            }
                            changeStage(2);
                            gla.setStateCount(0, 0, 20);
                        }
                    }
                }
                int btLength = 0;// 子弹轨迹的个数
                // fireTime equal to fireTopFrame - 2 is the one frame per shot on which hits
                // count. Every hit test and the damage pass below are gated on this same frame, so
                // they stay in step.
                if (gun.fireTime == gun.fireTopFrame - 2) {
                    switch (gun.state) {
                        case 0:
                            btLength = 1;
                            tempbulletTrack[0][0] = gun.posX + gun.aimOffX + _ground[0].posX + UtilityTools.random(4);
                            tempbulletTrack[0][1] = gun.posY + gun.aimOffY + _ground[0].posY + UtilityTools.random(5);
                            break;
                        case 1:// 散弹枪
                            // The shotgun fills every track slot. Random(30, i) - 15 spreads each
                            // pellet about 15 px either side of the aim point, and random(4/5, i)
                            // adds a small jitter on top.
                            btLength = tempbulletTrack.length;
                            for (int i = 0; i < btLength; i++) {
                                tempbulletTrack[i][0] = gun.posX +
                                        gun.aimOffX +
                                        _ground[0].posX +
                                        UtilityTools.Random(30, i) - 15 +
                                        UtilityTools.random(4, i);
                                tempbulletTrack[i][1] = gun.posY
                                        + gun.aimOffY
                                        + _ground[0].posY
                                        + UtilityTools.Random(29, i) - 15
                                        + UtilityTools.random(5, i);
                            }
                            break;
                        case 3:
                            btLength = 1;
                            tempbulletTrack[0][0] = gun.posX + gun.aimOffX + _ground[0].posX + UtilityTools.random(4);
                            tempbulletTrack[0][1] = gun.posY + gun.aimOffY + _ground[0].posY + UtilityTools.random(5);
                            break;
                    }
                }

                for (int i = 0; i < _npc[0].length; i++) {
                    gla.nearNpcAI(_npc[0], i);
                    if (!_npc[0][i].isDead) {
                        if (gun.fireTime == gun.fireTopFrame - 2) {
                            gla.calculateBeHitNpc(_npc, npc_be_hit, 0, i);
                        }
                    }
                }

                for (int i = 0; i < _ground[0].map_rect_data[1].length; i++) {
                    if (gun.fireTime == gun.fireTopFrame - 2) {
                        gla.calculateBeHitNpc(_npc, npc_be_hit, -2, i);
                    }
                }
                // The crosshair is green by default and turns red when it is over a target this
                // frame.
                gun.aimColor = 0x00FF00;
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].isBeAim = false;
                    if (gun.state != 0 && gun.state != 3 && gun.state != 6) {
                        if (gun.state == 1) {
                            // NPCs with AIKind 3 or 9 that are in state 30 cannot be aimed at or
                            // hit.
                            if (((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                                    || _npc[1][i].npcState != 30)
                                    && !_npc[1][i].isDead
                                    && UtilityTools.isIntersectingRect(gun.posX
                                                    - 1 + gun.aimOffX,
                                            gun.posY - 1 + gun.aimOffY, 2, 2,
                                            _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY
                                                    + _npc[1][i].y_offy,
                                            _npc[1][i].beHitWidth,
                                            _npc[1][i].beHitHeight)) {
                                _npc[1][i].isBeAim = true;
                                gun.aimColor = 0xFF0000;
                            }
                            if (((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                                    || _npc[1][i].npcState != 30)
                                    && gun.fireTime == gun.fireTopFrame - 2
                                    && _npc[1][i].flashTime == 0
                                    && !_npc[1][i].isDead) {
                                gla.calculateBeHitNpc(_npc, npc_be_hit, 1, i);
                            }
                        }
                    } else if (((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                            || _npc[1][i].npcState != 30)
                            && _npc[1][i].flashTime == 0
                            && !_npc[1][i].isDead
                            && UtilityTools.isIntersectingRect(gun.posX
                                            - 1 + gun.aimOffX,
                                    gun.posY - 1 + gun.aimOffY, 2, 2,
                                    _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY
                                            + _npc[1][i].y_offy,
                                    _npc[1][i].beHitWidth,
                                    _npc[1][i].beHitHeight)) {
                        gun.aimColor = 0xFF0000;
                        _npc[1][i].isBeAim = true;
                        // Except for a state-30 NPC of kind 3 or 9 that is hit in the upper half
                        // of its hit box, isBeAim_num is set to 14 for gun 3 once
                        // stage_select_num[0] is at least 1, and to 7 otherwise, unless the NPC is
                        // in state 25.
                        if ((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                                || _npc[1][i].npcState != 30
                                || !UtilityTools.isIntersectingRect(gun.posX
                                                - 1 + gun.aimOffX,
                                        gun.posY - 1 + gun.aimOffY, 2, 2,
                                        _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY
                                                + _npc[1][i].y_offy,
                                        _npc[1][i].beHitWidth,
                                        _npc[1][i].beHitHeight / 2)) {
                            if (gun.state == 3
                                    && stage_select_num[0] >= 1) {
                                _npc[1][i].isBeAim_num = 14;
                            } else if (_npc[1][i].npcState != 25) {
                                _npc[1][i].isBeAim_num = 7;
                            }
                        }
                        // Only values from 6 to 12 count as a critical hit, so 7 is critical and
                        // 14 is not.
                        if (_npc[1][i].isBeAim_num >= 6 && _npc[1][i].isBeAim_num < 13) {
                            _npc[1][i].isCR = true;
                        } else {
                            _npc[1][i].isCR = false;
                        }
                        if (_npc[1][i].beAimCount > 0) {
                            _npc[1][i].beAimCount--;
                        }
                        if (gun.fireTime == gun.fireTopFrame - 2) {
                            // A critical hit kills outright unless the enemy kind is in this list.
                            // Kinds 2 and 5 take double damage instead. The remaining listed kinds
                            // take normal damage.
                            if (_npc[1][i].isCR
                                    && _npc[1][i].EnemyKind != 2
                                    && _npc[1][i].EnemyKind != 5
                                    && _npc[1][i].EnemyKind != 24
                                    && _npc[1][i].EnemyKind != 23
                                    && _npc[1][i].EnemyKind != 28
                                    && _npc[1][i].EnemyKind != 27
                                    && _npc[1][i].EnemyKind != 30
                                    && _npc[1][i].EnemyKind != 19
                                    && _npc[1][i].EnemyKind != 20
                                    && _npc[1][i].EnemyKind != 21
                                    && _npc[1][i].EnemyKind != 22) {
                                _npc[1][i].bloodNum = 0;
                                _npc[1][i].isBeHitHead = true;
                                _npc[1][i].isBeHit = true;
                                // A headshot kill blanks the screen for this frame. The flag is
                                // cleared again later in the stage update.
                                isScreenBlank = true;
                            } else if (_npc[1][i].isCR
                                    && _npc[1][i].EnemyKind != 24
                                    && _npc[1][i].EnemyKind != 23
                                    && _npc[1][i].EnemyKind != 28
                                    && _npc[1][i].EnemyKind != 30
                                    && _npc[1][i].EnemyKind != 27
                                    && _npc[1][i].EnemyKind != 30
                                    && _npc[1][i].EnemyKind != 19
                                    && _npc[1][i].EnemyKind != 20
                                    && _npc[1][i].EnemyKind != 21
                                    && _npc[1][i].EnemyKind != 22) {
                                _npc[1][i].double_damage = true;
                                gla.addNpc(npc_be_hit, 1, i);
                                _npc[1][i].beAimCount = 10;
                            } else {

                                gla.addNpc(npc_be_hit, 1, i);
                                _npc[1][i].beAimCount = 10;
                            }
                        }
                    } else {
                        _npc[1][i].beAimCount = 10;
                    }
                    // The hit flash lasts two frames before isBeHit clears.
                    if (_npc[1][i].isBeHit) {
                        _npc[1][i].flashTime++;
                        if (_npc[1][i].flashTime > 1) {
                            _npc[1][i].isBeHit = false;
                            _npc[1][i].flashTime = 0;
                        }
                    }
                    // Maps 44 to 46 also run the gate AI for every group 1 slot.
                    if (mapIndex == 44 || mapIndex == 45 || mapIndex == 46) {
                        gla.AutogateAI(i);
                    }
                    switch (_npc[1][i].EnemyKind) {
                        case 0:
                        case 1:
                            gla.PrisonerAI(_npc[1], i);
                            break;
                        case 2:
                            gla.PoliceAI(_npc[1], i);
                            break;
                        case 3:
                            gla.nurseEnemyAI(_npc[1], i);
                            break;
                        case 5:
                            gla.bossEnemyAI(_npc[1], i);
                            break;
                        case 7:
                            gla.bossEnemyAI(_npc[1], i);
                            break;
                        case 13:
                            gla.nearNpcAI(_npc[1], i);
                            break;
                        case 19:
                        case 20:
                            gla.trapBoomEnemyAI(_npc[1], i);
                            break;
                        case 21:
                        case 22:
                            gla.trapLightEnemyAI(_npc[1], i);
                            break;
                        case 23:
                        case 24:
                            gla.planeAI_2(_npc[1], i);
                            break;
                        case 27:
                            gla.StrongEnemyAI(_npc[1], i);
                            break;
                        case 28:
                        case 29:
                            // map_25 holds 25 rows per chapter, and its row index is chapter * 25
                            // + stage. For example, chapter 2, stage 3 reads row 53. Column 2
                            // equal to 4 makes kinds 28 and 29 use mengAI instead of tankAI.
                            if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 4) {
                                gla.mengAI(_npc[1], i);
                            } else {
                                gla.tankAI(_npc[1], i);
                            }
                            break;
                        case 30:
                            gla.nurseBossAI(_npc[1], i);
                            break;
                        default:
                            break;
                    }
                }
                for (int i = 0; i < _npc[2].length; i++) {
                    if (_npc[2][i].EnemyKind == 15) {
                        gla.LiftAI(_npc[2], i);
                    } else {
                        gla.nearNpcAI(_npc[2], i);
                    }
                    if (!_npc[2][i].isDead) {
                        if (gun.fireTime == gun.fireTopFrame - 2) {
                            gla.calculateBeHitNpc(_npc, npc_be_hit, 2, i);
                        }
                    }
                }
                gla.dropRun(drop_item, 0);
                for (int i = 0; i < _ground[0].map_rect_data[0].length; i++) {
                    if (gun.fireTime == gun.fireTopFrame - 2) {
                        gla.calculateBeHitNpc(_npc, npc_be_hit, -3, i);
                    }
                }
                for (int i = 0; i < _ground[0].map_rect_data[2].length; i++) {// 子弹轨迹
                    gla.calculateBulletTrack(btIndex,
                            bulletTrack, _ground[0].map_rect_data[2][i], 1,
                            tempbulletTrack, btLength);
                }

                // When boss_count is 2, the boss phase decides this instead: gla.boss_count[0]
                // being 1 or 5, or isTiaoDao, triggers slot 2.
                if (boss_count == 2) {
                    if (gla.boss_count[0] == 1
                            || gla.boss_count[0] == 5 || isTiaoDao) {
                        enemyTiaoDao(2);
                    }
                } else {
                    // Column 6 of the stage row turns the enemyTiaoDao call on; the value passed
                    // is column 6 minus 1. Column 2 equal to 5 turns it off.
                    if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][6] > 0
                            && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] != 5) {
                        enemyTiaoDao(map_25[stage_select_num[1] * 25 + stage_select_num[2]][6] - 1);
                    }
                }
                gla.numLogic(num_array);
                if (gun.fireTime == gun.fireTopFrame - 2) {
                    for (int i = 0; i < npc_be_hit.length; i++) {
                        int mark = npc_be_hit[i][0];
                    }
                    gla.calculateDamage(npc_be_hit);
                }
                // temp_npc slots 43 to 72 are effect sprites and are advanced every frame.
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                // After the result, state_count[0] counts frames until it equals state_count[10].
                // Music is released and the result sound starts only on the first frame.
                if (gameStage == 2) {
                    if (state_count[0] == state_count[10]) {
                        if (gun.state != 6) {
                            // Gun state 6 is never saved as the last used gun.
                            rms_array[14] = (byte) (gun.state);
                        }
                        if (passResult == 1) {

                            if (isTeach && mapIndex == 18) {
                                // The stage row is copied so that setting the mission index to 19
                                // does not change map_25.
                                int[] intTemp = new int[map_25[stage_select_num[1] * 25 + stage_select_num[2]].length];
                                for (int i = 0; i < intTemp.length; i++) {
                                    intTemp[i] = map_25[stage_select_num[1] * 25 + stage_select_num[2]][i];
                                }
                                // Tutorial map 18 leads into mission 19, and map 19 leads into
                                // mission 21.
                                intTemp[3] = 19;
                                gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];
                                gameMode = mission_array[intTemp[3]].gameMode;
                                missionKind = mission_array[intTemp[3]].missionKind;

                                groundColourIndex = mission_array[intTemp[3]].groundID;
                                groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                                        : 0);

                                mapIndex = mission_array[intTemp[3]].mapID;// 地图id

                                missionID = (byte) (mission_array[intTemp[3]].MainID);

                                gla.setStateCount(0, 0, 15);
                                playerState = 0;
                                realseUI();
                                hitHeadNum = 0;
                                changeState(GAME_RUN_INIT);

                            } else if (isTeach && mapIndex == 19) {
                                int[] intTemp = new int[map_25[stage_select_num[1] * 25 + stage_select_num[2]].length];
                                for (int i = 0; i < intTemp.length; i++) {
                                    intTemp[i] = map_25[stage_select_num[1] * 25 + stage_select_num[2]][i];
                                }
                                intTemp[3] = 21;
                                gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];
                                gameMode = mission_array[intTemp[3]].gameMode;
                                missionKind = mission_array[intTemp[3]].missionKind;

                                groundColourIndex = mission_array[intTemp[3]].groundID;
                                groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                                        : 0);

                                mapIndex = mission_array[intTemp[3]].mapID;// 地图id

                                missionID = (byte) (mission_array[intTemp[3]].MainID);

                                gla.setStateCount(0, 0, 15);
                                playerState = 0;
                                realseUI();
                                hitHeadNum = 0;
                                changeState(GAME_RUN_INIT);
                            } else if (isTeach && mapIndex == 21) {
                                changeState(GAME_TALK_INIT);
                                talk_type = 1;
                            } else if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 5
                                    && stage_rms[stage_select_num[2]] != 1) {
                                switch (stage_select_num[1]) {
                                    case 0:
                                        talk_type = 10;
                                        break;
                                    case 1:
                                        talk_type = 12;
                                        break;
                                    case 2:
                                        talk_type = 15;
                                        break;
                                    case 5:
                                        talk_type = 22;
                                        break;
                                    case 6:
                                        talk_type = 28;
                                        break;
                                    case 7:
                                        talk_type = 31;
                                        break;
                                    case 8:
                                        talk_type = 33;
                                        break;
                                    case 9:
                                        talk_type = 37;
                                        break;
                                    case 10:
                                        talk_type = 39;
                                        break;
                                    case 11:
                                        talk_type = 40;
                                        break;
                                    case 12:
                                        talk_type = 41;
                                        break;
                                    case 13:
                                        talk_type = 43;
                                        break;
                                }
                                talkGet();
                                TALK_IN_MAP = true;
                                // stage_rms marks the stage as done, so the story talk plays only
                                // on the first clear. Later clears take the branches further down.
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 5
                                    && stage_rms[stage_select_num[2]] == 1) {//打过的探索地图第二次进入没有ui
                                changeState(GAME_STAT_INIT);
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && map_25[stage_select_num[1] * 25
                                    + stage_select_num[2]][2] == 4) {
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(1);
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && stage_select_num[1] == 9
                                    && stage_select_num[2] == 24) {
                                talk_type = 34;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && stage_select_num[1] == 9
                                    && stage_select_num[2] == 23) {
                                talk_type = 35;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && stage_select_num[1] == 9
                                    && stage_select_num[2] == 17) {
                                talk_type = 36;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                            } else if (stage_rms[stage_select_num[2]] != 1 && stage_select_num[1] == 0 && stage_select_num[2] == 23) {
                                talkGet();
                                talk_type = 45;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else if (stage_rms[stage_select_num[2]] != 1 && stage_select_num[1] == 0 && stage_select_num[2] == 6) {
                                talk_type = 47;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else {
                                // Plain clears load the stage select UI, save progress, and reload
                                // minimap images.
                                String[] uiNames = {"/uidata/fangxiang.uid",
                                        "/uidata/xuanguan0.uid",
                                        "/uidata/querentanchu.uid"};
                                int[][] uiLoad = new int[3][];
                                uiLoad[0] = new int[2];
                                uiLoad[0][1] = -1;
                                uiLoad[1] = new int[]{2, -1};
                                uiLoad[2] = new int[]{2, -1};
                                loadUIRelation(uiNames, uiLoad, 1, null);
                                ui_relation_size = 0;
                                select_arr = -1;
                                stage_rms[stage_select_num[2]] = 1;
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                                savePlayer();
                                saveMission();
                                minimapinit();
                                if (teach_count[0] == 13) {
                                    teach_count[1] = 5;
                                }

                                for (int i = 0; i < mini_image.length; i++) {
                                    // Only missing images are created, and index 22 is never
                                    // loaded.
                                    if (mini_image[i] == null && i != 22) {
                                        mini_image[i] = createImage("/minimap/"
                                                + i + ".png");
                                    }
                                }
                            }
                        } else if (passResult == -1) {
                            savePlayer1();
                            gla.setStateCount(0, 0, 0);
                            changeStage(4);
                        }
                    } else {
                        if (state_count[0] == 0) {
                            if (passResult == 1) {
                                tools.releaseMusic();
                                gla.startSound(6, 1);
                            } else {
                                gla.startSound(7, 1);
                                tools.releaseMusic();

                            }
                        }
                        state_count[0]++;
                    }
                }
                break;
            case 4:
                // Once the countdown ends, missions of kind 0, 3 and 5 move on to game modes 4, 5
                // and 6 when passed. The other kinds go to state 61 on a pass and 17 on a fail.
                if (state_count[0] == state_count[10]) {
                    switch (missionKind) {
                        case 0:
                            if (passResult == 1) {
                                gameMode = 4;
                                gla.setStateCount(0, 0, 15);
                                changeState(GAME_RUN_INIT);
                            } else {
                                changeState(GAME_LOST_INIT);
                                gla.setStateCount(0, 0, 30);
                            }
                            gla.setStateCount(0, 0, 30);
                            break;
                        case 1:
                        case 2:
                        case 4:
                        case 6:
                            changeState(passResult == 1 ? GAME_MINIMAP_INIT : GAME_MAIN_MENU_INIT);
                            // Failing resets boss_count, so a retry starts at the first boss
                            // phase.
                            if (boss_count != 0 && passResult != 1) {
                                boss_count = 0;
                            }
                            break;
                        case 3:
                            if (passResult == 1) {
                                gameMode = 5;
                                gla.setStateCount(0, 0, 15);
                                changeState(GAME_RUN_INIT);
                            } else {
                                changeState(GAME_LOST_INIT);
                            }
                            gla.setStateCount(0, 0, 30);
                            break;
                        case 5:
                            if (passResult == 1) {
                                gameMode = 6;
                                gla.setStateCount(0, 0, 15);
                                changeState(GAME_RUN_INIT);
                            } else {
                                changeState(GAME_LOST_INIT);
                            }
                            gla.setStateCount(0, 0, 30);
                            break;
                    }
                } else {
                    state_count[0]++;
                }
                break;
            case 5:
                // Tutorial popups run in order 13, 14, 15, 16. Each one shows text from the tanchu
                // table and sets a two-frame countdown.
                if (teach_count[1] > 1 && ui_length == 1) {
                    teach_count[1]--;
                } else if ((teach_count[1] == 1 && teach_count[0] == 13)) {
                    teach_count[1] = 0;
                    teach_count[1] = 2;
                    ui_length = 3;
                    tanchu_type = 12;
                    teach_count[0] = 14;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            tanchu[tanchu_type]);
                } else if ((teach_count[1] == 1 && teach_count[0] == 14)) {
                    teach_count[1] = 0;
                    teach_count[1] = 2;
                    ui_length = 3;
                    tanchu_type = 13;
                    teach_count[0] = 15;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            tanchu[tanchu_type]);
                } else if ((teach_count[1] == 1 && teach_count[0] == 15)) {
                    teach_count[1] = 2;
                    ui_length = 3;
                    tanchu_type = 14;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            tanchu[tanchu_type]);
                    teach_count[0] = 16;
                }
                temp_npc[12].upData();
                temp_npc[13].upData();
                temp_npc[14].upData();
                temp_npc[15].upData();
                break;
            case 6:
                // Columns 7 to 10 of the stage row switch reward icons 0 to 3 on or off. They use
                // temp_npc slots 50 to 53.
                for (int i = 0; i < 4; i++) {
                    if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][i + 7] == 1) {
                        temp_npc[i + 43 + 7].Actor_Index = 30 + i;
                        temp_npc[i + 43 + 7].isActivity = true;
                        temp_npc[i + 43 + 7].upData();
                    } else {
                        temp_npc[i + 43 + 7].Actor_Index = 22;
                        temp_npc[i + 43 + 7].Frame_Index = 0;
                        temp_npc[i + 43 + 7].isActivity = false;
                    }
                }
                break;
            case 7:
                missionCurrentTime = System.currentTimeMillis();
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                shakeOffY = 0;
                // Stage 7 plays a scripted scene in which state_count[0] is the step. When it
                // reaches state_count[10], the NPC states are fixed and play goes back to stage 1.
                if (state_count[0] == state_count[10]) {
                    // NPC 0's final state depends on whether it is already in one of these states:
                    // those get 85, all others get 86.
                    if (_npc[1][0].npcState != 62
                            && _npc[1][0].npcState != 51
                            && _npc[1][0].npcState != 50
                            && _npc[1][0].npcState != 52
                            && _npc[1][0].npcState != 61
                            && _npc[1][0].npcState != 69
                            && _npc[1][0].npcState != 63
                            && _npc[1][0].npcState != 70
                            && _npc[1][0].npcState != 75) {
                        _npc[1][0].npcState = 86;
                    } else {
                        _npc[1][0].npcState = 85;
                    }
                    _npc[1][1].npcState = 64;
                    gun.setKeyCodeState(0);
                    _ground[0].setKeyCodeState(0);
                    _npc[1][2].speedX = 0;
                    _npc[1][2].setKeyCodeState(0);
                    _npc[1][2].setOnGroundPos(920 - 400, 100, _ground[0]);
                    _npc[1][0].enemyStateCounter[0] = 0;
                    _npc[1][0].enemyStateCounter[10] = 10;
                    gameStage = 1;
                } else {
                    switch (state_count[0]) {
                        case 0:
                            _npc[1][1].setAnim(32, 0);
                            _npc[1][0].speedX = 0;
                            _npc[1][2].setAnim(24, 0);
                            _npc[1][2].onGroundX = 920 - 500;
                            _npc[1][2].onGroundY = 100;
                            break;
                        case 7:
                            if (_ground[0].posX < _ground[0].width - 640) {
                                if ((_ground[0].posX <= 0 && gun.posX <= 320)
                                        || (_ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640)) {
                                    gun.setKeyCodeState(6);
                                    _ground[0].setKeyCodeState(0);
                                } else {
                                    _ground[0].setKeyCodeState(6);
                                    gun.setKeyCodeState(0);
                                }
                            }
                            break;
                        case 8:
                            _npc[1][2].setAnim(36, 2);
                            break;
                        case 24:
                            _npc[1][2].setAnim(26, 0);
                            break;
                        case 25:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                _ground[0].setKeyCodeState(0);
                                gun.setKeyCodeState(4);
                            } else {
                                _ground[0].setKeyCodeState(4);
                                gun.setKeyCodeState(0);
                            }
                            _npc[1][2].speedX = -14;
                            _npc[1][2].setKeyCodeState(6);
                            break;
                        case 26:
                            _npc[1][2].speedX = 0;
                            // The 1500 damage uses the same state test as above, and the resulting
                            // blood is never below 0.
                            if (_npc[1][0].npcState != 62
                                    && _npc[1][0].npcState != 51
                                    && _npc[1][0].npcState != 50
                                    && _npc[1][0].npcState != 52
                                    && _npc[1][0].npcState != 61
                                    && _npc[1][0].npcState != 69
                                    && _npc[1][0].npcState != 63
                                    && _npc[1][0].npcState != 70
                                    && _npc[1][0].npcState != 75) {
                                _npc[1][0].setAnim(31, 2);
                                _npc[1][0].bloodNum -= 1500;
                                if (_npc[1][0].bloodNum < 0) {
                                    _npc[1][0].bloodNum = 0;
                                }
                                _npc[1][0].npcState = 84;
                            } else {
                                _npc[1][0].setAnim(30, 2);
                                _npc[1][0].bloodNum -= 1500;
                                if (_npc[1][0].bloodNum < 0) {
                                    _npc[1][0].bloodNum = 0;
                                    _npc[1][0].npcState = 78;
                                }
                            }
                            _npc[1][2].setAnim(27, 2);
                            isScreenBlank = true;
                            // Cases 26 to 35 fall through into the shared scroll code. On steps 26
                            // to 28, shakeOffY keeps the last value assigned.
                            shakeOffY = 10;
                        case 27:
                            shakeOffY = 8;
                        case 28:
                            shakeOffY = 5;
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                gun.setKeyCodeState(4);
                                _ground[0].setKeyCodeState(0);
                            } else {
                                _ground[0].setKeyCodeState(4);
                                gun.setKeyCodeState(0);
                            }
                            break;
                    }
                    // The script waits at step 7 until the ground has scrolled to its right end.
                    // It waits at step 25 until NPC 2 is more than 240 px right of NPC 1.
                    if ((state_count[0] == 7 && _ground[0].posX < _ground[0].width - 640)
                            || (state_count[0] == 25 && _npc[1][2].posX > _npc[1][1].posX + 240)) {

                    } else {
                        state_count[0]++;
                    }
                }
                _ground[0].posY += shakeOffY;
                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                gun.Move();
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].MoveOnGround();
                    _npc[1][i].upData();
                    // Screen position is the ground position minus the camera offset.
                    _npc[1][i].setPos(_npc[1][i].onGroundX - _ground[0].posX,
                            _npc[1][i].onGroundY - _ground[0].posY);

                }
                isScreenBlank = false;
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                break;
            case 8:
                missionCurrentTime = System.currentTimeMillis();
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                shakeOffY = 0;
                // Stage 8 is a shorter scene. At its end it returns to play and loads talk 19.
                if (state_count[0] == state_count[10]) {
                    gun.setKeyCodeState(0);
                    _ground[0].setKeyCodeState(0);
                    gameStage = 1;
                    TALK_IN_MAP = true;
                    talk_type = 19;
                    quickLoad(1);
                } else {
                    switch (state_count[0]) {
                        case 0:
                            _npc[1][0].npcState = 66;
                            _npc[1][0].setAnim(32, 0);
                            _npc[1][0].speedX = 0;
                            _npc[1][1].setAnim(24, 0);
                            _npc[1][1].onGroundX = 920 - 600;
                            _npc[1][1].onGroundY = 100;
                            break;
                        case 7:
                            if (_ground[0].posX < _ground[0].width - 640) {
                                if ((_ground[0].posX <= 0 && gun.posX <= 320)
                                        || (_ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640)) {
                                    gun.setKeyCodeState(6);
                                    _ground[0].setKeyCodeState(0);
                                } else {
                                    _ground[0].setKeyCodeState(6);
                                    gun.setKeyCodeState(0);
                                }
                            }
                            break;
                        case 8:
                            _npc[1][1].setAnim(36, 2);
                            break;
                        case 24:
                            _npc[1][1].setAnim(24, 0);
                            break;
                        case 25:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                _ground[0].setKeyCodeState(0);
                                gun.setKeyCodeState(4);
                            } else {
                                _ground[0].setKeyCodeState(4);
                                gun.setKeyCodeState(0);
                            }
                            break;
                        case 26:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                gun.setKeyCodeState(4);
                                _ground[0].setKeyCodeState(0);
                            } else {
                                _ground[0].setKeyCodeState(4);
                                gun.setKeyCodeState(0);
                            }
                            break;
                    }
                    // Step 25 here waits until NPC 0 is left of x = 10.
                    if ((state_count[0] == 7 && _ground[0].posX < _ground[0].width - 640)
                            || (state_count[0] == 25 && _npc[1][0].posX >= 10)) {

                    } else {
                        state_count[0]++;
                    }
                }
                _ground[0].posY += shakeOffY;
                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                gun.Move();
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].MoveOnGround();
                    _npc[1][i].upData();
                    _npc[1][i].setPos(_npc[1][i].onGroundX - _ground[0].posX,
                            _npc[1][i].onGroundY - _ground[0].posY);

                }
                isScreenBlank = false;
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                break;
            case 9:
                missionCurrentTime = System.currentTimeMillis();
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                shakeOffY = 0;
                // At the end of the stage 9 scene, the mission is marked as passed, and the normal
                // stage 1 code shows the result.
                if (state_count[0] == state_count[10]) {
                    passResult = 1;
                    gameStage = 1;
                } else {
                    switch (state_count[0]) {
                        case 0:
                            _npc[1][0].setAnim(32, 0);
                            _npc[1][0].speedX = 0;
                            _npc[1][1].setAnim(24, 0);
                            _npc[1][1].onGroundX = 920 - 600;
                            _npc[1][1].onGroundY = 110;
                            break;
                        case 7:
                            if (_ground[0].posX < _ground[0].width - 640) {
                                if ((_ground[0].posX <= 0 && gun.posX <= 320)
                                        || (_ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640)) {
                                    gun.setKeyCodeState(6);
                                    _ground[0].setKeyCodeState(0);
                                } else {
                                    _ground[0].setKeyCodeState(6);
                                    gun.setKeyCodeState(0);
                                }
                            }
                            break;
                        case 8:
                            _npc[1][1].setAnim(36, 2);
                            break;
                        case 24:
                            _npc[1][1].setAnim(26, 0);
                            break;
                        case 25:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                _ground[0].setKeyCodeState(0);
                                gun.setKeyCodeState(4);
                            } else {
                                _ground[0].setKeyCodeState(4);
                                gun.setKeyCodeState(0);
                            }
                            _npc[1][1].speedX = -14;
                            _npc[1][1].setKeyCodeState(6);
                            break;
                        case 26:
                            _npc[1][1].speedX = 0;
                            _npc[1][1].ActionTime = 0;
                            _npc[1][1].setAnim(35, 2);
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                gun.setKeyCodeState(4);
                                _ground[0].setKeyCodeState(0);
                            } else {
                                _ground[0].setKeyCodeState(4);
                                gun.setKeyCodeState(0);
                            }
                            break;
                    }
                    if (!(state_count[0] == 7 && _ground[0].posX < _ground[0].width - 640)) {
                        // At step 25 in stage 9, NPC 0 is held at 1 blood in state 64 until NPC 1
                        // gets near. Only after that does the script move on.
                        if (state_count[0] == 25 && _npc[1][1].posX > _npc[1][0].posX + 10) {
                            _npc[1][0].bloodNum = 1;
                            _npc[1][0].npcState = 64;
                        } else {
                            state_count[0]++;
                        }
                    }
                }
                _ground[0].posY += shakeOffY;
                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                gun.Move();
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].MoveOnGround();
                    _npc[1][i].upData();
                    _npc[1][i].setPos(_npc[1][i].onGroundX - _ground[0].posX,
                            _npc[1][i].onGroundY - _ground[0].posY);

                }
                isScreenBlank = false;
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                break;
            default:
                break;
        }
    }


    int gun_old_state;
    public byte[] att_temp;
    int gun_speed_temp_x;
    int gun_speed_temp_y;
    int ground_speed_temp_x1;
    int ground_speed_temp_y1;
    int move_temp_x;
    int move_temp_y;
    int move_temp_x1;
    int move_temp_y1;
    int move_temp_x2;
    int move_temp_y2;
    int move_temp_x3;
    int move_temp_y3;
    int aimTargetId;
    int hasAttTier1;
    int hasAttTier2;
    int hasAttTier3;
    boolean aimTargetFound;
    boolean isAimLocked;
    boolean isAimCandidate;
    boolean test1;

    private void gameUpData_1() {
    }

    private void gameGraphics_0(Graphics g) {
        canvas.gamePaint_0(g);
    }

    private void gameGraphics_1(Graphics g) {
        canvas.gamePaint_1(g);
        // The talk text is skipped while the top UI layer is the querentanchu2 dialog, but the
        // talk picture is still drawn.
        if (!ui_now_name[ui_length - 1].equals("/uidata/querentanchu2.uid")) {
            paintTalk_str(talk_type, talk_ord);
        }
        g.setColor(0);
        canvas.paintTalk_Pic1(g);
    }

    /**
     * Glides the aim toward an offset over five calls. move_count 0 moves by half the offset and
     * move_count 2 by the full offset; calls 1 and 3 repeat the previous step, and call 4 repeats
     * it too and then ends the glide. The gun speed is saved first and restored afterwards, so
     * normal movement is unaffected.
     */
    private void AutoMove(int tempx, int tempy) {
        test1 = true;
        gun_speed_temp_x = gun.speedX;
        gun_speed_temp_y = gun.speedY;

        if (move_count == 0) {
            ground_speed_temp_x1 = tempx / 2;
            ground_speed_temp_y1 = tempy / 2;
        } else if (move_count == 2) {
            ground_speed_temp_x1 = tempx;
            ground_speed_temp_y1 = tempy;
        }

        gun.speedX = ground_speed_temp_x1;
        gun.speedY = ground_speed_temp_y1;
        gun.MoveUseSpeed();

        // When the glide ends, isAimLocked is cleared and aimTargetId is set to -1, which releases the lock
        // that gameKey_0 checks each frame.
        if (move_count == 4) {
            test1 = false;
            move_count = 0;
            isAimLocked = false;
            aimTargetId = -1;
        } else {
            move_count++;
        }

        gun.speedX = gun_speed_temp_x;
        gun.speedY = gun_speed_temp_y;
        move_temp_x = move_temp_y = 0;
    }

    // Picks the nearest living enemy lying in the given direction as the auto-aim target
    private void AutoMoveKey(int direction) {
        test1 = true;
        // First pass only records which att_temp tiers (1, 2, 3) occur among the enemies; hasAttTier1..hasAttTier3
        // are cleared again at the end, so each call starts fresh.
        for (int i = 0; i < _npc[1].length; i++) {
            if (att_temp[i] == 3) {
                hasAttTier3 = 1;
                continue;
            }

            if (att_temp[i] == 2) {
                hasAttTier2 = 1;
                continue;
            }

            if (att_temp[i] == 1) {
                hasAttTier1 = 1;
            }
        }

        for (int i = 0; i < _npc[1].length; i++) {
            // Skips a living enemy the 2x2 aim point already overlaps, so the crosshair jumps
            // onward rather than locking onto the current target again.
            if (!_npc[1][i].isDead && UtilityTools.isIntersectingRect(gun.posX - 1 + gun.aimOffX, gun.posY - 1 + gun.aimOffY, 2, 2, _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY + _npc[1][i].y_offy, _npc[1][i].beHitWidth, _npc[1][i].beHitHeight)) {
                continue;
            }
            // Only enemies that are alive, on screen horizontally (posX 0..230) and not in states
            // 25..29 or 38..41 qualify; kind 20 qualifies only while in state 0, and AI kind 3 is
            // skipped while in state 30.
            if (_npc[1][i].npcState != 38 && _npc[1][i].npcState != 39 && _npc[1][i].npcState != 40 && _npc[1][i].npcState != 41 && (_npc[1][i].npcState == 0 || _npc[1][i].EnemyKind != 20) && (_npc[1][i].npcState < 25 || _npc[1][i].npcState > 29) && _npc[1][i].posX >= 0 && _npc[1][i].posX <= 230 && (_npc[1][i].AIKind != 3 || _npc[1][i].npcState != 30) && !_npc[1][i].isDead && !temp1) {
                // Direction filter, all measured from the aim point: 0 keeps enemies whose posY is
                // at or below it, 1 keeps those at or above, 2 keeps those at or left of it, 3
                // keeps those at or right of it.
                if ((_npc[1][i].posY - (gun.posY - 1 + gun.aimOffY) < 0 || direction != 0) && (_npc[1][i].posY - (gun.posY - 1 + gun.aimOffY) > 0 || direction != 1) && (_npc[1][i].posX - (gun.posX - 1 + gun.aimOffX) < 0 || direction != 2) && (_npc[1][i].posX - (gun.posX - 1 + gun.aimOffX) > 0 || direction != 3)) {
                    // Priority tiers: kind 20 always qualifies; otherwise only the lowest att_temp
                    // tier (1 before 2 before 3) present on the level qualifies, and with no tier
                    // present every enemy qualifies.
                    if (_npc[1][i].EnemyKind == 20) {
                        isAimCandidate = true;
                    } else if (hasAttTier1 == 1 && att_temp[i] == 1) {
                        isAimCandidate = true;
                    } else if (hasAttTier1 != 1 && hasAttTier2 == 1 && att_temp[i] == 2) {
                        isAimCandidate = true;
                    } else if (hasAttTier1 != 1 && hasAttTier2 != 1 && hasAttTier3 == 1 && att_temp[i] == 3) {
                        isAimCandidate = true;
                    } else if (hasAttTier1 != 1 && hasAttTier2 != 1 && hasAttTier3 != 1) {
                        isAimCandidate = true;
                    }
                }

                if (isAimCandidate) {
                    // The first qualifying enemy seeds the best offset, so later candidates are
                    // compared against a real distance rather than against zero.
                    if (!aimTargetFound) {
                        move_temp_x = _npc[1][i].posX - (gun.posX - 1 + gun.aimOffX);
                        move_temp_y = _npc[1][i].posY - (gun.posY - 1 + gun.aimOffY);
                        aimTargetFound = true;
                        aimTargetId = i;
                    }

                    move_temp_x1 = _npc[1][i].posX - (gun.posX - 1 + gun.aimOffX);
                    move_temp_y1 = _npc[1][i].posY - (gun.posY - 1 + gun.aimOffY);
                    move_temp_x2 = move_temp_x1;
                    move_temp_y2 = move_temp_y1;
                    move_temp_x3 = move_temp_x;
                    move_temp_y3 = move_temp_y;

                    if (move_temp_x1 < 0) {
                        move_temp_x2 = 0 - move_temp_x1;
                    }

                    if (move_temp_y1 < 0) {
                        move_temp_y2 = 0 - move_temp_y1;
                    }

                    if (move_temp_x < 0) {
                        move_temp_x3 = 0 - move_temp_x;
                    }

                    if (move_temp_y < 0) {
                        move_temp_y3 = 0 - move_temp_y;
                    }

                    // Keeps the candidate with the smaller Manhattan distance, e.g. offset (-30,
                    // 40) gives 70 and replaces a stored (50, 50) giving 100; a candidate at
                    // distance 0 never replaces the current one.
                    if (move_temp_x3 + move_temp_y3 > move_temp_x2 + move_temp_y2 && move_temp_x2 + move_temp_y2 != 0) {
                        move_temp_x = move_temp_x1;
                        move_temp_y = move_temp_y1;
                        aimTargetId = i;
                    }

                    isAimCandidate = false;
                }
            }
        }
        hasAttTier1 = 0;
        hasAttTier2 = 0;
        hasAttTier3 = 0;
    }

    private void gameKey_0() {
        // This test is always true, because gameStage cannot equal 7, 8 and 9 at the same time;
        // only the stage-10 check below actually gates the branch.
        if (gameStage != 7 || gameStage != 8 || gameStage != 9) {
            if (gameStage != 10) {
                int shuju;

                // boom_cd[0] counts frames up to boom_cd[1]. The grenade branch needs it to have
                // reached that value and resets it to 0 after a throw.
                if (boom_cd[0] < boom_cd[1]) {
                    boom_cd[0] += 1;
                }

                // While a target is locked (isAimLocked with a valid aimTargetId), the aim keeps gliding
                // toward the centre of its hit box every frame. The offset is recomputed each
                // frame because the enemy may move.
                if (aimTargetId != -1 && isAimLocked) {
                    if (!_npc[1][aimTargetId].isDead) {
                        move_temp_x = _npc[1][aimTargetId].posX - (gun.posX - 1 + gun.aimOffX);
                        move_temp_y = _npc[1][aimTargetId].posY - (gun.posY - 1 + gun.aimOffY);
                        // The half width and height plus the offset aim at the middle of the hit
                        // box rather than at its origin.
                        AutoMove(move_temp_x + _npc[1][aimTargetId].beHitWidth / 2 + _npc[1][aimTargetId].x_offx, move_temp_y + _npc[1][aimTargetId].beHitHeight / 2 + _npc[1][aimTargetId].y_offy);
                    }
                }

                temp1 = false;
                // Key states are cleared every frame, so movement only continues while a direction
                // key is reported.
                if (gun != null) {
                    gun.setKeyCodeState(0);
                    gun.oldKeyCodeState = 0;
                    gun.AimKeyCodeState = 0;
                    gun.isMove = false;
                }

                if (_ground[0] != null) {
                    _ground[0].setKeyCodeState(0);
                }

                // Maps directions 0..3 to codes -1..-4. Those codes are the key_type values tested
                // below, assuming key_press stores them there.
                shuju = 0;
                if (GameKey.getInstance(transType).getDirection() == 0) {
                    shuju = -1;
                } else if (GameKey.getInstance(transType).getDirection() == 1) {
                    shuju = -2;
                } else if (GameKey.getInstance(transType).getDirection() == 2) {
                    shuju = -3;
                } else if (GameKey.getInstance(transType).getDirection() == 3) {
                    shuju = -4;
                }

                if (shuju == -1 || shuju == -2 || shuju == -3 || shuju == -4) {
                    key_press(shuju);
                }

                if (GameKey.getInstance(transType).getKeyOnce(6)) {
                    changeState(GAME_PAUSE_INIT);
                } else if (GameKey.getInstance(transType).getKeyOnce(7)) {
                    if (!isTeach && ui_length == 1) {
                        changeState(GAME_PAUSE_RIGHT_INIT);
                    }
                }

                if (gameStage != 5 && gameStage != 2 && gameStage != 4) {
                    // Manual movement is handled only when no auto-aim glide is running, or when
                    // its target has died.
                    if (aimTargetId == -1 || !isAimLocked || _npc[1][aimTargetId].isDead) {
                        key_move = 0;
                        isAimLocked = false;

                        // key_move is set to 0 just above, so key_keep counts up to 10 and the
                        // key_move == 1 branch (auto-aim by direction) cannot run from here.
                        if (key_keep < 10 && key_move == 0) {
                            key_keep++;
                        } else if (key_move != 0) {
                            key_keep = 0;
                        }

                        if (key_move == 1) {
                            // If a target lies in the pressed direction, the aim starts gliding to
                            // it; if not, the gun or ground moves normally.
                            if (key_type == -1) {
                                AutoMoveKey(0);
                                if (!aimTargetFound) {
                                    gun.isMove = true;
                                    // Upward movement stops once both the ground and the gun have
                                    // reached their MinY limits.
                                    if (_ground[0].posY >= _ground[0].MinY && gun.posY <= gun.MinY) {
                                        gun.setKeyCodeState(0);
                                    } else {
                                        gun.setKeyCodeState(2);
                                    }
                                } else {
                                    aimTargetFound = false;
                                    isAimLocked = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][aimTargetId].beHitWidth / 2 + _npc[1][aimTargetId].x_offx, move_temp_y + _npc[1][aimTargetId].beHitHeight / 2 + _npc[1][aimTargetId].y_offy);
                                }
                            } else if (key_type == -2) {
                                AutoMoveKey(1);
                                if (!aimTargetFound) {
                                    gun.isMove = true;
                                    if (_ground[0].posY <= 0 && gun.posY == gun.MinY) {
                                        gun.setKeyCodeState(0);
                                        _ground[0].setKeyCodeState(8);
                                    } else {
                                        _ground[0].setKeyCodeState(0);
                                        gun.setKeyCodeState(8);
                                    }
                                } else {
                                    aimTargetFound = false;
                                    isAimLocked = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][aimTargetId].beHitWidth / 2 + _npc[1][aimTargetId].x_offx, move_temp_y + _npc[1][aimTargetId].beHitHeight / 2 + _npc[1][aimTargetId].y_offy);
                                }
                            } else if (key_type == -3) {
                                AutoMoveKey(2);
                                if (!aimTargetFound) {
                                    gun.isMove = true;
                                    // At either horizontal edge of the ground (its width minus
                                    // 640) the gun itself moves and the ground stays put; in
                                    // between, the ground scrolls and the gun holds still.
                                    if (_ground[0].posX <= 0 && gun.posX >= 0 || _ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320) {
                                        gun.setKeyCodeState(4);
                                        _ground[0].setKeyCodeState(0);
                                    } else {
                                        _ground[0].setKeyCodeState(4);
                                        gun.setKeyCodeState(0);
                                    }
                                } else {
                                    aimTargetFound = false;
                                    isAimLocked = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][aimTargetId].beHitWidth / 2 + _npc[1][aimTargetId].x_offx, move_temp_y + _npc[1][aimTargetId].beHitHeight / 2 + _npc[1][aimTargetId].y_offy);
                                }
                            } else if (key_type == -4) {
                                AutoMoveKey(3);
                                if (!aimTargetFound) {
                                    gun.isMove = true;
                                    if (_ground[0].posX <= 0 && gun.posX <= 320 || _ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640) {
                                        gun.setKeyCodeState(6);
                                        _ground[0].setKeyCodeState(0);
                                    } else {
                                        _ground[0].setKeyCodeState(6);
                                        gun.setKeyCodeState(0);
                                    }
                                } else {
                                    aimTargetFound = false;
                                    isAimLocked = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][aimTargetId].beHitWidth / 2 + _npc[1][aimTargetId].x_offx, move_temp_y + _npc[1][aimTargetId].beHitHeight / 2 + _npc[1][aimTargetId].y_offy);
                                }
                            }

                            // key_type is reset to 1, which matches no direction code, so a
                            // direction acts only once until it is reported again.
                            key_move = -1;
                            key_keep = 0;
                            key_type = 1;
                            key_type_last = 1;
                        } else if (key_move == 0) {
                            if (key_type == -1) {
                                gun.isMove = true;
                                gun.setKeyCodeState(2);
                            } else if (key_type == -2) {
                                gun.isMove = true;
                                _ground[0].setKeyCodeState(0);
                                gun.setKeyCodeState(8);
                            } else if (key_type == -3) {
                                gun.isMove = true;
                                if (_ground[0].posX <= 0 && gun.posX >= 0 || _ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320) {
                                    gun.setKeyCodeState(4);
                                    _ground[0].setKeyCodeState(0);
                                } else {
                                    _ground[0].setKeyCodeState(4);
                                    gun.setKeyCodeState(0);
                                }
                            } else if (key_type == -4) {
                                gun.isMove = true;
                                if (_ground[0].posX <= 0 && gun.posX <= 320 || _ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640) {
                                    gun.setKeyCodeState(6);
                                    _ground[0].setKeyCodeState(0);
                                } else {
                                    _ground[0].setKeyCodeState(6);
                                    gun.setKeyCodeState(0);
                                }
                            }

                            key_move = -1;
                            key_keep = 0;
                            key_type = 1;
                            key_type_last = 1;
                        }
                    }

                    if (GameKey.getInstance(transType).getKey(5) && !isSwitchBullet) {

                        if (gun.state == 0) {
                            if (gun.bullet > 0) {
                                // The M4A1 fires automatically while the fire key is held: a shot
                                // in the last two frames of the cooldown re-arms at fireTopFrame -
                                // 1, which lets held fire chain shots.
                                if (gun.fireTime <= 2 && gun.fireTime > 0) {
                                    gun.fireTime = gun.fireTopFrame - 1;
                                    gun.bullet--;
                                    bulletM4A1--;

                                    tools.playMusic(1, volume, 1);
                                } else if (gun.fireTime == 0) {
                                    gun.fireTime = gun.fireTopFrame;
                                    gun.bullet--;
                                    bulletM4A1--;

                                    tools.playMusic(1, volume, 1);

                                    gla.teachTest(0);
                                }
                            }
                        } else if (gun.state == 1) {
                            if (gun.bullet > 0 && gun.fireTime == 0) {
                                gun.fireTime = gun.fireTopFrame;
                                gun.bullet--;
                                bulletShotgun--;

                                tools.playMusic(2, volume, 1);
                            }
                        } else if (gun.state == 3 || gun.state == 6) {
                            // Gun states 3 and 6 need a fresh press for each shot; holding the key
                            // does not repeat them.
                            if (GameKey.getInstance(transType).getKeyOnce(5) && gun.bullet > 0 && gun.fireTime == 0) {
                                gun.fireTime = gun.fireTopFrame;
                                gun.bullet--;

                                if (!isTeach) {
                                    byte teachRecord = rms_array[86];
                                }

                                tools.playMusic(3, volume, 1);

                                gla.teachTest(0);
                            }
                        } else if (gun.state == 4) {
                            // The grenade uses no bullet count, only the cooldown. temp_npc[4] is
                            // its effect sprite, restarted only when it is not already active.
                            if (gun.fireTime == 0 && boom_cd[0] >= boom_cd[1]) {
                                boom_cd[0] = 0;
                                gun.fireTime = gun.fireTopFrame;
                                if (!temp_npc[4].isActivity) {
                                    temp_npc[4].setAnim(1, 0);
                                    temp_npc[4].isActivity = true;
                                }

                                if (volume > 0) {
                                    tools.playMusic(0, volume, 1);
                                }
                            }
                        }
                    }

                    if (GameKey.getInstance(transType).getKeyOnce(21)) {

                    } else if (GameKey.getInstance(transType).getKeyOnce(14)) {
                        // The shield (state 5) needs gun_part[8] > 0. Without it, stage 1 opens a
                        // second UI layer (stage 10), which key 14 closes again in the outer else
                        // branch.
                        if (gun_part[8] <= 0 && gameStage == 1) {
                            ui_length = 2;
                            gameStage = 10;
                            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("请先装备盾牌。");
                        } else if (gun.state == 5) {
                            gla.setGunState(gun_old_state);
                            gun.setPos(320, 230);
                            gun.isShowAim = true;
                        } else {
                            gun_old_state = gun.state;
                            gla.setGunState(5);
                        }

                    } else if (GameKey.getInstance(transType).getKeyOnce(15)) {

                        if (gameStage == 1 && !isTeach) {
                            if (gun.state == 0) {
                                // Buying adds a clip (30 or 8) only while stock is below 999, then
                                // caps the stock at 999. The gun's cassette gets the full amount
                                // without a cap.
                                if (money >= shop_price[0][1] && bulletM4A1 < 999) {
                                    bulletM4A1 = bulletM4A1 + 30;
                                    gun.cassette = gun.cassette + 30;
                                    money -= shop_price[0][1];
                                    if (bulletM4A1 >= 999) {
                                        bulletM4A1 = 999;
                                    }
                                } else if (money < shop_price[0][1]) {
                                    ui_length = 2;
                                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("金钱不足，无法购买子弹。");
                                    smsKind = 1;
                                    smsLast = 3;
                                    changeState(GAME_SMS_INIT);
                                }
                            } else if (gun.state == 1) {
                                if (money >= shop_price[0][0] && bulletShotgun < 999) {
                                    bulletShotgun = bulletShotgun + 8;
                                    gun.cassette = gun.cassette + 8;
                                    money -= shop_price[0][0];
                                    if (bulletShotgun >= 999) {
                                        bulletShotgun = 999;
                                    }
                                } else if (money < shop_price[0][0]) {
                                    ui_length = 2;
                                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("金钱不足，无法购买子弹。");
                                    smsKind = 1;
                                    smsLast = 3;
                                    changeState(GAME_SMS_INIT);
                                }
                            }
                        }
                    } else if (GameKey.getInstance(transType).getKeyOnce(17)) {

                        // Switching weapons cancels a reload that is in progress and resets its
                        // animation on temp_npc[74].
                        if (isSwitchBullet) {
                            planTime = 0;
                            temp_npc[74].Frame_Index = 0;
                            isSwitchBullet = false;
                            temp_npc[74].isActivity = false;
                        }

                        // Labels 4..7 pick a slot in gun_ord; each slot value 0..3 maps to gun
                        // state 3, 0, 1 or 4.
                        if (selectLabel == 4) {
                            switch (gun_ord[0]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else if (selectLabel == 5) {
                            switch (gun_ord[1]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else if (selectLabel == 6) {
                            switch (gun_ord[2]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else if (selectLabel == 7) {
                            switch (gun_ord[3]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else {
                            // With no label selected, the gun cycles 0→1→4→3→0 and skips any
                            // weapon whose gun_num entry is negative. States not listed, such as
                            // 5, do not switch.
                            switch (gun.state) {
                                case 0: {
                                    if (gun_num[2] >= 0) {
                                        gla.setGunState(1);
                                    } else if (gun_num[3] >= 0) {
                                        gla.setGunState(4);
                                    } else if (gun_num[0] >= 0) {
                                        gla.setGunState(3);
                                    }
                                    break;
                                }
                                case 1: {
                                    if (gun_num[3] >= 0) {
                                        gla.setGunState(4);
                                    } else if (gun_num[0] >= 0) {
                                        gla.setGunState(3);
                                    } else if (gun_num[1] >= 0) {
                                        gla.setGunState(0);
                                    }
                                    break;
                                }
                                case 3: {
                                    if (gun_num[1] >= 0) {
                                        gla.setGunState(0);
                                    } else if (gun_num[2] >= 0) {
                                        gla.setGunState(1);
                                    } else if (gun_num[3] >= 0) {
                                        gla.setGunState(4);
                                    }
                                    break;
                                }
                                case 4: {
                                    if (gun_num[0] >= 0) {
                                        gla.setGunState(3);
                                    } else if (gun_num[1] >= 0) {
                                        gla.setGunState(0);
                                    } else if (gun_num[2] >= 0) {
                                        gla.setGunState(1);
                                    }
                                    break;
                                }
                            }
                        }
                    } else if (GameKey.getInstance(transType).getKeyOnce(23)) {

                        // A reload needs a fresh press of key 23 each frame, and it finishes once
                        // planTime passes cassettedown. It never applies to the grenade.
                        if (gun.bullet < gun.singleCassetteNum && gun.state != 4 && gun.cassette > 0) {
                            isSwitchBullet = true;
                            planTime++;
                            if (planTime > gun.cassettedown) {
                                planTime = 0;
                                if (gun.cassette >= gun.singleCassetteNum) {
                                    gun.bullet = gun.singleCassetteNum;
                                    // Reserve ammo is only taken outside the tutorial and while
                                    // rms_array[86] is below 2; otherwise reloads are free.
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette -= gun.singleCassetteNum;
                                    }
                                } else {
                                    // With less than a full clip in reserve, the gun takes what
                                    // remains. The bullets already loaded are overwritten, not
                                    // added to.
                                    gun.bullet = gun.cassette;
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette = 0;
                                    }
                                }

                                temp_npc[74].Frame_Index = 0;
                                isSwitchBullet = false;
                                temp_npc[74].isActivity = false;
                            } else {
                                temp_npc[74].upData();
                                temp_npc[74].isActivity = true;
                            }

                        }
                    } else if (GameKey.getInstance(transType).getKeyOnce(12)) {
                    }
                }

            } else if (GameKey.getInstance(transType).getKeyOnce(14)) {
                ui_length = 1;
                gameStage = 1;
            }
        }

    }



    public static Image imageExit       = null;  // 退出图片

    /**
    /* 菜单选项
    /**/
    int option_inf_pos   = 0; // 滚动文字的当前位置
              
    Prop            prop_array[][]= null; // 道具层
    int FONTHEIGHT  = 0; // 字体高度

    int bullet_num[];


    /**
    /* 日记信件相关
    /**/
    int diaryPaintStart;
    int maxOpened[];

    int Music_volume;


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
        if(gameState == GAME_ITEM){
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
        }else if(gameState == GAME_SHOP){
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

            
        }else if(gameState == GAME_RUN && gameStage == 6){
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
         int passages = map_25[stage_select_num[1] * 25 + i][7] + map_25[stage_select_num[1] * 25 + i][8] * 10 + map_25[stage_select_num[1] * 25 + i][9] * 100 + map_25[stage_select_num[1] * 25 + i][10] * 1000;
         int tile = 0;
         
         /**
          *  由上下左右四个方向的通路组合得到小地图格子的编号
          */
         switch(passages){
             case   0: tile =  0; break;
             case   1: tile =  1; break;
             case  10: tile =  2; break;
             case  11: tile =  3; break;
             case 100: tile =  4; break;
             case 101: tile =  5; break;
             case 110: tile =  6; break;
             case 111: tile =  7; break;
             case 1000: tile =  8; break;
             case 1001: tile =  9; break;
             case 1010: tile = 10; break;
             case 1011: tile = 11; break;
             case 1100: tile = 12; break;
             case 1101: tile = 13; break;
             case 1110: tile = 14; break;
             case 1111: tile = 15; break;
         }
         
         return tile;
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
        if(gameState != GAME_SMS){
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
                case    GAME_TITLE:
                    gla.startSound(5,1);
                    break;
                case    GAME_MAIN_MENU:
                    gla.startSound(5,1);
                    break;
                case    GAME_START_ANIMATION_RUN:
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
     * The text scrolls up by wordScrollSpeed each call inside a box whose bottom edge is y. Once
     * the whole text plus the box height has passed, the position restarts at -FONTHEIGHT+5 so the
     * text re-enters from below. The two-colour mode also reads word[lineIndex+1].
     */
    private void wordScroll(String[] word,int lineIndex,int wordNum,int x,int y,int width,int height,int drawType,int colour1,int colour2,Graphics g){
        int OFFSET_X=0;
        int OFFSET_Y=0;
        option_inf_pos+=wordScrollSpeed;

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

                             case 9: gun_part[6] += item_level[9];break;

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
    
   

  int[][][] ui_relation_load;
  int[][] ui_relation_select;
  String[][] ui_relation_str;
  int[] ui_relation_view_length;
  int ui_load_type;
  UBaseUI[] uapposeUI;
  int ui_appose_length;
  int[] index_select;
  int index;
  int[] tiaodao_count;
  int load_ui_position;

  public void smsResult()
  {
    switch (this.smsState)
    {
    case 1:
      // The result labels are written to the second UI layer, uBaseUI[1].
      this.ui_length = 2;
      switch (this.smsKind)
      {
      case 0:
        this.sms_array[1] = 1;
        this.talk_type = 51;
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送成功");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("重新开始游戏，此功能不再要求付费");
        break;
      case 1:
        this.money += 20000;
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送成功");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("游戏已保存");
        break;
      case 2:
        this.item_sum[14] += 10;
        // The slot is derived from item_sum[14]. For example, 10 gives 10/10+1+0 = 2, and 20 gives
        // 3.
        this.item_take[(this.item_sum[14] / 10 + 1 + this.item_sum[14] % 10)] = -1;
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送成功");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("游戏已保存");
        break;
      default:
        break;
      }
      // The purchase is persisted immediately, together with player and mission state.
      saveSms();
      savePlayer();
      saveMission();
      // Adding 2 moves state 1 to 3 and 2 to 4, so each result is applied only once.
      this.smsState += 2;
      break;
    case 2:
      this.ui_length = 2;
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送失败");
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("");
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label12").setContent("");
      this.smsState += 2;
      break;
    default:
      break;
    }
  }

  public void uimodify(String path)
  {
    // The position in ui_now_name is also used as the uBaseUI slot.
    int ui_index = -1;
    for (int i = 0; i < this.ui_now_name.length; i++)
    {
      if (!path.equals(this.ui_now_name[i]))
        continue;
      ui_index = i;
      break;
    }
    // Paths that are not currently shown are ignored.
    if (ui_index == -1)
      return;
    if (path.equals("/uidata/smsduanxinshangdian.uid"))
    {
      if (this.uBaseUI != null)
        this.uBaseUI[ui_index].tabIndex = 1;
    }
    else if (path.equals("/uidata/shifou.uid"))
    {
      if (this.uBaseUI != null)
        this.uBaseUI[ui_index].tabIndex = 2;
    }
    else if (path.equals("/uidata/shangdian0.uid"))
    {
      if (this.uBaseUI != null)
      {
        this.uBaseUI[ui_index].tabIndex = 2;
        this.uBaseUI[ui_index].getUIFromTitle("form0").tabIndex = 4;
        this.uBaseUI[ui_index].getUIFromTitle("form1").tabIndex = 4;
      }
    }
    else if (path.equals("/uidata/zhuangbei0.uid"))
    {
      this.uBaseUI[ui_index].tabIndex = 22;
    }
    else if (path.equals("/uidata/querentanchu.uid"))
    {
      this.uBaseUI[ui_index].getUIFromTitle("textbox0").setContent(this.tanchu[this.tanchu_type]);
    }
    else if (path.equals("/uidata/smstanchu.uid"))
      this.uBaseUI[ui_index].tabIndex = 0;
  }

  private void uiReturn()
  {
    // This pops one level of the UI history. At the bottom level, nothing is popped, and only the
    // tweaks are reapplied.
    if (this.ui_relation_size > 1)
    {
      this.ui_relation_size -= 1;
      // The scroll offset, names, load modes and selections saved for the previous level are
      // restored.
      this.index = this.index_select[(this.ui_relation_size - 1)];
      this.ui_now_name = this.ui_relation_str[(this.ui_relation_size - 1)];
      int[][] ui_load = this.ui_relation_load[(this.ui_relation_size - 1)];
      int[] select_index = this.ui_relation_select[(this.ui_relation_size - 1)];
      int i = 0;
      for (int size_load = ui_load.length; i < size_load; i++)
        loadUI(this.ui_now_name[i], ui_load[i][0], ui_load[i][1]);
      this.ui_length = this.ui_relation_view_length[(this.ui_relation_size - 1)];
      for (i = 0; i < this.ui_length; i++)
        this.uBaseUI[i].selectedTab = (byte)select_index[i];
    }
    // Per-screen tweaks are reapplied to the topmost layer after a reload.
    if (this.ui_length > 0)
      uimodify(this.ui_now_name[(this.ui_length - 1)]);
  }

  public void realseUItoLoad()
  {
    // Modes 0 and -1 replace the whole UI stack and drop every cached image.
    if ((this.ui_load_type == 0) || (this.ui_load_type == -1))
    {
      this.ui_Img_str = null;
      this.ui_Img = null;
      this.uBaseUI = null;
    }
  }

  public void realseUInonow()
  {
    if (this.ui_load_type == 1)
    {
      // Mode 1 keeps only the images named in ui_Img_str_now.
      for (int k = 0; k < this.ui_Img_str_size; k++)
      {
        int i = 0;
        for (int size = this.ui_Img_str_now_size; i < size; i++)
          if (this.ui_Img_str[k].equals(this.ui_Img_str_now[i]))
            break;
        // images no longer referenced by the current UI are released
        if (i == this.ui_Img_str_now_size)
        {
          // A freed slot gets an empty name so it can no longer match a requested image.
          this.ui_Img_str[k] = "";
          this.ui_Img[k] = null;
        }
      }
      this.ui_Img_str_now = null;
    }
  }

  public void uiUpdate()
  {
    for (int i = 0; i < this.ui_length; i++)
      if (this.uBaseUI != null)
        this.uBaseUI[i].update();
  }

  public void loadUI(String path, int load_type, int appose_index)
  {
    // The mode is stored before the release step, which reads it.
    this.ui_load_type = load_type;
    realseUItoLoad();
    if (this.uBaseUI == null)
      this.uBaseUI = new UBaseUI[3];
    try
    {
      // Modes 0 and 1 load into slot 0. Mode 2 reads from file into slot 1, or into slot 2 when
      // slot 1 is taken. Mode 3 reuses a preloaded appose UI in the same way.
      if ((this.ui_load_type == 0) || (this.ui_load_type == 1))
      {
        DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
        this.uBaseUI[0] = UManager.getInstance(this).readUI(dis);
        dis.close();
        this.load_ui_position = 0;
      }
      else if (this.ui_load_type == 2)
      {
        if (this.uBaseUI[1] == null)
        {
          DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
          this.uBaseUI[1] = UManager.getInstance(this).readUI(dis);
          dis.close();
          this.load_ui_position = 1;
        }
        else
        {
          DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
          this.uBaseUI[2] = UManager.getInstance(this).readUI(dis);
          dis.close();
          this.load_ui_position = 2;
        }
      }
      else if (this.ui_load_type == 3)
      {
        if (this.uBaseUI[1] == null)
        {
          this.uBaseUI[1] = this.uapposeUI[appose_index];
          this.load_ui_position = 1;
        }
        else
        {
          this.uBaseUI[2] = this.uapposeUI[appose_index];
          this.load_ui_position = 2;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Cleanup and tweaks run even when loading threw an exception.
    realseUInonow();
    uimodify(path);
  }

  public void changeApposeUI(String[] ui_name, int[][] ui_load)
  {
  }

  public void realseUI()
  {
    this.ui_appose_length = 0;
    // Mode -1 makes realseUItoLoad drop everything.
    this.ui_load_type = -1;
    realseUItoLoad();
  }

  public void loadapposeUI(String path)
  {
    // There is room for 5 appose UIs, addressed by appose_index in loadUI.
    if (this.uapposeUI == null)
      this.uapposeUI = new UBaseUI[5];
    try
    {
      DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
      this.uapposeUI[this.ui_appose_length] = UManager.getInstance(this).readUI(dis);
      dis.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The count advances even on failure, so indices keep matching the load order.
    this.ui_appose_length += 1;
  }

  // Spawns and drives the ambushing enemy (npc 86) for the given scene type.
  public void enemyTiaoDao(int type)
  {
    // An ambush starts only when none is active, no tutorial is running, the frame counter in
    // tiaodao_count[0] is past 80 (when boss_count is 2) or 200, one more enemy still fits under
    // totalNum, and a random roll lands on 10.
    if ((!this.isTiaoDao) && (!this.isTeach) && (this.tiaodao_count[0] > (this.boss_count == 2 ? 80 : 200)) && (this.killerNum + this.enemy_count[17] < this.totalNum) && (UtilityTools.Random(20, this.tiaodao_count[0]) == 10))
    {
      // enemy_count[17] counts the active ambusher toward the kill limit; every exit phase below
      // decrements it again.
      this.enemy_count[17] += 1;
      this.tiaodao_count[0] = 0;
      this.isTiaoDao = true;
      this.tiaodao_count[1] = 0;
      this.tiaodao_count[2] = 0;
      // tiaodao_count[3] picks the variant. It flips back to 0 after a variant-1 ambush and
      // becomes 1 only once stage_select[1] reaches 5.
      if (this.tiaodao_count[3] == 1)
      {
        this.tiaodao_count[3] = 0;
      }
      else if ((this.tiaodao_count[3] == 0) && (this.stage_select[1] >= 5))
        this.tiaodao_count[3] = 1;
    }
    switch (type)
    {
    case 0:
      if (this.isTiaoDao)
      {
        int temp = 0;
        // Variant 1 uses animation indices shifted by 4 and spawns at a different position.
        if (this.tiaodao_count[3] == 1)
          temp = 4;
        // tiaodao_count[1] is the phase. 0 appears, 1 attacks, 2 leaves, 3 is hit.
        switch (this.tiaodao_count[1])
        {
        case 0:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(temp + 1, 2);
            this.temp_npc[86].isActivity = true;
            this.tiaodao_count[1] = 1;
            if (this.tiaodao_count[3] == 1)
            {
              this.temp_npc[86].setPos(360, 170);
              this.temp_npc[86].setOnGroundPos(360, 170, this._ground[0]);
              this.temp_npc[86].setBeHitArea(120, 160);
            }
            else
            {
              this.temp_npc[86].setPos(250, 160);
              this.temp_npc[86].setOnGroundPos(250, 160, this._ground[0]);
              this.temp_npc[86].setBeHitArea(120, 160);
            }
          }
          break;
        case 1:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(temp + 2, 2);
            this.tiaodao_count[1] = 0;
            // While a health item is in use, the attack causes no damage.
            if (!this.HP_USED)
            {
              // With gun_part[6] positive, the hit costs no blood and only plays gun animation 12.
              if (this.gun_part[6] > 0)
              {
                this.bloodNum += 0;
                this.gun.gun.setAnim(12, 0);
              }
              else
              {
                this.bloodNum -= 200;
              }
              // Below 150 blood, one item_sum[4] item is used automatically, if any are left.
              if ((this.bloodNum < 150) && (this.item_sum[4] > 0))
              {
                this.HP_USED = true;
                this.hp_count[0] = 0;
                this.item_sum[4] -= 1;
              }
            }
            // Blood never goes negative. It stays at 1 while a health item is active, so that item
            // can still take effect.
            if (this.bloodNum < 0)
            {
              this.bloodNum = 0;
              if (this.HP_USED)
                this.bloodNum = 1;
            }
            this.isBeHit = true;
            this.gun.BeHit = true;
            // Setting tiaodao_count[2] to 3 means the hit window (at least 5) reopens only two
            // frames later.
            this.tiaodao_count[2] = 3;
            this.temp_npc[73].setAnim(0, 0);
          }
          break;
        case 2:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].isActivity = false;
            this.isTiaoDao = false;
            this.enemy_count[17] -= 1;
          }
          break;
        case 3:
          this.temp_npc[86].setAnim(temp + 3, 2);
          this.tiaodao_count[1] = 2;
          this.tiaodao_count[2] = 0;
        }
        if (this.temp_npc[86].flashTime == 0)
          this.temp_npc[86].MoveOnGround();
        else
          this.temp_npc[86].upData();
        // tiaodao_count[2] counts up to 5 and gates when the ambusher can be shot.
        if (this.tiaodao_count[2] < 5)
          this.tiaodao_count[2] += 1;
        // The ambusher can only be shot in gun states 0, 1, 3 and 6.
        if ((this.gun.state != 0) && (this.gun.state != 3) && (this.gun.state != 6) && (this.gun.state != 1))
          break;
        if (this.tiaodao_count[3] == 1)
        {
          // The variant-1 hitbox is anchored at x_offx+50 rather than at posX. A 2x2 box around
          // the aim point must overlap it.
          if ((this.tiaodao_count[2] >= 5) && (this.tiaodao_count[1] <= 1) && (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + 50, this.temp_npc[86].y_offy + 0, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true) && (this.gun.fireTime == this.gun.fireTopFrame - 2))
            this.tiaodao_count[1] = 3;
          break;
        }
        if ((this.tiaodao_count[2] >= 5) && (this.tiaodao_count[1] <= 1) && (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + this.temp_npc[86].posX, this.temp_npc[86].y_offy + this.temp_npc[86].posY, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true) && (this.gun.fireTime == this.gun.fireTopFrame - 2))
          this.tiaodao_count[1] = 3;
        break;
      }
      // The counter stops at 1000 so it cannot overflow while no ambush runs.
      if (this.tiaodao_count[0] < 1000)
        this.tiaodao_count[0] += 1;
      break;
    case 1:
      if (this.isTiaoDao)
      {
        switch (this.tiaodao_count[1])
        {
        case 0:
          // While waiting for the entry animation, the position is pinned each frame.
          this.temp_npc[86].setPos(360, 200);
          this.temp_npc[86].setOnGroundPos(360, 200, this._ground[0]);
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(0, 0);
            this.temp_npc[86].isActivity = true;
            this.tiaodao_count[1] = 1;
          }
          break;
        case 1:
          // The ambusher walks left 8 px per frame. Below x 150 it stops to wind up (phase 4).
          this.temp_npc[86].posX -= 8;
          this.temp_npc[86].onGroundX -= 8;
          this.temp_npc[86].isActivity = true;
          if (this.temp_npc[86].posX < 150)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 4;
          }
          break;
        case 2:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].isActivity = false;
            this.isTiaoDao = false;
            this.enemy_count[17] -= 1;
          }
          break;
        case 3:
          this.temp_npc[86].setAnim(3, 2);
          // Killing this ambusher also applies calculateAllEnemy with 200 to all _npc.
          this.gla.calculateAllEnemy(this._npc, 200);
          this.tiaodao_count[1] = 2;
          break;
        case 4:
          // The wind-up lasts 20 frames, counted in tiaodao_count[2], before the strike animation.
          if (this.tiaodao_count[2] < 20)
          {
            this.tiaodao_count[2] += 1;
          }
          else
          {
            this.temp_npc[86].setAnim(2, 2);
            this.tiaodao_count[1] = 5;
          }
          break;
        case 5:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(4, 0);
            this.tiaodao_count[1] = 6;
            if (!this.HP_USED)
            {
              // Gun state 5 reduces the damage from 200 to 150.
              if (this.gun.state == 5)
              {
                this.bloodNum -= 150;
                this.gun.gun.setAnim(12, 0);
              }
              else
              {
                this.bloodNum -= 200;
              }
              if ((this.bloodNum < 150) && (this.item_sum[4] > 0))
              {
                this.HP_USED = true;
                this.hp_count[0] = 0;
                this.item_sum[4] -= 1;
              }
            }
            if (this.bloodNum < 0)
            {
              this.bloodNum = 0;
              if (this.HP_USED)
                this.bloodNum = 1;
            }
            this.isBeHit = true;
            this.gun.BeHit = true;
            this.temp_npc[73].setAnim(0, 0);
          }
          break;
        case 6:
          // After striking, it runs left 10 px per frame and despawns once it is past x -20.
          this.temp_npc[86].posX -= 10;
          this.temp_npc[86].onGroundX -= 10;
          if (this.temp_npc[86].posX < -20)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 7;
          }
          break;
        case 7:
          this.temp_npc[86].isActivity = false;
          this.isTiaoDao = false;
          this.enemy_count[17] -= 1;
        }
        if (this.temp_npc[86].flashTime == 0)
          this.temp_npc[86].MoveOnGround();
        else
          this.temp_npc[86].upData();
        // The screen position is rebuilt from the ground position minus the ground scroll, so the
        // ambusher stays fixed to the scene.
        this.temp_npc[86].setPos(this.temp_npc[86].onGroundX - this._ground[0].posX, this.temp_npc[86].onGroundY - this._ground[0].posY);
        // In this scene, gun state 4 can also hit, but only during the walk (1) and wind-up (4)
        // phases.
        if (((this.gun.state != 0) && (this.gun.state != 3) && (this.gun.state != 6) && (this.gun.state != 1) && (this.gun.state != 4)) || ((this.tiaodao_count[1] != 1) && (this.tiaodao_count[1] != 4)))
          break;
        if (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + this.temp_npc[86].posX, this.temp_npc[86].y_offy + this.temp_npc[86].posY, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true)
        {
          if (this.gun.fireTime == this.gun.fireTopFrame - 2)
            this.tiaodao_count[1] = 3;
          return;
        }
        break;
      }
      if (this.tiaodao_count[0] < 1000)
        this.tiaodao_count[0] += 1;
      break;
    case 2:
      if (this.isTiaoDao)
      {
        switch (this.tiaodao_count[1])
        {
        case 0:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(2, 2);
            this.temp_npc[86].isActivity = true;
            this.tiaodao_count[1] = 1;
          }
          break;
        case 1:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 4;
          }
          break;
        case 2:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].isActivity = false;
            this.isTiaoDao = false;
            this.enemy_count[17] -= 1;
          }
          break;
        case 3:
          this.temp_npc[86].setAnim(3, 2);
          this.tiaodao_count[1] = 2;
          break;
        case 4:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 1;
            // The debuff is switched on, and its timer is raised to at least 50 without being
            // shortened.
            this.debuff_count[0] = 1;
            if (this.debuff_count[1] < 50)
              this.debuff_count[1] = 50;
            this.temp_npc[87].setAnim(1, 0);
            // Gun state 5 plays gun animation 13 in addition to the normal hit reaction.
            if (this.gun.state == 5)
            {
              this.gun.gun.setAnim(13, 0);
              this.isBeHit = true;
              this.temp_npc[73].setAnim(0, 0);
            }
            this.isBeHit = true;
            this.gun.BeHit = true;
            this.temp_npc[73].setAnim(0, 0);
          }
          break;
        }
        if (this.temp_npc[86].flashTime == 0)
          this.temp_npc[86].MoveOnGround();
        else
          this.temp_npc[86].upData();
        if (this.tiaodao_count[2] < 5)
          this.tiaodao_count[2] += 1;
        if (((this.gun.state != 0) && (this.gun.state != 3) && (this.gun.state != 6) && (this.gun.state != 1)) || ((this.tiaodao_count[1] != 1) && (this.tiaodao_count[1] != 4)))
          break;
        if (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + this.temp_npc[86].posX, this.temp_npc[86].y_offy + this.temp_npc[86].posY, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true)
        {
          if (this.gun.fireTime == this.gun.fireTopFrame - 2)
            this.tiaodao_count[1] = 3;
          return;
        }
        break;
      }
      if (this.tiaodao_count[0] < 1000)
        this.tiaodao_count[0] += 1;
      break;
    }
  }

  // Scrolls a list view when the selection moves past its visible edge;
  // returns false when the key was consumed by scrolling or the selection is out of range.
  boolean key(int size, int length, int type, int _num)
  {
    boolean result = false;
    // Type 1 is down and -1 is up. Type 0 checks the range. Types 2 and -2 move by _num. size is
    // the item count and length is the number of visible rows.
    if (type == 1)
    {
      if ((size <= length) || (this.uBaseUI[(this.ui_length - 1)].selectedTab != length - 1))
        return true;
      // Example with size 10 and length 5. At tab 4, index grows from 0 up to 5. At index 5, 4 <
      // 10-5-1 fails, so the list wraps to the top.
      if (this.uBaseUI[(this.ui_length - 1)].selectedTab < size - this.index - 1)
      {
        this.index += 1;
        return result;
      }
      this.index = 0;
      // At the top wrap the selection is set to -1.
      this.uBaseUI[(this.ui_length - 1)].selectedTab = -1;
      return true;
    }
    if (type == -1)
    {
      if ((size <= length) || (this.uBaseUI[(this.ui_length - 1)].selectedTab != 0))
        return true;
      if (this.index > 0)
      {
        this.index -= 1;
        return result;
      }
      // Wrapping up jumps to the last visible row, with index set to size-length.
      this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)length;
      this.index = (size - length);
      return true;
    }
    if (type == 0)
    {
      // The selection index+selectedTab must stay below size.
      if (this.index + this.uBaseUI[(this.ui_length - 1)].selectedTab > size - 1)
        return result;
      return true;
    }
    if (type == 2)
    {
      if ((size <= length) || (this.uBaseUI[(this.ui_length - 1)].selectedTab <= length - 1 - _num))
        return true;
      if (this.uBaseUI[(this.ui_length - 1)].selectedTab < size - this.index - 1)
      {
        this.index += _num;
        // If the page step overshoots the end, the list wraps to the top and the tab is shifted by
        // tabIndex.
        if (this.uBaseUI[(this.ui_length - 1)].selectedTab >= size - this.index - 1)
        {
          this.index = 0;
          this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab - this.uBaseUI[(this.ui_length - 1)].tabIndex + _num);
        }
        return result;
      }
      this.index = 0;
      this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab - this.uBaseUI[(this.ui_length - 1)].tabIndex + _num - _num);
      return true;
    }
    if (type == -2)
    {
      if ((size <= length) || (this.uBaseUI[(this.ui_length - 1)].selectedTab >= _num))
        return true;
      if (this.index > 0)
      {
        this.index -= _num;
        // If the page step goes past the start, the list wraps to the end.
        if (this.index < 0)
        {
          this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab + this.uBaseUI[(this.ui_length - 1)].tabIndex - _num);
          this.index = (size - length);
        }
        return result;
      }
      this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab + this.uBaseUI[(this.ui_length - 1)].tabIndex - _num + _num);
      this.index = (size - length);
      return true;
    }
    return true;
  }

  public Image createImage(String path)
  {
    Image image = null;
    try
    {
      // Returns null when the image cannot be loaded.
      image = Image.createImage(path);
    }
    catch (Exception e)
    {
    }
    return image;
  }

	boolean ui_2_view;
	private String str_event_kuang;
	private String[] str_event_kuang_arr = new String[10];
	private byte[] event_manage = new byte[10];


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



	int loop;

	/**
	 * Sends this frame's key input to the topmost UI layer only, uBaseUI[ui_length - 1]. ui_length
	 * must be at least 1 whenever both arrays are set, or the index is -1. Each handled page
	 * clears the key codes and then calls uimodify with its own name.
	 */
	public void uiKey() {
		if (isNotifyPause) { // 如果暂停则不接收按键事件
			return;
		} else {
			// These game states take no UI input at all. The return happens before the key codes
			// are cleared, so pending keys stay for other handlers.
			if (gameState == GAME_TITLE_INIT || gameState == GAME_MAIN_MENU_INIT || gameState == GAME_PROP_INIT
					|| gameState == GAME_SET_INIT || gameState == GAME_HELP_INIT || gameState == GAME_ABOUT_INIT
					|| gameState == GAME_PAUSE_INIT || gameState == GAME_START_WORD_INIT || gameState == GAME_PAUSE_RIGHT_INIT
					|| gameState == GAME_ITEM_INIT || gameState == GAME_MINIMAP_INIT || gameState == GAME_SHOP_INIT
					|| gameState == GAME_TALK_INIT || gameState == GAME_TIGER_INIT || gameState == GAME_MINI_INIT
					|| gameState == GAME_STAT_INIT || gameState == GAME_TALK_INIT_1 || gameState == GAME_INDEX_INIT
					|| gameState == GAME_RUN_INIT || gameState == GAME_SMS_INIT || gameState == GAME_WIN_INIT
					|| gameState == GAME_LOST_INIT || gameState == GAME_NEW_INIT || gameState == GAME_EXIT_INIT
					|| gameState == GAME_START_ANIMATION_INIT) {
				return;
			} else if (ui_now_name == null || uBaseUI == null) {
				return;
			} else if (ui_now_name[ui_length - 1].equals("/uidata/menu0.uid")) {
				// Directions 0 to 3 map to the keyUpdate masks 1, 2, 4 and 8. Key 5 sends 16, key
				// 6 or key 5 on confirm pages sends 32, and key 7 sends 64. Each getDirectionOnce
				// call in the chain is made again rather than stored.
				if (GameKey.getInstance(transType).getDirectionOnce() == 0) {
					uBaseUI[ui_length - 1].keyUpdate(1);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
					uBaseUI[ui_length - 1].keyUpdate(2);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					uBaseUI[ui_length - 1].keyUpdate(4);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					uBaseUI[ui_length - 1].keyUpdate(8);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)) {
					uBaseUI[ui_length - 1].keyUpdate(16);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/shezhi.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0
						|| GameKey.getInstance(transType).getDirectionOnce() == 1) {
					// up and down are ignored on this page
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					// The volume is kept in the range 0 to 5. Left lowers it and right raises it,
					// and the value never wraps.
					if (volume > 0) {
						volume--;
					}
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					if (volume < 5) {
						volume++;
					}
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/guanyu.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0
						|| GameKey.getInstance(transType).getDirectionOnce() == 1) {
					// up and down are ignored on this page
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					uBaseUI[ui_length - 1].keyUpdate(4);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					uBaseUI[ui_length - 1].keyUpdate(8);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/zhuangbei0.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0) {
					upDownKey((byte) 0);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
					upDownKey((byte) 1);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					upDownKey((byte) 2);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					upDownKey((byte) 3);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)) {
					uBaseUI[ui_length - 1].keyUpdate(16);
				} else if (GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/shifou.uid")) {
				if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					uBaseUI[ui_length - 1].keyUpdate(4);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					uBaseUI[ui_length - 1].keyUpdate(8);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/mapa.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0
						|| GameKey.getInstance(transType).getDirectionOnce() == 2) {
					// Tabs 2 and 8 are the ends of a map section. Moving forward from them
					// switches the background in label19 to the next map image and jumps to tabs 5
					// and 9. stage_select[14] and stage_select_num[1] must track the selected tab,
					// because xuanguan0 indexes map_25 with stage_select_num[1].
					if (uBaseUI[ui_length - 1].selectedTab == 2
							&& stage_map_select[1] >= 0) {
						uBaseUI[ui_length - 1].getUIFromTitle("label19")
								.setBGImage(map_img[1]);
						stage_select_num[0] = 1;
						stage_select[14] = 5;
						uBaseUI[ui_length - 1].selectedTab = 5;
						stage_select_num[1] = 5;
					} else if (uBaseUI[ui_length - 1].selectedTab == 8
							&& stage_map_select[2] >= 0) {
						uBaseUI[ui_length - 1].getUIFromTitle("label19")
								.setBGImage(map_img[2]);
						stage_select_num[0] = 2;
						stage_select[14] = 9;
						uBaseUI[ui_length - 1].selectedTab = 9;
						stage_select_num[1] = 9;
					} else if (uBaseUI[ui_length - 1].selectedTab < 13
							&& uBaseUI[ui_length - 1].selectedTab != 2
							&& uBaseUI[ui_length - 1].selectedTab != 8
							&& stage_select[uBaseUI[ui_length - 1].selectedTab + 1] >= 0) {
						uBaseUI[ui_length - 1].selectedTab++;
						stage_select[14] = uBaseUI[ui_length - 1].selectedTab;
						stage_select_num[1] = uBaseUI[ui_length - 1].selectedTab;
					}
					// Setting stage_re marks the stage selection as changed after every direction
					// or confirm press on this page.
					stage_re = true;
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1
						|| GameKey.getInstance(transType).getDirectionOnce() == 3) {
					// This mirrors the forward jump: tab 5 goes back to tab 2 on map 0, and tab 9
					// goes back to tab 8 on map 1.
					if (uBaseUI[ui_length - 1].selectedTab == 5) {
						uBaseUI[ui_length - 1].getUIFromTitle("label19")
								.setBGImage(map_img[0]);
						stage_select_num[0] = 0;
						stage_select[14] = 2;
						uBaseUI[ui_length - 1].selectedTab = 2;
						stage_select_num[1] = 2;
					} else if (uBaseUI[ui_length - 1].selectedTab == 9) {
						uBaseUI[ui_length - 1].getUIFromTitle("label19")
								.setBGImage(map_img[1]);
						stage_select_num[0] = 1;
						stage_select[14] = 8;
						uBaseUI[ui_length - 1].selectedTab = 8;
						stage_select_num[1] = 8;
					} else if (uBaseUI[ui_length - 1].selectedTab > 0) {
						uBaseUI[ui_length - 1].selectedTab--;
						stage_select[14] = uBaseUI[ui_length - 1].selectedTab;
						stage_select_num[1] = uBaseUI[ui_length - 1].selectedTab;
					}
					stage_re = true;
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
					stage_re = true;
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				} else if (GameKey.getInstance(transType).getKeyOnce(14)) {
					changeState(GAME_SHOP_INIT);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/shangdian0.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0) {
					upDownKey((byte) 0);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
					upDownKey((byte) 1);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					uBaseUI[ui_length - 1].keyUpdate(4);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					uBaseUI[ui_length - 1].keyUpdate(8);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(16);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				} else if (GameKey.getInstance(transType).getKeyOnce(14)) {
					// The purchase flow starts only while money is below 999999. The same cap
					// gates key 6 on the SMS shop page.
					if (money < 999999) {
						smsKind = 1;
						smsLast = 1;
						shopLast();
						changeState(GAME_SMS_INIT);
					}
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/xuanguan0.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0) {// 选择关卡
					upDownKey((byte) 0);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
					upDownKey((byte) 1);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					upDownKey((byte) 2);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					upDownKey((byte) 3);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)) {
					// A stage already recorded in stage_rms (value 1 or more) can only be entered
					// again when its map_25 type is 2, 3, 5 or 6. The row is stage_select_num[1] *
					// 25 + map_select, so section 1, cell 3 is row 28.
					if (stage_rms[map_select] >= 1
							&& map_25[stage_select_num[1] * 25 + map_select][2] != 5
							&& map_25[stage_select_num[1] * 25 + map_select][2] != 3
							&& map_25[stage_select_num[1] * 25 + map_select][2] != 6
							&& map_25[stage_select_num[1] * 25 + map_select][2] != 2) {
						return;
					}
					// Entering needs a cell other than stage_select_num[2], unless its type is 2.
					// Then the UI stack collapses to one layer, so the next frame reads index 0.
					if (map_select != stage_select_num[2]
							|| map_25[stage_select_num[1] * 25 + map_select][2] == 2) {
						gameStage = 4;
						gla.setStateCount(0, 0, 0);
						ui_length = 1;
					}
				} else if (!GameKey.getInstance(transType).getKeyOnce(7)) {
					GameKey.getInstance(transType).getKeyOnce(14);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/fangxiang.uid")) {
				// While teach_count[0] is 13, this page takes no direction or confirm input and
				// its key codes are not cleared.
				if (teach_count[0] == 13) {// 教学12时候不可点击
					if (gameStage == 5) {
						GameKey.getInstance(transType).getKeyOnce(14);
					}
				} else {

					if (GameKey.getInstance(transType).getDirectionOnce() == 0) {
						// temp_npc[12..15] are the four arrow sprites for directions 0 to 3. The
						// chosen one plays animation 4 to 7, and the previous one, if any, found at
						// select_arr + 12, goes back to animation 0 to 3. Only an active arrow can
						// be chosen.
						if (temp_npc[12].isActivity) {
							if (select_arr != 0) {
								if (select_arr != -1) {
									temp_npc[select_arr + 12].setAnim(select_arr, 0);
								}
								select_arr = 0;
								temp_npc[12].setAnim(4, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
						if (temp_npc[13].isActivity) {
							if (select_arr != 1) {
								if (select_arr != -1) {
									temp_npc[select_arr + 12].setAnim(select_arr, 0);
								}
								select_arr = 1;
								temp_npc[13].setAnim(5, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
						if (temp_npc[14].isActivity) {
							if (select_arr != 2) {
								if (select_arr != -1) {
									temp_npc[select_arr + 12].setAnim(select_arr, 0);
								}
								select_arr = 2;
								temp_npc[14].setAnim(6, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
						if (temp_npc[15].isActivity) {
							if (select_arr != 3) {
								if (select_arr != -1) {
									temp_npc[select_arr + 12].setAnim(select_arr, 0);
								}
								select_arr = 3;
								temp_npc[15].setAnim(7, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getKeyOnce(5)) {
						// Confirm is blocked during teaching steps 13 and 14. With select_arr at
						// -1 no direction is chosen, so the stage does not change.
						if (teach_count[0] == 13 || teach_count[0] == 14) {
							return;
						}
						if (select_arr != -1) {
							gameStage = 4;
							gla.setStateCount(0, 0, 0);
						}

					} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
						uBaseUI[ui_length - 1].keyUpdate(64);
					}
					// Key 14 opens the minimap only when gameStage is 5.
					if (gameStage == 5) {
						if (GameKey.getInstance(transType).getKeyOnce(14)) {
							minimapinit();
						}
					}
					GameKey.getInstance(transType).clearKeyCodeFact();
					uimodify(ui_now_name[ui_length - 1]);
				}

			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/querentanchu.uid")) {
				if (GameKey.getInstance(transType).getKeyOnce(14)
						|| GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/querentanchu1.uid")) {

				// This confirm popup reacts only in game states 56, 60 and 72. In other states its
				// keys are left uncleared.
				if (gameState == GAME_ITEM || gameState == GAME_STAT || gameState == GAME_PAUSE_RIGHT) {
					if (GameKey.getInstance(transType).getKeyOnce(14)
							|| GameKey.getInstance(transType).getKeyOnce(5)) {
						uBaseUI[ui_length - 1].keyUpdate(32);
					}
					GameKey.getInstance(transType).clearKeyCodeFact();
					uimodify(ui_now_name[ui_length - 1]);
				}

			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/querentanchu0.uid")) {
				if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);// 按钮进行判断
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
					uBaseUI[ui_length - 1].keyUpdate(4);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
					uBaseUI[ui_length - 1].keyUpdate(8);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/duihua.uid")) {

				// Dialogue advances only in state 65 or during a talk on the map. With first_teach
				// at 5, confirm clears the screen and resets first_teach to 0; at 6 it moves to 1;
				// at 0 it passes the press to the UI.
				if (gameState == GAME_TALK || TALK_IN_MAP) {
					if (GameKey.getInstance(transType).getKeyOnce(5)
							|| GameKey.getInstance(transType).getKeyOnce(6)) {

						if (first_teach == 0) {
							uBaseUI[ui_length - 1].keyUpdate(32);
						} else if (first_teach == 5) {
							canvas.clearScreen(0, canvas.g);
							first_teach = 0;
						} else if (first_teach == 6) {
							first_teach = 1;
						}

					}
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/tongji.uid")) {

				if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/querentanchu2.uid")) {
				if (gameState == GAME_TALK || TALK_IN_MAP) {
					if (GameKey.getInstance(transType).getKeyOnce(14)) {
						uBaseUI[ui_length - 1].keyUpdate(32);
					}
					GameKey.getInstance(transType).clearKeyCodeFact();
					uimodify(ui_now_name[ui_length - 1]);
				}
			} else if (ui_now_name[ui_length - 1].equals("/uidata/zuojian.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0) {
					uBaseUI[ui_length - 1].keyUpdate(1);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
					uBaseUI[ui_length - 1].keyUpdate(2);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			}

			else if (ui_now_name[ui_length - 1]
					.equals("/uidata/smsduanxinshangdian.uid")) {
				if (GameKey.getInstance(transType).getDirectionOnce() == 0) {
					uBaseUI[ui_length - 1].keyUpdate(1);
				} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
					uBaseUI[ui_length - 1].keyUpdate(2);
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| (GameKey.getInstance(transType).getKeyOnce(6) && (money < 999999))) {
					uBaseUI[ui_length - 1].keyUpdate(16);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1]
					.equals("/uidata/smstanchu.uid")) {
				if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			} else if (ui_now_name[ui_length - 1].equals("/uidata/fasong.uid")) {

				if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				}
				GameKey.getInstance(transType).clearKeyCodeFact();
				uimodify(ui_now_name[ui_length - 1]);
			}
		}
	}

	/**
	 * Restores the saved volume when a pause is answered with a soft key, and restarts the sound
	 * for states 14, 18 and 34. isNotifyPause is left set here.
	 */
	public void isNotifyP_2(RecommendGame RC, int key) {
		if (isNotifyPause && (key == RC.rightbtn || key == RC.leftbtn)) {
			if (Music_volume > 0) {
				volume = Music_volume;
				Music_volume = 0;
			}

			switch (gameState) {
			case GAME_TITLE:
				gla.startSound(5, 1);
				break;
			case GAME_MAIN_MENU:
				gla.startSound(5, 1);
				break;
			case GAME_START_ANIMATION_RUN:
				gla.startSound(4, 1);
				break;
			}
		}
	}

	/**
	 * Returns true for every frame while paused, including the frame that unpauses, so callers
	 * skip that frame's logic. Confirm restores the volume saved in Music_volume, and a non-zero
	 * saved value means sound was muted for the pause. It also drops the exit image and clears the
	 * pause.
	 */
	public boolean isNotifyP() {
		if (isNotifyPause) {
			if (GameKey.getInstance(transType).getKeyOnce(5)
					|| GameKey.getInstance(transType).getKeyOnce(6)) {
				// Music_volume is reset to 0 after the restore, so a second confirm cannot
				// overwrite the volume.
				if (Music_volume > 0) {
					volume = Music_volume;
					Music_volume = 0;

					switch (gameState) {
					case GAME_TITLE:
						gla.startSound(5, 1);
						break;
					case GAME_MAIN_MENU:
						gla.startSound(5, 1);
						break;
					case GAME_START_ANIMATION_RUN:
						gla.startSound(4, 1);
						break;
					}

				}
				if (imageExit != null) {
					imageExit = null;
				}
				isNotifyPause = false;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns Speed reduced by plus once every loop frames: every 2 frames when Speed is 2, every
	 * 5 otherwise. The result is never below 0, and any value of 1 or less becomes 0. This
	 * overwrites the loop field.
	 */
	public int getSpeed(int Speed, int State_count, int plus) {

		if ((Speed == 2)) {
			loop = 2;
		} else {
			loop = 5;
		}
		// Crossing test: the speed drops only on a frame where State_count+1 reaches the next
		// multiple of loop. With loop 5 and State_count 4, 4/5=0 and 5/5=1, so the speed drops;
		// with State_count 5, 5/5 and 6/5 are both 1, so it stays.
		int deadTime = State_count / loop;
		int deta = (State_count + 1) / loop;
		if (deta != deadTime) {
			Speed = Speed - plus;
		}
		// A speed of 1 is treated as stopped. For example, Speed 3 with plus 2 drops to 1 and is
		// returned as 0.
		if (Speed <= 1) {
			Speed = 0;
		}

		return Speed;
	}


    final int[] KEY_NUM;
    int Num_W;
    int Num_H;
    int start_x2;
    int offX2;
    int start_y2;
    int offY2;

    // 触屏
    int px_start, py_start, px_end, py_end;
    int distance_point_x, distance_point_y;
    int count_point, speed_point_x, speed_point_y;
    int[][] button_pos;
    int[] button_index;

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
     * checkArea must run before checkButton, because it resets button_index and enables only the
     * buttons valid for the current state; checkButton then returns index 17 when nothing is hit,
     * so KEY_NUM needs at least 18 entries.
     */
    protected void pointerPressed(int x, int y) {
        checkArea(x, y);
        GameKey.getInstance(transType).setKeyCode(
                KEY_NUM[checkButton(x, y)]);
        // In state 14 with a single UI layer the on-screen buttons alone drive input, so the UI
        // hit test is skipped there.
        if (gameState != GAME_TITLE || ui_length != 1) {
            uiTouch(x, y);
        }

    }

    protected void pointerReleased(int _x, int _y) {
        // In state 19 a release leaves the pressed key set; every other state clears it on
        // release.
        switch (gameState) {
        case GAME_RUN_INIT:
            break;
        default:
            GameKey.getInstance(transType).clearKey();
        }
        if (gameState == GAME_RUN) {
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
            if (gameState == GAME_RUN) {
                if (gameStage == 1) {
                    // Dragging inside button rectangle 6 re-arms the gun touch; the stored x is
                    // shifted left by 80 to match the gun's coordinates, the same shift checkArea
                    // uses.
                    if (checkPointInRange(_x, _y, button_pos[6]) != -1) {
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
                            // Each pair is {textbox id, KEY_NUM index}; the first pair hit
                            // returns its key.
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
                                if (_index != -1) {
                                    return new int[] { 2,
                                            ui_textbox[i][j + 1] };
                                }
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
                if (gameState == GAME_RUN) {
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
        UtilityTools.clearArray(button_index, -1);
        if (isNotifyPause) {
            button_index[0] = 1;
            button_index[1] = 1;
            button_index[9] = 1;
        } else {
            switch (gameState) {
            case GAME_TITLE:
                if (ui_length <= 1) {
                    button_index[1] = 1;
                }
                button_index[3] = 1;
                button_index[4] = 1;
                if (ui_length <= 1) {
                    button_index[5] = 1;
                }
                break;
            case GAME_MAIN_MENU:
                // Stage selection reacts only inside the open interval 156 < x < 480, 40 < y <
                // 322, and only with no extra UI layer open.
                if (x > 156 && x < 480 && y > 40 && y < 322 && ui_length <= 1) {
                    selectStage(x, y);
                }
                break;
            case GAME_RUN:
                // In stages 5 and 6 the gun logic is skipped and buttons 0 and 1 are enabled
                // instead. In other stages the break inside this block keeps them disabled.
                if (gameStage != 5 && gameStage != 6) {
                    if (checkPointInRange(x, y, button_pos[6]) != -1) {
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
                        button_index[6] = 1;
                    } else if (gun.state == 5 && ui_length == 1) {
                        button_index[8] = 1;
                    } else if (x - 80 - gunX > -15 && x - 80 - gunX < 15
                            && y - gunY > -15 && y - gunY < 15) {
                        button_index[6] = 1;
                    }
                    break;
                }
                button_index[0] = 1;
                button_index[1] = 1;
                break;
            case GAME_SHOP:
                // Button 2 is enabled only when sms_array[1] is at least 1.
                if (sms_array[1] >= 1) {
                    button_index[2] = 1;
                }
                break;
            case GAME_TIGER:
                button_index[6] = 1;
                break;
            case GAME_MINI:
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
        for (int b = 0; b < button_index.length; b++) {
            // Buttons are scanned in index order, so when rectangles overlap the lower index wins.
            if (button_index[b] >= 0) {
                if (checkPointInRange(x, y, button_pos[b]) != -1) {
                    buttonIndex = button_pos[b][4];
                    return buttonIndex;
                }
            }
        }
        buttonIndex = 17;

        return buttonIndex;

    }



    int[][][] stage_pos;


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
                    // Resets the shutter and state counter before changeState(GAME_ITEM_INIT) so the
                    // transition starts from its first frame.
                    canvas.shutter_count=0;
                    state_count[0]=0;
                    changeState(GAME_ITEM_INIT);
                    return;
                }else if(stage_select[i]>=0&&checkPointInRange(x,y,stage_pos[0][i])!=-1){
                    uBaseUI[ui_length-1].selectedTab=i;
                    stage_select[14]=i;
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
                    changeState(GAME_ITEM_INIT);
                    return;
                }else if(stage_select[i+5]>=0&&checkPointInRange(x,y,stage_pos[1][i])!=-1){
                    uBaseUI[ui_length-1].selectedTab=(byte)(i+5);
                    stage_select[14]=(byte)(i+5);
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
                    changeState(GAME_ITEM_INIT);
                    return;
                }else if(stage_select[i+9]>=0&&checkPointInRange(x,y,stage_pos[2][i])!=-1){
                    uBaseUI[ui_length-1].selectedTab=(byte)(i+9);
                    stage_select[14]=(byte)(i+9);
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
