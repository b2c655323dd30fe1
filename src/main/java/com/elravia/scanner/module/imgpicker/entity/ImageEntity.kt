/*
 * A mutable picture record whose equals and hashCode use only id and path, so mimeType never
 * affects set or map lookups.
 */
package com.elravia.scanner.module.imgpicker.entity

/**
 * 相册中的一张图片（MediaStore 的一行）。两条记录的 id 与路径相同即为同一张图片。
 */
class ImageEntity {
    var id: String? = null
    var path: String? = null
    var mimeType: String? = null

    override fun equals(other: Any?): Boolean {
        return other is ImageEntity && other.id == id && other.path == path
    }

    /**
     * A null id or path counts as 0 here, matching equals, where two null ids or paths are equal.
     */
    override fun hashCode(): Int = (id?.hashCode() ?: 0) * 31 + (path?.hashCode() ?: 0)
}
