/*
 * Lets the user attach receipt photos for a bill, showing existing images and uploading new ones
 * through ShipMentFileModel. setData supplies the order, images, labels, size limit and edit mode
 * before initData builds the image grid and asks the model for the location. Picking an image
 * opens ImageSelector; the result is checked, marked as uploading in the grid and sent to upFile,
 * and tagged LiveData callbacks report success or failure per file path. checkParams blocks while
 * uploads are pending or failed, then writes the uploaded images into BillUI.images under this
 * fragment's flag.
 */
package com.zalravo.plugin.order.bill.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.shipments.entity.EWater;
import com.zalravo.plugin.order.shipments.model.ShipMentFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 回单
 */
public class BillMentFileFragment extends BillBaseFragment<ShipMentFileModel> implements ImageSelectProgressView.OnItemSelectListener {

    private ImageSelectProgressView mBillImageSelectView;
    private String title, toast;
    /**
     * maxSize caps the grid in edit mode; in read-only mode with given images the grid is sized to
     * those images instead.
     */
    private int maxSize;
    private static final int REQUESTCODE = 24;
    private static final int REQUESTCODE_X = 25;
    private String orderId;
    private NoCheckFileListener mCheckFileListener;
    /**
     * edit controls deletion, the upload checks in checkParams and, when images are given, whether
     * the hints are hidden.
     */
    private boolean edit = true;
    private List<EWater> image;

    private String address = "";
    private String warning = "";
    /**
     * Shadows the base class flag; its hashCode is the key under which checkParams stores this
     * fragment's images, so two fragments with equal flags overwrite each other.
     */
    private String flag = "";
    /**
     * 是否显示标题旁的提示信息
     */
    private boolean showReadToastIcon = true;

    /**
     * Both overloads must run before initData, which reads these fields once; this one leaves
     * warning empty, so the warning line stays hidden.
     */
    public void setData(String orderId, List<EWater> image, String flag, String title, String toast, int maxSize, boolean edit) {
        this.orderId = orderId;
        this.image = image;
        this.title = title;
        this.toast = toast;
        this.maxSize = maxSize;
        this.edit = edit;
        this.flag = flag;
    }

    public void setData(String orderId, List<EWater> image, String flag, String title, String toast, String warning, int maxSize, boolean edit) {
        this.orderId = orderId;
        this.image = image;
        this.title = title;
        this.toast = toast;
        this.maxSize = maxSize;
        this.edit = edit;
        this.warning = warning;
        this.flag = flag;
    }


    public void setCheckFileListener(NoCheckFileListener checkFileListener) {
        this.mCheckFileListener = checkFileListener;
    }

    public void setShowReadToastIcon(boolean showReadToastIcon) {
        this.showReadToastIcon = showReadToastIcon;
    }

    @Override
    public int getLayout() {
        return R.layout.order_bill_file_fragment;
    }

    @Override
    public void initData(View v) {

        mBillImageSelectView = v.findViewById(R.id.bill_image_select_view);
        mBillImageSelectView.setOnItemSelectListener(this);
        mBillImageSelectView.setDelete(edit);
        mBillImageSelectView.setShowSize(maxSize, 4);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvToast = v.findViewById(R.id.tv_file_toast);
        tvToast.setText(toast);
        TextView tvWarning = v.findViewById(R.id.tv_warning);
        if (!TextUtils.isEmpty(warning)) {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(warning);
        }

        View tv_icon = v.findViewById(R.id.tv_icon);
        tv_icon.setVisibility(showReadToastIcon ? View.VISIBLE : View.GONE);

        // Existing images are shown as already uploaded and keep both URLs, so they pass through
        // checkParams unchanged.
        if (image != null) {
            List<EProcessFile> nowFileList = new ArrayList<>(image.size());
            for (EWater water : image) {
                EProcessFile processFile = new EProcessFile();
                processFile.setSuccess();
                processFile.setImagUrl(water.picUrl);
                processFile.setImage2Url(water.picOrgUrl);
                nowFileList.add(processFile);
            }

            // 如果不能编辑
            if (!edit) {
                tvWarning.setVisibility(View.GONE);
                tvToast.setVisibility(View.GONE);
                tv_icon.setVisibility(View.GONE);
                // Read-only mode sizes the grid to exactly the existing images and hides the hint,
                // warning and icon.
                mBillImageSelectView.setShowSize(nowFileList.size(), 4);
            }

            mBillImageSelectView.setNewData(nowFileList);
        }


        // The location arrives later through onAdressSuccess.
        getViewModel().openLocation();

    }

