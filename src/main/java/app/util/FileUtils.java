/*
 * File-system helpers over plain path strings: recursive deletion, existence checks, parent-path
 * parsing and parent-directory creation. The two cache-directory builders join names under
 * StorageDirectory's path and call ensureParentExists. So they create only the parents of the
 * directory they return, never that directory itself.
 */
package app.util;

import android.content.Context;

import com.lj250.kanju.andserver.StorageDirectory;

import java.io.File;

public class FileUtils {
    /**
     * A blank or missing path counts as already deleted and returns true. For a directory, the
     * results of deleting its children are ignored. The outcome is the final delete of the
     * directory itself, which fails if any child was left behind.
     */
    public static boolean deleteRecursively(String path) {
        if (StringUtils.isBlank(path))
            return true;
        File f = new File(path);
        if (!f.exists()) {
            return true;
        } else {
            if (f.isFile()) {
                return f.delete();
            } else if (f.isDirectory()) {
                File[] files = f.listFiles();
                for (File child : files) {
                    if (child.isFile())
                        child.delete();
                    else if (child.isDirectory())
                        deleteRecursively(child.getAbsolutePath());
                }
                return f.delete();
            }
        }
        return false;
    }

    public static File getOrCreateCacheDir(final Context context, final String name) {
        String location = StorageDirectory.getInstance().getDirectoryPath();
        String cacheDir = location + "/" + name;
        if (!isDirectory(cacheDir)) {
            ensureParentExists(cacheDir);
        }
        return new File(cacheDir);
    }

    public static File getOrCreateNestedDir(final Context context, final String name, final String[] dirs) {
        String location = StorageDirectory.getInstance().getDirectoryPath();
        String cacheDir = location + "/" + name;
        // The last entry of dirs is left out of the path
        for (int i = 0, n = dirs.length - 1; i < n; i++) {
            String dir = dirs[i];
            // Entries that are empty or the text "null" are skipped. Name "c1" with dirs {"a", "",
            // "b", "x"} gives <storage>/c1/a/b, and of that only <storage>/c1/a is created.
            if (StringUtils.isNotEmptyOrNull(dir)) {
                cacheDir += "/" + dir;
            }
        }
        if (!isDirectory(cacheDir)) {
            ensureParentExists(cacheDir);
        }
        return new File(cacheDir);
    }

    public static String getParentPath(String path) {
        if (StringUtils.isEmptyOrNull(path))
            return path;
        // Splits at the last separator: "a/b/c" gives "a/b", while "/a" gives the empty string,
        // which createParentDirs treats as failure.
        int index = path.lastIndexOf(File.separator);
        if (index == -1)
            return "";
        return path.substring(0, index);
    }

    public static boolean isFile(String path) {
        if (StringUtils.isBlank(path))
            return false;
        File f = new File(path);
        return f.exists() && f.isFile();
    }

    public static boolean isDirectory(String path) {
        if (StringUtils.isBlank(path))
            return false;
        File f = new File(path);
        return f.exists() && f.isDirectory();
    }

    // Creates the parent directories of the given path, not the path itself
    public static boolean createParentDirs(String path) {
        String parent = getParentPath(path);
        if (StringUtils.isEmptyOrNull(parent))
            return false;
        File f = new File(parent);
        // && binds before ||, so an existing directory returns true without calling mkdirs. A
        // parent that exists as a plain file makes mkdirs return false.
        return f.exists() && f.isDirectory() || f.mkdirs();
    }

    public static boolean ensureParentExists(String path) {
        return createParentDirs(path);
    }
}
