/*
 * Inflates or wraps the backdoor_view layout and resolves its sixteen child views, text views,
 * plain LinearLayout containers, three JBUIRoundLinearLayout rows, a title back image and a status
 * bar view, into final fields. inflate creates the tree from the layout resource, optionally adds
 * it to a parent, and passes the root to bind, which can also run on an existing tree. bind checks
 * each id in a fixed order and either returns a binding with every field set or throws naming the
 * first absent id. No text, listeners or state are set on the views here; the binding only holds
 * references.
 */
package com.elravia.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.alpha.JBUIAlphaImageView;
import com.zalnevan.jbui.round.JBUIRoundLinearLayout;
import com.elravia.scanner.AppResources;

/**
 * Each field points into the tree bound in bind and is never reassigned, so rebinding means
 * calling bind again for a new object.
 */
public final class ScannerActivityBackdoorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView androidIdView;

  @NonNull
  public final LinearLayout androidIdContainer;

  @NonNull
  public final TextView channelValueView;

  /**
   * Held as a JBUIRoundLinearLayout, so the layout must declare that class or a subclass under
   * backdoor_debug_switch; the same holds for the debug toast and export logger rows.
   */
  @NonNull
  public final JBUIRoundLinearLayout debugSwitch;

  @NonNull
  public final JBUIRoundLinearLayout debugToastSwitch;

  @NonNull
  public final TextView deviceIdView;

  @NonNull
  public final LinearLayout deviceIdContainer;

  @NonNull
  public final JBUIRoundLinearLayout exportLogger;

  @NonNull
  public final TextView loggerDetailView;

  @NonNull
  public final TextView oaidCodeView;

  @NonNull
  public final LinearLayout oaidCodeContainer;

  /**
   * Declared as plain View, so bind accepts whatever view class carries backdoor_status_bar.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final JBUIAlphaImageView titleBackView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView versionCodeView;

  @NonNull
  public final TextView versionNameView;

  /**
   * Sixteen positional parameters, many of them TextView or LinearLayout, so reordering arguments
   * compiles silently yet misassigns fields; bind passes them in the same order as the fields are
   * declared.
   */
  public ScannerActivityBackdoorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backdoorAndroidId, @NonNull LinearLayout backdoorAndroidIdContainer,
      @NonNull TextView backdoorChannelValue, @NonNull JBUIRoundLinearLayout backdoorDebugSwitch,
      @NonNull JBUIRoundLinearLayout backdoorDebugToastSwitch,
      @NonNull TextView backdoorDeviceId, @NonNull LinearLayout backdoorDeviceIdContainer,
      @NonNull JBUIRoundLinearLayout backdoorExportLogger,
      @NonNull TextView backdoorLoggerDetail, @NonNull TextView backdoorOaidCode,
      @NonNull LinearLayout backdoorOaidCodeContainer, @NonNull View backdoorStatusBar,
      @NonNull JBUIAlphaImageView backdoorTitleBack, @NonNull TextView backdoorTitleView,
      @NonNull TextView backdoorVersionCode, @NonNull TextView backdoorVersionName) {
    this.rootView = rootView;
    this.androidIdView = backdoorAndroidId;
    this.androidIdContainer = backdoorAndroidIdContainer;
    this.channelValueView = backdoorChannelValue;
    this.debugSwitch = backdoorDebugSwitch;
    this.debugToastSwitch = backdoorDebugToastSwitch;
    this.deviceIdView = backdoorDeviceId;
    this.deviceIdContainer = backdoorDeviceIdContainer;
    this.exportLogger = backdoorExportLogger;
    this.loggerDetailView = backdoorLoggerDetail;
    this.oaidCodeView = backdoorOaidCode;
    this.oaidCodeContainer = backdoorOaidCodeContainer;
    this.statusBarView = backdoorStatusBar;
    this.titleBackView = backdoorTitleBack;
    this.titleView = backdoorTitleView;
    this.versionCodeView = backdoorVersionCode;
    this.versionNameView = backdoorVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so layout_ attributes on the root
   * have no container to resolve against.
   */
  @NonNull
  public static ScannerActivityBackdoorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityBackdoorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent, which
    // bind then casts to LinearLayout; the parent, if any, only supplies layout params.
    View root = inflater.inflate(AppResources.layout.scanner_activity_backdoor_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityBackdoorViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in this order, so the first absent id wins: if backdoor_device_id and
    // backdoor_oaid_code are both missing, the message names backdoor_device_id because it is
    // looked up earlier.
    missingId: {
      id = AppResources.id.backdoor_android_id;
      // findChildViewById looks among the root's descendants, not at the root, and casts the found
      // view to TextView, so a different class under this id throws ClassCastException rather than
      // the missing-view error.
      TextView androidIdView = ViewBindings.findChildViewById(rootView, id);
      if (androidIdView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_android_id_container;
      LinearLayout androidIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (androidIdContainer == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_channel_value;
      TextView channelValueView = ViewBindings.findChildViewById(rootView, id);
      if (channelValueView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_debug_switch;
      JBUIRoundLinearLayout debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_debug_toast_switch;
      JBUIRoundLinearLayout debugToastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugToastSwitch == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_device_id;
      TextView deviceIdView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_device_id_container;
      LinearLayout deviceIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdContainer == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_export_logger;
      JBUIRoundLinearLayout exportLogger = ViewBindings.findChildViewById(rootView, id);
      if (exportLogger == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_logger_detail;
      TextView loggerDetailView = ViewBindings.findChildViewById(rootView, id);
      if (loggerDetailView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_oaid_code;
      TextView oaidCodeView = ViewBindings.findChildViewById(rootView, id);
      if (oaidCodeView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_oaid_code_container;
      LinearLayout oaidCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (oaidCodeContainer == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_title_back;
      JBUIAlphaImageView titleBackView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_version_code;
      TextView versionCodeView = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeView == null) {
        break missingId;
      }

      id = AppResources.id.backdoor_version_name;
      TextView versionNameView = ViewBindings.findChildViewById(rootView, id);
      if (versionNameView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ScannerActivityBackdoorViewBinding((LinearLayout) rootView, androidIdView,
          androidIdContainer, channelValueView, debugSwitch, debugToastSwitch, deviceIdView,
          deviceIdContainer, exportLogger, loggerDetailView, oaidCodeView, oaidCodeContainer,
          statusBarView, titleBackView, titleView, versionCodeView, versionNameView);
    }
    // id holds the lookup that broke out of the block, so the full resource name matches the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through inflate to the caller without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
