/*
 * Holds the game's shared numeric constants in one interface: screen and play-area sizes, byte
 * codes for top-level game states, and stage, actor, NPC, boss and plane states. It also holds
 * sound and talk ids, enemy kinds, bullet fields and numbers named RMS_ and similar. Interface
 * fields are implicitly public, static and final, so any class that implements or names GameFinal
 * reads them unqualified and none can reassign them. Each is a compile-time constant, so the
 * compiler copies its value into every class that uses it, and changing a value here needs those
 * classes rebuilt too. Values are unique only within a group, and several groups reuse the same
 * numbers.
 */
package game.cwa;

public interface GameFinal {
	/**
	 * WIDTH by HEIGHT is 640 by 360; WIDTH_H and HEIGHT_H below are exactly half of these (320 and
	 * 180), while WIDTH_S and HEIGHT_S are 80 and 20 less (560 and 340).
	 */
	public int WIDTH = 640;
	public int HEIGHT = 360;

	public int WIDTH_S = 560;
	public int WIDTH_H = 320;

	public int HEIGHT_S = 340;

	public int HEIGHT_H = 180;

	public int GAME_WIDTH = 480;
	public int GAME_HEIGHT = 320;

	public int OFFSET_X = 0;
	public int OFFSET_Y = 0;

	public int FRAMEHEIGHT = 27;

	/**
	 * Most top-level state codes come in pairs whose _INIT code is one less than the code it pairs
	 * with, as GAME_TITLE_INIT 13 and GAME_TITLE 14. Being bytes, they must stay within -128 to
	 * 127; every one here is positive.
	 */
	public byte GAME_TITLE = (byte) 14;
	public byte GAME_TITLE_INIT = (byte) 13;
	public byte GAME_MAIN_MENU = (byte) 18;
	public byte GAME_MAIN_MENU_INIT = (byte) 17;
	public byte GAME_RUN = (byte) 20;
	public byte GAME_RUN_INIT = (byte) 19;

	public byte GAME_SAVE_CHOICE = (byte) 16;
	public byte GAME_SAVE_CHOICE_INIT = (byte) 15;
	public byte GAME_PAUSE = (byte) 52;
	public byte GAME_PAUSE_INIT = (byte) 51;

	public byte GAME_START_ANIMATION_INIT = (byte) 33;
	public byte GAME_START_ANIMATION_RUN = (byte) 34;
	public byte GAME_START_WORD = (byte) 54;
	public byte GAME_START_WORD_INIT = (byte) 53;

	public byte GAME_NOTICE = (byte) 2;
	public byte GAME_NOTICE_INIT = (byte) 1;

	public byte GAME_SP = (byte) 0x04;
	public byte GAME_SP_INIT = (byte) 0x03;

	public byte GAME_COPYRIGHT = (byte) 6;
	public byte GAME_COPYRIGHT_INIT = (byte) 5;

	public byte GAME_IMAGE = (byte) 10;
	public byte GAME_IMAGE_INIT = (byte) 9;

	public byte GAME_ABOUT = (byte) 50;
	public byte GAME_ABOUT_INIT = (byte) 49;

	public byte GAME_EXIT_INIT = (byte) 28;
	public byte GAME_EXIT = (byte) 29;

	public byte GAME_SOUND = (byte) 8;
	public byte GAME_SOUND_INIT = (byte) 7;

	public byte GAME_RES = (byte) 12;
	public byte GAME_RES_INIT = (byte) 11;

	public byte GAME_LOST = (byte) 25;
	public byte GAME_LOST_INIT = (byte) 24;

	public byte GAME_WIN = (byte) 23;
	public byte GAME_WIN_INIT = (byte) 22;

	public byte GAME_ALL_FINISH = (byte) 36;

	public byte GAME_NEW_INIT = (byte) 26;
	public byte GAME_NEW = (byte) 27;

	public byte GAME_PROMPT = (byte) 37;

	public byte GAME_BOSS_PROMPT = (byte) 38;

	public byte GAME_HELP_INIT = (byte) 47;
	public byte GAME_HELP = (byte) 48;

	public byte GAME_SET_INIT = (byte) 45;
	public byte GAME_SET = (byte) 46;

