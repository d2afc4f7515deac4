/*
 * Records the outcome of one adapter load as a state (0 pending, 1 loaded, -1 failed). On success
 * or failure it invokes the completion callback, so the strategy can decide whether to show this
 * ad or try the next position.
 */
package cn.zallazo.admin.ad.loader.strategy;

import cn.zallazo.admin.ad.adapter.AdapterAdLoader;
import cn.zallazo.admin.ad.adapter.AdapterAdLoaderCallback;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.util.ALog;

public class LoadObjectCallback implements AdapterAdLoaderCallback {
    private String tag = LoadObjectCallback.class.getSimpleName();

    interface CompletionCallback {
        void onComplete();
    }

    private AdapterAdLoader adapterLoader;
    private CompletionCallback callback;
    /**
     * Only 1 counts as loaded; a failure leaves isLoaded false, the same as a load still pending.
     */
    private int state;

    public LoadObjectCallback(AdapterAdLoader ada, CompletionCallback c) {
        adapterLoader = ada;
        callback = c;
        state = 0;
    }

    public boolean isLoaded() {
        return state == 1;
    }

    public AdapterAdLoader getAdapterLoader() {
        return adapterLoader;
    }

    @Override
    public void onLoadAdObjectFailed(PosInfoBean posInfo) {
        ALog.i(tag, "onLoadAdObjectFailed: " + posInfo);
        state = -1;

        if (callback != null)
            callback.onComplete();
    }

    @Override
    public void onLoadAdObjectSucceed(PosInfoBean posInfo) {
        ALog.i(tag, "onLoadAdObjectSucceed: " + posInfo);
        state = 1;

        if (callback != null)
            callback.onComplete();
    }
}
