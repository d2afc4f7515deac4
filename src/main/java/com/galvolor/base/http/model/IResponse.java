/*
 * Contract for response bodies; getData is read only once isSuccess holds.
 */
package com.galvolor.base.http.model;

/**
 * 网络响应
 */
public interface IResponse<T> {
    boolean isSuccess();

    Integer code();

    String error();

    T getData();
}
