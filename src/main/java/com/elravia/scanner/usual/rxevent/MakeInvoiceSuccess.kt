package com.elravia.scanner.usual.rxevent

/**
 * Posted on the app's EventBus when an invoice request has been accepted, so the order list
 * reloads.
 */
class MakeInvoiceSuccess
