/*
 * Server reply envelope: a status code and message around the typed data.
 */
package app.net;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {
    public String code;
    public String codeKey;
    public String codeSign;
    public String message;
    public T data;
}
