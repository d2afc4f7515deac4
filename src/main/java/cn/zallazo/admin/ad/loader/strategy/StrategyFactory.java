/*
 * Builds the loading strategy for a position id from the function config. It returns a
 * WaterfallStrategy seeded with that position's PosInfoBean list, or null if either argument is
 * null, the position has no entries, or no platform info is configured.
 */
package cn.zallazo.admin.ad.loader.strategy;

import cn.zallazo.admin.ad.DefaultAdLoader;
import cn.zallazo.admin.ad.adapter.AdapterAdLoader;
import cn.zallazo.admin.api.FunctionConfig;
import cn.zallazo.admin.api.bean.PlatformInfoBean;
import cn.zallazo.admin.api.bean.PosInfoBean;

import java.util.List;

public class StrategyFactory {

    public static <T extends DefaultAdLoader, Y extends AdapterAdLoader> BaseStrategy createStrategy(String posId, T loader) {
        if (posId == null || loader == null) {
            return null;
        }

        // Stays null unless both config lists are non-empty.
        BaseStrategy strategy = null;
        List<PlatformInfoBean> pfb = FunctionConfig.instance().getPlatformInfo();
        List<PosInfoBean> posInfo = FunctionConfig.instance().getPosInfo(posId);
        if (posInfo != null && posInfo.size() > 0) {
            if (pfb != null && pfb.size() > 0) {
                PlatformInfoBean info = pfb.get(0);
                strategy = new WaterfallStrategy<>(posId, loader);
                strategy.setPosInfoList(posInfo);
            }
        }

        return strategy;
    }

}
