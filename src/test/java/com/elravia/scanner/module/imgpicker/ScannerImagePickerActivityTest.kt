/*
 * Serves three fake gallery pictures in two buckets through a content provider registered under
 * the MediaStore authority, then runs the image picker against them. The test waits for all three
 * pictures and opens the album list from the title. It picks the Screenshots album, which has two
 * pictures, and selects its first picture. It then checks that Next returns `RESULT_OK` with that
 * path under `picker_paths`. `waitFor` polls with the main looper idled until a probe gives a
 * value, and `tap` idles around each click.
 */
package com.elravia.scanner.module.imgpicker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.imgpicker.adapter.ImagePickerAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerImagePickerActivityTest {

    /** The device's pictures: bucket id, bucket name, path. */
    class Pictures : ContentProvider() {
        private val rows = listOf(
            arrayOf("10", "Camera", "/sdcard/DCIM/a.jpg"),
            arrayOf("20", "Screenshots", "/sdcard/Pictures/b.png"),
            arrayOf("20", "Screenshots", "/sdcard/Pictures/c.png"))

        /**
         * The provider answers two kinds of query. A projection that asks for the bucket name gets
         * one row per distinct bucket id: 10 Camera and 20 Screenshots. Any other projection gets
         * the pictures, limited to the first selection argument's bucket when the selection starts
         * with `BUCKET_ID`. In each picture row, the `DATA` column carries the path and every
         * other column reads `image/png`.
         */
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
            val cursor = MatrixCursor(projection)
            if (projection!!.contains(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)) {
                rows.distinctBy { it[0] }.forEach { cursor.addRow(arrayOf(it[0], it[1])) }
                return cursor
            }
            val selection = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION).orEmpty()
            val bucket = queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)?.first()
            rows.filter { !selection.startsWith(MediaStore.Images.ImageColumns.BUCKET_ID) || it[0] == bucket }
                .forEach { row -> cursor.addRow(projection.map { if (it == MediaStore.Images.Media.DATA) row[2] else "image/png" }) }
            return cursor
        }

        override fun onCreate() = true
        /**
         * Only the `Bundle`-based query above returns rows. The older five-argument form returns
         * null.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
    }

    /**
     * The helper returns the first non-null value of `probe`, polling every 30 ms with the main
     * looper idled. After 15 seconds it throws an `AssertionError` that names `what`.
     */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun tap(view: View) {
        // The main looper's clock moves 600 ms ahead before each click, and the looper is idled
        // afterwards so the click's posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAlbumPickedFromTheTitleListsOnlyItsPictures() {
        val params = ScannerImagePickerActivity.ImagePickerParams()
        val intent = ScannerImagePickerActivity.ImagePickerContract().createIntent(RuntimeEnvironment.getApplication(), params)
        val picker = Robolectric.buildActivity(ScannerImagePickerActivity::class.java, intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.image_picker_recycler_view)
        val albums = picker.findViewById<RecyclerView>(R.id.image_picker_album_view)
        waitFor("all pictures") { grid.adapter!!.itemCount.takeIf { it == 3 } }

        tap(picker.findViewById(R.id.image_picker_titlebar_title_view))
        assertEquals(View.VISIBLE, albums.visibility)
        // All pictures first, then one row a bucket with its count
        waitFor("the albums") { albums.adapter!!.itemCount.takeIf { it == 3 } }
        // The third row is scrolled into view so that its view holder is bound.
        albums.scrollToPosition(2)
        val row = waitFor("the Screenshots row") { albums.findViewHolderForAdapterPosition(2) }.itemView
        assertEquals("Screenshots", row.findViewById<TextView>(R.id.image_album_entity_name_view).text)
        assertEquals("2", row.findViewById<TextView>(R.id.image_album_entity_count_view).text)
        tap(row)

        assertEquals(View.GONE, albums.visibility)
        assertEquals("Screenshots", picker.findViewById<TextView>(R.id.image_picker_titlebar_title_view).text)
        val adapter = grid.adapter as ImagePickerAdapter
        // Only bucket 20's two pictures remain, b.png and c.png, in the provider's row order.
        waitFor("the album's pictures") { adapter.itemCount.takeIf { it == 2 } }
        tap(waitFor("the first picture") { grid.findViewHolderForAdapterPosition(0) }.itemView)
        tap(picker.findViewById(R.id.image_picker_titlebar_next_view))
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(listOf("/sdcard/Pictures/b.png"), result.resultIntent.getStringArrayListExtra("picker_paths"))
    }
}
