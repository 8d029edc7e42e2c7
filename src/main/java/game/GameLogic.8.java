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

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2
		, UCommandListener,UData{
	GameLogicAttachment gla;

	UBaseUI[] uBaseUI;
	public Man[] temp_npc;
	int[][] tiger_ord_num;
	int[] ss;
	int money_used;
	int ui_length;
	int ui_relation_size;
	boolean SHOP_IN_MAP;
	int speed1, speed2, speed3,
			tiger_ord,
			tiger_get;
	public int transType;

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
						changeState(59);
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
		int[][] i1 = new int[1][];
		int[] d = new int[2];
		d[1] = -1;
		i1[0] = d;
		s[0] = "/uidata/querentanchu1.uid";
		// The dialog loaded here becomes the last entry of uBaseUI, which is why its fields are
		// looked up at ui_length - 1.
		loadUIRelation(s, i1, 1, null);
		ui_relation_size = 0;
		uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("\u60a8\u6210\u529f\u7684\u5f3a\u5316\u4e86\u88c5\u5907\uff0c\u8d60\u9001\u60a8\u62bd\u5956\u673a\u4f1a" + money_used + "\u6b21\uff01");
		uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent("\u70b9\u51fb\u5c4f\u5e55\u7ee7\u7eed");
		tiger_ord = 10;
		gla.setStateCount(0, 0, 10);
		changeState(67);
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
					int[][] i1 = new int[1][];
					int[] d = new int[2];
					d[1] = -1;
					i1[0] = d;
					s[0] = "/uidata/querentanchu1.uid";
					loadUIRelation(s, i1, 1, null);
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
						} else if (test_ran >= 35 && test_ran < 49) {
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
						tigerOrding(temp_s[0], temp_s[1], temp_s[2]);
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
}//end of GameLogic
