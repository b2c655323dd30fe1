/*
 * Drives the app's server calls end to end against StandInServerRule: a Result collects each
 * ApiCallback answer, and await or idleUntil run the main looper until that answer arrives. Each
 * test starts logged out. Tests that need an account log in through the server rule, then chain
 * calls such as token, upload and create, or order, payment and listing.
 */
package app.scanner.callback

import android.os.Looper
import android.util.Base64
import app.login.LoginViewModel
import app.net.request.ApiConfig
import app.usercenter.UserCenter
import com.elravia.scanner.module.cloudsync.serv.CloudSyncService
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFile
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncFileResult
import com.elravia.scanner.module.remote.objects.ScannerFileUploadToken
import com.elravia.scanner.module.remote.objects.ScannerGenWordResult
import com.elravia.scanner.module.remote.objects.ScannerOrderRecordResult
import com.elravia.scanner.module.remote.objects.ScannerRecognizedResult
import com.elravia.scanner.module.remote.objects.ScannerRemoveWaterMarkResult
import app.imagepick.AccountManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import java.io.File
import java.util.zip.ZipInputStream

/** The app's server calls, each through ScannerRemoteApi (or the app's own caller) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScannerRemoteApiTest {

    /** Callback results land on the main looper. */
    private class Result<T> : ApiCallback<T> {
        var data: T? = null
        var error: Pair<Int, String?>? = null
        override fun onSuccess(data: T) { this.data = data }
        override fun onError(code: Int, message: String?) { error = code to message }
        /**
         * Polls up to 200 times at 25 ms, about five seconds, idling the main looper each time; it
         * returns even on timeout, and the caller's !! then fails on the missing data.
         */
        fun await(): Result<T> {
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (data != null || error != null) break
                Thread.sleep(25)
            }
            return this
        }
    }

    /**
     * Polls the same way as await, but for any condition; on timeout it simply returns, and the
     * next assertion fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * Clearing the account id before each test means guest calls, such as the first order listing,
     * get 401.
     */
    @Before
    fun loggedOut() {
        AccountManager.clearAccountId()
    }

    @Test
    fun anSmsCodeLogsInAndAWrongOneDoesNot() {
        val viewModel = LoginViewModel()
        val code = server.smsCode(viewModel, "13800138000")
        // The wrong code is chosen so that it always differs from the real one: 111111 when the
        // real code is 000000, otherwise 000000.
        viewModel.loginWithSmsCode(viewModel.getSmsCodeResult().value!!, if (code == "000000") "111111" else "000000", null)
        idleUntil { viewModel.getLoginResult().value != null }
        // The first element of the login result is the success flag.
        assertFalse(viewModel.getLoginResult().value!!.first)
        assertFalse(UserCenter.isLoggedIn())

        // The same SMS-code request is reused, now with the real code, which must log in.
        viewModel.loginWithSmsCode(viewModel.getSmsCodeResult().value!!, code, null)
        idleUntil { UserCenter.isLoggedIn() }
        assertTrue(viewModel.getLoginResult().value!!.first)
        assertEquals("13800138000", UserCenter.getAccountProfile()!!.getPhoneNumber())
        assertTrue(UserCenter.isAccountActive())
    }

    @Test
    fun ordersAreListedForTheirAccountOncePaid() {
        val guest = Result<ScannerOrderRecordResult>()
        ScannerRemoteApi.getOrderRecords(guest)
        assertEquals(401, guest.await().error!!.first)

        server.login("13800138001")
        // the pay chain's first step: an order for a plan of data/plans.json
        val create = Request.Builder().url(ApiConfig.getBaseUrl() + "api/vip/order/create?accountId=" + UserCenter.getToken())
            .post(FormBody.Builder().add("plan_id", "vip_year").add("payment_method", "1").build()).build()
        // The response is closed straight away; only the order it creates on the server matters.
        OkHttpClient().newCall(create).execute().close()

        val unpaid = Result<ScannerOrderRecordResult>()
        ScannerRemoteApi.getOrderRecords(unpaid)
        // An unpaid order is not listed yet.
        assertTrue(unpaid.await().data!!.records.isNullOrEmpty())

        server.markPaid(server.lastOrderNo()!!)
        val records = Result<ScannerOrderRecordResult>()
        ScannerRemoteApi.getOrderRecords(records)
        // single() also asserts that the paid order is the only record.
        val record = records.await().data!!.records!!.single()
        assertEquals("年度会员", record.subject)
        assertTrue(record.payTime > 0)
    }

    @Test
    fun anUploadedFileBecomesACloudFile() {
        server.login("13800138002")
        // 2048 bytes that count up and repeat every 256 values give the upload real content.
        val file = File.createTempFile("doc", ".zip").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val token = Result<ScannerFileUploadToken>()
        ScannerRemoteApi.getUploadToken("md5", "application/zip", "zip", token)
        val uploaded = Result<String>()
        ScannerRemoteApi.uploadFile(file, "application/zip", token.await().data!!, uploaded)
        assertEquals("ok", uploaded.await().data)

        val created = Result<CloudSyncFile>()
        // The upload token's file key names the uploaded content when the cloud file is created; a
        // new file starts at version 1.
        CloudSyncService.createFile(token.data!!.fileKey, created)
        assertEquals(1, created.await().data!!.version)
        val list = Result<CloudSyncFileResult>()
        CloudSyncService.getFileList(list)
        assertEquals(created.data!!.serverId, list.await().data!!.list!!.single().serverId)
    }

    @Test
    fun baiduClassificationAnswersThroughItsObserver() {
        // 512 bytes of a fixed pattern, Base64-encoded without line breaks, serve as the image.
        val image = Base64.encodeToString(ByteArray(512) { (it * 7).toByte() }, Base64.NO_WRAP)
        val dish = Result<ScannerRecognizedResult>()
        ScannerRemoteApi.recognizeImage(ScannerRemoteApi.RecognizeKind.DISH, image, dish)
        val items = dish.await().data!!.result!!
        assertEquals(3, items.size)
        assertTrue(items[0].score > items[1].score)
    }

    @Test
    fun linesBecomeADocxToDownload() {
        val word = Result<ScannerGenWordResult>()
        ScannerRemoteApi.generateWord(listOf("第一行", "second line"), word)
        val url = word.await().data!!.url!!
        val docx = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        var document: String? = null
        // A DOCX is a ZIP archive whose body text is in word/document.xml; it is read as UTF-8 so
        // that the Chinese line compares.
        ZipInputStream(docx.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (entry.name == "word/document.xml") document = zip.readBytes().toString(Charsets.UTF_8)
            }
        }
        assertNotNull(document)
        assertTrue(document!!.contains("第一行") && document!!.contains("second line"))
    }

    @Test
    fun aServerErrorCodeReachesTheObserversOnError() {
        val result = Result<ScannerRemoveWaterMarkResult>()
        // A file URL that was never uploaded makes the server fail; its code 6001 must reach
        // onError, and no data may arrive.
        ScannerRemoteApi.removeWatermark(ApiConfig.getBaseUrl() + "files/never-uploaded.jpg", result)
        assertEquals(6001, result.await().error!!.first)
        assertEquals(null, result.data)
    }

    companion object {
        /**
         * Started once for the whole class; each test that logs in uses a different phone number.
         */
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
