package game;

import com.daltania.ui.UBaseUI;
import com.daltania.ui.UCommandListener;
import com.daltania.ui.UData;
import game.cwa.GameFinal;
import game.cwa.GameInfo;
import game.cwa.GameInfo1;
import game.cwa.GameInfo2;
import game.libGame.UtilityTools;
import java.lang.reflect.Array;
import javax.microedition.lcdui.Image;

public class GameLogic extends GameInfo implements GameFinal,GameInfo1,GameInfo2,UCommandListener,UData{
	Ground[] _ground;
	int bloodMax;
	int bloodNum;
	int feverTime;
	Gun gun;
	boolean isBeHit;
	boolean isFever;
	boolean isScreenShake;
	boolean isSollorTip;
	boolean isSwitchBullet;
	boolean isTeach;//  New hand guide
	int killerInFever;
	int killerNum;
	int money_get;
	int[][] npc_be_hit;
	public short[][][] npc_data;//  Npc data of the current map, per layer
	int planTime;
	public Man[] temp_npc;
	int tipCount;
	int totalNum;
	UtilityTools tools;
	Man[][] _npc;
	public int[][][] be_hit_area_rect;
	int[][][] bulletTrack;
	int[] btIndex;
	int[][] num_arrary;//  Digital array for displaying
	int ui_length;
	int ui_relation_size;
	int boss_count;
	int[] gun_num;
	int[] gun_ord;
	int[] boom_cd;
	byte[] stage_select_num;
	public Image[] mini_image;
	public Image[] num_image;
	public Image[] num_image_big;
	int select_arr;
	int[] arr_app;
	boolean[] isWordXAtStartPos;
	public int[] enemy_count;
	public byte[] lift_count;
	public byte[] Box_count;
	public byte[] trap_count;
	int[] ss;
	int tempNpcIndex;
	Man[] drop_prop;
	Man[] drop_item;
	Man[] fire_mine_boom;
	int[] refurbishPos;
	GameLogicAttachment gla;
	UBaseUI[] uBaseUI;

