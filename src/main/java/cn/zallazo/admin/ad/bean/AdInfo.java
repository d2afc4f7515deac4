/*
 * Base of every ad-info interface here; listeners receive its subtypes.
 */
package cn.zallazo.admin.ad.bean;

/** Which network and which of its positions served an ad. */
public interface AdInfo {
    String getPlatform();

    int getPlatformIcon();

    String getPlatformPosId();
}
