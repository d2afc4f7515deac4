/*
 * Loads ad images into views with Glide, tied to one activity, and skips the load when the URL is
 * empty, the view is null or the activity is finishing or destroyed.
 */
package cn.zallazo.admin.image;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.zallazo.admin.util.ALog;

/** Loads ad images for one activity. */
public class ImageLoaderImp {
    private final Activity mActivity;
    private final String mTag;

    public ImageLoaderImp(Activity activity, String tag) {
        mActivity = activity;
        mTag = tag;
    }

    public void loadImage(String url, ImageView view) {
        if (canLoad(url, view)) {
            // centerCrop fills the view; icons use circleCrop instead for a round image.
            Glide.with(mActivity).load(url).centerCrop().into(view);
        }
    }

    public void loadIcon(String url, ImageView view) {
        if (canLoad(url, view)) {
            Glide.with(mActivity).load(url).circleCrop().into(view);
        }
    }

    private boolean canLoad(String url, ImageView view) {
        // Glide refuses loads for a destroyed activity, so such loads are skipped and only logged
        // at debug level.
        if (TextUtils.isEmpty(url) || view == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            ALog.d(mTag, "skip image " + url);
            return false;
        }
        return true;
    }
}
