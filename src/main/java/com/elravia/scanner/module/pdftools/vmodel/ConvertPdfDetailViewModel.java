/*
 * Runs one PDF conversion for one document. loadDocument fills document and scanFile from
 * DocumentRepository2, startConvert wraps them with convertType in a PdfConvertTask, and
 * ConvertCallback publishes the outcome to convertResult. The pdfTask field is shared with the
 * callback and is set only while a run is pending, which is what blocks a second start. onCleared
 * cancels any run still pending.
 */
package com.elravia.scanner.module.pdftools.vmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elravia.scanner.module.constant.ScannerConvertType;
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity;
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity;

import convert.PdfConvertTask;

import app.document.repository.DocumentRepository2;

import stats.UsageTracker;

import kotlin.collections.CollectionsKt;

public final class ConvertPdfDetailViewModel extends ViewModel {

    /**
     * Gets true after a run that returned a non-empty string and false otherwise; observers read
     * it through getResult.
     */
    @NonNull
    public final MutableLiveData<Boolean> convertResult = new MutableLiveData<>();

    @Nullable
    public ScannerDocumentEntity document;

    @Nullable
    public ScannerScanFileEntity scanFile;

    @Nullable
    public PdfConvertTask pdfTask;

    @NonNull
    public ScannerConvertType convertType = ScannerConvertType.PDF2WORD;

    /**
     * A null argument is ignored, so convertType keeps its previous value and is never null.
     */
    public final void setConvertType(@Nullable ScannerConvertType convertType) {
        if (convertType != null) {
            this.convertType = convertType;
        }
    }

    @NonNull
    public final ScannerConvertType getConvertType() {
        return convertType;
    }

    /**
     * Returns false with no side effect if document or scanFile is missing or a run is pending;
     * otherwise it returns what start reports.
     */
    public final boolean startConvert() {
        var document = this.document;
        var scanFile = this.scanFile;
        if ((document == null) || (scanFile == null)) {
            return false;
        } else if (pdfTask != null) {
            return false;
        } else {
            // convertType is read at this point, so a later setConvertType affects only the next
            // run.
            var task = new PdfConvertTask(document, scanFile, convertType);
            this.pdfTask = task;
            task.addListener(new ConvertCallback(document, this));

            // The listener may already have cleared the task
            var currentTask = this.pdfTask;
            return (currentTask != null) && currentTask.start();
        }
    }

    @NonNull
    public final LiveData<Boolean> getResult() {
        return convertResult;
    }

    @Override
    public void onCleared() {
        PdfConvertTask pdfTask = this.pdfTask;
        if (pdfTask != null) {
            pdfTask.cancel();
        }
    }

    @Nullable
    public final ScannerDocumentEntity getDocument() {
        return document;
    }

    @Nullable
    public final ScannerScanFileEntity getScanFile() {
        return scanFile;
    }

    /**
     * Both lookups use the same docUid; scanFile becomes the result of firstOrNull on the returned
     * list, or null when no list comes back.
     */
    public final void loadDocument(@Nullable String docUid) {
        var repository = DocumentRepository2.INSTANCE;

        this.document = repository.getDocumentById(docUid);
        var scanFiles = repository.getScanFilesByDocumentId(docUid);
        this.scanFile = (scanFiles != null) ? CollectionsKt.firstOrNull(scanFiles) : null;
    }

    private static final class ConvertCallback implements PdfConvertTask.PdfConvertListener {

        private final ScannerDocumentEntity document;

        private final ConvertPdfDetailViewModel model;

        ConvertCallback(ScannerDocumentEntity document, ConvertPdfDetailViewModel model) {
            this.document = document;
            this.model = model;
        }

        /**
         * Usage is tracked only on success, and pdfTask is cleared last so that startConvert
         * accepts a new run after any finish.
         */
        @Override
        public void onFinished(@Nullable String result) {
            boolean success;
            if ((result != null) && (result.length() != 0)) {
                success = true;
            } else {
                success = false;
            }

            if (success) {
                UsageTracker.INSTANCE.track(document.getType());
            }

            model.convertResult.postValue(success);
            model.pdfTask = null;
        }
    }
}
