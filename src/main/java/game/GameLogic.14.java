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

public class GameLogic extends GameInfo implements  GameFinal, GameInfo1,GameInfo2,UCommandListener, UData{
	Gun gun;

	int bloodNum;
	int bloodMax;
	// 敌人数据
	public short[][][] npc_data;
	public Man[] temp_npc;
	public int[][][] be_hit_area_rect;
	Ground[] _ground;
	Man[][] _npc;
	
	
	
	// 资源加载
	UtilityTools tools;
	
	int[][][] bulletTrack;
	int[] btIndex;
	int[][] num_arrary;
	//选中的关卡编号
	byte[] stage_select_num;
	int ui_length;
	int ui_relation_size;
	int boss_count;
	boolean isSwitchBullet;
	int[] boom_cd;

	//小地图图片
	public Image[] mini_image;
	int select_arr;
	int[] arr_app;
	boolean isWordXAtStartPos[];
	//记录不同阶段的敌人数目
	public int[] enemy_count;
	public byte[] lift_count;
	public byte[] Box_count;
	public byte[] trap_count;
	
	int[] ss;
	int tempNpcIndex;
	Man[] drop_prop;
	Man[] drop_item;
	int[][] npc_be_hit;
	Man[] fire_mine_boom;
	//敌人刷新的X坐标
	int[] refurbishPos;
	//飞机坐标
	int planeY,planeX;
	int killerNum,totalNum;
	int money_get;

	boolean isFever;
	int killerInFever;
	int feverTime;
	boolean isScreenShake;
	boolean isBeHit;
	int planTime;
	boolean isSollorTip;
	UBaseUI[] uBaseUI;
	int tipCount;
	boolean isTeach;//是否是教学难度
	GameLogicAttachment gla;

