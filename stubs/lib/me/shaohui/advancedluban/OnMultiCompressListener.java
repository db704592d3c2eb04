/* Stand-in for AdvancedLuban (me.shaohui.advancedluban:library, not served): the course of a compression. */
package me.shaohui.advancedluban;

import java.io.File;
import java.util.List;

/** The course of a compression; every call comes on the main thread. */
public interface OnMultiCompressListener {
    void onStart();

    void onSuccess(List<File> fileList);

    void onError(Throwable e);
}
