package com.mivavio.sellers.views.util;

/**
 * The outcome of a check: a status and, usually on ERROR, an object such as the message to show.
 */
public class ResultCode<T> {

    public enum code {
        SUCCESS, ERROR
    }

    private code status;

    private T resultObject;

    public ResultCode(code status) {
        this.status = status;
    }

    public code getStatus() {
        return status;
    }

    public void setStatus(code status) {
        this.status = status;
    }

    public T getResultObject() {
        return resultObject;
    }

    public void setResultObject(T resultObject) {
        this.resultObject = resultObject;
    }

    public boolean isSuccess() {
        return status == code.SUCCESS;
    }
}
