/*
 * Opens text sources, trying the string as a file path first and then as a URL.
 */
package app.core.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class IoUtils {
    /**
     * A UTF-8 reader on a local file path, or else on a URL (file:, http:). Anything unreadable,
     * null included, gives null.
     */
    public static InputStreamReader openReader(String uri) {
        try {
            File file = new File(uri);
            // A path that is not an existing regular file, a directory for instance, is tried as a
            // URL. A malformed URL throws and ends in the null return. The caller closes the
            // reader.
            InputStream in = file.isFile() ? new FileInputStream(file) : new URL(uri).openStream();
            return new InputStreamReader(in, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
