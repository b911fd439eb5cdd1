/*
 * Binds each EnterpriseDriver to one list row, filling in the name, mobile number, creation-time
 * label, a member-grade badge and a switch for allowing agent order picking. Taps on the modify
 * view, the delete view and the switch are registered as child clicks. The screen that owns the
 * adapter receives those taps through BaseQuickAdapter's item-child click callback and decides
 * what to do.
 */
package com.zalravo.user.drivermanager.enterprise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.user.drivermanager.enterprise.bean.EnterpriseDriver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DriverManagerEnterpriseAdapter extends BaseQuickAdapter<EnterpriseDriver, BaseViewHolder> {

    private Context context;

    public DriverManagerEnterpriseAdapter(Context context) {
        // Every row inflates this one layout, and convert fills it for each position.
        super(R.layout.driver_manager_enterpirse_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseDriver item) {
        helper.addOnClickListener(R.id.tv_modify);
        helper.addOnClickListener(com.zalravo.comm.R.id.tv_delete);
        helper.setText(R.id.tv_driver_name, item.getDriverName());
        helper.setText(R.id.tv_driver_phone, item.getDriverMobile());
        helper.setText(R.id.tv_driver_time, "添加时间 " + item.getCreatedTimeStr());
        // Only userType "2" gets the senior badge. Any other value, null included, falls through
        // to the junior style, because TextUtils.equals compares null without throwing.
        if (TextUtils.equals("2", item.getUserType())) {
            helper.setBackgroundRes(R.id.tv_vip_grade, R.drawable.driver_senior_14radius_shape);
            helper.setText(R.id.tv_vip_grade, "高级会员");
            helper.setTextColor(R.id.tv_vip_grade, context.getResources().getColor(R.color.driver_senior_color));
        } else {
            helper.setBackgroundRes(R.id.tv_vip_grade, R.drawable.driver_junior_14radius_shape);
            helper.setTextColor(R.id.tv_vip_grade, context.getResources().getColor(R.color.driver_junior_color));
            helper.setText(R.id.tv_vip_grade, "初级会员");
        }
        
        // 设置允许代发开关
        SwitchCompat switchAllowPick = helper.getView(R.id.switch_allow_pick);
        // 先清空监听器，避免复用时的问题
        switchAllowPick.setOnCheckedChangeListener(null);
        // 设置开关状态
        boolean isChecked = item.getAllowAgentPickOrder() != null && item.getAllowAgentPickOrder() == 1;
        // Debug: 输出司机代发开关状态
        android.util.Log.d("DriverAdapter", "司机：" + item.getDriverName() + "，allowAgentPickOrder=" + item.getAllowAgentPickOrder() + "，开关状态=" + isChecked);
        // The switch is on only when allowAgentPickOrder is exactly 1. So null, 0 or 2 all show it
        // off. No checked-change listener is attached again after this, so the state set during
        // binding never looks like a user toggle.
        switchAllowPick.setChecked(isChecked);
        // 给开关添加点击事件监听
        helper.addOnClickListener(R.id.switch_allow_pick);
    }

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss" into a Date and takes that Date's default toString form ("EEE
     * MMM dd HH:mm:ss zzz yyyy"). It parses that form again with Locale.US, then formats the
     * result as "yyyy-MM-dd HH:mm:ss", which replaces the 'T' with a space.
     */
    private String switchCreateTime(String createTime) {
        //时间格式转换
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String time = null;
        try {
            String sb = spf.parse(createTime).toString();
            Date sd = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(sb);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = sdf2.format(sd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays null when either parse throws ParseException.
        return time;
    }
}