    @Override
    public boolean checkParams(BillUI billUI) {

        /*需要判断是否有图片正在上传或者上传失败*/
        if (edit) {
            List<EProcessFile> data = mBillImageSelectView.getAllData();
            for (EProcessFile processFile : data) {
                // Entries whose URL is "-1" are skipped; every other entry must be neither loading
                // nor failed.
                if (!TextUtils.equals("-1", processFile.getImagUrl())) {
                    if (processFile.getLoading()) {
                        showToast("图片正在上传,请稍后提交");
                        return false;
                    }

                    if (processFile.getFail()) {
                        showToast("有图片上传失败,请重新上传");
                        return false;
                    }
                }
            }
        }

        List<EProcessFile> nowFileList = mBillImageSelectView.getDataList();
        // With no images the listener may waive the requirement; with no listener, or if it
        // returns false, the user is asked to pick the titled item.
        if (nowFileList == null || nowFileList.isEmpty()) {
            if (mCheckFileListener != null && mCheckFileListener.noCheck(nowFileList)) {
                return true;
            }
            showToast("请选择" + title);
            return false;
        }

        // Each remaining file becomes an EWater built from its second and main URL.
        List<EWater> list = new ArrayList<>(maxSize);
        for (EProcessFile processFile : nowFileList) {
            EWater water = new EWater(processFile.getImage2Url(), processFile.getImagUrl());
            list.add(water);
        }
        billUI.images.put(flag.hashCode(), list);
        return true;
    }

    public interface NoCheckFileListener {
        boolean noCheck(List<EProcessFile> nowFileList);
    }

    long lastTime = -1;

    @Override
    public void onSelectImageClick(int position) {
        long current = System.currentTimeMillis();
        // Taps within 1000 ms of the last opening are ignored: after an opening at 0 ms, a tap at
        // 800 ms is dropped and one at 1200 ms opens again, since lastTime moves only when the
        // selector opens.
        if (current - lastTime < 1000) {
            return;
        }
        ImageSelector.open(BillMentFileFragment.this, position, true, REQUESTCODE);
        lastTime = current;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; any OK result whose code is not REQUESTCODE is treated as
        // one image returned under the imagePath extra.
        if (resultCode == Activity.RESULT_OK) {
            List<EProcessFile> addFileList = new ArrayList<>();
            if (REQUESTCODE == requestCode) {
                List<String> images = ImageSelector.obtainPathResult(data);
                for (String image : images) {
                    // A missing path, an unreadable file or one of 1024 bytes or less aborts the
                    // whole batch, so none of the picked images get uploaded.
                    if (TextUtils.isEmpty(image)) {
                        showToast("图片损坏或图片不存在,请重新上传");
                        return;
                    }
                    File file = new File(image);
                    if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                        showToast("图片损坏或图片不存在,请重新上传");
                        return;
                    }
                    EProcessFile processFile = new EProcessFile();
                    processFile.setTag(image);
                    addFileList.add(processFile);
                }
            } else {

                String imagePath = data.getStringExtra("imagePath");
                String imagePath2 = data.getStringExtra("imagePath");
                if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(imagePath2)) {
                    showToast("图片损坏或图片不存在,请重新上传");
                    return;
                }
                EProcessFile processFile = new EProcessFile();
                processFile.setTag(imagePath2);
                processFile.setImage2Tag(imagePath);
                addFileList.add(processFile);
            }

            // The grid is told first so each entry shows as uploading before the model starts;
            // results come back keyed by absolute file path.
            mBillImageSelectView.onUpLoadStartList(addFileList);
            getViewModel().upFile(addFileList, true);
        }
    }

    @Override
    public void onUpImageClick(String tag) {
    }

    @Override
    public void onUpImageClick2(EProcessFile file) {
        // Retries a single file through the same upload call.
        getViewModel().upFile(file, true);
    }

    @Override
    public void onLookImageClick(List<EProcessFile> processFiles, int position) {
        List<EImage> images = new ArrayList<>(processFiles.size());
        for (EProcessFile processFile : processFiles) {
            EImage image = new EImage();
            // Every preview uses the main image URL, resolved through HttpURLConfig.
            image.setNetUrl(HttpURLConfig.getUrlImage(processFile.getImagUrl()));
            images.add(image);
        }
        ImagePreviewActivity.start(getActivity(), images, position);
    }

    @Override
    public void onDelateClick(int position) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("确定删除当前图片吗？");
        // The image is removed only after the user confirms the dialog.
        builder.setOkListener((dialog, w) -> {
            dialog.dismiss();
            mBillImageSelectView.deleteImage(position);
        });
        showDialog(builder);
    }

    /**
     * The grid finds the entry by absolute path and records its URL.
     */
    @LiveDataMatch(tag = "上传文件成功")
    public synchronized void onFileSuccess(File file, String url) {
        mBillImageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }

    @LiveDataMatch(tag = "上传文件2成功")
    public synchronized void onFileSuccess2(File file, String url) {
        mBillImageSelectView.onUpdateImage2Status(file.getAbsolutePath(), url);
    }

    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String toast) {
        showToast(toast);
        mBillImageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }

    @LiveDataMatch(tag = "定位")
    public void onAdressSuccess(String address) {
        this.address = address;
    }
}
