/*
 * Plain holder with one public string field naming the requested image source.
 */
package com.zalravo.user.x5web;

public class ImagePickType {
    public String type;// 选择类型：0相册，1拍照
}
