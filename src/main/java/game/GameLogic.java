package game;

import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;
import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.cwa.GameKey;
import javax.microedition.lcdui.Image;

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
			if (!(playerState <= 0 || gameState == 52))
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
						changeState(43);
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
						changeState(19);
						playerState = 0;
						return;
					case 18:
						isPass = true;
						changeState(43);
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

			case 34:
				this.gameStartAnimationKey();
				break;
			case 20:
				this.gameRunKey();
				break;
			case 58:
				transChoiceKey();
				break;
			case 57:
				transChoiceInitRun();
				break;			
			case 46:
				this.gameSetKey();
				break;
			case 48:
				this.gameHelpKey();
				break;
			case 50:
				this.gameAboutKey();
				break;
			case 16:
				this.gameSaveChoiceKey();
				break;
			case 14:
				this.gameTitleKey();
				break;
			case 52:
				this.gamePauseKey();
				break;
			case 56:
				this.gamePauseRightKey();
				break;
			case 44:
				this.gamePropKey();
				break;
			case 54:
				this.gameStartWordKey();
				break;
			case 18:
				this.gameMainMenuKey();
				break;
			case 67:
				this.gameTigerKey();
				break;
			case 70:
				this.gameMiniKey();
				break;
			case 40:
				this.gameFaceKey();
				break;
			case 42:
				this.gameMainFaceKey();
				break;
			case 23:
				this.gameWinKey();
				break;
			case 25:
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
			enmeyLevel = 0;
		}
		else if (mission_array[intTemp[3]].MainID < mission_data.length / 2)
		{
			enmeyLevel = 1;
		}
		else
		{
			enmeyLevel = 2;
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

		if (gameState == 20)
		{
			isGUNTOUCH=false;
		}

	}

	public void keyReleased(int keycode)
	{
		if (gameState == 20)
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

}
