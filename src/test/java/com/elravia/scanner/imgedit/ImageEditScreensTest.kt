package com.elravia.scanner.imgedit

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.imgedit.ScannerAddedSignActivity
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import imgcrop.ImgCropParams
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageEditScreensTest {

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun insertDocument(): ScannerDocumentEntity {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val image = File(dir, "page.jpg")
        image.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val document = DocumentRepository2.createDocument().also {
            it.type = 1
            it.name = "扫描1"
        }
        val pages = (0..1).map {
            DocumentRepository2.createScanFile().also { page ->
                page.originPath = image.absolutePath
                page.croppedPath = File(dir, "cropped$it.jpg").absolutePath
                page.filterPath = File(dir, "filter$it.jpg").absolutePath
                image.copyTo(File(page.filterPath!!), true)
            }
        }
        Thread { DocumentRepository2.insertDocumentWithFiles(document, pages, true) }.apply { start(); join() }
        return document
    }

    private fun waitForPages(pager: ViewPager2, expected: Int) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (pager.adapter?.itemCount == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, pager.adapter?.itemCount)
    }

    private fun <T : Activity> started(host: Activity, screen: Class<T>): T {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun theEditorShowsTheDocumentPagesOnTheAskedPage() {
        val document = insertDocument()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScannerImageEditActivity.start(host, ImgCropParams().apply {
            setDocType(document.type)
            setFrom(2)
            setDocument(document)
        }, 1)
        val editor = started(host, ScannerImageEditActivity::class.java)
        val pager = editor.findViewById<ViewPager2>(R.id.image_edit_show_view_pager)
        waitForPages(pager, 2)
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theSignScreenShowsTheDocumentPages() {
        val document = insertDocument()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScannerAddedSignActivity.start(host, document.documentId, 0)
        val screen = started(host, ScannerAddedSignActivity::class.java)
        waitForPages(screen.findViewById(R.id.added_sign_content_view), 2)
    }
}
