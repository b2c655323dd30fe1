/*
 * Gives typed access to a LinearLayout-rooted layout. It holds a statusBar view, a titleBack
 * image, a titleView text, a selectAllView text and a RecyclerView, plus deleteView, renameView,
 * saveAlbumView and shareView as JBUIAlphaTextViews. inflate creates the tree, and bind looks up
 * all nine children by id in declaration order; it builds the binding only when every one is
 * present. Callers keep the binding and reach the views through its final fields, while getRoot
 * returns the root for setting as content or attaching elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.alpha.JBUIAlphaTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectAllView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final JBUIAlphaImageView titleBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final JBUIAlphaTextView deleteView;

  @NonNull
  public final JBUIAlphaTextView renameView;

  @NonNull
  public final JBUIAlphaTextView saveAlbumView;

  @NonNull
  public final JBUIAlphaTextView shareView;

  public FileSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView selectAllView,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull JBUIAlphaImageView titleBack, @NonNull TextView titleView,
      @NonNull JBUIAlphaTextView deleteView, @NonNull JBUIAlphaTextView renameView,
      @NonNull JBUIAlphaTextView saveAlbumView, @NonNull JBUIAlphaTextView shareView) {
    this.rootView = rootView;
    this.selectAllView = selectAllView;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleBack = titleBack;
    this.titleView = titleView;
    this.deleteView = deleteView;
    this.renameView = renameView;
    this.saveAlbumView = saveAlbumView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the method can always return the inflated root;
    // attaching, when requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(2131427473, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The id left after a break shows which child stopped the search. For example, if only
    // renameView is absent, the first six lookups succeed, id holds the renameView id, and
    // saveAlbumView and shareView are never searched.
    missingId: {
      id = 2131231337;
      TextView selectAllView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = 2131231338;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231339;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131231340;
      JBUIAlphaImageView titleBack =
          (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = 2131231341;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131231342;
      JBUIAlphaTextView deleteView =
          (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = 2131231343;
      JBUIAlphaTextView renameView =
          (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (renameView == null) {
        break missingId;
      }

      id = 2131231344;
      JBUIAlphaTextView saveAlbumView =
          (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAlbumView == null) {
        break missingId;
      }

      id = 2131231345;
      JBUIAlphaTextView shareView =
          (JBUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // All nine children were found; the root cast still requires the bound view to be a
      // LinearLayout.
      return new FileSelectBinding((LinearLayout) rootView, selectAllView, recyclerView, statusBar,
          titleBack, titleView, deleteView, renameView, saveAlbumView, shareView);
    }
    // The failure is reported as a NullPointerException carrying the resource name, not as a
    // resource error, so callers that handle layout mismatches must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
