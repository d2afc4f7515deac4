/*
 * Holds one waterfall entry for an SDK position: the network, that network's own position id and
 * an app id, all exposed read-only through getters.
 */
package cn.zallazo.admin.api.bean;

/** One entry of a position's waterfall: the network and its position id for this SDK position. */
public class PosInfoBean {
    private String posId;
    private String posPlatform;
    private String thirdPosId;
    private String appid;

    public String getPosId() {
        return posId;
    }

    public String getPosPlatform() {
        return posPlatform;
    }

    public String getThirdPosId() {
        return thirdPosId;
    }

    public String getAppid() {
        return appid;
    }

    @Override
    public String toString() {
        // The app id is left out of this text.
        return "PosInfoBean{posId=" + posId + ", platform=" + posPlatform + ", thirdPosId=" + thirdPosId + "}";
    }
}
