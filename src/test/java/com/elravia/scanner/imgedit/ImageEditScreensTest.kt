package com.elravia.scanner.imgedit

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.imgedit.ScannerAddedSignActivity
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.imgedit.fragment.ImageEditFilterFragment
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType
import com.elravia.scanner.module.imgedit.vmodel.ScannerImageEditViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import org.junit.Assert.assertTrue
import imgcrop.ImgCropParams
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // A filter on the first page, confirmed: an unpaid user is sent to the charge page; the
        // paid path (reached here by the test) keeps the filter and the save stores it.
        val viewModel = ViewModelProvider(editor).get(ScannerImageEditViewModel::class.java)
        editor.findViewById<View>(R.id.img_edit_tool_filter).performClick()
        idleUntil { editor.supportFragmentManager.fragments.any { it is ImageEditFilterFragment } }
        val page = viewModel.getPageList()[0]
        viewModel.applyFilter(page, 2, false)
        idleUntil { !viewModel.isProcessing() && viewModel.getPageState(page)?.cachedFilterType == 2 }
        editor.findViewById<View>(R.id.imgEditFilterConfirmButton).performClick()
        assertEquals(ScannerVipChargeActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        viewModel.handleConfirm(ImageEditFragmentType.TYPE_FILTER_FRAGMENT)
        idleUntil { editor.supportFragmentManager.fragments.none { it is ImageEditFilterFragment } }
        viewModel.handleConfirm(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
        idleUntil { editor.isFinishing }
        var stored = 0
        Thread { stored = DocumentRepository2.getScanFileById(page.recordId)!!.filterType }.apply { start(); join() }
        assertEquals(2, stored)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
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
