/*
 * Holds one album's id, display name, picture count and cover picture, all mutable and empty until
 * set.
 */
package com.elravia.scanner.module.imgpicker.entity

/**
 * 相册（MediaStore 的一个 bucket）：名称、图片数量与封面
 */
class AlbumEntity {
    var albumId: String? = null
    var name: String? = null
    var count: Int = 0
    var cover: ImageEntity? = null
}
