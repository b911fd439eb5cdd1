/*
 * City list page of the picker: given a province bean, it fetches that province's cities from the
 * server, shows them in a ListView, and on a tap marks the row and posts a CitySelectedEvent that
 * the hosting picker handles. The hosting activity must be a BaseActivity, since the loading
 * dialog is shown and dismissed through a cast to it. The list and adapter exist only after
 * onCreateView, so refresh should run once the view is created.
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

public class CityPickerFragmentCityList extends Fragment {
	@SuppressWarnings("unused")
	private static final String TAG = "CityPickerFragmentCityList";

	private View masterView;
	private ListView mListView;
	private List<CityPickerAreaBean> mAreaBeanListData;
	private CityPickerListAdapter mCityPickerListAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		masterView = inflater.inflate(R.layout.zczy_citypicker_index_fragment_list, null);
		initView();
		return masterView;
	}

	private void initView() {
		mListView = (ListView) masterView.findViewById(R.id.zczy_citypicker_index_fragment_listview);
		mAreaBeanListData = new ArrayList<CityPickerAreaBean>();
		mCityPickerListAdapter = new CityPickerListAdapter(getActivity());
		mListView.setAdapter(mCityPickerListAdapter);
		mListView.setOnItemClickListener(mOnItemClickListener);
	}
	
	/**
	 * A null province is ignored, leaving the current list unchanged.
	 */
	public void refresh(CityPickerAreaBean provinceBean) {
		if (null != provinceBean)
			getCityListByProvince(provinceBean);
	}
	
	/**
	 * The loading dialog shown here is dismissed in both the success and the error callback.
	 */
	private void getCityListByProvince(final CityPickerAreaBean provinceBean) {
		((BaseActivity) getActivity()).showLoadingDialog();
		Map<String, String> map = new HashMap<String, String>();
		map.put("provinceId", String.valueOf(provinceBean.getAreaId()));
		ApiClient.Get(getActivity(), Https.queryCityList, map, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {}

			@Override
			public void onSuccess(String response, String url, int requestCode) {
				// The reply can arrive after the fragment has been detached, and then there is no
				// activity to toast to or dismiss through.
				if (getActivity() == null) {
					return;
				}
				// Starting from an empty list means a null response, a non-200 code or a parse
				// failure all clear the shown list instead of keeping the previous province's
				// cities.
				List<CityPickerAreaBean> mlist = new ArrayList<CityPickerAreaBean>();
				if (response != null) {
					try {
						JSONObject jsonobj = new JSONObject(response);
						String success = jsonobj.getString("code");
						String msg = jsonobj.getString("msg");
						if (success.equals("200")) {
							Type type = new TypeToken<List<CityPickerAreaBean>>() {
							}.getType();
							// The cities come from the "list" array; any other shape throws and
							// falls into the catch.
							mlist = new Gson().fromJson(jsonobj.getJSONArray("list").toString(), type);
						} else {
							UIHelper.ToastMessage(getActivity(), msg);
						}
					} catch (Exception e) {
						UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
					}
				} else {
					UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
				}
				// The click handler indexes this same list, so replacing it together with the
				// adapter data keeps row positions and beans aligned.
				mAreaBeanListData = mlist;
				mCityPickerListAdapter.refershData(mAreaBeanListData, "南京市");
				((BaseActivity) getActivity()).dismissLoadingDialog();
			}

			@Override
			public void onError(String response, String url, int requestCode) {
				UIHelper.ToastMessage(getActivity(), "CityPickerFragmentCityList服务器错误");
				if (getActivity() != null) {
					((BaseActivity) getActivity()).dismissLoadingDialog();
				}
			}
		});
	}

	private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position maps directly into mAreaBeanListData because the adapter was given this
			// list.
			CityPickerAreaBean tmpBean = mAreaBeanListData.get(position);
			mCityPickerListAdapter.toggleSelected(position);
			EventBus.getDefault().post(new EventForCitypicker.CitySelectedEvent(tmpBean));
		}
	};

}
