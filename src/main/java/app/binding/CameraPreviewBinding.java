/*
 * Holds typed references to the views of a camera capture screen built around a CameraX
 * PreviewView and several custom preview widgets, all under a ConstraintLayout root. inflate
 * creates the tree from one fixed layout resource and always hands it to bind. bind performs
 * twenty-three lookups in a fixed order, and statusHolder is simply the root itself. The
 * constructor is called only once every lookup succeeds, so all twenty-four view fields are
 * non-null. A missing view makes bind throw with the resource name of the first id that failed.
 */
package app.binding;

import com.elravia.scanner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.jbui.round.JBUIRoundTextView;
import com.elravia.scanner.module.scanprev.widget.PreviewEdgeDetectView;
import com.elravia.scanner.module.scanprev.widget.PreviewFuncSelectView;
import com.elravia.scanner.module.scanprev.widget.PreviewMultiTableView;

/** 相机预览页面布局绑定类 */
public final class CameraPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as statusHolder, so the two fields always refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first four lookups use ids from the camera_capprev group and the remaining ones use
   * camera_preview ids, so layout changes may touch both groups.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final JBUIRoundTextView counter;

  @NonNull
  public final JBUIRoundTextView nextButton;

  @NonNull
  public final ImageView prevImage;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies bind; code needing a
   * particular subtype has to cast it.
   */
  @NonNull
  public final View adapterView;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageView captureImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final PreviewEdgeDetectView edgeDetectView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final FrameLayout funcSelectContainer;

  @NonNull
  public final FrameLayout guideContainer;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final PreviewMultiTableView multiTableView;

  @NonNull
  public final ConstraintLayout previewArea;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView secondSelectView;

  @NonNull
  public final PreviewFuncSelectView selectView;

  /**
   * Never a separate child: bind assigns the root here without a lookup, so renaming or moving a
   * view with a matching id in the layout has no effect on this field.
   */
  @NonNull
  public final ConstraintLayout statusHolder;

  @NonNull
  public final TextView tabShowText;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Arguments are stored exactly in parameter order, and bind passes them in the same order.
   * Adding or removing a view therefore means changing the field, this signature and the call in
   * bind together.
   */
  public CameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull JBUIRoundTextView counter,
      @NonNull JBUIRoundTextView nextButton, @NonNull ImageView prevImage,
      @NonNull View adapterView, @NonNull TextView albumText, @NonNull TextView backText,
      @NonNull ImageView captureImage, @NonNull ImageView closeImage,
      @NonNull PreviewEdgeDetectView edgeDetectView, @NonNull ImageView flashImage,
      @NonNull TextView flashText, @NonNull FrameLayout funcSelectContainer,
      @NonNull FrameLayout guideContainer, @NonNull ImageView indicatorImage,
      @NonNull TextView moreText, @NonNull PreviewMultiTableView multiTableView,
      @NonNull ConstraintLayout previewArea, @NonNull PreviewView previewView,
      @NonNull RecyclerView secondSelectView, @NonNull PreviewFuncSelectView selectView,
      @NonNull ConstraintLayout statusHolder, @NonNull TextView tabShowText,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.container = container;
    this.counter = counter;
    this.nextButton = nextButton;
    this.prevImage = prevImage;
    this.adapterView = adapterView;
    this.albumText = albumText;
    this.backText = backText;
    this.captureImage = captureImage;
    this.closeImage = closeImage;
    this.edgeDetectView = edgeDetectView;
    this.flashImage = flashImage;
    this.flashText = flashText;
    this.funcSelectContainer = funcSelectContainer;
    this.guideContainer = guideContainer;
    this.indicatorImage = indicatorImage;
    this.moreText = moreText;
    this.multiTableView = multiTableView;
    this.previewArea = previewArea;
    this.previewView = previewView;
    this.secondSelectView = secondSelectView;
    this.selectView = selectView;
    this.statusHolder = statusHolder;
    this.tabShowText = tabShowText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only provides layout parameters, and
    // attachment happens in the following step.
    View root = inflater.inflate(2131427544, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first failure, so only one id is ever reported. For example, if
    // previewView and topBar were both missing, the message would name camera_preview_preview_view
    // only, and the caller would learn of topBar after fixing the first.
    missingId: {
      id = R.id.camera_capprev_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.camera_capprev_counter;
      JBUIRoundTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.camera_capprev_next;
      JBUIRoundTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.camera_capprev_previmage;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.camera_preview_adapter_view;
      View adapterView = ViewBindings.findChildViewById(rootView, id);
      if (adapterView == null) {
        break missingId;
      }

      id = R.id.camera_preview_album;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.camera_preview_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.camera_preview_capture;
      ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.camera_preview_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.camera_preview_edge_detect_view;
      PreviewEdgeDetectView edgeDetectView = ViewBindings.findChildViewById(rootView, id);
      if (edgeDetectView == null) {
        break missingId;
      }

      id = R.id.camera_preview_flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.camera_preview_flash_text;
      TextView flashText = ViewBindings.findChildViewById(rootView, id);
      if (flashText == null) {
        break missingId;
      }

      id = R.id.camera_preview_func_select_container;
      FrameLayout funcSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (funcSelectContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview_guide_container;
      FrameLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview_indicator_view;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.camera_preview_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.camera_preview_multi_tab_view;
      PreviewMultiTableView multiTableView = ViewBindings.findChildViewById(rootView, id);
      if (multiTableView == null) {
        break missingId;
      }

      id = R.id.camera_preview_preview_area;
      ConstraintLayout previewArea = ViewBindings.findChildViewById(rootView, id);
      if (previewArea == null) {
        break missingId;
      }

      id = R.id.camera_preview_preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.camera_preview_second_select_view;
      RecyclerView secondSelectView = ViewBindings.findChildViewById(rootView, id);
      if (secondSelectView == null) {
        break missingId;
      }

      id = R.id.camera_preview_select_view;
      PreviewFuncSelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // This cast runs in the middle of the sequence. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown before tabShowText and topBar are checked, so a missing view
      // among those two would go unreported. id is not changed here, so the next lookup still
      // reports its own id.
      ConstraintLayout statusHolder = (ConstraintLayout) rootView;

      id = R.id.camera_preview_tab_show_view;
      TextView tabShowText = ViewBindings.findChildViewById(rootView, id);
      if (tabShowText == null) {
        break missingId;
      }

      id = R.id.camera_preview_top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast here repeats the earlier one, which has already succeeded by this point.
      return new CameraPreviewBinding((ConstraintLayout) rootView, container, counter, nextButton,
          prevImage, adapterView, albumText, backText, captureImage, closeImage, edgeDetectView,
          flashImage, flashText, funcSelectContainer, guideContainer, indicatorImage, moreText,
          multiTableView, previewArea, previewView, secondSelectView, selectView, statusHolder,
          tabShowText, topBar);
    }
    // id holds whichever lookup broke out of the block; getResourceName converts it to its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
