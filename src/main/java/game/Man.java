/*
 * Holds one animated game character: the constructors load three tables of shorts (slices, frames
 * and actions) and fill an image array, then upData steps through the current action on each tick
 * and paint draws the current frame from its pieces. An action is a list of steps, each giving a
 * duration in ticks at column ACTOR_TIME and a frame id at ACTOR_NUM. A frame is a list of pieces,
 * each giving a slice index, an x and y offset and a flip value, and a slice gives a source image
 * index and a clip rectangle. setAnim must be called to change the action or play mode, since
 * upData and paint only read Actor_Index, Frame_Index and playType.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Man extends game.libGame.Character{
	//角色状态
	public int state;
	
	public int playType = 0; //播放类型
	public int Frame_Index = 0; //当前帧索引

	public int frameNum = 0;    // 帧的个数
	public int Actor_Index = 0; //当前动作索引
	public int Actor_Speed = 1; //动作播放速度倍数

	/**
	 * Action that TYPE_PLAY_NEXT switches to after its last step; the default -1 is out of range,
	 * so setAnim keeps the current action and restarts it in loop mode.
	 */
	public int next_ani_id = -1; //下一动作步骤
	/**
	 * Set true by upData when a loop wraps, or when a play-last or play-begin action reaches its
	 * end; setAnim clears it.
	 */
	public boolean isAnimEnd = true; //动作是否播放完成
	
	public boolean isRebound = false;			//是否反弹攻击
	//角色动作数据
	public short[][] slice2D;
	public short[][][] frame3D;
	public short[][][] action3D;

	public Man(){
		
	}
	/**
	 * Shares the three animation tables with other by reference, so a change to an entry shows in
	 * both; play state and images are not taken over.
	 */
	public Man(Man other){
		//浅拷贝
		slice2D = other.slice2D;
		frame3D = other.frame3D;
		action3D= other.action3D;
	}
	//英雄用图片加载
	public Man(String[] ImagePath, String strPath) {
		 // Hero images always use eight slots, Img0 to Img7 under strPath, stored in the inherited
		 // per array.
		 per =new Image[8];
		for (int i = 0; i <per.length; i++) {
			per[i]=loadImage(strPath + "Img" + i);
		}
		slice2D = getShort2DArray(strPath + "Slice.mid");
		frame3D = getShort3DArray(strPath + "Frame.mid");
		action3D= getShort3DArray(strPath + "Action.mid");
	}
	
	//敌人用图片加载
	public Man(Image[] img, String strPath) {
		
		slice2D = getShort2DArray(strPath + "Slice.mid");
		frame3D = getShort3DArray(strPath + "Frame.mid");
		action3D= getShort3DArray(strPath + "Action.mid");
		
			// Fills only the empty slots of the caller's array, so images already loaded into it
			// are reused and newly loaded ones are stored back into it.
			for (int i= 0; i <img.length; i++) {
				if(img[i] == null){ //	如果为空	
				img[i]=loadImage(strPath + "Img" + i);
				}
			}
		
	}

	//最后一张图可替换为特殊图片
	public Man(Image[] img, String strPath, boolean hasSpecific, Image[] specific) {
	//使用敌人用加载方法
		slice2D = getShort2DArray(strPath + "Slice.mid");
		frame3D = getShort3DArray(strPath + "Frame.mid");
		action3D = getShort3DArray(strPath + "Action.mid");

		// When hasSpecific is true, the last slot always takes the shared special image. When
		// false, the last slot is left as the caller passed it.
		if (hasSpecific == true) {
			// Every slot except the last is filled from strPath when empty.
			for (int i = 0; i < img.length-1; i++) {
				if(img[i] == null){ //	如果为空	
					img[i] = loadImage(strPath + "Img" + i);
				}
			}
			// specific acts as a one-slot cache held by the caller: the special image is loaded
			// the first time and reused afterwards.
			if( specific[0] == null ){
				specific[0] = loadImage("/npc/specific/Img0");
			}	
			
			img[img.length-1] = specific[0];
		} else {
			for (int i = 0; i < img.length-1; i++) {
				if(img[i] == null){ //	如果为空	
					img[i] = loadImage(strPath + "Img" + i);
				}
			}
		}

	}
	public Man(Image[] img, String strPath, boolean hasSpecific, Image[] specific,int imageType) {
	//使用敌人用加载方法
		int i;
		slice2D = getShort2DArray(strPath + "Slice.mid");
		frame3D = getShort3DArray(strPath + "Frame.mid");
		action3D = getShort3DArray(strPath + "Action.mid");
		// 每行首项为图片类型，其后为各张图片在共享目录中的编号（-1 表示使用自身目录）
		int[][] imageID={{15,-1,0,0},
				{19,-1,2},
				{25,0,-1},
				{28,-1,-1,-1,4},
				{102,-1,2},
				{101,-1,4},
				{105,0,-1}
		};
		// Row j pairs with imageID row j: path[j][i] is the folder for slot i, used only when
		// imageID[j][i+1] is not -1.
		String[][] path={{"-1","/npc/3/","/npc/5/"},
				         {"-1","/npc/Plane/"},
				         {"/npc/0/","-1"},
				         {"-1","-1","-1","/gun/"},
				         {"0","/npc/Plane/"},
				         {"-1","/npc/startAnimation/"},
				         {"/npc/19/"}
		};
		if (hasSpecific == true) {
			for (i = 0; i < img.length-1; i++) {
				if(img[i] == null){ //	如果为空	
					// Takes the first row whose first entry equals imageType; for type 19, slot 0
					// has -1 and loads strPath + Img0, slot 1 reads imageID[1][2] = 2 and loads
					// /npc/Plane/Img2, and slot 2 lies past the row, so it also comes from
					// strPath.
					for(int j=0;j<imageID.length;j++){
						if(imageType==imageID[j][0]){
							if(i<imageID[j].length-1&&imageID[j][i+1]!=-1){
					img[i] = loadImage(path[j][i]+"Img" + imageID[j][i+1]);
					break;
							}else{
								if(img[i]==null){
					img[i] = loadImage(strPath + "Img" + i);
								}
							break;
							}
					
					}
					}
					// Covers an imageType with no row in the table; the slot is then loaded from
					// strPath as in the other constructors.
					if(img[i]==null){
					img[i] = loadImage(strPath + "Img" + i);
					}
				}
			}
			if( specific[0] == null ){
				specific[0] = loadImage("/npc/specific/Img0");
			}	
			
			img[img.length-1] = specific[0];
		} else {
			// Same lookup as above, but the last slot is left as the caller passed it.
			for (i = 0; i < img.length-1; i++) {
				if(img[i] == null){ //	如果为空	
					for(int j=0;j<imageID.length;j++){
						if(imageType==imageID[j][0]){
							if(i<imageID[j].length-1&&imageID[j][i+1]!=-1){
					img[i] = loadImage(path[j][i]+"Img" + imageID[j][i+1]);
	break;
							}else{
								if(img[i]==null){
					img[i] = loadImage(strPath + "Img" + i);
								}
							break;
							}
					
					}
					}
					if(img[i]==null){
					img[i] = loadImage(strPath + "Img" + i);
					}
				}
			}
		}

	}
	
	/**
	 * Writes npcState, not the state field declared at the top of the class.
	 */
	void setState(int state_New){
		this.npcState = state_New;
	}
	
	/**
	 * Loads number source images named strPath followed by 0, 1, and so on, then cuts one cell per
	 * slice2D row; column 0 picks the source image, so it must be below number, and columns 1 to 4
	 * are passed to createCellImage.
	 */
	private Image[] createCellImages(String strPath, 
										  short[][] slice2D,
										  int number) {
		Image[] cellImages = new Image[slice2D.length];
		Image[] buffImage= new Image[number];
		int i = 0;
		for(i = 0; i < number ;  i++){
			buffImage[i] = loadImage(strPath + i);
		}
		for (i = 0; i < cellImages.length; i++) {
			// 根据二维数组中提供的信息依次生成每个子图像。
			cellImages[i] = createCellImage(buffImage[slice2D[i][0]], slice2D[i][1],
											 slice2D[i][2], slice2D[i][3],
											 slice2D[i][4],0);
		}
		return cellImages;
	}	
	/**
	 * Moves an out-of-range Frame_Index back to the first step, except in play-once mode, where
	 * the index is left as it is and paint's lookup is caught so that nothing is drawn.
	 */
	private void deBug() {
		if (Frame_Index < 0 || Frame_Index >= action3D[Actor_Index].length) {
			// 判断数组访问是否越界。
			if (playType == TYPE_PLAY_ONCE) {
				return;
			}
			// 其它播放模式都回到首帧。
			Frame_Index = 0;
		}
		if (frame3D == null) {
		}
	}
	
	@Override
	public void paint(Image[] per,String loadPath,Graphics g) {
	deBug();
	int FrameIndex=0;
	// A failed lookup, such as a bad action or step index, prints the trace and skips this frame
	// instead of letting the exception leave paint.
	try {
	FrameIndex = action3D[Actor_Index][Frame_Index][ACTOR_NUM];
	}catch(RuntimeException e){
		e.printStackTrace();
		return;
	}
	// Each piece is placed at posX and posY plus its own offset, cut from its slice's source image
	// with the slice rectangle, and drawn with its flip value.
	for (int i = 0; i < frame3D[FrameIndex].length; i++) {

		
		int sliceIndex = frame3D[FrameIndex][i][CLIP_ID];
		// Source images are loaded on first use into the passed array, from loadPath + Img with
		// the slice's image index.
		if(per[slice2D[sliceIndex][0]]==null){
		per[slice2D[sliceIndex][0]] = loadImage(loadPath+"Img",slice2D[sliceIndex][0]);
		}
		drawClip(g,posX+frame3D[FrameIndex][i][FRAME_X], posY+frame3D[FrameIndex][i][FRAME_Y],
						per[slice2D[sliceIndex][0]], slice2D[sliceIndex][CLIP_X],
						slice2D[sliceIndex][CLIP_Y]
						, slice2D[sliceIndex][CLIP_WIDTH],slice2D[sliceIndex][CLIP_HEIGHT], 20,
						frame3D[FrameIndex][i][FRAME_FLIP], 0);
		}
	}

	@Override
	public void upData() {
		int FrameNum = 0;

		if (Actor_Index < action3D.length
				&& Frame_Index < action3D[Actor_Index].length) {
			FrameNum = action3D[Actor_Index][Frame_Index].length;
		}
		// The step advances when its duration is 0 or 1, or when the tick count is a multiple of
		// duration times Actor_Speed; for example, duration 3 with speed 2 advances on every sixth
		// tick. setAnim does not reset ActionTime, so the first step after a switch can be
		// shorter.
		ActionTime++;
		if(action3D[Actor_Index][Frame_Index][ACTOR_TIME]<=1||ActionTime%(action3D[Actor_Index][Frame_Index][ACTOR_TIME]*Actor_Speed)==0){
		switch (playType) {
		// Wraps from the last step back to 0 and raises isAnimEnd once per pass.
		case TYPE_LOOP:// 循环

			if (Frame_Index < (action3D[Actor_Index].length - 1)) {
				Frame_Index++;
				isAnimEnd = false;
			} else {
				isAnimEnd = true;
				Frame_Index=0;
			}
			break;
		// Frame_Index never changes in this mode.
		case TYPE_PLAY_ONCE:// 播放一次
			break;
		// Stops on the last step and keeps isAnimEnd true there.
		case TYPE_PLAY_LAST:// 播放最后一帧
			if (Frame_Index < (action3D[Actor_Index].length - 1)) {
				Frame_Index++;
				isAnimEnd = false;
			} else {
				isAnimEnd = true;
			}
			break;
		// At the last step, switches to next_ani_id in loop mode; isAnimEnd is not set to true in
		// this mode.
		case TYPE_PLAY_NEXT:// 继续播放下一帧
			if (Frame_Index < (action3D[Actor_Index].length - 1)) 
			
			{Frame_Index++;
				} 
			else 
				{setAnim(next_ani_id, TYPE_LOOP);}

			break;
		// Once the last step is reached, the index returns to 0 and stays there, because isAnimEnd
		// remains true until setAnim clears it.
		case TYPE_PLAY_BEGIN://播放到末帧后回到首帧
			if (Frame_Index < (action3D[Actor_Index].length - 1)&&!isAnimEnd) {
				Frame_Index++;
				isAnimEnd = false;
			} else {
				Frame_Index = 0;
				isAnimEnd = true;
			}
			break;
		}
		}
	}
	/**
	 * 动画类型设置
	 * 
	 * @param ani_id
	 * @param play_type
	 */
	public void setAnim(int ani_id, int play_type) {
		// An out-of-range id keeps the current action, but the play type, step and end flag are
		// still reset, so the current action starts over.
		if (ani_id >= 0 && ani_id < action3D.length) {
			Actor_Index = ani_id;
		}
		this.playType = play_type;
		Frame_Index = 0;
		this.isAnimEnd = false;
	}

	void setBeHitArea(int w, int h) {
		beHitWidth = w;
		beHitHeight = h;
	}

	/**
	 * 角色动作
	 */
	final static int TYPE_LOOP = 0;// 循环播放本动作
	final static int TYPE_PLAY_ONCE = 1;// 不循环，直接保持最后帧
	final static int TYPE_PLAY_LAST = 2;// 播放最后一帧
	final static int TYPE_PLAY_NEXT = 3;// 播放下一步骤
	final static int TYPE_PLAY_BEGIN = 4;// 播放到末帧后回到首帧

	/**
	 * 帧常数
	 */
	final static int FRAME_ID = 0;
	/**
	 * Columns of a frame piece: x offset, y offset and flip value; column 0 holds the slice index,
	 * which paint reads through CLIP_ID.
	 */
	final static int FRAME_X = 1;
	final static int FRAME_Y = 2;
	final static int FRAME_FLIP = 3;

	/**
	 * 剪裁常数
	 */
	final static int CLIP_ID = 0;
	/**
	 * Columns of a slice row that follow the source image index at column 0: clip x, y, width and
	 * height.
	 */
	final static int CLIP_X = 1;
	final static int CLIP_Y = 2;
	final static int CLIP_WIDTH = 3;
	final static int CLIP_HEIGHT = 4;

	/**
	 * 角色动作索引
	 */
	final static int ACTOR_TIME = 0;
	public int actorID;

	
	/** 角色被攻击范围。 */
	public int beHitWidth;
	public int beHitHeight;

	public boolean isDead = false; //是否死亡
	public boolean isBeHit = false; //是否被击中
	public boolean isBeHitHead; //是否被击中头部
	public boolean isShieldBeHit = false; //盾是否被击中
	public boolean isHat = false; //是否开启无敌属性
	public int HatState = 0;
	public boolean isShow = false; //是否已出现在场景中
	public boolean isReadyFireMine; //是否已准备好释放技能
	public boolean isReadyFireMine1;
	public boolean isReadyFireManyMine; //是否已准备好释放甩鞭打连击技能
	public int bloodMax = 100; //血量
	public int bloodNum = 100; //血量

	public int npcLayerID;//自己在Npc队列中的位置信息
	
	public int totalBeHitArea; //总区域
	public int damageAttack; //总伤害
	public int damageMine; //同伴攻击危害
	public int dead_price; //复活价格
	public int flashTime; //无敌时间
	public int hp_ShieldMax; //城墙最大血量
	public int hp_Shield; //城墙现有血量
	public int AIKind; //本Npc的AI格式编号
	public int EnemyOrd; //本敌人的所有敌人标记
	public int BoxOrd;
	public boolean isWelterCool; //用于标记本Npc是否处于爆炸的无敌状态
	public Man needNpc; //与本Npc关联的Npc
	public int npcState; //本Npc状态
	public boolean isWeak; //是否处于虚弱状态
	public int[] weak_count = new int[2]; //虚弱计数
	
	public int EnemyRealKind; //重新标记的敌人类型
	public int EnemyKind;
	
	public int[] enemyStateCounter = new int[20]; //敌人状态计数器
	
	public int Box_count_num = 0;
	
	/** 角色被攻击范围。 */
	public int[] be_hit_area = new int[4];  //被击矩形区域
	
	/** 角色是否为活动的
	  */
	public boolean isActivity = false;
	
	public int boom_level=0; //大发爆炸等级
	public int boss_level=0; //使Boss升级的累计次数
	public int[] drop_type = new int[2]; //掉落类型
	public int[] drop_count = new int[4];  //掉落计数
	public int[] drop_xy = new int[2];
	public boolean isShield = false; //是否处于盾牌防御状态
	public boolean isBeAim = false; //是否已锁定
	public int isBeAim_num = -1; //已锁定的数量
	public int beAimCount;
	public boolean isCR = false;
	public boolean double_damage = false;
	
	public int def = 0;	//角色防御值

	public int refreshX;
	public int refreshY;
	
	/**
	 * Column of an action step that holds the frame id used by paint, next to ACTOR_TIME at column
	 * 0.
	 */
	final static int ACTOR_NUM = 1;
	
	public byte PLANE = 0; // 全局飞机出现标记
	public int PLANE_HP = 5000; // 全局飞机血量
	public int isFIRE = 0; //是否被着火
	public boolean planebehit = false;
	public int FIRE_COUNT = 0;
}
