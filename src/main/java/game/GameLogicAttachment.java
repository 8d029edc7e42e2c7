package game;

import game.cwa.GameFinal;
import game.cwa.GameInfo1;
import game.libGame.UtilityTools;

import javax.microedition.media.Player;

/**
 * 战斗逻辑附件：GameLogic 的战斗部分（敌人AI、命中、伤害、杀敌计数、掉落、爆炸、飘字、换枪、音效）。
 * GameLogic 构造时以 new GameLogicAttachment(this) 创建，所有状态都存在 GameLogic 里。
 *
 * Counters used here follow GameLogic's own pairs: state_count[i] counts up to state_count[i+10],
 * and Man.enemyStateCounter[0] counts up to enemyStateCounter[10].
 */
public class GameLogicAttachment implements GameFinal {

	/**
	 * Every field used here lives in gl. This class only owns boss_count and gate_count.
	 */
	GameLogic gl;

	/** Boss phase counters: [0] is the phase of the final boss (0-5), [1] the phase already acted on. */
	public int[] boss_count = new int[2];

	/** Frames of the automatic gate cycle (maps 44-46). */
	int gate_count;

	static final int RESPAWN_TIME = 50;	// 死亡后再出现的帧数，与载入时 enemy_count[i] 的初值相同
	static final int READY_TIME = 10;	// 开火前高亮提示的帧数
	static final int WALK_TIME = 20;	// 一次走动的帧数
	static final int WALK_SPEED = 2;
	static final int HALF_OFF = 24;		// 掩体后下蹲的偏移，与载入时 AIKind 4/8 的 24 相同
	static final int HURT_TIME = 6;		// 主角受伤效果的帧数 (state_count[3] / state_count[13])
	static final int NUM_TIME = 10;		// 伤害数字显示的帧数
	static final int BOOM_DAMAGE = 200;	// 爆炸对敌人的伤害，与 enemyTiaoDao 的 calculateAllEnemy(_npc, 200) 相同
	static final int TRAP_TIME = 60;	// 陷阱从布置到爆炸的帧数
	static final int TRAP_MAX = 2;		// 同时布置的陷阱数
	static final int SHOT_TIME = 30;	// Boss 发射物飞到主角面前的帧数
	static final int LIFT_SPEED = 2;
	static final int LIFT_TIME = 40;	// 升降梯每段移动/停留的帧数
	static final int GATE_TIME = 100;	// 自动门开/关各持续的帧数
	static final int SHAKE_Y = 4;
	static final int SHAKE_TIME = 10;
	static final int PLANE_Y = 40;		// 飞机降到的高度
	static final int TANK_X = 60;		// 坦克开到的位置
	static final int SCENE_TIME = 36;	// 第7/9段过场的步数（GameLogic 中 case 0..35）

	public GameLogicAttachment(GameLogic gl) {
		this.gl = gl;
	}

	/*************************************************************************
	 * 计数、音效、枪
	 *************************************************************************/

	/**
	 * Starts counter index at count with its limit at index + 10; every caller passes (0, 0, n),
	 * so state_count[0] restarts and state_count[10] becomes the frame/step limit.
	 */
	public void setStateCount(int index, int count, int max) {
		// Both values are stored as bytes, so count and max must fit in -128..127. SCENE_TIME 36
		// and SHAKE_TIME 10 do.
		gl.state_count[index] = (byte) count;
		gl.state_count[index + 10] = (byte) max;
	}

	/** 背景音乐/音效 id 按游戏音量播放 */
	public void startSound(int id, int loop) {
		gl.tools.soundStart(id, loop, gl.volume);
	}

	/** 在指定 Player 上播放音效 id */
	public void startSoundT(Player sound, int id, int loop, int vol) {
		gl.tools.soundStart(sound, id, loop, vol);
	}

	/**
	 * Switches gun.state. Each gun takes its total ammo, the rounds left in its clip (kept each
	 * frame by CheckBulletNum(2)) and its power/reload parts: handgun 3 (and 6) gun_part[0]/[1],
	 * M4A1 0 gun_part[2]/[3], shotgun 1 gun_part[4]/[5]. Grenade 4 and shield 5 keep the rest.
	 */
	public void setGunState(int state) {
		Gun gun = gl.gun;
		// Each gun keeps its own reserve and clip counters in gl. Any state other than 0, 1, 3 or
		// 6 gets zero ammo and zero parts.
		switch (state) {
		case 0:
			gun.setGunState(0, gl.bulletM4A1, gl.bulletM4A1_use, gl.gun_part[2], gl.gun_part[3]);
			break;
		case 1:
			gun.setGunState(1, gl.bulletShotgun, gl.bulletShotgun_use, gl.gun_part[4], gl.gun_part[5]);
			break;
		case 3:
		case 6:
			gun.setGunState(state, gl.bulletHandgun, gl.bulletHandgun_use, gl.gun_part[0], gl.gun_part[1]);
			break;
		default:
			gun.setGunState(state, 0, 0, 0, 0);
			break;
		}
	}

	/**
	 * 胜利后检查是否开启了新内容：本区域为地图最后一区且下一张地图未开启时 playerState 为 10，
	 * 下一区域未开启时为 9（与 gameWinSave 的开启条件相同）。
	 */
	public void testOpen() {
		int area = gl.stage_select_num[1];
		// The map check comes first, so playerState 10 wins over 9 when both would hold.
		if ((gl.stage_select[14] == 2 && gl.stage_map_select[1] < 0)
				|| (gl.stage_select[14] == 8 && gl.stage_map_select[2] < 0)) {
			gl.playerState = 10;
		} else if (area + 1 < gl.stage_select.length - 1 && gl.stage_select[area + 1] < 0) {
			gl.playerState = 9;
		}
	}

	/**
	 * Tutorial check after a shot (type 0). The tutorial has no ammo purchase and spends no
	 * reserve, so when the clip and the reserve are both empty one clip is put back.
	 */
	public void teachTest(int type) {
		// The refill only happens when both the clip and the reserve are empty. It is one full
		// singleCassetteNum clip, and a partly loaded gun keeps its count.
		if (gl.isTeach && type == 0 && gl.gun.bullet <= 0 && gl.gun.cassette <= 0) {
			gl.gun.cassette = gl.gun.singleCassetteNum;
		}
	}

	/*************************************************************************
	 * 画面
	 *************************************************************************/

	/** 震屏：isScreenShake 时按 state_count[6] 到 state_count[16] 上下抖动地面，下一帧由 shakeOffY 还原 */
	public void screenShake() {
		if (gl.isScreenShake) {
			// The ground moves only on even counts. With SHAKE_TIME 10 that is counts 0, 2, 4, 6,
			// 8: five 4-pixel steps.
			if (gl.state_count[6] < gl.state_count[16]) {
				if (gl.state_count[6] % 2 == 0) {
					gl.shakeOffY += SHAKE_Y;
					gl._ground[0].posY += SHAKE_Y;
				}
				gl.state_count[6]++;
			} else {
				gl.isScreenShake = false;
			}
		}
	}

	/** 按地面坐标反向移动，使角色随场景卷动保持在场景中的位置 */
	public void oppositeMoveWidthOnScreenPos(Man m) {
		// Screen position is ground position minus scroll. For example, onGroundX 300 with posX
		// 120 draws at x 180.
		m.setPos(m.onGroundX - gl._ground[0].posX, m.onGroundY - gl._ground[0].posY);
	}

	/** 伤害数字：[0] 已显示帧数（-1 空闲），[1][2] 位置，[3][4] 每帧位移，[5] 显示帧数，[6] 数值 */
	public void numLogic(int[][] num_array) {
		for (int k = 0; k < num_array.length; k++) {
			// A slot with [0] at -1 is free. It is freed once [0] reaches [5], so with NUM_TIME 10
			// a number shows for 10 frames.
			if (num_array[k][0] >= 0) {
				num_array[k][0]++;
				num_array[k][1] += num_array[k][3];
				num_array[k][2] += num_array[k][4];
				if (num_array[k][0] >= num_array[k][5]) {
					num_array[k][0] = -1;
				}
			}
		}
	}

