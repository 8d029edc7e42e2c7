/*
 * Runs a full-screen 640x360 game canvas on its own thread. Each loop calls GameLogic.update, then
 * repaint and serviceRepaints, then sleeps so that a frame lasts at least sleepTime milliseconds.
 * paint lets gl.buildGraphic draw into the off-screen image imgBuff and copies that image to the
 * screen, shifted 80 pixels and clipped when isOffMap holds. Unless GameLogic.isNotifyPause is
 * set, it then draws the UI layers through uiPaint and the per-state overlays through
 * paintAfterUI. The drawing helpers read and often change GameLogic fields directly, and they keep
 * their animation counters (shutter_count, temp_count, the curtain and typing counters) in this
 * object, so each effect advances one step per call. gameStart must be called once after
 * construction, and setting isQuit ends the loop and destroys the MIDlet.
 */
package game;

import game.cwa.GameFinal;
import game.libGame.UtilityTools;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * RATE_UP and RATE_DOWN, used unqualified in the panel and shop code, come from the GameFinal
 * interface. Runnable supplies the frame loop that gameStart starts.
 */
public class QCSCanvas extends Canvas implements Runnable,GameFinal{
	int         arr[][];
	int         colourNull[];
	/***************************************************************************
	 * 屏幕的绘图对象
	 **************************************************************************/
	Graphics    g;

	long        tempMemory;
	int         loadIndex;                       //      随机加载提示索引值
	public long runStartTime;                    //      循环起始时间
	public long runEndTime;                      //      循环结束时间
	long        loopTime;                        //      本次循环耗时
	int         tp[];
	public boolean isQuit                = false;//      是否退出游戏

	Font        font                     = UtilityTools.font;
	int         FONTHEIGHT               = UtilityTools.FONTHEIGHT;
	int         FONTWIDTH                = UtilityTools.FONTWIDTH;
	/**
	 * Holds the tip shown by the horizontal scroller in gamePaint_0. It is a one-element array
	 * because wordScrollHorizontal takes a String array plus a line index. It starts empty and is
	 * replaced each time a scroll pass finishes.
	 */
	String[]    str_tip    =  {""};
	boolean isStart        = false;

	/**
	 * 画布可见范围
	 */
	int visible_X;
	int visible_Y;
	int visible_W;
	int visible_H;

	/**
	 * Created by the constructor with this object as its Runnable, and started only by gameStart.
	 */
	Thread      thread                   = null;
	/**
	 * Off-screen frame the size of the screen. gl.buildGraphic draws the game scene into it
	 * through gg, and paint then copies it to the screen with one drawImage.
	 */
	Image       imgBuff                  = Image.createImage(640,360);
	Graphics    gg                       = imgBuff.getGraphics();
	/**
	 * 多行提示文字滚动
	 */
	int[]       wordScrollIndex          = new int[1];
	int         totalRow                 = 0;
	/**
	 * 加载时候的提示
	 */
	int         load_str_temp            = 0;

	byte[][]    drawMapData              = { { 0, 18, 20, 22 }, { 0, 12, 13, 19 }, { 0, 4, 18, 20 } };
	/**
	 * Curtain state for paintPullCurtain: curtainX is the left end of the closing line and
	 * curtainY is the top of the growing band. Both are reset to 640 and 180 when that effect
	 * restarts.
	 */
	int         curtainX                 = 640;
	int         curtainY                 = 180;
	int         space                    = 21;
	/**
	 * Blink counter shared by paintMainMenuUI, paintMiniMap_1 and paintGAMEING. Each of them adds
	 * one per call and wraps it to 0 at 20. The mini-map blinks its markers with temp_count%10 and
	 * temp_count%2.
	 */
	int         temp_count               = 0;
	/**
	 * Per-arrow offsets that paintMiniMap_1 writes just before placing each of its four arrows.
	 * They are subtracted from the selected cell's position.
	 */
	int         off_arrowhead_y          = 0;
	int         off_arrowhead_x          = 0;
	/**
	 * Size of the boss health bar. The bar is centred, so its track starts at x (640-200)/2 = 220
	 * and its one-pixel frame starts at 219.
	 */
	int         rectWidthPlane           = 200;
	int         rectHeightPlane          = 10;
	/**
	 * Top y and full width of the player health bar, which paintPanel draws from x 88. The filled
	 * part is roleHpW*bloodNum/bloodMax pixels wide.
	 */
	int         roleHpY                  = 295;
	int         roleHpW                  = 164;
	int         paltateX                 = 383;
	int         paltateY                 = 293;
	int         palBackX                 = 383;
	/**
	 * Top-left corner of the money icon in paintPanel. The digits start 13 pixels to its right.
	 */
	int         moneyX                   = 410;
	int         moneyY                   = 300;
	/**
	 * Anchors for the ammo counters. Entries 0 to 2 are x positions and entries 3 to 5 are the
	 * matching y positions; paintGAMEING reads them as pos_bullet[i] and pos_bullet[i+3] for slot
	 * i.
	 */
	int[]       pos_bullet               = { 6, 6, 6, 40, 90, 139 };
	/**
	 * Height and width of the bomb cooldown bar, which paintGAMEING and boom_burst draw.
	 */
	int         h                        = 10;
	int         w                        = 52;
	/**
	 * Bottom margin for the "tap to continue" prompts, which are drawn at y 360-25 = 335.
	 */
	int         Five_space               = 25;
	int         height                   = 78;
	int         menuY                    = 77;
	int         menuSpace                = 52;
	/**
	 * Frame counter shared by paintShutterImg, paintShutter, paintShizi and paintTalk. This class
	 * only ever increments it, so each of those effects starts from whatever value the counter
	 * holds when the effect begins.
	 */
	public int  shutter_count            = 0;
	/**
	 * Typing-effect state for paintSrc. time1_count paces the characters and time2_count delays
	 * the start of each line. src_count holds the current character count, the current line and a
	 * completion flag.
	 */
	public int  time1_count              = 0;
	public int  time2_count              = 0;
	public int[] src_count               = new int[3];

	QCSMIDlet   midlet;
	/**
	 * Minimum frame time in milliseconds. run compares it against the measured update-and-paint
	 * time.
	 */
	public int  sleepTime;
	/**
	 * 游戏逻辑管理
	 */
	GameLogic   gl;

	/**
	 * GameLogic is built before the thread exists, so gl is in place before run can call
	 * gl.update. The thread is created here but not started.
	 */
	public QCSCanvas(QCSMIDlet mid) {
		this.setFullScreenMode(true);
		this.midlet = mid;
		sleepTime = 100;                           // 每帧的最短时间ms
		gl = new GameLogic(this);
		thread = new Thread(this);
	}

	/**
	 * Starts the frame loop. Call it only once, because Thread.start throws
	 * IllegalThreadStateException on a second call.
	 */
	public void gameStart() {
		thread.start();
	}

	public void run() {
		try {
			// isQuit is read on each pass, so setting it stops the loop after the current frame
			// completes.
			while (!isQuit) {
				runStartTime = System.currentTimeMillis();
				gl.update();
				repaint();
				// serviceRepaints blocks until the queued paint has run. As a result, update and
				// paint of one frame never overlap, and the measured time includes painting.
				this.serviceRepaints();
				runEndTime = System.currentTimeMillis();
				loopTime = runEndTime-runStartTime;
				// Sleeps for the rest of the frame budget. With sleepTime 100, a frame that took
				// 30 ms sleeps 70 ms; a frame that took 100 ms or more does not sleep at all.
				if((runEndTime-runStartTime)<sleepTime)
					Thread.sleep(sleepTime-runEndTime+runStartTime);
			}
		} catch (Exception e) {
			// Any exception, including an interrupted sleep, ends the loop. destroyApp(true) runs
			// after the loop in both cases.
			e.printStackTrace();
		}
		midlet.destroyApp(true);
	}



	/**
	 * Synchronized with hideNotify and showNotify. Each frame is drawn in three passes: the
	 * buffered scene, then the UI layers, then the state overlays.
	 */
	public synchronized void paint(Graphics g) {
		// Keeps this paint's screen Graphics so that uiPaint() and paintLoadQuick(), which take no
		// Graphics argument, can draw to the screen. Until the first paint this.g is null.
		this.g = g;
		// The font is set on the buffer every frame before the scene is built, so text drawn into
		// imgBuff always uses UtilityTools.font.
		gg.setFont(font);
		gl.buildGraphic(gg);
		/**
		 * 绘制出画布控制范围
		 */
		if (isOffMap()) {
			visible_X = 84;
			visible_Y = 0;
			visible_W = 483;
			visible_H = 320;
			g.setClip(visible_X, visible_Y, visible_W, visible_H);
			g.drawImage(imgBuff, 80, 0, 0);
			g.setClip(0, 0, 640, 360);
		}else
			g.drawImage(imgBuff, 0, 0, 0);
		// While GameLogic.isNotifyPause is set, only the buffered scene is shown; the UI layers
		// and state overlays are skipped.
		if (!GameLogic.isNotifyPause) {
			uiPaint();
			/**
			 * 绘制处于ui界面以上的部分
			 */
			paintAfterUI(g);
		}
	}

