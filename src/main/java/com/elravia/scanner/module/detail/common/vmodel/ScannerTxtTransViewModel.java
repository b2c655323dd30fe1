/*
 * Runs a text translation and publishes the outcome through a LiveData that a screen can observe.
 * translate checks its inputs, starts a TextTranslateExecutor and posts the task's result when its
 * callback fires. Observers receive null both for rejected input and for a failed translation, so
 * null alone does not tell the two apart.
 */
package com.elravia.scanner.module.detail.common.vmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elravia.scanner.module.basetool.objects.ScannerLanguageData;

import pdf.TextTranslateExecutor;

public final class ScannerTxtTransViewModel extends ViewModel {
    @NonNull
    public final MutableLiveData<String> translationResult = new MutableLiveData<>();

    @NonNull
    public final LiveData<String> getTranslationResult() {
        return this.translationResult;
    }

    public final void translate(@Nullable String sourceText, @Nullable ScannerLanguageData sourceLanguage, @Nullable ScannerLanguageData targetLanguage) {
        // All three inputs must be non-null and the text non-empty before a task is created.
        if (sourceText != null && sourceText.length() != 0 && sourceLanguage != null && targetLanguage != null) {
            TextTranslateExecutor task = new TextTranslateExecutor(sourceText, sourceLanguage, targetLanguage);
            task.setCompleteCallback(new TextTranslateExecutor.CompleteCallback() {
                @Override
                public void onComplete(boolean success, String result) {
                    // postValue may be called from any thread, so this callback need not run on
                    // the main thread; a false success posts null in place of result.
                    ScannerTxtTransViewModel.getResultOf(ScannerTxtTransViewModel.this).postValue(!success ? null : result);
                }
            });
            task.start();
        } else {
            // Missing input yields an empty result
            this.translationResult.postValue(null);
        }

    }

    /**
     * Static accessor that returns the mutable holder; the callback above uses it to post into the
     * enclosing model.
     */
    public static final MutableLiveData getResultOf(ScannerTxtTransViewModel model) {
        return model.translationResult;
    }
}
