/*
 * Holds typed references to the description text, loading indicator and point image of the
 * cac_view layout. inflate adds the layout's views straight into a parent the caller supplies,
 * then runs bind on that parent, so the parent itself becomes the root. bind looks up each
 * required child by id in a fixed order. It either builds the binding or throws, naming the first
 * absent view.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevan.jbui.widget.JBUILoadingView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @see R.layout#cac_view
 */
public final class CacViewBinding implements ViewBinding {
  /**
   * The view the children were found under. After inflate this is the parent that was passed in,
   * not a view created by the layout.
   */
  @NonNull
  public final View root;

  /**
   * Filled from the view with id cac_desc, the first id bind checks.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final JBUILoadingView loading;

  @NonNull
  public final ImageView point;

  public CacViewBinding(@NonNull View rootView, @NonNull TextView cacDescView,
      @NonNull JBUILoadingView cacLoadingView, @NonNull ImageView cacPointView) {
    this.root = rootView;
    this.desc = cacDescView;
    this.loading = cacLoadingView;
    this.point = cacPointView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CacViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than a returned view.
    inflater.inflate(R.layout.cac_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CacViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cac_desc;
      TextView cacDescView = ViewBindings.findChildViewById(rootView, id);
      if (cacDescView == null) {
        break missingId;
      }

      id = R.id.cac_loading;
      JBUILoadingView cacLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (cacLoadingView == null) {
        break missingId;
      }

      id = R.id.cac_point;
      ImageView cacPointView = ViewBindings.findChildViewById(rootView, id);
      if (cacPointView == null) {
        break missingId;
      }

      return new CacViewBinding(rootView, cacDescView, cacLoadingView, cacPointView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