	/**
	 * Takes the first free slot. If all are busy, the number is not shown. Numbers rise 2 pixels a
	 * frame, 20 over NUM_TIME.
	 */
	void addNum(int x, int y, int value) {
		int[][] num = gl.num_array;
		for (int k = 0; k < num.length; k++) {
			if (num[k][0] < 0) {
				num[k][0] = 0;
				num[k][1] = x;
				num[k][2] = y;
				num[k][3] = 0;
				num[k][4] = -2;
				num[k][5] = NUM_TIME;
				num[k][6] = value;
				return;
			}
		}
	}

	/*************************************************************************
	 * 射击命中与伤害
	 *************************************************************************/

	/** 本次射击的弹着点个数：霰弹枪为所有弹丸，M4A1/手枪/都斯特为准心一点，其他武器没有 */
	private int shotCount() {
		switch (gl.gun.state) {
		case 1:
			// Every pellet counts, so one shotgun shot can list several npcs.
			return gl.tempbulletTrack.length;
		case 0:
		case 3:
		case 6:
			return 1;
		default:
			return 0;
		}
	}

	/** 第 k 个弹着点的地面坐标 */
	private int shotX(int k) {
		// Pellet points are already ground coordinates. Other guns add the scroll to the aim point
		// to match them.
		return gl.gun.state == 1 ? gl.tempbulletTrack[k][0]
				: gl.gun.posX + gl.gun.aimOffX + gl._ground[0].posX;
	}

	private int shotY(int k) {
		return gl.gun.state == 1 ? gl.tempbulletTrack[k][1]
				: gl.gun.posY + gl.gun.aimOffY + gl._ground[0].posY;
	}

	/**
	 * Hit test of this shot. type 0/1/2 is the npc layer (the overlap goes into the npc's
	 * be_hit_area); -2 and -3 are the scenery rects map_rect_data[1] and [0] (the overlap goes into
	 * be_hit_area_rect). A hit is listed in npc_be_hit.
	 */
	public void calculateBeHitNpc(Man[][] npc, int[][] npc_be_hit, int type, int i) {
		Ground ground = gl._ground[0];
		int n = shotCount();
		for (int k = 0; k < n; k++) {
			int x = shotX(k);
			int y = shotY(k);
			if (type >= 0) {
				Man m = npc[type][i];
				// The shot point is turned back into screen coordinates as a 2x2 box, to match the
				// npc's screen position.
				if (UtilityTools.isIntersectingRect(x - ground.posX - 1, y - ground.posY - 1, 2, 2,
						m.posX + m.x_offx, m.posY + m.y_offy, m.beHitWidth, m.beHitHeight, m.be_hit_area)) {
					addNpc(npc_be_hit, type, i);
					// The first point that hits ends the test, so extra pellets on the same npc
					// add no damage.
					return;
				}
			} else {
				int layer = type == -2 ? 1 : 0;
				short[] rect = ground.map_rect_data[layer][i];
				// Scenery rects are in ground coordinates, so the shot point is used without
				// subtracting the scroll.
				if (UtilityTools.isIntersectingRect(x - 1, y - 1, 2, 2, rect[0], rect[1], rect[2], rect[3],
						gl.be_hit_area_rect[layer][i])) {
					addNpc(npc_be_hit, type, i);
					return;
				}
			}
		}
	}

	/** 把 (层, 序号) 加入被击列表的第一个空位（-1），已在列表中则不重复 */
	public void addNpc(int[][] npc_be_hit, int type, int i) {
		// The duplicate check runs first, so an npc hit several times in one frame is damaged
		// once. With no -1 slot left, the hit is dropped.
		for (int k = 0; k < npc_be_hit.length; k++) {
			if (npc_be_hit[k][0] == type && npc_be_hit[k][1] == i) {
				return;
			}
		}
		for (int k = 0; k < npc_be_hit.length; k++) {
			if (npc_be_hit[k][0] == -1) {
				npc_be_hit[k][0] = type;
				npc_be_hit[k][1] = i;
				return;
			}
		}
	}

	/**
	 * Applies the gun's damage to every npc listed in npc_be_hit and empties the list. A head hit
	 * (double_damage) doubles it; a police shield (hp_Shield) takes body hits and a boss helmet
	 * (isHat, HatState hits) takes head hits; def is taken off. Kills are counted by the AI when
	 * it finds bloodNum at 0.
	 */
	public void calculateDamage(int[][] npc_be_hit) {
		for (int k = 0; k < npc_be_hit.length; k++) {
			int type = npc_be_hit[k][0];
			int i = npc_be_hit[k][1];
			// Each entry is cleared before any skip, so the list is empty after every call.
			npc_be_hit[k][0] = -1;
			npc_be_hit[k][1] = -1;
			if (type < 0) {
				continue;
			}
			Man m = gl._npc[type][i];
			// Npcs already at 0 blood can still be listed from this frame's shots. They take
			// nothing.
			if (m.isDead || m.bloodNum <= 0) {
				continue;
			}
			int d = gl.gun.damage;
			boolean head = m.double_damage;
			// The head flag is used up by this hit, whatever blocks it.
			m.double_damage = false;
			if (head) {
				d *= 2;
				// A helmet absorbs the whole head shot: no damage, no number, and one of its
				// HatState hits is used.
				if (m.isHat) {// 头盔挡住爆头
					m.HatState--;
					if (m.HatState <= 0) {
						m.isHat = false;
					}
					m.isBeHit = true;
					continue;
				}
			} else if (m.isShield && m.hp_Shield > 0) {// 盾牌挡住身体
				m.hp_Shield -= d;
				m.isShieldBeHit = true;
				if (m.hp_Shield <= 0) {
					m.hp_Shield = 0;
					m.isShield = false;
					// Once the shield is gone, the npc switches to its unshielded animations.
					setNpcAnim(m);
				}
				m.isBeHit = true;
				addNum(m.posX + m.x_offx + m.beHitWidth / 2, m.posY + m.y_offy, d);
				continue;
			}
			// def is taken off after doubling, and every hit does at least 1. For example, damage
			// 10 against def 15 still takes 1.
			d -= m.def;
			if (d < 1) {
				d = 1;
			}
			damageNpc(m, d);
		}
	}

	void damageNpc(Man m, int d) {
		m.bloodNum -= d;
		if (m.bloodNum < 0) {
			m.bloodNum = 0;
		}
		m.isBeHit = true;
		// The number shown is the full damage, not clipped to the blood that was left.
		addNum(m.posX + m.x_offx + m.beHitWidth / 2, m.posY + m.y_offy, d);
	}

	/** 对所有层中存活、可被击中的 npc 造成 damage 点伤害 */
	public void calculateAllEnemy(Man[][] npc, int damage) {
		for (int j = 0; j < npc.length; j++) {
			if (npc[j] == null) {
				continue;
			}
			for (int i = 0; i < npc[j].length; i++) {
				Man m = npc[j][i];
				// Npcs in NPC_HOLD or NPC_ZERO, or with a zero-width hit box, cannot be hit by a
				// blast.
				if (m != null && !m.isDead && m.bloodNum > 0 && m.beHitWidth > 0
						&& m.npcState != NPC_HOLD && m.npcState != NPC_ZERO) {
					damageNpc(m, damage);
				}
			}
		}
	}

