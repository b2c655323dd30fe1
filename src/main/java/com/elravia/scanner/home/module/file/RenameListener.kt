/*
 * Applies a name chosen in the rename dialog to the held document entity and saves it through the
 * repository.
 */
package com.elravia.scanner.home.module.file

import android.annotation.SuppressLint
import app.document.repository.DocumentRepository2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocRenameDialog

internal class RenameListener(
    private val entity: ScannerDocumentEntity,
) : ScannerDocRenameDialog.RenameDialogCallback {

    @SuppressLint("NotifyDataSetChanged")
    override fun onRename(newName: String?) {
        // A null or empty name is ignored, so the entity keeps its old name and there is no update
        // or toast.
        if (!newName.isNullOrEmpty()) {
            entity.name = newName
            DocumentRepository2.updateDocument(entity)
            ToastUtils.showShortToastText("重命名成功~")
        }
    }

}
