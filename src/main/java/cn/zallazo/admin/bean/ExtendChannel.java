/*
 * Holds an immutable pair of a network type and the host's user id on that network, both set only
 * by the constructor.
 */
package cn.zallazo.admin.bean;

/** A network account of the host's own ("导量渠道"): its user id goes into that network's reports. */
public class ExtendChannel {
    private final String type;
    private final String userid;

    public ExtendChannel(String type, String userid) {
        this.type = type;
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }
}
