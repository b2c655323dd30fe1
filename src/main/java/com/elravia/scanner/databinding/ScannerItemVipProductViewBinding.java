/*
 * Wraps the VIP product item layout and keeps direct references to its RelativeLayout root and its
 * eight required child views, so callers read fields instead of searching the view tree. Both
 * inflate overloads end in bind, and an already inflated view can be passed to bind directly. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. On success
 * every field is set, non-null and final for the life of the binding.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravia.scanner.AppResources;

public final class ScannerItemVipProductViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView dailyPriceView;

  @NonNull
  public final TextView originPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView suffixView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final ImageView recommendView;

  /**
   * Stores the views as given without checking them; bind is the path that ensures they are
   * non-null and come from one tree.
   */
  public ScannerItemVipProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout vipProductContentView, @NonNull TextView vipProductItemDailyPriceView,
      @NonNull TextView vipProductItemOriginPriceView, @NonNull TextView vipProductItemPriceView,
      @NonNull TextView vipProductItemSuffixView, @NonNull TextView vipProductItemTitleView,
      @NonNull TextView vipProductItemUnitView, @NonNull ImageView vipProductRecommendView) {
    this.root = rootView;
    this.contentView = vipProductContentView;
    this.dailyPriceView = vipProductItemDailyPriceView;
    this.originPriceView = vipProductItemOriginPriceView;
    this.priceView = vipProductItemPriceView;
    this.suffixView = vipProductItemSuffixView;
    this.titleView = vipProductItemTitleView;
    this.unitView = vipProductItemUnitView;
    this.recommendView = vipProductRecommendView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScannerItemVipProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container, so the
    // caller must add it somewhere and supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemVipProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves the attaching to the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.scanner_item_vip_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemVipProductViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a failed lookup breaks out of the labeled block with
    // id still set, so the error names the first missing child in the order below.
    int id;
    missingId: {
      id = AppResources.id.vip_product_content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_item_daily_price_view;
      TextView dailyPriceView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_item_origin_price_view;
      TextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_item_price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_item_suffix_view;
      TextView suffixView = ViewBindings.findChildViewById(rootView, id);
      if (suffixView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_item_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_item_unit_view;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = AppResources.id.vip_product_recommend_view;
      ImageView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ScannerItemVipProductViewBinding((RelativeLayout) rootView, contentView, dailyPriceView, originPriceView, priceView, suffixView, titleView, unitView, recommendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the title view is missing, the six earlier lookups succeed, id holds
    // the title view's id, and the exception message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
