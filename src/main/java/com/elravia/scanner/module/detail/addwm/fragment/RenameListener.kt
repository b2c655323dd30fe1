/*
 * Handles the rename dialog's callback for one document by saving the new name to its entity and
 * repository, showing it in the fragment's title, and confirming with a toast.
 */
package com.elravia.scanner.module.detail.addwm.fragment

import app.document.repository.DocumentRepository2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog

class RenameListener(
    private val entity: ScannerDocumentEntity,
    private val fragment: AddWMListFragment
) : ScannerDocRenameDialog.RenameDialogCallback {
    override fun onRename(newName: String?) {
        // Null or empty input is ignored, so the stored name and the title stay unchanged.
        if (!newName.isNullOrEmpty()) {
            entity.name = newName
            DocumentRepository2.updateDocument(entity)
            fragment.binding.documentTitle.text = newName
            ToastUtils.showShortToastText("重命名成功~")
        }
    }

}
