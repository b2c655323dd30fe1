package feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnevan.feedback.R;

import f.wu_2;

import java.util.Objects;

import wo.b_2;
import wo.g_2;

/**
 * The root here is the parent passed in, not a view of its own. The layout's views are inflated
 * straight into that parent.
 */
public final class FeedbackEditViewBinding implements b_2 {
  @wu_2
  public final View rootView;

  @wu_2
  public final TextView commitView;

  @wu_2
  public final LinearLayout contactContainer;

  @wu_2
  public final TextView contactCopy;

  @wu_2
  public final TextView contactNumber;

  @wu_2
  public final TextView contactTitle;

  @wu_2
  public final EditText editText;

  @wu_2
  public final LinearLayout imagesContainer;

  @wu_2
  public final TextView imagesTitle;

  @wu_2
  public final FeedbackEditPictureBinding picture1;

  @wu_2
  public final FeedbackEditPictureBinding picture2;

  @wu_2
  public final FeedbackEditPictureBinding picture3;

  @wu_2
  public final FeedbackEditPictureBinding picture4;

  public FeedbackEditViewBinding(@wu_2 View rootView, @wu_2 TextView commitView,
      @wu_2 LinearLayout contactContainer, @wu_2 TextView contactCopy,
      @wu_2 TextView contactNumber, @wu_2 TextView contactTitle, @wu_2 EditText editText,
      @wu_2 LinearLayout imagesContainer, @wu_2 TextView imagesTitle,
      @wu_2 FeedbackEditPictureBinding picture1, @wu_2 FeedbackEditPictureBinding picture2,
      @wu_2 FeedbackEditPictureBinding picture3, @wu_2 FeedbackEditPictureBinding picture4) {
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
  @wu_2
  public View w() {
    return rootView;
  }

  @wu_2
  public static FeedbackEditViewBinding inflate(@wu_2 LayoutInflater inflater,
      @wu_2 ViewGroup parent) {
    // Parent is required because the layout is attached to it and then bound from it. A null
    // parent fails here with "parent" as the message.
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate attaches to parent, so no separate addView follows.
    inflater.inflate(R.layout.feedback_edit_view_layout, parent);
    // parent is handed to bind as the root, so it must contain every id looked up there.
    return bind(parent);
  }

  @wu_2
  public static FeedbackEditViewBinding bind(@wu_2 View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. Reordering the
    // steps changes which id the exception reports.
    missingId: {
      id = R.id.feedback_edit_view_commit_view;
      TextView commitView = (TextView) g_2.w(rootView, id);
      if (commitView == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_container;
      LinearLayout contactContainer = (LinearLayout) g_2.w(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_copy;
      TextView contactCopy = (TextView) g_2.w(rootView, id);
      if (contactCopy == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_number;
      TextView contactNumber = (TextView) g_2.w(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_contact_title;
      TextView contactTitle = (TextView) g_2.w(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_edit_text;
      EditText editText = (EditText) g_2.w(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_images_container;
      LinearLayout imagesContainer = (LinearLayout) g_2.w(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view_images_title;
      TextView imagesTitle = (TextView) g_2.w(rootView, id);
      if (imagesTitle == null) {
        break missingId;
      }

      // All four picture slots are required and use the same binding class. A missing child inside
      // one slot throws from that nested bind.
      id = R.id.feedback_edit_view_picture_1;
      View picture1 = g_2.w(rootView, id);
      if (picture1 == null) {
        break missingId;
      }
      FeedbackEditPictureBinding binding_picture1 = FeedbackEditPictureBinding.bind(picture1);

      id = R.id.feedback_edit_view_picture_2;
      View picture2 = g_2.w(rootView, id);
      if (picture2 == null) {
        break missingId;
      }
      FeedbackEditPictureBinding binding_picture2 = FeedbackEditPictureBinding.bind(picture2);

      id = R.id.feedback_edit_view_picture_3;
      View picture3 = g_2.w(rootView, id);
      if (picture3 == null) {
        break missingId;
      }
      FeedbackEditPictureBinding binding_picture3 = FeedbackEditPictureBinding.bind(picture3);

      id = R.id.feedback_edit_view_picture_4;
      View picture4 = g_2.w(rootView, id);
      if (picture4 == null) {
        break missingId;
      }
      FeedbackEditPictureBinding binding_picture4 = FeedbackEditPictureBinding.bind(picture4);

      // rootView is stored uncast, so any view type can act as the root.
      return new FeedbackEditViewBinding(rootView, commitView, contactContainer, contactCopy,
          contactNumber, contactTitle, editText, imagesContainer, imagesTitle, binding_picture1,
          binding_picture2, binding_picture3, binding_picture4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
