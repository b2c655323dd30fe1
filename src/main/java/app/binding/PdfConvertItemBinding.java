/*
 * Binds one conversion-option item with a ConstraintLayout root: a checked-state image, a
 * description, an icon and a title. The inflate methods create the item detached, add it to a
 * parent only on request, and pass the item root to bind. bind finds the four children in order
 * and throws a NullPointerException with the resource name of the first one missing. It then casts
 * the root to ConstraintLayout and passes everything to the constructor, which stores the views in
 * final fields.
 */
package app.binding;

import com.elravia.scanner.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfConvertItemBinding implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 选中效果
     *
     * @see R.id#pdf_convert_item_checked_view
     */
    @NonNull
    public final ImageView checkedView;

    /**
     * 简介
     *
     * @see R.id#pdf_convert_item_desc_view
     */
    @NonNull
    public final TextView descView;

    /**
     * 图标
     *
     * @see R.id#pdf_convert_item_image_view
     */
    @NonNull
    public final JBUIAlphaImageView imageView;

    /**
     * 标题
     *
     * @see R.id#pdf_convert_item_title_view
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public static PdfConvertItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfConvertItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the item root itself, which is the view bind
        // needs. Passing true would return the parent instead.
        View root = inflater.inflate(2131427586, parent, false);
        // This is the manual attach. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfConvertItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all four checks one exit. After a break, id is the lookup that
        // failed, e.g. the icon's id when only the icon is absent.
        missingId: {
            id = 2131231919;
            ImageView checkedView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkedView == null) {
                break missingId;
            }

            id = 2131231920;
            TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            id = 2131231921;
            // The icon is cast to the alpha image view type. A plain ImageView under this id would
            // throw a ClassCastException rather than break to the missing-id path.
            JBUIAlphaImageView imageView = (JBUIAlphaImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231922;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root cast is unchecked. A root of any other type throws a ClassCastException
            // here.
            return new PdfConvertItemBinding((ConstraintLayout) rootView, checkedView, descView, imageView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public PdfConvertItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView pdfConvertItemCheckedView,
            @NonNull TextView pdfConvertItemDescView,
            @NonNull JBUIAlphaImageView pdfConvertItemImageView,
            @NonNull TextView pdfConvertItemTitleView) {
        this.root = rootView;
        this.checkedView = pdfConvertItemCheckedView;
        this.descView = pdfConvertItemDescView;
        this.imageView = pdfConvertItemImageView;
        this.titleView = pdfConvertItemTitleView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
