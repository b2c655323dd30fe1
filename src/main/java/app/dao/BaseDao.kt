package app.dao

import com.elravia.scanner.module.database.objects.ScannerEntityBase
import wj.ld_2
import wj.wv_2
import wj.zf_2

interface BaseDao<T : ScannerEntityBase?> {
    @zf_2(onConflict = 1)
    fun insert(vararg obj: T)

    @zf_2(onConflict = 1)
    fun insert(objs: List<T>?)

    /**
     * Uses the same conflict setting as the other inserts; only this overload returns a Long.
     */
    @zf_2(onConflict = 1)
    fun insert(obj: T): Long

    @ld_2
    fun update(obj: T)

    @ld_2
    fun update(objs: List<T>?)

    @wv_2
    fun delete(obj: T)

    @wv_2
    fun delete(objs: List<T>?)
}
