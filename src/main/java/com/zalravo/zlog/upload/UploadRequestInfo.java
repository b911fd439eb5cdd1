/*
 * Holds device, app and log metadata for one log upload and turns it into an OkHttp request body.
 * The constructor fills the fields from build properties, ZLogConfig and AppUtils, so
 * logCreateDate is the time the object was created, not the time the log was written.
 * UploadManager then sets file for a direct upload or ossLogPath after a cloud upload.
 * getRequestBody returns a multipart form when file is set and a JSON body otherwise.
 */
package com.zalravo.zlog.upload;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.zalravo.zlog.ZLogConfig;
import com.zalravo.zlog.utils.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadRequestInfo {
    /**
     * When non-null, this selects the multipart body in getRequestBody.
     */
    public File file;
    public String phoneType;
    public String phoneVersion;
    public String appVersion;
    public String logCreateDate;
    public String appId;
    public String phoneNum;
    public String sourceType; //来源类型(1 正式版; 2 测试版)
    public String phoneRom;    //手机内存；
    public String phoneCpu;    //手机核心；
    public String deviceId;   //设备ID;

    /**
     * Set to the stored object's name after a cloud upload; it is sent only in the JSON body.
     */
    public String ossLogPath;

    public UploadRequestInfo(Context context) {

        appVersion = AppUtils.getVersionName(context);

        // The two literal pieces leave two spaces after "Android", for example "Android  13".
        // phoneType likewise joins brand and model with two spaces.
        phoneVersion = "Android " + " " + Build.VERSION.RELEASE;
        phoneType = Build.BRAND + "  " + Build.MODEL;
        sourceType = ZLogConfig.isDebug ? "2" : "1";
        // Formatted with the device's default locale.
        logCreateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        phoneNum = ZLogConfig.phoneNum;
        appId = ZLogConfig.appId;
        Pair<String, String> pair = AppUtils.getCpuName();
        // The pair's first value fills phoneRom and its second fills phoneCpu.
        phoneRom = pair.first;
        phoneCpu = pair.second;
        deviceId = ZLogConfig.deviceId;

    }

    public RequestBody getRequestBody() {

        if(file != null) {     //上传文件
            // Ten text fields followed by the file as part "logFile" with an octet-stream type;
            // ossLogPath is not included in this form.
            MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
            build.addPart(MultipartBody.Part.createFormData("phoneType", phoneType));
            build.addPart(MultipartBody.Part.createFormData("phoneVersion", phoneVersion));
            build.addPart(MultipartBody.Part.createFormData("appVersion", appVersion));
            build.addPart(MultipartBody.Part.createFormData("logCreateDate", logCreateDate));
            build.addPart(MultipartBody.Part.createFormData("phoneNum", phoneNum));
            build.addPart(MultipartBody.Part.createFormData("appId", appId));
            build.addPart(MultipartBody.Part.createFormData("sourceType", sourceType));
            build.addPart(MultipartBody.Part.createFormData("phoneRom", phoneRom));
            build.addPart(MultipartBody.Part.createFormData("phoneCpu", phoneCpu));
            build.addPart(MultipartBody.Part.createFormData("deviceId", deviceId));

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            build.addPart(MultipartBody.Part.createFormData("logFile", file.getName(), requestBody));
            return build.build();
        }
        else  {              //没有文件，只上传日志日期、oss路径、手机型号等信息，详见UploadManager.uploadOSSLogFile
            // Same fields as the form, plus ossLogPath and without the file. Android's
            // JSONObject.put removes the key when the value is null, so null fields are left out
            // of the body.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("phoneType", phoneType);
                jsonObject.put("phoneVersion", phoneVersion);
                jsonObject.put("appVersion", appVersion);
                jsonObject.put("logCreateDate", logCreateDate);
                jsonObject.put("ossLogPath", ossLogPath);
                jsonObject.put("phoneNum", phoneNum);
                jsonObject.put("appId", appId);
                jsonObject.put("sourceType", sourceType);
                jsonObject.put("phoneRom", phoneRom);
                jsonObject.put("phoneCpu", phoneCpu);
                jsonObject.put("deviceId", deviceId);

            } catch (JSONException e) {

            }

            // The body is labelled as UTF-8 JSON.
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            return RequestBody.create(JSON, jsonObject.toString());
        }
    }
}
