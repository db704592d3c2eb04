package app.util;

public class StringUtils {

    /**
     * Whitespace-only text counts as blank, but the text "null" does not.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isEmptyOrNull(CharSequence s) {
        // Only a String equals "null", so another CharSequence holding those characters is not
        // treated as empty.
        return s == null || s.length() == 0 || s.equals("null");
    }

    public static boolean isNotEmptyOrNull(CharSequence s) {
        return s != null && s.length() != 0 && !s.equals("null");
    }

    /** An image path from the server as a full URL (UrlUtils.buildUrl). */
    public static String formatUrl(String url) {
        return UrlUtils.buildUrl(url);
    }
}
