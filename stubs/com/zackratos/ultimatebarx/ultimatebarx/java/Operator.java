// Stand-in for UltimateBarX (see UltimateBarX.java): the settings of one bar of one activity,
// starting from those last applied to it, and their application to the window.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public final class Operator {

    private static final Map<Activity, Operator> STATUS_BARS = new WeakHashMap<>();
    private static final Map<Activity, Operator> NAVIGATION_BARS = new WeakHashMap<>();

    private final Activity activity;
    private final boolean statusBar;
    private int color = Color.TRANSPARENT;
    private boolean fitWindow = true;
    private boolean light = false;

    Operator(Activity activity, boolean statusBar) {
        this.activity = activity;
        this.statusBar = statusBar;
        Operator last = (statusBar ? STATUS_BARS : NAVIGATION_BARS).get(activity);
        if (last != null) {
            color = last.color;
            fitWindow = last.fitWindow;
            light = last.light;
        }
    }

    /** A transparent bar that the layout runs under. */
    public Operator transparent() {
        color = Color.TRANSPARENT;
        fitWindow = false;
        return this;
    }

    public Operator color(int color) {
        this.color = color;
        return this;
    }

    /** true: the layout stops at the bar; false: it runs under it. */
    public Operator fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    /** true: a light bar, drawn with dark icons and text. */
    public Operator light(boolean light) {
        this.light = light;
        return this;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public void apply() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (statusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            flags = fitWindow ? flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    : flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(color);
            flags = fitWindow ? flags & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    : flags | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);
        (statusBar ? STATUS_BARS : NAVIGATION_BARS).put(activity, this);
    }
}
