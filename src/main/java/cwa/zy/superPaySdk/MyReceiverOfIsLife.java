/*
 * Answers each matching broadcast by setting the result code to RESULT_OK, so the sender of an
 * ordered broadcast can see a reply.
 */
package cwa.zy.superPaySdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 应答 "ActivitySuperPaySDK"+包名 广播：计费界面仍在运行。 */
class MyReceiverOfIsLife extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		setResultCode(Activity.RESULT_OK);
	}
}
