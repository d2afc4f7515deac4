/*
 * Empty marker type, with no methods, that BaseAd implements.
 */
package cn.zallazo.admin.ad;

public interface AdHost {
}
