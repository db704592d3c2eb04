/*
 * Mount state alone is not enough: canWrite on the storage root also requires this app to have
 * write access there.
 */
package shared.core.app.util;

import android.os.Environment;

public class StorageUtil {
    /**
     * True when external storage is mounted and the app may write to its root.
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.getExternalStorageDirectory().canWrite();
    }
}
