/*
 * Drives the image editor and the signature screen through a stored two-page document. Each test
 * inserts the document, starts a screen from a bare host activity, rebuilds the started activity
 * from the captured intent, and pumps the main looper until the awaited state appears. The first
 * test checks the opening page and that a confirmed filter is saved, the second that the crop
 * tool's title action is enabled, and the third that a signature cut from a picked picture is
 * drawn into the page's stored preview. Repository reads and writes run on a separate thread that
 * is joined at once, so their results are in place before the next assertion.
 */
package com.elravia.scanner.imgedit

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.signmgr.ScannerSignCropActivity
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
import com.elravia.scanner.module.imgedit.fragment.ImageEditCroppedFragment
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
        // Writes one 40 by 60 JPEG that both pages share as their source; the bitmap is never
        // painted before it is compressed.
        image.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val document = DocumentRepository2.createDocument().also {
            it.type = 1
            it.name = "扫描1"
        }
        // Builds two pages with their own cropped and filter paths; only the filter files are
        // written, each as a copy of the source.
        val pages = (0..1).map {
            DocumentRepository2.createScanFile().also { page ->
                page.originPath = image.absolutePath
                page.croppedPath = File(dir, "cropped$it.jpg").absolutePath
                page.filterPath = File(dir, "filter$it.jpg").absolutePath
                image.copyTo(File(page.filterPath!!), true)
            }
        }
        // The insert runs on its own thread and is joined, so the rows exist once this method
        // returns.
        Thread { DocumentRepository2.insertDocumentWithFiles(document, pages, true) }.apply { start(); join() }
        return document
    }

    private fun waitForPages(pager: ViewPager2, expected: Int) {
        // Runs up to 300 rounds of looper idling and 10 ms sleeps, which gives background loads
        // time to reach the adapter; the final assertion reports the count that was actually
        // reached.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (pager.adapter?.itemCount == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, pager.adapter?.itemCount)
    }

    private fun <T : Activity> started(host: Activity, screen: Class<T>): T {
        // nextStartedActivity takes and removes the next recorded intent, so each started screen
        // can be claimed only once.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // Building the activity from the captured intent gives the new screen the extras its start
        // method put there.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun theEditorShowsTheDocumentPagesOnTheAskedPage() {
        val document = insertDocument()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The trailing 1 is the page asked for, which the currentItem check of 1 below confirms.
        ScannerImageEditActivity.start(host, ImgCropParams().apply {
            setDocType(document.type)
            setFrom(2)
            setDocument(document)
        }, 1)
        val editor = started(host, ScannerImageEditActivity::class.java)
        val pager = editor.findViewById<ViewPager2>(R.id.image_edit_show_view_pager)
        waitForPages(pager, 2)
        // Thirty more rounds let the pager finish moving to the asked page after its items arrive.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, pager.currentItem)

        // A filter on the first page, confirmed: an unpaid user is sent to the charge page; the
        // paid path (reached here by the test) keeps the filter and the save stores it.
        val viewModel = ViewModelProvider(editor).get(ScannerImageEditViewModel::class.java)
        editor.findViewById<View>(R.id.img_edit_tool_filter).performClick()
        idleUntil { editor.supportFragmentManager.fragments.any { it is ImageEditFilterFragment } }
        val page = viewModel.getPageList()[0]
        // The filter is applied to the first page through the view model directly; the wait below
        // needs processing to stop and the page's cached filter type to read 2.
        viewModel.applyFilter(page, 2, false)
        idleUntil { !viewModel.isProcessing() && viewModel.getPageState(page)?.cachedFilterType == 2 }
        editor.findViewById<View>(R.id.imgEditFilterConfirmButton).performClick()
        assertEquals(ScannerVipChargeActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // Two confirms follow: the filter confirm removes the filter fragment, and the show
        // confirm ends the editor, which the isFinishing wait detects.
        viewModel.handleConfirm(ImageEditFragmentType.TYPE_FILTER_FRAGMENT)
        idleUntil { editor.supportFragmentManager.fragments.none { it is ImageEditFilterFragment } }
        viewModel.handleConfirm(ImageEditFragmentType.TYPE_SHOW_FRAGMENT)
        idleUntil { editor.isFinishing }
        var stored = 0
        // The stored page is read back by recordId; its filterType must be the 2 applied above.
        Thread { stored = DocumentRepository2.getScanFileById(page.recordId)!!.filterType }.apply { start(); join() }
        assertEquals(2, stored)
    }

    @Test
    fun theCropPageEnablesItsTitleActionOnceThePagesAreLoaded() {
        val document = insertDocument()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No start page is passed here, because this test only needs the pages loaded before it
        // opens the crop tool.
        ScannerImageEditActivity.start(host, ImgCropParams().apply { setDocType(document.type); setDocument(document) })
        val editor = started(host, ScannerImageEditActivity::class.java)
        waitForPages(editor.findViewById(R.id.image_edit_show_view_pager), 2)
        editor.findViewById<View>(R.id.img_edit_tool_cut).performClick()
        idleUntil { editor.supportFragmentManager.fragments.any { it is ImageEditCroppedFragment } }
        assertTrue(editor.findViewById<View>(R.id.img_edit_title_replace).isEnabled)
    }

    /**
     * Runs up to 500 rounds of idling plus 10 ms sleeps; the final assert fails the test if done()
     * never became true.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun aSignatureMadeFromAnAlbumPictureIsPlacedAndShownInThePagePreview() {
        val document = insertDocument()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScannerAddedSignActivity.start(host, document.documentId, 0)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ScannerAddedSignActivity::class.java.name, intent.component!!.className)
        // The controller is kept so the screen can be paused and resumed later.
        val controller = Robolectric.buildActivity(ScannerAddedSignActivity::class.java, intent).setup()
        val screen = controller.get()
        waitForPages(screen.findViewById(R.id.added_sign_content_view), 2)

        // A new signature: an album picture, cropped to the whole of it, kept.
        screen.findViewById<View>(R.id.added_sign_add_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The add button shows a dialog fragment under the tag add_sign; idling first lets its
        // transaction commit.
        val dialog = screen.supportFragmentManager.findFragmentByTag("add_sign") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.add_sign_select_sign_pick).performClick()
        val pickerIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ScannerImagePickerActivity::class.java.name, pickerIntent.component!!.className)
        // A 20 by 10 PNG filled red is given as the album picture; its colour is what the preview
        // check looks for at the end.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "sign.png")
        picture.outputStream().use {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The picker's result reaches the screen with the picked path under picker_paths, and the
        // screen then starts the crop screen.
        shadowOf(screen).receiveResult(pickerIntent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("picker_paths", arrayListOf(picture.absolutePath)))
        val crop = started(screen, ScannerSignCropActivity::class.java)
        idleUntil { crop.binding.cropView.getCroppedBitmap() != null }
        // Select-all crops to the whole picture before confirming.
        crop.binding.toolSelectAll.performClick()
        crop.binding.confirmButton.performClick()
        idleUntil { crop.isFinishing }

        // Back on the page the signature is listed; chosen, it goes on the page shown.
        controller.pause().resume()
        val signs = screen.findViewById<RecyclerView>(R.id.added_sign_recycler_view)
        idleUntil { (signs.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out at 1080 by 300 so that view holders exist;
        // findViewHolderForAdapterPosition would otherwise return null.
        signs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        signs.layout(0, 0, 1080, 300)
        // Clicking the last position chooses a signature; the confirm that follows writes the
        // signed page and finishes the screen.
        signs.findViewHolderForAdapterPosition(signs.adapter!!.itemCount - 1)!!.itemView.performClick()
        screen.findViewById<View>(R.id.added_sign_confirm_button).performClick()
        idleUntil { screen.isFinishing }

        var page: ScannerScanFileEntity? = null
        // The page with orderNum 1 is picked on a joined thread.
        Thread { page = DocumentRepository2.getScanFilesByDocumentId(document.documentId)!!.first { it.orderNum == 1 } }
            .apply { start(); join() }
        assertTrue(page!!.hasSignedInfo())
        assertEquals(page!!.signedPath, page!!.getPreviewPath())
        // The signature stands at its first place, low on the right of the page.
        val preview = BitmapFactory.decodeFile(page!!.getPreviewPath())
        // For a preview of the page's 40 by 60 size, the probe is pixel (30, 51). The source page
        // was never painted, so a pixel whose red exceeds its green by more than 80 must come from
        // the red signature.
        val pixel = preview.getPixel(preview.width * 3 / 4, preview.height * 85 / 100)
        assertTrue(Color.red(pixel) > Color.green(pixel) + 80)
    }
}
