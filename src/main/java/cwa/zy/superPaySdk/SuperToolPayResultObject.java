/*
 * Read-only outcome of one payment. It is built once by its constructor and read through getters
 * by the callback receiver.
 */
package cwa.zy.superPaySdk;

/** 计费结果：计费点id、是否计费成功、是否部分计费。 */
public class SuperToolPayResultObject {
	private String billingId;
	private boolean isSuccess;
	/**
	 * Kept separate from isSuccess; the two flags are stored independently.
	 */
	private boolean isPayPart;

	public SuperToolPayResultObject(String billingId, boolean isSuccess,
			boolean isPayPart) {
		this.billingId = billingId;
		this.isSuccess = isSuccess;
		this.isPayPart = isPayPart;
	}

	public String getBillingId() {
		return billingId;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public boolean isPayPart() {
		return isPayPart;
	}
}
