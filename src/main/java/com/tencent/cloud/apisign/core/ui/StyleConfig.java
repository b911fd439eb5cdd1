package com.tencent.cloud.apisign.core.ui;

/**
 * Plain style holder with default text sizes of 20, 16, 14 and 12 and alpha 0.5.
 */
public final class StyleConfig {
    public boolean visible;
    public Object iconDrawable;
    public Object clickListener;
    public int titleColor;
    public float titleSize = 20;
    public float subtitleSize = 16;
    public float contentSize = 14;
    public float captionSize = 12;
    public float alpha = .5f;
    public int backgroundColor;
    public boolean bold = false;
    public Object titleTypeface;
    public int contentColor;
    public Object contentTypeface;
    public int cornerRadius;
    public int borderColor;
    public int dividerColor;
}
