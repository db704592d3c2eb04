/*
 * Static helpers the screens call for input checks, device traits, app info and storage figures.
 * No state is kept, and every call reads its source afresh. Storage figures come from StatFs on
 * the directory StorageDirectory names. Several methods are plain aliases of others.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.StatFs;
import android.text.TextUtils;
import android.widget.EditText;

import com.lj250.kanju.R;
import com.lj250.kanju.RootApplication;
import com.lj250.kanju.andserver.StorageDirectory;

import app.net.NetworkChecker;

import okio.BufferedSource;
import okio.Okio;

/**
 * Checks of input, device, network and the download storage, and the app's own texts.
 */
public class PhoneValidator {

    public static String getCurrentTime() {
        return DateUtils.getCurrentTimestamp();
    }

    /**
     * A large or extra-large screen counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout. Size constants rise from small to
        // xlarge, so one >= test takes in both large and extra-large.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isNetworkAvailable(Context context) {
        // The context argument goes unused, and the answer comes from the NetworkChecker
        // singleton.
        return NetworkChecker.getInstance().isNetworkAvailable();
    }

    /**
     * Blank text counts as empty.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * The account is an email address.
     */
    public static boolean isValid(String text) {
        return text != null && DateUtils.emailPattern.matcher(text.trim()).matches();
    }

    /**
     * A mainland mobile number (11 digits from 13 to 19), or an email address, the account the
     * register screen sends.
     */
    public static boolean isValidPhone(String text) {
        // This groups as (non-null and phone pattern) or email, and isValid checks null itself, so
        // null gives false. Example: " 13812345678" matches once trimmed, while "12812345678"
        // fails on its second digit.
        return text != null && text.trim().matches("1[3-9]\\d{9}") || isValid(text);
    }

    public static String getServicePhone(Context context) {
        return context.getString(R.string.service_phone);
    }

    /**
     * The installed version name, or "" when the package is unknown.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The bundled actor list (assets/actors.json), or null when it cannot be read.
     */
    public static String getActorJson() {
        // try-with-resources closes the buffered source, and the asset stream with it, on both
        // success and failure.
        try (BufferedSource source = Okio.buffer(Okio.source(RootApplication.getRootInstance().getAssets().open("actors.json")))) {
            return source.readUtf8();
        } catch (Exception e) {
            return null;
        }
    }

    private static StatFs storage() {
        return new StatFs(StorageDirectory.getInstance().getDirectoryPath());
    }

    /**
     * Free space of the download storage in GB, e.g. "12.34".
     */
    public static String getFreeSpaceGb() {
        // Example: 13,249,974,108 free bytes divided by 2^30 gives "12.34". String.format uses the
        // default locale, so some locales print a decimal comma.
        return String.format("%.2f", storage().getAvailableBytes() / 1073741824.0);
    }

    public static String getFreeStorageSize() {
        return getFreeSpaceGb();
    }

    /**
     * Used share of the download storage, from 0 to 1.
     */
    public static float getStorageRatio() {
        StatFs statFs = storage();
        long total = statFs.getTotalBytes();
        // A total of zero gives 0 instead of a division by zero. Example: 64 GB in total with 16
        // GB free gives 0.75.
        return total == 0 ? 0 : (float) (total - statFs.getAvailableBytes()) / total;
    }

    public static float getStorageUsedRatio() {
        return getStorageRatio();
    }
}
