/*
 * Lists security-training materials in a pull-to-refresh list and opens a tapped item as a web
 * page. The refresh layout calls onRefreshUI or onLoadMoreUI with a page number, and each sends a
 * request for a ten-item page to the view model. The result comes back through
 * queryTrainListSuccess into the layout. bindView starts the first refresh itself, and an item tap
 * builds a URL from the login read in initData plus the item's tsId.
 */
package com.zalravo.user.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.ui.R;
import com.zalravo.user.train.adapter.SecurityCheckTrainAdapter;
import com.zalravo.user.train.bean.SecurityCheckTrainBean;
import com.zalravo.user.train.model.SecurityCheckModel;
import com.zalravo.user.train.req.ReqTrainMaterialList;

public class SecurityCheckTrainActivity extends BaseActivity<SecurityCheckModel> implements OnLoadingListener {
    /**
     * Relative path appended to the web base URL to form the item detail page.
     */
    private static final String CARGODETAILURL = "mms-app/h5/trainMaterial";
    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    /**
     * Login captured in initData; its ids and credentials are appended to every detail URL.
     */
    private ELogin login;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SecurityCheckTrainActivity.class));
    }

    @Override
    protected int getLayout() {
        // Layout and drawable come from a different R class than the view ids, which use
        // com.zalravo.ui.R.
        return com.drasazo.zhwl_android.R.layout.security_checktrain_activity;
    }

    @Override
    protected void bindView(Bundle bundle) {
        mSwipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        SecurityCheckTrainAdapter securityCheckTrainAdapter = new SecurityCheckTrainAdapter();
        mSwipeRefreshMoreLayout.setAdapter(securityCheckTrainAdapter, true);
        // Adds 7dp spacing between list items.
        mSwipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        // Shown by the layout when the list has no items.
        View viewEmpty = CommEmptyView.creator(this, com.drasazo.zhwl_android.R.drawable.train_noinfor, "没有找到相关信息");
        mSwipeRefreshMoreLayout.setEmptyView(viewEmpty);
        mSwipeRefreshMoreLayout.setOnLoadListener(this);
        mSwipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecurityCheckTrainBean item = (SecurityCheckTrainBean) adapter.getItem(position);
                if (item != null) {
                    // Example: with base URL B and tsId 5 the page becomes B plus the path, then
                    // ?userId=…&userType=…&signId=…&mac=…&tsId=5&rootURL=B. The values are
                    // concatenated as they are, without URL encoding.
                    String url = HttpURLConfig.getWebUrl() + CARGODETAILURL;
                    url += "?userId=" + login.getUserId();
                    url += "&userType=" + login.getUserType();
                    url += "&signId=" + login.getSignId();
                    url += "&mac=" + login.getMac();
                    url += "&tsId=" + item.getTsId();
                    url += "&rootURL=" + HttpURLConfig.getWebUrl();
                    X5WebActivity.start(SecurityCheckTrainActivity.this, url, "安全培训");

                }

            }
        });
        // Starts the first page load when the screen opens. The adapter, empty view and load
        // listener are set above first, so the result has a place to go.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    protected void initData() {
        login = CommServer.getUserServer().getLogin();
    }

    @LiveDataMatch
    public void queryTrainListSuccess(PageList<SecurityCheckTrainBean> rsp) {
        // Refresh and load-more both arrive here, since both go through the same view-model call;
        // the layout receives the whole page result.
        mSwipeRefreshMoreLayout.onRefreshCompale(rsp);
    }

    @Override
    public void onRefreshUI(int page) {
        // Page size is 10 here and in onLoadMoreUI. The two must stay equal, or the same page
        // number would cover different items.
        ReqTrainMaterialList reqTrainMaterialList = new ReqTrainMaterialList();
        reqTrainMaterialList.setCurrentPage(page);
        reqTrainMaterialList.setPageSize(10);
        getViewModel().queryTrainMaterialList(reqTrainMaterialList);
    }

    @Override
    public void onLoadMoreUI(int page) {
        // Same request as onRefreshUI except that the layout supplies the next page number; the
        // view model is not told which kind of load this is.
        ReqTrainMaterialList reqTrainMaterialList = new ReqTrainMaterialList();
        reqTrainMaterialList.setCurrentPage(page);
        reqTrainMaterialList.setPageSize(10);
        getViewModel().queryTrainMaterialList(reqTrainMaterialList);
    }
}
