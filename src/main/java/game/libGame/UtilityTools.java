/*
 * Provides the shared static helpers for a MIDP-style game on Android. They load, crop, scale and
 * tint images, test rectangles, wrap text and scroll it, decode binary resource and record-store
 * data, and play audio through both MMAPI Players and an Android SoundPool. Most methods keep no
 * state and work only on the arrays they are given or return. Shared state sits in static fields:
 * the small system font and its metrics used for text layout, the RecordStore handle that the
 * record methods use in open, read or save, then close order, the Players used by the sound
 * methods, and the scroll layout cached by autoDrawString. The SoundPool methods expect loadMusic
 * to run before playMusic or stopMusic, and releaseMusic ends that cycle.
 */
package game.libGame;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import com.android.Util.AndroidUtil;
import com.nokia.mid.ui.DirectUtils;

import game.Man;
import game.cwa.GameFinal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.CwaActivity;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.rms.RecordStore;

public class UtilityTools implements GameFinal {
	/**
	 * Shared small system font, read once when the class loads; startLineArray and lineCount
	 * measure with it, and its height sets the row pitch of the scrolling text.
	 */
	public static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	public static int FONTHEIGHT = font.getHeight();
	/**
	 * Width of one wide character; wordScrollHorizontal multiplies it by a string's length to
	 * estimate how far the text reaches.
	 */
	public static int FONTWIDTH = font.stringWidth("是");
	// drawClip 用的变换表（drawType 为 0 时）
	public static final int[] transforms = { 0, 5, 3, 6, 2, 4, 1, 7 };

	// drawClip 用的变换表（drawType 不为 0 时）
	public static final int[] transforms_1 = { 0, 1, 2, 3, 4, 5, 6, 7 };

