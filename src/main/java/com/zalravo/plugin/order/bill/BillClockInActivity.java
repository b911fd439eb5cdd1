package com.zalravo.plugin.order.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.plugin.order.bill.model.BillClockInModel;
import com.zalravo.plugin.order.databinding.OrderBillClockinActivityBinding;
import com.zalravo.plugin.order.shipments.entity.EWater;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 卸货拍照: the driver takes the unloading photos of a waybill; 确定 sends them once every photo
 * has uploaded, 关闭 leaves without sending.
 */
public class BillClockInActivity extends AbstractLifecycleActivity<BillClockInModel> implements ImageSelectProgressView.OnItemSelectListener {

    /**
     * Matched in onActivityResult to tell the image selector's result apart.
     */
    private static final int REQUESTCODE = 24;
    private static final int MAX_SIZE = 8;

    private OrderBillClockinActivityBinding binding;
    private String orderId;
    private String detailId;
    /**
     * Starting at -1 lets the first tap always open the selector.
     */
    private long lastTime = -1;

    /**
     * With a null activity or waybill nothing is started.
     */
    public static void start(Activity activity, EWaybill waybill) {
        if (activity == null || waybill == null) {
            return;
        }
        Intent intent = new Intent(activity, BillClockInActivity.class);
        intent.putExtra("orderId", waybill.getOrderId());
        intent.putExtra("detailId", waybill.getDetailId());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderBillClockinActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        orderId = getIntent().getStringExtra("orderId");
        detailId = getIntent().getStringExtra("detailId");
        binding.appToolber.setTitle("卸货拍照");
        binding.billImageSelectView.setOnItemSelectListener(this);
        binding.billImageSelectView.setDelete(true);
        binding.billImageSelectView.setShowSize(MAX_SIZE, 4);
        binding.tvColse.setOnClickListener(v -> finish());
        binding.tvOk.setOnClickListener(v -> submit());
    }

    /**
     * Order matters: every entry's upload state is checked first, and only then is at least one
     * photo required.
     */
    private void submit() {
        for (EProcessFile processFile : binding.billImageSelectView.getAllData()) {
            // Entries whose image url is "-1" are left out of the loading and failure check.
            if (!TextUtils.equals("-1", processFile.getImagUrl())) {
                if (processFile.getLoading()) {
                    showToast("图片正在上传,请稍后提交");
                    return;
                }
                if (processFile.getFail()) {
                    showToast("有图片上传失败,请重新上传");
                    return;
                }
            }
        }
        List<EProcessFile> nowFileList = binding.billImageSelectView.getDataList();
        if (nowFileList == null || nowFileList.isEmpty()) {
            showToast("请上传卸货照片");
            return;
        }
        List<EWater> images = new ArrayList<>(nowFileList.size());
        for (EProcessFile processFile : nowFileList) {
            // Each EWater takes the second url first and the main url second.
            images.add(new EWater(processFile.getImage2Url(), processFile.getImagUrl()));
        }
        getViewModel().clockIn(orderId, detailId, images);
    }

    /**
     * Posts the same billSuccess event as 回单修改 before closing.
     */
    @LiveDataMatch(tag = "卸货拍照成功")
    public void onClockInSuccess() {
        showToast("上传成功");
        postEvent(RxEventShipmentsBillSuccess.billSuccess());
        finish();
    }

    @Override
    public void onSelectImageClick(int position) {
        // Taps within 1000 ms of the last opening are ignored; lastTime moves only when the
        // selector opens. E.g. taps at 0, 600 and 1100 ms open it at 0 and 1100.
        long current = System.currentTimeMillis();
        if (current - lastTime < 1000) {
            return;
        }
        ImageSelector.open(this, position, true, REQUESTCODE);
        lastTime = current;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            List<EProcessFile> addFileList = new ArrayList<>();
            // One bad file rejects the whole batch: missing, unreadable or 1024 bytes and under.
            // In that case nothing is added and no upload starts.
            for (String image : ImageSelector.obtainPathResult(data)) {
                File file = TextUtils.isEmpty(image) ? null : new File(image);
                if (file == null || !file.exists() || !file.canRead() || file.length() <= 1024) {
                    showToast("图片损坏或图片不存在,请重新上传");
                    return;
                }
                EProcessFile processFile = new EProcessFile();
                processFile.setTag(image);
                addFileList.add(processFile);
            }
            // Entries are marked as uploading before the upload starts. The result callbacks find
            // them by the file's absolute path.
            binding.billImageSelectView.onUpLoadStartList(addFileList);
            getViewModel().upFile(addFileList, true);
        }
    }

    @Override
    public void onUpImageClick(String tag) {
    }

    @Override
    public void onUpImageClick2(EProcessFile file) {
        // Retries the upload of this one entry.
        getViewModel().upFile(file, true);
    }

    @Override
    public void onLookImageClick(List<EProcessFile> processFiles, int position) {
        List<EImage> images = new ArrayList<>(processFiles.size());
        for (EProcessFile processFile : processFiles) {
            EImage image = new EImage();
            // The preview shows the main url, made absolute through HttpURLConfig.getUrlImage.
            image.setNetUrl(HttpURLConfig.getUrlImage(processFile.getImagUrl()));
            images.add(image);
        }
        ImagePreviewActivity.start(this, images, position);
    }

    @Override
    public void onDelateClick(int position) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("确定删除当前图片吗？");
        builder.setOkListener((dialog, w) -> {
            dialog.dismiss();
            binding.billImageSelectView.deleteImage(position);
        });
        showDialog(builder);
    }

    @LiveDataMatch(tag = "上传文件成功")
    public synchronized void onFileSuccess(File file, String url) {
        binding.billImageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }

    @LiveDataMatch(tag = "上传文件2成功")
    public synchronized void onFileSuccess2(File file, String url) {
        binding.billImageSelectView.onUpdateImage2Status(file.getAbsolutePath(), url);
    }

    /**
     * The entry is marked failed, and submit() refuses while any entry reports a failure.
     */
    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String toast) {
        showToast(toast);
        binding.billImageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }
}
