package com.zalravo.plugin.driver.forum;

/**
 * type 为 "1" 时拍照，否则从相册选择一张
 **/
public class ImagePickType {
    /**
     * Filled by Gson from the chooseImage JSON, for example {"type":"1"}.
     */
    public String type;
}
