/*
 * Builds the detail screen's more menu as a chain of dialogs. The operator dialog offers rename
 * and delete, and its choice opens either the rename dialog or a delete confirmation. The same
 * document reference is captured by all the callbacks, so a rename changes the entity object the
 * caller passed in. Nothing is stored or deleted until the user confirms in the second dialog.
 */
package com.elravia.scanner.module.detail.smartscan.widget

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.document.repository.DocumentRepository2
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog

/**
 * The more menu (重命名, 删除) of a one-document detail screen. A rename stores the new name and
 * hands it to onRenamed; a delete goes back to the file tab and closes the screen.
 */
object ScannerDocMoreOpHelper {

    fun showMoreOperatorDialog(activity: FragmentActivity, document: ScannerDocumentEntity?, onRenamed: (String) -> Unit) {
        val moreOpDialog = ScannerDocMoreOpDialog().also {
            it.operatorData = listOf(DocumentMoreOperator.RENAME, DocumentMoreOperator.DELETE)
            it.callback = object : ScannerDocMoreOpDialog.OnOperatorSelectedCallback {
                override fun onOperatorSelected(operator: DocumentMoreOperator) {
                    // Every operator other than RENAME goes to the delete confirmation.
                    if (operator == DocumentMoreOperator.RENAME) showRenameDialog(activity, document, onRenamed)
                    else deleteDocument(activity, document)
                }
            }
        }
        moreOpDialog.show(activity.supportFragmentManager, "more_op")
    }

    private fun showRenameDialog(activity: FragmentActivity, document: ScannerDocumentEntity?, onRenamed: (String) -> Unit) {
        // A null document returns before any dialog is shown, so choosing rename then does
        // nothing.
        val curDocument = document ?: return
        val dialog = ScannerDocRenameDialog().apply {
            currentName = curDocument.name
            setRenameCallback(object : ScannerDocRenameDialog.RenameDialogCallback {
                override fun onRename(newName: String?) {
                    if (newName.isNullOrEmpty()) return
                    // The name is changed in memory before the entity is written, and onRenamed
                    // then gets the same string, so the store and the screen show the same name.
                    curDocument.name = newName
                    DocumentRepository2.updateDocument(curDocument)
                    onRenamed(newName)
                    ToastUtils.showShortToastText("重命名成功~")
                }
            })
        }
        dialog.show(activity.supportFragmentManager, "rename_op")
    }

    private fun deleteDocument(activity: FragmentActivity, document: ScannerDocumentEntity?) {
        val dialog = ScannerUsualImageDialog().also {
            it.contentString = "是否确定删除当前文档？"
            it.cancelString = "取消"
            it.confirmString = "确认删除"
            it.contentGravity = Gravity.CENTER
            it.onDialogCallback = object : ScannerUsualImageDialog.DialogCallback {
                override fun onConfirm() {
                    // The null check sits inside onConfirm, so a null document still shows the
                    // confirmation, and confirming then only closes it.
                    val curDocument = document ?: return
                    DocumentRepository2.deleteDocument(curDocument)
                    // The file tab is started before this screen finishes, so the user is not left
                    // on the screen of the deleted document.
                    ScannerTabPageActivity.start(activity, ScannerHomeTabTypes.TAB_TYPE_FILE)
                    activity.finish()
                    ToastUtils.showShortToastText("已删除~")
                }
            }
        }
        dialog.show(activity.supportFragmentManager, "delete_op")
    }
}
