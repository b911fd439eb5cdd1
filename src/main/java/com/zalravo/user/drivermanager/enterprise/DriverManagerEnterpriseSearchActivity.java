/*
 * Searchable, paged list of enterprise drivers. The SwipeRefreshMoreLayout calls onRefreshUI and
 * onLoadMoreUI, which build a ReqEnterPriseDriver from the page index, a page size of 10, the
 * trimmed search text and the stored SSO token, then hand it to the view model.
 * queryDriverListSuccess feeds the returned page back into the layout. Row buttons open the modify
 * screen, delete a driver after a confirm dialog, or change the agent-pick-order permission, and
 * the toolbar's right button opens the add screen. addDriverSuccess and a RESULT_OK from the add
 * or modify screen each trigger another automatic refresh.
 */
package com.zalravo.user.drivermanager.enterprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.user.drivermanager.enterprise.adapter.DriverManagerEnterpriseAdapter;
import com.zalravo.user.drivermanager.enterprise.bean.EnterpriseDriver;
import com.zalravo.user.drivermanager.enterprise.model.DriverManagerEnterPriseModel;
import com.zalravo.user.drivermanager.enterprise.req.ReqAddDriver;
import com.zalravo.user.drivermanager.enterprise.req.ReqEnterPriseDriver;
import com.zalravo.user.drivermanager.enterprise.req.ReqUpdateAllowAgentPickOrder;

/**
 * 企业司机管理
 */
public class DriverManagerEnterpriseSearchActivity extends AbstractLifecycleActivity<DriverManagerEnterPriseModel> implements OnLoadingListener {
    private AppToolber mAppToolber;
    private EditText mEdSearch;
    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    private ImageView searchIv;
    /**
     * Copied into every list request; onCreate is the only place that writes it.
     */
    private String ssotokenid;
    /**
     * Request codes passed to the add and modify screens and matched again in onActivityResult.
     */
    private static final int ADDDRIVER = 1;//新增成功后刷新
    private static final int MODIFYDRIVER = 2;//修改成功后刷新


    /**
     * Pixel values converted once per instance. The search box's left padding switches between
     * 33dp and 10dp as the search icon shows or hides, while its right padding stays 40dp in both
     * states.
     */
    int dp33 = ResUtil.dp2px(33);
    int dp40 = ResUtil.dp2px(40);
    int dp10 = ResUtil.dp2px(10);

    /**
     * Launches the screen with a plain intent carrying no extras; no result is requested.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DriverManagerEnterpriseSearchActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_manager_enterprise_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        // A null login leaves ssotokenid null, and list requests then go out with a null token.
        ELogin eLogin =  CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            ssotokenid = eLogin.getSsoTokenId();
        }
    }

    /**
     * Shown only while the search box holds text.
     */
    private ImageView imgClear;

