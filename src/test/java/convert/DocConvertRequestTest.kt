/*
 * Checks that DocConvertRequest, turning a two-page PDF into images through the server, still
 * finishes when the first query's timer fires before the scheduling thread has stored the timer's
 * handle. RxJava plugin hooks force this order. The computation scheduler holds back the return of
 * scheduleDirect until the query has subscribed. The query's subscription then stalls for 300 ms.
 * Both hooks are cleared after the test.
 */
package convert

import android.os.Looper
import com.elravia.scanner.module.constant.ScannerConvertType
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class DocConvertRequestTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    @After
    fun resetHooks() {
        // Passing null restores RxJava's default behaviour for both hooks.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        RxJavaPlugins.setOnObservableSubscribe(null)
    }

    @Test
    fun aQueryWhoseTimerFiresBeforeItIsKeptStillConverts() {
        // The server has finished, so the first query goes out at once: its timer fires, and the
        // query is on the way, before the thread that set the timer has kept the timer's handle.
        val timerFired = AtomicBoolean()
        val queryOnItsWay = CountDownLatch(1)
        RxJavaPlugins.setComputationSchedulerHandler { real ->
            object : Scheduler() {
                override fun createWorker() = real.createWorker()
                // Marks the timer as fired when its task runs. It then blocks the scheduling
                // thread, for up to 2 seconds, until the query has subscribed, so the handle comes
                // back only after the timer has acted.
                override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
                    real.scheduleDirect({ timerFired.set(true); run.run() }, delay, unit)
                        .also { queryOnItsWay.await(2, TimeUnit.SECONDS) }
            }
        }
        RxJavaPlugins.setOnObservableSubscribe { source, observer ->
            @Suppress("UNCHECKED_CAST") val downstream = observer as Observer<Any>
            // Wraps only subscriptions to CallExecuteObservable made after the timer fired; every
            // other subscription passes through unchanged.
            if (!timerFired.get() || source.javaClass.simpleName != "CallExecuteObservable") downstream
            else object : Observer<Any> by downstream {
                override fun onSubscribe(d: Disposable) {
                    downstream.onSubscribe(d)
                    queryOnItsWay.countDown()
                    // After releasing the scheduling thread, the query stays in onSubscribe for
                    // 300 ms. An interrupt is kept as the thread's flag rather than thrown.
                    try { Thread.sleep(300) } catch (e: InterruptedException) { Thread.currentThread().interrupt() }
                }
            }
        }
        val dir = Files.createTempDirectory("convert").toFile()
        val pdf = File(dir, "two.pdf")
        // Two blank pages, so two output images are expected.
        PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(pdf) }
        // "pending" marks that no callback has come yet, so a null result from the callback can
        // still be told apart.
        var result: String? = "pending"
        DocConvertRequest(listOf(pdf), ScannerConvertType.PDF2IMAGE, File(dir, "proc/two.zip")) { result = it }.start()
        // Up to 1500 rounds of 20 ms, about 30 seconds, idling only while no result has arrived.
        repeat(1500) {
            if (result == "pending") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // The result is the folder that holds the zip target, and it contains one image per page.
        assertEquals(File(dir, "proc").absolutePath, result)
        assertEquals(listOf("page_1.jpg", "page_2.jpg"), File(dir, "proc").list()!!.sorted())
    }
}
