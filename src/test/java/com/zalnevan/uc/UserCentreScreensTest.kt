/*
 * Exercises the user centre screens reached from the mine tab against the StandInServerRule
 * server, driving real activities through Robolectric. Each test starts logged out and logs in by
 * SMS on the login screen, using a code read from the server's console output. It then covers one
 * flow: logout, binding another phone and revoking the account, renaming, avatar upload, or the
 * refresh of an expired token. Every click first advances the looper clock so the debounced click
 * guard accepts it. Activities opened by a click are built from the intent that click recorded.
 */
package com.zalnevan.uc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.imagepick.AccountManager
import app.scanner.ucenter.UserSessionManager
import app.usercenter.UserCenter
import com.dordenia.common.http.token.objects.AccountToken
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.module.DetailTestDocs
import com.zalnevan.uc.login.JBUserCenterLoginActivity
import com.zalnevan.uc.phone.JBUserCenterBindPhoneActivity
import com.zalnevan.uc.profile.JBUserCenterProfileActivity
import com.zalnevan.uc.revoke.JBUserCenterRevokeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServerRule
import token.AccountTokenStore
import usercenter.profile.ProfileEditViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import java.time.Duration
import org.robolectric.shadows.ShadowToast

/** The user centre from the mine tab against the stand-in server: SMS login, profile, bind phone, revoke, logout, token refresh. */
@RunWith(RobolectricTestRunner::class)
class UserCentreScreensTest {

    @Before
    fun loggedOut() {
        // Clears the current account id before each test, so no login carries over from the
        // previous test.
        AccountManager.clearAccountId()
    }