	public byte GAME_FACE_INIT = (byte) 39;
	public byte GAME_FACE = (byte) 40;
	public byte GAME_MAIN_FACE_INIT = (byte) 41;
	public byte GAME_MAIN_FACE = (byte) 42;
	public byte GAME_PROP_INIT = (byte) 43;
	public byte GAME_PROP = (byte) 44;

	/**
	 * GAME_FACE_TITLE to GAME_FACE_MAIN_MENU run 0 to 2 and FACE_TITLE to FACE_MAIN_MENU run 1 to
	 * 3, so each FACE_ value is its GAME_FACE_ value plus one, for example GAME_FACE_SAVE_CHOICE 1
	 * plus 1 gives FACE_SAVE_CHOICE 2.
	 */
	public byte GAME_FACE_TITLE = (byte) 0;
	public byte GAME_FACE_SAVE_CHOICE = (byte) 1;
	public byte GAME_FACE_MAIN_MENU = (byte) 2;

	public byte FACE_TITLE = (byte) 1;
	public byte FACE_SAVE_CHOICE = (byte) 2;
	public byte FACE_MAIN_MENU = (byte) 3;

	public int FACE_NUM_NUM = 13;

	public byte GAME_PAUSE_RIGHT_INIT = (byte) 55;
	public byte GAME_PAUSE_RIGHT = (byte) 56;
	public byte GAME_TRANS_CHOICE_INIT = (byte) 57;
	public byte GAME_TRANS_CHOICE = (byte) 58;

	public byte GAME_ITEM_INIT = (byte) 59;
	public byte GAME_ITEM = (byte) 60;
	public byte GAME_MINIMAP_INIT = (byte) 61;
	public byte GAME_MINIMAP = (byte) 62;
	public byte GAME_SHOP_INIT = (byte) 63;
	public byte GAME_SHOP = (byte) 64;
	/**
	 * Unlike most pairs, GAME_TALK_INIT 66 is one more than GAME_TALK 65, and GAME_TIGER_INIT 68
	 * is one more than GAME_TIGER 67, so a running code cannot be computed as its INIT code plus
	 * one for these two.
	 */
	public byte GAME_TALK_INIT = (byte) 66;
	public byte GAME_TALK = (byte) 65;

	public byte GAME_TIGER_INIT = (byte) 68;
	public byte GAME_TIGER = (byte) 67;
	public byte GAME_MINI_INIT = (byte) 69;
	public byte GAME_MINI = (byte) 70;
	public byte GAME_STAT_INIT = (byte) 71;
	public byte GAME_STAT = (byte) 72;

	public byte GAME_TALK_INIT_1 = (byte) 73;
	public byte GAME_TALK_1 = (byte) 74;

	public byte GAME_INDEX_INIT = (byte) 75;
	public byte GAME_INDEX = (byte) 76;

	public byte GAME_SMS_INIT = (byte) 77;
	public byte GAME_SMS = (byte) 78;

	public byte NULL_0 = (byte) 100;
	public byte GAME_STATE_MOREGAME = (byte) 80;
	public byte GAME_STATE_LOGOMOREGAME = (byte) 81;
	public byte FRUITION_PLAYER = (byte) 101;
	public byte GAME_SMS_WANBA = (byte) 88;

	public int BUYGOLD = 1;
	public byte TOTAL_MONEY = (byte) 0;

	public byte PLAYER_LEVEL = (byte) 32;

	public int FEVER_TIME = 100;

	public int PROP_REFRESH_TIME = 100;

	public byte GIRL = (byte) 6;

	public byte DIARY = (byte) 10;

	public byte INDEX = (byte) 26;

	public byte START_ANIMATION = (byte) 46;

	public byte ENTER_MAINMENU_TIMES = (byte) 47;

	public byte HIGH_SCORE = (byte) 57;

	public byte STAT_PRIZE = (byte) 80;

	public byte TOTAL_TIME = (byte) 8;
	/**
	 * The SOUND_ ids are 0 to 4, 6 to 8, 10, 12, 13, 16, 19 and 21, each used once, so no two
	 * sounds share an id.
	 */
	public byte SOUND_START_ANIMATION = (byte) 4;
	public byte SOUND_BOOM = (byte) 0;
	public byte SOUND_AK = (byte) 1;
	public byte SOUND_HAND = (byte) 3;
	public byte SOUND_WIN = (byte) 6;
	public byte SOUND_LOST = (byte) 7;
	public byte SOUND_FACE = (byte) 8;
	public byte SOUND_EXPLODE = (byte) 10;
	public byte SOUND_SHOTGUN = (byte) 2;