	/** 弹孔：落在矩形 rect 中的弹着点记入 bulletTrack[layer] 的环形缓冲，btIndex[layer] 为下一个位置 */
	public void calculateBulletTrack(int[] btIndex, int[][][] bulletTrack, short[] rect, int layer,
			int[][] tempbulletTrack, int btLength) {
		// This is a ring buffer: once full, the oldest hole is overwritten, and btIndex[layer]
		// wraps at the buffer length.
		for (int k = 0; k < btLength; k++) {
			if (UtilityTools.isIntersectingRect(tempbulletTrack[k][0], tempbulletTrack[k][1], rect,
					RATE_UP, RATE_DOWN)) {
				bulletTrack[layer][btIndex[layer]][0] = tempbulletTrack[k][0];
				bulletTrack[layer][btIndex[layer]][1] = tempbulletTrack[k][1];
				btIndex[layer] = (btIndex[layer] + 1) % bulletTrack[layer].length;
			}
		}
	}

	/*************************************************************************
	 * 主角受伤
	 *************************************************************************/

	/**
	 * The player is hit for damage, as enemyTiaoDao does it: nothing while a medkit is in use,
	 * the shield (gun state 5) takes the hit, below 150 blood a medkit is used if there is one,
	 * and blood stops at 0 (1 while a medkit is working).
	 */
	void hitPlayer(int damage) {
		// While a medkit works the player takes no damage, but the hurt effect still plays.
		if (!gl.HP_USED) {
			// State 5 is the shield: it plays its hit animation and blood is untouched.
			if (gl.gun.state == 5) {
				gl.gun.gun.setAnim(12, 0);
			} else {
				gl.bloodNum -= damage;
			}
			// At most one medkit per hit, and only when item_sum[4] still has one.
			if (gl.bloodNum < 150 && gl.item_sum[4] > 0) {
				gl.HP_USED = true;
				gl.hp_count[0] = 0;
				gl.item_sum[4]--;
			}
		}
		if (gl.bloodNum < 0) {
			gl.bloodNum = 0;
			if (gl.HP_USED) {
				gl.bloodNum = 1;
			}
		}
		hurtEffect();
	}

	void hurtEffect() {
		gl.isBeHit = true;
		gl.gun.BeHit = true;
		gl.temp_npc[73].setAnim(0, 0);
		// Restarts state_count[3], with state_count[13] set to HURT_TIME 6.
		setStateCount(3, 0, HURT_TIME);
	}

	/** 灼烧：持续掉血（QCSCanvas 按 debuff_count 扣血），与 enemyTiaoDao(2) 的攻击相同 */
	void burnPlayer() {
		gl.debuff_count[0] = 1;
		// A second burn only tops debuff_count[1] back up to 50. It never shortens a longer burn.
		if (gl.debuff_count[1] < 50) {
			gl.debuff_count[1] = 50;
		}
		gl.temp_npc[87].setAnim(1, 0);
		hurtEffect();
	}

	/*************************************************************************
	 * 敌人通用
	 *************************************************************************/

	/** Picks the animation for the npc's state; states without one keep the current animation. */
	public void setNpcAnim(Man m) {
		if (m.EnemyKind == 15) {// 升降梯保持自己的动画
			return;
		}
		int anim;
		int type = Man.TYPE_LOOP;
		switch (m.npcState) {
		case NPC_STATE_STAND:
			anim = m.isShield ? SHIELD_STAND : ACTOR_STAND;
			break;
		case NPC_STATE_READY_FIRE:
			anim = m.isShield ? SHIELD_STATE_STAND : ACTOR_STAND;
			break;
		case NPC_STATE_FIRE:
			anim = m.isShield ? SHIELD_FIRE : ACTOR_FIRE;
			type = Man.TYPE_PLAY_LAST;
			break;
		case NPC_STATE_FIRE_MINE:
			anim = m.isShield ? SHIELD_FIRE_MINE : ACTOR_FIRE_MINE;
			type = Man.TYPE_PLAY_LAST;
			break;
		case NPC_STATE_MOVE_L:
			anim = m.isShield ? SHIELD_MOVE_WALK_L : ACTOR_MOVE_WALK_L;
			break;
		case NPC_STATE_MOVE_R:
			anim = m.isShield ? SHIELD_MOVE_WALK_R : ACTOR_MOVE_WALK_R;
			break;
		case NPC_STATE_WELTER:
			anim = m.isBeHitHead ? ACTOR_DEAD_BEHIND : ACTOR_DEAD_FRONT;
			type = Man.TYPE_PLAY_LAST;
			break;
		case NPC_STATE_DEAD:
			anim = ACTOR_DEAD_FRONT;
			type = Man.TYPE_PLAY_LAST;
			break;
		case NPC_HALF:
		case NPC_HOLD:
			anim = ACTOR_STAND_HALF;
			break;
		case NPC_BEF_APP:// 出场，与载入时 19/21 的 setAnim(16, 2) 相同
			anim = 16;
			type = Man.TYPE_PLAY_LAST;
			break;
		// Boss and projectile states keep the animation their AI set.
		default:
			return;
		}
		m.setAnim(anim, type);
	}

	/** 改变状态：state/npcState、计时器 enemyStateCounter[0] 到 [10]、走动方向和动画 */
	void changeNpcState(Man m, int s, int time) {
		m.state = s;
		m.npcState = s;
		// Restarts the state timer. With time 0, timeUp is true at once, so states given 0 end on
		// their animation instead.
		m.enemyStateCounter[0] = 0;
		m.enemyStateCounter[10] = time;
		if (s == NPC_STATE_MOVE_L) {
			// Key codes 4 and 6 are left and right, as MOVE_L and MOVE_R use them.
			m.speedX = WALK_SPEED;
			m.setKeyCodeState(4);
		} else if (s == NPC_STATE_MOVE_R) {
			m.speedX = WALK_SPEED;
			m.setKeyCodeState(6);
		} else {
			// Any other state stops walking. Boss AIs set their own speed and key afterwards.
			m.setKeyCodeState(0);
		}
		setNpcAnim(m);
	}

	int standTime() {
		return ENEMY_CD + UtilityTools.Random(ENEMY_CD);
	}

	boolean onScreen(Man m) {
		// An npc counts as on screen when any part of its hit box lies within 0..WIDTH.
		return m.posX + m.x_offx + m.beHitWidth > 0 && m.posX + m.x_offx < WIDTH;
	}

	/** 任务未结束且在屏幕内才攻击 */
	boolean canAttack(Man m) {
		return gl.passResult == 0 && onScreen(m);
	}

	/** 按键状态在地面上移动、播放动画，并换算屏幕坐标 */
	void moveOnGround(Man m) {
		m.MoveOnGround();
		oppositeMoveWidthOnScreenPos(m);
	}

	/** 手雷爆炸 (isBigBoom) 对屏幕内的敌人造成一次伤害，isWelterCool 防止同一次爆炸重复伤害 */
	void boomHit(Man m) {
		// The flag stays set while isBigBoom lasts, so one blast deals BOOM_DAMAGE 200 to each
		// enemy once. It clears when the blast ends or the enemy leaves the screen.
		if (gl.isBigBoom && onScreen(m) && m.npcState != NPC_HOLD) {
			if (!m.isWelterCool) {
				m.isWelterCool = true;
				damageNpc(m, BOOM_DAMAGE);
			}
		} else {
			m.isWelterCool = false;
		}
	}

	/** 第 i 个敌人的特效（爆炸 76+i、火焰 90+i）播完即关闭 */
	void effectLogic(int i) {
		// Only rows 0-8 have effect sprites (76-84 and 90-98). Later rows get none.
		if (i < 9) {
			effectRun(gl.temp_npc[76 + i]);
			effectRun(gl.temp_npc[90 + i]);
		}
	}

	void effectRun(Man t) {
		if (t.isActivity) {
			t.upData();
			if (t.isAnimEnd) {
				t.isActivity = false;
			}
		}
	}

	/** 在 (x, y) 屏幕位置播放第 i 个敌人的特效 base+i（76 爆炸，90 火焰） */
	void showEffect(int base, int i, int x, int y) {
		if (i < 9) {
			Man t = gl.temp_npc[base + i];
			t.setPos(x, y);
			t.setAnim(0, Man.TYPE_PLAY_LAST);
			t.isActivity = true;
		}
	}

