/*
 * Stores a type-1 scanned document with two pages on a worker thread and opens it through
 * `openDetail`. It checks that the page list shows two pages under the document's name. A tap on
 * the second page must open the viewer titled "02". After the activity is recreated, the test
 * checks that the saved fragments are reused, so there is still only one viewer fragment and the
 * first fragment sits in the root container.
 */
package com.elravia.scanner.module.detail.smartscan

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.document.repository.DocumentRepository2
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.detail.smartscan.fragment.DocDetailDetlFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DocumentDetailActivityTest {

    @Test
    fun aScannedDocumentOpensOnItsPageListAndAPageOpensInTheViewer() {
        val docId = UUID.randomUUID().toString()
        val document = ScannerDocumentEntity(documentId = docId, name = "文件扫描01", type = 1)
        // Each page needs only its own record id, and the repository's insert does the rest.
        val pages = (1..2).map { ScannerScanFileEntity(recordId = UUID.randomUUID().toString()) }
        // Room refuses the main thread
        Thread { DocumentRepository2.insertDocumentWithFiles(document, pages, true) }.apply { start(); join() }

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        document.openDetail(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(DocumentDetailActivity::class.java.name, intent.component!!.className)

        // The controller is kept, not just the activity, so the same screen can be recreated
        // later.
        val controller = Robolectric.buildActivity(DocumentDetailActivity::class.java, intent).setup()
        val detail = controller.get()
        val grid = detail.findViewById<RecyclerView>(R.id.doc_detail_frag_list_recycler_view)
        waitFor { grid.adapter?.itemCount == 2 }
        assertEquals("文件扫描01", detail.findViewById<TextView>(R.id.doc_detail_frag_list_title_view).text.toString())

        // a tap on the second page opens the viewer on it
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The viewer titles a page by its position counted from one, in two digits, so the second
        // page reads "02".
        assertEquals("02", detail.findViewById<TextView>(R.id.doc_detail_frag_detl_title_view).text.toString())

        // turning the phone rebuilds the screen on its saved fragments, without a second set
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val fragments = controller.get().supportFragmentManager.fragments
        assertEquals(1, fragments.filterIsInstance<DocDetailDetlFragment>().size)
        // The first fragment must be hosted in the activity's root view.
        assertEquals(controller.get().binding.root.id, fragments.first().id)
    }

    /**
     * The helper polls up to 200 times with 20 ms between polls, about four seconds. It never
     * fails on its own, so a timeout shows up in the caller's next assertion.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
