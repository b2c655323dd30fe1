package com.elravia.scanner.module.scanprev.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseFragment
import com.elravia.scanner.databinding.ScannerFragmentCameraPreviewBinding
import com.elravia.scanner.module.scanprev.widget.PreviewFuncSelectView
import doctype.DocumentTypes
import listener.DebouncedClickListener

/**
 * The camera page of ScannerCameraPrevActivity: the live preview with the mode strip at the bottom;
 * the mode (function id) it opens with comes from its arguments, and a tab changes it.
 */
class CameraPreviewFragment : KiiBaseFragment<ScannerFragmentCameraPreviewBinding>() {

    companion object {
        private const val ARGS_FUNC_MODE = "args_func_mode"

        fun newInstance(funcMode: Int): CameraPreviewFragment {
            return CameraPreviewFragment().apply {
                arguments = Bundle().apply { putInt(ARGS_FUNC_MODE, funcMode) }
            }
        }
    }

    private var mFuncMode = 0

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScannerFragmentCameraPreviewBinding {
        return ScannerFragmentCameraPreviewBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onHandleArguments(bundle: Bundle?) {
        mFuncMode = bundle?.getInt(ARGS_FUNC_MODE) ?: 0
    }

    override fun onViewInitialized(view: View) {
        binding.selectView.setCurrentTab(mFuncMode)
        binding.selectView.setOnTabSelectListener(object : PreviewFuncSelectView.TabSelectListener {
            override fun onTabSelected(funcType: Int) {
                changeFuncMode(funcType)
            }
        })
        binding.close.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                activity?.finish()
            }
        })
        changeFuncMode(mFuncMode)
    }

    fun getFuncMode(): Int = mFuncMode

    private fun changeFuncMode(funcMode: Int) {
        mFuncMode = funcMode
        binding.tabShowView.text = DocumentTypes.getTypeName(funcMode)
    }
}
