/*
 * Shows a pull-to-refresh list of activities, each drawn as a single image. Both refresh and
 * load-more ask the view model for a page number that the layout supplies, and the page posted
 * back is handed to the same layout. Tapping an item opens a web screen whose target depends on
 * the item's link. The static start method does not open this class but goes through a router page
 * instead.
 */
package com.zalravo.user.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libtools.R;
import com.zalravo.user.activities.model.UserActivitiesModel;
import com.zalravo.user.activities.req.RspActivityListItem;

import java.util.HashMap;
import java.util.Map;

public class UserActivitiesActivity extends BaseActivity<UserActivitiesModel> {
    /**
     * The router is sent to its page URI with page set to "UserActivitiesPage" rather than an
     * intent for this Activity.
     */
    public static void start(Activity mContext) {
        Map map =new HashMap();
        map.put("page", "UserActivitiesPage");
        RouterUtils.skipRouter("zczy://driver/react/page", map);
    }

    @Override
    protected int getLayout() {
        return com.drasazo.zhwl_android.R.layout.user_activities_activity;
    }

    @Override
    protected void bindView(Bundle saveInstance) {
        // The list must be built here before initData runs, because initData uses
        // swipeRefreshMoreLayout and that field is only assigned in initList.
        initList();
    }

    @Override
    protected void initData() {
        // The automatic refresh fires onRefreshUI, which loads the first page.
        swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * The field is set in initList and read later by initData and onGetNetInfoSuccess.
     */
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private void initList() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back click is recorded under "tv_back" before the screen closes.
                ZStatistics.onViewClick(UserActivitiesActivity.this, "tv_back");
                finish();
            }
        });
        swipeRefreshMoreLayout = findViewById(com.zalravo.ui.R.id.swipe_refresh_more_layout);
        UserActivitiesAdapter adapter = new UserActivitiesAdapter();
        swipeRefreshMoreLayout.setAdapter(adapter, true);
        // The 8 dp item spacing is converted to pixels before it is applied.
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(8));
        swipeRefreshMoreLayout.addOnItemListener(onItemListener);
        // Both callbacks make the same request; only the page number differs, so the layout alone
        // tracks whether this is a refresh or a load-more.
        swipeRefreshMoreLayout.setOnLoadListener(new OnLoadingListener() {
            @Override
            public void onRefreshUI(int page) {
                getViewModel().getNetInfo(page);
            }

            @Override
            public void onLoadMoreUI(int page) {
                getViewModel().getNetInfo(page);
            }
        });
    }

    private OnItemClickListener onItemListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Object item = adapter.getItem(position);
            // Any item that is not an RspActivityListItem, null included, is ignored.
            if (item instanceof RspActivityListItem) {
                RspActivityListItem data = (RspActivityListItem) item;
                if (!TextUtils.isEmpty(data.getPicLinkUrl())) {
                    // A link beginning with "http" is opened as it is; any other link is added
                    // after the web base URL and sent with the activity id.
                    if (data.getPicLinkUrl().startsWith("http") || data.getPicLinkUrl().startsWith("https")) {
                        ActionWebActivity.statUI(UserActivitiesActivity.this,data.getPicLinkUrl());
                    } else
                        ActionWebActivity.statUI(UserActivitiesActivity.this,data.getActivityId(),HttpURLConfig.getWebUrl()+data.getPicLinkUrl());
                } else {
                    // With no link set, the web screen is opened from the activity id alone.
                    ActionWebActivity.start(UserActivitiesActivity.this,data.getActivityId());
                }
            }
        }
    };

    @LiveDataMatch
    public void onGetNetInfoSuccess(PageList<RspActivityListItem> data) {
        swipeRefreshMoreLayout.onRefreshCompale(data);
    }

    public class UserActivitiesAdapter extends BaseQuickAdapter<RspActivityListItem, BaseViewHolder> {
        public UserActivitiesAdapter() {
            super(com.drasazo.zhwl_android.R.layout.user_activities_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, RspActivityListItem item) {
            // The theme path is turned into a full image URL before it is loaded into the item's
            // image view.
            ImgUtil.loadUrl((ImageView) helper.getView(com.drasazo.zhwl_android.R.id.img_activity), HttpURLConfig.getUrlImage(item.getThemeUrl()));
        }
    }
}
