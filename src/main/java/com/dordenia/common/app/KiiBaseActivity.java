package com.dordenia.common.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import app.events.EventBus;

/**
 * 基类Activity
 * <p>
 * onCreate runs the hooks in this order: readArguments (the intent's extras), setupWindow,
 * inflateBinding (its root becomes the content view), applySystemBars, initViews, registerEvents,
 * loadData. onDestroy drops the pending runnables, ends the EventBus subscriptions made with this
 * activity and then calls performDestroy.
 */
public abstract class KiiBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Posted runnables run on the main thread and are dropped in onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private T mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        readArguments(intent != null ? intent.getExtras() : null);

        setupWindow();
        mBinding = inflateBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        applySystemBars();

        initViews();
        registerEvents();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllCallbacksAndMessages();
        EventBus.INSTANCE.unregister(this);
        performDestroy();
    }

    protected abstract T inflateBinding(@NonNull LayoutInflater inflater);

    /**
     * The binding made in onCreate; null before it.
     */
    public T getBinding() {
        return mBinding;
    }

    /**
     * 处理传入的参数, before the views are made
     */
    protected void readArguments(@Nullable Bundle bundle) {
    }

    /**
     * Window flags and system UI, set before the content view.
     */
    protected void setupWindow() {
    }

    /**
     * 设置statusBar与navigationBar. An enabled status bar is transparent with the layout under
     * it: the status bar view gets its height as top padding and the status bar color as
     * background. Otherwise a status bar color, when given, colours the bar itself. The navigation
     * bar is left alone unless a color is given.
     */
    protected void applySystemBars() {
        Integer statusBarColor = getStatusBarColor();
        if (isStatusBarEnabled()) {
            UltimateBarX.statusBar(this)
                    .transparent()
                    .light(isStatusBarLight())
                    .apply();
            View statusBarView = getStatusBarView();
            if (statusBarView != null) {
                UltimateBarX.addStatusBarTopPadding(statusBarView);
                if (statusBarColor != null) {
                    statusBarView.setBackgroundColor(statusBarColor);
                }
            }
        } else if (statusBarColor != null) {
            UltimateBarX.statusBar(this)
                    .color(statusBarColor)
                    .light(isStatusBarLight())
                    .apply();
        }

        Integer navigationBarColor = getNavigationBarColor();
        if (navigationBarColor != null) {
            UltimateBarX.navigationBar(this)
                    .color(navigationBarColor)
                    .light(isNavigationBarLight())
                    .apply();
        }
    }

    protected boolean isStatusBarEnabled() {
        return false;
    }

    protected View getStatusBarView() {
        return null;
    }

    protected Integer getStatusBarColor() {
        return null;
    }

    /**
     * true: a light status bar with dark icons and text.
     */
    protected boolean isStatusBarLight() {
        return false;
    }

    protected Integer getNavigationBarColor() {
        return null;
    }

    protected boolean isNavigationBarLight() {
        return true;
    }

    /**
     * view初始化, once the content view is set
     */
    protected void initViews() {
    }

    /**
     * 注册事件, after initViews
     */
    protected void registerEvents() {
    }

    /**
     * 加载数据, last step of onCreate
     */
    protected void loadData() {
    }

    /**
     * Called at the end of onDestroy.
     */
    protected void performDestroy() {
    }

    /**
     * 将Runnable加入MessageQueue. A null runnable is ignored.
     */
    public void postRunnable(@Nullable Runnable runnable) {
        postRunnable(runnable, 0L);
    }

    /**
     * 将Runnable加入MessageQueue, 延迟delayTime毫秒执行. A delay of zero or less posts at once.
     */
    public void postRunnable(@Nullable Runnable runnable, long delayTime) {
        if (runnable == null) {
            return;
        }
        if (delayTime > 0) {
            mHandler.postDelayed(runnable, delayTime);
        } else {
            mHandler.post(runnable);
        }
    }

    public void removeCallbacks(@Nullable Runnable runnable) {
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * 移除全部的Callback与Message
     */
    public void removeAllCallbacksAndMessages() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
