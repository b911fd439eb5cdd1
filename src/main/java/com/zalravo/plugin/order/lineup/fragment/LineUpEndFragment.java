/*
 * Shows a paged, pull-to-refresh list of ELineUpEnd items filtered by the search box text. Each
 * page request goes to LineUpModel.pageEnd with the page number and the current search text, and
 * the loaded page comes back through onPageSuccess into the same layout. Changes to the search
 * text, and the first setup, trigger a fresh load, and tapping tv_look on an item asks the model
 * to open the order screen.
 */
package com.zalravo.plugin.order.lineup.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.IPageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.adapter.LineUpEndAdapter;
import com.zalravo.plugin.order.lineup.entity.ELineUpEnd;
import com.zalravo.plugin.order.lineup.model.LineUpModel;

public class LineUpEndFragment extends AbstractLifecycleFragment<LineUpModel> {

    EditTextCloseView tv_search;
    SwipeRefreshMoreLayout moreLayout;
    @Override
    public int getLayout() {
        return R.layout.lineup_fragment;
    }

    @Override
    public void initData(View savedInstanceState) {
        tv_search = savedInstanceState.findViewById(R.id.tv_search);
        moreLayout = savedInstanceState.findViewById(R.id.swipeRefreshMoreLayout);
        moreLayout.setAdapter(new LineUpEndAdapter(),true);
        moreLayout.addItemDecorationSize(15);
        moreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        moreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                // The search text is read when each page is requested, so a page loaded after the
                // text changes uses the new filter.
                getViewModel(LineUpModel.class).pageEnd(page,tv_search.getText().toString());
            }
        });
        moreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_look){
                    ELineUpEnd eLineUpEnd= (ELineUpEnd) adapter.getItem(position);
                    // TextUtils.equals is null-safe, so a null online flag gives false instead of
                    // throwing; only the exact string "1" gives true.
                    getViewModel(LineUpModel.class).gotoOrder(getActivity(),TextUtils.equals("1",eLineUpEnd.getOnlineFlag()));
                }
            }
        });

        // Starts the first load during setup, before the user has typed anything.
        moreLayout.onAutoRefresh();

        // Each settled text change (700 is passed as the wait) runs the same auto refresh as the
        // first load, which requests pages through onLoadUI again.
        putDisposable(UtilRxView.afterTextChangeEvents(tv_search, 700, new IResultSuccess<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) throws Exception {
                moreLayout.onAutoRefresh();
            }
        }));
    }
    /**
     * Hands each loaded page to the layout; moreLayout is assigned in initData, which must run
     * before any page arrives.
     */
    @LiveDataMatch
    public void onPageSuccess(IPageList<ELineUpEnd> pageList){
        moreLayout.onRefreshCompale(pageList);
    }
}
