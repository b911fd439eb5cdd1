/*
 * Collects a freight order on one form and publishes it in two server steps. First a fee-ratio
 * request runs, and its confirmation dialog then triggers the actual order submission. Picker
 * screens opened from the row click listeners send their results back as EventBus events, and the
 * onEventMainThread methods store the chosen address, goods, vehicle type, carrier and invoice
 * objects in fields and refresh each row's icon and text. The time rows share one TimePickerView,
 * and the clicked view id decides where a picked date goes. The publish listener checks those
 * fields in a fixed order and builds the request maps from them, which is why EventBus
 * registration in onCreate must stay paired with unregistration in onDestroy.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.MyRelease.NewMyReleaseListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchModel;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.ShouhuorenListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoModel;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddOrderActivity extends BaseActivity {
	
	/**
	 * Fetched once in onCreate. Its isSeniorShipper() flag decides which pricing rows
	 * filterChujiUI shows, which times and prices publishing requires, and the isChuji value sent
	 * to the fee-ratio request.
	 */
	private User currentUser;
	/**
	 * One picker is shared by the three order-time rows and the quote-deadline row. Each row
	 * stores its own view id in the picker before show(), and timeSelectedListener switches on
	 * that id to route the picked date.
	 */
	private TimePickerView mTimePickerView;
	
	private LinearLayout new_addorder_layout_fahuo_time_b;
	private ImageView new_addorder_layout_fahuo_time_b_icon;
	private TextView new_addorder_layout_fahuo_time_b_tv2;
	private LinearLayout new_addorder_layout_fahuo_time_e;
	private ImageView new_addorder_layout_fahuo_time_e_icon;
	private TextView new_addorder_layout_fahuo_time_e_tv2;
	private LinearLayout new_addorder_layout_shouhuo_time;
	private ImageView new_addorder_layout_shouhuo_time_icon;
	private TextView new_addorder_layout_shouhuo_time_tv2;
	
	private ImageView new_addorder_info4_guapaimoshi_img;//挂牌模式 问号
	private ImageView new_addorder_info4_guapaimoshi_icon;//挂牌模式 icon
	private RadioGroup new_addorder_info4_guapaimoshi_seggroup;//挂牌模式 选择组
	private RadioButton new_addorder_info4_guapaimoshi_radio1;//开放报价 选项 
	private RadioButton new_addorder_info4_guapaimoshi_radio2;//指定截止时间 选项 
	private LinearLayout new_addorder_info4_guapaimoshi_layout3;//运费显示层
	private RadioGroup new_addorder_info4_yfjsfs_seggroup;//运费计算方式 选择组
	private RadioButton new_addorder_info4_yfjsfs_radio1;//单车价格 选择组
	private RadioButton new_addorder_info4_yfjsfs_radio2;//每吨价格 选择组
	private EditText new_addorder_info4_guapaimoshi_et_yunfei;//运费输入
	private TextView new_addorder_info4_guapaimoshi_tv_danwei;//单位显示
	private TextView new_addorder_info4_guapaimoshi_baojiajieshu_tv2; // 报价结束时间
	private LinearLayout new_addorder_info4_guapaimoshi_baojiajieshu_layout;//时间选择
	private LinearLayout new_addorder_info4_guapaimoshi_layout3_alert_zongjia_layout;//总价格
	private TextView new_addorder_info4_guapaimoshi_layout3_alert_zongjia_tv;//总价格
	
	
	private EditText new_addorder_lianxiren_et2; //联系人
	private EditText new_addorder_lianxirenshouji_et2;//联系人手机
	private ImageView new_addorder_lianxiren_icon;
	private ImageView new_addorder_lianxirenshouji_icon;
	
	
	private RelativeLayout new_addorder_layout_fahuodizhixinxi;//发货地址布局
	private TextView new_addorder_layout_fahuodizhixinxi_tv;//发货地址
	private TextView new_addorder_layout_fahuodizhixinxi_tv_hint;//发货地址提示
	private TextView new_addorder_layout_fahuodizhixinxi_tv1;//发货人名字
	private TextView new_addorder_layout_fahuodizhixinxi_tv2;//发货人手机电话
	
	private RelativeLayout new_addorder_layout_shouhuodizhixinxi;//收货地址
	private TextView new_addorder_layout_shouhuodizhixinxi_tv;//收货地址
	private TextView new_addorder_layout_shouhuodizhixinxi_tv1;//收货人名字
	private TextView new_addorder_layout_shouhuodizhixinxi_tv_hint;//收货地址提示
	private TextView new_addorder_layout_shouhuodizhixinxi_tv2;//收货人手机电话
	
	private LinearLayout new_addorder_info2_layout;
	private ImageView new_addorder_info2_icon;
	private TextView new_addorder_info2_tv2;//货物名称
	
	private LinearLayout new_addorder_info_zdcys_layout;
	private TextView new_addorder_info_zdcys_tv2;//指定承运商
	private ImageView new_addorder_info_zdcys_icon;
	
	private LinearLayout new_addorder_info_fpxx_layout;
	private TextView new_addorder_info_fpxx_tv2;//发票信息
	private ImageView new_addorder_info_fpxx_icon;
	
	private EditText new_addorder_info_beizhu_et1;//备注
	private ImageView new_addorder_info_beizhu_icon;

	
	private Button new_addorder_button_fabu;//发布
	private Button new_addorder_button_fanhui;
	
	//////
	private DespatchModel currentFahuoDizhiBean;//当前发货人对象
	private DespatchModel currentShouhuoDizhiBean;//当前收货人对象
	/**
	 * Created in initClickListener, so every handler after onCreate sees a non-null list.
	 * updateGoodsInfoWithList replaces its contents in place. The unit label reads the first
	 * item's goods type, and the freight totals read each item's volume or weight.
	 */
	private List<GoodsItemBean> currentGoodsBeanList;//当前货物对象列表
	private LinearLayout new_addorder_chexingyaoqiu_layout;
	/**
	 * Stays null until a ChexingxuanzeSelectCompletedEvent arrives. Publishing refuses a null bean
	 * or one with an empty id, and otherwise sends its id as vehicleTypeId.
	 */
	private BeforCarAddModel currentCarTypeBean; //当前车型
	private ImageView new_addorder_chexingyaoqiu_icon;
	private TextView new_addorder_chexingyaoqiu_tv2; 
	/**
	 * Stays null until the carrier screen reports back. The publish listener replaces null with an
	 * empty list before joining the user ids, so an empty bigCarrierIds value is sent when nothing
	 * was chosen.
	 */
	private List<BigCarrierBean> selectedBigCarrierBean;//指定承运商数据
	/**
	 * Holds only an invoice that is marked selected. updateFapiaoxinxWithBean sets it back to null
	 * when the reported model is unselected, and then no invoiceId goes into the order.
	 */
	private FapiaoModel currentFapiaoBean;//当前发票对象数据
	
	/**
	 * initView and initClickListener must run before the default-address request and
	 * filterChujiUI, because both of those write into the fields and listeners created there.
	 * filterChujiUI runs after the listeners are attached, so its visibility choices for the
	 * pricing rows are the ones that stick.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_addorder);
		setTitle("发布货源");
		currentUser = AppContext.getInstance().getUser(true);
		initView();
		initClickListener();
		getDefaultShoufahuoDizhi();
		
		filterChujiUI();
		// Registration turns every public onEventMainThread overload below into a subscriber.
		// Results from the picker screens, and the events this activity posts to itself, reach the
		// form only after this line.
		EventBus.getDefault().register(this);
	}

  
	/**
	 * Binds every widget field by id. At the end it asks the server for the carrier list, so that
	 * the carrier row appears only when at least one carrier exists.
	 */
	private void initView(){
		new_addorder_layout_fahuodizhixinxi = (RelativeLayout) findViewById(R.id.new_addorder_layout_fahuodizhixinxi);
		new_addorder_layout_fahuodizhixinxi_tv = (TextView) findViewById(R.id.new_addorder_layout_fahuodizhixinxi_tv);
		new_addorder_layout_fahuodizhixinxi_tv_hint=(TextView) findViewById(R.id.new_addorder_layout_fahuodizhixinxi_tv_hint);
		new_addorder_layout_fahuodizhixinxi_tv1 = (TextView) findViewById(R.id.new_addorder_layout_fahuodizhixinxi_tv1);
		new_addorder_layout_fahuodizhixinxi_tv2 = (TextView) findViewById(R.id.new_addorder_layout_fahuodizhixinxi_tv2);
		
		new_addorder_layout_shouhuodizhixinxi = (RelativeLayout) findViewById(R.id.new_addorder_layout_shouhuodizhixinxi);
		new_addorder_layout_shouhuodizhixinxi_tv = (TextView) findViewById(R.id.new_addorder_layout_shouhuodizhixinxi_tv);
		new_addorder_layout_shouhuodizhixinxi_tv_hint =(TextView) findViewById(R.id.new_addorder_layout_shouhuodizhixinxi_tv_hint);
		new_addorder_layout_shouhuodizhixinxi_tv1 = (TextView) findViewById(R.id.new_addorder_layout_shouhuodizhixinxi_tv1);
		new_addorder_layout_shouhuodizhixinxi_tv2 = (TextView) findViewById(R.id.new_addorder_layout_shouhuodizhixinxi_tv2);
		
		new_addorder_info2_layout = (LinearLayout) findViewById(R.id.new_addorder_info2_layout);
		new_addorder_info2_icon  = (ImageView) findViewById(R.id.new_addorder_info2_icon);
		new_addorder_info2_tv2 = (TextView) findViewById(R.id.new_addorder_info2_tv2);
		
		new_addorder_chexingyaoqiu_layout = (LinearLayout) findViewById(R.id.new_addorder_chexingyaoqiu_layout);
		new_addorder_chexingyaoqiu_icon = (ImageView) findViewById(R.id.new_addorder_chexingyaoqiu_icon);
		new_addorder_chexingyaoqiu_tv2 = (TextView) findViewById(R.id.new_addorder_chexingyaoqiu_tv2);
		
		new_addorder_layout_fahuo_time_b = (LinearLayout) findViewById(R.id.new_addorder_layout_fahuo_time_b);
		new_addorder_layout_fahuo_time_b_icon = (ImageView) findViewById(R.id.new_addorder_layout_fahuo_time_b_icon);
		new_addorder_layout_fahuo_time_b_tv2 = (TextView) findViewById(R.id.new_addorder_layout_fahuo_time_b_tv2);
		
		new_addorder_layout_fahuo_time_e = (LinearLayout) findViewById(R.id.new_addorder_layout_fahuo_time_e);
		new_addorder_layout_fahuo_time_e_icon = (ImageView) findViewById(R.id.new_addorder_layout_fahuo_time_e_icon);
		new_addorder_layout_fahuo_time_e_tv2 = (TextView) findViewById(R.id.new_addorder_layout_fahuo_time_e_tv2);

		new_addorder_layout_shouhuo_time = (LinearLayout) findViewById(R.id.new_addorder_layout_shouhuo_time);
		new_addorder_layout_shouhuo_time_icon  =(ImageView) findViewById(R.id.new_addorder_layout_shouhuo_time_icon);
		new_addorder_layout_shouhuo_time_tv2 = (TextView) findViewById(R.id.new_addorder_layout_shouhuo_time_tv2);

		new_addorder_info4_guapaimoshi_icon = (ImageView) findViewById(R.id.new_addorder_info4_guapaimoshi_icon);
		new_addorder_info4_guapaimoshi_seggroup = (RadioGroup) findViewById(R.id.new_addorder_info4_guapaimoshi_seggroup);
		new_addorder_info4_guapaimoshi_radio1 = (RadioButton) findViewById(R.id.new_addorder_info4_guapaimoshi_radio1);
		new_addorder_info4_guapaimoshi_radio2 = (RadioButton) findViewById(R.id.new_addorder_info4_guapaimoshi_radio2);
		new_addorder_info4_guapaimoshi_img = (ImageView) findViewById(R.id.new_addorder_info4_guapaimoshi_img);
		
		new_addorder_info4_guapaimoshi_layout3 = (LinearLayout) findViewById(R.id.new_addorder_info4_guapaimoshi_layout3);
		new_addorder_info4_yfjsfs_seggroup = (RadioGroup) findViewById(R.id.new_addorder_info4_yfjsfs_seggroup);
		new_addorder_info4_yfjsfs_radio1 = (RadioButton) findViewById(R.id.new_addorder_info4_yfjsfs_radio1);
		new_addorder_info4_yfjsfs_radio2 = (RadioButton) findViewById(R.id.new_addorder_info4_yfjsfs_radio2);
		new_addorder_info4_guapaimoshi_et_yunfei = (EditText) findViewById(R.id.new_addorder_info4_guapaimoshi_et_yunfei);
		new_addorder_info4_guapaimoshi_tv_danwei = (TextView) findViewById(R.id.new_addorder_info4_guapaimoshi_tv_danwei);
		new_addorder_info4_guapaimoshi_baojiajieshu_tv2  = (TextView) findViewById(R.id.new_addorder_info4_guapaimoshi_baojiajieshu_tv2);
		new_addorder_info4_guapaimoshi_baojiajieshu_layout = (LinearLayout) findViewById(R.id.new_addorder_info4_guapaimoshi_baojiajieshu_layout);
		new_addorder_info4_guapaimoshi_layout3_alert_zongjia_layout = (LinearLayout) findViewById(R.id.new_addorder_info4_guapaimoshi_layout3_alert_zongjia_layout);
		new_addorder_info4_guapaimoshi_layout3_alert_zongjia_tv = (TextView) findViewById(R.id.new_addorder_info4_guapaimoshi_layout3_alert_zongjia_tv);
		
		new_addorder_lianxiren_icon = (ImageView) findViewById(R.id.new_addorder_lianxiren_icon);
		new_addorder_lianxiren_et2 = (EditText) findViewById(R.id.new_addorder_lianxiren_et2);
		new_addorder_lianxirenshouji_icon = (ImageView) findViewById(R.id.new_addorder_lianxirenshouji_icon);
		new_addorder_lianxirenshouji_et2 = (EditText) findViewById(R.id.new_addorder_lianxirenshouji_et2);
		
		new_addorder_info_fpxx_layout = (LinearLayout) findViewById(R.id.new_addorder_info_fpxx_layout);
		new_addorder_info_fpxx_tv2 =(TextView) findViewById(R.id.new_addorder_info_fpxx_tv2);
		new_addorder_info_fpxx_icon = (ImageView) findViewById(R.id.new_addorder_info_fpxx_icon);
		new_addorder_info_beizhu_et1 = (EditText) findViewById(R.id.new_addorder_info_beizhu_et1);
		new_addorder_info_beizhu_icon = (ImageView) findViewById(R.id.new_addorder_info_beizhu_icon);
		new_addorder_info_zdcys_layout = (LinearLayout) findViewById(R.id.new_addorder_info_zdcys_layout);
		new_addorder_info_zdcys_tv2 = (TextView) findViewById(R.id.new_addorder_info_zdcys_tv2);
		new_addorder_info_zdcys_icon = (ImageView) findViewById(R.id.new_addorder_info_zdcys_icon);
		
		new_addorder_button_fabu = (Button) findViewById(R.id.new_addorder_button_fabu);
		new_addorder_button_fanhui = (Button) findViewById(R.id.new_addorder_button_fanhui);
		
		//监听获得挂牌承运商数据响应打开隐藏按钮
		Map<String, String> params = new HashMap<String, String>();
		// The carrier row keeps the visibility the layout gives it unless the reply has code "200"
		// and a non-empty bigCarrierList. Errors, parse failures and an empty list all leave it
		// unchanged, and the list itself is not kept.
		ApiClient.Get(AddOrderActivity.this, Https.queryAllBigCarriers, params,
				new RequestManager.RequestListener() {
					@Override
					public void onRequest() {
					}

					@Override
					public void onSuccess(String data, String extra, int statusCode) {
						try {
							JSONObject jsonObj = new JSONObject(data);
							String tmpCode = jsonObj.getString("code");

							if ("200".equals(tmpCode)) {
								Type type = new TypeToken<List<BigCarrierBean>>() {
								}.getType();
								List<BigCarrierBean> mlist = new Gson().fromJson(
										jsonObj.getJSONArray("bigCarrierList").toString(), type);
								if (mlist != null && mlist.size() > 0) {
									new_addorder_info_zdcys_layout.setVisibility(View.VISIBLE);
								}
							}
						} catch (Exception e) {
						}

					}

					@Override
					public void onError(String data, String extra, int statusCode) {
					}
				});
	}

	/**
	 * Wires each form row to the screen or widget that edits it. Where a current value exists,
	 * picker screens receive it through an Intent extra, and they return results only as EventBus
	 * events, so nothing here waits for a result. This method also creates currentGoodsBeanList
	 * and the time picker and fills in the contact fields, so it must run before anything that
	 * reads them.
	 */
	private void initClickListener(){
		/**
		 * 发货人地址信息点击事件
		 */
		new_addorder_layout_fahuodizhixinxi.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddOrderActivity.this,DespatchListActivity.class);
				// This extra tells the shared list screen which form opened it. The receiver list
				// and the invoice list are given the same value.
				intent.putExtra("forntActivityName", "AddOrderActivity");
				startActivity(intent);
			}
		});
		
		/**
		 * 收货人地址信息点击事件
		 */
		new_addorder_layout_shouhuodizhixinxi.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddOrderActivity.this,ShouhuorenListActivity.class);
				intent.putExtra("forntActivityName", "AddOrderActivity");
				startActivity(intent);
			}
		});
		
		/**
		 * 货物明细
		 */
		currentGoodsBeanList = new ArrayList<GoodsItemBean>();
		// The list was created just above, so the goods screen always receives a non-null list,
		// which is empty on the first visit.
		new_addorder_info2_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddOrderActivity.this,GoodsItemListActivity.class);
				intent.putExtra("currentGoodsList", (Serializable)currentGoodsBeanList);
				startActivity(intent);
			}
		});
		
		/**
		 * 选择车型
		 */
		new_addorder_chexingyaoqiu_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddOrderActivity.this,VehicleTypeActionSheet.class);
				// The previous choice is passed only when one exists, so the first time the sheet
				// opens without a preselection.
				if(currentCarTypeBean != null){
					intent.putExtra("currentVehicleTypeBean", currentCarTypeBean);
				}
				startActivity(intent);
			}
		});
		
		/**
		 * 时间选择器
		 */
		mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
		mTimePickerView.setCancelable(true);
		// Each time-row tap resets the picker to the current moment rather than to the value
		// already shown in that row.
		this.new_addorder_layout_fahuo_time_b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTimePickerView.setTime(new Date());
				// Records which row was tapped. timeSelectedListener gets this id back as
				// clickedViewID and uses it to decide which field the date belongs to.
				mTimePickerView.setmClickedViewID(v.getId());
				mTimePickerView.show();
			}
		});
		this.new_addorder_layout_fahuo_time_e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTimePickerView.setTime(new Date());
				mTimePickerView.setmClickedViewID(v.getId());
				mTimePickerView.show();
			}
		});
		this.new_addorder_layout_shouhuo_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mTimePickerView.setTime(new Date());
				mTimePickerView.setmClickedViewID(v.getId());
				mTimePickerView.show();
			}
		});
		mTimePickerView.setOnTimeSelectListener(timeSelectedListener);
		
		/**
		 * 挂牌模式选择
		 */
		this.new_addorder_info4_guapaimoshi_seggroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int checkedID = group.getCheckedRadioButtonId();
				if(checkedID == R.id.new_addorder_info4_guapaimoshi_radio1){
					new_addorder_info4_guapaimoshi_layout3.setVisibility(View.VISIBLE);
					new_addorder_info4_guapaimoshi_baojiajieshu_layout.setVisibility(View.GONE);
				}else if(checkedID == R.id.new_addorder_info4_guapaimoshi_radio2){
					new_addorder_info4_guapaimoshi_layout3.setVisibility(View.GONE);
					new_addorder_info4_guapaimoshi_baojiajieshu_layout.setVisibility(View.VISIBLE);
				}
				EventBus.getDefault().post(new EventForAddOrder.GuapaimoshiChangeEvent());
			}
		});
		
		/**
		 * 运费计算方式 选择
		 */
		this.new_addorder_info4_yfjsfs_seggroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			// Radio1 always shows 元. For radio2 the unit depends only on the first goods item: 泡货
			// gives 元/m³, while any other type, or no goods at all, gives 元/吨. The change event is
			// posted afterwards so the total price is recomputed under the new pricing method.
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int checkedID = group.getCheckedRadioButtonId();
				if(checkedID == R.id.new_addorder_info4_yfjsfs_radio1){
					new_addorder_info4_guapaimoshi_tv_danwei.setText("元");
				}else if(checkedID == R.id.new_addorder_info4_yfjsfs_radio2){
					if(currentGoodsBeanList != null && !currentGoodsBeanList.isEmpty()){
						GoodsItemBean tmpItemBean = currentGoodsBeanList.get(0);
						String tmpWupinleixing = tmpItemBean.getGoodsType();
						if("泡货".equals(tmpWupinleixing)){//泡货
							new_addorder_info4_guapaimoshi_tv_danwei.setText("元/m³");
						}else{
							new_addorder_info4_guapaimoshi_tv_danwei.setText("元/吨");
						}
					}else{
						new_addorder_info4_guapaimoshi_tv_danwei.setText("元/吨");
					}
				}
				EventBus.getDefault().post(new EventForAddOrder.GuapaimoshiChangeEvent());
			}
		});
		/**
		 * 监听运费改变 控制布局改变
		 */
		this.new_addorder_info4_guapaimoshi_et_yunfei.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Each edit of the price posts the change event, so the icon and the total-price
				// line follow every keystroke.
				EventBus.getDefault().post(new EventForAddOrder.GuapaimoshiChangeEvent());
			}
		});
		
		/**
		 * 问号点击动作
		 */
		new_addorder_info4_guapaimoshi_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new help dialog is built on each tap, and the dailog_konw view inside its
				// layout dismisses it.
				final Dialog adialog = new Dialog(AddOrderActivity.this, R.style.DialogStyle);
				adialog.setContentView(R.layout.hint_dialog_activity);
				Window newWindow = adialog.getWindow();
				TextView dailog_konw = (TextView)newWindow.findViewById(R.id.dailog_konw);
				adialog.show();
				dailog_konw.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						adialog.dismiss();
					}
				});
			}	
		});
		
		 
		/**
		 * 报价截止时间 选择
		 */
		new_addorder_info4_guapaimoshi_baojiajieshu_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The quote-deadline row reuses the shared picker. Its id is the one case in
				// timeSelectedListener that writes the text directly instead of posting a time
				// event.
				mTimePickerView.setTime(new Date());
				mTimePickerView.setmClickedViewID(v.getId());
				mTimePickerView.show();
			}
		});
		
		/**
		 * 联系人 监听
		 */
		this.new_addorder_lianxiren_et2.addTextChangedListener(new TextWatcher() {	
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The trimmed text decides the icon, so text made only of spaces still shows the
				// empty icon. The phone and remark watchers below follow the same rule.
				String tmpString = new_addorder_lianxiren_et2.getText().toString().trim();
				if(StringUtils.isEmpty(tmpString)){
					new_addorder_lianxiren_icon.setImageResource(R.drawable.new_addorder_icon_lianxiren);
				}else{
					new_addorder_lianxiren_icon.setImageResource(R.drawable.new_addorder_icon_lianxiren_1);
				}
			}
		});
		
		/**
		 * 联系人手机 监听
		 */
		this.new_addorder_lianxirenshouji_et2.addTextChangedListener(new TextWatcher() {	
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				String tmpString = new_addorder_lianxirenshouji_et2.getText().toString().trim();
				if(StringUtils.isEmpty(tmpString)){
					new_addorder_lianxirenshouji_icon.setImageResource(R.drawable.new_addorder_icon_lianxirenshouji);
				}else{
					new_addorder_lianxirenshouji_icon.setImageResource(R.drawable.new_addorder_icon_lianxirenshouji_1);
				}
			}
		});
		
		/**
		 * 填充默认联系人信息
		 */
		User xxUser = AppContext.getInstance().getUser(true);
		// setText fires the watchers registered just above, so the contact icons start in their
		// filled state whenever the user has a name and a mobile number.
		this.new_addorder_lianxiren_et2.setText(xxUser.getRealName());
		this.new_addorder_lianxirenshouji_et2.setText(xxUser.getMobile());
		
		/**
		 * 指定承运商
		 */
		this.new_addorder_info_zdcys_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddOrderActivity.this,SelectedCYSListActivity.class);
				// The current carrier selection is passed only when one exists, so the screen can
				// preselect it.
				if(selectedBigCarrierBean != null){
					intent.putExtra("selectedBigCarrierBean", (Serializable)selectedBigCarrierBean);
				}
				startActivity(intent);
			}
		});
		
		/**
		 * 发票信息
		 */
		this.new_addorder_info_fpxx_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddOrderActivity.this,FapiaoListActivity.class);
				intent.putExtra("forntActivityName", "AddOrderActivity");
				// The current invoice is passed only while one is selected, because an unselected
				// invoice resets currentFapiaoBean to null.
				if(currentFapiaoBean != null){
					intent.putExtra("currentFapiaoBean", currentFapiaoBean);
				}
				startActivity(intent);
			}
		});
		
		/**
		 * 监听备注 输入时 icon变化
		 */
		this.new_addorder_info_beizhu_et1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				String tmpStr = new_addorder_info_beizhu_et1.getText().toString().trim();
				if(StringUtils.isEmpty(tmpStr)){
					new_addorder_info_beizhu_icon.setImageResource(R.drawable.new_addorder_icon_beizhu);
				}else{
					new_addorder_info_beizhu_icon.setImageResource(R.drawable.new_addorder_icon_beizhu_1);
				}
			}
		});
		/**
		 * 发布监听
		 * 注意，响应时候需要先调用运费计算端口
		 */
		this.new_addorder_button_fabu.setOnClickListener(this.fabuButtonClickListener);
		
		/**
		 * 返回按钮
		 */
		this.new_addorder_button_fanhui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the hardware back key handled in onKeyDown, this button closes the form
				// without asking for confirmation.
				finish();
			}
		});
	}
	
	/**
	 * 获取默认发货地址(1,发货人地址。2，收货人地址)
	 */
	private void getDefaultShoufahuoDizhi(){
		// Each default is applied only when its object parses and has a non-empty despatch id. The
		// receiver default comes from deliverybean but uses the same DespatchModel type. If
		// despatchbean is missing, an exception is thrown before deliverybean is read, so neither
		// row is filled and both keep their hints.
		Map<String, String> params = new HashMap<String, String>();
		ApiClient.Get(AddOrderActivity.this, Https.queryDefaultAddress, params,new RequestManager.RequestListener() {

			@Override
			public void onRequest() {}
			
			@Override
			public void onSuccess(String data, String extra, int statusCode) {
				Gson xxGson = new Gson();
				try{
		        	JSONObject jsonObj = new JSONObject(data);
		        	String tmpCode = jsonObj.getString("code");
		        	if("200".equals(tmpCode)){
		        		DespatchModel tmpBean1 = xxGson.fromJson(jsonObj.get("despatchbean").toString(), DespatchModel.class);
		        		DespatchModel tmpBean2 = xxGson.fromJson(jsonObj.get("deliverybean").toString(), DespatchModel.class);
		        		if(tmpBean1 != null && !StringUtils.isEmpty(tmpBean1.getDespatchId())){
		        			updateFDizhiWithBean(tmpBean1);
		        		}
		        		if(tmpBean2 != null && !StringUtils.isEmpty(tmpBean2.getDespatchId())){
		        			updateSDizhiWithBean(tmpBean2);
		        		}
		        	}
		        }catch(Exception e){}
			}
			
			@Override
			public void onError(String data, String extra, int statusCode) {}
		});
	}
	
	/**
	 * 处理初级用户界面
	 */
	private void filterChujiUI(){
		// Users who are not senior shippers lose the listing-mode rows, the quote-deadline row and
		// the invoice row, and their price label reads 包车价. Senior shippers see 报价 instead.
		if(!currentUser.isSeniorShipper()){
			this.findViewById(R.id.new_addorder_info4_guapaimoshi_layout1).setVisibility(View.GONE);
			this.findViewById(R.id.new_addorder_info4_guapaimoshi_view1).setVisibility(View.GONE);
			this.findViewById(R.id.new_addorder_info4_guapaimoshi_layout2).setVisibility(View.GONE);
			this.findViewById(R.id.new_addorder_info4_guapaimoshi_view3).setVisibility(View.GONE);
			this.findViewById(R.id.new_addorder_info4_guapaimoshi_baojiajieshu_layout).setVisibility(View.GONE);
			this.new_addorder_info_fpxx_layout.setVisibility(View.GONE);
			TextView tmpTv = (TextView) findViewById(R.id.new_addorder_info4_guapaimoshi_tv_yunfei);
			tmpTv.setText("包车价");
		}else{
			TextView tmpTv = (TextView) findViewById(R.id.new_addorder_info4_guapaimoshi_tv_yunfei);
			tmpTv.setText("报价");
		}
		// In both cases the price row ends up visible, whatever listing-mode radio the layout
		// checks at the start.
		this.findViewById(R.id.new_addorder_info4_guapaimoshi_view2).setVisibility(View.VISIBLE);
		this.new_addorder_info4_guapaimoshi_layout3.setVisibility(View.VISIBLE);
	}
	
	/**
	 * DespatchModel 更新发货人
	 * @param fBean DespatchModel
	 */
	private void updateFDizhiWithBean(DespatchModel fBean){
		// A null bean is ignored and the previous selection stays. Otherwise the bean is kept for
		// despatchId, the hint is hidden, and the row shows the place string joined to the street
		// address, then the name and the mobile number.
		if(fBean != null){
			currentFahuoDizhiBean = fBean;
			new_addorder_layout_fahuodizhixinxi_tv_hint.setVisibility(View.GONE);
			new_addorder_layout_fahuodizhixinxi_tv.setText(fBean.getDespatchPlaceStr()+fBean.getDespatchAddress());
			new_addorder_layout_fahuodizhixinxi_tv1.setText(fBean.getDespatchName());
			new_addorder_layout_fahuodizhixinxi_tv2.setText(fBean.getDespatchMobile());
		}
	}
	
	/**
	 * DespatchModel 收货人更新
	 * @param sBean DespatchModel
	 */
	private void updateSDizhiWithBean(DespatchModel sBean){
		// Same steps as updateFDizhiWithBean, but for the receiver row. The stored bean's despatch
		// id is sent as deliveryId.
		if(sBean!= null){
			currentShouhuoDizhiBean = sBean;
			new_addorder_layout_shouhuodizhixinxi_tv_hint.setVisibility(View.GONE);
			new_addorder_layout_shouhuodizhixinxi_tv.setText(sBean.getDespatchPlaceStr()+sBean.getDespatchAddress());
			new_addorder_layout_shouhuodizhixinxi_tv1.setText(sBean.getDespatchName());
			new_addorder_layout_shouhuodizhixinxi_tv2.setText(sBean.getDespatchMobile());
		}
	}
	
	/**
	 * UI 更新
	 */
	private void updateGoodsInfoWithList(List<GoodsItemListActivity.GoodsItemUIBean> tmpList){
		// Copies the item beans out of the UI beans, then joins their descriptions with 、. Each
		// description is prefixed with the separator and substring(1) removes the first one: for
		// descriptions A and B it builds "、A、B" and shows "A、B". An empty list would make
		// substring(1) throw, so callers must pass at least one item, and the goods event handler
		// checks this.
		currentGoodsBeanList.clear();
		for(GoodsItemListActivity.GoodsItemUIBean goodsItemUIBean : tmpList){
			currentGoodsBeanList.add(goodsItemUIBean.getGoodsItemBean());
		}
		new_addorder_info2_icon.setImageResource(R.drawable.new_addorder_icon_hwmx_1);
		String tmpGoodMxNameString = "";
		for(GoodsItemListActivity.GoodsItemUIBean goodsItemUIBean : tmpList){
			tmpGoodMxNameString += "、"+goodsItemUIBean.getGoodsDescription();
		}
		tmpGoodMxNameString = tmpGoodMxNameString.substring(1);
		new_addorder_info2_tv2.setText(tmpGoodMxNameString);
	}
	
	/**
	* 更新指定承运商选择
	 * @param list  List<BigCarrierBean>
	 */
	private void updateCYSXuanzeWithListId(List<BigCarrierBean> list){
		// Names are joined with a trailing space after each, so carriers X and Y show as "X Y ".
		// An empty list is still stored, but it clears the text and restores the empty icon. The
		// null branch resets the display without touching selectedBigCarrierBean.
		if(list!= null){
			selectedBigCarrierBean  = list;
			String tmpCysNameS = "";
			for(BigCarrierBean bigCarrierBean :  list){
				tmpCysNameS += bigCarrierBean.getCompanyName() + " ";
			}
			
			new_addorder_info_zdcys_tv2.setText(tmpCysNameS);
			if(list.isEmpty()){
				new_addorder_info_zdcys_icon.setImageResource(R.drawable.new_addorder_icon_zdcys);
			}else{
				new_addorder_info_zdcys_icon.setImageResource(R.drawable.new_addorder_icon_zdcys_1);
			}
		}else{
			new_addorder_info_zdcys_tv2.setText("");
			new_addorder_info_zdcys_icon.setImageResource(R.drawable.new_addorder_icon_zdcys);
		}
	}
	
	/**
	 * 车型选择后回调UI更新
	 */
	private void updateChexingxuanzeWithBean(BeforCarAddModel pTypeBean){
		// Expects a non-null bean, and the event handler checks for that before calling. The
		// bean's content text is shown and its id is used later as vehicleTypeId.
		currentCarTypeBean = pTypeBean;
		new_addorder_chexingyaoqiu_icon.setImageResource(R.drawable.new_addorder_icon_cexingyaoqiu_1);
		new_addorder_chexingyaoqiu_tv2.setText(pTypeBean.getContent());
	}
	
	/**
	 * 发票信息变化
	 * @param fBean
	 */
	private void updateFapiaoxinxWithBean(FapiaoModel fBean){
		// A selected model shows the company name followed by the tax rate, so a tax of 6 appears
		// as "[6%]" after the name. An unselected model clears the field, text and icon. A null
		// model changes nothing.
		if(fBean != null){
			if(fBean.isSelected()){
				this.currentFapiaoBean = fBean;
				new_addorder_info_fpxx_tv2.setText(fBean.getCompanyName()+"["+fBean.getInvoiceTax()+"%]");
				new_addorder_info_fpxx_icon.setImageResource(R.drawable.new_addorder_icon_fpxx_1);
			}else{
				this.currentFapiaoBean = null;
				new_addorder_info_fpxx_tv2.setText("");
				new_addorder_info_fpxx_icon.setImageResource(R.drawable.new_addorder_icon_fpxx);
			}
		}
	}
	
	
	
	/**
	 * 实际发送订单端口调用
	 * @param parmMap 传入的参数表
	 */
	private void doFinalAddorderAction(final Map<String, String> parmMap){
		// This is the second server step, reached only from the fee-ratio confirmation. Code 200
		// shows the server message, and its button opens the release list and closes this form. A
		// code equal to Https.CODE_FOR_CHONGZHI passes the money field to the recharge dialog, and
		// any other code just shows msg.
		showLoadingDialog();
		ApiClient.Get(AddOrderActivity.this, Https.DeliverGoods, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {}
			
			@Override
			public void onSuccess(String data, String extra, int statusCode) {
				JSONObject jsonObj = new JSONObject();
				try {
					final JSONObject tmpJSONObject = new JSONObject(data);
					final String codeStr = tmpJSONObject.getString("code");
					final String msg = tmpJSONObject.getString("msg");
					if (tmpJSONObject.getString("code").equals("200")) {
						UIHelper.alertMsg(AddOrderActivity.this, msg, new DialogInterface.OnClickListener() {
			                @Override
			                public void onClick(DialogInterface dialog, int which) {
			                	Intent myrelease = new Intent(AddOrderActivity.this, NewMyReleaseListActivity.class);
					            startActivity(myrelease);
			                	finish();
			                }
			            });
					} else if(codeStr.equals(String.valueOf(Https.CODE_FOR_CHONGZHI))){
						String tmpMoney = tmpJSONObject.getString("money");
						UIHelper.showChongzhiDialog(AddOrderActivity.this, msg, tmpMoney);
					}else {
						UIHelper.alertMsg(AddOrderActivity.this, msg, null);
					}
				} catch (Exception e) {}
				// Placed after the try block, so the loading dialog also closes when parsing
				// fails. onError closes it as well.
				dismissLoadingDialog();
			}
			
			@Override
			public void onError(String data, String extra, int statusCode) {
				dismissLoadingDialog();
			}
		});
	}
	
	/**
	 * 最终发布相应事件
	 */
	private View.OnClickListener fabuButtonClickListener =  new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final AddOrderActivity currentActivity =  AddOrderActivity.this;
			/**
			 * 检测地址
			 */
			if(currentFahuoDizhiBean == null || StringUtils.isEmpty(currentFahuoDizhiBean.getDespatchId())){
				UIHelper.alertMsg(currentActivity, "请指定发货地址信息", null);
				return;
			}
			
			if(currentShouhuoDizhiBean == null || StringUtils.isEmpty(currentShouhuoDizhiBean.getDespatchId())){
				UIHelper.alertMsg(currentActivity, "请指定收货地址信息", null);
				return;
			}
			
			/**
			 * 货物信息
			 */
			if(currentGoodsBeanList == null || currentGoodsBeanList.isEmpty()){
				UIHelper.alertMsg(currentActivity, "请指定货物明细", null);
				return;
			}
			
			/**
			 * 车辆类型
			 */
			if(currentCarTypeBean == null || StringUtils.isEmpty(currentCarTypeBean.getId())){
				UIHelper.alertMsg(currentActivity, "请指定车辆类型", null);
				return;
			}
			
			/**
			 * 发货开始时间
			 */
			String fahuoTime1 = new_addorder_layout_fahuo_time_b_tv2.getText().toString().trim();
			// A start time earlier than now is refused even for users who are allowed to leave it
			// empty.
			if (!StringUtils.isEmpty(fahuoTime1)) {
				if (getTime(fahuoTime1).compareTo(new Date()) < 0) {
					UIHelper.alertMsg(currentActivity, "发货开始时间不能小于当前时间", null);
					return;
				}
			}
			// Users who are not senior shippers may leave every time empty, so each ordering check
			// below runs only when both of its strings are present.
			if(currentUser.isSeniorShipper() && StringUtils.isEmpty(fahuoTime1)){
				UIHelper.alertMsg(currentActivity, "请指定发货开始时间", null);
				return;
			}
			
			/**
			 * 发货结束时间
			 */
			String fahuoTime2 = new_addorder_layout_fahuo_time_e_tv2.getText().toString().trim();
			if(currentUser.isSeniorShipper() && StringUtils.isEmpty(fahuoTime2)){
				UIHelper.alertMsg(currentActivity, "请指定发货结束时间", null);
				return;
			}
			
			// Only compareTo greater than zero is rejected, so equal start and end times pass.
			if(!StringUtils.isEmpty(fahuoTime1) && !StringUtils.isEmpty(fahuoTime2) && getTime(fahuoTime1).compareTo(getTime(fahuoTime2)) > 0){
				UIHelper.alertMsg(currentActivity, "发货结束时间必须在发货开始时间之后", null);
				return;
			}
			
			/**
			 * 到货时间
			 */
			String daohuoTime1 = new_addorder_layout_shouhuo_time_tv2.getText().toString().trim();
			if(currentUser.isSeniorShipper() && StringUtils.isEmpty(daohuoTime1)){
				UIHelper.alertMsg(currentActivity, "请指定到货时间", null);
				return;
			}
			// Arrival is compared with the end time only, never with the start time. When the end
			// time is empty, any arrival time passes.
			if(!StringUtils.isEmpty(fahuoTime2) && !StringUtils.isEmpty(daohuoTime1) && getTime(fahuoTime2).compareTo(getTime(daohuoTime1)) > 0){
				UIHelper.alertMsg(currentActivity, "到货时间必须在发货结束时间之后", null);
				return;
			}
			
			/**
			 * 挂牌模式
			 */
			double tmpBaojiaDouble = 0;
			try {
				tmpBaojiaDouble = Double.parseDouble(new_addorder_info4_guapaimoshi_et_yunfei.getText().toString().trim());
			} catch (Exception e) {
			}
			String tmpBaojiajieshuTime = new_addorder_info4_guapaimoshi_baojiajieshu_tv2.getText().toString().trim();
			int guapaimoshiCheckedRadioButtonId = new_addorder_info4_guapaimoshi_seggroup.getCheckedRadioButtonId();
			// If neither listing-mode radio is checked, no mode check runs here, and parmMap later
			// gets no orderModel or quote.
			if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio1){
				if(currentUser.isSeniorShipper() && tmpBaojiaDouble <= 0){
					UIHelper.alertMsg(currentActivity, "请指定运费报价", null);
					return;
				}
			}else if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio2){
				// The quote deadline is required under radio2 for every user, whether or not they
				// are a senior shipper.
				if(StringUtils.isEmpty(tmpBaojiajieshuTime)){
					UIHelper.alertMsg(currentActivity, "请指定报价结束时间", null);
					return;
				}
			}
			
			/**
			 * 联系人
			 */
			String lianxiren = new_addorder_lianxiren_et2.getText().toString().trim();
			if(StringUtils.isEmpty(lianxiren)){
				UIHelper.alertMsg(currentActivity, "请指定联系人", null);
				return;
			}
			
			/**
			 * 联系人手机
			 */
			String lianxirenshouji = new_addorder_lianxirenshouji_et2.getText().toString().trim();
			if(StringUtils.isEmpty(lianxirenshouji)){
				UIHelper.alertMsg(currentActivity, "请指定联系人手机", null);
				return;
			}
			
			Map<String, String> parmMap = new HashMap<String, String>();
			parmMap.put("despatchId", currentFahuoDizhiBean.getDespatchId());
			parmMap.put("deliveryId", currentShouhuoDizhiBean.getDespatchId());
			// The goods travel as a single JSON array string under cargolist, built by Gson from
			// the item beans.
			String huowmixiJsonString = new Gson().toJson(currentGoodsBeanList);
			parmMap.put("cargolist", huowmixiJsonString);//货物信息
			parmMap.put("vehicleTypeId", currentCarTypeBean.getId());//车型
			// Empty time strings are sent as empty values instead of being left out of the map.
			parmMap.put("despatchStartTime", fahuoTime1);//发货开始时间
			parmMap.put("despatchEndTime", fahuoTime2);//发货结束时间
			parmMap.put("receiptStartTime", daohuoTime1);//到货开始时间
			if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio1){
				parmMap.put("orderModel", "0");//订单模式 0开放报价 1确认承运商
				// String.valueOf on a double always keeps a decimal part, so a price of 1500 is
				// sent as "1500.0".
				parmMap.put("quote", tmpBaojiaDouble > 0? String.valueOf(tmpBaojiaDouble):"0");
			}else if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio2){
				parmMap.put("orderModel", "1");//订单模式 0开放报价 1确认承运商
				parmMap.put("expectPeriod", tmpBaojiajieshuTime);//报价结束时间
				parmMap.put("quote", "0");
			}
			
			int yunfeijisuanfangshiCheckedRadioButtonId = new_addorder_info4_yfjsfs_seggroup.getCheckedRadioButtonId();
			// If neither pricing radio is checked, freightType is left out of both maps, and no
			// quote is added to the fee-ratio map.
			if(yunfeijisuanfangshiCheckedRadioButtonId == R.id.new_addorder_info4_yfjsfs_radio1){
				parmMap.put("freightType", "0");//运费计算方式 0单车价格 1每吨价格
			}else if(yunfeijisuanfangshiCheckedRadioButtonId == R.id.new_addorder_info4_yfjsfs_radio2){
				parmMap.put("freightType", "1");//运费计算方式 0单车价格 1每吨价格
			}
			parmMap.put("contactName", lianxiren);//联系人
			parmMap.put("contactPhone",lianxirenshouji);//联系人手机
			
			String bigCarrierIdsString = "";
			if(selectedBigCarrierBean == null) selectedBigCarrierBean = new ArrayList<BigCarrierBean>();
			
			// Each user id is prefixed with @ and the first character is then removed, so ids 12
			// and 34 give "@12@34" and then "12@34". A single id 5 gives "5", and with no carriers
			// the value stays empty.
			for(BigCarrierBean iterable_element : selectedBigCarrierBean){
				bigCarrierIdsString = bigCarrierIdsString + "@" + iterable_element.getUserId();
			}
			if(bigCarrierIdsString.length() > 1){
				bigCarrierIdsString = bigCarrierIdsString.substring(1);
			}else{
				bigCarrierIdsString = "";
			}
			
			parmMap.put("bigCarrierIds", bigCarrierIdsString);
			// invoiceId is added only when a selected invoice has a non-empty manage id. Otherwise
			// the key is left out completely.
			if(currentFapiaoBean != null && !StringUtils.isEmpty(currentFapiaoBean.getInvoicesManageId())){
				parmMap.put("invoiceId", currentFapiaoBean.getInvoicesManageId());
			}
			String dBeizhu = new_addorder_info_beizhu_et1.getText().toString().trim();
			parmMap.put("remark", dBeizhu);
			
			// Final copies are needed so the anonymous callback below can still reach the order
			// map and the price after this method returns.
			final Map<String, String> finalParmMap = parmMap;
			final double tmpBaojiaDoubleFinal = tmpBaojiaDouble;
			/**
			 * 调用运费计算接口
			 */
			new DecimalFormat("0.00");
			showLoadingDialog();
			final Map<String, String> map=new HashMap<String, String>();
			// The fee-ratio map uses isChuji "0" for senior shippers and "1" for everyone else,
			// and repeats orderModel and freightType from the order.
			if(currentUser.isSeniorShipper()){
				map.put("isChuji", "0");
			}else{
				map.put("isChuji", "1");
			}
			
			if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio1){
				map.put("orderModel", "0");
			}else if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio2){
				map.put("orderModel", "1");
			}
			
			int tmpyunfeijisuanfangshiCheckedRadioButtonId = new_addorder_info4_yfjsfs_seggroup.getCheckedRadioButtonId();
			if(tmpyunfeijisuanfangshiCheckedRadioButtonId == R.id.new_addorder_info4_yfjsfs_radio1){
				map.put("freightType", "0");
			}else if(tmpyunfeijisuanfangshiCheckedRadioButtonId == R.id.new_addorder_info4_yfjsfs_radio2){
				map.put("freightType", "1");
				double zongZaizhong = 0;
				for(GoodsItemBean iterable_element : currentGoodsBeanList){
					String goodsType = iterable_element.getGoodsType();
					if("泡货".equals(goodsType)){
						zongZaizhong += Double.parseDouble(iterable_element.getOrderVolume());
					}else{
						zongZaizhong += Double.parseDouble(iterable_element.getOrderWeight());
					}
				}
			}
			// The fee-ratio quote is a total. Radio1 sends the price as entered, while radio2
			// multiplies it by the summed volume of 泡货 items plus the weight of all other items.
			// For example, 100 per unit with items of 10 and 5 sends "1500.0".
			if(tmpyunfeijisuanfangshiCheckedRadioButtonId == R.id.new_addorder_info4_yfjsfs_radio1){
				map.put("quote",String.valueOf(tmpBaojiaDoubleFinal));
			}else if(tmpyunfeijisuanfangshiCheckedRadioButtonId == R.id.new_addorder_info4_yfjsfs_radio2){
				double zongZaizhong = 0;
				for(GoodsItemBean iterable_element : currentGoodsBeanList){
					String goodsType = iterable_element.getGoodsType();
					if("泡货".equals(goodsType)){
						zongZaizhong += Double.parseDouble(iterable_element.getOrderVolume());
					}else{
						zongZaizhong += Double.parseDouble(iterable_element.getOrderWeight());
					}
				}
				map.put("quote",String.valueOf(tmpBaojiaDoubleFinal * zongZaizhong));
			}
			
			// Only code 200 shows alertMsgText with a confirm action that calls
			// doFinalAddorderAction. Other codes, parse failures and network errors just close the
			// loading dialog, so nothing is published.
			ApiClient.Get(AddOrderActivity.this, Https.feeRatio, map, new RequestManager.RequestListener() {
				@Override
				public void onRequest() {}
				
				@Override
				public void onSuccess(String data, String extra, int statusCode) {
					JSONObject jsonObj = new JSONObject();
					try {
						JSONObject tmpJSONObject = new JSONObject(data);
						// 获取报文状态
						if (tmpJSONObject.getString("code").equals("200")) {
				        	final String alertMsgText = tmpJSONObject.getString("alertMsgText");
				        	UIHelper.alertMsg(AddOrderActivity.this, alertMsgText, new DialogInterface.OnClickListener() {
				                @Override
				                public void onClick(DialogInterface dialog, int which) {
				                	doFinalAddorderAction(finalParmMap);
				                }
				            },null);
						}
					} catch (Exception e) {}
					// This runs right after the alert is shown, before the user answers it.
					// doFinalAddorderAction then opens its own loading dialog.
					dismissLoadingDialog();
				}
				
				@Override
				public void onError(String data, String extra, int statusCode) {
					dismissLoadingDialog();
				}
			});
		}
	};
	
	/////////////////以下为 销毁和事件总线监听
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		// Undoes the registration made in onCreate. Without it, EventBus would keep a reference to
		// the destroyed activity and go on calling its handlers.
		EventBus.getDefault().unregister(this);
	}

	/** 发货人地址选择完毕 */
	public void onEventMainThread(EventForAddOrder.FahuodizhiCompletedEvent fahuoEvent){
		// EventBus calls each onEventMainThread overload on the main thread for events of its
		// parameter type, so these handlers can update views directly. A null address is ignored.
		if(fahuoEvent != null && fahuoEvent.getFahuoren() != null){
			updateFDizhiWithBean(fahuoEvent.getFahuoren());
		}
	}
	
	/** 收货人地址选择完毕*/
	public void onEventMainThread(EventForAddOrder.ShouhuodizhiCompletedEvent shouhuoEvent){
		if(shouhuoEvent != null && shouhuoEvent.getShouhuoren() != null){
			updateSDizhiWithBean(shouhuoEvent.getShouhuoren());
		}
	}
	
	/** 货物明细添加完毕 */
	public void onEventMainThread(EventForAddOrder.GoodsAddCompletedEvent pEvent){
		List<GoodsItemListActivity.GoodsItemUIBean> tmpList = pEvent.getGoodsList();
		// A null or empty goods list is ignored and the previous goods stay. This also guarantees
		// that updateGoodsInfoWithList never receives an empty list.
		if(tmpList != null && !tmpList.isEmpty()){
			updateGoodsInfoWithList(tmpList);
		}
	}
	
	/** 选择发票 */
	public void onEventMainThread(EventForAddOrder.FapiaoSelectCompletedEvent pEvent){
		if(pEvent != null && pEvent.getFapiaoModel() != null){
			updateFapiaoxinxWithBean(pEvent.getFapiaoModel());
		}
	}
	
	/** 装货开始时间更新 */
	public void onEventMainThread(EventForAddOrder.ZhuanghuoTimeBCompleteEvent zhuanghuoTimeBEvent){
		// A picked time fills the row text and switches to the filled icon, while an empty string
		// resets both. publish reads this trimmed text back as despatchStartTime.
		if(!StringUtils.isEmpty(zhuanghuoTimeBEvent.getZhuanghuoTimeB())){
			new_addorder_layout_fahuo_time_b_icon.setImageResource(R.drawable.new_addorder_icon_clock_1);
			new_addorder_layout_fahuo_time_b_tv2.setText(zhuanghuoTimeBEvent.getZhuanghuoTimeB().trim());
		}else{
			new_addorder_layout_fahuo_time_b_icon.setImageResource(R.drawable.new_addorder_icon_clock);
			new_addorder_layout_fahuo_time_b_tv2.setText("");
		}
	}
	
	/** 装货结束时间更新 */
	public void onEventMainThread(EventForAddOrder.ZhuanghuoTimeECompleteEvent zhuanghuoTimeEEvent){
		// Same rule as the start-time handler. This text becomes despatchEndTime and is also the
		// reference point for the arrival check.
		if(!StringUtils.isEmpty(zhuanghuoTimeEEvent.getZhuanghuoTimeeE())){
			new_addorder_layout_fahuo_time_e_icon.setImageResource(R.drawable.new_addorder_icon_clock2_1);
			new_addorder_layout_fahuo_time_e_tv2.setText(zhuanghuoTimeEEvent.getZhuanghuoTimeeE().trim());
		}else{
			new_addorder_layout_fahuo_time_e_icon.setImageResource(R.drawable.new_addorder_icon_clock2);
			new_addorder_layout_fahuo_time_e_tv2.setText("");
		}
	}
	
	/** 到货时间更新*/
	public void onEventMainThread(EventForAddOrder.DaohuoTimeBCompleteEvent daohuoTimeEvent){
		// Same rule again. This text is sent as receiptStartTime and must not fall before the end
		// time.
		if(!StringUtils.isEmpty(daohuoTimeEvent.getDaohuoTimeB())){
			new_addorder_layout_shouhuo_time_icon.setImageResource(R.drawable.new_addorder_icon_clock_2);
			new_addorder_layout_shouhuo_time_tv2.setText(daohuoTimeEvent.getDaohuoTimeB().trim());
		}else{
			new_addorder_layout_shouhuo_time_icon.setImageResource(R.drawable.new_addorder_icon_clock);
			new_addorder_layout_shouhuo_time_tv2.setText("");
		}
	}
	
	/** 挂牌模式改变*/
	public void onEventMainThread(EventForAddOrder.GuapaimoshiChangeEvent pEvent){
		// Recomputes the listing-mode icon and the total price from the current form state and
		// ignores the event's contents. Under radio1 the icon is filled when the price parses
		// above 0. Under radio2 the icon only shows whether a deadline has been set.
		double tmpBaojiaDouble = 0;
		try {
			tmpBaojiaDouble = Double.parseDouble(new_addorder_info4_guapaimoshi_et_yunfei.getText().toString().trim());
		} catch (Exception e) {}
		String tmpBaojiajieshuTime = new_addorder_info4_guapaimoshi_baojiajieshu_tv2.getText().toString().trim();
		int guapaimoshiCheckedRadioButtonId = new_addorder_info4_guapaimoshi_seggroup.getCheckedRadioButtonId();
		if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio1){
			if(tmpBaojiaDouble > 0){
				new_addorder_info4_guapaimoshi_icon.setImageResource(R.drawable.new_addorder_icon_gpms_1);
			}else{
				new_addorder_info4_guapaimoshi_icon.setImageResource(R.drawable.new_addorder_icon_gpms);
			}
			//计算总价
			int checkID = new_addorder_info4_yfjsfs_seggroup.getCheckedRadioButtonId();
			// With per-unit pricing, the total is the summed volume of 泡货 items plus the weight of
			// all other items, times the price. For example, 3.5 and 2 at a price of 200 show
			// 总价：1100.0元.
			if(checkID == R.id.new_addorder_info4_yfjsfs_radio2){//如果是吨位计算
				double zongZaizhong = 0;
				for(GoodsItemBean iterable_element : currentGoodsBeanList){
					String goodsType = iterable_element.getGoodsType();
					if("泡货".equals(goodsType)){
						zongZaizhong += Double.parseDouble(iterable_element.getOrderVolume());
					}else{
						zongZaizhong += Double.parseDouble(iterable_element.getOrderWeight());
					}
				}
				double tmpZongjiage = zongZaizhong * tmpBaojiaDouble;
				// The total line is shown only when the product is positive. No goods, or a price
				// of 0, hides it and clears its text.
				if(tmpZongjiage > 0){
					new_addorder_info4_guapaimoshi_layout3_alert_zongjia_layout.setVisibility(View.VISIBLE);
					new_addorder_info4_guapaimoshi_layout3_alert_zongjia_tv.setText("总价："+ tmpZongjiage +"元");
				}else{
					new_addorder_info4_guapaimoshi_layout3_alert_zongjia_layout.setVisibility(View.GONE);
					new_addorder_info4_guapaimoshi_layout3_alert_zongjia_tv.setText("");
				}
			}else{//单车
				new_addorder_info4_guapaimoshi_layout3_alert_zongjia_layout.setVisibility(View.GONE);
				new_addorder_info4_guapaimoshi_layout3_alert_zongjia_tv.setText("");
			}
		}else if(guapaimoshiCheckedRadioButtonId == R.id.new_addorder_info4_guapaimoshi_radio2){
			if(!StringUtils.isEmpty(tmpBaojiajieshuTime)){
				new_addorder_info4_guapaimoshi_icon.setImageResource(R.drawable.new_addorder_icon_gpms_1);
			}else{
				new_addorder_info4_guapaimoshi_icon.setImageResource(R.drawable.new_addorder_icon_gpms);
			}
		}
		new_addorder_info4_yfjsfs_seggroup.getCheckedRadioButtonId();
	}
	
	/** 挂牌承运商选择变化 */
	public void onEventMainThread(EventForAddOrder.CYSSelectCompletedEvent pEvent){
		// A null selection is ignored, while an empty list still reaches updateCYSXuanzeWithListId
		// and clears the carrier row.
		if(pEvent != null && pEvent.getSelectedBigCarrierBean() != null){
			updateCYSXuanzeWithListId(pEvent.getSelectedBigCarrierBean());
		}
	}
	
	/** 车型选择变化 */
	public void onEventMainThread(EventForAddOrder.ChexingxuanzeSelectCompletedEvent pEvent){
		// A null bean is ignored, which is what updateChexingxuanzeWithBean depends on.
		if(pEvent != null && pEvent.getCartypeBean() != null){
			updateChexingxuanzeWithBean(pEvent.getCartypeBean());
		}
	}
	
	
	/**
	 * 时间选择监听
	 */
	private TimePickerView.OnTimeSelectListener timeSelectedListener = new TimePickerView.OnTimeSelectListener() {
		@Override
		public void onTimeSelect(Date date, int clickedViewID) {
			switch (clickedViewID) 
			{
			case R.id.new_addorder_layout_fahuo_time_b://装货时间采点开始
				EventBus.getDefault().post(new EventForAddOrder.ZhuanghuoTimeBCompleteEvent(getTime(date)));
				break;
			case R.id.new_addorder_layout_fahuo_time_e://装货时间采点结束
				EventBus.getDefault().post(new EventForAddOrder.ZhuanghuoTimeECompleteEvent(getTime(date)));
				break;
			case R.id.new_addorder_layout_shouhuo_time://到货时间采点
				EventBus.getDefault().post(new EventForAddOrder.DaohuoTimeBCompleteEvent(getTime(date)));
				break;
			case R.id.new_addorder_info4_guapaimoshi_baojiajieshu_layout://报价时间
				new_addorder_info4_guapaimoshi_baojiajieshu_tv2.setText(getTime(date));
				EventBus.getDefault().post(new EventForAddOrder.GuapaimoshiChangeEvent());
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Formats with the 24-hour HH field and drops seconds, so 9:05 p.m. becomes 21:05.
	 * getTime(String) parses the same pattern, so displayed times can be compared to the minute.
	 */
	public static String getTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format.format(date);
	}

	/**
	 * Parses the same yyyy-MM-dd HH:mm pattern. Any text the format rejects returns null instead
	 * of throwing.
	 */
	public static Date getTime(String dateString) {
		Date returnDate = null;
		try{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			returnDate = format.parse(dateString);
		}catch(Exception e){}
		return returnDate;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and shows a confirmation dialog instead. Only its 确定 button calls
        // finish, and 取消 just closes the dialog. Every other key falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) 
        {
        	new AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确认要退出发布吗？")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			})
            .setNegativeButton("取消",null)
            .show();
        	// 由确认对话框决定是否退出
        	return true;
        } 
          return super.onKeyDown(keyCode, event);
    }
}
