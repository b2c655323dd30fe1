package com.elravia.scanner.module.pdftools

import android.net.ConnectivityManager
import com.elravia.scanner.module.DetailTestDocs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfConvertDetailActivityTest {

    @Test
    fun aPdfToWordDocumentOpensOnItsPdf() {
        val pdf = File(DetailTestDocs.imageFile("doc.png").parentFile, "doc.pdf").apply { writeText("%PDF-1.4") }
        val document = DetailTestDocs.insert(12, "PDF转Word1") { it.originPath = pdf.absolutePath }
        val intent = DetailTestDocs.openFromHome(document)
        // Offline: the automatic conversion is not sent, so the screen stays as it opened.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(PdfConvertDetailActivity::class.java.name, intent.component!!.className)

        val binding = Robolectric.buildActivity(PdfConvertDetailActivity::class.java, intent).setup().get().binding
        assertEquals("PDF转Word1", binding.pdfCvtDetailTitleView.text.toString())
        // PDF to Word is free to convert; with nothing converted yet the PDF tab is shown.
        assertTrue(binding.pdfCvtDetailPdfTab.isSelected)
        assertEquals("导出PDF", binding.pdfCvtDetailToolsShareText.text.toString())
    }
}
