/*
 * Plain holder with one public string field holding an image file path.
 */
package com.zalravo.user.x5web;

public class ImageUpload {
    public String filePath;//返回时进行转成base64
}
