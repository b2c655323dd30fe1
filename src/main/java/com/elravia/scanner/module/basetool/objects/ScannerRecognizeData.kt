package com.elravia.scanner.module.basetool.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 识物类型: what the object recognition looks for (RecognizeDataCatalog).
 */
@Parcelize
data class ScannerRecognizeData(
    val id: Int,
    val name: String,
    val iconRes: Int,
    val description: String,
) : Parcelable
