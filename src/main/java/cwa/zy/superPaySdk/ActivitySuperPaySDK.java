/*
 * Runs a payment through a separate tools app: superPay stores the payment object and debug
 * settings in static fields and starts this activity, which asks the SuperPayUpData singleton
 * whether that app is installed and current. Its callbacks (versionCodes and the failure/finish
 * methods) either show install or update screens or call gotoSuperPay, which launches the tools
 * app for a result. onActivityResult passes the result to the caller's callback and keeps
 * per-billing-id partial-payment state in SharedPreferences plus one shared byte record through
 * PublicTools. All screen changes go through MyHandler as Object arrays keyed by message code.
 * superPay must run first, since later steps read superToolPayObjectMy without a null check.
 */
package cwa.zy.superPaySdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cwa.zy.superPaySdk.updata.SuperPayUpData;
import cwa.zy.superPaySdk.updata.SuperPayUpdataInterface;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ActivitySuperPaySDK extends Activity implements
		SuperPayUpdataInterface {

	/**
	 * Value that getPayPartDataOfCardType returns when no card type is stored for a billing id.
	 */
	public static final byte CHIMA_NONE_SIM_CARD_TYPE = -1;
	/** 全局初始化先使用不检测的方式 */
	private static final byte CHIMA_NOT_USE_SIM_CARD_TYPE = -2;

	/**
	 * Passed to startActivityForResult; onActivityResult does not check it against requestCode.
	 */
	private static final int REPUEST_CODE = 1;
	/**
	 * Message codes for MyHandler; each code expects its own layout of the Object array in
	 * msg.obj.
	 */
	private static final byte MESSAGE_WHAT_DEFAULT = 0;
	private static final byte MESSAGE_WHAT_DIALOG = 1;
	private static final byte MESSAGE_WHAT_DIALOG_PROGREESS_BAR_CREATE = 2;
	private static final byte MESSAGE_WHAT_DIALOG_PROGREESS_BAR_RUN = 3;
	private static final byte MESSAGE_WHAT_DIALOG_PROGREESS_BAR_CLOSE = 4;
	/**
	 * These three statics are written by superPay and read by every instance, so a later superPay
	 * call replaces the payment of any screen still open.
	 */
	private static boolean isDebugModeMy = false;
	private static String debugAddressMy = null;
	private static SuperToolPayObject superToolPayObjectMy = null;

	public static final byte CHINA_MOBILE_TYPE = 0;
	public static final byte CHINA_UNICOM_TYPE = 1; 
	public static final byte CHINA_TELECOM_TYPE = 2;

	private static byte chinaCardType = CHIMA_NOT_USE_SIM_CARD_TYPE;

	/**
	 * Only PAY_MODE_SMS makes onActivityResult also store the last card type; PAY_MODE_NONE is the
	 * default when no partial payment is stored.
	 */
	private static final byte PAY_MODE_NONE = 0;
	private static final byte PAY_MODE_SMS = 1;
	private static final String KEY_CARD_TYPE = "cardType";

	/**
	 * Classpath resource read by script_File_Read and forwarded to the tools app under KEY_PALNUM.
	 */
	private static final String palnumPath = "/palnum.txt";
	private static final String superPayToolsName = "superPayTools.apk";
	private static final String superPayToolsPackName = "com.zy.superTools";

	/**
	 * Two separate preference files: one holds pay mode per billing id, the other holds card type
	 * per billing id.
	 */
	private static final String STORE_NAME_PAY_MODE_PAY_PART = "storePayPartOfPayMode";
	private static final String STORE_NAME_CARD_TYPE = "storePayPartOfCardType";
	private static final String KEY_PAY_MODE = "payMode";

	private static final String KEY_LAST_PAY_PART_CARD_TYPE = "lastPayPartCardType";

	private static final String KEY_PALNUM = "palnum";
	private static final String KEY_ALL_BILLING_DATA = "allBillingData";
	private static final String KEY_BILLING_ID = "billingId";
	private static final String KEY_IS_DEBUG_MODE = "isDebugMode";
	private static final String KEY_DEBUG_ADDRESS = "debugAddress";
	private static final String KEY_SMS_NETWORK_TYPE = "smsNetworkType";

	private LinearLayout layout = null;
	private Handler handler = null;
	/**
	 * Set once a result comes back, so onDestroy does not report a second, failed result.
	 */
	private boolean isGetPayResultBySuperPayTools = false;
	private long downloadStartTime = 0;
	static {
		System.out.println("ActivitySuperPaySDK static");
	}

	/**
	 * Record 0 of this store holds billing data shared by all payments; onCreate seeds it with
	 * defaultData if it is missing.
	 */
	private static final String storeName = "billOfsdk";
	private static final byte[] defaultData = new byte[] { 'B' };

	/**
	 * Progress dialog created and closed only inside MyHandler.
	 */
	private ProgressDialog pd = null;
	private BroadcastReceiver br = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("ActivitySuperPaySDK onCreate savedInstanceState= "
				+ savedInstanceState);
		// Only a fresh start runs the payment flow; if the system recreates the activity with
		// saved state, the whole process is ended with System.exit(0).
		if (savedInstanceState == null) {
			// The receiver listens for the action "ActivitySuperPaySDK" plus the package name and
			// is unregistered in onDestroy.
			br = new MyReceiverOfIsLife();
			registerReceiver(br, new IntentFilter(
					"ActivitySuperPaySDK" + getPackageName()));
			handler = new MyHandler();
			layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.VERTICAL);
			setContentView(layout);

			TextView tipView = new TextView(this);
			tipView.setText("欢迎使用超级支付通，正在跳转支付系统，请您稍后。");
			layout.addView(tipView);

			// Record 0 is created here so gotoSuperPay always finds data to load and forward.
			boolean isHasRecord = PublicTools
					.checkRecordIdHas(this, storeName, 0);
			if (!isHasRecord) {
				PublicTools.createRecord(this, storeName, 0, defaultData);
			}

			// checkNeedUpdata drives everything that follows: its outcome comes back through
			// versionCodes or the failure and finish callbacks below.
			SuperPayUpData superInstall = SuperPayUpData.getIntence();
			superInstall.setContext(this);
			superInstall.setSuperPayUpdataInterface(this);
			superInstall.checkNeedUpdata(superPayToolsPackName,
					superPayToolsName);

		} else {
			System.exit(0);
		}
	}

	/**
	 * Makes the dialog swallow menu, back and search keys, so keys cannot dismiss it; only its
	 * button can.
	 */
	private static void setDialog(Dialog dialog) {
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				switch (event.getKeyCode()) {
				case KeyEvent.KEYCODE_MENU:
				case KeyEvent.KEYCODE_BACK:
				case KeyEvent.KEYCODE_SEARCH:
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Value stored here is sent to the tools app under KEY_SMS_NETWORK_TYPE on the next
	 * gotoSuperPay.
	 */
	static public void setPhoneNetworkType(byte simCardType) {
		chinaCardType = simCardType;
	}

	/**
	 * The intent has no new-task flag, so the context passed in is expected to be an Activity.
	 */
	static public void superPay(Context context,
			SuperToolPayObject superToolPayObject, boolean isDebugMode,
			String debugAddress) {
		ActivitySuperPaySDK.isDebugModeMy = isDebugMode;
		ActivitySuperPaySDK.debugAddressMy = debugAddress;
		ActivitySuperPaySDK.superToolPayObjectMy = superToolPayObject;
		Intent myIntent = new Intent();
		myIntent.setClass(context, ActivitySuperPaySDK.class);

		context.startActivity(myIntent);
	}

	static public void setDebugMode(String address) {
		ActivitySuperPaySDK.debugAddressMy = address;
		isDebugModeMy = true;
	}

	static public boolean isDebugMode() {
		return isDebugModeMy;
	}

	static public String getDebugAddress() {
		return debugAddressMy;
	}

	/**
	 * Back is consumed so the user cannot leave mid-payment with it; other keys get the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			consumed = true;
		}
		return consumed ? consumed : super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * The caller's callback runs first; then stored partial state is cleared on success, or saved
	 * on a partial payment so the next gotoSuperPay for the same billing id can resume. With null
	 * data nothing is reported here, and onDestroy reports the failure instead.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			Bundle bundle = data.getExtras();
			String billingId = bundle.getString("asf");
			boolean isSuper = bundle.getBoolean("ffd", false);
			boolean isPayPart = bundle.getBoolean("sse", false);

			SuperToolPayResultObject resultObject = new SuperToolPayResultObject(
					billingId, isSuper, isPayPart);

			superToolPayObjectMy.getSuperToolCallbackInterface()
					.suterToolPayCallback(resultObject);
			if (resultObject.isSuccess()) {
				deletePayParData(billingId);
				deletePayParDataOfCardType(billingId);

			} else if (isPayPart) {
				// The tools app reports the pay mode and card type under the same keys this class
				// used to send them.
				byte payMode = bundle.getByte(KEY_PAY_MODE);
				savePayPartData(payMode, billingId);
				if (payMode == PAY_MODE_SMS) {
					byte cardType = bundle
							.getByte(KEY_LAST_PAY_PART_CARD_TYPE);
					savePayPartDataOfCardType(billingId, cardType);
				}
			}

			// A returned byte array replaces record 0 entirely; if none is returned, the old
			// record is kept.
			byte[] data2 = bundle.getByteArray(KEY_ALL_BILLING_DATA);
			if (data2 != null) {
				PublicTools.saveRecord(this, storeName, 0, data2);
			}
			isGetPayResultBySuperPayTools = true;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// The activity finishes whatever the result, which leads to onDestroy.
		finish();
	}

	@Override
	protected void onDestroy() {
		if (br != null) {
			unregisterReceiver(br);
			br = null;
		}
		SuperPayUpData.getIntence().close();
		// Without a result from the tools app, the caller gets a failed result for the stored
		// billing id.
		if (!isGetPayResultBySuperPayTools) {
			SuperToolPayResultObject resultObject = new SuperToolPayResultObject(
					superToolPayObjectMy.getBillingId(), false, false);
			superToolPayObjectMy.getSuperToolCallbackInterface()
					.suterToolPayCallback(resultObject);
		}
		super.onDestroy();
	}

	/**
	 * Reads the resource byte by byte, drops every CR (0x0d) and LF (0x0a) byte, then decodes
	 * UTF-8; for example "12\r\n34\n" becomes "1234". Dropping single bytes cannot split a
	 * character, because UTF-8 multibyte sequences never contain these two bytes. Returns an empty
	 * string if the resource is missing or reading fails.
	 */
	static public String script_File_Read(Context context, String filename) {
		String result = "";
		InputStream is = context.getClass().getResourceAsStream(filename);
		if (is != null) {
			int i;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try {
				while (true) {
					i = is.read();
					if (i == -1) {
						byte[] data = baos.toByteArray();
						result = new String(data, "UTF-8");
						break;
					}
					if (i != 0x0d && i != 0x0a) {
						baos.write(i);
					}
				}
				is.close();
				baos.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			System.out.println("失败 InputStream == null");
		}
		return result;
	}

	private Button getInstallFormLoctionButton() {
		Button button = new Button(this);
		button.setText("安装自带版本");
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SuperPayUpData.getIntence().installApkUsedForLoction();
			}
		});
		return button;
	}

	private Button getPayButton() {
		Button button = new Button(this);
		button.setText("支付");
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoSuperPay();

			}
		});
		return button;
	}

	private Button getBackButton() {
		Button button = new Button(this);
		button.setText("返回");
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		return button;
	}

	/**
	 * Created in onCreate on the main thread, so the send methods can post screen changes from any
	 * thread and the views are still touched on that thread.
	 */
	class MyHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			Object[] temp = (Object[]) msg.obj;
			switch (msg.what) {
			// obj holds views that replace the whole layout, in array order.
			case MESSAGE_WHAT_DEFAULT: {
				layout.removeAllViews();
				for (int i = 0; i < temp.length; i++) {
					View view = (View) temp[i];
					layout.addView(view);
				}
			}
				break;
			// obj is {context, title, message, button text, click listener}.
			case MESSAGE_WHAT_DIALOG: {
				AlertDialog dialog = new AlertDialog.Builder((Context) temp[0])
						.setTitle((String) temp[1])
						.setMessage((String) temp[2])
						.setNegativeButton((String) temp[3],
								(DialogInterface.OnClickListener) temp[4])
						.create();

				dialog.show();
				setDialog(dialog);
			}
				break;

			// obj is {context, title, message, max as Integer}; the dialog starts at 0 and cannot
			// be cancelled.
			case MESSAGE_WHAT_DIALOG_PROGREESS_BAR_CREATE: {
				pd = new ProgressDialog((Context) temp[0]);
				pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				pd.setTitle((String) temp[1]);
				pd.setMessage((String) temp[2]);
				pd.setIndeterminate(false);
				pd.setCancelable(false);
				pd.setMax((Integer) temp[3]);
				pd.setProgress(0);
				System.out.println("dialog.show()");
				pd.show();
				setDialog(pd);
			}
				break;

			// obj is {progress, max}; ignored if no progress dialog is open.
			case MESSAGE_WHAT_DIALOG_PROGREESS_BAR_RUN: {
				if (pd != null) {
					pd.setMax((Integer) temp[1]);
					pd.setProgress((Integer) temp[0]);
				}

			}
				break;

			case MESSAGE_WHAT_DIALOG_PROGREESS_BAR_CLOSE: {
				if (pd != null) {
					pd.cancel();
					pd.setProgress(0);
					pd.setMax(0);
					pd = null;
				}
			}
				break;
			}

		}
	}

	/**
	 * Builds the tip screen: text, install-local button, optional pay button, back button; both
	 * callers here pass false, so no pay button.
	 */
	private void sendMessageLoction(String txt, boolean isCanPay) {
		TextView tipTextView = new TextView(this);
		tipTextView.setText(txt);
		Button installFormLoctionButton = getInstallFormLoctionButton();
		Button backButton = getBackButton();
		Message message = new Message();
		Object[] sendArray = null;
		if (isCanPay) {
			Button payButton = getPayButton();
			sendArray = new Object[] { tipTextView, installFormLoctionButton,
					payButton, backButton };
		} else {
			sendArray = new Object[] { tipTextView, installFormLoctionButton,
					backButton };
		}
		message.obj = sendArray;
		message.what = MESSAGE_WHAT_DEFAULT;
		handler.sendMessage(message);
	}

	/**
	 * Dialog whose OK button only closes it.
	 */
	private void sendMessageTipOfDialog(String tip) {
		Message message = new Message();
		Object[] sendArray = new Object[] { this, "提示", tip, "确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				} };
		message.obj = sendArray;
		message.what = MESSAGE_WHAT_DIALOG;
		handler.sendMessage(message);
	}

	private void sendMessageTipOfDialog(String tip,
			DialogInterface.OnClickListener dialogOnClickListener) {
		Message message = new Message();
		Object[] sendArray = new Object[] { this, "提示", tip, "确定",
				dialogOnClickListener };
		message.obj = sendArray;
		message.what = MESSAGE_WHAT_DIALOG;
		handler.sendMessage(message);
	}

	/**
	 * Screen shown after a successful install; its OK button starts the payment.
	 */
	private void sendMessgeInstallFinish() {
		Message message = new Message();
		TextView installFinishTip = new TextView(this);
		installFinishTip.setText("恭喜您！<超级支付通>支付系统安装成功！继续享受服务吧！");
		Button gotoPay = new Button(this);
		gotoPay.setText("确定");
		gotoPay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gotoSuperPay();
			}
		});
		Object[] sendArray = new Object[] { installFinishTip, gotoPay };
		message.obj = sendArray;
		message.what = MESSAGE_WHAT_DEFAULT;
		handler.sendMessage(message);
	}

	/**
	 * OK finishes the activity, so onDestroy then reports a failed payment.
	 */
	private void payFail() {
		sendMessageTipOfDialog(
				"由于无法安装<超级支付通>支付系统，所以无法完成支付。\n提示：安装<超级支付通>前请确保有足够的内部存储空间。",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
	}

	/**
	 * Packs the payment fields, debug settings, palnum text, any stored partial state for this
	 * billing id, the card type and record 0 into extras, then opens the fixed activity in the
	 * tools package; the answer comes back to onActivityResult.
	 */
	private void gotoSuperPay() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("billingDescription",
				superToolPayObjectMy.getBillingDescription());
		bundle.putString(KEY_BILLING_ID,
				superToolPayObjectMy.getBillingId());
		bundle.putString("billingName",
				superToolPayObjectMy.getBillingName());
		bundle.putString("gameId",
				superToolPayObjectMy.getGameId());
		bundle.putBoolean("isReg",
				superToolPayObjectMy.getIsReg());
		bundle.putInt("value",
				superToolPayObjectMy.getValue());
		bundle.putBoolean(KEY_IS_DEBUG_MODE, isDebugModeMy);
		bundle.putString(KEY_DEBUG_ADDRESS, debugAddressMy);
		String palnum = script_File_Read(this, palnumPath);
		bundle.putString(KEY_PALNUM, palnum);
		// Both lookups give defaults (PAY_MODE_NONE, CHIMA_NONE_SIM_CARD_TYPE) when no earlier
		// partial payment exists.
		byte payMode = getPayPartDataOfPayMode(superToolPayObjectMy
				.getBillingId());
		bundle.putByte(KEY_PAY_MODE, payMode);
		byte lastPayPartCardType = getPayPartDataOfCardType(superToolPayObjectMy
				.getBillingId());
		bundle.putByte(KEY_LAST_PAY_PART_CARD_TYPE, lastPayPartCardType);

		bundle.putByte(KEY_SMS_NETWORK_TYPE, chinaCardType);
		byte[] data = PublicTools.loadRecord(this, storeName, 0);
		bundle.putByteArray(KEY_ALL_BILLING_DATA, data);

		intent.putExtras(bundle);
		intent.putExtra("appPackName", getPackageName());
		intent.setClassName(superPayToolsPackName,
				"com.zy.superTools.ActivitySuperPayTools");

		startActivityForResult(intent, REPUEST_CODE);
	}

	private void installFormLoction() {
		String tip = "您好，支付需要先安装<超级支付通>支付系统。安装自带版本不花费GPRS流量。";
		sendMessageLoction(tip, false);
	}

	private void updataFormLoction() {
		String tip = "您好，<超级支付通>支付系统有更新。自带版本的<超级支付通>比您正在使用的版本高，请您升级。不花费GPRS流量。新版本更安全可靠哦。";
		sendMessageLoction(tip, false);
	}

	/**
	 * Example: local 3, apk 5 gives the update screen; local 5, apk 3 goes straight to payment;
	 * local -1, apk 2 gives the install screen. Local 4 with apk -1 also reaches gotoSuperPay,
	 * because 4 is not less than -1.
	 */
	@Override
	public void versionCodes(int versionCodeLoction, int versionCodeApk) {
		System.out.println("versionCodes versionCodeLoction= "
				+ versionCodeLoction + " versionCodeApk= " + versionCodeApk);
		// -1 means the version could not be determined
		if (versionCodeLoction == -1
				&& versionCodeApk == -1) {
			payFail();
		} else if (versionCodeLoction == -1
				&& versionCodeApk > -1) {
			installFormLoction();
		} else if (versionCodeLoction < versionCodeApk) {
			updataFormLoction();
		} else {
			gotoSuperPay();
		}
	}

	/**
	 * Removes both keys written by savePayPartData for this billing id.
	 */
	private void deletePayParData(String billingId) {
		SharedPreferences prefs = getSharedPreferences(
				STORE_NAME_PAY_MODE_PAY_PART, MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("billingId" + billingId);
		editor.remove("payMode" + billingId);
		editor.commit();
	}

	/**
	 * Keys are the prefixes "billingId" and "payMode" plus the billing id; the byte mode is stored
	 * widened to int.
	 */
	private void savePayPartData(byte payMode, String billingId) {
		SharedPreferences prefs = getSharedPreferences(
				STORE_NAME_PAY_MODE_PAY_PART, MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("billingId" + billingId, billingId);
		editor.putInt("payMode" + billingId, payMode);
		editor.commit();
	}

	/**
	 * The mode is read only when the stored id matches; the default "none" makes a missing entry
	 * fail the match. If the id itself is "none", the match passes but getInt still returns
	 * PAY_MODE_NONE.
	 */
	private byte getPayPartDataOfPayMode(String billingId) {
		SharedPreferences prefs = getSharedPreferences(
				STORE_NAME_PAY_MODE_PAY_PART, MODE_PRIVATE);
		String storeBillingId = prefs.getString("billingId" + billingId, "none");

		byte payMode = PAY_MODE_NONE;
		if (billingId.equals(storeBillingId)) {
			// The int was written from a byte, so the cast restores the saved value.
			payMode = (byte) prefs.getInt("payMode" + billingId, PAY_MODE_NONE);
		}
		return payMode;
	}

	/**
	 * Same layout as the pay-mode file, with the key prefix "cardType" instead of "payMode".
	 */
	private void deletePayParDataOfCardType(String billingId) {
		SharedPreferences prefs = getSharedPreferences(STORE_NAME_CARD_TYPE,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("billingId" + billingId);
		editor.remove(KEY_CARD_TYPE + billingId);
		editor.commit();
	}

	private void savePayPartDataOfCardType(String billingID, byte cardType) {
		SharedPreferences prefs = getSharedPreferences(STORE_NAME_CARD_TYPE,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("billingId" + billingID, billingID);
		editor.putInt(KEY_CARD_TYPE + billingID, cardType);
		editor.commit();
	}

	/**
	 * Returns CHIMA_NONE_SIM_CARD_TYPE unless a card type was saved for exactly this billing id.
	 */
	private byte getPayPartDataOfCardType(String billingId) {
		SharedPreferences prefs = getSharedPreferences(STORE_NAME_CARD_TYPE,
				MODE_PRIVATE);
		String storeBillingId = prefs.getString("billingId" + billingId, "none");

		byte cardType = CHIMA_NONE_SIM_CARD_TYPE;
		if (billingId.equals(storeBillingId)) {
			cardType = (byte) prefs.getInt(KEY_CARD_TYPE + billingId,
					CHIMA_NONE_SIM_CARD_TYPE);
		}
		return cardType;
	}

	@Override
	public void getVersionCodeLoctionFail(String info) {
		sendMessageTipOfDialog(info);

	}

	@Override
	public void installApkFormLoctionFail(String info) {
		sendMessageTipOfDialog(info);
	}

	@Override
	public void installApkFinish() {
		sendMessgeInstallFinish();
	}
}
