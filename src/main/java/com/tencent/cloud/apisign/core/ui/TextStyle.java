/*
 * Mutable holder of text styling options with no behaviour of its own; boxed fields start as null.
 */
package com.tencent.cloud.apisign.core.ui;

import android.text.Layout;

/**
 * 文本样式配置。
 */
public final class TextStyle {
    public Integer textColor;
    public int textSize;
    public Boolean bold;
    public Boolean italic;
    public Boolean underline;
    public Boolean strikethrough;
    public String fontFamily;
    public Layout.Alignment alignment;
    public Integer backgroundColor;
    /**
     * Starts at 1, while the other primitive fields start at zero or false.
     */
    public float lineSpacingMultiplier = 1f;
    public Integer indent;
    public boolean singleLine;
    public int maxLines;
}
