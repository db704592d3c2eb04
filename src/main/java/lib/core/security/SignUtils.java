/*
 * Builds request header values and the password hash from okio digests of UTF-8 bytes, each
 * returned as lower-case hex. The sign must be computed from the same timestamp string that is
 * sent beside it, since it is derived from that string alone.
 */
package lib.core.security;

import okio.ByteString;

/**
 * Request signing and password hashing. encrypt is deterministic, so the hash that login sends
 * equals the one that registration, reset and password change stored.
 */
public class SignUtils {

    /**
     * Milliseconds since the epoch, as a decimal string; sent as "headerTimer".
     */
    public static String generateTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * MD5 of the timestamp in lower-case hex; sent as "headerSign" beside that timestamp.
     */
    public static String generateSign(String timestamp) {
        return ByteString.encodeUtf8(timestamp).md5().hex();
    }

    /**
     * SHA-256 of the UTF-8 password in lower-case hex (64 characters); the raw password is never sent.
     */
    public static String encrypt(String pwd) {
        return ByteString.encodeUtf8(pwd).sha256().hex();
    }
}
