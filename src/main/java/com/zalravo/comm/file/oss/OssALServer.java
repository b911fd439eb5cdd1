/*
 * Uploads a file to an Alibaba Cloud OSS bucket and reports the outcome as BaseRsp<FileData>. It
 * uses a shared client built on first use, which gets temporary credentials from an STS endpoint.
 * The public putFile builds the object key and uploads through the private overload. On status 200
 * it adds a presigned URL and then makes a second metadata request for the ETag. setBucketName
 * changes a static field read by every instance and request, so it has to be called before
 * uploads. Failures are sent to the crash reporter and returned as error codes rather than thrown.
 */
package com.zalravo.comm.file.oss;

import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.alibaba.sdk.android.oss.model.GetObjectMetaRequest;
import com.alibaba.sdk.android.oss.model.GetObjectMetaResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.file.PostFileServer;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

public class OssALServer implements PostFileServer {

    private static final String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";

    private static String bucketName = "zczy-prd";

    /**
     * One client is shared by every instance; getOSS creates it on first use and reuses it
     * afterwards.
     */
    private static OSSClient oss = null;

    private static final String stsService = "https://api.sts-server.example/mobile_sts";

    /**
     * Prefix placed before compress.first to form the object key; null or empty means no prefix.
     */
    private String mOnExtension;

    public static void setBucketName(boolean isDebug) {
        bucketName = isDebug ? "zczy-dev" : "zczy-prd";
    }

    public OssALServer(String onExtension) {
        this.mOnExtension = onExtension;
    }

    /**
     * @param pre    原文件
     * @param compress 文件名与待上传的文件
     */
    @Override
    public BaseRsp<FileData> putFile(File pre, Pair<String, File> compress) {
        BaseRsp filePostResultBean = new BaseRsp();
        FileData fildData = new FileData();
        fildData.setOldPostFile(pre);
        try {
            String name = TextUtils.isEmpty(mOnExtension) ? compress.first : mOnExtension + compress.first;
            // Case-insensitively trims everything after the last listed extension, e.g.
            // "img_1.JPG?t=1" becomes "img_1.JPG"; a name with none of these extensions stays
            // unchanged.
            name = name.replaceAll("(?i)(.+\\.(jpg|png|mp4|jpeg|gif|pdf|docx|doc|xlsx|xls|pptx|ppt)).*", "$1");
            PutObjectResult result = putFile(name, compress.second);
            if (result != null && 200 == result.getStatusCode()) {
                fildData.setName(name);
                fildData.setUrl(name);
                fildData.setResultCode("0000");
                // The shareable URL is a signed link for the bucket and key just written, not a
                // plain public path.
                fildData.setSigleUrl(getOSS().presignConstrainedObjectURL(new GeneratePresignedUrlRequest(bucketName, name)));
                filePostResultBean.setCode(String.valueOf(result.getStatusCode()));
                filePostResultBean.setMsg("上传成功");

                // This second request runs after the success code is set; if it throws, the catch
                // blocks below overwrite the code and message, so an uploaded object can still be
                // reported as a failure.
                GetObjectMetaResult getObjectMetaResult = getOSS()
                        .getObjectMeta(new GetObjectMetaRequest(bucketName, name));
                if (getObjectMetaResult.getMetadata() != null) {
                    fildData
                            .setETag(getObjectMetaResult.getMetadata().getETag());
                }
            } else {
                filePostResultBean.setCode(String.valueOf(result.getStatusCode()));
                // With no server message available, the result's ETag is used as the message and
                // also goes into the crash report.
                filePostResultBean.setMsg(result.getETag());
                AppCacheManager.newInstance().postCrashReport(new HandleException(result.getStatusCode(), result.getETag()));
            }
        } catch (ClientException clientExcepion) {
            filePostResultBean.setCode("100");
            filePostResultBean.setMsg("图片上传失败,请重新上传 OSS-H");
            AppCacheManager.newInstance().postCrashReport(clientExcepion);
            // 本地异常如网络异常等
        } catch (ServiceException serviceException) {
            filePostResultBean.setCode(serviceException.getErrorCode());
            filePostResultBean.setMsg("图片上传失败,请重新上传 OSS-S");
            AppCacheManager.newInstance().postCrashReport(serviceException);
        } catch (Exception e){
            filePostResultBean.setCode("101");
            filePostResultBean.setMsg("图片上传失败OSS-E,请重新上传");
            AppCacheManager.newInstance().postCrashReport(e);
        }
        filePostResultBean.setData(fildData);
        return filePostResultBean;
    }

    private PutObjectResult putFile(String fileName, File file) throws ClientException, ServiceException {
        PutObjectRequest put = new PutObjectRequest(bucketName, fileName, file.getAbsolutePath());
        // Turns on CRC64 checking, so the SDK checks the uploaded data against a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        return getOSS().putObject(put);
    }

    /**
     * The first call fixes the timeouts at 15 s, allows 5 concurrent requests and 2 retries, and
     * binds the client to the application context; later calls return that same client.
     */
    private OSSClient getOSS() {
        if (oss == null) {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsService);
            oss = new OSSClient(AppCacheManager.getApplication(), endpoint, credentialProvider, conf);
        }
        return oss;
    }
}
