/*
 * A lazily created single instance that reports the OS as "Android " plus the release, and the
 * device as brand and model joined by a space.
 */
package app.util;

import android.os.Build;

public class DeviceInfo {
    private static DeviceInfo instance;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
