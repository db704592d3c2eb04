/*
 * Each entry is one Java-serialized file named by its key under the cache dir, holding a long save
 * time followed by the object. get skips the time, isExpired reads only the time, and exists just
 * checks that the file is there.
 */
package lib.core.app.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Serializable objects, one file per key in the app's cache dir, each with the time it was
 * saved.
 */
public class CacheUtils {

    private static File file(Context context, String key) {
        return new File(context.getCacheDir(), key);
    }

    public static void put(Context context, Object value, String key) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeLong(System.currentTimeMillis());
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write deletes the file, so a half-written entry is never read back.
            remove(context, key);
        }
    }

    /**
     * The saved object, or null when there is none or it cannot be read.
     */
    public static Object get(Context context, String key) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, key)))) {
            in.readLong();
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True for any file under that name, even one that get cannot read.
     */
    public static boolean exists(Context context, String key) {
        return file(context, key).isFile();
    }

    public static void remove(Context context, String key) {
        file(context, key).delete();
    }

    /**
     * True when the entry was saved more than durationMillis ago, or cannot be read.
     */
    public static boolean isExpired(Context context, String key, long durationMillis) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context, key)))) {
            // Example: saved 90,000 ms ago with durationMillis 60,000 gives true; an age exactly
            // equal to the duration is not expired.
            return System.currentTimeMillis() - in.readLong() > durationMillis;
        } catch (Exception e) {
            return true;
        }
    }
}
