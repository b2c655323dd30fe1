package com.elravia.scanner.module.detail.textscan.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog.RenameDialogCallback
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.document.repository.DocumentRepository2

class TextScanDetlFragment {
    class ActivityViewModelsStoreProvider(
        val thisActivityViewModels: Fragment
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            // View models come from the activity's store and are shared with it. requireActivity
            // throws if the fragment is detached.
            return thisActivityViewModels.requireActivity().viewModelStore
        }
    }

    class ActivityViewModelsFactoryProvider(
        val thisActivityViewModels: Fragment
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
        }
    }

    inner class RenameCallback(
        val en: ScannerDocumentEntity
    ) : RenameDialogCallback {
        override fun onRename(name: String?) {
            // A null or empty name changes nothing: no save, no label update, no toast.
            if (!name.isNullOrEmpty()) {
                en.apply { setName(name) }
                // The name is set on the entity first, so the saved document carries it.
                DocumentRepository2.saveDocument(en)
                binding.tvDocName.text = name
                ToastUtils.showShortToastText("重命名成功~")
            }
        }
    }
}
