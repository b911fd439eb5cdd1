package com.tencent.cloud.apisign.core.ui;

/**
 * Immutable snapshot of the {@link StyleConfig} settings, so that later changes
 * to the source instance do not affect it.
 */
public final class UiSettings {

    public final int primaryColor;
    public final int onPrimaryColor;
    public final int backgroundColor;
    public final int textPrimaryColor;
    public final int textSecondaryColor;
    public final int statusBarColor;
    public final boolean lightIcons;

    public final float titleSize;
    public final float labelSize;
    public final float bodySize;
    public final float captionSize;
    public final float bodyParagraphGapRatio;

    public final boolean isDark;

    public final Object successIcon;
    public final Object failIcon;
    public final Object loadingIcon;
    public final Object logo;

    /**
     * Reads every field from the given style once at construction; a null style throws
     * immediately.
     */
    public UiSettings(StyleConfig style) {

        this.primaryColor = style.primaryColor;
        this.onPrimaryColor = style.onPrimaryColor;
        this.backgroundColor = style.backgroundColor;
        this.textPrimaryColor = style.textPrimaryColor;
        this.textSecondaryColor = style.textSecondaryColor;
        this.statusBarColor = style.statusBarColor;
        this.lightIcons = style.lightIcons;

        this.titleSize = style.titleSize;
        this.labelSize = style.labelSize;
        this.bodySize = style.bodySize;
        this.captionSize = style.captionSize;
        this.bodyParagraphGapRatio = style.bodyParagraphGapRatio;

        this.isDark = style.isDark;

        // The icon fields are copied by reference, so only the primitive fields are truly
        // isolated from later changes to the source.
        this.successIcon = style.successIcon;
        this.failIcon = style.failIcon;
        this.loadingIcon = style.loadingIcon;
        this.logo = style.logo;
    }
}
