/*
 * Wraps each bodyCheckDao call on the shared database instance in runCatching, so any failure
 * turns reads into null and makes deletes and inserts do nothing without reporting it.
 */
package app.document.repository

import com.elravia.scanner.module.database.ScannerAppDatabase
import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity

object BodyCheckStore {

    /**
     * Returns null both when the query throws and when the DAO returns null; otherwise the result
     * is copied into a mutable list.
     */
    fun getChecks(func: Int): MutableList<ScannerBodyCheckEntity>? = runCatching {
        ScannerAppDatabase.getInstance().bodyCheckDao.findByType(func)?.toMutableList()
    }.getOrNull()

    fun getCheck(id: Int) = runCatching {
        ScannerAppDatabase.getInstance().bodyCheckDao.findById(id)
    }.getOrNull()

    fun deleteCheck(data: ScannerBodyCheckEntity?) {
        // A null record is ignored before the database is touched.
        data ?: return
        runCatching {
            ScannerAppDatabase.getInstance().bodyCheckDao.delete(data)
        }
    }

    fun saveCheck(type: Int, heartRate: Int, bloodOxygen: Int) {
        runCatching {
            ScannerAppDatabase.getInstance().bodyCheckDao.insert(
                ScannerBodyCheckEntity(
                    0,
                    type,
                    System.currentTimeMillis(),
                    heartRate,
                    bloodOxygen
                )
            )
        }
    }

}
