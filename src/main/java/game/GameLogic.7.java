package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {
	int[] teach_count; // tutorial state: [0] step, [1] countdown
	int ui_length; // layer length  
	int tanchu_type; // index into the popup texts
	int[] shop_select; // shop selection state, [4] holds the active tab
	int[] shop_temp; // saved x/y positions of the shop labels
	UBaseUI[] uBaseUI;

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
				// level 7 gives gun_demage_num[0][5] + 60.
				case 1:
					// current level
					if ((temp_num = item_level[1]) <= 5)
						temp_str_1 = temp_num + "\u7ea7:\u706b\u529b " + gun_demage_num[0][temp_num];
					else
						temp_str_1 = temp_num + "\u7ea7:\u706b\u529b " + (gun_demage_num[0][5] + (temp_num - 5) * 30);
					// next level
					if (temp_num < 4) {
						if (temp_num + 1 <= 5)
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b "
									+ (temp_num <= 5 ? gun_demage_num[0][temp_num]
											: (gun_demage_num[0][5] + (temp_num - 5) * 30)) + "->"
									+ gun_demage_num[0][temp_num + 1];
						else
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b "
									+ (temp_num <= 5 ? gun_demage_num[0][temp_num]
											: (gun_demage_num[0][5] + (temp_num - 5) * 30)) + "-> "
									+ (gun_demage_num[0][5] + (temp_num + 1 - 5) * 30);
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
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b" + gun_demage_num[2][temp_num];
						else
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b"
									+ (gun_demage_num[2][5] + (temp_num - 5) * 100);
						// next level
						if (temp_num < 99)
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b:"
									+ (temp_num <= 5 ? gun_demage_num[2][temp_num]
											: (gun_demage_num[2][5] + (temp_num - 5) * 100)) + "->"
									+ (temp_num + 1 <= 5 ? gun_demage_num[2][temp_num + 1]
											: (gun_demage_num[2][5] + (temp_num + 1 - 5) * 100));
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
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b" + gun_demage_num[1][temp_num];
						else
							temp_str_1 = temp_num + "\u7ea7:\u706b\u529b"
									+ (gun_demage_num[1][6] + (temp_num - 6) * 100);
						// next level
						if (temp_num < 99)
							temp_str_2 = "\u4e0b\u7ea7\u706b\u529b "
									+ (temp_num <= 6 ? gun_demage_num[1][temp_num]
											: (gun_demage_num[1][6] + (temp_num - 6) * 100)) + "->"
									+ (temp_num + 1 <= 6 ? gun_demage_num[1][temp_num + 1]
											: (gun_demage_num[1][6] + (temp_num + 1 - 6) * 100));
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



}
