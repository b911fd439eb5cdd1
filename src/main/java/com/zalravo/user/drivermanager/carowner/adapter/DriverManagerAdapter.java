/*
 * Binds each DriverListBean to a driver_management_item row in a list whose mode is fixed by the
 * examinType string given at construction. On every bind it registers clicks for all nine action
 * buttons and fills the name, phone/plate text and avatar. It then hides every button and shows
 * again only those allowed by the item's sign/view flags and by the list's examinType.
 */
package com.zalravo.user.drivermanager.carowner.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.user.drivermanager.carowner.bean.DriverListBean;
import com.zalravo.utils.Mobileutils;

public class DriverManagerAdapter extends BaseQuickAdapter<DriverListBean, BaseViewHolder> {

    /**
     * 列表状态，决定显示哪些操作按钮
     */
    private String examinType;

    /**
     * examinType is set once here and nothing in this class reassigns it, so showing another list
     * mode needs a new adapter.
     */
    public DriverManagerAdapter(String examinType) {
        super(R.layout.driver_management_item);
        this.examinType = examinType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverListBean item) {
        // Registering all nine buttons on every bind lets the owner's child-click listener receive
        // taps from whichever buttons end up visible.
        helper.addOnClickListener(R.id.tv_agree); //同意
        helper.addOnClickListener(R.id.tv_reject); //不同意
        helper.addOnClickListener(R.id.tv_delete); //删除
        helper.addOnClickListener(R.id.tv_reupload); //重新提交
        helper.addOnClickListener(R.id.tv_relieve); //解除
        helper.addOnClickListener(R.id.tv_modify); //修改
        helper.addOnClickListener(R.id.tv_cancel); //取消
        helper.addOnClickListener(R.id.tv_sign_btn); //签约
        helper.addOnClickListener(R.id.tv_sign_look_btn); //查看
        ImageView ic_user = helper.getView(R.id.iv_photo);
        helper.setText(R.id.tv_name, item.getCarrierName());
        String hintmobile = item.getCarrierMobile();
        String platnumber = item.getPlateNumber();
        // Shows the mobile as returned by Mobileutils.Companion.hideMobile, a slash, then the
        // plate number.
        helper.setText(R.id.phone_platnumber, Mobileutils.Companion.hideMobile(hintmobile) + "/" + platnumber);
        //司机头像
        if (TextUtils.isEmpty(item.getHeadUrl())) {
            // A null or empty headUrl sets the default avatar directly, so a recycled row never
            // keeps the previous driver's photo.
            ic_user.setImageResource(R.drawable.base_user_def);
        } else {
            // headUrl is resolved through HttpURLConfig.getUrlImage and cropped to a circle, and
            // the default avatar serves as both placeholder and error image.
            ImgUtil.loadUrl(ic_user, HttpURLConfig.getUrlImage(item.getHeadUrl()), Options
                    .creator().setCircle(true).setError(R.drawable.base_user_def)
                    .setPlaceholder(R.drawable.base_user_def));
        }


        // Rows are recycled, so every button is reset to GONE first; without this, a button shown
        // for an earlier item would stay visible.
        helper.setGone(R.id.tv_agree, false)
                .setGone(R.id.tv_reject, false)
                .setGone(R.id.tv_sign_btn, false)
                .setGone(R.id.tv_sign_look_btn, false)
                .setGone(R.id.tv_reupload, false)
                .setGone(R.id.tv_delete, false)
                .setGone(R.id.tv_modify, false)
                .setGone(R.id.tv_relieve, false)
                .setGone(R.id.tv_cancel, false);

        // The sign and view buttons follow only the item's own flags, so they can appear next to
        // whichever pair examinType adds.
        helper.setGone(R.id.tv_sign_btn, item.isShowSignBtn());
        helper.setGone(R.id.tv_sign_look_btn, item.isShowViewBtn());

        // examinType adds one pair: "9" modify and relieve, "3" modify and cancel, "6" agree and
        // reject, "5" reupload and delete; any other value, including null, adds none.
        if (TextUtils.equals(examinType, "9")) {
            helper.setVisible(R.id.tv_modify, true);
            helper.setGone(R.id.tv_relieve, true);

        } else if (TextUtils.equals(examinType, "3")) {
            helper.setGone(R.id.tv_modify, true);
            helper.setGone(R.id.tv_cancel, true);
        } else if (TextUtils.equals(examinType, "6")) {
            helper.setGone(R.id.tv_agree, true);
            helper.setVisible(R.id.tv_reject, true);
        } else if (TextUtils.equals(examinType, "5")) {
            helper.setGone(R.id.tv_reupload, true);
            helper.setGone(R.id.tv_delete, true);
        }
    }

}
