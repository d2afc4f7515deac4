/*
 * Five loading states: IDLE, plus refresh and load-more, each with an AUTO_ form.
 */
package com.galvolor.base.model;

/**
 * loading的类型
 */
public enum LoadingType {

    IDLE, REFRESH, AUTO_REFRESH, LOAD_MORE, AUTO_LOAD_MORE

}
