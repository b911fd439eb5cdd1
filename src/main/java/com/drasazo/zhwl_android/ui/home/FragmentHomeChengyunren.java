/*
 * A home-screen fragment for carrier users that sets up six image buttons and picks their images
 * and click targets from the current user's role flags. The user is loaded once in onCreate, and
 * every later callback reuses it. The fragment is registered with the default EventBus from
 * onCreate until onDestroy. While registered, a main-thread state event sets badge counts on the
 * two lower buttons. For senior carriers and drivers, that event also swaps the lower buttons'
 * images and listeners according to pending send and receive counts. onActivityCreated finds views
 * through the host activity, so the inflated layout must already be attached to it.
 */
package com.drasazo.zhwl_android.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.jauker.widget.BadgeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.drasazo.zhwl_android.Activity.GoodsSource.GoodsSourceListActivity;
import com.drasazo.zhwl_android.Activity.MyTrafficFlow.MyTrafficFlowListActivity;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.MyZhiYunBaoListActivity;
import com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunListActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanShouDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.UICysSomeDialog;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.CysZhidingVehicleList;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYunListActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyZaituYundanList;

import de.greenrobot.event.EventBus;

/***
 * 首页，承运人页面
 */
public class FragmentHomeChengyunren extends Fragment implements View.OnClickListener {
	private static final String TAG = "FragmentHomeChengyunren";
	/**
	 * Set in onCreate from UIHelper.getUser with the key "user". onActivityCreated, onClick and
	 * the event handler all dereference it with no null check, so it must be non-null by then.
	 */
	private User currentUser;
	
	/**
	 * The four top buttons share this fragment as their listener, and onClick tells them apart by
	 * view id.
	 */
	private ImageButton home_cyr_button_woyaochengyun;
	private ImageButton home_cyr_button_wodekongche;
	private ImageButton home_cyr_button_yuyuehuoyuan;
	private ImageButton home_cyr_button_myzhiyunbao;
	/**
	 * The two lower buttons get anonymous listeners instead. A branch of onActivityCreated may set
	 * them, and each state event that matches a count case replaces them.
	 */
	private ImageButton home_cyr_left_imagebutton;
	private ImageButton home_cyr_right_imagebutton;
	/**
	 * Created lazily on the first state event for a user who is not a senior CYS, then reused by
	 * later events.
	 */
	private BadgeView badgeHomeCyrLeft;
	private BadgeView badgeHomeCyrRight;

	DisplayImageOptions options;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the root's layout_* attributes are not
		// resolved against the container.
		View v =inflater.inflate(R.layout.fragment_home_chengyunren, null);
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read here, before any view exists, because onActivityCreated branches on this user's
		// roles when it wires the buttons.
		currentUser = UIHelper.getUser("user", getActivity());
		// This registration must stay paired with the unregister in onDestroy. The bus delivers
		// CYR_SJStateUpdateEvent to onEventMainThread for as long as the fragment stays
		// registered.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Removes the default bus's reference to this fragment, so no state event reaches it after
		// destruction.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Whenever this page becomes visible, the static IndexFragment.code field is set to 1.
		// When the page is hidden, the field is left unchanged.
		if (isVisibleToUser)
			IndexFragment.code = 1;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Builds image-loading options: placeholder, empty-URI and failure drawables, memory and
		// disk caching, EXIF orientation handling and RGB_565 bitmaps.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_stub) // resource or drawable
		.showImageForEmptyUri(R.drawable.ic_empty) // resource or drawable
		.showImageOnFail(R.drawable.ic_error) // resource or drawable
		.cacheInMemory(true) // default false
		.cacheOnDisk(true) // default false
		.considerExifParams(true) // default false
		.bitmapConfig(Bitmap.Config.RGB_565) // default ARGB_8888
		.build();
	
		
		// Views are looked up on the activity rather than on the fragment's own view. This works
		// because onActivityCreated runs after onCreateView has returned the inflated layout.
		home_cyr_button_woyaochengyun = (ImageButton) getActivity().findViewById(R.id.home_cyr_button_woyaochengyun);
		home_cyr_button_woyaochengyun.setOnClickListener(this);
		
