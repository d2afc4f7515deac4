// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY { RMB_CENT }
}