	public byte SOUND_BUTTON = (byte) 13;

	public byte SOUND_SHELL = (byte) 16;

	public byte SOUND_JK = (byte) 12;
	public byte SOUND_CLOSESTOOLS = (byte) 19;
	public byte SOUND_DEAD = (byte) 21;

	public byte START_WORD = (byte) 34;

	public int BEAIM_NUM = 13;
	public int BEAIM_NUM_1 = 6;
	public byte TOTAL_KILL_NUM = (byte) 73;
	public byte SERIES_MISSION_NUM = (byte) 71;
	public byte SERIES_MISSION_TIME = (byte) 72;


	public byte OPEN_CONDITION = (byte) 62;
	/**
	 * TALK and MAP are both 13, and OPEN_CONDITION and STAGE_MAP_SELECT are both 62, so one switch
	 * cannot list both names of a pair as separate case labels, since Java rejects duplicate case
	 * constants.
	 */
	public byte TALK = (byte) 13;
	public byte TEACH = (byte) 12;
	public byte MAP = (byte) 13;
	public byte STAGE_MAP_SELECT = (byte) 62;

	/**
	 * STAGE_TEACH through STAGE_PAUSE use each value from 0 to 10 once, with STAGE_SELECT set
	 * apart at 65; FINISH below shares 9 with STAGE_CG_2.
	 */
	public byte STAGE_CG_2 = (byte) 9;

	public byte STAGE_CG_1 = (byte) 8;

	public byte STAGE_MINIMAP = (byte) 6;

	public byte STAGE_CG = (byte) 7;

	public byte STAGE_READY = (byte) 3;

	public byte STAGE_PULL_CURTAIN = (byte) 4;

	public byte STAGE_SELECT_NEXT = (byte) 5;

	public byte BOSS = (byte) 25;

	public byte STAGE_PLAY = (byte) 1;
	public byte STAGE_OVER = (byte) 2;

	public byte STAGE_PAUSE = (byte) 10;

	public byte STAGE_SELECT = (byte) 65;

	public byte STAGE_TEACH = (byte) 0;

	public byte FINISH = (byte) 9;

	/**
	 * ACTOR_ codes overlap in several places: walk and run are both 2 on the left and 3 on the
	 * right, ACTOR_WELTER_L equals ACTOR_MOVE_WELTER_R at 9, ACTOR_WELTER_R equals
	 * ACTOR_STAND_HALF at 10, and both fire-mine codes are 7, so a value comparison treats each
	 * such pair as one state.
	 */
	public byte ACTOR_STAND = (byte) 0x00;

	public byte ACTOR_FIRE = (byte) 0x01;

	public byte ACTOR_MOVE_WALK_L = (byte) 0x02;

	public byte ACTOR_MOVE_WALK_R = (byte) 0x03;

	public byte ACTOR_MOVE_RUN_L = (byte) 0x02;

	public byte ACTOR_MOVE_RUN_R = (byte) 0x03;

	public byte ACTOR_WELTER_L = (byte) 0x09;

	public byte ACTOR_WELTER_R = (byte) 0x0a;

	public byte ACTOR_STAND_HALF = (byte) 0x0a;

	public byte ACTOR_FLASH = (byte) 11;

	public byte ACTOR_DEAD_FRONT = (byte) 0x04;

	public byte ACTOR_BE_HIT = (byte) 0x06;

	public byte ACTOR_FIRE_MINE = (byte) 0x07;

	public byte ACTOR_BOSS_FIRE_MINE = (byte) 0x07;

	public byte ACTOR_BOSS_FIRE_MANY_MINE = (byte) 0x22;

	public byte ACTOR_DEAD_BEHIND = (byte) 0x05;

	public byte ACTOR_MOVE_WELTER_L = (byte) 0x08;

	public byte ACTOR_MOVE_WELTER_R = (byte) 0x09;

	public byte ACTOR_BOSS_WEAK = (byte) 32;

	public byte NPC_AI_KIND = (byte) 1;

	public byte NPC_OPEN_STAND = (byte) 43;

