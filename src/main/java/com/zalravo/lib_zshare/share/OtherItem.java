package com.zalravo.lib_zshare.share;

/**
 * 分享面板上的其他分享块（如保存图片）
 */
public class OtherItem {
    public String itemText;
    /**
     * Drawable resource id for the block's icon on the share panel.
     */
    public int itemImageRes;
}
