/*
 * Holds the files of a shipment step, uploads them and reports the device location. Uploads go
 * through the common file server, and results and the location are posted as named values
 * (onFileSuccess, onFileFailure, onFileSuccess2, onAdressSuccess) for the view to observe. A
 * successful upload of a file's first image starts the upload of its second image through
 * agreeFile. The location client is created lazily, reused by later calls and destroyed in
 * onCleared.
 */
package com.zalravo.plugin.order.shipments.model;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.utils.LocationUtil;

import java.io.File;
import java.util.List;

public class ShipMentFileModel extends BaseViewModel {

    private List<EProcessFile> fileList;
    private String type = "";

    @Override
    protected void onCleared() {
        // Releases the location client when the model is cleared; a later openLocation call would
        // create a new one.
        super.onCleared();
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
    }

    public List<EProcessFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<EProcessFile> fileList) {
        this.fileList = fileList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Created on the first openLocation call and reused afterwards; it is null before that and
     * after onCleared.
     */
    private AMapLocationClient mapLocationClient;

    public void openLocation() {
        // Privacy consent is reported to the location SDK before any client is created or started.
        AMapLocationClient.updatePrivacyShow(AppCacheManager.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppCacheManager.getApplication(), true);
        try {
            // The first call only builds the client through LocationUtil; later calls restart the
            // existing client.
            if (mapLocationClient == null) {
                mapLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        if (aMapLocation != null) {
                            // Error code 0 means success. A failed fix posts nothing, and the
                            // coordinates are sent as strings.
                            if (aMapLocation.getErrorCode() == 0) {
                                setValue("onAdressSuccess", aMapLocation.getAddress(), String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()));
                            }
                        }
                    }
                });
            } else {
                mapLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    public void upFile(List<EProcessFile> file, boolean up1) {
        // A null or empty list shows a prompt; otherwise each file is uploaded on its own with the
        // same flag.
        if (file == null || file.isEmpty()) {
            showToast("请选择文件");
        } else {
            for (EProcessFile p : file) {
                upFile(p, up1);
            }
        }
    }

    public void upFile(EProcessFile file, boolean up1) {
        // The tag holds the local path of the first image, and an empty tag means no file was
        // chosen.
        if (TextUtils.isEmpty(file.getTag())) {
            showToast("请选择文件");
        } else {
            putDisposable(CommServer.getFileServer().update(new File(file.getTag()), new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File uploadFile, String s) {
                    setValue("onFileSuccess", uploadFile, s);
                    // The second image is only tried after the first one succeeds, and it starts
                    // with the retry flag set.
                    agreeFile(true, file);
                }

                @Override
                public void onFailure(File file, String s) {
                    setValue("onFileFailure", file, s);
                }
            }, up1));
        }
    }

    // Uploads the second image; on failure it is tried once more
    private void agreeFile(boolean up1, EProcessFile file) {
        // Uploads only when a local path for the second image exists and no URL is stored for it
        // yet.
        if (!TextUtils.isEmpty(file.getImage2Tag()) && TextUtils.isEmpty(file.getImage2Url())) {
            putDisposable(CommServer.getFileServer().update(new File(file.getImage2Tag()), new IFileServer.OnFileUploaderListener() {
                @Override
                public void onSuccess(File file, String s) {
                    setValue("onFileSuccess2", file, s);
                }

                @Override
                public void onFailure(File uploadFile, String s) {
                    // The recursive call passes false, which stops any further retry; a failed
                    // second image posts no value.
                    if (up1) {
                        agreeFile(false, file);
                    }
                }
            }));
        }
    }
}
