/*
 * Robolectric tests drive ScannerCameraPrevActivity from its opening intent through taps on the
 * preview, crop page and follow-up screens, and end at the document stored in DocumentRepository2
 * and the screen started next. The picture a shot yields is named by the
 * ImageCapture.IMAGE_PROPERTY system property. setUp points it at a test image, tearDown clears
 * it, and some tests first draw their own bitmap and point it there. The helpers share the
 * activity field that open sets: waitFor polls the main looper until a probe answers, click first
 * waits out a 600 ms guard, and openedDocument loads the document named in the started intent. A
 * StandInServerRule runs once around the whole class.
 */
package com.elravia.scanner.scanprev

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.camera.core.ImageCapture
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import camera.CameraPrevConfig
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.DetailTestDocs
import com.elravia.scanner.module.detail.recognize.RecognizedDetailActivity
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.imgpicker.ScannerImagePickerActivity
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.imgedit.ScannerAreaCountActivity
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.elravia.scanner.module.scanprev.ScannerChooseCatActivity
import com.elravia.scanner.module.scanprev.ScannerChooseRegActivity
import app.scanner.session.CountCategoryCatalog
import app.scanner.session.RecognizeDataCatalog
import com.elravia.scanner.module.scanprev.fragment.CameraImgCropFragment
import com.elravia.scanner.module.scanprev.fragment.CameraPreviewFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.module.scanprev.widget.PreviewAllToolsDialog
import androidx.lifecycle.ViewModelProvider
import com.elravia.scanner.module.scanprev.vmodel.CameraImgCropViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.elravia.scanner.module.detail.scancount.ScanCountDetailActivity
import com.elravia.scanner.module.imgedit.ScannerCountEditActivity
import org.junit.ClassRule
import standin.StandInServerRule

