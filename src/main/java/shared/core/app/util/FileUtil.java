/*
 * isDirectory is tested first because mkdirs returns false for a directory that already exists.
 */
package shared.core.app.util;

import java.io.File;

public class FileUtil {
    /**
     * Creates the directory and its missing parents; true when it exists afterwards.
     */
    public static boolean createDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