	/**
	 * The NPC_STATE_ codes from STAND to READY take 0 to 2 and 4 to 17 with no repeats; the welter
	 * sub-states further down use 32 to 37, and NPC_STATE_BE_FLASH is 0x14, which is 20.
	 */
	public byte NPC_STATE_READY = (byte) 17;

	public byte NPC_STATE_STAND = (byte) 0;

	public byte NPC_STATE_READY_FIRE = (byte) 1;

	public byte NPC_STATE_FIRE = (byte) 2;

	public byte NPC_STATE_MOVE_L = (byte) 4;

	public byte NPC_STATE_MOVE_R = (byte) 5;

	public byte NPC_STATE_MOVE_UP = (byte) 6;

	public byte NPC_STATE_MOVE_DOWN = (byte) 7;

	public byte NPC_STATE_FIRE_MINE = (byte) 0x0a;

	public byte NPC_STATE_DEAD = (byte) 9;

	public byte NPC_STATE_WELTER = (byte) 8;

	public byte NPC_STATE_BE_HIT = (byte) 11;

	public byte NPC_STATE_MOVE_R_AGAIN = (byte) 12;

	public byte NPC_STATE_BIG_BOOM = (byte) 13;

	public byte NPC_STATE_OVER = (byte) 14;

	public byte NPC_STATE_HOLD = (byte) 16;

	public byte NPC_STATE_WEAK = (byte) 15;

	public byte NPC_CLOSE = (byte) 44;

	public byte MENU_TITLE = (byte) 0;
	public byte MENU_MAIN_MENU = (byte) 1;
	/**
	 * MENU_CHOICE through MENU_SPACE take 0 to 8 once each, in the order CHOICE, DRAW_FLAG,
	 * LENGTH, STEP, WORDX, WORDY, COLOUR_CHOICED, COLOUR_OTHERS, SPACE; MENU_TITLE, MENU_MAIN_MENU
	 * and MENU_MAP reuse 0, 1 and 5.
	 */
	public byte MENU_CHOICE = (byte) 0;

	public byte MENU_DRAW_FLAG = (byte) 1;
	public byte MENU_LENGTH = (byte) 2;
	public byte MENU_STEP = (byte) 3;
	public byte MENU_COLOUR_CHOICED = (byte) 6;
	public byte MENU_COLOUR_OTHERS = (byte) 7;

	public byte MENU_WORDX = (byte) 4;
	public byte MENU_WORDY = (byte) 5;
	public byte MENU_SPACE = (byte) 8;
	public byte MENU_MAP = (byte) 5;

	public byte HIT_HEAD = (byte) 7;

	public int HIT_HEAD_LEVEL = 0;

	public byte NPC_IMG_INFO = (byte) 0;

	public byte NPC_REFRESH_X = (byte) 3;

	public byte NPC_REFRESH_Y = (byte) 4;

	public byte NPC_ORDER = (byte) 7;

	public byte PART1 = (byte) 17;

	public byte PART2 = (byte) 18;

	public byte PART3 = (byte) 19;

	public byte TIAODAO1 = (byte) 22;

	public byte TIAODAO2 = (byte) 23;

	public byte TIAODAO3 = (byte) 24;

	public int WELTER_AREA = 10;

	/**
	 * TALK_0_0 through TALK_NEW_6 use each number from 0 to 51 exactly once, but the numbers do
	 * not follow the names in every place, so look a value up rather than count by name.
	 */
	public int TALK_0_0 = 0;
	public int TALK_0_1 = 1;

	public int TALK_0_2 = 2;

	public int TALK_0_3 = 3;

	public int TALK_0_4 = 4;

	public int TALK_0_5 = 5;

	public int TALK_0_6 = 6;

	public int TALK_0_7 = 7;

	public int TALK_0_8 = 8;

	public int TALK_0_9 = 9;

	public int TALK_1_0 = 10;

	public int TALK_1_1 = 11;

	public int TALK_1_2 = 12;

	public int TALK_1_3 = 13;

	public int TALK_1_4 = 14;

	public int TALK_1_5 = 15;

	public int TALK_1_6 = 16;

	public int TALK_2_1 = 17;

	public int TALK_2_2 = 18;

	/**
	 * TALK_2_3 and TALK_2_4 take 24 and 25, after TALK_2_5 to TALK_2_9 at 19 to 23, and TALK_2_10
	 * resumes at 26.
	 */
	public int TALK_2_3 = 24;

