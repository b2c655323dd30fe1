/*
 * Stores a document through DocumentRepository2 and opens it from a plain host activity. It checks
 * which detail screen the document's type selects and what that screen shows. A second test starts
 * the translate screen with free text and checks its language pair and retry panel.
 */
package com.elravia.scanner.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import app.scanner.session.LanguageRegistry
import com.elravia.scanner.R
import com.elravia.scanner.module.detail.common.ScannerTxtTransActivity
import com.elravia.scanner.module.detail.pomeasure.ScanPoMeasureDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiscScreensTest {

    @Before
    fun setUp() {
        // The application is handed to CommonConfig before the repository is used.
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aPhotoHeightDocumentOpensItsDetail() {
        val document = DocumentRepository2.createDocument().also {
            // Type 15 is the one openDetail sends to ScanPoMeasureDetailActivity.
            it.type = 15
            it.name = "测高1"
        }
        val page = DocumentRepository2.createScanFile().also {
            it.processPath = "/data/measured.jpg"
            it.resultInfo = "身高 172 cm"
        }
        // The insert runs on its own thread and join() waits for it, so the rows exist before the
        // screen opens.
        Thread { DocumentRepository2.insertDocumentWithFiles(document, listOf(page), true) }.apply { start(); join() }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        document.openDetail(host)
        // The shadow records the intent openDetail started, and the next lines build that screen.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ScanPoMeasureDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ScanPoMeasureDetailActivity::class.java, intent).setup().get()
        // Idling lets the screen's posted work run before its title is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("测高1", activity.findViewById<TextView>(R.id.po_measure_detl_title_view).text.toString())
    }

    @Test
    fun aFreeTextOpensTheTranslateScreenWithTheLanguagePair() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScannerTxtTransActivity.start(host, "Hello world")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ScannerTxtTransActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ScannerTxtTransActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The source label shows the automatic language and the target label shows the default
        // language.
        assertEquals(LanguageRegistry.getAutoLanguage().displayName,
            activity.findViewById<TextView>(R.id.text_trans_language_from).text.toString())
        assertEquals(LanguageRegistry.getDefaultLanguage().displayName,
            activity.findViewById<TextView>(R.id.text_trans_language_to).text.toString())
        // A non-member without a trial gets no translation: the retry panel shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.text_trans_detail_empty_view).visibility)
    }
}
