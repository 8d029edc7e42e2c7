/*
 * Shows a full-screen carousel of three recommended-game pages on a 640x360 canvas. Each page has
 * a picture, description lines, page-number buttons, a progress bar and a scrolling notice.
 * setParameter must run before recommendStart, because it loads the image array and the text that
 * paint reads. recommendStart then runs a loop of about 33 ms per step that calls logic and
 * repaint until isQuit is set. paint advances the timer rect_x and moves to the next page when the
 * timer fills, while keys and touches reset it and choose a page. The download soft key hands a
 * URL built from recommend_id[curPage] to the platform; the exit soft key clears the images,
 * returns to GameLogic.canvas and stops the loop.
 */
package game;

import game.cwa.GameFinal;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class RecommendGame extends Canvas implements Runnable, GameFinal {

	/**
	 * Last pressed key code, set back to 0 on release; keyProcess reads this field instead of
	 * taking a parameter.
	 */
	public int key;
	static final int RECOMMENDIMG_1         = 0;
	static final int RECOMMENDIMG_2         = 1;
	static final int RECOMMENDIMG_3         = 2;
	/**
	 * Indexes into recommend_img, which holds 12 images: 0-2 are the page pictures, LOADIMG=5 is
	 * the progress-bar frame, ARROWHEAD_1=3 and ARROWHEAD_2=4 are the arrows, and
	 * NUMIMG_1..NUMIMG_6=6..11 are the page numbers. NUMIMG_1..3 are drawn for every page and
	 * NUMIMG_4..6 only for the current one.
	 */
	static final int LOADIMG                = RECOMMENDIMG_3+3;
	static final int RECOMMEND_MENU_IMG     = LOADIMG-3;
	static final int RECOMMEND_IMG          = RECOMMEND_MENU_IMG+1;
	static final int ARROWHEAD_1            = RECOMMEND_IMG;
	static final int ARROWHEAD_2            = RECOMMEND_IMG+1;
	static final int NUMIMG_1               = RECOMMEND_IMG+3;
	static final int NUMIMG_2               = NUMIMG_1+1;
	static final int NUMIMG_3               = NUMIMG_1+2;
	static final int NUMIMG_4               = NUMIMG_1+3;
	static final int NUMIMG_5               = NUMIMG_1+4;
	static final int NUMIMG_6               = NUMIMG_1+5;
	static final int OTHER_IMG              = NUMIMG_1+3;
	/**
	 * Soft-key codes given by setParameter; which of the two downloads and which exits depends on
	 * type.
	 */
	public int leftbtn;
	public int rightbtn;
	QCSMIDlet instance;
	QCSCanvas instance1;
	Image[] recommend_img;
	Image[] recommend_menu_img;
	/**
	 * type 0 puts download on leftbtn and exit on rightbtn, and type 1 swaps them; any other value
	 * draws no labels and ignores both soft keys.
	 */
	public int type;
	String[][] recommend_str;
	String[] recommend_id;
	int CANVAS_W = 640, CANVAS_H = 360;
	public int isMusic = 0;
    private boolean isQuit = false;
    private long time;
    private Thread thread;
   
	/**
	 * rect_x counts up toward rect_num, and the progress bar is rect_x*rect_width/rect_num wide,
	 * so at 60 of 120 it is 54 pixels.
	 */
	public int  rect_x=0,rect_num=120,rect_width=108;
	/**
	 * Cycles 0..3 once per paint: at 0-1 the arrows sit 4 px from the bar frame, at 2-3 they sit 2
	 * px further out, so they pulse.
	 */
	public int  jiantou_x=0;
	/**
	 * Frame counter for paintRecommendMenu: it counts 1..3 while drawing the first menu image,
	 * jumps to 6, then counts down to 3 while drawing the second, so each image lasts three calls.
	 */
	private int count = 0;
	/**
	 * Only [1] and [2] are used: [1] is the notice's scroll offset and [2]+1 is added to it per
	 * frame, so with [2] at 0 the text moves 1 px per frame.
	 */
	int[] option_inf_p = new int[4];
	int curPage = 0;
	/**
	 * Fixed at 3 to match the three page pictures, the three number buttons and the page cases
	 * 0..2 in keyProcess and pointerPressed.
	 */
	int pages = 3;
	Font font = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL);
	String str_wx = "温馨提示:免费下载(不含通信费),游戏过程中会收取部分功能费,具体资费游戏中会提示确认！";
	
	//本地键值
	private int KEYUP = -1;
	private int KEYDOWN = -2;
	private int KEYLEFT = -3;
	private int KEYRIGHT = -4;
	private int KEYNUM0 = 48;
	private int KEYNUM1 = 49;
	private int KEYNUM2 = 50;
	private int KEYNUM3 = 51;
	private int KEYNUM4 = 52;
	private int KEYNUM5 = 53;
	private int KEYNUM6 = 54;
	private int KEYNUM7 = 55;
	private int KEYNUM8 = 56;
	private int KEYNUM9 = 57;
	/**
	 * pos[1] is the y of the arrow row; the number buttons sit at pos[1]-5 and the progress bar
	 * frame at pos[1]+25.
	 */
	int[] pos = {0,280};
	String brand = "Nokia";
	String series = "N5800";
	// 触摸区域：[0] 左右软键，[1] 页码按钮 {x, y, w, h, 键值}
	int[][][] pointerData = { {   {0,CANVAS_H-30,40,30,-6},
            {CANVAS_W-40,CANVAS_H-30,40,30,-7},
        },
	{
	        {(CANVAS_W-111)/2,pos[1]-5,36,29,99},
		{(CANVAS_W-111)/2+38,pos[1]-5,36,29,88},
		{(CANVAS_W-111)/2+76,pos[1]-5,36,29,77}
	}
        
    };
	/**
	 * Loads only the two menu images; if one fails, its slot stays null.
	 */
	public RecommendGame(){
		this.setFullScreenMode(true);
		recommend_menu_img = new Image[2];
		for(int i =0;i<recommend_menu_img.length;i++){
			try {
				recommend_menu_img[i] = Image.createImage("/QQres/more/"+i+".png");
					
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		
	}
	/**
	 * introduce_str[p] holds the text lines and game_ID[p] the download id for page p; both need
	 * at least three entries, because curPage reaches 2.
	 */
	public void setParameter(QCSMIDlet mid,int left,int right,int type,
			String[][] introduce_str,String[] game_ID){
		this.instance = mid;
		this.leftbtn = left;
		this.rightbtn = right;
		this.type = type;
		this.recommend_str = introduce_str;
		this.recommend_id = game_ID;
		recommend_img = initRecommend();
		
	}
	/**
	 * Clearing isQuit lets a canvas that was exited start again; each call starts a new thread.
	 */
	public void   recommendStart(){
			isQuit = false;
			thread = new Thread(this);
	       		thread.start();
	       	Display.getDisplay(instance).setCurrent(this);		
	}
	public void run() {
		while(!isQuit){
			try {
	            time = System.currentTimeMillis();
	            logic();
	            repaint();

	            // Pads each step to about 33 ms: if logic and repaint took 40 ms, Math.max gives 0
	            // and the loop continues at once.
	            Thread.sleep(Math.max(0, 33 - (System.currentTimeMillis() - time)));
	        } catch (Exception ex) {
	        	ex.printStackTrace();
	        }
		}
		
	}
	protected void keyPressed(int key) {
		this.key = key;
		keyProcess();
	
	}
	protected void keyReleased(int key) {
		this.key = 0;
	}
	/**
	 * A touch outside the soft keys yields code 0, which is still passed to keyPressed; a
	 * page-button hit then sets the page directly and restarts the timer.
	 */
	protected void pointerPressed(int x, int y){
		int keyp = inRect(0, x, y, pointerData);
		keyPressed(keyp);
		if(inRect(1, x, y, pointerData)==99){
			rect_x = 0;
			curPage=0;
		}else if(inRect(1, x, y, pointerData)==88){
			rect_x = 0;
			curPage=1;
		}else if(inRect(1, x, y, pointerData)==77){
			rect_x = 0;
			curPage=2;
		}
		
	}
	protected void pointerReleased(int x, int y) {
		keyReleased(key);
	}
	/**
	 * Uses strict comparisons, so border pixels miss, and returns the code of the first matching
	 * rectangle or 0. Example: (20, 345) lies in {0,330,40,30,-6} and returns -6.
	 */
	public  int inRect(int type, int x, int y, int[][][] data){
		int hitKey = 0;
		for (int index = 0; index < data[type].length; index++) {
			if (x > data[type][index][0] && x < (data[type][index][0] + data[type][index][2]) &&
					y > data[type][index][1] && y < (data[type][index][1] + data[type][index][3])) {
				hitKey = data[type][index][4];
				break;
			}
		}
		return hitKey;
	}
	/**
	 * Slots 0-2 come from per-page folders and 3-11 from one shared folder; if a load throws, the
	 * later slots stay null and the partly filled array is still returned.
	 */
	public Image[] initRecommend(){
		 Image[] recommendImg  =null;
		try {
			recommendImg = new Image[12];
			for(int i =0;i<recommendImg.length;i++){
				if(i<3){
					recommendImg[i] = Image.createImage("/QQres/"+i+"/"+i+".png");
				}else{
				recommendImg[i] = Image.createImage("/QQres/recommend/"+i+".png");
				}
			}
			return recommendImg;
			
			}catch (Exception e) {
					 e.printStackTrace();				
			}
			return recommendImg;
		
		
	}
	public void paint(Graphics g) {
			
		jiantou_x++;
		if(jiantou_x>=4)
			jiantou_x = 0;
		
			// Adds pages-1 = 2 per paint, so the bar fills after 60 paints, about two seconds; the
			// page then advances, wrapping from 2 back to 0.
			if(rect_x<rect_num){
				rect_x+=pages-1;
				}
				else
					if(rect_x>=rect_num){
						if(curPage<pages-1){
							curPage++;
						} else
							if(curPage>=pages-1)
								curPage = 0;
						rect_x = 0;
					}
				g.setColor(0x000000);
				g.setClip(0, 0, CANVAS_W,CANVAS_H);
				g.fillRect(0, 0, CANVAS_W,CANVAS_H);
				g.setColor(0xffffff);
				g.setFont(font);
				// The picture is centred horizontally 2 px from the top, and its height sets where
				// the description lines start (27 px apart).
				g.drawImage(recommend_img[curPage], (CANVAS_W -recommend_img[curPage].getWidth()) >>1, 2, 0);
				
				for(int i = 0;i<recommend_str[curPage].length;i++){
					g.drawString(recommend_str[curPage][i], (CANVAS_W >>1), recommend_img[curPage].getHeight()+10+i*27, Graphics.HCENTER|Graphics.TOP);
				}
				if(jiantou_x<2){
					// The arrows flank the progress frame: the left one is right-anchored 4 px
					// left of the frame, the right one starts 4 px past its right edge.
					g.drawImage(recommend_img[ARROWHEAD_1], ((CANVAS_W-recommend_img[LOADIMG].getWidth())>>1)-4, pos[1], Graphics.RIGHT|Graphics.TOP);
					g.drawImage(recommend_img[ARROWHEAD_2], ((CANVAS_W-recommend_img[LOADIMG].getWidth())>>1)+recommend_img[LOADIMG].getWidth()+4, pos[1], 0);
				}else{
					g.drawImage(recommend_img[ARROWHEAD_1], ((CANVAS_W-recommend_img[LOADIMG].getWidth())>>1)-4-2, pos[1], Graphics.RIGHT|Graphics.TOP);
					g.drawImage(recommend_img[ARROWHEAD_2], ((CANVAS_W-recommend_img[LOADIMG].getWidth())>>1)+recommend_img[LOADIMG].getWidth()+4+2, pos[1], 0);
				}
				
			for(int i =0;i<3;i++){
				// The normal number images sit 41 px apart from the frame's left edge; the current
				// page's highlighted image is then drawn over its slot.
				g.drawImage(recommend_img[NUMIMG_1+i], (CANVAS_W-recommend_img[LOADIMG].getWidth())/2+i*41, pos[1]-5, 0);
			}
			g.drawImage(recommend_img[NUMIMG_4+curPage], (CANVAS_W-recommend_img[LOADIMG].getWidth())/2+curPage*41, pos[1]-5, 0);
				
				g.setColor(0xdf0024);
				// The red fill is drawn before the frame image so the frame overlays it.
				g.fillRect((CANVAS_W-recommend_img[LOADIMG].getWidth())>>1, pos[1]+28, rect_x*rect_width/rect_num,3);
				g.drawImage(recommend_img[LOADIMG], (CANVAS_W-recommend_img[LOADIMG].getWidth())>>1, pos[1]+25, 0);
				// (640-100)/19 gives 28 characters per notice line.
				int words_per_line = (CANVAS_W-100)/19;
				// The notice starts under the last description line, and its box ends 8 px above
				// the arrow row.
				int notice_y = recommend_img[curPage].getHeight()+10+recommend_str[curPage].length*27;
				g.setColor(0xff0000);
				paintMultiLineString(str_wx, 2, notice_y, CANVAS_W, pos[1]-notice_y-8,
						words_per_line, 11, option_inf_p, Graphics.HCENTER | Graphics.TOP, false, g);
			
		
		g.setFont(font);
		g.setClip(0, 0,CANVAS_W,CANVAS_H);
		g.setColor(0xffffff);
		if (type == 0) {
			g.drawString("免费下载", 2, CANVAS_H-2, Graphics.BOTTOM | Graphics.LEFT);
			g.drawString("退出", CANVAS_W-2, CANVAS_H-2, Graphics.BOTTOM | Graphics.RIGHT);

		} else if (type == 1) {
			g.drawString("退出", 2, CANVAS_H-2, Graphics.BOTTOM | Graphics.LEFT);
			g.drawString("免费下载", CANVAS_W-2, CANVAS_H-2, Graphics.BOTTOM | Graphics.RIGHT);
		}
	}
	/**
	 * Navigation runs first, then soft-key handling, so one key can do both. Up, left and 4 go
	 * back (0 wraps to 2); down, right, 6-9 and 0 go forward (2 wraps to 0); 1-3 jump to a page.
	 */
	public void keyProcess() {
		if (key == KEYUP||key == KEYLEFT||key == KEYNUM4) {
			rect_x = 0;
			if(curPage>0){
				curPage--;
			}else{
				curPage = pages-1;
			}
		} else if (key == KEYDOWN||key == KEYRIGHT||key == KEYNUM6 ||key ==KEYNUM7||key ==KEYNUM8||key ==KEYNUM9||key ==KEYNUM0) {
			rect_x = 0;
			if(curPage<pages-1){
				curPage++;
			}else{
				curPage = 0;
			}
		} else if (key == KEYNUM1) {
			curPage = 0;
			rect_x = 0;
		} else if (key == KEYNUM2) {
			curPage = 1;
			rect_x = 0;
		}else if (key == KEYNUM3) {
			curPage = 2;
			rect_x = 0;
		}
	
		if (type == 0) {
			// Key 5 also downloads; the URL carries the current page's id plus the fixed brand and
			// series strings.
			if(key == leftbtn||key==KEYNUM5){
				 String url = "http://g.3g.qq.com/g/s?cid=gamejx&aid=g_downApp&downType=bySeries&resId="+ recommend_id[curPage] 
		                                 +"&chargeMethod=S&feeType=F&brand="+brand+"&series="+series;
				 try {
					instance.platformRequest(url);
				} catch (ConnectionNotFoundException ex) {
					ex.printStackTrace();
				}
			}else
					if (key == rightbtn) {
					// Nulling the images means paint must not run again on this canvas until
					// setParameter reloads them; isQuit ends the loop after its current step.
					rect_x = 0;
					curPage = 0;
					if(recommend_img!=null){
						for(int i =0;i<recommend_img.length;i++){
							recommend_img[i] = null;
						}
					}
				Display.getDisplay(instance).setCurrent(GameLogic.canvas);
				instance.canvas.gl.isNotifyP_2(this,key);
		
				GameLogic.isNotifyPause = false;
				isQuit = true;
			}
		} else if (type == 1) {
			if(key == rightbtn||key==KEYNUM5){
				 String url = "http://g.3g.qq.com/g/s?cid=gamejx&aid=g_downApp&downType=bySeries&resId="+ recommend_id[curPage] 
	                                 +"&chargeMethod=S&feeType=F&brand="+brand+"&series="+series;
				 try {
					instance.platformRequest(url);
				} catch (ConnectionNotFoundException ex) {
					ex.printStackTrace();
				}
			}else
					if (key == leftbtn) {
					rect_x = 0;
					curPage = 0;
					if(recommend_img!=null){
						for(int i =0;i<recommend_img.length;i++){
							recommend_img[i] = null;
						}
					}
				Display.getDisplay(instance).setCurrent(GameLogic.canvas);
				instance.canvas.gl.isNotifyP_2(this,key);
		
				GameLogic.isNotifyPause = false;
				isQuit = true;
			}
		}	
	}
	/**
	 * Empty, so all per-frame state changes happen inside paint.
	 */
	public void logic(){
		
	}
	/**
	 * type 0 anchors the image at the bottom-right corner and type 1 at the bottom-left; the two
	 * images alternate every three calls through the count field.
	 */
	public void paintRecommendMenu(Graphics g, int type) {
		int start_x = 0;
		int anchor = 0;
		if (type == 0) {
			start_x = CANVAS_W;
			anchor = Graphics.RIGHT | Graphics.BOTTOM;

		} else if (type == 1) {
			start_x = 0;
			anchor = Graphics.LEFT | Graphics.BOTTOM;
		}
		if (count < 3) {
			count++;
			g.drawImage(recommend_menu_img[0], start_x, CANVAS_H, anchor);
			if(count == 3){
				count = 6;
			}
		} else if (count > 3) {
			count--;
			g.drawImage(recommend_menu_img[1], start_x, CANVAS_H, anchor);
			if (count == 3) {
				count = 0;
			}
		}
	}
	/**
	 * 按每行固定字数分行绘制字符串，超出高度时滚动显示
	 */
	private void paintMultiLineString(String scroll_word, int start_x,
			int start_y, int width, int height, int num_per_line, int y_dis,
			int[] option_inf_p, int anchor,boolean in_mid, Graphics g) {
		// Line count is the ceiling of length/num_per_line: 50 characters at 28 per line gives 2
		// lines.
		String[] tmp_str = new String[scroll_word.length() % num_per_line == 0 ? scroll_word
				.length()
				/ num_per_line
				: scroll_word.length() / num_per_line + 1];// 字符串拆成n行
		// This local count is a character offset, separate from the field of the same name.
		int count = 0;
		for (int i = 0; i < tmp_str.length; i++) {
			// The final line takes whatever remains, so only it can be shorter than num_per_line.
			if (num_per_line > scroll_word.length() - count)
				tmp_str[i] = scroll_word.substring(count, scroll_word.length());
			else
				tmp_str[i] = scroll_word.substring(count, count + num_per_line);
			count = count + num_per_line;
		}
		int total_height = 0;
		// Assumes y_dis+20 px per line for the fit test, while lines are drawn y_dis+18 apart;
		// with y_dis 11 that is 31 versus 29.
		total_height = tmp_str.length * (y_dis + 18 + 2);
		// When the text overflows and the offset has reached total_height+height, it resets to 0
		// so the text scrolls up from the box bottom again.
		if ((total_height >= height) && (!(option_inf_p[1] < total_height + height))) {
			option_inf_p[1] = 0;
		}
		g.setClip(start_x, start_y, width, height);
		for (int i = 0; i < tmp_str.length; i++) {
			// Text that fits is drawn still; with in_mid it is centred vertically using 18 px per
			// line.
			if(total_height<height){
				if(in_mid){
					if(anchor ==(Graphics.HCENTER | Graphics.TOP)){
					g.drawString(tmp_str[i], (CANVAS_W >>1), (height-tmp_str.length*18)/2+start_y+ (y_dis + 18) * i, anchor);
					}
					else{
					g.drawString(tmp_str[i], start_x, (height-tmp_str.length*18)/2+start_y + (y_dis + 18) * i, anchor);//居中
					}
				}else{
					if(anchor ==(Graphics.HCENTER | Graphics.TOP)){
						g.drawString(tmp_str[i], (CANVAS_W >>1), (y_dis + 18) * i
								+ start_y, anchor);
					}else{
						g.drawString(tmp_str[i], start_x, (y_dis + 18) * i
								+ start_y, anchor);
					}					
				}
			}else{
				// Overflowing text starts at the box bottom (offset 0) and rises as
				// option_inf_p[1] grows.
				if(anchor ==(Graphics.HCENTER | Graphics.TOP)){
					g.drawString(tmp_str[i], (CANVAS_W >>1), start_y + height
							- option_inf_p[1] + (y_dis + 18) * i, anchor);
				}else{
					g.drawString(tmp_str[i], start_x, start_y + height
							- option_inf_p[1] + (y_dis + 18) * i, anchor);
				}
			}
		}
		// Restores the full clip so later drawing is not confined to the notice box.
		g.setClip(0, 0,CANVAS_W,CANVAS_H);	
		// The offset advances only while the text overflows, so fitting text stays still.
		if (total_height >= height) {
			option_inf_p[1] += option_inf_p[2] + 1;
		}
	}

}
