/*
 * Response body for ReqGetVideoPath; the video details sit in data.
 */
package com.zalravo.user.setting.model;

import com.zalravo.comm.http.entity.ResultData;

public class RespGetVideoPath extends ResultData {

    public VideoPath data;

}
