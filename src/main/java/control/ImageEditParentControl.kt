package control

import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

/**
 * What the image editor's pages ask of the screen that hosts them.
 */
interface ImageEditParentControl {
    /** Closes the page [type]; [applied] tells whether its edits were kept. */
    fun setFragmentResult(type: Int, applied: Boolean)

    fun openFragment(type: Int)

    fun setBackVisible(visible: Boolean)

    fun setBottomBarEnabled(enabled: Boolean)

    fun setSaveEnabled(enabled: Boolean)

    fun onAddClicked()

    fun onEntitySelected(entity: ScannerScanFileEntity?)
}
