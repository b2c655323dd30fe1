package com.elravia.scanner.module.database.objects

/**
 * Extra information of a document, stored as JSON in extra_info: the company and the note that the
 * scan-count addition dialog edits.
 */
class ScannerDocumentExtra(
    var company: String? = null,
    var extra: String? = null
)
