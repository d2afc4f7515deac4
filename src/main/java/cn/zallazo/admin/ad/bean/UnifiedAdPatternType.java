/*
 * Layout kinds that a UnifiedAdInfo reports through getAdPatternType.
 */
package cn.zallazo.admin.ad.bean;

public enum UnifiedAdPatternType {
    NATIVE_1IMAGE_2TEXT, NATIVE_2IMAGE_2TEXT, NATIVE_3IMAGE
}
