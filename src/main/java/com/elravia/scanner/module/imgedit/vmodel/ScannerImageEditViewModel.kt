package com.elravia.scanner.module.imgedit.vmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.document.repository.DocumentRepository2
import app.ext.runOnBackground
import app.pointutil.ImageEditor
import app.scan.session.ScanPageState
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType
import doctype.DocumentTypes

/**
 * State of the image editor shared by its pages: the document's pages, one [ScanPageState] per
 * page, the current page, and events that tell the pages what finished.
 *
 * Event types: 0 list loaded, 1 applied, 2 apply done, 3 cancelled, 4 cancel done,
 * 5 crop reloaded, 6 filter applied, 7 pages redrawn.
 */
class ScannerImageEditViewModel : ViewModel() {

    class EditEvent(val type: Int, val fragmentType: Int)

    private val eventLiveData = MutableLiveData<EditEvent>()
    private val pageLiveData = MutableLiveData<Int>()

    private var document: ScannerDocumentEntity? = null
    private val pageList = mutableListOf<ScannerScanFileEntity>()
    private val pageStates = mutableMapOf<String, ScanPageState>()
    private var currentIndex = 0
    private var editMode = 0
    private var waterMarkMode = false
    private var waterMarkShown = false
    private var changed = false
    @Volatile
    private var processing = false

    /**
     * Loads the document [documentId] and its pages off the main thread and opens on [pageIndex].
     */
    fun loadDocument(documentId: String?, mode: Int, waterMark: Boolean, pageIndex: Int) {
        editMode = mode
        waterMarkMode = waterMark
        currentIndex = pageIndex
        processing = true
        runOnBackground {
            val doc = DocumentRepository2.getDocumentById(documentId)
            val files = DocumentRepository2.getScanFilesByDocumentId(documentId) ?: mutableListOf()
            synchronized(pageList) {
                document = doc
                pageList.clear()
                pageList.addAll(files)
                pageStates.clear()
                files.forEach { pageStates[it.recordId] = ScanPageState(it) }
            }
            processing = false
            pageLiveData.postValue(currentIndex)
            eventLiveData.postValue(EditEvent(0, ImageEditFragmentType.TYPE_SHOW_FRAGMENT))
        }
    }

    fun getEventLiveData(): LiveData<EditEvent> = eventLiveData

    fun getPageLiveData(): LiveData<Int> = pageLiveData

    fun getDocument(): ScannerDocumentEntity? = document

    fun getPageList(): MutableList<ScannerScanFileEntity> = synchronized(pageList) { pageList.toMutableList() }

    fun getPageCount(): Int = pageList.size

    fun hasFiles(): Boolean = pageList.isNotEmpty()

    fun getCurrentIndex(): Int = currentIndex

    fun setCurrentPage(position: Int) {
        currentIndex = position
    }

    fun selectItem(entity: ScannerScanFileEntity?) {
        val index = pageList.indexOf(entity ?: return)
        if (index >= 0 && index != currentIndex) {
            currentIndex = index
            pageLiveData.value = index
        }
    }

    /** Pages are not removed in the editor, so the pages never show a delete mark. */
    fun isSelectionMode(): Boolean = false

    fun getPageState(entity: ScannerScanFileEntity?): ScanPageState? =
        entity?.let { pageStates[it.recordId] }

    fun getEditMode(): Int = editMode

    fun isWaterMarkMode(): Boolean = waterMarkMode

    /**
     * The watermark dialog opens once by itself in watermark mode, even while the pages are still
     * loading (the dialog waits 600 ms and needs a page).
     */
    fun needsWaterMark(): Boolean = waterMarkMode && !waterMarkShown

    fun markWaterMarkShown() {
        waterMarkShown = true
        waterMarkMode = false
    }

    fun isProcessing(): Boolean = processing

    fun isLoading(): Boolean = processing

    fun hasChanges(): Boolean = changed

    fun isBatchMode(): Boolean = pageList.size > 1

