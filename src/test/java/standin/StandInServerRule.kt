package standin

import android.os.Looper
import app.login.LoginViewModel
import app.usercenter.UserCenter
import com.elravia.scanner.ScannerApplication
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.rules.ExternalResource
import java.io.File
import java.nio.file.Files

/**
 * The stand-in server (stubs/server) for the tests: started in-process on a free loopback port by
 * the first test class that asks for it, its files in a temporary folder, and named in
 * scanner.api.base, which the app reads when it starts, so every host the app calls reaches it.
 * One server serves the whole run: ApiServices keeps the base URL it was first built with.
 * Use as a class rule (the app of each test starts before method rules run):
 * `companion object { @ClassRule @JvmField val server = StandInServerRule() }`.
 */
class StandInServerRule : ExternalResource() {

    /** The running server, for the tests that check what reached it. */
    val running: StandInServer get() = shared

    override fun before() {
        System.setProperty(ScannerApplication.API_BASE_PROPERTY, shared.baseUrl())
    }

    /** Test code only: marks an order of the server paid now, as no payment here can. */
    fun markPaid(orderNo: String) {
        shared.payments.orders[orderNo]!!["pay_status"] = 2
        shared.payments.orders[orderNo]!!["pay_time"] = System.currentTimeMillis() / 1000
    }

    /** The number of the order made last, or null. */
    fun lastOrderNo(): String? = shared.payments.orders.keys.maxOrNull()

    /** The amount of an order of the server, or null. */
    fun orderAmount(orderNo: String): String? = shared.payments.orders[orderNo]?.get("amount") as String?

    /** How many token refreshes have reached the server. */
    fun tokenRefreshes(): Int = shared.accounts.refreshes.get()

    /** The title of the invoice kept for an order, or null. */
    fun invoiceTitle(orderNo: String): String? = shared.payments.invoices[orderNo]?.get("title") as String?

    /** Asks for an SMS code (LoginViewModel) and reads it from this server's console, as a user reads it off the phone. */
    fun smsCode(viewModel: LoginViewModel, phone: String): String {
        val console = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(console, true))
        try {
            viewModel.requestSmsCode(phone, "captcha", "ticket")
            idleUntil { viewModel.getSmsCodeResult().value != null }
        } finally {
            System.setOut(out)
        }
        return Regex("SMS code for $phone: (\\d{6})").find(console.toString())!!.groupValues[1]
    }

    /** Logs the app in by SMS with the code this server prints. */
    fun login(phone: String) {
        val viewModel = LoginViewModel()
        val code = smsCode(viewModel, phone)
        viewModel.loginWithSmsCode(viewModel.getSmsCodeResult().value!!, code, null)
        idleUntil { UserCenter.isLoggedIn() }
        assertTrue(UserCenter.isLoggedIn())
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private companion object {
        val shared: StandInServer by lazy {
            val storage = Files.createTempDirectory("stand-in-server").toFile()
            Runtime.getRuntime().addShutdownHook(Thread { storage.deleteRecursively() })
            StandInServer.start(0, storage, File("stubs/server/data"))
        }
    }
}