	// 纯色做透明度降低
	public static Image CreateAlphaImage(int alpha, int noAlpha, Image src) {
		// Reads src as 0xAARRGGBB ints. Pixels equal to noAlpha are copied, and every other pixel
		// has alpha added to it as a plain int sum, so a carry out of the top byte is lost:
		// 0xFF00FF00 + 0x44000000 gives 0x4300FF00. If getRGB throws, the source buffer stays all
		// zero, so each pixel becomes 0 + alpha unless noAlpha is 0.
		int w = src.getWidth();
		int h = src.getHeight();
		int len = w * h;
		int[] srcRgb = new int[len];
		int[] dscRgb = new int[len];
		try {
			src.getRGB(srcRgb, 0, w, 0, 0, w, h);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		for (int i = 0; i < len; i++) {
			if (srcRgb[i] == noAlpha) {
				dscRgb[i] = srcRgb[i];
			} else {
				dscRgb[i] = srcRgb[i] + alpha;
			}
		}
		return Image.createRGBImage(dscRgb, w, h, true);
	}
	// 纯色做透明度降低
	public static Image CreateAlphaImage(Image src) {
		// Works on 16-bit pixels read and written through DirectGraphics with format code 4444.
		// Pixels equal to -1 (all bits set) become 0x0FFF, the others are copied, and the result
		// is drawn into a new DirectUtils image created with background 0.
		int w = src.getWidth();
		int h = src.getHeight();
		int len = w * h;
		short[] srcRgb = new short[len];
		short[] dscRgb = new short[len];
		try {
			DirectUtils.getDirectGraphics(src.getGraphics()).getPixels(srcRgb,
					0, w, 0, 0, w, h, 4444);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		for (int i = 0; i < len; i++) {
			if (srcRgb[i] == -1) {
				dscRgb[i] = 0x0ffF;
			} else {
				dscRgb[i] = srcRgb[i];
			}
		}

		Image desImg = DirectUtils.createImage(w, h, 0);
		DirectUtils.getDirectGraphics(desImg.getGraphics()).drawPixels(dscRgb,
				true, 0, w, 0, 0, w, h, 0, 4444);
		return desImg;
	}
	public static void paintSimpleImage(Graphics g, String fileName, int x,
			int y) {
		// Loads fileName + ".png" anew on each call, with no caching, and draws it with its
		// top-left corner at (x, y).
		Image simpleImageTemp = null;
		try {
			simpleImageTemp = Image.createImage(fileName + ".png");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			g.drawImage(simpleImageTemp, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}
	public static void paintSimpleImage(Graphics g, String fileName, int x,
			int y, int flip) {
		// Same as the plain overload, but draws through DirectGraphics, which receives flip as its
		// manipulation argument; createCellImage's note lists 8192 as the mirror value.
		Image simpleImageTemp = null;
		try {
			simpleImageTemp = Image.createImage(fileName + ".png");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DirectUtils.getDirectGraphics(g).drawImage(simpleImageTemp, x, y,
					Graphics.TOP | Graphics.LEFT, flip);
		}
	}
	public static void drawClip(Graphics g, int x, int y, Image image,
			int resX, int resY, int w, int h, int anchor, int manipulation,
			int drawType) {
		// manipulation indexes one of the two eight-entry tables, so it must be 0 to 7. drawType 0
		// maps it through transforms, and any other value uses it through transforms_1 unchanged.
		// drawType 1 also takes the region size from the whole image instead of w and h. The
		// region is always anchored top-left at (x, y), and failures are only printed.
		try {
			g.drawRegion(image, resX, resY, (drawType == 1 ? image.getWidth()
					: w), (drawType == 1 ? image.getHeight() : h),
					(drawType == 0 ? transforms[manipulation]
							: transforms_1[manipulation]), x, y,
					Graphics.TOP | Graphics.LEFT);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static boolean isIntersectingRect(int ax, int ay, int aw, int ah,
			int bx, int by, int bw, int bh) {

		// Edges are compared with >=, so rectangles that only touch count as intersecting:
		// (0,0,10,10) and (10,0,5,5) give true.
		return (by + bh >= ay && ay + ah >= by && bx + bw >= ax && ax + aw >= bx);
	}
	/**
	 * 两矩形相交
	 * 
	 * @param ax
	 *            矩形1的坐标x
	 * @param ay
	 *            矩形1的坐标y
	 * @param aw
	 *            矩形1的宽
	 * @param ah
	 *            矩形1的高
	 * @param bx
	 *            矩形2的坐标x
	 * @param by
	 *            矩形2的坐标y
	 * @param bw
	 *            矩形2的宽
	 * @param bh
	 *            矩形2的高
	 * @param temp
	 *            相交矩形的坐标（x，y，w，h）,int[4]
	 * @return 是否交叉
	 */
	public static boolean isIntersectingRect(int ax, int ay, int aw, int ah,
			int bx, int by, int bw, int bh, int[] temp) {
		// Same test as the eight-argument overload. On a hit coverArea writes the overlap; on a
		// miss temp is zeroed, so callers can read it either way. Touching rectangles hit with an
		// overlap of zero width or height.
		if (by + bh >= ay && ay + ah >= by && bx + bw >= ax && ax + aw >= bx) {
			coverArea(ax, ay, aw, ah, bx, by, bw, bh, temp);
			return true;
		} else {
			temp[0] = 0;
			temp[1] = 0;
			temp[2] = 0;
			temp[3] = 0;
			return false;
		}
	}
	/**
	 * 两矩形相交
	 * 
	 * @param ax
	 *            矩形1的坐标x
	 * @param ay
	 *            矩形1的坐标y
	 * @param aw
	 *            矩形1的宽
	 * @param ah
	 *            矩形1的高
	 * @param bx
	 *            矩形2的坐标x
	 * @param by
	 *            矩形2的坐标y
	 * @param bw
	 *            矩形2的宽
	 * @param bh
	 *            矩形2的高
	 * @param temp
	 *            相交矩形的坐标（x，y，w，h）,int[4]
	 */
	public static void coverArea(int ax, int ay, int aw, int ah, int bx,
			int by, int bw, int bh, int[] temp) {
		// On each axis the overlap lies between the second and third of the four sorted edges.
		// Example: a = (0,0,10,10) and b = (5,5,10,10) give x edges {0,5,10,15}, so temp =
		// {5,5,5,5}. The result is meaningful only for intersecting rectangles; with a gap, the
		// middle edges describe the gap instead.
		int[] arrayX = { ax, ax + aw, bx, bx + bw };
		int[] arrayY = { ay, ay + ah, by, by + bh };

		sortArray(arrayX);
		sortArray(arrayY);

		temp[0] = arrayX[1];
		temp[1] = arrayY[1];
		temp[2] = arrayX[2] - arrayX[1];
		temp[3] = arrayY[2] - arrayY[1];
	}
	/**
	 * 判断一个点是否在一个矩形区域中
	 * 
	 * @param ax
	 *            点的坐标x
	 * @param ay
	 *            点的坐标y
	 * @param rect
	 *            矩形（x，y，w，h），按 RATE_UP / RATE_DOWN 缩放
	 */
	public static boolean isIntersectingRect(int ax, int ay, short[] rect,
			int RATE_UP, int RATE_DOWN) {
		// Strict comparisons leave the border out. Each of rect's x, y, w and h is scaled on its
		// own as value * RATE_UP / RATE_DOWN with integer division, so rect[0] = 10 with RATE_UP 3
		// and RATE_DOWN 2 gives a left edge of 15. RATE_DOWN must not be 0.
		return (ax > rect[0] * RATE_UP / RATE_DOWN)
				&& (ax < rect[0] * RATE_UP / RATE_DOWN + rect[2] * RATE_UP
						/ RATE_DOWN)
				&& (ay > rect[1] * RATE_UP / RATE_DOWN)
				&& (ay < rect[1] * RATE_UP / RATE_DOWN + rect[3] * RATE_UP
						/ RATE_DOWN);
	}
	/**
	 * 绘制透明矩形
	 */
	public static void drawAlphaRect(Graphics g, int ix, int iy, int iw,
			int ih, int colour) {
		// Builds a throwaway mutable image of the rectangle's size filled with the colour.
		// CreateAlphaImage then adds 0x44000000 to every pixel except 0xFFFFFFFF, the -1 passed as
		// noAlpha, so a white fill keeps its value. A new image is allocated on every call.
		Image i = Image.createImage(iw, ih);
		Graphics gg = i.getGraphics();
		gg.setColor(colour);
		gg.fillRect(0, 0, iw, ih);
		g.drawImage(UtilityTools.CreateAlphaImage(0x44000000, -1, i), ix, iy,
				Graphics.TOP | Graphics.LEFT);
	}
	public static void drawAlphaRect(Graphics g, int ix, int iy, int iw,
			int ih, int colour, int alpha) {
		// Same as above, but the caller chooses the alpha summand. The sum wraps as in
		// CreateAlphaImage, so on an opaque pixel an alpha of 0x80000000 gives an alpha byte of
		// 0x7F.
		Image i = Image.createImage(iw, ih);
		Graphics gg = i.getGraphics();
		gg.setColor(colour);
		gg.fillRect(0, 0, iw, ih);
		g.drawImage(UtilityTools.CreateAlphaImage(alpha, -1, i), ix, iy,
				Graphics.TOP | Graphics.LEFT);
	}
	/**
	 * 创建圆形 背景透明
	 * 
	 * @param diameter
	 *            直径
	 * @return 圆形图片
	 */
	public static Image createAlphaArc(int diameter) {
		// Paints an opaque black square with a green disc inside, then passes 0xFF000000 as
		// noAlpha. Pixels that read back as opaque black keep their value, and disc pixels get
		// 0x44000000 added, so 0xFF00FF00 becomes 0x4300FF00.
		Image i = Image.createImage(diameter, diameter);
		Graphics ig = i.getGraphics();
		ig.setColor(0x000000);
		ig.fillRect(0, 0, diameter, diameter);
		ig.setColor(0x00FF00);
		ig.fillArc(0, 0, diameter, diameter, 0, 360);
		return UtilityTools.CreateAlphaImage(0x44000000, 0xFF000000, i);

	}
	/**
	 * 初始化数组
	 * 
	 * @param arr
	 *            当前数组
	 * @param a
	 *            需要赋值的数
	 */
	public static void clearArray(int[] arr, int a) {
		for (int i = 0; i < arr.length; i++)
			arr[i] = a;
	}
	/**
	 * 初始化数组
	 * 
	 * @param arr
	 *            当前数组
	 * @param a
	 *            需要赋值的数
	 */
	public static void clearArray(byte[] arr, int a) {
		// a is cast to byte, so 300 stores 44 and 200 stores -56.
		for (int i = 0; i < arr.length; i++)
			arr[i] = (byte) a;
	}
	/**
	 * 初始化数组
	 * 
	 * @param arr
	 *            当前数组
	 * @param a
	 *            需要赋值的数
	 */
	public static void clearArray(int[][] arr, int a) {
		// Rows may differ in length and each is filled to its own length; a null row throws
		// NullPointerException.
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++)
				arr[i][j] = a;
		}
	}
	/**
	 * 初始化数组
	 * 
	 * @param arr
	 *            当前数组
	 * @param a
	 *            需要赋值的数
	 */
	public static void clearArray(int[][][] arr, int a) {
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++) {
				for (int k = 0; k < arr[i][j].length; k++) {
					arr[i][j][k] = a;
				}
			}
		}
	}
	/**
	 * 清除图片数据
	 * 
	 * @param image
	 *            图片数组（一维数组初始化）
	 */
	public static void clearImages(Image[] image) {
		// A null array is ignored. Otherwise every slot is set to null and the array itself stays
		// in place for reuse.
		if (image != null) {
			for (int i = 0; i < image.length; i++)
				image[i] = null;
		} else
			return;
	}
	/**
	 * 清除图片数据
	 * 
	 * @param image
	 *            图片数组(二维数组初始化)
	 */
	public static void clearImages(Image[][] image) {
		if (image != null) {
			for (int j = 0; j < image.length; j++)
				for (int i = 0; i < image[j].length; i++)
					image[j][i] = null;
		} else
			return;
	}
	/**
	 * 清除图片数据(当固定后n张图不需要删除时用)
	 * 
	 * @param image
	 *            图片数组
	 */
	public static void clearImages(Image[][] image, int n) {
		// Keeps the last n slots of every row: for a row of length 5 and n = 2, indexes 0 to 2 are
		// cleared and 3 and 4 stay. An n at least as large as a row's length clears nothing in
		// that row.
		if (image != null) {
			for (int j = 0; j < image.length; j++)
				for (int i = 0; i < image[j].length - n; i++)
					image[j][i] = null;
		} else
			return;
	}
	/**
	 * 清除NPC
	 * 
	 * @param man
	 *            NPC数组
	 */
	public static void clearNpc(Man[] man) {
		// Drops every reference held in man; the array object itself stays with the caller.
		if (man != null) {
			for (int i = 0; i < man.length; i++) {
				if (man[i] != null) {
					man[i] = null;
				}

			}
		} else {
			return;
		}
	}
	/**
	 * 循环加载图片
	 * 
	 * @param imgPathName
	 *            需要加载的图片文件夹名
	 * @param slice
	 *            切割信息
	 * @param bigImgNum
	 *            源文件的个数
	 * @return 切割好的图片数组
	 */
	public static Image[] loadCellImages(String imgPathName,
			short[][] slice, int bigImgNum) {
		// Each slice row is {source index, x, y, width, height}. The sources are loaded once, as
		// imgPathName + 0 to bigImgNum - 1, and every cell is cut from them with transform 0. The
		// source images are held only in a local array.
		Image[] cellImages = new Image[slice.length];
		Image[] buffImage = new Image[bigImgNum];// 保存加载下来的图
		for (int i = 0; i < bigImgNum; i++)
			buffImage[i] = loadImage(imgPathName + i);

		for (int i = 0; i < slice.length; i++) {
			cellImages[i] = createCellImage(buffImage[slice[i][0]],// 看属于哪张图片
					slice[i][1],// 切割的开始位置X
					slice[i][2], // 切割的开始位置Y
					slice[i][3], // 切割的宽
					slice[i][4], 0);
		}
		return cellImages;
	}
	/**
	 * 加载图片
	 * 
	 * @param name
	 *            图片文件路径
	 * @return 图片对象
	 */
	public static Image loadImage(String name) {
		// Appends ".png" to name. A failed load is printed and returns null, so callers must check
		// the result.
		Image img = null;
		try {
			img = Image.createImage(name + ".png");
		} catch (Exception e) {
			e.printStackTrace();

		}
		return img;
	}
	/**
	 * 加载图片（加上图片的序号）
	 * 
	 * @param path
	 *            图片所在路径
	 * @param index
	 *            图片序号
	 * @return 图片对象
	 */
	public static Image loadImage(String path, int index) {
		// Builds the file name as path + index + ".png", so path "/img/a" with index 3 loads
		// "/img/a3.png".
		Image img = null;
		try {
			img = Image.createImage(path + index + ".png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return img;
	}
	/**
	 * 加载图片，并保存图片的宽与高到数组中
	 * 
	 * @param path
	 *            图片所在路径
	 * @param index
	 *            图片序号
	 * @param imgWH
	 *            保存的图片宽高数组
	 * @param imgWHIndex
	 *            保存的图片宽高数组的索引（从零开始）
	 * @return 图片对象
	 */
	public static Image loadImage(String path, int index, short[][] imgWH,
			int imgWHIndex) {
		// Width and height are stored as shorts in imgWH[imgWHIndex] only after a successful load.
		// On failure that row keeps its old values and null is returned.
		Image img = null;
		try {
			img = Image.createImage(path + index + ".png");

			imgWH[imgWHIndex][0] = (short) img.getWidth();
			imgWH[imgWHIndex][1] = (short) img.getHeight();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return img;
	}
	/**
	 * 加载图片
	 * 
	 * @param start
	 *            图片开始的序号（即索引）
	 * @param num
	 *            图片结束的序号（不含）
	 * @param image
	 *            加载完的图片数组，与开始序号一一对应
	 * @param name
	 *            图片文件路径
	 */
	public static void loadImages(int start, int num, Image[] image,
			String name) {
		// num is an exclusive end index, not a count: start 2 and num 5 load name2 to name4 into
		// image[2] to image[4].
		for (int i = start; i < num; i++) {

			image[i] = loadImage(name + i);
		}
	}
	/**
	 * 加载图片，并保存图片的宽与高到<short>数组中
	 * 
	 * @param start
	 *            图片开始的序号（即索引）
	 * @param num
	 *            图片结束的序号（不含）
	 * @param image
	 *            加载完的图片数组，与开始序号一一对应
	 * @param imgWH
	 *            保存图片宽高的数组
	 * @param name
	 *            图片文件路径
	 */
	public static void loadImages(int start, int num, Image[] image,
			short[][] imgWH, String name) {
		// Slots that already hold an image are skipped, so repeated calls fill only the gaps. The
		// size is read right after loading, so a failed load into an empty slot throws from
		// getWidth.
		for (int i = start; i < num; i++) {
			if (image[i] == null) {
				image[i] = loadImage(name + i);
				imgWH[i][0] = (short) image[i].getWidth();
				imgWH[i][1] = (short) image[i].getHeight();
			}
		}
	}
	/**
	 * 加载图片到数组的指定位置
	 * 
	 * @param imgStart
	 *            图片开始的序号（即索引）
	 * @param num
	 *            需要加载的图片数量
	 * @param image
	 *            保存图片的数组
	 * @param arrayStart
	 *            保存到数组中时的开始位置
	 * @param name
	 *            图片文件路径
	 */
	public static void loadImages(int imgStart, int num,
			Image[] image, int arrayStart, String name) {
		// Unlike the other overloads, num here is a count, and file and slot indexes differ by an
		// offset: imgStart 3, num 2 and arrayStart 0 load name3 and name4 into image[0] and
		// image[1].
		for (int i = 0; i < num; i++) {
			image[arrayStart + i] = loadImage(name + (imgStart + i));
		}
	}

	public static void getStream(byte[] res, String name, int skip) {
		DataInputStream dinput;
		InputStream input;
		try {
			// Opens "/" + name, skips skip bytes and reads up to res.length bytes into res with a
			// single read call. Any exception is swallowed and leaves res as it was.
			input = AndroidUtil.getResourceAsStream("/"+name);
			dinput = new DataInputStream(input);

			dinput.skip(skip);
			dinput.read(res, 0, res.length);
			dinput.close();
		} catch (Exception e) {
		}
	}


	public static byte[][] getStream(byte[][] res, String name) {
		DataInputStream dinput;
		InputStream input;
		try {
			// The row count is one signed byte plus 100, so stored bytes -100 to 27 give 0 to 127
			// rows; each row is an int length followed by that many bytes. If opening or the first
			// read fails, res is returned unchanged. A later failure returns the new, partly
			// filled array.
			input = AndroidUtil.getResourceAsStream("/"+name);
			dinput = new DataInputStream(input);
			int r = dinput.readByte() + 100;
			res = new byte[r][];

			for (int i = 0; i < res.length; i++) {
				int len = dinput.readInt();
				res[i] = new byte[len];
				dinput.read(res[i], 0, res[i].length);
			}
			dinput.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	// RMS读取
	public static byte[][] loadInfByte(byte[] inf, byte[][] type,
			int[] position) {
		// Layout is a big-endian short count, then for each row a big-endian short length and that
		// many raw bytes. position[0] is the shared read cursor and ends just past the data, so
		// several loadInf calls can decode one buffer in sequence.
		int a = loadInfShort(inf, position);
		byte[][] bs = new byte[a][];
		int b;
		byte bb;
		for (int i = 0; i < bs.length; i++) {
			b = loadInfShort(inf, position);
			bs[i] = new byte[b];
			for (int j = 0; j < bs[i].length; j++) {
				bb = inf[position[0]];
				position[0]++;
				bs[i][j] = bb;
			}
		}
		return bs;
	}

	// RMS读取
	public static byte[] loadInfByte(byte[] inf, byte[] type, int[] position) {
		// Same layout with a single row: a short length, then the bytes.
		int a = loadInfShort(inf, position);
		byte[] bs = new byte[a];
		byte b;
		for (int i = 0; i < bs.length; i++) {
			b = inf[position[0]];
			position[0]++;
			bs[i] = b;
		}
		return bs;
	}

	// RMS读取
	public static short loadInfShort(byte[] inf, int[] position) {
		// Reads two bytes big-endian and moves the cursor by 2; bytes 0x01, 0x02 give 258. Java
		// evaluates operands left to right, so the high byte is read first. Values with the top
		// bit set come out negative, so counts must stay at or below 32767.
		return (short) ((inf[position[0]++] & 0xff) <<8|  (inf[position[0]++] & 0xff)) ;
	}

	// RMS读取
	public static short[][][] loadInfShort(byte[] inf, short[][][] type,
			int[] position) {
		// Counts use the big-endian loadInfShort, but each element is stored low byte first: bytes
		// 0x34, 0x12 give 0x1234. The layout is an outer count, then a count for each outer entry,
		// then a count and its elements for each inner entry.
		int a = loadInfShort(inf, position);
		short[][][] ss = new short[a][][];
		int b, c;
		byte b1, b2;
		for (int i = 0; i < ss.length; i++) {

			b = loadInfShort(inf, position);
			ss[i] = new short[b][];
			for (int j = 0; j < ss[i].length; j++) {
				c = loadInfShort(inf, position);
				ss[i][j] = new short[c];
				for (int k = 0; k < ss[i][j].length; k++) {
					b1 = inf[position[0]];
					position[0]++;
					b2 = inf[position[0]];
					position[0]++;
					ss[i][j][k] = (short) (((b2) << 8) | (b1 & 0xff));
				}
			}
		}
		return ss;
	}
	// RMS读取
	public static short[][] loadInfShort(byte[] inf, short[][] type, int[] position) {
		// Uses the same mixed byte order as the 3D version: big-endian counts and little-endian
		// elements.
		int a = loadInfShort(inf, position);
		short[][] ss = new short[a][];
		int b;
		byte b1, b2;
		for (int i = 0; i < ss.length; i++) {

			b = loadInfShort(inf, position);
			ss[i] = new short[b];
			for (int j = 0; j < ss[i].length; j++) {
				b1 = inf[position[0]];
				position[0]++;
				b2 = inf[position[0]];
				position[0]++;
				ss[i][j] = (short) (((b2) << 8) | (b1 & 0xff));
			}
		}
		return ss;
	}

	// RMS读取
	public static short[] loadInfShort(byte[] inf, short[] type, int[] position) {
		// Reads one short count, then that many little-endian shorts.
		int a = loadInfShort(inf, position);
		short[] ss = new short[a];
		byte b1, b2;
		for (int i = 0; i < ss.length; i++) {
			b1 = inf[position[0]];
			position[0]++;
			b2 = inf[position[0]];
			position[0]++;
			ss[i] = (short) (((b2) << 8) | (b1 & 0xff));
		}
		return ss;
	}

	/**
	 * 读取配置文件
	 * 
	 * @param FileName
	 *            文件的路径
	 * @return 配置的short 数组
	 */
	public static short[][] getShort2DArray(String FileName) {
		short[][] short2DArray = null;
		try {
			// DataInputStream reads every count and value big-endian, unlike the element order of
			// the loadInf readers. FileName is used as given, with no "/" prefix added as
			// getStream does. On an exception the partly filled array is returned, or null if the
			// first count was never read.
			DataInputStream dis = new DataInputStream(AndroidUtil
					.getResourceAsStream(FileName));
			short2DArray = new short[dis.readShort()][];
			for (int i = 0; i < short2DArray.length; i++) {
				short2DArray[i] = new short[dis.readShort()];
				for (int j = 0; j < short2DArray[i].length; j++) {
					short2DArray[i][j] = dis.readShort();
				}
			}
			dis.close();
			return short2DArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return short2DArray;
	}

	/**
	 * 读取配置文件
	 * 
	 * @param FileName
	 *            文件的路径
	 * @return 配置的short 数组
	 */
	public static short[][][] getShort3DArray(String FileName) {
		short[][][] short3DArray = null;
		try {
			// Same format one level deeper: an outer count, then a count for each entry, then a
			// count and its values for each inner entry.
			DataInputStream dis = new DataInputStream(AndroidUtil
					.getResourceAsStream(FileName));
			short3DArray = new short[dis.readShort()][][];
			for (int i = 0; i < short3DArray.length; i++) {
				short3DArray[i] = new short[dis.readShort()][];
				for (int j = 0; j < short3DArray[i].length; j++) {
					short3DArray[i][j] = new short[dis.readShort()];
					for (int k = 0; k < short3DArray[i][j].length; k++) {
						short3DArray[i][j][k] = dis.readShort();
					}
				}
			}
			dis.close();
			return short3DArray;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return short3DArray;
	}

	/**
	 * 把srcImg中的(sx,sy,w,h)的部分变换
	 * 
	 * @param srcImg
	 *            源图片
	 * @param sx
	 *            变换的开始位置X
	 * @param sy
	 *            变换的开始位置Y
	 * @param w
	 *            变换区域宽度
	 * @param h
	 *            变换区域高度
	 * @param flip
	 *            变换方向
	 * @return 新图片，失败时为null
	 */
	public static Image createTransImage(Image srcImg, int sx, int sy, int w,
			int h, int flip) {
		try {
			// Crops (sx, sy, w, h) and applies the transform in one step, returning null on
			// failure. The two-argument overload below has no catch, so its exceptions reach the
			// caller.
			return Image.createImage(srcImg, sx, sy, w, h, flip);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Image createTransImage(Image image, int transform) {
		// Applies the transform to the whole image.
		return Image.createImage(image, 0, 0, image.getWidth(), image
				.getHeight(), transform);
	}

	// 切割图片
	public static Image createCellImage(Image image, int TileX, int TileY,
			int TileWidth, int TileHeight, int trans) {
		// trans=4*flip+rot
		// rot 0为顺时针旋转0度，1为顺时针旋转90度，2为顺时针旋转180度，3为顺时针旋转270度
		// flip 值 0为正常，8192为镜像
		Image tempImage = createTransImage(image, TileX, TileY, TileWidth,
				TileHeight, 0);
		// The crop is taken untransformed; the transform is applied only when it is drawn into a
		// fresh DirectUtils image of the tile's size. trans 5 gives (5 / 4) * 8192 = 8192 for the
		// mirror and (5 % 4) * 90 = 90 degrees, combined as 8192 | 90.
		Image imageT = DirectUtils.createImage(TileWidth, TileHeight, 0);

		Graphics g = imageT.getGraphics();
		DirectUtils.getDirectGraphics(g).drawImage(tempImage, 0, 0,
				Graphics.TOP | Graphics.LEFT, (trans / 4) * 8192 | (trans % 4)
						* 90);
		return imageT;
	}

	public static Image zoomImage(Image srcImg, int desW, int desH) {
		// Scales by nearest neighbour: tabY and tabX map each destination row and column to a
		// source index, stepping like a line-drawing algorithm over max(source, destination)
		// steps. An immutable source is first drawn onto a mutable image of its own size, because
		// only mutable images give a Graphics to read pixels from.
		int srcW = srcImg.getWidth();
		int srcH = srcImg.getHeight();
		short[] srcBuf = new short[srcW * srcH];
		Image desImg = Image.createImage(srcW, srcH);

		// 获取缩放源的RGB，
		if (srcImg.isMutable()) {
			DirectUtils.getDirectGraphics(srcImg.getGraphics()).getPixels(
					srcBuf, 0, srcW, 0, 0, srcW, srcH, 4444);
		} else {
			desImg.getGraphics().drawImage(srcImg, 0, 0, 0);
			DirectUtils
					.getDirectGraphics(desImg.getGraphics())
					.getPixels(srcBuf, 0, srcW, 0, 0, srcW, srcH,
							4444);
		}

		// 计算缩放
		short[] tabY = new short[desH];
		short[] tabX = new short[desW];
		int sb = 0, db = 0, tems = 0, temd = 0, distance;
		// 扫描高度
		if (srcH > desH)
			distance = srcH;
		else
			distance = desH;

		// Each pass overwrites tabY[db], so the last pass before db advances decides the entry.
		// With srcH 4 and desH 2, distance is 4 and sb is 1 and then 3 at those last writes,
		// giving tabY = {1, 3}. With srcH 2 and desH 4 the table is {0, 0, 1, 1}.
		for (int i = 0; i <= distance; i++) {
			tabY[db] = (short) sb;
			tems += srcH;
			temd += desH;
			if (tems > distance) {
				tems -= distance;
				sb++;
			}
			if (temd > distance) {
				temd -= distance;
				db++;
			}
		}

		// 扫描宽度
		sb = db = tems = temd = 0;
		if (srcW > desW)
			distance = srcW;
		else
			distance = desW;

		// Steps the columns the same way, after the counters are reset.
		for (int i = 0; i <= distance; i++) {
			tabX[db] = (short) sb;
			tems += srcW;
			temd += desW;
			if (tems > distance) {
				tems -= distance;
				sb++;
			}
			if (temd > distance) {
				temd -= distance;
				db++;
			}
		}

		short[] desBuf = new short[desW * desH];
		int dy = 0;
		int sy = -srcW;
		int oldy = -1;
		for (int i = 0; i < desH; i++) {

			// When a dest row maps to the same source row as the one before, the previous output
			// row is copied instead of sampled again. sy moves forward by whole source rows,
			// measured from oldy, before the row is sampled. oldy starts at -1 and sy at -srcW, so
			// the first step lands on row tabY[0].
			if (oldy != tabY[i]) {
				sy += (tabY[i] - oldy) * srcW;
				for (int j = 0, dx = 0; j < desW; j++, dx++) {
					desBuf[dy + dx] = srcBuf[sy + tabX[j]];
				}
			} else {
				System.arraycopy(desBuf, dy - desW, desBuf, dy, desW);
			}
			oldy = tabY[i];
			dy += desW;
		}

		desImg = Image.createImage(desW, desH);
		// A new image of the target size replaces the temporary one. desBuf is written with
		// transparency on, in the same pixel format that getPixels read.
		DirectUtils.getDirectGraphics(desImg.getGraphics()).drawPixels(desBuf,
				true, 0, desW, 0, 0, desW, desH, 0, 4444);
		return desImg;
	}

	/**
	 * 绘制字符串（分行）
	 * 
	 * @param g
	 *            画笔
	 * @param str
	 *            字符串
	 * @param startX
	 *            开始X坐标
	 * @param startY
	 *            开始Y坐标
	 * @param Width
	 *            宽
	 * @return 光标的Y坐标
	 */
	public static int ArrangeDouble(Graphics g, String str, int startX,
			int startY, int Width) {
		// Wraps the text with divideString in character mode, using the Graphics' current font,
		// and draws one row per font height. It returns the y just below the last row: three rows
		// of a 12-pixel font from startY 40 return 76.
		Vector list = divideString(str, Width, g.getFont(), false);

		for (int i = 0; i < list.size(); i++)
			g.drawString((list.elementAt(i)).toString(), startX, startY
					+ g.getFont().getHeight() * i, Graphics.TOP | Graphics.LEFT);

		return startY + g.getFont().getHeight() * list.size();
	}

	/**
	 * 绘制字符串（分行）
	 * 
	 * @param g
	 *            画笔
	 * @param str
	 *            字符串
	 * @param startX
	 *            开始X坐标
	 * @param startY
	 *            开始Y坐标
	 * @param Width
	 *            宽
	 * @param start
	 *            开始行
	 * @param end
	 *            结束行
	 * @return 光标的Y坐标，开始行超出总行数时为-1
	 * 
	 */
	public static int ArrangeDouble(Graphics g, String str, int startX,
			int startY, int Width, int start, int end) {
		// Draws only rows start to end - 1, with row start placed at startY. It returns -1 if
		// start is past the last row. If the text ends inside the window, it returns the top of
		// the last drawn row; otherwise it returns startY + (end - start) rows.
		Vector list = divideString(str, Width, g.getFont(), false);

		int i = start;
		for (i = start; i < end; i++) {
			if (i >= list.size())
				return -1;

			g.drawString((list.elementAt(i)).toString(), startX, startY
					+ g.getFont().getHeight() * (i - start), Graphics.TOP | Graphics.LEFT);
			if (i + 1 >= list.size())
				return startY + (i - start) * g.getFont().getHeight();
		}

		return startY + (end - start) * g.getFont().getHeight();
	}

	/**
	 * 字符串分行
	 * 
	 * @param str
	 *            原字符串
	 * @param width
	 *            指定宽度
	 * @param font
	 *            字体
	 * @return 分行后的字符串组成的Vector
	 */
	public static Vector divideString(String str, int width, Font font,
			boolean isEnOrCn) {
		// isEnOrCn true splits on spaces and rejoins words with a trailing space; false treats
		// each character as a word. In both modes the last token, which may be empty, is appended
		// after the loop.
		Vector list = new Vector();
		Vector word = new Vector();
		String char_new, char_old;
		/**
		 * 如果长度不够,则不用分行,直接返回str的值
		 */
		if (font.stringWidth(str) < width) {
			list.addElement(str);
			return list;
		}

		StringBuffer wordString = new StringBuffer();
		if (isEnOrCn) {
			char_old = " ";
			for (int i = 0; i < str.length(); i++) {

				if (str.charAt(i) != char_old.charAt(0)) {
					wordString.append(str.charAt(i));
				} else {
					char_new = wordString.toString();
					word.addElement(char_new);
					wordString.delete(0, wordString.length());
				}

			}

			char_new = wordString.toString();
			word.addElement(char_new);
		} else {
			for (int i = 0; i < str.length(); i++) // 将str中的每一个字抽出来放到一个集合中
			{
				wordString.append(str.charAt(i));

				char_new = wordString.toString();
				word.addElement(char_new);
				wordString.delete(0, wordString.length());

			}

			char_new = wordString.toString();
			word.addElement(char_new);
		}

		/**
		 * 分行
		 */
		StringBuffer tempString = new StringBuffer("");

		for (int i = 0; i < word.size(); i++) {
			// A word joins the line while the line plus the word stays strictly narrower than
			// width. A "$" token never enters a line; it flushes the current line, forcing a
			// break. A word wider than width on its own flushes the current line, even an empty
			// one, and then starts the next line anyway, so words are never split.
			if ((font.stringWidth(tempString.toString() + word.elementAt(i)) < width)
					&& (!word.elementAt(i).equals("$"))) {
				if (isEnOrCn) {
					tempString.append((String) word.elementAt(i) + " ");
				} else {
					tempString.append((String) word.elementAt(i));
				}

			} else {
				char_old = tempString.toString();
				list.addElement(char_old);
				tempString.delete(0, tempString.length());

				if (!word.elementAt(i).equals("$")) {
					/**
					 * 如果当前的字符串为"$",则将此节点去掉
					 */
					if (isEnOrCn) {
						tempString.append((String) word.elementAt(i) + " ");
					} else {
						tempString.append((String) word.elementAt(i));
					}

				}
			}
		}

		// The unfinished last line is always added, so the list is never empty; text ending in "$"
		// gives a final empty line.
		char_old = tempString.toString();
		list.addElement(char_old);

		return list;
	}

	public static void paintColorWord(Graphics g, String str, int startX,
			int startY, int nColor, int bColor) {
		// Draws str four times in nColor, shifted one pixel left, right, up and down, then once in
		// bColor on top, giving a one-pixel outline. (startX, startY) is the bottom centre of the
		// text.
		int[][] pos = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		byte i;
		g.setColor(nColor);
		for (i = 0; i < 4; i++) {
			g.drawString(str, startX + pos[i][0], startY + pos[i][1],
					Graphics.BOTTOM | Graphics.HCENTER);
		}
		g.setColor(bColor);
		g.drawString(str, startX, startY, Graphics.BOTTOM | Graphics.HCENTER);
	}

	/**
	 * 绘制三角形
	 * 
	 * @param g
	 *            画笔
	 * @param x
	 *            顶点的X坐标
	 * @param y
	 *            顶点的Y坐标
	 * @param height
	 *            高
	 * @param dir
	 *            方向
	 */
	public static void drawTriangle(Graphics g, int x, int y, int height,
			int dir) {
		byte i;
		for (i = 0; i <= height; i++) {
			// Row i is a vertical segment at x + i * dir spanning 2 * i * |dir| pixels, so the
			// lines grow from the tip at (x, y). dir 1 opens to the right and -1 to the left. i is
			// a byte, so height must be at most 126 for the loop to end.
			g.drawLine(x + i * dir, y - i * dir, x + i * dir, y + i * dir);
		}
	}

	/**
	 * 随机函数
	 * 
	 * @param range
	 *            随机数最大值
	 * @return 随机出的整数（小于range）
	 */
	public static int random(int range) {
		Random rand = new Random();
		// nextInt() can be negative and Java's % keeps the sign of the dividend, so the result
		// lies in -(range - 1) to range - 1. A new Random is created on each call.
		return rand.nextInt() % range;
	}

	/**
	 * 随机函数
	 * 
	 * @param range
	 *            随机数最大值
	 * @param seed
	 * 
	 *            随机数种子值
	 * @return 随机出的整数（小于range）
	 */
	public static int random(int range, long seed) {
		Random rand = new Random();
		// Seeded with the current time plus seed, so two calls in the same millisecond with the
		// same seed return the same value. The result has the same signed range as above.
		rand.setSeed(System.currentTimeMillis() + seed);
		return rand.nextInt() % range;
	}

	/**
	 * 随机函数 返回小于range的整数
	 */
	public static int Random(int range) {
		Random rand = new Random();
		// Masking off the sign bit makes the value non-negative, so the result is 0 to range - 1;
		// range must be positive.
		return (rand.nextInt() & 0x7FFFFFFF) % range;
	}
	/**
	 * 随机函数 返回小于range的整数
	 */
	public static int Random(int range, long seed) {
		Random rand = new Random();
		// Seeded form of the one above. randomSort passes the loop index as the seed so that calls
		// within one millisecond still differ.
		rand.setSeed(System.currentTimeMillis() + seed);
		return (rand.nextInt() & 0x7FFFFFFF) % range;
	}

	public static int sqrt(int m, int n, int p, int q) {
		// Returns the integer square root, rounded down, of the squared distance between (m, n)
		// and (p, q), using the bitwise method: a steps down through the even powers of two from
		// 2^30, and y collects the root. (0,0) to (3,4) gives 25 and returns 5; (0,0) to (1,1)
		// gives 2 and returns 1. The sum must fit in an int, so a difference of 46341 on one axis
		// alone overflows.
		int x = (m - p) * (m - p) + (n - q) * (n - q);
		int a = 0x40000000;
		int y = 0;
		while (a > 0) {
			if (x >= y + a) {
				x -= y + a;
				y = (y >> 1) + a;
			} else
				y = (y >> 1);
			a = a >> 2;
		}
		return y;
	}

	public static synchronized byte[] short2ByteArray(short n) {
		byte[] b = new byte[2];
		// Writes the short big-endian: 0x1234 gives {0x12, 0x34}. These converters read and write
		// no fields; synchronized only makes concurrent calls wait on the class lock.
		b[0] = (byte) (n >> 8);
		b[1] = (byte) n;
		return b;
	}

	public static synchronized int byteArray2Short(byte[] b, int start) {
		// Reads two big-endian bytes without sign extension, so {0xFF, 0xFF} gives 65535, not -1.
		return (b[start + 1] & 0xff | ((b[start] & 0xff) << 8));
	}

	public static synchronized byte[] int2ByteArray(int n) {
		byte b[] = new byte[4];
		// Writes big-endian: 0x01020304 gives {1, 2, 3, 4}.
		b[0] = (byte) (n >> 24);
		b[1] = (byte) (n >> 16);
		b[2] = (byte) (n >> 8);
		b[3] = (byte) n;
		return b;
	}

	public static synchronized int byteArray2Int(byte[] b, int start) {
		// Inverse of int2ByteArray. Each byte is masked with 0xff, so the sign bits of the lower
		// bytes do not spread into the higher ones.
		return (b[start + 3] & 0xff | ((b[start + 2] & 0xff) << 8)
				| ((b[start + 1] & 0xff) << (8 * 2)) | ((b[start + 0] & 0xff) << (8 * 3)));
	}

	public static synchronized byte[] long2ByteArray(long n) {
		byte b[] = new byte[8];
		// Writes the most significant byte first, matching byteArray2Long.
		b[0] = (byte) (n >> 56);
		b[1] = (byte) (n >> 48);
		b[2] = (byte) (n >> 40);
		b[3] = (byte) (n >> 32);
		b[4] = (byte) (n >> 24);
		b[5] = (byte) (n >> 16);
		b[6] = (byte) (n >> 8);
		b[7] = (byte) n;
		return b;
	}

	/**
	 * Reads back the 8 bytes of long2ByteArray; each byte is shifted as a long.
	 */
	public static synchronized long byteArray2Long(byte[] b, int start) {
		return ((b[start + 7] & 0xffL) + ((b[start + 6] & 0xffL) << 8)
				+ ((b[start + 5] & 0xffL) << (8 * 2))
				+ ((b[start + 4] & 0xffL) << (8 * 3))
				+ ((b[start + 3] & 0xffL) << (8 * 4))
				+ ((b[start + 2] & 0xffL) << (8 * 5))
				+ ((b[start + 1] & 0xffL) << (8 * 6)) + ((b[start + 0] & 0xffL) << (8 * 7)));
	}

	/**
	 * Single store handle shared by the record methods. openRecord sets it, and readRecord and
	 * saveRecord close it, so each read or overwrite needs a fresh openRecord first.
	 */
	public static RecordStore Record;

	public static boolean openRecord(String recordName) {
		boolean record_open = true;

		// Opens an existing store only, since createIfNecessary is false. It returns false if the
		// store is missing or cannot be opened, and Record then keeps its previous value.
		try {
			Record = RecordStore.openRecordStore(recordName, false);
		} catch (Exception e) {
			record_open = false;
		}

		return record_open;
	}

	public static byte[] readRecord(byte[] record) {
		try {
			// Always reads record ID 1 and closes the store afterwards. On failure the array
			// passed in is returned unchanged.
			record = Record.getRecord(1);
		} catch (Exception e) {
			System.out.println("Read Database Error");
		}
		closeRecord();
		return record;
	}

	public static void saveRecord(String recordName, byte[] record,
			boolean newRecord) {
		try {
			// With newRecord, the store is created if needed and the data appended; that data
			// becomes record 1 only in a store that has never held a record. Otherwise record 1 of
			// the already open Record is overwritten, so openRecord must come first. Either way
			// the store is closed afterwards.
			if (newRecord == true) {
				Record = RecordStore.openRecordStore(recordName, true);
				Record.addRecord(record, 0, record.length);
			} else {
				Record.setRecord(1, record, 0, record.length);
			}
		} catch (Exception e) {
			System.out.println("Save Database Error");
		}
		closeRecord();
	}

	public static void closeRecord() {
		// Any failure here, including a null Record, is only printed.
		try {
			Record.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Close Database Error");
		}
	}

	public static void deleteRecord(String record) {
		try {
            // Deletes the whole store by name. RMS refuses this while the store is open, and that
            // error is only printed.
            RecordStore.deleteRecordStore(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	// For music
	public static Player sound0, sound1, sound2, sound3, sound4;
	/**
	 * Current track player. loadSound replaces it, and the first soundStart overload closes it
	 * before loading the next track.
	 */
	public static Player sound;

	public Player loadSound(int num) {
		String name;

		name = "/music/";
		try {
			// Track 2 loads /music/2.amr as AMR; any other number loads /music/<num>.mid as MIDI.
			// The player is realized so its VolumeControl can be fetched. On failure sound keeps
			// whatever was last assigned, possibly null.
			if (num == 2) {
				sound = Manager.createPlayer(name + num + ".amr",
						"audio/amr");
			} else {
				sound = Manager.createPlayer(name + num + ".mid",
						"audio/midi");
			}

			sound.realize();

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Read Music Error,音乐文件路径 : " + name + ".mid");

		}

		return sound;
	}

	public Player loadSound0(int num) {
		String name;
		// Fills sound0 from /music/<num>.mid. The following methods follow the same pattern:
		// sound1 from .amr, and sound2 and sound3 from .mid.
		name = "/music/";
		try {
			sound0 = Manager.createPlayer(name + num + ".mid", "audio/midi");
			sound0.realize();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sound0;
	}

	public Player loadSound1(int num) {
		String name;
		name = "/music/";
		try {
			sound1 = Manager.createPlayer(name + num + ".amr", "audio/amr");
			sound1.realize();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sound1;
	}

	public Player loadSound2(int num) {
		String name;
		name = "/music/";
		try {
			sound2 = Manager.createPlayer(name + num + ".mid", "audio/mid");
			sound2.realize();
		} catch (Exception e) {

			e.printStackTrace();
		}

		return sound2;
	}

	public Player loadSound3(int num)
	{
		String name;
		name = "/music/";
		try {
			sound3 = Manager.createPlayer(name + num + ".mid", "audio/mid");
			sound3.realize();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sound3;
	}

	/**
	 * Id of the last track started by either instance soundStart; stopping a track does not clear
	 * it.
	 */
	public static int soundID;

	public void soundStart(int sID, int loop, int Level) {
		// Closes the current player first, so only one track plays through sound. Level 0 skips
		// loading and only stops. Otherwise Level goes to setVolume, loop goes to setLoopCount
		// (where -1 loops forever), and soundID records the track.
		soundClose(sound);
		try {
			if (Level != 0) {
				sound = loadSound(sID);
				setVolume(sound, Level);
				sound.setLoopCount(loop);
				sound.start();
				soundID = sID;
			} else {
				soundStop(sound);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void soundStart(Player sound, int sID, int loop, int Level) {
		// Closes the given player, but loads the new track into sound0 through loadSound0. The
		// caller's reference therefore still points to the closed player.
		soundClose(sound);
		try {
			if (Level != 0) {
				Player player = loadSound0(sID);
				setVolume(player, Level);
				player.setLoopCount(loop);
				player.start();
				soundID = sID;
			} else {
				soundStop(sound);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void soundStopAll() {
		// Stops and rewinds sound and sound0 to sound3, leaving them open so they can be started
		// again.
		soundStop(sound);
		soundStop(sound0);
		soundStop(sound1);
		soundStop(sound2);
		soundStop(sound3);
	}

	public static void soundStart(Player sound, int loop, int Level) {
		// Restarts an already loaded player from the beginning: soundStop rewinds it, then it
		// starts with the loop count unless Level is 0. The volume is not changed here.
		soundStop(sound);
		try {
			if (sound != null) {

				if (Level != 0) {
					sound.setLoopCount(loop);
					sound.start();
				} else {
					soundStop(sound);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void soundStop(Player sound) {
		if (sound != null) {
			// State 0 is Player.CLOSED in MMAPI, and closed players are skipped. stop, realize and
			// setMediaTime(0) rewind the player, so the next start plays from the beginning.
			if (sound.getState() != 0) {
				try {
					sound.stop();
					sound.realize();
					sound.setMediaTime(0);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	public static void soundClose(Player sound) {
		try {
			// Stops the player, then closes it, which frees it; a closed player cannot be started
			// again.
			if (sound != null) {
				soundStop(sound);
				sound.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	static public void setVolume(Player sound, int Level) {
		if (sound != null) {
			// Level is scaled by 20 onto VolumeControl's 0 to 100 range, so levels 1 to 5 give 20
			// to 100. realize comes first so the control can be obtained, and its failure is
			// ignored.
			if (sound.getState() != 0) {
				try {
					sound.realize();
				} catch (MediaException e) {
				}

				VolumeControl vc = null;
				vc = (VolumeControl) sound.getControl("VolumeControl");
				vc.setLevel(Level * 20);

			}
		}
	}

	public static void autoDrawString(String[] strTemp, int startLine,
			int endLine, int x, int y, int showWidth, int showHeight,
			int[] wordY, int wordScrollSpeed, int anchor, Graphics g,
			int[] colour, int[] wordScrollIndex) {
		// Layout is worked out only on the first call, while the counter is 0. Later calls reuse
		// the static arr, rowOffsets and totalRow, so the text cannot change until the caller
		// resets wordScrollIndex[0] to 0.
		if (wordScrollIndex[0] == 0) {

			totalRow = 0;
			arr = new int[endLine - startLine][];
			for (int i = 0; i < arr.length; i++) {
				// Each story line from startLine to endLine - 1 is cut into rows by
				// startLineArray. arr holds the row lengths, totalRow their sum, and rowOffsets[k]
				// the first row number of line k: lines of 3 and 2 rows give rowOffsets {0, 3, 5}.
				arr[i] = startLineArray(strTemp, i + startLine, showWidth);
				totalRow = totalRow + arr[i].length;
			}
			rowOffsets = new int[arr.length + 1];
			rowOffsets[0] = 0;
			for (int j = 1; j < rowOffsets.length; j++) {
				rowOffsets[j] = rowOffsets[j - 1] + arr[j - 1].length;
			}
			// Rows are drawn at y - wordY with y at the bottom of the box, so a start of
			// -FONTHEIGHT + 5 places the first row just below the visible area.
			wordY[0] = -FONTHEIGHT + 5;

		}
		wordScrollIndex[0]++;

		// Rows are FONTHEIGHT + 2 pixels apart. With FONTHEIGHT 16 and showHeight 100, up to 5
		// rows are drawn still from y, and more rows are scrolled. wordScroll receives y +
		// showHeight as its bottom edge.
		if (totalRow <= showHeight / (FONTHEIGHT + 2)) {

			manyStringDraw(strTemp, startLine, endLine, x, y, showWidth,
					colour, anchor, g, y, y + showHeight, arr, rowOffsets);
		} else {
			wordScroll(strTemp, startLine, endLine, totalRow, x, y + showHeight,
					showWidth, showHeight, colour, anchor, g, wordY,
					wordScrollSpeed, arr, rowOffsets);
		}
	}

	public static void manyStringDraw(String[] strTemp, int startLine,
			int endLine, int x, int y, int showWidth, int[] colour, int anchor,
			Graphics g, int y_up, int y_down, int[][] arrData, int[] rowOffsets) {
		// Draws each line j of strTemp as consecutive drawSubstring pieces whose lengths come from
		// arrData[j - startLine], with row r at y + r * (FONTHEIGHT + 2). colour is indexed by the
		// absolute line number j. A row is drawn only if it falls in the y_up to y_down band,
		// widened by about two font heights.
		for (int j = startLine; j < endLine; j++) {
			int a = 0;
			if (colour != null) {
				g.setColor(colour[j]);
			}
			for (int i = 0; i < arrData[j - startLine].length; i++) {
				if (((rowOffsets[j - startLine] + i) * (FONTHEIGHT + 2) + y
						- FONTHEIGHT - 2 <= y_down)
						&& ((rowOffsets[j - startLine] + i) * (FONTHEIGHT + 2)
								+ y + FONTHEIGHT * 2 + 2 >= y_up)) {
					g.drawSubstring(strTemp[j], a, arrData[j - startLine][i],
							x, y + (rowOffsets[j - startLine] + i)
									* (FONTHEIGHT + 2), anchor);
				}
				// The start offset a moves past every row, drawn or clipped.
				a = a + arrData[j - startLine][i];
			}
		}
	}

	private static void wordScroll(String[] word, int startLine, int endLine,
			int totalRow, int x, int y, int width, int height, int[] colour,
			int anchor, Graphics g, int[] wordY, int wordScrollSpeed,
			int[][] arrData, int[] rowOffsets) {

		// Each call moves the text up by wordScrollSpeed pixels. Once wordY reaches the full text
		// height plus the box height, the last row has left the top, and wordY resets to
		// -FONTHEIGHT so the text enters again from below.
		wordY[0] += wordScrollSpeed;

		if (wordY[0] >= (FONTHEIGHT + 2) * totalRow + height) {

			wordY[0] = -FONTHEIGHT;
		}

		// Clips to a box of the given width centred on WIDTH_H, ending at y. After drawing, the
		// clip is set to the full WIDTH by HEIGHT area, not restored to the caller's earlier clip.
		g.setClip(WIDTH_H - (width >> 1), y + 0 - height, width, height);

		manyStringDraw(word, startLine, endLine, x, y + 0 - (wordY[0]), width,
				colour, anchor, g, y + 0 - height, y + 0, arrData, rowOffsets);

		g.setClip(0, 0, WIDTH, HEIGHT);
	}

	/**
	 * 水平滚动文字
	 */
	private void wordScrollHorizontal(String[] word, int lineIndex, int x,
			int y, int width, Graphics g, int[] wordX, int type) {

		// The text counts as gone once wordX is more than length * FONTWIDTH left of x; it is then
		// moved to x + width to enter again from the right. This wrap is the only change made to
		// wordX, and type picks which slot of wordX the line uses.
		if (wordX[type] < x - (word[lineIndex].length() * FONTWIDTH)) {
			wordX[type] = x + width;
		}

		g.setColor(0x00FF00);
		g.drawString(word[lineIndex], wordX[type], y + 1, Graphics.LEFT
				| Graphics.BOTTOM);

	}

	// 滚动文字
	static int[] rowOffsets;// 每个剧情行在切割后的起始行号
	static int totalRow = 0;// 总行数
	static int[][] arr;// 存放每个剧情行按屏幕宽度切割的数组

	/**
	 * 计算行数
	 * 
	 * @param l
	 *            字符串的大小
	 * @param c
	 *            每行大小
	 * @return 行数
	 */
	public static int lineCount(int l, int c) {
		// Rounds up: l 10 and c 3 give 4. c must not be 0.
		int v = l / c;
		if (l % c != 0) {
			v++;
		}
		return v;
	}

	/**
	 * 计算每行显示的列数
	 * 
	 * @param str
	 *            字符串
	 * @param line
	 *            行号
	 * @param len
	 *            每行的宽度
	 * @return 剧情每行字符长度数目
	 */
	public static int[] startLineArray(String[] str, int line, int len) {
		int[] a = new int[100];
		// Returns the character count of each row when str[line] is wrapped to len pixels with the
		// shared font. When the prefix from startchar to i first exceeds len, the row ends at i -
		// 2, the longest prefix that fits, and the rest after the last break becomes the final
		// row. The list ends at the first zero entry of the buffer, so an empty string gives an
		// empty array.
		int startchar = 0, arraynm = 0;
		if (font.stringWidth(str[line]) > len) {
			for (int i = 0; i < str[line].length(); i++) {
				if (font.stringWidth(str[line].substring(startchar, i)) > len) {
					a[arraynm] = str[line].substring(startchar, i - 1).length();
					startchar = startchar + a[arraynm];
					arraynm++;
				}
			}
			a[arraynm] = str[line].substring(startchar, str[line].length())
					.length();

		} else {
			a[arraynm] = str[line].length();
		}
		int length = 0;
		for (int i = 0; i < a.length; i++) {
			if (a[i] == 0) {
				length = i;
				break;
			}
		}
		int[] returnArr = new int[length];
		for (int i = 0; i < returnArr.length; i++) {
			returnArr[i] = a[i];
		}
		return returnArr;
	}

	public static int lineCount(String str, int w, int len) {
		int lineNum = 0;
		{
			// Counts only the rows cut off before the remainder fits, so a string narrower than w
			// gives 0 and the final row is never included.
			int subStrStartIndex = 0;
			// The loop ends once the rest fits within w. A row breaks before the first character
			// that reaches w; when the first len characters already reach it, they make a row.
			while (subStrStartIndex < str.length() - len
					&& font.substringWidth(str, subStrStartIndex, str.length() - subStrStartIndex) >= w) {
				if (font.substringWidth(str, subStrStartIndex, len) < w) {
					for (int i = 0; i <= str.length()
							- (subStrStartIndex + len); i++) {
						if (font.substringWidth(str, subStrStartIndex, len + i) >= w) {
							subStrStartIndex = subStrStartIndex + len + i - 1;
							lineNum++;
							break;
						}
					}
				} else {
					subStrStartIndex = subStrStartIndex + len;
					lineNum++;
				}
			}
		}
		return lineNum;
	}

	/**
	 * 将字符串进行格式化，缺少补" "
	 * 
	 * @param str
	 *            原始字符串
	 * @param lineWordNum
	 *            格式化后字符串的总长度
	 * @return 字符串数组
	 */
	public static String[] format(String[] str, int lineWordNum) {
		// 获取每行的长度，不足的就补" "符号
		// 将要返回的String【】
		String aimString[] = { "" };
		// 获取str中每行的长度
		for (int i = 0; i < str.length; i++) {
			// Pads each non-empty line with spaces up to lineWordNum characters, writing the
			// result back into str. All lines are then joined into the single element of the
			// result; empty lines add nothing and longer lines are kept whole. {"ab", "c"} with 3
			// gives {"ab c  "}.
			int str_len = str[i].length();
			for (int j = 0; j < lineWordNum - str_len; j++) {
				if (!str[i].equals(""))
					str[i] = str[i] + " ";
			}
			aimString[0] = aimString[0] + str[i];
		}
		return aimString;
	}

	/**
	 * 数组随机打乱
	 * 
	 * @param array
	 *            需要打乱的数组
	 */
	public static void randomSort(int[] array) {
		int temp1;
		// Swaps each position i with a random j. The first j comes from an unseeded Random and the
		// rest from Random(length, i), which seeds with the time plus i. The array must not be
		// empty, since Random(0) divides by zero.
		for (int i = 0, j = Random(array.length); i < array.length; i++, j = Random(
				array.length, i)) {
			temp1 = array[i];
			array[i] = array[j];
			array[j] = temp1;
		}
	}

	/**
	 * 数组元素排序
	 * 
	 * @param array
	 *            排序的对象
	 */
	public static void sortArray(int[] array) {
		// Sorts ascending in place by bubble sort; coverArea uses it to order its four edges.
		for (int j = 0; j < array.length; j++) {
			for (int i = 0; i < array.length - j - 1; i++) {
				if (array[i] > array[i + 1]) {
					int temp = array[i];
					array[i] = array[i + 1];
					array[i + 1] = temp;
				}
			}
		}
	}

	public static String getTextByUTF(String name) {
		String strReturn = "";
		// Reads the whole resource "/" + name into memory in 1024-byte chunks and decodes it as
		// UTF-8. A missing resource, or a failure before decoding, returns "".
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		byte buffer[] = new byte[1024];

		InputStream in = null;

		try {
			int ic;

			in = AndroidUtil.getResourceAsStream("/"+name);

			if (in != null) {

				while (true) {
					ic = in.read(buffer);

					if (ic <= 0)
						break;

					dos.write(buffer, 0, ic);
				}

				strReturn = new String(baos.toByteArray(), "UTF-8");
				in.close();
			}

			dos.close();
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strReturn;
	}

	/**
	 * 将字符串-根据"\r\n"转化化成string数组
	 * 
	 * @param str
	 *            需要转化的字符串
	 * @return String类型数组
	 */
	public static String[] formatString(String str) {
		String[] tmp_str = null;
		Vector v = new Vector();
		// Splits on "\r\n" using getSubString. Only text followed by a separator becomes an
		// element, so "a\r\nb" gives {"a"} and "a\r\nb\r\n" gives {"a", "b"}.
		int pos = getSubString(str, "\r\n", 0);
		while (pos != -1) {
			v.addElement(str.substring(0, pos));
			str = str.substring(pos + 2);
			pos = getSubString(str, "\r\n", 0);
		}
		if (pos == -1) {
			tmp_str = new String[v.size()];
			for (int i = 0; i < v.size(); i++)
				tmp_str[i] = (String) v.elementAt(i);
			return tmp_str;
		}
		return tmp_str;
	}

	/**
	 * 将字符串-根据","\"转化化成string数组
	 * 
	 * @param str
	 *            需要转化的字符串
	 * @return String类型数组
	 */
	public static String[][] formatString1(String[] str) {
		// The first cut in each line is at a double quote and every later one at a comma; the text
		// after the last cut is dropped, and str[i] is rewritten in place. x"a,b,c gives {"x",
		// "a", "b"}, and a line without a quote gives an empty row. The shared Vector is emptied
		// after each line.
		String[][] tmp_str = new String[str.length][];
		Vector v = new Vector();
		int pos;
		int[] is = new int[str.length];
		for (int i = 0; i < str.length; i++) {

			pos = getSubString(str[i], "\"", 0);
			while (pos != -1) {
				v.addElement(str[i].substring(0, pos));
				str[i] = str[i].substring(pos + 1);
				pos = getSubString(str[i], ",", 0);
			}
			if (pos == -1) {
				tmp_str[i] = new String[v.size()];
				for (int j = 0; j < v.size(); j++)
					tmp_str[i][j] = (String) v.elementAt(j);
				v.removeAllElements();
			}
		}
		return tmp_str;
	}

	/**
	 * 求子串
	 * 
	 * @param strMain
	 *            主串
	 * @param strModel
	 *            子串
	 * @param dStart
	 *            开始搜索的位置
	 * @return 子串在主串中的位置，找不到时为-1
	 */
	public static int getSubString(String strMain, String strModel, int dStart) {
		// Pattern search using the table built by getNext: after a mismatch at pattern position j,
		// dNext[j] gives the pattern position to resume from, and 0 restarts the pattern at the
		// next main-string character. The 200-slot table limits the pattern to 200 characters.
		// getSubString("ab\r\ncd", "\r\n", 0) returns 2.
		int dPos = -1;
		int i = dStart, j = 0;
		int dNext[] = new int[200];
		getNext(strModel, dNext);

		while (i < strMain.length()) {

			if (strMain.charAt(i) == strModel.charAt(j)) {
				if (j == strModel.length() - 1) {
					dPos = i - j;
					break;
				}
				i++;
				j++;
			} else {
				if (dNext[j] == 0) {
					i++;
					j = 0;
				} else {
					j = dNext[j];
				}
			}
		}
		return dPos;
	}

	public static void getNext(String strModel, int dNext[]) {
		// Each dNext[j] comes from i, the length of the prefix matched so far, plus one more from
		// dNext[i] when the characters at j and i are equal. Entry 0 is never written and stays 0.
		int i = 0, j = 1;
		dNext[1] = 0;
		while (j < strModel.length()) {
			while (i > 0 && strModel.charAt(i) != strModel.charAt(j)) {
				i = dNext[i];
			}

			i++;
			j++;

			if (j == strModel.length()) {
				break;
			}

			if (strModel.charAt(j) == strModel.charAt(i)) {
				dNext[j] = dNext[i] + 1;
			} else {
				dNext[j] = i;
			}
		}
	}

	// -------------SOUNDPOOL------------//
	
	public static SoundPool soundPool;
    /**
     * Maps track keys 0 to 3 to the sample ids returned by SoundPool.load. soundPoolstream maps a
     * key to the stream id of its last play so that stream can be paused. soundPool is static,
     * while these maps belong to each instance.
     */
    public  HashMap<Integer, Integer> soundPoolMap;
    HashMap<Integer, Integer> soundPoolstream;
    AssetFileDescriptor afd ;

    public void loadMusic(){
    	System.out.println("-------------zhixing-----------------");
        
        // Loads from the app assets: key 0 loads music/10.amr, key 2 loads music/2.amr, and keys 1
        // and 3 load the .mid file of that number. The first IOException ends loading, so later
        // keys stay missing from soundPoolMap. SoundPool.load is asynchronous, so a sample may not
        // be ready for an immediate playMusic.
        soundPoolMap = new HashMap<Integer, Integer>();
        soundPoolstream = new HashMap<Integer, Integer>();
        //生成SoundPool对象, 最多同时播放3个音轨, 音乐流类型
      
        soundPool = new SoundPool(3, 3, 0);
        for (byte i = 0; i < 4; i++) {
			try {

				if (i == 2) {
					afd = CwaActivity.getInstance().getAssets().openFd("music/" + i + ".amr");
				} else if (i == 0) {
					afd = CwaActivity.getInstance().getAssets().openFd("music/10.amr");
				} else {
					afd = CwaActivity.getInstance().getAssets().openFd("music/" + i + ".mid");
				}
				soundPoolMap.put((int) i, soundPool.load(afd, 1));
				afd.close();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
        }
        
	
    }
    public void  playMusic(int soundId ,int volume ,int loop){
    	if(soundPool == null){
    		System.out.println( "playMusic()异常 ：soundPool为null 无法播放");
    		return;
    	}
    	if(soundPoolstream == null){
    		System.out.println( "playMusic()异常 ：soundPoolstream为null 无法播放");
    		return;
    	}
    	if(soundPoolMap != null )
    	{
    		System.out.println("soundPoolMap="+soundPoolMap.size());
    		// Pauses the stream of every key from 0 to soundPoolMap.size() - 1, then starts
    		// soundId and stores its stream id. volume is widened to float for both channels, and
    		// SoundPool takes 0.0 to 1.0, so 0 is silent and 1 is full. soundId must be a loaded
    		// key, because the map lookup is unboxed.
    		for (byte i = 0; i < soundPoolMap.size(); i++) {
    			if (soundPoolstream.get((int) i) != null) {
    				soundPool.pause(soundPoolstream.get((int) i));
    			}
    		}
    		// loop counts plays as Player.setLoopCount does (-1 forever); SoundPool counts repeats.
    		soundPoolstream.put(soundId,
    				soundPool.play(soundPoolMap.get(soundId), volume, volume, 0, loop == -1 ? -1 : loop - 1, 1));
    	}else{
    		System.out.println( "playMusic()异常 ：soundPoolMap为null 无法播放");
    	}
    }
    public  void setVolume(){
    }
    public void  stopMusic(){
    	if(soundPool == null || soundPoolMap == null){
    		return;
    	}else{
    		// Pauses rather than stops, so the streams keep their positions; it walks the keys the
    		// same way as playMusic.
    		for (byte i = 0; i < soundPoolMap.size(); i++) {
    			if (soundPoolstream.get((int) i) != null) {
    				soundPool.pause(soundPoolstream.get((int) i));
    			}
    		}
    	}
    	
    	
    }
    public void  resumeMusic(){
    	if(soundPool == null || soundPoolMap == null){
    		return;
    	}else{
    	}
    	
    }
    public void  releaseMusic(){
    	if(soundPool == null || soundPoolMap == null || soundPoolstream == null){
    		return;
    	}else{
    		// Frees every loaded sample and nulls the pool and the maps. After this, playMusic and
    		// stopMusic return early until loadMusic runs again.
    		soundPool.release();
    		soundPoolstream = null;
    		soundPoolMap = null;
    		soundPool = null;
    		afd = null;
    	}
    }
    
}//end class