    /** True while some page shows a filter that is not yet confirmed. */
    fun hasPendingEdits(): Boolean = pageList.any { page ->
        pageStates[page.recordId]?.let { it.cachedFilterType != page.filterType } == true
    }

    fun needsVip(): Boolean = hasPendingEdits()

    /** The puzzle (35) asks for its pages again after a crop. */
    fun getPendingCode(): Int = editMode

    fun getChargeSource(): String = "image_edit_$editMode"

    fun applyWaterMark(entity: ScannerScanFileEntity, text: String?, applyAll: Boolean) {
        val targets = if (applyAll) getPageList() else listOf(entity)
        work(7, ImageEditFragmentType.TYPE_SHOW_FRAGMENT) {
            targets.forEach { getPageState(it)?.updateWaterMark(text) }
        }
    }

    fun applyFilter(entity: ScannerScanFileEntity, filterType: Int, applyAll: Boolean) {
        val targets = if (applyAll) getPageList() else listOf(entity)
        work(6, ImageEditFragmentType.TYPE_FILTER_FRAGMENT) {
            targets.forEach { getPageState(it)?.changeFilterType(filterType) }
        }
    }

    /**
     * The page [type] is confirmed: the crop page applies corners and turns, the filter page
     * keeps its filters, the show page stores every page and the document.
     */
    fun handleConfirm(type: Int) {
        when (type) {
            ImageEditFragmentType.TYPE_CROP_FRAGMENT -> work(1, type) {
                pageList.forEach { pageStates[it.recordId]?.refreshPageEdit() }
            }
            ImageEditFragmentType.TYPE_FILTER_FRAGMENT -> work(1, type) {
                pageList.forEach { pageStates[it.recordId]?.commitFilterType() }
            }
            else -> work(2, type) {
                val files = getPageList()
                files.forEach { pageStates[it.recordId]?.saveCacheToStore() }
                // A pair card shows its two sides merged: the merge is made again from the edited pages.
                document?.takeIf { DocumentTypes.isPairCard(it.type) && files.size >= 2 }?.let {
                    ImageEditor.composePages(it.mergePath, files[0].filterPath, files[1].filterPath,
                        ScannerFilterType.ORIGIN.value, it.type, null)
                }
                DocumentRepository2.insertDocumentWithFiles(document, files)
            }
        }
    }

    /** Second step of a confirmed batch edit: reports it done. */
    fun applyFragment(type: Int) {
        eventLiveData.value = EditEvent(2, type)
    }

    fun requestFragment(type: Int) {
        eventLiveData.value = EditEvent(2, type)
    }

    fun loadFragment(type: Int) {
        eventLiveData.value = EditEvent(5, type)
    }

    /** Second step of a cancelled batch edit: reports it done. */
    fun cancelFragment(type: Int) {
        eventLiveData.value = EditEvent(4, type)
    }

    /**
     * Leaving the page [type] drops its unconfirmed edits; leaving the show page puts every page
     * file back to what is stored.
     */
    fun handleBackPress(type: Int) {
        when (type) {
            ImageEditFragmentType.TYPE_CROP_FRAGMENT -> work(3, type) {
                pageList.forEach { pageStates[it.recordId]?.resetOrientation() }
            }
            ImageEditFragmentType.TYPE_FILTER_FRAGMENT -> work(3, type) {
                pageList.forEach { pageStates[it.recordId]?.applyPendingEdits() }
            }
            else -> work(4, type) {
                if (changed) pageList.forEach { pageStates[it.recordId]?.syncPointsFromFile() }
            }
        }
    }

    /** Runs [block] off the main thread, then posts the event [eventType] for [fragmentType]. */
    private fun work(eventType: Int, fragmentType: Int, block: () -> Unit) {
        processing = true
        runOnBackground {
            synchronized(pageList) { block() }
            if (eventType != 3 && eventType != 4) changed = true
            processing = false
            eventLiveData.postValue(EditEvent(eventType, fragmentType))
        }
    }
}
