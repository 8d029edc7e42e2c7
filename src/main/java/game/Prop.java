/*
 * Holds one item's fixed data (id, category, price, carry limit, name, description and picture),
 * together with fields for the owned count and the equip and activity flags.
 */
package game;

import game.libGame.UtilityTools;

import javax.microedition.lcdui.Image;

public class Prop extends UtilityTools {
	int ID;    /*道具大号  */
	int Sort;    /*道具分类  */
	int Price;    /*购买价格  */
	int fitID;    /*特殊装备标记  */
	int maxNum;    /*最大携带量  */
	int needID;
	int Credit;    /*道具可抵信用点  */
	String Name;    /*道具名称  */
	String Bewrite;    /*道具描述  */
	Image Pic;    /*道具图片  */
	int Leavings;    /*玩家拥有数  */
	boolean isFit;
	boolean isActivity=false;
	
	/**
	 * Starts unequipped; Credit and Leavings are not set here and stay 0 from construction, and
	 * numNeed is stored as needID.
	 */
	public Prop( int id, int sort,  int price, int IDFit, int MaxSchlep, int numNeed, String name, String bew, Image img){
		this.isFit=false;
		this.ID=id;
		this.Sort=sort;
		this.Price= price;
		this.fitID= IDFit;
		this.maxNum= MaxSchlep;
		this.needID= numNeed;
		this.Name= name;
		this.Bewrite=bew;
		this.Pic= img;
	}
}