	public int TALK_2_4 = 25;

	public int TALK_2_5 = 19;

	public int TALK_2_6 = 20;

	public int TALK_2_7 = 21;

	public int TALK_2_8 = 22;

	public int TALK_2_9 = 23;

	public int TALK_2_10 = 26;

	public int TALK_2_11 = 27;

	public int TALK_2_12 = 28;

	public int TALK_2_13 = 29;

	public int TALK_2_14 = 30;

	public int TALK_2_15 = 31;

	public int TALK_2_16 = 32;

	public int TALK_2_17 = 33;

	public int TALK_3_0 = 34;

	public int TALK_3_1 = 35;

	public int TALK_3_2 = 36;

	public int TALK_3_3 = 37;

	public int TALK_3_4 = 38;

	public int TALK_3_5 = 39;

	public int TALK_3_6 = 40;

	public int TALK_3_7 = 41;

	public int TALK_3_8 = 42;

	public int TALK_3_9 = 43;

	public int TALK_3_10 = 44;

	public int TALK_NEW_1 = 46;
	public int TALK_NEW_2 = 47;
	public int TALK_NEW_3 = 48;
	public int TALK_NEW_4 = 49;
	public int TALK_NEW_5 = 50;
	public int TALK_NEW_6 = 51;

	/**
	 * TALK_NEW_0 is 45, one below TALK_NEW_1, though it is declared after TALK_NEW_6.
	 */
	public int TALK_NEW_0 = 45;

	public byte MODE_COM_MISSION = (byte) 0;

	public byte MODE_PLANE_PLANE = (byte) 1;

	public byte MODE_PLANE_GUN = (byte) 2;

	public byte MODE_INPUT_CODE = (byte) 5;

	public byte MODE_AWP_ENEMY = (byte) 6;

	public byte MODE_REMOVE_BOOM = (byte) 4;

	public int RATE_UP = 1;
	public int RATE_DOWN = 1;

	public int SHRINK_SPEED = 4;

	/**
	 * Base enemy kinds are COMMON_ 0 to 2, TIMIDITY_0 3, AGILITY_ 5 to 7 and THICK_SKIN_ 8 to 10,
	 * with no value shared between them.
	 */
	public byte COMMON_0 = (byte) 0;

	public byte COMMON_1 = (byte) 1;

	public byte COMMON_2 = (byte) 2;

	/**
	 * Each MINI_ kind is its base kind's first value plus 11: MINI_COMMON_0 is 0 + 11,
	 * MINI_TIMIDITY_0 is 3 + 11 = 14, MINI_AGILITY_0 is 5 + 11 = 16 and MINI_THICK_SKIN_0 is 8 +
	 * 11 = 19.
	 */
	public byte MINI_COMMON_0 = (byte) 11;

	public byte TIMIDITY_0 = (byte) 3;

	public byte MINI_TIMIDITY_0 = (byte) 14;

	public byte THICK_SKIN_0 = (byte) 8;

	public byte THICK_SKIN_1 = (byte) 9;

	public byte THICK_SKIN_2 = (byte) 10;

	public byte MINI_THICK_SKIN_0 = (byte) 19;

	public byte AGILITY_0 = (byte) 5;

	public byte AGILITY_1 = (byte) 6;

	public byte AGILITY_2 = (byte) 7;

	public byte MINI_AGILITY_0 = (byte) 16;

	public byte MINI = (byte) 21;

	public byte TIGER = (byte) 20;

	/**
	 * BULLET_ALIVE through BULLET_HOST_ID take the seven distinct values 0 to 6; BULLET_M4A1
	 * shares 4 with BULLET_SPEED_Y and BULLET_SHOTGUN shares 6 with BULLET_HOST_ID, so code cannot
	 * tell those pairs apart by value.
	 */
	public byte BULLET_ALIVE = (byte) 0;

	public byte BULLET_X = (byte) 1;

	public byte BULLET_Y = (byte) 2;

	public byte BULLET_SPEED_X = (byte) 3;

	public byte BULLET_SPEED_Y = (byte) 4;

	public byte BULLET_M4A1 = (byte) 4;

	public byte BULLET_DELAY = (byte) 5;

	public byte BULLET_HOST_ID = (byte) 6;

	public int BOOM_CD = 400;

	public int ENEMY_CD = 20;

	public int ENEMY_SUM_APP = 7;

