/*
 * The kaleixing button loads a list of banks from the server into an overlay list, and picking a
 * row passes that BaseBankInfoBean to the shared listener and shows its bank name on the button.
 * The xiayibu button checks that the button text and the phone field are filled and that the
 * number passes UIHelper.isMobile. It then reports the number and asks the listener to jump to
 * page index 1. The listener is set from outside, and selections and page jumps happen only when
 * it is non-null.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractFragment;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankCardAddFragmentManager.IUserBankCardAddFragmentClickListener;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserBankCardAddFragment2 extends AbstractFragment {

	/**
	 * Set by the manager through the setter below and null until then; every use in this class
	 * checks for null first.
	 */
	private IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener;
	private View userBankCardAddFragment2View;

	private Button userbankcard_add_frgment2_kaleixing;
	private EditText userbankcard_add_frgment2_shoujihaoma;
	private Button userbankcard_add_frgment2_xiayibu;

	private LinearLayout pickupcash_userbankcard_basebank_layout;
	private ListView pickupcash_userbankcard_basebank_list;
	
	/**
	 * Null until the first successful bank-list response, which is why the row click handler
	 * checks it before indexing.
	 */
	private List<BaseBankInfoBean> mBaseBankInfoList;
	private BaseBankListAdapter mBaseBankListAdapter;
	
	public void setiUserBankCardAddFragmentClickListener(
			IUserBankCardAddFragmentClickListener iUserBankCardAddFragmentClickListener) {
		this.iUserBankCardAddFragmentClickListener = iUserBankCardAddFragmentClickListener;
	};

	public static UserBankCardAddFragment2 newInstance() {
		return new UserBankCardAddFragment2();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		return inflater.inflate(R.layout.userbankcard_add_fragment2, container,
				false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		userBankCardAddFragment2View = view;
		
		
		userbankcard_add_frgment2_kaleixing = (Button) view.findViewById(R.id.userbankcard_add_frgment2_kaleixing);
		userbankcard_add_frgment2_kaleixing.setOnClickListener(userBankCardAddFragment2ButtonClickListener);
		userbankcard_add_frgment2_shoujihaoma = (EditText) view.findViewById(R.id.userbankcard_add_frgment2_shoujihaoma);
		userbankcard_add_frgment2_xiayibu = (Button) view.findViewById(R.id.userbankcard_add_frgment2_xiayibu);
		userbankcard_add_frgment2_xiayibu.setOnClickListener(userBankCardAddFragment2ButtonClickListener);
		
		
		pickupcash_userbankcard_basebank_layout=(LinearLayout)view.findViewById(R.id.pickupcash_userbankcard_basebank_layout);
		pickupcash_userbankcard_basebank_list=(ListView)view.findViewById(R.id.pickupcash_userbankcard_basebank_list);
		// The size check covers both a list that is still null and a position past its end, so
		// such clicks do nothing.
		pickupcash_userbankcard_basebank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(mBaseBankInfoList!=null&&mBaseBankInfoList.size()>position)
				{
					BaseBankInfoBean tmpUserBankCardBean=mBaseBankInfoList.get(position);
					// The button text and overlay change only inside this check, so with no
					// listener the overlay stays open and nothing is selected.
					if(iUserBankCardAddFragmentClickListener!=null)
					{
						iUserBankCardAddFragmentClickListener.completeNewCardInfoByKaleixing(tmpUserBankCardBean);
						// goNextPageAction reads this button text as the kaleixing value, so
						// picking a row is how its emptiness check gets passed.
						userbankcard_add_frgment2_kaleixing.setText(tmpUserBankCardBean.getBankName());
						pickupcash_userbankcard_basebank_layout.setVisibility(View.GONE);
					}
				}
				
			}
		});
		Button pickupcash_userbankcard_basebank_list_close=(Button)view.findViewById(R.id.pickupcash_userbankcard_basebank_list_close);
		pickupcash_userbankcard_basebank_list_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hides the overlay without touching the button text or any earlier selection.
				pickupcash_userbankcard_basebank_layout.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * One listener serves both buttons and dispatches on the clicked view's id.
	 */
	private View.OnClickListener userBankCardAddFragment2ButtonClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.userbankcard_add_frgment2_kaleixing:
				goSelectBaseBankPage();
				break;
			case R.id.userbankcard_add_frgment2_xiayibu:
				goNextPageAction();
				break;
			}
		}
	};
	/**
	 * Checks connectivity before showing the loading dialog, so an offline tap only shows a toast.
	 * The GET sends an empty parameter map, and each response path that still has an activity
	 * dismisses the dialog.
	 */
	private void goSelectBaseBankPage()
	{
		if (!UIHelper.isConnect(getActivity())) {
			UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
			return;
		}
		((BaseActivity) getActivity()).showLoadingDialog();
		Map<String, String> map=new HashMap<String, String>();
		ApiClient.Get(getActivity(),
				Https.queryBaseBankList,
				map, new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String url, int requestCode) {
						// The reply can arrive after the fragment has left its activity. Returning
						// here avoids touching a null activity, and it also means the dialog is
						// not dismissed on this path.
						if (getActivity() == null) {
							return;
						}
						try {
							JSONObject jsonobj = new JSONObject(response);
							// Success is only the string "200" in "code"; any other value shows
							// the server's "msg" text and leaves the overlay hidden.
							if(jsonobj.getString("code").equals("200")){
								// The TypeToken keeps the generic element type so Gson builds
								// BaseBankInfoBean objects rather than untyped maps.
								Type type = new TypeToken<ArrayList<BaseBankInfoBean>>() {}.getType();   
								ArrayList<BaseBankInfoBean> list = new Gson().fromJson(jsonobj.getJSONArray("list").toString(), type);

								// A new list and a new adapter are built on each success, so
								// tapping again replaces the rows instead of appending to them.
								mBaseBankInfoList=new ArrayList<BaseBankInfoBean>();
								mBaseBankInfoList.addAll(list);
								mBaseBankListAdapter=new BaseBankListAdapter(mBaseBankInfoList,getActivity());
								pickupcash_userbankcard_basebank_list.setAdapter(mBaseBankListAdapter);
								pickupcash_userbankcard_basebank_layout.setVisibility(View.VISIBLE);
								
							}else{
								UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
							}
							((BaseActivity) getActivity()).dismissLoadingDialog();
						} catch (Exception e) {
							// A missing "code", "list" or "msg" key or a Gson failure ends here,
							// so the dialog still closes but no overlay appears.
							e.printStackTrace();
							((BaseActivity) getActivity()).dismissLoadingDialog();
						}
					}

					@Override
					public void onRequest() {
					}

					@Override
					public void onError(String message, String url, int requestCode) {
						if (getActivity() == null) {
							return;
						}
						UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
						((BaseActivity) getActivity()).dismissLoadingDialog();
					}
				});
	}
	/**
	 * The checks run in order and the first failure shows a toast and returns. For example, a
	 * chosen bank with an empty phone field stops at the second check and the listener is never
	 * called.
	 */
	private void goNextPageAction()
	{
		String kaleixingStr=userbankcard_add_frgment2_kaleixing.getText().toString();
		String shoujihaomaStr=userbankcard_add_frgment2_shoujihaoma.getText().toString();
		if(StringUtils.isEmpty(kaleixingStr))
		{
			UIHelper.ToastMessage(getActivity(), "请指定卡类型！");
			return;
		}
		if(StringUtils.isEmpty(shoujihaomaStr))
		{
			UIHelper.ToastMessage(getActivity(), "请指定手机号码！");
			return;
		}
		if(!UIHelper.isMobile(shoujihaomaStr))
		{
			UIHelper.ToastMessage(getActivity(), "请指定正确的手机号码！");
			return;
		}
		if(iUserBankCardAddFragmentClickListener!=null)
		{
			// The number is handed over before the jump, so the listener has it by the time page 1
			// is requested.
			iUserBankCardAddFragmentClickListener.completeNewCardInfoByShoujihaoma(shoujihaomaStr);
			// Index 1 is STEP_TAG2 in UserBankCardAddFragmentManager.
			iUserBankCardAddFragmentClickListener.jumpedPageOnIndex(1);
		}
		
	}
	/**
	 * Holds the same list instance as mBaseBankInfoList. getItem returns the position rather than
	 * the bean, so the click handler reads the bean from the list itself.
	 */
	private class BaseBankListAdapter extends BaseAdapter{
		public List<BaseBankInfoBean> sourcemlist;
		public Context context;

		public BaseBankListAdapter(List<BaseBankInfoBean> sourcemlist, Context context) {
			this.sourcemlist = sourcemlist;
			this.context = context;
		}


		public int getCount() {
			return sourcemlist.size();
		}


		public Object getItem(int position) {
			return position;
		}

	
		public long getItemId(int position) {
			return position;
		}


		public View getView(int position, View convertView, ViewGroup parent) {
			BaseBankListAdapterViewHolder vh = null;
			
			// A recycled row keeps its view holder in the tag, so inflation and findViewById run
			// only for new rows.
			if (convertView == null) {
				vh = new BaseBankListAdapterViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.userbankcard_item, null);
				vh.cell_userbankcard_logo=(ImageView)convertView.findViewById(R.id.cell_userbankcard_logo);
				vh.cell_userbankcard_bank_name=(TextView)convertView.findViewById(R.id.cell_userbankcard_bank_name);
				convertView.setTag(vh);
			} else {
				vh = (BaseBankListAdapterViewHolder) convertView.getTag();
			}
			// Rows outside the list keep whatever name and logo a recycled view last showed.
			if(sourcemlist!=null&&sourcemlist.size()>position)
			{
				BaseBankInfoBean tmpUserBankCardBean=sourcemlist.get(position);
				// Goes through the shared ImageLoader instance, which sets the logo into the
				// ImageView after it loads.
				ImageLoader.getInstance().displayImage(tmpUserBankCardBean.getImgUrl(), vh.cell_userbankcard_logo);
				vh.cell_userbankcard_bank_name.setText(tmpUserBankCardBean.getBankName());
			}
			return convertView;
		}

	}
	/**
	 * Caches a row's logo and name views so that binding a recycled row skips the lookups.
	 */
	private class BaseBankListAdapterViewHolder {
		private ImageView cell_userbankcard_logo;
		private TextView cell_userbankcard_bank_name;
	}
}
