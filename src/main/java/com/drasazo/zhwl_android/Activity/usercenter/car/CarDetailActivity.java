/*
 * Shows the details of one vehicle, chosen by the vehicleId and vehicleType extras, and offers an
 * edit button that opens CarChangeActivity. onCreate reads the extras and builds the views through
 * initView, which requests the record with getCarDetail when the device is online. The success
 * callback parses the response into the shared cdm field, adds the first vehicle photo as a pager
 * page and fills the text views through setViewText. The edit listener and the page listener both
 * read cdm, so they rely on that request having succeeded. The adapter's pages are the views held
 * in mlist.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *车辆信息详细
 */
public class CarDetailActivity extends BaseActivity {

	private ViewPager mviewpager;
	private ImageView cardetail_xingshizheng_imageview_1;
	private ImageView cardetail_xingshizheng_imageview_2;
	/**
	 * Each TextView is bound in initView and filled from cdm in setViewText.
	 */
	private TextView carnum, cartype,car_real_heavy ,traileraxle, carlong, carwidth, carheight, carunit, buyCarTime,car_engine_number, carage,picdoct;
	private AppContext appcontext;
	private String vehicleType;
	private String vehicleId;
	/**
	 * Null until getCarDetail succeeds, and it stays null when the device is offline, because no
	 * request is made then.
	 */
	private CarDetailModel cdm;
	/**
	 * Pages served by madapter. getCarDetail only appends to this list and never clears it, so
	 * each successful reload adds one more page.
	 */
	private List<View> mlist;
	private Context context;
	/**
	 * True when the logged-in user is a senior carrier. It is read only by the edit click
	 * listener, which runs after onCreate has set it.
	 */
	private boolean isGaoji = false;
	private User user;
	/**
	 * The caller must supply the vehicleType extra, because initView calls equals on it straight
	 * away and the detail request sends both extras.
	 */
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("车辆详情");
		setContentView(R.layout.cardetail);
		appcontext = (AppContext)getApplication();
		Intent intent = getIntent();
		vehicleId = intent.getStringExtra("vehicleId");
		vehicleType = intent.getStringExtra("vehicleType");
		context = this;
		initView();
		user = UIHelper.getUser("user", this);
		if(user.isSeniorCarrier()){
			isGaoji = true;
		}
	}
	/**
	 * Vehicle type "2" gets no edit button; for every other type the listener decides whether to
	 * open CarChangeActivity.
	 */
	private void initView() {
		appcontext.InitDialog(this);//初始化加载对话框
		if(!vehicleType.equals("2")){
			initTitleMenu1(R.drawable.edit, new View.OnClickListener(){

				// Checks run in order. A pending senior-carrier application (carisExamine "0" with
				// examineCarType "1") blocks editing. Type "3" then always opens the editor.
				// Otherwise freezeState "0" blocks editing and "1" opens the editor, for a senior
				// carrier only when cdm.getOwnerId() equals the user's id; any other freeze state
				// does nothing.
				@Override
				public void onClick(View v) {
					User user = UIHelper.getUser("user", AppContext.getInstance());
					if("0".equals(user.getCarisExamine()) && "1".equals(user.getExamineCarType())){
						ToastUtil.showMsg("正在申请成为高级承运人，请在审核结束后再试！");
						return;
					}
					if(isGaoji){
						// If cdm is still null because the detail request has not succeeded, or
						// the user id is not a number, the exception is only logged and nothing
						// opens.
						try {
							if(vehicleType.equals("3")){
								//车头
								Intent intent = new Intent(CarDetailActivity.this, CarChangeActivity.class);
								intent.putExtra("vehicleId", vehicleId );
								intent.putExtra("vehicleType", vehicleType);
								startActivity(intent);
								// finish() closes this screen after starting the editor, so going
								// back from the editor does not return to this detail screen.
								finish();
							}else{
								if(cdm.getFreezeState().equals("0")){
									UIHelper.ToastMessage(context, "此车辆已被冻结，不可被修改");
									return;
								}else if(cdm.getFreezeState().equals("1")){
									// Example: ownerId 1024 with user id "1024" opens the editor;
									// user id "2048" shows the permission message instead.
									if(cdm.getOwnerId() == Long.parseLong(user.getUserId())){
										//我的车辆
										Intent intent = new Intent(CarDetailActivity.this, CarChangeActivity.class);
										intent.putExtra("vehicleId", vehicleId );
										intent.putExtra("vehicleType", vehicleType);
										startActivity(intent);
										finish();
									}else{
										UIHelper.ToastMessageShort(context, "您没有编辑这辆车的权限");
									}
								}
							}
						} catch (Exception e) {
							Log.e("Exception", e.toString());
						}
					}
					else{
						// Non-senior carriers get the same type and freeze checks but no owner
						// check.
						try {
							if(vehicleType.equals("3")){
								//车头
								Intent intent = new Intent(CarDetailActivity.this, CarChangeActivity.class);
								intent.putExtra("vehicleId", vehicleId );
								intent.putExtra("vehicleType", vehicleType);
								startActivity(intent);
								finish();
							}else{
								if(cdm.getFreezeState().equals("0")){
									UIHelper.ToastMessage(context, "此车辆已被冻结，不可被修改");
									return;
								}else if(cdm.getFreezeState().equals("1")){
									Intent intent = new Intent(CarDetailActivity.this, CarChangeActivity.class);
									intent.putExtra("vehicleId", vehicleId );
									intent.putExtra("vehicleType", vehicleType);
									startActivity(intent);
									finish();
								}
							}
						} catch (Exception e) {
							Log.e("Exception", e.toString());
						}
					}
				}});
		}

		mviewpager = (ViewPager) findViewById(R.id.viewpager);
		cardetail_xingshizheng_imageview_1 = (ImageView)findViewById(R.id.cardetail_xingshizheng_imageview_1);
		cardetail_xingshizheng_imageview_2 = (ImageView)findViewById(R.id.cardetail_xingshizheng_imageview_2);
		picdoct = (TextView)findViewById(R.id.picdoct);
		carnum = (TextView)findViewById(R.id.carnum);
		cartype = (TextView)findViewById(R.id.cartype);
		traileraxle = (TextView)findViewById(R.id.traileraxle);
		carlong = (TextView)findViewById(R.id.carlong);
		carwidth = (TextView)findViewById(R.id.carwidth);
		carheight = (TextView)findViewById(R.id.carheight);
		carunit = (TextView)findViewById(R.id.carunit);
		buyCarTime = (TextView)findViewById(R.id.buycartime);
		carage = (TextView)findViewById(R.id.carage);
		car_engine_number= (TextView)findViewById(R.id.car_engine_number);
		car_real_heavy =(TextView) findViewById(R.id.car_real_heavy);

		mlist = new ArrayList<>();

		// When offline, no request is sent and cdm stays null, so the edit button and the page
		// listener then meet a null model.
		if(!UIHelper.isConnect(context)){
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		}else{
			// The loading dialog is shown here and dismissed in both the success callback and the
			// error callback.
			appcontext.ld.show();
			getCarDetail();
		}
		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Shows a one-based counter over the number of photos in cdm; for example,
				// position 0 with three photos gives "1/3". This total can differ from the page
				// count, since only the first photo is put into mlist.
				picdoct.setText((position+1)+"/"+ cdm.getVehiclePhotos().size());
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
	}
	/**
	 * Sends vehicleId and vehicleType as request parameters to the detail endpoint. The callbacks
	 * update this activity's views, and the same call serves both the first load and the reload in
	 * onActivityResult.
	 */
	public void getCarDetail() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("vehicleId", vehicleId);
		map.put("vehicleType", vehicleType);
		ApiClient.Get(context, Https.UserCarDetail, map,
				new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String result, String method, int tag) {
						appcontext.ld.dismiss();
						try {
							JSONObject jsonobj = new JSONObject(result);
							// Only code "200" counts as success; any other code shows the server's
							// msg text. A JSONException, such as a missing code or vehicle key, is
							// only printed and leaves the screen unfilled.
							if (jsonobj.getString("code").equals("200")) {
								cdm = new Gson().fromJson(jsonobj.getString("vehicle"),
										CarDetailModel.class);
								// Only the first photo becomes a page, so each call adds at most
								// one page. With no photos, the adapter is set with whatever mlist
								// already holds.
								if(cdm.getVehiclePhotos()!=null && cdm.getVehiclePhotos().size() > 0){
									mlist.add(createView(context, cdm.getVehiclePhotos().get(0).getFilePath()));
								}
								mviewpager.setAdapter(new madapter());
								// This counter text is fixed whatever the photo count;
								// onPageSelected overwrites it when the page changes.
								picdoct.setText("1/1:车辆照片");
								setViewText();
							} else {
								UIHelper.ToastMessage(context,
										jsonobj.getString("msg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRequest() {
						
					}

					@Override
					public void onError(String error, String method, int tag) {
						appcontext.ld.dismiss();
						UIHelper.ToastMessage(context,
								R.string.handler_intent_error);
					}
				});

	}
	/**
	 * Requires cdm to be loaded. Both image URLs are imgIp followed by the photo's filePath, so
	 * getCarDrivingImg() and getCarDrivingImg2() must not return null here.
	 */
	public void setViewText(){
		ImageLoader.getInstance().displayImage(Https.imgIp + cdm.getCarDrivingImg().getFilePath(),
				cardetail_xingshizheng_imageview_1, AppContext.displayImageOptions);
		ImageLoader.getInstance().displayImage(Https.imgIp + cdm.getCarDrivingImg2().getFilePath(),
				cardetail_xingshizheng_imageview_2, AppContext.displayImageOptions);

		carnum.setText(cdm.getPlateNumber());
		cartype.setText(cdm.getVehicleTypeName());
		traileraxle.setText(cdm.getTrailerAxle());
		carlong.setText(cdm.getCarriageLength());
		carwidth.setText(cdm.getVehicleWidth());
		carheight.setText(cdm.getVehicleHeight());
		// The view named carunit shows the heavy value.
		carunit.setText(cdm.getHeavy());
		buyCarTime.setText(cdm.getBuyCarTime());
		carage.setText(cdm.getVehicleAge());
		car_engine_number.setText(cdm.getEnginenumber());
		car_real_heavy.setText(cdm.getRealheavy());

	}

	/**
	 * Builds one pager page. ImageLoader loads the image asynchronously from imgIp plus the given
	 * path; the view fills the width and wraps the height, and CENTER_INSIDE scales the image down
	 * to fit without cropping.
	 */
	public View createView(Context context, String url) {
		ImageView iv = new ImageView(context);
		ImageLoader.getInstance().displayImage(Https.imgIp + url, iv, AppContext.displayImageOptions);
		iv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return iv;
	}
	/**
	 * Reloads the details when a result comes back OK with the name extra "carchange". Whenever
	 * resultCode is RESULT_OK, the data intent must carry that extra, since equals is called on it
	 * directly. The reload appends to mlist instead of replacing its page.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if(resultCode == RESULT_OK){
			if(data.getStringExtra("name").equals("carchange")){
				
				getCarDetail();
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
/**
 * Serves the views in mlist as pages: the same view objects are added, returned as page keys and
 * removed again.
 */
class madapter extends PagerAdapter{

	@Override
	public int getCount() {
		return mlist.size();
	}

	/**
	 * An identity check is enough because instantiateItem returns the page view itself as its key.
	 */
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0==arg1;
	}
	/**
	 * Removes the view from the container without dropping it from mlist, so it can be added again
	 * when the pager scrolls back.
	 */
	public void destroyItem(ViewGroup view, int position, Object object) {
		view.removeView(mlist.get(position));
	}
	public Object instantiateItem(ViewGroup view, int position) {
		view.addView(mlist.get(position));
		return mlist.get(position);
			}
	}
}
