package com.elravia.scanner.module.imgedit.objects

/**
 * The pages of the image editor; view model events name the page they are for.
 */
object ImageEditFragmentType {
    const val TYPE_SHOW_FRAGMENT = 0
    const val TYPE_CROP_FRAGMENT = 1
    const val TYPE_FILTER_FRAGMENT = 2
}
