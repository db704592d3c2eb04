/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served): why an update check failed. */
package com.xuexiang.xupdate.entity;

/** An update-check failure: a code and a message. */
public class UpdateError extends Exception {
    public static final int NOT_INITIALISED = 1;
    public static final int NOT_ON_WIFI = 2;
    public static final int CHECK_FAILED = 3;
    public static final int PARSE_FAILED = 4;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
