/*
 * Shows the districts under one chosen city and reports a tapped district to the rest of the app.
 * A caller passes a city bean to refresh, which shows the host's loading dialog, requests the
 * district list by the city's id, parses the JSON reply with Gson and hands the result to the list
 * adapter. The fragment and its adapter hold the same list object, so a tap at a row position
 * reads the bean drawn there, highlights it and posts a CountrySelectedEvent on the default
 * EventBus. The host activity must be a BaseActivity, since it is cast to one for the loading
 * dialog.
 */
package com.drasazo.zhwl_android.citypicker;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description: 地区列表fragment，根据所选城市加载其下的所有地区
 */
public class CityPickerFragmentCountryList extends Fragment{

    private static final String TAG = "CityPickerFragmentCountryList";
    private View masterView;
    private ListView mListView;
    private CityPickerListAdapter mCityPickerListAdapter;
    /**
     * Replaced by each reply, whether it succeeded or failed; until the first reply it is an empty
     * list, matching the adapter's own empty list.
     */
    private List<CityPickerAreaBean> mAreaBeanListData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        masterView = inflater.inflate(R.layout.zczy_citypicker_index_fragment_list, null);
        // Must run before refresh is called, because the reply callback writes to the adapter
        // created here.
        initView();
        return masterView;
    }

    private void initView() {
        mListView = (ListView) masterView.findViewById(R.id.zczy_citypicker_index_fragment_listview);
        mAreaBeanListData = new ArrayList<>();
        mCityPickerListAdapter = new CityPickerListAdapter(getActivity());
        mListView.setAdapter(mCityPickerListAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * The position indexes this fragment's list directly, which works because the adapter was
     * given the same list object and draws rows in its order.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityPickerAreaBean tmpBean = mAreaBeanListData.get(position);
            mCityPickerListAdapter.toggleSelected(position);
            EventBus.getDefault().post(new EventForCitypicker.CountrySelectedEvent(tmpBean));
        }
    };

    public void refresh(CityPickerAreaBean cityBean , boolean canSelectAllCity) {

        // A null city is ignored, so the rows already on screen stay.
        if (cityBean != null) {
            getCountryListByCity(cityBean , canSelectAllCity);
        }
    }

    /**
     * 根据城市ID获取地区
     * @param cityBean
     */
    private void getCountryListByCity(final CityPickerAreaBean cityBean , boolean canSelectAllCity) {

        //用来增加隐藏的选择全地区
        CityPickerAreaBean aAllCityBean = new CityPickerAreaBean("全" + cityBean.getAreaName(),
                cityBean.getFatherAreaName(),
                cityBean.getFatherAreaId(),
                cityBean.getAreaId());

        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String , String> map = new HashMap<String, String>();
        map.put("cityId" , String.valueOf(cityBean.getAreaId()));

        // The request carries only cityId; the extra "all city" bean built above is captured by
        // the callback and may be inserted into the reply.
        ApiClient.Get(getActivity(), Https.queryCountryList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String result, String message, int statusCode) {

                List<CityPickerAreaBean> mlist = new ArrayList<CityPickerAreaBean>();

                // On a null result, a non-200 code or any parse failure, mlist stays the empty
                // list created above, so the screen is cleared rather than keeping the previous
                // city's rows.
                if (result != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(result);
                        String success = jsonobj.getString("code");
                        String msg = jsonobj.getString("msg");
                        if (success.equals("200")) {
                            Type type = new TypeToken<List<CityPickerAreaBean>>() {}.getType();
                            mlist = new Gson().fromJson(jsonobj.getJSONArray("list").toString(), type);

                            // The extra row reuses the city's own id and father area, with 全 put
                            // before the name, and is only added when that id is positive. An
                            // empty reply always gets it, so such a city never shows a blank list;
                            // a non-empty reply gets it at index 0 only when canSelectAllCity is
                            // true. Example: a city with id 5 and no districts yields one row, 全
                            // plus the city name, with id 5.
                            if (mlist != null && aAllCityBean.getAreaId() > 0) {

                                if (mlist.isEmpty()) {

                                    mlist.add(0, aAllCityBean);
                                } else {

                                    if (canSelectAllCity) {
                                        mlist.add(0, aAllCityBean);//把"全城市"选项添加到第一个位置
                                    }
                                }
                            }

                        }
                        else {
                            UIHelper.ToastMessage(getActivity(), msg);
                        }
                    } catch (Exception e) {
                        UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }

                // Passing this same object to the adapter keeps click positions aligned with the
                // drawn rows.
                mAreaBeanListData = mlist;
                mCityPickerListAdapter.refershData(mAreaBeanListData , "南京市");
                // The fragment may have been detached while waiting, so the dialog is only
                // dismissed when an activity is still attached.
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.dismissLoadingDialog();
                }

            }

            @Override
            public void onError(String errorCode, String errorMessage, int statusCode) {

                UIHelper.ToastMessage(getActivity(), "CityPickerFragmentCountryList服务器错误");
                // The failed request leaves the previous rows in place; only the toast and dialog
                // dismissal happen.
                if (getActivity() != null) {
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                }
            }
        });
    }
}
