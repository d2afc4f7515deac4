/*
 * Shared base for ad-loading strategies: it holds the position id, the owning loader and a map
 * from each tried PosInfoBean to its LoadObjectCallback, and it fans pause, resume and release out
 * to every adapter loader in that map. Subclasses implement startLoad, showAd and shake. release2
 * marks the strategy released so that late load callbacks can be ignored, and the interrupted flag
 * lets callers stop an ad from showing.
 */
package cn.zallazo.admin.ad.loader.strategy;

import cn.zallazo.admin.ad.DefaultAdLoader;
import cn.zallazo.admin.ad.adapter.AdapterAdLoader;
import cn.zallazo.admin.ad.bean.AdPlatforms;
import cn.zallazo.admin.api.bean.PosInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseStrategy<T extends DefaultAdLoader, Y extends AdapterAdLoader> {
    private List<PosInfoBean> posInfoList;
    protected String posId;
    protected T holder;
    protected String className;
    private boolean interrupted;

    private boolean released; // 加载环节遇到Dispose请求时，即便加载完毕了也有可能已经不再需要加载结果了

    /**
     * Filled by subclasses as each adapter loader is started and keyed by the position entry, so a
     * repeated entry replaces the earlier callback.
     */
    protected Map<PosInfoBean, LoadObjectCallback> loaderMap;

    public BaseStrategy(String posId, T loader) {
        AdPlatforms platform = AdPlatforms.gdt;
        platform.name();
        AdPlatforms platform2 = AdPlatforms.channel;
        platform2.name();
        AdPlatforms platform3 = AdPlatforms.bwt;
        platform3.name();

        this.posId = posId;
        this.holder = loader;
        this.loaderMap = new HashMap<>();
        this.className = getClass().getSimpleName();
    }

    public abstract void startLoad();

    public abstract void shake();

    public abstract void showAd();

    public void pause() {
        if (loaderMap != null && loaderMap.size() > 0) {
            for (PosInfoBean info : loaderMap.keySet()) {
                loaderMap.get(info).getAdapterLoader().onPaused();
            }
        }
    }

    public void resume() {
        if (loaderMap != null && loaderMap.size() > 0) {
            for (PosInfoBean info : loaderMap.keySet()) {
                loaderMap.get(info).getAdapterLoader().onResumed();
            }
        }
    }

    public boolean isReleased() {
        return this.released;
    }
    /**
     * Sets released before releasing each adapter loader so that load callbacks arriving meanwhile
     * are skipped; afterwards the map is empty and posId and holder are null.
     */
    public void release2() {
        released = true;
        if (loaderMap != null) {
            for (PosInfoBean info : loaderMap.keySet()) {
                loaderMap.get(info).getAdapterLoader().release();
            }
            loaderMap.clear();
        }
        posId = null;
        holder = null;
    }
    protected boolean isInterrupted() {
        return interrupted;
    }

    public List<PosInfoBean> getPosInfoList() {
        return posInfoList;
    }

    public void setPosInfoList(List<PosInfoBean> posInfoList) {
        this.posInfoList = posInfoList;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
