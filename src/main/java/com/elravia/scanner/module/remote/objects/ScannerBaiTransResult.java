/*
 * The answer of Baidu Fanyi (api/trans/vip/translate): one src/dst pair per line of the query.
 * The translated text is the dst lines joined by line breaks.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ScannerBaiTransResult implements Serializable {

    public static final class TransLine implements Serializable {
        @SerializedName("src")
        @Nullable
        public String src;

        @SerializedName("dst")
        @Nullable
        public String dst;
    }

    @SerializedName("from")
    @Nullable
    private String from;

    @SerializedName("to")
    @Nullable
    private String to;

    @SerializedName("trans_result")
    @Nullable
    private List<TransLine> transResult;

    @Nullable
    public final List<TransLine> getTransResult() {
        return transResult;
    }

    /**
     * null when the answer holds no line.
     */
    @Nullable
    public final String getTranslatedText() {
        if (transResult == null || transResult.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (TransLine line : transResult) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            if (line.dst != null) {
                builder.append(line.dst);
            }
        }
        return builder.toString();
    }
}
