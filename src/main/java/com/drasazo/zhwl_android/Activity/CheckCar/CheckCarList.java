/*
 * Shows a paged, pull-to-refresh list of vehicle records fetched from Https.checkcarlist_index,
 * filtered by vehicle length and vehicle type. One parameter map, requestParmDic, carries the page
 * number, a page size of 10 and both filters into every request. requestNewDate resets to page 1
 * and replaces the rows, while requestMoreDate appends the next page. Tapping a filter header
 * loads that filter's dictionary values once, then opens CheckCarListMutilSelectActivity with a
 * FRONT_TAG code as the request code. onActivityResult turns the returned selection into a header
 * label and an "@"-joined parameter, then reloads from page 1 into the same list instance the
 * adapter holds.
 */
package com.drasazo.zhwl_android.Activity.CheckCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.CheckCarListAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZCZYPageBean;
import com.drasazo.zhwl_android.common.ZHWLDataInitDefaultClient;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 车源信息列表
 */
public class CheckCarList extends BaseActivity {

    /**
     * Holds this activity so the anonymous request, click and dictionary listeners can pass it to
     * ApiClient, UIHelper and Intent.
     */
    private Context context;
    private PullToRefreshListView checkcar_listview;

    PullToRefreshBase.OnRefreshListener2<ListView> orf2;

    CheckCarListAdapter ccladapter;

    /**
     * 1-based page last requested: requestNewDate sets it to 1, requestMoreDate raises it before
     * the call and lowers it again on a network error or a non-200 code.
     */
    private int nowPage = 1;

    /**
     * Reused for every request, so a filter written in onActivityResult stays in force for later
     * pull-down and pull-up loads until it is replaced.
     */
    private Map<String, String> requestParmDic;
    /**
     * The same instance is handed to the adapter, so rows are cleared and appended in place rather
     * than swapped for a new list.
     */
    List<CarIndexInfoBean> chechcarlist;

