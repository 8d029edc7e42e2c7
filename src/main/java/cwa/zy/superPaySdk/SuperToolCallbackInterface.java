/*
 * A single callback that hands a finished payment's result object back to the game.
 */
package cwa.zy.superPaySdk;

/** 计费结果回调：ActivitySuperPaySDK 在计费结束时调用。 */
public interface SuperToolCallbackInterface {
	public void suterToolPayCallback(SuperToolPayResultObject spobj);
}
