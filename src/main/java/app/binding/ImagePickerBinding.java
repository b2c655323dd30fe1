package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;
import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;
import com.elravia.scanner.usual.widget.ScannerUsualLoadingView;

/**
 * Holds the required children of scanner_fragment_image_picker. Field names drop the image_picker
 * prefix of the ids.
 */
public final class ImagePickerBinding implements wo.b_2 {
  @f.wu_2
  public final LinearLayout rootView;

  @f.wu_2
  public final RecyclerView albumView;

  @f.wu_2
  public final ScannerUsualEmptyView emptyView;

  @f.wu_2
  public final ScannerUsualLoadingView loadingView;

  @f.wu_2
  public final RecyclerView recyclerView;

  @f.wu_2
  public final View statusHolder;

  @f.wu_2
  public final ConstraintLayout titleBar;

  @f.wu_2
  public final JBUIAlphaImageView titlebarBackView;

  @f.wu_2
  public final JBUIRoundTextView titlebarNextView;

  @f.wu_2
  public final JBUIAlphaTextView titlebarTitleView;

  /**
   * Keep this argument order. albumView and recyclerView are both RecyclerViews, so passing them
   * swapped still compiles and binds the wrong lists.
   */
  public ImagePickerBinding(@f.wu_2 LinearLayout rootView,
      @f.wu_2 RecyclerView imagePickerAlbumView,
      @f.wu_2 ScannerUsualEmptyView imagePickerEmptyView,
      @f.wu_2 ScannerUsualLoadingView imagePickerLoadingView,
      @f.wu_2 RecyclerView imagePickerRecyclerView, @f.wu_2 View imagePickerStatusHolder,
      @f.wu_2 ConstraintLayout imagePickerTitleBar,
      @f.wu_2 JBUIAlphaImageView imagePickerTitlebarBackView,
      @f.wu_2 JBUIRoundTextView imagePickerTitlebarNextView,
      @f.wu_2 JBUIAlphaTextView imagePickerTitlebarTitleView) {
    this.rootView = rootView;
    this.albumView = imagePickerAlbumView;
    this.emptyView = imagePickerEmptyView;
    this.loadingView = imagePickerLoadingView;
    this.recyclerView = imagePickerRecyclerView;
    this.statusHolder = imagePickerStatusHolder;
    this.titleBar = imagePickerTitleBar;
    this.titlebarBackView = imagePickerTitlebarBackView;
    this.titlebarNextView = imagePickerTitlebarNextView;
    this.titlebarTitleView = imagePickerTitlebarTitleView;
  }

  @Override
  @f.wu_2
  public LinearLayout w() {
    return rootView;
  }

  @f.wu_2
  public static ImagePickerBinding inflate(@f.wu_2 LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @f.wu_2
  public static ImagePickerBinding inflate(@f.wu_2 LayoutInflater inflater,
      @f.wk_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added explicitly below.
    View root = inflater.inflate(R.layout.scanner_fragment_image_picker, parent, false);
    // A null parent here throws a NullPointerException, so null is allowed only when not
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.wu_2
  public static ImagePickerBinding bind(@f.wu_2 View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.image_picker_album_view;
      // A null result passes the cast, while a view of another type throws ClassCastException
      // before the null check.
      RecyclerView imagePickerAlbumView = (RecyclerView) wo.g_2.w(rootView, id);
      if (imagePickerAlbumView == null) {
        break missingId;
      }

      id = R.id.image_picker_empty_view;
      ScannerUsualEmptyView imagePickerEmptyView = (ScannerUsualEmptyView) wo.g_2.w(rootView, id);
      if (imagePickerEmptyView == null) {
        break missingId;
      }

      id = R.id.image_picker_loading_view;
      ScannerUsualLoadingView imagePickerLoadingView = (ScannerUsualLoadingView) wo.g_2.w(rootView, id);
      if (imagePickerLoadingView == null) {
        break missingId;
      }

      id = R.id.image_picker_recycler_view;
      RecyclerView imagePickerRecyclerView = (RecyclerView) wo.g_2.w(rootView, id);
      if (imagePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_picker_status_holder;
      // Uncast, so a view of any type with this id is accepted as the status holder.
      View imagePickerStatusHolder = wo.g_2.w(rootView, id);
      if (imagePickerStatusHolder == null) {
        break missingId;
      }

      id = R.id.image_picker_title_bar;
      ConstraintLayout imagePickerTitleBar = (ConstraintLayout) wo.g_2.w(rootView, id);
      if (imagePickerTitleBar == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_back_view;
      JBUIAlphaImageView imagePickerTitlebarBackView = (JBUIAlphaImageView) wo.g_2.w(rootView, id);
      if (imagePickerTitlebarBackView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_next_view;
      JBUIRoundTextView imagePickerTitlebarNextView = (JBUIRoundTextView) wo.g_2.w(rootView, id);
      if (imagePickerTitlebarNextView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_title_view;
      JBUIAlphaTextView imagePickerTitlebarTitleView = (JBUIAlphaTextView) wo.g_2.w(rootView, id);
      if (imagePickerTitlebarTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new ImagePickerBinding((LinearLayout) rootView, imagePickerAlbumView,
          imagePickerEmptyView, imagePickerLoadingView, imagePickerRecyclerView,
          imagePickerStatusHolder, imagePickerTitleBar, imagePickerTitlebarBackView,
          imagePickerTitlebarNextView, imagePickerTitlebarTitleView);
    }
    // Only reachable via a break, leaving id at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
