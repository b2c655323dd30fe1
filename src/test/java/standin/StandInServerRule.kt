package standin

import com.elravia.scanner.ScannerApplication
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

    /** Test code only: marks an order of the server paid, as no payment here can. */
    fun markPaid(orderNo: String) {
        shared.payments.orders[orderNo]!!["pay_status"] = 2
    }

    /** How many token refreshes have reached the server. */
    fun tokenRefreshes(): Int = shared.accounts.refreshes.get()

    /** The title of the invoice kept for an order, or null. */
    fun invoiceTitle(orderNo: String): String? = shared.payments.invoices[orderNo]?.get("title") as String?

    private companion object {
        val shared: StandInServer by lazy {
            val storage = Files.createTempDirectory("stand-in-server").toFile()
            Runtime.getRuntime().addShutdownHook(Thread { storage.deleteRecursively() })
            StandInServer.start(0, storage, File("stubs/server/data"))
        }
    }
}
