/*
 * Holds the latest translation result for observers. Each request starts a TextTranslateExecutor,
 * and the result is published as its text on success, or as null on missing input or failure.
 */
package app.translate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import pdf.TextTranslateExecutor

class TranslateViewModel : ViewModel() {

    private val translation: MutableLiveData<String?> = MutableLiveData()

    fun getTranslation(): LiveData<String?> {
        return translation
    }

    fun translate(text: String?, from: ScannerLanguageData?, to: ScannerLanguageData?) {
        // Missing text or a missing language clears the value at once without starting a
        // translation.
        if (text == null || text.isEmpty() || from == null || to == null) {
            translation.value = null
            return
        }
        val executor = TextTranslateExecutor(text, from, to)
        executor.setCompleteCallback(object : TextTranslateExecutor.CompleteCallback {
            override fun onComplete(state: Boolean, result: String?) {
                translation.value = if (state) result else null
            }
        })
        executor.start()
    }
}
