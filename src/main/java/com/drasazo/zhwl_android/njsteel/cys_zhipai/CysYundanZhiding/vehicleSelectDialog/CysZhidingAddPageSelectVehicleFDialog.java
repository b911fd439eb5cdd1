/*
 * Shows a bottom-anchored dialog that lists the vehicles available for one waybill and hands the
 * chosen one back to the page that opened it. The opener builds it with the waybill id, registers
 * a listener through setiSelectListener, and then shows it. onCreateView wires the views, starts
 * the vehicle request and highlights the first cell, and onActivityCreated and onStart then size
 * and place the window. The network callback fills mDataArray, which the adapter then holds by
 * reference, and setSelectedItem keeps the adapter's highlighted index and selectedBean in step.
 * Confirming passes selectedBean to the listener only when it is one of the loaded vehicles.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.vehicleSelectDialog;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 车牌号选择页面
 */
public class CysZhidingAddPageSelectVehicleFDialog extends DialogFragment {
	
	private static String TAG = CysZhidingAddPageSelectVehicleFDialog.class.getSimpleName();
	private Button cys_zhiding_add_page_select_driver_fdialog_bt_cancel,
				   cys_zhiding_add_page_select_driver_fdialog_bt_commit;
	private TextView cys_zhiding_add_page_select_driver_fdialog_tv_title;
	private GridView cys_zhiding_add_page_select_driver_fdialog_gridview;
	private CysZhidingAddPageSelectVehicleFDialogAdapter mAdapter;
	/**
	 * Filled by the request callback, and each initArrayDataSource call replaces it with a new
	 * empty list. After refresh the adapter holds this same instance, so the dialog and the grid
	 * read one set of beans.
	 */
	private List<CysZhidingVehicleListBean> mDataArray;
	/**
	 * Starts as an empty placeholder bean before any data loads. Once the list is filled it refers
	 * to an element of mDataArray, which the confirm check relies on.
	 */
	private CysZhidingVehicleListBean selectedBean;
	/**
	 * Must be set before the dialog is shown, because onCreateView closes a dialog that has no
	 * listener.
	 */
	private ICysZhidingAddPageSelectVehicleFDialogSelectedListener iSelectListener;

	//运单ID
	private String currentOrderId;

	/**
	 * The system needs this no-argument form to recreate the fragment; onCreateView explains how
	 * such a copy is handled.
	 */
	public CysZhidingAddPageSelectVehicleFDialog() {
		super();
	}

	/**
	 * The opening page uses this form, and the id is sent as orderId in the vehicle request.
	 */
	public CysZhidingAddPageSelectVehicleFDialog(String orderId) {
		this.currentOrderId = orderId;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Recreated by the system (a rotation, a restored process), it has lost the waybill and the
		// listener, which are not saved: it closes, and the user's next tap opens it again.
		if (iSelectListener == null) {
			// Removed, not dismissed: dismissing drops the dialog that onActivityCreated still sets up.
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			return null;
		}
		setStyle(STYLE_NORMAL,R.style.dialog_bottom_full);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflated without attaching, because the dialog fragment adds the returned view to its
		// window itself.
		View view = inflater.inflate(R.layout.fragment_cys_zhiding_add_page_select_driver_fdialog, container, false);
		cys_zhiding_add_page_select_driver_fdialog_bt_cancel = (Button)view.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_cancel);
		cys_zhiding_add_page_select_driver_fdialog_bt_commit = (Button)view.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_commit);
		cys_zhiding_add_page_select_driver_fdialog_tv_title = (TextView)view.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_tv_title);
		cys_zhiding_add_page_select_driver_fdialog_gridview = (GridView)view.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview);
		
		initArrayDataSource();
		// The adapter must exist before the setSelectedItem call below, which calls into it.
		mAdapter = new CysZhidingAddPageSelectVehicleFDialogAdapter(getActivity());
		cys_zhiding_add_page_select_driver_fdialog_gridview.setAdapter(mAdapter);
		// Highlights position 0 before any data arrives. This also leaves selectedBean non-null
		// (an empty bean), which the commit button does not pass on as it is not in the list.
		setSelectedItem(0);
		cys_zhiding_add_page_select_driver_fdialog_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions run from 0 to one less than the list size, so each tap moves both the
				// highlight and selectedBean to that vehicle.
				setSelectedItem(position);
			}
		});
		/**
		 * 取消
		 */
		cys_zhiding_add_page_select_driver_fdialog_bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		/**
		 * 确定
		 */
		cys_zhiding_add_page_select_driver_fdialog_bt_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismisses first and only then notifies the listener, so the listener runs after
				// the dialog is closing. Only a vehicle from the loaded list is passed on; while the
				// list is empty, failed or still loading, the toast asks the user to choose one.
				if(selectedBean!=null&&mDataArray.contains(selectedBean)){
					dismiss();
					Log.e(TAG, "选择了："+selectedBean.getPlateNumber());
					if(iSelectListener!=null){
						iSelectListener.onItemSelected(selectedBean);
					}
				}else{
					UIHelper.ToastMessage(getActivity(), "请选择一项！！");
				}
			}
		});
		
		return view;
	}

