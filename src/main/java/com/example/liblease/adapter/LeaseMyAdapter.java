/*
 * Binds each row of the user's lease application list. Text fields come straight from the item,
 * and the status badge background is picked from the applyState code. The bond line's text and
 * colour depend on freezeState, and each action button's visibility follows a boolean flag from
 * the item. The bottom buttons, the intention contract and the cooperation views are registered as
 * child clicks, so the hosting list's item-child-click handler receives taps and tells them apart
 * by view id.
 */
package com.example.liblease.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liblease.R;
import com.example.liblease.rsp.RspLeaseMyList;

public class LeaseMyAdapter extends BaseQuickAdapter<RspLeaseMyList, BaseViewHolder> {

    public LeaseMyAdapter() {
        super(R.layout.lease_my_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspLeaseMyList item) {

        // rentNum gets the "辆" suffix and rentCycle gets "月"; for example, 3 and 12 display as
        // "3辆" and "12月".
        helper.setText(R.id.tv_plate_number, item.getRentProduct())
                .setText(R.id.tv_lease_num, item.getRentNum() + "辆")
                .setText(R.id.tv_numbering, item.getApplyId())
                .setText(R.id.tv_lease_time, item.getRentCycle() + "月")
                .setText(R.id.tv_creat_time, item.getApplyDate());

        // The applyState checks are independent ifs, and their values are distinct, so at most one
        // background applies. States "0" and "6" share the same drawable. A state matching none of
        // the checks leaves the badge background as it was.
        if (TextUtils.equals("0", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_appling);
        }
        if (TextUtils.equals("2", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_apply_pass);
        }
        if (TextUtils.equals("6", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_appling);
        }
        if (TextUtils.equals("4", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_appling_file);
        }
        if (TextUtils.equals("1", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_apply_apply);
        }
        if (TextUtils.equals("5", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_apply_file_pass);
        }
        if (TextUtils.equals("7", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_apply_file_reject);
        }
        if (TextUtils.equals("3", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_apply_reject);
        }
        if (TextUtils.equals("8", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_vehicle_inspection_pass);
        }
        if (TextUtils.equals("9", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_vehicle_inspection_refuse);
        }
        // State "10" is the only one that shows tv_cooperation; every other state hides it in the
        // else branch.
        if (TextUtils.equals("10", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_interchange_pass);
            helper.setGone(R.id.tv_cooperation, true);
        } else {
            helper.setGone(R.id.tv_cooperation, false);
        }

        if (TextUtils.equals("11", item.getApplyState())) {
            helper.getView(R.id.tv_apply_status).setBackgroundResource(R.drawable.lease_pay_down_payment);
        }

        // 冻结结果
        if (TextUtils.equals("2", item.getFreezeState())) {
            // State "2" is green "冻结中" and "3" is red "冻结失败", while "0" and "1" share grey with
            // different text. Any other value leaves the text and colour untouched.
            TextView viewById = (TextView) helper.getView(R.id.tv_bond_status);
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_3dab56));
            viewById.setText("冻结中");

        }
        if (TextUtils.equals("3", item.getFreezeState())) {
            TextView viewById = (TextView) helper.getView(R.id.tv_bond_status);
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3333));
            viewById.setText("冻结失败");

        }
        if (TextUtils.equals("0", item.getFreezeState())) {
            TextView viewById = (TextView) helper.getView(R.id.tv_bond_status);
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            viewById.setText("未冻结");
        }
        if (TextUtils.equals("1", item.getFreezeState())) {
            TextView viewById = (TextView) helper.getView(R.id.tv_bond_status);
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            viewById.setText("已冻结");
        }

        // These registrations let the host receive taps on all eight views, whether or not the
        // flags below show them.
        helper.addOnClickListener(R.id.tv_bottom1);
        helper.addOnClickListener(R.id.tv_bottom2);
        helper.addOnClickListener(R.id.tv_bottom3);
        helper.addOnClickListener(R.id.tv_bottom4);
        helper.addOnClickListener(R.id.tv_bottom5);
        helper.addOnClickListener(R.id.tv_bottom6);
        helper.addOnClickListener(R.id.tv_intention_contract);
        helper.addOnClickListener(R.id.tv_cooperation);

        TextView tvBottom2 = helper.getView(R.id.tv_bottom2);
        // tv_bottom2 is shown only when the flag is set. Its label is "重新验车" when applyState is
        // "9" and "去验车" otherwise.
        if (item.isVehicleInspectionBtn()) {

            if (TextUtils.equals("9",item.getApplyState())) {
                tvBottom2.setText("重新验车");
            } else {
                tvBottom2.setText("去验车");
            }
            helper.setGone(R.id.tv_bottom2, true);
        } else {
            helper.setGone(R.id.tv_bottom2, false);


        }

        TextView tvBottom1 = helper.getView(R.id.tv_bottom1);
        // tv_bottom1 is shown only when the flag is set. It reads "修改资料" for applyState "7" and
        // "上传资料" otherwise.
        if (item.isUploadDataBtn()) {
            helper.setGone(R.id.tv_bottom1, true);
            if (TextUtils.equals("7",item.getApplyState())) {
                tvBottom1.setText("修改资料");
            } else {
                tvBottom1.setText("上传资料");
            }

        } else {
            helper.setGone(R.id.tv_bottom1, false);
        }

        // The remaining buttons map one flag each directly to visibility: freeze to tv_bottom4,
        // progress to tv_bottom3, receive to tv_bottom5 and first payment to tv_bottom6.
        if (item.isFreezeBtn()) {
            helper.setGone(R.id.tv_bottom4, true);
        } else {
            helper.setGone(R.id.tv_bottom4, false);

        }

        if (item.isProgressWatchBtn()) {
            helper.setGone(R.id.tv_bottom3, true);
        } else {
            helper.setGone(R.id.tv_bottom3, false);

        }

        if (item.isShowRecieveBtn()) {
            helper.setGone(R.id.tv_bottom5, true);
        } else {
            helper.setGone(R.id.tv_bottom5, false);
        }

        if (item.isShowFirstPayMentBtn()) {
            helper.setGone(R.id.tv_bottom6, true);
        } else{
            helper.setGone(R.id.tv_bottom6, false);
        }
    }
}
