/*
 * Shows a paged list of the stored user's vehicles with vehicleType "1", fetched ten per page from
 * the UserCarList endpoint. Pull-down reloads from page 1 into a fresh list, and pull-up asks for
 * the next page, which the success callback appends. Tapping a row opens CarDetailActivity. A long
 * press asks for confirmation and then removes the vehicle through the Userdelcar endpoint,
 * subject to freeze-state and senior-account rules. carList, nowPage and listAdapter are shared by
 * all these callbacks, and onCreateView must run before refresh() because the refresh listener is
 * built there.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.UC_CarListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZCZYPageBean;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarList1Fragment extends Fragment {

    /**
     * The one backing list for the adapter and the index source for clicks and deletes. It is
     * replaced on pull-down, grown by each loaded page and shrunk by a successful delete.
     */
    private List<CarListBean> carList;
    private UC_CarListAdapter listAdapter;
    /**
     * 1-based page number sent with the next request. Pull-up raises it before the request, and a
     * network error lowers it again so that a retry asks for the same page.
     */
    private int nowPage = 1;
    private PullToRefreshListView listView;
    private AppContext appContext;
    private boolean islong, isshort;
    private User user;
    /**
     * Set when the stored user is either a senior shipper or a senior carrier. It turns on the
     * rule that such a user must keep at least one deletable car.
     */
    private boolean isGaoji = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_uc_carlist_item1, null);
         // appContext must be assigned before initView, which uses it for the connectivity check,
         // the loading dialog and the first request. InitDialog creates the ld dialog that
         // initView shows.
         appContext = (AppContext) getActivity().getApplicationContext();
         appContext.InitDialog(getActivity());
        initView(view);
        // The first request reads the user from UIHelper itself, so loading this field after
        // initView does not affect it.
        user = UIHelper.getUser("user", getActivity());
        if (user.isSeniorShipper()) {
            isGaoji = true;
        }
        if (user.isSeniorCarrier()) {
            isGaoji = true;
        }
        return view;
    }

    private void initView(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.usercenter_carlist_listview);
        UIHelper.setPullToRefreshHF(listView);
        ListView mlistview = listView.getRefreshableView();
        mlistview
                .setOnItemClickListener(menuListItemClickListener);
        mlistview.setOnItemLongClickListener(longclick);
        carList = new ArrayList<>();
        // Without a connection no request is sent; the empty view and an error toast are shown,
        // and a later pull-down can retry.
        if (UIHelper.isConnect(appContext)) {
            appContext.ld.show();
            getUserCarList();
        } else {
            listView.setEmptyView(new EmptyView(appContext));
            UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
        }

        // Kept in a field so that refresh() can run exactly the same reload path as a user
        // pull-down.
        org2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                nowPage = 1;
                // A new list replaces the old one instead of being cleared, and the list shows it
                // at once, so no old row is tapped while the first page loads.
                carList = new ArrayList<CarListBean>();
                listAdapter = new UC_CarListAdapter(carList, appContext,"1");
                listView.setAdapter(listAdapter);

                getUserCarList();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // The page number is raised before the call, so the success handler appends this
                // page's rows to carList.
                nowPage = nowPage + 1;
                getUserCarList();
            }

        };
        listView.setOnRefreshListener(org2);
    }

    PullToRefreshListView.OnRefreshListener2<ListView> org2;

    /**
     * Runs the pull-down reload from code. It is valid only after onCreateView, since org2 and
     * listView are assigned in initView and are null before that.
     */
    public void refresh() {
        org2.onPullDownToRefresh(listView);
    }


    private AdapterView.OnItemLongClickListener longclick = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position,
                                       long id) {
            // The positive button deletes and the negative one does nothing. Returning true
            // consumes the long press, so no item click follows it.
            new AlertDialog.Builder(getActivity()).setTitle("确认删除")
                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Freeze state "1" may be deleted, "0" is refused with a toast, and
                            // any other value is also deleted. Senior users additionally cannot
                            // delete a "1" car when it is the only entry in carList.
                            if (isGaoji) {

                                // The row position is treated as one ahead of the carList index.
                                // For example, a long press at position 3 checks and deletes
                                // carList.get(2).
                                if (carList.get(position - 1).getFreezeState().equals("1")) {                  // 可删除

                                    if (carList.size() == 1) {
                                        UIHelper.ToastMessageShort(appContext, "您至少需要保留一辆车");
                                    } else {
                                        // The dialog is created and shown only when none exists
                                        // yet; an existing ld is not shown again here.
                                        if (appContext.ld == null) {
                                            appContext.InitDialog(getActivity());
                                            appContext.ld.show();
                                        }
                                        delCar(position - 1);
                                    }

                                } else if (carList.get(position - 1).getFreezeState().equals("0")) {  // 车辆被冻结
                                    UIHelper.ToastMessage(appContext, "此车辆被冻结不可删除");
                                } else {
                                    // For a state other than "1" or "0", the delete goes ahead
                                    // without the keep-one-car check.
                                    if (appContext.ld == null) {
                                        appContext.InitDialog(getActivity());
                                        appContext.ld.show();
                                    }
                                    delCar(position - 1);
                                }

                            } else {
                                if (carList.get(position - 1).getFreezeState().equals("1")) {  // 可删除
                                    if (appContext.ld == null) {
                                        appContext.InitDialog(getActivity());
                                        appContext.ld.show();
                                    }
                                    delCar(position - 1);
                                } else if (carList.get(position - 1).getFreezeState().equals("0")) {  // 车辆被冻结
                                    UIHelper.ToastMessage(appContext, "此车辆被冻结不可删除");
                                } else {
                                    if (appContext.ld == null) {
                                        appContext.InitDialog(getActivity());
                                        appContext.ld.show();
                                    }
                                    delCar(position - 1);
                                }

                            }

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
            return true;
        }
    };

    /**
     * Requests page nowPage (10 rows each) of vehicleType "1" for the stored user's type ids. The
     * success callback appends rows to carList rather than replacing it.
     */
    public void getUserCarList() {
        final Map<String, String> map = new HashMap<>();
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", String.valueOf(10));
        map.put("userTypeIds", UIHelper.getUser("user", appContext).getUserTypeIds());
        map.put("vehicleType", "1");
        ApiClient.Get(appContext, Https.UserCarList, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        ZCZYPageBean pageBean = new Gson().fromJson(jsonobj.getJSONObject("page").toString(), ZCZYPageBean.class);
                        // For example, with totalPage 3, pages 1 to 3 are appended, and page 3
                        // switches the mode to pull-down only, so no page 4 is requested. If
                        // totalPage is 0, nowPage 1 exceeds it, nothing is appended, and the empty
                        // view appears when carList is empty.
                        if (nowPage <= pageBean.getTotalPage()) {
                            Type type = new TypeToken<List<CarListBean>>() {
                            }.getType();
                            List<CarListBean> list = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                            carList.addAll(list);
                            if (carList.size() < 1) {
                                listView.setEmptyView(new EmptyView(appContext));
                            }
                            // Each loaded page installs a new adapter over the same carList, so
                            // the list shows every row accumulated so far.
                            listAdapter = new UC_CarListAdapter(carList, appContext,"1");
                            listView.setAdapter(listAdapter);
                            listAdapter.notifyDataSetChanged();
                            listView.onRefreshComplete();
                            if (nowPage == pageBean.getTotalPage()) {
                                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                listView.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else if (carList.size() < 1) {
                            listView.setEmptyView(new EmptyView(appContext));
                        }
                    } else {
                        UIHelper.ToastMessage(appContext, jsonobj.getString("msg"));
                    }
                    // Reached for both the 200 code and server error codes, so the indicator and
                    // the loading dialog are cleared in either case.
                    listView.onRefreshComplete();
                    if (appContext.ld != null) {
                        appContext.ld.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String response, String message, int statusCode) {
                appContext.ld.dismiss();
                UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
                listView.onRefreshComplete();
                // Undoes the pull-up increment so that the next pull-up asks for the same page
                // again; page 1 stays at 1.
                if (nowPage > 1) {
                    nowPage--;
                }
            }
        });
    }


            /*
    车辆列表点击都查看详情

	 */

    private AdapterView.OnItemClickListener menuListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
            // Uses the row id, not position - 1, as the carList index, relying on the id the list
            // reports for the row matching that index.
            intent.putExtra("vehicleId", carList.get((int) id).getVehicleId());
            intent.putExtra("vehicleType", "1");
            startActivityForResult(intent, 200);

        }
    };

    /**
     * index must be a valid carList index when called. Unless a car review is pending, it sends
     * vehicleId with type "1". On code 200 it removes the row locally instead of reloading, and it
     * toasts the server message for success and failure codes alike.
     */
    public void delCar(final int index) {

        User user = UIHelper.getUser("user", AppContext.getInstance());
        // While the stored user shows carisExamine "0" with examineCarType "1", deletion is
        // refused with a toast and no request is sent.
        if ("0".equals(user.getCarisExamine()) && "1".equals(user.getExamineCarType())) {
            ToastUtil.showMsg("正在申请成为高级承运人，请在审核结束后再试！");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("vehicleId", carList.get(index).getVehicleId());
            map.put("type", "1");
            ApiClient.Get(appContext, Https.Userdelcar, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String message, int statusCode) {
                    try {
                        // The dialog is dismissed before parsing, so it closes even when the
                        // response is not valid JSON.
                        appContext.ld.dismiss();
                        JSONObject jsonobj = new JSONObject(response);
                        if (jsonobj.getString("code").equals("200")) {
                            carList.remove(index);
                            listAdapter.notifyDataSetChanged();
                        }
                        UIHelper.ToastMessage(appContext, jsonobj.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String response, String message, int statusCode) {
                    appContext.ld.dismiss();
                    UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
                }
            });
        }

    }
}
