package tbsreader

import android.content.Context
import com.tencent.tbs.reader.TbsFileInterfaceImpl

/**
 * Starts the TBS document reader engine once per process, before the first reader view opens a
 * file.
 */
object TbsReaderInit {

    @Volatile
    private var initialized = false

    fun initialize(context: Context?) {
        if (initialized || context == null) return
        // 0 means the engine is ready; any other code leaves it to be tried again next time.
        initialized = TbsFileInterfaceImpl.initEngine(context.applicationContext) == 0
    }
}
