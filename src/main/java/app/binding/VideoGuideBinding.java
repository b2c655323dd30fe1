/*
 * Binds a guide layout rooted in a LinearLayout that holds two LinearLayout containers, a status
 * bar view, a back button, a title text and four ImageViews. inflate creates the view tree and
 * gives its root to bind. bind resolves all nine children by id in a fixed order and either
 * returns the binding or throws an exception naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;

public final class VideoGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the root view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView video1;

  @NonNull
  public final ImageView video2;

  @NonNull
  public final ImageView video3;

  @NonNull
  public final ImageView video4;

  /**
   * Four ImageView and two LinearLayout parameters are positional, so argument order alone decides
   * which view becomes video1 to video4 and which becomes firstContainer or secondContainer.
   */
  public VideoGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoGuideContainer1, @NonNull LinearLayout videoGuideContainer2,
      @NonNull View videoGuideStatusBar, @NonNull JBUIAlphaImageView videoGuideTitleBack,
      @NonNull TextView videoGuideTitleView, @NonNull ImageView videoGuideVideo1,
      @NonNull ImageView videoGuideVideo2, @NonNull ImageView videoGuideVideo3,
      @NonNull ImageView videoGuideVideo4) {
    this.rootView = rootView;
    // firstContainer and secondContainer come from video_guide_container_1 and
    // video_guide_container_2.
    this.firstContainer = videoGuideContainer1;
    this.secondContainer = videoGuideContainer2;
    this.statusBar = videoGuideStatusBar;
    this.titleBack = videoGuideTitleBack;
    this.titleView = videoGuideTitleView;
    this.video1 = videoGuideVideo1;
    this.video2 = videoGuideVideo2;
    this.video3 = videoGuideVideo3;
    this.video4 = videoGuideVideo4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make inflate return parent rather than the new root
    // that bind needs.
    View root = inflater.inflate(2131427512, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws the root is still attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGuideBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.video_guide_container_1;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        // Breaking out skips every later lookup and the return, and reaches the exception after
        // the block.
        break missingId;
      }

      id = R.id.video_guide_container_2;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.video_guide_status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.video_guide_title_back;
      JBUIAlphaImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.video_guide_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_guide_video_1;
      ImageView video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video_guide_video_2;
      ImageView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      id = R.id.video_guide_video_3;
      ImageView video3 = ViewBindings.findChildViewById(rootView, id);
      if (video3 == null) {
        break missingId;
      }

      id = R.id.video_guide_video_4;
      ImageView video4 = ViewBindings.findChildViewById(rootView, id);
      if (video4 == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast needs the bound root to be a
      // LinearLayout.
      return new VideoGuideBinding((LinearLayout) rootView, firstContainer, secondContainer,
          statusBar, titleBack, titleView, video1, video2, video3, video4);
    }
    // Example: if video_guide_video_3 is missing, the lookups before it succeed, id stays
    // R.id.video_guide_video_3, video_guide_video_4 is never looked up, and the message names
    // video_guide_video_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
