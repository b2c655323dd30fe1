package com.elravia.scanner.module.basetool.objects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 计数类型: the object kind the count scan counts (CountCategoryCatalog), with the key the count
 * service knows it by and the unit of the result.
 */
@Parcelize
data class ScannerCountCategory(
    val id: Int,
    val name: String,
    val iconRes: Int,
    val key: String,
    val unit: String,
) : Parcelable
