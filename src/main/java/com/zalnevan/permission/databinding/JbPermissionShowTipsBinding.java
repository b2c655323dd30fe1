/*
 * Binds the tips panel layout, whose root is itself the tips container. inflate casts the inflated
 * root to LinearLayout and uses it as both tipsContainer and getRoot. There are no child lookups,
 * so this binding never throws a missing-view error.
 */
package com.zalnevan.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnevan.permission.R;

/**
 * Binds jb_permission_show_tips: the panel the tips rows go in.
 */
public final class JbPermissionShowTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout tipsContainer;

  private JbPermissionShowTipsBinding(@NonNull LinearLayout tipsContainer) {
    this.tipsContainer = tipsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return tipsContainer;
  }

  @NonNull
  public static JbPermissionShowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, which then receives the root.
    View root = inflater.inflate(R.layout.jb_permission_show_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new JbPermissionShowTipsBinding((LinearLayout) root);
  }
}
