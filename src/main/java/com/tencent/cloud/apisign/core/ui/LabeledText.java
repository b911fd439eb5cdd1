/*
 * Immutable pair of a text fragment and an optional caption; only text is normalised, and caption
 * may stay null.
 */
package com.tencent.cloud.apisign.core.ui;

import androidx.annotation.Nullable;

/**
 * 数据结构：文字片段 + 可选的附加字符串
 * text 为 null 时取空串
 */

public final class LabeledText {
    public final String text;
    @Nullable public final String caption;

    public LabeledText(String text, @Nullable String caption) {
        this.text = text != null ? text : "";
        this.caption = caption;
    }
}
