package com.zalravo.comm.http.entity;

/**
 * A result whose payload is one value under "data".
 */
public class EDataObj<T> extends ResultData {

    /**
     * Read this only after success(); it may be null otherwise.
     */
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
