package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import androidx.annotation.NonNull;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller-supplied container; no cast is applied, so any
   * View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIAlphaImageView homeTabCameraView;

  @NonNull
  public final LinearLayout homeTabFileView;

  @NonNull
  public final LinearLayout homeTabHomeView;

  @NonNull
  public final LinearLayout homeTabMineView;

  @NonNull
  public final LinearLayout homeTabTabContainer;

  @NonNull
  public final LinearLayout homeTabToolView;

  public HomeTabBinding(@NonNull View rootView,
      @NonNull JBUIAlphaImageView homeTabCameraView, @NonNull LinearLayout homeTabFileView,
      @NonNull LinearLayout homeTabHomeView, @NonNull LinearLayout homeTabMineView,
      @NonNull LinearLayout homeTabTabContainer, @NonNull LinearLayout homeTabToolView) {
    this.rootView = rootView;
    this.homeTabCameraView = homeTabCameraView;
    this.homeTabFileView = homeTabFileView;
    this.homeTabHomeView = homeTabHomeView;
    this.homeTabMineView = homeTabMineView;
    this.homeTabTabContainer = homeTabTabContainer;
    this.homeTabToolView = homeTabToolView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this overload cannot work without a container: the content is
    // attached to it, and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so no addView
    // follows.
    inflater.inflate(R.layout.home_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Each id is tried in the order written. With six lookups, a failure on the fourth,
      // home_tab_mine_view, leaves id at that value, and the message names it even if later ids
      // are also missing.
      id = R.id.home_tab_camera_view;
      JBUIAlphaImageView homeTabCameraView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabCameraView == null) {
        break missingId;
      }

      id = R.id.home_tab_file_view;
      LinearLayout homeTabFileView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabFileView == null) {
        break missingId;
      }

      id = R.id.home_tab_home_view;
      LinearLayout homeTabHomeView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabHomeView == null) {
        break missingId;
      }

      id = R.id.home_tab_mine_view;
      LinearLayout homeTabMineView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabMineView == null) {
        break missingId;
      }

      id = R.id.home_tab_tab_container;
      LinearLayout homeTabTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTabContainer == null) {
        break missingId;
      }

      id = R.id.home_tab_tool_view;
      LinearLayout homeTabToolView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabToolView == null) {
        break missingId;
      }

      return new HomeTabBinding(rootView, homeTabCameraView, homeTabFileView, homeTabHomeView,
          homeTabMineView, homeTabTabContainer, homeTabToolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
