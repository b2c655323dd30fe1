package com.elravia.scanner.module.detail.smartscan.objects

/**
 * What the user asked to do with a document from its "more" actions.
 */
enum class DocumentMoreOperator {
    DELETE,
    RENAME,
    SHARE_PICTURE,
    SAVE_TO_ALBUM,
    EXPORT_PDF,
    EXPORT_DOC
}
