/*
 * Callback interface that is told when a request's host is swapped, and that supplies a custom
 * production base URL.
 */
package com.galvolor.base.http.callback;

/**
 * 当替换BaseUrl的回调
 */
public interface OnBaseUrlReplaceCallback {

    /**
     * BaseUrlReplaceInterceptor passes host names here, not full base URLs.
     */
    void onBaseUrlReplace(String oldBaseUrl, String newBaseUrl);

    /**
     * 提供自定义的正式环境的BaseUrl
     *
     * @return 自定义的正式环境的BaseUrl
     */
    String getCustomFormalBaseUrl();

}
