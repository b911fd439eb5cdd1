/*
 * Shows a paged list of the stored user's vehicles with vehicleType "2", loaded ten per page from
 * the UserCarList endpoint into carList. Pull-down resets nowPage to 1 and swaps in an empty list
 * and adapter before reloading, and pull-up requests the next page, which the success callback
 * appends. Tapping a row opens CarDetailActivity for that vehicle. The list requests show progress
 * only through the pull-to-refresh indicator, which every success-path outcome clears. refresh()
 * depends on onCreateView having built the listener.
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

public class CarList2Fragment extends Fragment {

    /**
     * Shared by the adapter, the click handler and delCar as the single source of rows and
     * indices. It is replaced on pull-down and appended per page.
     */
    private List<CarListBean> carList;
    private UC_CarListAdapter listAdapter;
    /**
     * 1-based page of the latest request. Pull-up raises it first, and a network error rolls it
     * back so a retry requests the same page.
     */
    private int nowPage = 1;
    private PullToRefreshListView listView;
    private AppContext appContext;
    private User user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_uc_carlist_item1, null);
        // appContext is set before initView because initView uses it for the connectivity check,
        // the empty view and the first request.
        appContext = (AppContext) getActivity().getApplicationContext();
        initView(view);
        user = UIHelper.getUser("user", getActivity());
        return view;
    }

    /**
     * A single instance created in initView and reused both for the no-connection case and for an
     * empty result.
     */
    EmptyView emptyView;

    private void initView(View view) {
        emptyView = new EmptyView(appContext);
        listView = (PullToRefreshListView) view.findViewById(R.id.usercenter_carlist_listview);
        UIHelper.setPullToRefreshHF(listView);
        ListView mlistview = listView.getRefreshableView();
        mlistview
                .setOnItemClickListener(menuListItemClickListener);
        carList = new ArrayList<>();
        // With no connection no request is made; the user gets a toast and the empty view, and can
        // pull down later to retry.
        if (UIHelper.isConnect(appContext)) {
            getUserCarList();
        } else {
            UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
            listView.setEmptyView(emptyView);
        }
        // Stored in a field so that refresh() can trigger the same reload as a manual pull-down.
        org2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // The reset and the new list are both needed: the success path appends, so reusing
                // the old list would duplicate rows.
                nowPage = 1;
                carList = new ArrayList<CarListBean>();
                listAdapter = new UC_CarListAdapter(carList, appContext, "2");
                listView.setAdapter(listAdapter);

                getUserCarList();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // The success handler appends the new page's rows; onError undoes this increment.
                nowPage++;
                getUserCarList();
            }

        };
        listView.setOnRefreshListener(org2);
    }

    PullToRefreshListView.OnRefreshListener2<ListView> org2;

    /**
     * Starts a full reload from page 1. It may be called only after onCreateView, because org2 and
     * listView are null until initView runs.
     */
    public void refresh() {
        org2.onPullDownToRefresh(listView);
    }


    private AdapterView.OnItemLongClickListener longclick = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, final int position,
                                       long id) {
            new AlertDialog.Builder(getActivity()).setTitle("确认删除")
                    .setPositiveButton("删除", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (carList.get(position - 1).getFreezeState().equals("1")) {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
            return false;
        }
    };

    /**
     * Requests page nowPage (10 rows) of vehicleType "2" for the stored user's type ids, reading
     * the user again on each call.
     */
    public void getUserCarList() {
        final Map<String, String> map = new HashMap<>();
        map.put("nowPage", String.valueOf(nowPage));
        map.put("pageSize", String.valueOf(10));
        map.put("userTypeIds", UIHelper.getUser("user", appContext).getUserTypeIds());
        map.put("vehicleType", "2");
        ApiClient.Get(appContext, Https.UserCarList, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        ZCZYPageBean pageBean = new Gson().fromJson(jsonobj.getJSONObject("page").toString(), ZCZYPageBean.class);
                        // For example, with totalPage 2, page 1 leaves both pull directions on,
                        // and page 2 switches to pull-down only, so no page 3 is asked for. With
                        // totalPage 0, page 1 is beyond it and the else branch below runs.
                        if (nowPage <= pageBean.getTotalPage()) {
                            Type type = new TypeToken<List<CarListBean>>() {
                            }.getType();
                            List<CarListBean> list = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                            carList.addAll(list);
                            if (carList.size() < 1) {
                                listView.setEmptyView(emptyView);
                            }
                            // A fresh adapter over the same carList is installed for every page,
                            // so it shows all rows gathered so far.
                            listAdapter = new UC_CarListAdapter(carList, appContext, "2");
                            listView.setAdapter(listAdapter);
                            listAdapter.notifyDataSetChanged();
                            listView.onRefreshComplete();
                            // The refresh indicator is also cleared on failure codes and parse
                            // errors below.
                            if (nowPage == pageBean.getTotalPage()) {
                                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                listView.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            if (carList.size() < 1) {
                                listView.setEmptyView(emptyView);
                            }
                            listView.onRefreshComplete();
                        }
                    } else {
                        // For a non-200 code the server message is toasted and nowPage is left as
                        // it is; only onError rolls it back.
                        listView.onRefreshComplete();
                        UIHelper.ToastMessage(appContext, jsonobj.getString("msg"));
                    }
                } catch (JSONException e) {
                    listView.onRefreshComplete();
                    e.printStackTrace();
                }

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String response, String message, int statusCode) {
                UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
                listView.onRefreshComplete();
                // Undoing the increment makes the next pull-up request the same page; a failed
                // first page leaves nowPage at 1.
                if (nowPage > 1) {
                    nowPage--;
                }

            }
        });

    }


    private AdapterView.OnItemClickListener menuListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Intent intent = new Intent(getActivity(), CarDetailActivity.class);
            // The row id, not the position, is taken as the carList index for the tapped vehicle.
            intent.putExtra("vehicleId", carList.get((int) id)
                    .getVehicleId());
            intent.putExtra("vehicleType", "2");
            // Request code 230 identifies this launch when the detail screen returns a result.
            startActivityForResult(intent, 230);

        }
    };


    /**
     * index must be valid in carList. The request carries only vehicleId, with no type parameter.
     * On code 200 the row is removed locally and the adapter notified, and the server message is
     * toasted whatever the code.
     */
    public void delCar(final int index) {


        User user = UIHelper.getUser("user", AppContext.getInstance());
        // A pending car review (carisExamine "0" with examineCarType "1") blocks the delete with a
        // toast before any request is sent.
        if ("0".equals(user.getCarisExamine()) && "1".equals(user.getExamineCarType())) {
            ToastUtil.showMsg("正在申请成为高级承运人，请在审核结束后再试！");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("vehicleId", carList.get(index).getVehicleId());
            ApiClient.Get(appContext, Https.Userdelcar, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String message, int statusCode) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        if (jsonobj.getString("code").equals("200")) {
                            // Removing by the captured index keeps the list in step without a
                            // reload, provided carList has not changed since the request was sent.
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
                    UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
                }
            });
        }
    }

}