		home_cyr_button_wodekongche = (ImageButton) getActivity().findViewById(R.id.home_cyr_button_wodekongche);
		home_cyr_button_wodekongche.setOnClickListener(this);
		
		home_cyr_button_yuyuehuoyuan = (ImageButton) getActivity().findViewById(R.id.home_cyr_button_yuyuehuoyuan);
		home_cyr_button_yuyuehuoyuan.setOnClickListener(this);
		
		home_cyr_button_myzhiyunbao = (ImageButton) getActivity().findViewById(R.id.home_cyr_button_myzhiyunbao);
		home_cyr_button_myzhiyunbao.setOnClickListener(this);
		

		// The lower buttons get no listener here. Each branch below decides whether to wire them
		// now or leave them for the state event.
		home_cyr_left_imagebutton = (ImageButton) getActivity().findViewById(R.id.home_cyr_left_imagebutton);
		home_cyr_right_imagebutton = (ImageButton) getActivity().findViewById(R.id.home_cyr_right_imagebutton);

		// Order matters: the senior CYS check comes first. For example, a user who is both senior
		// CYS and senior carrier gets the CYS images and direct links here.
		if (currentUser.isSeniorCYS()){ //南钢承运商模式
			//设置按钮图片
			home_cyr_button_wodekongche.setImageResource(R.drawable.home_imagebutton_cys_xianlu);
			home_cyr_button_yuyuehuoyuan.setImageResource(R.drawable.home_imagebutton_cys_zaitu);
			home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_cys_myyundan);
			home_cyr_right_imagebutton.setImageResource(R.drawable.home_imagebutton_cys_zhidingcheliang);

