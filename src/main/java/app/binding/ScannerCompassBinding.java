/*
 * Binds a RelativeLayout-rooted layout to twenty-one required children, among them a CameraX
 * PreviewView, a ConstraintLayout, a nested RelativeLayout and the app's ScannerCompassWidget. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the children by id
 * in alphabetical id order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing id. Fields are public and final, so callers read the views directly and
 * the set cannot change after construction, and getRoot returns the root typed as RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.R;
import com.elravia.scanner.module.lifemeasure.module.compass.widget.ScannerCompassWidget;

/**
 * Implements ViewBinding so code handling any binding can reach the root through getRoot.
 */
public final class ScannerCompassBinding
        implements ViewBinding {

    /**
     * This is the same object bind received, cast to RelativeLayout there, so a layout with a
     * different top element fails inside bind.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView airPressureTitle;

    @NonNull
    public final TextView airPressureView;

    /**
     * Typed as the app's ScannerCompassWidget. bind's generic lookup casts to it, so the view
     * under compass_compass_view must be that class or a subclass.
     */
    @NonNull
    public final ScannerCompassWidget compassView;

    @NonNull
    public final ImageView directionLeft;

    /**
     * A RelativeLayout below the root: it comes from an id lookup, while root comes from casting
     * rootView itself.
     */
    @NonNull
    public final RelativeLayout directionPortraitContainer;

    @NonNull
    public final ImageView directionRight;

    @NonNull
    public final TextView directionShowView;

    @NonNull
    public final TextView eastLonTitle;

    @NonNull
    public final TextView eastLonView;

    @NonNull
    public final TextView elevationTitle;

    @NonNull
    public final TextView elevationView;

    @NonNull
    public final TextView locationView;

    @NonNull
    public final TextView northLatTitle;

    @NonNull
    public final TextView northLatView;

    /**
     * Typed as plain View, so any view class under compass_preview_mask satisfies bind; only its
     * absence fails.
     */
    @NonNull
    public final View previewMask;

    /**
     * A CameraX PreviewView that this binding only holds; nothing here binds a camera to it.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * Another plain View lookup, so it fails only when compass_status_bar is absent, never by
     * cast.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tipsShowView;

    /**
     * Typed as the library JBUIAlphaImageView, so a plain ImageView under compass_title_back fails
     * the cast in bind.
     */
    @NonNull
    public final JBUIAlphaImageView titleBack;

    /**
     * Typed as androidx ConstraintLayout, so a platform layout under compass_title_container fails
     * bind's cast.
     */
    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView titleView;

    public ScannerCompassBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView compassAirPressureTitle,
            @NonNull TextView compassAirPressureView,
            @NonNull ScannerCompassWidget compassCompassView,
            @NonNull ImageView compassDirectionLeft,
            @NonNull RelativeLayout compassDirectionPortraitContainer,
            @NonNull ImageView compassDirectionRight,
            @NonNull TextView compassDirectionShowView,
            @NonNull TextView compassEastLonTitle,
            @NonNull TextView compassEastLonView,
            @NonNull TextView compassElevationTitle,
            @NonNull TextView compassElevationView,
            @NonNull TextView compassLocationView,
            @NonNull TextView compassNorthLatTitle,
            @NonNull TextView compassNorthLatView,
            @NonNull View compassPreviewMask,
            @NonNull PreviewView compassPreviewView,
            @NonNull View compassStatusBar,
            @NonNull TextView compassTipsShowView,
            @NonNull JBUIAlphaImageView compassTitleBack,
            @NonNull ConstraintLayout compassTitleContainer,
            @NonNull TextView compassTitleView
    ) {
        this.root = rootView;
        this.airPressureTitle = compassAirPressureTitle;
        this.airPressureView = compassAirPressureView;
        this.compassView = compassCompassView;
        this.directionLeft = compassDirectionLeft;
        this.directionPortraitContainer = compassDirectionPortraitContainer;
        this.directionRight = compassDirectionRight;
        this.directionShowView = compassDirectionShowView;
        this.eastLonTitle = compassEastLonTitle;
        this.eastLonView = compassEastLonView;
        this.elevationTitle = compassElevationTitle;
        this.elevationView = compassElevationView;
        this.locationView = compassLocationView;
        this.northLatTitle = compassNorthLatTitle;
        this.northLatView = compassNorthLatView;
        this.previewMask = compassPreviewMask;
        this.previewView = compassPreviewView;
        this.statusBar = compassStatusBar;
        this.tipsShowView = compassTipsShowView;
        this.titleBack = compassTitleBack;
        this.titleContainer = compassTitleContainer;
        this.titleView = compassTitleView;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root rather than parent.
     * Parent-derived layout params are still applied when parent is non-null.
     */
    @NonNull
    public static ScannerCompassBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(2131427470, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if it throws, the view remains added to parent.
        return ScannerCompassBinding.bind(view);
    }

    @NonNull
    public static ScannerCompassBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves the failing id behind. If
        // compass_north_lat_title and compass_title_view are both absent, twelve lookups succeed
        // and the thirteenth breaks out. Only compass_north_lat_title is reported, and the
        // remaining lookups never run.
        missingId:
        {
            id = R.id.compass_air_pressure_title;
            TextView compassAirPressureTitle = ViewBindings.findChildViewById(rootView, id);
            if (compassAirPressureTitle == null) {
                break missingId;
            }

            id = R.id.compass_air_pressure_view;
            TextView compassAirPressureView = ViewBindings.findChildViewById(rootView, id);
            if (compassAirPressureView == null) {
                break missingId;
            }

            id = R.id.compass_compass_view;
            // The generic return is cast to ScannerCompassWidget on assignment, so a wrong class
            // here throws ClassCastException instead of taking the missing-id path.
            ScannerCompassWidget compassCompassView = ViewBindings.findChildViewById(rootView, id);
            if (compassCompassView == null) {
                break missingId;
            }

            id = R.id.compass_direction_left;
            ImageView compassDirectionLeft = ViewBindings.findChildViewById(rootView, id);
            if (compassDirectionLeft == null) {
                break missingId;
            }

            id = R.id.compass_direction_portrait_container;
            RelativeLayout compassDirectionPortraitContainer = ViewBindings.findChildViewById(rootView, id);
            if (compassDirectionPortraitContainer == null) {
                break missingId;
            }

            id = R.id.compass_direction_right;
            ImageView compassDirectionRight = ViewBindings.findChildViewById(rootView, id);
            if (compassDirectionRight == null) {
                break missingId;
            }

            id = R.id.compass_direction_show_view;
            TextView compassDirectionShowView = ViewBindings.findChildViewById(rootView, id);
            if (compassDirectionShowView == null) {
                break missingId;
            }

            id = R.id.compass_east_lon_title;
            TextView compassEastLonTitle = ViewBindings.findChildViewById(rootView, id);
            if (compassEastLonTitle == null) {
                break missingId;
            }

            id = R.id.compass_east_lon_view;
            TextView compassEastLonView = ViewBindings.findChildViewById(rootView, id);
            if (compassEastLonView == null) {
                break missingId;
            }

            id = R.id.compass_elevation_title;
            TextView compassElevationTitle = ViewBindings.findChildViewById(rootView, id);
            if (compassElevationTitle == null) {
                break missingId;
            }

            id = R.id.compass_elevation_view;
            TextView compassElevationView = ViewBindings.findChildViewById(rootView, id);
            if (compassElevationView == null) {
                break missingId;
            }

            id = R.id.compass_location_view;
            TextView compassLocationView = ViewBindings.findChildViewById(rootView, id);
            if (compassLocationView == null) {
                break missingId;
            }

            id = R.id.compass_north_lat_title;
            TextView compassNorthLatTitle = ViewBindings.findChildViewById(rootView, id);
            if (compassNorthLatTitle == null) {
                break missingId;
            }

            id = R.id.compass_north_lat_view;
            TextView compassNorthLatView = ViewBindings.findChildViewById(rootView, id);
            if (compassNorthLatView == null) {
                break missingId;
            }

            id = R.id.compass_preview_mask;
            // Assigned as View with no narrower cast, so this lookup can fail only by being
            // absent.
            View compassPreviewMask = ViewBindings.findChildViewById(rootView, id);
            if (compassPreviewMask == null) {
                break missingId;
            }

            id = R.id.compass_preview_view;
            // Cast to PreviewView on assignment; a different view class under compass_preview_view
            // throws here.
            PreviewView compassPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (compassPreviewView == null) {
                break missingId;
            }

            id = R.id.compass_status_bar;
            View compassStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (compassStatusBar == null) {
                break missingId;
            }

            id = R.id.compass_tips_show_view;
            TextView compassTipsShowView = ViewBindings.findChildViewById(rootView, id);
            if (compassTipsShowView == null) {
                break missingId;
            }

            id = R.id.compass_title_back;
            JBUIAlphaImageView compassTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (compassTitleBack == null) {
                break missingId;
            }

            id = R.id.compass_title_container;
            ConstraintLayout compassTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (compassTitleContainer == null) {
                break missingId;
            }

            id = R.id.compass_title_view;
            TextView compassTitleView = ViewBindings.findChildViewById(rootView, id);
            if (compassTitleView == null) {
                break missingId;
            }

            // The cast of rootView happens only after all twenty-one lookups succeed, so a wrong
            // root class shows up as ClassCastException, not as a missing id.
            return new ScannerCompassBinding(
                    (RelativeLayout) rootView,
                    compassAirPressureTitle,
                    compassAirPressureView,
                    compassCompassView,
                    compassDirectionLeft,
                    compassDirectionPortraitContainer,
                    compassDirectionRight,
                    compassDirectionShowView,
                    compassEastLonTitle,
                    compassEastLonView,
                    compassElevationTitle,
                    compassElevationView,
                    compassLocationView,
                    compassNorthLatTitle,
                    compassNorthLatView,
                    compassPreviewMask,
                    compassPreviewView,
                    compassStatusBar,
                    compassTipsShowView,
                    compassTitleBack,
                    compassTitleContainer,
                    compassTitleView
            );
        }
        // Reached only by break, with id holding the failing lookup; getResourceName gives its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // bind has no partial result: it returns all views or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScannerCompassBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns the root unattached and without parent layout params,
        // so the caller must attach it.
        return ScannerCompassBinding.inflate(inflater, null, false);
    }

    /**
     * Narrows the ViewBinding return to RelativeLayout so callers can use it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
