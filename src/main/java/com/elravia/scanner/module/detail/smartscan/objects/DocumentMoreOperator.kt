package com.elravia.scanner.module.detail.smartscan.objects

import com.elravia.scanner.R

/**
 * What the user asked to do with a document from its "more" actions.
 */
enum class DocumentMoreOperator(val title: String, val icon: Int) {
    DELETE("删除", R.drawable.more_op_ic_delete),
    RENAME("重命名", R.drawable.more_op_ic_rename),
    SHARE_PICTURE("分享图片", R.drawable.more_op_ic_share),
    SAVE_TO_ALBUM("保存到相册", R.drawable.more_op_ic_album),
    EXPORT_PDF("导出PDF", R.drawable.more_op_ic_export),
    EXPORT_DOC("导出Word", R.drawable.more_op_ic_export)
}
