/*
 * Shows the back camera's 4:3 preview and sends each user action to the preview flow of the
 * current mode. changeFuncMode is the one place where a mode takes effect: it clears the
 * activity-scoped view model's params, stores the new funcMode there and builds a new flow from
 * viewModel.getScanMode(). A shot is written to a file and its path goes to the flow's
 * recognizeImage; album picks come back through the activity to onImagesPicked. The flow drives
 * the views back through the ScanPreviewView methods, and it hands its finished pages to the crop
 * page or to the host's onScanResult.
 */
package com.elravia.scanner.module.scanprev.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.filepath.FileNameFactory
import app.imageloader.loadSimple
import app.storage.DocumentPaths
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerFragmentCameraPreviewBinding
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.scanprev.adapter.PrevAllCardsAdapter
import com.elravia.scanner.module.scanprev.pflow.PreviewFlowBase
import com.elravia.scanner.module.scanprev.pflow.PreviewFlowFactory
import com.elravia.scanner.module.scanprev.pflow.ScanPreviewView
import com.elravia.scanner.module.scanprev.vmodel.ScanPreviewViewModel
import com.elravia.scanner.module.scanprev.widget.PreviewAllToolsDialog
import com.elravia.scanner.module.scanprev.widget.PreviewFuncSelectView
import com.elravia.scanner.module.scanprev.widget.PreviewMultiTableView
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypes
import imgcrop.ImgCropParams
import listener.DebouncedClickListener
import java.io.File

/**
 * The camera page of ScannerCameraPrevActivity: the live preview with the mode strip at the bottom;
 * the mode (function id) it opens with comes from its arguments, and a tab, a card of the card
 * modes' second strip or a tool of the "more" sheet changes it. Each mode
 * runs its preview flow (PreviewFlowFactory): a shot or an album pick goes to the flow, which
 * builds the document's pages and hands them to the crop step or straight to the host.
 */
class CameraPreviewFragment : CameraPrevBaseFragment<ScannerFragmentCameraPreviewBinding>(), ScanPreviewView {

    companion object {
        /**
         * The key under which newInstance stores the starting mode, read back by
         * onHandleArguments.
         */
        private const val ARGS_FUNC_MODE = "args_func_mode"

        /**
         * The mode travels in the arguments, so a fragment that the system recreates starts again
         * in the same mode.
         */
        fun newInstance(funcMode: Int): CameraPreviewFragment {
            return CameraPreviewFragment().apply {
                arguments = Bundle().apply { putInt(ARGS_FUNC_MODE, funcMode) }
            }
        }
    }

    /**
     * The current function id, which starts from the arguments and is replaced on each
     * changeFuncMode call.
     */
    private var mFuncMode = 0
    /**
     * The flow of the current mode, rebuilt on every mode change; every action reaches it through
     * ?., so nothing happens while it is null.
     */
    private var mFlow: PreviewFlowBase? = null
    /**
     * Set only when bindToLifecycle succeeds; it stays null without a camera, and switchTorch then
     * does nothing.
     */
    private var mCamera: Camera? = null
    /**
     * Null until binding succeeds; while it is null, takePicture shows the error toast instead of
     * shooting.
     */
    private var mImageCapture: ImageCapture? = null
    /**
     * The torch state as last requested here, flipped locally and never read back from the camera.
     */
    private var mTorchOn = false
    /**
     * Kept so that a mode change can refresh the card highlight and scroll to the card; null until
     * onViewInitialized builds it.
     */
    private var mCardsAdapter: PrevAllCardsAdapter? = null

