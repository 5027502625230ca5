package com.garrotec.lyjy.api;

/**
 * The backend's answer envelope: success, a code and message for failures, and the payload.
 */
public class HttpResult<T> {
    public boolean success;
    public int code;
    public String message;
    public T result;
}
