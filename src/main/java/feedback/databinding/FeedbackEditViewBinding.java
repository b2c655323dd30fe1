/*
 * Binds the feedback editing form: a text field, a commit view, a contact area and four picture
 * slots, each slot itself wrapped in a FeedbackUploadImageItemBinding. Unlike the row and screen
 * bindings in this package, inflate here always inflates into a required parent and then binds
 * that parent, so the parent becomes the binding's root and the layout's views are added to it
 * directly. bind looks up each child in a fixed order, binds each picture slot as soon as its view
 * is found, and throws on the first missing view. The instance holds only final references.
 */
package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.feedback.R;
import com.zalnevan.feedback.databinding.FeedbackUploadImageItemBinding;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackEditViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it receives without a cast; after
   * inflate this is the caller's parent, not a view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final TextView contactCopy;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final EditText editText;

  /**
   * Holds the four picture slot views; the slots themselves are exposed only through the picture1
   * to picture4 bindings.
   */
  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final TextView imagesTitle;

  /**
   * Nested binding for the first picture slot, created in bind by passing the slot view to
   * FeedbackUploadImageItemBinding.bind.
   */
  @NonNull
  public final FeedbackUploadImageItemBinding picture1;

  @NonNull
  public final FeedbackUploadImageItemBinding picture2;

  @NonNull
  public final FeedbackUploadImageItemBinding picture3;

  @NonNull
  public final FeedbackUploadImageItemBinding picture4;

  /**
   * Stores the references as given with no checks; bind is the path that looks them up and ensures
   * they exist.
   */
  public FeedbackEditViewBinding(@NonNull View rootView, @NonNull TextView commitView,
      @NonNull LinearLayout contactContainer, @NonNull TextView contactCopy,
      @NonNull TextView contactNumber, @NonNull TextView contactTitle, @NonNull EditText editText,
      @NonNull LinearLayout imagesContainer, @NonNull TextView imagesTitle,
      @NonNull FeedbackUploadImageItemBinding picture1, @NonNull FeedbackUploadImageItemBinding picture2,
      @NonNull FeedbackUploadImageItemBinding picture3, @NonNull FeedbackUploadImageItemBinding picture4) {
    this.rootView = rootView;
    this.commitView = commitView;
    this.contactContainer = contactContainer;
    this.contactCopy = contactCopy;
    this.contactNumber = contactNumber;
    this.contactTitle = contactTitle;
    this.editText = editText;
    this.imagesContainer = imagesContainer;
    this.imagesTitle = imagesTitle;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.picture4 = picture4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload: the layout is always attached to parent, hence the required
   * non-null parent.
   */
  @NonNull
  public static FeedbackEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first so a null parent fails with a message naming the parameter rather than
    // somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind can search
    // parent and find them.
    inflater.inflate(R.layout.feedback_edit_view_layout, parent);
    // Binding parent rather than an inflated child makes parent the view that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static FeedbackEditViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, so only the
    // first missing ID in the listed order is reported; for example, a missing contact number
    // leaves id at feedback_edit_view_contact_number.
    missingId: {
      id = R.id.feedback_edit_view_commit_view;
      TextView commitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitView == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_container;
      LinearLayout contactContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_copy;
      TextView contactCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactCopy == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_number;
      TextView contactNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_title;
      TextView contactTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_images_container;
      LinearLayout imagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_images_title;
      TextView imagesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imagesTitle == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_picture_1;
      // Picture slots are looked up as plain View with no cast, because the slot is handed
      // straight to its own binding rather than used here.
      View picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }
      // Each slot is bound right after its lookup succeeds, so slot bindings are created in order
      // 1 to 4 as the search proceeds.
      FeedbackUploadImageItemBinding binding_picture1 = FeedbackUploadImageItemBinding.bind(picture1);

      id = R.id.feedback_edit_view_picture_2;
      View picture2 = ViewBindings.findChildViewById(rootView, id);
      if (picture2 == null) {
        break missingId;
      }
      FeedbackUploadImageItemBinding binding_picture2 = FeedbackUploadImageItemBinding.bind(picture2);

      id = R.id.feedback_edit_view_picture_3;
      View picture3 = ViewBindings.findChildViewById(rootView, id);
      if (picture3 == null) {
        break missingId;
      }
      FeedbackUploadImageItemBinding binding_picture3 = FeedbackUploadImageItemBinding.bind(picture3);

      id = R.id.feedback_edit_view_picture_4;
      View picture4 = ViewBindings.findChildViewById(rootView, id);
      if (picture4 == null) {
        break missingId;
      }
      FeedbackUploadImageItemBinding binding_picture4 = FeedbackUploadImageItemBinding.bind(picture4);

      // Reached only after the eight direct lookups and the four slot lookups all succeeded;
      // rootView is passed on as is, with no cast.
      return new FeedbackEditViewBinding(rootView, commitView, contactContainer, contactCopy,
          contactNumber, contactTitle, editText, imagesContainer, imagesTitle, binding_picture1,
          binding_picture2, binding_picture3, binding_picture4);
    }
    // Converts the numeric ID to its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
