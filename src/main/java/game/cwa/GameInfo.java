/*
 * Holds one game session's configuration tables and mutable state in a single object. The tables
 * are resource folder paths, per-kind image counts, offset pairs, bullet-pattern velocity vectors,
 * save buffers, and player, mission and weapon counters. Several groups are parallel arrays
 * matched by index: a count table, the Image[][] it sizes and a path table. The outer image arrays
 * are created with their count table's length, but their inner arrays stay null until other code
 * fills them. The constructor builds the barrage velocity tables, then derives bullet_num from
 * their lengths.
 */
package game.cwa;

import game.Mission;

import javax.microedition.lcdui.Image;

public class GameInfo implements GameFinal{
	
	/**
	 * Indexed by NPC kind. Several kinds repeat the same folder, so different kind indexes share
	 * one set of images.
	 */
	public static final String[] npc_path = {	"/npc/0/", "/npc/0/", "/npc/2/", "/npc/3/", "/npc/4/", "/npc/5/",
									"/npc/6/", "/npc/7/", "/npc/8/", "/npc/9/", "/npc/10/", "/npc/10/",
									"/npc/12/", "/npc/13/", "/npc/13/", "/npc/15/", "/npc/16/", "/npc/17/",
									"/npc/18/", "/npc/19/", "/npc/19/", "/npc/19/", "/npc/19/",
									"/npc/Plane/", "/npc/Plane/", "/npc/25/", "/npc/26/", "/npc/27/",
									"/npc/tank/", "/npc/10/", "/npc/3/",
									"/npc/nearFarNpc0/", "/npc/nearFarNpc1/", "/npc/artillery/", "/npc/boss/"};
	//各地图宽高
	public static final short[][] mapWH = {
		{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},
		{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},
		{240,320},{240,320},{240,320},{480,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},
		{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},
		{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},
		{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},{240,320},
	};

	/**
	 * Starts at -1 and is read and written through the accessor pair below.
	 */
	public int smsState = -1;							//触屏短信
	public byte smsKind = -1;
	public int smsLast = 0;
	public byte[] smsShopLast = new byte[3];
	public int buyState;
	
	public int getSmsState() {
		return smsState;
	}
	public void setSmsState(int smsState) {
		this.smsState = smsState;
	}
	public boolean soundFlag = false;
	public int wordScrollSpeed = 2;
	public int wordScrollHSpeed = 4;
	public int volume = 4;
	public int volumelog = 0;
	public int bagMax = 4;
	public int[] sum_time = new int[2];
	/**
	 * Fixed-size byte buffers of 120 and 400 bytes; the sizes are set here and never grow.
	 */
	public byte[] rms_array = new byte[120];
	public byte[] rms_mission_array = new byte[400];
	public byte[] sms_array = new byte[25];									//游戏短信
	public byte[] state_count = new byte[20];
	public int[] current_face = new int[2];
	
	/**
	 * Five {x,y} pairs; the constructor counts them as 5*4 = 20 in bullet_num[1].
	 */
	public int[][] b_b_define_style = {{16,5},{18,12},{20,20},{5,16},{12,18}};
	/**
	 * Left null by the initializer and assigned in the constructor, like the two velocity tables
	 * below.
	 */
	public int[][] b_b_circle_speed;
	public int[][] b_b_circle_speed_h;										//向左右射圆形弹雨时的定义
	public int[][] triangle_barrage_speed;									//三角形弹雨定义
	public int[] bullet_num;
	public Image[] specific_img = new Image[1];
	public byte groundIndex;
	public byte groundColourIndex;
	public byte mapIndex;
	public byte missionID;				//任务 id
	public int missionCost;			//任务扣除
	public int missionPay;				//任务支付

