package game;

import com.android.Util.AndroidUtil;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;
import com.daltania.ui.UManager;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.libGame.UtilityTools;
import java.io.DataInputStream;
import javax.microedition.lcdui.Image;

public class GameLogic extends GameInfo
  implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData
{
  Image[] ui_Img;
  String[] ui_Img_str;
  String[] ui_Img_str_now;
  int ui_Img_str_now_size;
  int ui_Img_str_size;
  String[] ui_now_name;
  int[][][] ui_relation_load;
  int[][] ui_relation_select;
  String[][] ui_relation_str;
  int[] ui_relation_view_length;
  Man[][] _npc;
  int ui_load_type;
  int ui_length;
  UBaseUI[] uapposeUI;
  int ui_appose_length;
  int ui_relation_size;
  int[] index_select;
  Ground[] _ground;
  int killerNum;
  int totalNum;
  public Man[] temp_npc;
  public byte talk_type;
  int[] gun_part;
  public int[] enemy_count;
  int index;
  int bloodNum;
  boolean isBeHit;
  Gun gun;
  boolean HP_USED;
  int[] hp_count;
  boolean isTeach;
  boolean isTiaoDao;
  int tanchu_type;
  int boss_count;
  int[] tiaodao_count;
  int[] debuff_count;
  int load_ui_positon;
  GameLogicAttachment gla;
  UBaseUI[] uBaseUI;

  public void smsResult()
  {
    switch (this.smsState)
    {
    case 1:
      // The result labels are written to the second UI layer, uBaseUI[1].
      this.ui_length = 2;
      switch (this.smsKind)
      {
      case 0:
        this.sms_array[1] = 1;
        this.talk_type = 51;
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送成功");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("重新开始游戏，此功能不再要求付费");
        break;
      case 1:
        this.money += 20000;
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送成功");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("游戏已保存");
        break;
      case 2:
        this.item_sum[14] += 10;
        // The slot is derived from item_sum[14]. For example, 10 gives 10/10+1+0 = 2, and 20 gives
        // 3.
        this.item_take[(this.item_sum[14] / 10 + 1 + this.item_sum[14] % 10)] = -1;
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送成功");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
        this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("游戏已保存");
        break;
      default:
        break;
      }
      // The purchase is persisted immediately, together with player and mission state.
      saveSms();
      savePlayer();
      saveMission();
      // Adding 2 moves state 1 to 3 and 2 to 4, so each result is applied only once.
      this.smsState += 2;
      break;
    case 2:
      this.ui_length = 2;
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label13").setContent("");
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label15").setContent("发送失败");
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label11").setContent("");
      this.uBaseUI[(this.ui_length - 1)].getUIFromTitle("label12").setContent("");
      this.smsState += 2;
      break;
    default:
      break;
    }
  }

  public void uimodify(String path)
  {
    // The position in ui_now_name is also used as the uBaseUI slot.
    int ui_index = -1;
    for (int i = 0; i < this.ui_now_name.length; i++)
    {
      if (!path.equals(this.ui_now_name[i]))
        continue;
      ui_index = i;
      break;
    }
    // Paths that are not currently shown are ignored.
    if (ui_index == -1)
      return;
    if (path.equals("/uidata/smsduanxinshangdian.uid"))
    {
      if (this.uBaseUI != null)
        this.uBaseUI[ui_index].tabIndex = 1;
    }
    else if (path.equals("/uidata/shifou.uid"))
    {
      if (this.uBaseUI != null)
        this.uBaseUI[ui_index].tabIndex = 2;
    }
    else if (path.equals("/uidata/shangdian0.uid"))
    {
      if (this.uBaseUI != null)
      {
        this.uBaseUI[ui_index].tabIndex = 2;
        this.uBaseUI[ui_index].getUIFromTitle("form0").tabIndex = 4;
        this.uBaseUI[ui_index].getUIFromTitle("form1").tabIndex = 4;
      }
    }
    else if (path.equals("/uidata/zhuangbei0.uid"))
    {
      this.uBaseUI[ui_index].tabIndex = 22;
    }
    else if (path.equals("/uidata/querentanchu.uid"))
    {
      this.uBaseUI[ui_index].getUIFromTitle("textbox0").setContent(this.tanchu[this.tanchu_type]);
    }
    else if (path.equals("/uidata/smstanchu.uid"))
      this.uBaseUI[ui_index].tabIndex = 0;
  }

