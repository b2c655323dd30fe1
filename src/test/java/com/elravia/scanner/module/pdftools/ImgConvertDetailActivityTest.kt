/*
 * Opens an image-to-Word document from the home list and checks the detail screen it lands on.
 * DetailTestDocs stores a document of type 19 whose filterPath names one PNG, and openFromHome
 * returns the intent the home list would start. Robolectric then builds the activity from that
 * intent, so the title, the tab labels and the page list can be read from its binding.
 */
package com.elravia.scanner.module.pdftools

import android.view.View
import com.elravia.scanner.module.DetailTestDocs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImgConvertDetailActivityTest {

    @Test
    fun anImageToWordDocumentOpensOnItsPages() {
        val page = DetailTestDocs.imageFile("page.png")
        val document = DetailTestDocs.insert(19, "图片转Word1") { it.filterPath = page.absolutePath }
        val intent = DetailTestDocs.openFromHome(document)
        assertEquals(ImgConvertDetailActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ImgConvertDetailActivity::class.java, intent).setup().get()
        assertEquals("图片转Word1", activity.binding.titleView.text.toString())
        assertEquals("Word", activity.binding.cvtTab.text.toString())
        // Not converted yet: the page images are shown.
        assertTrue(activity.binding.imgTab.isSelected)
        assertEquals(View.VISIBLE, activity.binding.imageView.visibility)
        // One page file in filterPath gives one adapter item.
        assertEquals(1, activity.binding.imageView.adapter!!.itemCount)
        // The export button stands in the tools row the screen shows and hides.
        assertSame(activity.binding.toolsContainer, activity.binding.toolsShare.parent)
    }
}
