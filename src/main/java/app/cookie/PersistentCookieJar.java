/*
 * Implements OkHttp's CookieJar over the private "cookies" preferences file. saveFromResponse
 * writes or deletes one entry per cookie. loadForRequest decodes every entry, prunes unreadable or
 * expired ones, and returns those that match the request URL. Each new jar first drops session
 * cookies. The static clear wipes the file without needing a jar.
 */
package app.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the server's cookies (the login session) in SharedPreferences, so they outlive a restart.
 * Each entry holds the URL that set the cookie and the cookie in Set-Cookie form. Expired cookies
 * are dropped; cookies without an expiry last only until the app restarts.
 */
public class PersistentCookieJar implements CookieJar {
    private static final String PREFS_NAME = "cookies";
    private final SharedPreferences prefs;

    public PersistentCookieJar(Context context) {
        prefs = prefs(context);
        // A new process starts a new browser session: cookies without an expiry end here.
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getValue());
            // decode gives null for malformed stored text, and persistent() is false for a cookie
            // that had no Expires or Max-Age.
            if (cookie == null || !cookie.persistent()) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Wipes every kept cookie.
     */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    /**
     * Splits the stored text at its first space: the URL that set the cookie comes before it, and
     * the cookie text after it. No space at index 1 or later, an unparseable URL, or an
     * unparseable cookie gives null.
     */
    private static Cookie decode(Object value) {
        String text = String.valueOf(value);
        int split = text.indexOf(' ');
        HttpUrl url = split > 0 ? HttpUrl.parse(text.substring(0, split)) : null;
        return url == null ? null : Cookie.parse(url, text.substring(split + 1));
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // One key per domain, path and name, so a later cookie with the same three replaces
            // the kept one.
            String key = cookie.domain() + cookie.path() + "|" + cookie.name();
            // A cookie sent already expired deletes the kept one.
            if (cookie.expiresAt() <= System.currentTimeMillis()) {
                editor.remove(key);
            } else {
                // The URL is kept because Cookie.parse needs it to rebuild the default domain and
                // path of cookies that did not state them.
                editor.putString(key, url + " " + cookie);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getValue());
            // OkHttp gives a cookie without an expiry a far-future expiresAt, so within one run
            // only a real expiry removes an entry here.
            if (cookie == null || cookie.expiresAt() <= System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }
}
