/* Stand-in for Matisse (com.zhihu.android:matisse, not served): reads the result of an image pick. */
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Reads the picked images' file paths from a picker's result. */
public final class Matisse {
    /** The result extra that holds the picked paths (a string array list). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "matisse.selection.paths";

    private Matisse() {
    }

    /** The picked paths; a result that carries a single file URI instead gives that file's path. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) {
            return paths;
        }
        // Without the extra this stub returns a list, unlike Matisse, which returns the extra as
        // it is, even null.
        paths = new ArrayList<>();
        Uri uri = data.getData();
        if (uri != null && "file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
        }
        return paths;
    }
}
