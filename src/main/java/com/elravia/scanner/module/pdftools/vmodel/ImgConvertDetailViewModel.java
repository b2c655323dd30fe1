/*
 * Runs a conversion over the scan files of one document. loadDocument reads the document and its
 * file list from DocumentRepository2, startConvert passes them with convertType to an
 * ImgConvertTask, and ImgConvertCallback posts the outcome to convertResult. The task field is
 * shared with the callback and stays set only while a run is pending, which blocks a second start;
 * onCleared cancels a pending run. getName gives a display name from the document, or from a scan
 * file when the document has none.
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

import convert.ImgConvertTask;

import app.document.repository.DocumentRepository2;

import stats.UsageTracker;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImgConvertDetailViewModel extends ViewModel {

    /**
     * True after a run whose result string is non-empty and false otherwise; getResult exposes it
     * read-only.
     */
    @NonNull
    public final MutableLiveData<Boolean> convertResult = new MutableLiveData<>();

    @Nullable
    public ScannerDocumentEntity document;

    /**
     * Passed whole to the task; only null is rejected here, not an empty list.
     */
    @Nullable
    public List<ScannerScanFileEntity> scanFiles;

    @Nullable
    public ImgConvertTask task;

    @NonNull
    public ScannerConvertType convertType = ScannerConvertType.IMG2WORD;

    /**
     * Ignores null, so the default or last chosen type is kept.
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
     * Returns false without starting anything when document or scanFiles is missing, or while task
     * is still set from an earlier run.
     */
    public final boolean startConvert() {
        var document = this.document;
        var scanFiles = this.scanFiles;
        if ((document == null) || (scanFiles == null)) {
            return false;
        } else {
            if (task == null) {
                // The current convertType is fixed into this task, so later changes apply only to
                // the next run.
                var task = new ImgConvertTask(document, scanFiles, convertType);
                this.task = task;
                task.addListener(new ImgConvertCallback(document, this));

                // The listener may already have cleared the task
                var currentTask = this.task;
                return (currentTask != null) && currentTask.start();
            }
            return false;
        }
    }

    @NonNull
    public final LiveData<Boolean> getResult() {
        return convertResult;
    }

    @Override
    public void onCleared() {
        ImgConvertTask task = this.task;
        if (task != null) {
            task.cancel();
        }
    }

    public final void loadDocument(@Nullable String docUid) {
        var repository = DocumentRepository2.INSTANCE;
        this.document = repository.getDocumentById(docUid);
        // Both values come from the same docUid, and startConvert treats a null from either lookup
        // as not ready.
        this.scanFiles = repository.getScanFilesByDocumentId(docUid);
    }

    /**
     * Prefers the document's name. If there is no document or its name is null, it falls back to
     * the name of the file firstOrNull picks from scanFiles, and returns null when neither exists.
     */
    @Nullable
    public final String getName() {
        ScannerDocumentEntity document = this.document;
        String name;
        if (document != null) {
            name = document.getName();
            if (name != null) {
                return name;
            }
        }

        var scanFiles = this.scanFiles;
        if (scanFiles != null) {
            ScannerScanFileEntity firstFile = CollectionsKt.firstOrNull(scanFiles);
            if (firstFile != null) {
                return firstFile.getFileName();
            }
        }

        return null;
    }

    @Nullable
    public final ScannerDocumentEntity getDocument() {
        return document;
    }

    /**
     * The converted file of the document, which the task stores in the document's mergePath; null
     * until a conversion has succeeded.
     */
    @Nullable
    public final String getResultPath() {
        ScannerDocumentEntity document = this.document;
        return (document != null) ? document.getMergePath() : null;
    }

    @Nullable
    public final List<ScannerScanFileEntity> getScanFiles() {
        return scanFiles;
    }

    private final static class ImgConvertCallback implements ImgConvertTask.ImgConvertListener {

        private final ScannerDocumentEntity document;

        private final ImgConvertDetailViewModel model;

        ImgConvertCallback(ScannerDocumentEntity document, ImgConvertDetailViewModel model) {
            this.document = document;
            this.model = model;
        }

        @Override
        public void onFinished(@Nullable String result) {
            // Tracks usage only on success, then posts the result, and clears task last so
            // startConvert can begin a new run.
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
            model.task = null;
        }
    }
}
