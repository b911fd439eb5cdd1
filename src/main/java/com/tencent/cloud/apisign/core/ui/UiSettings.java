package com.tencent.cloud.apisign.core.ui;

/**
 * Immutable snapshot of the {@link StyleConfig} settings, so that later changes
 * to the source instance do not affect it.
 */
public final class UiSettings {

    public final int titleColor;
    public final int contentColor;
    public final int backgroundColor;
    public final int dividerColor;
    public final int borderColor;
    public final int cornerRadius;
    public final boolean bold;

    public final float titleSize;
    public final float subtitleSize;
    public final float contentSize;
    public final float captionSize;
    public final float alpha;

    public final boolean visible;

    public final Object titleTypeface;
    public final Object contentTypeface;
    public final Object iconDrawable;
    public final Object clickListener;

    /**
     * Reads every field from the given style once at construction; a null style throws
     * immediately.
     */
    public UiSettings(StyleConfig style) {

        this.titleColor = style.titleColor;
        this.contentColor = style.contentColor;

        this.backgroundColor = style.backgroundColor;
        this.dividerColor = style.dividerColor;
        this.borderColor = style.borderColor;
        this.cornerRadius = style.cornerRadius;

        this.bold = style.bold;

        this.titleSize = style.titleSize;
        this.subtitleSize = style.subtitleSize;
        this.contentSize = style.contentSize;
        this.captionSize = style.captionSize;
        this.alpha = style.alpha;

        this.visible = style.visible;

        // The typeface, icon and listener fields are copied by reference, so only the primitive
        // fields are truly isolated from later changes to the source.
        this.titleTypeface = style.titleTypeface;
        this.contentTypeface = style.contentTypeface;
        this.iconDrawable = style.iconDrawable;

        this.clickListener = style.clickListener;
    }
}
