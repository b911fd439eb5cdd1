/*
 * Shows a fixed heading in the bill form. setTitle must be called before initData, which copies
 * the stored title into the TextView. checkParams always passes, so this fragment never blocks
 * submission.
 */
package com.zalravo.plugin.order.bill.fragment;

import android.view.View;
import android.widget.TextView;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;

public class TitleFragment extends BillBaseFragment {

    TextView tvTitle;

    CharSequence title;

    @Override
    public int getLayout() {
        return R.layout.order_bill_title_fragment;
    }

    public void setTitle(CharSequence title){
        this.title =title;
    }

    @Override
    public void initData(View fView) {
        tvTitle = fView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    @Override
    public boolean checkParams(BillUI billUI) {
        return true;
    }

}