	/** 杀敌计数：任务目标 killerNum、统计 killerNum_sum/hitHeadNum，赏金 enemy_price_data */
	void countKill(Man m) {
		gl.killerNum++;
		gl.killerNum_sum++;
		if (m.isBeHitHead) {
			gl.hitHeadNum++;
		}
		int[] price = GameInfo1.enemy_price_data;
		// Kinds beyond the price table use its last price.
		int p = price[m.EnemyKind < price.length ? m.EnemyKind : price.length - 1];
		gl.money += p;
		gl.money_get += p;
		gl.money_get_sum += p;
	}

	/** Boss 被击倒即完成任务（杀敌数达到目标） */
	void bossKill(Man m) {
		countKill(m);
		// Beating a boss fills the kill goal at once. A count already above totalNum is kept.
		if (gl.killerNum < gl.totalNum) {
			gl.killerNum = gl.totalNum;
		}
	}

	/** 第 i 个敌人被击倒：计数、掉落、开始死亡动画；它不再计入在场敌人 enemy_count[17] */
	void killEnemy(Man[] npc, int i) {
		Man m = npc[i];
		gl.att_temp[i] = 0;
		m.isReadyFireMine = false;
		// A kill inside a box frees that box slot.
		if (m.npcState == NPC_HOLD) {
			gl.Box_count[m.BoxOrd] = 0;
		}
		changeNpcState(m, NPC_STATE_WELTER, 0);
		countKill(m);
		// Guarded so the on-field count never drops below 0.
		if (gl.enemy_count[17] > 0) {
			gl.enemy_count[17]--;
		}
		// One kill in ITEM_DROP_ODDS drops a medkit prop.
		if (UtilityTools.Random(ITEM_DROP_ODDS) == 0) {
			drop(gl.drop_prop, m, NEAR_ENEMY);
		}
	}

	/** 死亡动画播完后倒下，RESPAWN_TIME 帧后可再出现 */
	void dying(Man[] npc, int i) {
		Man m = npc[i];
		moveOnGround(m);
		if (m.isAnimEnd) {
			m.isDead = true;
			m.state = NPC_STATE_DEAD;
			m.npcState = NPC_STATE_DEAD;
			// respawn counts these RESPAWN_TIME 50 frames down before checking its other limits.
			gl.enemy_count[i] = RESPAWN_TIME;
		}
	}

	/**
	 * A dead enemy comes back after its countdown enemy_count[i], at most one per ENEMY_CD frames
	 * (enemy_count[15]), at most ENEMY_SUM_APP at once (enemy_count[17]) and only while the ones on
	 * the field can still be needed for the kill goal (killerNum + enemy_count[17] < totalNum).
	 */
	void respawn(Man[] npc, int i) {
		if (gl.passResult != 0) {
			return;
		}
		// The countdown only runs while the mission is open.
		if (gl.enemy_count[i] > 0) {
			gl.enemy_count[i]--;
			return;
		}
		// Example: totalNum 10, killerNum 8 and 2 on the field gives 8 + 2 >= 10, so nobody comes
		// back.
		if (gl.enemy_count[15] < ENEMY_CD || gl.enemy_count[17] >= ENEMY_SUM_APP
				|| gl.killerNum + gl.enemy_count[17] >= gl.totalNum) {
			return;
		}
		// The gap counter is shared, so respawns are spaced across all rows, not per row.
		gl.enemy_count[15] = 0;
		spawnNpc(npc, i);
	}

	/** 敌人在刷新点出现（与载入时相同的起始状态） */
	void spawnNpc(Man[] npc, int i) {
		Man m = npc[i];
		gl.enemy_count[17]++;
		m.isDead = false;
		m.bloodNum = m.bloodMax;
		m.isBeHit = false;
		m.isBeHitHead = false;
		m.double_damage = false;
		m.flashTime = 0;
		m.isReadyFireMine = false;
		if (m.EnemyKind == 2) {
			m.isShield = true;
			m.hp_Shield = m.hp_ShieldMax;
		} else if (m.EnemyKind == 5) {
			m.isHat = true;
			m.HatState = 2;
		}
		// A negative refresh point means a random x from refurbishPos. A negative y means 195.
		int x = m.refreshX < 0 ? gl.refurbishPos[UtilityTools.Random(gl.refurbishPos.length)] : m.refreshX;
		int y = m.refreshY < 0 ? 195 : m.refreshY;
		int s;
		if (m.EnemyKind == 19 || m.EnemyKind == 21) {
			s = NPC_BEF_APP;
		} else if (m.AIKind == 3 || m.AIKind == 9) {
			s = NPC_HOLD;
			// Marks the box as taken until the rider leaves it.
			gl.Box_count[m.BoxOrd] = 1;
		} else if (m.AIKind == 4 || m.AIKind == 8) {
			s = NPC_HALF;
			// Cover enemies start crouched, HALF_OFF 24 lower. They stand up by the same amount to
			// fire.
			y += HALF_OFF;
		} else {
			s = NPC_STATE_STAND;
		}
		m.setOnGroundPos(x, y, gl._ground[0]);
		changeNpcState(m, s, standTime());
	}

	static final int AI_RESPAWN = 1;	// 死后再出现
	static final int AI_MINE = 2;		// 会扔雷
	static final int AI_BLAST = 4;		// 开火时有爆炸特效
	static final int AI_BOSS = 8;		// 被击倒即完成任务

