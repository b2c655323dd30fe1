/*
 * Applies a rename dialog result: updates the entity, saves it, shows the name as the fragment's
 * title and confirms with a short toast.
 */
package com.elravia.scanner.module.detail.removewm.fragment

import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog
import app.document.repository.DocumentRepository2

// Saves the new document name and shows it in the fragment's title.
class RemoveWMRenameListener(
    private  val entity: ScannerDocumentEntity,
    private val fragment: RemoveWMListFragment
) : ScannerDocRenameDialog.RenameDialogCallback {
    override fun onRename(newName: String?) {
        // A null or empty name changes nothing: the entity, the stored document and the title stay
        // as they were.
        if (!newName.isNullOrEmpty()) {
            entity.name = newName
            // The name is set before the save so the saved document carries it.
            DocumentRepository2.saveDocument(entity)
            fragment.binding.titleText.text = newName
            ToastUtils.showShortToastText("重命名成功~")
        }
    }
}
