package com.elravia.scanner.module.rxevent

/**
 * Posted on the app's EventBus when stored documents change. type 0 is a document, 1 a scan
 * file; action 1 is an insert, 2 an update or delete; id names the document or scan file that
 * changed, or is null when the change is not about one (a sync, a logout).
 */
class DataChangedEvent(
    val type: Int,
    val action: Int,
    val id: String? = null
)
