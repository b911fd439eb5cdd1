/*
 * Lets the user create or edit one sender or receiver address entry and submit it to the server.
 * onCreate reads a type flag and an optional DespatchModel from the Intent, and a non-null model
 * switches to edit mode and pre-fills the fields, splitting the "@"-joined region string into
 * province, city and district. Edits to name, phone and detail address, plus region and contact
 * picks delivered through EventBus, re-run isValidatePassed(false) to enable or disable the save
 * button. save() builds the request map, sends it, and on success posts a completion event chosen
 * by type before finishing. EventBus registration in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.drasazo.zhwl_android.Activity.usercenter.despatch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.citypicker.CityPicker;
import com.drasazo.zhwl_android.citypicker.CityPickerCompleteEvent;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.tongxinlu.ContactsActivity;
import com.drasazo.zhwl_android.tongxinlu.SortModel;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发货人详情页面
 * 点击新增发货地址或点击某个地址进入此页面
 */
public class DespatchDetailActivity extends BaseActivity {
    
    //------------------------控件-- 开始 -----------
    /**发货人或收货人*/
    private TextView fahuoren_detail_tv_name; 
    private EditText fahuoren_detail_et_name;
    private TextView fahuoren_detail_tv_phone;
    private EditText fahuoren_detail_et_phone;
    /** 选择联系人*/
    private ImageView fahuoren_detail_img_xuanlianxiren;
    /**发货区域或收货区域*/
    private TextView fahuoren_detail_tv_fahuoquyu_title;
    /**
     * Region display text; validation checks it, but the submitted value comes from the three
     * currentSelected fields, not from this text.
     */
    private TextView fahuoren_detail_tv_fahuoquyu;
    /**详细地址*/
    private EditText fahuoren_detail_et_detailaddress;
    /**
     * Enabled and recoloured according to the current validation result.
     */
    private Button fahuoren_detail_bt_save;
    //------------------------控件-- 结束 -------------
    
    /**省市区选择时请求码*/
    public static int mAreaRequestCode = 10;
    /**标识类型，1=发货人  2=收货人*/
    private String mBeanType = "0";
    
    //----以下是选择地区的时候保存已经选择过了的省份市区----方便在回显的时候使用--------------------------------------------------------
    private String currentSelectedPrivince;
    private String currentSelectedCity;
    private String currentSelectedCountry;
    //-----------------------------------------------------------------------------------------------------------------

    
    //传进来的发货地址
    private DespatchModel bean = null;
    /**
     * True only when a DespatchModel was passed in; save then sends that model's id and default
     * flag instead of new-entry values.
     */
    private boolean isEditPage = false;
    
    //--------------------start onCreate前后--------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.fahuodetail);  
        
        // Runs before the extras are read because the branch below sets labels on these views.
        initView();        
        try{
        	// getStringExtra returns null when the extra is absent, replacing the "0" default.
        	mBeanType = getIntent().getStringExtra("mBeanType");
        }catch(Exception ex){
        	
        }
        
        if("2".equals(mBeanType)){
        	super.setTitle("收货地址详情");
        	fahuoren_detail_tv_name.setText("收货人");
        	fahuoren_detail_tv_fahuoquyu_title.setText("收货区域");
        }else{
        	super.setTitle("发货地址详情");
        	fahuoren_detail_tv_name.setText("发货人");
            fahuoren_detail_tv_fahuoquyu_title.setText("发货区域");
        }
        
        try{
        	// A failed cast is swallowed and leaves bean null, so the screen behaves as a new
        	// entry.
        	bean = (DespatchModel)getIntent().getSerializableExtra("DespatchModel");//如果bean不为null说明是修改发货地址
        }catch(Exception ex){
        	
        }
        
