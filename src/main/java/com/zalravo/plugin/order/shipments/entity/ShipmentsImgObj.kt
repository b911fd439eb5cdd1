/*
 * Image-upload settings kept as strings, with helpers that map each "1" flag to a Boolean.
 */
package com.zalravo.plugin.order.shipments.entity

import android.text.TextUtils

data class ShipmentsImgObj(
    //是否显示上传多式联运的图片
    var showUploadFlag: String,
    //是否需要上传多式联运的图片
    var uploadFlag: String,
    //上传图片的个数
    var limitCount: Int,
    //是否加水印
    var waterMarkFlag: String,
    //是否调用拍照或从相册选择   1是拍照，2是从相册选择
    var takePhotoFlag: String,
    //水印信息
    var warningMsg: String,
    //标题
    var title: String,
){
    /**
     * 是否显示上传
     */
    fun isShowUpload(): Boolean {
        // True only when the flag is exactly "1"; "0", "2" or an empty string all give false.
        return TextUtils.equals("1", showUploadFlag)
    }

    /**
     * 是否需要上传
     */
    fun isUpload(): Boolean {
        return TextUtils.equals("1", uploadFlag)
    }

    /**
     *是否加水印
     */
    fun isWaterMark(): Boolean {
        return TextUtils.equals("1", waterMarkFlag)
    }
    /**
     * 是否调用拍照
     */
    fun isTakePhoto(): Boolean {
        // A takePhotoFlag of "2" (album) therefore returns false, as does any value other than
        // "1".
        return TextUtils.equals("1", takePhotoFlag)
    }

}
