/*
 * Drives the tabbed home page end to end: the home, file, mine and tool tabs, the file search, the
 * multi-select delete screen and the tool cells that start other screens. Documents go in through
 * DetailTestDocs, and lists that load off the main thread are awaited by polling: itemsOf counts
 * items in adapters of one class, and waitFor retries a condition. Tab fragments are found by the
 * name of their ScannerHomeTabTypes value. After each click the main looper is idled so that
 * posted fragment transactions and started intents are in place before the lookup.
 */
package com.elravia.scanner.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.document.repository.DocumentRepository2
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.home.module.file.ScannerFileSelectActivity
import com.elravia.scanner.home.module.file.ScannerHomeFileFragment
import com.elravia.scanner.home.module.file.adapter.ScannerFileSelectAdapter
import com.elravia.scanner.home.module.file.adapter.ScannerFileListAdapter
import com.elravia.scanner.home.module.main.ScannerHomeMainFragment
import com.elravia.scanner.home.module.main.adapter.HomeMainRecentAdapter
import com.elravia.scanner.home.module.mine.ScannerHomeMineFragment
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.DetailTestDocs
import com.elravia.scanner.module.bodycheck.BodyCheckActivity
import com.elravia.scanner.module.checkage.ScannerCheckAgeActivity
import com.elravia.scanner.module.lifemeasure.ScannerLifeMeasureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScannerHomeTabsTest {

    /**
     * Collects, depth first, the adapter of every RecyclerView under the view; it does not look
     * inside a RecyclerView's rows, and a RecyclerView without an adapter adds nothing.
     */
    private fun adapters(view: View): List<RecyclerView.Adapter<*>> = when (view) {
        is RecyclerView -> listOfNotNull(view.adapter)
        is ViewGroup -> (0 until view.childCount).flatMap { adapters(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The lists load on a background thread; wait for the adapter to be filled. */
    private fun itemsOf(view: View, type: Class<*>): Int {
        // Up to 100 rounds of 50 ms, about 5 s; on timeout it returns 0 instead of failing, so the
        // caller's assertion does the failing.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Sums across every matching adapter, so two lists of the class holding 3 and 2 items
            // give 5.
            val count = adapters(view).filter { type.isInstance(it) }.sumOf { it.itemCount }
            if (count > 0) return count
            Thread.sleep(50)
        }
        return 0
    }

    @Test
    fun theHomeFileAndMineTabsShowAndListTheStoredDocument() {
        // The page points at a real image file so that its row has a picture to load.
        DetailTestDocs.insert(1, "tabs-doc") { it.filterPath = DetailTestDocs.imageFile("tabs.png").absolutePath }
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager

        // Each tab fragment is tagged with the name of its enum value.
        val home = fragments.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_HOME.name)
        assertTrue(home is ScannerHomeMainFragment && home.isVisible)
        // The recent list must hold at least one entry, the document just stored.
        assertTrue(itemsOf(home!!.requireView(), HomeMainRecentAdapter::class.java) > 0)

        activity.findViewById<View>(R.id.home_tab_file_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = fragments.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_FILE.name)
        assertTrue(file is ScannerHomeFileFragment && file.isVisible)
        // Waits for the list first; getItem may yield null, hence the safe call when matching the
        // name.
        val count = itemsOf(file!!.requireView(), ScannerFileListAdapter::class.java)
        val list = adapters(file.requireView()).filterIsInstance<ScannerFileListAdapter>().first()
        assertTrue((0 until count).any { list.getItem(it)?.name == "tabs-doc" })

        activity.findViewById<View>(R.id.home_tab_mine_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = fragments.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_MINE.name)
        assertTrue(mine is ScannerHomeMineFragment && mine.isVisible)
    }

    @Test
    fun theFileTabListsEveryDocumentAndItsSearchFindsAnOldOne() {
        // Twelve documents: more than the home tab's recent list holds.
        (1..12).forEach { DetailTestDocs.insert(1, "file-tab-%02d".format(it)) { } }
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.home_tab_file_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = activity.supportFragmentManager.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_FILE.name)!!
        val list = adapters(file.requireView()).filterIsInstance<ScannerFileListAdapter>().first()
        fun names() = (0 until list.itemCount).mapNotNull { list.getItem(it)?.name }
        // waitFor never fails by itself; the assertion that follows reports the count if the list
        // never reached 12.
        waitFor { names().count { it.startsWith("file-tab-") } == 12 }
        assertEquals(12, names().count { it.startsWith("file-tab-") })

        // Typing into the search box filters the list; exactly one name must remain, because none
        // of file-tab-02 to file-tab-12 contains file-tab-01.
        file.requireView().findViewById<EditText>(R.id.file_search_edit_text).setText("file-tab-01")
        waitFor { names() == listOf("file-tab-01") }
        assertEquals(listOf("file-tab-01"), names())
    }

    @Test
    fun theFileTabsMultiSelectDeletesTheTickedDocumentsOnly() {
        // The entities are kept for their ids, which the repository checks below use.
        val documents = (1..3).map { DetailTestDocs.insert(1, "select-$it") { } }
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        tabs.findViewById<View>(R.id.home_tab_file_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The select button starts a separate activity, which is captured and built from its
        // intent.
        tabs.findViewById<View>(R.id.file_select_view).performClick()
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(ScannerFileSelectActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ScannerFileSelectActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.file_select_recycler_view)
        // Maps each row's name to its adapter position; with duplicate names associateBy keeps the
        // last position.
        fun rows() = (0 until list.adapter!!.itemCount).associateBy { (list.adapter as ScannerFileSelectAdapter).getItem(it)!!.name }
        waitFor { rows().keys.containsAll(documents.map { it.name }) }
        // A 20000 px tall layout gives every row a bound view holder; rows outside the laid-out
        // area would have none, and the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        for (name in listOf("select-1", "select-3")) {
            list.findViewHolderForAdapterPosition(rows().getValue(name))!!.itemView.performClick()
            // One second of looper time lets any delayed click handling settle before the next row
            // is ticked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The title counts the ticked documents, here 2.
        assertEquals("已选择2个文档", activity.findViewById<TextView>(R.id.file_select_title_view).text.toString())
        // Laid out again so that the holders are rebound with the selected state after the adapter
        // changed.
        list.layout(0, 0, 720, 20000)
        assertTrue(list.findViewHolderForAdapterPosition(rows().getValue("select-3"))!!.itemView.isSelected)

        activity.findViewById<View>(R.id.file_select_tools_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is tagged delete_op; the repository checks follow at once, so the
        // delete must have finished by the time the click returns.
        activity.supportFragmentManager.findFragmentByTag("delete_op")!!.requireView()
            .findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        assertNull(DocumentRepository2.getDocumentById(documents[0].documentId))
        assertNull(DocumentRepository2.getDocumentById(documents[2].documentId))
        assertNotNull(DocumentRepository2.getDocumentById(documents[1].documentId))
        waitFor { "select-1" !in rows() }
        // Names without the select- prefix are ignored; only the unticked select-2 may remain.
        assertEquals(setOf("select-2"), rows().keys.filter { it?.startsWith("select-") == true }.toSet())
    }

    @Test
    fun theToolTabOpensLifeMeasureTheAgeCheckAndBloodOxygen() {
        // Granted up front so that the tool cells go past the permission check and start their
        // screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // An earlier test in this JVM may have stored a server config with the age check off.
        SharedPrefsHelper.putBoolean(ServerConfig.EXTRA_CHECK_AGE_FUNC_ENABLE_KEY, true)
        val activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.home_tab_tool_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tool = activity.supportFragmentManager.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_TOOL.name)!!.requireView()
        // A fixed 720 × 5000 layout makes the tool grids create their cells, which cells below
        // reads.
        tool.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        tool.layout(0, 0, 720, 5000)
        // Returns the laid-out child views of every RecyclerView under the view, that is, the
        // visible cells.
        fun cells(view: View): List<View> = when (view) {
            is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
            is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
            else -> emptyList()
        }
        for ((name, screen) in listOf("生活测量" to ScannerLifeMeasureActivity::class.java,
            "拍照测年龄" to ScannerCheckAgeActivity::class.java, "血氧检测" to BodyCheckActivity::class.java)) {
            // single fails if no cell or more than one cell carries the label.
            cells(tool).single { it.findViewById<TextView>(R.id.home_tool_tools_text_view)?.text == name }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The label is the failure message, so a failure shows which entry opened the wrong
            // screen.
            assertEquals(name, screen.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    /**
     * Same polling as itemsOf, about 5 s, and silent on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
