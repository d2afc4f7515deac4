/*
 * Answers AdInfo from the server position entry it was built with, and the platform string is that
 * entry's own, as the server sent it. Without an entry, the platform and position id are null; the
 * icon is always 0.
 */
package cn.zallazo.admin.ad.bean;

import cn.zallazo.admin.ad.adapter.AdapterAdLoaderImp;
import cn.zallazo.admin.api.bean.PosInfoBean;

/** AdInfo of a splash or banner ad: the network and position it was loaded from. */
public class BasicAdInfoIpl implements AdInfo {
    private final PosInfoBean posInfo;
    private final AdapterAdLoaderImp adLoader;

    public BasicAdInfoIpl(PosInfoBean posInfo, AdapterAdLoaderImp adLoader) {
        this.posInfo = posInfo;
        this.adLoader = adLoader;
    }

    @Override
    public String getPlatform() {
        return posInfo == null ? null : posInfo.getPosPlatform();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return posInfo == null ? null : posInfo.getThirdPosId();
    }
}
