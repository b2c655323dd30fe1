package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.scanprev.widget.PreviewCardsReferView;

import androidx.annotation.NonNull;
import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewCardBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; through inflate that is the parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final JBUIRoundTextView cardBottomView;

  @NonNull
  public final PreviewCardsReferView cardReferView;

  @NonNull
  public final JBUIRoundTextView cardTopView;

  public PreviewCardBinding(@NonNull View rootView,
      @NonNull JBUIRoundTextView cardBottomView,
      @NonNull PreviewCardsReferView cardReferView,
      @NonNull JBUIRoundTextView cardTopView) {
    this.rootView = rootView;
    this.cardBottomView = cardBottomView;
    this.cardReferView = cardReferView;
    this.cardTopView = cardTopView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to this overload attaches the inflated content to it, which is why
    // bind is then called on parent.
    inflater.inflate(R.layout.preview_card, parent);
    return bind(parent);
  }

  @NonNull
  public static PreviewCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides the message: if both card_bottom_view and card_top_view are
      // absent, only card_bottom_view is reported because it is tried first.
      id = R.id.card_bottom_view;
      JBUIRoundTextView cardBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.card_refer_view;
      PreviewCardsReferView cardReferView = ViewBindings.findChildViewById(rootView, id);
      if (cardReferView == null) {
        break missingId;
      }

      id = R.id.card_top_view;
      JBUIRoundTextView cardTopView = ViewBindings.findChildViewById(rootView, id);
      if (cardTopView == null) {
        break missingId;
      }

      return new PreviewCardBinding(rootView, cardBottomView, cardReferView, cardTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
