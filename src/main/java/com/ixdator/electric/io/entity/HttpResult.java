/*
 * Generic response wrapper holding a code, a message and a payload of type T. The payload is null
 * when absent.
 */
package com.ixdator.electric.io.entity;

/**
 * 接口统一返回：code 200 为成功，-2 为设备未激活
 */
public class HttpResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Any code other than 200 counts as failure, including 0 when the field was missing.
     */
    public boolean isSuccessful() {
        return code == 200;
    }
}
