/*
 * Holds typed references to the music player bar's views: four ImageViews, a menu LinearLayout and
 * a PlayDiscView. inflate puts the layout straight into the given parent and binds against that
 * parent, so getRoot returns the parent, not a view from the layout. bind looks the ids up one by
 * one and throws a NullPointerException naming the first id it cannot find.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.ixdelor.R;
import cn.ixdelor.widget.PlayDiscView;

import java.util.Objects;

public final class LayoutMusicPlayerBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivReadLocation;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final LinearLayout llPlayerMenu;

  @NonNull
  public final PlayDiscView playDiscView;

  private LayoutMusicPlayerBarBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlayOrPause, @NonNull ImageView ivReadLocation,
      @NonNull ImageView ivShrink, @NonNull LinearLayout llPlayerMenu,
      @NonNull PlayDiscView playDiscView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivReadLocation = ivReadLocation;
    this.ivShrink = ivShrink;
    this.llPlayerMenu = llPlayerMenu;
    this.playDiscView = playDiscView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPlayerBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag adds the inflated views to parent.
    inflater.inflate(R.layout.layout_music_player_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMusicPlayerBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = rootView.findViewById(id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_read_location;
      ImageView ivReadLocation = rootView.findViewById(id);
      if (ivReadLocation == null) {
        break missingId;
      }

      id = R.id.iv_shrink;
      ImageView ivShrink = rootView.findViewById(id);
      if (ivShrink == null) {
        break missingId;
      }

      id = R.id.ll_player_menu;
      LinearLayout llPlayerMenu = rootView.findViewById(id);
      if (llPlayerMenu == null) {
        break missingId;
      }

      id = R.id.playDiscView;
      PlayDiscView playDiscView = rootView.findViewById(id);
      if (playDiscView == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new LayoutMusicPlayerBarBinding((View) rootView, ivClose, ivPlayOrPause,
          ivReadLocation, ivShrink, llPlayerMenu, playDiscView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "cn.ixdelor:id/iv_close".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
