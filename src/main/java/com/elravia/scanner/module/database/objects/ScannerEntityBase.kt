package com.elravia.scanner.module.database.objects

/**
 * Common parent of the Room entities; BaseDao takes any subtype.
 */
open class ScannerEntityBase