	public byte BULLET_SHOTGUN = (byte) 6;

	public byte BULLET_R = (byte) 19;

	public byte EXPLODE = (byte) 0x04;

	public byte NPC_MOVE_OFFSET_L = (byte) 5;

	public byte NPC_MOVE_OFFSET_R = (byte) 6;

	public byte SPARK = (byte) 0x08;

	/**
	 * The casts narrow 0xfd and 0xfe to the bytes -3 and -2, so a comparison against an int
	 * holding 253 or 254 will not match; compare against these constants or the negative values.
	 */
	public byte FAR_RECT = (byte) 0xfd;

	public byte NEAR_RECT = (byte) 0xfe;

	public int MAP_OFFX = 0;

	public int MAP_OFFY = 2;

	public int MAPOFFSET_X = 80;

	public byte FAR_ENEMY = (byte) 0x03;

	public byte NEAR_ENEMY = (byte) 0x01;

	public byte FAR_NPC = (byte) 0x02;

	public byte NEAR_NPC = (byte) 0x00;

	public byte ITEM = (byte) 0x0c;

	/**
	 * 0x16 and 0x17 are 22 and 23, the same values as NPC_PRE_LIVE_L and NPC_PRE_LIVE_R further
	 * down.
	 */
	public byte NEAR_NPC_0 = (byte) 0x16;

	public byte NEAR_NPC_1 = (byte) 0x17;

	public int PLANE_FIRE_AIM_X = 690;

	public int PLANE_FIRE_X = 50;


	public int FACE_OFF_X = 0;

	public int FACE_OFF_Y = 0;




	public int AIM_SIZE = 1;

	public int ARC_OFFSET = 0;


	public byte ITEM_SUM = 25;
	public byte ITEM_LEVEL = 40;
	public byte GUN = (byte) 45;

	public byte CANNON = 0;

	public byte ARR = 15;

	public byte AWP = 33;

	public byte ARTILLERY = 24;

	public byte BOOMALONE = 17;

	public byte BOOMALONE2 = 25;

	public byte FIRE_LIGHT = 27;

	public byte FLASH = 0x05;

	public byte TIME_BOOM = 1;
	public byte BALLUTE = 3;
	public byte LOCK = 11;

	/**
	 * GUN_LAST and L_FIRE are both 14, and BE_HIT and HURT are both 16, so each pair is
	 * indistinguishable by value.
	 */
	public byte GUN_LAST = 14;

	public byte L_FIRE = 14;

	public byte BE_HIT = 16;

	public byte HURT = 16;

	public byte LOAD = 18;

	public byte DUCK_PIC_NUM = 0;

	public byte DUCK_INIT_X = 3;

	public byte DUCK_SPEED_X = 1;

	public byte DUCK_SPEED_Y = 2;


	public int GOLD_10 = 10;

	public int SHOP_1 = 3;

	public int SHOP_2 = 9;


	public int STRENGTH_OFFSET = 3;

	public byte DUCK_PIC_X = 4;

	public byte DUCK_PIC_Y = 5;

	/**
	 * PLANE_FLY through PLANE_RIGHTDOWN_HIT use each value from 0 to 15 once, and every ROCKER_
	 * direction code is immediately followed by its HIT code, for example PLANE_ROCKER_LEFTUP 8
	 * and PLANE_LEFTUP_HIT 9.
	 */
	public byte PLANE_FLY = (byte) 0x00;

	public byte PLANE_SHOT_SHAKE = (byte) 0x02;

	public byte PLANE_GUN_SHOW = (byte) 0x07;

	public byte PLANE_ROCKER_LEFTUP = (byte) 0x08;

	public byte PLANE_LEFTUP_HIT = (byte) 0x09;

	public byte PLANE_ROCKER_LEFTDOWN = (byte) 0x0a;

	public byte PLANE_LEFTDOWN_HIT = (byte) 0x0b;

	public byte PLANE_ROCKER_RIGHTUP = (byte) 0x0c;

	public byte PLANE_RIGHTUP_HIT = (byte) 0x0d;

	public byte PLANE_ROCKER_RIGHTDOWN = (byte) 0x0e;

	public byte ODE_PLANE_DUCK = (byte) 0x03;

	public byte PROP = (byte) 0x02;

	public byte PLANE_RIGHTDOWN_HIT = (byte) 0x0f;

