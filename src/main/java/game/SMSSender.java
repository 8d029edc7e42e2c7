/*
 * Sends a billing SMS through Android's SmsManager and blocks the calling thread until a broadcast
 * receiver reports whether sending succeeded. getInstance keeps one shared sender, whose
 * constructor reads palnum from a bundled resource and registers the receiver. send posts a
 * progress dialog to the main looper, builds the body with smsSend, sends it with a PendingIntent
 * carrying a random token, then waits until SMSReceiver stores a Flag. send must not run on the
 * main looper, since the dialog and the receiver callback both run there while send waits.
 */
package game;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SmsManager;
import android.util.Log;

import com.android.Util.Util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;

import javax.microedition.lcdui.CwaActivity;

public class SMSSender 
{
	String sendNnumber = "";
	String port1 = "106580081011";
	String port2 = "106580081012";
	final String SMS_SEND_ACTION = "sms.send.action";
	private static final String SMS_SEND_TOKEN = "token";
	/**
	 * Random per instance; the receiver ignores result broadcasts without this exact extra.
	 */
	private final String sendToken = Long.toString(new SecureRandom().nextLong());
	private static SMSSender smsSender = null;
	public String palnum;
	String[] jifeidian;//计费点编号
	String[] price_fen;//计费点金额单位分
	private ProgressDialog progressDialog;
	/**
	 * volatile so the waiting loop in send sees the Flag written by the receiver on the main
	 * thread.
	 */
	volatile Flag flag;
	GameLogic logic;
	SMSReceiver sendReceiver;
	//短信发送的弹出窗口
	private static final int PROGRESSDIALOG = 257;
	//handeler
	Handler myHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
         	// Runs on the main looper; the dialog is dismissed by the receiver or by send's catch
         	// block.
         	case PROGRESSDIALOG: 
         		progressDialog = progressDialog.show(CwaActivity.getInstance(),"短信发送中","短信正在发送中，请稍候....",true );
         		
		     	break;
			default:
				break;
			}
			super.handleMessage(msg);		
		}
	};
	public SMSSender(){
		palnum=script_File_Read("/palnum.txt");
		jifeidian = new String[]{"01","02"};//计费点编号
    	price_fen = new String[]{"400","200"};//计费点金额单位分
		smsSender = this;
		sendReceiver = new SMSReceiver();
		Util.context.registerReceiver(sendReceiver, new IntentFilter(SMS_SEND_ACTION));
	}
	public void unRegisterReceiver()
	{
		Util.context.unregisterReceiver(sendReceiver);
}
	/**
	 * Created on first use; later calls return the same object, so the receiver is registered
	 * once.
	 */
	public static SMSSender getInstance(){
		if(smsSender==null){
			smsSender=new SMSSender();
		}
		return smsSender;
	}
	public boolean send(int smsKind, int isFirst){
		Message message = new Message();
		message.what = PROGRESSDIALOG;
		myHandler.sendMessage(message);
		// isFirst 1 or 2 picks a port; other values leave the number unchanged.
		switch (isFirst) {
		case 1:
			sendNnumber = port1 + "5776";
			break;

		case 2:
			sendNnumber = port2 + "5776";
			break;

		default:
			break;
		}
		sendNnumber= "10086";
		// Cleared before sending so the wait below ends only on this send's result.
		flag = null;
		String command;
		boolean result;
		try {
			command = smsSend(smsKind, isFirst);
			Log.e("", "这个sendnumber是~~~~~~~"+sendNnumber);
			Log.e("", "这个command是~~~~~~~"+command);
			sendMessage(sendNnumber, command);
			// 等待广播接收器写入发送结果
			while(flag == null){
				}
			result = flag.getResult();
		} catch (Exception e) {
			progressDialog.dismiss();
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	/**
	 * Example: smsKind 1 gives "020#" + palnum + "73" + "02" + "200"; smsKind must be 0 or 1 to
	 * index the two billing arrays.
	 */
	public String smsSend(int smsKind, int isFirst){
		String gameID = "73";
		String cpID;	
		if (smsKind == 0) {
			cpID = "040#";
		} else {
			cpID = "020#";
		}
		return cpID+palnum+gameID+jifeidian[smsKind]+price_fen[smsKind];
	}
	void sendMessage(String sendNumber, String message) { 
        // 获取短信管理器 
		SmsManager smsManager = SmsManager.getDefault(); 
        // 创建发送成功后PendingIntent 
        Intent sendI = new Intent(SMS_SEND_ACTION);         
        // Limits the result broadcast to this app's package.
        sendI.setPackage(Util.context.getPackageName());
        sendI.putExtra(SMS_SEND_TOKEN, sendToken);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every send,
        // refreshing its extras.
        PendingIntent sendPI = PendingIntent.getBroadcast(Util.context, 0, sendI, PendingIntent.FLAG_UPDATE_CURRENT);         
        // 发送短信
        smsManager.sendTextMessage(sendNumber, null, message, sendPI, null); 
    }
	/**
	 * Drops every CR (13) and LF (10) byte and decodes the rest as UTF-8; a missing resource or a
	 * read error yields an empty string.
	 */
	String script_File_Read(String filename){
		String str ="";
		InputStream is = this.getClass().getResourceAsStream(filename);
		if (is != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				while (true) {
					int c = is.read();
					if(c == -1)break;
					if(c != 13 && c != 10){//清理回车和换行
						baos.write(c);
					}
				}
				byte[] data = baos.toByteArray();
				str = new String(data,"UTF-8");
				is.close();
				baos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return str;
	}	
	class SMSReceiver extends BroadcastReceiver
	{    	
	    @Override    
		public void onReceive(Context context, Intent intent)
	    {
	          String actionName = intent.getAction();
	          // Any result code other than RESULT_OK is recorded as a failed send.
	          int resultCode = getResultCode();
	            if(SMS_SEND_ACTION.equals(actionName) && sendToken.equals(intent.getStringExtra(SMS_SEND_TOKEN)))
	            {            	
	            	try {
		            	switch(resultCode)
		                {
		                case Activity.RESULT_OK:
		                	//发送成功
		                	progressDialog.dismiss();
		                	flag = new Flag(true);
		                	              	
		                	break;
		                default:
		                	//发送错误
		                	progressDialog.dismiss();
		                	flag = new Flag(false);      	
		                }
	            	}catch (Exception e) {
						e.printStackTrace();
						progressDialog.dismiss();
	                	flag = new Flag(false);
					}
	            }
	            
	        }
	}
	
	/**
	 * Wrapping the result in an object lets null mean "not reported yet" in send's wait loop.
	 */
	class Flag{
		boolean send;
		Flag(boolean send){
			this.send = send;
		}
		boolean getResult(){
			return send;
		}
	}
}
