package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.libGame.UtilityTools;
import javax.microedition.lcdui.Image;

/**
 * Game flow controller built on GameInfo: each mode has an init step that builds UI and NPC arrays
 * and calls changeState, plus a run step called once per frame.
 */
public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {
	public static QCSCanvas canvas;
	boolean TALK_IN_MAP;
	boolean isTeach;
	public Man[] temp_npc;
	int first_teach;
	int index_type;
	int[] teach_count;
	int money_used;
	int ui_length;
	int ui_relation_size;
	int boss_count;
	byte map_select;
	int tiger_ord;
	int talk_ord;
	public byte talk_type;
	int talk_spec;
	int shop_type;
	boolean LOAD_FAST;
	boolean LOAD_FASTNO;
	boolean SHOP_IN_MAP;
	byte[] stage_select_num;
	public Image[] talk_image;
	public Image[] talk_pic;
	public int temp_image_name;
	public int temp_npc_name;
	int select_arr;
	int[] arr_app;
	int temp_3;
	int pass;
	int[] ss;
	int[] ss_1;
	int password_sum;
	int mini_time_count;
	GameLogicAttachment gla;
	UBaseUI[] uBaseUI;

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
					// Frames 10 to 19 each fill one digit ss[0..9] with a value from 0 to 9. Step
					// 1 reads ss[state_count[0] / 6], so every digit it shows must already be
					// filled here; the slide of temp_npc[18] is finished by frame 16.
					ss[0] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 10;
					break;
				case 11:
					ss[1] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 8;
					break;
				case 12:
					ss[2] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 8;
					break;
				case 13:
					ss[3] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 8;
					break;
				case 14:
					ss[4] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 10;
					break;
				case 15:
					ss[5] = UtilityTools.Random(10, state_count[0]);
					temp_npc[18].posY += 9;
					break;
				case 16:
					ss[6] = UtilityTools.Random(10, state_count[0]);
					break;
				case 17:
					ss[7] = UtilityTools.Random(10, state_count[0]);
					break;
				case 18:
					ss[8] = UtilityTools.Random(10, state_count[0]);
					break;
				case 19:
					ss[9] = UtilityTools.Random(10, state_count[0]);
					break;
				}
				break;
			case 1:
				// Frames 0 to 2 of every 6 show the marker over key npc ss[n] + 6 and frames 3 to
				// 5 hide it. Key npcs therefore sit at indices 6 to 15.
				if (state_count[0] % 6 < 3) {
					temp_npc[19].isActivity = true;
					temp_npc[19].posX = temp_npc[ss[state_count[0] / 6] + 6].posX + 1;
					temp_npc[19].posY = temp_npc[ss[state_count[0] / 6] + 6].posY + 1;
				} else {
					temp_npc[19].isActivity = false;
				}
				break;
			case 3:
				// An ss_1[0] of -1 means no key is entered yet, so nothing blinks.
				if (ss_1[0] != -1) {
					if (state_count[0] % 4 < 2) {
						temp_npc[ss_1[temp_3] + 6].isActivity = true;
					} else {
						temp_npc[ss_1[temp_3] + 6].isActivity = false;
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
	 * The talk UI loads before the images; changeState(65) runs before talk_spec is chosen. Talk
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
		changeState(65);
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
		changeState(76);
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
				changeState(66);
				talk_type = 0;
				first_teach = 2;
				break;
			case 1:
				isTeach = false;
				stage_map_select[0] = 0;
				rms_mission_array[24] = 0;
				teach_count[0] = 10;
				changeState(17);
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
				changeState(19);
				playerState = 0;
				realseUI();
				break;
			case 3:
				talk_type++;
				TALK_IN_MAP = false;
				realseUI();
				gla.setStateCount(0, 0, 15);
				changeState(19);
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
			changeState(63);
		} else if (temp_map[2] == 6) {
			changeState(69);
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
			changeState(19);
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
			changeState(68);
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
					enmeyLevel = 0;
				} else if (mission_array[temp_map[3]].MainID < mission_data.length / 2) {
					enmeyLevel = 1;
				} else {
					enmeyLevel = 2;
				}
				savePlayer();
				saveMission();
				gla.setStateCount(0, 0, 15);
				changeState(19);
				playerState = 0;
				realseUI();
			} else {
				changeState(17);
				savePlayer();
				saveMission();
			}
		}
	}

}
