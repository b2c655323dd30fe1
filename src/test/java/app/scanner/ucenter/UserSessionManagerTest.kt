/*
 * Checks how UserSessionManager decides VIP status for a guest. Each answer goes in through
 * UserInfoCallback's success or error path, as if a request for the "guest-device" id had just
 * returned. The tests then read isVip and isVipActive, and check the copy saved in CacheStorage.
 * The last test lets refreshVipInfo fetch a real answer from the server run by the class rule.
 */
package app.scanner.ucenter

import android.os.Looper
import app.imagepick.AccountManager
import app.storage2.CacheStorage
import app.usercenter.UserCenter
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import device.DeviceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class UserSessionManagerTest {

    /** The stored preferences outlive one test in this JVM: an account logged in before is left. */
    @Before
    fun guestDevice() {
        AccountManager.clearAccountId()
        // The device id saved here is the same id every UserInfoCallback below is built with, and
        // it is the prefix of the CacheStorage key checked later.
        DeviceStore.saveDeviceId("guest-device")
    }

    /**
     * Feeds an answer through the callback's success path, which also stores it, so each call
     * replaces the answer before it.
     */
    private fun answerFor(info: ScannerUserVIPInfo) {
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onSuccess(info)
    }

    @Test
    fun aGuestWithoutVipInfoIsNotVip() {
        assertFalse(UserCenter.isLoggedIn())
        // With no stored answer, the error path leaves the guest with no VIP at all.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
        assertFalse(UserSessionManager.isVipActive())
        assertFalse(UserSessionManager.isVip())
    }

    @Test
    fun storedVipInfoCountsOnlyWhileNotExpired() {
        val now = System.currentTimeMillis()
        // An end time one hour (3,600,000 ms) ahead counts as active.
        answerFor(ScannerUserVIPInfo(1, now + 3_600_000L))
        assertTrue(UserSessionManager.isVipActive())
        // The answer is kept under the guest's device id for the next start.
        assertTrue(CacheStorage["guest-device_vip_information"] is ScannerUserVIPInfo)

        // One second past its end, a type-1 answer still makes isVip true, but isVipActive turns
        // false.
        answerFor(ScannerUserVIPInfo(1, now - 1_000L))
        assertTrue(UserSessionManager.isVip())
        assertFalse(UserSessionManager.isVipActive())

        // Type 0 is never active, even with an end time in the future.
        answerFor(ScannerUserVIPInfo(0, now + 3_600_000L))
        assertFalse(UserSessionManager.isVipActive())

        // The forever type is active with an end time of 0.
        answerFor(ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L))
        assertTrue(UserSessionManager.isVipActive())
    }

    @Test
    fun aGuestsVipStateComesFromTheServerByDeviceNumber() {
        // A stored VIP answer is replaced by the server's: the stand-in's guest is not a member.
        answerFor(ScannerUserVIPInfo(1, System.currentTimeMillis() + 86_400_000L))
        assertTrue(UserSessionManager.isVipActive())

        UserSessionManager.refreshVipInfo()
        // Polls up to 100 times, 50 ms apart (about 5 s). Each pass idles the main looper so the
        // posted server answer can run.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!UserSessionManager.isVipActive()) break
            Thread.sleep(50)
        }
        assertFalse(UserSessionManager.isVipActive())
        assertTrue((CacheStorage["guest-device_vip_information"] as ScannerUserVIPInfo).vipType == 0)
    }

    companion object {
        /**
         * StandInServerRule is a class rule, so one server serves every test in the class.
         */
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