	/**
	 * One {start,end} pair per ground set; each end value equals ground_img_data at the same
	 * index, for example {0,37} and 37.
	 */
	public byte[][] ground_start_end = {{0,14},{0,37},{0,39},{0,50},};	//游戏地图 地面道路认到的图片分片索引范围
	public byte[] ground_img_data = {14,37,39,50,};			//实际地面道路所需的图片
	/**
	 * The outer length comes from ground_img_data (four sets); each inner array stays null until
	 * filled.
	 */
	public Image[][] ground_img = new Image[ground_img_data.length][];	//游戏地图地面道路认到的图片
	/**
	 * Matched by index with ground_img_data and groundColour; all four background colours are
	 * currently identical.
	 */
	public String[] ground_path = {	"/scene/topFloor/",
									"/scene/topHill/",
									"/scene/dust/",
									"/scene/lab/"};
	//地面道路背景色
	public int[] groundColour = {	0xD1F2FB,
									0xD1F2FB,
									0xD1F2FB,
									0xD1F2FB,
									};
	/**
	 * Image count per NPC kind; npc_img below takes its outer length from this array.
	 */
	public byte[] npc_img_data = {	2,2,
									1,1,1,1,1,1,1,1,1,1,
									1,1,1,3,1,1,1,2,2,
									2,2,3,3,2,1,1,5,1, 1};					//npc加载总类数
	public Image[][] npc_img = new Image[npc_img_data.length][];	//游戏npc图片索引
	
	/**
	 * Offset pairs indexed by NPC category, in the order given by the trailing comments.
	 */
	public int[][] npc_info_off = {	{8,7}, //小怪偏移
									{8,7},
									{3,1},//推动
									{15,11}, //时间炸弹
									{3,1},//导弹
									{16,1},//爆炸
									{59,36},//动态地图 只给initx,inity
									};

	/**
	 * Two values per NPC entry, indexed by NPC kind.
	 */
	public int[][] npc_info = {		{26,58},{36,61},{28,66},{23,63},
									{36,61},{40,59},{36,61},{36,61},
									{36,61},{36,61},{36,61},
									{24,44},{24,44},{24,44},{24,44},
									{24,44},{24,44},{24,44},{24,44},
									{45,45},{42,40},{40,32},{48,48},{52,71},
									{46,38},
									{56,60},
									{36,18},
									{56,60},
									{190,120},
									{10,10},{23,63}
									};
	

	/**
	 * The only field here without the public modifier, so only classes in package game.cwa can
	 * read it.
	 */
	short[] artillery_data = {24, 6, -1,-1,-1,-1,-1, }; 				//大炮多角度度
	
	//小游戏图片资源
	public byte[] mini_game_img_data = {3,
										1, 
										1, 
										1, 
										1, 
										1,
										2,
										};
	/**
	 * Seven slots, matched by index with mini_game_img_path and mini_game_img_info.
	 */
	public Image[][] mini_game_img = new Image[mini_game_img_data.length][];
	public String[] mini_game_img_path = {
							    "/npc/Plane/",
							    "/npc/removeBoom/boom/",
							    "/npc/removeBoom/hand/",
							    "/npc/inputPassword/",
							    "/npc/gambling/a/",
							    "/npc/gambling/b/",
							    "/npc/tank/"
							    };
								