	/**
	 * Soldier AI for _npc[1][i]: appear (38) / stand (0) / walk (4, 5) / cover (25, AIKind 4/8) /
	 * lift or box (30, AIKind 3/9), then a READY_TIME warning (att_temp) and a shot (2) or a mine
	 * (10) that takes damageAttack (damageMine) off the player. At bloodNum 0 it dies (8) and the
	 * kill is counted; dead (9) it waits to come back.
	 */
	void soldierAI(Man[] npc, int i, int kind) {
		Man m = npc[i];
		effectLogic(i);
		// Dead, stopped and dying npcs return before boomHit, so a corpse takes no blast damage.
		if (m.isDead) {
			if ((kind & AI_RESPAWN) != 0) {
				respawn(npc, i);
			}
			return;
		}
		if (m.npcState == NPC_STATE_DEAD) {// 任务完成后被停住
			return;
		}
		if (m.npcState == NPC_STATE_WELTER) {
			dying(npc, i);
			return;
		}
		boomHit(m);
		if (m.bloodNum <= 0) {
			// A boss goes straight to dying, with no drop and no field-count change. Its kill
			// fills the goal.
			if ((kind & AI_BOSS) != 0) {
				gl.att_temp[i] = 0;
				changeNpcState(m, NPC_STATE_WELTER, 0);
				bossKill(m);
			} else {
				killEnemy(npc, i);
			}
			return;
		}
		m.enemyStateCounter[0]++;
		boolean timeUp = m.enemyStateCounter[0] >= m.enemyStateCounter[10];
		boolean cover = m.AIKind == 4 || m.AIKind == 8;
		switch (m.npcState) {
		case NPC_BEF_APP:
			if (m.isAnimEnd) {
				changeNpcState(m, NPC_STATE_STAND, standTime());
			}
			break;
		case NPC_HALF:
			if (timeUp) {
				if (canAttack(m)) {
					// Stands up before firing. The end of FIRE crouches it again, so the offset
					// never stacks.
					m.onGroundY -= HALF_OFF;
					readyFire(m, i, kind);
				} else {
					// Off screen or mission over: wait another full period before trying again.
					m.enemyStateCounter[0] = 0;
				}
			}
			break;
		case NPC_HOLD:
			// 有升降梯时由 LiftAI 放出；没有升降梯就等一会儿自己出来
			if (timeUp && !hasLift()) {
				gl.Box_count[m.BoxOrd] = 0;
				changeNpcState(m, NPC_STATE_STAND, standTime());
			}
			break;
		case NPC_STATE_STAND:
			if (timeUp) {
				// Cover enemies never walk. Others walk half the time and turn back at MinX or
				// MaxX.
				if (!cover && UtilityTools.Random(2) == 0) {
					if (m.onGroundX <= m.MinX) {
						changeNpcState(m, NPC_STATE_MOVE_R, WALK_TIME);
					} else if (m.onGroundX >= m.MaxX) {
						changeNpcState(m, NPC_STATE_MOVE_L, WALK_TIME);
					} else {
						changeNpcState(m, UtilityTools.Random(2) == 0 ? NPC_STATE_MOVE_L : NPC_STATE_MOVE_R,
								WALK_TIME);
					}
				} else if (canAttack(m)) {
					readyFire(m, i, kind);
				} else {
					m.enemyStateCounter[0] = 0;
				}
			}
			break;
		case NPC_STATE_MOVE_L:
		case NPC_STATE_MOVE_R:
			if (timeUp || (m.npcState == NPC_STATE_MOVE_L && m.onGroundX <= m.MinX)
					|| (m.npcState == NPC_STATE_MOVE_R && m.onGroundX >= m.MaxX)) {
				changeNpcState(m, NPC_STATE_STAND, standTime());
			}
			break;
		case NPC_STATE_READY_FIRE:
			if (timeUp) {
				// If the mission ended during the warning, the shot is dropped.
				if (gl.passResult != 0) {
					gl.att_temp[i] = 0;
					m.isReadyFireMine = false;
					changeNpcState(m, NPC_STATE_STAND, standTime());
				} else if (m.isReadyFireMine) {
					changeNpcState(m, NPC_STATE_FIRE_MINE, 0);
					// The mine hurts when its blast animation ends, in boomLogic, not now.
					throwMine(m);
				} else {
					changeNpcState(m, NPC_STATE_FIRE, 0);
					if ((kind & AI_BLAST) != 0) {
						showEffect(76, i, m.posX + m.x_offx, m.posY + m.y_offy);
					}
					// The plain shot always hits, at once.
					hitPlayer(m.damageAttack);
				}
			}
			break;
		case NPC_STATE_FIRE:
		case NPC_STATE_FIRE_MINE:
			if (m.isAnimEnd) {
				gl.att_temp[i] = 0;
				m.isReadyFireMine = false;
				// Cover enemies crouch again after every shot.
				if (cover) {
					m.onGroundY += HALF_OFF;
					changeNpcState(m, NPC_HALF, standTime());
				} else {
					changeNpcState(m, NPC_STATE_STAND, standTime());
				}
			}
			break;
		default:
			break;
		}
		// Runs for every live state, including on the frame the state changed.
		moveOnGround(m);
	}

	/** 开火前的高亮提示 att_temp（1 开枪，2 扔雷） */
	void readyFire(Man m, int i, int kind) {
		// Only AI_MINE kinds throw mines, and only on about half their attacks.
		m.isReadyFireMine = (kind & AI_MINE) != 0 && UtilityTools.Random(2) == 0;
		gl.att_temp[i] = (byte) (m.isReadyFireMine ? 2 : 1);
		changeNpcState(m, NPC_STATE_READY_FIRE, READY_TIME);
	}

	/** 扔雷：在主角面前放一个爆炸 fire_mine_boom，爆炸时由 boomLogic 扣血 */
	void throwMine(Man m) {
		Man[] boom = gl.fire_mine_boom;
		for (int k = 0; k < boom.length; k++) {
			if (!boom[k].isActivity) {
				boom[k].setPos(WIDTH_H - 60 + UtilityTools.Random(120), HEIGHT_H - 20 + UtilityTools.Random(80));
				boom[k].setAnim(0, Man.TYPE_PLAY_LAST);
				boom[k].damageMine = m.damageMine;
				boom[k].isActivity = true;
				return;
			}
		}
		// With no free mine sprite, the damage is applied at once instead.
		hitPlayer(m.damageMine);
	}

	/** 敌人扔出的雷：动画播完时爆炸，扣主角 damageMine 点血并震屏 */
	public void boomLogic(Man[] fire_mine_boom) {
		for (int k = 0; k < fire_mine_boom.length; k++) {
			Man b = fire_mine_boom[k];
			if (b.isActivity) {
				b.upData();
				if (b.isAnimEnd) {
					b.isActivity = false;
					b.setPos(-100, -100);
					// Mines that go off after the mission ended do no harm.
					if (gl.passResult == 0) {
						hitPlayer(b.damageMine);
						gl.isScreenShake = true;
						setStateCount(6, 0, SHAKE_TIME);
					}
				}
			}
		}
	}

	/*************************************************************************
	 * 各种敌人
	 *************************************************************************/

	/** 囚犯 0/1（教学 25/26 也按 1） */
	public void PrisonerAI(Man[] npc, int i) {
		soldierAI(npc, i, AI_RESPAWN);
	}

	/** 持盾警察 2：盾牌 hp_Shield 挡身体，打光后盾牌脱落 */
	public void PoliceAI(Man[] npc, int i) {
		soldierAI(npc, i, AI_RESPAWN);
	}

	/** 护士 3 */
	public void nurseEnemyAI(Man[] npc, int i) {
		soldierAI(npc, i, AI_RESPAWN);
	}

	/** 头目 5/7：开枪或扔雷，5 戴头盔 */
	public void bossEnemyAI(Man[] npc, int i) {
		soldierAI(npc, i, AI_RESPAWN | AI_MINE);
	}

	/** 强敌 27：开火带爆炸特效 */
	public void StrongEnemyAI(Man[] npc, int i) {
		soldierAI(npc, i, AI_RESPAWN | AI_BLAST);
	}

	/** 炸弹陷阱：19 布置炸弹 20，炸弹倒计时后爆炸扣血，打掉即拆除 */
	public void trapBoomEnemyAI(Man[] npc, int i) {
		// slot picks trap_count[0] with an explosion, or trap_count[1] with a burn.
		trapAI(npc, i, 19, 20, 0);
	}

	/** 光陷阱：21 布置光束 22，光束倒计时后灼烧主角，打掉即拆除 */
	public void trapLightEnemyAI(Man[] npc, int i) {
		trapAI(npc, i, 21, 22, 1);
	}

