// Stand-in for the GDT (Tencent Youlianghui) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
