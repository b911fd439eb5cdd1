/*
 * Shows a bill's goods from either an EBillDetail or an EBillDetailOffLine given through setData
 * before the view is built, and collects the received weight. initData fills the cargo list, total
 * weight and category from whichever source is set. checkParams later requires the weight field to
 * be non-empty and writes it into BillUI.receiveWeight.
 */
package com.zalravo.plugin.order.bill.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.bill.entity.EBillDetailOffLine;
import com.zalravo.plugin.order.shipments.entity.EGoodInfo;

import java.util.Collections;
import java.util.List;

/**
 * 货物信息
 */
public class BillGoodsFragment extends BillBaseFragment {

    private ListViewForScrollView lvInfo;
    private TextView tvSize, tvType;
    private EditTextCloseView etAccount;
    private EBillDetail detail;
    private EBillDetailOffLine detailOffLine;

    private boolean inputShow = true;

    public BillGoodsFragment() {
    }

    /**
     * Must be called before initData, which reads these fields once when the view is created;
     * later calls do not refresh the view.
     */
    public void setData(EBillDetail detail, boolean inputShow) {
        this.detail = detail;
        this.inputShow = inputShow;
    }

    public void setData(EBillDetailOffLine detailOffLine, boolean inputShow) {
        this.detailOffLine = detailOffLine;
        this.inputShow = inputShow;
    }

    public void clearReceiveWeight() {
        if (etAccount != null) {
            etAccount.setText("");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.order_bill_goodsinfo_fragment;
    }

    @Override
    public void initData(View v) {

        lvInfo = v.findViewById(R.id.lv_info);
        tvSize = v.findViewById(R.id.tv_size);
        etAccount = v.findViewById(R.id.et_account);
        tvType = v.findViewById(R.id.tv_type);
        UtilTool.setEditTextInputSize(etAccount, 4);

        View cl_input = v.findViewById(R.id.cl_input);
        // Hides the received-weight input row when inputShow is false; checkParams still reads the
        // hidden field.
        cl_input.setVisibility(inputShow ? View.VISIBLE : View.GONE);

        // If both sources were set, the online detail wins, and only it fills the goods list and
        // prefills the weight.
        if (detail != null) {
            lvInfo.setAdapter(new ItemNameAdapter(getContext(), detail.getRootArray()));
            tvSize.setText(detail.getAllWeightUI());
            tvType.setText(detail.getCargoCategoryUI());
            etAccount.setText(detail.getReceiveWeight());

        } else if (detailOffLine != null) {
            // Offline data is shown without a goods list and without a prefilled weight.
            lvInfo.setVisibility(View.GONE);
            tvSize.setText(detailOffLine.getAllWeightUI());
            tvType.setText(detailOffLine.getCargoCategoryUI());
        }
    }

    @Override
    public boolean checkParams(BillUI billUI) {
        String receiveWeight = etAccount.getText().toString();
        // Only emptiness is checked and the text is passed on unparsed; etAccount must exist, so
        // this relies on initData having run.
        if (TextUtils.isEmpty(receiveWeight)) {
            showToast("请输入收货量");
            return false;
        }
        billUI.receiveWeight = receiveWeight;

        return true;
    }

    static class ItemNameAdapter extends BaseAdapter {
        Context context;
        List<EGoodInfo> list;

        public ItemNameAdapter(Context context, List<EGoodInfo> list) {
            this.context = context;
            this.list = list;
            // A null list becomes an empty one, so getCount returns 0 instead of throwing.
            if (this.list == null) {
                this.list = Collections.emptyList();
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public EGoodInfo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            View inflate = View.inflate(context, R.layout.order_bill_goodsinfo_fragment_adapter, null);
            TextView tvLeft = inflate.findViewById(R.id.tv_left);
            TextView tv_info = inflate.findViewById(R.id.tv_info);
            // With three items the rows read 货物明细(1) to 货物明细(3); a single item gets no number.
            if (getCount() > 1) {
                tvLeft.setText("货物明细" + "(" + (position + 1) + ")");
            } else {
                tvLeft.setText("货物明细");
            }
            EGoodInfo eGoodInfo = getItem(position);
            StringBuffer stringBuffer = new StringBuffer();
            // For weight 12 and unit text t this builds name【12t】 from the cargo name, weight and
            // unit.
            stringBuffer.append(eGoodInfo.getCargoName()).append("【");
            stringBuffer.append(eGoodInfo.getWeight()).append(eGoodInfo.getUnitText()).append("】");
            tv_info.setText(stringBuffer.toString());
            return inflate;
        }
    }


}