	/**
	 * Trap layer: the setter (blood 2000) appears (38), stands and every TRAP_TIME frames arms a
	 * dead trap row of trapKind next to itself (at most TRAP_MAX, counted in trap_count[slot]).
	 * An armed trap is highlighted (att_temp) and goes off after TRAP_TIME frames unless shot.
	 */
	void trapAI(Man[] npc, int i, int setterKind, int trapKind, int slot) {
		Man m = npc[i];
		if (m.EnemyKind == setterKind) {
			effectLogic(i);
			if (m.isDead) {
				respawn(npc, i);
				return;
			}
			if (m.npcState == NPC_STATE_DEAD) {
				return;
			}
			if (m.npcState == NPC_STATE_WELTER) {
				dying(npc, i);
				return;
			}
			boomHit(m);
			if (m.bloodNum <= 0) {
				killEnemy(npc, i);
				return;
			}
			m.enemyStateCounter[0]++;
			if (m.npcState == NPC_BEF_APP) {
				if (m.isAnimEnd) {
					changeNpcState(m, NPC_STATE_STAND, TRAP_TIME);
				}
			} else if (m.enemyStateCounter[0] >= m.enemyStateCounter[10]) {
				m.enemyStateCounter[0] = 0;
				// Arms the first dead trap row found. If none is free, no trap is set this period.
				if (canAttack(m) && gl.trap_count[slot] < TRAP_MAX) {
					for (int k = 0; k < npc.length; k++) {
						Man t = npc[k];
						if (t.EnemyKind == trapKind && t.isDead) {
							t.isDead = false;
							t.bloodNum = t.bloodMax;
							t.isBeHit = false;
							t.flashTime = 0;
							// The trap is placed within a random offset of up to about 40 pixels
							// either side of the setter.
							t.setOnGroundPos(m.onGroundX + UtilityTools.Random(80) - 40, m.onGroundY, gl._ground[0]);
							changeNpcState(t, NPC_STATE_STAND, TRAP_TIME);
							// att_temp is indexed by the trap's row k, not by the setter.
							gl.att_temp[k] = 1;
							gl.trap_count[slot]++;
							break;
						}
					}
				}
			}
			moveOnGround(m);
		} else {
			effectLogic(i);
			// Trap rows never come back on their own. Only the setter rearms them.
			if (m.isDead || m.npcState == NPC_STATE_DEAD) {
				return;
			}
			boolean fire = false;
			// At 0 blood the trap was shot down, so it is removed with no effect.
			if (m.bloodNum > 0) {
				m.enemyStateCounter[0]++;
				if (m.enemyStateCounter[0] < m.enemyStateCounter[10]) {
					moveOnGround(m);
					return;
				}
				fire = gl.passResult == 0;
			}
			// 被打掉（拆除）或时间到（爆炸）
			if (fire) {
				if (slot == 0) {
					showEffect(76, i, m.posX + m.x_offx, m.posY + m.y_offy);
					hitPlayer(m.damageMine);
					gl.isScreenShake = true;
					setStateCount(6, 0, SHAKE_TIME);
				} else {
					showEffect(90, i, m.posX + m.x_offx, m.posY + m.y_offy);
					burnPlayer();
				}
			}
			m.isDead = true;
			m.state = NPC_STATE_DEAD;
			m.npcState = NPC_STATE_DEAD;
			gl.att_temp[i] = 0;
			// Guarded so trap_count never goes below 0 and the setter can arm again.
			if (gl.trap_count[slot] > 0) {
				gl.trap_count[slot]--;
			}
		}
	}

	/**
	 * Boss projectile rows (state 64 hidden): launched from the boss (65), they fly at the player
	 * for SHOT_TIME frames and then hit (67) for their damageAttack; shot down (68) they are
	 * destroyed. Either way they hide again (64).
	 */
	void shotAI(Man[] npc, int i) {
		Man m = npc[i];
		effectLogic(i);
		if (m.isDead) {
			return;
		}
		switch (m.npcState) {
		case NPC_START:
			if (m.bloodNum <= 0) {
				showEffect(76, i, m.posX + m.x_offx, m.posY + m.y_offy);
				changeNpcState(m, NPC_DEAD, 0);
				break;
			}
			m.enemyStateCounter[0]++;
			// left frames remain, and each frame covers 1/left of the gap. For example, a gap of
			// 90 with 30 left moves 3 pixels. At left 1 the whole rest is covered, so it lands
			// exactly.
			int left = m.enemyStateCounter[10] - m.enemyStateCounter[0];
			if (left <= 0) {
				changeNpcState(m, NPC_ATTACK, 0);
				// A projectile arriving after the mission ended does no damage.
				if (gl.passResult == 0) {
					hitPlayer(m.damageAttack);
				}
			} else {
				// 飞向主角（屏幕中下方）
				int tx = gl._ground[0].posX + WIDTH_H - m.beHitWidth / 2;
				int ty = gl._ground[0].posY + HEIGHT_H;
				m.onGroundX += (tx - m.onGroundX) / left;
				m.onGroundY += (ty - m.onGroundY) / left;
			}
			break;
		case NPC_ATTACK:
		case NPC_DEAD:
			// Parked off screen in NPC_ZERO so launchShot can reuse it.
			m.setOnGroundPos(-100, -100, gl._ground[0]);
			changeNpcState(m, NPC_ZERO, 0);
			break;
		default:
			break;
		}
		moveOnGround(m);
	}

	/** 从 (x, y) 发射一个隐藏着的发射物，没有空闲的返回 false */
	boolean launchShot(Man[] npc, int boss, int x, int y) {
		for (int k = 0; k < npc.length; k++) {
			Man t = npc[k];
			// Skips the launcher's own row. A dead row is never reused.
			if (k != boss && !t.isDead && t.npcState == NPC_ZERO) {
				t.bloodNum = t.bloodMax;
				t.isBeHit = false;
				t.flashTime = 0;
				t.setOnGroundPos(x, y, gl._ground[0]);
				changeNpcState(t, NPC_START, SHOT_TIME);
				return true;
			}
		}
		return false;
	}

	/** Boss 开火：有空闲的发射物就发射，否则直接打中主角 */
	void bossFire(Man[] npc, int i) {
		Man m = npc[i];
		if (!launchShot(npc, i, m.onGroundX + m.x_offx + m.beHitWidth / 2, m.onGroundY + m.y_offy + m.beHitHeight / 2)) {
			// With every projectile busy, the hit lands without one.
			hitPlayer(m.damageAttack);
		}
	}

	/**
	 * Plane 23/24: row 0 flies in from above (50), hovers left and right (60, 61) and fires (52)
	 * its missile rows; shot down it falls (78), and once out of the screen the mission is done
	 * (map 21 already passes at y 320, see gameUpData_0).
	 */
	public void planeAI_2(Man[] npc, int i) {
		if (i > 0) {
			shotAI(npc, i);
			return;
		}
		Man m = npc[i];
		if (m.isDead) {
			return;
		}
		if (m.npcState == BOSS_DEAD) {
			// Falls 6 pixels a frame. countKill already ran when the plane was shot down.
			m.onGroundY += 6;
			moveOnGround(m);
			if (m.posY > HEIGHT) {// 掉出屏幕即完成任务
				m.isDead = true;
				if (gl.killerNum < gl.totalNum) {
					gl.killerNum = gl.totalNum;
				}
			}
			return;
		}
		if (m.npcState == NPC_STATE_DEAD) {
			return;
		}
		boomHit(m);
		if (m.bloodNum <= 0) {
			changeNpcState(m, BOSS_DEAD, 0);
			m.setAnim(PLANE_OVER, Man.TYPE_PLAY_LAST);
			countKill(m);
			moveOnGround(m);
			return;
		}
		m.enemyStateCounter[0]++;
		boolean timeUp = m.enemyStateCounter[0] >= m.enemyStateCounter[10];
		switch (m.npcState) {
		case BOSS_START:
			m.onGroundY += 4;
			if (m.onGroundY >= PLANE_Y) {
				changeNpcState(m, BOSS_MOVE_L, standTime());
				// changeNpcState stops movement for boss states, so speed and direction must be
				// set after it.
				m.speedX = 3;
				m.setKeyCodeState(4);
			}
			break;
		case BOSS_STAY_MID:
		case BOSS_MOVE_L:
		case BOSS_MOVE_R:
			// Turns at the screen edges without resetting the fire timer.
			if (m.npcState == BOSS_MOVE_L && m.onGroundX <= 0) {
				m.state = m.npcState = BOSS_MOVE_R;
				m.setKeyCodeState(6);
			} else if (m.npcState == BOSS_MOVE_R && m.onGroundX + m.beHitWidth >= WIDTH) {
				m.state = m.npcState = BOSS_MOVE_L;
				m.setKeyCodeState(4);
			}
			if (timeUp && canAttack(m)) {
				int back = m.npcState;
				changeNpcState(m, BOSS_FIRE, READY_TIME);
				// enemyStateCounter[1] keeps the direction to resume after the shot.
				m.enemyStateCounter[1] = back;
				m.setAnim(PLANE_SHOT_SHAKE, Man.TYPE_PLAY_LAST);
				bossFire(npc, i);
			} else if (timeUp) {
				m.enemyStateCounter[0] = 0;
			}
			break;
		case BOSS_FIRE:
			if (timeUp) {
				int back = m.enemyStateCounter[1];
				changeNpcState(m, back, standTime());
				m.speedX = 3;
				m.setKeyCodeState(back == BOSS_MOVE_R ? 6 : 4);
				m.setAnim(PLANE_FLY, Man.TYPE_LOOP);
			}
			break;
		default:
			break;
		}
		moveOnGround(m);
	}