    /**
     * Attached as the list's empty view only when a first-page response has no rows.
     */
    private EmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkcarlist);
        setTitle("车源信息");

        // Must exist before initView runs, because initView writes the page and filter keys into
        // it.
        requestParmDic = new HashMap<String, String>();
        context = this;
        emptyView = new EmptyView(this);

        initView();
    }

    /*头部搜索（车长等）*/
    private LinearLayout layout_checkcarlist_chechang, layout_checkcarlist_cheleixing;
    private TextView textview_checkcarlist_chechang, textview_checkcarlist_cheleixing;
    /**
     * Null until the first tap on the length header loads dictionary 0; after a selection it is
     * replaced by the list returned from the selection screen, so the chosen flags show again when
     * the screen is reopened.
     */
    private List<CheckCarMutilSelectItemBean> checkcarlist_chechang_dataarray;

    /**
     * Same lifecycle as the length list, but filled from dictionary 1 and used for the vehicle
     * type filter.
     */
    private List<CheckCarMutilSelectItemBean> checkcarlist_cheleix_dataarray;

    /**
     * Binds the filter headers first, then sets the list to BOTH mode so pull-down reloads page 1
     * and pull-up loads the next page, and finally starts the first load.
     */
    public void initView() {

        setMutilSelectEvent();


        checkcar_listview = (PullToRefreshListView) findViewById(R.id.mlistview);
        UIHelper.setPullToRefreshHF(checkcar_listview);
        chechcarlist = new ArrayList<CarIndexInfoBean>();
        requestParmDic.put("nowPage", String.valueOf(nowPage));
        requestParmDic.put("pageSize", String.valueOf(10));

        // Both filters start as empty strings and are only replaced in onActivityResult.
        requestParmDic.put("vehicleType", "");//车型
        requestParmDic.put("vehicleLength", "");//车长
        orf2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                requestMoreDate();
            }
        };

        checkcar_listview.setMode(PullToRefreshBase.Mode.BOTH);
        checkcar_listview.setOnRefreshListener(orf2);

        // The adapter shares chechcarlist, so the later clear and addAll calls only need
        // notifyDataSetChanged to show up.
        ccladapter = new CheckCarListAdapter(chechcarlist, this);
        checkcar_listview.setAdapter(ccladapter);

        requestNewDate();//第一次进页面默认请求第一页数据
    }

    /**
     * Reloads from page 1 with the current filters; on code "200" it clears the rows and refills
     * them from page.root. In every case it ends by closing the pull indicator and the loading
     * dialog.
     */
    private void requestNewDate() {
        showLoadingDialog();
        nowPage = 1;
        // The page must be rewritten because requestMoreDate may have left a higher number in the
        // shared map.
        requestParmDic.put("nowPage", String.valueOf(nowPage));
        requestParmDic.put("pageSize", String.valueOf(10));
        ApiClient.Get(context, Https.checkcarlist_index,
                requestParmDic, new RequestManager.RequestListener() {

                    @Override
                    public void onRequest() {

                    }

                    @Override
                    public void onSuccess(String response, String url, int actionId) {
                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            // Any code other than "200" leaves the list untouched; the pull
                            // indicator and the loading dialog are still closed.
                            if (jsonobj.getString("code").equals("200")) {
                                chechcarlist.clear();
                                // The page object is read first only to check whether root has
                                // entries; root is then parsed again with a TypeToken so each
                                // element becomes a CarIndexInfoBean.
                                ZCZYPageBean pageBean = new Gson().fromJson(
                                        jsonobj.getJSONObject("page").toString(),
                                        ZCZYPageBean.class);

                                // 赋值操作
                                if (pageBean.getRoot() != null && pageBean.getRoot().size() > 0) {

                                    Type type = new TypeToken<List<CarIndexInfoBean>>() {
                                    }.getType();
                                    List<CarIndexInfoBean> mlist = new Gson().fromJson(
                                            jsonobj.getJSONObject("page").getJSONArray(
                                                    "root").toString(), type);
                                    chechcarlist.addAll(mlist);
                                } else {

                                    // The list was just cleared, so the empty view becomes
                                    // visible.
                                    checkcar_listview.setEmptyView(emptyView);
                                }
                                //刷新操作
                                ccladapter.setMlist(chechcarlist);
                                ccladapter.notifyDataSetChanged();
                                // After the contents are replaced, the view jumps back to the
                                // first row.
                                checkcar_listview.getRefreshableView().smoothScrollToPosition(0);
                            }
                            // Reached for any response that parses, whatever its code.
                            checkcar_listview.onRefreshComplete();
                            dismissLoadingDialog();
                        } catch (JSONException e) {
                            //错误处理
                            e.printStackTrace();
                            // A body that is not JSON, or one missing "code" or "page", lands here
                            // and leaves the rows as they were.
                            checkcar_listview.onRefreshComplete();
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        // On a network failure the rows stay as they were and a toast reports the
                        // error.
                        checkcar_listview.onRefreshComplete();
                        dismissLoadingDialog();
                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    }
                });
    }

    /**
     * The page number goes up before the request and is rolled back on a network error or a
     * non-200 code; it is not rolled back on an empty page, so the next pull-up asks for the page after that.
     */
    private void requestMoreDate() {
        showLoadingDialog();
        nowPage += 1;
        requestParmDic.put("nowPage", String.valueOf(nowPage));
        requestParmDic.put("pageSize", String.valueOf(10));
        ApiClient.Get(context, Https.checkcarlist_index,
                requestParmDic, new RequestManager.RequestListener() {

                    @Override
                    public void onRequest() {

                    }

                    @Override
                    public void onSuccess(String response, String url, int actionId) {

                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            if (jsonobj.getString("code").equals("200")) {

                                ZCZYPageBean pageBean = new Gson().fromJson(
                                        jsonobj.getJSONObject("page").toString(),
                                        ZCZYPageBean.class);
                                // 赋值操作
                                if (nowPage <= pageBean.getTotalPage()) {
                                    Type type = new TypeToken<List<CarIndexInfoBean>>() {
                                    }.getType();
                                    List<CarIndexInfoBean> mlist = new Gson().fromJson(
                                            jsonobj.getJSONObject("page").getJSONArray(
                                                    "root").toString(), type);
                                    // New rows go after the existing ones; the list is never
                                    // cleared on this path.
                                    chechcarlist.addAll(mlist);
                                    //刷新操作
                                    ccladapter.setMlist(chechcarlist);
                                    ccladapter.notifyDataSetChanged();
                                } else {
                                    UIHelper.ToastMessage(context, "没有更多数据了！");
                                }
                            } else {
                                // A non-200 code undoes the increment, so the same page is asked
                                // for again next time.
                                nowPage -= 1;
                            }
                            checkcar_listview.onRefreshComplete();
                            dismissLoadingDialog();
                        } catch (JSONException e) {
                            //错误处理
                            e.printStackTrace();
                            // Unlike onError, a parse failure keeps the raised nowPage.
                            checkcar_listview.onRefreshComplete();
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        nowPage -= 1;
                        checkcar_listview.onRefreshComplete();
                        dismissLoadingDialog();
                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    }
                });
    }


    /**
     * Binds both filter headers. A tap reuses the cached item list if it is non-empty, otherwise
     * it fetches dictionary 0 (length) or 1 (type), wraps each entry as an unselected
     * CheckCarMutilSelectItemBean and opens the selection screen. A failed fetch only closes the
     * loading dialog.
     */
    private void setMutilSelectEvent() {

        layout_checkcarlist_chechang = (LinearLayout) findViewById(R.id.layout_checkcarlist_chechang);
        layout_checkcarlist_cheleixing = (LinearLayout) findViewById(R.id.layout_checkcarlist_cheleixing);
        textview_checkcarlist_cheleixing = (TextView) findViewById(R.id.textview_checkcarlist_cheleixing);
        textview_checkcarlist_chechang = (TextView) findViewById(R.id.textview_checkcarlist_chechang);

        layout_checkcarlist_chechang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // The cached list is reused so the earlier selection flags reach the selection
                // screen.
                if (null != checkcarlist_chechang_dataarray && checkcarlist_chechang_dataarray.size() > 0) {
                    goChechangMutilSelectPage();
                    dismissLoadingDialog();
                } else {

                    ZHWLDataInitDefaultClient.getInstance().getDataDictionaryValue(0, new ZHWLDataInitDefaultClient.DataNetResultListener<List<BeforCarAddModel>>() {
                        @Override
                        public void onResultSuccess(List<BeforCarAddModel> t) {

                            // A fresh list is built on each fetch, and every item starts
                            // unselected.
                            checkcarlist_chechang_dataarray = new ArrayList<CheckCarMutilSelectItemBean>();


                            for (BeforCarAddModel tmpBeforCarAddModel : t) {

                                CheckCarMutilSelectItemBean tmpO = new CheckCarMutilSelectItemBean(tmpBeforCarAddModel.getId(), tmpBeforCarAddModel.getContent(), false);
                                checkcarlist_chechang_dataarray.add(tmpO);

                            }
                            goChechangMutilSelectPage();

                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResultFialed() {
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        });

        layout_checkcarlist_cheleixing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showLoadingDialog();
                if (null != checkcarlist_cheleix_dataarray && checkcarlist_cheleix_dataarray.size() > 0) {
                    goCheLeixingMutilSelectPage();
                    dismissLoadingDialog();
                } else {
                    // Dictionary key 1 supplies the vehicle type values.
                    ZHWLDataInitDefaultClient.getInstance().getDataDictionaryValue(1, new ZHWLDataInitDefaultClient.DataNetResultListener<List<BeforCarAddModel>>() {
                        @Override
                        public void onResultSuccess(List<BeforCarAddModel> t) {

                            checkcarlist_cheleix_dataarray = new ArrayList<CheckCarMutilSelectItemBean>();


                            for (BeforCarAddModel tmpBeforCarAddModel : t) {

                                CheckCarMutilSelectItemBean tmpO = new CheckCarMutilSelectItemBean(tmpBeforCarAddModel.getId(), tmpBeforCarAddModel.getContent(), false);
                                checkcarlist_cheleix_dataarray.add(tmpO);

                            }
                            goCheLeixingMutilSelectPage();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResultFialed() {
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        });

    }

    /**
     * Tag 201 is sent twice: as "frontPageTag" so the selection screen picks its title, and as the
     * request code that onActivityResult dispatches on.
     */
    private void goChechangMutilSelectPage() {
        Intent intent = new Intent(context, CheckCarListMutilSelectActivity.class);
        intent.putExtra("frontPageTag", CheckCarListMutilSelectActivity.FRONT_TAG.FRONT_TAG_CHECHANG.getTag());
        intent.putExtra(CheckCarListMutilSelectActivity.IntentExtraKeyWithDatasource, (Serializable) checkcarlist_chechang_dataarray);
        startActivityForResult(intent, CheckCarListMutilSelectActivity.FRONT_TAG.FRONT_TAG_CHECHANG.getTag());
    }

    /**
     * Same as the length page but with tag 202, so the result lands in the vehicle type branch.
     */
    private void goCheLeixingMutilSelectPage() {
        Intent intent = new Intent(context, CheckCarListMutilSelectActivity.class);
        intent.putExtra("frontPageTag", CheckCarListMutilSelectActivity.FRONT_TAG.FRONT_TAG_CHELEIXING.getTag());
        intent.putExtra(CheckCarListMutilSelectActivity.IntentExtraKeyWithDatasource, (Serializable) checkcarlist_cheleix_dataarray);
        startActivityForResult(intent, CheckCarListMutilSelectActivity.FRONT_TAG.FRONT_TAG_CHELEIXING.getTag());
    }

    /**
     * Only RESULT_OK is handled, so leaving the selection screen without its button keeps the
     * current filters. Example: if items A and B come back selected, the label becomes "A/B/" and
     * vehicleLength becomes "A@B@", trailing separators included. With none selected, the label
     * resets to "请选择" and the parameter becomes "", then the list reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == CheckCarListMutilSelectActivity.FRONT_TAG.FRONT_TAG_CHECHANG.getTag()) {
                if (null != data.getSerializableExtra(CheckCarListMutilSelectActivity.IntentExtraKeyWithDatasource)) {
                    //设置多选列表值，赋值文字，并设置参数

                    checkcarlist_chechang_dataarray = (List<CheckCarMutilSelectItemBean>) data.getSerializableExtra(CheckCarListMutilSelectActivity.IntentExtraKeyWithDatasource);
                    // seletedStr is only shown in the header; parmStr is what goes into the
                    // request.
                    String seletedStr = "";
                    String parmStr = "";

                    for (CheckCarMutilSelectItemBean tmpItem : checkcarlist_chechang_dataarray) {
                        if (tmpItem.isSelectedFlag()) {
                            seletedStr += tmpItem.getContent() + "/";
                            parmStr += tmpItem.getContent() + "@";
                        }
                    }
                    if (seletedStr.length() > 0) {
                        textview_checkcarlist_chechang.setText(seletedStr);
                    } else {
                        textview_checkcarlist_chechang.setText("请选择");
                    }

                    // Only this filter key changes; the vehicle type value already in the map is
                    // sent along with it.
                    requestParmDic.put("vehicleLength", parmStr);//车长
                    requestNewDate();
                }
            } else if (requestCode == CheckCarListMutilSelectActivity.FRONT_TAG.FRONT_TAG_CHELEIXING.getTag()) {
                if (null != data.getSerializableExtra(CheckCarListMutilSelectActivity.IntentExtraKeyWithDatasource)) {
                    // Mirrors the length branch, but writes vehicleType and the type header.
                    checkcarlist_cheleix_dataarray = (List<CheckCarMutilSelectItemBean>) data.getSerializableExtra(CheckCarListMutilSelectActivity.IntentExtraKeyWithDatasource);

                    String seletedStr = "";
                    String parmStr = "";

                    for (CheckCarMutilSelectItemBean tmpItem : checkcarlist_cheleix_dataarray) {
                        if (tmpItem.isSelectedFlag()) {
                            seletedStr += tmpItem.getContent() + "/";
                            parmStr += tmpItem.getContent() + "@";
                        }
                    }
                    if (seletedStr.length() > 0) {
                        textview_checkcarlist_cheleixing.setText(seletedStr);
                    } else {
                        textview_checkcarlist_cheleixing.setText("请选择");
                    }

                    requestParmDic.put("vehicleType", parmStr);
                    requestNewDate();
                }
            }
        }
    }

    /**
     * Gson target for each entry of page.root; Gson fills the fields by matching their names to
     * the JSON keys.
     */
    public class CarIndexInfoBean implements Serializable {
        private long id;
        private String vehicleLength;
        private String vehicleType;
        private String plateNumber;
        private String realName;
        private String vehicleLoadHeavy;
        private String mobile;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getVehicleLoadHeavy() {
            return vehicleLoadHeavy;
        }

        public void setVehicleLoadHeavy(String vehicleLoadHeavy) {
            this.vehicleLoadHeavy = vehicleLoadHeavy;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
