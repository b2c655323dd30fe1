/*
 * Translates a possibly long text by cutting it into chunks of at most 5000 characters and sending
 * them one by one to ScannerRemoteApi, appending each answer to a shared buffer. Each API callback
 * calls translateNext again, so chunks go strictly in order and a request starts only after the
 * previous one answers. When the chunks run out, notifyResult hands the joined text to the
 * callback, which should be set before start.
 */
package pdf

import app.logger.Logger
import app.scanner.callback.ApiCallback
import app.scanner.callback.ScannerRemoteApi
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.module.remote.objects.ScannerBaiTransResult

class TextTranslateExecutor(
    private val transText: String,
    private val from: ScannerLanguageData,
    private val to: ScannerLanguageData
) {
    private val maxChunkLength = 5000
    private val result = StringBuilder()
    private val chunks = ArrayList<String>()
    private var index = 0
    private var callback: CompleteCallback? = null

    private fun safeSubstring(str: String, start: Int, end: Int): String? {
        // A start past the end gives null, and an end past the end is clamped, so the last piece
        // of a cut sentence may be shorter.
        if (start > str.length) return null
        return if (end > str.length) {
            str.substring(start, str.length)
        } else {
            str.substring(start, end)
        }
    }

    private fun splitText() {
        if (transText.length > maxChunkLength) {
            // Splits on '.', '。' and newline. The delimiters are dropped, and the kept pieces are
            // rejoined with '.'.
            val regex = Regex("([.。\\n])")
            val sentences = regex.split(transText)
            val buffer = StringBuilder()
            for (sentence in sentences) {
                val txt = sentence.trim()
                // Pieces are packed while they fit. The sum stays below 5000, so the added '.'
                // keeps a chunk at most 5000 characters.
                if (buffer.length + txt.length < maxChunkLength) {
                    if (buffer.isNotEmpty()) buffer.append(".")
                    buffer.append(txt)
                    continue
                }
                if (buffer.isNotEmpty()) {
                    chunks.add(buffer.toString())
                }
                buffer.clear()
                if (txt.length < maxChunkLength) {
                    buffer.append(txt)
                } else {
                    var i = 0
                    // Ceiling division: a 12000-character sentence gives count 3 and pieces
                    // [0,5000), [5000,10000) and [10000,12000).
                    val count = txt.length / maxChunkLength + if (txt.length % maxChunkLength != 0) 1 else 0
                    while (i < count) {
                        // The start uses i before the increment and the end uses it after, so this
                        // call also advances the loop.
                        val str = safeSubstring(txt, i * maxChunkLength, (++i) * maxChunkLength)
                        if (str.isNullOrEmpty()) continue
                        chunks.add(str)
                    }
                }
            }
            if (buffer.isNotEmpty()) {
                chunks.add(buffer.toString())
            }
        } else {
            // Text of 5000 characters or fewer is sent whole as one chunk, even if it is empty.
            chunks.add(transText)
        }
    }

    private fun translateNext() {
        val chunk = chunks.getOrNull(index++)
        // Past the last chunk getOrNull yields null, which ends the run; an empty chunk, such as
        // the one from empty input, ends it too.
        if (chunk.isNullOrEmpty()) {
            Logger.error(TAG, "translate complete")
            notifyResult()
            return
        }
        Logger.error(TAG, "translate next==>${index - 1}")
        translateChunk(chunk)
    }

    private fun translateChunk(chunk: String) {
        ScannerRemoteApi.translateText(
            chunk,
            from.code,
            to.code,
            object : ApiCallback<ScannerBaiTransResult> {
                override fun onSuccess(data: ScannerBaiTransResult) {
                    data.translatedText?.let {
                        result.append(it)
                    }
                    translateNext()
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "translate failure: $code, $msg")
                    // A failed chunk is logged and skipped, so its text is missing from the result
                    // while later chunks are still sent.
                    translateNext()
                }
            }
        )
    }

    private fun notifyResult() {
        // Success means at least one chunk came back with text; with no callback set, the result
        // is dropped.
        if (result.isEmpty()) {
            callback?.onComplete(false, null)
        } else {
            callback?.onComplete(true, result.toString())
        }
    }

    fun start() {
        // Chunks are built only on the first start and reused on later calls, and an exception
        // while splitting is swallowed.
        if (chunks.isEmpty()) {
            kotlin.runCatching {
                splitText()
            }
        }
        index = 0
        result.clear()
        translateNext()
    }

    fun setCompleteCallback(callback: CompleteCallback?) {
        this.callback = callback
    }

    interface CompleteCallback {
        fun onComplete(success: Boolean, result: String? = null)
    }

    companion object {
        private const val TAG = "ScannerTxtTransExecutor"
    }
}
