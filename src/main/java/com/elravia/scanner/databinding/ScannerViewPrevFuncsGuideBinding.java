/*
 * Holds typed references to the seven child views of the scanner_view_prev_funcs_guide layout, so
 * callers can reach them without repeated lookups. inflate attaches the layout directly into a
 * caller-supplied parent and then hands that same parent to bind, so the parent itself becomes the
 * root. bind looks every child up by id and either builds the binding or fails with the resource
 * name of the first view it could not find. All fields are final, so an instance keeps exactly the
 * views found at bind time.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;

public final class ScannerViewPrevFuncsGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView noMoreTips;

  @NonNull
  public final TextView title;

  public ScannerViewPrevFuncsGuideBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView button, @NonNull FrameLayout container,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull LottieAnimationView lottie, @NonNull TextView noMoreTips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.description = description;
    this.image = image;
    this.lottie = lottie;
    this.noMoreTips = noMoreTips;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerViewPrevFuncsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so without one there is nowhere to attach it;
    // this check fails early with a NullPointerException whose message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null, which
    // is why the next line searches parent rather than a separately returned view.
    inflater.inflate(AppResources.layout.scanner_view_prev_funcs_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerViewPrevFuncsGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so when a break leaves this block, id still holds
    // the first absent view; lookups run in field order and stop at the first miss.
    missingId: {
      id = AppResources.id.prev_func_guide_button;
      JBUIRoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = AppResources.id.prev_func_guide_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.prev_func_guide_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.prev_func_guide_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.prev_func_guide_lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = AppResources.id.prev_func_guide_no_more_tips;
      TextView noMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTips == null) {
        break missingId;
      }

      id = AppResources.id.prev_func_guide_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScannerViewPrevFuncsGuideBinding(rootView, button, container, description, image, lottie, noMoreTips, title);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
