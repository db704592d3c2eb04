/*
 * Turns server paths into absolute URLs and names the local m3u8 files and URLs of catalog items.
 * resolveUrl and buildHostUrl keep only the protocol and host:port of a given URL. The build*Url
 * methods prefix AppConstants.imageBaseUrl plus a fixed folder. The catalog helpers take file
 * names from the catalog id and folders from the course id. Each URL builder returns null when its
 * checked url, base or image argument is null, empty or the text "null". The catalog helpers
 * return null when a call inside them throws, for example on a null catalog item.
 */
package app.util;

import android.content.Context;

import com.lj250.kanju.RootApplication;
import com.lj250.kanju.config.AppConstants;
import com.lj250.kanju.model.CatalogItem;

import java.io.File;
import java.net.URL;

public class UrlUtils {
    public static String resolveUrl(String url, String defaultValue, String baseUrl) {
        try {
            if (StringUtils.isEmptyOrNull(baseUrl)) {
                return null;
            }
            if (StringUtils.isEmptyOrNull(url)) {
                return null;
            }
            // Any string beginning with "http" passes, which already covers "https", and it is
            // returned unchanged.
            if (url.startsWith("https") || url.startsWith("http")) {
                return url;
            } else {
                // Relative path: prefix it with the protocol, host and port of the base URL
                URL base = new URL(baseUrl);
                return base.getProtocol() + "://" + base.getAuthority() + url;
            }
        } catch (Exception e) {
            // A malformed base URL also ends up here.
            return null;
        }
    }

    public static String buildStarsUrl(String image) {
        if (StringUtils.isEmptyOrNull(image))
            return null;
        if (image.startsWith("http") || image.startsWith("https")) {
            return image;
        } else {
            // For example, "a.jpg" becomes imageBaseUrl + "/stars/a.jpg". The advs, channel and
            // focus variants differ only in the folder.
            return AppConstants.imageBaseUrl + "/stars/" + image;
        }
    }

    public static String buildAdvUrl(String image) {
        if (StringUtils.isEmptyOrNull(image))
            return null;
        if (image.startsWith("http") || image.startsWith("https")) {
            return image;
        } else {
            return AppConstants.imageBaseUrl + "/advs/" + image;
        }
    }

    public static String buildChannelUrl(String image) {
        if (StringUtils.isEmptyOrNull(image))
            return null;
        if (image.startsWith("http") || image.startsWith("https")) {
            return image;
        } else {
            return AppConstants.imageBaseUrl + "/channel/" + image;
        }
    }

    public static String buildFocusUrl(String image) {
        if (StringUtils.isEmptyOrNull(image))
            return null;
        if (image.startsWith("http") || image.startsWith("https")) {
            return image;
        } else {
            return AppConstants.imageBaseUrl + "/focus/" + image;
        }
    }

    /**
     * StringUtils.formatUrl delegates here. The image goes straight under imageBaseUrl with no
     * folder.
     */
    public static String buildUrl(String image) {
        if (StringUtils.isEmptyOrNull(image))
            return null;
        if (image.startsWith("http") || image.startsWith("https")) {
            return image;
        } else {
            return AppConstants.imageBaseUrl + "/" + image;
        }
    }

    /**
     * Path and query of url are dropped; value is appended to the host and port as is.
     */
    public static String buildHostUrl(String url, String value) {
        try {
            if (StringUtils.isEmptyOrNull(url)) {
                return null;
            }
            URL host = new URL(url);
            return host.getProtocol() + "://" + host.getAuthority() + value;
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildM3u8FileName(CatalogItem catalogItem, boolean finalFile) {
        String m3u8FileName = null;
        try {
            String baseName = catalogItem.getCatalogId();
            // The non-final name gets a "_tmp" suffix: catalog id "42" gives "42_tmp.m3u8", or
            // "42.m3u8" when finalFile is set.
            baseName = finalFile ? baseName : (baseName + "_tmp");
            m3u8FileName = baseName + ".m3u8";
            return m3u8FileName;
        } catch (Exception e) {
        }
        return m3u8FileName;
    }

    public static String buildLocalM3u8Path(CatalogItem catalogItem, boolean finalFile) {
        String m3u8FilePath = null;
        try {
            String baseName = catalogItem.getCatalogId();
            baseName = finalFile ? baseName : (baseName + "_tmp");
            Context context = RootApplication.getRootInstance();
            String courseId = catalogItem.getCourseId();
            // The course id names a folder under StorageDirectory's path, and only that folder's
            // parents are created here. Course "7" with catalog "42", final, gives
            // <storage>/7/42.m3u8.
            File localSaveDir = FileUtils.getOrCreateCacheDir(context, courseId);
            m3u8FilePath = localSaveDir.getPath();
            m3u8FilePath = m3u8FilePath + "/" + baseName + ".m3u8";
            return m3u8FilePath;
        } catch (Exception e) {
        }
        return m3u8FilePath;
    }

    public static String buildLocalVideoUrl(CatalogItem catalogItem) {
        String videoUrl = null;
        try {
            String baseName = catalogItem.getCatalogId();
            RootApplication rootInstance = RootApplication.getRootInstance();
            String localVideoUrl = rootInstance.getLocalVideoUrl();
            // Mirrors the final file layout of buildLocalM3u8Path under getLocalVideoUrl(). No
            // separator is added after that prefix, so it must end with "/".
            videoUrl = localVideoUrl + catalogItem.getCourseId() + "/" + baseName + ".m3u8";
            return videoUrl;
        } catch (Exception e) {
        }
        return videoUrl;
    }

    public static String nullIfEmpty(String s) {
        try {
            // Both the empty string and the text "null" map to null.
            if (StringUtils.isEmptyOrNull(s)) {
                return null;
            }
            return s;
        } catch (Exception e) {
        }
        return null;
    }
}
