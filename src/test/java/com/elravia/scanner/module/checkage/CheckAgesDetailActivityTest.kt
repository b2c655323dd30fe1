/*
 * Stores an age-check document of type 28 with a face result and opens it the way the home screen
 * does. It then checks that the detail screen shows the picture, keeps the result under the member
 * cover for a user with no membership or trial, and saves to the gallery. `DetailTestDocs`
 * supplies the image file, the stored document and the launch intent.
 */
package com.elravia.scanner.module.checkage

import android.view.View
import com.elravia.scanner.module.DetailTestDocs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckAgesDetailActivityTest {

    @Test
    fun anAgeCheckOpensItsResultBehindTheMemberCover() {
        val photo = DetailTestDocs.imageFile("age.png")
        val document = DetailTestDocs.insert(28, "测年龄1") {
            it.filterPath = photo.absolutePath
            // The stored result holds one face, aged 25, with its box at left 2, top 3, 10 wide
            // and 12 high, and a scale_size of 1.0.
            it.recoResult = """{"result":{"face_num":1,"face_list":[{"age":25,"location":{"left":2,"top":3,"width":10,"height":12}}]},"scale_size":1.0}"""
        }
        val intent = DetailTestDocs.openFromHome(document)
        // Opening from home picks the screen by document type, so type 28 must lead to
        // `CheckAgesDetailActivity`.
        assertEquals(CheckAgesDetailActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(CheckAgesDetailActivity::class.java, intent).setup().get()
        assertNotNull(activity.binding.showView.drawable)
        // No member and no trial: the result stays behind the member cover.
        assertEquals(View.VISIBLE, activity.binding.vipContainer.visibility)
        // The picture has room on the screen, so 保存 draws and stores it.
        activity.binding.saveView.performClick()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }
}
