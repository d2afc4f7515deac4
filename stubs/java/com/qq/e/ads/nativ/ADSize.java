// Stand-in for the GDT (Tencent Youlianghui) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * Width and height ignored here.
     */
    public ADSize(int width, int height) {
    }
}
