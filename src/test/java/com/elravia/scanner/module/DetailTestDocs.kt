package com.elravia.scanner.module

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import app.document.repository.DocumentRepository2
import app.env.CommonConfig
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Stores a document of one type with one page, opens it through openDetail from the started home
 * page, and gives back the intent of the screen it started.
 */
object DetailTestDocs {

    fun imageFile(name: String): File {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        file.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file
    }

    fun insert(type: Int, name: String, page: (ScannerScanFileEntity) -> Unit): ScannerDocumentEntity {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        // Other tests in this JVM may leave a member or trials behind: open as a user with neither.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
        SharedPrefsHelper.putInt(TrialManager.TRIAL_COUNT_KEY, Int.MAX_VALUE / 2)
        val document = DocumentRepository2.createDocument().apply {
            this.type = type
            this.name = name
            dirPath = RuntimeEnvironment.getApplication().filesDir.absolutePath
        }
        val scanFile = DocumentRepository2.createScanFile().apply(page)
        DocumentRepository2.insertDocumentWithFiles(document, listOf(scanFile), setSizeAndOrder = true)
        assertNotNull(DocumentRepository2.getDocumentById(document.documentId))
        return document
    }

    fun openFromHome(document: ScannerDocumentEntity): Intent {
        val home: Activity = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        document.openDetail(home)
        return shadowOf(home).nextStartedActivity
    }
}