    private void initView() {
        mAppToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mEdSearch = findViewById(com.example.liblease.R.id.ed_search);
        searchIv = findViewById(R.id.search_iv);
        imgClear = findViewById(com.zalravo.pluginreact.R.id.img_clear);
        mSwipeRefreshMoreLayout = findViewById(com.zalravo.ui.R.id.swipe_refresh_more_layout);
        // The adapter stays local; the listener below reaches row data through the adapter it is
        // handed, not through a field.
        DriverManagerEnterpriseAdapter mAdapter = new DriverManagerEnterpriseAdapter(this);
        mSwipeRefreshMoreLayout.setAdapter(mAdapter, true);
        mSwipeRefreshMoreLayout.addItemDecorationSize(9);
        mSwipeRefreshMoreLayout.setEmptyView(CommEmptyView.creator(this, com.zalravo.libtools.R.drawable.base_list_empty_ic_def, "暂时没有司机"));
        mSwipeRefreshMoreLayout.addOnItemListener(new OnItemClickListener() {
            // Tapping a row does nothing; only the child views handled below react.
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                //列表数据
                EnterpriseDriver enterpriseDriver
                        = (EnterpriseDriver) adapter.getData().get(position);

                //修改
                if (view.getId() == R.id.tv_modify) {
                    // Passes the row's driver and MODIFYDRIVER, so a RESULT_OK from that screen
                    // refreshes the list in onActivityResult.
                    EnterPriseModifyDriverActivity.start(DriverManagerEnterpriseSearchActivity.this,
                            enterpriseDriver, MODIFYDRIVER);
                } else if (view.getId() == com.zalravo.comm.R.id.tv_delete) {
                    //删除
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage("确认删除吗?");
                    builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            // The dialog closes before the request starts; the list is refreshed
                            // later in addDriverSuccess, not here.
                            dialog.dismiss();
                            //调用删除接口 刷新列表
                            ReqAddDriver mReqAddDriver = new ReqAddDriver();
                            // Deletion reuses the add request: the row's id goes in as driverIds,
                            // operateType is "2", and the view model call is still addDriver.
                            mReqAddDriver.setDriverIds(enterpriseDriver.getId());
                            mReqAddDriver.setOperateType("2");
                            getViewModel().addDriver(mReqAddDriver);
                        }
                    });
                    showDialog(builder);
                } else if (view.getId() == R.id.switch_allow_pick) {
                    //代下单权限
                    SwitchCompat switchBtn = (SwitchCompat) view;

                    //开关当前状态 1开 0关
                    int allowAgentPickOrder = switchBtn.isChecked() ? 1 : 0;

                    // 2.1 检查字段是否为空（防止数据不完整）
                    if (TextUtils.isEmpty(enterpriseDriver.getUserId())) {
                        showToast("司机信息不完整，无法设置");
                        // The value passed is the opposite of the state just read: a switch read
                        // as checked (1) is set unchecked, and one read as unchecked (0) is set
                        // checked. No request is sent in this case.
                        switchBtn.setChecked(!(allowAgentPickOrder == 1)); // 恢复开关状态
                        return;
                    }

                    //2.2 调用接口
                    ReqUpdateAllowAgentPickOrder request = new ReqUpdateAllowAgentPickOrder();
                    request.setDriverUserId(enterpriseDriver.getUserId());
                    // XOR with 1 flips the value read from the switch, so a checked switch (1)
                    // sends 0 and an unchecked one (0) sends 1. The same flipped value is written
                    // into the row's data right after the request is issued, without waiting for
                    // the success callback.
                    request.setAllowAgentPickOrder(allowAgentPickOrder ^ 1);
                    // 请求接口，成功后调用 updateAllowAgentPickOrderSuccess() 回调
                    getViewModel().updateAllowAgentPickOrder(request);
                    // 同步本地数据，防止页面数据和接口不一致
                    enterpriseDriver.setAllowAgentPickOrder(allowAgentPickOrder ^ 1);
                }
            }
        });
        // This activity's onRefreshUI and onLoadMoreUI supply the request for each page.
        mSwipeRefreshMoreLayout.setOnLoadListener(this);
        // Asks for an automatic refresh as soon as the listeners are attached.
        mSwipeRefreshMoreLayout.onAutoRefresh();
        mEdSearch.setOnEditorActionListener((v, actionId, event) -> {
            // An IME search action can arrive with a null event, which is why the event is
            // null-checked; a hardware Enter key also counts. Returning true consumes the action,
            // and any other action returns false so default handling still runs.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()))) {
                mSwipeRefreshMoreLayout.onAutoRefresh();
                return true;
            }
            return false;
        });
        mEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the search icon and hides the clear button, and typed text
                // does the reverse; the padding follows the same switch.
                if (TextUtils.isEmpty(s)) {
                    searchIv.setVisibility(View.VISIBLE);
                    imgClear.setVisibility(View.GONE);
                    mEdSearch.setPadding(dp33, 0, dp40, 0);
                } else {
                    searchIv.setVisibility(View.GONE);
                    imgClear.setVisibility(View.VISIBLE);
                    mEdSearch.setPadding(dp10, 0, dp40, 0);
                }
            }
        });
        imgClear.setOnClickListener(v -> {
            // Setting empty text runs afterTextChanged, which restores the icon and padding. The
            // list is not reloaded until the next search action or refresh.
            mEdSearch.setText("");
        });
        // Passes ADDDRIVER, so a RESULT_OK from the add screen refreshes the list.
        mAppToolber.setRightOnClickListener(view -> {
            // 添加司机
            EnterPriseAddDriverActivity.start(DriverManagerEnterpriseSearchActivity.this, ADDDRIVER);
        });
    }

    @LiveDataMatch()
    public void addDriverSuccess(BaseRsp<ResultData> baseRsp) {
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * 代下单权限设置成功回调
     */
    @LiveDataMatch
    public void updateAllowAgentPickOrderSuccess(BaseRsp<ResultData> response) {
        showToast("设置成功");

        // 打印日志
        Log.d("DriverManager", "更新代摘单权限成功");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK and request codes other than the two constants are ignored;
        // both known codes lead to the same refresh.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADDDRIVER:
                    //列表刷新
                    mSwipeRefreshMoreLayout.onAutoRefresh();
                    break;
                case MODIFYDRIVER:
                    mSwipeRefreshMoreLayout.onAutoRefresh();
                    break;
            }
        }
    }

    @Override
    public void onRefreshUI(int pageIndex) {
        // The page size goes in as the string "10" and the search text is trimmed, so a box
        // holding only spaces searches with an empty string.
        ReqEnterPriseDriver request = new ReqEnterPriseDriver();
        request.setNowPage(String.valueOf(pageIndex));
        request.setPageSize(String.valueOf(10));
        request.setMobileOrDriverName(mEdSearch.getText().toString().trim());
        request.setSsoTokenId(ssotokenid);
        getViewModel().queryDriverList(request);
    }

    @Override
    public void onLoadMoreUI(int pageIndex) {
        // Builds the same request as onRefreshUI, with only the page index differing, so any new
        // filter must be added in both methods.
        ReqEnterPriseDriver request = new ReqEnterPriseDriver();
        request.setNowPage(String.valueOf(pageIndex));
        request.setPageSize(String.valueOf(10));
        request.setMobileOrDriverName(mEdSearch.getText().toString().trim());
        request.setSsoTokenId(ssotokenid);
        getViewModel().queryDriverList(request);
    }

    @LiveDataMatch()
    public void queryDriverListSuccess(PageList<EnterpriseDriver> carInfoPageList) {
        // The same call handles first pages and later ones; this method does not tell them apart.
        mSwipeRefreshMoreLayout.onRefreshCompale(carInfoPageList);
    }
}
