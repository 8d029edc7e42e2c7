/*
 * Holds one payment request. The constructor sets every field once, and only getters follow, so
 * the request stays unchanged while it is passed along.
 */
package cwa.zy.superPaySdk;

/** 一次计费请求：计费点、金额（分）与回调。 */
public class SuperToolPayObject {
	/**
	 * Receives the result for this request. It is stored exactly as given, with no null check.
	 */
	private SuperToolCallbackInterface callback;
	private String gameId;
	private String billingName;
	private String billingDescription;
	private String billingId;
	/**
	 * The int amount is taken as given, with no range check, so zero or negative values are kept.
	 */
	private int value;
	private boolean isReg;

	public SuperToolPayObject(SuperToolCallbackInterface callback, String gameId,
			String billingName, String billingDescription, String billingId,
			int value, boolean isReg) {
		this.callback = callback;
		this.gameId = gameId;
		this.billingName = billingName;
		this.billingDescription = billingDescription;
		this.billingId = billingId;
		this.value = value;
		this.isReg = isReg;
	}

	/**
	 * The getter name differs from the field name, but it returns the same stored callback.
	 */
	public SuperToolCallbackInterface getSuperToolCallbackInterface() {
		return callback;
	}

	public String getGameId() {
		return gameId;
	}

	public String getBillingName() {
		return billingName;
	}

	public String getBillingDescription() {
		return billingDescription;
	}

	public String getBillingId() {
		return billingId;
	}

	public int getValue() {
		return value;
	}

	public boolean getIsReg() {
		return isReg;
	}
}
