/*
 * Holds typed references to the playback notification layout: a LinearLayout root with five
 * ImageViews (icon, previous, play, pause, next) and a title TextView. inflate always inflates
 * detached and then adds the root to parent only when attachToParent is true; bind looks the ids
 * up in order and throws a NullPointerException naming the first missing one.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ixdelor.R;

public final class LayoutPlayNotificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvTitle;

  private LayoutPlayNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNext, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPrevious, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout params from the parent while leaving attachment to
    // the step below.
    View root = inflater.inflate(R.layout.layout_play_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id holding its resource id.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = rootView.findViewById(id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; reached only when all six views were
      // found.
      return new LayoutPlayNotificationBinding((LinearLayout) rootView, ivIcon, ivNext, ivPause,
          ivPlay, ivPrevious, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "cn.ixdelor:id/ivPlay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
