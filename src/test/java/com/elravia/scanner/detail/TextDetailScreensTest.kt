/*
 * Checks that a stored text-scan or translation document opens on its own detail screen and that
 * the screen fills its views from the stored page. Each test stores a document with one page
 * through insertDocument and routes it through openDetail from a plain host activity in open. It
 * then polls the main looper with waitForText until the page text, which loads asynchronously,
 * appears. setUp must run first so that the shared config holds an application before any
 * repository call.
 */
package com.elravia.scanner.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.textscan.TextScanDetailActivity
import com.elravia.scanner.module.detail.translate.TextTransDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextDetailScreensTest {

    @Before
    fun setUp() {
        // Gives the shared config the Robolectric application, as the real app does at start,
        // before any repository call.
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    /**
     * The page always claims a zh to en pair, and the translation test reads that pair back as its
     * two language labels; ocrResult and translate may be null.
     */
    private fun insertDocument(type: Int, name: String, ocrResult: String?, translate: String? = null): ScannerDocumentEntity {
        val document = DocumentRepository2.createDocument().also {
            it.type = type
            it.name = name
        }
        val page = DocumentRepository2.createScanFile().also {
            it.filterPath = "/data/page.jpg"
            it.ocrResult = ocrResult
            it.translate = translate
            it.transFrom = "zh"
            it.transTo = "en"
        }
        // Room refuses the main thread, as the app's own writes do.
        Thread { DocumentRepository2.insertDocumentWithFiles(document, listOf(page), true) }.apply { start(); join() }
        // The entity is returned as filled before the insert, and openDetail uses its type to pick
        // the screen.
        return document
    }

    /**
     * Asserts that openDetail picks the expected screen class, then builds that screen from the
     * captured intent so that its extras reach the new activity.
     */
    private fun <T : Activity> open(document: ScannerDocumentEntity, screen: Class<T>): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        document.openDetail(host)
        // Robolectric records the started intent instead of launching it; if openDetail started
        // nothing, this is null and the next line throws.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Runs up to 300 rounds, about 3 s, of draining the main looper and sleeping 10 ms; the last
     * assertEquals reports the text actually shown if it never matched.
     */
    private fun waitForText(activity: Activity, id: Int, expected: String) {
        val view = activity.findViewById<TextView>(id)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.text.toString() == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, view.text.toString())
    }

    @Test
    fun aTranslatedPhotoShowsItsTranslationAndLanguagePair() {
        // Type 4 with a translation is expected to route to the translation screen.
        val activity = open(insertDocument(4, "翻译1", "你好世界", "Hello world"), TextTransDetailActivity::class.java)
        waitForText(activity, R.id.text_trans_detail_show_view, "Hello world")
        assertEquals("中文", activity.findViewById<TextView>(R.id.text_trans_language_from).text.toString())
        assertEquals("英语", activity.findViewById<TextView>(R.id.text_trans_language_to).text.toString())
        // The member cover has no handler here and shows to no one.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.text_trans_detail_cover_view).visibility)
    }

    @Test
    fun aTextDocumentShowsItsNameAndPageText() {
        val activity = open(insertDocument(36, "文字1", "第一页的文字"), TextScanDetailActivity::class.java)
        waitForText(activity, R.id.text_scan_detail_show_view, "第一页的文字")
        assertEquals("文字1", activity.findViewById<TextView>(R.id.text_scan_detail_title_view).text.toString())
        // One stored page, so the counter reads 1/1.
        assertEquals("1/1", activity.findViewById<TextView>(R.id.text_scan_detail_page_view).text.toString())
    }
}
