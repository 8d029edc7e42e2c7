/*
 * Reports both version codes, failure text for the version read or the install, or install
 * completion.
 */
package cwa.zy.superPaySdk.updata;

/** SuperPayUpData 检查与安装<超级支付通>的结果回调。 */
public interface SuperPayUpdataInterface {
	public void versionCodes(int versionCodeLoction, int versionCodeApk);

	public void getVersionCodeLoctionFail(String info);

	public void installApkFormLoctionFail(String info);

	public void installApkFinish();
}