			//下方左侧按钮
			home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the CYS user's own waybill list.
					UIHelper.goNextActivity(getActivity(),CysUCMyYunListActivity.class);
				}
			});
			//下方右侧按钮
			home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the designated-vehicle list.
					UIHelper.goNextActivity(getActivity(),CysZhidingVehicleList.class);
				}
			});
		}else if (!currentUser.isSeniorCarrier() && !currentUser.isDriver()){ //不是高级承运人，也不是司机
			//设置按钮图片
			home_cyr_button_wodekongche.setImageResource(R.drawable.home_imagebutton_mykc);
			home_cyr_button_yuyuehuoyuan.setImageResource(R.drawable.home_imagebutton_yuyuehuoyuan);
			home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
			home_cyr_right_imagebutton.setImageResource(R.drawable.home_imagebutton_shqr_b1c3);

			//下方左侧按钮
			home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIHelper.showAlertDialog(getActivity());
					UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
				}
			});
			//下方右侧按钮
			home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIHelper.showAlertDialog(getActivity());
					UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
				}
			});
		}
		else {
			//设置按钮图片
			home_cyr_button_wodekongche.setImageResource(R.drawable.home_imagebutton_mykc);
			// Reached by senior carriers and drivers. The images match the previous branch, but no
			// listener is set. The host is cast to BaseActivity (a ClassCastException if it is any
			// other type) and asked to update the state, and onEventMainThread sets the lower
			// buttons' listeners when a state event arrives.
			home_cyr_button_yuyuehuoyuan.setImageResource(R.drawable.home_imagebutton_yuyuehuoyuan);
			home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
			home_cyr_right_imagebutton.setImageResource(R.drawable.home_imagebutton_shqr_b1c3);

			//更新下方按钮状态
			((BaseActivity) getActivity()).updateCYSSJHomeSatate();
		}

		
	}

	@Override
	public void onClick(View v) {
		// Only the four top buttons register this fragment as a listener, so any other id falls
		// through the switch with no effect.
		switch (v.getId()) {
		case R.id.home_cyr_button_woyaochengyun: // 我要承运
			// All five role branches open NeedChengYunListActivity, so role does not change this
			// target.
			if (currentUser.isSeniorCarrier()){
				UIHelper.goNextActivity(getActivity(), NeedChengYunListActivity.class);
			}else if (currentUser.isSeniorShipper()){
				UIHelper.goNextActivity(getActivity(), NeedChengYunListActivity.class);
			}else if (currentUser.isSeniorCYS()){
				UIHelper.goNextActivity(getActivity(), NeedChengYunListActivity.class);
			}else if (currentUser.isDriver()){
				UIHelper.goNextActivity(getActivity(), NeedChengYunListActivity.class);
			}else{
				UIHelper.goNextActivity(getActivity(), NeedChengYunListActivity.class);
			}
			break;
			
		case R.id.home_cyr_button_wodekongche: // 我的空车
			// All five role branches open MyTrafficFlowListActivity.
			if (currentUser.isSeniorCarrier()){
				UIHelper.goNextActivity(getActivity(), MyTrafficFlowListActivity.class);
			}else if (currentUser.isSeniorShipper()){
				UIHelper.goNextActivity(getActivity(), MyTrafficFlowListActivity.class);
			}else if (currentUser.isSeniorCYS()){
				UIHelper.goNextActivity(getActivity(), MyTrafficFlowListActivity.class);
			}else if (currentUser.isDriver()){
				UIHelper.goNextActivity(getActivity(), MyTrafficFlowListActivity.class);
			}else{
				UIHelper.goNextActivity(getActivity(), MyTrafficFlowListActivity.class);
			}
			break;
			
		case R.id.home_cyr_button_yuyuehuoyuan: // 预约货源
			// First match wins. A senior carrier who is not senior CYS goes to the goods-source
			// list, and a senior CYS (if not also a senior shipper) goes to the in-transit waybill
			// list. Every other user gets the alert plus the "senior carrier only" toast.
			if (currentUser.isSeniorCarrier() && !currentUser.isSeniorCYS()){
				UIHelper.goNextActivity(getActivity(), GoodsSourceListActivity.class);
			}else if (currentUser.isSeniorShipper()){
				UIHelper.showAlertDialog(getActivity());
				UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
			}else if (currentUser.isSeniorCYS()){
				UIHelper.goNextActivity(getActivity(), CysUCMyZaituYundanList.class);
			}else if (currentUser.isDriver()){
				UIHelper.showAlertDialog(getActivity());
				UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
			}else{
				UIHelper.showAlertDialog(getActivity());
				UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
			}
			break;
			
		case R.id.home_cyr_button_myzhiyunbao: // 我的执运宝
			// Senior carriers, and senior CYS users who are not also senior shippers, open
			// MyZhiYunBaoListActivity. Everyone else gets the alert and the toast.
			if (currentUser.isSeniorCarrier()){
				UIHelper.goNextActivity(getActivity(), MyZhiYunBaoListActivity.class);
			}else if (currentUser.isSeniorShipper()){
				UIHelper.showAlertDialog(getActivity());
				UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
			}else if (currentUser.isSeniorCYS()){
				UIHelper.goNextActivity(getActivity(), MyZhiYunBaoListActivity.class);
			}else if (currentUser.isDriver()){
				UIHelper.showAlertDialog(getActivity());
				UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
			}else{
				UIHelper.showAlertDialog(getActivity());
				UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级承运人使用");
			}
			break;
		}
	}
	
	
	/**
	 * The method name follows the greenrobot EventBus convention for main-thread delivery, which
	 * is why this handler can touch views directly.
	 */
	public void onEventMainThread(ZczyEvent.CYR_SJStateUpdateEvent chengyunrenShijifenbuEvent) {
		// Held in a final local so the anonymous listeners below can capture it. They read order
		// ids from this event when tapped, not when they are created.
		final ZczyEvent.CYR_SJStateUpdateEvent stateUpdateEvent = chengyunrenShijifenbuEvent;
		
		
		// For senior CYS users the whole body is skipped, so their badges, images and listeners
		// stay as onActivityCreated set them.
		if (!currentUser.isSeniorCYS()){ //南钢项目无这些控件
			// The null check ensures repeated events reuse one badge per button instead of
			// attaching a new badge each time.
			if(badgeHomeCyrLeft==null){
				badgeHomeCyrLeft = new BadgeView(getActivity());
				badgeHomeCyrLeft.setBackgroundResource(R.drawable.badge_bg_noborder);
				badgeHomeCyrLeft.setTextSize(16);
				badgeHomeCyrLeft.setTargetView(home_cyr_left_imagebutton);
				badgeHomeCyrLeft.setBadgeGravity(Gravity.LEFT | Gravity.TOP);
				badgeHomeCyrLeft.setBadgeMargin(30, 20, 0, 0);
			}
	
			if(badgeHomeCyrRight==null){
				badgeHomeCyrRight = new BadgeView(getActivity());
				badgeHomeCyrRight.setBackgroundResource(R.drawable.badge_bg_noborder);
				badgeHomeCyrRight.setTextSize(16);
				badgeHomeCyrRight.setTargetView(home_cyr_right_imagebutton);
				badgeHomeCyrRight.setBadgeGravity(Gravity.LEFT | Gravity.TOP);
				badgeHomeCyrRight.setBadgeMargin(30, 20, 0, 0);
			}
	
			// These two counts choose the case below. The right badge shows
			// getReceiveCountKexiehuo, not receiveCount. For example, receiveCount 3 with that
			// value at 1 gives a badge of 1, yet the "more than one receive" case is taken.
			int sendCount = stateUpdateEvent.getmCYR_SJStateBean().getSendCount();
			int receiveCount = stateUpdateEvent.getmCYR_SJStateBean().getReceiveCount();
			badgeHomeCyrLeft.setBadgeCount(sendCount);
			badgeHomeCyrRight.setBadgeCount(stateUpdateEvent.getmCYR_SJStateBean().getReceiveCountKexiehuo());
	
	
			// The role check uses a fresh user from AppContext (fetched with true), not
			// currentUser, so it may differ from the roles used in onActivityCreated.
			User mUser = AppContext.getInstance().getUser(true);
			// The nine branches cover sendCount of 0, 1 or more than 1 crossed with receiveCount
			// of 0, 1 or more than 1. A negative count matches none, leaving the earlier images
			// and listeners in place. Whenever receiveCount is at least 1, the right image comes
			// from the event's getShouhuoImageResource.
			if (mUser.isSeniorCarrier() || mUser.isDriver()){
				// Nothing pending: both buttons open the same guide dialog. This cast to
				// BaseActivity also requires the host to be a BaseActivity.
				if (sendCount == 0 && receiveCount == 0) { //  b1c0
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_a);
					home_cyr_right_imagebutton.setImageResource(R.drawable.home_imagebutton_shqr_a);
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UICysSomeDialog.showGuidZhaipaiDialog((BaseActivity) getActivity());
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UICysSomeDialog.showGuidZhaipaiDialog((BaseActivity) getActivity());
						}
					});
				} else if (sendCount == 0 && receiveCount == 1) { // b1c1
					// No send and one receive: the left button only toasts that there is no send
					// order to confirm, and the right button opens the receive detail for the
					// first receive order.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b1c2);
					home_cyr_right_imagebutton.setImageResource(stateUpdateEvent.getShouhuoImageResource());
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UIHelper.ToastMessageShort(getActivity(),"您没有需要确认的发货订单");
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CysYundanShouDetailActivity.class);
							// Appending "" turns the id into a String, so the detail activity
							// receives it as a String extra under "orderId".
							intent.putExtra("orderId", stateUpdateEvent.getFirstReciveOrderId()+"");
							getActivity().startActivity(intent);
						}
					});
	
				} else if (sendCount == 0 && receiveCount > 1) { // b1cc
					// No send and several receives: the right button opens the waybill list with
					// the "daixiehuo" key instead of a single detail.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b1c2);
					home_cyr_right_imagebutton.setImageResource(stateUpdateEvent.getShouhuoImageResource());
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							UIHelper.ToastMessageShort(getActivity(),"您没有需要确认的发货订单");
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CyrYundanList.class);
							intent.putExtra("indexForInit", "daixiehuo");
							getActivity().startActivity(intent);
						}
					});
	
				} else if (sendCount == 1 && receiveCount == 0) { // b2c0
					// One send and no receive: the left button opens the send detail for the first
					// send order. The right button gets an empty listener, which replaces any
					// earlier one, so tapping it does nothing.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
					home_cyr_right_imagebutton.setImageResource(R.drawable.home_imagebutton_shqr_b2c1);
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CysYundanDetailActivity.class);
							intent.putExtra("orderId", stateUpdateEvent.getFirstSendOrderId()+"");
							getActivity().startActivity(intent);
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
	
						}
					});
	
				} else if (sendCount == 1 && receiveCount == 1) { //b2c1
					// One of each: each button opens the detail screen for its first order id.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
					home_cyr_right_imagebutton.setImageResource(stateUpdateEvent.getShouhuoImageResource());
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CysYundanDetailActivity.class);
							intent.putExtra("orderId", stateUpdateEvent.getFirstSendOrderId()+"");
							getActivity().startActivity(intent);
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CysYundanShouDetailActivity.class);
							intent.putExtra("orderId", stateUpdateEvent.getFirstReciveOrderId()+"");
							getActivity().startActivity(intent);
						}
					});
	
				} else if (sendCount == 1 && receiveCount > 1) { //b2cc
					// One send and several receives: the left button opens the send detail, and
					// the right button opens the "daixiehuo" list.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
					home_cyr_right_imagebutton.setImageResource(stateUpdateEvent.getShouhuoImageResource());
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CysYundanDetailActivity.class);
							intent.putExtra("orderId", stateUpdateEvent.getFirstSendOrderId()+"");
							getActivity().startActivity(intent);
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CyrYundanList.class);
							intent.putExtra("indexForInit", "daixiehuo");
							getActivity().startActivity(intent);
						}
					});
	
				} else if (sendCount > 1 && receiveCount == 0) { //bc0
					// Several sends and no receive: the left button opens the waybill list with
					// the "daizhuanghuo" key. The right button again gets an empty listener.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
					home_cyr_right_imagebutton.setImageResource(R.drawable.home_imagebutton_shqr_b2c1);
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CyrYundanList.class);
							intent.putExtra("indexForInit", "daizhuanghuo");
							getActivity().startActivity(intent);
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
	
						}
					});
	
				} else if (sendCount > 1 && receiveCount == 1) { //bc1
					// Several sends and one receive: the left button opens the "daizhuanghuo"
					// list, and the right button opens the first receive order's detail.
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
					home_cyr_right_imagebutton.setImageResource(stateUpdateEvent.getShouhuoImageResource());
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CyrYundanList.class);
							intent.putExtra("indexForInit", "daizhuanghuo");
							getActivity().startActivity(intent);
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CysYundanShouDetailActivity.class);
							intent.putExtra("orderId", stateUpdateEvent.getFirstReciveOrderId()+"");
							getActivity().startActivity(intent);
						}
					});
	
				} else if (sendCount > 1 && receiveCount > 1) { //bcc
					// Several of each: both buttons open the waybill list, the left with
					// "daizhuanghuo" and the right with "daixiehuo".
					home_cyr_left_imagebutton.setImageResource(R.drawable.home_imagebutton_fhqr_b2c1);
					home_cyr_right_imagebutton.setImageResource(stateUpdateEvent.getShouhuoImageResource());
					home_cyr_left_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CyrYundanList.class);
							intent.putExtra("indexForInit", "daizhuanghuo");
							getActivity().startActivity(intent);
						}
					});
					home_cyr_right_imagebutton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(),CyrYundanList.class);
							intent.putExtra("indexForInit", "daixiehuo");
							getActivity().startActivity(intent);
						}
					});
	
				}
	
			}
		}
	}

}
