/*
 * Lets the user pick one or more regions and returns them to the caller as a JSON list. Callers
 * open it with one of the start methods, passing a title, an optional preselection and a
 * multiple-choice flag, and read the reply with obtainResult. In single mode it looks up the
 * device's location once and offers it as a choice. A keyword search screen can also supply a
 * pick, which single mode returns at once and multiple mode adds to the city view. Every path
 * returns through the same extra, reusing the launching intent as the result intent.
 */
package com.zalravo.plugin.order.source.route.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.utils.keyboard.KeyboardUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.selectcityv2.SelectCityView;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;

import java.util.Collections;
import java.util.List;

public class OrderRouteChoosePathActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key for the label shown in the toolbar title, the search caption and the use-location
     * button.
     */
    protected static final String EXTRA_TITLE_STRING = "extra_title_string";
    protected static final String EXTRA_SELECT_DATA = "extra_select_data";
    protected static final String EXTRA_IS_MULTIPLE = "extra_is_multiple";
    /**
     * Key of the result list; callers read it only through obtainResult, which is why it stays
     * private.
     */
    private static final String EXTRA_CHOOSE_LIST = "extra_choose_list";

    /**
     * Request code for the search screen, checked in onActivityResult to tell its reply apart.
     */
    private static final int REQUEST_SEARCH_CODE = 51;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    private SelectCityView orderSelectCityView;
    private TextView tvLocal, btnUseLocal;
    /**
     * Address built from the last successful location result; null until one arrives and reset to
     * null by localFail, which makes the use-location click do nothing.
     */
    private ECityAddress addressLocal = null;
    /**
     * Read from the intent in initView; it chooses between the location panel and the
     * multiple-choice commit button.
     */
    private boolean isMultiple;

    /**
     * The preselection travels as JSON and is omitted when null; the result comes back to the
     * calling activity's onActivityResult under the given request code.
     */
    public static void start(Activity context, String titleString, List<ECityAddress> selectData, boolean isMultiple, int requestCode) {
        Intent intent = new Intent(context, OrderRouteChoosePathActivity.class);
        intent.putExtra(EXTRA_TITLE_STRING, titleString);
        intent.putExtra(EXTRA_IS_MULTIPLE, isMultiple);
        if (selectData != null) {
            intent.putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(selectData));
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the activity variant, but the result is delivered to the fragment; a fragment whose
     * context is null opens nothing and returns without notice.
     */
    public static void start(Fragment context, String titleString, List<ECityAddress> selectData, boolean isMultiple, int requestCode) {
        Context fragmentContext = context.getContext();
        if (fragmentContext == null) {
            return;
        }
        Intent intent = new Intent(fragmentContext, OrderRouteChoosePathActivity.class);
        intent.putExtra(EXTRA_TITLE_STRING, titleString);
        intent.putExtra(EXTRA_IS_MULTIPLE, isMultiple);
        if (selectData != null) {
            intent.putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(selectData));
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Never returns null: a null intent, a missing or empty extra, or JSON that parses to null
     * each yield an empty immutable list.
     */
    public static List<ECityAddress> obtainResult(Intent data) {
        if (data == null) {
            return Collections.emptyList();
        }
        String chooseListJson = data.getStringExtra(EXTRA_CHOOSE_LIST);
        if (TextUtils.isEmpty(chooseListJson)) {
            return Collections.emptyList();
        }
        List<ECityAddress> result = JsonUtil.toJsonArray(chooseListJson, ECityAddress.class);
        if (result != null) {
            return result;
        }
        return Collections.emptyList();
    }

    @Override
    protected int getLayout() {
        return R.layout.order_route_choose_path_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Needs initView to have run first, since it uses orderSelectCityView and the isMultiple value
     * read there.
     */
    @Override
    protected void initData() {
        // The preselection is the JSON written by start, restored into the city view only when it
        // parses.
        String selectData = getIntent().getStringExtra(EXTRA_SELECT_DATA);
        if (!TextUtils.isEmpty(selectData)) {
            List<ECityAddress> select = JsonUtil.toJsonArray(selectData, ECityAddress.class);
            if (select != null) {
                orderSelectCityView.setSelectCities(select);
            }
        }
        // Location is requested only in single mode, the only mode in which initLocation created a
        // client.
        if (!isMultiple) {
            startLocation();
        }
    }

    /**
     * Sets up the toolbar, reads the title and mode flag, and configures the city view for the
     * chosen mode.
     */
    private void initView() {
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZStatistics.onViewClick(OrderRouteChoosePathActivity.this,"tv_back");
                finish();
            }
        });
        String titleString = getIntent().getStringExtra(EXTRA_TITLE_STRING);
        if (!TextUtils.isEmpty(titleString)) {
            // When no title extra was given, the toolbar keeps the title from its layout.
            appToolber.setTitle("请选择" + titleString);
        }
        isMultiple = getIntent().getBooleanExtra(EXTRA_IS_MULTIPLE, false);

        tvLocal = findViewById(R.id.tv_local);
        btnUseLocal = findViewById(R.id.btn_use_local);
        btnUseLocal.setOnClickListener(this);

        findViewById(R.id.view_search).setOnClickListener(this);
        orderSelectCityView = findViewById(R.id.order_select_city_view);
        try {
            orderSelectCityView.setDestinationShow(false);
            orderSelectCityView.setTitle(titleString);
            if (isMultiple) {
                findViewById(R.id.local_view).setVisibility(View.GONE);
                orderSelectCityView.setDestinationShow(true);
                orderSelectCityView.setCommitBtn(true);
                orderSelectCityView.setSelectMode(3);
            } else {
                initLocation();
            }
            // Whatever the city view reports is written under EXTRA_CHOOSE_LIST on the launching
            // intent and returned as RESULT_OK, closing the screen.
            orderSelectCityView.setListener(list -> {
                KeyboardUtil.hideKeyboard(this);
                Intent intent = getIntent();
                intent.putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(list));
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        } catch (Exception e) {
        }
        ((TextView) findViewById(R.id.tv_search_title)).setText("快速搜索" + titleString);
        btnUseLocal.setText("选为" + titleString);
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Handles the single lookup requested in initLocation; as a field initializer it already
        // exists when initLocation registers it.
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Stops the client after each callback and hides the spinner shown by startLocation,
            // so a null location clears the spinner and changes nothing else.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
            }
            hideLoading();
            if (amapLocation != null) {
                // An error code of zero is treated as success; any other code goes to localFail
                // and is logged with its message.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    StringBuilder builder = new StringBuilder();
                    String provinceName = amapLocation.getProvince();
                    builder.append(TextUtils.isEmpty(provinceName) ? "" : provinceName);
                    String cityName = amapLocation.getCity();
                    builder.append(TextUtils.isEmpty(cityName) ? "" : cityName);
                    String districtName = amapLocation.getDistrict();
                    builder.append(TextUtils.isEmpty(districtName) ? "" : districtName);
                    // Missing parts are skipped in the text, so a result with province and city
                    // but no district shows just those two; only when all three are empty is the
                    // result treated as a failure.
                    if (TextUtils.isEmpty(builder)) {
                        localFail();
                    } else {
                        // The three names are stored as returned, even when some are empty, and
                        // the location's area code goes only on the district entry.
                        addressLocal = new ECityAddress();
                        ECity pro = new ECity();
                        pro.setAreaName(provinceName);
                        ECity city = new ECity();
                        city.setAreaName(cityName);
                        ECity area = new ECity();
                        area.setAreaName(districtName);
                        area.setAreaCode(amapLocation.getAdCode());
                        addressLocal.setPro(pro);
                        addressLocal.setCity(city);
                        addressLocal.setArea(area);

                        tvLocal.setText("当前定位：" + builder);
                        // The use-location button appears only after a usable result.
                        btnUseLocal.setVisibility(View.VISIBLE);
                    }
                } else {
                    localFail();
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private void initLocation() {
        try {
            // The privacy flags are set before the client is built; if anything here throws, the
            // exception is printed, and when construction itself failed mLocationClient stays
            // null, so startLocation starts nothing.
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = null;
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果
            mLocationOption.setOnceLocation(true);
            //获取最近精度最高的一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(10000);
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //不使用定位缓存
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // Hidden until onLocationChanged has a usable address.
            btnUseLocal.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for location permission first; with permission and a client it shows the loading
     * spinner and starts one lookup, while a refusal goes to localFail. The retry in localFail
     * calls this again.
     */
    private void startLocation() {
        PermissionUtil.location(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                if (mLocationClient != null) {
                    showLoading(true);
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void onFailedPermission() {
                localFail();
            }
        });
    }

    /**
     * The search row opens the search screen under REQUEST_SEARCH_CODE; the use-location button
     * returns the located address as a one-item list and does nothing while addressLocal is null.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_search) {
            OrderRouteSearchPathActivity.start(this, getIntent().getStringExtra(EXTRA_TITLE_STRING), REQUEST_SEARCH_CODE);
        } else if (view.getId() == R.id.btn_use_local && addressLocal != null) {
            List<ECityAddress> list = Collections.singletonList(addressLocal);
            Intent intent = getIntent();
            intent.putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(list));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful replies from the search screen are handled; other codes and
        // cancellations are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH_CODE) {
            ECityAddress eCityAddress = OrderRouteSearchPathActivity.obtainResult(data);
            // In multiple mode the searched place joins the city view's selection and the screen
            // stays open; in single mode it is returned at once as a one-item list. A null pick
            // does nothing in either mode.
            if (isMultiple) {
                if (eCityAddress != null) {
                    orderSelectCityView.addECity(eCityAddress);
                }
            } else {
                if (eCityAddress != null) {
                    List<ECityAddress> list = Collections.singletonList(eCityAddress);
                    Intent intent = getIntent();
                    intent.putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(list));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is kept while the screen is stopped and destroyed only with the screen.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Clears the located address and hides the use-location button, then shows a dialog whose only
     * button retries through startLocation, which asks for permission again.
     */
    private void localFail() {
        tvLocal.setText("定位失败，点击重试");
        btnUseLocal.setVisibility(View.GONE);
        addressLocal = null;
        showDialog(new DialogBuilder()
                .setMessage("定位失败，请重试")
                .setGravity(Gravity.CENTER)
                .setOKTextColor("重试", R.color.text_blue)
                .setHideCancel(true)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    startLocation();
                }));
    }
}
