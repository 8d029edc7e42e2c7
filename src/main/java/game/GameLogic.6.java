package game;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import javax.microedition.lcdui.Image;

/***********************************************************************************************
 * 游戏内容逻辑类
 **********************************************************************************************/
public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {

    int[] teach_count;// 引导教程
    public Image[] shop_image; // 商店图片
    public Image[] item_image; //物品图片
    public Image[] num_image; //数字图片
    public Image[] num_image_big; //大数字
    int ui_length;
    int[] ss;
    UBaseUI[] uBaseUI;

    int[] shop_select;
    int[] shop_temp;
    int ui_relation_size;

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
        changeState(64);

        // At tutorial step 16 the shop stage of the tutorial is flagged.
        if (teach_count[0] == 16) {
            teach_count[1] = 1;
        }
    }
}