        //地址对像存在，说明是修改发货地址，此时将发货地址回显到UI
        if(bean!=null){
            //将地址回显到UI
            isEditPage = true;
            fahuoren_detail_et_name.setText(bean.getDespatchName());
            fahuoren_detail_et_phone.setText(bean.getDespatchMobile());
            fahuoren_detail_et_detailaddress.setText(bean.getDespatchAddress());
            //保存时省市区三项通过@合并成一个字符串，这里把该字符串拆出来分别摆放在省市区变量中
            String[] tmpList = bean.getAddressRemark().split("@");
            // Reset to "" so missing parts concatenate as nothing instead of "null".
            currentSelectedPrivince = "";
            currentSelectedCity = "";
            currentSelectedCountry = "";
            try{
            	currentSelectedPrivince = tmpList[0];
            }catch(Exception ex){
            	
            }
            try{
            	currentSelectedCity = tmpList[1];
            }catch(Exception ex){
            	
            }
            try{
            	currentSelectedCountry = tmpList[2];
            }catch(Exception ex){
            	
            }
            
            //先显示出来发货区域
            fahuoren_detail_tv_fahuoquyu.setText(currentSelectedPrivince+currentSelectedCity+currentSelectedCountry);
        }
        
        // Registered last, so contact and region events are only handled once the views and fields
        // are set up.
        EventBus.getDefault().register(this);
    }    
    
    /**
     * 统一view的初始化操作
     * 
     **/
    private void initView() {
        fahuoren_detail_tv_name = (TextView)findViewById(R.id.fahuoren_detail_tv_name);
        fahuoren_detail_et_name = (EditText)findViewById(R.id.fahuoren_detail_et_name);
        fahuoren_detail_tv_phone = (TextView)findViewById(R.id.fahuoren_detail_tv_phone);
        fahuoren_detail_et_phone = (EditText)findViewById(R.id.fahuoren_detail_et_phone);
        fahuoren_detail_img_xuanlianxiren = (ImageView)findViewById(R.id.fahuoren_detail_img_xuanlianxiren);
        fahuoren_detail_tv_fahuoquyu_title = (TextView)findViewById(R.id.fahuoren_detail_tv_fahuoquyu_title);
        fahuoren_detail_tv_fahuoquyu = (TextView)findViewById(R.id.fahuoren_detail_tv_fahuoquyu);
        fahuoren_detail_et_detailaddress = (EditText)findViewById(R.id.fahuoren_detail_et_detailaddress);
        fahuoren_detail_bt_save = (Button)findViewById(R.id.fahuoren_detail_bt_save);
        
        //选择联系人按钮
        fahuoren_detail_img_xuanlianxiren.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//到联系人选择页面
				goLianxirenPage();
			}
		});
        
        //选择地区按钮
        fahuoren_detail_tv_fahuoquyu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goDiquxuanzPage();				
			}
		});
        
        // The same watcher serves all three fields; the region TextView is not watched, so region
        // changes re-validate in the picker event handler instead.
        fahuoren_detail_et_name.addTextChangedListener(mOnTextChangeListener);
        fahuoren_detail_et_phone.addTextChangedListener(mOnTextChangeListener);
        fahuoren_detail_et_detailaddress.addTextChangedListener(mOnTextChangeListener);
        
        fahuoren_detail_bt_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				save();				
			}
		});
        
    }
    
    /**监听文本改变的事件*/
    private TextWatcher mOnTextChangeListener = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Validates silently on every keystroke; error toasts only appear when save passes
			// true.
			if(isValidatePassed(false)){				
		        // Passing state: blue background and clickable.
		        fahuoren_detail_bt_save.setBackgroundResource(R.drawable.btnbgblue2);
	            fahuoren_detail_bt_save.setEnabled(true);
			}else{
	    		fahuoren_detail_bt_save.setBackgroundResource(R.drawable.segment_white);
	            fahuoren_detail_bt_save.setEnabled(false);
	    	}	
			
		}
	};
    
    /**各控件验证通过检查*/
    private boolean isValidatePassed(boolean isShowErrorMsg){
    	//验证发货人姓名
        if(StringUtils.isEmpty(fahuoren_detail_et_name.getText().toString().trim())){
        	if(isShowErrorMsg)
        		UIHelper.ToastMessageShort(DespatchDetailActivity.this, "发货人姓名不能为空");
        }
        //验证电话号码
        else if(StringUtils.isEmpty(fahuoren_detail_et_phone.getText().toString().trim())){
        	if(isShowErrorMsg)
        		UIHelper.ToastMessageShort(DespatchDetailActivity.this, "联系电话不能为空");        	
        }
        //发货区域
        else if(StringUtils.isEmpty(fahuoren_detail_tv_fahuoquyu.getText().toString().trim())){
        	if(isShowErrorMsg)
        		UIHelper.ToastMessageShort(DespatchDetailActivity.this, "您还没有选择发货区域");        	
        }
        //详细地址
        else if(StringUtils.isEmpty(fahuoren_detail_et_detailaddress.getText().toString().trim())){
        	if(isShowErrorMsg)
        		UIHelper.ToastMessageShort(DespatchDetailActivity.this, "您还没有指定详细地址");        	
        }else{
        	return true;
        }
        return false;
    }
    
    /**
     * 保存此发货地址
     **/
    private void save(){
    	// Validates again with messages shown, before any request or loading dialog.
    	if(isValidatePassed(true)){
    		// The dialog is dismissed at the end of both onSuccess and onError.
    		this.showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // Editing keeps the existing default flag and id; a new entry sends isDefault "0" and
            // an empty id.
            if(isEditPage && bean!=null){//表示修改，而非新增
            	map.put("isDefault", bean.getIsDefault());
                map.put("despatchId", bean.getDespatchId());
            }else{
            	map.put("isDefault", "0");//默认为0
                map.put("despatchId", "");//因为是新增发货地址，所以这里一定是空
            }
            // The type key is only added for receivers; sender saves send no type key.
            if("2".equals(mBeanType)){
            	map.put("type", "2");//类型，1=发货人，2=收货人
            }
            map.put("despatchName", fahuoren_detail_et_name.getText().toString().trim());
            map.put("despatchMobile", fahuoren_detail_et_phone.getText().toString().trim());
            // Same "@"-joined format that onCreate splits, e.g. "A@B@C".
            map.put("addressRemark", currentSelectedPrivince+"@"+currentSelectedCity+"@"+currentSelectedCountry);
            map.put("despatchAddress", fahuoren_detail_et_detailaddress.getText().toString().trim());
            
            ApiClient.Get(DespatchDetailActivity.this, Https.doDespatchSave, map, new RequestManager.RequestListener() {
				
				@Override
				public void onSuccess(String result, String method, int statusCode) {
                    // The response is expected as JSON with "code" and "msg"; only code "200"
                    // counts as success, any other code toasts msg.
                    if (result != null) {
                        try {
                            JSONObject pageone = new JSONObject(result);
                            String success = pageone.getString("code");
                            String msg = pageone.getString("msg"); 
                            if (success.equals("200")) {  
                            	// The completion event and finish() only happen after the user
                            	// dismisses the alert, not when the response arrives.
                            	UIHelper.alertMsg(DespatchDetailActivity.this, msg, new DialogInterface.OnClickListener() {											
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    	// The event class differs by type, so a receiver save
                                    	// posts the receiver event and everything else posts the
                                    	// sender event.
                                    	if("2".equals(mBeanType)){
                                			EventBus.getDefault().post(new EventForAddOrder.ShouhuoDiZhiDataAddOrEditCompletedEvent());
                                    	}else{
                                    		EventBus.getDefault().post(new EventForAddOrder.FahuoDiZhiDataAddOrEditCompletedEvent()); 
                                    	}    
                                    	finish();
                                        
									}
								});                            	
                            } else {
                            	UIHelper.ToastMessage(DespatchDetailActivity.this, msg);                            	
                            }
                        } catch (Exception e) {
                        	// Covers malformed JSON or a missing "code" or "msg" key.
                        	UIHelper.ToastMessage(DespatchDetailActivity.this, R.string.handler_intent_error);
                        }
                    } else {
                    	UIHelper.ToastMessage(DespatchDetailActivity.this, R.string.handler_intent_error);
                    }
                    // Reached on every onSuccess path; on success the alert stays up while the
                    // loading dialog closes.
                    dismissLoadingDialog();                   
					
				}
				
				@Override
				public void onRequest() {
					
					
				}
				
				@Override
				public void onError(String error, String method, int statusCode) {
					// Network or server failures show the generic error and close the loading
					// dialog; nothing is retried.
					UIHelper.ToastMessage(DespatchDetailActivity.this, R.string.handler_intent_error);
					dismissLoadingDialog();
				}
			});
            
    	}
    }
    
    
    //----选择联系人-------------------------------------------------------
    /**到联系人选择页面*/
    private void goLianxirenPage(){       
        // Started without a result request; the chosen contact comes back as a
        // ContactSelectedEvent.
        Intent intent = new Intent(DespatchDetailActivity.this, ContactsActivity.class);
        startActivity(intent);
    }
    
    //----选择地区------------------------------------------------------------------
    /**到地区选择页面（选择市区）*/
    private void goDiquxuanzPage(){
        // Also started without a result request; the picked area returns as a
        // CityPickerCompleteEvent tagged with mAreaRequestCode.
        Intent intent = new Intent(this, CityPicker.class);
        intent.putExtra(CityPicker.ExtraKeyIntRequestCode,mAreaRequestCode);//请求码 
        intent.putExtra(CityPicker.ExtraKeyStringTitle, "新增发货地址");//标题
        intent.putExtra(CityPicker.ExtraKeyStringSubTitle, "发货区域");
        // Senior shippers get false for the select-all-cities option, and every other user gets
        // true.
        if (AppContext.getInstance().getUser(true).isSeniorShipper()) {
			intent.putExtra(CityPicker.ExtraKeyBooleanCanSelectAllCity, false);//是否可以选择全部城市为true/false
        } else {
        	intent.putExtra(CityPicker.ExtraKeyBooleanCanSelectAllCity, true);
        }        
        startActivity(intent);      
    }
    
  //-------各种事件消息处理--------------------------------------------------------
    @Override
    public void onDestroy(){
    	super.onDestroy();
    	// Stops event delivery to this finished activity.
    	EventBus.getDefault().unregister(this);
    }
    
    //-----------选择联系人完毕----显示电话和姓名------------------------------------
    public void onEventMainThread(EventForAddOrder.ContactSelectedEvent pContactSelectedEvent){ 
        // A null contact leaves the fields unchanged; setting name and phone fires the
        // TextWatcher, which updates the save button.
        SortModel selectedMan = pContactSelectedEvent.getContactMan();
        if(selectedMan!=null){
        	fahuoren_detail_et_name.setText(selectedMan.name);
        	fahuoren_detail_et_phone.setText(selectedMan.number);        	
        }        
    }
    
    //-----------地区选择完毕---------------------------------------------------------
    public void onEventMainThread(CityPickerCompleteEvent pEvent){
		// Only events whose request code matches mAreaRequestCode are handled; others are ignored.
		int requestCode = pEvent.getRequestCode();//得到请求码
		if (requestCode == mAreaRequestCode) {//城市选择				
			// Names are stored separately so save can rebuild the "@"-joined region string.
			currentSelectedPrivince = pEvent.getProvinceBean().getAreaName();
			currentSelectedCity = pEvent.getCityBean().getAreaName();
			currentSelectedCountry = pEvent.getCountryBean().getAreaName();

			// Display text comes from getAreaFullName, not from the three names stored above.
			fahuoren_detail_tv_fahuoquyu.setText(pEvent.getAreaFullName().toString());
	        	//此时验证一次，根据验证结果改变保存按钮是否可用
	        	if(isValidatePassed(false)){				
	    	        fahuoren_detail_bt_save.setBackgroundResource(R.drawable.btnbgblue2);
	    	        fahuoren_detail_bt_save.setEnabled(true);
	        	}else{
	        		fahuoren_detail_bt_save.setBackgroundResource(R.drawable.segment_white);
	                fahuoren_detail_bt_save.setEnabled(false);
	        	}	
	        
		}
	}
}
