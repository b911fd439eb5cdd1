/*
 * Shows one carrier change request for an order and lets the carrier accept or reject it. onCreate
 * binds the views, then initData takes recId and tag either from a push message's comma-separated
 * handle parameter or from plain intent extras and calls carrierDetail, which loads the change
 * into cDetail and fills the change, audit and partnership views. getCargoDetail then loads the
 * order itself and fills the order number, the receipt date and the old carrier's fields. On the
 * push path the cargo request waits for carrierDetail to supply orderId; with intent extras both
 * requests start at once. The accept and reject buttons send the decision using fields taken from
 * cDetail and, on success, finish with RESULT_OK.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.GetCargo.CargoDetailItemFragment;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CarrierChangeDetail;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.Model.NewPartnership;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.from.FormModel;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanDetailOnlyShowActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NetResultListener;
import com.drasazo.zhwl_android.common.NoScrollListView;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;
import com.drasazo.zhwl_android.utils.ViewFinder;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarrierChangeDetailActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG=CarrierChangeDetailActivity.class.getSimpleName();
    TextView delistType_textView;
    TextView textview_deiverNo;
    TextView textview_time;
    LinearLayout old_friend_layout;
    LinearLayout old_no_friend_layout;
    LinearLayout new_friend_layout;
    LinearLayout new_no_friend_layout;
    NoScrollListView old_friend_listView;
    NoScrollListView old_no_friend_listView;
    NoScrollListView new_friend_listView;
    NoScrollListView new_no_friend_listView;
    TextView cyr_name_textView;
    TextView cyr_phone_textView;
    TextView cyr_carnum_textView;
    TextView new_carrier_name_textView;
    TextView changeType_textView;
    /**
     * The accept/reject panel is shown only for push messages whose tag is not "2"; every other
     * entry hides it.
     */
    LinearLayout carrier_c_a_layout;
    EditText agree_editText;
    Button agree_button;
    Button not_agree_button;
    TextView new_carrier_check_result_textView;
    TextView new_carrier_accept_result_textView;
    TextView host_check_suggestion_textView;
    TextView new_carrier_check_suggestion_textView;
    TextView new_carrier_phone_textView;
    TextView new_carrier_car_textView;
    /**
     * Order the change belongs to: it comes from intent extras or, on the push path, from the
     * loaded change form, and it is read again when the head menu icon is tapped.
     */
    String orderId;
    /**
     * recId and tag are the two query parameters of the change detail request; on the push path
     * they are the first and second fields of the handle parameter.
     */
    String recId;
    String tag;
    /**
     * Starts as an empty CarrierChangeDetail from initView and is replaced by each carrierDetail
     * parse; the submit and cargo callbacks read its change form, so they depend on that parse
     * having happened.
     */
    CarrierChangeDetail cDetail;
    ViewFinder  viewFinder;
    ZHWLLoadingDialog zhwlLoadingDialog;

    CargoDetailItemFragment itemfragment;
    /**
     * Order details from the last successful cargo request, used for the order number and receipt
     * date.
     */
    FormModel form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("变更详情");
        setContentView(R.layout.carrier_change_detail_layout);
        // The ViewFinder must exist before initView, which finds most views through it, and
        // initView must run before initData because the request callbacks write into those views
        // and use the loading dialog.
        viewFinder=new ViewFinder(this);
        initView();
        initData();
    }

    public void initView() {
        zhwlLoadingDialog=ZHWLLoadingDialog.getInstance(this);
        cDetail=new CarrierChangeDetail();
        delistType_textView = (TextView)findViewById(R.id.delistType_textView);
        textview_deiverNo = (TextView)findViewById(R.id.textview_deiverNo);
        textview_time = (TextView)findViewById(R.id.textview_time);
        old_friend_layout = (LinearLayout)viewFinder.find(R.id.old_friend_layout);
        old_no_friend_layout = (LinearLayout)viewFinder.find(R.id.old_no_friend_layout);
        new_friend_layout = (LinearLayout)viewFinder.find(R.id.new_friend_layout);
        new_no_friend_layout = (LinearLayout)viewFinder.find(R.id.new_no_friend_layout);
        cyr_name_textView = (TextView)viewFinder.find(R.id.cyr_name_textView);
        cyr_phone_textView = (TextView)viewFinder.find(R.id.cyr_phone_textView);
        cyr_carnum_textView = (TextView)viewFinder.find(R.id.cyr_carnum_textView);
        new_carrier_name_textView = (TextView)viewFinder.find(R.id.new_carrier_name_textView);
        changeType_textView = (TextView)viewFinder.find(R.id.changeType_textView);
        old_friend_listView = (NoScrollListView)viewFinder.find(R.id.old_friend_listView);
        old_no_friend_listView = (NoScrollListView)viewFinder.find(R.id.old_no_friend_listView);
        new_friend_listView = (NoScrollListView)viewFinder.find(R.id.new_friend_listView);
        new_no_friend_listView = (NoScrollListView)viewFinder.find(R.id.new_no_friend_listView);
        carrier_c_a_layout = (LinearLayout)findViewById(R.id.carrier_c_a_layout);
        agree_editText = (EditText)findViewById(R.id.agree_editText);
        agree_button = (Button)findViewById(R.id.agree_button);
        not_agree_button = (Button)findViewById(R.id.not_agree_button);
        new_carrier_phone_textView = (TextView)viewFinder.find(R.id.new_carrier_phone_textView);
        new_carrier_car_textView = (TextView)viewFinder.find(R.id.new_carrier_car_textView);
        new_carrier_check_result_textView = (TextView)viewFinder.find(R.id.new_carrier_check_result_textView);
        new_carrier_accept_result_textView = (TextView)viewFinder.find(R.id.new_carrier_accept_result_textView);
        host_check_suggestion_textView = (TextView)viewFinder.find(R.id.host_check_suggestion_textView);
        new_carrier_check_suggestion_textView = (TextView)viewFinder.find(R.id.new_carrier_check_suggestion_textView);
        agree_button.setOnClickListener(this);
        not_agree_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.agree_button:
                //同意变更
                executeSubmitAgreeCarrierChange(true,agree_editText.getText().toString().trim());
                break;
            case R.id.not_agree_button:
                //不同意变更
                executeSubmitAgreeCarrierChange(false,agree_editText.getText().toString().trim());
                break;
        }
    }

    /**
     * 提交承运人确认变更
     */
    private void executeSubmitAgreeCarrierChange(boolean isAgree,String agreeContent){
        // onSuccess dismisses the dialog before parsing and onError dismisses it too, so it closes
        // on both callbacks.
        zhwlLoadingDialog.show();
        User user=UIHelper.getUser("user", this);
        // Change type and delist type are echoed back from the loaded change form, so this relies
        // on carrierDetail having succeeded; the carrier id is the logged-in user's.
        String changeTypeString = cDetail.getChangeForm().getChangeType();
        String delistTypeString = cDetail.getChangeForm().getDelistType();
        String carryIdString = user.getUserId();
        Map<String, String> agreeCarrierMap = new HashMap<String,String>();
        agreeCarrierMap.put("changeType",changeTypeString);
        agreeCarrierMap.put("delistType",delistTypeString);
        agreeCarrierMap.put("carryId",carryIdString);
        agreeCarrierMap.put("recId",recId);
        agreeCarrierMap.put("orderId",orderId);
        // The decision is encoded as "1" for agree and "2" for reject; the trimmed comment text is
        // sent as is, even when it is empty.
        agreeCarrierMap.put("auditResult",isAgree? String.valueOf(1):String.valueOf(2));
        agreeCarrierMap.put("content",agreeContent);

        ApiClient.Get(this, Https.isAcceptCarrier, agreeCarrierMap, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String header, int statusCode) {
                zhwlLoadingDialog.dismiss();
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String code= jsonObject.getString("code");
                    // code0 stays 0 when the int read throws, so for such a response only the
                    // string comparison below can pick a branch other than the plain toast.
                    int code0=0;
                    try{
                        code0=jsonObject.getInt("code");
                    }catch (Exception e){

                    }
                    String msg= jsonObject.getString("msg");
                    // Success toasts msg and closes the screen with RESULT_OK; for example, a body
                    // with code "200" and msg "ok" shows "ok" and finishes.
                    if( code.equals("200")
                            ){
                        ToastUtil.showMsg(msg);
                        setResult(RESULT_OK);
                        finish();
                    }else if (code0 == Https.CODE_FOR_CHONGZHI) {
                        String tmpMoney = jsonObject.getString("money");
                        UIHelper.showChongzhiDialog(CarrierChangeDetailActivity.this,msg,tmpMoney);
                    }else {

                        ToastUtil.showMsg(msg);
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing code or msg field ends here with a generic
                    // toast, after the dialog has already been dismissed.
                    ToastUtil.showMsg("请求异常");

                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String error, String header, int statusCode) {
                // Network errors only close the dialog; no message is shown and the screen stays
                // open for another attempt.
                zhwlLoadingDialog.dismiss();

            }
        });
    }

    /**
     * Picks the entry path and starts the requests; without a network it toasts and returns before
     * the dialog is shown, leaving the views empty.
     */
    private void initData() {
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
            return;
        }
        zhwlLoadingDialog.show();
        if (getIntent()!=null){
            // A MessageListModel under msgKeyJpush marks the push path; without it, control falls
            // through to the plain extras below.
            MessageListModel jpushMsgBean = (MessageListModel)getIntent().getSerializableExtra("msgKeyJpush");
            if (jpushMsgBean != null){
                // 推送过来的消息
                carrier_c_a_layout.setVisibility(View.VISIBLE);
                String handleParm = jpushMsgBean.getHandleParm();
                try{
                    // handleParm is split as "recId,tag"; if it is null or has fewer than two
                    // fields, the catch below returns with no request started.
                    String[] array = handleParm.split(",");
                    recId = array[0];
                    tag = array[1];
                    // Tag "2" hides the accept/reject panel but otherwise loads the same way as
                    // the other push case: carrierDetail first, then the cargo request with the
                    // orderId from the change form, then the head menu.
                    if (tag.equals("2")){
                        carrier_c_a_layout.setVisibility(View.GONE);
                        carrierDetail(new NetResultListener() {
                            @Override
                            public void onResultSuccess() {
                                orderId=cDetail.getChangeForm().getOrderId();
                                getCargoDetail(orderId);
                                processHeadMenu();
                            }

                            @Override
                            public void onResultFialed() {
                                zhwlLoadingDialog.dismiss();
                            }
                        });
                        return;
                    }
                    // The cargo request is chained after carrierDetail because orderId is known
                    // only from the change form; if that first request fails, the failure callback
                    // dismisses the dialog.
                    carrierDetail(new NetResultListener() {
                        @Override
                        public void onResultSuccess() {
                            orderId=cDetail.getChangeForm().getOrderId();
                            getCargoDetail(orderId);
                            processHeadMenu();
                        }

                        @Override
                        public void onResultFialed() {
                            zhwlLoadingDialog.dismiss();
                        }
                    });
                }catch (Exception e){
                    return;
                }
                return;
            }
        }
        // Plain extras path: no panel, and orderId, recId and tag come straight from the intent.
        carrier_c_a_layout.setVisibility(View.GONE);
        orderId=getIntent().getStringExtra("orderId");
        recId=getIntent().getStringExtra("recId");
        tag=getIntent().getStringExtra("tag");
        // No listener is passed here, so a failed change request only shows its toast.
        carrierDetail(null);

        // Started without waiting for carrierDetail, so its success callback reads the old
        // carrier's fields from whatever cDetail holds when the cargo response arrives; any
        // exception there is caught and logged.
        getCargoDetail(orderId);
        processHeadMenu();
    }

    /**
     * Loads the order by id; success, a parse exception and a network error each dismiss the
     * loading dialog, which makes this the request that closes it on the plain extras path and on
     * a successful push path.
     */
    private void getCargoDetail(String orderId){
        Map<String, String> map=new HashMap<String, String>();
        map.put("orderId", orderId);
        ApiClient.Get(this, Https.CargoDetail, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String response, String header, int statusCode) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    CommonHttpParam formone=new CommonHttpParam();
                    FormModel model=new FormModel();
                    // ReflectUtil maps the JSON into a CommonHttpParam whose form is built from
                    // the FormModel passed in, which is what the cast relies on.
                    CommonHttpParam<FormModel> basicinfo= (CommonHttpParam<FormModel>) ReflectUtil.init(jsonObject, formone.getClass(), model, null);
                    form=basicinfo.getForm();
                    // The old carrier's name, phone and plate come from the change detail, not
                    // from the order response.
                    cyr_name_textView.setText(cDetail.getChangeForm().getOldcarrierName());
                    cyr_phone_textView.setText(cDetail.getChangeForm().getOldcarrierMobile());
                    cyr_carnum_textView.setText(cDetail.getChangeForm().getOldplateNumber());
                    textview_deiverNo.setText(form.getOrderNo());
                    textview_time.setText(form.getrWayBillForm().getReceiptDate());
                    zhwlLoadingDialog.dismiss();
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                    zhwlLoadingDialog.dismiss();
                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String error, String header, int statusCode) {
                UIHelper.ToastMessage(CarrierChangeDetailActivity.this, R.string.handler_intent_error);
                zhwlLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the change record for recId and tag and renders it; a given listener hears success
     * only after all views are filled, so onResultSuccess can read cDetail's change form.
     */
    public void carrierDetail(final NetResultListener listener){
        Map<String, String> map = new HashMap<String,String>();
        map.put("recId",recId);
        map.put("tag",tag);
        ApiClient.Get(this, Https.toChangeDetailView, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String header, int statusCode) {
                // Each response replaces cDetail; a null parse result, such as from an empty body,
                // takes the failure branch below.
                cDetail =new Gson().fromJson(response,CarrierChangeDetail.class);
                if (cDetail!=null){
                    // Delist type "1" (团摘) keeps the four partnership sections; "2" (直摘) hides
                    // them all; any other value leaves the label and sections as the layout set
                    // them.
                    if (cDetail.getChangeForm().getDelistType().equals("1")){
                        delistType_textView.setText("团摘");
                    }else if (cDetail.getChangeForm().getDelistType().equals("2")){
                        delistType_textView.setText("直摘");
                        new_friend_layout.setVisibility(View.GONE);
                        new_no_friend_layout.setVisibility(View.GONE);
                        old_friend_layout.setVisibility(View.GONE);
                        old_no_friend_layout.setVisibility(View.GONE);
                    }
                    // Change types "1" and "2" have their own labels; any other value is shown as
                    // the combined carrier-and-vehicle change.
                    if (cDetail.getChangeForm().getChangeType().equals("1")){
                        changeType_textView.setText("变更承运人");
                    }else if (cDetail.getChangeForm().getChangeType().equals("2")){
                        changeType_textView.setText("变更车辆");
                    }else {
                        changeType_textView.setText("变更承运人车辆");
                    }
                    // Examine states "1" and "2" map to passed and failed, and anything else reads
                    // as not yet reviewed; carrier state below works the same way but shows an
                    // empty label when undecided.
                    if (cDetail.getChangeForm().getExamineState().equals("1")){
                        new_carrier_check_result_textView.setText("审核通过");
                    }else if (cDetail.getChangeForm().getExamineState().equals("2")){
                        new_carrier_check_result_textView.setText("审核不通过");
                    }else {
                        new_carrier_check_result_textView.setText("未审核");
                    }
                    if (cDetail.getChangeForm().getCarrierState().equals("1")){
                        new_carrier_accept_result_textView.setText("接受");
                    }else if (cDetail.getChangeForm().getCarrierState().equals("2")){
                        new_carrier_accept_result_textView.setText("拒绝");
                    }else {
                        new_carrier_accept_result_textView.setText("");
                    }
                    host_check_suggestion_textView.setText(cDetail.getChangeForm().getExamineContent());
                    new_carrier_check_suggestion_textView.setText(cDetail.getChangeForm().getCarrierContent());
                    new_carrier_name_textView.setText(cDetail.getChangeForm().getCarrierName());
                    new_carrier_phone_textView.setText(cDetail.getChangeForm().getNewcarrierMobile());
                    new_carrier_car_textView.setText(cDetail.getChangeForm().getPlateNmber());
                    // Partnerships are split by state: "1" goes to the friend list and "2" to the
                    // no-friend list, and entries with any other state are dropped. For example,
                    // an old entry with state "2" ends up in old_no_friend_listView.
                    List<NewPartnership> oldFriendPartnershipList = new ArrayList<NewPartnership>();
                    List<NewPartnership> oldNoFriendPartnershipList = new ArrayList<NewPartnership>();
                    List<NewPartnership> newFriendPartnershipList = new ArrayList<NewPartnership>();
                    List<NewPartnership> newNoFriendPartnershipList = new ArrayList<NewPartnership>();
                    //合作关系列表只在团摘时填充
                    if (cDetail!=null&&cDetail.getChangeForm().getDelistType().equals("1")){
                        for (NewPartnership newPartnership : cDetail.getOldPartnership()) {
                            if (newPartnership.getState().equals("1")){
                                oldFriendPartnershipList.add(newPartnership);
                            }else if (newPartnership.getState().equals("2")){
                                oldNoFriendPartnershipList.add(newPartnership);
                            }
                        }

                        for (NewPartnership newPartnership: cDetail.getNewPartnership()) {
                            if (newPartnership.getState().equals("1")){
                                newFriendPartnershipList.add(newPartnership);
                            }else if (newPartnership.getState().equals("2")){
                                newNoFriendPartnershipList.add(newPartnership);
                            }
                        }
                        // Friend lists get adapters with isFriend true, which hides the driver row
                        // in each item; adapters are set only for 团摘, so under any other delist
                        // type the lists get no adapter.
                        old_friend_listView.setAdapter(new CarrierChangeDetailAdapter(CarrierChangeDetailActivity.this,oldFriendPartnershipList,true));
                        old_no_friend_listView.setAdapter(new CarrierChangeDetailAdapter(CarrierChangeDetailActivity.this,oldNoFriendPartnershipList,false));
                        new_friend_listView.setAdapter(new CarrierChangeDetailAdapter(CarrierChangeDetailActivity.this,newFriendPartnershipList,true));
                        new_no_friend_listView.setAdapter(new CarrierChangeDetailAdapter(CarrierChangeDetailActivity.this,newNoFriendPartnershipList,false));
                    }

                    if (listener!=null){
                        listener.onResultSuccess();
                    }
                }else {
                    if (listener!=null){
                        listener.onResultFialed();
                    }
                }

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String error, String header, int statusCode) {
                // Failures are reported to the listener before the toast. The loading dialog shown
                // in initData is otherwise left to other
                // requests to dismiss, except on the push path, where the listener dismisses it.
                if (listener!=null){
                    listener.onResultFialed();
                }
                UIHelper.ToastMessage(CarrierChangeDetailActivity.this, R.string.handler_intent_error);

            }
        });


    }
    /**
     * Adds the detail icon to the title bar; the click reads the orderId field at tap time, so on
     * the push path it opens the order set after carrierDetail. QUERYTYPE is passed empty.
     */
    private void processHeadMenu() {
        initTitleMenu1(R.drawable.detail_icon,  new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarrierChangeDetailActivity.this, CyrYundanDetailOnlyShowActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("QUERYTYPE", "");
                CarrierChangeDetailActivity.this.startActivity(intent);
            }
        });
    }
}
