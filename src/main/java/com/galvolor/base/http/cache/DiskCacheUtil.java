/*
 * Builds an OkHttp Cache on the given directory with the size limit, then returns the DiskLruCache
 * inside it through the Kotlin-internal getter getCache$okhttp.
 */
package com.galvolor.base.http.cache;

import java.io.File;

import okhttp3.Cache;
import okhttp3.internal.cache.DiskLruCache;

/**
 * 磁盘缓存工具类
 */
public class DiskCacheUtil {

    /**
     * 获取指定缓存目录的DiskLruCache
     *
     * @param cacheDir 缓存目录
     * @param maxSize  最大的缓存大小
     */
    public static DiskLruCache getDiskLruCache(File cacheDir, long maxSize) {
        Cache cache = new Cache(cacheDir, maxSize);
        return cache.getCache$okhttp();
    }

}
