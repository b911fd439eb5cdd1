/*
 * Loads every province as soon as the fragment's view is created and lets the user pick one.
 * getProvinceList shows the host's loading dialog, sends a request with no parameters, parses the
 * list from a "200" reply with Gson and passes it to the adapter; any other code or a parse
 * failure shows a toast and leaves the list empty. A tapped row's bean is highlighted and posted
 * as a ProvinceSelectedEvent on the default EventBus, and refresh simply repeats the request.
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
 * @Description: 省份列表fragment，加载所有省份
 */
public class CityPickerFragmentProvinceList extends Fragment {

    private static final String TAG = "CityPickerProvinceListFragment";
    private View masterView;
    private ListView mListView;
    private CityPickerListAdapter mCityPickerListAdapter;
    private List<CityPickerAreaBean> mAreaBeanListData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        masterView = inflater.inflate(R.layout.zczy_citypicker_index_fragment_list, null);
        initView();
        // Called after initView so the adapter exists before the reply can arrive.
        getProvinceList();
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
     * The position indexes this fragment's list directly because the adapter holds the same list
     * object and draws rows in its order.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CityPickerAreaBean tmpBean = mAreaBeanListData.get(position);
            mCityPickerListAdapter.toggleSelected(position);
            EventBus.getDefault().post(new EventForCitypicker.ProvinceSelectedEvent(tmpBean));
        }
    };

    public void refresh() {
        getProvinceList();
    }

    private void getProvinceList() {

        ((BaseActivity)getActivity()).showLoadingDialog();
        // The province query takes no parameters, so the map is sent empty.
        Map<String , String > map = new HashMap<String, String>();

        ApiClient.Get(getActivity() , Https.queryProvinceList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String result, String message, int statusCode) {
                // Dropping the reply once detached keeps the code below from casting a null
                // activity; the loading dialog then goes away with its activity.
                if (getActivity() == null) {
                    return;
                }

                // Starting from an empty list means a failed or non-200 reply clears the rows
                // instead of keeping the old ones.
                List<CityPickerAreaBean> mlist = new ArrayList<CityPickerAreaBean>();
                if (result != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(result);
                        String success = jsonobj.getString("code");
                        String msg = jsonobj.getString("msg");
                        if (success.equals("200")) {
                            Type type = new TypeToken<List<CityPickerAreaBean>>() {}.getType();
                            mlist = new Gson().fromJson(jsonobj.getJSONArray("list").toString(), type);
                        }
                        else {
                            UIHelper.ToastMessage(getActivity() , msg);
                        }
                    } catch (Exception e) {
                        UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                    }
                } else {
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }

                // The field and the adapter share this object, so later clicks index exactly the
                // rows drawn.
                mAreaBeanListData = mlist;
                mCityPickerListAdapter.refershData(mAreaBeanListData , "南京市");
                ((BaseActivity) getActivity()).dismissLoadingDialog();
            }

            @Override
            public void onError(String errorCode, String errorMessage, int statusCode) {
                UIHelper.ToastMessage(getActivity(), "CityPickerProvinceListFragment服务器错误");
                // Unlike the success path, this path has no early return, so the dismissal alone
                // is guarded by the null check.
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
        });
    }
}
