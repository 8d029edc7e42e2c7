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

public class GameLogic extends GameInfo implements GameFinal, GameInfo1, GameInfo2, UCommandListener, UData {
    public static QCSCanvas canvas;
    Ground[] _ground;
    Gun gun;
    boolean isSwitchBullet;
    boolean isTeach;
    int planTime;
    public Man[] temp_npc;
    String[] ui_now_name;
    UtilityTools tools;
    Man[][] _npc;
    int ui_length;
    int talk_ord;
    public byte talk_type;
    int[] gun_num;
    int[] gun_ord;
    int[] gun_part;
    int[] boom_cd;
    int gun_old_state;
    int key_keep;
    byte key_move;
    int key_type;
    int key_type_last;
    public int transType;
    int[] ss;
    int selectLabel;
    public byte[] att_temp;
    int gun_speed_temp_x;
    int gun_speed_temp_y;
    int ground_speed_temp_x1;
    int ground_speed_temp_y1;
    int move_temp_x;
    int move_temp_y;
    int move_temp_x1;
    int move_temp_y1;
    int move_temp_x2;
    int move_temp_y2;
    int move_temp_x3;
    int move_temp_y3;
    int move_count;
    int temp_id;
    int a1;
    int a2;
    int a3;
    boolean temp1;
    boolean temp2;
    boolean temp3;
    boolean temp4;
    boolean test1;
    GameLogicAttachment gla;
    UBaseUI[] uBaseUI;

    private void gameUpData_1() {
    }

    private void gameGraphics_0(Graphics g) {
        canvas.gamePaint_0(g);
    }

    private void gameGraphics_1(Graphics g) {
        canvas.gamePaint_1(g);
        // The talk text is skipped while the top UI layer is the querentanchu2 dialog, but the
        // talk picture is still drawn.
        if (!ui_now_name[ui_length - 1].equals("/uidata/querentanchu2.uid")) {
            paintTalk_str(talk_type, talk_ord);
        }
        g.setColor(0);
        canvas.paintTalk_Pic1(g);
    }

    /**
     * Glides the aim toward an offset over five calls. move_count 0 moves by half the offset and
     * move_count 2 by the full offset; calls 1 and 3 repeat the previous step, and call 4 repeats
     * it too and then ends the glide. The gun speed is saved first and restored afterwards, so
     * normal movement is unaffected.
     */
    private void AutoMove(int tempx, int tempy) {
        test1 = true;
        gun_speed_temp_x = gun.speedX;
        gun_speed_temp_y = gun.speedY;

        if (move_count == 0) {
            ground_speed_temp_x1 = tempx / 2;
            ground_speed_temp_y1 = tempy / 2;
        } else if (move_count == 2) {
            ground_speed_temp_x1 = tempx;
            ground_speed_temp_y1 = tempy;
        }

        gun.speedX = ground_speed_temp_x1;
        gun.speedY = ground_speed_temp_y1;
        gun.MoveUseSpeed();

        // When the glide ends, temp3 is cleared and temp_id is set to -1, which releases the lock
        // that gameKey_0 checks each frame.
        if (move_count == 4) {
            test1 = false;
            move_count = 0;
            temp3 = false;
            temp_id = -1;
        } else {
            move_count++;
        }

        gun.speedX = gun_speed_temp_x;
        gun.speedY = gun_speed_temp_y;
        move_temp_x = move_temp_y = 0;
    }

