/*
 * Reads image albums and paged image lists from the MediaStore external images table through a
 * ContentResolver, and reports them through the two callback interfaces. loadAlbums starts a list
 * with a synthetic entry whose id is "jb_default_album". It then runs one grouped query for bucket
 * ids and names, and calls loadCoverImage once per bucket to fill in that bucket's count and
 * cover, adding those into the synthetic entry. loadImages queries one page of images, either from
 * one bucket or, for the synthetic id, from all buckets, limited to three mime types. Both public
 * methods pass a result-building lambda and a callback-calling lambda to runAndObserve, and use
 * the Bundle query form on Android R and later and the selection and sort string form before it.
 */
package com.elravia.scanner.module.imgpicker.loader

import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import app.ext.runAndObserve
import com.dordenia.common.utils.closeQuietly
import com.elravia.scanner.module.imgpicker.entity.AlbumEntity
import com.elravia.scanner.module.imgpicker.entity.ImageEntity

object ImageLoaderManager {

    /**
     * Page size: it is the LIMIT, it turns the 1-based page number into an OFFSET, and it is the
     * threshold for reporting hasMore.
     */
    const val imagePageLimit = 200

    interface AlbumsLoadCallback {
        /**
         * The list built by loadAlbums has the synthetic all-images entry at index 0, followed by
         * one entry per bucket in cursor order.
         */
        fun onAlbumsLoaded(result: MutableList<AlbumEntity>?)
    }

    interface ImagesLoadCallback {
        /**
         * hasMore is true only when the page came back full, so the caller can then request page +
         * 1.
         */
        fun onImagesLoaded(result: MutableList<ImageEntity>?, hasMore: Boolean)
    }

    /**
     * Fills in count and cover for one real album: count becomes the number of jpeg, png or jpg
     * images in the bucket, and cover becomes the most recently modified one; if no rows match,
     * both are left unchanged.
     */
    private fun loadCoverImage(
        resolver: ContentResolver,
        entity: AlbumEntity,
    ) {
        // The synthetic album has no bucket, so it is skipped here; loadAlbums sums its count and
        // picks its cover instead.
        if (entity.albumId.isNullOrEmpty() || entity.albumId == "jb_default_album") {
            return
        }

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA
        )
        val mimeTypes = arrayOf(
            "image/jpeg", "image/png", "image/jpg"
        )
        // Bucket id first, then the accepted mime types
        val selectionArgs = arrayOf(entity.albumId, *mimeTypes)

        // Builds "bucket_id=? AND (mime_type=? OR mime_type=? OR mime_type=?)", with one
        // placeholder per entry of selectionArgs, in the same order.
        val selection = StringBuilder()
        selection.append(MediaStore.Images.ImageColumns.BUCKET_ID + "=?")
        selection.append(" AND (")
        mimeTypes.forEachIndexed { i, _ ->
            if (i != 0) {
                selection.append(" OR ")
            }
            selection.append(MediaStore.Images.ImageColumns.MIME_TYPE + "=?")
        }
        selection.append(")")

