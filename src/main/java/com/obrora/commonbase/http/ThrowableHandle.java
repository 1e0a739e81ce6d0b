package com.obrora.commonbase.http;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns the Throwable of a failed http call into the short message shown to the user.
 */
public class ThrowableHandle {
    public static final String ERROR_SERVER = "服务器异常，请稍后重试";
    public static final String ERROR_NETWORK = "网络连接失败，请检查网络";
    public static final String ERROR_TIMEOUT = "网络连接超时，请稍后重试";
    public static final String ERROR_UNKNOWHOST = "无法连接到服务器，请检查网络";
    public static final String ERROR_SSL = "证书验证失败";
    public static final String ERROR_PARSE = "数据解析错误";
    public static final String ERROR_UNKNOW = "未知错误";

    public static String handleException(Throwable e) {
        if (e == null) {
            return ERROR_UNKNOW;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return ERROR_SERVER + "(" + httpException.code() + ")";
        }
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            // SocketTimeoutException is an InterruptedIOException; both mean the call ran out of time.
            return ERROR_TIMEOUT;
        }
        if (e instanceof UnknownHostException) {
            return ERROR_UNKNOWHOST;
        }
        if (e instanceof ConnectException) {
            return ERROR_NETWORK;
        }
        if (e instanceof SSLException) {
            return ERROR_SSL;
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof IllegalStateException) {
            return ERROR_PARSE;
        }
        if (e.getMessage() != null && !e.getMessage().isEmpty()) {
            return e.getMessage();
        }
        return ERROR_UNKNOW;
    }
}
