/*
 * Keeps the server result codes as text, so they are compared with equals against the envelope's
 * code string.
 */
package app.constant;

/**
 * Codes of the server envelope ApiResult.code that ResultSubscriber tells apart.
 */
public class ResultCode {
    public static final String SUCCESS = "200";
    /**
     * Login expired: screens treat "401" as such, ResultSubscriber also posts the logout events.
     */
    public static final String LOGOUT = "401";
}
