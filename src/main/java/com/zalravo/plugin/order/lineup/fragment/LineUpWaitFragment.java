/*
 * Shows a paged list of ELineUpWait items filtered by the search box, and sends each item button
 * to the activity's shared LineUpModelFragment as an action type code. Pages are requested from
 * LineUpModel.pageWait with the page number and current search text and come back in
 * onPageSuccess. During setup it gets the shared helper and registers a callback, so each finished
 * action reloads this list, just as the first load and search text changes do.
 */
package com.zalravo.plugin.order.lineup.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.IPageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.adapter.LineUpWaitAdapter;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;
import com.zalravo.plugin.order.lineup.model.LineUpModel;

public class LineUpWaitFragment extends AbstractLifecycleFragment<LineUpModel> {

    EditTextCloseView tv_search;

    @Override
    public int getLayout() {
        return R.layout.lineup_fragment;
    }

    @Override
    public void initData(View savedInstanceState) {
        tv_search = savedInstanceState.findViewById(R.id.tv_search);
        moreLayout = savedInstanceState.findViewById(R.id.swipeRefreshMoreLayout);
        // The adapter gets 1 when the login relation is boss and 0 otherwise; a login must be
        // present here, since getLogin() is used directly.
        moreLayout.setAdapter(new LineUpWaitAdapter(CommServer.getUserServer().getLogin().getRelation().isBoss() ? 1 : 0),true);
        moreLayout.addItemDecorationSize(15);
        moreLayout.setEmptyView(CommEmptyView.creatorDef(getContext()));
        moreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                getViewModel(LineUpModel.class).pageWait(page,tv_search.getText().toString());
            }
        });
        moreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_cancel, tv_pick, tv_lineup and tv_info map to types 1 to 4 of lineupOption;
                // taps on any other child id are ignored.
                ELineUpWait lineUpWait = (ELineUpWait) adapter.getItem(position);
                if (view.getId() == R.id.tv_cancel){
                    lineUpModelFragment.lineupOption(lineUpWait,1);
                }else if (view.getId() == R.id.tv_pick) {
                    lineUpModelFragment.lineupOption(lineUpWait,2);
                }else if (view.getId() == R.id.tv_lineup) {
                    lineUpModelFragment.lineupOption(lineUpWait,3);
                }else if (view.getId() == R.id.tv_info){
                    lineUpModelFragment.lineupOption(lineUpWait,4);
                }
            }
        });

        // Assigned within initData, before any click can be delivered, so the click listener above
        // sees a non-null helper. setCallback replaces whatever callback another list had
        // registered on the same shared helper.
        lineUpModelFragment = LineUpModelFragment.getInstance(getActivity());
        lineUpModelFragment.setCallback(new LineUpModelFragment.LineupCallback() {
            @Override
            public void onAutoRefresh() {
                moreLayout.onAutoRefresh();
            }
        });

        // Starts the first load during setup; later loads come from search changes and helper
        // callbacks.
        moreLayout.onAutoRefresh();

        putDisposable(UtilRxView.afterTextChangeEvents(tv_search, 700, new IResultSuccess<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) throws Exception {
                moreLayout.onAutoRefresh();
            }
        }));
    }

    /**
     * Assigned in initData; onPageSuccess and both refresh callbacks depend on that having run.
     */
    SwipeRefreshMoreLayout moreLayout;

    @LiveDataMatch
    public void onPageSuccess(IPageList<ELineUpWait> pageList){
        moreLayout.onRefreshCompale(pageList);
    }
    /**
     * The same instance is returned to any other fragment of this activity that calls getInstance.
     */
    LineUpModelFragment lineUpModelFragment;
}
