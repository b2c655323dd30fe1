/*
 * Gives typed references to the five child views of the red_packet layout, held under its
 * LinearLayout root. Both inflate methods create the tree from R.layout.red_packet and hand it to
 * bind, which looks up the five ids in a fixed order. The first absent id ends the lookups with a
 * NullPointerException carrying its resource name, so a returned binding never has an empty field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;
import com.elravia.scanner.usual.widget.ScannerUsualEmptyView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedPacketBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScannerUsualEmptyView redPacketEmptyView;

    @NonNull
    public final RecyclerView redPacketRecyclerView;

    /**
     * Declared as plain View, so the layout may use any view class for red_packet_status_bar, and
     * its lookup can fail only when the id is absent.
     */
    @NonNull
    public final View redPacketStatusBar;

    @NonNull
    public final JBUIAlphaImageView redPacketTitleBack;

    @NonNull
    public final TextView redPacketTitleView;

    public RedPacketBinding2(@NonNull LinearLayout rootView,
                              @NonNull ScannerUsualEmptyView redPacketEmptyView,
                              @NonNull RecyclerView redPacketRecyclerView,
                              @NonNull View redPacketStatusBar,
                              @NonNull JBUIAlphaImageView redPacketTitleBack,
                              @NonNull TextView redPacketTitleView) {
        this.root = rootView;
        this.redPacketEmptyView = redPacketEmptyView;
        this.redPacketRecyclerView = redPacketRecyclerView;
        this.redPacketStatusBar = redPacketStatusBar;
        this.redPacketTitleBack = redPacketTitleBack;
        this.redPacketTitleView = redPacketTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RedPacketBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; attaching is done separately below, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.red_packet_empty_view;
            // Each generic lookup is cast to its declared type on assignment, so a view with this
            // id but of another class throws ClassCastException rather than reaching the
            // missing-id path.
            ScannerUsualEmptyView redPacketEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketEmptyView == null) {
                break missingId;
            }

            id = R.id.red_packet_recycler_view;
            RecyclerView redPacketRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketRecyclerView == null) {
                break missingId;
            }

            id = R.id.red_packet_status_bar;
            View redPacketStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (redPacketStatusBar == null) {
                break missingId;
            }

            id = R.id.red_packet_title_back;
            JBUIAlphaImageView redPacketTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (redPacketTitleBack == null) {
                break missingId;
            }

            id = R.id.red_packet_title_view;
            TextView redPacketTitleView = ViewBindings.findChildViewById(rootView, id);
            if (redPacketTitleView == null) {
                break missingId;
            }

            // The cast needs the top element of the layout to be a LinearLayout; otherwise it
            // throws ClassCastException.
            return new RedPacketBinding2((LinearLayout) rootView, redPacketEmptyView,
                    redPacketRecyclerView, redPacketStatusBar, redPacketTitleBack, redPacketTitleView);
        }
        // Expands the int id to its package:type/entry name. For example, if only
        // red_packet_title_back is absent, the message names that id, since the earlier lookups
        // succeeded and the later one never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
