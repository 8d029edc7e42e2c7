/*
 * Tracks key input as bitmasks and per-key hold counters for a single shared instance. The
 * constructor reads a key resource into KEY_SPE (special codes) and KEY_SET (one row per layout).
 * Each raw key code is turned into a slot by key_Unify, then mapped through KEY_SET[key_type] to a
 * logical key index. That index picks a bit in keyP and a counter in key_delay. keyP[0] gathers
 * presses until setKeyFinal clears it, and keyP[1] holds keys still down. keyDelayProcess advances
 * the counters once per tick.
 */
package game.cwa;

import game.libGame.UtilityTools;

public class GameKey {
	private byte[] KEY_SPE;
	private byte[][] KEY_SET;
	private int[] KEY;
	private int[] key_delay;
	private int[] keyP;
	private int[] keyClearFlag;	//keyClearFlag[0]:是清键标记，1:键码对应值
	private int key_type;
	
	private static GameKey _instance;

	/**
	 * If reading fails, the exception is printed and swallowed, so every field not yet assigned
	 * stays null.
	 */
	public GameKey(String name){
		try{
			byte[] inf = new byte[119];
			UtilityTools.getStream(inf, name, 0);
			// A one-element array passed to both loads, so the read offset can carry over from the
			// KEY_SPE load to the KEY_SET load; the order of the two loads matters.
			int[] position = new int[1];	//读取位置
			KEY_SPE = UtilityTools.loadInfByte(inf, KEY_SPE, position);
			KEY_SET = UtilityTools.loadInfByte(inf, KEY_SET, position);
			
			// Bit masks for logical keys 0 to 23, where KEY[i] has only bit i set.
			KEY = new int[24];
			key_delay = new int[24];
			for(int i=0;i<KEY.length;i++){
				KEY[i] = 1<<i;
			}
			keyP = new int[2];
			keyClearFlag = new int[2];
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setKeyType(int type){
		key_type = type;
		clearKey();
	}
	
	public int getKeyType(){
		return key_type;
	}
	
	//统一按键 0 1 2 3 4 5 6 7 8 9 # *
	private int key_Unify(int key){
		int i = 0;
		if(key == 35)
			i = 12;
		else if(key == 42)
			i = 13;
		else if(key >= 48 && key <= 57)
			i = key-34;
		else{
			int temp = 0;
			while(temp<KEY_SPE.length){
				if(key == KEY_SPE[temp])break;
				temp++;
			}
			// If the code is not found, temp equals the table length and the slot stays 0.
			if(temp<KEY_SPE.length)
				i = temp+1;
		}
		return i;
	}
	
	/**
	 * 清空keycode键状态。
	 */
	public void clearKey(){
		keyP = new int[2];
		// A new array of the same length resets every counter to 0.
		key_delay = new int[key_delay.length];
		keyClearFlag = new int[2];
	}

	/**
	 * 键被按下触发，设置keyP对应标志位
	 * @param key
	 */
	public void setKeyCode(int key){
		// Sets the bit in both the press mask and the held mask. The counter starts at 1 only when
		// it is not already positive, so a repeated press does not restart the hold time.
		int i = getKeyUtil(key);
		keyP[0] |= 1<<i;	//记录按下
		keyP[1] |= 1<<i;
		//按下置延时开始，抬起置延时停止不用理
		if(key_delay[i] <= 0)
			key_delay[i] = 1;
	}
	/**
	 * 清除keycode键状态。
	 * @param key
	 */
	public void clearKeyCode(int key){
		// Clears only the held bit. keyP[0] is left alone, so a press and release within one frame
		// is still seen by getKeyOnce.
		int i = getKeyUtil(key);
		//清掉 键已按下标记
		keyP[1] &= ~(1<<i);
		//置延时 停止
		key_delay[i] = -1;
	}
	
	public int getKeyUtil(int key){
		return KEY_SET[key_type][key_Unify(key)];
	}
	
	/**
	 * A held counter runs 1 to 127 and then wraps back to 1. A release counter runs from -1 down
	 * to -128 and then returns to 0, which means idle.
	 */
	public void keyDelayProcess(){
		for(int i=0;i<key_delay.length;i++){
			//正延时增加
			if(key_delay[i] > 0){
				key_delay[i]++;
				if(key_delay[i] >= 128)
					key_delay[i] = 1;
			//负延时增加	
			}else if(key_delay[i] < 0){
				key_delay[i]--;
				if(key_delay[i] <= Byte.MIN_VALUE)
					key_delay[i] = 0;}
		 }
	}

	private int getKeyik(){
		return keyP[0];
	}
	
	private int getKeyrk(){
		return keyP[1];
	}

	/**
	 * 渲染阶段结束的最后调用，refresh key 初始化	 	
	 */
	public void setKeyFinal(){
		// Clears only the press mask; held bits and counters remain.
		keyP[0] = 0;
	}

	public int getKeyDelay(int i) {
		return key_delay[i];
	}

	public int[] getKeyDelay() {
		return key_delay;
	}
	
	/**
	 * 设置了keyclear标志，之后用clearKeyCodeFact方法清key 应渲染线程调用，游戏内逻辑
	 * @param key
	 */
	public void setKeyClearFlag(int key){
		// Only records the key in a pending mask; clearKeyCodeFact applies the clear later.
		int i = getKeyUtil(key);
		keyClearFlag[0] = 1;
		keyClearFlag[1] |= 1<<i;
	}
	
	public void clearKeyCodeFact(){
		// Applies all pending clears at once: drops their held bits, starts their release
		// countdowns, then empties the pending mask.
		if(keyClearFlag[0] == 1){
			keyP[1] &= ~keyClearFlag[1];	//去掉之前keyP[1]中为1的 按键
			for(int i=0;i<key_delay.length;i++){
				if((keyClearFlag[1] & 1<<i) != 0)
					key_delay[i] = -1;//置延时结束
			}
			keyClearFlag[0] = 0;
			keyClearFlag[1] = 0;
		}
	}
	
	public int getKeysetLength(){
		return KEY_SET.length;
	}

	/**
	 * 方向功能实现
	 * @return
	 */
	public byte getDirection(){
		// Checks logical keys 1 to 4 and picks the smallest positive counter, which is the most
		// recently pressed key. For example, key 2 at 10 and key 4 at 3 gives direction 3. The
		// result is -1 if none is held.
		int direction = -1;
		int key_time = Integer.MAX_VALUE;
		for(int i=1;i<5;i++){
			if(key_delay[i] < key_time && key_delay[i] > 0){
				key_time = key_delay[i];
				direction = (byte) (i - 1);
			}
		}
		return (byte) direction;
	}

	public byte getDirectionOnce(){
		int direction = -1;
		int key_time = Integer.MAX_VALUE;
		for(int i=1;i<5;i++){
			// The %5 == 1 test passes on ticks 1, 6, 11 and so on, so a held direction repeats
			// every five ticks.
			if(key_delay[i] < key_time && key_delay[i] > 0 && (key_delay[i])%5 == 1){
				key_time = key_delay[i];
				direction = (byte) (i - 1);
			}
		}
		return (byte) direction;
	}
	
	public void setInstanceNull(){
		_instance = null;
	}	
	
	/**
	 * Builds the instance once, from the file "game"+transType+".key". Later calls ignore
	 * transType until setInstanceNull clears the instance.
	 */
	public synchronized static GameKey getInstance(int transType){
		if(_instance == null){
			_instance = new GameKey("game"+transType+".key");
		}
		return _instance;
	}

	public boolean getKey(int key) {
		// -1 asks whether any key was pressed since the last setKeyFinal; any other value asks
		// whether that key's counter is positive.
		if(key == -1){
			return !(getKeyik() == 0);//不为零即还有键被按下，返回true
		}else{
			return !(key_delay[key] <= 0);//实时按键时间大于0 true
		}
	}

	public boolean getKeyOnce(int key) {
		if(key == -1){
			return !(getKeyik() == 0);
		}else{
			return !((getKeyik() & KEY[key]) == 0);	//按位与为零取!,即该位没被置就是false，否则是true
		}
	}
	
	public boolean getKeyOnceDelay(int key, int delay) {
		// delay must be at least 2: a delay of 1 always gives false because x%1 is 0, and 0 throws
		// ArithmeticException.
		return (key_delay[key] > 0) && ((key_delay[key])%delay == 1);
	}
	
	/**
	 * 应渲染线程调用
	 */
	public void keyDelayInit(){
		for (int i = 0; i < key_delay.length; i++) {
			// Setting 0 makes every key idle at once, without a release countdown.
			key_delay[i] = 0;//赋值0不是-1
		}
	}
	/**
	 * 应渲染线程调用
	 */
	public void keyPInit(){
		keyP = new int[2];
	}
	
}
