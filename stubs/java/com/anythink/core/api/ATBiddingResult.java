// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.core.api;

/** A custom network's bid for TopOn's auction. */
public class ATBiddingResult {
    private ATBiddingResult() {
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        // Drops its arguments; the SDK's result keeps them.
        return new ATBiddingResult();
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult();
    }
}
