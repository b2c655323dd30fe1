/*
 * Tests ScannerUsualImageDialog shown from a plain AppCompatActivity under the tag "confirm". The
 * first test sets the content text and confirm label, checks the text on screen, and checks that
 * confirm calls the callback once and removes the dialog. The second test turns on the
 * no-more-tips option, ticks it, and checks that confirm reports true. Each test overrides only
 * the callback overload it needs.
 */
package com.elravia.scanner.usual.widget

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elravia.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerUsualImageDialogTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: ScannerUsualImageDialog): View {
        dialog.show(activity.supportFragmentManager, "confirm")
        // Idling lets the fragment transaction that show() queued run, so requireView() finds the
        // dialog's view.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun confirmClosesTheDialogAndCallsBack() {
        val calls = mutableListOf<String>()
        val dialog = ScannerUsualImageDialog()
        dialog.contentString = "是否确定删除当前文档？"
        dialog.setConfirmString("确认删除")
        // The no-argument onConfirm is overridden here. The next test overrides the overload that
        // carries the checkbox state, so the interface must supply the other one.
        dialog.onDialogCallback = object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() { calls += "confirm" }
        }
        val view = show(dialog)
        assertEquals("是否确定删除当前文档？", view.findViewById<TextView>(R.id.dialog_common_content_view).text.toString())

        view.findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("confirm"), calls)
        // Confirm must also remove the dialog from the fragment manager.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun confirmCarriesTheNoMoreTipsChoice() {
        var reported: Boolean? = null
        val dialog = ScannerUsualImageDialog()
        dialog.showNoMoreTips = true
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm(checked: Boolean) { reported = checked }
        })
        val view = show(dialog)
        // Clicking the no-more-tips view before confirm ticks it, so confirm must report true.
        view.findViewById<View>(R.id.dialog_common_no_more_tips).performClick()
        view.findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        assertEquals(true, reported)
    }
}
