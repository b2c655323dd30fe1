/*
 * Exposes the views of a LinearLayout-rooted layout. These are a ViewPager2 with an
 * ImageEditPageIndicator, hTypeView and vTypeView images, a confirmView, and statusBar, titleBack
 * and titleView. Callers inflate or bind once and then use the final fields. bind runs eight id
 * lookups in a fixed order and builds the binding only when all succeed; otherwise it names the
 * first missing id in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.imgedit.widget.ImageEditPageIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PuzzleModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIRoundTextView confirmView;

  @NonNull
  public final ImageView hTypeView;

  @NonNull
  public final ImageEditPageIndicator normalIndicator;

  @NonNull
  public final ViewPager2 normalViewPager;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView vTypeView;

  public PuzzleModelBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIRoundTextView confirmView, @NonNull ImageView hTypeView,
      @NonNull ImageEditPageIndicator normalIndicator, @NonNull ViewPager2 normalViewPager,
      @NonNull View statusBar, @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView,
      @NonNull ImageView vTypeView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.hTypeView = hTypeView;
    this.normalIndicator = normalIndicator;
    this.normalViewPager = normalViewPager;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.vTypeView = vTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is always the inflated view; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131427556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleModelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in declaration order. For example, a layout lacking both normalViewPager and
    // titleView fails on normalViewPager, the fourth lookup, and titleView is never reached.
    missingId: {
      id = 2131232040;
      JBUIRoundTextView confirmView =
          (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = 2131232041;
      ImageView hTypeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hTypeView == null) {
        break missingId;
      }

      id = 2131232042;
      ImageEditPageIndicator normalIndicator =
          (ImageEditPageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = 2131232043;
      ViewPager2 normalViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (normalViewPager == null) {
        break missingId;
      }

      id = 2131232044;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131232045;
      JBUIAlphaImageView titleBack =
          (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131232046;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131232047;
      ImageView vTypeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vTypeView == null) {
        break missingId;
      }

      // Reached only with all eight children found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PuzzleModelBinding((LinearLayout) rootView, confirmView, hTypeView,
          normalIndicator, normalViewPager, statusBar, titleBack, titleView, vTypeView);
    }
    // The id here is the one stored just before the failed lookup, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
