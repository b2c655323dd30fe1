package app.document.repository

import com.elravia.scanner.module.database.ScannerAppDatabase
import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity

object BodyCheckStore {

    /**
     * Returns null if the query fails or yields null, and callers cannot tell which happened.
     */
    fun getChecks(func: Int): MutableList<ScannerBodyCheckEntity>? = runCatching {
        ScannerAppDatabase.r.z().D().m(func)?.toMutableList()
    }.getOrNull()

    fun getCheck(id: Int) = runCatching {
        ScannerAppDatabase.r.z().D().f(id)
    }.getOrNull()

    fun deleteCheck(data: ScannerBodyCheckEntity?) {
        data ?: return
        runCatching {
            ScannerAppDatabase.r.z().D().delete(data)
        }
    }

    /**
     * Insert errors are swallowed, so a failed save is silent; the timestamp is taken at save
     * time.
     */
    fun saveCheck(func: Int, hb: Int, bo: Int) {
        runCatching {
            ScannerAppDatabase.r.z().D().insert(
                ScannerBodyCheckEntity(
                    0,
                    func,
                    System.currentTimeMillis(),
                    hb,
                    bo
                )
            )
        }
    }

}
