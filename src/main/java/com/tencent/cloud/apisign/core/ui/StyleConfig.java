/*
 * Mutable colours, text sizes in sp, dark-mode flag and icon slots; callers set fields directly
 * after construction.
 */
package com.tencent.cloud.apisign.core.ui;

/**
 * Plain style holder with default text sizes of 20, 16, 14 and 12 and paragraph gap ratio 0.5.
 */
public final class StyleConfig {
    public int primaryColor;
    public int onPrimaryColor;
    public int backgroundColor;
    public int textPrimaryColor;
    public int textSecondaryColor;
    public int statusBarColor;
    public boolean lightIcons;
    public float titleSize = 20;
    public float labelSize = 16;
    public float bodySize = 14;
    public float captionSize = 12;
    public float bodyParagraphGapRatio = .5f;
    public boolean isDark;
    public Object successIcon;
    public Object failIcon;
    public Object loadingIcon;
    public Object logo;
}