    /**
     * The server's late answers (the VIP state after a login or logout) redraw the screens; they
     * land here, not in the next test's start, where a pending frame cannot be drawn.
     */
    @After
    fun letLateAnswersLand() {
        // Ten rounds of a real 50 ms sleep followed by 100 ms of looper time. Replies from the
        // server need wall-clock time to arrive, and the looper time lets the callbacks they post
        // run.
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * A bounded wait of about 5 seconds (200 × 25 ms). It returns silently on timeout, so callers
     * assert the condition again themselves.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /** The activity the last click started, built and shown. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        // Takes the next started intent and checks that it targets type. It then builds the
        // activity and takes it through setup, which creates, starts and resumes it.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Clicks "get code" and reads the code off the stand-in's console, as a user reads it off the phone. */
    private fun requestCode(screen: Activity, phone: String): String {
        // Captures System.out, because the server prints the code there. The original stream is
        // restored in finally, so a failure does not leave stdout redirected.
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        try {
            click(screen.findViewById(com.zalnevan.uc.R.id.send_code_view))
            // Waits first for the code line, then for the button to read "已发送". That way the
            // screen has handled the reply before the caller types the code.
            idleUntil { console.toString().contains("SMS code for $phone") }
            idleUntil { screen.findViewById<TextView>(com.zalnevan.uc.R.id.send_code_view).text == "已发送" }
        } finally {
            System.setOut(out)
        }
        // Takes the six digits that follow "SMS code for <phone>: ". Putting the phone in the
        // pattern picks the right line when several codes were printed.
        return Regex("SMS code for $phone: (\\d{6})").find(console.toString())!!.groupValues[1]
    }

    /** Clicks once the click guard (DebouncedClickListener) lets a new click through. */
    private fun click(view: View) {
        // Advances 600 ms of looper time before every click, so the guard counts enough time since
        // the previous click and lets this one through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<TextView>(id).setText(text)

    private fun smsLoginFromMineTab(tabs: ScannerTabPageActivity, phone: String) {
        // When logged out, the user row on the mine tab opens the login screen. When logged in,
        // the same row opens the profile, which openProfile relies on.
        click(tabs.findViewById(R.id.home_tab_mine_view))
        shadowOf(Looper.getMainLooper()).idle()
        click(tabs.findViewById(R.id.mine_user_container_view))
        val login = opened(tabs, JBUserCenterLoginActivity::class.java)
        type(login, com.zalnevan.uc.R.id.phone_edit, phone)
        val code = requestCode(login, phone)
        type(login, com.zalnevan.uc.R.id.code_edit, code)
        click(login.findViewById(com.zalnevan.uc.R.id.protocol_layout))
        click(login.findViewById(com.zalnevan.uc.R.id.login_button))
        // The login screen finishing is taken as the sign that the login went through. Login is
        // then confirmed with UserCenter.
        idleUntil { login.isFinishing }
        assertTrue(login.isFinishing)
        assertTrue(UserCenter.isLoggedIn())
    }

    private fun openProfile(tabs: ScannerTabPageActivity): JBUserCenterProfileActivity {
        click(tabs.findViewById(R.id.mine_user_container_view))
        return opened(tabs, JBUserCenterProfileActivity::class.java)
    }

    @Test
    fun smsLoginThenLogoutFromTheMineTab() {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        smsLoginFromMineTab(tabs, "13900001111")
        val name = tabs.findViewById<TextView>(R.id.mine_user_name_view)
        // The name on the mine tab updates only after the profile arrives. For this number the
        // expected name is 用户1111.
        idleUntil { name.text.toString() == "用户1111" }
        assertEquals("用户1111", name.text.toString())
        assertEquals("13900001111", UserSessionManager.getProfileLiveData().value?.getPhoneNumber())

        val profile = openProfile(tabs)
        assertEquals("13900001111", profile.findViewById<TextView>(com.zalnevan.uc.R.id.phone_view).text.toString())
        click(profile.findViewById(com.zalnevan.uc.R.id.logout_view))
        idleUntil { profile.isFinishing }
        assertFalse(UserCenter.isLoggedIn())
        // Read right after the profile finishes, with no further wait for the name to change back
        // to the login prompt.
        assertEquals("登录/注册", name.text.toString())
    }

    @Test
    fun aLoggedInUserBindsAnotherPhoneThenRevokesTheAccount() {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        smsLoginFromMineTab(tabs, "13900002222")
        val profile = openProfile(tabs)

        click(profile.findViewById(com.zalnevan.uc.R.id.bind_phone_view))
        val bind = opened(profile, JBUserCenterBindPhoneActivity::class.java)
        type(bind, com.zalnevan.uc.R.id.phone_edit, "13900003333")
        type(bind, com.zalnevan.uc.R.id.code_edit, requestCode(bind, "13900003333"))
        click(bind.findViewById(com.zalnevan.uc.R.id.confirm_button))
        idleUntil { bind.isFinishing }
        // Checks the number held in AccountManager's profile before the profile screen is brought
        // back.
        assertEquals("13900003333", AccountManager.getProfile()?.getPhoneNumber())
        // Back on the profile, it shows the bound number.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(profile)
        assertEquals("13900003333", profile.findViewById<TextView>(com.zalnevan.uc.R.id.phone_view).text.toString())

        click(profile.findViewById(com.zalnevan.uc.R.id.revoke_view))
        val revoke = opened(profile, JBUserCenterRevokeActivity::class.java)
        // A wrong code revokes nothing; the code sent to the bound phone does.
        val code = requestCode(revoke, "13900003333")
        // Picks a code certain to differ from the real one: 000000, unless the real code is
        // 000000, in which case 111111.
        type(revoke, com.zalnevan.uc.R.id.code_edit, if (code == "000000") "111111" else "000000")
        click(revoke.findViewById(com.zalnevan.uc.R.id.confirm_button))
        // The failure is observed through the toast text. The account must still be logged in
        // afterwards.
        idleUntil { ShadowToast.getTextOfLatestToast() == "注销失败，请稍后重试" }
        assertTrue(UserCenter.isLoggedIn())
        type(revoke, com.zalnevan.uc.R.id.code_edit, code)
        click(revoke.findViewById(com.zalnevan.uc.R.id.confirm_button))
        idleUntil { revoke.isFinishing }
        assertTrue(revoke.isFinishing)
        assertFalse(UserCenter.isLoggedIn())
        // A successful revoke also finishes the profile screen, which is waited for separately.
        idleUntil { profile.isFinishing }
        assertTrue(profile.isFinishing)
    }

    /** The account's profile as the server keeps it (its own /api/user). */
    private fun serverProfile() =
        URL("${server.running.baseUrl()}api/user?accountId=${AccountManager.getCurrentAccountId()}").readText()

    /**
     * Depth-first search for the first EditText in the dialog, since the test does not look it up
     * by id.
     */
    private fun editIn(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editIn(g.getChildAt(it)) } }

    @Test
    fun aTapOnTheNicknameRenamesTheAccount() {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        smsLoginFromMineTab(tabs, "13900006666")
        val profile = openProfile(tabs)
        val nickname = profile.findViewById<TextView>(com.zalnevan.uc.R.id.nickname_view)
        click(nickname)
        // The nickname tap shows an AlertDialog, and ShadowDialog returns the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editIn(dialog.window!!.decorView)!!.setText("Scanner Fan")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { nickname.text.toString() == "Scanner Fan" }
        assertEquals("Scanner Fan", nickname.text.toString())
        // The new name has to agree in three places: on the screen, in the server's stored profile
        // and in AccountManager's profile.
        assertTrue(serverProfile().contains("\"nickname\":\"Scanner Fan\""))
        assertEquals("Scanner Fan", AccountManager.getProfile()?.getNickname())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTapOnTheAvatarUploadsTheCroppedGalleryPicture() {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        smsLoginFromMineTab(tabs, "13900007777")
        val profile = openProfile(tabs)
        // A new account has no avatar, so a URL that appears later can only come from this upload.
        assertNull(AccountManager.getProfile()?.getAvatarUrl())
        click(profile.findViewById(com.zalnevan.uc.R.id.avatar_view))
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = Uri.fromFile(DetailTestDocs.imageFile("avatar.png"))
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // The picker crops the copy in place; the crop app answers OK.
        val crop = shadowOf(profile).nextStartedActivityForResult
        // The crop request is recognised by its action string alone.
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null)
        idleUntil { AccountManager.getProfile()?.getAvatarUrl() != null }
        val avatarUrl = AccountManager.getProfile()?.getAvatarUrl()!!
        assertTrue(serverProfile().contains(avatarUrl))
        // Fetches the avatar URL itself to show that the upload stored a non-empty file.
        assertTrue(URL(avatarUrl).readBytes().isNotEmpty())
        // Also checks the profile screen's ProfileEditViewModel, not just the account store.
        val screenProfile = ViewModelProvider(profile).get(ProfileEditViewModel::class.java).getCurrentProfile()
        assertEquals(avatarUrl, screenProfile?.getAvatarUrl())
    }

    /** Lets the stored token's lifetime run out, as for an app opened again after it. */
    private fun expireToken(): AccountToken {
        // Moves receivedAt back by the whole lifetime, with expiresIn scaled by 1000 to match
        // receivedAt. For example, an expiresIn of 7200 moves receivedAt back by 7,200,000.
        val token = AccountTokenStore.getToken(AccountManager.getCurrentAccountId())!!
        token.receivedAt -= token.expiresIn * 1000L
        // Once the token is out of date, UserCenter reports logged out, even though the token is
        // still stored.
        assertFalse(UserCenter.isLoggedIn())
        return token
    }

    @Test
    fun anExpiredLoginIsRefreshedOnceWhenTheAppStarts() {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        smsLoginFromMineTab(tabs, "13900004444")
        val expired = expireToken()
        // Refreshes are counted relative to this baseline, because a single server serves every
        // test class in the run.
        val refreshes = server.tokenRefreshes()
        // The account check the app's start makes (DeferredStartupTask).
        UserSessionManager.refreshVipInfo()
        idleUntil { UserCenter.isLoggedIn() }
        assertTrue(UserCenter.isLoggedIn())
        val token = AccountTokenStore.getToken(AccountManager.getCurrentAccountId())!!
        // The refresh replaces both the access token and the refresh token, and exactly one
        // refresh call reached the server.
        assertNotEquals(expired.accessToken, token.accessToken)
        assertNotEquals(expired.refreshToken, token.refreshToken)
        assertEquals(refreshes + 1, server.tokenRefreshes())
    }

    @Test
    fun aFailedRefreshLeavesTheUserLoggedOutAndIsNotTriedAgain() {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        smsLoginFromMineTab(tabs, "13900005555")
        // A refresh token the server never gave out.
        expireToken().refreshToken = "unknown-refresh-token"
        val refreshes = server.tokenRefreshes()
        UserSessionManager.refreshVipInfo()
        // Each refreshVipInfo call is waited on until a refresh reaches the server. The second
        // wait runs out after about 5 seconds, because no second refresh arrives.
        idleUntil { server.tokenRefreshes() > refreshes }
        UserSessionManager.refreshVipInfo()
        idleUntil { server.tokenRefreshes() > refreshes + 1 }
        assertEquals(refreshes + 1, server.tokenRefreshes())
        assertFalse(UserCenter.isLoggedIn())
        // After the failed refresh, no token is stored for the account.
        assertNull(AccountTokenStore.getToken(AccountManager.getCurrentAccountId()))
    }

    companion object {
        /**
         * A class rule, so the server's base URL is set before the app of each test starts.
         */
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