	/**
	 * Loads one step per call, keyed on state_count[0]; steps without a case do nothing, so the
	 * caller is expected to advance the counter between calls and the steps run in numeric order.
	 */
	private void gameLoad_0 () {
		switch( state_count[0] ) {
			case 0://  Release old data and create the fixed temp sprites
			release();
			releaseData();
			
			temp_npc = new Man[ 105 ];
			temp_npc[75] = new Man ( temp_img[18] , temp_img_path[18] , false , specific_img );
			temp_npc[75].setPos( 130 , 260 );
			temp_npc[75].setAnim( 1 , 2 );
			temp_npc[74] = new Man ( temp_img[19] , temp_img_path[19] , false , specific_img );
			temp_npc[74].setPos( 305 , 130 );
			tools.releaseMusic();
			UtilityTools.soundCLose(UtilityTools.sound);
			tools.loadMusic();
			break;

			case 1://  Choose the ground set, load npc data and set up the map
			// The ground set comes from the mission id range: up to 5 gives 0, 6 to 11 gives 1, 12
			// to 25 gives 2, 26 to 48 gives 3, and 50 to 52 gives 1. An id of 49 or above 52 keeps
			// the previous groundIndex.
			if( missionID <= 5 ){
				groundIndex = 0;
			}else if( 5 < missionID && missionID <= 11 ){
				groundIndex = 1;
			}else if( 11 <	missionID && missionID <= 25 ){
				groundIndex = 2;
			}else if( 25 <	missionID && missionID <= 48 ){
				groundIndex = 3;
			}else if( 49 <	missionID && missionID <= 52 ){
				groundIndex = 1;
			}
			_ground = new Ground[ 1 ];
			// Boss rounds load npc file 70 or 71 of the ground set in place of the current map's
			// file.
			if( boss_count == 1 ){
				npc_data =  UtilityTools.getShort3DArray( this.ground_path[ groundIndex ] + "npcData" + 70 + ".mid" );
			}else if( boss_count == 2 ){
				npc_data =  UtilityTools.getShort3DArray( this.ground_path[ groundIndex ] + "npcData" + 71 + ".mid" );
			}else{
			npc_data =  UtilityTools.getShort3DArray( this.ground_path[ groundIndex ] + "npcData" + mapIndex + ".mid" );
			}
			for( int i = 0 ; i < gla.boss_count.length ; i++ ){
				gla.boss_count[i] = 0;
			}
			_ground[ 0 ] = new Ground( this.ground_path[ groundIndex ] , mapIndex , ground_img[ groundIndex ] , ground_start_end[ groundIndex ][ 0 ] , ground_start_end[ groundIndex ][ 1 ] , groundIndex );
			_ground[0].width = ( mapWH[mapIndex][0]*3/3 );
			_ground[ 0 ].setSpeed( 14 );
			_ground[ 0 ].setBound( 0 , 0 , _ground[ 0 ].width , 360 );
			_ground[ 0 ].setPos( 0 , 0 );
			

			
			// Hit rectangles are sized from the first two rect layers of the map, four ints each,
			// and then filled with zero.
			for( int i = 0 ; i < 2 ; i++ ){
				be_hit_area_rect[ i ] = new int[ _ground[ 0 ].map_rect_data[ i ].length ][];
				for( int j = 0 ; j < _ground[ 0 ].map_rect_data[ i ].length ; j++ ){
					be_hit_area_rect[ i ][ j ] = new int[ 4 ];
				}
			}
			UtilityTools.clearArrary( be_hit_area_rect , 0 );
			
			break;
			
			case 3://  Create the gun and choose its starting state
			gun = new Gun( this.gun_img , this.gun_path[ 0 ] , false );
			gun.setPos( 320 , 230 );
			gun.setBound( 0 , 70 , 480 , 320 );
			gun.setSpeed( 14 );
			CheckBulletNum( 0 );
			// A map whose mode column (index 2) is 7 forces gun state 6. Otherwise the saved gun
			// state in rms_array[14] is kept only if a matching item is taken; if not, the state
			// follows the first gun order.
			if( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 7){
				gla.setGunState(6);
			}else{
				boolean temp_s = false;
				for(int i = 0 ; i < item_take.length ; i++ ){
					if(      ( rms_array[14] == 0 && item_take[i] == 5 )
						  || ( rms_array[14] == 1 && item_take[i] == 10 )
						  || ( rms_array[14] == 3 && item_take[i] == 0 ) ){
						temp_s = true;
						break;
					}
				}
				if( temp_s ){
					gla.setGunState(rms_array[14]);
				}else{
					if( gun_ord[0] == 0 ){
						gla.setGunState(3);
					}else if( gun_ord[0] == 1 ){
						gla.setGunState(0);
					}else if( gun_ord[0] == 2 ){
						gla.setGunState(1);
					}
				}
			}
			break;
			case 5://  Allocate the npc layers
			// Replaying a cleared stage whose mode is 5 raises gameLevel once per load. This runs
			// before step 9, which reads gameLevel for enemy defense.
			if( stage_rms[ stage_select_num[2] ] == 1 ){
				if( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 5 ){
					gameLevel++;
				}
			}
			// Exactly four npc layers are expected, so npc_data must hold at least four layer
			// arrays.
			_npc[ 0 ] = new Man[ npc_data[0].length ];
			_npc[ 1 ] = new Man[ npc_data[1].length ];
			_npc[ 2 ] = new Man[ npc_data[2].length ];
			_npc[ 3 ] = new Man[ npc_data[3].length ];
			
			break;
			case 9://  Create scene items, enemies and boxes from the npc data
			// Box, trap and enemy counters are zeroed before the layers are walked, because the
			// walk below only adds to them.
			for( int i = 0 ; i < Box_count.length ; i++ ){
				Box_count[ i ] = 0;
			}
			
			for( int i = 0 ; i < trap_count.length ; i++ ){
				trap_count[ i ] = 0;
			}
			
			for( int i = 0 ; i < enemy_count.length ; i++ ){
				enemy_count[ i ] = 0;
			}
			for( int j = 0 ; j < _npc.length ;j++ ){
				for( int i = 0 ; i < _npc[ j ].length ;i++ ){

					// In the guide, kinds 2, 5 and 27 become 25 and kinds 0 and 1 become 26. This
					// rewrites npc_data itself, so every later read of [0] in this pass sees the
					// guide kind.
					if( isTeach && ( npc_data[j][i][0] == 2 || npc_data[j][i][0] == 5 || npc_data[j][i][0] == 27 ) ){
						npc_data[j][i][0] = 25;
					}else if( isTeach && ( npc_data[j][i][0] == 0 || npc_data[j][i][0] == 1 ) ){
						npc_data[j][i][0] = 26;
					}if( npc_data[j][i][0] == 15 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 15 );		
					}else if( npc_data[j][i][0] == 19 || npc_data[j][i][0] == 20 || npc_data[j][i][0] == 21 || npc_data[j][i][0] == 22 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 19 );
						if( npc_data[j][i][0] == 20 || npc_data[j][i][0] == 21 || npc_data[j][i][0] == 22 ){
							// Kinds 20, 21 and 22 share kind 19's image slot once it is loaded;
							// the sprite just built still uses its own slot's image.
							npc_img[ npc_data[j][i][0] ] = npc_img[ 19 ];
						}
					}else if( npc_data[j][i][0] == 25 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 25 );
					}else if( npc_data[j][i][0] == 28 ){
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img , 28 );
					}else{
						_npc[ j ][ i ] = new Man( this.npc_img[ npc_data[j][i][0] ] , this.npc_path[ npc_data[j][i][0] ] , true , specific_img );
						//  Kinds that share an image with another kind reuse it once loaded
						if( (npc_data[j][i][ 0 ] == 1) && npc_img[ 0 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 0 ];
						}else if( (npc_data[j][i][ 0 ] == 11) && npc_img[ 10 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 10 ];
						}else if( (npc_data[j][i][ 0 ] == 14) && npc_img[ 13 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 13 ];
						}else if( (npc_data[j][i][ 0 ] == 24) && npc_img[ 23 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 23 ];
						}else if( (npc_data[j][i][ 0 ] == 29) && npc_img[ 10 ] != null ){
							npc_img[ npc_data[j][i][ 0 ] ] = npc_img[ 10 ];
						}
					}
					_npc[ j ][ i ].AIKind = npc_data[ j ][ i ][ 1 ];
					if( npc_data[j][i][0] == 2 ){//  Shielded enemy
						_npc[j][i].isShield = true;
						_npc[j][i].hp_ShieldMax = 500;
						_npc[j][i].hp_Shield = _npc[j][i].hp_ShieldMax;	
					}
					_npc[ j ][ i ].EnemyRealKind = npc_data[ j ][ i ][ 0 ];
					_npc[ j ][ i ].EnemyKind = npc_data[ j ][ i ][ 0 ];
					// Guide kinds 25 and 26 keep their real kind in EnemyRealKind but use kind 1
					// for offsets, hit areas and stat tables.
					if( _npc[j][i].EnemyKind == 25 || _npc[j][i].EnemyKind == 26 ){
						_npc[j][i].EnemyKind = 1;
					}
					_npc[ j ][ i ].AIKind = npc_data[ j ][ i ][ 1 ];
					_npc[ j ][ i ].EnemyOrd = npc_data[ j ][ i ][ 7 ];
					_npc[ j ][ i ].BoxOrd = npc_data[ j ][ i ][ 2 ];
					
					
					if( npc_data[j][i][0] == 25 ){
						_npc[ j ][ i ].x_offx = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3-5 );
						_npc[ j ][ i ].y_offy = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3 );
					}else if( npc_data[j][i][0] == 26 ){
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3 );
					}else if( _npc[ j ][ i ].EnemyKind == 0 
							  || _npc[ j ][ i ].EnemyKind == 1
							  || _npc[ j ][ i ].EnemyKind == 2
							  || _npc[ j ][ i ].EnemyKind == 3
							  || _npc[ j ][ i ].EnemyKind == 5 ) {
						_npc[ j ][ i ].x_offx = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3 );
						_npc[ j ][ i ].y_offy = ( this.npc_info_off[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3 );
					}else if( _npc[ j ][ i ].EnemyKind == 24 ){
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 23 && i == 0 ){
						_npc[ j ][ i ].x_offx = 59;
						_npc[ j ][ i ].y_offy = 36;
					}else if( _npc[ j ][ i ].EnemyKind == 28 && i == 0 ){
						_npc[ j ][ i ].x_offx = 59;
						_npc[ j ][ i ].y_offy = 10;
					}else if( _npc[ j ][ i ].EnemyKind == 27 ){
						_npc[ j ][ i ].x_offx = (-20);
						_npc[ j ][ i ].y_offy = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i>=1 ){
						_npc[ j ][ i ].x_offx = this.npc_info_off[ 3 ][ 0 ]*3/3;
						_npc[ j ][ i ].y_offy = this.npc_info_off[ 3 ][ 1 ]*3/3;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i == 0 ){
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = 0;
					}else{
						_npc[ j ][ i ].x_offx = 0;
						_npc[ j ][ i ].y_offy = 0;
					}
					_npc[ j ][ i ].npcLlayerID = j;
					if( isTeach && _npc[j][i].EnemyKind < 6 ){
						_npc[ j ][ i ].bloodMax = this.enmey_blood_data[ _npc[ j ][ i ].EnemyKind ];
						_npc[ j ][ i ].damageAttack = this.enmey_attack_data[ _npc[ j ][ i ].EnemyKind ];
						_npc[ j ][ i ].def = this.enmey_def_data[ _npc[ j ][ i ].EnemyKind ];
					}else if( _npc[j][i].EnemyKind < 6 ){
						_npc[ j ][ i ].bloodMax = this.enmey_blood_data[ _npc[ j ][ i ].EnemyKind ];
						_npc[ j ][ i ].damageAttack = this.enmey_attack_data[ _npc[ j ][ i ].EnemyKind ];
						// Outside the guide, defense of kinds below 6 scales with gameLevel + 1,
						// for example base 10 at level 2 gives 30, halved to 15 when
						// stage_select_num[1] is 0.
						_npc[ j ][ i ].def = this.enmey_def_data[ _npc[ j ][ i ].EnemyKind ]*(gameLevel+1);//  Defense grows with the game level
						if( stage_select_num[1] == 0 ){
							_npc[ j ][ i ].def = _npc[ j ][ i ].def / 2;
						}
					}else if( _npc[ j ][ i ].EnemyKind == 23 ){
						_npc[ j ][ i ].bloodMax = 5000;
						_npc[ j ][ i ].damageAttack = 100;
						_npc[ j ][ i ].def = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 28 ){
						_npc[ j ][ i ].bloodMax = 10000;
						_npc[ j ][ i ].damageAttack = 100;
						_npc[ j ][ i ].def = 0;
					}else if( _npc[ j ][ i ].EnemyKind == 27 ){
						// sms_array[1] below 1 gives kind 27 less blood, 1000 instead of 1500.
						if( sms_array[1] < 1 ){
							_npc[ j ][ i ].bloodMax = 1000;
						}else{
							_npc[ j ][ i ].bloodMax = 1500;
						}
						_npc[ j ][ i ].damageAttack = 100;
						_npc[ j ][ i ].def = (gameLevel+1)*30;
					}else if( _npc[ j ][ i ].EnemyKind == 19 ){
						_npc[ j ][ i ].bloodMax = 2000;
					}else if( _npc[ j ][ i ].EnemyKind == 21 ){
						_npc[ j ][ i ].bloodMax = 2000;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i >= 1 ){
						_npc[ j ][ i ].bloodMax = 20000;
						_npc[ j ][ i ].damageAttack = 150;
						_npc[ j ][ i ].def = (gameLevel+1)*40;
					}else if( _npc[ j ][ i ].EnemyKind == 30 && i == 0 ){
						_npc[ j ][ i ].bloodMax = 20000;
						_npc[ j ][ i ].damageAttack = 150;
						_npc[ j ][ i ].def = (gameLevel+1)*40;
					}else{
						// Kinds with no entry of their own take the last entry of the blood table,
						// and the attack table is read at that same index.
						_npc[ j ][ i ].bloodMax = this.enmey_blood_data[ this.enmey_blood_data.length - 1 ];
						_npc[ j ][ i ].damageAttack = this.enmey_attack_data[ this.enmey_blood_data.length - 1 ];
					}
					_npc[ j ][ i ].bloodNum = _npc[ j ][ i ].bloodMax;
					
					if( _npc[ j ][ i ].EnemyKind == 8 
					|| _npc[ j ][ i ].EnemyKind == 6 
					|| _npc[ j ][ i ].EnemyKind == 17 
					|| _npc[ j ][ i ].EnemyKind == 7 
					|| _npc[ j ][ i ].EnemyKind == 18 ){
						// For these scene kinds the layer 2 hit area is set at two thirds size and
						// then replaced at full size two lines later, so the full size is the one
						// that stays.
						if( _npc[ j ][ i ].npcLlayerID == 2 ){
							_npc[ j ][ i ].npcState = 0 ;
							_npc[ j ][ i ].setBeHitArea( this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 0 ]*2/3*3/3 , this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 1 ]*2/3*3/3 );
						}else{
							_npc[ j ][ i ].npcState = 0 ;
						}
						_npc[ j ][ i ].setAnim( 0 , 0 );
						_npc[ j ][ i ].setBeHitArea( this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3 , this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3  );
					}else{
						_npc[ j ][ i ].setBeHitArea( this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 0 ]*3/3 , this.npc_info[ _npc[ j ][ i ].EnemyKind ][ 1 ]*3/3  );
					}
					_npc[ j ][ i ].setSpeed( 0 );
					_npc[ j ][ i ].damageMine = 100;
					UtilityTools.clearArrary( _npc[ j ][ i ].be_hit_area , 0 );
					_npc[ j ][ i ].setBound( 0 , 0 , 430 , 360 );
					// Columns 3 and 4 of an npc row hold the ground x and y. A negative x picks a
					// refresh point from refurbishPos, indexed by UtilityTools.Random with the row
					// index; a negative y uses 195. The *3/3 factor leaves values unchanged.
					_npc[j][i].setOnGroundPos( npc_data[j][i][3] < 0 ? this.refurbishPos[ UtilityTools.Random( refurbishPos.length , i ) ]*3/3 : npc_data[j][i][3]*3/3 
					, npc_data[j][i][4] < 0 ? 195 : npc_data[j][i][4]*3/3 , _ground[ 0 ] );//  A negative position picks a random refresh point (x) or 195 (y)
					if( j == 0 || j == 2 ){
						// refreshX and refreshY keep the raw columns even when negative, so a
						// later respawn uses the stored value and not the random point picked
						// above.
						_npc[ j ][ i ].refreshX = npc_data[j][i][3]*3/3;
						_npc[ j ][ i ].refreshY = npc_data[j][i][4]*3/3;
						if( _npc[ j ][ i ].EnemyKind == 11 ){
							_npc[ j ][ i ].setAnim( 1 , 0 );
						}else if( _npc[ j ][ i ].EnemyKind == 29 ){
							_npc[ j ][ i ].setAnim( 3 , 0 );
						}else{
							_npc[ j ][ i ].setAnim( 0 , 0 );
						}
					}if( j == 1 ){
						_npc[ j ][ i ].refreshX = npc_data[j][i][3]*3/3;
						_npc[ j ][ i ].refreshY = npc_data[j][i][4]*3/3;
					}
					if( j == 1 ){
						if( _npc[ j ][ i ].EnemyKind == 23 
								|| _npc[ j ][ i ].EnemyKind == 24 ){
							// Kinds 23 and 24 on layer 1: row 0 starts in state 50 at (150, -130),
							// and other rows start in state 64 at (228, -130). Both get a 1280 by
							// 720 bound centred on the origin.
							if( i == 0 ){
								_npc[j][0].setOnGroundPos(150,-130, _ground[ 0 ] );
								_npc[j][0].setBound( -640 , -360 , 1280 , 720 );
								_npc[j][0].setAnim( 0 , 0 );
								_npc[j][0].bloodNum = _npc[j][0].bloodMax;
								_npc[j][0].isDead = false;
								_npc[j][0].npcState = 50;
								_npc[j][0].falshTime = 0;
								_npc[j][0].state = 50;
							}else{
								_npc[ j ][ i ].setAnim( 26 , 0 );
								_npc[j][i].isDead = false;
								_npc[j][i].setOnGroundPos(228,-130, _ground[ 0 ]  );
								_npc[j][i].setBound( -640 , -360 , 1280 , 720 );
								_npc[j][i].bloodNum = _npc[j][i].bloodMax;
								_npc[j][i].npcState = 64;
							}
						}else if( _npc[ j ][ i ].EnemyKind == 13 ){
							_npc[ j ][ i ].x_offx = 0;
							_npc[ j ][ i ].y_offy = 0;
							_npc[ j ][ i ].setBeHitArea( 0 , 0 );
							_npc[ j ][ i ].setOnGroundPos( _npc[ j ][ i ].refreshX , _npc[ j ][ i ].refreshY*3/3 , _ground[ 0 ] );
							_npc[j][i].setBound( -640 , -360 , 2*1280 , 720 );
							_npc[ j ][ i ].setAnim( 0 , 0 );
							_npc[ j ][ i ].bloodNum = 1;
							_npc[ j ][ i ].isDead = false;
							_npc[ j ][ i ].npcState = 66;
							_npc[ j ][ i ].falshTime = 0;
							_npc[ j ][ i ].state = 66;
						}else if( _npc[ j ][ i ].EnemyKind == 27 ){
							_npc[j][i].isDead = true;
							_npc[j][i].state = 9;
							_npc[j][i].npcState = 9;
						}else if( _npc[ j ][ i ].EnemyKind == 28 ){
							// Kind 28 is laid out differently when the map's mode column is 4: row
							// 0 becomes a one-blood target in state 66 at (30, 80).
							if( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 4 ){
								if( i == 0 ){
									_npc[ j ][ i ].x_offx = 0;
									_npc[ j ][ i ].y_offy = 0;
									_npc[ j ][ i ].setBeHitArea( 20 , 20 );
									_npc[j][0].setOnGroundPos(30,80, _ground[ 0 ] );
									_npc[j][0].setBound( -640 , -360 , 1280*2 , 720 );
									_npc[j][0].setAnim( 32 , 0 );
									_npc[j][0].bloodNum = 1;
									_npc[j][0].isDead = false;
									_npc[j][0].npcState = 66;
									_npc[j][0].falshTime = 0;
									_npc[j][0].state = 66;
								}else{
									_npc[ j ][ i ].setBeHitArea( 20 , 20 );
									_npc[ j ][ i ].setAnim( 34 , 0 );
									_npc[j][i].isDead = false;
									_npc[j][i].setOnGroundPos( -100 , -100 , _ground[ 0 ] );
									_npc[j][i].setBound( -640 , -360 , 1280 , 720 );
									_npc[j][i].bloodNum = _npc[j][i].bloodMax;
									_npc[j][i].npcState = 64;
								}
							}else{
								if( i == 0 ){
									_npc[j][0].setOnGroundPos(-100,100, _ground[ 0 ] );
									_npc[j][0].setBound( -640 , -360 , 1280*2 , 720 );
									_npc[j][0].setAnim( 0 , 0 );
									_npc[j][0].bloodNum = _npc[j][0].bloodMax;
									_npc[j][0].isDead = false;
									_npc[j][0].npcState = 50;
									_npc[j][0].falshTime = 0;
									_npc[j][0].state = 50;
								}else{
									_npc[ j ][ i ].setBeHitArea( 20 , 20 );
									_npc[ j ][ i ].setAnim( 34 , 0 );
									_npc[j][i].isDead = false;
									_npc[j][i].setOnGroundPos( -100 , -100 , _ground[ 0 ] );
									_npc[j][i].setBound( -640 , -360 , 1280 , 720 );
									_npc[j][i].bloodNum = _npc[j][i].bloodMax;
									_npc[j][i].npcState = 64;
								}
							}
							
						}else{
							// Layer 1 enemies start at their refresh point. posX and posY are set
							// here and pushed to the ground by setOnGroundPos at the end of this
							// branch, after setNpcAnim.
							_npc[j][i].posX = _npc[j][i].refreshX;
							_npc[j][i].posY = _npc[j][i].refreshY;
							if( _npc[ j ][ i ].EnemyKind == 5 ){
								// With boss_count 1, kind 5 has 5000 blood; the hat state is
								// always set for kind 5 here.
								if( boss_count == 1 ){
									_npc[ j ][ i ].bloodMax = 5000;
									_npc[ j ][ i ].bloodNum = _npc[ j ][ i ].bloodMax;
								}
								_npc[ j ][ i ].isHat = true;
						        _npc[ j ][ i ].HatState = 2;
							}
							_npc[ j ][ i ].isActivity = false;
							if( _npc[j][i].EnemyKind == 16 ){
								_npc[j][i].isDead = false;
								_npc[j][i].posX = _npc[j][i].refreshX;
								_npc[j][i].posY = _npc[j][i].refreshY;
								_npc[j][i].onGroundX = _npc[j][i].refreshX;
								_npc[j][i].onGroundY = _npc[j][i].refreshY;
								_npc[j][i].isBeHitHead = false;
								_npc[j][i].isBeHit = false;
								_npc[j][i].falshTime = 0;
								_npc[j][i].state = 0;
								_npc[j][i].npcState = 0;
							}else if( _npc[j][i].EnemyKind == 15 ){
								_npc[j][i].isDead = false;
								_npc[j][i].posX = _npc[j][i].refreshX;
								_npc[j][i].posY = _npc[j][i].refreshY;
								_npc[j][i].onGroundX = _npc[j][i].refreshX;
								_npc[j][i].onGroundY = _npc[j][i].refreshY;
								_npc[j][i].isBeHitHead = false;
								_npc[j][i].isBeHit = false;
								_npc[j][i].falshTime = 0;
								_npc[j][i].state = 0;
								_npc[j][i].npcState = 0;
								_npc[j][i].setAnim( 3 , 0 );
							}else if( _npc[j][i].EnemyKind == 19 ){
								_npc[j][i].bloodNum = _npc[j][i].bloodMax;
								_npc[j][i].isDead = false;
								// enemy_count[17] counts layer 1 enemies that start alive: kinds
								// 19 and 21, lift enemies with order 0, and other enemies with
								// order 0.
								enemy_count[17]++;
								_npc[j][i].state = 38;
								_npc[j][i].npcState = 38;
								_npc[j][i].setAnim( 16 , 2 );
							}else if( _npc[j][i].EnemyKind == 20 ){
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}else if( _npc[j][i].EnemyKind == 21 ){
								enemy_count[17]++;
								_npc[j][i].bloodNum = _npc[j][i].bloodMax;
								_npc[j][i].isDead = false;
								_npc[j][i].state = 38;
								_npc[j][i].npcState = 38;
								_npc[j][i].setAnim( 16 , 2 );
							}else if( _npc[j][i].EnemyKind == 22 ){
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}else if( _npc[j][i].EnemyKind == 30 && i == 1 ){
								_npc[j][i].isDead = false;
								_npc[j][i].state = 0;
								_npc[j][i].npcState = 0;
							}else if( _npc[j][i].EnemyKind == 30 && i > 1 ){
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}else if( _npc[j][i].EnemyKind == 30 && i == 0 ){
								_npc[j][i].isDead = false;
								_npc[j][i].state = 64;
								_npc[j][i].npcState = 64;
								_npc[j][i].setAnim( 13 , 0 );
							}else if( _npc[j][i].AIKind == 3 && _npc[j][i].EnemyOrd == 0 ){
								lift_count[ 0 ] = -1;
								lift_count[ 1 ] = 1;
								enemy_count[17]++;
								if( _npc[ j ][ i ].EnemyKind == 5 ){
									_npc[ j ][ i ].isHat = true;
							        _npc[ j ][ i ].HatState = 2;
								}
								_npc[j][i].isDead = false;
								Box_count[ _npc[j][i].BoxOrd ] = 1;
								_npc[j][i].state = 30;
								_npc[j][i].npcState = 30;
							}else if( _npc[j][i].AIKind == 9 && _npc[j][i].EnemyOrd == 0 ){
								lift_count[ 0 ] = -1;
								lift_count[ 1 ] = 1;
								enemy_count[17]++;
								if( _npc[ j ][ i ].EnemyKind == 5 ){
									_npc[ j ][ i ].isHat = true;
							        _npc[ j ][ i ].HatState = 2;
								}
								_npc[j][i].isDead = false;
								Box_count[ _npc[j][i].BoxOrd ] = 1;
								_npc[j][i].state = 30;
								_npc[j][i].npcState = 30;
							}else if( _npc[j][i].EnemyOrd == 0 ){
								enemy_count[17]++;
								_npc[j][i].isDead = false;
								// AI kinds 4 and 8 start 24 pixels lower in state 25. Both posY
								// and onGroundY move so the final setOnGroundPos keeps the offset.
								if( ( _npc[j][i].AIKind == 4 || _npc[j][i].AIKind == 8 ) ){
									_npc[j][i].posY += 24;
									_npc[j][i].onGroundY += 24;
									_npc[j][i].state = 25;
									_npc[j][i].npcState = 25;
								}else{
									_npc[j][i].state = 0;
									_npc[j][i].npcState = 0;
								}
							}else{
								_npc[j][i].isDead = true;
								_npc[j][i].state = 9;
								_npc[j][i].npcState = 9;
							}
							gla.setNpcAnim( _npc[ j ][ i ] );
							// enemy_count[i] is indexed by the row number, so a layer 1 row with
							// index i also overwrites that counter slot, and index 17 or 15
							// collides with the live counter and its fixed value of 100.
							enemy_count[ i ] = 50;
							enemy_count[15] = 100;
							_npc[ j ][ i ].setOnGroundPos( _npc[ j ][ i ].posX , _npc[ j ][ i ].posY , _ground[ 0 ] );
						}
					}
				}
			}

			// npc_be_hit holds 20 pairs, each started at -1 to mark it unused.
			int hit_size[] = { 20 , 2 };
			npc_be_hit = (int[][]) Array.newInstance( int.class , hit_size );
			UtilityTools.clearArrary( npc_be_hit , -1 );
			
			break;
			case 10://  Mission targets, player blood and effect sprites
			
			UtilityTools.clearArrary( bulletTrack , -1 );
			UtilityTools.clearArrary( btIndex , 0 );
			UtilityTools.clearArrary( this.num_arrary , -1 );
				
				switch( missionKind ){
					case 1:
						// A timed mission allows 60 seconds plus 60 per game level, for example
						// 180 at level 2.
						time =  gameLevel * 60 + 60 ;
					break;
					case 2:
						// The kill target comes from map column 5. Values outside 0 to 5 keep the
						// previous totalNum.
						switch( map_25[ stage_select_num[1]*25+stage_select_num[2] ][5] ){
							case 0:
								totalNum = 18;
							break;
							case 1:
								totalNum = 24;
							break;
							case 2:
								totalNum = 30;
							break;
							case 3:
								totalNum = 40;
							break;
							case 4:
								totalNum = 60;
							break;
							case 5:
								totalNum = 80;
							break;
							default:
							break;
						}
						// Before sms_array[1] reaches 1, a normal mission needs only 12 kills.
						// Boss rounds override this with 1 kill for boss_count 1 and 100 for
						// boss_count 2.
						if( sms_array[1] < 1 ){
							if( !isTeach ){
								totalNum = 12;
							}
						}
						if( boss_count == 1 ) {
							totalNum = 1 ;
						}else if( boss_count == 2 ){
							totalNum = 100;
						}
					break;
					default:
					break;
				}
			
			temp_npc[4] = new Man( this.temp_img[ 4 ] , this.temp_img_path[ 4 ] , true , specific_img );
			temp_npc[4].setPos( 320 , 140 );
			temp_npc[4].setAnim( 1 , 0 );
			temp_npc[4].isActivity = false;
			
			
			temp_npc[9] = new Man( this.temp_img[ 9 ] , this.temp_img_path[ 9 ] , false , specific_img );
			temp_npc[9].setPos( 155 , 15 );
			temp_npc[9].isActivity = false;
			
			temp_npc[11] = new Man( this.temp_img[ 11 ] , this.temp_img_path[ 11 ] , false , specific_img );
			temp_npc[11].setPos( 600 , 80 );
			temp_npc[11].setAnim( 7 , 0 );
			temp_npc[11].isActivity = false;
			
			temp_npc[ 73 ] = new Man( this.temp_img[ 16 ] , this.temp_img_path[ 16 ] , false , specific_img );
			temp_npc[ 73 ].setPos( 325 , 149 );
			temp_npc[ 73 ].setAnim( 2, 0 );
			
			temp_npc[87] = new Man( temp_npc[ 73 ] );
			temp_npc[87] = new Man( this.temp_img[ 16 ] , this.temp_img_path[ 16 ] , false , specific_img );
			temp_npc[87].setPos( 325 , 149 );
			temp_npc[87].setAnim( 2 , 0 );
			
			
			bloodMax = 500 ;
			bloodNum = bloodMax ;
			
			fire_mine_boom[0] = new Man( temp_img[4] , temp_img_path[4] , true  , specific_img );
			fire_mine_boom[0].setBeHitArea( temp_img_info[4][0]*3/3 , temp_img_info[4][1]*3/3 );
			fire_mine_boom[0].setPos( -100 , -100 );
			fire_mine_boom[0].setAnim( 0 , 0 );
			// The extra explosion sprites copy slot 0 and are parked off screen at (-100, -100)
			// until used.
			for( int i = 1 ; i < fire_mine_boom.length ; i++ ){
				fire_mine_boom[i] = new Man( fire_mine_boom[0] );
				fire_mine_boom[i].setAnim( 0 , 2 );
				fire_mine_boom[i].setPos( -100 , -100 );
				fire_mine_boom[i].setBeHitArea( temp_img_info[4][0]*3/3 , temp_img_info[4][1]*3/3 );
			}
			
			tempNpcIndex = 2;
			drop_prop[0] = new Man( this.temp_img[ tempNpcIndex ] , this.temp_img_path[ tempNpcIndex ] , false , specific_img );
			
			// The copies of the drop templates start inactive with an empty hit area, so they
			// neither draw nor collide until spawned.
			for( int i = 1 ; i < drop_prop.length ; i++ ){
				drop_prop[i] = new Man( drop_prop[ 0 ] );
				drop_prop[i].isActivity = false;
				drop_prop[i].setBeHitArea( 0 , 0 );
			}
			
			drop_item[0] = new Man( this.temp_img[ 12 ] , this.temp_img_path[ 12 ] , false , specific_img );
			for( int i = 1 ; i < drop_item.length ; i++ ){
				drop_item[i] = new Man(drop_item[ 0 ] );
				drop_item[i].isActivity = false;
				drop_item[i].setBeHitArea( 0 , 0 );
			}
			
			isFever = false;
			killerInFever = 0;
			feverTime = 0;
			
			temp_npc[12] = new Man( temp_img[ 15 ] , temp_img_path[ 15 ] , false , specific_img );
			temp_npc[13] = new Man( temp_npc[12] );
			temp_npc[14] = new Man( temp_npc[12] );
			temp_npc[15] = new Man( temp_npc[12] );
			break;
			case 11://  Battle state, images and battle UI
				// Slots 43 to 72 copy the same item template; slot 7 is another copy used for a
				// label27 icon.
				for( int i = 0 ; i < 30 ; i++ ){
					if( i == 0 ){
						temp_npc[i+43] = new Man( this.temp_img[ 12 ] , this.temp_img_path[ 12 ] , false , specific_img );
					}else{
						temp_npc[i+43] = new Man( temp_npc[43] );
					}
				}
				temp_npc[7] = new Man( temp_npc[43] );
				
				isScreenShake = false;
				isBeHit = false;
				isSwitchBullet = false;
				
				  planTime = 0;
                // Both bomb cooldowns shrink by 50 per item_level[3], for example level 2 gives
                // 300.
                boom_cd[1]=400-item_level[3]*50;
                boom_cd[0]=400-item_level[3]*50;
				isWordXAtStartPos[0] = true;
				
                killerNum = 0;
                money_get = 0;
				  passResult = 0;
                
                // Number images load once and stay cached across loads; only empty slots are
                // filled.
                for( int i = 0 ; i < num_image.length ; i++ ){
                	if( num_image[ i ] == null ){
                		num_image[ i ] = this.createImage( "/num/" + i + ".png" );
                	}
                }
                
                for( int i = 0 ; i < num_image_big.length ; i++ ){
                	if( num_image_big[ i ] == null ){
                		num_image_big[ i ] = this.createImage( "/num_big/" + i + ".png" );
                	}
                }                
                
                temp_image = new Image[ 14 ];
                temp_image[ 2 ] = UtilityTools.loadImage( "/face/2" );
                temp_image[ 3 ] = UtilityTools.loadImage( "/face/3" );
                if( isTeach ){
                	temp_image[ 6 ] = UtilityTools.loadImage( "/frame/new/zhucaidan" );
                }
                      
                temp_image[ 7 ] = UtilityTools.loadImage( "/item/31" );
                temp_image[ 9 ] = UtilityTools.loadImage( "/face/9" );
                temp_image[ 10 ] = UtilityTools.loadImage( "/item/16" );
                temp_image[ 11 ] = UtilityTools.loadImage( "/item/17" );
                temp_image[ 12 ] = UtilityTools.loadImage( "/item/18" );
                temp_image[ 13 ] = UtilityTools.loadImage( "/item/19" );
                
                missionStartTime = System.currentTimeMillis();
            	isSollorTip = true;
            	isWordXAtStartPos[1] = true;
            	tipCount = 0;
            	
                // A second index of -1 and a first index of 2 are passed to loadUIRelation for
                // each file. Label lookups below read the last UI loaded, uBaseUI[ui_length - 1].
                String[] ui_name = { "/uidata/zhandou.uid" ,  "/uidata/querentanchu1.uid" };
            	int[][] ui_load = new int[ ui_name.length ][];
            	ui_load[ 0 ] = new int[2];
            	ui_load[ 0 ][ 1 ] = -1;
            	ui_load[ 1 ] = new int[2];
            	ui_load[ 1 ][ 0 ] = 2;
            	ui_load[ 1 ][ 1 ] = -1;
				loadUIRelation( ui_name , ui_load , 1 , null );
				ui_relation_size = 0;
				select_arr = -1;
		
				
            	for( int i = 0 ; i < 30 ; i++ ){
            		int temp_111 = 0;
            		switch( i ){
            			case 0:
            			case 1:
            			case 2:
            			case 3:
            				// Case 0 falls through into cases 1 to 3 after setting a 13 pixel x
            				// offset, so slot 0 shares their animation formula, gun_ord[i] + 39. A
            				// gun_ord of -1 shows animation 22 instead.
            				switch( gun_ord[i] ){
	            				case 0:
	            					temp_111 = 13;
	            				case 1:
	            				case 2:
	            				case 3:
	                				temp_npc[i + 43 ].setAnim( gun_ord[i] + 40 -1 , 2 );
	            				break;
	            				case -1:
									temp_npc[i + 43 ].setAnim( 23 -1 , 2 );
            					break;
            				}
            				// The icon for slot i sits on UI label "label" + (i + 4) of the last
            				// loaded UI, for example slot 2 on label6, at x + 5 (+13 for order 0)
            				// and y + 12.
            				temp_npc[i + 43 ].setPos( uBaseUI[ui_length-1].getUIFromTitle( "label" +( i + 4 ) ).x+5+temp_111
              						, uBaseUI[ui_length-1].getUIFromTitle("label"+( i + 4 ) ).y+12 );
            				temp_npc[i + 43 ].isActivity = true;
            			break;
            			case 4:
            				if( gun_num[3] >= 0 ){
								int temp_i = 0;
								// Finds the last slot whose gun order is 3, so the marker for gun
								// 3 is drawn under that slot's label; if none matches, slot 0
								// (label4) is used.
								for( int j = 0 ; j < gun_ord.length ; j++ ){
									if( gun_ord[j] == 3 ){
										temp_i = j;
									}
								}
								temp_npc[ i + 43 ].setAnim( 36 , 0 );
								temp_npc[ i + 43 ].setPos( uBaseUI[ui_length-1].getUIFromTitle( "label" +( temp_i + 4 ) ).x
		                  					+ 6, uBaseUI[ui_length-1].getUIFromTitle("label"+( temp_i + 4 ) ).y+34 );
								temp_npc[ i + 43 ].isActivity = true;
            				}
						break;
            			case 5:
            				temp_npc[i + 43].setAnim( 15 , 0 );
            				temp_npc[i + 43].setPos( uBaseUI[ui_length-1].getUIFromTitle("label26").x
      						, uBaseUI[ui_length-1].getUIFromTitle("label26").y-10 );
            				temp_npc[i + 43].isActivity = true;
            				
            				
            				temp_npc[7].setAnim( 29 , 0 );
            				temp_npc[7].setPos( uBaseUI[ui_length-1].getUIFromTitle("label27").x+1
      						, uBaseUI[ui_length-1].getUIFromTitle("label27").y );
            				temp_npc[7].isActivity = true;
            			break;
            			case 6:
            				temp_npc[i + 43].setAnim( 22 , 0 );
            				temp_npc[i + 43].setPos( uBaseUI[ui_length-1].getUIFromTitle("label27").x+1
      						, uBaseUI[ui_length-1].getUIFromTitle("label27").y-8 );
            			break;
            			case 7:
            				temp_npc[i + 43].setAnim( 30 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            			case 8:
            				temp_npc[i + 43].setAnim( 31 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            			case 9:
            				temp_npc[i + 43].setAnim( 32 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            			case 10:
            				temp_npc[i + 43].setAnim( 33 , 0 );
    						temp_npc[i + 43].isActivity = false;
           			    break;
            		}          		
            	}
            	
            	// A cleared stage that is not mode 2 or 5 opens the direction and stage select UI
            	// with the minimap, at stage 5 and passResult 1. An uncleared mode 4 stage goes to
            	// stage 8, and every other case starts play at stage 1.
            	if( stage_rms[ stage_select_num[2] ] == 1 
            	    && ( map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] != 2 
					&& map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] != 5 )
		    	  ){
            		String[] ui_name2 = { "/uidata/fangxiang.uid" , "/uidata/xuanguan0.uid" , "/uidata/querentanchu.uid" };
					int[][] ui_load2 = new int[ ui_name2.length ][];
					ui_load2[ 0 ] = new int[2];
					ui_load2[ 0 ][ 1 ] = -1;
					ui_load2[ 1 ] = new int[2];
					ui_load2[ 1 ][ 0 ] = 2;
					ui_load2[ 1 ][ 1 ] = -1;
					ui_load2[ 2 ] = new int[2];
					ui_load2[ 2 ][ 0 ] = 2;
					ui_load2[ 2 ][ 1 ] = -1;
                	loadUIRelation( ui_name2 , ui_load2 , 1 , null );
                	ui_relation_size = 0;
                	select_arr = -1;
                	
                	for( int i = 0 ; i < mini_image.length ; i++ ){
                		// Minimap image 22 is never loaded here.
                		if( mini_image[ i ] == null && i != 22 ){
                			mini_image[ i ] = this.createImage( "/minimap/" + i + ".png" );
                		}
                	}
                	// Arrow sprites 12 to 15 use one animation per index and show only where
                	// arr_app is 1; arr_app must not be longer than four.
                	for( int i = 0 ; i < arr_app.length ; i++ ){
                		temp_npc[i + 12].setAnim( i , 0 );
                		if( arr_app[ i ] == 1 ){
                			temp_npc[i + 12].isActivity = true;
                		}else{
                			temp_npc[i + 12].isActivity = false;
                		}
                	}
                	temp_npc[12].setPos( uBaseUI[ui_length-1].getUIFromTitle("label0").x+54
                						, uBaseUI[ui_length-1].getUIFromTitle("label0").y+25 );
                	temp_npc[13].setPos( uBaseUI[ui_length-1].getUIFromTitle("label3").x+54
    						    , uBaseUI[ui_length-1].getUIFromTitle("label3").y+10 );
                	temp_npc[14].setPos( uBaseUI[ui_length-1].getUIFromTitle("label1").x+54+30
						    , uBaseUI[ui_length-1].getUIFromTitle("label1").y+40 );
                	temp_npc[15].setPos( uBaseUI[ui_length-1].getUIFromTitle("label2").x+54+60
						    , uBaseUI[ui_length-1].getUIFromTitle("label2").y+40 );
                	
                	this.changeStage( 5 );
                	passResult = 1;
                	
                	this.minimapinit();
                }else if( stage_rms[ stage_select_num[2] ] != 1
                		 && map_25[ stage_select_num[1]*25+stage_select_num[2] ][2] == 4 ){
                	this.changeStage( 8 );
                }else{
                	this.changeStage( 1 );
                }
			break;
			case 13:
				for( int i = 0 ; i < 9 ; i++ ){
					if( i == 0 ){
						temp_npc[ i + 76 ] = new Man(temp_img[17] , temp_img_path[17] , true , specific_img );
					}else{
						temp_npc[ i + 76 ] = new Man( temp_npc[76] );
					}
				}
				// A layer 1 enemy of kind 27 at row i replaces effect slot 76 + i with its own
				// sprite, so only rows 0 to 8 land in that range.
				for( int i = 0 ; i < _npc[1].length ; i++ ){
					if( _npc[1][i].EnemyKind == 27 ){
						temp_npc[ i + 76 ] = new Man( temp_img[25] , temp_img_path[25] , false  , specific_img , 105 );
					}
				}
				for( int i = 0 ; i < 9 ; i++ ){
					if( i == 0 ){
						temp_npc[i + 90] = new Man( this.temp_img[ 27 ] , this.temp_img_path[ 27 ] , true , specific_img );
					}else{
						temp_npc[i + 90] = new Man( temp_npc[90] );
					}
				}
			break;
			case 14://boss
				// Map column 6 minus one picks the boss image, offset 22 in temp_img; boss_count 2
				// forces index 2. A value of 0 or below creates no boss sprite.
				int temp_111 = map_25[ stage_select_num[1]*25+stage_select_num[2] ][6]-1;
				
				if( boss_count == 2 ){
					temp_111 = 2;
				}
				
				if( temp_111 >= 0 ){
					// Boss index 1 uses the variant constructor with 102, sits at (360, 200) and
					// has a narrower 60 by 160 hit area.
					if( temp_111 == 1 ){
						temp_npc[86] = new Man( temp_img[ temp_111 + 22 ] , temp_img_path[ temp_111 + 22 ] , true , specific_img , 102 );
					}else{
						temp_npc[86] = new Man( temp_img[ temp_111 + 22 ] , temp_img_path[ temp_111 + 22 ] , true , specific_img );
					}
					if( temp_111 == 1 ){
						temp_npc[86].setPos( 360 , 200 );
						temp_npc[86].setOnGroundPos( 360 , 200 , _ground[ 0 ] );
						temp_npc[86].setBeHitArea( 60 , 160 );
					}else{
						temp_npc[86].setPos( 250 , 160 );
						temp_npc[86].setOnGroundPos( 250 , 160 , _ground[ 0 ] );
						temp_npc[86].setBeHitArea( 120 , 160 );
					}
				}
			break;
		}
	}
	
	

}