    // Picks the nearest living enemy lying in the given direction as the auto-aim target
    private void AutoMoveKey(int TempoType) {
        test1 = true;
        // First pass only records which att_temp tiers (1, 2, 3) occur among the enemies; a1..a3
        // are cleared again at the end, so each call starts fresh.
        for (int i = 0; i < _npc[1].length; i++) {
            if (att_temp[i] == 3) {
                a3 = 1;
                continue;
            }

            if (att_temp[i] == 2) {
                a2 = 1;
                continue;
            }

            if (att_temp[i] == 1) {
                a1 = 1;
            }
        }

        for (int i = 0; i < _npc[1].length; i++) {
            // Skips a living enemy the 2x2 aim point already overlaps, so the crosshair jumps
            // onward rather than locking onto the current target again.
            if (!_npc[1][i].isDead && UtilityTools.isIntersectingRect(gun.posX - 1 + gun.aimOffX, gun.posY - 1 + gun.aimOffY, 2, 2, _npc[1][i].posX + _npc[1][i].x_offx, _npc[1][i].posY + _npc[1][i].y_offy, _npc[1][i].beHitWidth, _npc[1][i].beHitHeight)) {
                continue;
            }
            // Only enemies that are alive, on screen horizontally (posX 0..230) and not in states
            // 25..29 or 38..41 qualify; kind 20 qualifies only while in state 0, and AI kind 3 is
            // skipped while in state 30.
            if (_npc[1][i].npcState != 38 && _npc[1][i].npcState != 39 && _npc[1][i].npcState != 40 && _npc[1][i].npcState != 41 && (_npc[1][i].npcState == 0 || _npc[1][i].EnemyKind != 20) && (_npc[1][i].npcState < 25 || _npc[1][i].npcState > 29) && _npc[1][i].posX >= 0 && _npc[1][i].posX <= 230 && (_npc[1][i].AIKind != 3 || _npc[1][i].npcState != 30) && !_npc[1][i].isDead && !temp1) {
                // Direction filter, all measured from the aim point: 0 keeps enemies whose posY is
                // at or below it, 1 keeps those at or above, 2 keeps those at or left of it, 3
                // keeps those at or right of it.
                if ((_npc[1][i].posY - (gun.posY - 1 + gun.aimOffY) < 0 || TempoType != 0) && (_npc[1][i].posY - (gun.posY - 1 + gun.aimOffY) > 0 || TempoType != 1) && (_npc[1][i].posX - (gun.posX - 1 + gun.aimOffX) < 0 || TempoType != 2) && (_npc[1][i].posX - (gun.posX - 1 + gun.aimOffX) > 0 || TempoType != 3)) {
                    // Priority tiers: kind 20 always qualifies; otherwise only the lowest att_temp
                    // tier (1 before 2 before 3) present on the level qualifies, and with no tier
                    // present every enemy qualifies.
                    if (_npc[1][i].EnemyKind == 20) {
                        temp4 = true;
                    } else if (a1 == 1 && att_temp[i] == 1) {
                        temp4 = true;
                    } else if (a1 != 1 && a2 == 1 && att_temp[i] == 2) {
                        temp4 = true;
                    } else if (a1 != 1 && a2 != 1 && a3 == 1 && att_temp[i] == 3) {
                        temp4 = true;
                    } else if (a1 != 1 && a2 != 1 && a3 != 1) {
                        temp4 = true;
                    }
                }

                if (temp4) {
                    // The first qualifying enemy seeds the best offset, so later candidates are
                    // compared against a real distance rather than against zero.
                    if (!temp2) {
                        move_temp_x = _npc[1][i].posX - (gun.posX - 1 + gun.aimOffX);
                        move_temp_y = _npc[1][i].posY - (gun.posY - 1 + gun.aimOffY);
                        temp2 = true;
                        temp_id = i;
                    }

                    move_temp_x1 = _npc[1][i].posX - (gun.posX - 1 + gun.aimOffX);
                    move_temp_y1 = _npc[1][i].posY - (gun.posY - 1 + gun.aimOffY);
                    move_temp_x2 = move_temp_x1;
                    move_temp_y2 = move_temp_y1;
                    move_temp_x3 = move_temp_x;
                    move_temp_y3 = move_temp_y;

                    if (move_temp_x1 < 0) {
                        move_temp_x2 = 0 - move_temp_x1;
                    }

                    if (move_temp_y1 < 0) {
                        move_temp_y2 = 0 - move_temp_y1;
                    }

                    if (move_temp_x < 0) {
                        move_temp_x3 = 0 - move_temp_x;
                    }

                    if (move_temp_y < 0) {
                        move_temp_y3 = 0 - move_temp_y;
                    }

                    // Keeps the candidate with the smaller Manhattan distance, e.g. offset (-30,
                    // 40) gives 70 and replaces a stored (50, 50) giving 100; a candidate at
                    // distance 0 never replaces the current one.
                    if (move_temp_x3 + move_temp_y3 > move_temp_x2 + move_temp_y2 && move_temp_x2 + move_temp_y2 != 0) {
                        move_temp_x = move_temp_x1;
                        move_temp_y = move_temp_y1;
                        temp_id = i;
                    }

                    temp4 = false;
                }
            }
        }
        a1 = 0;
        a2 = 0;
        a3 = 0;
    }