/**
 * 设置点击项,同时赋值数据到点击项中
 * @param postion
 */
	private void setSelectedItem(int postion) {
		mAdapter.setSelectedOnIndex(postion);
		// The placeholder is created only when nothing is selected yet, so a later out-of-range
		// call keeps the previous vehicle.
		if(selectedBean==null){
			selectedBean = new CysZhidingVehicleListBean();
		}
		if(mDataArray!=null&&mDataArray.size()>postion){
			selectedBean = mDataArray.get(postion);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		getDialog().getWindow().setLayout(LayoutParams.MATCH_PARENT, getDialog().getWindow()
				.getAttributes().height);
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
    
    /**
     * 获取车牌号列表
     */
    private void initArrayDataSource(){
    	//初始化列表
    	mDataArray = new ArrayList<CysZhidingVehicleListBean>();

    	    // orderId is the only query parameter. The loading dialog is shown before the call to
    	    // Https.getCysVehicle.
    	    Map<String,String> paramMap = new HashMap<String,String>();
    	    // A dialog recreated through the no-argument constructor closes before it asks, so
    	    // this is the waybill the page passed.
    	    paramMap.put("orderId", currentOrderId);

    	    ((BaseActivity)getActivity()).showLoadingDialog();
    	    ApiClient.Get(getActivity(), Https.getCysVehicle, paramMap, new RequestManager.RequestListener() {

    	    @Override
    	    public void onRequest() {
    	    }

    	    @Override
    	    public void onSuccess(String json, String extra, int what) {
    	    // The dialog may be detached by the time the reply arrives; with no activity there is
    	    // nothing left to update or toast.
    	    if (getActivity() == null) {
    	        return;
    	    }
    	    try {
    	    // A missing code, msg or vehicleList key makes getString throw, which lands in the
    	    // catch below and shows the error toast.
    	    JSONObject tmpObj = new JSONObject(json);
    	    String code = tmpObj.getString("code");
    	    String msg = tmpObj.getString("msg");

    	    	                if (code.equals("200")) {
    	                        Type jsonType = new TypeToken<List<CysZhidingVehicleListBean>>() {}.getType();
    	                        // A null or empty result leaves mDataArray empty and the
    	                        // placeholder selected, so confirm keeps showing the choose-one
    	                        // toast.
    	                        List<CysZhidingVehicleListBean> tmpListData = new Gson().fromJson(
    	                            tmpObj.getString("vehicleList"), jsonType
    	                        );

    	                        //有数据时追加到列表并默认选中第一项
    	                        if (tmpListData != null && !tmpListData.isEmpty()) {
    	                        mDataArray.addAll(tmpListData);
    	                        // Selecting 0 again here swaps the placeholder for the first real
    	                        // vehicle, so confirming without a tap picks that vehicle.
    	                        setSelectedItem(0);
    	                    }
    	                    }else{
    	                        Log.e(TAG, "获取运单运输信息结果："+msg);
    	                }
    	                // Runs for a non-200 code too, and passing mDataArray makes the adapter
    	                // hold the same list.
    	                mAdapter.refresh(mDataArray);
    	            } catch (Exception e) {
    	                e.printStackTrace();
    	                // The loading dialog is still closed after this, because that call comes
    	                // after the try block.
    	                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
    	            }
    	            ((BaseActivity)getActivity()).dismissLoadingDialog();
    	    }

    	    @Override
    	    public void onError(String message, String extra, int what) {
    	    if (getActivity() == null) {
    	        return;
    	    }
    	    ((BaseActivity)getActivity()).dismissLoadingDialog();
    	    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
    	}
    	});
    }
    
    /**
     * 设置监听接口
     * @param iSelectListener
     */
    public void setiSelectListener(ICysZhidingAddPageSelectVehicleFDialogSelectedListener iSelectListener) {
		// Call this before showing the dialog, because onCreateView reads the listener to decide
		// whether to build the view at all.
		this.iSelectListener = iSelectListener;
	}
    
    /**
     * Receives the bean object held in the loaded list, not a copy, after dismiss has already been
     * called.
     */
    public interface ICysZhidingAddPageSelectVehicleFDialogSelectedListener{
    	void onItemSelected(CysZhidingVehicleListBean bean);
    }

}
