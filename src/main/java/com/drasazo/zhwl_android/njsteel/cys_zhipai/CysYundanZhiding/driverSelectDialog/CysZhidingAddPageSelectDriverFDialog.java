/*
 * Bottom-anchored dialog that loads the drivers available for one waybill and hands the chosen
 * driver back to its host page. The order id comes in through the constructor and the listener
 * through setiSelectListener. onCreateView builds the grid and starts the request, whose callback
 * fills mDataArray and passes it by reference to the adapter. Grid taps move both the adapter's
 * highlight and selectedBean, and commit gives selectedBean to the listener only when it is in
 * mDataArray. The host activity must be a BaseActivity, because the loading dialog is shown and
 * closed through that cast.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.driverSelectDialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CysZhidingAddPageSelectDriverFDialog extends DialogFragment {

    /**
     * Log tag used for the chosen driver and for non-200 replies.
     */
    private static String TAG = CysZhidingAddPageSelectDriverFDialog.class.getSimpleName();

    /**
     * Sent as the orderId request parameter; it stays null when the no-arg constructor is used.
     */
    private String currentOrderId;

    /**
     * The order id passed here is held only in a field, so a recreated instance built through the
     * no-arg constructor has no order id (nor listener) and closes before it asks.
     */
    @SuppressLint("ValidFragment")
    public CysZhidingAddPageSelectDriverFDialog(String currentOrderId) {
        this.currentOrderId = currentOrderId;
    }

    private Button cys_zhiding_add_page_select_driver_fdialog_bt_cancel;
    private Button cys_zhiding_add_page_select_driver_fdialog_bt_commit;
    private TextView cys_zhiding_add_page_select_driver_fdialog_tv_title;
    private GridView cys_zhiding_add_page_select_driver_fdialog_gridview;

    /**
     * Created anew by initArrayDataSource before the request and shared with the adapter, so both
     * see the same drivers; it stays empty until a 200 reply with a non-empty driverList arrives.
     */
    private List<CysZhidingDriverListBean> mDataArray;
    private CysZhidingAddPageSelectDriverFDialogAdapter mAdapter;
    /**
     * Driver that commit would pass on; after the first setSelectedItem it is never null, and it
     * keeps its last value when a tap lands on an index the list does not hold.
     */
    private CysZhidingDriverListBean selectedBean;


    /**
     * Public no-arg constructor used when the framework re-creates the fragment; an instance built
     * this way has no order id.
     */
    public CysZhidingAddPageSelectDriverFDialog(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Recreated by the system (a rotation, a restored process), it has lost the waybill and the
        // listener, which are not saved: it closes, and the user's next tap opens it again.
        if (iSelectListener == null) {
            // Removed, not dismissed: dismissing drops the dialog that onActivityCreated still sets up.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return null;
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_bottom_full);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View containerView = inflater.inflate(R.layout.fragment_cys_zhiding_add_page_select_driver_fdialog, container, false);
        cys_zhiding_add_page_select_driver_fdialog_bt_cancel = (Button) containerView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_cancel);
        cys_zhiding_add_page_select_driver_fdialog_bt_commit = (Button) containerView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_bt_commit);
        cys_zhiding_add_page_select_driver_fdialog_tv_title = (TextView) containerView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_tv_title);
        cys_zhiding_add_page_select_driver_fdialog_gridview = (GridView) containerView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview);
        initArrayDataSource();
        mAdapter = new CysZhidingAddPageSelectDriverFDialogAdapter(getActivity());
        cys_zhiding_add_page_select_driver_fdialog_gridview.setAdapter(mAdapter);
        // Selecting index 0 before any data arrives leaves selectedBean as an empty bean, which
        // commit does not pass on because it is not one of the listed drivers.
        setSelectedItem(0);
        cys_zhiding_add_page_select_driver_fdialog_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedItem(position);
            }
        });
        cys_zhiding_add_page_select_driver_fdialog_bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cys_zhiding_add_page_select_driver_fdialog_bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a driver from the loaded list is passed on; while the list is empty,
                // failed or still loading, the toast asks the user to choose one.
                if(selectedBean!=null&&mDataArray.contains(selectedBean)){
                    // The dialog is dismissed before the callback, so the listener runs while the
                    // dialog is already closing.
                    dismiss();
                    Log.e(TAG, "选择了：" + selectedBean.getDriverName());
                    if(iSelectListener!=null){
                        iSelectListener.onItemSelected(selectedBean);
                    }
                }else{
                    UIHelper.ToastMessage(getActivity(),"请选择一项！！");
                }
            }
        });
        return containerView;
    }

    /**
     * The highlight always moves to postion, but selectedBean changes only when postion is inside
     * mDataArray; with 3 drivers, postion 2 picks the third, while postion 5 leaves the earlier
     * choice or the empty bean in place.
     */
    private void setSelectedItem(int postion) {
        mAdapter.setSelectedOnIndex(postion);
        if(selectedBean==null){
            selectedBean = new CysZhidingDriverListBean();
        }
        if(mDataArray!=null&&mDataArray.size()>postion) {
            selectedBean = mDataArray.get(postion);
        }
    }

    @Override
	public void onStart() {
		super.onStart();
		// Runs after onActivityCreated, so the width becomes match-parent while the height stays
		// at the WRAP_CONTENT that method put into the window attributes.
		getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialog().getWindow().getAttributes().height);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Window window = getDialog().getWindow();
		// The transparent window background lets only the inflated layout's own shape show, and
		// bottom gravity pins the sheet to the lower screen edge.
		window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.BOTTOM);
	}

    private void initArrayDataSource() {
        // A fresh list on each call drops any earlier results; this same object is later handed to
        // the adapter.
        mDataArray = new ArrayList<CysZhidingDriverListBean>();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("orderId", currentOrderId);
        ((BaseActivity) getActivity()).showLoadingDialog();
        ApiClient.Get(getActivity(), Https.getCysDriver, paramMap,
                new RequestManager.RequestListener() {
                    @Override
                    public void onRequest() {

                    }

                    @Override
                    public void onSuccess(String response, String url, int statusCode) {
                        // The reply can arrive after the dialog has left its activity, and in that
                        // case nothing is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            JSONObject tmpObj = new JSONObject(response);
                            // getString throws when code or msg is absent, which lands in the
                            // catch and shows the generic error toast.
                            String code= tmpObj.getString("code");
                            String msg= tmpObj.getString("msg");
                            if(code.equals("200")) {
                                List<CysZhidingDriverListBean> tmpListData;
                                Type jsonType = new TypeToken<List<CysZhidingDriverListBean>>() {}.getType();
                                // driverList must be a JSON array string of driver objects; a null
                                // or empty result leaves mDataArray empty, so commit keeps
                                // refusing.
                                tmpListData = new Gson().fromJson(tmpObj.getString("driverList"), jsonType);
                                if (tmpListData != null && !tmpListData.isEmpty()) {
                                    mDataArray.addAll(tmpListData);
                                    // Reselects index 0 now that data exists, so the first driver
                                    // is preselected and highlighted.
                                    setSelectedItem(0);
                                }
                            }else{
                                Log.e(TAG,"获取运单运输信息结果："+msg);
                            }
                            // Runs for any code, so a non-200 reply still redraws the grid, with
                            // no cells.
                            mAdapter.refresh(mDataArray);
                        } catch (Exception e) {
                            e.printStackTrace();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }

                    @Override
                    public void onError(String response, String url, int statusCode) {
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        // On a network or HTTP failure the selection stays on the empty bean, so
                        // commit only shows the choose-one toast.
                        UIHelper.ToastMessage(getActivity(),R.string.handler_intent_error);
                    }
                });
    }

    /**
     * The page sets it right after show(); a dialog without it (recreated) closes at once.
     */
    private ICysZhidingAddPageSelectDriverFDialogSelectedListener iSelectListener;
    /**
     * Replaces any earlier listener; only the last one set is called.
     */
    public void setiSelectListener(ICysZhidingAddPageSelectDriverFDialogSelectedListener iSelectListener) {
        this.iSelectListener = iSelectListener;
    }

    /**
     * Callback to the host page, carrying the driver bean the user committed.
     */
    public interface ICysZhidingAddPageSelectDriverFDialogSelectedListener {
        public void onItemSelected(CysZhidingDriverListBean selectedBean);
    }
}
