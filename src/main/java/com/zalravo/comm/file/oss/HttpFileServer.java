/*
 * Uploads an already-prepared file through FilePostRequest and turns its response into the
 * BaseRsp<FileData> that PostFileServer requires. The original file is recorded in the FileData,
 * and the returned response carries that FileData whatever the outcome, so a listener can still
 * read the file on failure.
 */
package com.zalravo.comm.file.oss;

import android.util.Pair;

import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.PostFileServer;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

public class HttpFileServer implements PostFileServer {
    @Override
    public BaseRsp<FileData> putFile(File pre, Pair<String, File> compress) {
        BaseRsp filePostResultBean = new BaseRsp();
        FileData fildData = new FileData();
        fildData.setOldPostFile(pre);
        try {
            FilePostRequest filePostRequest = new FilePostRequest(compress.second);
            BaseRsp<RespFilePost> filePostResultBeanRsp = filePostRequest.sendRequest();
            // On success the server's name, path, full URL and ETag are copied across and the code
            // is normalised to "200"; otherwise the server's code and message pass through
            // unchanged.
            if (filePostResultBeanRsp.success()) {
                fildData.setName(filePostResultBeanRsp.getData().getFineName());
                fildData.setUrl(filePostResultBeanRsp.getData().getFilePath());
                fildData.setSigleUrl(filePostResultBeanRsp.getData().getFullUrl());
                fildData.setETag(filePostResultBeanRsp.getData().getETag());
                fildData.setResultCode("0000");
                fildData.setResultMsg("上传成功");
                filePostResultBean.setCode("200");
                filePostResultBean.setMsg("上传成功");
            } else {
                filePostResultBean.setCode(filePostResultBeanRsp.getCode());
                filePostResultBean.setMsg(filePostResultBeanRsp.getMsg());
            }
        }catch (Exception e){
            filePostResultBean.setCode("10050");
            filePostResultBean.setMsg("上传失败，请重新上传(PD)");
        }
        filePostResultBean.setData(fildData);
        return filePostResultBean;
    }
}
