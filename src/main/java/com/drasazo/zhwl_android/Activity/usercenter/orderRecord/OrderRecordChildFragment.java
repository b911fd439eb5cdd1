/*
 * Base for the order-record list pages. It inflates a pull-to-refresh list and, when the device is
 * online, asks the subclass to fetch records through executeGetRecordList. When offline, it shows
 * an empty view and a toast instead. Tapping a row opens the bill detail screen. Subclasses load
 * the data and must assign myZhiYunBaoOrderRecordListAdapter, which onItemClick reads items from.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.MyZhiYunBaoOrderRecordListAdapter;
import com.drasazo.zhwl_android.Model.orderRecord.OrderRecordRootDetialBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

public abstract class OrderRecordChildFragment extends Fragment implements
        AdapterView.OnItemClickListener {

    final int SEARCHCODE = 230;//搜索
    EmptyView emptyView;
    ZHWLLoadingDialog zhwlLoadingDialog;
    private PullToRefreshListView mListView;
    MyZhiYunBaoOrderRecordListAdapter myZhiYunBaoOrderRecordListAdapter;

    /**
     * Sets Mode.BOTH, allowing both pull-down and pull-up gestures, on every call, then returns
     * the list so the subclass can wire its refresh handling.
     */
    public PullToRefreshListView getPullToRefreshListView() {
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        return mListView;
    }

    /**
     * Called from onViewCreated after mListView is assigned, so an implementation may use
     * getPullToRefreshListView.
     */
    abstract void executeGetRecordList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyView = new EmptyView(getActivity());
        // The empty view is created here, before onViewCreated may need it when offline.
        zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.order_record_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (PullToRefreshListView) view.findViewById(R.id.mlistview);
        UIHelper.setPullToRefreshHF(mListView);
        if (UIHelper.isConnect(view.getContext())) {
            executeGetRecordList();
        } else {
            mListView.setEmptyView(emptyView);
            UIHelper.ToastMessage(view.getContext(),
                    R.string.handler_intent_error);
        }

        ListView listview = mListView.getRefreshableView();
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one to give the adapter index, because the
        // refreshable ListView places a header ahead of the data rows.
        OrderRecordRootDetialBean orderRecordRootDetialBean = myZhiYunBaoOrderRecordListAdapter.getItem(position - 1);
        Intent intent = new Intent(getActivity(), OrderRecordBillDetailActivity.class);
        intent.putExtra("orderId", orderRecordRootDetialBean.getOrderId());
        intent.putExtra("orderNo", orderRecordRootDetialBean.getOrderNo());
        intent.putExtra("orderTitle", orderRecordRootDetialBean.getTitle());
        intent.putExtra("orderMoney", orderRecordRootDetialBean.getDealMoney());
        // The type is turned into a string by concatenation so the detail screen can read it with
        // getStringExtra like the other values.
        intent.putExtra("orderType", orderRecordRootDetialBean.getType() + "");
        getActivity().startActivity(intent);
    }
}
