/*
 * Static tables, filled once when the class loads, that map a platform key to the fully qualified
 * name of its adapter class for each ad type.
 */
package cn.zallazo.admin.ad.adapter;

import java.util.HashMap;
import java.util.Map;

/** Adapter class per ad type and platform key (AdPlatforms names). */
public class AdapterRegistry {
    /**
     * Package prefixes: each value is a prefix plus a simple name, so "gdt" in nativeAdapters maps
     * to cn.zallazo.admin.gdt.GdtNativeAdLoader.
     */
    private static final String GDT = "cn.zallazo.admin.gdt.";
    private static final String CSJ = "cn.zallazo.admin.csj.";

    public static final Map<String, String> bannerAdapters = new HashMap<>();
    public static final Map<String, String> nativeAdapters = new HashMap<>();
    public static final Map<String, String> unifiedAdapters = new HashMap<>();
    public static final Map<String, String> interstitialAdapters = new HashMap<>();
    public static final Map<String, String> splashAdapters = new HashMap<>();
    public static final Map<String, String> rewardVideoAdapters = new HashMap<>();
    /** Networks whose SDK must be started before their adapters load; the others start on load. */
    public static final Map<String, String> sdkInits = new HashMap<>();

    static {
        // A key absent from a table, such as "csj" for banner or interstitial ads, makes get
        // return null for that type.
        bannerAdapters.put("gdt", GDT + "GdtBannerAdLoader");
        nativeAdapters.put("gdt", GDT + "GdtNativeAdLoader");
        nativeAdapters.put("csj", CSJ + "CsjNativeAdLoader");
        unifiedAdapters.put("gdt", GDT + "GdtUnifiedAdLoader");
        unifiedAdapters.put("csj", CSJ + "CsjUnifiedAdLoader");
        interstitialAdapters.put("gdt", GDT + "GdtInterstitialAdLoader");
        splashAdapters.put("gdt", GDT + "GdtSplashAdLoader");
        splashAdapters.put("csj", CSJ + "CsjSplashAdLoader");
        // Only "csj" has an SDK starter listed.
        sdkInits.put("csj", CSJ + "CsjThirdSdkInit");
    }
}
