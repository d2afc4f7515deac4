/*
 * An abstract class rather than an interface; it adds nothing to AdListener.
 */
package cn.zallazo.admin.ad.listener;

import cn.zallazo.admin.ad.AdListener;
import cn.zallazo.admin.ad.bean.AdInfo;

public abstract class BannerAdListener implements AdListener<AdInfo> {
}