	/**
	 * The empty rows hold no values, so reading element 0 of rows 1 to 5 throws
	 * ArrayIndexOutOfBoundsException; only plane and tank have a pair.
	 */
	public int[][] mini_game_img_info = 
	{
		{28,29},//plane
		new int[]{},//removeBoomboom
		new int[]{},//remomoveBoomhand
		new int[]{},//inputPassword
		new int[]{},//gamblinga
		new int[]{},//gamblingb
		{28,32},//tank
	};
	public int[] miniGameIndex;
	/**
	 * Image count per temporary effect, in the same order as temp_img_path (28 entries). A zero
	 * means that kind loads no images.
	 */
	public byte[] temp_img_data = {
		//cannon,timeBoom,prop,ballute,explode
		1,          1,      1,   1,     0,
		//flash,girl,hitHead,spark,finish,envelop,lock
		1,    1,   0,      0,    0,     0,      2,
		//item,map,l_fire,arr,hurt,boomalone,load,
		9,   1,  1,     1,  1,   0,        1,
		//bullet_r,tiger,mini,tiaodao1,tiaodao2,tiaodao3,boomalone2,
		1, 1,     4,  1,     2,      1,       1,
		//index,fire
		1,0,
	};
	/**
	 * The nine rows cover the first nine kinds in temp_img_path order, cannon through spark; rows
	 * 5 to 7 are empty.
	 */
	public int[][] temp_img_info = 
	{	
		{60,65},
		{34,17},
		{34,17},
		{35,50},
		{-100,40},
		new int[]{},
		new int[]{},
		new int[]{},
		{20,20},
	};
	/**
	 * The outer length is 28, taken from temp_img_data.
	 */
	public Image[][] temp_img = new Image[temp_img_data.length][];
	public Image[] temp_image;
	public static final String[] temp_img_path = {
							    "/npc/temp/cannon/",
							    "/npc/temp/timeBoom/",
							    "/npc/temp/prop/",
							    "/npc/temp/ballute/",
							    "/npc/temp/explode/",
							    "/npc/temp/flash/",
							    "/npc/temp/girl/",
							    "/npc/temp/hitHead/",
							    "/npc/temp/spark/",
							    "/npc/temp/finish/",
							    "/npc/temp/envelop/",//envelop
							    "/npc/temp/lock/",//lock
							    "/npc/temp/item/",//item
							    "/npc/temp/map/",//map
							    "/npc/temp/l_fire/",//l_fire
							    "/npc/temp/arr/",//arr
							    "/npc/temp/hurt/",//hurt
							    "/npc/temp/boomalone/",//boomalone
							    "/npc/temp/load/",//load
							    "/npc/temp/bullet_r/",
							    "/npc/temp/tiger/",//tiger
							    "/npc/temp/mini/",//mini
							    "/npc/temp/tiaodao1/",//tiaodao1
							    "/npc/temp/tiaodao2/",//tiaodao2
							    "/npc/temp/tiaodao3/",//tiaodao3
							    "/npc/temp/boomalone2/",//boomalone2
							    "/npc/temp/index/",//index
							    "/npc/temp/fire/"//fire
							    };

	
	//初始武器静态
	public byte[] gun_img_data = {9,1};	//枪图片索引
	/**
	 * The outer length follows gun_img_data (two entries), although gun_path lists one folder.
	 */
	public Image[][] gun_img = new Image[gun_img_data.length][];
	public String[] gun_path = 
	{
	    "/gun/"
	};
	public String[] help_str = {"\u6ce8\u610f\uff1a\u6e38\u620f\u53ea\u652f\u6301\u6a2a\u5c4f\u548c\u89e6\u6478\u5c4f\u5e55,\u6218\u6597\u64cd\u4f5c\u8bf4\u660e\uff1a,\u70b9\u89e6\u76ee\u6807\u5f00\u706b,\u70b9\u89e6\u76fe\u724c:\u5207\u6362\u9632\u5fa1\u5f62\u6001,\u70b9\u89e6\u6b66\u5668\u56fe\u6807:\u5207\u6362\u67aa\u68b0,\u70b9\u89e6\u8865\u5145\u5b50\u5f39\u8d2d\u4e70\u5f53\u524d\u6b66\u5668\u5b50\u5f39"};
	public String[] about_str = {"\u53cd\u6050\u7279\u8b664,\u5f00\u53d1\u5546:Example Studio,\u5ba2\u670d\u7535\u8bdd:000-00000000,\u5ba2\u670dEMAIL:service@studio.example"};
	/**
	 * Ascending boundaries; consecutive pairs mark five ranges of sizes 6, 6, 1, 5 and 4.
	 */
	public int[] prop_length = {0,6,12,13,18,22};
	public byte[] stage_map_select = {0,-1,-1};			//记录是否有用
	/**
	 * Fifteen slots: only the first and last start at 0, and the rest start at -1.
	 */
	public byte[] stage_select = {0,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,0};				//记录是否有用
	public byte[][][] face_arrow_data = {{{0,6,2,-1},{0,7,3,-1}}};
	public int missionKind;					//任务类型
	public long startTime;						//掉落未拿取时间,NPC,道具
	public int bulletM4A1_use;
	public int bulletShotgun_use;
	public int bulletHandgun_use;
	public int bulletM4A1;			//M4A弹夹子弹
	public int bulletShotgun;		//霰弹枪弹夹
	public int bulletHandgun;		//手枪弹夹
	public int bulletPlane;		//飞机使用子弹火焰没数
	public int money;				//钱
	public int time;
	public int totalTime;
	/**
	 * item_sum, item_level and item_ord each have 15 entries matched by item index.
	 */
	public byte[] item_sum = {0,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	public byte[] item_level = {0,4,4,0,0,0,4,2,0,0,0,2,2,0,0};
	/**
	 * A permutation of 0 to 14, so each item index appears exactly once.
	 */
	public byte[] item_ord = {0,1,2,9,10,3,4,5,11,12,6,7,8,13,14};
	public byte[] item_take = {0,1,5,6,10,11,8};
	/**
	 * 25 entries, all -1, the same count as the rows of minimap_state.
	 */
	public byte[] stage_rms = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,};
	public int gameMode;	
	public long missionStartTime;//任务开始时间
	public long missionCurrentTime;//任务当前时间
	public long armorTime; //防弹甲使用时间
	public int playerState; 				/**当前血量*/
	public int playerLevel;				/**当前等级*/
	public int gameState;
	public int gameStage;
	public int gameLevel;
	public int wageTime;
	public Mission[] mission_array;						//单个任务的所有关信息(可移植)
	public int passResult;
	/**
	 * These three arrays are static final references, but their elements can still be changed.
	 */
	public static final byte[] teach_over_1 = {1,1,1,0,0,0,0,0,0,0,0,0,0,0,1,};
	public static final byte[] teach_over_2 = {-1,-1,-1,-2,-2,-2,-2,};
	public static final byte[] teach_over_3 = {1,1,1,0,10,0,0,0,0,0,0,0,0,0,1,};
	/**
	 * Static and not final, so every GameInfo instance shares this one array.
	 */
	public static byte[] fruition = {-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,};
	public int enemyLevel;//敌人级别
	public int overKind;
	public long overTime; //WIN\LOSE界面时间
    /**
     * Twenty-five rows of five ints, all starting at zero.
     */
    public int[][] minimap_state={
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
    		{0,0,0,0,0},
	};
	
	
	/**
	 * Nine vectors sweep a half circle from (14,0) through (0,14) to (-14,0), each with length
	 * about 14; for example (13,5) gives sqrt(194) ≈ 13.9.
	 */
	public GameInfo(){
		b_b_circle_speed = new int[][]{
				{14,0},
				{13,5},
				{10,10},
				{5,13},
				{0,14},
				{-5,13},
				{-10,10},
				{-13,5},
				{-14,0},
		};
	
	    /**
	     * 圆形弹雨
	     */
		b_b_circle_speed_h = new int[][]{
				{14,0},
				{10,10},
				{0,14},
				{-10,10},
				{-14,0},
		};
		// Vectors of length about 20, for example (10,17) gives sqrt(389) ≈ 19.7; the first and
		// last entries are both (0,20).
		triangle_barrage_speed = new int[][]
		 {
				{0,20},
				{10,17},
				{17,10},         
				{20,0},
				{0,20},
		 };
		// This must run after the three tables above are assigned, because it reads their lengths.
		// The result is {3, 20, 18, 10}.
		bullet_num = new int[]{
				3,
				b_b_define_style.length*4,
				b_b_circle_speed.length*2,
				b_b_circle_speed_h.length*2,
		 };
	}
	
}
