// Stand-in for the J2ME/MIDP RecordStore class on Android: one file per store in the app's
// private files directory, rewritten on every change.
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.lcdui.CwaActivity;

public class RecordStore {
	/**
	 * Stores by name, kept once opened (until deleted), so opening a name again gives the same
	 * object and no two objects ever hold the same store.
	 */
	private static final HashMap<String, RecordStore> open = new HashMap<String, RecordStore>();

	private final String name;
	private final File file;
	/** Record id n is element n-1. */
	private final ArrayList<byte[]> records = new ArrayList<byte[]>();

	private RecordStore(String name, File file) {
		this.name = name;
		this.file = file;
	}

	private static File fileOf(String name) {
		return new File(CwaActivity.getContextInstance().getFilesDir(), "rms_" + name);
	}

	public static RecordStore openRecordStore(String name, boolean createIfNecessary) throws RecordStoreException {
		synchronized (open) {
			RecordStore rs = open.get(name);
			if (rs == null) {
				rs = new RecordStore(name, fileOf(name));
				if (rs.file.exists())
					rs.load();
				else if (createIfNecessary)
					rs.save();
				else
					throw new RecordStoreNotFoundException(name);
				open.put(name, rs);
			}
			return rs;
		}
	}

	public static void deleteRecordStore(String name) throws RecordStoreException {
		synchronized (open) {
			// An open store is deleted here, unlike MIDP, which throws RecordStoreException while
			// it is still open.
			open.remove(name);
			File f = fileOf(name);
			if (!f.exists())
				throw new RecordStoreNotFoundException(name);
			f.delete();
		}
	}

	/** Nothing to release: every change is already in the file. */
	public void closeRecordStore() throws RecordStoreException {
	}

	public synchronized int getNumRecords() {
		return records.size();
	}

	/** The new record's id: 1 for the first. */
	public synchronized int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		byte[] r = new byte[numBytes];
		System.arraycopy(data, offset, r, 0, numBytes);
		records.add(r);
		save();
		return records.size();
	}

	public synchronized byte[] getRecord(int recordId) throws RecordStoreException {
		byte[] r = records.get(index(recordId));
		// A zero-length record gives an empty array here, unlike MIDP, which returns null.
		return r.clone();
	}

	public synchronized void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
		int i = index(recordId);
		byte[] r = new byte[numBytes];
		System.arraycopy(newData, offset, r, 0, numBytes);
		records.set(i, r);
		save();
	}

	private int index(int recordId) throws InvalidRecordIDException {
		if (recordId < 1 || recordId > records.size())
			throw new InvalidRecordIDException(name + " has no record " + recordId);
		return recordId - 1;
	}

	/** File layout: record count, then each record as length and bytes. */
	private void load() throws RecordStoreException {
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				int n = in.readInt();
				for (int i = 0; i < n; i++) {
					byte[] r = new byte[in.readInt()];
					in.readFully(r);
					records.add(r);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}

	private void save() throws RecordStoreException {
		try {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			try {
				out.writeInt(records.size());
				for (byte[] r : records) {
					out.writeInt(r.length);
					out.write(r);
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}
}
