/*
 * Android entry activity that links the game to the platform and to a payment SDK. The first
 * instance built is kept in a static field for global access. While the activity is started, a
 * low-battery receiver pauses it, hides the game canvas and raises a pause flag in GameLogic.
 * payPoint submits a purchase request for one of two items. The SDK reports the outcome through
 * suterToolPayCallback, which writes it to GameLogic as sms state 1 or 2.
 */
package org.lorritor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.android.Util.Util;

import cwa.zy.superPaySdk.ActivitySuperPaySDK;
import cwa.zy.superPaySdk.SuperToolCallbackInterface;
import cwa.zy.superPaySdk.SuperToolPayObject;
import cwa.zy.superPaySdk.SuperToolPayResultObject;

import game.GameLogic;

import javax.microedition.lcdui.CwaActivity;

//注意，所有和具体项目相关的操作最好放在此，方便简单移植
public class fanActivity extends CwaActivity implements SuperToolCallbackInterface{
	
	/**
	 * Set only by the constructor; it stays null until an instance is created.
	 */
	public static fanActivity fanactivity;	

	private BroadcastReceiver mBatteryInfoReceiver = new BroadcastReceiver() {  
	    @Override    
	    public void onReceive(Context context, Intent intent) {           
	           System.out.println("---------------------low Battery------------------");
	        String action = intent.getAction(); 
	        if(Intent.ACTION_BATTERY_LOW.endsWith(action))
	        {  
	        	System.out.println("------jian  ce----");
				// Runs the activity's own pause steps, then stops the canvas and marks the pause
				// so the game logic can react to it.
				onPause();
				
				GameLogic.canvas.hideNotify();
				
				GameLogic.isNotifyPause = true;	        	
	        }     
	      }  
	    };

	public static CwaActivity getInstance() {	
		return getInstance_2();
	}
	
	public fanActivity()
	{ 
		// The first instance wins; a later one does not replace it, so getInstance and
		// getInstance_2 keep returning the first.
		if(fanactivity==null)
			fanactivity = this;
	}
	
	public static fanActivity getInstance_2() {	
		return fanactivity;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// This runs each time the activity comes back; onStop unregisters the receiver, so it is
		// registered once while the activity is shown. The receiver's own onPause call keeps it.
		registerReceiver(this.mBatteryInfoReceiver, 
				new IntentFilter(Intent.ACTION_BATTERY_LOW)); 		
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(this.mBatteryInfoReceiver);
	}

	@Override
	protected void onDestroy() {		
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {		
		super.onPause();
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		// Set before super.onCreate, so Util.context is already in place while the base class runs
		// its creation steps.
		Util.context = CwaActivity.getContextInstance();		
		super.onCreate(icicle);	
	}

	@Override
	public void suterToolPayCallback(SuperToolPayResultObject spobj) {//参数类 SuperToolPayResultObject 包括字段 billingId 计费点id  与SuperToolPayObject中的billingId字段对应 
		//参数 isSuccess 是否计费成功 參數 isPayPart 是否部分計費
		//测试代码
		
		Log.e("","aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		
		System.out.println("billingId= "+spobj.getBillingId());
		System.out.println("isSuccess= "+spobj.isSuccess());
		System.out.println("isPayPart= "+spobj.isPayPart());
		// Any result that is not a success, including a partial charge, is recorded as state 2.
		if(spobj.isSuccess()){
			GameLogic.getInstance().setSmsState(1);
		}else{
			GameLogic.getInstance().setSmsState(2);		
		}
		
	}
	
	public void payPoint(int pApsStage) {
		SuperToolPayObject spo;	
		
		// Stage 0 requests the first item with its last flag true; every other stage value falls
		// through to the second item with that flag false. Both requests are submitted with the
		// same arguments.
		if(pApsStage==0){
			spo = new SuperToolPayObject(this, "73", "正版验证,01", "开启游戏后续所有剧情及关卡，游戏中不再出现任何硬性计费点。", "01", 400, true);
			ActivitySuperPaySDK.superPay(this, spo, false, "10086");//执行计费
		}else {
			spo = new SuperToolPayObject(this, "73", "购买金币,02", "马上获得20000金，立刻腰缠万贯!", "01", 200, false);
			ActivitySuperPaySDK.superPay(this, spo, false, "10086");//执行计费	

		}
		
	}

}