	/**
	 * Tank 28: row 0 drives in (50) to TANK_X, stays (51) and fires (52) its shell rows; destroyed
	 * (78) it ends the mission. Kind 29 fights as a soldier.
	 */
	public void tankAI(Man[] npc, int i) {
		Man m = npc[i];
		// Kind 29 shares this layer but fights as a foot soldier.
		if (m.EnemyKind == 29) {
			soldierAI(npc, i, AI_RESPAWN);
			return;
		}
		if (i > 0) {
			shotAI(npc, i);
			return;
		}
		if (m.isDead || m.npcState == NPC_STATE_DEAD) {
			return;
		}
		if (m.npcState == BOSS_DEAD) {
			moveOnGround(m);
			if (m.isAnimEnd) {
				m.isDead = true;
			}
			return;
		}
		boomHit(m);
		if (m.bloodNum <= 0) {
			changeNpcState(m, BOSS_DEAD, 0);
			m.setAnim(ACTOR_DEAD_FRONT, Man.TYPE_PLAY_LAST);
			bossKill(m);
			moveOnGround(m);
			return;
		}
		m.enemyStateCounter[0]++;
		boolean timeUp = m.enemyStateCounter[0] >= m.enemyStateCounter[10];
		switch (m.npcState) {
		case BOSS_START:
			m.speedX = 3;
			m.setKeyCodeState(6);
			// Drives right until TANK_X 60 in ground coordinates.
			if (m.onGroundX >= TANK_X) {
				changeNpcState(m, BOSS_STAY_MID, standTime());
				m.setAnim(ACTOR_STAND, Man.TYPE_LOOP);
			}
			break;
		case BOSS_STAY_MID:
			if (timeUp) {
				if (canAttack(m)) {
					changeNpcState(m, BOSS_FIRE, 0);
					m.setAnim(ACTOR_FIRE, Man.TYPE_PLAY_LAST);
					bossFire(npc, i);
				} else {
					m.enemyStateCounter[0] = 0;
				}
			}
			break;
		case BOSS_FIRE:
			if (m.isAnimEnd) {
				changeNpcState(m, BOSS_STAY_MID, standTime());
				m.setAnim(ACTOR_STAND, Man.TYPE_LOOP);
			}
			break;
		default:
			break;
		}
		moveOnGround(m);
	}

	/**
	 * Map mode 4 boss (28, row 0). First it waits as a one-blood target (66) and attacks on a
	 * timer; shot, its blood is filled and scene 7 runs (GameLogic ends it in 85/86 with the
	 * timer at 10). Then it holds (85, 86) and attacks (63) in turn; beaten, it is kept at one
	 * blood and scene 9 runs, which passes the mission. The other rows are the scenes' actors.
	 */
	public void mengAI(Man[] npc, int i) {
		Man m = npc[i];
		if (m.EnemyKind == 29) {
			soldierAI(npc, i, AI_RESPAWN);
			return;
		}
		if (i > 0 || m.isDead) {
			moveOnGround(m);
			return;
		}
		boomHit(m);
		m.enemyStateCounter[0]++;
		boolean timeUp = m.enemyStateCounter[0] >= m.enemyStateCounter[10];
		switch (m.npcState) {
		case NPC_BOSS_HOLD:
			// The first defeat is not counted as a kill: blood is refilled and scene 7 starts.
			if (m.bloodNum <= 0) {
				m.bloodNum = m.bloodMax;
				gl.gameStage = 7;
				setStateCount(0, 0, SCENE_TIME);
				return;
			}
			if (timeUp) {
				m.enemyStateCounter[0] = 0;
				m.enemyStateCounter[10] = standTime();
				if (canAttack(m)) {
					hitPlayer(m.damageAttack);
				}
			}
			break;
		case BOSS_HOLD_L_1:
		case BOSS_HOLD_R_1:
		case BOSS_ATTACK:
			if (m.bloodNum <= 0) {
				// Blood 1 stops this branch from firing again on the next frame.
				m.bloodNum = 1;
				gl.att_temp[i] = 0;
				gl.gameStage = 9;
				setStateCount(0, 0, SCENE_TIME);
				return;
			}
			if (m.npcState == BOSS_ATTACK) {
				if (m.isAnimEnd) {
					gl.att_temp[i] = 0;
					// The hold state from before the attack decides the side, so the boss
					// alternates between left and right.
					changeNpcState(m, m.enemyStateCounter[1] == BOSS_HOLD_L_1 ? BOSS_HOLD_R_1 : BOSS_HOLD_L_1,
							standTime());
					m.setAnim(ACTOR_STAND, Man.TYPE_LOOP);
				}
			} else if (timeUp) {
				if (canAttack(m)) {
					int from = m.npcState;
					changeNpcState(m, BOSS_ATTACK, 0);
					m.enemyStateCounter[1] = from;
					m.setAnim(ACTOR_FIRE, Man.TYPE_PLAY_LAST);
					gl.att_temp[i] = 1;
					hitPlayer(m.damageAttack);
				} else {
					m.enemyStateCounter[0] = 0;
				}
			}
			break;
		default:
			break;
		}
		moveOnGround(m);
	}

	/**
	 * Final boss 30: row 1 is the boss (blood bar), row 0 its stand, rows 2.. its helpers. The
	 * boss phase boss_count[0] grows by one each sixth of blood lost (phases 1 and 5 bring the
	 * ambusher, see gameUpData_0); each new phase brings in a dead helper. The boss fights like a
	 * soldier that throws mines; beaten, it ends the mission.
	 */
	public void nurseBossAI(Man[] npc, int i) {
		Man m = npc[i];
		if (i == 0) {
			// The stand dies together with the boss row.
			if (!m.isDead && npc.length > 1 && npc[1].isDead) {
				m.isDead = true;
				m.state = NPC_STATE_DEAD;
				m.npcState = NPC_STATE_DEAD;
			}
			moveOnGround(m);
			return;
		}
		if (i > 1) {
			soldierAI(npc, i, 0);
			return;
		}
		// Requiring bloodMax > 0 guards the division below.
		if (!m.isDead && m.bloodNum > 0 && m.bloodMax > 0) {
			// Phase is the number of sixths of blood lost, 0-5 while alive. For example, bloodMax
			// 600 and bloodNum 250 gives 350 * 6 / 600 = 3.
			boss_count[0] = (m.bloodMax - m.bloodNum) * 6 / m.bloodMax;
			// Only a change of phase brings a helper, at most one per phase. If no helper is dead,
			// none comes.
			if (boss_count[0] != boss_count[1]) {
				boss_count[1] = boss_count[0];
				if (gl.passResult == 0) {
					for (int k = 2; k < npc.length; k++) {
						if (npc[k].isDead) {
							spawnNpc(npc, k);
							break;
						}
					}
				}
			}
		}
		soldierAI(npc, i, AI_MINE | AI_BOSS);
	}

