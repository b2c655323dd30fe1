/*
 * Gives typed access to the nine required children of one inflated layout with a LinearLayout
 * root. inflate creates the view tree and calls bind. bind resolves each id in order, casts it to
 * its class, and constructs the binding only when all nine are present; the first absent id aborts
 * with a NullPointerException naming it. The constructor stores references only, so bind is where
 * presence and type are enforced.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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

public final class ImagePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * albumView and recyclerView are both RecyclerView and are told apart only by the id each was
   * found under and by constructor position.
   */
  @NonNull
  public final RecyclerView albumView;

  @NonNull
  public final ScannerUsualEmptyView emptyView;

  @NonNull
  public final ScannerUsualLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View; bind applies no cast to it.
   */
  @NonNull
  public final View statusHolder;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final JBUIAlphaImageView titlebarBackView;

  @NonNull
  public final JBUIRoundTextView titlebarNextView;

  @NonNull
  public final JBUIAlphaTextView titlebarTitleView;

  /**
   * The two RecyclerView parameters come first and fourth; passing them swapped compiles and
   * silently binds each field to the other list.
   */
  public ImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imagePickerAlbumView,
      @NonNull ScannerUsualEmptyView imagePickerEmptyView,
      @NonNull ScannerUsualLoadingView imagePickerLoadingView,
      @NonNull RecyclerView imagePickerRecyclerView, @NonNull View imagePickerStatusHolder,
      @NonNull ConstraintLayout imagePickerTitleBar,
      @NonNull JBUIAlphaImageView imagePickerTitlebarBackView,
      @NonNull JBUIRoundTextView imagePickerTitlebarNextView,
      @NonNull JBUIAlphaTextView imagePickerTitlebarTitleView) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_fragment_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // On a break, id holds the failing lookup's id: with both the empty view and the title bar
    // missing, the message names the empty view, which is checked second.
    missingId: {
      id = R.id.image_picker_album_view;
      RecyclerView imagePickerAlbumView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerAlbumView == null) {
        break missingId;
      }

      id = R.id.image_picker_empty_view;
      ScannerUsualEmptyView imagePickerEmptyView = (ScannerUsualEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerEmptyView == null) {
        break missingId;
      }

      id = R.id.image_picker_loading_view;
      // A view found under this id but of another class throws ClassCastException here instead of
      // the missing-view error.
      ScannerUsualLoadingView imagePickerLoadingView = (ScannerUsualLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerLoadingView == null) {
        break missingId;
      }

      id = R.id.image_picker_recycler_view;
      RecyclerView imagePickerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_picker_status_holder;
      View imagePickerStatusHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerStatusHolder == null) {
        break missingId;
      }

      id = R.id.image_picker_title_bar;
      ConstraintLayout imagePickerTitleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitleBar == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_back_view;
      JBUIAlphaImageView imagePickerTitlebarBackView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitlebarBackView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_next_view;
      JBUIRoundTextView imagePickerTitlebarNextView = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitlebarNextView == null) {
        break missingId;
      }

      id = R.id.image_picker_titlebar_title_view;
      JBUIAlphaTextView imagePickerTitlebarTitleView = (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (imagePickerTitlebarTitleView == null) {
        break missingId;
      }

      // Runs only after all nine lookups; the LinearLayout cast of the root is the final check, so
      // a wrongly typed root surfaces only once every child is present.
      return new ImagePickerBinding((LinearLayout) rootView, imagePickerAlbumView,
          imagePickerEmptyView, imagePickerLoadingView, imagePickerRecyclerView,
          imagePickerStatusHolder, imagePickerTitleBar, imagePickerTitlebarBackView,
          imagePickerTitlebarNextView, imagePickerTitlebarTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
