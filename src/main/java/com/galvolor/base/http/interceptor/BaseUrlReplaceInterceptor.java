/*
 * Rewrites outgoing requests so that their scheme, host and port match the base URL held in the
 * shared BaseUrlReplaceConfig. Path and query are left as they are. The config is read on every
 * request, so a changed base URL applies from the next call. Requests marked to be ignored, an
 * invalid base URL and an origin that already matches all pass through unchanged.
 */
package com.galvolor.base.http.interceptor;

import android.text.TextUtils;

import com.galvolor.base.http.BaseUrlReplaceConfig;
import com.galvolor.base.http.util.HttpUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 替换BaseUrl的拦截器
 */
public class BaseUrlReplaceInterceptor implements Interceptor {

    private final BaseUrlReplaceConfig config;

    public BaseUrlReplaceInterceptor(BaseUrlReplaceConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
        // Only a non-empty value skips replacement, and the parameter stays in the URL that is
        // sent.
        String ignoreReplaceBaseUrl = requestUrl.queryParameter("ignoreReplaceBaseUrl");
        //如果当前请求的url被设置为忽略替换BaseUrl，则直接执行
        if (!TextUtils.isEmpty(ignoreReplaceBaseUrl)) {
            return chain.proceed(request);
        }
        String newBaseUrl = config.getBaseUrl();
        //新的BaseUrl必须是url
        if (!HttpUtil.isUrl(newBaseUrl)) {
            return chain.proceed(request);
        }
        // HttpUrl.parse returns null for an unparseable string, which falls through to the
        // original request; the comparison joins parts, e.g. "https" + "api.a.com" + 443.
        HttpUrl newBaseHttpUrl = HttpUrl.parse(newBaseUrl);
        //如果新的BaseUrl不等于当前请求的url的前缀（即scheme + host + port，域名或ip，端口一致）
        if (newBaseHttpUrl != null &&
                !TextUtils.equals(requestUrl.scheme() + requestUrl.host() + requestUrl.port(),
                        newBaseHttpUrl.scheme() + newBaseHttpUrl.host() + newBaseHttpUrl.port())) {
            String newScheme = newBaseHttpUrl.scheme();
            String newHost = newBaseHttpUrl.host();
            int newPort = newBaseHttpUrl.port();
            //执行替换BaseUrl的回调
            if (config.getOnBaseUrlReplaceCallback() != null) {
                // Fires on every rewritten request, not once per change.
                config.getOnBaseUrlReplaceCallback().onBaseUrlReplace(requestUrl.host(), newHost);
            }
            Request newRequest = request.newBuilder()
                    .url(requestUrl.newBuilder()
                            .scheme(newScheme)
                            .host(newHost)
                            .port(newPort)
                            .build())
                    .build();
            return chain.proceed(newRequest);
        }
        return chain.proceed(request);
    }

}
