/*
 * Lets the user view and submit supplementary licence photos for one vehicle, which is identified
 * by the vehicleId extra. On creation it queries the existing photos and loads them into the image
 * grid as already uploaded. New picks come back through onActivityResult, where each file is
 * checked on disk, shown as uploading and handed to VerifiedModel for upload. Upload results reach
 * the grid through the two LiveDataMatch methods, matched by tag. The save button sends the list
 * of image URLs only when no picked image is still loading or has failed.
 */
package com.zalravo.certificate.vehiclemanage.carrier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.R;
import com.zalravo.certificate.driver.model.VerifiedModel;
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean;
import com.zalravo.certificate.vehiclemanage.carrier.req.CarSupplementLicenseDetail;
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarQuerySupplementLicenseDetail;
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarSubmitSupplementLicense;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.zlog.ZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CarrierAdditionalInformationActivity extends AbstractLifecycleActivity<VerifiedModel> {
    /**
     * Request code that ties the ImageSelector result back to the check in onActivityResult.
     */
    private static final int REQUESTCODE = 24;
    ImageSelectProgressView imageSelectView;
    private String vehicleId;//车辆id

    /**
     * Both starters put only the vehicle id into the intent. This one reads the id from the bean.
     */
    public static void start(Context context, VehicleBean vehicleBean) {
        Intent intent = new Intent(context, CarrierAdditionalInformationActivity.class);
        intent.putExtra("vehicleId", vehicleBean.getVehicleId());
        context.startActivity(intent);
    }
    public static void start(Context context, String vehicleId){
        Intent intent = new Intent(context, CarrierAdditionalInformationActivity.class);
        intent.putExtra("vehicleId",vehicleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carrier_additional_information_activity);
        vehicleId = getIntent().getStringExtra("vehicleId");
        imageSelectView = findViewById(R.id.imageSelectView);
        imageSelectView.setOnItemSelectListener(new ImageSelectProgressView.OnItemSelectListener() {
            @Override
            public void onSelectImageClick(int needSize) {
                // needSize comes from the grid and is passed to ImageSelector.open with
                // REQUESTCODE, so the chosen paths return through onActivityResult.
                ImageSelector.open(CarrierAdditionalInformationActivity.this,needSize,true,REQUESTCODE);
            }

            @Override
            public void onUpImageClick(String absoluteFile) {

            }

            @Override
            public void onUpImageClick2(EProcessFile eProcessFile) {
                // Uploads one file through the same upFile call that is used for fresh picks in
                // onActivityResult.
                VerifiedModel otherModel = getViewModel(VerifiedModel.class);
                otherModel
                        .upFile(eProcessFile,true);
            }

            @Override
            public void onLookImageClick(List<EProcessFile> datas, int pos) {
                // Each stored URL is turned into a full URL with HttpURLConfig.getUrlImage so the
                // preview can load it from the network. pos sets the image the preview starts on.
                List<EImage> images = new ArrayList<>(datas.size());
                for (EProcessFile file : datas) {
                    EImage image = new EImage();
                    image.setNetUrl(HttpURLConfig.getUrlImage(file.getImagUrl()));
                    images.add(image);
                }
                ImagePreviewActivity.start(CarrierAdditionalInformationActivity.this, images, pos);
            }

            @Override
            public void onDelateClick(int pos) {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("确定删除当前图片吗？");
                // The image is removed only after the user confirms in the dialog, and the dialog
                // is dismissed first.
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    imageSelectView.deleteImage(pos);
                });
                showDialog(builder);
            }
        });
        //显示删除
        imageSelectView.setDelete(true);
        imageSelectView.setShowSize(5, 4);
        findViewById(R.id.tv_save_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First pass over getAllData: entries whose URL is the string "-1" are skipped.
                // Any other entry that is still loading or has failed stops the submission with a
                // toast.
                List<EProcessFile> eProcessFiles = imageSelectView.getAllData();
                for (EProcessFile file : eProcessFiles) {
                    if (!TextUtils.equals("-1",file.getImagUrl())){
                        if (file.getLoading()){
                            showToast("图片正在上传,请稍后提交!");
                            return;
                        }
                        if (file.getFail()){
                            showToast("有图片上传失败,请重新上传!");
                            return;
                        }
                    }
                }
                // Second pass uses getDataList for the URLs to send, and an empty list is rejected
                // before any request is made.
                List<EProcessFile> eProcessFiles1 = imageSelectView.getDataList();
                if (eProcessFiles1.isEmpty()) {
                    showToast("必须最少上传1张照片!");
                    return;
                }
                List<String> picBackList =new ArrayList<>(eProcessFiles1.size());
                for (EProcessFile file : eProcessFiles1){
                    picBackList.add(file.getImagUrl());
                }
                VerifiedModel model = getViewModel(VerifiedModel.class);
                // The server message is shown as a toast in every case, but the screen closes only
                // when the response reports success.
                model.execute(false,new ReqCarSubmitSupplementLicense(vehicleId,picBackList), new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        showToast(baseRsp.getMsg());
                        if (baseRsp.success()){
                            finish();
                        }
                    }
                });
            }
        });
        VerifiedModel verifiedModel = getViewModel(VerifiedModel.class);
        // Only a successful response with a non-null URL list replaces the grid contents. Each URL
        // becomes an EProcessFile marked with setSuccess, so the existing photos are shown as
        // already uploaded.
        verifiedModel.execute(true, new ReqCarQuerySupplementLicenseDetail(vehicleId), new IResultSuccessNoFail<BaseRsp<CarSupplementLicenseDetail>>() {
            @Override
            public void onSuccess(BaseRsp<CarSupplementLicenseDetail> licenseDetailBaseRsp) throws Exception {
                if (licenseDetailBaseRsp.success()){
                    List<String> data = licenseDetailBaseRsp.getData().getSupplementLicenseUrlList();
                    if (data != null){
                        List<EProcessFile> files = new ArrayList<>(data.size());
                        for (String s : data){
                            EProcessFile file = new EProcessFile();
                            file.setSuccess();
                            file.setImagUrl(s);
                            files.add(file);
                        }
                        imageSelectView.setNewData(files);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode == RESULT_OK) {
                    //选择图片
                    List<EProcessFile> upFile = new ArrayList<>();
                    // Results with any other request code, and cancelled picks, are ignored.
                    if (REQUESTCODE==requestCode) {
                        List<String> mPathList = ImageSelector.obtainPathResult(intent);
                        // A null or empty path list ends the handling with a toast, and nothing is
                        // uploaded.
                        if (mPathList == null || mPathList.isEmpty()) {
                            showToast("图片损坏或图片不存在,请重新上传");
                            ZLog.i("BillMentFileFragment", "(onActivityResult)卸货选择图片，图片损坏或图片不存在,请重新上传-->1!");
                            return;
                        }
                        boolean isSuccess = true;
                        // One bad path rejects the whole batch. A path counts as bad if it is
                        // empty, if its file is missing or unreadable, or if the file is 1024
                        // bytes or less. For example, a 900-byte third file aborts the batch, and
                        // the first two valid files are not uploaded either.
                        for (String path : mPathList) {
                            if (TextUtils.isEmpty(path)) {
                                showToast("图片损坏或图片不存在,请重新上传");
                                ZLog.i("BillMentFileFragment", "(onActivityResult)卸货选择图片，图片损坏或图片不存在,请重新上传-->2!");
                                isSuccess = false;
                                break;
                            }
                            File file = new File(path);
                            if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                                isSuccess = false;
                                showToast("图片损坏或图片不存在,请重新上传");
                                ZLog.i("BillMentFileFragment", "(onActivityResult)卸货选择图片，图片损坏或图片不存在,请重新上传-->3!");
                                break;
                            }
                            EProcessFile upFile_ = new EProcessFile();
                            // The local path is kept as the tag; the upload callbacks below
                            // identify files to the grid by absolute path.
                            upFile_.setTag(path);
                            upFile.add(upFile_);
                        }
                        if (isSuccess) {
                            // The grid first shows the whole batch as uploading, and only then
                            // does the model start the upload.
                            imageSelectView.onUpLoadStartList(upFile);
                            this.getViewModel(VerifiedModel.class).upFile(upFile, true);
                        }
                    }
                }
        } catch (Exception e) {
        }
    }


    @LiveDataMatch(tag = "上传文件成功")
    public synchronized void onFileSuccess(File file, String path) {
        imageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), path);
    }

    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String errorMsg) {
        // Shows the error and marks that local file as failed in the grid. The save button's
        // failure check then reports the failed file.
        showToast(errorMsg);
        imageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }

}
