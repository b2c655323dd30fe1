/*
 * Holds typed references to a home screen layout whose root is a JBUIRoundRelativeLayout: its top
 * bar, three guidelines, two scan entries, a tools view, a recent-use view, a scroller and a
 * status placeholder. The inflate overloads inflate the layout and pass the root to bind. bind
 * requires all twelve child ids in a fixed order, and it throws a NullPointerException naming the
 * first missing one before any binding exists. The resulting object only stores the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundRelativeLayout;
import com.elravia.scanner.R;
import com.elravia.scanner.home.module.main.widget.HomeMainToolsView;
import com.elravia.scanner.home.module.main.widget.HomeRecentUseView;

public final class HomeMainBinding implements ViewBinding {
  /**
   * This is the root that bind casts to JBUIRoundRelativeLayout; if the inflated root is another
   * class, that cast throws a ClassCastException.
   */
  @NonNull
  public final JBUIRoundRelativeLayout rootView;

  @NonNull
  public final HomeRecentUseView recentView;

  @NonNull
  public final NestedScrollView scrollerView;

  @NonNull
  public final JBUIAlphaImageView smartScanView;

  @NonNull
  public final JBUIAlphaImageView textScanView;

  @NonNull
  public final HomeMainToolsView toolsView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline topDivView1;

  @NonNull
  public final Guideline topDivView2;

  @NonNull
  public final Guideline topDivView3;

  @NonNull
  public final TextView topTitleView;

  @NonNull
  public final ImageView topVipButton;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View mainStatusViewHolder;

  /**
   * The constructor assigns views without checking them; three Guideline parameters and two
   * JBUIAlphaImageViews sit next to each other, so argument order must match exactly.
   */
  public HomeMainBinding(@NonNull JBUIRoundRelativeLayout rootView,
      @NonNull HomeRecentUseView homeMainRecentView,
      @NonNull NestedScrollView homeMainScrollerView,
      @NonNull JBUIAlphaImageView homeMainSmartScanView,
      @NonNull JBUIAlphaImageView homeMainTextScanView, @NonNull HomeMainToolsView homeMainToolsView,
      @NonNull ConstraintLayout homeMainTopContainer, @NonNull Guideline homeMainTopDivView1,
      @NonNull Guideline homeMainTopDivView2, @NonNull Guideline homeMainTopDivView3,
      @NonNull TextView homeMainTopTitleView, @NonNull ImageView homeMainTopVipButton,
      @NonNull View mainStatusViewHolder) {
    this.rootView = rootView;
    this.recentView = homeMainRecentView;
    this.scrollerView = homeMainScrollerView;
    this.smartScanView = homeMainSmartScanView;
    this.textScanView = homeMainTextScanView;
    this.toolsView = homeMainToolsView;
    this.topContainer = homeMainTopContainer;
    this.topDivView1 = homeMainTopDivView1;
    this.topDivView2 = homeMainTopDivView2;
    this.topDivView3 = homeMainTopDivView3;
    this.topTitleView = homeMainTopTitleView;
    this.topVipButton = homeMainTopVipButton;
    this.mainStatusViewHolder = mainStatusViewHolder;
  }

  @Override
  @NonNull
  public JBUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root has no container to derive
   * layout params from.
   */
  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout root; parent, if given, is used
    // only to build layout params.
    View root = inflater.inflate(2131427548, parent, false);
    // Requires a non-null parent when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a JBUIRoundRelativeLayout holding all twelve ids.
   */
  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result breaks to the throw with id naming that lookup; no further lookups run.
    missingId: {
      // Example: if only the tools view is absent, the first four lookups pass and the break comes
      // with id equal to R.id.home_main_tools_view.
      id = R.id.home_main_recent_view;
      HomeRecentUseView recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }

      id = R.id.home_main_scroller_view;
      NestedScrollView scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.home_main_smart_scan_view;
      JBUIAlphaImageView smartScanView = ViewBindings.findChildViewById(rootView, id);
      if (smartScanView == null) {
        break missingId;
      }

      id = R.id.home_main_text_scan_view;
      JBUIAlphaImageView textScanView = ViewBindings.findChildViewById(rootView, id);
      if (textScanView == null) {
        break missingId;
      }

      id = R.id.home_main_tools_view;
      HomeMainToolsView toolsView = ViewBindings.findChildViewById(rootView, id);
      if (toolsView == null) {
        break missingId;
      }

      id = R.id.home_main_top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.home_main_top_div_view1;
      Guideline topDivView1 = ViewBindings.findChildViewById(rootView, id);
      if (topDivView1 == null) {
        break missingId;
      }

      id = R.id.home_main_top_div_view2;
      Guideline topDivView2 = ViewBindings.findChildViewById(rootView, id);
      if (topDivView2 == null) {
        break missingId;
      }

      id = R.id.home_main_top_div_view3;
      Guideline topDivView3 = ViewBindings.findChildViewById(rootView, id);
      if (topDivView3 == null) {
        break missingId;
      }

      id = R.id.home_main_top_title_view;
      TextView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.home_main_top_vip_button;
      ImageView topVipButton = ViewBindings.findChildViewById(rootView, id);
      if (topVipButton == null) {
        break missingId;
      }

      // This is the last required lookup; only after it passes can the binding be built.
      id = R.id.main_status_view_holder;
      View mainStatusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusViewHolder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matters because several share a
      // type.
      return new HomeMainBinding((JBUIRoundRelativeLayout) rootView, recentView, scrollerView,
          smartScanView, textScanView, toolsView, topContainer, topDivView1, topDivView2,
          topDivView3, topTitleView, topVipButton, mainStatusViewHolder);
    }
    // Converts the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