  private void uiReturn()
  {
    // This pops one level of the UI history. At the bottom level, nothing is popped, and only the
    // tweaks are reapplied.
    if (this.ui_relation_size > 1)
    {
      this.ui_relation_size -= 1;
      // The scroll offset, names, load modes and selections saved for the previous level are
      // restored.
      this.index = this.index_select[(this.ui_relation_size - 1)];
      this.ui_now_name = this.ui_relation_str[(this.ui_relation_size - 1)];
      int[][] ui_load = this.ui_relation_load[(this.ui_relation_size - 1)];
      int[] select_index = this.ui_relation_select[(this.ui_relation_size - 1)];
      int i = 0;
      for (int size_load = ui_load.length; i < size_load; i++)
        loadUI(this.ui_now_name[i], ui_load[i][0], ui_load[i][1]);
      this.ui_length = this.ui_relation_view_length[(this.ui_relation_size - 1)];
      for (i = 0; i < this.ui_length; i++)
        this.uBaseUI[i].selectedTab = (byte)select_index[i];
    }
    // Per-screen tweaks are reapplied to the topmost layer after a reload.
    if (this.ui_length > 0)
      uimodify(this.ui_now_name[(this.ui_length - 1)]);
  }

  public void realseUItoLoad()
  {
    // Modes 0 and -1 replace the whole UI stack and drop every cached image.
    if ((this.ui_load_type == 0) || (this.ui_load_type == -1))
    {
      this.ui_Img_str = null;
      this.ui_Img = null;
      this.uBaseUI = null;
    }
  }

  public void realseUInonow()
  {
    if (this.ui_load_type == 1)
    {
      // Mode 1 keeps only the images named in ui_Img_str_now.
      for (int k = 0; k < this.ui_Img_str_size; k++)
      {
        int i = 0;
        for (int size = this.ui_Img_str_now_size; i < size; i++)
          if (this.ui_Img_str[k].equals(this.ui_Img_str_now[i]))
            break;
        // images no longer referenced by the current UI are released
        if (i == this.ui_Img_str_now_size)
        {
          // A freed slot gets an empty name so it can no longer match a requested image.
          this.ui_Img_str[k] = "";
          this.ui_Img[k] = null;
        }
      }
      this.ui_Img_str_now = null;
    }
  }

  public void uiUpdate()
  {
    for (int i = 0; i < this.ui_length; i++)
      if (this.uBaseUI != null)
        this.uBaseUI[i].update();
  }