	/**
	 * PLANE_MOVE and the four corner codes sit at 20 to 24, clear of the 0 to 15 range above.
	 */
	public byte PLANE_MOVE = (byte) 20;

	public byte PLANE_LU = (byte) 21;

	public byte PLANE_LD = (byte) 22;

	public byte PLANE_RU = (byte) 23;

	public byte PLANE_RD = (byte) 24;

	public byte PLANE_BE_HIT = (byte) 0x03;

	public byte PLANE_SMOKE_LEFT = (byte) 0x05;

	public byte PLANE_SMOKE_RIGHT = (byte) 0x06;

	public byte PLANE_OVER = (byte) 0x04;

	public byte PLANE_ROCKER_SHAKE = (byte) 0x01;


	/**
	 * BOSS_ codes use 50 to 63, 69 to 75 and 78 to 86, each once; they overlap the top-level state
	 * codes, for example BOSS_FIRE and GAME_PAUSE are both 52, so a single value cannot tell the
	 * two groups apart.
	 */
	public byte BOSS_START = (byte) 50;

	public byte BOSS_STAY_MID = (byte) 51;

	public byte BOSS_FIRE = (byte) 52;

	public byte BOSS_READY_FIRE = (byte) 53;

	public byte BOSS_MOVE_UP_OUT = (byte) 54;

	public byte BOSS_MOVE_DOWN_OUT = (byte) 55;

	public byte BOSS_MOVE_L_OUT = (byte) 56;

	public byte BOSS_MOVE_R_OUT = (byte) 57;

	public byte BOSS_MOVE_UP = (byte) 58;

	public byte BOSS_MOVE_DOWN = (byte) 59;

	public byte BOSS_MOVE_L = (byte) 60;

	public byte BOSS_MOVE_R = (byte) 61;

	public byte BOSS_HOLD = (byte) 62;

	public byte BOSS_ATTACK = (byte) 63;

	public byte BOSS_L_TURN = (byte) 69;

	public byte BOSS_L_TURN_BACK = (byte) 70;

	public byte BOSS_R_TURN = (byte) 71;

	public byte BOSS_R_TURN_BACK = (byte) 72;

	public byte BOSS_BE_HIT = (byte) 73;

	public byte BOSS_READY_GUN = (byte) 74;

	public byte BOSS_ATTACK_GUN = (byte) 75;

	public byte BOSS_DEAD = (byte) 78;

	public byte BOSS_ATTACK_BACK = (byte) 79;

	public byte BOSS_STAY_MID_R = (byte) 80;

	public byte BOSS_HOLD_R = (byte) 81;

	public byte BOSS_ATTACK_GUN_R = (byte) 82;

	public byte BOSS_FIRE_R = (byte) 83;

	public byte BOSS_DEAD_R = (byte) 84;

	public byte BOSS_HOLD_L_1 = (byte) 85;

	public byte BOSS_HOLD_R_1 = (byte) 86;

	public byte NPC_TRAP_OVER = (byte) 40;

	/**
	 * Each right-side welter code is the matching left-side code plus 3, for example
	 * NPC_STATE_WELTER_L_2 33 + 3 gives NPC_STATE_WELTER_R_2 36.
	 */
	public byte NPC_STATE_WELTER_L_1 = (byte) 32;

	public byte NPC_STATE_WELTER_L_2 = (byte) 33;

	public byte NPC_STATE_WELTER_L_3 = (byte) 34;

	public byte NPC_STATE_WELTER_R_1 = (byte) 35;

	public byte NPC_STATE_WELTER_R_2 = (byte) 36;

	public byte NPC_STATE_WELTER_R_3 = (byte) 37;

	public byte NPC_BEF_APP = (byte) 38;

	public byte NPC_TRA = (byte) 39;

	public byte NPC_START = (byte) 65;

	public byte NPC_ATTACK = (byte) 67;

	public byte NPC_DEAD = (byte) 68;

	public byte NPC_HOLD = (byte) 30;

	public byte NPC_PRE_FIRE = (byte) 31;

	public byte NPC_ZERO = (byte) 64;

	public byte NPC_SLICE = (byte) 41;

	public byte NPC_OPEN = (byte) 42;

	public byte NPC_TIMIDITY_BIND = (byte) 2;


