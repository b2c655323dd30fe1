/*
 * Gives typed references to the six child views of the straightedge layout and to its
 * ConstraintLayout root. inflate builds the tree from R.layout.straightedge and forwards it to
 * bind, which checks the six ids in order and passes the found views to the constructor. If any id
 * is absent, bind stops at it and throws a NullPointerException with its resource name, so a
 * returned binding has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.lifemeasure.module.straightedge.widget.ScannerStraightWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StraightedgeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final JBUIRoundTextView straightedgeContinueButton;

    @NonNull
    public final JBUIRoundTextView straightedgeExitButton;

    @NonNull
    public final JBUIRoundTextView straightedgeResetButton;

    /**
     * Has the same declared type as the four button fields, so only its id tells this view apart
     * from them.
     */
    @NonNull
    public final JBUIRoundTextView straightedgeResultView;

    @NonNull
    public final ScannerStraightWidget straightedgeStraightedgeView;

    @NonNull
    public final JBUIRoundTextView straightedgeUnitChangeButton;

    public StraightedgeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull JBUIRoundTextView straightedgeContinueButton,
                                @NonNull JBUIRoundTextView straightedgeExitButton,
                                @NonNull JBUIRoundTextView straightedgeResetButton,
                                @NonNull JBUIRoundTextView straightedgeResultView,
                                @NonNull ScannerStraightWidget straightedgeStraightedgeView,
                                @NonNull JBUIRoundTextView straightedgeUnitChangeButton) {
        this.root = rootView;
        this.straightedgeContinueButton = straightedgeContinueButton;
        this.straightedgeExitButton = straightedgeExitButton;
        this.straightedgeResetButton = straightedgeResetButton;
        this.straightedgeResultView = straightedgeResultView;
        this.straightedgeStraightedgeView = straightedgeStraightedgeView;
        this.straightedgeUnitChangeButton = straightedgeUnitChangeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StraightedgeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes yield no LayoutParams until the root
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StraightedgeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent, if given, only shapes layout params, and a
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.straightedge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StraightedgeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.straightedge_continue_button;
            // A view found with this id but of another class throws ClassCastException on this
            // assignment instead of reaching the missing-id path.
            JBUIRoundTextView straightedgeContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (straightedgeContinueButton == null) {
                break missingId;
            }

            id = R.id.straightedge_exit_button;
            JBUIRoundTextView straightedgeExitButton = ViewBindings.findChildViewById(rootView, id);
            if (straightedgeExitButton == null) {
                break missingId;
            }

            id = R.id.straightedge_reset_button;
            JBUIRoundTextView straightedgeResetButton = ViewBindings.findChildViewById(rootView, id);
            if (straightedgeResetButton == null) {
                break missingId;
            }

            id = R.id.straightedge_result_view;
            JBUIRoundTextView straightedgeResultView = ViewBindings.findChildViewById(rootView, id);
            if (straightedgeResultView == null) {
                break missingId;
            }

            id = R.id.straightedge_straightedge_view;
            // The element for straightedge_straightedge_view must be this project class or a
            // subclass for the assignment to succeed.
            ScannerStraightWidget straightedgeStraightedgeView = ViewBindings.findChildViewById(rootView, id);
            if (straightedgeStraightedgeView == null) {
                break missingId;
            }

            id = R.id.straightedge_unit_change_button;
            JBUIRoundTextView straightedgeUnitChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (straightedgeUnitChangeButton == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout at the top of the layout, and the argument order
            // must match the constructor exactly, since most neighbouring parameters share one
            // type.
            return new StraightedgeBinding((ConstraintLayout) rootView, straightedgeContinueButton,
                    straightedgeExitButton, straightedgeResetButton, straightedgeResultView,
                    straightedgeStraightedgeView, straightedgeUnitChangeButton);
        }
        // For example, with only straightedge_unit_change_button missing, the first five lookups
        // succeed, and the message gives the full name of that last id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
