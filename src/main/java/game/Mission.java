package game;

public class Mission {
	int MainID;    /*关卡大号 */
	int MiniID;    /*关卡小号  */
	int Cost;    /*体力花费  */
	int Pay;    /*角色经验奖励  */
	int gameMode;    /*游戏模式  */
	int missionKind;    /*任务类型  */
	int gameLevel;    /*游戏难度  */
	byte groundID;    /*关卡背景场编号 */
	byte mapID;    /*场景图片编号 */
	String Name;    /*关卡名称  */
	String brief;    /*关卡任务  */
	String Lost;    /*关卡流失条件描述  */
	public  Mission (short[] m,String[] str){
		// m must hold at least nine entries, in this order.
		this.MainID=m[0];
		this.MiniID=m[1];
		this.Cost=m[2];
		this.Pay=m[3];
		this.gameMode=m[4];
		this.missionKind=m[5];
		this.gameLevel=m[6];
		// Only the low 8 bits of the background and map numbers are kept.
		this.groundID=(byte) m[7];
		this.mapID=(byte) m[8];
	}

}