	public byte NPC_PRE_LIVE_L = (byte) 0x16;

	public byte NPC_PRE_LIVE_R = (byte) 0x17;

	public byte NPC_SHIELD_BE_HIT = (byte) 0x13;

	/**
	 * In decimal NPC_HALF is 25, NPC_HALF_L_OUT and NPC_HALF_L_BACK are 26 and 27, and
	 * NPC_HALF_R_OUT and NPC_HALF_R_BACK are 28 and 29, so each side's BACK code is its OUT code
	 * plus one.
	 */
	public byte NPC_HALF = (byte) 0x19;

	public byte NPC_HALF_L_OUT = (byte) 0x1a;

	public byte NPC_HALF_R_OUT = (byte) 0x1c;

	public byte NPC_STATE_BE_FLASH = (byte) 0x14;

	public byte NPC_FLASH = (byte) 0x2d;

	public byte NPC_SHIELD_AWAY = (byte) 0x15;

	public byte NPC_BOX_BEHIT = (byte) 0x18;

	/**
	 * 0x42 is 66, between NPC_START 65 and NPC_ATTACK 67; NPC_START_2 and NPC_BOSS_HOLD_2 follow
	 * at 0x4c and 0x4d, which are 76 and 77.
	 */
	public byte NPC_BOSS_HOLD = (byte) 0x42;

	public byte NPC_BOSS_HOLD_2 = (byte) 0x4d;

	public byte NPC_START_2 = (byte) 0x4c;

	public byte NPC_HALF_L_BACK = (byte) 0x1b;

	public byte NPC_HALF_R_BACK = (byte) 0x1d;


	public byte SHIELD = (byte) 0x1f;


	/**
	 * In decimal the SHIELD_ codes are STAND 23, STATE_STAND 18, FIRE 20, MOVE_WALK_R 12,
	 * MOVE_WALK_L 10, FIRE_MINE 14, BE_HIT 13 and BE_HIT_2 17, with SHIELD itself 31; all differ
	 * from one another.
	 */
	public byte SHIELD_STAND = (byte) 0x17;

	public byte SHIELD_STATE_STAND = (byte) 0x12;

	public byte SHIELD_FIRE = (byte) 0x14;

	public byte SHIELD_MOVE_WALK_R = (byte) 0x0c;

	public byte SHIELD_MOVE_WALK_L = (byte) 0x0a;

	public byte SHIELD_FIRE_MINE = (byte) 0x0e;

	public byte SHIELD_BE_HIT = (byte) 0x0d;

	public byte SHIELD_BE_HIT_2 = (byte) 0x11;

	public byte BAG = (byte) 28;

	public byte ARMOR = (byte) 30;


	public byte PACEMAKER = (byte) 0x1d;

	public int ITEM_DROP_ODDS = 10;
	public byte ITEM_TAKE = (byte) 55;



	/**
	 * RMS_LETTER_START and RMS_DIARY_START are both 150, and RMS_TEACH_TEXT_START starts 100
	 * higher at 250; these three are shorts because 150 and 250 exceed the byte maximum of 127.
	 */
	public short RMS_LETTER_START = (short) 150;

	public short RMS_DIARY_START = (short) 150;

	/**
	 * The byte RMS_ numbers are 85 to 89, each used once: RMS_VERSION_VERIFY 85, RMS_BUY_BULLET
	 * 86, RMS_BUY_GOLD_STEP 87, RMS_TOTAL_SMS_MONEY 88 and RMS_10_GOLD 89.
	 */
	public byte RMS_10_GOLD = (byte) 89;

	public byte RMS_BUY_GOLD_STEP = (byte) 87;

	public byte RMS_VERSION_VERIFY = (byte) 85;

	public byte RMS_BUY_BULLET = (byte) 86;

	public short RMS_TEACH_TEXT_START = (short) 250;

	public byte TOTAL_MISSION_TIMES = (byte) 77;

	public byte RMS_TOTAL_SMS_MONEY = (byte) 88;

	public byte TOTAL_MISSION_SUCCESS = (byte) 81;

	public byte LAST_GUN = (byte) 94;

	/**
	 * BUYGENUINE shares the value 1 with BUYGOLD near the top, so the two cannot be told apart by
	 * value, while BUYBAG is 2.
	 */
	public int BUYGENUINE = 1;

	public int BUYBAG = 2;

}
