/*
 * Keeps records as key/value pairs in an app-private file and packs byte arrays into
 * length-prefixed frames. Each record method takes a fresh Properties from getRecordStore, loads
 * the named file through the Context, reads or puts one key and, for writes, stores the whole set
 * back. Every one of them ends in closeRecordStore, which nulls the Properties and closes the
 * shared streams; the methods are synchronized because those sit in static fields. Stored values
 * and data-page payloads pass through the reversible jiami/jiemi byte swap and ISO-8859-1, so each
 * byte value survives as one char.
 */
package cwa.zy.superPaySdk;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public final class PublicTools {
	/**
	 * 保存记录的存储对象
	 * */
	private static Properties properties = null;

	/** 读文件的编码格式 */
	private static final String ENCODE = "iso-8859-1";

	/** 数据块末尾的标记 */
	private static final byte[] MARKER_BYTES = new byte[] { (byte) 0xFF,
			(byte) 0xE0, 0x03, (byte) 0xFD };

	/** 文件输入流 */
	private static FileInputStream fis = null;

	/** 文件输出流 */
	private static FileOutputStream fos = null;

	/**
	 * 创建一个properties
	 * */
	private static Properties getRecordStore() {
		// Builds a new store only after closeRecordStore has cleared it, which every record method
		// does when it finishes.
		if (properties == null) {
			try {
				properties = new Properties();
			} catch (Exception e) {
				closeRecordStore();
				e.printStackTrace();
			}
		}
		return properties;
	}

	/**
	 * 
	 * 关闭文件读流
	 * */
	private static void closeFis() {
		if (fis != null) {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Flushes before closing so the text written by Properties.store reaches the file.
	 */
	private static void closeFos() {
		if (fos != null) {
			try {
				fos.flush();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 初始化存储对象后随即关闭
	 * 
	 * @param name
	 *            存储文件的名字
	 * */
	protected synchronized static void createRecordStore(String name) {
		// Only builds and drops the in-memory store; no file is opened here, and the file is first
		// written by saveRecord or createRecord.
		System.out.println("createRecordStore start");
		getRecordStore();
		closeRecordStore();
	}

	/**
	 * 
	 * 关闭文件存储流
	 * */
	private synchronized static void closeRecordStore() {
		System.out.println("closeRecordStore()");
		// Nulling forces the next getRecordStore to build a new, empty Properties.
		properties = null;
		closeFis();
		closeFos();
	}

	/**
	 * Loads the ids already in the file into rs, which starts empty (closeRecordStore nulls it
	 * after every call), so that a write keeps them; without a readable file rs stays empty.
	 */
	private static void loadStoredIds(Context con, String name, Properties rs) {
		try {
			fis = con.openFileInput(name);
			rs.load(fis);
		} catch (Exception e) {
		}
	}

	private static String getStringByInt(int id) {
		return String.valueOf(id);
	}

	/**
	 * 
	 * 保存记录数据至存储文件
	 * 
	 * @param con
	 *            传入应用程序上下文, 以便写文件
	 * @param name
	 *            存储文件的名字
	 * @param id
	 *            主键id
	 * @param data
	 *            记录内容
	 * */
	protected synchronized static void saveRecord(Context con, String name,
			int id, byte[] data) {
		System.out.println("saveRecord start");
		Properties rs = getRecordStore();
		try {
			loadStoredIds(con, name, rs);
			// The value is data after jiemi, and loadRecord's jiami undoes it: {0x41,0x42} is
			// stored as {0x81,0x80} and read back as {0x41,0x42}. byteArrayToString changes data
			// in place, so the caller's array is altered.
			rs.put(getStringByInt(id), byteArrayToString(data));
			// MODE_PRIVATE replaces the file's contents, which is why the existing ids were loaded
			// first: the whole set is rewritten.
			fos = con.openFileOutput(name, Context.MODE_PRIVATE);
			rs.store(fos, "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeRecordStore();
		}
	}

	/**
	 * 读取存储文件中是否存在该id的记录
	 * 
	 * @param con
	 *            传入应用程序上下文, 以便读写文件
	 * @param name
	 *            存储文件的名字
	 * @param id
	 *            主键id
	 * */
	protected synchronized static boolean checkRecordIdHas(Context con,
			String name, int id) {
		System.out.println("checkRecordIdHas start");
		Properties rs = getRecordStore();
		try {
			// Unlike the write methods, a missing or unreadable file lands in the catch and yields
			// false.
			fis = con.openFileInput(name);
			rs.load(fis);
			// Keys are decimal strings of the id, the same form getStringByInt writes; id 7 is key
			// "7".
			if (rs.containsKey(String.valueOf(id))) {
				System.out.println("有这个ID id= " + id);
				return true;
			} else {
				System.out.println("没有这个ID id= " + id);
			}
		} catch (Exception e) {
			return false;
		} finally {
			closeRecordStore();
		}
		// Reached when the file loads but lacks the key.
		return false;
	}

	/**
	 * 
	 * 创建一条记录至存储文件
	 * 
	 * @param con
	 *            传入应用程序上下文, 以便写文件
	 * @param name
	 *            存储文件的名字
	 * @param id
	 *            主键id
	 * @param data
	 *            记录内容
	 * */
	protected synchronized static void createRecord(Context con, String name,
			int id, byte[] data) {
		System.out.println("createRecord start");
		Properties rs = getRecordStore();
		try {
			loadStoredIds(con, name, rs);
			// Same steps as saveRecord, so an id already present is overwritten rather than
			// rejected, because put replaces its value.
			rs.put(getStringByInt(id), byteArrayToString(data));
			fos = con.openFileOutput(name, Context.MODE_PRIVATE);
			rs.store(fos, "");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeRecordStore();
		}
	}

	/**
	 * 
	 * 通过id 从存储文件中读取记录信息
	 * 
	 * @param con
	 *            传入应用程序上下文, 以便读写文件
	 * @param name
	 *            存储文件的名字
	 * @param id
	 *            主键id
	 * */
	protected synchronized static byte[] loadRecord(Context con, String name,
			int id) {
		System.out.println("loadRecord start");
		Properties rs = getRecordStore();
		byte[] data = null;
		try {
			fis = con.openFileInput(name);
			rs.load(fis);
			// An absent id makes get return null and toString throw; the catch then leaves data
			// null, as a missing file also does.
			String strData = rs.get(getStringByInt(id)).toString();
			// stringToByteArray applies jiami, undoing the jiemi done when the record was saved.
			data = stringToByteArray(strData);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeRecordStore();
		}
		return data;
	}

	/**
	 * 将Vector转成一条data字节组<br>
	 * 一个数据块组字节数组为<br>
	 * | 数组长度 | 数据内容 |<br>
	 * 
	 * @param vdata
	 *            数据块组
	 * @return 组装好的一条data字节组
	 * */
	protected static byte[] formatVectorToByteArray1(Vector vdata) {
		byte[] data = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			byte[] oneData = null;
			for (Enumeration e = vdata.elements(); e.hasMoreElements();) {
				// Each element must be a byte[]; any other type throws ClassCastException and the
				// method returns null.
				oneData = (byte[]) e.nextElement();
				// No element count is written, so formatByteArray1ToVector reads frames until
				// input runs out. Example: elements {1,2} and {3} give 00000002 01 02 00000001 03,
				// 11 bytes.
				dos.writeInt(oneData.length);
				System.out.println("oneData.length= " + oneData.length);
				dos.write(oneData);
			}
			dos.flush();
			baos.flush();
			data = baos.toByteArray();
		} catch (Exception e) {
			data = null;
			e.printStackTrace();
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return data;
	}

	/**
	 * 将二次数组byte[][]转换成一维数组byte[] <br>
	 * DataOutputStream --写入---数组个数, 然后逐个写入数据块<br>
	 * 每个数据块共由 2部分组成<br>
	 * 1、数组长度<br>
	 * 2、数据内容<br>
	 * 
	 * @param array2
	 *            待转换的二次数组byte[][]
	 * */
	protected static byte[] formatByteArray2ToByteArray1(byte[][] array2) {
		byte[] data = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			// DataOutputStream writes ints big-endian. Example: {{1,2},{3}} yields 00000002, then
			// 00000002 01 02, then 00000001 03, 15 bytes in all.
			dos.writeInt(array2.length);
			for (int i = 0; i < array2.length; i++) {
				dos.writeInt(array2[i].length);
				dos.write(array2[i], 0, array2[i].length);
			}

			dos.flush();
			baos.flush();
			data = baos.toByteArray();
		} catch (Exception e) {
			data = null;
			e.printStackTrace();
		} finally {
			if (dos != null) {
				try {
					dos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return data;
	}

	/**
	 * 将一维数组byte[] 转换成二次数组byte[][]<br>
	 * DataInputStream --读取---数组个数, 然后逐个读取数据块<br>
	 * 每个数据块共由 2部分组成<br>
	 * 1、数组长度<br>
	 * 2、数据内容<br>
	 * */
	protected static byte[][] formatByteArray1ToByteArray2(byte[] array1) {
		byte[][] data = null;
		ByteArrayInputStream bais = new ByteArrayInputStream(array1);
		DataInputStream dis = new DataInputStream(bais);
		try {
			// A short header or a negative length throws, and the catch returns null rather than a
			// partly filled array.
			int array2Length = dis.readInt();
			data = new byte[array2Length][];
			int array1Length = -1;
			for (int i = 0; i < data.length; i++) {
				array1Length = dis.readInt();
				System.out.println("array1Length= " + array1Length);
				data[i] = new byte[array1Length];
				dis.read(data[i]);
			}
		} catch (Exception e) {
			data = null;
			e.printStackTrace();
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (bais != null) {
				try {
					bais.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return data;
	}

	/**
	 * 将一维数组byte[] 转换成数据记录块组Vector<br>
	 * DataInputStream --读取---数据块组, 每块为 | 数组长度 | 数据内容 |
	 * */
	protected static Vector formatByteArray1ToVector(byte[] array1) {
		Vector vData = new Vector();
		ByteArrayInputStream bais = new ByteArrayInputStream(array1);
		DataInputStream dis = new DataInputStream(bais);
		try {
			int dataLength = -1;
			while (dis.available() > 0) {
				dataLength = dis.readInt();
				System.out.println("dataLength= " + dataLength);
				byte[] data = new byte[dataLength];
				dis.read(data);
				vData.addElement(data);
			}
		} catch (Exception e) {
			// After any exception the vector is emptied, so callers get an empty Vector, never
			// null.
			vData.removeAllElements();
			e.printStackTrace();
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (bais != null) {
				try {
					bais.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return vData;
	}

	private static byte[] formateValueToByteArrayDataPage(byte[] dataPart) {
		// The length part is 4 bytes low byte first, unlike the big-endian ints of the outer
		// framing; a 2-byte payload gives {2,0,0,0}.
		byte[] dataPartLength = intToByteArray(dataPart.length);
		// Order matters: formatByteArrayDataPageToInt and formatByteArrayDataPageToString take the
		// payload from index 1.
		byte[][] array2 = new byte[][] { dataPartLength, dataPart,
				MARKER_BYTES };
		return formatByteArray2ToByteArray1(array2);
	}

	/**
	 * 将int转换成一个数据块byte[],数据块内容：<br>
	 * 数值长度 | 数值内容 | 结束标记<br>
	 * 
	 * @param value
	 *            int值
	 * @return 分页使用的字节数组
	 * */
	protected static byte[] formatIntToByteArrayDataPage(int value) {
		// Example 12: the text "12" is {0x31,0x32}, and jiami swaps and subtracts 63 to give
		// {0xF3,0xF2} as the payload.
		byte[] dataPart = intToStringToByteArray(value);
		return formateValueToByteArrayDataPage(dataPart);
	}

	/**
	 * 将String转换成一个数据块byte[],数据块内容：<br>
	 * | 字符串长度 | 字符串内容 | 结束标记 |<br>
	 * 
	 * @param value
	 *            字符串值
	 * @return 分页使用的字节数组
	 * */
	protected static byte[] formatStringToByteArrayDataPage(String value) {
		byte[] dataPart = stringToByteArray(value);
		return formateValueToByteArrayDataPage(dataPart);
	}

	/**
	 * 将byte[]转换成一个int
	 * 
	 * @param data
	 *            数据块数据
	 * @return int值
	 * */
	protected static int formatByteArrayDataPageToInt(byte[] data) {
		byte[][] dataArray2 = formatByteArray1ToByteArray2(data);
		// Index 1 holds the payload only for pages built by formateValueToByteArrayDataPage; text
		// that is not a number throws NumberFormatException.
		return byteArrayToStringToInt(dataArray2[1]);
	}

	/**
	 * 将byte[]转换成一个字符串
	 * 
	 * @param data
	 *            数据块数据
	 * @return 字符串值
	 * */
	protected static String formatByteArrayDataPageToString(byte[] data) {
		byte[][] dataArray2 = formatByteArray1ToByteArray2(data);
		return byteArrayToString(dataArray2[1]);
	}

	/**
	 * 简单加密,相邻两两交叉
	 * */
	private static void jiami(byte[] data) {
		// An odd length leaves the last byte without a partner, so it is only shifted by 63:
		// {0x41,0x42,0x43} becomes {0x03,0x02,0x04}.
		int dataLength = data.length % 2 == 0 ? data.length : data.length - 1;
		if (dataLength != data.length) {
			// Masking with 0xff and casting wraps the arithmetic modulo 256, so 0x10 minus 63
			// becomes 0xD1.
			data[dataLength] = (byte) ((data[dataLength] - 63) & 0xff);
		}
		for (int i = 0; i < dataLength; i += 2) {
			byte temp = data[i];
			data[i] = (byte) ((data[i + 1] - 63) & 0xff);
			data[i + 1] = (byte) ((temp - 63) & 0xff);
		}
	}

	/**
	 * 简单解密,相邻两两交叉
	 * */
	private static void jiemi(byte[] data) {
		// Exact inverse of jiami: the same pairs are swapped back and 63 is added instead of
		// subtracted, so {0x03,0x02} becomes {0x41,0x42}.
		int dataLength = data.length % 2 == 0 ? data.length : data.length - 1;
		if (dataLength != data.length) {
			data[dataLength] = (byte) ((data[dataLength] + 63) & 0xff);
		}
		for (int i = 0; i < dataLength; i += 2) {
			byte temp = data[i];
			data[i] = (byte) ((data[i + 1] + 63) & 0xff);
			data[i + 1] = (byte) ((temp + 63) & 0xff);
		}
	}

	/**
	 * String字符串转成byte[] 简单加密,相邻两两交叉
	 * */
	private static byte[] stringToByteArray(String value) {
		byte[] data = null;
		try {
			data = value.getBytes(ENCODE);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// jiami works on the new array returned by getBytes, so no caller buffer is changed here.
		jiami(data);
		return data;
	}

	/**
	 * byte[]转成String字符串 简单解密,相邻两两交叉
	 * */
	private static String byteArrayToString(byte[] data) {
		// Runs before decoding and changes the caller's array in place, so decoding the same array
		// twice gives different text.
		jiemi(data);
		String value = null;
		try {
			value = new String(data, ENCODE);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 将整型数变为字节数组 简单加密,相邻两两交叉
	 * */
	private static byte[] intToStringToByteArray(int value) {
		return stringToByteArray(String.valueOf(value));
	}

	/**
	 * 将数组变为整型 简单解密,相邻两两交叉
	 * */
	private static int byteArrayToStringToInt(byte[] data) {
		String str = byteArrayToString(data);
		// Text that is not a number throws NumberFormatException to the caller.
		return Integer.parseInt(str);
	}

	/**
	 * 将整型数变为4个字节的字节数组
	 * */
	protected static byte[] intToByteArray(int value) {
		byte[] data = new byte[4];
		// Low byte first: 258 becomes {0x02,0x01,0x00,0x00}.
		for (byte i = 0; i < data.length; i++) {
			data[i] = (byte) (value >> (i * 8));
		}
		return data;
	}

	/**
	 * 将字节数组按低位在前变为一个整型
	 * */
	protected static int byteArrayToInt(byte[] data) {
		int value = 0;
		for (byte i = 0; i < data.length; i++) {
			// Masking with 0xff stops sign extension, so {0x02,0x01,0x00,0x00} gives 2 | 1<<8 =
			// 258; shorter arrays fill only the low bytes.
			value |= (data[i] & 0xff) << (i * 8);
		}
		return value;
	}

}
