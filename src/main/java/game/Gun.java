/*
 * Holds one weapon's ammo, damage and firing timer, and draws either the weapon sprite with its
 * crosshair or a full-screen scope view. setGunState sets the per-state damage, magazine figures,
 * fireTopFrame and starting animation. Each frame upData counts fireTime down, swaps gun
 * animations, applies recoil offsets in state 0 and moves the scope point inside the bounds. paint
 * then uses that shared state to choose and draw a view. gun and aim are only created by the
 * battle constructor, so upData and paintGun need an instance built that way.
 */
package game;

import game.cwa.GameFinal;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Gun extends game.libGame.Character implements GameFinal {

	public static final int GUNX = 0;// 子弹起始水平坐标
	public static final int GUNY = 0;// 子弹起始垂直坐标
	/**
	 * Width and height of the circle drawn around the scope image.
	 */
	public static final int BIG_AIM_NUM = 132;
	public static final int PROPORTION_UP = 3;// 准心放大系数
	public static final int PROPORTION_DOWN = 4;// 准心缩小系数
	public Man gun, aim;
	public boolean isMove;
	public boolean isSwitch;
	public boolean isAim;// 大准心是否显示
	public int AimX, AimY;
	/** 大准心移动方向的按键状态 */
	public int AimKeyCodeState;
	int tempGunOffX, tempGunOffY;
	public int damage;
	public int aimColor = 0x00ff00;
	public int singleCassetteNum;// 单弹夹子弹数
	public int cassette;// 枪的备弹数
	public int cassettedown;// 枪的弹夹下限
	public int gunPos;
	public int state = 0; // 枪的状态
	public int handFlag = 1;
	/** 射击间隔 */
	public int cooldown;
	public int bullet;
	public int oldKeyCodeState = 0;
	/** 连射帧数上限 */
	public int fireTopFrame;
	public int fireTime;
	public boolean BeHit;
	int off_y = 0, off_x = 0;
	/** 武器强化,显示普通狙击枪准星 */
	public boolean isGunStrengthen;
	public boolean isShowAim = true;
	public boolean battlefield = false;

	public int bigAimX = 0, bigAimY = 0;

	/**
	 * Together with scaleGunAimY and scaleH this pulls the gun sprite toward the anchor (560,
	 * 340). For example, posX 0 maps to 560 - 560*373/560 = 187, and y 45 maps to 210.
	 */
	int scaleGunAimX = 560 - 187;
	int scaleGunAimY = 340 - 210;
	int scaleH = 340 - 45;

	/**
	 * 状态下的攻力
	 */
	public int[][] gun_state_num = { { 100, 125, 150, 180, 210, 240 },
			{ 150, 200, 250, 300, 350, 400, 500 },
			{ 250, 300, 400, 500, 600, 700 } };

	/**
	 * Per-state recoil steps as {dx, dy}; only state 0 has any. upData adds step seriesFireTimes-1
	 * to aimOffX/aimOffY while seriesFireTimes is below 13.
	 */
	int[][][] fireTrack = { { { 0, 0 }, { 0, 0 }, { -1, -1 }, { -1, -1 }, { -1, -1 }, { -1, -1 }, { -1, -1 },
			                          { 1, 1 }, { 1, -1 },  { 1, 1 },{ 1, -1 }, { 1, 1 }, { 2, 1 } }, {}, {} };

	/**
	 * Added to the crosshair position in paintGun after scaling by RATE_UP/RATE_DOWN.
	 */
	int aimOffX, aimOffY;// 设枪准心偏移量
	int seriesFireTimes;// 连续射击次数

	public int moveTime;

	/**
	 * Leaves gun and aim null, so paintGun and upData cannot run on an instance built here.
	 */
	public Gun(String file_Path, Image[] img) {
		super(file_Path, img);
		setDefaultBound();
	}

	/**
	 * per[0] becomes the scope image that paintBigAim centres on bigAimX/bigAimY.
	 */
	public Gun(String file_Path, Image[] img, String per_Path) {
		super(file_Path, img);
		setDefaultBound();
		per = new Image[1];
		per[0] = loadImage(per_Path);
	}

	/** 用于战斗界面 */
	public Gun(Image[][] img, String fileName, boolean isBigGun) {
		gun = new Man(img[0], fileName);
		setDefaultBound();
		aim = new Man(img[1], fileName + "aim/");
		if (isBigGun) {
			per = new Image[1];
			per[0] = loadImage("/2");
		}

	}

	/**
	 * Limits bigAimX to 0..639 and bigAimY to 140..578 when upData moves the scope.
	 */
	public void setDefaultBound() {
		MaxX = 640 - 1;
		MinX = 0;
		MaxY = 540 + 38;
		MinY = 140;
	}

	/**
	 * Four rectangles mask the 640x360 screen outside the scope image's box. They turn white
	 * instead of black when fireTime is 7. The four crosshair arms start 5 + fireTime*5 pixels
	 * from the centre, so fireTime 2 gives 15. Their outer ends also pulse by ActionTime*2, which
	 * runs 0 to 8.
	 */
	private void paintBigAim(Graphics g) {
		g.setColor(fireTime == 7 ? 0xffffff : 0x000000);
		g.fillRect(0, 0, bigAimX - (per[0].getWidth() >> 1), 360);
		g.fillRect(bigAimX + (per[0].getWidth() >> 1), 0,
				640 - bigAimX - (per[0].getWidth() >> 1), 360);
		g.fillRect(0, 0, 640, bigAimY - (per[0].getHeight() >> 1));
		g.fillRect(0, bigAimY + (per[0].getHeight() >> 1), 640,
				360 - bigAimY - (per[0].getHeight() >> 1));
		g.setColor(0x00ff00);
		// 绘制坐标
		String num = bigAimX + "," + bigAimY;
		int maxActionTime = 5;
		// 绘制大准心
		g.drawImage(per[0], bigAimX - (per[0].getWidth() >> 1), bigAimY
				- (per[0].getHeight() >> 1), Graphics.TOP
				| Graphics.LEFT);
		g.drawArc(bigAimX - (per[0].getWidth() >> 1), bigAimY
				- (per[0].getHeight() >> 1), BIG_AIM_NUM, BIG_AIM_NUM, 0, 360);
		// 左方
		g.drawLine(bigAimX - 5 - fireTime * maxActionTime, bigAimY, bigAimX
				- (per[0].getWidth() >> 1) - ActionTime * 2 - fireTime
				* maxActionTime, bigAimY);
		// 右方
		g.drawLine(bigAimX + 5 + fireTime * maxActionTime, bigAimY, bigAimX
				+ (per[0].getWidth() >> 1) + ActionTime * 2 + fireTime
				* maxActionTime, bigAimY);
		// 上
		g.drawLine(bigAimX, bigAimY - 5 - fireTime * maxActionTime, bigAimX,
				bigAimY - (per[0].getHeight() >> 1) - ActionTime * 2 - fireTime
						* maxActionTime);
		// 下
		g.drawLine(bigAimX, bigAimY + 5 + fireTime * maxActionTime, bigAimX,
				bigAimY + (per[0].getHeight() >> 1) + ActionTime * 2 + fireTime
						* maxActionTime);
		// 绘制边框和坐标
		g.drawString(num, 640, 0, 24);

		// Picks the connector route. If the text's x lies more than 15 px right of the scope edge,
		// lines run across the top and down to the aim. Otherwise they run around the scope's left
		// and top. For example, "320,200" has seven characters and gives x 612.
		if (640 - num.length() * 4 > bigAimX + (per[0].getWidth() >> 1) + 15) {
			g.drawLine(bigAimX, 10,
					(640 - num.length() * 8), 10);
			g.drawLine(bigAimX, 10, bigAimX, bigAimY
					- (per[0].getHeight() >> 1) - ActionTime * 2
					- maxActionTime);
			g.drawLine((640 - num.length() * 4), 22, (640 - num.length() * 4),
					bigAimY);
			g.drawLine((640 - num.length() * 4), bigAimY, bigAimX
					+ (per[0].getWidth() >> 1) + ActionTime * 2 + maxActionTime,
					bigAimY);
		} else {
			g.drawLine((640 - num.length() * 8), 10, (bigAimX
					- (per[0].getWidth() >> 1)) - 10, 10);
			g.drawLine(
					(bigAimX - (per[0].getWidth() >> 1)) - 10,
					10,
					(bigAimX - (per[0].getWidth() >> 1)) - 10,
					(bigAimY - 10)
							+ ActionTime * 2);

			g.drawLine((640 - num.length() * 4), 22, (640 - num.length() * 4),
					(bigAimY - (per[0].getHeight() >> 1)) - 10);
			g.drawLine((640 - num.length() * 4),
					(bigAimY - (per[0].getHeight() >> 1)) - 10,
					(bigAimX + 10) - ActionTime * 2, (bigAimY
							- (per[0].getHeight() >> 1) - 10));
		}
		// ActionTime steps 0..4 once per call, which makes the arms pulse.
		ActionTime++;
		if (ActionTime >= maxActionTime) {
			ActionTime = 0;
		}
	}

	/** 战场前模板 */
	public void paint(Image[] img, String fileName, Graphics g) {
	}

	/** 1是枪,2是准心 */
	private void paintGun(Graphics g, Image[][] img, String file) {

		// Loads any empty frame slot into the caller's array, so each image is loaded only once.
		for (int i = 0; i < img.length; i++) {
			for (int j = 0; j < img[i].length; j++) {
				if (img[i][j] == null) {
					img[i][j] = loadImage(file + "Img", j);
				}
			}
		}
		int aimFrame = 0;
		// A false isShowAim only persists in state 5; any other state switches the crosshair back
		// on.
		if (!isShowAim) {
			if (state == 5) {// 小斯泰尔射击瞄准时，准星一直不显示
			} else {
				isShowAim = true;
			}

		}
		if (handFlag <= 2) {
			if (isShowAim) {
				// aimFrame is the base of this weapon's crosshair animation group. The offsets are
				// +0 still, +1 moving, +2 red (aimColor 0xff0000), and +3/+4 firing.
				switch (state) {
				case 0:
					aimFrame = 0;
					break;
				case 1:
					if (!isGunStrengthen) {
						aimFrame = 5;
					} else {
						aimFrame = 9;
					}
					break;
				case 2:
					aimFrame = 0;
					break;
				case 3:
					aimFrame = 13;
					break;
				case 4:
					aimFrame = 11;
					break;
				case 5:
					aimFrame = 17;
					break;
				case 6:
					aimFrame = 13;
					break;
				}
				if (fireTime == 0) {
					// Red takes priority over moving. The Actor_Index checks avoid restarting an
					// animation that is already playing.
					if (aimColor == 0xff0000
							&& aim.Actor_Index != aimFrame + 2) {
						aim.setAnim(aimFrame + 2, 0);
					} else if (isMove && aim.Actor_Index != aimFrame + 1
							&& aimColor != 0xff0000) {
						aim.setAnim(aimFrame + 1, 0);
					} else if (aim.Actor_Index != aimFrame + 0 && !isMove
							&& aimColor != 0xff0000) {
						aim.setAnim(aimFrame + 0, 0);
					}
				} else {
					if (aimFrame == 0) {
						// Base 0 (states 0 and 2): the first three shots of a burst use +3 and
						// later shots use +4.
						if (seriesFireTimes <= 3) {
							if (aim.Actor_Index != aimFrame + 3) {
								aim.setAnim(aimFrame + 3, 0);
							}
						} else {
							if (aim.Actor_Index != aimFrame + 4) {
								aim.setAnim(aimFrame + 4, 0);
							}
						}
					} else {
						// States 4 and 5 reset the animation on every frame while fireTime is
						// nonzero, with no Actor_Index check.
						if (state == 4) {// 小鹰不装准星
							aim.setAnim(aimFrame, 0);
						} else if (state == 5) { // 仲裁者一直不显示准心
							aim.setAnim(aimFrame, 2);
						} else {// 其它枪
							if (aim.Actor_Index != aimFrame + 3) {
								if (state == 3) {// 都.500状态特殊一点
									aim.setAnim(aimFrame + 3, 2);
								} else if (state != 3) {// 都.500状态特殊一点
									aim.setAnim(aimFrame + 3, 2);
								}
							}
						}
					}
				}
			}
		}

		// 射击后瞄准镜位置
		if (BeHit) {
			// A hit lowers the crosshair by 5 px for this frame through off_y.
			BeHit = false;
			off_y = 5;
		}
		int gunPositionX, gunPositionY;
		if (state != 5) {// 不是仲裁者，画准心
			aim.setPos(posX + aimOffX * RATE_UP / RATE_DOWN, (posY + aimOffY
					* RATE_UP / RATE_DOWN)
					+ off_y);

			aim.paint(img[1], file, g);
		}

		// State 5 uses a fixed x of 345 and a y of gunPos + 192.
		if (state == 5) {// 仲裁者
			gunPositionX = 150 + 195;
			gunPositionY = gunPos + 188 + 4;
		} else if (state == 6) {
			gunPositionX = posX + GUNX;
			gunPositionY = posY + GUNY + gunPos;
			// Same mapping as the other weapons, shifted 50 px left.
			gunPositionX = 560 - (560 - gunPositionX) * scaleGunAimX / 560 - 50;

			gunPositionY = 340 - (340 - gunPositionY)
					* scaleGunAimY / scaleH;
		} else {// 其它枪
			// These overwrite off_y after the crosshair is placed, so the hit offset only moves
			// the gun in the other states.
			if (state == 1) {// 小狙击枪
				off_y = 20;
			} else if (state == 4) {
				off_y = 15;
			} else if (state == 3) {
				off_y = 0;
				off_x = 0;
			}
			gunPositionX = posX + GUNX;
			gunPositionY = posY + GUNY + gunPos;
			gunPositionX = 560 - (560 - gunPositionX) * scaleGunAimX / 560;

			gunPositionY = 340 - (340 - gunPositionY)
					* scaleGunAimY / scaleH;

		}
		gun.setPos(gunPositionX + off_x, gunPositionY + off_y);
		// Unless off_y is exactly 3, it is cleared here so offsets last one frame.
		if (off_y == 3) {
			off_y = -5;
		} else {
			off_y = 0;
		}

		gun.paint(img[0], file, g);
	}

	public void paint(Image[][] img, String file, Graphics g) {
		// The scope view replaces the gun only when isAim is set and handFlag is at most 2.
		if (isAim && handFlag <= 2) {
			paintBigAim(g);
		} else {
			paintGun(g, img, file);
		}

	}

	public void upData() {
		// 连射帧率设换
		switch (state) {
		case 0:
			// State 0 trace with fireTime 5. Frame 1: decrement to 4 and show animation 1. Frame
			// 2: fireTime equals fireTopFrame-1, so a shot is counted. Then, while fireTime is 4,
			// 3 and 2, the current recoil step is added each frame. At 1 the offsets and the shot
			// count reset. A burst continues only if fireTime is raised again before that.
			if (fireTime >= fireTopFrame) {
				fireTime--;
				gun.setAnim(1, 0);
			} else if (fireTime > 1 && fireTime < fireTopFrame) {
				if (fireTime == fireTopFrame - 1) {// 枪处于射击的第一帧
					seriesFireTimes++;
				}

				// The third shot of a burst switches the gun to animation 2.
				if (seriesFireTimes == 3) {
					gun.setAnim(2, 0);

				}

				if (seriesFireTimes > 0
						&& seriesFireTimes < fireTrack[state].length) {
					aimOffX += fireTrack[state][seriesFireTimes - 1][0];
					aimOffY += fireTrack[state][seriesFireTimes - 1][1];
				}

				fireTime--;
			} else if (fireTime == 1) {
				aimOffX = 0;
				aimOffY = 0;
				fireTime--;
				seriesFireTimes = 0;
				gun.setAnim(0, 0);
			}
			break;
		case 1:
			// Shows animation 4 on the first frame, counts down, and returns to idle animation 3
			// at zero.
			if (fireTime >= fireTopFrame) {
				gun.setAnim(4, 0);
				fireTime--;
			} else if (fireTime > 0) {
				fireTime--;
			} else if (fireTime == 0) {
				gun.setAnim(3, 0);
			}
			break;
		case 2:// 索气枪的射击间隔

			// State 2 only counts its cooldown down and changes no animation.
			if (fireTime > 0) {
				fireTime--;
			}
			break;
		case 3:
			if (fireTime >= fireTopFrame) {
				// Subtracting 2 on the first frame makes the cooldown one frame shorter than
				// fireTopFrame.
				fireTime -= 2;
				gun.setAnim(8, 2);
			} else if (fireTime > 0) {
				fireTime--;
			} else if (fireTime == 0) {
				gun.setAnim(7, 2);
			}
			break;
		case 4: // 小鹰
			if (fireTime >= fireTopFrame) {
				fireTime--;
				gun.setAnim(10, 2);
			} else if (fireTime > 0) {
				fireTime--;
			} else if (fireTime == 0) {
				gun.setAnim(9, 0);
			}
			break;
		case 6:// 都斯特
			if (fireTime >= fireTopFrame) {
				fireTime -= 2;
				gun.setAnim(18, 2);
			} else if (fireTime > 0) {
				fireTime--;
			} else if (fireTime == 0) {
				gun.setAnim(17, 2);
			}
			break;

		}
		// State 5 has no fireTime handling here. It returns to animation 15 whenever its current
		// animation ends.
		if (gun.isAnimEnd && state == 5) {
			gun.setAnim(15, 0);
		}
		gun.Move();
		aim.upData();

		// 大准心左右移动时间
		if (keyCodeState != 0) {
			moveTime = 3;
		} else {
			if (moveTime > 0) {
				moveTime--;
			}
		}
		// 当大准心显示时
		if (isAim) {
			// 2 moves up, 4 left, 8 down and 6 right by speedX/speedY, clamped to the bounds. Any
			// other value leaves the scope where it is.
			switch (AimKeyCodeState) {
			case 2:
				bigAimY -= speedY;
				if (bigAimY < MinY) {
					bigAimY = MinY;
				}
				break;
			case 4:
				bigAimX -= speedX;
				if (bigAimX < MinX) {
					bigAimX = MinX;
				}
				break;
			case 8:
				bigAimY += speedY;
				if (bigAimY > MaxY) {
					bigAimY = MaxY;
				}
				break;
			case 6:
				bigAimX += speedX;
				if (bigAimX > MaxX) {
					bigAimX = MaxX;
				}
				break;
			}
		}
	}

	/**
	 * Parameters are in min-then-max order, unlike the field order inside.
	 */
	public void setBound(int Xmin, int Ymin, int Xmax, int Ymax) {
		MaxX = Xmax;
		MinX = Xmin;
		MaxY = Ymax;
		MinY = Ymin;
	}

	/**
	 * totalBullet is the total ammo and bullet the loaded rounds, so cassette holds the reserve.
	 * States 2, 4 and 5 leave damage and ammo unchanged from the previous gun.
	 */
	public void setGunState(int stateEquip, int totalBullet, int bullet,
			int hurtBase, int bullet_strength) {
		// hurtBase must be at least 0 because it indexes gun_state_num directly. State 0 with
		// hurtBase 8 gives 500 + 2*100 = 700.
		state = stateEquip;
		switch (state) {
		case 0:// 冲锋枪
			if (hurtBase <= 6) {
				damage = gun_state_num[1][hurtBase];
			} else {
				damage = gun_state_num[1][6] + (hurtBase - 6) * 100;
			}
			singleCassetteNum = 30;
			// Each level 1..6 becomes 5 per level and is subtracted from 30. Level 3 gives
			// cassettedown 15; unknown levels count as 0.
			switch (bullet_strength) {
			case 0:
				break;
			case 1:
				bullet_strength = 5;
				break;
			case 2:
				bullet_strength = 10;
				break;
			case 3:
				bullet_strength = 15;
				break;
			case 4:
				bullet_strength = 20;
				break;
			case 5:
				bullet_strength = 25;
				break;
			case 6:
				bullet_strength = 30;
				break;
			default:
				bullet_strength = 0;
				break;
			}

			cassettedown = 30 - bullet_strength;
			this.bullet = bullet;
			// Total 120 with 30 loaded leaves 90 in reserve.
			this.cassette = totalBullet - bullet;
			fireTopFrame = 5;
			gun.setAnim(0, 0);
			break;
		// 普狝
		case 1:
			if (hurtBase <= 5) {
				damage = gun_state_num[2][hurtBase];
			} else {
				damage = gun_state_num[2][5] + (hurtBase - 5) * 100;
			}
			singleCassetteNum = 8;
			switch (bullet_strength) {
			case 0:
				break;
			case 1:
				bullet_strength = 5;
				break;
			case 2:
				bullet_strength = 10;
				break;
			case 3:
				bullet_strength = 15;
				break;
			case 4:
				bullet_strength = 20;
				break;
			case 5:
				bullet_strength = 25;
				break;
			case 6:
				bullet_strength = 30;
				break;
			default:
				bullet_strength = 0;
				break;
			}

			cassettedown = 30 - bullet_strength;
			this.bullet = bullet;
			this.cassette = totalBullet - bullet;
			fireTopFrame = 9;
			gun.setAnim(3, 0);
			isShowAim = true;
			isGunStrengthen = true;
			break;
		case 2:// 索磬

			// State 2 keeps the previous damage and ammo and sets only its cooldown and animation.
			fireTopFrame = 8;
			gun.setAnim(6, 2);
			break;
		case 3:// 都.500

			if (hurtBase <= 5) {
				damage = gun_state_num[0][hurtBase];
			} else {
				// Beyond level 5 each level adds 30, so hurtBase 7 gives 240 + 60 = 300.
				damage = gun_state_num[0][5] + (hurtBase - 5) * 30;
			}
			singleCassetteNum = 6;
			// Only levels 1..4 count here, subtracted from a floor of 20.
			switch (bullet_strength) {
			case 0:
				break;
			case 1:
				bullet_strength = 5;
				break;
			case 2:
				bullet_strength = 10;
				break;
			case 3:
				bullet_strength = 15;
				break;
			case 4:
				bullet_strength = 20;
				break;
			default:
				bullet_strength = 0;
				break;
			}

			cassettedown = 20 - bullet_strength;
			this.bullet = bullet;
			this.cassette = totalBullet - bullet;
			fireTopFrame = 5;
			gun.setAnim(7, 2);
			isShowAim = true;
			break;
		case 4:// 小应
			fireTopFrame = 5;
			gun.setAnim(9, 0);
			isShowAim = true;
			break;
		case 5:// 仲裁者
			// State 5 keeps the previous fireTopFrame and hides the crosshair, which paintGun then
			// never draws.
			gun.setAnim(11, 2);
			isShowAim = false;
			break;
		case 6:// 都斯特
			// Damage is fixed at 500 regardless of hurtBase and bullet_strength.
			damage = 500;
			singleCassetteNum = 20;
			cassettedown = 0;// 无弹夹下限
			this.bullet = bullet;
			this.cassette = totalBullet - bullet;
			fireTopFrame = 8;
			isShowAim = true;
			gun.setAnim(11, 2);
			break;
		}
	}
}
