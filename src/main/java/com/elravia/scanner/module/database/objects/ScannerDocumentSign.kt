package com.elravia.scanner.module.database.objects

/**
 * The signature placed on a scan file, stored as JSON in signed_info beside the signed image.
 */
class ScannerDocumentSign
