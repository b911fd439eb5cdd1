/*
 * Plain holder for the video content and its description, exposed as public fields.
 */
package com.zalravo.user.setting.model;

public class VideoPath {
    /**内容*/
    public String content;
    /**描述*/
    public String contentDesc;
}