	/**
	 * Loads one level in steps: each call runs only the branch for the current state_count[0]
	 * value. Values with no case (2, 4, 6, 7, 9, 10, 14 and above 15) do nothing. Later steps rely
	 * on earlier ones: step 5 sizes _npc from npc_data loaded in step 1, and step 8 fills those
	 * arrays.
	 */
	private void gameLoad_2() {
		switch (state_count[0]) {
			case 0:
				release1();
				releaseData();
				//指引人物初始化
				temp_npc[75] = new Man(temp_img[18],temp_img_path[18],false,specific_img);
				temp_npc[75].setPos(130,260);
				temp_npc[75].setAnim(1,2);
				temp_npc[74] = new Man(temp_img[19],temp_img_path[19],false,specific_img);
				temp_npc[74].setPos(305, 130);
				tools.releaseMusic();
				UtilityTools.soundCLose(UtilityTools.sound);
				tools.loadMusic();
				break;
			case 1:{
				
				// missionID 49 matches no branch, so groundIndex keeps whatever value it already
				// had. IDs above 52 also leave it unchanged.
				if(missionID<=5){
					groundIndex=0;
				}else if(5<missionID && missionID<=11){
					groundIndex = 1;
				}else if(11<missionID && missionID<=25){
					groundIndex =2;
				}else if(25<missionID && missionID<=48){
					groundIndex=3;
				}else if(49<missionID && missionID<=52){
					groundIndex=1;
				}
				_ground=new Ground[1];
				//加载敌人数据
				if(boss_count==1){
					npc_data=UtilityTools.getShort3DArray(ground_path[groundIndex]+"npcData"+70+".mid");
				}else if(boss_count==2){
					npc_data=UtilityTools.getShort3DArray(ground_path[groundIndex]+"npcData"+71+".mid");
				}else{
					npc_data=UtilityTools.getShort3DArray(ground_path[groundIndex]+"npcData"+mapIndex+".mid");
				}
				//清除boss的入场数据
				int i;
				// The per-boss entry counters in gla must be zeroed before the new enemy data is
				// used.
				for(i=0;i<gla.boss_count.length;i++){
					gla.boss_count[i]=0;
				}
				
				_ground[0]=new Ground(ground_path[groundIndex],mapIndex,ground_img[groundIndex],ground_start_end[groundIndex][0],ground_start_end[groundIndex][1],groundIndex);
				// "*1/1" keeps the value unchanged. The map width comes from mapWH, and the ground
				// bound spans that width by 360 pixels high.
				_ground[0].width=mapWH[mapIndex][0]*1/1;
				_ground[0].setSpeed(14);
				_ground[0].setBound( 0, 0, _ground[0].width, 360);
				_ground[0].setPos(0 , 0);

				//引入bei_hit_area數據
				for( i=0;i<2;i++){
					be_hit_area_rect[i]=new int[_ground[0].map_rect_data[i].length][];
					for(int j=0;j<_ground[0].map_rect_data[i].length;j++){
						be_hit_area_rect[i][j]=new int[4];
					}
				}
				UtilityTools.clearArrary(be_hit_area_rect, 0);
				break;	
			}	
			case 3:
				gun.setPos(320, 230);
				CheckBulletNum(0);
				//检查武器
				boolean temp_s=false;
				// Mission type 7 always uses gun state 6. Otherwise the saved gun choice
				// rms_array[14] is kept only if a matching item is carried (0 needs item 5, 1
				// needs item 10, 3 needs item 0). If there is no match, the gun follows the first
				// carried item. If item_take[0] is none of 0, 5 or 10, no gun state is set here.
				if(map_25[stage_select_num[1]*25+stage_select_num[2]][2]==7){
					gla.setGunState(6);
					
				}else{
					for(int i=0;i<item_take.length;i++){
						if((rms_array[14]==0&&item_take[i]==5)||(rms_array[14]==1&&item_take[i]==10)||(rms_array[14]==3&&item_take[i]==0)){
							temp_s=true;
							break;
						}
					}
					if(temp_s){
						gla.setGunState(rms_array[14]);
					}else{
						if(item_take[0]==0){
							gla.setGunState(3);
						}else if(item_take[0]==5){
							gla.setGunState(0);
						}else if(item_take[0]==10){
							gla.setGunState(1);
						}
					}
				}
				break;
			case 5:
				// For a cleared stage with mission type 5, gameLevel goes up by one before enemies
				// are built. That raises the def values scaled by gameLevel+1 in step 8.
				if(stage_rms[stage_select_num[2]]==1){
					if(map_25[stage_select_num[1]*25+stage_select_num[2]][2]==5){
						gameLevel++;
					}
				}
				//初始化分层数据
				_npc[0]=new Man[npc_data[0].length];
				_npc[1]=new Man[npc_data[1].length];
				_npc[2]=new Man[npc_data[2].length];
				_npc[3]=new Man[npc_data[3].length];
				break;
			case 8:{	
				//清空计数
				int s;
				// Box, trap and enemy counters must be zeroed before the loop below, because that
				// loop increments enemy_count[17] and sets Box_count entries.
				for(s=0;s<Box_count.length;s++){
					Box_count[s]=0;
				}
				for(s=0;s<trap_count.length;s++){
					trap_count[s]=0;
				}
				for(s=0;s<enemy_count.length;s++){
					enemy_count[s]=0;
				}
				//敌人
				for(int j=0;j<_npc.length;j++){
					for(int i=0;i<_npc[j].length;i++){
						//教学模式下替换敌人种类
						if(isTeach && (npc_data[j][i][0]==2 || npc_data[j][i][0]==5 || npc_data[j][i][0]==27)){
							npc_data[j][i][0]=25;
						}else if(isTeach && (npc_data[j][i][0]==0 || npc_data[j][i][0]==1)){
							npc_data[j][i][0]=26;
						}
						if(npc_data[j][i][0]==15){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,15);
						}else if(npc_data[j][i][0]==19 || npc_data[j][i][0]==20 ||
							npc_data[j][i][0]==21 || npc_data[j][i][0]==22){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,19);
							// Kinds 20 to 22 reuse the kind-19 image, and kinds 1, 11, 14, 24 and
							// 29 reuse another kind's image when that one is loaded. The image
							// slot is overwritten after the Man is built, so the change only
							// affects later enemies of the same kind.
							if(npc_data[j][i][0]==20 || npc_data[j][i][0]==21 || npc_data[j][i][0]==22){
								npc_img[npc_data[j][i][0]]=npc_img[19];
							}
						}else if(npc_data[j][i][0]==25){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,25);
						}else if(npc_data[j][i][0]==28){
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img,28);
						}else{
							_npc[j][i]=new Man(npc_img[npc_data[j][i][0]],npc_path[npc_data[j][i][0]],true,specific_img);
							if(npc_data[j][i][0]==1 && npc_img[0]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[0];
							}else if(npc_data[j][i][0]==11 && npc_img[10]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[10];
							}else if(npc_data[j][i][0]==14 && npc_img[13]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[13];
							}else if(npc_data[j][i][0]==24 && npc_img[23]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[23];
							}else if(npc_data[j][i][0]==29 && npc_img[10]!=null){
								npc_img[npc_data[j][i][0]]=npc_img[10];
							}
						}
						_npc[j][i].AIKind=npc_data[j][i][1];
						//盾牌
						if(npc_data[j][i][0]==2){
							_npc[j][i].isShield=true;
							_npc[j][i].hp_ShieldMax=500;
							_npc[j][i].hp_Shield=_npc[j][i].hp_ShieldMax;
						}
						_npc[j][i].EnemyRealKind=npc_data[j][i][0];
						_npc[j][i].EnemyKind=npc_data[j][i][0];
						// Kinds 25 and 26 (the teaching substitutes) behave as kind 1 from here
						// on. EnemyRealKind keeps the original number.
						if(_npc[j][i].EnemyKind==25 || _npc[j][i].EnemyKind==26){
							_npc[j][i].EnemyKind=1;
						}
						_npc[j][i].AIKind=npc_data[j][i][1];
						_npc[j][i].EnemyOrd=npc_data[j][i][7];
						_npc[j][i].BoxOrd=npc_data[j][i][2];

						if(npc_data[j][i][0]==25){
							_npc[j][i].x_offx=npc_info_off[_npc[j][i].EnemyKind][0]*1/1-5;
							_npc[j][i].y_offy=npc_info_off[_npc[j][i].EnemyKind][1]*1/1;
						}else if(npc_data[j][i][0]==26){
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=npc_info_off[_npc[j][i].EnemyKind][1]*1/1;
						}else if(_npc[j][i].EnemyKind==0 || _npc[j][i].EnemyKind==1 || _npc[j][i].EnemyKind==2 || _npc[j][i].EnemyKind==3 || _npc[j][i].EnemyKind==5){
							_npc[j][i].x_offx=npc_info_off[_npc[j][i].EnemyKind][0]*1/1;
							_npc[j][i].y_offy=npc_info_off[_npc[j][i].EnemyKind][1]*1/1;
						}else if(_npc[j][i].EnemyKind==24){
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=0;
						}else if(_npc[j][i].EnemyKind==23 && i==0){
							_npc[j][i].x_offx=59;
							_npc[j][i].y_offy=36;
						}else if(_npc[j][i].EnemyKind==28 && i==0){
							_npc[j][i].x_offx=59;
							_npc[j][i].y_offy=10;
						}else if(_npc[j][i].EnemyKind==27){
							_npc[j][i].x_offx=-20;
							_npc[j][i].y_offy=0;
						}else if(_npc[j][i].EnemyKind==30 && i>=1){
							_npc[j][i].x_offx=npc_info_off[3][0]*1/1;
							_npc[j][i].y_offy=npc_info_off[3][1]*1/1;
						}else if(_npc[j][i].EnemyKind==30 && i==0){
							
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=0;
						}
						 else{
							_npc[j][i].x_offx=0;
							_npc[j][i].y_offy=0;
						}
						_npc[j][i].npcLlayerID=j;
						// Kinds below 6 read their stats from tables. Outside teaching mode,
						// defence is scaled by gameLevel+1: a table def of 10 at gameLevel 2 gives
						// 30. It is then halved on stage group 0, giving 15.
						if(isTeach && _npc[j][i].EnemyKind <6){
							_npc[j][i].bloodMax=enmey_blood_data[_npc[j][i].EnemyKind];
							_npc[j][i].damageAttack=enmey_attack_data[_npc[j][i].EnemyKind];
							_npc[j][i].def=enmey_def_data[_npc[j][i].EnemyKind];
						}else if(_npc[j][i].EnemyKind <6){
							_npc[j][i].bloodMax=enmey_blood_data[_npc[j][i].EnemyKind];
							_npc[j][i].damageAttack=enmey_attack_data[_npc[j][i].EnemyKind];
							_npc[j][i].def=enmey_def_data[_npc[j][i].EnemyKind]*(gameLevel+1);
							if(stage_select_num[1]==0){
								_npc[j][i].def=_npc[j][i].def/2;
							}
						}else if(_npc[j][i].EnemyKind == 23){
							_npc[j][i].bloodMax=5000;
							_npc[j][i].damageAttack=100;
							_npc[j][i].def=0;
						}else if(_npc[j][i].EnemyKind == 28){
							_npc[j][i].bloodMax=10000;
							_npc[j][i].damageAttack=100;
							_npc[j][i].def=0;
						}else if(_npc[j][i].EnemyKind == 27){
							// sms_array[1] below 1 gives kind 27 the lower blood value. Kinds 19
							// and 21 only set blood here, so their attack and def are not set in
							// this block.
							if(sms_array[1]<1){
							    _npc[j][i].bloodMax=1000;	
							}else if(sms_array[1]>=1){
							    _npc[j][i].bloodMax=1500;
							}
							_npc[j][i].damageAttack=100;
							_npc[j][i].def=(gameLevel+1)*30;
						}else if(_npc[j][i].EnemyKind==19){
							_npc[j][i].bloodMax=2000;
							
						}else if(_npc[j][i].EnemyKind==21){
							_npc[j][i].bloodMax=2000;
							
						}else if(_npc[j][i].EnemyKind==30 && i>=1){
							_npc[j][i].bloodMax=25000;
							_npc[j][i].damageAttack=150;
							_npc[j][i].def=(gameLevel+1)*40;
							
						}else if(_npc[j][i].EnemyKind==30 && i==0){
							_npc[j][i].bloodMax=20000;
							_npc[j][i].damageAttack=150;
							_npc[j][i].def=(gameLevel+1)*40;
							
						}
						 else{
							// Any kind not listed takes the last entry of the blood table. The
							// attack value is also read at the blood table's last index, so both
							// tables must be the same length.
							_npc[j][i].bloodMax=enmey_blood_data[enmey_blood_data.length-1];
							_npc[j][i].damageAttack=enmey_attack_data[enmey_blood_data.length-1];
						}
						_npc[j][i].bloodNum=_npc[j][i].bloodMax;
						if(_npc[j][i].EnemyKind==8 ||
							_npc[j][i].EnemyKind==6 ||
							_npc[j][i].EnemyKind==17 ||
							_npc[j][i].EnemyKind==7 ||
							_npc[j][i].EnemyKind==18){
							// For these kinds on layer 2, the first hit area (2/3 size) is
							// replaced straight away by the full-size call below.
							if(_npc[j][i].npcLlayerID==2){
								_npc[j][i].npcState=0;
								_npc[j][i].setBeHitArea(npc_info[_npc[j][i].EnemyKind][0]*2/3*1/1, npc_info[_npc[j][i].EnemyKind][1]*2/3*1/1);
							}else{
								_npc[j][i].npcState=0;
							}
							_npc[j][i].setAnim(0, 0);
							_npc[j][i].setBeHitArea(npc_info[_npc[j][i].EnemyKind][0]*1/1, npc_info[_npc[j][i].EnemyKind][1]*1/1);
							
						}else{
							_npc[j][i].setBeHitArea(npc_info[_npc[j][i].EnemyKind][0]*1/1, npc_info[_npc[j][i].EnemyKind][1]*1/1);
						}
						_npc[j][i].setSpeed(0);
						//通用攻击
						_npc[j][i].damageMine=100;
						UtilityTools.clearArrary(_npc[j][i].be_hit_area, 0);
						//设置填充AI的范围
						_npc[j][i].setBound(0,  0, 480, 360);
						//坐标为负时使用随机刷新坐标
						_npc[j][i].setOnGroundPos(npc_data[j][i][3]<0?refurbishPos[UtilityTools.Random(refurbishPos.length, i)]*1/1:npc_data[j][i][3]*1/1, npc_data[j][i][4]<0?195:npc_data[j][i][4]*1/1, _ground[0]);
						if(j==0 ||j==2){
							_npc[j][i].refreshX=npc_data[j][i][3]*1/1;
							_npc[j][i].refreshY=npc_data[j][i][4]*1/1;
							if(_npc[j][i].EnemyKind == 11){
								_npc[j][i].setAnim(1, 0);
							}else if(_npc[j][i].EnemyKind == 29){
								_npc[j][i].setAnim(3, 0);
							}else{
								_npc[j][i].setAnim(0, 0);
							}
						}
						if(j==1){
							_npc[j][i].refreshX=npc_data[j][i][3]*1/1;
							_npc[j][i].refreshY=npc_data[j][i][4]*1/1;
						}
						// Layer 1 holds scripted actors. Kind 13 becomes a one-hit static target
						// in state 66. For kind 28, entry 0 is the boss and the others start
						// off-screen in state 64. A kind-28 layout differs when the mission type
						// is 4.
						if(j==1){
							if(_npc[j][i].EnemyKind!=23 && _npc[j][i].EnemyKind!=24){
								if(_npc[j][i].EnemyKind ==13){
									_npc[j][i].x_offx=0;
									_npc[j][i].y_offy=0;
									_npc[j][i].setBeHitArea(0,0);
									_npc[j][i].setOnGroundPos(_npc[j][i].refreshX, (_npc[j][i].refreshY*1/1), _ground[0]);
									_npc[j][i].setBound(-640, -360, 640*4,360*2);
									_npc[j][i].setAnim(0, 0);

									_npc[j][i].bloodNum=1;
									_npc[j][i].isDead=false;
									_npc[j][i].npcState=66;
									_npc[j][i].falshTime=0;
									_npc[j][i].state=66;
								}else if(_npc[j][i].EnemyKind ==28){
									if(map_25[stage_select_num[1]*25+stage_select_num[2]][2]==4){
										// Each of these loops runs exactly once, because both
										// branches break.
										while(true){
											if(i==0){
												_npc[j][i].x_offx=0;
												_npc[j][i].y_offy=0;
												_npc[j][i].setBeHitArea(20,20);
												_npc[j][0].setOnGroundPos(30, 80, _ground[0]);
												_npc[j][0].setBound(-640, -360, 640*4,360*2);
												_npc[j][0].setAnim(32, 0);
												_npc[j][0].bloodNum=1;
												_npc[j][0].isDead=false;
												_npc[j][0].npcState=66;
												_npc[j][0].falshTime=0;
												_npc[j][0].state=66;
												break;
											}else{
												_npc[j][i].setBeHitArea(20,20);
												_npc[j][i].setAnim(34, 0);
												_npc[j][i].isDead=false;
												_npc[j][i].setOnGroundPos(-100, -100, _ground[0]);
												_npc[j][i].setBound(-640, -360,640*2,360*2);
												_npc[j][i].bloodNum=_npc[j][i].bloodMax;
												_npc[j][i].npcState=64;
												break;
											}
										}
									}else{
										while(true){
											if(i==0){
												_npc[j][0].setOnGroundPos(-100, 100, _ground[0]);
												_npc[j][0].setBound(-640, -360, 640*4,360*2);
												_npc[j][0].setAnim(0, 0);
												_npc[j][0].bloodNum=_npc[j][0].bloodMax;
												_npc[j][0].isDead=false;
												_npc[j][0].npcState=50;
												_npc[j][0].falshTime=0;
												_npc[j][0].state=50;
												break;
											}else{
												_npc[j][i].setBeHitArea(20,20);
												_npc[j][i].setAnim(34, 0);
												_npc[j][i].isDead=false;
												_npc[j][i].setOnGroundPos(-100, -100, _ground[0]);
												_npc[j][i].setBound(-640, -360,640*2,360*2);
												_npc[j][i].bloodNum=_npc[j][i].bloodMax;
												_npc[j][i].npcState=64;
												break;
											}
										}
									}
								}else if(_npc[j][i].EnemyKind ==27){
									_npc[j][i].isDead=true;
									_npc[j][i].state=9;
									_npc[j][i].npcState=9;
								}else {
									_npc[j][i].posX=_npc[j][i].refreshX;
									_npc[j][i].posY=_npc[j][i].refreshY;
									
									if(_npc[j][i].EnemyKind ==5){
										if(boss_count==1){
											_npc[j][i].bloodMax=5000;
											_npc[j][i].bloodNum=_npc[j][i].bloodMax;
										}
										_npc[j][i].isHat=true;
										_npc[j][i].HatState=2;
									}
									_npc[j][i].isActivity=false;
									if(_npc[j][i].EnemyKind==16){
										_npc[j][i].isDead=false;
										_npc[j][i].posX=_npc[j][i].refreshX;
										_npc[j][i].posY=_npc[j][i].refreshY;
										_npc[j][i].onGroundX=_npc[j][i].refreshX;
										_npc[j][i].onGroundY=_npc[j][i].refreshY;
										_npc[j][i].isBeHitHead=false;
										_npc[j][i].isBeHit=false;
										_npc[j][i].falshTime=0;
										_npc[j][i].state=0;
										_npc[j][i].npcState=0;
										
									}else if(_npc[j][i].EnemyKind==15){
										_npc[j][i].isDead=false;
										_npc[j][i].posX=_npc[j][i].refreshX;
										_npc[j][i].posY=_npc[j][i].refreshY;
										_npc[j][i].onGroundX=_npc[j][i].refreshX;
										_npc[j][i].onGroundY=_npc[j][i].refreshY;
										_npc[j][i].isBeHitHead=false;
										_npc[j][i].isBeHit=false;
										_npc[j][i].falshTime=0;
										_npc[j][i].state=0;
										_npc[j][i].npcState=0;
										_npc[j][i].setAnim(3, 0);
									}else if(_npc[j][i].EnemyKind ==19){
										enemy_count[17]++;
										_npc[j][i].bloodNum=_npc[j][i].bloodMax;
										_npc[j][i].isDead=false;
										_npc[j][i].state=38;
										_npc[j][i].npcState=38;
										_npc[j][i].setAnim(16, 2);
									}else if(_npc[j][i].EnemyKind ==20){
										_npc[j][i].isDead=true;
										_npc[j][i].state=9;
										_npc[j][i].npcState=9;
									}else if(_npc[j][i].EnemyKind ==21){
										enemy_count[17]++;
										_npc[j][i].bloodNum=_npc[j][i].bloodMax;
										_npc[j][i].isDead=false;
										_npc[j][i].state=38;
										_npc[j][i].npcState=38;
										_npc[j][i].setAnim(16, 2);
									}else if(_npc[j][i].EnemyKind ==22){
										_npc[j][i].isDead=true;
										_npc[j][i].state=9;
										_npc[j][i].npcState=9;
									}else if(_npc[j][i].EnemyKind ==30 && i==1){
										_npc[j][i].isDead=false;
										_npc[j][i].posX=_npc[j][i].posX+150;
										_npc[j][i].onGroundX=_npc[j][i].onGroundX+150;
										_npc[j][i].state=0;
										_npc[j][i].npcState=0;
									}else if(_npc[j][i].EnemyKind ==30 && i>1){
										_npc[j][i].isDead=true;
										_npc[j][i].state=9;
										_npc[j][i].npcState=9;
									}else if(_npc[j][i].EnemyKind ==30 && i==0){
										_npc[j][i].isDead=false;
										_npc[j][i].state=64;
										_npc[j][i].npcState=64;
										_npc[j][i].setAnim(13, 0);
									}else if(_npc[j][i].AIKind ==3 && _npc[j][i].EnemyOrd==0){
										lift_count[0]=-1;
										lift_count[1]=1;
										enemy_count[17]++;
										//电梯的AI
										if(_npc[j][i].EnemyKind ==5){
											_npc[j][i].isHat=true;
											_npc[j][i].HatState=2;
										}
										_npc[j][i].isDead=false;
										Box_count[_npc[j][i].BoxOrd]=1;
										_npc[j][i].state=30;
										_npc[j][i].npcState=30;
									}else if(_npc[j][i].AIKind ==9 && _npc[j][i].EnemyOrd==0){
										lift_count[0]=-1;
										lift_count[1]=1;
										enemy_count[17]++;
										//电梯的AI
										if(_npc[j][i].EnemyKind ==5){
											_npc[j][i].isHat=true;
											_npc[j][i].HatState=2;
										}
										_npc[j][i].isDead=false;
										Box_count[_npc[j][i].BoxOrd]=1;
										_npc[j][i].state=30;
										_npc[j][i].npcState=30;
									}else{
										if (_npc[j][i].EnemyOrd == 0) {
											enemy_count[17]++;
											_npc[j][i].isDead = false;
											if (!(_npc[j][i].AIKind == 4
													|| _npc[j][i].AIKind == 8)) {
												_npc[j][i].state = 0;
												_npc[j][i].npcState = 0;
											} else {
												// AI kinds 4 and 8 start 24 pixels lower, in state
												// 25.
												_npc[j][i].posY = _npc[j][i].posY + 24;
												_npc[j][i].onGroundY = _npc[j][i].onGroundY + 24;
												_npc[j][i].state = 25;
												_npc[j][i].npcState = 25;
											}

										} else {
											
											_npc[j][i].isDead=true;
											_npc[j][i].state=9;
											_npc[j][i].npcState=9;
										}
									}
									gla.setNpcAnim(_npc[j][i]);
									// This indexes enemy_count by the entry number i, so layer 1
									// must have fewer entries than enemy_count.length.
									enemy_count[i]=50;
									enemy_count[15]=100;
									_npc[j][i].setOnGroundPos(_npc[j][i].posX	, _npc[j][i].posY	, _ground[0]);
								}
							}else if(i==0){
								planeX=160;
								planeY=130;
								_npc[j][0].setOnGroundPos(150	,-130	, _ground[0]);
								_npc[j][0].setBound(-640, -360, 640*2,360*2);
								_npc[j][0].setAnim(0, 0);
								_npc[j][0].bloodNum=_npc[j][0].bloodMax;
								_npc[j][0].isDead=false;
								_npc[j][0].npcState=50;
								_npc[j][0].falshTime=0;
								_npc[j][0].state=50;
							}else{
								_npc[j][i].setAnim(26, 0);
								_npc[j][i].isDead=false;
								_npc[j][i].setOnGroundPos(228, -130, _ground[0]);
								_npc[j][i].setBound(-640, -360, 640*2,360*2);
								_npc[j][i].bloodNum=_npc[j][i].bloodMax;
								_npc[j][i].npcState=64;
							}
						}
					}
				}
				// 20 slots, each a pair of ints. The value -1 marks a slot as empty.
				npc_be_hit=new int[20][2];
				UtilityTools.clearArrary(npc_be_hit, -1);
				break;
			}
			case 11:
				UtilityTools.clearArrary(bulletTrack, -1);
				UtilityTools.clearArrary(btIndex, 0);
				UtilityTools.clearArrary(num_arrary, -1);
				//任务计时和杀敌目标
				switch(missionKind){
					case 1:
						// A timed mission allows 60 seconds per level plus 60. For example,
						// gameLevel 2 gives 180.
						time=gameLevel*60+60;
						break;
					case 2:
						switch(map_25[stage_select_num[1]*25+stage_select_num[2]][5]){
							case 0:
								totalNum=18;
							break;
							case 1:
								totalNum=24;
								break;
							case 2:
								totalNum=30;
								break;	
							case 3:
								totalNum=40;
								break;
							case 4:
								totalNum=60;
								break;
							case 5:
								totalNum=80;
								break;
							default:
								break;
							}
						
							// Overrides are applied in this order: first-time players outside
							// teaching mode need only 12 kills, and the boss settings then replace
							// that value.
							if(sms_array[1] < 1 && !isTeach){
								totalNum=12;
							}
							
							if(boss_count == 1){
								totalNum=1;
							}else if(boss_count == 2){
								totalNum=100;
							}
						
					break;
					default:
						break;
				}
				//状态初始化--------------------------------------------
				temp_npc[4].setAnim(1, 0);
				temp_npc[4].isActivity=false;
				temp_npc[9].isActivity=false;
				temp_npc[11].setAnim(7, 0);
				temp_npc[11].isActivity=false;
				temp_npc[73].setAnim(2, 0);
				temp_npc[87].setAnim(2, 0);
				bloodMax=500;
				bloodNum=bloodMax;
				fire_mine_boom[0].setAnim(0, 0);
				tempNpcIndex=2;
				// Index 0 of drop_prop and drop_item is skipped and left as it is.
				for(int i=1;i<drop_prop.length;i++){
					drop_prop[i].isActivity=false;
				}
				
				for(int i=1;i<drop_item.length;i++){
					drop_item[i].isActivity=false;
				}
				isFever=false;
				killerInFever=0;
				feverTime=0;
				break;
			case 12:
				isScreenShake=false;//默认不震动
				isBeHit=false;//未被击中
				isSwitchBullet=false;
				planTime=0;
				// Higher item_level[3] shortens the bomb cooldown by 50 per level. For example,
				// level 2 gives 300. Levels above 8 would make it negative.
				boom_cd[1]=400-item_level[3]*50;
				boom_cd[0]=400-item_level[3]*50;
				isWordXAtStartPos[0]=true;
				killerNum=0;
				money_get=0;
				passResult=0;
				//记录开局时间
				missionStartTime = System.currentTimeMillis();
				isSollorTip=true;
				isWordXAtStartPos[1]=true;
				tipCount=0;
				// 加载战斗UI
				int i;
				String[] uiNames = {"/uidata/zhandou.uid", "/uidata/querentanchu1.uid"};
				int[][] uiLoad = new int[2][];
				uiLoad[0] = new int[]{0, -1};
				uiLoad[1] = new int[]{2, -1};
				loadUIRelation(uiNames, uiLoad, 1, null);
				ui_relation_size = 0;
				select_arr = -1;
				isLoadZhandou();
				// On a cleared stage that is not mission type 2 or 5, the stage-select and minimap
				// UI load first and the game goes to stage 5. Otherwise mission type 4 on an
				// uncleared stage goes to stage 8, and everything else goes to stage 1.
				if (stage_rms[stage_select_num[2]] == 1 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] != 2 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] != 5) {
					String[] uiNames2 = {"/uidata/fangxiang.uid", "/uidata/xuanguan0.uid", "/uidata/querentanchu.uid"};
					int[][] uiLoad2 = new int[3][];
					uiLoad2[0] = new int[]{0, -1};
					uiLoad2[1] = new int[]{2, -1};
					uiLoad2[2] = new int[]{2, -1};
					loadUIRelation(uiNames2, uiLoad2, 1, null);
					ui_relation_size = 0;
					select_arr = -1;
					
					//加载小地图图片
					for(int l=0;l<mini_image.length;l++){
						// Minimap images are loaded only if still null, so they survive between
						// loads. Index 22 is never loaded.
						if(mini_image[l]==null && l!=22){
							mini_image[l]=createImage("/minimap/"+l+".png");
						}
					}
					for(int k=0;k<arr_app.length;k++){
						temp_npc[k+12].setAnim(k, 0);
						if(arr_app[k]==1){
							temp_npc[k+12].isActivity=true;	
						}else{
							temp_npc[k+12].isActivity=false;
						}
					}
					//设置label地图列表的位置
					temp_npc[12].setPos(uBaseUI[ui_length-1].getUIFromTitle("label0").x+54, uBaseUI[ui_length-1].getUIFromTitle("label0").y+25);
					temp_npc[13].setPos(uBaseUI[ui_length-1].getUIFromTitle("label3").x+54, uBaseUI[ui_length-1].getUIFromTitle("label3").y+10);
					temp_npc[14].setPos(uBaseUI[ui_length-1].getUIFromTitle("label1").x+84, uBaseUI[ui_length-1].getUIFromTitle("label1").y+40);
					temp_npc[15].setPos(uBaseUI[ui_length-1].getUIFromTitle("label2").x+60+54, uBaseUI[ui_length-1].getUIFromTitle("label2").y+40);
					changeStage(5);
					passResult=1;
					minimapinit();
				} else if (stage_rms[stage_select_num[2]] != 1 && map_25[stage_select_num[1] * 25 + stage_select_num[2]][2] == 4) {
					changeStage(8);

				} else {
					changeStage(1);
				}
				// Slots 76 to 84 are copies of slot 76. After that, for each kind-27 entry on
				// layer 1, slot 76+i is replaced. This assumes layer 1 has at most 9 entries, or
				// it will write into slots 85 and above.
				for ( i = 0; i < 9; i++) {
					if(i==0){
						temp_npc[i+76]=new Man(temp_img[17],temp_img_path[17],true,specific_img);
					}else{
						temp_npc[i+76]=new Man(temp_npc[76]);
					}
				}		
				for ( i = 0; i < _npc[1].length; i++) {
					if(_npc[1][i].EnemyKind==27){
						temp_npc[i+76]=new Man(temp_img[25],temp_img_path[25],false,specific_img,105);
					}
				}
				break;
			case 13:
				// The map's column 6 minus one selects the extra actor. A value of 0 gives -1,
				// which means none. boss_count 2 forces choice 2. The image index is that choice
				// plus 22.
				int temp_111=map_25[stage_select_num[1]*25+stage_select_num[2]][6]-1;
				if(boss_count==2) temp_111=2;
				//添加id为86，设置对应的图片路径即可
				if(temp_111>=0){
					if(temp_111==1){
						temp_npc[86]=new Man(temp_img[temp_111+22],temp_img_path[temp_111+22],true,specific_img,102);	
					}else{
						temp_npc[86]=new Man(temp_img[temp_111+22],temp_img_path[temp_111+22],true,specific_img);
					}
					
					if(temp_111==1){
						temp_npc[86].setPos(300,200);
						temp_npc[86].setOnGroundPos(300,200, _ground[0]);
						temp_npc[86].setBeHitArea(60,160);
					}else{
						temp_npc[86].setPos(250,160);
						temp_npc[86].setOnGroundPos(250,160, _ground[0]);
						temp_npc[86].setBeHitArea(120,160);
					}
				}
				break;
			case 15:
				// A new 7-slot array replaces any previous one. Only slot 6 is filled, and only in
				// teaching mode.
				temp_image=new Image[7];
				if(isTeach){
					temp_image[6] = UtilityTools.loadImage("/frame/new/zhucaidan");
				}
				break;
			default:
				break;
		}
	}
}
