/*
 * Binds the vip_product_item layout: a RelativeLayout root containing a ConstraintLayout content
 * area, a Guideline, six text views and a recommend image. The text views are title, price,
 * originPrice, dailyPrice, unit and suffix. inflate either leaves the new view detached or adds it
 * to parent, and always finishes in bind. bind resolves nine ids in field order and builds the
 * binding only when every one is found; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#vip_product_item
 */
public final class VipProductItemBinding implements ViewBinding {
  /**
   * The outermost view; the other nine fields are views found under it by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dailyPrice;

  /**
   * A ConstraintLayout Guideline, fetched like any other view; binding fails if the layout lacks
   * the vip_product_item_guide id.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Its id is vip_product_recommend, without the item segment used by most of the other ids, and
   * it is looked up last.
   */
  @NonNull
  public final ImageView recommend;

  public VipProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout vipProductContentView,
      @NonNull TextView vipProductItemDailyPriceView, @NonNull Guideline vipProductItemGuideView,
      @NonNull TextView vipProductItemOriginPriceView, @NonNull TextView vipProductItemPriceView,
      @NonNull TextView vipProductItemSuffixView, @NonNull TextView vipProductItemTitleView,
      @NonNull TextView vipProductItemUnitView, @NonNull ImageView vipProductRecommendView) {
    this.root = rootView;
    this.content = vipProductContentView;
    this.dailyPrice = vipProductItemDailyPriceView;
    this.guide = vipProductItemGuideView;
    this.originPrice = vipProductItemOriginPriceView;
    this.price = vipProductItemPriceView;
    this.suffix = vipProductItemSuffixView;
    this.title = vipProductItemTitleView;
    this.unit = vipProductItemUnitView;
    this.recommend = vipProductRecommendView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters. Attaching is done separately so that bind
    // receives the item root rather than parent.
    View root = inflater.inflate(R.layout.vip_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The content area is checked first, so if both it and the price view were absent, the
      // exception would name vip_product_content.
      id = R.id.vip_product_content;
      ConstraintLayout vipProductContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductContentView == null) {
        break missingId;
      }

      id = R.id.vip_product_item_daily_price;
      TextView vipProductItemDailyPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemDailyPriceView == null) {
        break missingId;
      }

      id = R.id.vip_product_item_guide;
      Guideline vipProductItemGuideView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemGuideView == null) {
        break missingId;
      }

      id = R.id.vip_product_item_origin_price;
      TextView vipProductItemOriginPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemOriginPriceView == null) {
        break missingId;
      }

      id = R.id.vip_product_item_price;
      TextView vipProductItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemPriceView == null) {
        break missingId;
      }

      // If the first five views are found but suffix is missing, id is vip_product_item_suffix
      // when the block is left, and title, unit and recommend are never looked up.
      id = R.id.vip_product_item_suffix;
      TextView vipProductItemSuffixView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemSuffixView == null) {
        break missingId;
      }

      id = R.id.vip_product_item_title;
      TextView vipProductItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemTitleView == null) {
        break missingId;
      }

      id = R.id.vip_product_item_unit;
      TextView vipProductItemUnitView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductItemUnitView == null) {
        break missingId;
      }

      id = R.id.vip_product_recommend;
      ImageView vipProductRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (vipProductRecommendView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The cast to RelativeLayout
      // throws ClassCastException for any other root type.
      return new VipProductItemBinding((RelativeLayout) rootView, vipProductContentView,
          vipProductItemDailyPriceView, vipProductItemGuideView, vipProductItemOriginPriceView,
          vipProductItemPriceView, vipProductItemSuffixView, vipProductItemTitleView,
          vipProductItemUnitView, vipProductRecommendView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
