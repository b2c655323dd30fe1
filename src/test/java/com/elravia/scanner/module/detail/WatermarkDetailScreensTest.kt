/*
 * Checks that documents of types 31, 8 and 30 each open their own detail screen, with the right
 * title and both of their pages. `insertDocument` stores a two-page document on a worker thread.
 * `openDetail` launches it from a bare activity, checks which screen was chosen, then builds that
 * screen. It waits until the page pager holds two items before asserting the title and the count.
 */
package com.elravia.scanner.module.detail

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.addwm.AddWMDetailActivity
import com.elravia.scanner.module.detail.garderio.GardeRioDetailActivity
import com.elravia.scanner.module.detail.removewm.RemoveWMDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screens are built on API 35.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WatermarkDetailScreensTest {

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    /** Stores a document of [type] with two pages (Room refuses the main thread). */
    private fun insertDocument(type: Int, name: String): ScannerDocumentEntity {
        val document = DocumentRepository2.createDocument().also {
            it.type = type
            it.name = name
        }
        // Two pages get `orderNum` 0 and 1, and each page takes the document's type as its
        // `fileType`.
        val pages = (0..1).map { index ->
            DocumentRepository2.createScanFile().also {
                it.parentId = document.documentId
                it.fileType = type
                it.orderNum = index
            }
        }
        // `join` makes the caller wait until the insert is done, so `openDetail` reads a stored
        // document.
        Thread { DocumentRepository2.insertDocumentWithFiles(document, pages, true) }.apply { start(); join() }
        return document
    }

    /**
     * The helper takes the expected screen class and the ids of its title view and its pager,
     * since each screen's layout names them differently.
     */
    private fun openDetail(document: ScannerDocumentEntity, screen: Class<out FragmentActivity>, idTitle: Int, idPager: Int) {
        // A plain activity serves only as the launcher, and `openDetail` chooses the screen from
        // the document's type.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        document.openDetail(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(screen, intent).setup().get()
        val title = detail.findViewById<TextView>(idTitle)
        val pager = detail.findViewById<ViewPager2>(idPager)
        // The pages load on the IO scheduler and arrive through the main looper.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (pager.adapter?.itemCount == 2) break
            Thread.sleep(20)
        }
        assertEquals(document.name, title.text.toString())
        assertEquals(2, pager.adapter?.itemCount)
    }

    @Test
    fun anAddWatermarkDocumentOpensItsDetailWithItsPages() {
        // Type 31 leads to the add-watermark screen, type 8 to the paper-clean screen and type 30
        // to the remove-watermark screen.
        openDetail(insertDocument(31, "水印文档"), AddWMDetailActivity::class.java,
            R.id.addwm_detl_titleView, R.id.addwm_detl_view_pager)
    }

    @Test
    fun aPaperCleanDocumentOpensItsDetailWithItsPages() {
        openDetail(insertDocument(8, "试卷文档"), GardeRioDetailActivity::class.java,
            R.id.paper_clean_detl_title_view, R.id.paper_clean_detl_view_pager)
    }

    @Test
    fun aRemoveWatermarkDocumentOpensItsDetailWithItsPages() {
        openDetail(insertDocument(30, "去水印文档"), RemoveWMDetailActivity::class.java,
            R.id.removewm_detl_title_view, R.id.removewm_detl_view_pager)
    }
}
