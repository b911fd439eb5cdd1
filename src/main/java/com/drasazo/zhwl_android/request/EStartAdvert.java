/*
 * Start-screen advert payload whose getters turn null or empty fields into ""; isNotEmptyData
 * checks only picUrl, so an advert with a picture but no jump link still counts as data.
 */
package com.drasazo.zhwl_android.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class EStartAdvert extends ResultData {

    String lastUpdTime;

    String picUrl;

    String picJumpLink;

    String picFlag;

    public String getLastUpdTime() {
        return TextUtils.isEmpty(lastUpdTime)?"":lastUpdTime;
    }

    public String getPicUrl() {
        return TextUtils.isEmpty(picUrl)?"":picUrl;
    }

    public String getPicJumpLink() {
        return TextUtils.isEmpty(picJumpLink)?"":picJumpLink;
    }

    public String getPicFlag() {
        return TextUtils.isEmpty(picFlag)?"":picFlag;
    }

    public boolean isNotEmptyData() {
        return !TextUtils.isEmpty(picUrl);
    }
}
