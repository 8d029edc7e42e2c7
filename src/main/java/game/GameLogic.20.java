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

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {

	public static QCSCanvas canvas;
	int first_teach;
	public static boolean isNotifyPause = false;
	public static Image imageExit = null;

	boolean TALK_IN_MAP;
	public Man[] temp_npc;

	int teach_count[];
	boolean stage_re;

	int loop;
	public int transType;
	byte[] stage_select_num;

	int Music_volume;
	byte map_select;

	int select_arr;

	GameLogicAttachment gla;

	UBaseUI[] uBaseUI;
	String[] ui_now_name;
	// 当前所需拼接UI的长度
	int ui_length;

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
			if (gameState == 13 || gameState == 17 || gameState == 43
					|| gameState == 45 || gameState == 47 || gameState == 49
					|| gameState == 51 || gameState == 53 || gameState == 55
					|| gameState == 59 || gameState == 61 || gameState == 63
					|| gameState == 66 || gameState == 68 || gameState == 69
					|| gameState == 71 || gameState == 73 || gameState == 75
					|| gameState == 19 || gameState == 77 || gameState == 22
					|| gameState == 24 || gameState == 26 || gameState == 28
					|| gameState == 33) {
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
					}
					stage_re = true;
				} else if (GameKey.getInstance(transType).getKeyOnce(5)
						|| GameKey.getInstance(transType).getKeyOnce(6)) {
					uBaseUI[ui_length - 1].keyUpdate(32);
					stage_re = true;
				} else if (GameKey.getInstance(transType).getKeyOnce(7)) {
					uBaseUI[ui_length - 1].keyUpdate(64);
				} else if (GameKey.getInstance(transType).getKeyOnce(14)) {
					changeState(63);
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
						changeState(77);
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
						// chosen one plays animation 4 to 7, and the previous one, found at
						// select_arr + 12, goes back to animation 0 to 3. Only an active arrow can
						// be chosen.
						if (temp_npc[12].isActivity) {
							if (select_arr != 0) {
								temp_npc[select_arr + 12].setAnim(select_arr, 0);
								select_arr = 0;
								temp_npc[12].setAnim(4, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getDirectionOnce() == 1) {
						if (temp_npc[13].isActivity) {
							if (select_arr != 1) {
								temp_npc[select_arr + 12].setAnim(select_arr, 0);
								select_arr = 1;
								temp_npc[13].setAnim(5, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getDirectionOnce() == 2) {
						if (temp_npc[14].isActivity) {
							if (select_arr != 2) {
								temp_npc[select_arr + 12].setAnim(select_arr, 0);
								select_arr = 2;
								temp_npc[14].setAnim(6, 0);
							}
						}
					} else if (GameKey.getInstance(transType).getDirectionOnce() == 3) {
						if (temp_npc[15].isActivity) {
							if (select_arr != 3) {
								temp_npc[select_arr + 12].setAnim(select_arr, 0);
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
				if (gameState == 60 || gameState == 72 || gameState == 56) {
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
				if (gameState == 65 || TALK_IN_MAP) {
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
				if (gameState == 65 || TALK_IN_MAP) {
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
			case 14:
				gla.startSound(5, 1);
				break;
			case 18:
				gla.startSound(5, 1);
				break;
			case 34:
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
					case 14:
						gla.startSound(5, 1);
						break;
					case 18:
						gla.startSound(5, 1);
						break;
					case 34:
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
}
