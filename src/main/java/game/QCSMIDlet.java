package game;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class QCSMIDlet extends MIDlet {
	
	static QCSMIDlet gm_instance = null;
	public static QCSMIDlet getInstance() {
		if( gm_instance == null )
			gm_instance = new QCSMIDlet();
		return gm_instance;
	}
	
	public QCSCanvas canvas = new QCSCanvas(this);

	
	public QCSMIDlet() {
		gm_instance = this;
		// The canvas is made full screen, shown and started inside the constructor, before
		// startApp runs.
		canvas.setFullScreenMode(true);		// 设定游戏全屏
		Display.getDisplay(this).setCurrent(canvas);	// 设置当前的游戏界面
		canvas.gameStart();
	}
	
	@Override
	public void startApp() {
		// Resuming and pausing are forwarded to the canvas's show and hide notifications.
		if( canvas != null )
			canvas.showNotify(); //此处调用游戏画布中的启动方法
	}
	@Override
	public void pauseApp() {
		if( canvas != null )
			canvas.hideNotify(); //此处调用游戏画布中的停止方法
	}
	@Override
	public void destroyApp(boolean unconditional) {
		// The MIDlet ends immediately, whatever the value of unconditional.
		notifyDestroyed();
	}
	public void jumpToWap(String url) {
		try {
			// This opens url, or the GameCenterUrl application property when url is null. If no
			// connection is available, the error is only printed.
			platformRequest(url != null ? url : getAppProperty("GameCenterUrl"));
		} catch (ConnectionNotFoundException ex) {
			ex.printStackTrace();
		}
	}
}
