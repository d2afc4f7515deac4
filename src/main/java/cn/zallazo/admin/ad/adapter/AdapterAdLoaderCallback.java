/*
 * A load's answer, naming its position; AdapterAdLoaderImp sends at most one answer per load.
 */
package cn.zallazo.admin.ad.adapter;

import cn.zallazo.admin.api.bean.PosInfoBean;

public interface AdapterAdLoaderCallback {
    void onLoadAdObjectFailed(PosInfoBean posInfo);

    void onLoadAdObjectSucceed(PosInfoBean posInfo);
}
