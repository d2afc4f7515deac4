/*
 * Tries the position's ad sources one after another: tryLoad creates an adapter loader for the
 * entry at index and starts it, and when its LoadObjectCallback completes, checkLoadResult either
 * shows that ad or advances index and tries the next entry. Entries whose loader cannot be created
 * are skipped at once. When the list runs out, a failure is reported to the ad listener. exhausted
 * is also set on success, so showAd and shake act only on a finished waterfall.
 */
package cn.zallazo.admin.ad.loader.strategy;

import cn.zallazo.admin.ad.DefaultAdLoader;
import cn.zallazo.admin.ad.adapter.AdapterAdLoader;
import cn.zallazo.admin.api.ApiManager;
import cn.zallazo.admin.api.bean.PosInfoBean;
import cn.zallazo.admin.exception.AdError;
import cn.zallazo.admin.util.ALog;

import java.util.List;

class WaterfallStrategy<T extends DefaultAdLoader, Y extends AdapterAdLoader> extends BaseStrategy<T, Y> {
    /**
     * Set once any entry has produced an adapter loader; it picks which failure message is
     * reported when the list is exhausted.
     */
    private boolean anyCreated;
    /**
     * True once the waterfall has stopped, either because an entry loaded or because every entry
     * was tried.
     */
    private boolean exhausted;

    private LoadObjectCallback currentLoader;
    private int index;

    public WaterfallStrategy(String posId, T loader) {
        super(posId, loader);

        this.anyCreated = false;
        this.exhausted = false;

        this.currentLoader = null;
        this.index = 0;
    }

    private void tryLoad(List<PosInfoBean> adPosIds) {
        // Example: with three entries where none loads, index reaches 3 here and the failure is
        // reported once.
        if (index >= adPosIds.size()) {
            exhausted = true;
            if (anyCreated) {
                reportFail("all third ad no data");
            } else {
                reportFail("adapterAdLoader is null");
                ApiManager.reportError("20003", posId);
            }
            return;
        }

        PosInfoBean adPosId = adPosIds.get(index);
        ALog.i(className, "loadAdByStrategy posInfo: " + adPosId);

        final AdapterAdLoader creator = holder.createAdapterLoader(posId, adPosId);
        if (creator != null) {
            anyCreated = true;
            ALog.i(className, " createAdapterLoader succeed " + creator.getClass().getSimpleName());
            WaterfallStrategy<T, Y> ws = this;
            // The completion callback re-enters the waterfall through onLoadDone, which does
            // nothing after release2.
            currentLoader = new LoadObjectCallback(creator, () -> ws.onLoadDone(adPosIds));
            creator.loadAdObject(adPosId, currentLoader);
            loaderMap.put(adPosId, currentLoader);
        } else {
            // No loader exists for this entry, so the method moves straight to the next one
            // recursively, without waiting for a callback.
            index++;
            tryLoad(adPosIds);
            ALog.e(className, " createAdapterLoader failed");
        }
    }

    private void onLoadDone(List<PosInfoBean> adPosIds) {
        if (!isReleased()) {
            checkLoadResult(adPosIds);
        }
    }

    private void checkLoadResult(List<PosInfoBean> adPosIds) {
        try {
            // A completed callback that is not loaded means this entry failed, so the next entry
            // is tried.
            if (currentLoader != null && currentLoader.isLoaded()) { // 加载成功
                ALog.i(className, " checkLoadAdObjectResult succeed 请求成功 " + index);
                exhausted = true;
                currentLoader.getAdapterLoader().showAdObject();
            } else { // 加载失败，或者还没加载完
                ALog.i(className, " checkLoadAdObjectResult succeed 请求失败 " + index);
                index++;
                tryLoad(adPosIds);
            }
        } catch (Throwable e) {
        }
    }

    private void showLoaded() {
        try {
            // Shows only an ad that has already loaded. A finished waterfall with nothing loaded
            // reports failure, and an unfinished one does nothing.
            if (exhausted) {
                if (currentLoader != null && currentLoader.isLoaded()) {
                    currentLoader.getAdapterLoader().showAdObject();
                    return;
                }
            }
            if (exhausted) {
                reportFail("all third ad no data");
            }
        } catch (Throwable e) {
        }
    }

    private void reportFail(String errMsg) {
        AdError error = new AdError(10, errMsg);
        error.log();
        holder.getAd().getAdListener().onAdFailed(error);
    }

    @Override
    public void startLoad() {
        List<PosInfoBean> posInfoList = getPosInfoList();
        if (posInfoList == null || posInfoList.isEmpty()) {
            reportFail("posInfoList is null");
            return;
        }

        ALog.i(className, "loadAdByStrategy size: " + posInfoList.size());

        try {
            tryLoad(posInfoList);
        } catch (Throwable e) {
            reportFail("adapterAdLoader is null" + e.getMessage());
        }
    }

    @Override
    public void showAd() {
        try {
            if (isReleased() || isInterrupted()) {
                return;
            }
            showLoaded();
        } catch (Throwable e) {
            reportFail("showad is error" + e.getMessage());
        }
    }

    @Override
    public void shake() {
        try {
            if (exhausted) {
                if (currentLoader != null && currentLoader.isLoaded()) {
                    currentLoader.getAdapterLoader().shakeClick();
                }
            }
        } catch (Throwable e) {
        }
    }

}
