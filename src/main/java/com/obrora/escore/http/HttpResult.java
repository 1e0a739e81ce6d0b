/*
 * Generic envelope for server JSON replies, which Gson fills from the fields code, message and
 * data. The helpers treat a code of 200 (SUCCESS_CODE) as success and then pass data on.
 */
package com.obrora.escore.http;

public class HttpResult<T> {
    public static final String CODE_SUCCESS = "Y";
    public static final int SUCCESS_CODE = 200;

    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the data field; toString also labels it "body".
     */
    public T getBody() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", body=" + data +
                '}';
    }
}