    private void gameKey_0() {
        // This test is always true, because gameStage cannot equal 7, 8 and 9 at the same time;
        // only the stage-10 check below actually gates the branch.
        if (gameStage != 7 || gameStage != 8 || gameStage != 9) {
            if (gameStage != 10) {
                int shuju;

                // boom_cd[0] counts frames up to boom_cd[1]. The grenade branch needs it to have
                // reached that value and resets it to 0 after a throw.
                if (boom_cd[0] < boom_cd[1]) {
                    boom_cd[0] += 1;
                }

                // While a target is locked (temp3 with a valid temp_id), the aim keeps gliding
                // toward the centre of its hit box every frame. The offset is recomputed each
                // frame because the enemy may move.
                if (temp_id != -1 && temp3) {
                    if (!_npc[1][temp_id].isDead) {
                        move_temp_x = _npc[1][temp_id].posX - (gun.posX - 1 + gun.aimOffX);
                        move_temp_y = _npc[1][temp_id].posY - (gun.posY - 1 + gun.aimOffY);
                        // The half width and height plus the offset aim at the middle of the hit
                        // box rather than at its origin.
                        AutoMove(move_temp_x + _npc[1][temp_id].beHitWidth / 2 + _npc[1][temp_id].x_offx, move_temp_y + _npc[1][temp_id].beHitHeight / 2 + _npc[1][temp_id].y_offy);
                    }
                }

                temp1 = false;
                // Key states are cleared every frame, so movement only continues while a direction
                // key is reported.
                if (gun != null) {
                    gun.setKeyCodeStste(0);
                    gun.oldKeyCodeState = 0;
                    gun.AimKeyCodeState = 0;
                    gun.isMove = false;
                }

                if (_ground[0] != null) {
                    _ground[0].setKeyCodeStste(0);
                }

                // Maps directions 0..3 to codes -1..-4. Those codes are the key_type values tested
                // below, assuming key_press stores them there.
                shuju = 0;
                if (GameKey.getInstance(transType).getDirection() == 0) {
                    shuju = -1;
                } else if (GameKey.getInstance(transType).getDirection() == 1) {
                    shuju = -2;
                } else if (GameKey.getInstance(transType).getDirection() == 2) {
                    shuju = -3;
                } else if (GameKey.getInstance(transType).getDirection() == 3) {
                    shuju = -4;
                }

                if (shuju == -1 || shuju == -2 || shuju == -3 || shuju == -4) {
                    key_press(shuju);
                }

                if (GameKey.getInstance(transType).getKeyOnce(6)) {
                    changeState(51);
                } else if (GameKey.getInstance(transType).getKeyOnce(7)) {
                    if (!isTeach && ui_length == 1) {
                        changeState(55);
                    }
                }

                if (gameStage != 5 && gameStage != 2 && gameStage != 4) {
                    // Manual movement is handled only when no auto-aim glide is running, or when
                    // its target has died.
                    if (temp_id == -1 || !temp3 || _npc[1][temp_id].isDead) {
                        key_move = 0;
                        temp3 = false;

                        // key_move is set to 0 just above, so key_keep counts up to 10 and the
                        // key_move == 1 branch (auto-aim by direction) cannot run from here.
                        if (key_keep < 10 && key_move == 0) {
                            key_keep++;
                        } else if (key_move != 0) {
                            key_keep = 0;
                        }

                        if (key_move == 1) {
                            // If a target lies in the pressed direction, the aim starts gliding to
                            // it; if not, the gun or ground moves normally.
                            if (key_type == -1) {
                                AutoMoveKey(0);
                                if (!temp2) {
                                    gun.isMove = true;
                                    // Upward movement stops once both the ground and the gun have
                                    // reached their MinY limits.
                                    if (_ground[0].posY >= _ground[0].MinY && gun.posY <= gun.MinY) {
                                        gun.setKeyCodeStste(0);
                                    } else {
                                        gun.setKeyCodeStste(2);
                                    }
                                } else {
                                    temp2 = false;
                                    temp3 = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][temp_id].beHitWidth / 2 + _npc[1][temp_id].x_offx, move_temp_y + _npc[1][temp_id].beHitHeight / 2 + _npc[1][temp_id].y_offy);
                                }
                            } else if (key_type == -2) {
                                AutoMoveKey(1);
                                if (!temp2) {
                                    gun.isMove = true;
                                    if (_ground[0].posY <= 0 && gun.posY == gun.MinY) {
                                        gun.setKeyCodeStste(0);
                                        _ground[0].setKeyCodeStste(8);
                                    } else {
                                        _ground[0].setKeyCodeStste(0);
                                        gun.setKeyCodeStste(8);
                                    }
                                } else {
                                    temp2 = false;
                                    temp3 = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][temp_id].beHitWidth / 2 + _npc[1][temp_id].x_offx, move_temp_y + _npc[1][temp_id].beHitHeight / 2 + _npc[1][temp_id].y_offy);
                                }
                            } else if (key_type == -3) {
                                AutoMoveKey(2);
                                if (!temp2) {
                                    gun.isMove = true;
                                    // At either horizontal edge of the ground (its width minus
                                    // 640) the gun itself moves and the ground stays put; in
                                    // between, the ground scrolls and the gun holds still.
                                    if (_ground[0].posX <= 0 && gun.posX >= 0 || _ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320) {
                                        gun.setKeyCodeStste(4);
                                        _ground[0].setKeyCodeStste(0);
                                    } else {
                                        _ground[0].setKeyCodeStste(4);
                                        gun.setKeyCodeStste(0);
                                    }
                                } else {
                                    temp2 = false;
                                    temp3 = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][temp_id].beHitWidth / 2 + _npc[1][temp_id].x_offx, move_temp_y + _npc[1][temp_id].beHitHeight / 2 + _npc[1][temp_id].y_offy);
                                }
                            } else if (key_type == -4) {
                                AutoMoveKey(3);
                                if (!temp2) {
                                    gun.isMove = true;
                                    if (_ground[0].posX <= 0 && gun.posX <= 320 || _ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640) {
                                        gun.setKeyCodeStste(6);
                                        _ground[0].setKeyCodeStste(0);
                                    } else {
                                        _ground[0].setKeyCodeStste(6);
                                        gun.setKeyCodeStste(0);
                                    }
                                } else {
                                    temp2 = false;
                                    temp3 = true;
                                    move_count = 0;
                                    AutoMove(move_temp_x + _npc[1][temp_id].beHitWidth / 2 + _npc[1][temp_id].x_offx, move_temp_y + _npc[1][temp_id].beHitHeight / 2 + _npc[1][temp_id].y_offy);
                                }
                            }

