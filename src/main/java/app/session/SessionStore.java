/*
 * Lets callers drop the login session without a Context, reaching the cookie file through the
 * application instance.
 */
package app.session;

import com.lj250.kanju.RootApplication;

import app.cookie.PersistentCookieJar;

/**
 * The persisted HTTP session: the cookies PersistentCookieJar keeps.
 */
public class SessionStore {

    /**
     * Wipes the kept cookies, so later requests carry no session (logout, account deleted).
     */
    public static void clear() {
        // Takes effect on the next request, because the jar rereads the file on every load.
        PersistentCookieJar.clear(RootApplication.getRootInstance());
    }
}
