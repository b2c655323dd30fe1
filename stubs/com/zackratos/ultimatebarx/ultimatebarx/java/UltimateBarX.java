// Stand-in for UltimateBarX (com.gitee.zackratos:UltimateBarX), which is served only from JitPack,
// out of reach of this build: the members the app calls, which colour the window's status and
// navigation bars, let the layout run under them and pad a view by the status bar's height.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static Operator statusBar(FragmentActivity activity) {
        return new Operator(activity, true);
    }

    public static Operator statusBar(Fragment fragment) {
        return new Operator(fragment.requireActivity(), true);
    }

    public static Operator navigationBar(FragmentActivity activity) {
        return new Operator(activity, false);
    }

    public static Operator navigationBar(Fragment fragment) {
        return new Operator(fragment.requireActivity(), false);
    }

    /**
     * Adds the status bar's height to the view's top padding, and to its height when that is
     * fixed, so the view's content stays below a bar that the layout runs under.
     */
    public static void addStatusBarTopPadding(View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarHeight(view.getResources());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
    }

    static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
