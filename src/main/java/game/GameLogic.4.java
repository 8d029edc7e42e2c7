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
import java.io.IOException;
import java.lang.reflect.Array;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameLogic extends GameInfo implements
		GameFinal,
		GameInfo1,
		GameInfo2,
		UCommandListener,
		UData {

	public String RECORD_NAME_PLAYER;
	public String RECORD_NAME_MISSION;

	/* 游戏逻辑数据 */
	UBaseUI[] uBaseUI;
	public String[] page_txt;
	int ui_length;
	int ui_relation_size;
	
	int[][] TempSet;

	Image img_qq0, img_qq1, img_qq2;

	boolean ishasPlayStartAnimationInit;

	public Man[] temp_npc;
	
	int item_count;
	int[] item_select;
	boolean stage_re;
	boolean SHOP_IN_MAP;
	int[] item_pos;

	public Image item_change;
	
	public static QCSCanvas canvas;
	public Image[] item_show, item_image;

	
	public int transType;

	int[] ss;
	
	GameLogicAttachment gla;
	
	private SMSSender gs = null;

	
	int[] teach_count;
	
	private void gameSpGraphics(Graphics g) {
		canvas.paintSpData(temp_image, this.state_count, g);
	}

	private void gameSpRun() {
		this.changeState(5);
	}

	public int[] page_index;

	private void gameCopyrightInitRun() {
		this.temp_image = new Image[1];
		UtilityTools.loadImages(0, this.temp_image.length, this.temp_image, "/logo");

		gla.setStateCount(0, 0, 20);
		this.changeState(6);
	}

	private void gameCopyrightGraphics(Graphics g) {
		this.canvas.paintCopyright(this.temp_image, g);
	}

	private void gameCopyrightRun() {
		// state_count[10] holds the number of frames the logo stays on; gla.setStateCount sets it
		// to 20 before this runs.
		if (this.state_count[0] == this.state_count[10]) {
			this.state_count[0] = 0;
			this.changeState(7);
		} else
			this.state_count[0]++;
	}

	void transChoiceInitRun() {
		this.freeRes();
		this.temp_image = new Image[1];
		UtilityTools.loadImages(0, this.temp_image.length, this.temp_image,
				"/logo/");

		this.changeState(58);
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
			this.changeState(33);
		} else if (GameKey.getInstance(transType)
				.getKeyOnce(7)) {
			volume = 0;
			soundFlag = false;
			GameKey.getInstance(transType).setKeyType(1);
			// The change to 13 is overwritten right away by the change to 33, leaving 33 as the
			// resulting state.
			this.changeState(13);
			this.changeState(33);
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
		this.changeState(34);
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
			this.changeState(13);
			this.temp_npc[0].Frame_Index = 0;
			this.temp_npc[0].ActionTime = 0;
		} else if (this.temp_npc[0].isAnimEnd
				&& this.temp_npc[0].Actor_Index == 1) {
			this.temp_npc[0].setAnim(2, 2);
			this.changeState(13);
		}
	}

	private void gameStartAnimationGraphics(Graphics g) {
		this.canvas.paintStartAnimation(g);
	}

	private void gameStartAnimationKey() {
		if (GameKey.getInstance(transType).getKeyOnce(14)) {
			this.temp_npc[0].setAnim(1, 2);
			this.changeState(13);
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
		this.changeState(46);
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
		int[][] is = new int[1][];
		int[] is1 = new int[2];
		is1 [1] = -1;
		is [0] = is1;
		this.loadUIRelation(ss, is, 1, null);
		
		this.uBaseUI[this.ui_length - 1].getUIFromTitle("label9")
				.setBGImage(this.createImage("/frame/font/bangzhu.png"));
		this.uBaseUI[this.ui_length - 1].getUIFromTitle("textbox0")
				.setContent(this.page_txt[this.page_index[0]]);
		this.ui_relation_size = 0;
		changeState(48);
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
		int[][] is = new int[1][];
		int[] is1 = new int[2];
		is1 [1] = -1;;
		is [0] = is1;
		this.loadUIRelation(ss, is, 1, null);
		
		this.ui_relation_size = 0;
		this.uBaseUI[this.ui_length - 1].getUIFromTitle("textbox0")
				.setContent(this.page_txt[this.page_index[0]]);
		changeState(50);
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
		int[][] is = {{0, -1}, {2, -1}};
		loadUIRelation(strings, is, 1, null);
		this.ui_relation_size = 0;

		this.changeState(14);
	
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
		this.changeState(16);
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
			this.changeState(60);
		} else if (state_count[0] == 10) {
			this.canvas.shutter_count = 0;
			stage_re = false;

			// UI has to be released before loadUIRelation so the three new layers replace the old
			// ones; the last loaded layer is the one read below through ui_length - 1.
			realseUI();
			String[] str = { "/uidata/zhuangbei0.uid", "/uidata/querentanchu1.uid", "/uidata/shifou.uid"};
			int[][] is = {{0, -1}, {2, -1}, {2, -1}};
			loadUIRelation(str, is, 1, null);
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

}