    /**
     * Activity-scoped, so this fragment and ScannerCameraPrevActivity share one instance and its
     * params, including the document that the activity sets for added pages.
     */
    override val viewModel: ScanPreviewViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScannerFragmentCameraPreviewBinding {
        return ScannerFragmentCameraPreviewBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onHandleArguments(bundle: Bundle?) {
        // A missing bundle or key gives 0.
        mFuncMode = bundle?.getInt(ARGS_FUNC_MODE) ?: 0
    }

    /**
     * The listeners and the card adapter are set up before changeFuncMode(mFuncMode) runs, so the
     * first flow can already drive every view it touches.
     */
    override fun onViewInitialized(view: View) {
        // The tab listener is not attached yet, so positioning the strip here cannot trigger a
        // second changeFuncMode.
        binding.selectView.setCurrentTab(mFuncMode)
        binding.selectView.setOnTabSelectListener(object : PreviewFuncSelectView.TabSelectListener {
            override fun onTabSelected(funcType: Int) {
                changeFuncMode(funcType)
            }
        })
        binding.multiTabView.setListener(object : PreviewMultiTableView.OnTabSelectedListener {
            override fun onTabSelected(tab: Int) {
                // Only the single or multi switch of the current flow changes; the mode stays the
                // same.
                mFlow?.setMultiMode(tab == PreviewMultiTableView.TAB_MULTI)
            }
        })
        // The card modes' second strip: the picked card becomes the mode.
        val cardsAdapter = PrevAllCardsAdapter(requireContext())
        // The highlighted card is the one equal to the view model's scan mode, so
        // notifyDataSetChanged after a mode change moves the highlight.
        cardsAdapter.setSelectionPredicate { it == viewModel.getScanMode() }
        cardsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A position without an item gives null, and then the click is ignored.
                cardsAdapter.getItem(position)?.let { changeFuncMode(it) }
            }
        })
        binding.secondSelectView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.secondSelectView.adapter = cardsAdapter
        mCardsAdapter = cardsAdapter
        // The layout's "more" view, shown while no shot is in progress, opens the all-tools sheet;
        // the picked tool becomes the mode.
        moreView().setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // A new sheet is built on each click, and the picked tool goes through
                // changeFuncMode like a tab does.
                val dialog = PreviewAllToolsDialog()
                dialog.setListener(object : PreviewAllToolsDialog.OnToolSelectedListener {
                    override fun onToolSelected(func: Int) {
                        changeFuncMode(func)
                    }
                })
                // Shown with the child manager, so the sheet belongs to this fragment.
                dialog.show(childFragmentManager, "all_tools")
            }
        })
        binding.close.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Closes the whole camera screen, not just this page.
                activity?.finish()
            }
        })
        binding.capture.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                takePicture()
            }
        })
        binding.album.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The flow of the current mode decides the picker's parameters; the picked paths
                // return through the activity's result callback to onImagesPicked.
                mFlow?.let { mCameraPrevControl?.startPicker(it.createImagePickerParams()) }
            }
        })
        binding.flashImage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                switchTorch()
            }
        })
        binding.next.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Hands the pages taken so far to the flow, which opens the crop step.
                mFlow?.openCroppedFragment()
            }
        })
        binding.back.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Lets the flow drop the shot in progress and restore its views.
                mFlow?.cancelPreview()
            }
        })
        // Runs once with the starting mode so that a flow exists before any button is used; the
        // camera is bound afterwards.
        changeFuncMode(mFuncMode)
        bindCamera()
    }

    fun getFuncMode(): Int = mFuncMode

    /**
     * Params are cleared and the new funcMode is stored before createFlow asks
     * viewModel.getScanMode(), so the new flow sees none of the old mode's state.
     */
    private fun changeFuncMode(funcMode: Int) {
        mFuncMode = funcMode
        // The title comes from the document type name for that function id.
        binding.tabShowView.text = DocumentTypes.getTypeName(funcMode)
        viewModel.params.clear()
        viewModel.params.funcMode = funcMode
        mFlow = PreviewFlowFactory.createFlow(requireContext(), viewModel.getScanMode(), this)
        // The new flow sets up the buttons, strips and overlays for its own mode.
        mFlow?.resetView()
        mCardsAdapter?.let { adapter ->
            adapter.notifyDataSetChanged()
            // indexOfCard gives a negative index for a mode without a card, and then the strip is
            // not scrolled.
            adapter.indexOfCard(funcMode).takeIf { it >= 0 }?.let { binding.secondSelectView.scrollToPosition(it) }
        }
    }

    /**
     * The more button is found by id under the root view each time it is needed.
     */
    private fun moreView(): View = binding.root.findViewById(R.id.camera_preview_more)

    /** Picked pictures go to the flow of the current mode. */
    fun onImagesPicked(paths: List<String>?) {
        // The paths, null included, go unchanged to the flow, which builds the pages from them.
        mFlow?.onImagesPicked(paths)
    }

    fun setCountCategory(category: com.elravia.scanner.module.basetool.objects.ScannerCountCategory?) {
        mFlow?.setCountCategory(category)
    }

    fun setRecognizeData(data: com.elravia.scanner.module.basetool.objects.ScannerRecognizeData?) {
        mFlow?.setRecognizeData(data)
    }

    // ==================== camera ====================

    private fun bindCamera() {
        val context = requireContext()
        // The camera provider arrives asynchronously, and the listener below runs on the main
        // executor.
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // If the view is already gone, viewLifecycleOwner would throw, so nothing is bound.
            if (view == null) return@addListener
            val provider = future.get()
            // Preview and capture ask for the same 4:3 ratio, so the saved photo shows the same
            // framing as the preview.
            val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()
            // Clears any earlier binding before binding again, so the preview and capture use
            // cases are not bound twice.
            provider.unbindAll()
            try {
                // Bound to the view's lifecycle, so the camera stops when the view is destroyed.
                mCamera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                // Assigned last, so a throw in any step above leaves it null and shots are
                // refused.
                mImageCapture = capture
            } catch (e: Throwable) {
                // no camera: capture stays off
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun takePicture() {
        val capture = mImageCapture
        // A timestamp-named file in the pictures directory; a null file is reported with the same
        // toast as a missing camera.
        val file = FileNameFactory.createInMergeDir(FileNameFactory.generateTimestampName(), DocumentPaths.getPicDir())
        if (capture == null || file == null) {
            ToastUtils.showShortToastText("拍摄出错，请重试~")
            return
        }
        val callback = CaptureResultCallback(this)
        // The callback runs on the main executor, so the flow and the views are touched on the
        // main thread.
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
                // Success passes on the file that was written, and failure passes null.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    callback.invoke(true, file)
                }

                override fun onError(exception: ImageCaptureException) {
                    callback.invoke(false, null)
                }
            })
    }

    /**
     * A false flag or a missing file gives the same toast and nothing reaches the flow; otherwise
     * the flow gets the absolute path.
     */
    fun dealWithCaptureImageCallback(success: Boolean, storeFile: File?) {
        if (!success || storeFile == null) {
            ToastUtils.showShortToastText("拍摄出错，请重试~")
            return
        }
        mFlow?.recognizeImage(storeFile.absolutePath)
    }

    private fun switchTorch() {
        // Without a bound camera the tap is ignored and the icon stays unchanged.
        val camera = mCamera ?: return
        mTorchOn = !mTorchOn
        // For example, with the torch off a tap sends enableTorch(true) and marks the icon
        // selected.
        camera.cameraControl.enableTorch(mTorchOn)
        binding.flashImage.isSelected = mTorchOn
    }

    fun isTorchOn(): Boolean = mTorchOn

    /**
     * Back cancels a shot in progress and is consumed; otherwise it returns false and the activity
     * handles back itself.
     */
    override fun onBackPressedAction(): Boolean {
        val flow = mFlow ?: return false
        if (!flow.isInProgress()) return false
        flow.cancelPreview()
        return true
    }

    // ==================== ScanPreviewView ====================

    override fun changeToCroppedFragment(params: ImgCropParams) {
        (activity as? ScannerCameraPrevActivity)?.openCropFragment(params)
    }

    /**
     * The host's onScanResult stores the pages with their document, or ends the scan when there
     * are none.
     */
    override fun onPreviewFlowActionComplete(params: ImgCropParams) {
        mCameraPrevControl?.onScanResult(params)
    }

    override fun showPreviewGuideView(view: View, params: ViewGroup.LayoutParams) {
        // Only one guide is shown at a time: the container is emptied before the new view goes in.
        binding.guideContainer.removeAllViews()
        binding.guideContainer.addView(view, params)
        binding.guideContainer.isVisible = true
    }

    override fun hidePreviewGuideView() {
        binding.guideContainer.removeAllViews()
        binding.guideContainer.isVisible = false
    }

    override fun directToCorrectFuncModePosition(funcMode: Int) {
        binding.selectView.setCurrentTab(funcMode)
    }

    override fun setIndicatorFuncModeShowView(visible: Boolean, showTitle: String?) {
        binding.tabShowView.isVisible = visible
        // A null title keeps the text that changeFuncMode set.
        if (showTitle != null) binding.tabShowView.text = showTitle
    }

    override fun setSecondFuncModeSelectorVisible(visible: Boolean) {
        binding.secondSelectView.isVisible = visible
    }

    override fun setMainlyFuncModeSelectorVisible(visible: Boolean) {
        binding.funcSelectContainer.isVisible = visible
    }

    override fun setBottomRightView(showAlbum: Boolean, disable: Boolean) {
        binding.album.isVisible = showAlbum
        // When disabled, the album button stays visible but cannot be tapped.
        binding.album.isEnabled = !disable
    }

    override fun setBottomMiddleView(disable: Boolean) {
        binding.capture.isEnabled = !disable
    }

    /**
     * Hiding back also hides next, the counter and the last-shot thumbnail, until
     * refreshCapturePreview shows them again.
     */
    override fun setBottomLeftView(showBack: Boolean, showMore: Boolean) {
        binding.back.isVisible = showBack
        moreView().isVisible = showMore
        if (!showBack) {
            binding.next.isVisible = false
            binding.counter.isVisible = false
            binding.prevImage.isVisible = false
        }
    }

    /**
     * Shows the latest shot with the page count so far, so a count of 3 reads "3", and offers
     * next.
     */
    override fun refreshCapturePreview(imagePath: String?, count: Int) {
        binding.prevImage.isVisible = true
        binding.prevImage.loadSimple(imagePath)
        binding.counter.isVisible = true
        binding.counter.text = count.toString()
        binding.next.isVisible = true
    }

    override fun setMultiModeSelectorVisible(visible: Boolean, multi: Boolean) {
        binding.multiTabView.isVisible = visible
        // The tab is set even when the switch is hidden, so it matches the flow once shown again.
        binding.multiTabView.setCurrentTab(if (multi) PreviewMultiTableView.TAB_MULTI else PreviewMultiTableView.TAB_SINGLE)
    }

    override fun setAutoDetectRectVisible(visible: Boolean) {
        binding.edgeDetectView.isVisible = visible
    }

    override fun startShowLoadingDialog() {
        // Shown while the flow works on a shot or a pick.
        showLoadingDialog()
    }

    override fun startHideLoadingDialog() {
        dismissLoadingDialog()
    }

    override fun startToChooseRecognizeCat() {
        // The choice comes back through the activity's result callback to setRecognizeData.
        mCameraPrevControl?.startToChooseRecognizeCat()
    }

    override fun startToChooseCountCat() {
        // The chosen category comes back through the activity to setCountCategory.
        mCameraPrevControl?.startToChooseCountCat()
    }

    /**
     * Login is opened by the activity, and nothing happens when the host is not
     * ScannerCameraPrevActivity.
     */
    override fun showWithLoginDialog() {
        (activity as? ScannerCameraPrevActivity)?.openLogin()
    }
}
