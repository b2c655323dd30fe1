/*
 * Binds the tablet home bar: a camera image view and five linear layouts for the file, home, mine,
 * container and tool entries. inflate adds the layout's views into a required parent, and bind
 * then fetches all six by ID from that parent. Any absent view ends binding with an exception
 * naming its ID.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.elravia.scanner.AppResources;

public final class ScannerViewHomeTabletViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final JBUIAlphaImageView cameraView;

    @NonNull
    public final LinearLayout fileView;

    @NonNull
    public final LinearLayout homeView;

    @NonNull
    public final LinearLayout mineView;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final LinearLayout toolView;

    public ScannerViewHomeTabletViewBinding(@NonNull View rootView,
        @NonNull JBUIAlphaImageView cameraView, @NonNull LinearLayout fileView,
        @NonNull LinearLayout homeView, @NonNull LinearLayout mineView,
        @NonNull LinearLayout tabContainer, @NonNull LinearLayout toolView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.fileView = fileView;
        this.homeView = homeView;
        this.mineView = mineView;
        this.tabContainer = tabContainer;
        this.toolView = toolView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerViewHomeTabletViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Explicit check because @NonNull is only an annotation; a null parent fails here with the
        // message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches to parent, which is why the next line binds parent rather
        // than a returned child.
        inflater.inflate(AppResources.layout.scanner_view_home_tablet_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ScannerViewHomeTabletViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared failure path: each lookup writes its ID to id first,
        // and a null result breaks out with that ID kept.
        missingId: {
            id = AppResources.id.home_tab_camera_view;
            JBUIAlphaImageView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = AppResources.id.home_tab_file_view;
            LinearLayout fileView = ViewBindings.findChildViewById(rootView, id);
            if (fileView == null) {
                break missingId;
            }

            id = AppResources.id.home_tab_home_view;
            LinearLayout homeView = ViewBindings.findChildViewById(rootView, id);
            if (homeView == null) {
                break missingId;
            }

            id = AppResources.id.home_tab_mine_view;
            LinearLayout mineView = ViewBindings.findChildViewById(rootView, id);
            if (mineView == null) {
                break missingId;
            }

            id = AppResources.id.home_tab_tab_container;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = AppResources.id.home_tab_tool_view;
            LinearLayout toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingId;
            }

            // rootView is passed uncast, so any View works here, unlike bindings that require a
            // specific root type.
            return new ScannerViewHomeTabletViewBinding(rootView, cameraView, fileView, homeView,
                mineView, tabContainer, toolView);
        }
        // For example, if home_tab_mine_view is absent, the block is left with id set to it, and
        // its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
