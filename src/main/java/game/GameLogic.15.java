package game;

import android.util.Log;
import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;

import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.libGame.UtilityTools;
import javax.microedition.lcdui.Image;

public class GameLogic extends GameInfo implements GameFinal, GameInfo1,
        GameInfo2, UCommandListener, UData {
    boolean HP_USED;
    boolean TALK_IN_MAP;
    Ground[] _ground;
    int bloodMax;// 最大血容量
    int bloodNum;
    Gun gun;
    int hitHeadNum;// 爆头次数
    boolean isBeHit;// 主角被npc攻击
    boolean isBigBoom;// 会出现地图爆炸
    boolean isGUNTOUCH;
    boolean isNpcBigBoom;
    boolean isSwitchBullet;
    boolean isTeach;
    boolean isTiaoDao;
    int killerNum;// 击杀敌人的数量
    int[][] npc_be_hit;
    int planTime;
    public Man[] temp_npc;
    int totalNum;// 地图上总敌人数量
    UtilityTools tools;
    Man[][] _npc;
    int[][][] bulletTrack;
    int[] btIndex;
    int[][] num_arrary;
    int[] teach_count;
    int ui_length;
    int ui_relation_size;
    int tanchu_type;
    int boss_count;
    public byte talk_type;
    int[] gun_part;
    int[] hp_count;
    byte[] stage_select_num; // 3个数值
    public Image[] mini_image;
    int select_arr;
    public int enemy_count[];
    int[] ss;
    Man[] drop_prop;
    Man[] drop_item;
    Man[] fire_mine_boom;
    int shakeOffY;
    int[][] tempbulletTrack;
    boolean isScreenBlank;// 屏幕空白
    int move_count;
    int npcRefreshTime;// npc刷新时间
    int debuff_count[];
    int gun_temp_x;
    int gun_temp_y;
    GameLogicAttachment gla;
    UBaseUI[] uBaseUI;

    private void gameUpData_0() {
        switch (gameStage) {
            case 1:// 游戏
            case 2:
                // A new tutorial prompt is only armed while no countdown is pending in
                // teach_count[1] or teach_count[2]. Setting teach_count[1] to 5 shows the popup
                // four frames later, when the count reaches 1.
                if (teach_count[2] != 0 || teach_count[1] != 0) {

                } else {
                    switch (teach_count[0]) {
                        case 0:
                            if (isTeach && mapIndex == 18) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 1:
                            if (killerNum >= totalNum && isTeach && mapIndex == 18) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 2:
                            if (isTeach && mapIndex == 19) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 3:
                            if (killerNum >= totalNum && isTeach) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 4:
                            if (isTeach && mapIndex == 21) {
                                teach_count[1] = 5;
                            }
                            break;
                        case 5:
                            if (gun.state == 5 && isTeach) {
                                teach_count[1] = 5;
                            }
                            break;
                    }
                }
                if (teach_count[1] > 1) {
                    teach_count[1]--;
                }
                if (teach_count[1] == 1 && isTeach) {
                    ui_length = 2;
                    if (teach_count[0] == 3) {
                        // For tutorial step 3, the headshot count is put in front of the stored
                        // text. The result is written back into teach_str, so it stays.
                        teach_str[teach_count[0]] = "共爆头"
                                + hitHeadNum
                                + teach_str[teach_count[0]];
                    }
                    Log.e("test22", teach_str[teach_count[0]] + "");
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            teach_str[teach_count[0]]);
                    uBaseUI[ui_length - 1].getUIFromTitle("label13").setContent(
                            "点击屏幕继续");
                    teach_count[1] = 0;
                    // The break ends this frame's update early while the tutorial popup is shown.
                    playerState = 15;
                    break;
                }
                if (gun.isGunStrengthen) {
                }
                // These counters stop at 1501 and 101 and never wrap.
                if (enemy_count[16] <= 1500) {
                    enemy_count[16]++;
                }
                if (enemy_count[15] <= 100) {
                    enemy_count[15]++;
                }
                missionCurrentTime = System.currentTimeMillis();
                // The previous frame's shake offset is removed before a new one is worked out and
                // added back, so posY never builds up drift. For example, fireTime 3 gives -3 and
                // fireTime 4 gives -4; any other fireTime gives 0.
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                _ground[0].posY += shakeOffY;

                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                if (isGUNTOUCH) {
                    gunTouch(gun_temp_x, gun_temp_y);
                }

                // 枪运动处理
                if (move_count == 0) {
                    gun.setSpeed(14);
                    gun.Move();
                }

                // 道具掉落
                gla.dropPropLogic(drop_prop);

                // 判断子弹数
                CheckBulletNum(2);
                // 使用医疗包
                if (HP_USED) {
                    // hp_count[0] counts medkit frames up to hp_count[1]. Frame 0 starts the heal
                    // animation on temp_npc[49]. The last frame adds 300 blood, capped at
                    // bloodMax.
                    if (hp_count[0] == hp_count[1]) {
                        HP_USED = false;
                        temp_npc[49].isActivity = false;
                        bloodNum += 300;
                        if (bloodNum > bloodMax) {
                            bloodNum = bloodMax;
                        }
                    } else {
                        switch (hp_count[0]) {
                            case 0:
                                temp_npc[49].setAnim(23, 2);
                                temp_npc[49].Frame_Index = 0;
                                temp_npc[49].ActionTime = 0;
                                temp_npc[49].isActivity = true;
                                break;
                        }
                        hp_count[0]++;
                    }
                }

                // 更换弹夹
                if (gun.bullet <= 0 && gun.state != 4) {
                    if (gun.cassette > 0) {
                        isSwitchBullet = true;
                        planTime++;
                        if (planTime > gun.cassettedown) {
                            planTime = 0;
                            if (gun.cassette >= gun.singleCassetteNum) {
                                gun.bullet = gun.singleCassetteNum;
                                // Reserve ammo is not spent during the tutorial, or when
                                // rms_array[86] is 2 or more. In those cases the magazine refills
                                // for free.
                                if (!isTeach && rms_array[86] < 2) {
                                    gun.cassette -= gun.singleCassetteNum;
                                }
                            } else {
                                // If the reserve holds less than one full magazine, all of it is
                                // loaded at once.
                                gun.bullet = gun.cassette;
                                if (!isTeach && rms_array[86] < 2) {
                                    gun.cassette = 0;
                                }
                            }
                            temp_npc[74].Frame_Index = 0;
                            isSwitchBullet = false;
                            temp_npc[74].isActivity = false;
                        } else {
                            temp_npc[74].upData();
                            temp_npc[74].isActivity = true;
                        }
                    }
                } else {
                    // A reload that has already begun keeps running even after bullet becomes
                    // positive, so it must finish before isSwitchBullet is cleared.
                    if (isSwitchBullet) {
                        if (gun.cassette > 0) {
                            isSwitchBullet = true;
                            planTime++;
                            if (planTime > gun.cassettedown) {
                                planTime = 0;
                                if (gun.cassette >= gun.singleCassetteNum) {
                                    gun.bullet = gun.singleCassetteNum;
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette -= gun.singleCassetteNum;
                                    }
                                } else {
                                    gun.bullet = gun.cassette;
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette = 0;
                                    }
                                }
                                temp_npc[74].Frame_Index = 0;
                                isSwitchBullet = false;
                                temp_npc[74].isActivity = false;
                            } else {
                                temp_npc[74].upData();
                                temp_npc[74].isActivity = true;
                            }
                        }
                    } else {
                        // When no reload is running, the reload indicator is hidden, and a player
                        // state of 13 is put back to 0.
                        temp_npc[74].Frame_Index = 0;
                        temp_npc[74].isActivity = false;
                        if (playerState == 13) {
                            playerState = 0;
                        }
                    }
                }
                // 血量自动回复
                if (bloodNum < bloodMax && gun.state == 5
                        && debuff_count[0] == 0 && bloodNum > 0) {
                    // missionCurrentTime comes from currentTimeMillis, so this lets through at
                    // most one tick per 5 ms.
                    if (missionCurrentTime - armorTime > 4L) {
                        armorTime = missionCurrentTime;
                        // When gun part 7 is fitted, each tick heals item_level[13] + 1 instead of
                        // 1.
                        if (gun_part[7] > 0) {
                            bloodNum += item_level[13] + 1;
                        } else {
                            bloodNum += 1;
                        }
                    }
                }
                // This cap applies to both the regeneration above and any healing from the medkit.
                if (bloodNum > bloodMax) {
                    bloodNum = bloodMax;
                }

                gla.boomLogic(fire_mine_boom);
                isBigBoom = false;
                isNpcBigBoom = false;

                isScreenBlank = false;
                // 爆炸效果显示
                if (temp_npc[4].isActivity) {
                    temp_npc[4].upData();
                    if (temp_npc[4].isAnimEnd) {
                        temp_npc[4].isActivity = false;
                    } else if (temp_npc[4].Frame_Index == 2) {
                        isBigBoom = true;
                    }
                }
                if (temp_npc[9].isActivity) {
                    temp_npc[9].upData();
                }
                // 处理时间和胜负判断

                if (gameStage != 2) {
                    switch (missionKind) {
                        case 0:
                            // The countdown loses one unit only on frames where state_count[8] is
                            // a multiple of 10.
                            if (time >= 0 && state_count[8] % 10 == 0) {
                                time--;
                                state_count[4] = 0;
                            }
                            // The warning threshold gets lower with level: level 0 gives 20, level
                            // 2 gives 12. playerState 11 is set only on the frame the warning
                            // first becomes active.
                            if (time <= (20 - gameLevel * 4)) {
                                if (!temp_npc[0].isActivity) {
                                    playerState = 11;
                                }
                                temp_npc[0].isActivity = true;
                            }
                            // In mission kind 0, running out of time fails the mission. In kinds 1
                            // and 4 below, surviving until the time runs out passes it.
                            if (time < 0) {
                                passResult = -1;
                            }
                            gla.oppositeMoveWidthOnScreenPos(temp_npc[0]);
                            break;
                        case 1:// 时间
                            if (time >= 0 && state_count[8] % 10 == 0) {
                                time--;
                                state_count[4] = 0;
                            }
                            if (time < 0) {
                                passResult = 1;
                            }
                            break;
                        case 2:// 杀敌
                            // When every enemy is dead, all group 1 NPCs are parked off screen at
                            // x = -1350 in state 9, so they stop acting.
                            if (killerNum >= totalNum) {// 杀敌任务完成
                                for (int i = 0; i < _npc[1].length; i++) {
                                    _npc[1][i].npcState = 9;
                                    _npc[1][i].posX = -1350;
                                }
                                passResult = 1;
                                break;
                            } else if (mapIndex == 21) {
                                // Map 21 also passes when the first enemy is in state 78 and has
                                // dropped below y = 320.
                                if (_npc[1][0].npcState == 78 && _npc[1][0].posY > 320) {
                                    passResult = 1;
                                }
                            }
                            break;
                        case 4:
                            if (time >= 0 && state_count[8] % 10 == 0) {
                                time--;
                                state_count[4] = 0;
                            }
                            for (int i = 0; i < _npc[1].length; i++) {
                                // At most one inactive NPC is woken per frame, and only when time
                                // divides evenly by npcRefreshTime. npcRefreshTime must not be 0,
                                // or the modulo throws ArithmeticException.
                                if (time % npcRefreshTime == 0) {
                                    if (!_npc[1][i].isActivity) {
                                        _npc[1][i].isActivity = true;
                                        break;
                                    }
                                }
                            }
                            temp_npc[0].MoveOnGround();
                            gla.oppositeMoveWidthOnScreenPos(temp_npc[0]);
                            // Once the attacker finishes animation 1, it counts as a hit on the
                            // player. Both animations are then reset to 0.
                            if (temp_npc[0].Actor_Index == 1 && temp_npc[0].isAnimEnd) {
                                if (bloodNum < 0) {
                                    bloodNum = 0;
                                }
                                isBeHit = true;
                                // 受伤动画开始
                                temp_npc[73].setAnim(0, 0);
                                temp_npc[0].setAnim(0, 0);
                            }

                            if (time < 0) {
                                passResult = 1;
                            }
                            break;
                        case 6:
                            if (_npc[1][0].bloodNum <= 0
                                    && _npc[1][0].isAnimEnd) {
                                passResult = 1;
                            }
                            break;
                    }
                    // 玩家是否死亡
                    if (bloodNum <= 0
                            && item_sum[4] <= 0) {// 死亡
                        passResult = -1;
                    }
                    // 判断是否显示成功，失败UI
                    if (passResult != 0) {
                        // The result screen waits until the explosion effect has ended. Kinds 0, 3
                        // and 5 show no win or lose banner.
                        if (!temp_npc[4].isActivity) {// 等爆炸特效放完再显示
                            if (missionKind != 0 && missionKind != 3
                                    && missionKind != 5) {
                                temp_npc[9].isActivity = true;
                                temp_npc[9].setAnim(passResult == 1 ? 1 : 0, 2);
                            }
                            changeStage(2);
                            gla.setStateCount(0, 0, 20);
                        }
                    }
                }
                int btLength = 0;// 子弹轨迹的个数
                // fireTime equal to fireTopFrame - 2 is the one frame per shot on which hits
                // count. Every hit test and the damage pass below are gated on this same frame, so
                // they stay in step.
                if (gun.fireTime == gun.fireTopFrame - 2) {
                    switch (gun.state) {
                        case 0:
                            btLength = 1;
                            tempbulletTrack[0][0] = gun.posX + gun.aimOffX + _ground[0].posX + UtilityTools.random(4);
                            tempbulletTrack[0][1] = gun.posY + gun.aimOffY + _ground[0].posY + UtilityTools.random(5);
                            break;
                        case 1:// 散弹枪
                            // The shotgun fills every track slot. Random(30, i) - 15 spreads each
                            // pellet about 15 px either side of the aim point, and random(4/5, i)
                            // adds a small jitter on top.
                            btLength = tempbulletTrack.length;
                            for (int i = 0; i < btLength; i++) {
                                tempbulletTrack[i][0] = gun.posX +
                                        gun.aimOffX +
                                        _ground[0].posX +
                                        UtilityTools.Random(30, i) - 15 +
                                        UtilityTools.random(4, i);
                                tempbulletTrack[i][1] = gun.posY
                                        + gun.aimOffY
                                        + _ground[0].posY
                                        + UtilityTools.Random(29, i) - 15
                                        + UtilityTools.random(5, i);
                            }
                            break;
                        case 3:
                            btLength = 1;
                            tempbulletTrack[0][0] = gun.posX + gun.aimOffX + _ground[0].posX + UtilityTools.random(4);
                            tempbulletTrack[0][1] = gun.posY + gun.aimOffY + _ground[0].posY + UtilityTools.random(5);
                            break;
                    }
                }

                for (int i = 0; i < _npc[0].length; i++) {
                    gla.nearNpcAI(_npc[0], i);
                    if (!_npc[0][i].isDead) {
                        if (gun.fireTime == gun.fireTopFrame - 2) {
                            gla.calculateBeHitNpc(_npc, npc_be_hit, 0, i);
                        }
                    }
                }

                for (int i = 0; i < _ground[0].map_rect_data[1].length; i++) {
                    if (gun.fireTime == gun.fireTopFrame - 2) {
                        gla.calculateBeHitNpc(_npc, npc_be_hit, -2, i);
                    }
                }
                // The crosshair is green by default and turns red when it is over a target this
                // frame.
                gun.aimColor = 0x00FF00;
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].isBeAim = false;
                    if (gun.state != 0 && gun.state != 3 && gun.state != 6) {
                        if (gun.state == 1) {
                            // NPCs with AIKind 3 or 9 that are in state 30 cannot be aimed at or
                            // hit.
                            if (((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                                    || _npc[1][i].npcState != 30)
                                    && !_npc[1][i].isDead
                                    && UtilityTools.isIntersectingRect(gun.posX
                                                    - 1 + gun.aimOffX,
                                            gun.posY - 1 + gun.aimOffY, 2, 2,
                                            _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY
                                                    + _npc[1][i].y_offy,
                                            _npc[1][i].beHitWidth,
                                            _npc[1][i].beHitHeight)) {
                                _npc[1][i].isBeAim = true;
                                gun.aimColor = 0xFF0000;
                            }
                            if (((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                                    || _npc[1][i].npcState != 30)
                                    && gun.fireTime == gun.fireTopFrame - 2
                                    && _npc[1][i].falshTime == 0
                                    && !_npc[1][i].isDead) {
                                gla.calculateBeHitNpc(_npc, npc_be_hit, 1, i);
                            }
                        }
                    } else if (((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                            || _npc[1][i].npcState != 30)
                            && _npc[1][i].falshTime == 0
                            && !_npc[1][i].isDead
                            && UtilityTools.isIntersectingRect(gun.posX
                                            - 1 + gun.aimOffX,
                                    gun.posY - 1 + gun.aimOffY, 2, 2,
                                    _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY
                                            + _npc[1][i].y_offy,
                                    _npc[1][i].beHitWidth,
                                    _npc[1][i].beHitHeight)) {
                        gun.aimColor = 0xFF0000;
                        _npc[1][i].isBeAim = true;
                        // Except for a state-30 NPC of kind 3 or 9 that is hit in the upper half
                        // of its hit box, isBeAim_num is set to 14 for gun 3 once
                        // stage_select_num[0] is at least 1, and to 7 otherwise, unless the NPC is
                        // in state 25.
                        if ((_npc[1][i].AIKind != 3 && _npc[1][i].AIKind != 9)
                                || _npc[1][i].npcState != 30
                                || !UtilityTools.isIntersectingRect(gun.posX
                                                - 1 + gun.aimOffX,
                                        gun.posY - 1 + gun.aimOffY, 2, 2,
                                        _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY
                                                + _npc[1][i].y_offy,
                                        _npc[1][i].beHitWidth,
                                        _npc[1][i].beHitHeight / 2)) {
                            if (gun.state == 3
                                    && stage_select_num[0] >= 1) {
                                _npc[1][i].isBeAim_num = 14;
                            } else if (_npc[1][i].npcState != 25) {
                                _npc[1][i].isBeAim_num = 7;
                            }
                        }
                        // Only values from 6 to 12 count as a critical hit, so 7 is critical and
                        // 14 is not.
                        if (_npc[1][i].isBeAim_num >= 6 && _npc[1][i].isBeAim_num < 13) {
                            _npc[1][i].isCR = true;
                        } else {
                            _npc[1][i].isCR = false;
                        }
                        if (_npc[1][i].beAimCount > 0) {
                            _npc[1][i].beAimCount--;
                        }
                        if (gun.fireTime == gun.fireTopFrame - 2) {
                            // A critical hit kills outright unless the enemy kind is in this list.
                            // Kinds 2 and 5 take double damage instead. The remaining listed kinds
                            // take normal damage.
                            if (_npc[1][i].isCR
                                    && _npc[1][i].EnemyKind != 2
                                    && _npc[1][i].EnemyKind != 5
                                    && _npc[1][i].EnemyKind != 24
                                    && _npc[1][i].EnemyKind != 23
                                    && _npc[1][i].EnemyKind != 28
                                    && _npc[1][i].EnemyKind != 27
                                    && _npc[1][i].EnemyKind != 30
                                    && _npc[1][i].EnemyKind != 19
                                    && _npc[1][i].EnemyKind != 20
                                    && _npc[1][i].EnemyKind != 21
                                    && _npc[1][i].EnemyKind != 22) {
                                _npc[1][i].bloodNum = 0;
                                _npc[1][i].isBeHitHead = true;
                                _npc[1][i].isBeHit = true;
                                // A headshot kill blanks the screen for this frame. The flag is
                                // cleared again later in the stage update.
                                isScreenBlank = true;
                            } else if (_npc[1][i].isCR
                                    && _npc[1][i].EnemyKind != 24
                                    && _npc[1][i].EnemyKind != 23
                                    && _npc[1][i].EnemyKind != 28
                                    && _npc[1][i].EnemyKind != 30
                                    && _npc[1][i].EnemyKind != 27
                                    && _npc[1][i].EnemyKind != 30
                                    && _npc[1][i].EnemyKind != 19
                                    && _npc[1][i].EnemyKind != 20
                                    && _npc[1][i].EnemyKind != 21
                                    && _npc[1][i].EnemyKind != 22) {
                                _npc[1][i].double_demage = true;
                                gla.addNpc(npc_be_hit, 1, i);
                                _npc[1][i].beAimCount = 10;
                            } else {

                                gla.addNpc(npc_be_hit, 1, i);
                                _npc[1][i].beAimCount = 10;
                            }
                        }
                    } else {
                        _npc[1][i].beAimCount = 10;
                    }
                    // The hit flash lasts two frames before isBeHit clears.
                    if (_npc[1][i].isBeHit) {
                        _npc[1][i].falshTime++;
                        if (_npc[1][i].falshTime > 1) {
                            _npc[1][i].isBeHit = false;
                            _npc[1][i].falshTime = 0;
                        }
                    }
                    // Maps 44 to 46 also run the gate AI for every group 1 slot.
                    if (mapIndex == 44 || mapIndex == 45 || mapIndex == 46) {
                        gla.AutogateAI(i);
                    }
                    switch (_npc[1][i].EnemyKind) {
                        case 0:
                        case 1:
                            gla.PrisonerAI(_npc[1], i);
                            break;
                        case 2:
                            gla.PoliceAI(_npc[1], i);
                            break;
                        case 3:
                            gla.nurseEnemyAI(_npc[1], i);
                            break;
                        case 5:
                            gla.bossEnemyAI(_npc[1], i);
                            break;
                        case 7:
                            gla.bossEnemyAI(_npc[1], i);
                            break;
                        case 13:
                            gla.nearNpcAI(_npc[1], i);
                            break;
                        case 19:
                        case 20:
                            gla.trapBoomEnemyAI(_npc[1], i);
                            break;
                        case 21:
                        case 22:
                            gla.trapLightEnemyAI(_npc[1], i);
                            break;
                        case 23:
                        case 24:
                            gla.planeAI_2(_npc[1], i);
                            break;
                        case 27:
                            gla.StrongEnemyAI(_npc[1], i);
                            break;
                        case 28:
                        case 29:
                            // map_25 holds 25 rows per chapter, and its row index is chapter * 25
                            // + stage. For example, chapter 2, stage 3 reads row 53. Column 2
                            // equal to 4 makes kinds 28 and 29 use mengAI instead of tankAI.
                            if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 4) {
                                gla.mengAI(_npc[1], i);
                            } else {
                                gla.tankAI(_npc[1], i);
                            }
                            break;
                        case 30:
                            gla.nurseBossAI(_npc[1], i);
                            break;
                        default:
                            break;
                    }
                }
                for (int i = 0; i < _npc[2].length; i++) {
                    if (_npc[2][i].EnemyKind == 15) {
                        gla.LiftAI(_npc[2], i);
                    } else {
                        gla.nearNpcAI(_npc[2], i);
                    }
                    if (!_npc[2][i].isDead) {
                        if (gun.fireTime == gun.fireTopFrame - 2) {
                            gla.calculateBeHitNpc(_npc, npc_be_hit, 2, i);
                        }
                    }
                }
                gla.dropRun(drop_item, 0);
                for (int i = 0; i < _ground[0].map_rect_data[0].length; i++) {
                    if (gun.fireTime == gun.fireTopFrame - 2) {
                        gla.calculateBeHitNpc(_npc, npc_be_hit, -3, i);
                    }
                }
                for (int i = 0; i < _ground[0].map_rect_data[2].length; i++) {// 子弹轨迹
                    gla.calculateBulletTrack(btIndex,
                            bulletTrack, _ground[0].map_rect_data[2][i], 1,
                            tempbulletTrack, btLength);
                }

                // When boss_count is 2, the boss phase decides this instead: gla.boss_count[0]
                // being 1 or 5, or isTiaoDao, triggers slot 2.
                if (boss_count == 2) {
                    if (gla.boss_count[0] == 1
                            || gla.boss_count[0] == 5 || isTiaoDao) {
                        enemyTiaoDao(2);
                    }
                } else {
                    // Column 6 of the stage row turns the enemyTiaoDao call on; the value passed
                    // is column 6 minus 1. Column 2 equal to 5 turns it off.
                    if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][6] > 0
                            && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] != 5) {
                        enemyTiaoDao(map_25[stage_select_num[1] * 25 + stage_select_num[2]][6] - 1);
                    }
                }
                gla.numLogic(num_arrary);
                if (gun.fireTime == gun.fireTopFrame - 2) {
                    for (int i = 0; i < npc_be_hit.length; i++) {
                        int mark = npc_be_hit[i][0];
                    }
                    gla.calculateDamage(npc_be_hit);
                }
                // temp_npc slots 43 to 72 are effect sprites and are advanced every frame.
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                // After the result, state_count[0] counts frames until it equals state_count[10].
                // Music is released and the result sound starts only on the first frame.
                if (gameStage == 2) {
                    if (state_count[0] == state_count[10]) {
                        if (gun.state != 6) {
                            // Gun state 6 is never saved as the last used gun.
                            rms_array[14] = (byte) (gun.state);
                        }
                        if (passResult == 1) {

                            if (isTeach && mapIndex == 18) {
                                // The stage row is copied so that setting the mission index to 19
                                // does not change map_25.
                                int[] intTemp = new int[map_25[stage_select_num[1] * 25 + stage_select_num[2]].length];
                                for (int i = 0; i < intTemp.length; i++) {
                                    intTemp[i] = map_25[stage_select_num[1] * 25 + stage_select_num[2]][i];
                                }
                                // Tutorial map 18 leads into mission 19, and map 19 leads into
                                // mission 21.
                                intTemp[3] = 19;
                                gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];
                                gameMode = mission_array[intTemp[3]].gameMode;
                                missionKind = mission_array[intTemp[3]].missionKind;

                                groundColourIndex = mission_array[intTemp[3]].groundID;
                                groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                                        : 0);

                                mapIndex = mission_array[intTemp[3]].mapID;// 地图id

                                missionID = (byte) (mission_array[intTemp[3]].MainID);

                                gla.setStateCount(0, 0, 15);
                                playerState = 0;
                                realseUI();
                                hitHeadNum = 0;
                                changeState(19);

                            } else if (isTeach && mapIndex == 19) {
                                int[] intTemp = new int[map_25[stage_select_num[1] * 25 + stage_select_num[2]].length];
                                for (int i = 0; i < intTemp.length; i++) {
                                    intTemp[i] = map_25[stage_select_num[1] * 25 + stage_select_num[2]][i];
                                }
                                intTemp[3] = 21;
                                gameLevel = map_25[stage_select_num[1] * 25 + stage_select_num[2]][11];
                                gameMode = mission_array[intTemp[3]].gameMode;
                                missionKind = mission_array[intTemp[3]].missionKind;

                                groundColourIndex = mission_array[intTemp[3]].groundID;
                                groundIndex = (byte) (mission_array[intTemp[3]].groundID == 1 ? 1
                                        : 0);

                                mapIndex = mission_array[intTemp[3]].mapID;// 地图id

                                missionID = (byte) (mission_array[intTemp[3]].MainID);

                                gla.setStateCount(0, 0, 15);
                                playerState = 0;
                                realseUI();
                                hitHeadNum = 0;
                                changeState(19);
                            } else if (isTeach && mapIndex == 21) {
                                changeState(66);
                                talk_type = 1;
                            } else if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 5
                                    && stage_rms[stage_select_num[2]] != 1) {
                                switch (stage_select_num[1]) {
                                    case 0:
                                        talk_type = 10;
                                        break;
                                    case 1:
                                        talk_type = 12;
                                        break;
                                    case 2:
                                        talk_type = 15;
                                        break;
                                    case 5:
                                        talk_type = 22;
                                        break;
                                    case 6:
                                        talk_type = 28;
                                        break;
                                    case 7:
                                        talk_type = 31;
                                        break;
                                    case 8:
                                        talk_type = 33;
                                        break;
                                    case 9:
                                        talk_type = 37;
                                        break;
                                    case 10:
                                        talk_type = 39;
                                        break;
                                    case 11:
                                        talk_type = 40;
                                        break;
                                    case 12:
                                        talk_type = 41;
                                        break;
                                    case 13:
                                        talk_type = 43;
                                        break;
                                }
                                talkGet();
                                TALK_IN_MAP = true;
                                // stage_rms marks the stage as done, so the story talk plays only
                                // on the first clear. Later clears take the branches further down.
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 5
                                    && stage_rms[stage_select_num[2]] == 1) {//打过的探索地图第二次进入没有ui
                                changeState(71);
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && map_25[stage_select_num[1] * 25
                                    + stage_select_num[2]][2] == 4) {
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(1);
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && stage_select_num[1] == 9
                                    && stage_select_num[2] == 24) {
                                talk_type = 34;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && stage_select_num[1] == 9
                                    && stage_select_num[2] == 23) {
                                talk_type = 35;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                            } else if (stage_rms[stage_select_num[2]] != 1
                                    && stage_select_num[1] == 9
                                    && stage_select_num[2] == 17) {
                                talk_type = 36;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                            } else if (stage_rms[stage_select_num[2]] != 1 && stage_select_num[1] == 0 && stage_select_num[2] == 23) {
                                talkGet();
                                talk_type = 45;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else if (stage_rms[stage_select_num[2]] != 1 && stage_select_num[1] == 0 && stage_select_num[2] == 6) {
                                talk_type = 47;
                                TALK_IN_MAP = true;
                                stage_rms[stage_select_num[2]] = 1;
                                quickLoad(0);
                                stage_select[14] = stage_select_num[1];
                            } else {
                                // Plain clears load the stage select UI, save progress, and reload
                                // minimap images.
                                String[] uiNames = {"/uidata/fangxiang.uid",
                                        "/uidata/xuanguan0.uid",
                                        "/uidata/querentanchu.uid"};
                                int[][] uiLoad = new int[3][];
                                uiLoad[0] = new int[2];
                                uiLoad[0][1] = -1;
                                uiLoad[1] = new int[]{2, -1};
                                uiLoad[2] = new int[]{2, -1};
                                loadUIRelation(uiNames, uiLoad, 1, null);
                                ui_relation_size = 0;
                                select_arr = -1;
                                stage_rms[stage_select_num[2]] = 1;
                                rms_mission_array[stage_select_num[1] * 25
                                        + stage_select_num[2]] = 1;
                                savePlayer();
                                saveMission();
                                minimapinit();
                                if (teach_count[0] == 13) {
                                    teach_count[1] = 5;
                                }

                                for (int i = 0; i < mini_image.length; i++) {
                                    // Only missing images are created, and index 22 is never
                                    // loaded.
                                    if (mini_image[i] == null && i != 22) {
                                        mini_image[i] = createImage("/minimap/"
                                                + i + ".png");
                                    }
                                }
                            }
                        } else if (passResult == -1) {
                            savePlayer1();
                            gla.setStateCount(0, 0, 0);
                            changeStage(4);
                        }
                    } else {
                        if (state_count[0] == 0) {
                            if (passResult == 1) {
                                tools.releaseMusic();
                                gla.startSound(6, 1);
                            } else {
                                gla.startSound(7, 1);
                                tools.releaseMusic();

                            }
                        }
                        state_count[0]++;
                    }
                }
                break;
            case 4:
                // Once the countdown ends, missions of kind 0, 3 and 5 move on to game modes 4, 5
                // and 6 when passed. The other kinds go to state 61 on a pass and 17 on a fail.
                if (state_count[0] == state_count[10]) {
                    switch (missionKind) {
                        case 0:
                            if (passResult == 1) {
                                gameMode = 4;
                                gla.setStateCount(0, 0, 15);
                                changeState(19);
                            } else {
                                changeState(24);
                                gla.setStateCount(0, 0, 30);
                            }
                            gla.setStateCount(0, 0, 30);
                            break;
                        case 1:
                        case 2:
                        case 4:
                        case 6:
                            changeState(passResult == 1 ? 61 : 17);
                            // Failing resets boss_count, so a retry starts at the first boss
                            // phase.
                            if (boss_count != 0 && passResult != 1) {
                                boss_count = 0;
                            }
                            break;
                        case 3:
                            if (passResult == 1) {
                                gameMode = 5;
                                gla.setStateCount(0, 0, 15);
                                changeState(19);
                            } else {
                                changeState(24);
                            }
                            gla.setStateCount(0, 0, 30);
                            break;
                        case 5:
                            if (passResult == 1) {
                                gameMode = 6;
                                gla.setStateCount(0, 0, 15);
                                changeState(19);
                            } else {
                                changeState(24);
                            }
                            gla.setStateCount(0, 0, 30);
                            break;
                    }
                } else {
                    state_count[0]++;
                }
                break;
            case 5:
                // Tutorial popups run in order 13, 14, 15, 16. Each one shows text from the tanchu
                // table and sets a two-frame countdown.
                if (teach_count[1] > 1 && ui_length == 1) {
                    teach_count[1]--;
                } else if ((teach_count[1] == 1 && teach_count[0] == 13)) {
                    teach_count[1] = 0;
                    teach_count[1] = 2;
                    ui_length = 3;
                    tanchu_type = 12;
                    teach_count[0] = 14;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            tanchu[tanchu_type]);
                } else if ((teach_count[1] == 1 && teach_count[0] == 14)) {
                    teach_count[1] = 0;
                    teach_count[1] = 2;
                    ui_length = 3;
                    tanchu_type = 13;
                    teach_count[0] = 15;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            tanchu[tanchu_type]);
                } else if ((teach_count[1] == 1 && teach_count[0] == 15)) {
                    teach_count[1] = 2;
                    ui_length = 3;
                    tanchu_type = 14;
                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent(
                            tanchu[tanchu_type]);
                    teach_count[0] = 16;
                }
                temp_npc[12].upData();
                temp_npc[13].upData();
                temp_npc[14].upData();
                temp_npc[15].upData();
                break;
            case 6:
                // Columns 7 to 10 of the stage row switch reward icons 0 to 3 on or off. They use
                // temp_npc slots 50 to 53.
                for (int i = 0; i < 4; i++) {
                    if (map_25[stage_select_num[1] * 25 + stage_select_num[2]][i + 7] == 1) {
                        temp_npc[i + 43 + 7].Actor_Index = 30 + i;
                        temp_npc[i + 43 + 7].isActivity = true;
                        temp_npc[i + 43 + 7].upData();
                    } else {
                        temp_npc[i + 43 + 7].Actor_Index = 22;
                        temp_npc[i + 43 + 7].Frame_Index = 0;
                        temp_npc[i + 43 + 7].isActivity = false;
                    }
                }
                break;
            case 7:
                missionCurrentTime = System.currentTimeMillis();
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                shakeOffY = 0;
                // Stage 7 plays a scripted scene in which state_count[0] is the step. When it
                // reaches state_count[10], the NPC states are fixed and play goes back to stage 1.
                if (state_count[0] == state_count[10]) {
                    // NPC 0's final state depends on whether it is already in one of these states:
                    // those get 85, all others get 86.
                    if (_npc[1][0].npcState != 62
                            && _npc[1][0].npcState != 51
                            && _npc[1][0].npcState != 50
                            && _npc[1][0].npcState != 52
                            && _npc[1][0].npcState != 61
                            && _npc[1][0].npcState != 69
                            && _npc[1][0].npcState != 63
                            && _npc[1][0].npcState != 70
                            && _npc[1][0].npcState != 75) {
                        _npc[1][0].npcState = 86;
                    } else {
                        _npc[1][0].npcState = 85;
                    }
                    _npc[1][1].npcState = 64;
                    gun.setKeyCodeStste(0);
                    _ground[0].setKeyCodeStste(0);
                    _npc[1][2].speedX = 0;
                    _npc[1][2].setKeyCodeStste(0);
                    _npc[1][2].setOnGroundPos(920 - 400, 100, _ground[0]);
                    _npc[1][0].enemyStateCounter[0] = 0;
                    _npc[1][0].enemyStateCounter[10] = 10;
                    gameStage = 1;
                } else {
                    switch (state_count[0]) {
                        case 0:
                            _npc[1][1].setAnim(32, 0);
                            _npc[1][0].speedX = 0;
                            _npc[1][2].setAnim(24, 0);
                            _npc[1][2].onGroundX = 920 - 500;
                            _npc[1][2].onGroundY = 100;
                            break;
                        case 7:
                            if (_ground[0].posX < _ground[0].width - 640) {
                                if ((_ground[0].posX <= 0 && gun.posX <= 320)
                                        || (_ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640)) {
                                    gun.setKeyCodeStste(6);
                                    _ground[0].setKeyCodeStste(0);
                                } else {
                                    _ground[0].setKeyCodeStste(6);
                                    gun.setKeyCodeStste(0);
                                }
                            }
                            break;
                        case 8:
                            _npc[1][2].setAnim(36, 2);
                            break;
                        case 24:
                            _npc[1][2].setAnim(26, 0);
                            break;
                        case 25:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                _ground[0].setKeyCodeStste(0);
                                gun.setKeyCodeStste(4);
                            } else {
                                _ground[0].setKeyCodeStste(4);
                                gun.setKeyCodeStste(0);
                            }
                            _npc[1][2].speedX = -14;
                            _npc[1][2].setKeyCodeStste(6);
                            break;
                        case 26:
                            _npc[1][2].speedX = 0;
                            // The 1500 damage uses the same state test as above, and the resulting
                            // blood is never below 0.
                            if (_npc[1][0].npcState != 62
                                    && _npc[1][0].npcState != 51
                                    && _npc[1][0].npcState != 50
                                    && _npc[1][0].npcState != 52
                                    && _npc[1][0].npcState != 61
                                    && _npc[1][0].npcState != 69
                                    && _npc[1][0].npcState != 63
                                    && _npc[1][0].npcState != 70
                                    && _npc[1][0].npcState != 75) {
                                _npc[1][0].setAnim(31, 2);
                                _npc[1][0].bloodNum -= 1500;
                                if (_npc[1][0].bloodNum < 0) {
                                    _npc[1][0].bloodNum = 0;
                                }
                                _npc[1][0].npcState = 84;
                            } else {
                                _npc[1][0].setAnim(30, 2);
                                _npc[1][0].bloodNum -= 1500;
                                if (_npc[1][0].bloodNum < 0) {
                                    _npc[1][0].bloodNum = 0;
                                    _npc[1][0].npcState = 78;
                                }
                            }
                            _npc[1][2].setAnim(27, 2);
                            isScreenBlank = true;
                            // Cases 26 to 35 fall through into the shared scroll code. On steps 26
                            // to 28, shakeOffY keeps the last value assigned.
                            shakeOffY = 10;
                        case 27:
                            shakeOffY = 8;
                        case 28:
                            shakeOffY = 5;
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                gun.setKeyCodeStste(4);
                                _ground[0].setKeyCodeStste(0);
                            } else {
                                _ground[0].setKeyCodeStste(4);
                                gun.setKeyCodeStste(0);
                            }
                            break;
                    }
                    // The script waits at step 7 until the ground has scrolled to its right end.
                    // It waits at step 25 until NPC 2 is more than 240 px right of NPC 1.
                    if ((state_count[0] == 7 && _ground[0].posX < _ground[0].width - 640)
                            || (state_count[0] == 25 && _npc[1][2].posX > _npc[1][1].posX + 240)) {

                    } else {
                        state_count[0]++;
                    }
                }
                _ground[0].posY += shakeOffY;
                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                gun.Move();
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].MoveOnGround();
                    _npc[1][i].upData();
                    // Screen position is the ground position minus the camera offset.
                    _npc[1][i].setPos(_npc[1][i].onGroundX - _ground[0].posX,
                            _npc[1][i].onGroundY - _ground[0].posY);

                }
                isScreenBlank = false;
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                break;
            case 8:
                missionCurrentTime = System.currentTimeMillis();
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                shakeOffY = 0;
                // Stage 8 is a shorter scene. At its end it returns to play and loads talk 19.
                if (state_count[0] == state_count[10]) {
                    gun.setKeyCodeStste(0);
                    _ground[0].setKeyCodeStste(0);
                    gameStage = 1;
                    TALK_IN_MAP = true;
                    talk_type = 19;
                    quickLoad(1);
                } else {
                    switch (state_count[0]) {
                        case 0:
                            _npc[1][0].npcState = 66;
                            _npc[1][0].setAnim(32, 0);
                            _npc[1][0].speedX = 0;
                            _npc[1][1].setAnim(24, 0);
                            _npc[1][1].onGroundX = 920 - 600;
                            _npc[1][1].onGroundY = 100;
                            break;
                        case 7:
                            if (_ground[0].posX < _ground[0].width - 640) {
                                if ((_ground[0].posX <= 0 && gun.posX <= 320)
                                        || (_ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640)) {
                                    gun.setKeyCodeStste(6);
                                    _ground[0].setKeyCodeStste(0);
                                } else {
                                    _ground[0].setKeyCodeStste(6);
                                    gun.setKeyCodeStste(0);
                                }
                            }
                            break;
                        case 8:
                            _npc[1][1].setAnim(36, 2);
                            break;
                        case 24:
                            _npc[1][1].setAnim(24, 0);
                            break;
                        case 25:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                _ground[0].setKeyCodeStste(0);
                                gun.setKeyCodeStste(4);
                            } else {
                                _ground[0].setKeyCodeStste(4);
                                gun.setKeyCodeStste(0);
                            }
                            break;
                        case 26:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                gun.setKeyCodeStste(4);
                                _ground[0].setKeyCodeStste(0);
                            } else {
                                _ground[0].setKeyCodeStste(4);
                                gun.setKeyCodeStste(0);
                            }
                            break;
                    }
                    // Step 25 here waits until NPC 0 is left of x = 10.
                    if ((state_count[0] == 7 && _ground[0].posX < _ground[0].width - 640)
                            || (state_count[0] == 25 && _npc[1][0].posX >= 10)) {

                    } else {
                        state_count[0]++;
                    }
                }
                _ground[0].posY += shakeOffY;
                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                gun.Move();
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].MoveOnGround();
                    _npc[1][i].upData();
                    _npc[1][i].setPos(_npc[1][i].onGroundX - _ground[0].posX,
                            _npc[1][i].onGroundY - _ground[0].posY);

                }
                isScreenBlank = false;
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                break;
            case 9:
                missionCurrentTime = System.currentTimeMillis();
                _ground[0].posY -= shakeOffY;
                shakeOffY = (gun.fireTime < 5 ? // 震屏
                        -(gun.fireTime > 2 ? gun.fireTime : 0) * 1 : 0);
                shakeOffY = 0;
                // At the end of the stage 9 scene, the mission is marked as passed, and the normal
                // stage 1 code shows the result.
                if (state_count[0] == state_count[10]) {
                    passResult = 1;
                    gameStage = 1;
                } else {
                    switch (state_count[0]) {
                        case 0:
                            _npc[1][0].setAnim(32, 0);
                            _npc[1][0].speedX = 0;
                            _npc[1][1].setAnim(24, 0);
                            _npc[1][1].onGroundX = 920 - 600;
                            _npc[1][1].onGroundY = 110;
                            break;
                        case 7:
                            if (_ground[0].posX < _ground[0].width - 640) {
                                if ((_ground[0].posX <= 0 && gun.posX <= 320)
                                        || (_ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640)) {
                                    gun.setKeyCodeStste(6);
                                    _ground[0].setKeyCodeStste(0);
                                } else {
                                    _ground[0].setKeyCodeStste(6);
                                    gun.setKeyCodeStste(0);
                                }
                            }
                            break;
                        case 8:
                            _npc[1][1].setAnim(36, 2);
                            break;
                        case 24:
                            _npc[1][1].setAnim(26, 0);
                            break;
                        case 25:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                _ground[0].setKeyCodeStste(0);
                                gun.setKeyCodeStste(4);
                            } else {
                                _ground[0].setKeyCodeStste(4);
                                gun.setKeyCodeStste(0);
                            }
                            _npc[1][1].speedX = -14;
                            _npc[1][1].setKeyCodeStste(6);
                            break;
                        case 26:
                            _npc[1][1].speedX = 0;
                            _npc[1][1].ActionTime = 0;
                            _npc[1][1].setAnim(35, 2);
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            gun.isMove = true;
                            if ((_ground[0].posX <= 0 && gun.posX >= 0)
                                    || (_ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320)) {
                                gun.setKeyCodeStste(4);
                                _ground[0].setKeyCodeStste(0);
                            } else {
                                _ground[0].setKeyCodeStste(4);
                                gun.setKeyCodeStste(0);
                            }
                            break;
                    }
                    if (!(state_count[0] == 7 && _ground[0].posX < _ground[0].width - 640)) {
                        // At step 25 in stage 9, NPC 0 is held at 1 blood in state 64 until NPC 1
                        // gets near. Only after that does the script move on.
                        if (state_count[0] == 25 && _npc[1][1].posX > _npc[1][0].posX + 10) {
                            _npc[1][0].bloodNum = 1;
                            _npc[1][0].npcState = 64;
                        } else {
                            state_count[0]++;
                        }
                    }
                }
                _ground[0].posY += shakeOffY;
                gla.screenShake();
                // 判断场景坐标有无超出范围
                if (_ground[0].posX + 640 >= _ground[0].MaxX) {
                    _ground[0].posX = _ground[0].MaxX - 640;
                }
                if (_ground[0].posX < 0) {
                    _ground[0].posX = 0;
                }
                if (_ground[0].posY < 0) {
                    _ground[0].posY = 0;
                }
                _ground[0].Move();
                gun.Move();
                for (int i = 0; i < _npc[1].length; i++) {
                    _npc[1][i].MoveOnGround();
                    _npc[1][i].upData();
                    _npc[1][i].setPos(_npc[1][i].onGroundX - _ground[0].posX,
                            _npc[1][i].onGroundY - _ground[0].posY);

                }
                isScreenBlank = false;
                for (int i = 0; i < 30; i++) {
                    temp_npc[i + 42 + 1].upData();
                }
                break;
            default:
                break;
        }
    }

}
