/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): version helpers. */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Version helpers. */
public final class UpdateUtils {
    private UpdateUtils() {
    }

    /** The installed app's version code, or -1 if the package is unknown. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