	/**
	 *
	 * 相关描述:paintAfterUI主要用于ui界面以上的绘制内容，如果不想对应改功能，
	 *
	 * 可以在对应功能的case中return，即可中止有改画布的绘制了。
	 * @param g
	 */
	public void paintAfterUI(Graphics g) {
		// isScreenBlank replaces every overlay with one full-screen fill, including the teaching
		// and talk text below.
		if (gl.isScreenBlank) {
			clearScreen(13094098, g);
		} else {
			switch (gl.gameState) {
				case 18:
					paintMainMenuUI(g);
					break;
				case 19:
					paintload(g);
					break;
				// In play state 20 the stage decides the extras. Stage 5 with an in-map talk
				// returns from the whole method, so no talk overlay is drawn either. Stage 6 adds
				// the level-select mini-map. Every stage except 4 then gets the panel and the
				// in-game effects, unless a talk is showing in the map.
				case 20:
					switch (gl.gameStage) {
						case 5:
							if (gl.TALK_IN_MAP) {
								return;
							}
							break;
						case 6:
							paintMiniMap_1(g);
							break;
						default:
					}
					if (gl.gameStage != 4 && !gl.TALK_IN_MAP) {
						paintPanel(g);
						paintGAMEING(g);
					}
					break;
				case 46:
					paintSet(g);
					break;
				case 52:
					paintPause(g);
					break;
				case 59:
					paintLoadQuick();
					break;
				// 商店
				case 64:
					if (gl.ui_length == 1) {
						paintShop(g);
					}
					break;
				default:
			}

			// Teaching flow: first_teach 1 and 2 show src_str[1] and src_str[0] with the typing
			// effect. When paintSrc reports the text complete, first_teach rises by 4 to 5 or 6.
			// The else branch then shows the same text at once with a continue prompt, since
			// src_str[6-5] is [1] and src_str[6-6] is [0].
			if (gl.gameState == 65&&gl.first_teach>0) {
				// 第一次进入游戏的引导教学
				if (gl.first_teach<=2) {
					if (paintSrc(g,
							GameLogic.src_str[2-gl.first_teach],
							255, 100,1,5)) {
						// The typing counters are cleared so the next paintSrc starts at the first
						// character of the first line.
						gl.first_teach+=4;
						time1_count =0;
						time1_count = 0;
						src_count[0] = 0;
						src_count[1] = 0;
						src_count[2] = 0;
					}
				} else {
					paintSrc_1(g,
							GameLogic.src_str[6-gl.first_teach],
							255, 100);
				}
			} else if ((gl.gameState == 65 || gl.TALK_IN_MAP)
					&& gl.talk_spec != -1) {// talk_spec为-1表示完成了对话
				paintTalk(g);
				// These talk types get an extra bottom prompt on top of whatever paintTalk drew
				// for them.
				if ((gl.gameState == 65
						|| gl.TALK_IN_MAP)
						&& (gl.talk_type == 4
						|| gl.talk_type == 45
						|| gl.talk_type == 8 || gl.talk_type == 9)) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
		}
	}

	/**
	 * Key codes go to GameLogic unchanged; this canvas keeps no input state of its own.
	 */
	public void keyPressed(int keycode) {
		gl.keyPressed(keycode);
	}

	public void keyReleased(int keycode) {
		gl.keyReleased(keycode);
	}

	/**
	 * ================================================================
	 *  painting
	 * ================================================================
	 */

	/**
	 * 绘制画布背景
	 * @param colour
	 * @param g
	 */
	public void clearScreen(int colour,Graphics g){
		// Fills the whole 640x360 area, which erases everything drawn before it on that Graphics.
		g.setColor(colour);
		g.fillRect(0, 0, 640, 360);
	}
	private void clearScreen(int colour,int width,int height,Graphics g){
		g.setColor(colour);
		g.fillRect(0, 0, width, height);
	}

	/**
	 * Fills a rectangle shifted 80 pixels left and widened by 80, so paintSound's call covers x
	 * -80 to 640.
	 */
	private void clearScreen(int colour,int startx,int starty,int w,int h,Graphics g){
		g.setColor(colour);
		g.fillRect(startx-80, starty, w+80, h);
	}

	public void paintSpData(Image img[],byte[] count,Graphics g) {
		// A null Graphics is ignored; otherwise only the background is filled.
		if (g != null) {
			clearScreen(9786, g);
		}
	}

	public void paintCopyright(Image[] img,Graphics g){
		if (g != null) {
			clearScreen(0, g);
			// Centres the first image on the screen centre (320, 180) by subtracting half of its
			// width and height.
			g.drawImage(img[0],320-img[0].getWidth()/2,180-img[0].getHeight()/2,Graphics.TOP|Graphics.LEFT);
		}
	}

	public void paintTrans(Graphics g) {
		clearScreen(0xffffff, g);
		// Bottom-right anchoring puts the image's lower-right corner on the screen's corner,
		// whatever the image's size.
		g.drawImage(gl.temp_image[0], 640, 360,
				Graphics.BOTTOM | Graphics.RIGHT);
	}

	public void paintSound(Graphics g) {
		clearScreen(0, 0, 0, 640, 360, g);
	}

	public void paintLogo(Graphics g){
	}

	public void paintSet(Graphics g) {
		// Each TempSet row is x, y, width, height. Row 0 is skipped, so only rows from index 1 on
		// are filled.
		g.setColor(0xff00);
		for(int i=0;i<gl.TempSet.length;i++){
			if(i!=0){
				g.fillRect(gl.TempSet[i][0],gl.TempSet[i][1],
						gl.TempSet[i][2],gl.TempSet[i][3]);
			}
		}
	}

	public void paintHelp(Graphics g) {
	}

	public void paintAbout(Graphics g){
	}

	public void paintStartAnimationInit(Graphics g) {
	}

	public void paintStartAnimation(Graphics g) {
		clearScreen(0, g);
		String temp_str = "点击屏幕跳过";
		gl.temp_npc[0].paint(gl.temp_npc[0].per, temp_str, g);
		// The skip prompt appears only after the start animation's initialisation flag is set. It
		// is drawn with its baseline at y 335.
		if (gl.ishasPlayStartAnimationInit) {
			g.setColor(0xffffff);
			g.drawString(temp_str, 320, 360-Five_space,Graphics.HCENTER|Graphics.BASELINE);
		}
	}

	public void paintTitle(Graphics g){
		clearScreen(0, g);
		gl.temp_npc[0].paint(gl.temp_npc[0].per, "", g);

	}

	// 纵向渐变填充
	public static void DrawBack(Graphics g, int upcolor, int downcolor,
			int upx, int upy, int downy, int w, int h) {
		// Fills from upy down to downy in bands h rows high. Each band's colour is interpolated
		// per channel between upcolor and downcolor using integer division. Example: black to
		// 0x0000ff over rows 0 to 100 with h 10 gives the band at row 50 a blue of 255*50/100 =
		// 127. The last band starts at row 90 and gets 229, so downcolor itself is never reached.
		// When downy is not above upy, nothing is drawn and no division happens.
		int range = downy - upy;
		int blue = upcolor & 0xff;
		int green = (upcolor >> 8) & 0xff;
		int red = (upcolor >> 16) & 0xff;
		int toblue = downcolor & 0xff;
		int togreen = (downcolor >> 8) & 0xff;
		int tored = (downcolor >> 16) & 0xff;
		toblue -= blue;
		togreen -= green;
		tored -= red;
		for (int i = upy; i < downy; i += h) {
			int dispatch = i - upy;
			int b = toblue * dispatch / range + blue;
			int reen = togreen * dispatch / range + green;
			int r = tored * dispatch / range + red;
			g.setColor((reen << 8) + b + (r << 16));
			int colour = (reen << 8) + b + (r << 16);
			g.fillRect(upx, i, w, h);
		}
	}

	/**
	 * 绘制存档界面
	 * @param g
	 */
	public void paintSaveChoice(Graphics g) {
		clearScreen(0x444444, g);
		g.setColor(0xff0000);
	}

	public void paintStartWord(Graphics g) {
		clearScreen(9208147, g);
	}

	// word是每行提示信息，startLine是从第几行开始，endLine为结束行
	// width，height为文字区域的宽和高
	private boolean wordScroll(String[] word, int startLine, int endLine,
			int totalRow, int startX, int y, int width, int height,
			int[] colour, int anchor, Graphics g, int[] wordY,
			int wordScrollSpeed, int[][] arrData, int[] tp) {
		// wordY[0] is a scroll offset kept by the caller and increased by wordScrollSpeed on every
		// call. The method returns true once the offset reaches (FONTHEIGHT+2)*totalRow+height, by
		// which point every row has passed above the window. Example: with FONTHEIGHT 20, 3 rows
		// and a window 60 high, it returns true from an offset of 22*3+60 = 126.
		boolean returnValue = false;
		wordY[0] += wordScrollSpeed;
		if (wordY[0] >= (FONTHEIGHT + 2) * totalRow + height) {
			returnValue = true;
		}
		// The clip window is width pixels wide, centred on x 320, and ends at y. Text drawn at
		// y-wordY[0] therefore rises through it as the offset grows. The full clip is restored
		// afterwards.
		g.setClip(320 - (width >> 1), y + 0 - height,
				width, height);
		UtilityTools.manyStringDraw(word, startLine, endLine, startX, y + 0
				- wordY[0], width, colour, anchor, g, y + 0 - height, y + 0,
				arrData, tp);
		g.setClip(0, 0, 640, 360);
		return returnValue;
	}

	private void wordScroll(String word, int startX, int y, int width,
			int height, int []option_inf_p) {
		// Horizontal marquee drawn on the screen Graphics this.g. The offset in option_inf_p[0]
		// grows 2 pixels per call and the text is drawn at startX+width-offset, so it enters at
		// the right edge. Once the offset passes the text width plus the window width, it restarts
		// at 5.
		option_inf_p[0] += 2;
		if (option_inf_p[0] >= word.length() * FONTWIDTH + width) {
			option_inf_p[0] = 5;
		}
		g.setClip(startX, y - height,
				width, height);
		g.drawString(word, startX - option_inf_p[0] + width, y - height, 0);
		g.setClip(0, 0, 640, 360);
	}

	/**
	 * 把文字按每行num_per_line个字符分行绘制
	 *
	 * @param g
	 * @param scroll_word
	 * @param start_x
	 * @param start_y
	 * @param num_per_line
	 */
	private void wordScroll_4(Graphics g, String scroll_word, int start_x,
			int start_y, int num_per_line) {
		// Splits the text into ceil(length/num_per_line) pieces of num_per_line characters each,
		// with a shorter last piece. Example: 15 characters at 10 per line give one piece of 10
		// and one of 5. An empty string yields no lines and draws nothing. num_per_line must be
		// positive, because zero throws ArithmeticException in the modulo.
		String tmp_str[] = new String[((scroll_word.length() % num_per_line) == 0)
		                              ? (scroll_word.length() / num_per_line)
		                              : (scroll_word.length() / num_per_line + 1)];
		int count = 0;
		for (int i = 0; i < tmp_str.length; i++) {
			if (num_per_line > scroll_word.length() - count) {
				tmp_str[i] = scroll_word.substring(count,
						scroll_word.length());
			} else {
				tmp_str[i] = scroll_word.substring(count, count
						+ num_per_line);
			}
			count += num_per_line;
		}

		int total_height = tmp_str.length*FONTHEIGHT;
		for (int i = 0; i < tmp_str.length; i++) {
			// Lines are drawn FONTHEIGHT apart, starting 2 pixels below start_y, with no clip and
			// no scrolling.
			g.drawString(tmp_str[i], start_x, FONTHEIGHT * i + 2
					+ start_y, 0);
		}
	}

	// 按num_per_line（每行字符数）分行输出，超出区域高度时向上滚动
	private void wordScroll_2(String scroll_word, int word_start_y,
			int start_x, int start_y, int width, int height,
			int num_per_line,int y_dis, int []option_inf_p) {
		// Uses the same line split as wordScroll_4. The scroll offset lives in option_inf_p[1],
		// and drawing goes to the screen Graphics this.g.
		String tmp_str[] = new String[((scroll_word.length() % num_per_line) == 0)
		                              ? (scroll_word.length() / num_per_line)
		                              : (scroll_word.length() / num_per_line + 1)];
		int count = 0;
		for (int i = 0; i < tmp_str.length; i++) {
			if (num_per_line > scroll_word.length() - count) {
				tmp_str[i] = scroll_word.substring(count,
						scroll_word.length());
			} else {
				tmp_str[i] = scroll_word.substring(count, count
						+ num_per_line);
			}
			count += num_per_line;
		}

		int total_height = tmp_str.length*FONTHEIGHT;
		if (total_height >= height) {
			int scrolled = option_inf_p[1];
		}

		g.setClip(start_x, start_y, width, height);

		for (int i = 0; i < tmp_str.length; i++) {
			// If the lines fit (lines*FONTHEIGHT < height), they are centred vertically in the
			// window. Otherwise line i is drawn at start_y+height-offset+(FONTHEIGHT+y_dis)*i, so
			// the block starts just below the window and rises.
			if(total_height<height){
				g.drawString(tmp_str[i], start_x, (height - tmp_str.length*FONTHEIGHT)/2 + start_y
						+ (FONTHEIGHT + y_dis) * i, 0);
			}else{
				g.drawString(tmp_str[i], start_x, start_y + height
						- option_inf_p[1] + (FONTHEIGHT + y_dis) * i,
						0);
			}
		}
		g.setClip(0, 0, 640, 360);
		// The offset is zeroed for text that fits. For longer text it grows 2 pixels per call with
		// no upper limit, so the text keeps rising until it leaves the window.
		if(total_height<height){
			option_inf_p[1] = 0;
		}else{
			option_inf_p[1] += 2;
		}
	}

	// 向上滚动
	private void wordScroll_3(String scroll_word, int word_start_y,
			int start_x, int start_y, int width, int height,
			int num_per_line,int y_dis, int []option_inf_p){
		// Rising text centred on start_x. It is clipped to the full screen width between start_y
		// and start_y+height. option_inf_p[1] grows by 2 per call until it reaches height, at
		// which point the first line rests at start_y; with height 64 that takes 32 calls. Draws
		// on this.g.
		String tmp_str[] = new String[((scroll_word.length() % num_per_line) == 0)
		                              ? (scroll_word.length() / num_per_line)
		                              : (scroll_word.length() / num_per_line + 1)];
		int count = 0;
		for (int i = 0; i < tmp_str.length; i++) {
			if (num_per_line > scroll_word.length() - count) {
				tmp_str[i] = scroll_word.substring(count,
						scroll_word.length());
			} else {
				tmp_str[i] = scroll_word.substring(count, count
						+ num_per_line);
			}
			count += num_per_line;
		}

		int total_height = tmp_str.length*FONTHEIGHT;

		g.setClip(0, start_y, 640, height);
		for (int i = 0; i < tmp_str.length; i++) {
			g.drawString(tmp_str[i], start_x, start_y + height-option_inf_p[1]
			                                  + (FONTHEIGHT + y_dis) * i, Graphics.HCENTER | Graphics.TOP);
		}
		g.setClip(0, 0, 640, 360);

		if(option_inf_p[1]<height){
			option_inf_p[1] += 2;
		}
	}

	public void paintMainMenu(Graphics g) {
	}

	/**
	 * 画游戏开始界面
	 * @param g
	 */
	public void paintMainFace(Graphics g){
		clearScreen(0x444444, g);
	}

	public void paintProp(Graphics g) {
		clearScreen(0x444444, g);
	}

	public void paintBottom(Graphics g, String left, String right, int num,
			int colour) {
		// The left text is anchored bottom-left at (num, 360-num) and the right text bottom-right
		// at (640-num, 360-num), so num is the inset from both bottom corners.
		g.setColor(colour);
		g.drawString(left, num, 360 - num, Graphics.BOTTOM
				| Graphics.LEFT);
		g.drawString(right, 640 - num, 360 - num,
				Graphics.BOTTOM | Graphics.RIGHT);
	}

	public void paintButton5(Graphics g) {
		// Drawn only when exactly one UI layer is open and that layer is not the one loaded from
		// the path below. The image is requested from gl.createImage on every call.
		if (gl.ui_length == 1
				&& !gl.ui_now_name[gl.ui_length - 1]
				                          .equals("/uidata/querentanchu2.uid")) {
			g.drawImage(gl.createImage("/face/"+5+".png"), 320, 345, Graphics.HCENTER
					| Graphics.TOP);
		}
	}

	/**
	 * 绘制加载画面
	 */
	public void paintload(Graphics g) {
		// Loading screen; gl.state_count[0] serves as the loading frame counter.
		clearScreen(0x0000, g);
		// 小兵走过的动画图片
		if (gl.state_count[0] < 25 && gl.state_count[0] > 0
				&& gl.temp_npc.length >= 76) {
			gl.temp_npc[75].upData();
			gl.temp_npc[75].paint(gl.temp_img[18], GameLogic.temp_img_path[18], g);
		}
		// The tip is chosen on frame 1 only, so it stays the same for the rest of the load.
		if (gl.state_count[0] == 1) {
			load_str_temp = UtilityTools.Random(10, gl.state_count[0]);
		}
		String str = "";
		// The dots cycle every four frames; frame 6 gives 6%4 = 2 and two dots. A negative counter
		// gives a negative remainder, which leaves the text empty.
		switch (gl.state_count[0] % 4) {
			case 0:
				str = "加载中";
				break;
			case 1:
				str = "加载中 .";
				break;
			case 2:
				str = "加载中 . .";
				break;
			case 3:
				str = "加载中 . . .";
				break;
			default:
		}
		g.setColor(0xffffff);
		int y1=100;
		int i=FONTWIDTH*12;
		// The tip is wrapped at 10 characters per line starting at (230, 100). The status text is
		// placed in from the right and bottom edges using the font size.
		wordScroll_4(g,GameLogic.tips_str[0][load_str_temp],230,y1,10);
		g.drawString(str, 640 - FONTWIDTH * 6 - 160,
				360 - FONTHEIGHT - 40, 0);
		if (gl.state_count[0] <= 0) {
			loadIndex = UtilityTools.Random(10);
		}
	}



	public void paintInterface(Graphics g) {
		clearScreen(0x444444, g);
		g.fillRect(0, 0, 640, 360);
		switch (gl.current_face[0]) {
			case 0:											// 主界面
				switch (gl.current_face[1]) {
					default:
				}
				break;
			case 1:
				switch (gl.current_face[1]) {
					default:
				}
				break;
			case 2:
				switch (gl.current_face[1]) {
					default:
				}
				break;
			default:
		}
	}

	public void paintConfirmScreen(Graphics g, int type) {
	}

	public void paintWin(Graphics g){
		clearScreen(0x444444, g);
	}

	public void paintLost(Graphics g) {
		clearScreen(0x444444, g);
	}

	/**
	 * 游戏画面按地面图层分层绘制
	 * @param g
	 */
	public void gamePaint_0(Graphics g) {
		// Main scene painter, drawn back to front by stage. Stage 0 is a black screen. Stages 1, 2
		// and 5 to 9 draw the ground layers with the actors between them. Stage 4 runs the curtain
		// effect, and any other stage draws nothing.
		switch (gl.gameStage) {
			case 0:
				clearScreen(0x000000, g);
				break;
			case 1:
			case 2:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9: {
				// The health ring is 16 pixels, or 20 when the gun is strengthened or the tutorial
				// is running. This matches the larger ring image chosen below with the same test.
				int ARC_BLOOD_SIZE;
				if (!gl.gun.isGunStrengthen && !gl.isTeach) {
					ARC_BLOOD_SIZE = 16;
				} else {
					ARC_BLOOD_SIZE = 20;
				}
				clearScreen(gl.groundColour[gl.groundColourIndex], g);
				boolean isScreenBlank = gl.isScreenBlank;
				// Ground layer 0 is drawn with isPaintSky on; each later layer turns it off before
				// painting.
				gl._ground[0].isPaintSky = true;
				gl._ground[0]
						.paint(
				0,
				gl.ground_img[gl.groundIndex],
				gl.ground_path[gl.groundIndex],
				g,
				gl.ground_type);
				// Stages 5 and 6 show only ground layers 0 and 1 (the else branch). The other
				// stages interleave actors between the layers.
				if (gl.gameStage != 5 && gl.gameStage != 6) {
					// 背景层的npc
					for (int i = 0; i < gl._npc[2].length; i++) {
						gl._npc[2][i].paint(
								gl.npc_img[gl.npc_data[2][i][0]],
								GameLogic.npc_path[gl.npc_data[2][i][0]], g);
					}
					gl._ground[0].isPaintSky = false;
					gl._ground[0]
							.paint(
					1,
					gl.ground_img[gl.groundIndex],
					gl.ground_path[gl.groundIndex],
					g,gl.ground_type);

					g.setColor(0x000000);

					// bulletTrack rows hold a world x and y. Subtracting the ground position gives
					// screen coordinates, and a negative x marks an unused slot. Row set 1 is
					// drawn behind the enemies, and row set 0 is drawn in front of them later.
					for (int i = 0; i < gl.bulletTrack[1].length; i++) {
						//子弹点位置
						if (gl.bulletTrack[1][i][0] >= 0) {
							g.fillRect(gl.bulletTrack[1][i][0] - gl._ground[0].posX,
									gl.bulletTrack[1][i][1] - gl._ground[0].posY, 2, 2);
						}
					}

					for (int i = 0; i < gl._npc[1].length; i++) {

						if (!gl._npc[1][i].isDead && gl._npc[1][i] != null) {
							// In mission kind 6, enemy 0 uses sprite set 25 and, while weak, shows
							// a gauge. The gauge is a 52x6 outline centred on its hit box, with a
							// fill (26-enemyStateCounter[0])*2 pixels wide. A counter of 0 fills
							// 52 pixels and a counter of 13 fills 26.
							if (gl.missionKind==6&&i==0) {
								gl._npc[1][i].paint(gl.npc_img[25], GameLogic.npc_path[25], g);
								if (gl._npc[1][i].isWeak) {
									g.setColor(0x0000ff);
									g.drawRect(gl._npc[1][i].posX
											+ (gl._npc[1][i].beHitWidth >> 1) - 26,
											gl._npc[1][i].posY - 20 - 3, 52, 6);
									g.setColor(0xffff);
									g.fillRect(gl._npc[1][i].posX
											+ (gl._npc[1][i].beHitWidth >> 1) - 26,
											gl._npc[1][i].posY - 20 - 2,
											(26 - gl._npc[1][i].enemyStateCounter[0]) * 2, 4);
								}
							} else {
								if (gl._npc[1][i].AIKind == 1
										|| gl._npc[1][i].AIKind == 2
										|| gl._npc[1][i].AIKind == 3) {
									gl._npc[1][i].paint(gl.npc_img[gl.npc_data[1][i][0]],
											GameLogic.npc_path[gl.npc_data[1][i][0]], g);
								} else if (gl._npc[1][i].AIKind == 6
										|| gl._npc[1][i].AIKind == 7) {
									gl._npc[1][i].paint(gl.npc_img[gl.npc_data[1][i][0]],
											GameLogic.npc_path[gl.npc_data[1][i][0]], g);
								} else {
									gl._npc[1][i].paint(gl.npc_img[gl.npc_data[1][i][0]],
											GameLogic.npc_path[gl.npc_data[1][i][0]], g);
								}
							}

							// While an enemy is aimed at, isBeAim_num steps 0, 1, ..., 13 and then
							// back to 0. Losing aim sets it to -1, so the next aim starts at 0.
							// The marker animation is 0 for steps 0 to 2, then 1, then 2, then
							// cycles 9, 10, 11 three times. Enemies in states 8, 9, 25 to 29 or 32
							// to 37 get neither the marker nor the ring.
							if (gl._npc[1][i].isBeAim) {
								if (gl._npc[1][i].isBeAim_num <= 13
										&& gl._npc[1][i].npcState != 9
										&& (gl._npc[1][i].npcState < 32
										|| gl._npc[1][i].npcState > 37)
										&& gl._npc[1][i].npcState != 8
										&& (gl._npc[1][i].npcState > 29 || gl._npc[1][i].npcState < 25)) {
									if (gl._npc[1][i].bloodNum >= 0) {

										if (gl._npc[1][i].isBeAim_num >= 13) {
											gl._npc[1][i].isBeAim_num = 0;
										} else if (gl._npc[1][i].isBeAim_num < 13) {
											gl._npc[1][i].isBeAim_num++;
										}
										switch (gl._npc[1][i].isBeAim_num) {
											case 0:
											case 1:
											case 2:
												gl.temp_npc[11].setAnim(0, 0);
												break;
											case 3:
												gl.temp_npc[11].setAnim(1, 0);
												break;
											case 4:
												gl.temp_npc[11].setAnim(2, 0);
												break;
											case 5:
											case 8:
											case 11:
												gl.temp_npc[11].setAnim(9, 0);
												break;
											case 6:
											case 9:
											case 12:
												gl.temp_npc[11].setAnim(10, 0);
												break;
											case 7:
											case 10:
											case 13:
												gl.temp_npc[11].setAnim(11, 0);
												break;
											default:
										}
										// The marker is centred on the hit box plus the sprite
										// offsets, 17 pixels below the enemy's y.
										gl.temp_npc[11].setPos(gl._npc[1][i].posX
												+ gl._npc[1][i].x_offx
												+ (gl._npc[1][i].beHitWidth / 2),
												gl._npc[1][i].posY + gl._npc[1][i].y_offy
												+ 15 + 2);
										if (gl._npc[1][i].isBeAim_num <= 13
												&& gl._npc[1][i].EnemyKind != 19
												&& gl._npc[1][i].EnemyKind != 20
												&& gl._npc[1][i].EnemyKind != 21
												&& gl._npc[1][i].EnemyKind != 22
												&& gl._npc[1][i].EnemyKind != 23
												&& gl._npc[1][i].EnemyKind != 24
												&& gl._npc[1][i].EnemyKind != 27
												&& gl._npc[1][i].EnemyKind != 28
												&& gl._npc[1][i].EnemyKind != 30
												&& (gl._npc[1][i].AIKind != 3 && gl._npc[1][i].AIKind != 9
												|| gl._npc[1][i].npcState != 30)
												&& gl.gun.state != 0) {
											int state = gl.gun.state;
										}
									}
									// 画出血量圆环
									if (gl._npc[1][i].EnemyKind != 19
											&& gl._npc[1][i].EnemyKind != 21
											&& gl._npc[1][i].EnemyKind != 20
											&& gl._npc[1][i].EnemyKind != 22
											&& gl._npc[1][i].EnemyKind != 23
											&& gl._npc[1][i].EnemyKind != 24
											&& gl._npc[1][i].EnemyKind != 28
											&& (gl._npc[1][i].EnemyKind != 30 || i > 1)
											&& (gl._npc[1][i].AIKind != 3 && gl._npc[1][i].AIKind != 9
											|| gl._npc[1][i].npcState != 30)) {
										// Anchor 20 is Graphics.TOP|LEFT. The black arc covers the
										// share of health that has been lost:
										// 360-bloodNum*360/bloodMax degrees. At 30 of 120 health
										// it blacks out 270 degrees, and at full health it draws
										// no arc. The x offset (beHitWidth-size)>>1 centres the
										// ring, because subtraction binds tighter than the shift.
										g.drawImage(!gl.gun.isGunStrengthen && !gl.isTeach ? gl.temp_image[2]
												: gl.temp_image[9],
												gl._npc[1][i].posX
												+ (gl._npc[1][i].beHitWidth - ARC_BLOOD_SIZE >> 1),
												gl._npc[1][i].posY - 15, 20);
										g.setColor(0x000000);
										g.fillArc(gl._npc[1][i].posX
												+ (gl._npc[1][i].beHitWidth - ARC_BLOOD_SIZE >> 1) + 0,
												gl._npc[1][i].posY - 15 + 0, ARC_BLOOD_SIZE, ARC_BLOOD_SIZE, 0,
												gl._npc[1][i].bloodNum == gl._npc[1][i].bloodMax ? 0
												: 360 - gl._npc[1][i].bloodNum * 360 / gl._npc[1][i].bloodMax);
									}
								}
							} else {
								gl._npc[1][i].isBeAim_num = -1;
							}
						}

						// A non-zero att_temp[i] shows a warning at the enemy's right edge. It
						// uses animation 8 when either ready-to-fire flag is set and animation 7
						// otherwise. It is drawn only on even enemyStateCounter[0] values, which
						// makes it blink. A dead enemy's warning is cleared.
						if (gl.att_temp[i] != 0
								&& !gl._npc[1][i].isDead) {
							if (gl._npc[1][i].isReadyFireMine
									|| gl._npc[1][i].isReadyFireManyMine) {
								// 两枪高亮
								gl.temp_npc[11].setAnim(8, 0);
							} else {
								// 一枪高亮
								gl.temp_npc[11].setAnim(7, 0);
							}

							gl.temp_npc[11].setPos(gl._npc[1][i].posX
									+ gl._npc[1][i].x_offx
									+ gl._npc[1][i].beHitWidth,
									gl._npc[1][i].posY + 10);
							if (!gl._npc[1][i].isDead
									&& gl._npc[1][i].enemyStateCounter[0] % 2 == 0) {

								gl.temp_npc[11].paint(
										gl.temp_img[11],
										GameLogic.temp_img_path[11], g);
							}
						} else if (gl._npc[1][i].isDead) {
							gl.att_temp[i] = 0;
						}
					}

					gl._ground[0].isPaintSky = false;
					gl._ground[0]
							.paint(
					2,
					gl.ground_img[gl.groundIndex],
					gl.ground_path[gl.groundIndex],
					g,
					gl.ground_type);
					// Foreground actors in _npc[0] are drawn after ground layer 2. They are
					// followed by the explosions, fire, the near bullet dots, paintTiaoDao, the
					// enemy booms and the floating numbers.
					for (int i = 0; i < gl._npc[0].length; i++) {
						gl._npc[0][i].paint(gl.npc_img[gl.npc_data[0][i][0]],
								GameLogic.npc_path[gl.npc_data[0][i][0]], g);
					}
					g.setColor(0x000000);
					paintBoomAlone(g);
					paintFIRE(g);
					for (int i = 0; i < gl.bulletTrack[0].length; i++) {
						//子弹点位置
						if (gl.bulletTrack[0][i][0] >= 0) {
							g.fillRect(gl.bulletTrack[0][i][0] - gl._ground[0].posX,
									gl.bulletTrack[0][i][1] - gl._ground[0].posY, 2, 2);
						}
					}
					paintTiaoDao(g);
					paintEnemyboom(g);
					if (gl.temp_npc[4].isActivity) {
						gl.temp_npc[4].paint(gl.temp_img[4],
								GameLogic.temp_img_path[4], g);
					}
					switch (gl.missionKind) {
						case 0:
							if (gl.temp_npc[0].isActivity) {
								g.drawImage(gl.temp_image[8], gl.temp_npc[0].posX,
										gl.temp_npc[0].posY, 0);
							}
							break;
						default:
					}
					paintNumArray(gl.num_array, gl.temp_image[3], g);
					// 画主角有关的文件
					if (gl.gameStage != 7 && gl.gameStage != 8
							&& gl.gameStage != 9) {
						gl.gun.paint(gl.gun_img,
								gl.gun_path[0], g);
					}
					// 持续掉血状态
					if (gl.debuff_count[0] == 1) {
						gl.temp_npc[87].isActivity = true;
						gl.temp_npc[87].upData();
						if (gl.debuff_count[1] > 0) {
							gl.debuff_count[1]--;
							if (!gl.HP_USED) {
								switch (gl.gun_part[6]) {
								case 0:
									gl.bloodNum -= 4;
									break;
								case 1:
									if (gl.boss_count == 2) {
										gl.bloodNum -= 5;
									} else {
										gl.bloodNum -= 2;
									}
									break;
								case 2:
									if (gl.boss_count == 2) {
										gl.bloodNum -= 5;
									} else {
										gl.bloodNum--;
									}
									break;
								case 3:
									if (gl.boss_count == 2) {
										gl.bloodNum -= 2;
									} else {
										gl.bloodNum += 0;
									}
									break;
								default:
								}
								// When health is below 150 and item 4 is in stock, one item is
								// used automatically: HP_USED is set, hp_count[0] restarts at 0
								// and the stock drops by one.
								if (gl.bloodNum < 150
										&& gl.item_sum[4] > 0) {
									gl.HP_USED = true;
									gl.hp_count[0] = 0;
									gl.item_sum[4] -= 1;
								}
							}
							//血量

							if (gl.bloodNum < 0) {
								gl.bloodNum = 0;

								if (gl.HP_USED) {
									gl.bloodNum++;
								}
							}
						} else
							gl.debuff_count[0] = 0;
					} else {
						gl.temp_npc[87].isActivity = false;
					}
					// 受伤效果
					if (gl.isBeHit && (gl.gun.state != 5 || gl.isTiaoDao)) {
						gl.temp_npc[73].isActivity = true;
						gl.temp_npc[73].upData();
						if (gl.state_count[3] == gl.state_count[13]) {
							gl.isBeHit = false;
						} else {
							int blink = gl.state_count[3] % 2;
							gl.state_count[3]++;
						}

					} else {
						gl.temp_npc[73].isActivity = false;
						gl.isBeHit = false;
						gl.state_count[3] = 0;
					}
					// Low-ammo hint: shown in gun state 0 at 60 rounds or fewer, or in state 1 at
					// 16 or fewer.
					if((gl.gun.state == 0&&gl.bulletM4A1<=60)||
							(gl.gun.state == 1&&gl.bulletShotgun<=16)){
						paintStrings(g, "点触补充弹药图标购买子弹！", 240, 80, Graphics.HCENTER|Graphics.TOP, 16774004, 197378);
					}
					// From frame 6 of the save animation the saved notice appears, except in the
					// tutorial.
					if (gl.temp_npc[9].isActivity) {
						gl.temp_npc[9].paint(gl.temp_img[9], GameLogic.temp_img_path[9], g);
						if(gl.temp_npc[9].Frame_Index>5&&!gl.isTeach){
							paintStrings(g, "游戏已保存", 240, 260, Graphics.HCENTER|Graphics.TOP, 0x000000, 0xffffff);
						}
					}
					//提示语横向滚动播放
					if (gl.isScrollTip) {
						gl.tipCount++;
						// A tip scrolls for ((length+1)*FONTWIDTH+640)/wordScrollHSpeed*3-10
						// calls. Example: a 10-character tip with FONTWIDTH 20 and speed 4 gives
						// (220+640)/4*3-10 = 635 calls.
						if (gl.tipCount < ((str_tip[0].length() + 1) * FONTWIDTH + 640)
								/ gl.wordScrollHSpeed * 3 - 10) {
							g.setColor(0x00ff00);
							wordScrollHorizontal(str_tip, 0, 0, FONTHEIGHT
									+ 45 * 2, 640, g, gl.wordX, 1,
									gl.isWordXAtStartPos);
						} else {
							// 播放结束后选出下一条提示
							if (gl.isTeach) {
								// In the tutorial the next tip follows teach_count[0]; other
								// tutorial steps keep the current tip.
								switch (gl.teach_count[0]) {
								case 1:
									str_tip[0] = GameLogic.teach_str_tip[0];
									break;
								case 2:
								case 3:
								case 4:
									str_tip[0] = GameLogic.teach_str_tip[1];
									break;
								case 6:
									str_tip[0] = GameLogic.teach_str_tip[2];
									break;
								default:
									break;
								}
							} else {
								// Outside the tutorial, a random choice among three picks the next
								// tip. Tip 2 is offered only when gun_part[8] is set, and tip 1
								// only when at least two of gun_part 0, 2 and 4 are set. Tip 4 is
								// the fallback.
								switch (UtilityTools.Random(3, gl.state_count[0])) {
								case 0:
									if(gl.gun_part[8]>0){
										str_tip[0] = GameLogic.teach_str_tip[2];
									}else{
										str_tip[0] = GameLogic.teach_str_tip[4];
									}
									break;
								case 1:
									str_tip[0] = GameLogic.teach_str_tip[4];
									break;
								case 2:
									int upgradedGuns = 0;
									if (gl.gun_part[0] > 0)
										upgradedGuns++;
									if (gl.gun_part[2] > 0)
										upgradedGuns++;
									if (gl.gun_part[4] > 0)
										upgradedGuns++;
									if(upgradedGuns>=2){
										str_tip[0] = GameLogic.teach_str_tip[1];
									}else{
										str_tip[0] = GameLogic.teach_str_tip[4];
									}
									break;
								default:
									break;
								}
								// Low ammo overrides the random choice, using thresholds of 50 and
								// 20 rather than the hint's 60 and 16.
								if((gl.gun.state == 0&&gl.bulletM4A1<=50)||
										(gl.gun.state == 1&&gl.bulletShotgun<=20)){
									str_tip[0] = GameLogic.teach_str_tip[3];
								}
							}
							// Stopping the scroll and putting wordX[1] back at 640 leaves the new
							// tip ready to enter from the right edge when scrolling resumes.
							gl.isScrollTip = false;
							gl.tipCount = 0;
							gl.wordX[1] = 640;
						}
					}
					if (gl.passResult == -1) {
						paintGraduallyRect(gl.state_count[0], g);
					}
				} else {
					gl._ground[0].isPaintSky = false;
					gl._ground[0]
							.paint(
					1,
					gl.ground_img[gl.groundIndex],
					gl.ground_path[gl.groundIndex],
					g,gl.ground_type);
				}
				break;
			}
			case 4:
				paintPullCurtain(gl.state_count[0], g);
				break;
			default:
		}
	}

	/**
	 * 掉落道具播放
	 *
	 * @param layerID
	 * @param g
	 */
	void paintDropProp(int layerID, Graphics g) {
		// Draws the active drop props in the given layer that are on screen. Their screen x,
		// onGroundX minus the ground's posX, must be above -beHitWidth and below 640. Example:
		// with the ground at 1000, a prop at 990 that is 20 wide gives -10, so it is drawn.
		for (int i = 0; i < gl.drop_prop.length; i++) {
			if (gl.drop_prop[i].npcLayerID == layerID) {
				if (gl.drop_prop[i].isActivity) {
					if ((gl.drop_prop[i].onGroundX - gl._ground[0].posX) > -gl.drop_prop[i].beHitWidth
							&& (gl.drop_prop[i].onGroundX - gl._ground[0].posX) < 640) {
						gl.drop_prop[i].paint(gl.temp_img[2], GameLogic.temp_img_path[2], g);
					}
				}
			}
		}
	}
	/**
	 * Uses the same layer and on-screen test as paintDropProp, with sprite set 12.
	 */
	void paintDropItem(int layerID, Graphics g) {
		for (int i = 0; i < gl.drop_item.length; i++) {
			if (gl.drop_item[i].npcLayerID == layerID) {
				if (gl.drop_item[i].isActivity) {
					if ((gl.drop_item[i].onGroundX - gl._ground[0].posX) > -gl.drop_item[i].beHitWidth
							&& (gl.drop_item[i].onGroundX - gl._ground[0].posX) < 640) {
						gl.drop_item[i].paint(gl.temp_img[12], GameLogic.temp_img_path[12], g);
					}
				}
			}
		}
	}
	void paintNumArray(int numArray[][], Image img, Graphics g) {
		// Rows with a non-negative first entry are live. Entry 6 is drawn after a '/' glyph at
		// (entry 1, entry 2), using an 11-glyph strip.
		for (int i = 0; i < numArray.length; i++) {
			if (numArray[i][0] >= 0) {
				paintNum(g, "/" + numArray[i][6],
						numArray[i][1], numArray[i][2], img, 11);
			}
		}
	}
	void paintEnemyboom(Graphics g) {
		for (int i = 0; i < gl.fire_mine_boom.length; i++) {
			if (gl.fire_mine_boom[i].isActivity) {
				gl.fire_mine_boom[i].paint(gl.temp_img[4], GameLogic.temp_img_path[4], g);
			}
		}
	}
	/**
	 * 屏幕边框
	 * colour为边框的颜色
	 * @param g
	 */
	private void screenSwitchColour(int colour, Graphics g) {
		// Draws eight nested one-pixel rectangles, each inset one more pixel, to make an 8-pixel
		// border.
		for (int i = 0; i < 8; i++) {
			g.setColor(colour);
			g.drawRect(i, i, 640 - i * 2,
					360 - i * 2);
		}
	}

	public void gamePaint_1(Graphics g) {
		clearScreen(gl.groundColour[gl.groundColourIndex], g);
		clearScreen(0x000000, g);
		if (gl.isScreenBlank) {
			clearScreen(13094098, g);
		} else {
			gl._ground[0].isPaintSky = true;
			gl._ground[0].isPaintSky = false;
			gl._ground[0].isPaintSky = false;
		}
	}

	void bulletGraphic(Graphics g) {
		// Each bullet row holds a live flag (negative means empty) followed by x and y. One sprite
		// per group is moved to each bullet in turn: temp_npc[0] for group 0 and temp_npc[1] for
		// the others.
		for (int j = 0; j < gl.bullet_array.length; j++) {
			for (int i = 0; i < gl.bullet_array[j].length; i++) {
				if (gl.bullet_array[j][i][0] >= 0) {
					if (j == 0) {
						gl.temp_npc[0].setPos(gl.bullet_array[j][i][1], gl.bullet_array[j][i][2]);
						gl.temp_npc[0].paint(gl.mini_game_img[gl.miniGameIndex[0]], gl.mini_game_img_path[gl.miniGameIndex[0]], g);
					} else {
						gl.temp_npc[1].setPos(gl.bullet_array[j][i][1], gl.bullet_array[j][i][2]);
						gl.temp_npc[1].paint(gl.mini_game_img[gl.miniGameIndex[0]], gl.mini_game_img_path[gl.miniGameIndex[0]], g);
					}
				}
			}
		}
		// Only one explosion plays per call, and the first one takes priority. Each flag clears
		// once its animation ends.
		if (gl.isBulletBoom0) {
			gl.temp_npc[2].paint(gl.mini_game_img[gl.miniGameIndex[0]], gl.mini_game_img_path[gl.miniGameIndex[0]], g);
			if (gl.temp_npc[2].isAnimEnd) {
				gl.isBulletBoom0 = false;
			}
		} else if (gl.isBulletBoom1) {
			gl.temp_npc[3].paint(gl.mini_game_img[gl.miniGameIndex[0]], gl.mini_game_img_path[gl.miniGameIndex[0]], g);
			if (gl.temp_npc[3].isAnimEnd) {
				gl.isBulletBoom1 = false;
			}
		}
	}

	public void gamePaint_2(Graphics g) {
		// Stages 1 and 2 draw all three ground layers, then the actors with the mini-game sprite
		// set, then the gun and the temp_npc[0] effect. Stage 4 runs the curtain.
		switch (gl.gameStage) {
			case 1:
			case 2:
				clearScreen(gl.groundColour[gl.groundColourIndex], g);
				gl._ground[0]
						.paint(
				0,
				gl.ground_img[gl.groundIndex],
				gl.ground_path[gl.groundIndex],
				g,
				gl.ground_type);
				gl._ground[0]
						.paint(
				1,
				gl.ground_img[gl.groundIndex],
				gl.ground_path[gl.groundIndex],
				g,gl.ground_type);
				gl._ground[0]
						.paint(
				2,
				gl.ground_img[gl.groundIndex],
				gl.ground_path[gl.groundIndex],
				g,
				gl.ground_type);
				for (int i = 0; i < gl._npc[0].length; i++) {
					gl._npc[0][i].paint(gl.mini_game_img[gl.miniGameIndex[0]], gl.mini_game_img_path[gl.miniGameIndex[0]], g);
				}
				gl.gun.paint(gl.gun_img, gl.gun_path[0], g);
				if (gl.temp_npc[0].isActivity) {
					gl.temp_npc[0].paint(gl.temp_img[9], GameLogic.temp_img_path[9], g);
				}


				// Actors 1 to 4 in state 30 each get an outline at fixed offsets from their
				// positions, so _npc[0] must hold at least five entries.
				if(gl._npc[0][1].npcState==30){
					g.setColor(11209226);
					g.drawRect(gl._npc[0][1].posX-100, gl._npc[0][1].posY+40, 60, 35);
				}
				if(gl._npc[0][2].npcState==30){
					g.setColor(11209226);
					g.drawRect(gl._npc[0][2].posX, gl._npc[0][2].posY+63, 60, 35);
				}
				if(gl._npc[0][3].npcState==30){
					g.setColor(11209226);
					g.drawRect(gl._npc[0][3].posX+40, gl._npc[0][3].posY+35, 55, 40);
				}
				if(gl._npc[0][4].npcState==30){
					g.setColor(11209226);
					g.drawRect(gl._npc[0][4].posX-49, gl._npc[0][4].posY+60, 60, 40);
				}
				break;
			case 4:
				paintPullCurtain(gl.state_count[0], g);
				break;
			default:
		}
	}

	// 提示框
	void paintPromptFrame(Graphics g) {
	}

	void paintGraduallyRect(int state_count, Graphics g) {
	}



	// 完成通关的黑屏进场动画
	void paintPullCurtain(int state_count, Graphics g) {
		// Curtain timeline by state_count. At 1 or below, resources are freed and the positions
		// reset. On frames 2 to 10, a 3-pixel line's left end moves 72 pixels left per frame (from
		// 640 to -8 after nine steps). On frames 11 to 18, a band around y 180 grows by 36 pixels
		// per frame. Frame 19 fills everything, and later frames draw nothing. Call it once per
		// frame so the positions stay in step.
		g.setColor(0x000000);
		if (state_count <= 1) {
			gl.freeRes1();
			curtainX = 640;
			curtainY = 180;
		} else {
			if (state_count <= 10) {
				curtainX -= 72;
				g.drawLine(curtainX + 1, 179, 720,
						179);
				g.drawLine(curtainX, 180, 720,
						180);
				g.drawLine(curtainX + 1, 181,
						720, 181);
			} else {
				if (state_count < 19) {
					curtainY -= 18;
					g.fillRect(0, curtainY - 80,
							720, (180 - curtainY) * 2
									+ 160);
				} else {
					if (state_count == 19) {
						g.fillRect(-80, 0,
								720, 360);
					}
				}
			}
		}
	}

	private void MessageBox(Graphics g, String str, int color) {
		// Centres a text box on the screen. It pads 10 pixels left and right and 5 above and
		// below, fills the box black, then draws a frame and the text in the given colour.
		Font font = g.getFont();
		int textX = (640 - font.stringWidth(str)) >> 1;
		int textY = (360 - font.getHeight()) >> 1;
		// 绘制消息框
		g.setColor(0x0);
		g.fillRect(textX - 10, textY - 5, font.stringWidth(str) + 20, font
				.getHeight()
				+ 10);
		g.setColor(color);
		g.drawRect(textX - 10, textY - 5, font.stringWidth(str) + 20, font
				.getHeight()
				+ 10);
		g.drawString(str, textX + 1, textY + 1, Graphics.LEFT | Graphics.TOP);
	}

	/**
	 * The box width comes from the first width/FONTWIDTH characters, so str must be at least that
	 * long or substring throws. The box height allows FONTHEIGHT+2 pixels per line.
	 */
	private void MessageBox(Graphics g, String str, int width, int color) {
		// 每行输出的字数
		int wordNum = width / FONTWIDTH;
		// 输出多少行的提示语句
		int lineNum = UtilityTools.lineCount(str.length(), wordNum);
		int textX = (640 - font.stringWidth(str.substring(0,
				wordNum))) >> 1;
		int textY = (360 - FONTHEIGHT * lineNum) >> 1;
		// 绘制消息框
		g.setColor(0x0);
		g.fillRect(textX - 10, textY - 5, font.stringWidth(str
				.substring(0, wordNum)) + 20, (FONTHEIGHT + 2) * lineNum + 10);
		g.setColor(color);
		g.drawRect(textX - 10, textY - 5, font.stringWidth(str
				.substring(0, wordNum)) + 20, (FONTHEIGHT + 2) * lineNum + 10);
	}

	void paintCountDown(Graphics g, int time, int x, int y, Image numImgMini,
			Image numImgBig, int numNum, byte[] count) {
		// time only decides whether anything is drawn; the digits always come from gl.time. From
		// 10 upward the small image is used. Below 10, count[4] counts calls: the small image for
		// counts 0 to 2, the large one for 3 and 4, and the small one after that. Because count[4]
		// is a byte, it wraps to -128 after 127, which falls back into the first branch.
		if (time>=0) {
			if (time >= 10) {
				paintNum(g, "" + gl.time, x, y, numImgMini, numNum);
			} else {
				if (count[4] < 3) {
					paintNum(g, "" + gl.time, x, y, numImgMini, numNum);
				} else if (count[4] < 5) {
					paintNum(g, "" + gl.time, x, y, numImgBig, numNum);
				} else {
					paintNum(g, "" + gl.time, x, y, numImgMini, numNum);
				}
				count[4]++;
			}
		}
	}
	void paintCountDown(Graphics g, int time, int x, int y, Image numImgMini,
			Image numImgBig, int numNum, byte[] count,int juzhong) {
		// Same timing as the other overload, with the alignment type passed on to paintNum.
		if (time>=0) {
			if (time >= 10) {
				paintNum(g, "" + gl.time, x, y, numImgMini, numNum,juzhong);
			} else {
				if (count[4] < 3) {
					paintNum(g, "" + gl.time, x, y, numImgMini, numNum,juzhong);
				} else if (count[4] < 5) {
					paintNum(g, "" + gl.time, x, y, numImgBig, numNum,juzhong);
				} else {
					paintNum(g, "" + gl.time, x, y, numImgMini, numNum,juzhong);
				}
				count[4]++;
			}
		}
	}



	/**
	 * 绘制时间
	 *
	 * @param x
	 * @param y
	 * @param numImg
	 * @param numWidth
	 * @param numHeight
	 * @param time
	 * @param g
	 */
	void paintTime(int x, int y, Image numImg, int numWidth, int numHeight,
			int time, int numNum, Graphics g) {
		// Draws two digits. Any time below 10 shows 0 as its tens digit.
		if (time >= 0) {
			// Example: 37 draws "3" at x and "7" at x+numWidth, and 7 draws "0" then "7". A
			// negative time draws nothing.
			if (time >= 10) {
				paintNum(g, time / 10 + "", x, y, numImg, numNum);
			} else {
				paintNum(g, 0 + "", x, y, numImg, numNum);
			}
			paintNum(g, time % 10 + "", x + numWidth, y, numImg, numNum);
		}
	}

	/**
	 *
	 * @param g
	 * @param num
	 *            要画的字符串，字符为'/'或数字
	 * @param startX
	 * @param startY
	 * @param img
	 * @param numNum
	 *            图片中的字符个数
	 */
	public static void paintNum(Graphics g, String num, int startX, int startY,
			Image img, int numNum) {
		// Each glyph is img's width divided by numNum, and a character maps to glyph (char - 47).
		// So '/' is glyph 0 and '0' to '9' are glyphs 1 to 10. Example: a 110-pixel strip of 11
		// glyphs gives 10-pixel glyphs, and "/5" draws glyphs 0 and 6 at startX+2 and startX+12,
		// top-aligned at startY.
		int len = num.length();
		int clipX;
		int clipY = 0;
		int clipWidth = img.getWidth() / numNum;
		int clipHeight = img.getHeight();

		for (int i = 0; i < len; i++) {
			clipX = ((int) num.charAt(i) - 47) * clipWidth;
			UtilityTools.drawClip(g, i * clipWidth + startX + 2, startY, img,
					clipX, clipY, clipWidth, clipHeight, Graphics.TOP
					| Graphics.LEFT, 0, 0);
		}

	}

	public static void paintNum(Graphics g, String num, int startX, int startY,
			Image img, int numNum,int typeJuZhong) {
		int len = num.length();
		int clipX;
		int clipY = 0;
		int clipWidth = img.getWidth() / numNum;
		int clipHeight = img.getHeight();
		// Type 0 centres the string on startX, and both types centre it vertically on startY. Any
		// other type draws nothing.
		switch (typeJuZhong) {
		// The string is treated as len glyphs plus (len-1)*2 pixels of spacing, and half of that
		// total is taken from startX; '+' binds tighter than '>>'. Example: three 10-pixel glyphs
		// give (30+4)>>1 = 17, so the first glyph starts at startX-15.
		case 0:
			// 水平居中
			for (int i = 0; i < len; i++) {
				clipX = ((int) num.charAt(i) - 47) * clipWidth;
				UtilityTools.drawClip(g, i * clipWidth + 2 + (startX - (len * clipWidth + (len - 1) * 2 >> 1)), startY-(clipHeight>>1), img,
						clipX, clipY, clipWidth, clipHeight, Graphics.TOP
						| Graphics.LEFT, 0, 0);
			}
			break;
		case 1:
			for (int i = 0; i < len; i++) {
				clipX = ((int) num.charAt(i) - 47) * clipWidth;
				UtilityTools.drawClip(g, i * clipWidth + startX + 2, startY-(clipHeight>>1), img,
						clipX, clipY, clipWidth, clipHeight, Graphics.TOP
						| Graphics.LEFT, 0, 0);
			}
			break;
		default:
		}
	}

	private void drawFrame(int fx, int fy, int fw, int fh, int dis,
			int outColour, int frameColour, Graphics g) {
		g.setColor(outColour);
		g.fillRect(fx, fy, fw, fh + dis);
		g.setColor(frameColour);
		g.drawRect(fx + dis, fy + dis, fw - dis * 3, fh - (dis * 2));
	}

	private void drawManyFrame(int x, int y, int fw, int fh, int row, int dis,
			int outColour, int frameColour, Graphics g) {
		for (int i = 0; i < row; i++) {
			drawFrame(x, i * fh + y - dis, fw, fh, 1, outColour, frameColour, g);
		}
	}

	private void drawColourRect(int x, int y, int w, int h, int dis,
			int frameColour, int hColour, int vColour, Graphics g) {
		g.setColor(hColour);
		g.fillRect(x, y, w, dis);
		g.fillRect(x, y - dis + h, w, dis);
		g.setColor(vColour);
		g.fillRect(x, y + dis, dis, h - dis * 2);
		g.fillRect(x - dis + w, y + dis, dis, h - dis * 2);
		g.setColor(frameColour);
		g.drawRect(x, y, w, h);
		g.drawRect(x + dis, y + dis, w - dis * 2, h - dis * 2);
	}



	// 横向跑马灯效果
	private void wordScrollHorizontal(String[] word, int lineIndex, int x,
			int y, int width, Graphics g, int wordX[], int type,
			boolean []isWordXAtStartPos) {
		// wordX[type] is moved to the right edge x+width on the first call after the start flag is
		// set, and again once the text has passed wholly beyond the left edge. This method changes
		// it in no other way, so any other movement of wordX happens outside this method.
		if (isWordXAtStartPos[type]) {
			wordX[type] = x + width;
			isWordXAtStartPos[type] = false;
		} else if (wordX[type] < x - word[lineIndex].length() * FONTWIDTH) {
			// 文字完全移出左边后从右边重新开始
			wordX[type] = x + width;
		}

		// The clip is a strip FONTHEIGHT+2 high starting half a font height below y, which matches
		// where the text is drawn. The full clip is restored afterwards.
		g.setClip(x+0, y+0+(FONTHEIGHT>>1), width, FONTHEIGHT+2);
		g.setColor(0x00ff00);
		g.drawString(word[lineIndex], wordX[type], (FONTHEIGHT>>1)+y, Graphics.LEFT | Graphics.TOP);
		g.setClip(0, 0, 640, 360);

	}

	/**
	 * Synchronized like paint, so visibility changes reach GameLogic only while no paint holds
	 * this object's lock.
	 */
	public synchronized void hideNotify() {
		gl.hideNotify();
	}

	public synchronized void showNotify() {
		gl.showNotify();
	}



	public void G_gameBuy() {
	}



	public void uiPaint() {
		// Draws on the screen Graphics saved by paint, so it must run from paint after that
		// assignment. Layers 0 to ui_length-1 are rendered in order, with later layers on top. In
		// play state 20, stage 4 draws no UI unless an in-map talk is showing.
		g.setClip(0, 0, 640, 360);
		if (gl.gameState == 20
				&& gl.gameStage == 4 && !gl.TALK_IN_MAP) {
		} else {
			for (int i = 0; i < gl.ui_length; i++) {
				// In stage 5 with three layers, the middle layer is left out.
				if (gl.gameState == 20
						&& gl.gameStage == 5 && gl.ui_length == 3) {
					if (i != 1) {
						gl.uBaseUI[i].render(g,
								0,
								0);
					}
				} else if (gl.gameState == 60) {
					if (gl.ui_length == 1) {
						gl.uBaseUI[i].render(g,
								0,
								0);
						paintItem(g);
					} else {
						paintItem(g);
						gl.uBaseUI[i].render(g,
								0,
								0);
					}
				} else if (gl.uBaseUI != null) {
					gl.uBaseUI[i].render(g,
							0,
							0);
					// With more than one layer in state 64, the shop contents are drawn right
					// after layer 0, so later layers cover them. With a single layer, paintAfterUI
					// draws the shop instead.
					if (gl.gameState == 64
							&& gl.ui_length > 1) {
						if (i == 0) {
							// 游戏商店界面
							paintShop(g);
						}
					}
				}
			}
		}
	}

	public void paintItem(Graphics g) {
		// item_pos is a flat list of x, y pairs read at 2i and 2i+1. Entries 11 and 21 are never
		// drawn here.
		for (int i = 0; i < gl.item_show.length; i++) {
			if (gl.item_show[i] != null && i != 11 && i != 21) {
				g.drawImage(gl.item_show[i],
						gl.item_pos[(i * 2)],
						gl.item_pos[(i * 2 + 1)],
						Graphics.LEFT | Graphics.TOP);
			}
		}
		if (gl.temp_npc[0].isActivity) {
			gl.temp_npc[0].paint(gl.temp_img[12], GameLogic.temp_img_path[12], g);
		}
		if (gl.item_change != null) {
			g.drawImage(gl.item_change, gl.item_change_pos_x,
					gl.item_change_pos_y, Graphics.LEFT
					| Graphics.TOP);
		}
	}

	public void paintMainMenuUI(Graphics g) {
		// Sprites are drawn only when the main menu is the only UI layer, and temp_count advances
		// only in that case.
		if (gl.ui_length == 1) {
			for (int i = 0; i < gl.temp_npc.length; i++) {
				if (gl.temp_npc[i].isActivity) {
					gl.temp_npc[i].paint(gl.temp_img[13], GameLogic.temp_img_path[13], g);
				}
			}
			temp_count++;
			if (temp_count == 20) {
				temp_count = 0;
			}
		}
	}

	public void paintMiniMap(Graphics g) {
		for (int i = 0; i < gl.temp_npc.length; i++) {
			if (gl.temp_npc[i].isActivity) {
				gl.temp_npc[i].paint(gl.temp_img[14], GameLogic.temp_img_path[14], g);

			}
		}
	}

	/**
	 * 绘制与当前选中关卡相邻的关卡图标，在paintMiniMap_1里调用
	 * @param g
	 */
	public void paintMiniMap_2(Graphics g){
		// The map_25 row used is stage_select_num[1]*25+map_select. When the selected map's
		// stage_rms is 1, each neighbour at map_select-5, +5, -1 and +1 is drawn if its flag in
		// columns 7 to 10 of that row is 1 and the neighbour's stage_rms is negative. The
		// neighbour index must exist in minimap_state whenever its flag is set.
		if(gl.stage_rms[gl.map_select]==1){
			if(GameLogic.map_25[gl.stage_select_num[1]*25+gl.map_select][7]==1
					&&gl.stage_rms[gl.map_select-5]<0&&gl.stage_rms[gl.map_select-5]<0){
				g.drawImage(gl.mini_image[gl.minimap_state[gl.map_select-5][2]],
						gl.minimap_state[gl.map_select-5][0],
						gl.minimap_state[gl.map_select-5][1],20);
				// The cell overlay depends on minimap_state[n][3]: values 2, 3, 5 and 6 pick
				// images 16, 17, 19 and 18. The overlay sits inside the 50-pixel cell, offset by
				// half the size difference with image 20 plus 4, and image 0 is then drawn over
				// the cell.
				switch(gl.minimap_state[gl.map_select-5][3]){
					case 2:
						g.drawImage(gl.mini_image[16],
								gl.minimap_state[gl.map_select-5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 3:
						g.drawImage(gl.mini_image[17],
								gl.minimap_state[gl.map_select-5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 5:
						g.drawImage(gl.mini_image[19],
								gl.minimap_state[gl.map_select-5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 6:
						g.drawImage(gl.mini_image[18],
								gl.minimap_state[gl.map_select-5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					default:
						break;
				}
				g.drawImage(gl.mini_image[0],
						gl.minimap_state[gl.map_select-5][0],
						gl.minimap_state[gl.map_select-5][1],20);
			}
			if(GameLogic.map_25[gl.stage_select_num[1]*25+gl.map_select][8]==1
					&&gl.stage_rms[gl.map_select+5]<0){
				g.drawImage(gl.mini_image[gl.minimap_state[gl.map_select+5][2]],
						gl.minimap_state[gl.map_select+5][0],
						gl.minimap_state[gl.map_select+5][1],20);
				switch(gl.minimap_state[gl.map_select+5][3]){
					case 2:
						g.drawImage(gl.mini_image[16],
								gl.minimap_state[gl.map_select+5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 3:
						g.drawImage(gl.mini_image[17],
								gl.minimap_state[gl.map_select+5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 5:
						g.drawImage(gl.mini_image[19],
								gl.minimap_state[gl.map_select+5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 6:
						g.drawImage(gl.mini_image[18],
								gl.minimap_state[gl.map_select+5][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+5][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					default:
						break;
				}
				g.drawImage(gl.mini_image[0],
						gl.minimap_state[gl.map_select+5][0],
						gl.minimap_state[gl.map_select+5][1],20);
			}
			if(GameLogic.map_25[gl.stage_select_num[1]*25+gl.map_select][9]==1
					&&gl.stage_rms[gl.map_select-1]<0){
				g.drawImage(gl.mini_image[gl.minimap_state[gl.map_select-1][2]],
						gl.minimap_state[gl.map_select-1][0],
						gl.minimap_state[gl.map_select-1][1],20);
				switch(gl.minimap_state[gl.map_select-1][3]){
					case 2:
						g.drawImage(gl.mini_image[16],
								gl.minimap_state[gl.map_select-1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 3:
						g.drawImage(gl.mini_image[17],
								gl.minimap_state[gl.map_select-1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 5:
						g.drawImage(gl.mini_image[19],
								gl.minimap_state[gl.map_select-1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 6:
						g.drawImage(gl.mini_image[18],
								gl.minimap_state[gl.map_select-1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select-1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					default:
						break;
				}
				g.drawImage(gl.mini_image[0],
						gl.minimap_state[gl.map_select-1][0],
						gl.minimap_state[gl.map_select-1][1],20);
			}
			if(GameLogic.map_25[gl.stage_select_num[1]*25+gl.map_select][10]==1
					&&gl.stage_rms[gl.map_select+1]<0){
				g.drawImage(gl.mini_image[gl.minimap_state[gl.map_select+1][2]],
						gl.minimap_state[gl.map_select+1][0],
						gl.minimap_state[gl.map_select+1][1],20);
				switch(gl.minimap_state[gl.map_select+1][3]){
					case 2:
						g.drawImage(gl.mini_image[16],
								gl.minimap_state[gl.map_select+1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 3:
						g.drawImage(gl.mini_image[17],
								gl.minimap_state[gl.map_select+1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 5:
						g.drawImage(gl.mini_image[19],
								gl.minimap_state[gl.map_select+1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					case 6:
						g.drawImage(gl.mini_image[18],
								gl.minimap_state[gl.map_select+1][0]+(50-gl.mini_image[20].getWidth())/2+4,
								gl.minimap_state[gl.map_select+1][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
						break;
					default:
						break;
				}
				g.drawImage(gl.mini_image[0],
						gl.minimap_state[gl.map_select+1][0],
						gl.minimap_state[gl.map_select+1][1],20);
			}
		}else if(gl.stage_rms[gl.map_select]==-1&&gl.stage_rms[gl.map_select]<0){
			g.drawImage(gl.mini_image[gl.minimap_state[gl.map_select][2]],
					gl.minimap_state[gl.map_select][0],
					gl.minimap_state[gl.map_select][1],20);
			switch(gl.minimap_state[gl.map_select][3]){
				case 2:
					g.drawImage(gl.mini_image[16],
							gl.minimap_state[gl.map_select][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[gl.map_select][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				case 3:
					g.drawImage(gl.mini_image[17],
							gl.minimap_state[gl.map_select][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[gl.map_select][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				case 5:
					g.drawImage(gl.mini_image[19],
							gl.minimap_state[gl.map_select][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[gl.map_select][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				case 6:
					g.drawImage(gl.mini_image[18],
							gl.minimap_state[gl.map_select][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[gl.map_select][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				default:
					break;
			}
			g.drawImage(gl.mini_image[0],gl.minimap_state[gl.map_select][0],
					gl.minimap_state[gl.map_select][1],20);
		}
	}


	/**
	 * 绘制选关小地图
	 * @param g
	 */
	public void paintMiniMap_1(Graphics g){
		// The UI layers are rendered here first, so the map cells and markers appear above them.
		// Each cell shows image 23 when minimap_state[i][4] is 0, and its own image otherwise.
		for(int i=0;i<gl.ui_length;i++){
			gl.uBaseUI[i].render(g, 0, 0);
		}
		for (int i = 0; i < gl.minimap_state.length; i++) {
			if(gl.minimap_state[i][4]==0){
				g.drawImage(gl.mini_image[23],
						gl.minimap_state[i][0],
						gl.minimap_state[i][1], 20);
			}else{
				g.drawImage(gl.mini_image[gl.minimap_state[i][2]],
						gl.minimap_state[i][0],
						gl.minimap_state[i][1], 20);
			}
			// paintMiniMap_2 is called once per cell inside the loop, so the neighbour cells are
			// drawn again after every cell.
			paintMiniMap_2(g);
			switch(gl.minimap_state[i][3]){
				case 2:
					g.drawImage(gl.mini_image[16],
							gl.minimap_state[i][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[i][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				case 3:
					g.drawImage(gl.mini_image[17],
							gl.minimap_state[i][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[i][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				case 5:
					g.drawImage(gl.mini_image[19],
							gl.minimap_state[i][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[i][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				case 6:
					g.drawImage(gl.mini_image[18],
							gl.minimap_state[i][0]+(50-gl.mini_image[20].getWidth())/2+4,
							gl.minimap_state[i][1]+(50-gl.mini_image[20].getHeight())/2+4,20);
					break;
				default:
			}
			//选关地图
			if(temp_count%10<5){
				g.drawImage(gl.mini_image[20],
						gl.minimap_state[gl.stage_select_num[2]][0]
						        +(50-gl.mini_image[20].getWidth())/2,
						        gl.minimap_state[gl.stage_select_num[2]][1]
						                +(50-gl.mini_image[20].getHeight())/2,20);
			}
			if(temp_count%2==0){
				g.drawImage(gl.mini_image[21],
						gl.minimap_state[gl.map_select][0],
						gl.minimap_state[gl.map_select][1],20);
			}
		}
		temp_count++;
		// 当前关卡四周的箭头
		for(int i=0;i<4;i++){
			// Each arrow's offset is subtracted from the selected cell's position. Arrow 0 sits at
			// (x+7, y-2), arrow 1 at (x+7, y+14), arrow 2 at (x-2, y+7) and arrow 3 at (x+14,
			// y+7); the arrows are temp_npc[50] to [53].
			if(i==0){
				off_arrowhead_y=2;
				off_arrowhead_x=-7;
			}else if(i==1){
				off_arrowhead_y=-14;
				off_arrowhead_x=-7;
			}else if(i==2){
				off_arrowhead_y=-7;
				off_arrowhead_x=2;
			}else if(i==3){
				off_arrowhead_y=-7;
				off_arrowhead_x=-14;
			}
			gl.temp_npc[i+43+7].setPos(gl.minimap_state[gl.stage_select_num[2]][0]-off_arrowhead_x,
					gl.minimap_state[gl.stage_select_num[2]][1]-off_arrowhead_y);
			if(gl.temp_npc[i+43+7].isActivity){
				gl.temp_npc[i+43+7].paint(gl.temp_img[12], GameLogic.temp_img_path[12], g);
			}
		}

		if(temp_count==20){
			temp_count = 0;
		}
		// Both hints are right-aligned near x 631, with the second one a font height plus 3 pixels
		// lower.
		g.setColor(0xffffff);
		g.drawString("触摸能去的关卡",631-FONTWIDTH*4,65,Graphics.RIGHT|Graphics.TOP);
		g.drawString("再次触摸该关卡开始游戏",631,font.getHeight()+65+3,Graphics.RIGHT|Graphics.TOP);
	}

	public void paintStageSelectNext(Graphics g) {
		// Sprites 12 to 15 are hidden when exactly two UI layers are open.
		for (int i = 12; i < 16; i++) {
			if (gl.temp_npc[i].isActivity) {
				if (gl.ui_length != 2) {
					gl.temp_npc[i].paint(gl.temp_img[15], GameLogic.temp_img_path[15], g);
				}
			}
		}
		if (gl.gameStage == 5) {
			paintStrings(g, "0键查看地图", 320, 230,
					Graphics.HCENTER | Graphics.TOP, 0x000000, 0xffffff);
		}
	}

	public void paintPanel(Graphics g) {
		// The money display and the player bar appear only in play state 20, outside stages 5 and
		// 6.
		if (gl.gameState == 20 && gl.gameStage != 6
				&& gl.gameStage != 5) {
			g.drawImage(gl.num_image[11], moneyX, moneyY,
					20);
			paintNum(gl.money, g, moneyX+13, moneyY, gl.num_image);
			// 主角血条，颜色随剩余血量变化
			if (gl.HP_USED) {

				int colour1;
				int colour2;
				// Bar colours follow health thirds: above 2/3 of bloodMax uses the first pair,
				// above 1/3 the second, and anything lower the third. Example: bloodMax 300 and
				// bloodNum 150 give the second pair and a fill of 164*150/300 = 82 pixels. While
				// hp_count[0] is 7 or more, the first pair is used.
				if (gl.hp_count[0] < 7) {
					if (gl.bloodNum > gl.bloodMax * 2 / 3) {
						colour1 = 1539604;
						colour2 = 0xff00;
					} else if (gl.bloodNum > gl.bloodMax / 3) {
						colour1 = 10710547;
						colour2 = 16640261;
					} else {
						colour1 = 6883104;
						colour2 = 16716049;
					}
				} else {
					colour1 = 1539604;
					colour2 = 0xff00;
				}
				g.setColor(colour1);
				g.fillRect(88, roleHpY, roleHpW, 20);
				g.setColor(colour2);
				g.fillRect(88, roleHpY, roleHpW
						* gl.bloodNum / gl.bloodMax, 20);
				// While hp_count[0] is 7 to 15, a bar roleHpW*300/bloodMax wide is overlaid,
				// alternating between two colours by parity (15 joins the even group). This method
				// never changes hp_count.
				switch (gl.hp_count[0]) {
				case 7:
				case 9:
				case 11:
				case 13:
					colour2 = 0xff00;
					g.setColor(colour2);
					g.fillRect(88, roleHpY, roleHpW * 300
							/ gl.bloodMax, 20);
					break;
				case 8:
				case 10:
				case 12:
				case 14:
				case 15:
					colour2 = 0xffffff;
					g.setColor(colour2);
					g.fillRect(88, roleHpY, roleHpW * 300
							/ gl.bloodMax, 20);
					break;
				default:
				}
			} else {
				int colour1;
				int colour2;
				if (gl.bloodNum > gl.bloodMax * 2 / 3) {
					colour1 = 1539604;
					colour2 = 0xff00;
				} else if (gl.bloodNum > gl.bloodMax / 3) {
					colour1 = 10710547;
					colour2 = 16640261;
				} else {
					colour1 = 6883104;
					colour2 = 16716049;
				}
				g.setColor(colour1);
				g.fillRect(88, roleHpY, roleHpW, 20);
				g.setColor(colour2);
				g.fillRect(88, roleHpY, roleHpW
						* gl.bloodNum / gl.bloodMax, 20);
			}

		}
		// Sprites temp_npc[43] to [72] are drawn here, except that the first six are hidden in
		// stages 5 and 6 of play state 20.
		for (int i = 0; i < 30; i++) {
			if (gl.temp_npc[i + 43].isActivity) {
				if (i > 5 || gl.gameState != 20
						|| (gl.gameStage != 6 && gl.gameStage != 5)) {
					gl.temp_npc[i + 43].paint(gl.temp_img[12], GameLogic.temp_img_path[12],
							g);
				}

			}
		}
		if (gl.gameState == 20 && gl.gameStage != 6
				&& gl.gameStage != 5) {
			if (gl.temp_npc[7].isActivity) {
				gl.temp_npc[7].paint(gl.temp_img[12], GameLogic.temp_img_path[12], g);
			}
			paintNum(gl.item_sum[4], g, gl.temp_npc[7].posX + 42,
					gl.temp_npc[7].posY + 8, gl.num_image);
		}
		// boss血条
		if (gl._npc[1][0].EnemyKind == 23||gl._npc[1][0].EnemyKind == 28) {
			if(GameLogic.map_25[gl.stage_select_num[1]*25+gl.stage_select_num[2]][2]!=4){

				int bossBloodMax = gl._npc[1][0].bloodMax;
				int bossBlood = gl._npc[1][0].bloodNum;
				g.setColor(5665660);
				g.fillRect((640-rectWidthPlane-2)/2,9,rectWidthPlane+2,rectHeightPlane+2);
				g.setColor(8104118);
				g.fillRect((640-rectWidthPlane)/2,10,rectWidthPlane,rectHeightPlane);
				g.setClip((640-rectWidthPlane)/2,10,
						rectWidthPlane*bossBlood/bossBloodMax,rectHeightPlane);
				DrawBack_1(g,7741194,15533831,(640-rectWidthPlane)/2,10,
						((640-rectWidthPlane)/2+100)*RATE_UP/RATE_DOWN,rectHeightPlane,rectHeightPlane);
				DrawBack_1(g,15533831,16417798,((640-rectWidthPlane)/2+100)*RATE_UP/RATE_DOWN,10,
						((640-rectWidthPlane)/2+100)*RATE_UP/RATE_DOWN+94,rectHeightPlane,rectHeightPlane);
				g.setClip(0,0,640,360);
			}
		}
		// With two bosses, the bar follows _npc[1][1] instead, and its second segment runs from x
		// 340 to 432.
		if (gl.boss_count == 2) {
			int bossBloodMax = gl._npc[1][1].bloodMax;
			int bossBlood = gl._npc[1][1].bloodNum;
			g.setColor(5665660);
			g.fillRect((640-rectWidthPlane-2)/2,9,rectWidthPlane+2,rectHeightPlane+2);
			g.setColor(8104118);
			g.fillRect((640-rectWidthPlane)/2,10,rectWidthPlane,rectHeightPlane);
			g.setClip((640-rectWidthPlane)/2,10,rectWidthPlane*bossBlood/bossBloodMax,10);

			DrawBack_1(g,7741194,15533831,(640-rectWidthPlane)/2,10,
					((640-rectWidthPlane)/2+20+100)*RATE_UP/RATE_DOWN,rectHeightPlane,rectHeightPlane);
			DrawBack_1(g,15533831,16417798,(640-rectWidthPlane)/2+120,10,
					(640-rectWidthPlane)/2+120+92,rectHeightPlane,rectHeightPlane);
			g.setClip(0,0,640,360);
		}
	}

	public void paintGAMEING(Graphics g) {
		// Effects 87 and 73 are switched on by the damage-over-time and hit code in gamePaint_0
		// and drawn here, above the panel.
		if (gl.temp_npc[87].isActivity) {
			gl.temp_npc[87].paint(gl.temp_img[16], GameLogic.temp_img_path[16], g);
		}
		if (gl.temp_npc[73].isActivity) {
			gl.temp_npc[73].paint(gl.temp_img[16], GameLogic.temp_img_path[16], g);
		}
		// temp_npc[74] plays only in stage 1, with one UI layer and a gun state other than 5. In
		// any other case it is rewound and disabled, and planTime is zeroed.
		if (gl.temp_npc[74].isActivity && gl.ui_length == 1 && gl.gun.state != 5 && gl.gameStage == 1) {
			gl.temp_npc[74].paint(gl.temp_img[19]
					, GameLogic.temp_img_path[19], g);
		}else{
			gl.temp_npc[74].Frame_Index=0;
			gl.temp_npc[74].ActionTime=0;
			gl.temp_npc[74].isActivity = false;
			gl.planTime=0;
		}

		if (gl.gameStage == 1) {
			temp_count++;
			if (temp_count == 20) {
				temp_count = 0;
			}
			//画出炸弹的冷却条
			if (gl.gun_num[3] >= 0&&gl.ui_length==1&&
					GameLogic.map_25[gl.stage_select_num[1]*25+gl.stage_select_num[2]][2]!=4) {
				// The bomb bar is placed at the UI element named "label"+(j+4), where j is the
				// last gun_ord slot holding 3. It sits 10 pixels right of and 34 pixels below that
				// element.
				int labelIndex = 0;
				for (int j = 0; j < gl.gun_ord.length; j++) {
					if (gl.gun_ord[j] == 3) {
						labelIndex = j+4;
					}
				}
				int posx = gl.uBaseUI[gl.ui_length - 1]
						.getUIFromTitle("label" + labelIndex).x + 10;
				int posy = gl.uBaseUI[gl.ui_length - 1]
						.getUIFromTitle("label" + labelIndex).y + 34;
				// When the cooldown is complete, the bar alternates each call between a white
				// strip and the full gradient from boom_burst. While charging, boom_burst shows
				// the progress.
				if(temp_count%2==0&&gl.boom_cd[0]>=gl.boom_cd[1]){
					// 冷却完成时闪烁白条
					if(gl.boom_cd[0]>=gl.boom_cd[1]){
						g.setClip(posx-2,posy+2,w+8+1,h-2);
						DrawBack_1(g,0xffffff,0xffffff,posx-2,posy+1,
								w+posx+1,10,h);
						g.setClip(0,0,640,360);
					}
				}else{
					boom_burst(g,posx,posy,h);
				}
			}
		}
		// This local spacing of 13 shadows the field space.
		int space = 13;
		//只在游戏中画弹药
		if (gl.gameState == 20 && gl.gameStage != 6
				&& gl.gameStage != 5) {
			// The last gun_ord entry is never read, and slots holding -1 or 3 are skipped. Slot i
			// reads two counts for gun k from bullet_num[2k] and bullet_num[2k+1]. i must stay
			// below 3 to keep pos_bullet[i+3] in range.
			for (int i = 0; i < gl.gun_ord.length-1; i++) {
				if(gl.gun_ord[i]==-1||gl.gun_ord[i]==3){
					continue;
				}
				paintNum1(gl.bullet_num[gl.gun_ord[i] * 2],
						gl.bullet_num[gl.gun_ord[i] * 2 + 1], g,
						pos_bullet[i] ,pos_bullet[i+3], gl.num_image_big,
						space);
			}
		}

		// Drops are drawn only when no extra UI layer is open: props in layers 3 then 1, and items
		// in layers 0, 2, 3 then 1.
		if (gl.ui_length <= 1) {
			// 画出掉落的道具
			paintDropProp(3, g);
			paintDropProp(1, g);
			paintDropItem(0, g);
			paintDropItem(2, g);
			paintDropItem(3, g);
			paintDropItem(1, g);
		}
	}



	public void boom_burst(Graphics g,int x,int y,int h){
		// The gradient is clipped to (w+8)*boom_cd[0]/boom_cd[1]+1 pixels; 15 of 30 gives
		// 60*15/30+1 = 31 pixels. boom_cd[1] must be non-zero.
		int s=gl.boom_cd[0];
		int max=gl.boom_cd[1];
		g.setClip(x-2,y+2,(w+8)*s/max+1,(h-2));
		DrawBack_1(g,14512434,16708270,x-2,y+1,
				w+x+8+1,10,h);
		g.setClip(0,0,640,360);
	}

	public void paintFIRE(Graphics g){
		// The fire effects are the sprites temp_npc[90] to [98].
		for(int i=0;i<9;i++){
			if(gl.temp_npc[i+90].isActivity){
				gl.temp_npc[i+90].paint(gl.temp_img[27],GameLogic.temp_img_path[27], g);
			}
		}
	}

	public void paintBoomAlone(Graphics g) {
		// Explosion sprite i is temp_npc[76+i]. It uses sprite set 25 when enemy i is of kind 27,
		// so _npc[1] must hold enemy i whenever that sprite is active.
		for (int i = 0; i < 9; i++) {
			if (gl.temp_npc[i+76].isActivity) {
				if (gl._npc[1][i].EnemyKind == 27) {
					gl.temp_npc[i+76].paint(gl.temp_img[25], GameLogic.temp_img_path[25], g);
				} else {
					gl.temp_npc[i+76].paint(gl.temp_img[17], GameLogic.temp_img_path[17], g);
				}

			}
		}
	}


	public void paintTiaoDao(Graphics g) {
		// With two bosses, the effect uses sprite set 24. Otherwise column 6 of the current map_25
		// row selects sprite set value+21 when the value is at least 1, so a value of 1 picks set
		// 22.
		if (gl.boss_count == 2) {
			if (gl.temp_npc[86].isActivity) {
				gl.temp_npc[86].paint(gl.temp_img[24], GameLogic.temp_img_path[24], g);
			}
		} else {
			if (GameLogic.map_25[gl.stage_select_num[1] * 25
				           + gl.stage_select_num[2]][6]
							   - 1 >= 0) {
				if (gl.temp_npc[86].isActivity) {
					gl.temp_npc[86]
			.paint(
				gl.temp_img[GameLogic.map_25[gl.stage_select_num[1]
				                              * 25 + gl.stage_select_num[2]][6]
				                                                                    + 22 - 1],
				                                                                    GameLogic.temp_img_path[GameLogic.map_25[gl.stage_select_num[1]
				                                                                                         * 25 + gl.stage_select_num[2]][6]
				                                                                                                               + 22 - 1], g);
				}
			}
		}
	}

	public void paintShop(Graphics g) {

		// temp_1 rows describe page 0 and temp_2 rows page 1. Each row gives an icon, a label and
		// an optional third image (-1 for none), then a price index into shop_price[0] or
		// shop_price[1]. Page 0 has four rows and always draws four, so its scroll index
		// shop_select[2] must be 0. Page 1 has ten rows, allowing shop_select[3] from 0 to 6.
		int temp_1[][] = { { 0, 18, 21, 0 }, { 1, 17, 21, 1 },
				{ 2, 20, -1, 2 }, { 3, 7, -1, 3 } };
		int temp_2[][] = { { 14, 25, -1, 6, 0 }, { 8, 23, 25, 0, -1 },
				{ 9, 24, 25, 1, -1 }, { 12, 23, 25, 4, 0 }, { 13, 24, 25, 5, 0 },
				{ 10, 23, 25, 2, 0 }, { 11, 24, 25, 3, 0 }, { 15, 25, -1, 7, 0 },
				{ 16, 25, -1, 8, 0 }, { 26, 25, -1, 9, 0 } };
		int y1 = 0;
		int off_y = 0;
		if (gl.shop_select[4] == 0) {
			// Each row sits at (shop_temp[2i]+150, shop_temp[2i+1]+7). The label follows 12 pixels
			// after the icon's width, the third image follows the label, and the price is drawn at
			// x 367.
			for (int i = gl.shop_select[2]; i < gl.shop_select[2] + 4; i++) {
				g
				.drawImage(
		gl.shop_image[temp_1[i][0]],
		gl.shop_temp[i * 2] + 150,
		gl.shop_temp[i * 2 + 1] + 7,
		20);
				g.drawImage(gl.shop_image[temp_1[i][1]], gl.shop_temp[i * 2]
						+ 155 + gl.shop_image[0].getWidth() + 7,
						gl.shop_temp[i * 2 + 1] + 7 + off_y, 20);
				if (temp_1[i][2] >= 0) {
					g.drawImage(gl.shop_image[temp_1[i][2]], gl.shop_temp[i * 2]
							+ 155 + gl.shop_image[0].getWidth() + 7
							+ gl.shop_image[temp_1[i][1]].getWidth(), gl.shop_temp[i * 2 + 1] + 7
									+ off_y, 20);
				}
				paintNum(
		GameLogic.shop_price[0][temp_1[i][3]],
		g,
		367,
		gl.shop_temp[i * 2 + 1] + 12 + y1,
		gl.num_image);
			}
		} else if (gl.shop_select[4] == 1) {
			for (int i = gl.shop_select[3]; i < gl.shop_select[3] + 4; i++) {
				g.drawImage(gl.shop_image[temp_2[i][0]], gl.shop_temp[i * 2]
						+ 150, gl.shop_temp[i * 2 + 1] + 7, 20);
				g.drawImage(gl.shop_image[temp_2[i][1]],
						gl.shop_temp[i * 2]  + 155 + gl.shop_image[temp_2[i][0]].getWidth() + 7,
						gl.shop_temp[i * 2 + 1] + 7 + off_y, 20);
				if (temp_2[i][2] >= 0) {
					g.drawImage(
		gl.shop_image[temp_2[i][2]],
		gl.shop_temp[i * 2] + 155
		        + gl.shop_image[temp_2[i][0]].getWidth() + 7
		        + gl.shop_image[temp_2[i][1]].getWidth(),
		        gl.shop_temp[i * 2 + 1] + 7 + off_y,
		        20);
				}
				// A negative price draws image 27 in place of the digits; both conditions lead to
				// the same image.
				if (temp_2[i][4] < 0 && GameLogic.shop_price[1][temp_2[i][3]] < 0) {
					g.drawImage(gl.shop_image[27], 360, gl.shop_temp[i * 2
							+ 1] + 8, 20);
				} else if (GameLogic.shop_price[1][temp_2[i][3]] < 0) {
					g.drawImage(gl.shop_image[27], 360, gl.shop_temp[i * 2
							+ 1] + 8, 20);
				} else {
					paintNum(
		GameLogic.shop_price[1][temp_2[i][3]],
		g,
		367,
		gl.shop_temp[i * 2 + 1] + 14 + y1,
		gl.num_image);
				}
			}
			// 商店第二页右边已经购买的装备
			int gx=528;
			int gy=96;
			// The right panel shows the owned level of the entry under shop_select[1]. Most cases
			// pick image level+15, or level+14 capped at 19, shift to x 524 or y 94 according to
			// the level, and draw a base image beside it.
			switch (gl.shop_select[1]) {
			case 0:
				if (gl.item_level[8] > 0) {
					Image image = gl.item_image[(gl.item_level[8] + 15)];
					int i = gl.item_level[8] == 4 ? 524 : gx;
					if (gl.item_level[8] != 4) {
						gy = 94;
					}
					g.drawImage(image, i, gy, 20);
					g.drawImage(gl.item_image[31], gx, 94, 20);
				}
				break;
			case 1:
				if (gl.item_level[1] > 0) {
					Image image = null;
					if (gl.item_level[1] < 6)
						image = gl.item_image[(gl.item_level[1] + 14)];
					else
						image = gl.item_image[19];
					if (gl.item_level[1] >= 5) {
						gx = 524;
					}
					if (gl.item_level[1] < 5) {
						gy = 94;
					}
					g.drawImage(image, gx, gy, 20);
					g.drawImage(gl.item_image[20], 529, 92, 20);
				}

				break;
			case 2:
				if (gl.item_level[1] > 0) {
					g.drawImage(gl.item_image[20], 521, 90,
							20);
				}
				break;
			case 3:
				if (gl.item_level[11] > 0) {
					Image image = null;
					if (gl.item_level[11] < 6)
						image = gl.item_image[(gl.item_level[11] + 14)];
					else
						image = gl.item_image[19];
					if (gl.item_level[11] >= 5) {
						gx = 524;
					}
					if (gl.item_level[11] < 5) {
						gy = 94;
					}
					g.drawImage(image, gx, gy, 20);
					g.drawImage(gl.item_image[22], 530, 98, 20);
				}
				break;
			case 4:
				if (gl.item_level[11] > 0) {
					g.drawImage(gl.item_image[22], 530, 98,
							20);
				}
				break;
			case 5:
				if (gl.item_level[6] > 0) {
					Image image = null;
					if (gl.item_level[6] < 6)
						image = gl.item_image[(gl.item_level[6] + 14)];
					else
						image = gl.item_image[19];
					if (gl.item_level[6] >= 5) {
						gx = 524;
					}
					g.drawImage(image, gx, gl.item_level[6] >= 5 ? gy : 94, 20);
					g.drawImage(gl.item_image[21], 520, gy, 20);
				}

				break;
			case 6:
				if (gl.item_level[6] > 0) {
					g.drawImage(gl.item_image[21], 530, gy,
							20);
				}
				break;
			case 7:
				if (gl.item_level[3] > 0) {
					Image image = gl.item_image[(gl.item_level[3] + 15)];
					if (gl.item_level[3] >= 4) {
						gx = 524;
					}
					g.drawImage(image, gx, gl.item_level[3] >= 4 ? gy : 94, 20);
					g.drawImage(gl.item_image[23], 529, gy, 20);
				}
				break;
			case 8:
				if (gl.item_level[9] > 0) {
					g.drawImage(
		gl.item_image[(gl.item_level[9] + 15)],
		gl.item_level[9] >= 4 ? 524 : gx,
		gl.item_level[9] >= 4 ? gy : 94, 20);
					g.drawImage(gl.item_image[32], gx, gy, 20);
				}
				break;
			case 9:
				if (gl.item_level[13] > 0) {
					g.drawImage(
		gl.item_image[(gl.item_level[13] + 15)],
		gl.item_level[13] >= 4 ? 524 : gx,
		gl.item_level[13] >= 4 ? gy : 94, 20);

					g.drawImage(gl.item_image[33], gx, gy, 20);
				}
				break;
			default:
			}
		}
		// 画出字体的钱数
		paintNum(gl.money, g, 246, 311,
				gl.num_image);

		// The hint below is drawn only when sms_array[1] is at least 1.
		if(gl.sms_array[1]>=1){
			paintStrings(g, "点此购买金钱", 640/2, 360-(FONTHEIGHT+4)*RATE_UP/RATE_DOWN, Graphics.HCENTER
					|Graphics.TOP, 3548957, 16771413);
		}
	}

	public void paintTalk_Pic1(Graphics g) {

		// pos_x and pos_y give the portrait position for each temp_image_name index from 0 to 5.
		int pos_x[] = { 0, 0, 546, 492, 493, 547 };
		int pos_y[] = { 0, 169, 216, 212, 142, 223 };
		switch (gl.talk_type) {// 不同的talk类型对应不同的画法
		case 0:
			clearScreen(0x000000, g);
			// Type 0 reveals the talk image with the shutter effect on a black screen,
			// bottom-aligned at y 360 minus the image's height.
			if (gl.talk_spec == 0) {
				paintShutterImg(g, gl.talk_image[gl.temp_image_name], 10, 10,
						0,
						360
								- gl.talk_image[gl.temp_image_name].getHeight());
			}
			break;
		case 1:
			clearScreen(0x000000, g);
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			if (gl.talk_spec <= 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
			}
			break;
		case 6:
		case 7:
			if (gl.talk_spec <= 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				// Several types skip the portrait while the top UI layer is the one loaded from
				// the path below.
				if (!gl.ui_now_name[gl.ui_length - 1]
				                			.equals("/uidata/querentanchu2.uid")) {
					paintTalk_Npc(g, gl.talk_image[gl.temp_image_name],
							pos_x[gl.temp_image_name], pos_y[gl.temp_image_name]);
				}
			}
			break;
		case 8:
		case 17:
		case 18:
		case 24:
		case 25:
		case 45:
		case 51:
			if (gl.talk_spec <= 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				paintTalk_Npc(g, gl.talk_image[gl.temp_image_name],
						pos_x[gl.temp_image_name], pos_y[gl.temp_image_name]);
			}
			break;
		case 9:
			if (gl.talk_spec <= 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				if (!gl.ui_now_name[gl.ui_length - 1]
				                			.equals("/uidata/querentanchu2.uid")) {
					paintTalk_Npc(g, gl.talk_image[gl.temp_image_name],
							pos_x[gl.temp_image_name], pos_y[gl.temp_image_name]);
				}
			}
			break;
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 47:
		case 48:
			if (gl.talk_spec <= 0) {
				if (!gl.ui_now_name[gl.ui_length - 1]
				                			.equals("/uidata/querentanchu2.uid")) {
					paintTalk_Npc(g, gl.talk_image[gl.temp_image_name], pos_x[gl.temp_image_name],
							pos_y[gl.temp_image_name]);
				}
			}
			break;
		// Types 26 and 28 reverse the usual pattern: they show the portrait before talk_spec turns
		// positive, and the picture at y 5 once it does.
		case 26:
		case 28:
			if (gl.talk_spec <= 0) {
				paintTalk_Npc(g, gl.talk_image[gl.temp_image_name], pos_x[gl.temp_image_name],
						pos_y[gl.temp_image_name]);
			} else {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 5);
			}
			break;
		case 27:
		case 29:
		case 30:
			if (gl.talk_spec <= 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 5);
				paintTalk_Npc(g, gl.talk_image[gl.temp_image_name], pos_x[gl.temp_image_name],
						pos_y[gl.temp_image_name]);
			}
			break;
		case 46:
			if (gl.talk_spec <= 0) {
				if (!gl.ui_now_name[gl.ui_length - 1]
				                			.equals("/uidata/querentanchu2.uid")) {
					paintTalk_Npc(g, gl.talk_image[gl.temp_image_name], pos_x[gl.temp_image_name],
							pos_y[gl.temp_image_name]);
				}
			}
			break;
		case 49:
		case 50:
			clearScreen(0x000000, g);
			if (gl.talk_spec <= 0) {
				if (!gl.ui_now_name[gl.ui_length - 1]
				                			.equals("/uidata/querentanchu2.uid")) {
					paintTalk_Npc(g, gl.talk_image[gl.temp_image_name], pos_x[gl.temp_image_name],
							pos_y[gl.temp_image_name]);
				}
			}
			break;
		default:
			break;
		}
	}

	public void paintTalk(Graphics g) {

		// Most cases follow the same timeline. shutter_count rises by one per call until 50,
		// scrolling text starts once it passes 10 or 20, and the continue prompt appears at 50 (at
		// 30 for type 8).
		switch (gl.talk_type) {
		case 1:
			if (gl.talk_spec == 1) {
				int x1 = 0;
				// 画面抖动
				if (gl.state_count[6] != gl.state_count[16]) {
					if (gl.state_count[6] % 2 == 0) {
						x1 = UtilityTools.Random(6);
					} else {
						x1 = -UtilityTools.Random(6);
					}
					gl.state_count[6]++;
				}
				paintTalk_Pic(g, gl.talk_pic[0], x1 + 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 20) {
					wordScroll_3(GameLogic.talk_pic_str[0], FONTHEIGHT, 320, 180, FONTWIDTH * 10, FONTHEIGHT * 4,
							10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 2: {
			int s = 1;
			int s1 = 3;
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 10) {
					wordScroll_2(GameLogic.talk_pic_str[s], FONTHEIGHT, (640 - FONTWIDTH * 10) / 2, 210,
							FONTWIDTH * 10, FONTHEIGHT * s1, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			} else {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
			}
			break;
		}
		case 3:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 10) {
					wordScroll_3(GameLogic.talk_pic_str[2], FONTHEIGHT, 320, 180, FONTWIDTH * 10,
							FONTHEIGHT * 4, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		// Type 4 falls through into type 5. It therefore redraws the picture and increments
		// shutter_count twice per call, reaching 50 after 25 calls.
		case 4:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			// 继续执行case 5
		case 5:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count < 50) {
					shutter_count++;
				}
			}
			break;
		case 6:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count < 10) {
					shutter_count++;
				}
			}
			break;
		case 7:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 25:
		case 27:
		case 30:
		case 31:
		case 32:
		case 33:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
			// These types only show the picture, when there is one, and count shutter_count up to
			// 50.
			if (gl.talk_spec > 0) {
				if (gl.talk_pic[0] != null) {
					paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				}
				g.setColor(0xffffff);
				if (shutter_count < 50) {
					shutter_count++;
				}
			}
			break;
		case 8:
			if (gl.talk_spec == 1) {
				int x1 = 0;
				if (gl.state_count[6] != gl.state_count[16]) {
					if (gl.state_count[6] % 2 == 0) {
						x1 = UtilityTools.Random(6);
					} else {
						x1 = -UtilityTools.Random(6);
					}
					gl.state_count[6]++;
				}
				paintTalk_Pic(g, gl.talk_pic[0], x1 + 320, 40);
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 30) {
					g.setColor(0xffffff);
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 9:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count < 50) {
					shutter_count++;
				}
			}
			break;
		case 17:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 20) {
					wordScroll_3(GameLogic.talk_pic_str[4],
							FONTHEIGHT,320,180,
							FONTWIDTH*10,FONTHEIGHT*4-5, 10,0,
							gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 24:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 20) {
					wordScroll_3(GameLogic.talk_pic_str[5], FONTHEIGHT, 320, 180,
							FONTWIDTH * 10,FONTHEIGHT * 4-5, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 26:
			if (gl.talk_spec > 0) {
				int x1 = 0;
				if (gl.state_count[6] != gl.state_count[16]) {
					// 抖动开始时播放音效
					if (gl.state_count[6] == 0) {
						gl.gla.startSoundT(gl.tools.sound0, 10, 1, gl.volume);
					}
					if (gl.state_count[6] % (2) == 0) {
						x1 = UtilityTools.Random(6);
					} else {
						x1 = -UtilityTools.Random(6);
					}
					gl.state_count[6]++;
				}
				paintTalk_Pic(g, gl.talk_pic[0], x1 + 320, 5);
				g.setColor(0xffffff);
				if (shutter_count > 20) {
					wordScroll_3(GameLogic.talk_pic_str[6], FONTHEIGHT, 320, 180, FONTWIDTH * 10,
							FONTHEIGHT * 4, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 28:
			if (gl.talk_spec > 0) {
				int x1 = 0;
				if (gl.state_count[6] != gl.state_count[16]) {
					if (gl.state_count[6] % 2 == 0) {
						x1 = UtilityTools.Random(6);
					} else {
						x1 = -UtilityTools.Random(6);
					}
					gl.state_count[6]++;
				}
				paintTalk_Pic(g, gl.talk_pic[0], x1 + 320, 5);
				g.setColor(0xffffff);
				if (shutter_count > 10) {
					wordScroll_3(GameLogic.talk_pic_str[7], FONTHEIGHT, 320, 120, FONTWIDTH * 10,
							FONTHEIGHT * 3, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 29:
			if (gl.talk_spec > 0) {
				int x1 = 0;
				if (gl.state_count[6] != gl.state_count[16]) {
					if (gl.state_count[6] % 2 == 0) {
						x1 = UtilityTools.Random(6);
					} else {
						x1 = -UtilityTools.Random(6);
					}
					gl.state_count[6]++;
				}
				paintTalk_Pic(g, gl.talk_pic[0], x1 + 320, 5);
				g.setColor(0xffffff);
				// Type 29's text depends on talk_spec: text 1 waits until shutter_count passes 20,
				// while texts 2 and 3 start once it passes 5.
				if (shutter_count > 20 && gl.talk_spec == 1) {
					wordScroll_3(GameLogic.talk_pic_str[8], FONTHEIGHT, 320, 215, FONTWIDTH * 12,
							FONTHEIGHT * 3, 10,0,gl.option_inf_p);
				} else if (shutter_count > 5 && gl.talk_spec == 2) {
					wordScroll_3(GameLogic.talk_pic_str[9], FONTHEIGHT, 320, 215, FONTWIDTH * 10,
							FONTHEIGHT * 3, 10,0,gl.option_inf_p);
				} else if (shutter_count > 5 && gl.talk_spec == 3) {
					wordScroll_3(GameLogic.talk_pic_str[10], FONTHEIGHT, 320, 215, FONTWIDTH * 10,
							FONTHEIGHT * 3, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 43:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 20) {
					wordScroll_3("恭喜通关", FONTHEIGHT, 320, 180, FONTWIDTH * 10,
							FONTHEIGHT * 4 - 5, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
			}
			break;
		case 45:
			if (gl.talk_spec > 0) {
				paintTalk_Pic(g, gl.talk_pic[0], 320, 40);
				g.setColor(0xffffff);
				if (shutter_count > 10) {
					wordScroll_3(GameLogic.talk_pic_str[3], FONTHEIGHT, 320, 180, FONTWIDTH * 10,
							FONTHEIGHT * 4 - 5, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		case 51:
			// The picture slides in from the lower right, with x1 = 640-s*640/n and y1 =
			// 360-s*360/n, where s is state_count[6] and n is state_count[16]. Example: halfway (s
			// = n/2) gives x1 320 and y1 180, so the picture is drawn at (7, 180). Once s reaches
			// n, both stay 0 and the picture rests at (327, 0). n must be non-zero while s differs
			// from it.
			if (gl.talk_spec > 0) {
				int x1 = 0;
				int y1 = 0;
				// 图片从右下角移入
				if (gl.state_count[6] != gl.state_count[16]) {
					x1 = (640 - gl.state_count[6] * 640 / gl.state_count[16]);
					y1 = (360 - gl.state_count[6] * 360 / gl.state_count[16]);
					gl.state_count[6]++;
				}
				paintTalk_Pic(g, gl.talk_pic[0], 327 - x1, y1 + 0);
				g.setColor(0xffffff);
				if (shutter_count > 20) {
					wordScroll_2(GameLogic.talk_pic_str[11], FONTHEIGHT,
							(640 - FONTHEIGHT * 10) / 2, 245, FONTWIDTH * 10,
							FONTHEIGHT * 3 - 1, 10,0,gl.option_inf_p);
				}
				if (shutter_count < 50) {
					shutter_count++;
				}
				if (shutter_count >= 50) {
					g.drawString("点击屏幕继续", 320, 360-Five_space,
							Graphics.HCENTER | Graphics.TOP);
				}
			}
			break;
		default:
			break;
		}

	}

	public void paintTiger(Graphics g) {
		// Sprites 2 to 16 are clipped to the band from y 60 to 218: the clip is set before sprite
		// 2 and restored after sprite 16.
		clearScreen(0x000000, g);
		for (int i = 0; i < gl.temp_npc.length; i++) {
			if (gl.temp_npc[i].isActivity) {
				if (i == 2) {
					g.setClip(0, 60, 640, 158);
				}
				gl.temp_npc[i].paint(gl.temp_img[20], GameLogic.temp_img_path[20], g);
				if (i == 16) {
					g.setClip(0, 0, 640, 360);
				}
			}
		}
		g.setClip(0, 0, 640, 360);
	}

	public void paintIndex(Graphics g) {
		clearScreen(0x000000, g);
		gl.temp_npc[0].paint(gl.temp_img[26], GameLogic.temp_img_path[26], g);
	}

	/***************************************************************************
	 * 显示暂停菜单
	 **************************************************************************/

	public void paintPause(Graphics g){
	}



	public void paintMini(Graphics g){
		clearScreen(0x000000, g);
		// Sprite 27 uses set 9 and the others use set 21. Sprite 18 is drawn after the loop so
		// that it ends up on top.
		for (int i = 0; i < gl.temp_npc.length; i++) {
			if (gl.temp_npc[i].isActivity) {
				if (i == 27) {
					gl.temp_npc[i].paint(gl.temp_img[9], GameLogic.temp_img_path[9],
							g);
				} else if (i != 18) {
					gl.temp_npc[i].paint(gl.temp_img[21], GameLogic.temp_img_path[21],g);
				}
			}
		}
		// 第18个最后画，在最上层
		if (gl.temp_npc[18].isActivity) {
			gl.temp_npc[18].paint(gl.temp_img[21], GameLogic.temp_img_path[21],g);
		}
	}
	public void paintLoadQuick() {
		// Draws on the screen Graphics saved by paint. It passes type 0 before loading frame 10
		// and type 1 from then on, both with 10 slats over 6 steps; see paintShutter.
		if (gl.state_count[0] < 10) {
			paintShutter(g, 10, 6, 0);
		} else {
			paintShutter(g, 10, 6, 1);
		}
	}

	/**
	 * 用数字图片输出数字
	 */
	public void paintNum(int num, Graphics g, int start_x, int start_y,
			Image[] image) {

		// Digits are split lowest first into temp_1 (up to 10, enough for any int) and drawn
		// highest first, each one image[0]'s width apart. Example: 305 gives 5, 0, 3 and draws 3,
		// 0, 5. num must be non-negative, because a negative digit would be used as an image
		// index.
		int temp = 0;
		int temp_1[] = new int[10];
		for (int i = 0; i <= 10; i++) { // 从低位到高位拆分各位数字
			if (num / 10 <= 0) {
				temp_1[i] = (num) % 10;
				temp = i;
				break;
			} else {
				temp_1[i] = ((num) % 10);
				num /= 10;
			}
		}
		int s = 0;
		for (int i = temp; i >= 0; i--) {
			g.drawImage(image[temp_1[i]], image[0].getWidth() * s
					+ start_x, start_y, 20);
			s++;
		}
	}
	public void paintNum1(int num1, int num2, Graphics g, int start_x,int start_y,
			Image[] image, int space) {

		// Draws num1 as two digits, then the separator image[10], then num2 as three digits, with
		// the last three pulled left by space/3. Example with space 13: 7 and 120 draw 0 and 7 at
		// x and x+13, the separator at x+26, and 1, 2, 0 at x+35, x+48 and x+61. num1 must be
		// below 100 and num2 below 1000 to keep the digit indices within 0 to 9.
		int temp_1[] = new int[2];
		int temp_2[] = new int[3];
		temp_1[0] = num1 / 10;
		temp_1[1] = num1 % 10;
		temp_2[0] = num2 / 100;
		temp_2[1] = (num2 % 100) / 10;
		temp_2[2] = num2 % 10;
		for (int i = 0; i <= 5; i++) {
			switch (i) {
			case 0:
			case 1:
				g.drawImage(image[temp_1[i]], i * space + start_x, start_y,
						20);
				break;
			case 2:
				g.drawImage(image[10], i * space + start_x, start_y, 20);
				break;
			case 3:
			case 4:
			case 5:
				g.drawImage(image[temp_2[i - 3]],
						i * space + start_x - space / 3, start_y, 20);
				break;
			default:
				break;
			}
		}
	}



	// 横向渐变填充
	public static void DrawBack_1(Graphics g, int upcolor, int downcolor, int upx, int upy, int downx, int w, int h){
		// Horizontal counterpart of DrawBack. It steps 2 pixels at a time from upx to downx, and
		// each step fills a w x h rectangle in the colour interpolated for that column. With w
		// above 2 the fills overlap, and the callers shown set a clip to the visible length.
		// Example: from x 220 to 320, the column at 270 gets half of each channel's difference
		// added to upcolor.
		int range = downx - upx;
		int blue = upcolor & 0xff;
		int green = (upcolor >> 8) & 0xff;
		int red = (upcolor >> 16) & 0xff;
		int toblue = downcolor & 0xff;
		int togreen = (downcolor >> 8) & 0xff;
		int tored = (downcolor >> 16) & 0xff;
		toblue -= blue;
		togreen -= green;
		tored -= red;
		for (int i = upx; i < downx; i += 2) {
			int dispatch = i - upx;
			int b = toblue * dispatch / range + blue;
			int reen = togreen * dispatch / range + green;
			int r = tored * dispatch / range + red;
			g.setColor((reen << 8) + b + (r << 16));
			int colour = (reen << 8) + b + (r << 16);
			g.fillRect(i, upy, w, h);
		}
	}

	// 图片百叶窗效果
	// part_num：图片变成多少分块
	// end_count：变化几次结束
	// start_x，start_y：图片坐标
	public void paintShutterImg(Graphics g, Image image, int part_num,
			int end_count, int start_x, int start_y) {
		// The image is drawn first and then covered by part_num black slats, each t1 -
		// shutter_count*t1/end_count wide, so they shrink to nothing over end_count calls.
		// Example: a 400-pixel image in 10 parts has 40-pixel slats, and at count 3 of 10 each is
		// 28 wide. The counter stops at end_count.
		g.drawImage(image, start_x, start_y, Graphics.LEFT | Graphics.TOP);
		g.setColor(0x000000);
		int t1 = image.getWidth() / part_num;
		int t2 = image.getHeight();
		for (int i = 0; i < part_num; i++) {
			g.fillRect(t1 * i + start_x, start_y, t1 - shutter_count
					* t1 / end_count, t2);
		}
		if (shutter_count < end_count) {
			shutter_count++;
		}
	}

	// 百叶窗效果
	// part_num：屏幕分成多少块
	// end_count：变化几次结束
	// type：0：黑块由少到多；1：黑块由多到少
	public void paintShutter(Graphics g, int part_num, int end_count, int type) {
		// While shutter_count is at most end_count, the screen is split into part_num slats
		// 640/part_num wide. Type 0 makes their black part grow with the count, type 1 makes it
		// shrink, and any other type keeps them full. Example: 10 slats of 64 pixels with
		// end_count 6 give 32 black pixels per slat at count 3, for either type. The effect takes
		// end_count+1 calls.
		if (shutter_count <= end_count) {
			g.setColor(0x000000);
			int t1 = 640 / part_num;
			int t2 = 360;
			int t3 = 0;
			switch (type) {
			case 0:
				t3 = end_count - shutter_count;
				break;
			case 1:
				t3 = shutter_count;
				break;
			default:
				break;
			}
			for (int i = 0; i < part_num; i++) {
				g.fillRect(t1 * i, 0, t1 - t1 * t3 / end_count,
						t2);
			}
			shutter_count++;
		}
		// After the effect, the screen stays black and the loading tip scrolls in a window ten
		// font heights tall.
		if (shutter_count > end_count) {
			g.setColor(0x000000);
			g.fillRect(0, 0, 640, 360);
			g.setColor(0xffffff);
			int width = FONTWIDTH * 12;
			wordScroll_2(GameLogic.tips_str[0][load_str_temp], FONTHEIGHT,
					(640 - FONTHEIGHT * 10) / 2, 40, width, FONTHEIGHT * 10, 11,0,gl.option_inf_p);

		}
	}

	// 十字形展开或收拢的黑块效果
	public void paintShizi(Graphics g, int end_count, int first_width,
			int first_height, int type) {
		// Two black bands centred on (320, 180) form a cross that grows (type 0) or shrinks (type
		// 1) by an equal step per call from first_width x first_height. Example: end_count 10 and
		// first_width 40 give a step of 60, so at count 5 the vertical band is 340 wide and starts
		// at x 150.
		if (shutter_count <= end_count) {
			int t1;
			int t2;
			switch (type) {
			case 0:
				g.setColor(0x000000);
				t1 = (640 - first_width) / end_count;
				t2 = (360 - first_height) / end_count;
				g.fillRect(0,
						180 - (shutter_count * t2 + first_height) / 2, 640,
						shutter_count * t2 + first_height);
				g.fillRect(320 - (shutter_count * t1 + first_width) / 2, 0,
						shutter_count * t1 + first_width, 360);
				break;
			case 1:
				g.setColor(0x000000);
				t1 = (640 - first_width) / end_count;
				t2 = (360 - first_height) / end_count;
				g.fillRect(0, 180 - ((end_count - shutter_count) * t2 + first_height)
						/ 2, 640, (end_count - shutter_count) * t2
								+ first_height);
				g.fillRect(320 - ((end_count - shutter_count) * t1 + first_width) / 2,
						0,
						(end_count - shutter_count) * t1 + first_width, 360);
				break;
			default:
				break;
			}
			shutter_count++;
		}
	}

	// 逐字显示多行文字，全部显示完后返回true
	public boolean paintSrc(Graphics g, String[] str, int start_x,
			int start_y, int time1, int time2) {
		clearScreen(0x000000, g);
		g.setColor(0xffffff);
		int s1 = str.length;
		int s2[] = new int[s1];
		for (int i = 0; i < s2.length; i++) {
			s2[i] = str[i].length();
		}

		if (time2_count == time2) {
			if (time1_count == time1) {
				src_count[0]++;
				if (src_count[0] >= s2[src_count[1]]) {
					time2_count = 0;
					src_count[0] = 0;
					src_count[1]++;
					if (src_count[1] >= s1) {
						src_count[1] = 0;
						src_count[2]++;
					}
				}
				time1_count = 0;
			} else {
				time1_count++;
			}
		} else {
			time2_count++;
		}

		for (int i = 0; i <= src_count[1]; i++) {
			if (i < src_count[1]) {
				g.drawString(str[i], start_x, i * 23 + start_y,
						0);
			} else {
				g.drawSubstring(str[i], 0, src_count[0], start_x, start_y + i
						* 23, 0);
			}
		}

		// After the last line, src_count[1] wraps to 0 and src_count[2] is set. That call draws
		// every line in full, clears the flag and returns true, so the caller sees completion
		// exactly once.
		if (src_count[2] != 0) {
			for (int i = 0; i < s1; i++) {
				g.drawString(str[i], start_x, i * 23 + start_y,
						0);
			}
			src_count[2] = 0;
			return true;
		}
		return false;
	}

	public void paintSrc_1(Graphics g, String[] str, int start_x, int start_y) {
		clearScreen(0x000000, g);
		g.setColor(0xffffff);
		int s1 = str.length;
		int s2[] = new int[s1];
		for (int i = 0; i < s2.length; i++) {
			s2[i] = str[i].length();
		}
		// Draws every line at once, 23 pixels apart, with the continue prompt at y 320.
		for (int i = 0; i < s1; i++) {
			g.drawString(str[i], start_x, i * 23 + start_y,
					0);
		}
		g.drawString("点击屏幕继续", 320, 320,
				Graphics.HCENTER | Graphics.TOP);
	}

	// 清屏后居中绘制对话图片
	public void paintTalk_Pic(Graphics g, Image image, int start_x, int start_y) {
		// Clears to black first, so anything drawn earlier in the same frame is erased. The image
		// is then centred horizontally on start_x.
		clearScreen(0x000000, g);
		g.drawImage(image, start_x, start_y,
				Graphics.HCENTER | Graphics.TOP);
	}

	// 图片直接输出
	public void paintTalk_Npc(Graphics g, Image image, int start_x, int start_y) {
		g.drawImage(image, start_x, start_y, Graphics.LEFT
				| Graphics.TOP);
	}

	// 用于描边绘制
	public void paintStrings(Graphics g, String str, int x, int y, int z,
			int color1, int color2) {
		// Draws the text in color1 at the eight surrounding offsets as an outline, then in color2
		// on top.
		g.setColor(color1);
		g.drawString(str, x - 1, y - 1, z);
		g.drawString(str, x - 1, y, z);
		g.drawString(str, x - 1, y + 1, z);
		g.drawString(str, x, y - 1, z);
		g.drawString(str, x, y + 1, z);
		g.drawString(str, x + 1, y - 1, z);
		g.drawString(str, x + 1, y, z);
		g.drawString(str, x + 1, y + 1, z);

		g.setColor(color2);
		g.drawString(str, x, y, z);
	}



	// 这些状态下缓冲图只在中间区域显示
	protected boolean isOffMap() {
		// paint uses this test to choose the shifted, clipped copy of the buffer. It is always
		// false while GameLogic.isNotifyPause is set.
		return (((gl.gameState == 20 && !gl.TALK_IN_MAP)
				|| (gl.gameState == 17
				&& gl.gameStage == 4)
				|| (gl.gameState == 66
				&& gl.gameStage == 2) ||
				gl.gameState == 19 ||
				gl.gameState == 72 ||
				gl.gameState == 71 ||
				gl.gameState == 69 ||
				gl.gameState == 52 || gl.gameState
				== 46) && !GameLogic.isNotifyPause);
	}

	/**
	 * Touch events are forwarded unchanged, in screen coordinates.
	 */
	protected void pointerPressed(int x, int y) {
		gl.pointerPressed(x, y);
	}

	protected void pointerReleased(int x, int y) {
		gl.pointerReleased(x, y);
	}

	protected void pointerDragged(int x, int y) {
		gl.pointerDragged(x, y);
	}

}
