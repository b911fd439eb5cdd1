package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certification.utils.ImageUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.plugin.order.databinding.OrderWaybillCodeActivityBinding;
import com.zalravo.plugin.order.waybill.model.request.DetailQrcode;
import com.zalravo.plugin.order.waybill.model.request.OrderInfo;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderDetailQrcode;

import java.util.List;

/**
 * 运单二维码：显示运单的二维码和起止地址，可保存到相册
 */
public class WaybillCodeActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private OrderWaybillCodeActivityBinding binding;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, WaybillCodeActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderWaybillCodeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        String orderId = getIntent().getStringExtra("orderId");
        // Save draws the view as it is at tap time, so saving before the response arrives captures
        // whatever is shown so far.
        binding.btSave.setOnClickListener(v -> saveCode(orderId));
        // A null orderId is sent as "". A failed call or null data shows the server message
        // instead.
        getViewModel().execute(true, new ReqQueryOrderDetailQrcode(orderId == null ? "" : orderId), rsp -> {
            if (rsp.success() && rsp.getData() != null) {
                showCode(rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    private void showCode(DetailQrcode data) {
        // An empty URL leaves the code image untouched.
        if (!TextUtils.isEmpty(data.getQrCodeUrl())) {
            ImgUtil.loadUrl(binding.ivCode, data.getQrCodeUrl());
        }
        OrderInfo info = data.getOrderInfo();
        // Without order info, only the code is shown; the addresses, goods and tip stay unset.
        if (info == null) {
            return;
        }
        binding.tvStart.setText(joinAddress(info.getDespatchAddressList(), info.getDespatchAddress()));
        binding.tvEnd.setText(joinAddress(info.getDeliverAddressList(), info.getDeliverAddress()));
        binding.tvContent.setText(info.getAllCargoName());
        // 多个装卸货地址时提示
        boolean multi = (info.getDespatchAddressList() != null && info.getDespatchAddressList().size() > 1)
                || (info.getDeliverAddressList() != null && info.getDeliverAddressList().size() > 1);
        binding.tvMultiToast.setVisibility(multi ? View.VISIBLE : View.GONE);
    }

    private String joinAddress(List<String> list, String address) {
        // Falls back to the single address when the list is null or empty. ["A","B"] gives "A\nB"
        // on two lines.
        if (list == null || list.isEmpty()) {
            return address;
        }
        return TextUtils.join("\n", list);
    }

    private void saveCode(String orderId) {
        View view = binding.fy;
        // Before layout the size is 0, and createBitmap throws for a zero size, so nothing is
        // saved.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        // ARGB_8888 takes 4 bytes per pixel: a 1080x1200 view needs about 5 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name carries the order id, e.g. "waybill_code_123".
        if (ImageUtil.saveBitmap(bitmap, "waybill_code_" + orderId, this)) {
            showToast("已保存到相册");
        } else {
            showToast("保存失败");
        }
    }
}
