/*
 * Holds usage figures mapped from JSON keys, all stored as ints with plain getters and setters,
 * plus isLimited, which reads the limited flag as a boolean.
 */
package com.elravia.scanner.module.remote.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerUsageStatus implements Serializable {

    @SerializedName("limited")
    private int limited;

    /**
     * The key times maps to usedTimes, words_count to usedWords and duration_seconds to
     * usedDuration, so the JSON and Java names differ.
     */
    @SerializedName("times")
    private int usedTimes;

    @SerializedName("page_count")
    private int pageCount;

    @SerializedName("words_count")
    private int usedWords;

    @SerializedName("duration_seconds")
    private int usedDuration;


    /**
     * Only the value 1 counts as limited; 0, 2 or any other value gives false.
     */
    public final boolean isLimited() {
        return (limited == 1);
    }

    public final int getLimited() {
        return limited;
    }

    public final void setLimited(int limited) {
        this.limited = limited;
    }

    public final int getUsedTimes() {
        return usedTimes;
    }

    public final void setUsedTimes(int usedTimes) {
        this.usedTimes = usedTimes;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public final int getUsedWords() {
        return usedWords;
    }

    public final void setUsedWords(int usedWords) {
        this.usedWords = usedWords;
    }

    public final int getUsedDuration() {
        return usedDuration;
    }

    public final void setUsedDuration(int usedDuration) {
        this.usedDuration = usedDuration;
    }
}
