package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * A notice for the rolling banner: titles and links, several joined by "||".
 */
public class EInform extends ResultData {

    /**
     * Can hold several titles joined by "||", as can link.
     */
    private String title;
    private String link;
    /**
     * "1" lets the user close the banner.
     */
    private String closeFlag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCloseFlag() {
        return closeFlag;
    }

    public void setCloseFlag(String closeFlag) {
        this.closeFlag = closeFlag;
    }

    public boolean haveClose() {
        // Any value but "1", null included, leaves the banner without a close.
        return TextUtils.equals("1", closeFlag);
    }
}
