package com.zalravo.lib_zshare.share;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 分享内容
 */
public class ShareInfo {
    public static final String TYPE_IMAGE = "TYPE_IMAGE";
    public static final String TYPE_FILE = "TYPE_FILE";

    public String title;
    public String content;
    public String webUrl;
    public String thumbnailUrl;
    /**
     * Scaled to 120×120 for web-page shares; null sends no thumbnail.
     */
    public Bitmap thumbnail;
    /** 分享类型：网页（默认）、TYPE_IMAGE、TYPE_FILE */
    public String shareType;
    /** 分享图片 */
    public Bitmap shareImageBitmapAlong;
    /** 分享文件路径与 FileProvider authority */
    public String filePath;
    public String authority;
    /** 分享块："0" 微信好友，"1" 朋友圈，"OTHER" 其他 */
    public List<String> shareSenceItems;
    /**
     * Its itemText goes to OnOtherItemClickListener when "OTHER" is tapped.
     */
    public OtherItem otherItem;
}
