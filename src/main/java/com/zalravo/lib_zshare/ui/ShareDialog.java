/*
 * Builds a full-width share dialog: a cancel button and a row of share items created from scene
 * codes. onCreate inflates the layout, strips the window padding, finds the views and wires
 * cancel, so initSharItems only works after the dialog has been created. The listener must be set
 * before initSharItems, because each item captures the listener present at that moment. Tapping an
 * item or cancel notifies the listener and dismisses the dialog.
 */
package com.zalravo.lib_zshare.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.lib_zshare.R;
import com.zalravo.lib_zshare.listener.OnItemClickListener;
import com.zalravo.lib_zshare.share.OtherItem;
import com.zalravo.lib_zshare.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享Dialog
 */

public class ShareDialog extends Dialog {

    /**
     * The row that initSharItems appends to. Each call adds more items without removing earlier
     * ones.
     */
    private LinearLayout ll_share_items;
    private TextView tv_friend_share, tv_friend_circle_share, tv_share_cancel;

    /**
     * One field reused by every item and overwritten each time createShareItem runs.
     */
    private Drawable topImga;
    private OnItemClickListener mOnItemClickListener;

    public ShareDialog(Context context) {
        super(context, R.style.DialogFullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_dialog);
        changeDecorViewPadding();
        // initView has to run before initAction, since initAction uses tv_share_cancel.
        initView();
        initAction();
    }

    private void initView() {
        tv_share_cancel = findViewById(R.id.tv_share_cancel);

        ll_share_items = findViewById(R.id.ll_share_items);
    }

    private void initAction() {
        tv_share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies the listener before dismissing, so the listener still sees the dialog
                // as showing.
                mOnItemClickListener.cancleClick();
                dismiss();
            }
        });
    }

    /**
     * 清除窗体Padding并铺满宽度
     */
    private void changeDecorViewPadding() {
        Window win = getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the edges of the screen.
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);

        //设置窗体动画
        win.setWindowAnimations(R.style.DialogAnimations);
    }

    /**
     * 初始化分享块
     *
     * @param context          context
     * @param listData         分享块集合
     * @param otherItem        可能的其他分享块信息
     */
    public void initSharItems(Context context, List<String> listData, final OtherItem otherItem) {
        // Items receive the listener as it is now, so a later setOnShareItemClickListener does not
        // reach items that already exist.
        if (listData != null) {
            for (String shareSence : listData) {
                ll_share_items.addView(createShareItem(context, shareSence, otherItem, mOnItemClickListener));
            }
        } else {
            // With no list, the row gets the two default scenes, "0" (WeChat) and "1" (Moments).
            listData = new ArrayList<>();
            listData.add("0");
            listData.add("1");
            for (String shareSence : listData) {
                ll_share_items.addView(createShareItem(context, shareSence, otherItem, mOnItemClickListener));
            }
        }
    }

    /**
     * 创建分享块
     */
    private TextView createShareItem(Context context, final String shareSence, final OtherItem otherItem, final OnItemClickListener onItemClickListener) {
        TextView tv_share = new TextView(context);
        tv_share.setCompoundDrawablePadding(DisplayUtils.dip2px(context, 8));
        Resources r = context.getResources();
        // "0" and "1" use fixed WeChat texts and icons. "OTHER" takes its text and icon from
        // otherItem.
        if (shareSence.equals("0")) {
            tv_share.setText("微信");
            topImga = r.getDrawable(R.mipmap.icon_wechat_friend);
        } else if (shareSence.equals("1")) {
            tv_share.setText("朋友圈");
            topImga = r.getDrawable(R.mipmap.icon_wechat_friend_circle);
        } else if (shareSence.equals("OTHER")) {
            tv_share.setText(otherItem.itemText);
            topImga = r.getDrawable(otherItem.itemImageRes);
        }

        topImga.setBounds(0, 0, DisplayUtils.dip2px(context, 50), DisplayUtils.dip2px(context, 50));//必须设置图片大小，否则不显示
        // setCompoundDrawables uses the bounds set just above as they are, which makes every icon
        // 50 dp square.
        tv_share.setCompoundDrawables(null, topImga, null, null); //设置上方图标

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tv_share.setGravity(Gravity.CENTER);
        tv_share.setTextSize(14);
        tv_share.setTextColor(0xff666666);
        // With weight 1 and wrap-content size, every item takes an equal share of the row's spare
        // space.
        params.weight = 1;
        tv_share.setLayoutParams(params);

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's scene code to the listener, then closes the dialog.
                onItemClickListener.itemClick(shareSence);
                ShareDialog.this.dismiss();
            }
        });
        return tv_share;
    }

    /**
     * 分享点击监听
     */
    public void setOnShareItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
