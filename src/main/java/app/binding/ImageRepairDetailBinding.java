package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.zalnevan.jbui.round.JBUIRoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageRepairDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts to LinearLayout, so the layout's root element must be
   * a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JBUIAlphaImageView imageRepairDetlMoreView;

  @NonNull
  public final JBUIRoundTextView imageRepairDetlOriginTab;

  @NonNull
  public final ImageView imageRepairDetlOriginView;

  @NonNull
  public final ImageView imageRepairDetlRepairView;

  @NonNull
  public final JBUIRoundTextView imageRepairDetlRepairedTab;

  @NonNull
  public final JBUIAlphaTextView imageRepairDetlSaveToAlbum;

  /**
   * Typed as plain View, so bind accepts any view with this id without narrowing it to a more
   * specific class.
   */
  @NonNull
  public final View imageRepairDetlStatusBar;

  @NonNull
  public final JBUIRoundLinearLayout imageRepairDetlTabContainer;

  @NonNull
  public final JBUIAlphaImageView imageRepairDetlTitleBack;

  @NonNull
  public final TextView imageRepairDetlTitleView;

  @NonNull
  public final JBUIAlphaTextView imageRepairDetlToolsRepair;

  @NonNull
  public final JBUIAlphaTextView imageRepairDetlToolsShare;

  /**
   * Stores each resolved view in a final field; nothing here checks that the views belong to
   * rootView, which bind ensures by finding each one under it.
   */
  public ImageRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull JBUIAlphaImageView imageRepairDetlMoreView,
      @NonNull JBUIRoundTextView imageRepairDetlOriginTab,
      @NonNull ImageView imageRepairDetlOriginView, @NonNull ImageView imageRepairDetlRepairView,
      @NonNull JBUIRoundTextView imageRepairDetlRepairedTab,
      @NonNull JBUIAlphaTextView imageRepairDetlSaveToAlbum, @NonNull View imageRepairDetlStatusBar,
      @NonNull JBUIRoundLinearLayout imageRepairDetlTabContainer,
      @NonNull JBUIAlphaImageView imageRepairDetlTitleBack, @NonNull TextView imageRepairDetlTitleView,
      @NonNull JBUIAlphaTextView imageRepairDetlToolsRepair,
      @NonNull JBUIAlphaTextView imageRepairDetlToolsShare) {
    this.rootView = rootView;
    this.imageRepairDetlMoreView = imageRepairDetlMoreView;
    this.imageRepairDetlOriginTab = imageRepairDetlOriginTab;
    this.imageRepairDetlOriginView = imageRepairDetlOriginView;
    this.imageRepairDetlRepairView = imageRepairDetlRepairView;
    this.imageRepairDetlRepairedTab = imageRepairDetlRepairedTab;
    this.imageRepairDetlSaveToAlbum = imageRepairDetlSaveToAlbum;
    this.imageRepairDetlStatusBar = imageRepairDetlStatusBar;
    this.imageRepairDetlTabContainer = imageRepairDetlTabContainer;
    this.imageRepairDetlTitleBack = imageRepairDetlTitleBack;
    this.imageRepairDetlTitleView = imageRepairDetlTitleView;
    this.imageRepairDetlToolsRepair = imageRepairDetlToolsRepair;
    this.imageRepairDetlToolsShare = imageRepairDetlToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets parent supply layout params. Attaching
    // is done separately below and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing id throws after the
    // view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageRepairDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_repair_detl_more_view;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under this id therefore fails with ClassCastException on this assignment, not with
      // the missing-view message.
      JBUIAlphaImageView imageRepairDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlMoreView == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_origin_tab;
      JBUIRoundTextView imageRepairDetlOriginTab = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlOriginTab == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_origin_view;
      ImageView imageRepairDetlOriginView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlOriginView == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_repair_view;
      ImageView imageRepairDetlRepairView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlRepairView == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_repaired_tab;
      JBUIRoundTextView imageRepairDetlRepairedTab = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlRepairedTab == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_save_to_album;
      JBUIAlphaTextView imageRepairDetlSaveToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_status_bar;
      View imageRepairDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_tab_container;
      JBUIRoundLinearLayout imageRepairDetlTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlTabContainer == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_title_back;
      JBUIAlphaImageView imageRepairDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_title_view;
      TextView imageRepairDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlTitleView == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_tools_repair;
      JBUIAlphaTextView imageRepairDetlToolsRepair = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlToolsRepair == null) {
        break missingId;
      }

      id = R.id.image_repair_detl_tools_share;
      JBUIAlphaTextView imageRepairDetlToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (imageRepairDetlToolsShare == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. If the sixth,
      // image_repair_detl_save_to_album, were absent, control would leave the block with id set to
      // it and the first five results discarded.
      return new ImageRepairDetailBinding((LinearLayout) rootView, imageRepairDetlMoreView,
          imageRepairDetlOriginTab, imageRepairDetlOriginView, imageRepairDetlRepairView,
          imageRepairDetlRepairedTab, imageRepairDetlSaveToAlbum, imageRepairDetlStatusBar,
          imageRepairDetlTabContainer, imageRepairDetlTitleBack, imageRepairDetlTitleView,
          imageRepairDetlToolsRepair, imageRepairDetlToolsShare);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