  public void loadUI(String path, int load_type, int appose_index)
  {
    // The mode is stored before the release step, which reads it.
    this.ui_load_type = load_type;
    realseUItoLoad();
    if (this.uBaseUI == null)
      this.uBaseUI = new UBaseUI[3];
    try
    {
      // Modes 0 and 1 load into slot 0. Mode 2 reads from file into slot 1, or into slot 2 when
      // slot 1 is taken. Mode 3 reuses a preloaded appose UI in the same way.
      if ((this.ui_load_type == 0) || (this.ui_load_type == 1))
      {
        DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
        this.uBaseUI[0] = UManager.getInstance(this).readUI(dis);
        dis.close();
        this.load_ui_positon = 0;
      }
      else if (this.ui_load_type == 2)
      {
        if (this.uBaseUI[1] == null)
        {
          DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
          this.uBaseUI[1] = UManager.getInstance(this).readUI(dis);
          dis.close();
          this.load_ui_positon = 1;
        }
        else
        {
          DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
          this.uBaseUI[2] = UManager.getInstance(this).readUI(dis);
          dis.close();
          this.load_ui_positon = 2;
        }
      }
      else if (this.ui_load_type == 3)
      {
        if (this.uBaseUI[1] == null)
        {
          this.uBaseUI[1] = this.uapposeUI[appose_index];
          this.load_ui_positon = 1;
        }
        else
        {
          this.uBaseUI[2] = this.uapposeUI[appose_index];
          this.load_ui_positon = 2;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Cleanup and tweaks run even when loading threw an exception.
    realseUInonow();
    uimodify(path);
  }

  public void changeApposeUI(String[] ui_name, int[][] ui_load)
  {
  }

  public void realseUI()
  {
    this.ui_appose_length = 0;
    // Mode -1 makes realseUItoLoad drop everything.
    this.ui_load_type = -1;
    realseUItoLoad();
  }

  public void loadapposeUI(String path)
  {
    // There is room for 5 appose UIs, addressed by appose_index in loadUI.
    if (this.uapposeUI == null)
      this.uapposeUI = new UBaseUI[5];
    try
    {
      DataInputStream dis = new DataInputStream(AndroidUtil.getResourceAsStream(path));
      this.uapposeUI[this.ui_appose_length] = UManager.getInstance(this).readUI(dis);
      dis.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The count advances even on failure, so indices keep matching the load order.
    this.ui_appose_length += 1;
  }

  // Spawns and drives the ambushing enemy (npc 86) for the given scene type.
  public void enemyTiaoDao(int type)
  {
    // An ambush starts only when none is active, no tutorial is running, the frame counter in
    // tiaodao_count[0] is past 80 (when boss_count is 2) or 200, one more enemy still fits under
    // totalNum, and a random roll lands on 10.
    if ((!this.isTiaoDao) && (!this.isTeach) && (this.tiaodao_count[0] > (this.boss_count == 2 ? 80 : 200)) && (this.killerNum + this.enemy_count[17] < this.totalNum) && (UtilityTools.Random(20, this.tiaodao_count[0]) == 10))
    {
      // enemy_count[17] counts the active ambusher toward the kill limit; every exit phase below
      // decrements it again.
      this.enemy_count[17] += 1;
      this.tiaodao_count[0] = 0;
      this.isTiaoDao = true;
      this.tiaodao_count[1] = 0;
      this.tiaodao_count[2] = 0;
      // tiaodao_count[3] picks the variant. It flips back to 0 after a variant-1 ambush and
      // becomes 1 only once stage_select[1] reaches 5.
      if (this.tiaodao_count[3] == 1)
      {
        this.tiaodao_count[3] = 0;
      }
      else if ((this.tiaodao_count[3] == 0) && (this.stage_select[1] >= 5))
        this.tiaodao_count[3] = 1;
    }
    switch (type)
    {
    case 0:
      if (this.isTiaoDao)
      {
        int temp = 0;
        // Variant 1 uses animation indices shifted by 4 and spawns at a different position.
        if (this.tiaodao_count[3] == 1)
          temp = 4;
        // tiaodao_count[1] is the phase. 0 appears, 1 attacks, 2 leaves, 3 is hit.
        switch (this.tiaodao_count[1])
        {
        case 0:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(temp + 1, 2);
            this.temp_npc[86].isActivity = true;
            this.tiaodao_count[1] = 1;
            if (this.tiaodao_count[3] == 1)
            {
              this.temp_npc[86].setPos(360, 170);
              this.temp_npc[86].setOnGroundPos(360, 170, this._ground[0]);
              this.temp_npc[86].setBeHitArea(120, 160);
            }
            else
            {
              this.temp_npc[86].setPos(250, 160);
              this.temp_npc[86].setOnGroundPos(250, 160, this._ground[0]);
              this.temp_npc[86].setBeHitArea(120, 160);
            }
          }
          break;
        case 1:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(temp + 2, 2);
            this.tiaodao_count[1] = 0;
            // While a health item is in use, the attack causes no damage.
            if (!this.HP_USED)
            {
              // With gun_part[6] positive, the hit costs no blood and only plays gun animation 12.
              if (this.gun_part[6] > 0)
              {
                this.bloodNum += 0;
                this.gun.gun.setAnim(12, 0);
              }
              else
              {
                this.bloodNum -= 200;
              }
              // Below 150 blood, one item_sum[4] item is used automatically, if any are left.
              if ((this.bloodNum < 150) && (this.item_sum[4] > 0))
              {
                this.HP_USED = true;
                this.hp_count[0] = 0;
                this.item_sum[4] -= 1;
              }
            }
            // Blood never goes negative. It stays at 1 while a health item is active, so that item
            // can still take effect.
            if (this.bloodNum < 0)
            {
              this.bloodNum = 0;
              if (this.HP_USED)
                this.bloodNum = 1;
            }
            this.isBeHit = true;
            this.gun.BeHit = true;
            // Setting tiaodao_count[2] to 3 means the hit window (at least 5) reopens only two
            // frames later.
            this.tiaodao_count[2] = 3;
            this.temp_npc[73].setAnim(0, 0);
          }
          break;
        case 2:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].isActivity = false;
            this.isTiaoDao = false;
            this.enemy_count[17] -= 1;
          }
          break;
        case 3:
          this.temp_npc[86].setAnim(temp + 3, 2);
          this.tiaodao_count[1] = 2;
          this.tiaodao_count[2] = 0;
        }
        if (this.temp_npc[86].falshTime == 0)
          this.temp_npc[86].MoveOnGround();
        else
          this.temp_npc[86].upData();
        // tiaodao_count[2] counts up to 5 and gates when the ambusher can be shot.
        if (this.tiaodao_count[2] < 5)
          this.tiaodao_count[2] += 1;
        // The ambusher can only be shot in gun states 0, 1, 3 and 6.
        if ((this.gun.state != 0) && (this.gun.state != 3) && (this.gun.state != 6) && (this.gun.state != 1))
          break;
        if (this.tiaodao_count[3] == 1)
        {
          // The variant-1 hitbox is anchored at x_offx+50 rather than at posX. A 2x2 box around
          // the aim point must overlap it.
          if ((this.tiaodao_count[2] >= 5) && (this.tiaodao_count[1] <= 1) && (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + 50, this.temp_npc[86].y_offy + 0, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true) && (this.gun.fireTime == this.gun.fireTopFrame - 2))
            this.tiaodao_count[1] = 3;
          break;
        }
        if ((this.tiaodao_count[2] >= 5) && (this.tiaodao_count[1] <= 1) && (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + this.temp_npc[86].posX, this.temp_npc[86].y_offy + this.temp_npc[86].posY, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true) && (this.gun.fireTime == this.gun.fireTopFrame - 2))
          this.tiaodao_count[1] = 3;
        break;
      }
      // The counter stops at 1000 so it cannot overflow while no ambush runs.
      if (this.tiaodao_count[0] < 1000)
        this.tiaodao_count[0] += 1;
      break;
    case 1:
      if (this.isTiaoDao)
      {
        switch (this.tiaodao_count[1])
        {
        case 0:
          // While waiting for the entry animation, the position is pinned each frame.
          this.temp_npc[86].setPos(360, 200);
          this.temp_npc[86].setOnGroundPos(360, 200, this._ground[0]);
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(0, 0);
            this.temp_npc[86].isActivity = true;
            this.tiaodao_count[1] = 1;
          }
          break;
        case 1:
          // The ambusher walks left 8 px per frame. Below x 150 it stops to wind up (phase 4).
          this.temp_npc[86].posX -= 8;
          this.temp_npc[86].onGroundX -= 8;
          this.temp_npc[86].isActivity = true;
          if (this.temp_npc[86].posX < 150)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 4;
          }
          break;
        case 2:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].isActivity = false;
            this.isTiaoDao = false;
            this.enemy_count[17] -= 1;
          }
          break;
        case 3:
          this.temp_npc[86].setAnim(3, 2);
          // Killing this ambusher also applies calculateAllEnemy with 200 to all _npc.
          this.gla.calculateAllEnemy(this._npc, 200);
          this.tiaodao_count[1] = 2;
          break;
        case 4:
          // The wind-up lasts 20 frames, counted in tiaodao_count[2], before the strike animation.
          if (this.tiaodao_count[2] < 20)
          {
            this.tiaodao_count[2] += 1;
          }
          else
          {
            this.temp_npc[86].setAnim(2, 2);
            this.tiaodao_count[1] = 5;
          }
          break;
        case 5:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(4, 0);
            this.tiaodao_count[1] = 6;
            if (!this.HP_USED)
            {
              // Gun state 5 reduces the damage from 200 to 150.
              if (this.gun.state == 5)
              {
                this.bloodNum -= 150;
                this.gun.gun.setAnim(12, 0);
              }
              else
              {
                this.bloodNum -= 200;
              }
              if ((this.bloodNum < 150) && (this.item_sum[4] > 0))
              {
                this.HP_USED = true;
                this.hp_count[0] = 0;
                this.item_sum[4] -= 1;
              }
            }
            if (this.bloodNum < 0)
            {
              this.bloodNum = 0;
              if (this.HP_USED)
                this.bloodNum = 1;
            }
            this.isBeHit = true;
            this.gun.BeHit = true;
            this.temp_npc[73].setAnim(0, 0);
          }
          break;
        case 6:
          // After striking, it runs left 10 px per frame and despawns once it is past x -20.
          this.temp_npc[86].posX -= 10;
          this.temp_npc[86].onGroundX -= 10;
          if (this.temp_npc[86].posX < -20)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 7;
          }
          break;
        case 7:
          this.temp_npc[86].isActivity = false;
          this.isTiaoDao = false;
          this.enemy_count[17] -= 1;
        }
        if (this.temp_npc[86].falshTime == 0)
          this.temp_npc[86].MoveOnGround();
        else
          this.temp_npc[86].upData();
        // The screen position is rebuilt from the ground position minus the ground scroll, so the
        // ambusher stays fixed to the scene.
        this.temp_npc[86].setPos(this.temp_npc[86].onGroundX - this._ground[0].posX, this.temp_npc[86].onGroundY - this._ground[0].posY);
        // In this scene, gun state 4 can also hit, but only during the walk (1) and wind-up (4)
        // phases.
        if (((this.gun.state != 0) && (this.gun.state != 3) && (this.gun.state != 6) && (this.gun.state != 1) && (this.gun.state != 4)) || ((this.tiaodao_count[1] != 1) && (this.tiaodao_count[1] != 4)))
          break;
        if (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + this.temp_npc[86].posX, this.temp_npc[86].y_offy + this.temp_npc[86].posY, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true)
        {
          if (this.gun.fireTime == this.gun.fireTopFrame - 2)
            this.tiaodao_count[1] = 3;
          return;
        }
        break;
      }
      if (this.tiaodao_count[0] < 1000)
        this.tiaodao_count[0] += 1;
      break;
    case 2:
      if (this.isTiaoDao)
      {
        switch (this.tiaodao_count[1])
        {
        case 0:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(2, 2);
            this.temp_npc[86].isActivity = true;
            this.tiaodao_count[1] = 1;
          }
          break;
        case 1:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 4;
          }
          break;
        case 2:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].isActivity = false;
            this.isTiaoDao = false;
            this.enemy_count[17] -= 1;
          }
          break;
        case 3:
          this.temp_npc[86].setAnim(3, 2);
          this.tiaodao_count[1] = 2;
          break;
        case 4:
          if (this.temp_npc[86].isAnimEnd)
          {
            this.temp_npc[86].setAnim(1, 2);
            this.tiaodao_count[1] = 1;
            // The debuff is switched on, and its timer is raised to at least 50 without being
            // shortened.
            this.debuff_count[0] = 1;
            if (this.debuff_count[1] < 50)
              this.debuff_count[1] = 50;
            this.temp_npc[87].setAnim(1, 0);
            // Gun state 5 plays gun animation 13 in addition to the normal hit reaction.
            if (this.gun.state == 5)
            {
              this.gun.gun.setAnim(13, 0);
              this.isBeHit = true;
              this.temp_npc[73].setAnim(0, 0);
            }
            this.isBeHit = true;
            this.gun.BeHit = true;
            this.temp_npc[73].setAnim(0, 0);
          }
          break;
        }
        if (this.temp_npc[86].falshTime == 0)
          this.temp_npc[86].MoveOnGround();
        else
          this.temp_npc[86].upData();
        if (this.tiaodao_count[2] < 5)
          this.tiaodao_count[2] += 1;
        if (((this.gun.state != 0) && (this.gun.state != 3) && (this.gun.state != 6) && (this.gun.state != 1)) || ((this.tiaodao_count[1] != 1) && (this.tiaodao_count[1] != 4)))
          break;
        if (UtilityTools.isIntersectingRect(this.gun.posX - 1 + this.gun.aimOffX, this.gun.posY - 1 + this.gun.aimOffY, 2, 2, this.temp_npc[86].x_offx + this.temp_npc[86].posX, this.temp_npc[86].y_offy + this.temp_npc[86].posY, this.temp_npc[86].beHitWidth, this.temp_npc[86].beHitHeight) == true)
        {
          if (this.gun.fireTime == this.gun.fireTopFrame - 2)
            this.tiaodao_count[1] = 3;
          return;
        }
        break;
      }
      if (this.tiaodao_count[0] < 1000)
        this.tiaodao_count[0] += 1;
      break;
    }
  }

  // Scrolls a list view when the selection moves past its visible edge;
  // returns false when the key was consumed by scrolling or the selection is out of range.
  boolean key(int size, int lenght, int type, int _num)
  {
    boolean result = false;
    // Type 1 is down and -1 is up. Type 0 checks the range. Types 2 and -2 move by _num. size is
    // the item count and lenght is the number of visible rows.
    if (type == 1)
    {
      if ((size <= lenght) || (this.uBaseUI[(this.ui_length - 1)].selectedTab != lenght - 1))
        return true;
      // Example with size 10 and lenght 5. At tab 4, index grows from 0 up to 5. At index 5, 4 <
      // 10-5-1 fails, so the list wraps to the top.
      if (this.uBaseUI[(this.ui_length - 1)].selectedTab < size - this.index - 1)
      {
        this.index += 1;
        return result;
      }
      this.index = 0;
      // At the top wrap the selection is set to -1.
      this.uBaseUI[(this.ui_length - 1)].selectedTab = -1;
      return true;
    }
    if (type == -1)
    {
      if ((size <= lenght) || (this.uBaseUI[(this.ui_length - 1)].selectedTab != 0))
        return true;
      if (this.index > 0)
      {
        this.index -= 1;
        return result;
      }
      // Wrapping up jumps to the last visible row, with index set to size-lenght.
      this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)lenght;
      this.index = (size - lenght);
      return true;
    }
    if (type == 0)
    {
      // The selection index+selectedTab must stay below size.
      if (this.index + this.uBaseUI[(this.ui_length - 1)].selectedTab > size - 1)
        return result;
      return true;
    }
    if (type == 2)
    {
      if ((size <= lenght) || (this.uBaseUI[(this.ui_length - 1)].selectedTab <= lenght - 1 - _num))
        return true;
      if (this.uBaseUI[(this.ui_length - 1)].selectedTab < size - this.index - 1)
      {
        this.index += _num;
        // If the page step overshoots the end, the list wraps to the top and the tab is shifted by
        // tabIndex.
        if (this.uBaseUI[(this.ui_length - 1)].selectedTab >= size - this.index - 1)
        {
          this.index = 0;
          this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab - this.uBaseUI[(this.ui_length - 1)].tabIndex + _num);
        }
        return result;
      }
      this.index = 0;
      this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab - this.uBaseUI[(this.ui_length - 1)].tabIndex + _num - _num);
      return true;
    }
    if (type == -2)
    {
      if ((size <= lenght) || (this.uBaseUI[(this.ui_length - 1)].selectedTab >= _num))
        return true;
      if (this.index > 0)
      {
        this.index -= _num;
        // If the page step goes past the start, the list wraps to the end.
        if (this.index < 0)
        {
          this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab + this.uBaseUI[(this.ui_length - 1)].tabIndex - _num);
          this.index = (size - lenght);
        }
        return result;
      }
      this.uBaseUI[(this.ui_length - 1)].selectedTab = (byte)(this.uBaseUI[(this.ui_length - 1)].selectedTab + this.uBaseUI[(this.ui_length - 1)].tabIndex - _num + _num);
      this.index = (size - lenght);
      return true;
    }
    return true;
  }

  public Image createImage(String path)
  {
    Image image = null;
    try
    {
      // Returns null when the image cannot be loaded.
      image = Image.createImage(path);
    }
    catch (Exception e)
    {
    }
    return image;
  }
}
