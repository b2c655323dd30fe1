/*
 * The answer of Baidu AI general_basic text recognition: one entry per recognised line. The
 * recognised text is the lines joined by line breaks.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ScannerBaiOcrResult implements Serializable {

    public static final class WordsLine implements Serializable {
        @SerializedName("words")
        @Nullable
        public String words;
    }

    @SerializedName("words_result_num")
    private int wordsResultNum;

    @SerializedName("words_result")
    @Nullable
    private List<WordsLine> wordsResult;

    @Nullable
    public final List<WordsLine> getWordsResult() {
        return wordsResult;
    }

    /**
     * null when nothing was recognised.
     */
    @Nullable
    public final String getText() {
        if (wordsResult == null || wordsResult.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (WordsLine line : wordsResult) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            if (line.words != null) {
                builder.append(line.words);
            }
        }
        return builder.toString();
    }
}
