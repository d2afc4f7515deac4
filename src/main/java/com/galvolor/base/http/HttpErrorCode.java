package com.galvolor.base.http;

/**
 * 客户端网络请求或解析失败的code码
 * 注意，此code码切勿跟服务器的code码对应
 */
public interface HttpErrorCode {

    /**
     * 未知错误
     */
    int CODE_UNKNOWN = -1;

    /**
     * 网络请求超时
     */
    int CODE_TIMEOUT = -5000;

    /**
     * 网络请求连接主机失败
     */
    int CODE_UNKNOWN_HOST = -5001;

    /**
     * 网络没有连接（请检测网络是否已连接、网络是否正常）
     */
    int CODE_NETWORK_EXCEPTION = -5002;

    /**
     * 网络连接异常
     */
    int CODE_CONNECT_EXCEPTION = -5003;

    /**
     * 数据解析错误
     */
    int CODE_DATA_PARSE_EXCEPTION = -5004;

    /**
     * IO异常
     */
    int CODE_IO_EXCEPTION = -5005;

    /**
     * 成功了，但返回的数据为空
     */
    int CODE_NULL_DATA = -5006;

}
