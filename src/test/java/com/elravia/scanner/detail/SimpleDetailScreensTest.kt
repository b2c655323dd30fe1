/*
 * Opens documents of several types from a plain host activity and checks which detail screen each
 * type selects and what that screen shows. Helpers insert a one-page document, open it, and wait
 * for a title to load. The count detail's more sheet is driven to rename and delete a document,
 * checked both on screen and in the store. The pair-card test makes the guest a member for one
 * tap, and the correction test checks how a stored marking result is shown and a wrong answer
 * recomputed.
 */
package com.elravia.scanner.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.imgrepair.ImageRepairDetailActivity
import com.elravia.scanner.module.detail.paircard.PairCardDetailActivity
import com.elravia.scanner.module.detail.papercort.ScanCorrectDetailActivity
import com.elravia.scanner.module.detail.recognize.RecognizedDetailActivity
import com.elravia.scanner.module.detail.scanarea.ScanAreaDetailActivity
import com.elravia.scanner.module.detail.scancount.ScanCountDetailActivity
import com.elravia.scanner.module.detail.smartscan.widget.ScannerDocMoreOpDialog
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SimpleDetailScreensTest {

    @Before
    fun setUp() {
        // The application is handed to CommonConfig before any repository call.
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds a document with a merged image path and one page. recoResult and resultInfo go on the
     * page for the screens that read them.
     */
    private fun insertDocument(type: Int, name: String, recoResult: String? = null, resultInfo: String? = null): ScannerDocumentEntity {
        val document = DocumentRepository2.createDocument().also {
            it.type = type
            it.name = name
            it.mergePath = "/data/merged.jpg"
        }
        val page = DocumentRepository2.createScanFile().also {
            it.filterPath = "/data/page.jpg"
            it.recoResult = recoResult
            it.resultInfo = resultInfo
        }
        // Room refuses the main thread, as the app's own writes do.
        Thread { DocumentRepository2.insertDocumentWithFiles(document, listOf(page), true) }.apply { start(); join() }
        // The same entity is returned, so tests can read its documentId after the insert.
        return document
    }

    /** Opens the document from a started activity and starts the screen it asked for. */
    private fun <T : Activity> open(document: ScannerDocumentEntity, screen: Class<T>): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        document.openDetail(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun waitForText(activity: Activity, id: Int, expected: String) {
        // Polls up to 300 times, 10 ms apart (about 3 s), idling the main looper each pass. The
        // final assertEquals reports the text actually shown if it never matched.
        val view = activity.findViewById<TextView>(id)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.text.toString() == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, view.text.toString())
    }

    @Test
    fun aCountDocumentOpensTheCountDetail() {
        // Type 2 selects ScanCountDetailActivity.
        val activity = open(insertDocument(2, "计数1"), ScanCountDetailActivity::class.java)
        waitForText(activity, R.id.scan_count_detail_title_view, "计数1")
    }

    /** Taps the count detail's more view and picks the row at [position] of the sheet it shows. */
    private fun pickFromMore(activity: ScanCountDetailActivity, position: Int) {
        activity.findViewById<View>(R.id.scan_count_detail_more_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its "more_op" tag. requireView() throws if its view was not
        // created.
        val list = activity.supportFragmentManager.findFragmentByTag("more_op")!!.requireView()
            .findViewById<RecyclerView>(R.id.more_operator_recycler_view)
        // The row's view holder must already be laid out, or the !! fails.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCountDetailsMoreMenuRenamesAndDeletesTheDocument() {
        val document = insertDocument(2, "计数1")
        val activity = open(document, ScanCountDetailActivity::class.java)
        waitForText(activity, R.id.scan_count_detail_title_view, "计数1")

        // Row 0 of the sheet opens the rename dialog, tagged "rename_op".
        pickFromMore(activity, 0)
        val rename = activity.supportFragmentManager.findFragmentByTag("rename_op")!!.requireView()
        rename.findViewById<EditText>(R.id.document_rename_edit_view).setText("计数改名")
        rename.findViewById<View>(R.id.document_rename_confirm_view).performClick()
        // The title updates as soon as confirm is tapped, and the next line checks that the store
        // has the new name.
        assertEquals("计数改名", activity.findViewById<TextView>(R.id.scan_count_detail_title_view).text.toString())
        assertEquals("计数改名", DocumentRepository2.getDocumentById(document.documentId)!!.name)

        // past the more view's debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Row 1 opens the delete confirmation, tagged "delete_op".
        pickFromMore(activity, 1)
        activity.supportFragmentManager.findFragmentByTag("delete_op")!!.requireView()
            .findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        // Confirming removes the document from the store and finishes the screen.
        assertNull(DocumentRepository2.getDocumentById(document.documentId))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPairCardOpensTheMergedCardDetail() {
        // Type 502 selects PairCardDetailActivity.
        val activity = open(insertDocument(502, "身份证1"), PairCardDetailActivity::class.java)
        waitForText(activity, R.id.paircard_detail_title_view, "身份证1")

        // 编辑 takes a member (made here by the test) to the image editor.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onSuccess(ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L))
        try {
            activity.findViewById<View>(R.id.paircard_detail_tools_edit).performClick()
            assertEquals(ScannerImageEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            // The finally runs the error path even when the click or the assertion fails.
            UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, null)
        }
    }

    @Test
    fun anAreaDocumentOpensTheAreaDetail() {
        // Type 16 selects ScanAreaDetailActivity, and its more view opens a ScannerDocMoreOpDialog
        // under the tag "more_op".
        val activity = open(insertDocument(16, "面积1"), ScanAreaDetailActivity::class.java)
        waitForText(activity, R.id.area_count_detl_title_view, "面积1")
        activity.findViewById<View>(R.id.area_count_detl_more_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("more_op") is ScannerDocMoreOpDialog)
    }

    @Test
    fun aRecognizedDocumentShowsItsStoredResult() {
        // Type 22 selects RecognizedDetailActivity. The page's recoResult is what the success
        // panel shows.
        val activity = open(insertDocument(22, "识物1", "银杏"), RecognizedDetailActivity::class.java)
        waitForText(activity, R.id.recognized_detl_title_view, "识物1")
        assertEquals("银杏", activity.findViewById<TextView>(R.id.recognized_detl_pannel_success_text).text.toString())
    }

    @Test
    fun anOldPhotoOpensTheRepairDetail() {
        // Type 9 selects ImageRepairDetailActivity.
        val activity = open(insertDocument(9, "修复1"), ImageRepairDetailActivity::class.java)
        waitForText(activity, R.id.image_repair_detl_title_view, "修复1")
    }

    @Test
    fun aCorrectedPageShowsItsMarksAndRecomputesAWrongAnswer() {
        // Four corner points forming a 9×9 square, used for both marked items.
        val corners = "[{\"x\":0,\"y\":0},{\"x\":9,\"y\":0},{\"x\":9,\"y\":9},{\"x\":0,\"y\":9}]"
        // One item is marked right and one wrong, so the result line reads "对1题，错1题" (1 right, 1
        // wrong).
        val correction = "{\"items\":[{\"text\":\"1+1=2\",\"is_right\":true,\"points\":$corners}," +
            "{\"text\":\"3+4=8\",\"is_right\":false,\"points\":$corners}]}"
        val activity = open(insertDocument(10, "批改1", resultInfo = correction), ScanCorrectDetailActivity::class.java)
        waitForText(activity, R.id.paper_correct_show_result, "对1题，错1题")
        assertEquals("批改1", activity.findViewById<TextView>(R.id.paper_correct_title_view).text.toString())

        activity.findViewById<android.view.View>(R.id.paper_correct_tools_answer).performClick()
        // The answer tool shows the wrong item's text, and next to it the recomputed sum, 3 + 4 =
        // 7, spaced and with a trailing space.
        assertEquals("3+4=8", activity.findViewById<TextView>(R.id.paper_answer_reco_result).text.toString())
        assertEquals("3 + 4 = 7 ", activity.findViewById<TextView>(R.id.paper_answer_right_result).text.toString())
    }
}
