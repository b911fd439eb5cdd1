/*
 * Base fragment that shows pages of beans in a pull-to-refresh list. Each time data arrives it
 * asks the subclass for an adapter through buildListAdapter. refreshData installs a first page or
 * shows an EmptyView, and appendToList adds a later page. After each page it sets the pull mode: a
 * page shorter than pageCount turns off pulling from the end, since no more data is expected.
 */
package com.drasazo.zhwl_android;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.List;

/**
 * listView 公用类
 */

public abstract class AbstractListFragment<T> extends HomeFragment {
    /**
     * The page size is kept as a string and parsed with Integer.parseInt on each use, so a
     * non-numeric value throws NumberFormatException.
     */
    private String pageCount = "5";
    protected PullToRefreshListView pullToRefreshListView;
    protected AbstractListAdapter<T> adapter;

    protected EmptyView emptyView;
    public List <T> mBeanList;

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public PullToRefreshListView getPullToRefreshListView() {
        return pullToRefreshListView;
    }

    public ListView getListView() {
        return pullToRefreshListView.getRefreshableView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_refresh_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyView=new EmptyView(getActivity());
        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.listview);
        // Starts with both pull directions on. Later pages narrow this to PULL_FROM_START.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        UIHelper.setPullToRefreshHF(pullToRefreshListView);
    }



    public abstract AbstractListAdapter<T> buildListAdapter();

    /**
     * Does not call setAdapter. The beans go to whatever adapter buildListAdapter returns.
     */
    public void appendToList(List <T> beanList) {
        pullToRefreshListView.onRefreshComplete();
        adapter=this.buildListAdapter();
        if(adapter!=null){
            if (!(adapter instanceof AbstractListAdapter)) {
                ToastUtil.showMsg("适配器类型有误!");
            } else {
                adapter.appendToList(beanList);
                // With pageCount "5", a page of 3 beans or a null page sets PULL_FROM_START. A
                // page of 5 keeps BOTH.
                if(beanList == null || beanList.size()<Integer.parseInt(pageCount)){
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else{
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }
    }

    public void refreshData(List <T> beanList) {
        pullToRefreshListView.onRefreshComplete();
        adapter = buildListAdapter();
        // A null adapter or a null or empty list goes to the else branch, which shows the empty
        // view.
        if (adapter != null && beanList != null && beanList.size() >= 1) {
            if (!(adapter instanceof AbstractListAdapter)) {
                ToastUtil.showMsg("适配器类型有误!");
            } else {
                pullToRefreshListView.setAdapter(adapter);
                adapter.refreshData(beanList);
                if (beanList.size() < Integer.parseInt(pageCount)) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        } else {
            pullToRefreshListView.setAdapter(null);
            pullToRefreshListView.setEmptyView(emptyView);
            // With no data, only pulling from the start (refresh) is left.
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

}
