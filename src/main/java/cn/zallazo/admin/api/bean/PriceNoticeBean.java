/*
 * Holds one immutable bidding result for a position; all fields are final and set only by the
 * constructor, with the price kept as a string.
 */
package cn.zallazo.admin.api.bean;

/** A bidding result (type "win" or "loss") at a price in cents for one position. */
public class PriceNoticeBean {
    private final String posId;
    private final String type;
    private final String price;

    public PriceNoticeBean(String posId, String type, String price) {
        this.posId = posId;
        this.type = type;
        this.price = price;
    }

    public String getPosId() {
        return posId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