/**
 * The camera screen opened on a function id, the stand-in camera seeing a test picture: each flow
 * from the shot (or the album) to its stored document and the detail screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraCaptureFlowsTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    /**
     * Set by open and by the recognition test's loop. cropPage, openedDocument and the other
     * helpers read it, so every test must open a camera screen before it calls them.
     */
    private lateinit var activity: ScannerCameraPrevActivity

    @Before
    fun setUp() {
        // CommonConfig must hold the Robolectric application before any screen is built, because
        // setUp runs ahead of each test's open.
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        // Each test starts with this picture as the shot's image. A test may overwrite the
        // property before it calls open, as the count-edit and recognition tests do.
        System.setProperty(ImageCapture.IMAGE_PROPERTY, DetailTestDocs.imageFile("camera_sees.png").absolutePath)
    }

    @After
    fun tearDown() {
        // System properties live for the whole JVM, so clearing the property here keeps one test's
        // picture from reaching the next test.
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
    }

    /**
     * Writes the scene number into the intent through CameraPrevConfig and runs the activity to
     * resumed. It then idles the main looper so posted fragment work attaches the preview in
     * camera_prev_container. The cast throws if some other fragment sits there.
     */
    private fun open(mode: Int): CameraPreviewFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScannerCameraPrevActivity::class.java)
        CameraPrevConfig().apply { scene = mode }.applyTo(intent)
        activity = Robolectric.buildActivity(ScannerCameraPrevActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.camera_prev_container) as CameraPreviewFragment
    }

    /**
     * Polls for up to 15 s of real time. Each round idles the main looper so callbacks posted by
     * finished work get delivered, then tries the probe. A 30 ms sleep gives work off the main
     * looper time to run. The first non-null result is returned; otherwise an AssertionError names
     * what was awaited.
     */
    private fun <T> waitFor(what: String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The crop page, once it holds the shot's page. */
    private fun cropPage(): CameraImgCropFragment = waitFor("the crop page") {
        // Yields null until the first crop fragment is resumed and its fragment-scoped view model
        // holds a cropper, so waitFor keeps polling until the shot's page is loaded. Calling
        // cropPage again returns the same fragment.
        activity.supportFragmentManager.fragments.filterIsInstance<CameraImgCropFragment>().firstOrNull()
            ?.takeIf { it.isResumed && ViewModelProvider(it).get(CameraImgCropViewModel::class.java).getCropper() != null }
    }

    /** Clicks [id] once the double-tap guard of its listener has passed. */
    private fun Fragment.click(id: Int) {
        // idleFor moves the looper clock forward 600 ms and runs what falls due, which lets the
        // guard see enough time since the last click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view(id).performClick()
    }

    /** The detail screen the camera screen opened, and the document it shows. */
    private fun openedDocument(): Pair<Intent, ScannerDocumentEntity> {
        // nextStartedActivity removes the intent it returns, so each started screen can be read
        // only once. The polling covers documents that are stored after background work.
        val detail = waitFor("the detail screen") { shadowOf(activity).nextStartedActivity }
        // Accepts the document id under either extra key, trying "extra_document_id" first.
        val id = detail.getStringExtra("extra_document_id") ?: detail.getStringExtra("document_id")
        val document = DocumentRepository2.getDocumentById(id)
        // Gives a clear failure when no stored document has that id, before the !! below.
        assertNotNull(document)
        return detail to document!!
    }

    private fun Fragment.view(id: Int): android.view.View = requireView().findViewById(id)

    private fun pagesOf(document: ScannerDocumentEntity) =
        DocumentRepository2.getScanFilesByDocumentId(document.documentId)!!

    @Test
    fun aShotOfTheFileScanIsCroppedAndStoredAsADocument() {
        // Scene 1 goes shot, then crop page, then confirm. The document holds type 1 and one page
        // whose filtered file exists, and the camera screen finishes after opening the detail.
        val preview = open(1)
        preview.click(R.id.camera_preview_capture)
        cropPage().click(R.id.img_crop_confirm_button)

        val (detail, document) = openedDocument()
        assertEquals("com.elravia.scanner.module.detail.smartscan.DocumentDetailActivity", detail.component!!.className)
        assertEquals(1, document.type)
        val pages = pagesOf(document)
        assertEquals(1, pages.size)
        assertTrue(File(pages[0].filterPath!!).isFile)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun flashSwitchesTheTorchAndTheMultiPageShotsGoOnWithNext() {
        val preview = open(1)
        // The flash button is clicked without the guard wait; its selected state is what shows the
        // torch switched on.
        preview.view(R.id.camera_preview_flash_image).performClick()
        assertTrue(preview.view(R.id.camera_preview_flash_image).isSelected)

        // This switches the preview to several shots per document. Each shot bumps the counter
        // instead of opening the crop page, and next stores them all as one document.
        preview.view(R.id.preview_multi_left_view).performClick()
        preview.click(R.id.camera_preview_capture)
        // Waits for the counter before the second shot so the two shots do not overlap. The second
        // wait then expects "2".
        waitFor("the first page") { (preview.view(R.id.camera_capprev_counter) as android.widget.TextView).text.toString().takeIf { it == "1" } }
        preview.click(R.id.camera_preview_capture)
        waitFor("the second page") { (preview.view(R.id.camera_capprev_counter) as android.widget.TextView).text.toString().takeIf { it == "2" } }
        assertTrue(preview.view(R.id.camera_preview_back).isShown)
        preview.click(R.id.camera_capprev_next)

        val (_, document) = openedDocument()
        assertEquals(2, pagesOf(document).size)
        // pageSize on the document has to agree with the number of stored page rows.
        assertEquals(2, document.pageSize)
    }

    @Test
    fun twoPicturesFromTheAlbumBecomeTwoPagesOfOneDocument() {
        val preview = open(1)
        // In multi-page mode the album button starts ScannerImagePickerActivity; Robolectric only
        // records that start.
        preview.view(R.id.preview_multi_left_view).performClick()
        preview.view(R.id.camera_preview_album).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(ScannerImagePickerActivity::class.java.name, picker.component!!.className)

        val paths = arrayListOf(DetailTestDocs.imageFile("album1.png").absolutePath,
            DetailTestDocs.imageFile("album2.png").absolutePath)
        // Delivers the picker's answer by hand: RESULT_OK with both file paths under
        // "picker_paths". The camera screen then stores them as two pages of one document.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("picker_paths", paths))

        val (_, document) = openedDocument()
        assertEquals(2, pagesOf(document).size)
    }

    @Test
    fun backOnTheCropPageAsksAndReturnsToThePreview() {
        val preview = open(1)
        preview.click(R.id.camera_preview_capture)
        cropPage()
        // Back on the crop page shows a confirm dialog tagged "back_press" in the crop fragment's
        // child fragment manager, not the activity's.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CameraImgCropFragment>().first()
            .childFragmentManager.findFragmentByTag("back_press") as com.elravia.scanner.usual.widget.ScannerUsualImageDialog
        dialog.requireView().findViewById<android.view.View>(R.id.dialog_common_confirm_view).performClick()
        // Confirming removes the crop fragment and leaves the preview; the null start below shows
        // that no document screen was opened.
        waitFor("the preview again") {
            activity.supportFragmentManager.fragments.none { it is CameraImgCropFragment }.takeIf { it }
        }
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** The area photo: the shot is measured on the region the user marks, then stored. */
    @Test
    fun anAreaPhotoIsMeasuredOnTheMarkedRegionAndStored() {
        // Scene 7 starts ScannerAreaCountActivity right after the shot. Robolectric only records
        // that start, so the test builds that screen itself from the recorded intent.
        val preview = open(7)
        preview.click(R.id.camera_preview_capture)
        val next = waitFor("the area screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(ScannerAreaCountActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(ScannerAreaCountActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val region = screen.findViewById<View>(R.id.area_count_edit_show_image)
        // The marked points need at least 40 px of room on every side of the centre. With 320 ×
        // 320 the centre is (160, 160) and the triangle's corners are (120, 120), (200, 120) and
        // (200, 200).
        if (region.width < 320 || region.height < 320) {
            // laid out as on a phone screen, where the picture has the room below the tools
            region.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
            region.layout(0, 0, 320, 320)
        }
        // Each corner is sent as a lone ACTION_UP with event time 0; that is the event the area
        // screen takes as a tap.
        val cx = region.width / 2f
        val cy = region.height / 2f
        // a right triangle with 80-pixel legs, the first of them 2 m long: 2 m²
        listOf(cx - 40 to cy - 40, cx + 40 to cy - 40, cx + 40 to cy + 40).forEach { (x, y) ->
            region.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        }
        // Confirm asks for the first side's length in the dialog tagged "area_length". With legs
        // of 80 px the triangle covers 3200 px², and 2 m over 80 px gives 0.025 m per px, so 3200
        // × 0.025² = 2 m².
        screen.findViewById<View>(R.id.area_count_edit_confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("area_length")!!.requireView()
        dialog.findViewById<EditText>(R.id.acl_edit_view).setText("2")
        dialog.findViewById<View>(R.id.document_rename_confirm_view).performClick()

        val detail = waitFor("the area detail") { shadowOf(screen).nextStartedActivity }
        assertEquals("com.elravia.scanner.module.detail.scanarea.ScanAreaDetailActivity", detail.component!!.className)
        val document = DocumentRepository2.getDocumentById(detail.getStringExtra("document_id"))!!
        assertEquals(7, document.type)
        // The stored result text shows the area with two decimals, so the 2 m² above appears as
        // 2.00.
        assertEquals("面积约2.00平方米", pagesOf(document)[0].resultInfo)
        assertTrue(File(pagesOf(document)[0].processPath!!).isFile)
    }

    /**
     * Only for modes that need a choice first: capture must start disabled. The guide button
     * starts the chooser, the test feeds back RESULT_OK with the given result intent, and capture
     * must then be enabled.
     */
    private fun chooseFromGuide(preview: CameraPreviewFragment, result: Intent) {
        assertTrue(!preview.view(R.id.camera_preview_capture).isEnabled)
        preview.click(R.id.prev_func_guide_button)
        val chooser = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(preview.view(R.id.camera_preview_capture).isEnabled)
    }

    @Test
    fun theCountScanTakesItsCategoryThenTheShotGoesToTheCountDetail() {
        // Scene 2 takes the first pipe category. Its name must show on the preview tab, and the
        // crop page's confirm button must carry the text asserted below instead of the plain
        // confirm.
        val preview = open(2)
        val category = CountCategoryCatalog.PIPE_CATEGORIES[0]
        chooseFromGuide(preview, Intent().putExtra(ScannerChooseCatActivity.ARGS_CHOOSE_CAT, category))
        assertEquals(category.name, (preview.view(R.id.camera_preview_tab_show_view) as android.widget.TextView).text.toString())
        preview.click(R.id.camera_preview_capture)
        assertEquals("识别", (cropPage().view(R.id.img_crop_confirm_button) as android.widget.TextView).text.toString())
        cropPage().click(R.id.img_crop_confirm_button)

        val (detail, document) = openedDocument()
        assertEquals("com.elravia.scanner.module.detail.scancount.ScanCountDetailActivity", detail.component!!.className)
        assertEquals(2, document.type)
        // The document is named after the category, and its page keeps the category id in
        // countCatId.
        assertTrue(document.name.toString().startsWith(category.name))
        assertEquals(category.id, pagesOf(document)[0].countCatId)
    }

    /** The count detail's edit: the server counts the three discs, a tap marks a fourth, saved with the note. */
    @Test
    fun theCountIsEditedFromTheCountDetailAndATapAddsAMark() {
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "three_discs.png")
        // A 300 × 200 white picture with three black discs of radius 20 centred at x = 60, 150 and
        // 240 on y = 100. The edit screen's count must read 3 for it.
        val discs = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        listOf(60f, 150f, 240f).forEach { Canvas(discs).drawCircle(it, 100f, 20f, Paint().apply { color = Color.BLACK }) }
        picture.outputStream().use { discs.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, picture.absolutePath)
        val preview = open(2)
        chooseFromGuide(preview, Intent().putExtra(ScannerChooseCatActivity.ARGS_CHOOSE_CAT, CountCategoryCatalog.PIPE_CATEGORIES[0]))
        preview.click(R.id.camera_preview_capture)
        cropPage().click(R.id.img_crop_confirm_button)
        val (detailIntent, document) = openedDocument()
        val detail = Robolectric.buildActivity(ScanCountDetailActivity::class.java, detailIntent).setup().get()
        // The 600 ms idle clears the click guard of the detail's edit tool before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        detail.findViewById<View>(R.id.scan_count_detail_tools_edit).performClick()

        // The detail only records the start of ScannerCountEditActivity, so the edit screen is
        // built from that recorded intent.
        val edit = Robolectric.buildActivity(ScannerCountEditActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val number = edit.findViewById<TextView>(R.id.scan_count_edit_show_number)
        waitFor("the server's count") { number.text.toString().takeIf { it == "3" } }
        // Walks up the number's parents to check that it sits inside the show container.
        assertTrue(generateSequence(number.parent) { it.parent }.any { it === edit.findViewById(R.id.scan_count_edit_show_container) })
        val counter = edit.findViewById<View>(R.id.scan_count_edit_show_image)
        // Sizing the counter to the picture's 300 × 200 makes touch coordinates match picture
        // pixels. The tap at (150, 50) lies above the discs, whose circles span y 80 to 120, and
        // the count must go straight to 4.
        if (counter.width < 300 || counter.height < 200) {
            counter.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            counter.layout(0, 0, 300, 200)
        }
        counter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, counter.width / 2f, counter.height / 4f, 0))
        assertEquals("4", number.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The addition dialog, tagged "count_addition", must show the edited count; the company
        // typed there is saved with it on confirm.
        edit.findViewById<View>(R.id.scan_count_edit_addition).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val addition = edit.supportFragmentManager.findFragmentByTag("count_addition")!!.requireView()
        assertEquals("4", addition.findViewById<TextView>(R.id.count_addition_number_content).text.toString())
        addition.findViewById<EditText>(R.id.count_addition_company_content).setText("钢材公司")
        edit.findViewById<View>(R.id.scan_count_edit_confirm_button).performClick()

        // The saved state is checked only once the edit screen has finished.
        waitFor("the saved count") { edit.isFinishing.takeIf { it } }
        val page = pagesOf(document)[0]
        assertEquals("4根", page.resultInfo)
        assertEquals("钢材公司", DocumentRepository2.getDocumentById(document.documentId)!!.extra!!.company)
        // The output picture has only white and black before the marks, so any strongly blue,
        // weakly red pixel proves a mark was drawn on it.
        val marked = BitmapFactory.decodeFile(page.outputPath)
        // the black and white picture now has the blue rings
        assertTrue((0 until marked.width).any { x -> (0 until marked.height).any { y ->
            marked.getPixel(x, y).let { Color.blue(it) > 200 && Color.red(it) < 100 } } })
    }

    /** 拍照识物 from the tool tab: one made picture as a plant, then as a dish; the server's answer shown and stored. */
    @Test
    fun theRecognitionFromTheToolTabShowsAndStoresTheServersAnswerForItsKind() {
        // The camera screen is reached here through the home screen rather than open, and the
        // permissions are granted to the application beforehand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = DetailTestDocs.imageFile("leaf.png")
        // Writes a 60 × 40 green PNG over the test image file and makes it the shot's picture for
        // both passes.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        System.setProperty(ImageCapture.IMAGE_PROPERTY, picture.absolutePath)
        // Two passes, using RECOGNIZE_ITEMS at index 2 and at index 4. Each pass lists every
        // answer accepted for that kind.
        for ((kind, answers) in listOf(2 to listOf("绿萝", "月季", "银杏", "仙人掌"), 4 to listOf("宫保鸡丁", "麻婆豆腐", "番茄炒蛋", "红烧肉"))) {
            // openFunction with function 22 on the tool tab starts the camera screen. The activity
            // field is set to the new screen so cropPage and openedDocument use this pass's
            // screen.
            val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
            home.openFunction(22, ScannerHomeTabTypes.TAB_TYPE_TOOL)
            activity = Robolectric.buildActivity(ScannerCameraPrevActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val preview = activity.supportFragmentManager.findFragmentById(R.id.camera_prev_container) as CameraPreviewFragment
            val category = RecognizeDataCatalog.RECOGNIZE_ITEMS[kind]
            chooseFromGuide(preview, Intent().putExtra(ScannerChooseRegActivity.ARGS_CHOOSE_CAT, category))
            preview.click(R.id.camera_preview_capture)
            cropPage().click(R.id.img_crop_confirm_button)

            val (intent, document) = openedDocument()
            assertTrue(document.name.toString().startsWith(category.name + "识别"))
            val detail = Robolectric.buildActivity(RecognizedDetailActivity::class.java, intent).setup().get()
            // Waits until the detail screen fills in its answer text.
            val shown = waitFor("the answer") {
                detail.findViewById<TextView>(R.id.recognized_detl_pannel_success_text).text.toString().takeIf { it.isNotEmpty() }
            }
            // The shown answer is used as the failure message, so a miss reports what appeared.
            assertTrue(shown, shown in answers)
            // The detail line must hold the answer, two spaces and 90%.
            assertTrue(detail.findViewById<TextView>(R.id.recognized_detl_pannel_success_detail).text.contains("$shown  90%"))
            // The stored recognition result keeps the answer as its first line.
            assertEquals(shown, pagesOf(document)[0].recoResult!!.lines()[0])
        }
    }

    @Test
    fun theIdCardTakesFrontAndBackIntoOnePairedDocument() {
        // Scene 5 takes two shots with no crop page. The first shot only bumps the counter to 1,
        // and the second stores a type 502 document of two pages plus a merged image file.
        val preview = open(5)
        preview.click(R.id.prev_card_guide_button)
        preview.click(R.id.camera_preview_capture)
        waitFor("the front") { (preview.view(R.id.camera_capprev_counter) as android.widget.TextView).text.toString().takeIf { it == "1" } }
        preview.click(R.id.camera_preview_capture)

        val (detail, document) = openedDocument()
        assertEquals("com.elravia.scanner.module.detail.paircard.PairCardDetailActivity", detail.component!!.className)
        assertEquals(502, document.type)
        assertEquals(2, pagesOf(document).size)
        assertTrue(File(document.mergePath!!).isFile)
    }

    @Test
    fun aSingleCardIsCroppedAndStored() {
        // Scene 501 goes through the crop page like the file scan, storing one page under type
        // 501.
        val preview = open(501)
        preview.click(R.id.prev_card_guide_button)
        preview.click(R.id.camera_preview_capture)
        cropPage().click(R.id.img_crop_confirm_button)

        val (_, document) = openedDocument()
        assertEquals(501, document.type)
        assertEquals(1, pagesOf(document).size)
    }

    /** Row [position] of a list once it is laid out, tapped after the double-tap guard. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // The view holder is null until the list has laid out that row, so it is polled. The guard
        // wait comes before the click and the idle after it, so the row's handler has run on
        // return.
        val row = waitFor("row $position") { list.findViewHolderForAdapterPosition(position) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCardListOfTheIdCardModeSwitchesToThePickedCardWhoseShotIsStoredAsThatCard() {
        // In scene 5 the second select list shows the cards, with row 0 selected; the existing
        // comment ties that row to 502. Tapping row 1 switches the mode to 501, and the shot is
        // then stored as 501.
        val preview = open(5)
        val cards = preview.view(R.id.camera_preview_second_select_view) as RecyclerView
        assertTrue(cards.isShown)
        // mode 5 is the first card, 502
        assertTrue(waitFor("the first card") { cards.findViewHolderForAdapterPosition(0) }.itemView.isSelected)
        tapRow(cards, 1)
        assertEquals(501, preview.getFuncMode())

        preview.click(R.id.prev_card_guide_button)
        // Dismissing the card guide also hides the card list.
        assertTrue(!cards.isShown)
        preview.click(R.id.camera_preview_capture)
        cropPage().click(R.id.img_crop_confirm_button)
        assertEquals(501, openedDocument().second.type)
    }

    @Test
    fun aToolPickedOnTheMoreSheetBecomesTheCameraMode() {
        val preview = open(1)
        preview.click(R.id.camera_preview_more)
        // The safe cast yields null until the sheet tagged "all_tools" is added to the preview's
        // child fragment manager, so waitFor keeps polling.
        val sheet = waitFor("the sheet") { preview.childFragmentManager.findFragmentByTag("all_tools") as PreviewAllToolsDialog? }
        // the second group: 1, 3, 36, 4, …
        tapRow(sheet.requireView().findViewById(R.id.all_tools_recv_2), 1)
        // Picking a row closes the sheet and makes that tool the preview's mode.
        assertTrue(!sheet.isAdded)
        assertEquals(3, preview.getFuncMode())

        preview.click(R.id.camera_preview_capture)
        cropPage().click(R.id.img_crop_confirm_button)
        assertEquals(3, openedDocument().second.type)
    }

    @Test
    fun leavingTheCategoryPageWithoutAChoiceKeepsTheCountScanWaiting() {
        val preview = open(2)
        preview.click(R.id.prev_func_guide_button)
        // A canceled result with no data intent must leave capture disabled and the guide button
        // shown.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!preview.view(R.id.camera_preview_capture).isEnabled)
        assertTrue(preview.view(R.id.prev_func_guide_button).isShown)
    }

    @Test
    fun theAreaFollowsTheUnitOfTheGivenSide() {
        // a 10 × 10 pixel square whose side is 50 cm (or 500 mm, or 0.5 m) is 0.25 m²
        assertEquals(0.25, ScannerAreaCountActivity.computeArea(100.0, 10.0, 50.0, ImageAreaCountUnit.CENTIMETER), 1e-9)
        // Arguments go pixel area, pixel side, given side, unit. Here 500 mm over 10 px is 0.05 m
        // per px, and 100 × 0.05² = 0.25 m², the same as the centimetre and metre cases.
        assertEquals(0.25, ScannerAreaCountActivity.computeArea(100.0, 10.0, 500.0, ImageAreaCountUnit.MILLIMETER), 1e-9)
        assertEquals(0.25, ScannerAreaCountActivity.computeArea(100.0, 10.0, 0.5, ImageAreaCountUnit.METER), 1e-9)
        // A side of zero pixels gives 0.0, not an infinite or NaN area.
        assertEquals(0.0, ScannerAreaCountActivity.computeArea(100.0, 0.0, 0.5, ImageAreaCountUnit.METER), 1e-9)
    }
}
