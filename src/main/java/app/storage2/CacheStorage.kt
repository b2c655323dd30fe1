package app.storage2

import android.content.Context
import app.logger.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Objects kept under a key across restarts: each value is held in memory and written with Java
 * serialization to a file of its own under filesDir, so it must be Serializable to outlive the
 * process. Putting null removes the key.
 */
object CacheStorage {

    private const val TAG = "CacheStorage"
    private const val DIR_NAME = "cache_storage"

    private val memory = ConcurrentHashMap<String, Any>()

    @Volatile
    private var directory: File? = null

    fun init(context: Context) {
        directory = File(context.filesDir, DIR_NAME).apply { mkdirs() }
    }

    fun put(key: String, value: Any?) {
        val file = fileOf(key)
        if (value == null) {
            memory.remove(key)
            file?.delete()
            return
        }
        memory[key] = value
        if (file == null) {
            return
        }
        try {
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(value) }
        } catch (e: Throwable) {
            // A value that can't be written lives in memory only, and no stale copy is left.
            file.delete()
            Logger.error(TAG, "put $key", e)
        }
    }

    /**
     * The value put under the key, read from its file on first use after a restart; null when
     * there is none or the file can't be read.
     */
    operator fun get(key: String): Any? {
        memory[key]?.let { return it }
        val file = fileOf(key)
        if (file == null || !file.exists()) {
            return null
        }
        return try {
            ObjectInputStream(FileInputStream(file)).use { it.readObject() }?.also { memory[key] = it }
        } catch (e: Throwable) {
            Logger.error(TAG, "get $key", e)
            null
        }
    }

    private fun fileOf(key: String): File? {
        val dir = directory ?: return null
        return File(dir, URLEncoder.encode(key, "UTF-8"))
    }
}
