/*
 * Holds the play disc layout's two RoundedImageViews, the audio cover and the player background.
 * inflate inflates into the required parent and binds that parent, so getRoot returns it; bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package cn.ixdelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.ixdelor.R;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

public final class LayoutPlayDiscBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivAudioCover;

  @NonNull
  public final RoundedImageView ivPlayerBg;

  private LayoutPlayDiscBinding(@NonNull View rootView, @NonNull RoundedImageView ivAudioCover,
      @NonNull RoundedImageView ivPlayerBg) {
    this.rootView = rootView;
    this.ivAudioCover = ivAudioCover;
    this.ivPlayerBg = ivPlayerBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayDiscBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null since the layout's views are added to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_play_disc, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlayDiscBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps past the constructor call.
    missingId: {
      id = R.id.iv_audio_cover;
      RoundedImageView ivAudioCover = rootView.findViewById(id);
      if (ivAudioCover == null) {
        break missingId;
      }

      id = R.id.iv_player_bg;
      RoundedImageView ivPlayerBg = rootView.findViewById(id);
      if (ivPlayerBg == null) {
        break missingId;
      }

      // Reached only when both image views were found.
      return new LayoutPlayDiscBinding((View) rootView, ivAudioCover, ivPlayerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "cn.ixdelor:id/iv_audio_cover".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
