/*
 * Binds three views of an empty-state layout: an image, a rounded retry button and a text view.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * the parent itself becomes root. bind can also wrap any existing view that already holds the
 * three children. Both paths throw a NullPointerException naming the first child that cannot be
 * found.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnevan.jbui.round.JBUIRoundTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyDataBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final View root;

    /**
     * 图片
     *
     * @see R.id#empty_data_image_view
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 重新加载
     *
     * @see R.id#empty_data_retry_button
     */
    @NonNull
    public final JBUIRoundTextView retryButton;

    /**
     * 文本
     *
     * @see R.id#empty_data_text_view
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the new views have nowhere else to go; a null here fails at
        // once with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // Passing the parent makes the inflater attach the new views to it. Without that, the bind
        // call below would search the parent and miss all three children.
        inflater.inflate(2131427603, parent);
        return bind(parent);
    }

    @NonNull
    public static EmptyDataBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block to one shared error path. id keeps
        // the last id tried, so if the image is found but the retry button is not, the message
        // names the retry button's id.
        missingId: {
            id = 2131231279;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231280;
            JBUIRoundTextView retryButton = (JBUIRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = 2131231281;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new EmptyDataBinding(rootView, imageView, retryButton, textView);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public EmptyDataBinding(@NonNull View rootView, @NonNull ImageView emptyDataImageView,
            @NonNull JBUIRoundTextView emptyDataRetryButton,
            @NonNull TextView emptyDataTextView) {
        this.root = rootView;
        this.imageView = emptyDataImageView;
        this.retryButton = emptyDataRetryButton;
        this.textView = emptyDataTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
