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

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {
	public static QCSCanvas canvas;
	public static boolean isNotifyPause = false;          //是否暂停
	public String RECORD_NAME_MISSION;
	public String RECORD_NAME_PLAYER;
	boolean TALK_IN_MAP;
	boolean isSollorTip;
	String[] ui_now_name;           //正在使用UI的名字
	int[] teach_count;               //UI教学的计算变量
	int ui_length;                   //此时使用UI的个数
	int talk_ord;
	public byte talk_type;
	boolean LOAD_FAST;
	byte[] stage_select_num;

	int[] wordX;

	/**
	 * 按键事物
	 * ***********************************************
	 */
	int key_keep;
	byte key_move;
	int key_type; //键盘按键按下或抬起
	int key_type_last;

	public int transType;

	int[] ss;
	int letterPaintStart;
	int letterChoice;

	GameLogicAttachment gla;
	UBaseUI[] uBaseUI;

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
		if (gameState != 20) {
			key_move = -1;
			key_keep = 0;
			key_type = 1;
			key_type_last = 1;
		} else {
			if (key_type == 1) {
				key_type_last = 1;
			}
		}
		if (gameState != 52) {
			// state_count[8] counts from 0 to state_count[18] and then wraps to 0. It is frozen
			// during state 52.
			if (state_count[8] == state_count[18]) {
				state_count[8] = 0;
			}
			else {
				if (gameMode == 0 && gameState == 20) {
					// Scrolls the text 4 pixels left on every tick that is not a wrap tick.
					wordX[0] -= 4;
				}
				state_count[8]++;
			}
		}

		promptFrameLogic();
		if (playerState != 15 || gameState != 20) {
			if (isSollorTip) {
				wordX[1] -= wordSollorHSpeed;
			}
			if (40 == gameState) {
				if (current_face[0] == 1 && current_face[1] == 1) {
					for (int i = 0; i < face_arrow_data[0].length; i++) {
					}
				}
			}
			switch (gameState) {
				case 3:
					gameSpInitRun();
					break;
				case 4:
					gameSpRun();
					break;
				case 5: ///初始化版权图片。
					gameCopyrightInitRun();
					break;
				case 6:
					gameCopyrightRun();
					break;

				case 7:            /// 加载是否选择声音开关
					soundRunInit();
					break;
				case 8:
					soundRun();
					break;
				case 13:
					gameTitleInit();
					break;
				case 14:
					gameTitleRun();
					break;
				case 15:
					gameSaveChoiceInit();
					break;
				case 16:
					gameSaveChoice();
					break;
				case 17: ///初始化选择菜单的内容
					gameMainMenuInit();
					break;
				case 18:
					gameMainMenuRun();
					break;
				case 19:
					// Exceptions in loading and play are printed and swallowed, so the tick loop
					// keeps running.
					try {
						gameRunInitRun();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 20: ///开始游戏
					try {
						gameRun();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 22://初始化通关
					gameWinInit();
					break;
				case 23: //通关
					gameWinRun();
					break;
				case 24: ///gameover
					gameLoseInit();
					break;
				case 25: //gameover
					gameLoseRun();
					break;
				case 33:
					gameStartAnimationInit();
					break;
				case 34:
					gameStartAnimation();
					break;
				case 39:
					gameFaceInit();
					break;
				case 40:
					gameFaceRun();
					break;
				case 41:
					gameMainFaceInit();
					break;
				case 42:
					gameMainFaceRun();
					break;
				case 43:
					gamePropInit();
					break;
				case 44:
					gamePropRun();
					break;
				case 45:
					gameSetInit();
					break;
				case 46:
					gameSetRun();
					break;
				case 47:
					gameHelpInit();
					break;
				case 48:
					gameHelpRun();
					break;
				case 49:
					gameAboutInit();
					break;
				case 50:
					gameAboutRun();
					break;
				case 51:
					gamePauseInit();
					break;
				case 52:
					gamePauseRun();
					break;
				case 53:
					gameStartWordInit();
					break;
				case 54:
					gameStartWordRun();
					break;
				case 55:
					gamePauseRightInit();
					break;
				case 56:
					gamePauseRightRun();
					break;
				case 59:
					gameItemInit();
					break;
				case 60:
					gameItem();
					break;
				case 61:
					gameMinimapInit();
					break;
				case 62:
					gameMinimap();
					break;
				case 63:
					gameShopInit();
					break;
				case 64:
					gameShopRun();
					break;
				case 65:
					gameTalkRun();
					break;
				case 66:
					gameTalkInit();
					break;
				case 67:
					gameTigerRun();
					break;
				case 68:
					gameTigerInit();
					break;
				case 69:
					gameMiniInit();
					break;
				case 70:
					gameMiniRun();
					break;
				case 71:
					gameStatInit();
					break;
				case 72:
					gameStatRun();
					break;
				case 75:
					gameIndexInit();
					break;
				case 76:
					gameIndexRun();
					break;
				case 77:
					gameSMSInit();
					break;
				case 78:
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
					else if (item_take[j] >= 0 && item_take[j + 1] >= 0 && item_ord[(int) item_take[j]] > item_ord[(int) item_take[j + 1]]) {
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
		changeState(8);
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
			case 2:
				loadInitDataGraphic(g);
				break;
			case 4:
				gameSpGraphics(g);
				break;
			case 6:
				gameCopyrightGraphics(g);
				break;
			case 8:
				soundGraphics(g);
				break;
			case 14:
				gameTitleGraphics(g);
				break;
			case 16:
				gameSaveChoiceGraphics(g);
				break;
			case 18:
				gameMainMenuGraphic(g);
				break;
			case 19:
				gameRunInitGraphic(g);
				break;
			case 20:
				gameRunGraphic(g);
				break;
			case 23:
				gameWinGraphics(g);
				break;
			case 25:
				gameLoseGraphics(g);
				break;
			case 33:
				gameStartAnimationInitGraphics(g);
				break;

			case 34:
				gameStartAnimationGraphics(g);
				break;
			case 40:
				gameFaceGraphics(g);
			case 78:
				gameSMSGraphics(g);
				break;
			case 42:
				gameMainFaceGraphic(g);
				break;
			case 44:
				gamePropGraphic(g);
				break;
			case 48:
				gameHelpGraphics(g);
				break;
			case 50:
				gameAboutGraphics(g);
				break;
			case 52:
				gamePauseGraphic(g);
				break;
			case 54:
				gameStartWordGraphic(g);
				break;
			case 56:
				gamePauseRightGraphic(g);
				break;
			case 58:
				transChoiceGraphics(g);
				break;
			case 62:
				canvas.paintMiniMap_1(g);
				break;
			case 65:
				if (!ui_now_name[ui_length - 1].equals("/uidata/querentanchu2.uid")) {
					paintTalk_str(talk_type, talk_ord);
				}
				canvas.paintTalk_Pic1(g);
				break;
			case 67:
				canvas.paintTiger(g);
				break;
			case 70:
				canvas.paintMini(g);
				break;
			case 76:
				canvas.paintIndex(g);
				break;
			default:
				break;
		}
		// The prompt frame is drawn over every state but 52.
		if (52 != gameState) {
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
		if (gameState == 69) {
			gameStage = 0;
		}
		// pause, item, shop and pause-right states keep the current sound
		if (gameState != 52
				&& gameState != 51
				&& gameState != 60
				&& gameState != 59
				&& gameState != 64
				&& gameState != 63
				&& gameState != 56
				&& gameState != 55) {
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
			long temp = (overTime - startTime);
			totalTime += temp / 1000;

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
			long temp = (overTime - startTime);
			totalTime += temp / 1000;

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
			time = UtilityTools.byteArray2Long(rms_array, 8) < 0 ? 0 : UtilityTools.byteArray2Long(rms_array, 8);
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

				changeState(20);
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
			changeState(20);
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
		changeState(4);
	}
}
