/*
 * Drives the feedback screen with Robolectric, starting from the mine tab of
 * ScannerTabPageActivity, against the server that StandInServerRule runs for the class. The
 * helpers do three jobs: they pump the paused main looper, lay the window out at a fixed
 * 1080×1920, and search the view tree by type or by visible text. One test logs in, attaches a
 * gallery picture, posts text and then reads it back on FeedbackMineActivity. The other test
 * checks that a text which is too short is refused with a toast and starts no activity.
 */
package com.zalnevan.feedback.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.module.DetailTestDocs
import com.zalnevan.feedback.widget.FeedbackEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandInServerRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackMainActivityTest {

    companion object {
        /**
         * This is a class rule, so the server's base URL is set before the app of each test
         * starts.
         */
        @ClassRule @JvmField val server = StandInServerRule()
    }

    /**
     * Runs every task queued on the paused main looper, so callbacks that background work posted
     * to it take effect before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 200 times, 50 ms apart, which is about 10 seconds of real time. It idles the
     * looper before each check so that replies posted from other threads get delivered. It returns
     * false rather than failing, so the caller's assertTrue reports the timeout.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Measures and lays out the decor view at an exact 1080×1920, so the views have real sizes
     * before they are searched or clicked.
     */
    private fun layout(activity: Activity): View {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return root
    }

    /**
     * Depth-first search that checks the root itself too. It returns the first view that is an
     * instance of type, or null when none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * True when any TextView in the tree is VISIBLE and shows exactly text. Only each TextView's
     * own visibility is checked, not the visibility of its parents.
     */
    private fun hasText(view: View, text: String): Boolean {
        if (view is TextView && view.visibility == View.VISIBLE && view.text.toString() == text) return true
        return view is ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
    }

    /** The mine tab's feedback row opens the feedback screen. */
    private fun openFeedbackFromTheMineTab(): FeedbackMainActivity {
        // The mine tab is selected and the looper idled before its feedback row is clicked.
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        tabs.findViewById<View>(R.id.home_tab_mine_view).performClick()
        idle()
        tabs.findViewById<View>(R.id.mine_feedback_container).performClick()
        // The click only records the started intent. The feedback activity is built from that same
        // intent, so its extras reach the screen under test.
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(FeedbackMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FeedbackMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFeedbackWithAPictureIsPostedThenListedForItsUser() {
        // Logs in first through the server's SMS flow, so the post and the list read afterwards
        // belong to this account.
        server.login("13900008888")
        val feedback = openFeedbackFromTheMineTab()
        val editView = find(layout(feedback), FeedbackEditView::class.java)!!
        idle()

        // The empty slot picks a picture from the gallery; it is compressed and uploaded.
        editView.findViewById<View>(R.id.feedback_edit_view_picture_1)
            .findViewById<View>(R.id.feedback_upload_image_image).performClick()
        // The gallery request is answered by hand: a file Uri goes back as RESULT_OK data for the
        // same request intent.
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = Uri.fromFile(DetailTestDocs.imageFile("feedback.png"))
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        val secondSlot = editView.findViewById<View>(R.id.feedback_edit_view_picture_2)
        // A picture in slot 1 makes slot 2 visible. The wait also needs hasUploadingImage to be
        // false before the text is committed.
        assertTrue(waitFor { secondSlot.visibility == View.VISIBLE && !editView.hasUploadingImage() })

        val text = "扫描后的文字有时缺行，请改进"
        editView.findViewById<EditText>(R.id.feedback_edit_view_edit_text).setText(text)
        editView.findViewById<View>(R.id.feedback_edit_view_commit_view).performClick()

        // Posted: the screen opens the user's feedback list, which reads it back with its picture.
        var listIntent: Intent? = null
        // Other activities may have been started as well. Each poll drains every started intent
        // with generateSequence and keeps only the one for FeedbackMineActivity.
        assertTrue(waitFor {
            listIntent = generateSequence { shadowOf(feedback).nextStartedActivity }
                .firstOrNull { it.component?.className == FeedbackMineActivity::class.java.name }
            listIntent != null
        })
        val mine = Robolectric.buildActivity(FeedbackMineActivity::class.java, listIntent!!).setup().get()
        // The view is laid out again on every poll, because the list fills only after the server
        // answers.
        assertTrue(waitFor { hasText(layout(mine), text) })
        val firstPicture = mine.findViewById<View>(R.id.feedback_list_item_image_view1)
        assertEquals(View.VISIBLE, firstPicture.visibility)
    }

    @Test
    fun aTextOfFewerThanFiveCharactersIsRefused() {
        val feedback = openFeedbackFromTheMineTab()
        val editView = find(layout(feedback), FeedbackEditView::class.java)!!
        // No contact was set, so its copy button stays hidden with its row.
        assertTrue(!editView.findViewById<View>(R.id.feedback_edit_view_contact_copy).isShown)
        // The raw text is 6 characters long, but only 2 remain once the spaces are trimmed. It is
        // refused, so surrounding spaces do not count toward the five.
        editView.findViewById<EditText>(R.id.feedback_edit_view_edit_text).setText("  太慢  ")
        editView.findViewById<View>(R.id.feedback_edit_view_commit_view).performClick()
        idle()
        // The mine tab opens it as a complaint (mode 1).
        assertEquals("请输入至少5个字的投诉！", ShadowToast.getTextOfLatestToast())
        // The refusal starts no activity, unlike the posted case, which opens the user's list.
        assertNull(shadowOf(feedback).peekNextStartedActivity())
    }
}
