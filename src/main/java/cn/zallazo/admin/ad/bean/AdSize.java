/*
 * An immutable width and height pair; values are stored as given, so zero or negative values pass
 * through unchecked.
 */
package cn.zallazo.admin.ad.bean;

/** Wanted ad size in pixels; 0 or less leaves a dimension to the SDK. */
public class AdSize {
    private final int widthPixels;
    private final int heightPixel;

    public AdSize(int widthPixels, int heightPixel) {
        this.widthPixels = widthPixels;
        this.heightPixel = heightPixel;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixel() {
        return heightPixel;
    }
}
