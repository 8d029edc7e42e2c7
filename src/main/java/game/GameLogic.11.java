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
 * Per-state init/run/graphic/key handlers for the game screens; each init loads its UI, sets the
 * key type and then calls changeState to move on to the run state.
 */
public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData
{
	public static QCSCanvas canvas;	

	public String RECORD_NAME_MISSION;

	public String RECORD_NAME_PLAYER;
	public boolean isPause;
	boolean isTeach;
	public Man[] temp_npc;
	int[] teach_count;
	int ui_length;
	int ui_relation_size;
	byte map_select;
	public byte talk_type;
	boolean stage_re;
	byte[] stage_select_num;
	public Image[] item_show;
	public Image[] item_image;
	public Image[] pause_image;
	public Image[] mini_image;
	public Image[] shop_image;
	public Image[] num_image;
	public Image[] num_image_big;
	public Image[] talk_image;
	public Image[] talk_pic;
	int select_arr;
	int unmove;
	public byte[] lift_count;
	public int transType;
	
	int[] ss;
	boolean temp1;
	int[] debuff_count;
	GameLogicAttachment gla;
	
	UBaseUI[] uBaseUI;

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
		changeState(54);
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
			changeState(17);
		}
	}

	private void gameMainMenuInit()
	{
		// A value of 49 in talk_type, or any progress in stage_select[0], redirects to state 66
		// instead of the menu while sms_array[1] is below 1.
		if((talk_type==(byte)49 || stage_select[0]>=1) && sms_array[1]<1)
		{
			talk_type = (byte) 49;
			changeState(66);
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
			stage_select_num[1] = (byte) uBaseUI[ui_length - 1].selectedTab;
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
			stage_select[14] = (byte) uBaseUI[ui_length - 1].selectedTab;
			// Set before menuNpc so the markers are laid out on this pass.
			stage_re = true;
			menuNpc();
			changeState(18);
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
		changeState(42);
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
		changeState(52);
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
		changeState(56);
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
		changeState(78);
		GameKey.getInstance(transType).setKeyType(2);
		// Sound is closed while the purchase dialog is open.
		UtilityTools.soundCLose(UtilityTools.sound);
		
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
				changeState(39);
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
			changeState(39);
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
}
