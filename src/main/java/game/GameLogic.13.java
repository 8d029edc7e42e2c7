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
 * 游戏的逻辑类
 */

public class GameLogic extends GameInfo implements GameFinal, GameInfo1,
		GameInfo2, UCommandListener, UData {

	Ground[] _ground; // 地面信息

	public short[][][] npc_data;

	public Man[] temp_npc;

	UtilityTools tools;

	public int[][][] be_hit_area_rect;

	int ui_length;

	int ui_relation_size;

	int talk_ord;// 当前播放对话的索引

	public byte talk_type;// 对话类型。

	int talk_spec;

	public Image[] talk_image;

	public Image[] talk_pic;

	int[] ss;

	UBaseUI[] uBaseUI;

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
			this.tools.soundCLose(this.tools.sound);
			this.tools.loadMusic();
			break;
		case 10:// 加载地图
			// missionID 49 matches no branch, so groundIndex keeps its previous value.
			if (missionID <= 5) {
				groundIndex = 0;
			} else if (5 < missionID && missionID <= 11) {
				groundIndex = 1;
			} else if (11 < missionID && missionID <= 25) {
				groundIndex = 2;
			} else if (25 < missionID && missionID <= 48) {
				groundIndex = 3;
			} else if (49 < missionID && missionID <= 52) {
				groundIndex = 1;
			}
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
			tools.clearArrary(be_hit_area_rect, 0);
			break;
		case 13:
			quickLoad(0);
			break;
		}
	}
}
