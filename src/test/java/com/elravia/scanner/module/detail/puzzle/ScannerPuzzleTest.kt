/*
 * Follows the puzzle feature from the home tool tab through its select screen to the camera on
 * scene 35. Two pages are then stored directly as a type-35 document and opened in the puzzle
 * detail screen. Confirming there leads to the charge screen until a lifetime member is set, and
 * after that it leads to a result whose joined JPG is checked by size. A second test calls
 * `ImageEditor.concatImages` directly. `setUp` and `tearDown` reset the user to no membership, and
 * `setUp` also leaves the user with no trials, so tests in the same JVM don't affect one another.
 */
package com.elravia.scanner.module.detail.puzzle

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import app.pointutil.ImageEditor
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import camera.CameraPrevConfig
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.DetailTestDocs
import com.elravia.scanner.module.detail.puzzle.fragment.ScannerPuzzleModelFragment
import com.elravia.scanner.module.detail.puzzle.fragment.ScannerPuzzleResultFragment
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Native graphics give real PNG and JPG encoding and decoding, so the sizes of the joined images
 * can be asserted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerPuzzleTest {

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Other tests in this JVM may leave a member or trials behind: a user with neither.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
        // Together with the reset above, this trial count gives the user no trial, as the comment
        // says.
        SharedPrefsHelper.putInt(TrialManager.TRIAL_COUNT_KEY, Int.MAX_VALUE / 2)
    }

    @After
    fun tearDown() {
        // The member made in the first test is cleared again, so later tests start with no
        // membership.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
    }

    /**
     * The helper polls up to 500 times with 10 ms between polls, about five seconds, and idles the
     * main looper before each check. The final `assertTrue` fails if the condition never held.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * The helper writes a blank `ARGB_8888` bitmap of the given size as a PNG in `filesDir` and
     * returns its path. Only the sizes matter to the joins.
     */
    private fun page(name: String, width: Int, height: Int): String {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        file.outputStream().use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    @Test
    fun twoPagesBecomeOnePuzzleImage() {
        // The function opens the select screen, whose choice opens the camera on scene 35.
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(35, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val selectIntent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerPuzzleSelectActivity::class.java.name, selectIntent.component!!.className)
        val select = Robolectric.buildActivity(ScannerPuzzleSelectActivity::class.java, selectIntent).setup().get()
        select.binding.puzzleSelectVContainer.performClick()
        val camera = shadowOf(select).nextStartedActivity
        assertEquals(ScannerCameraPrevActivity::class.java.name, camera.component!!.className)
        assertEquals(35, camera.getIntExtra(CameraPrevConfig.KEY_SCENE, 0))

        // The camera is a device: the two pages it would store, as a puzzle document.
        val document = DocumentRepository2.createDocument().apply { type = 35; name = "拼图1" }
        val pages = listOf(page("p1.png", 40, 30), page("p2.png", 30, 50)).map {
            DocumentRepository2.createScanFile().apply { filterPath = it }
        }
        // `setSizeAndOrder` is true, so the repository fills in the page sizes and the order
        // before storing.
        DocumentRepository2.insertDocumentWithFiles(document, pages, setSizeAndOrder = true)
        val intent = DetailTestDocs.openFromHome(document)
        assertEquals(ScannerPuzzleDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(ScannerPuzzleDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.supportFragmentManager.fragments.any { it is ScannerPuzzleModelFragment } }
        val confirm = detail.findViewById<android.view.View>(R.id.puzzle_model_confirm_view)
        // Neither member nor trial: the charge screen.
        confirm.performClick()
        assertEquals(ScannerVipChargeActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        // Only the tests make a member.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onSuccess(
            ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L)
        )
        // The looper's clock moves on one second so that work posted after the member change runs
        // before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        confirm.performClick()
        idleUntil { detail.supportFragmentManager.fragments.any { it is ScannerPuzzleResultFragment } }

        // The pages are stacked one below the other. The width is the wider page, 40. The height
        // is 30 + 50 = 80.
        val joined = BitmapFactory.decodeFile(document.getJpgFile()!!.absolutePath)
        assertEquals(40, joined.width)
        assertEquals(80, joined.height)
    }

    @Test
    fun pagesJoinSideBySideOrOneBelowTheOtherAndUnreadablePagesAreLeftOut() {
        val out = File(RuntimeEnvironment.getApplication().filesDir, "joined.jpg")
        val pages = arrayListOf<CharSequence>(page("a.png", 40, 30), "/no/such/page.png", page("b.png", 30, 50))
        // With `false` the pages sit side by side. The width is 40 + 30 = 70 and the height is the
        // taller page, 50. The missing middle path is left out and doesn't fail the join.
        assertTrue(ImageEditor.concatImages(pages, out, false))
        BitmapFactory.decodeFile(out.absolutePath).let {
            assertEquals(70, it.width)
            assertEquals(50, it.height)
        }
        // A join with no readable page returns false, as does one with no output file.
        assertFalse(ImageEditor.concatImages(arrayListOf("/no/such/page.png"), out, true))
        assertFalse(ImageEditor.concatImages(pages, null, true))
    }
}
