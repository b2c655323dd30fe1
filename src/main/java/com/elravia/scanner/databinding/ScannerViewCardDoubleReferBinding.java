/*
 * Binds a layout whose views are added straight into a caller-supplied parent instead of being
 * wrapped in their own root, so the parent itself becomes the binding's root. It exposes two
 * JBUIRoundTextView labels, a PreviewCardsReferView and a Guideline, all required. The only
 * inflate path attaches the layout to the parent and then calls bind on that parent. bind finds
 * each child by id and throws on the first one missing.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.AppResources;
import com.elravia.scanner.module.scanprev.widget.PreviewCardsReferView;

public final class ScannerViewCardDoubleReferBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final JBUIRoundTextView bottomView;

  @NonNull
  public final PreviewCardsReferView referView;

  @NonNull
  public final Guideline topGuideView;

  @NonNull
  public final JBUIRoundTextView topView;

  public ScannerViewCardDoubleReferBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView cardBottomView, @NonNull PreviewCardsReferView cardReferView,
      @NonNull Guideline cardTopGuideView, @NonNull JBUIRoundTextView cardTopView) {
    this.root = rootView;
    this.bottomView = cardBottomView;
    this.referView = cardReferView;
    this.topGuideView = cardTopGuideView;
    this.topView = cardTopView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ScannerViewCardDoubleReferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before the inflater uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent because parent is non-null;
    // bind then searches parent rather than the inflater's return value.
    inflater.inflate(AppResources.layout.scanner_view_card_double_refer, parent);
    return bind(parent);
  }

  @NonNull
  public static ScannerViewCardDoubleReferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.card_bottom_view;
      JBUIRoundTextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = AppResources.id.card_refer_view;
      PreviewCardsReferView referView = ViewBindings.findChildViewById(rootView, id);
      if (referView == null) {
        break missingId;
      }

      id = AppResources.id.card_top_guide_view;
      Guideline topGuideView = ViewBindings.findChildViewById(rootView, id);
      if (topGuideView == null) {
        break missingId;
      }

      id = AppResources.id.card_top_view;
      JBUIRoundTextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container that holds these four ids
      // can be bound, even one that also holds unrelated children.
      return new ScannerViewCardDoubleReferBinding(rootView, bottomView, referView, topGuideView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
