/*
 * Handles the confirm button of an image dialog for one document. A document that reports cloud
 * availability is handed to the view model as an operation. Otherwise it is deleted locally at
 * once and a toast is shown.
 */
package com.elravia.scanner.home.module.file

import app.document.repository.DocumentRepository2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabBaseFragment
import com.elravia.scanner.home.module.main.vmodel.ScannerHomeMainViewModel
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog

internal class DocumentActionListener(
    private val entity: ScannerDocumentEntity,
    private val fragment: ScannerTabBaseFragment<*>,
    private val viewModel: ScannerHomeMainViewModel,
) : ScannerUsualImageDialog.DialogCallback {

    override fun onConfirm() {
        if (entity.isCloudAvailable()) {
            // The loading dialog appears only when startOperation returns true, so a refused
            // operation shows nothing.
            if (viewModel.startOperation(entity, 4)) {
                fragment.showLoadingDialog()
            }
        } else {
            DocumentRepository2.deleteDocument(entity)
            ToastUtils.showShortToastText("当前文档已删除~")
        }
    }

}
