/*
 * Keeps string settings in one RecordStore, with each record holding the text #key#value. getValue
 * returns the text after the last matching prefix, or an empty string when none matches or the
 * store fails. setValue rewrites every matching record and appends one through addValue when none
 * exists, returning an empty string or the exception message. Each public call opens and closes
 * the store itself, and the shared store field lets closeStore close it after a failure.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordStoreHelper {

	private static String storeName = "moonglabsadsserver";
	private static RecordStore store;

	private RecordStoreHelper() {
	}

	public static String getValue(String keyname) {

		String defaultValue = "";

		try {

			store = RecordStore.openRecordStore(storeName, true);

			// Record ids are read from 1 to getNumRecords, so a gap in ids raises a
			// RecordStoreException and the call returns an empty string.
			for (int i = 1; i <= store.getNumRecords(); i++) {

				String key = "#" + keyname + "#";
				String rec;

				byte data[] = store.getRecord(i);

				// If several records start with the key, the last one scanned wins.
				if ((rec = new String(data)).startsWith(key))
					defaultValue = rec.substring(rec.indexOf(key) + key.length());

			}
			store.closeRecordStore();

		} catch (RecordStoreException e) {
			closeStore();
			return "";
		}

		return defaultValue;
	}

	public static String setValue(String keyname, String value) {
		String err = "";
		try {
			store = RecordStore.openRecordStore(storeName, true);
			boolean start = false;

			for (int i = 1; i <= store.getNumRecords(); i++) {
				String key = "#" + keyname + "#";
				String rec;
				byte data[] = store.getRecord(i);
				if ((rec = new String(data)).startsWith(key)) {
					start = true;
					rec = "#" + keyname + "#";
					rec += value;
					store.setRecord(i, rec.getBytes(), 0, rec.getBytes().length);
				}
			}
			store.closeRecordStore();
			if (start == false) {
				err = addValue(keyname, value);
			}
		} catch (RecordStoreException e) {
			closeStore();
			err = e.getMessage();
		}
		return err;
	}

	private static String addValue(String keyname, String value) {
		String err = "";
		try {
			store = RecordStore.openRecordStore(storeName, true);

			String str = "#" + keyname + "#";
			str += value;
			store.addRecord(str.getBytes(), 0, str.getBytes().length);

			store.closeRecordStore();
		} catch (RecordStoreException e) {
			closeStore();
			err = e.getMessage();
		}
		return err;
	}

	private static void closeStore() {
		try {
			if (store != null)
				store.closeRecordStore();
		} catch (RecordStoreException e) {
		}
	}

}
