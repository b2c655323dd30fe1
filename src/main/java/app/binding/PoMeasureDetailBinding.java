/*
 * Binds one screen layout whose root is a LinearLayout, keeping direct references to eight of its
 * descendant views so callers need no repeated ID lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view tree inflated elsewhere. bind looks up each ID in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws, naming the
 * first ID it could not find. Apart from these final references no state is kept, and getRoot
 * hands back the same root view that bind received.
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
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.elravia.scanner.R;

public final class PoMeasureDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JBUIAlphaImageView moreButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView albumButton;

  @NonNull
  public final JBUIAlphaTextView copyButton;

  @NonNull
  public final JBUIAlphaTextView shareButton;

  /**
   * Arguments are positional and bind passes them in this order; three share the JBUIAlphaTextView
   * type and two share JBUIAlphaImageView, so a reordering would still compile but attach views to
   * the wrong fields.
   */
  public PoMeasureDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView poMeasureDetlImageView, @NonNull JBUIAlphaImageView poMeasureDetlMoreView,
      @NonNull View poMeasureDetlStatusBar, @NonNull JBUIAlphaImageView poMeasureDetlTitleBack,
      @NonNull TextView poMeasureDetlTitleView, @NonNull JBUIAlphaTextView poMeasureDetlToolsAlbum,
      @NonNull JBUIAlphaTextView poMeasureDetlToolsCopy,
      @NonNull JBUIAlphaTextView poMeasureDetlToolsShare) {
    this.rootView = rootView;
    this.imageView = poMeasureDetlImageView;
    this.moreButton = poMeasureDetlMoreView;
    this.statusBar = poMeasureDetlStatusBar;
    this.titleBack = poMeasureDetlTitleBack;
    this.titleView = poMeasureDetlTitleView;
    this.albumButton = poMeasureDetlToolsAlbum;
    this.copyButton = poMeasureDetlToolsCopy;
    this.shareButton = poMeasureDetlToolsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoMeasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoMeasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so inflate returns the new root instead of the parent, which bind needs. addView
    // then attaches it when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131427489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoMeasureDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skipping the return and falling to the throw below with
    // id still set to the lookup that failed; e.g. if only the copy button is absent, the first
    // six lookups pass and the message names po_measure_detl_tools_copy.
    missingId: {
      id = R.id.po_measure_detl_image_view;
      ImageView poMeasureDetlImageView = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlImageView == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_more_view;
      JBUIAlphaImageView poMeasureDetlMoreView = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlMoreView == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_status_bar;
      View poMeasureDetlStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlStatusBar == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_title_back;
      JBUIAlphaImageView poMeasureDetlTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlTitleBack == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_title_view;
      TextView poMeasureDetlTitleView = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlTitleView == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_tools_album;
      JBUIAlphaTextView poMeasureDetlToolsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlToolsAlbum == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_tools_copy;
      JBUIAlphaTextView poMeasureDetlToolsCopy = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlToolsCopy == null) {
        break missingId;
      }

      id = R.id.po_measure_detl_tools_share;
      JBUIAlphaTextView poMeasureDetlToolsShare = ViewBindings.findChildViewById(rootView, id);
      if (poMeasureDetlToolsShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // every child was found.
      return new PoMeasureDetailBinding((LinearLayout) rootView, poMeasureDetlImageView,
          poMeasureDetlMoreView, poMeasureDetlStatusBar, poMeasureDetlTitleBack,
          poMeasureDetlTitleView, poMeasureDetlToolsAlbum, poMeasureDetlToolsCopy,
          poMeasureDetlToolsShare);
    }
    // Only reached through a break, so id is always an ID whose lookup returned null;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
