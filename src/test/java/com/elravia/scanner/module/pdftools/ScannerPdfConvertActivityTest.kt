package com.elravia.scanner.module.pdftools

import android.Manifest
import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.env.CommonConfig
import app.net.request.ApiConfig
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.pdftools.adapter.ScannerPdfConvertAdapter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ScannerPdfConvertActivityTest {

    private lateinit var server: HttpServer
    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** The app's conversion server on this machine: upload, task, state, converted file. */
    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        answer("/api/upload/token", """{"code":0,"msg":"ok","data":{"url":"$base/storage/report.pdf","file_key":"k1"}}""")
        answer("/storage/report.pdf", "")
        answer("/api/doc/convert/task/submit", """{"code":0,"msg":"ok","data":{"task_id":"t1"}}""")
        answer("/api/doc/convert/task/query", """{"code":0,"msg":"ok","data":{"status":1,"result_url":"$base/result/t1.docx"}}""")
        answer("/result/t1.docx", "converted words")
        server.start()
        ApiConfig.setBaseUrl(base)
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun answer(path: String, text: String) {
        server.createContext(path) { exchange ->
            asked.add(path)
            exchange.requestBody.readBytes()
            val body = text.toByteArray()
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("server asked: $asked", done())
    }

    @Test
    fun aPdfPickedForPdfToWordIsConvertedAndShown() {
        // With all-files access.
        ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE)!!,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/report.pdf")
        pdf.parentFile!!.mkdirs()
        pdf.writeText("%PDF-1.4 report")

        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(12, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        shadowOf(Looper.getMainLooper()).idle()
        val pickerIntent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerPdfConvertActivity::class.java.name, pickerIntent.component!!.className)

        val picker = Robolectric.buildActivity(ScannerPdfConvertActivity::class.java, pickerIntent).setup().get()
        val list = picker.binding.pdfConvertResultView
        val adapter = list.adapter as ScannerPdfConvertAdapter
        idleUntil { adapter.itemCount > 0 }
        val row = (0 until adapter.itemCount).first { adapter.getItem(it)?.absolutePath == pdf.absolutePath }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        (list.findViewHolderForAdapterPosition(row) as RecyclerView.ViewHolder).itemView.performClick()
        picker.binding.pdfConvertConfirmView.performClick()
        idleUntil { shadowOf(picker).peekNextStartedActivity() != null }
        val detailIntent = shadowOf(picker).nextStartedActivity
        assertEquals(ConvertPdfDetailActivity::class.java.name, detailIntent.component!!.className)

        // The detail converts the copy on the server and shows the converted side.
        val detail = Robolectric.buildActivity(ConvertPdfDetailActivity::class.java, detailIntent).setup().get()
        val binding = detail.getBinding()
        idleUntil { binding.cvtPdfDetailPdfTab.isSelected && binding.cvtPdfDetailPdfView.visibility == View.VISIBLE }
        assertEquals("导出Word", binding.cvtPdfDetailToolsShare.text.toString())
    }
}