                            // key_type is reset to 1, which matches no direction code, so a
                            // direction acts only once until it is reported again.
                            key_move = -1;
                            key_keep = 0;
                            key_type = 1;
                            key_type_last = 1;
                        } else if (key_move == 0) {
                            if (key_type == -1) {
                                gun.isMove = true;
                                gun.setKeyCodeStste(2);
                            } else if (key_type == -2) {
                                gun.isMove = true;
                                _ground[0].setKeyCodeStste(0);
                                gun.setKeyCodeStste(8);
                            } else if (key_type == -3) {
                                gun.isMove = true;
                                if (_ground[0].posX <= 0 && gun.posX >= 0 || _ground[0].posX >= _ground[0].width - 640 && gun.posX >= 320) {
                                    gun.setKeyCodeStste(4);
                                    _ground[0].setKeyCodeStste(0);
                                } else {
                                    _ground[0].setKeyCodeStste(4);
                                    gun.setKeyCodeStste(0);
                                }
                            } else if (key_type == -4) {
                                gun.isMove = true;
                                if (_ground[0].posX <= 0 && gun.posX <= 320 || _ground[0].posX >= _ground[0].width - 640 && gun.posX <= 640) {
                                    gun.setKeyCodeStste(6);
                                    _ground[0].setKeyCodeStste(0);
                                } else {
                                    _ground[0].setKeyCodeStste(6);
                                    gun.setKeyCodeStste(0);
                                }
                            }

                            key_move = -1;
                            key_keep = 0;
                            key_type = 1;
                            key_type_last = 1;
                        }
                    }

                    if (GameKey.getInstance(transType).getKey(5) && !isSwitchBullet) {

                        if (gun.state == 0) {
                            if (gun.bullet > 0) {
                                // The M4A1 fires automatically while the fire key is held: a shot
                                // in the last two frames of the cooldown re-arms at fireTopFrame -
                                // 1, which lets held fire chain shots.
                                if (gun.fireTime <= 2 && gun.fireTime > 0) {
                                    gun.fireTime = gun.fireTopFrame - 1;
                                    gun.bullet--;
                                    bulletM4A1--;

                                    tools.playMusic(1, volume, 1);
                                } else if (gun.fireTime == 0) {
                                    gun.fireTime = gun.fireTopFrame;
                                    gun.bullet--;
                                    bulletM4A1--;

                                    tools.playMusic(1, volume, 1);

                                    gla.teachTest(0);
                                }
                            }
                        } else if (gun.state == 1) {
                            if (gun.bullet > 0 && gun.fireTime == 0) {
                                gun.fireTime = gun.fireTopFrame;
                                gun.bullet--;
                                bulletShotgun--;

                                tools.playMusic(2, volume, 1);
                            }
                        } else if (gun.state == 3 || gun.state == 6) {
                            // Gun states 3 and 6 need a fresh press for each shot; holding the key
                            // does not repeat them.
                            if (GameKey.getInstance(transType).getKeyOnce(5) && gun.bullet > 0 && gun.fireTime == 0) {
                                gun.fireTime = gun.fireTopFrame;
                                gun.bullet--;

                                if (!isTeach) {
                                    byte teachRecord = rms_array[86];
                                }

                                tools.playMusic(3, volume, 1);

                                gla.teachTest(0);
                            }
                        } else if (gun.state == 4) {
                            // The grenade uses no bullet count, only the cooldown. temp_npc[4] is
                            // its effect sprite, restarted only when it is not already active.
                            if (gun.fireTime == 0 && boom_cd[0] >= boom_cd[1]) {
                                boom_cd[0] = 0;
                                gun.fireTime = gun.fireTopFrame;
                                if (!temp_npc[4].isActivity) {
                                    temp_npc[4].setAnim(1, 0);
                                    temp_npc[4].isActivity = true;
                                }

                                if (volume > 0) {
                                    tools.playMusic(0, volume, 1);
                                }
                            }
                        }
                    }

                    if (GameKey.getInstance(transType).getKeyOnce(21)) {

                    } else if (GameKey.getInstance(transType).getKeyOnce(14)) {
                        // The shield (state 5) needs gun_part[8] > 0. Without it, stage 1 opens a
                        // second UI layer (stage 10), which key 14 closes again in the outer else
                        // branch.
                        if (gun_part[8] <= 0 && gameStage == 1) {
                            ui_length = 2;
                            gameStage = 10;
                            uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("请先装备盾牌。");
                        } else if (gun.state == 5) {
                            gla.setGunState(gun_old_state);
                            gun.setPos(320, 230);
                            gun.isShowAim = true;
                        } else {
                            gun_old_state = gun.state;
                            gla.setGunState(5);
                        }

                    } else if (GameKey.getInstance(transType).getKeyOnce(15)) {

                        if (gameStage == 1 && !isTeach) {
                            if (gun.state == 0) {
                                // Buying adds a clip (30 or 8) only while stock is below 999, then
                                // caps the stock at 999. The gun's cassette gets the full amount
                                // without a cap.
                                if (money >= shop_price[0][1] && bulletM4A1 < 999) {
                                    bulletM4A1 = bulletM4A1 + 30;
                                    gun.cassette = gun.cassette + 30;
                                    money -= shop_price[0][1];
                                    if (bulletM4A1 >= 999) {
                                        bulletM4A1 = 999;
                                    }
                                } else if (money < shop_price[0][1]) {
                                    ui_length = 2;
                                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("金钱不足，无法购买子弹。");
                                    smsKind = 1;
                                    smsLast = 3;
                                    changeState(77);
                                }
                            } else if (gun.state == 1) {
                                if (money >= shop_price[0][0] && bulletShotgun < 999) {
                                    bulletShotgun = bulletShotgun + 8;
                                    gun.cassette = gun.cassette + 8;
                                    money -= shop_price[0][0];
                                    if (bulletShotgun >= 999) {
                                        bulletShotgun = 999;
                                    }
                                } else if (money < shop_price[0][0]) {
                                    ui_length = 2;
                                    uBaseUI[ui_length - 1].getUIFromTitle("textbox0").setContent("金钱不足，无法购买子弹。");
                                    smsKind = 1;
                                    smsLast = 3;
                                    changeState(77);
                                }
                            }
                        }
                    } else if (GameKey.getInstance(transType).getKeyOnce(17)) {

                        // Switching weapons cancels a reload that is in progress and resets its
                        // animation on temp_npc[74].
                        if (isSwitchBullet) {
                            planTime = 0;
                            temp_npc[74].Frame_Index = 0;
                            isSwitchBullet = false;
                            temp_npc[74].isActivity = false;
                        }

                        // Labels 4..7 pick a slot in gun_ord; each slot value 0..3 maps to gun
                        // state 3, 0, 1 or 4.
                        if (selectLabel == 4) {
                            switch (gun_ord[0]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else if (selectLabel == 5) {
                            switch (gun_ord[1]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else if (selectLabel == 6) {
                            switch (gun_ord[2]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else if (selectLabel == 7) {
                            switch (gun_ord[3]) {
                                case 0: {
                                    gla.setGunState(3);
                                    break;
                                }
                                case 1: {
                                    gla.setGunState(0);
                                    break;
                                }
                                case 2: {
                                    gla.setGunState(1);
                                    break;
                                }
                                case 3: {
                                    gla.setGunState(4);
                                    break;
                                }
                            }
                        } else {
                            // With no label selected, the gun cycles 0→1→4→3→0 and skips any
                            // weapon whose gun_num entry is negative. States not listed, such as
                            // 5, do not switch.
                            switch (gun.state) {
                                case 0: {
                                    if (gun_num[2] >= 0) {
                                        gla.setGunState(1);
                                    } else if (gun_num[3] >= 0) {
                                        gla.setGunState(4);
                                    } else if (gun_num[0] >= 0) {
                                        gla.setGunState(3);
                                    }
                                    break;
                                }
                                case 1: {
                                    if (gun_num[3] >= 0) {
                                        gla.setGunState(4);
                                    } else if (gun_num[0] >= 0) {
                                        gla.setGunState(3);
                                    } else if (gun_num[1] >= 0) {
                                        gla.setGunState(0);
                                    }
                                    break;
                                }
                                case 3: {
                                    if (gun_num[1] >= 0) {
                                        gla.setGunState(0);
                                    } else if (gun_num[2] >= 0) {
                                        gla.setGunState(1);
                                    } else if (gun_num[3] >= 0) {
                                        gla.setGunState(4);
                                    }
                                    break;
                                }
                                case 4: {
                                    if (gun_num[0] >= 0) {
                                        gla.setGunState(3);
                                    } else if (gun_num[1] >= 0) {
                                        gla.setGunState(0);
                                    } else if (gun_num[2] >= 0) {
                                        gla.setGunState(1);
                                    }
                                    break;
                                }
                            }
                        }
                    } else if (GameKey.getInstance(transType).getKeyOnce(23)) {

                        // A reload needs a fresh press of key 23 each frame, and it finishes once
                        // planTime passes cassettedown. It never applies to the grenade.
                        if (gun.bullet < gun.singleCassetteNum && gun.state != 4 && gun.cassette > 0) {
                            isSwitchBullet = true;
                            planTime++;
                            if (planTime > gun.cassettedown) {
                                planTime = 0;
                                if (gun.cassette >= gun.singleCassetteNum) {
                                    gun.bullet = gun.singleCassetteNum;
                                    // Reserve ammo is only taken outside the tutorial and while
                                    // rms_array[86] is below 2; otherwise reloads are free.
                                    if (!isTeach && rms_array[86] < 2) {
                                        gun.cassette -= gun.singleCassetteNum;
                                    }
                                } else {
                                    // With less than a full clip in reserve, the gun takes what
                                    // remains. The bullets already loaded are overwritten, not
                                    // added to.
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
                    } else if (GameKey.getInstance(transType).getKeyOnce(12)) {
                    }
                }

            } else if (GameKey.getInstance(transType).getKeyOnce(14)) {
                ui_length = 1;
                gameStage = 1;
            }
        }

    }

}