	/** 第 13 类及近景/远景层的 npc：随场景移动、播放动画，被打死后倒下，RESPAWN_TIME 帧后在刷新点重现 */
	public void nearNpcAI(Man[] npc, int i) {
		Man m = npc[i];
		if (m.isDead) {
			// enemyStateCounter[0] counts dead frames here. The npc returns after RESPAWN_TIME 50,
			// and only while the mission is open.
			m.enemyStateCounter[0]++;
			if (m.enemyStateCounter[0] >= RESPAWN_TIME && gl.passResult == 0) {
				m.isDead = false;
				m.bloodNum = m.bloodMax;
				m.isBeHit = false;
				m.flashTime = 0;
				m.state = NPC_STATE_STAND;
				m.npcState = NPC_STATE_STAND;
				int x = m.refreshX < 0 ? gl.refurbishPos[UtilityTools.Random(gl.refurbishPos.length)] : m.refreshX;
				m.setOnGroundPos(x, m.refreshY < 0 ? 195 : m.refreshY, gl._ground[0]);
				// Kinds 11 and 29 stand with animations 1 and 3. All others use 0.
				m.setAnim(m.EnemyKind == 11 ? 1 : m.EnemyKind == 29 ? 3 : 0, Man.TYPE_LOOP);
			}
		} else if (m.npcState == NPC_STATE_WELTER) {
			if (m.isAnimEnd) {
				m.isDead = true;
				m.state = NPC_STATE_DEAD;
				m.npcState = NPC_STATE_DEAD;
				m.enemyStateCounter[0] = 0;
			}
		} else if (m.bloodNum <= 0) {
			m.state = NPC_STATE_WELTER;
			m.npcState = NPC_STATE_WELTER;
			m.setAnim(ACTOR_DEAD_FRONT, Man.TYPE_PLAY_LAST);
			// Nothing drops for NEAR_ENEMY npcs here. Those drop through killEnemy.
			if (m.npcLayerID != NEAR_ENEMY && UtilityTools.Random(ITEM_DROP_ODDS) == 0) {
				drop(gl.drop_item, m, m.npcLayerID);
			}
		}
		moveOnGround(m);
	}

	/**
	 * Lift 15 (layer 2): goes up (lift_count[0] -1) or down (1) for LIFT_TIME frames while
	 * lift_count[1] is 1, counting in lift_count[2], then stops for LIFT_TIME. Riders (AIKind 3/9
	 * in state 30) ride along and step out when it arrives at the top.
	 */
	public void LiftAI(Man[] npc, int i) {
		Man m = npc[i];
		byte[] lift = gl.lift_count;
		// lift[2] counts frames in both phases. One trip is 40 frames at 2 pixels a frame (80
		// pixels), followed by a 40-frame wait.
		lift[2]++;
		if (lift[1] == 1) {
			int dy = lift[0] * LIFT_SPEED;
			m.onGroundY += dy;
			Man[] e = gl._npc[1];
			for (int k = 0; k < e.length; k++) {
				// Riders in NPC_HOLD move by the same dy as the lift.
				if (!e[k].isDead && e[k].npcState == NPC_HOLD) {
					e[k].onGroundY += dy;
				}
			}
			if (lift[2] >= LIFT_TIME) {
				lift[1] = 0;
				lift[2] = 0;
				// Riders step out only at the top.
				if (lift[0] < 0) {// 到顶，放出乘客
					for (int k = 0; k < e.length; k++) {
						if (!e[k].isDead && e[k].npcState == NPC_HOLD) {
							gl.Box_count[e[k].BoxOrd] = 0;
							changeNpcState(e[k], NPC_STATE_STAND, standTime());
						}
					}
				}
			}
		} else if (lift[2] >= LIFT_TIME) {
			// Each wait reverses the direction, so trips alternate up and down.
			lift[0] = (byte) -lift[0];
			lift[1] = 1;
			lift[2] = 0;
		}
		moveOnGround(m);
	}

	boolean hasLift() {
		Man[] n = gl._npc[2];
		for (int k = 0; k < n.length; k++) {
			if (n[k].EnemyKind == 15) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Automatic gate (maps 44-46): it is shut for GATE_TIME frames out of every 2 * GATE_TIME;
	 * while it is shut a dead enemy of row i cannot come back.
	 */
	public void AutogateAI(int i) {
		if (i == 0) {
			// Only row 0's call advances the counter, so it steps once per round of rows.
			gate_count++;
		}
		// While shut (for example gate_count 100-199), enemy_count[i] is kept at 1 or more, so
		// respawn keeps counting down instead of spawning.
		if ((gate_count / GATE_TIME) % 2 == 1 && gl._npc[1][i].isDead && gl.enemy_count[i] < 1) {
			gl.enemy_count[i] = 1;
		}
	}

	/*************************************************************************
	 * 掉落
	 *************************************************************************/

	/**
	 * Drops a pickup where m stands, into the first free slot (slot 0 is the template): props
	 * (drop_prop) come from enemies and hold a medkit, items (drop_item) from the near/far npcs
	 * and hold a clip for the gun in hand (drop_type[0]: 0 M4A1, 1 shotgun).
	 */
	void drop(Man[] d, Man m, int layer) {
		// Slot 0 is the template and is skipped. With all slots busy, nothing drops.
		for (int k = 1; k < d.length; k++) {
			Man p = d[k];
			if (!p.isActivity) {
				p.isActivity = true;
				p.npcLayerID = layer;
				p.setBeHitArea(gl.temp_img_info[2][0], gl.temp_img_info[2][1]);
				p.setOnGroundPos(m.onGroundX + m.x_offx + m.beHitWidth / 2, m.onGroundY + m.y_offy, gl._ground[0]);
				p.drop_xy[0] = p.onGroundX;
				// The pickup lands with its bottom at the bottom of m's hit box.
				p.drop_xy[1] = m.onGroundY + m.y_offy + m.beHitHeight - p.beHitHeight;
				p.drop_count[0] = 0;
				if (d == gl.drop_item) {
					// Any gun other than the shotgun drops an M4A1 clip.
					p.drop_type[0] = gl.gun.state == 1 ? 1 : 0;
					p.setAnim(p.drop_type[0] == 1 ? 41 : 40, Man.TYPE_LOOP);// 霰弹枪/M4A1 图标
				} else {
					p.setAnim(0, Man.TYPE_LOOP);
				}
				return;
			}
		}
	}

	/** 道具掉落：落地后停留 PROP_REFRESH_TIME 帧，期间射中即拾取（医疗包 +1） */
	public void dropPropLogic(Man[] drop_prop) {
		for (int k = 1; k < drop_prop.length; k++) {
			if (dropFall(drop_prop[k])) {
				gl.item_sum[4]++;
			}
		}
	}

	/** 物品掉落：从 type 之后的格子起，落地后停留 PROP_REFRESH_TIME 帧，射中即拾取一个弹夹 */
	public void dropRun(Man[] drop_item, int type) {
		for (int k = type + 1; k < drop_item.length; k++) {
			Man p = drop_item[k];
			if (dropFall(p)) {
				if (p.drop_type[0] == 1) {
					// Shotgun clips give 8 rounds and M4A1 clips 30. The gun in hand keeps its own
					// count, so it is raised too.
					gl.bulletShotgun += 8;
					if (gl.gun.state == 1) {
						gl.gun.cassette += 8;
					}
				} else {
					gl.bulletM4A1 += 30;
					if (gl.gun.state == 0) {
						gl.gun.cassette += 30;
					}
				}
			}
		}
	}

	/** 掉落物下落/停留/消失；被射中返回 true（同时消失） */
	boolean dropFall(Man p) {
		if (!p.isActivity) {
			return false;
		}
		// Falls 4 pixels a frame and stops exactly on drop_xy[1]. The stay counter only runs once
		// the pickup has landed.
		if (p.onGroundY < p.drop_xy[1]) {
			p.onGroundY += 4;
			if (p.onGroundY > p.drop_xy[1]) {
				p.onGroundY = p.drop_xy[1];
			}
		} else {
			p.drop_count[0]++;
		}
		p.upData();
		oppositeMoveWidthOnScreenPos(p);
		// Expires after PROP_REFRESH_TIME landed frames, before any hit test.
		if (p.drop_count[0] >= PROP_REFRESH_TIME) {
			p.isActivity = false;
			return false;
		}
		// The hit test runs on only one frame of the fire animation, so one shot picks up once.
		if (gl.gun.fireTime == gl.gun.fireTopFrame - 2) {
			int n = shotCount();
			for (int k = 0; k < n; k++) {
				if (UtilityTools.isIntersectingRect(shotX(k) - gl._ground[0].posX - 1, shotY(k) - gl._ground[0].posY - 1,
						2, 2, p.posX, p.posY, p.beHitWidth, p.beHitHeight)) {
					p.isActivity = false;
					return true;
				}
			}
		}
		return false;
	}
}
