/*
 * Runs a PDF-to-pictures conversion end to end under Robolectric, with server requests answered by
 * the class-wide StandInServerRule. The test writes a two-page PDF to emulated external storage,
 * starts the picker from the home tool tab and picks that file. It then opens the detail screen as
 * a member, adds one watermark and saves the pages to the album. Each screen is built from the
 * intent the previous one started, and idleUntil runs the main looper between polls because the
 * work finishes asynchronously. noVip runs after the test and feeds an error into the same
 * user-info callback the test used to set membership.
 */
package com.elravia.scanner.module.pdftools

import android.Manifest
import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.R
import com.elravia.scanner.module.pdftools.adapter.ScannerPdfImageAdapter
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.pdftools.adapter.ScannerPdfConvertAdapter
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import standin.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class ScannerPdfConvertActivityTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    /**
     * Polls up to 3000 times with a 20 ms sleep, about a minute in all, then fails with the latest
     * toast text so a stuck flow shows its last message.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), done())
    }

    @After
    fun noVip() {
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
    }

    @Test
    fun aTwoPagePdfBecomesPagePicturesThatTakeAWatermarkAndGoToTheAlbum() {
        // With all-files access.
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE)!!,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // The picker's list is searched for this absolute path, so the file must live under the
        // external storage root set up above.
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/report.pdf")
        pdf.parentFile!!.mkdirs()
        PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(pdf) }

        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(18, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        shadowOf(Looper.getMainLooper()).idle()
        val pickerIntent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerPdfConvertActivity::class.java.name, pickerIntent.component!!.className)

        val picker = Robolectric.buildActivity(ScannerPdfConvertActivity::class.java, pickerIntent).setup().get()
        val list = picker.binding.pdfConvertResultView
        val adapter = list.adapter as ScannerPdfConvertAdapter
        idleUntil { adapter.itemCount > 0 }
        // The list may hold other files; first throws if the written PDF is not listed.
        val row = (0 until adapter.itemCount).first { adapter.getItem(it)?.absolutePath == pdf.absolutePath }
        // A 20000-pixel-high layout binds every row, so findViewHolderForAdapterPosition returns a
        // holder for the chosen position instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        (list.findViewHolderForAdapterPosition(row) as RecyclerView.ViewHolder).itemView.performClick()
        picker.binding.pdfConvertConfirmView.performClick()
        idleUntil { shadowOf(picker).peekNextStartedActivity() != null }
        val detailIntent = shadowOf(picker).nextStartedActivity
        assertEquals(PdfConvertDetailActivity::class.java.name, detailIntent.component!!.className)

        // A member: the detail converts the copy on the server and lists its two page pictures.
        UserSessionManager.UserInfoCallback(null, null, "guest-device")
            .onSuccess(ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L))
        // Membership is set before the detail is built, so the screen starts in the member state.
        val detail = Robolectric.buildActivity(PdfConvertDetailActivity::class.java, detailIntent).setup().get()
        val binding = detail.binding
        val pages = binding.pdfCvtDetailImageView.adapter as ScannerPdfImageAdapter
        idleUntil { pages.itemCount == 2 && binding.pdfCvtDetailImageView.visibility == View.VISIBLE }

        // The watermark typed once goes on both pages.
        binding.pdfCvtDetailToolsAddmark.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("addWaterMark")!!.requireView()
        dialog.findViewById<EditText>(R.id.add_wmark_edit_edit_view).setText("仅供审核")
        dialog.findViewById<View>(R.id.add_wmark_edit_confirm_view).performClick()
        // Item 1 is checked without waiting, so both pages must point into the wmark directory by
        // the time item 0 does.
        idleUntil { pages.getItem(0)?.parentFile?.name == "wmark" }
        assertEquals("wmark", pages.getItem(1)!!.parentFile!!.name)

        binding.pdfCvtDetailToolsSave.performClick()
        // Only this toast ends the wait; if it never appears, idleUntil fails after its time
        // limit.
        idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册~" }
    }
}
