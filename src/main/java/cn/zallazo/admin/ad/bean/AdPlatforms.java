/*
 * The constants are lowercase, like the platform keys that ApiManager lowercases.
 */
package cn.zallazo.admin.ad.bean;

/** Ad sources; the names are the platform keys of the server config. */
public enum AdPlatforms {
    bwt, gdt, csj, channel
}
