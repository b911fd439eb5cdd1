package com.zalravo.plugin.order.shipments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravo.plugin.order.databinding.ShipmentActionAdvertDialogBinding;
import com.zalravo.plugin.order.shipments.entity.EActivityInfo;

/**
 * 发货、摘单后的活动广告弹窗：显示活动的H5页面，页面调用关闭或点弹窗外关闭
 */
public class ActionDialog extends DialogFragment {

    private EActivityInfo activityInfo;
    private ShipmentActionAdvertDialogBinding binding;

    public static void showDialogUI(FragmentActivity activity, EActivityInfo activityInfo) {
        if (activityInfo == null || TextUtils.isEmpty(activityInfo.getAdvertUrl())) {
            return;
        }
        ActionDialog dialog = new ActionDialog();
        dialog.activityInfo = activityInfo;
        dialog.show(activity.getSupportFragmentManager(), ActionDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShipmentActionAdvertDialogBinding.inflate(inflater, container, false);
        if (activityInfo == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void closeDialog() {
                binding.webView.post(() -> dismissAllowingStateLoss());
            }

            @JavascriptInterface
            public void finishActivity() {
                binding.webView.post(() -> dismissAllowingStateLoss());
            }
        }, "android");
        binding.webView.loadUrl(activityInfo.getAdvertUrl());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroyView();
    }
}
