// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.nativead.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ATNativePrepareInfo {
    private final List<View> clickViewList = new ArrayList<>();

    public List<View> getClickViewList() {
        return clickViewList;
    }
}