        var cursor: Cursor? = null
        try {
            // From R on, sort and selection go in a query-args Bundle; earlier versions take them
            // as separate string arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val queryArgs = Bundle().apply {
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection.toString())
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                }
                cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, queryArgs, null
                )
            } else {
                val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, selection.toString(), selectionArgs, sortOrder
                )
            }
            // Only the first row is read, because rows are sorted newest first; the full cursor
            // size is still used as the album's count.
            if (cursor != null && cursor.moveToFirst()) {
                val idColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val pathColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val imageId = cursor.getString(idColumnIndex)
                val imagePath = cursor.getString(pathColumnIndex)
                entity.count = cursor.count
                entity.cover = ImageEntity().apply {
                    id = imageId
                    path = imagePath
                }
            }
        } finally {
            cursor.closeQuietly()
        }
    }

    fun loadAlbums(contentResolver: ContentResolver, callback: AlbumsLoadCallback?) {
        runAndObserve({
            val projection = arrayOf(
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
            )

            val albumEntityList: MutableList<AlbumEntity> = mutableListOf()

            // 记录所有图片的相册
            val jbAllAlbumName = "所有相片"
            // The synthetic album for all images; its id must match the checks in loadCoverImage
            // and loadImages, so changing it means changing all three places.
            val jbAllAlbum = AlbumEntity().apply {
                albumId = "jb_default_album"
                name = jbAllAlbumName
            }
            albumEntityList.add(jbAllAlbum)

            var cursor: Cursor? = null
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val queryArgs = Bundle().apply {
                        // Grouping on bucket id collapses the image rows to one row per album.
                        putStringArray(
                            ContentResolver.QUERY_ARG_GROUP_COLUMNS,
                            arrayOf(MediaStore.Images.ImageColumns.BUCKET_ID)
                        )
                        putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_MODIFIED))
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                    }
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null
                    )
                } else {
                    // Before R there is no group-by argument, so this selection closes the
                    // parenthesis the resolver opens around the WHERE clause and appends GROUP BY
                    // bucket_id; the resolver's own closing parenthesis then ends the GROUP BY
                    // expression.
                    val selection = "0==0) GROUP BY (" + MediaStore.Images.ImageColumns.BUCKET_ID
                    val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, sortOrder
                    )
                }
                if (cursor != null && cursor.moveToFirst()) {
                    val idColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)
                    val nameColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)

                    do {
                        val albumIdString = cursor.getString(idColumnIndex)
                        val albumNameString = cursor.getString(nameColumnIndex)

                        val albumEntity = AlbumEntity().apply {
                            albumId = albumIdString
                            name = albumNameString
                            // Runs a second query for each album inside the cursor loop, so N
                            // buckets cost N + 1 queries in total.
                            loadCoverImage(contentResolver, this)
                        }
                        // Example: buckets with 12 and 30 matching images give the synthetic album
                        // a count of 42.
                        jbAllAlbum.count += albumEntity.count
                        // The synthetic album takes the cover of the first album in cursor order
                        // that has one.
                        if (jbAllAlbum.cover == null && albumEntity.cover != null) {
                            jbAllAlbum.cover = albumEntity.cover
                        }
                        albumEntityList.add(albumEntity)
                    } while (cursor.moveToNext())
                }
            } catch (e: Throwable) {
                // Any failure is only printed; the list built so far, which holds at least the
                // synthetic album, is still returned and passed to the callback.
                e.printStackTrace()
            } finally {
                cursor.closeQuietly()
            }
            return@runAndObserve albumEntityList
        }, {
            callback?.onAlbumsLoaded(it)
        })
    }

    fun loadImages(
        contentResolver: ContentResolver,
        albumEntity: AlbumEntity,
        page: Int,
        callback: ImagesLoadCallback?,
    ) {
        runAndObserve({
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE
            )
            var mimeTypes = arrayOf(
                "image/jpeg", "image/png", "image/jpg"
            )

            // For the synthetic album, both the bucket clause and its argument are left out, so
            // the query covers every bucket and the args hold just the three mime types.
            val isJBAllAlbum = albumEntity.albumId == "jb_default_album"
            var selectionArgs: Array<out String?> = mimeTypes
            if (!isJBAllAlbum) {
                val idString = albumEntity.albumId
                selectionArgs = arrayOf(idString, *mimeTypes)
            }
            val selection = StringBuilder()
            if (!isJBAllAlbum) {
                selection.append(MediaStore.Images.ImageColumns.BUCKET_ID + "=?")
                selection.append(" AND (")
            }
            mimeTypes.forEachIndexed { i, _ ->
                if (i != 0) {
                    selection.append(" OR ")
                }
                selection.append(MediaStore.Images.ImageColumns.MIME_TYPE + "=?")
            }
            if (!isJBAllAlbum) {
                selection.append(")")
            }

            // Used only before R, where LIMIT and OFFSET are appended to the sort string; page is
            // 1-based, so page 1 gives OFFSET 0 and page 3 gives OFFSET 400.
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC LIMIT $imagePageLimit OFFSET ${imagePageLimit * (page - 1)}"
            val resultList: MutableList<ImageEntity> = mutableListOf()
            var cursor: Cursor? = null
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val queryArgs = Bundle().apply {
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                        )
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                        // The same paging as the pre-R sort string, passed here as Bundle
                        // arguments.
                        putInt(ContentResolver.QUERY_ARG_LIMIT, imagePageLimit)
                        putInt(ContentResolver.QUERY_ARG_OFFSET, imagePageLimit * (page - 1))
                        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection.toString())
                        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    }
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, queryArgs, null
                    )
                } else {
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection.toString(), selectionArgs, sortOrder
                    )
                }
                // There is no catch here, unlike in loadAlbums: an exception from the query leaves
                // this lambda after the finally block closes the cursor.
                if (cursor != null && cursor.moveToFirst()) {
                    val idColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val pathColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val mimeTypeColumnIndex: Int = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)

                    do {
                        val imageId = cursor.getString(idColumnIndex)
                        val imagePath = cursor.getString(pathColumnIndex)
                        val mimeType = cursor.getString(mimeTypeColumnIndex)

                        val imageEntity = ImageEntity().apply {
                            id = imageId
                            path = imagePath
                            this.mimeType = mimeType
                        }
                        resultList.add(imageEntity)
                    } while (cursor.moveToNext())
                }
            } finally {
                cursor.closeQuietly()
            }
            return@runAndObserve resultList
        }, {
            // A page with exactly imagePageLimit rows reports hasMore even when it is the last
            // page, and the next page then comes back empty.
            callback?.onImagesLoaded(it, it != null && it.size >= imagePageLimit)
        })
    }

}
