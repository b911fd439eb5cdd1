/*
 * Lets the user add, preview, delete and upload supplementary license images, then submit their
 * URLs. When the screen opens it sets up the image grid view and the save button, then loads the
 * images submitted before and shows them as already uploaded. Picked images pass through
 * ImageSelector and onActivityResult, which checks each file, marks it as uploading in the view
 * and hands it to VerifiedModel.upFile. Upload results come back through the two @LiveDataMatch
 * handlers, which update the view entry by the file's absolute path. Submission is refused while
 * any real image is still loading or has failed.
 */
package com.zalravo.certificate.driver;

import android.app.Activity;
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
import com.zalravo.certificate.driver.req.ReqQuerySupplementLicenseDetail;
import com.zalravo.certificate.driver.req.ReqSubmitSupplementLicensel;
import com.zalravo.certificate.driver.req.SupplementLicenseDetail;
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

public class DriverAdditionalInformationActivity extends AbstractLifecycleActivity<VerifiedModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DriverAdditionalInformationActivity.class));
    }

    /**
     * This code is used both to open the selector and to check the result in onActivityResult, so
     * both places must keep the same value or selected images are dropped.
     */
    private static final int REQUESTCODE = 0x18;


    ImageSelectProgressView imageSelectView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_additional_information_activity);
        imageSelectView = findViewById(R.id.imageSelectView);
        imageSelectView.setOnItemSelectListener(new ImageSelectProgressView.OnItemSelectListener() {
            @Override
            public void onSelectImageClick(int count) {
                // Passes the count supplied by the view straight to the selector, along with
                // REQUESTCODE, so the result comes back to onActivityResult.
                ImageSelector.open(DriverAdditionalInformationActivity.this, count, true, REQUESTCODE);
            }

            @Override
            public void onUpImageClick(String imgUrl) {
            }

            @Override
            public void onUpImageClick2(EProcessFile file) {
                // Uploads this one file again, and its outcome arrives through onFileSuccess or
                // onFileFailure like any other upload.
                getViewModel(VerifiedModel.class).upFile(file, true);
            }

            @Override
            public void onLookImageClick(List<EProcessFile> imagList, int posotion) {
                // Each stored URL is turned into a full network URL by HttpURLConfig.getUrlImage,
                // keeping the list order so that posotion still points at the image that was
                // tapped.
                List<EImage> list2 = new ArrayList<>(imagList.size());
                for (EProcessFile strings : imagList) {
                    EImage ei = new EImage();
                    ei.setNetUrl(HttpURLConfig.getUrlImage(strings.getImagUrl()));
                    list2.add(ei);
                }
                ImagePreviewActivity.start(DriverAdditionalInformationActivity.this, list2, posotion);
            }

            @Override
            public void onDelateClick(final int position) {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("确定删除当前图片吗？");
                // The image is removed only after the user confirms, and the dialog is closed
                // before the view changes.
                builder.setOkListener((d, i) -> {
                    d.dismiss();
                    imageSelectView.deleteImage(position);
                });
                showDialog(builder);

            }
        });
        imageSelectView.setDelete(true);
        imageSelectView.setShowSize(5, 4);


        findViewById(R.id.tv_save_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Entries whose URL is "-1" are skipped in this check. The first real image that
                // is still loading or has failed stops the submit with a dialog, and no request is
                // sent.
                List<EProcessFile> fileList = imageSelectView.getAllData();
                for (EProcessFile eProcessFile : fileList) {

                    if (!TextUtils.equals("-1", eProcessFile.getImagUrl())) {


                        if (eProcessFile.getLoading()) {
                            showDialogToast("图片正在上传,请稍后提交!");
                            return;
                        }
                        if (eProcessFile.getFail()) {
                            showDialogToast("有图片上传失败,请重新上传!");
                            return;
                        }
                    }


                }


                // The URLs for the request come from getDataList, which is a different list from
                // the getAllData list checked above.
                List<EProcessFile> dataList = imageSelectView.getDataList();
                List<String> list1 = new ArrayList<>(dataList.size());
                for (EProcessFile img : dataList) {
                    list1.add(img.getImagUrl());
                }

                // When the response is unsuccessful, its message is shown in a dialog and the
                // screen stays open. When it succeeds, the message is shown as a toast and the
                // activity finishes.
                getViewModel(VerifiedModel.class)
                        .execute(false,
                                new ReqSubmitSupplementLicensel(list1),
                                new IResultSuccess<BaseRsp<ResultData>>() {
                                    @Override
                                    public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                                        if (!resultDataBaseRsp.success()) {
                                            showDialogToast(resultDataBaseRsp.getMsg());
                                        } else {
                                            showToast(resultDataBaseRsp.getMsg());
                                            finish();
                                        }
                                    }
                                });

            }
        });


        // Runs once when the screen is created. A failed response and a null URL list both leave
        // the view unchanged.
        getViewModel(VerifiedModel.class)
                .execute(true, new ReqQuerySupplementLicenseDetail(),
                        new IResultSuccessNoFail<BaseRsp<SupplementLicenseDetail>>() {
                            @Override
                            public void onSuccess(BaseRsp<SupplementLicenseDetail> sBaseRsp) throws Exception {
                                if (sBaseRsp.success()) {
                                    List<String> supplementLicenseUrlList = sBaseRsp.getData()
                                            .getSupplementLicenseUrlList();
                                    if (supplementLicenseUrlList != null) {
                                        List<EProcessFile> vc = new ArrayList<>(supplementLicenseUrlList.size());
                                        for (String url : supplementLicenseUrlList) {
                                            EProcessFile imgb = new EProcessFile();
                                            // Each loaded URL is marked successful, so the save
                                            // check above treats it as uploaded and does not block
                                            // submission.
                                            imgb.setSuccess();
                                            imgb.setImagUrl(url);
                                            vc.add(imgb);
                                        }
                                        // Replaces whatever the view held with the loaded images.
                                        imageSelectView.setNewData(vc);

                                    }

                                }
                            }
                        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled selection, or a result for any other request code, does nothing.
            if (resultCode == Activity.RESULT_OK) {
                List<EProcessFile> b_filePath = new ArrayList<>();
                if (REQUESTCODE == requestCode) {
                    List<String> selectImages = ImageSelector.obtainPathResult(data);
                    if (selectImages != null && !selectImages.isEmpty()) {
                        // The check is all or nothing: the first empty path, or missing,
                        // unreadable or 1024-byte-or-smaller file, returns before any upload
                        // starts. For example, picking three images where one is 500 bytes uploads
                        // none of them.
                        for (String path : selectImages) {
                            if (TextUtils.isEmpty(path)) {
                                showToast("图片损坏或图片不存在,请重新上传");
                                ZLog.i("BillMentFileFragment", "(onActivityResult)卸货选择图片，图片损坏或图片不存在,请重新上传-->2!");
                                return;
                            }
                            File fileZ = new File(path);
                            if (!fileZ.exists() || !fileZ.canRead() || fileZ.length() <= 1024) {
                                showToast("图片损坏或图片不存在,请重新上传");
                                ZLog.i("BillMentFileFragment", "(onActivityResult)卸货选择图片，图片损坏或图片不存在,请重新上传-->3!");
                                return;
                            }

                            EProcessFile processFile = new EProcessFile();
                            // The view entry is keyed by this selected path, and the upload
                            // handlers later update it using file.getAbsolutePath().
                            processFile.setTag(path);
                            b_filePath.add(processFile);
                        }

                        // Entries go into the view as uploading before upFile starts, so each
                        // result that arrives later has an entry to update.
                        imageSelectView.onUpLoadStartList(b_filePath);
                        getViewModel(VerifiedModel.class).upFile(b_filePath, true);

                    } else {
                        // Reached when the selector returns a null or empty path list.
                        showToast("图片损坏或图片不存在,请重新上传");
                        ZLog.i("BillMentFileFragment", "(onActivityResult)卸货选择图片，图片损坏或图片不存在,请重新上传-->1!");
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Called for the model event with this tag. It is synchronized so that success reports update
     * the view one at a time.
     */
    @LiveDataMatch(tag = "上传文件成功")
    public synchronized void onFileSuccess(File file, String url) {
        imageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }

    /**
     * Shows the error and marks the entry failed, and the save button then refuses to submit until
     * that image is uploaded again or deleted.
     */
    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String error) {
        showToast(error);
        imageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }
}
