package com.elravia.scanner.module.detail.common

import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.module.detail.smartscan.widget.ScannerLanSelectDialog

class LanguageSelectHandler(
    val isSource: Boolean,
    val activity: ScannerTxtTransActivity
) : ScannerLanSelectDialog.LanguageSelectCallback {
    // Stores the picked language on the chosen side; the pair is only re-applied when it actually changed.
    override fun onLanguageSelected(data: ScannerLanguageData?) {
        val changed: Boolean
        // Compare before setting, or the old value is already gone and no change is ever detected.
        if (isSource) {
            changed = activity.getSourceLanguage() != data
            activity.setSourceLanguage(data)
        } else {
            changed = activity.getTargetLanguage() != data
            activity.setTargetLanguage(data)
        }
        // Views refresh on every pick, even when the same language is chosen again.
        activity.updateLanguageViews()
        if (changed) {
            activity.onLanguagePairChanged()
        }
    }
}
