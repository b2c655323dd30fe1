/*
 * Draws real screens into bitmaps with native graphics and checks where views land and what colour
 * their pictures show. insert stores a document whose page images are a single-coloured JPEG, and
 * draw repeatedly measures, lays out, idles and draws a root view until background image loads and
 * fades have played out. centreOf reads the pixel under a view's centre, assertColour compares it
 * within a tolerance, and assertShown checks that a view has height and lies inside the screen.
 * Each test reaches its screens by capturing started intents and building the next activity from
 * them.
 */
package com.elravia.scanner.home

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import com.elravia.scanner.R
import com.elravia.scanner.home.module.file.ScannerHomeFileFragment
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.detail.garderio.GardeRioDetailActivity
import com.elravia.scanner.module.lifemeasure.ScannerLifeMeasureActivity
import com.elravia.scanner.module.lifemeasure.module.compass.ScannerCompassActivity
import com.elravia.scanner.module.lifemeasure.module.gradienter.ScannerGradienterActivity
import com.elravia.scanner.module.pomeasure.ScannerPoMeasureActivity
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.imgedit.ScannerImageEditActivity
import imgcrop.ImgCropParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Screens looked at as drawn at 720 × 1440 once their pictures have loaded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenContentShownTest {

    private fun insert(name: String, color: Int, type: Int = 1): ScannerDocumentEntity {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        val image = File(RuntimeEnvironment.getApplication().filesDir, "$name.jpg")
        image.outputStream().use {
            // A 300 × 400 image of one colour; JPEG at quality 90 shifts colours slightly, which
            // the tolerance in assertColour allows for.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val document = DocumentRepository2.createDocument().also { it.type = type; it.name = name }
        // Origin, filter and process paths all point at the same file, so whichever path a screen
        // loads shows the same colour.
        val page = DocumentRepository2.createScanFile().also { it.originPath = image.absolutePath; it.filterPath = image.absolutePath; it.processPath = image.absolutePath; it.fileType = type }
        // Room refuses the main thread, so the insert runs on its own thread and is joined.
        Thread { DocumentRepository2.insertDocumentWithFiles(document, listOf(page), true) }.apply { start(); join() }
        return document
    }

    /** Frames drawn until the pictures have landed and faded in; the last frame is returned. */
    private fun draw(view: View, width: Int = 720, height: Int = 1440): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Runs 30 rounds of 50 ms looper time, about 1.5 s of simulated time plus 10 ms of real
        // sleep each, and lays out again every round because loaded pictures can change sizes.
        repeat(30) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
            // Runs the pre-draw listeners that a real frame would trigger, which the manual
            // measure, layout and draw do not.
            view.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            // Cleared to white before each draw so nothing from an earlier frame stays in the
            // bitmap.
            bitmap.eraseColor(Color.WHITE)
            view.draw(Canvas(bitmap))
        }
        return bitmap
    }

    /**
     * Uses window coordinates, so a view at (20, 300) sized 200 × 100 reads pixel (120, 350); the
     * frame must be drawn from a root whose top-left is the window's.
     */
    private fun centreOf(view: View, frame: Bitmap): Int {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return frame.getPixel(at[0] + view.width / 2, at[1] + view.height / 2)
    }

    /**
     * Each channel must differ by less than 24; expected red (255, 0, 0) accepts (240, 10, 5), and
     * the message prints the actual colour in hex.
     */
    private fun assertColour(expected: Int, actual: Int) =
        assertTrue("%08x".format(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 24 &&
            Math.abs(Color.green(expected) - Color.green(actual)) < 24 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24)

    @Test
    fun theFileTabShowsThreeRowsWithTheirPicturesAndTheEditorsPageFillsItsScreen() {
        // Three distinct pure colours, so each row's picture identifies its document.
        val colours = mapOf("红文档" to Color.RED, "绿文档" to Color.GREEN, "蓝文档" to Color.BLUE)
        val documents = colours.map { (name, colour) -> insert(name, colour) }
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.findViewById<View>(R.id.home_tab_file_view).performClick()
        val content = home.findViewById<View>(android.R.id.content)
        // The first draw is also what lays the list's rows out.
        var frame = draw(content)
        val file = home.supportFragmentManager.findFragmentByTag(ScannerHomeTabTypes.TAB_TYPE_FILE.name) as ScannerHomeFileFragment
        val list = file.requireView().findViewById<RecyclerView>(R.id.file_recycler_view)
        for ((name, colour) in colours) {
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.scan_file_item_name_view).text == name }
            // The whole row must fit inside the list, not be cut off at its bottom.
            assertTrue(name, row.bottom <= list.height)
            assertColour(colour, centreOf(row.findViewById<ImageView>(R.id.scan_file_item_image_view), frame))
        }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // documents[0] is the red document, since mapOf keeps insertion order.
        ScannerImageEditActivity.start(host, ImgCropParams().apply { setDocType(1); setFrom(2); setDocument(documents[0]) }, 0)
        val editor = Robolectric.buildActivity(ScannerImageEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        frame = draw(editor.findViewById(android.R.id.content))
        val page = editor.findViewById<ImageView>(R.id.edit_show_item_image_view)
        // The page must take more than half of the 1440 px height.
        assertTrue("${page.height}", page.height > 1440 / 2)
        assertColour(Color.RED, centreOf(page, frame))
    }

    /** Within the screen ([height] high) and not squeezed to nothing. */
    private fun assertShown(view: View, height: Int = 1440) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // With height 1440, a view 200 px high at y 1300 fails, because 1300 + 200 exceeds 1440.
        assertTrue("${view.height} at ${at[1]}", view.height > 0 && at[1] >= 0 && at[1] + view.height <= height)
    }

    @Test
    fun theLevelsReadingAndThePhotoHeightCaptureButtonLieWithinTheScreen() {
        // Granted so that openFunction starts the screens directly instead of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // 生活测量's menu, then its 水平仪 row.
        home.openFunction(25, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val menu = Robolectric.buildActivity(ScannerLifeMeasureActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Scrolled and drawn so that row 2 is laid out and has a view holder to click.
        menu.binding.recyclerView.scrollToPosition(2)
        draw(menu.findViewById(android.R.id.content))
        menu.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val level = Robolectric.buildActivity(ScannerGradienterActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        draw(level.findViewById(android.R.id.content))
        // The reading expected when no tilt is reported.
        assertEquals("X: 0.0°  Y: 0.0°", level.binding.showView.text.toString())
        assertShown(level.binding.showView)

        // Id 15 is expected to start ScannerPoMeasureActivity.
        home.openFunction(15, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val capture = Robolectric.buildActivity(ScannerPoMeasureActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        draw(capture.findViewById(android.R.id.content))
        assertShown(capture.binding.captureView)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun atAPhonesSizeTheCompassShowsItsDialAndPressureAndThePaperCleanPageTakesTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // 生活测量's menu, then its 指南针 row.
        home.openFunction(25, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val menu = Robolectric.buildActivity(ScannerLifeMeasureActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        menu.binding.recyclerView.scrollToPosition(3)
        draw(menu.findViewById(android.R.id.content), 1080, 2340)
        menu.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val compass = Robolectric.buildActivity(ScannerCompassActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        draw(compass.findViewById(android.R.id.content), 1080, 2340)
        assertTrue("${compass.binding.compassView.height}", compass.binding.compassView.height > 0)
        assertShown(compass.binding.airPressureView, 2340)

        // A type 8 document is expected to open GardeRioDetailActivity through openDetail.
        insert("试卷", Color.BLUE, 8).openDetail(home)
        val detail = Robolectric.buildActivity(GardeRioDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val frame = draw(detail.findViewById(android.R.id.content), 1080, 2340)
        val pager = detail.findViewById<ViewPager2>(R.id.paper_clean_detl_view_pager)
        // ViewPager2 keeps its pages in an inner RecyclerView; the first page is expected to be an
        // ImageView itself.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0) as ImageView
        // The page must take at least half of the 2340 px height.
        assertTrue("${page.height}", page.height >= 2340 / 2)
        assertColour(Color.BLUE, centreOf(page, frame))
    }
}
