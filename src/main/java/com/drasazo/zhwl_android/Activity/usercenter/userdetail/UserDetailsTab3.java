/*
 * Shows a carrier's vehicle and driver documents in a fragment, with the same flow as the shipper
 * tab. onCreateView reads the "udm" and "udm_new" arguments and calls initView only when both are
 * non-null. initView looks up the claim-date text and five LinearLayout containers, then reads
 * every value from userRootBean.getCarriBean(). Each container gets either an image loaded through
 * createView or a placeholder from createNullView. Any exception during this is caught and logged,
 * and the inflated view is returned either way.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

/**
 * 车辆组件
 */
public class UserDetailsTab3 extends Fragment {
	
	private Context context;
	UserDetailModel udm;
	UserRootBean userRootBean;
	private View view;
	
	private TextView claimDate;//司龄
	private LinearLayout user_tab3_driverLicenseImgll;//驾驶证正面
    private LinearLayout user_tab3_cardLicenseImgll;//行驶证2个
    private LinearLayout user_tab3_cardLicenseImg2ll;
    private LinearLayout user_tab3_driverLicenseImg2ll;//资格证
    private LinearLayout user_tab3_roadLicenseImgll;//道路运输证
    
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params from the XML are not applied.
		view=inflater.inflate(R.layout.userdetailtab3, null);
		context = getActivity().getApplicationContext();
		try {
			udm = (UserDetailModel)getArguments().getSerializable("udm");
			userRootBean = (UserRootBean)getArguments().getSerializable("udm_new");
			if(udm!=null&&userRootBean!=null){
				initView(view);
			}
		} catch (Exception e) {
			// Reached when arguments are missing, a cast fails or initView throws; containers
			// filled before the failure keep their children.
			Log.e("UserDetailsTab1", "没有获取到用户信息！");
		}
		
		return view;
	}

	/**
	 * getCarriBean() is called for each field without a null check, so a null bean throws on the
	 * first use; the exception is caught in onCreateView.
	 */
	public void initView(View view){	
		claimDate = (TextView)view.findViewById(R.id.claimDate);
		user_tab3_driverLicenseImgll = (LinearLayout)view.findViewById(R.id.user_tab3_driverLicenseImgll);
		user_tab3_cardLicenseImgll = (LinearLayout)view.findViewById(R.id.user_tab3_cardLicenseImgll);
		user_tab3_cardLicenseImg2ll = (LinearLayout)view.findViewById(R.id.user_tab3_cardLicenseImg2ll);
		user_tab3_driverLicenseImg2ll = (LinearLayout)view.findViewById(R.id.user_tab3_driverLicenseImg2ll);
		user_tab3_roadLicenseImgll = (LinearLayout)view.findViewById(R.id.user_tab3_roadLicenseImgll);
		
		// A null claim date leaves the text defined in the layout, since no placeholder is set for
		// it.
		if(userRootBean.getCarriBean().getClaimDate() != null){
			claimDate.setText(userRootBean.getCarriBean().getClaimDate());	
		}
		// These checks treat both null and the empty string as missing, so an empty path shows the
		// placeholder instead of loading the bare Https.imgIp prefix.
		if(userRootBean.getCarriBean().getDriverLicenseImgUrl() != null && !"".equals(userRootBean.getCarriBean().getDriverLicenseImgUrl())){
			user_tab3_driverLicenseImgll.addView(createView(context, userRootBean.getCarriBean().getDriverLicenseImgUrl()));	
		}else{
			user_tab3_driverLicenseImgll.addView(createNullView(context));
		}
		if(userRootBean.getCarriBean().getCardLicenseImgUrl() != null && !"".equals(userRootBean.getCarriBean().getCardLicenseImgUrl())){
			user_tab3_cardLicenseImgll.addView(createView(context, userRootBean.getCarriBean().getCardLicenseImgUrl()));	
		}else{
			user_tab3_cardLicenseImgll.addView(createNullView(context));
		}
		if(userRootBean.getCarriBean().getCard2LicenseImgUrl() != null && !"".equals(userRootBean.getCarriBean().getCard2LicenseImgUrl())){
			user_tab3_cardLicenseImg2ll.addView(createView(context, userRootBean.getCarriBean().getCard2LicenseImgUrl()));	
		}else{
			user_tab3_cardLicenseImg2ll.addView(createNullView(context));
		}
		if(userRootBean.getCarriBean().getDriverLicenseImg2Url() != null && !"".equals(userRootBean.getCarriBean().getDriverLicenseImg2Url())){
			user_tab3_driverLicenseImg2ll.addView(createView(context, userRootBean.getCarriBean().getDriverLicenseImg2Url()));	
		}else{
			user_tab3_driverLicenseImg2ll.addView(createNullView(context));
		}
		if(userRootBean.getCarriBean().getRoadLicenseImgUrl() != null && !"".equals(userRootBean.getCarriBean().getRoadLicenseImgUrl())){
			user_tab3_roadLicenseImgll.addView(createView(context, userRootBean.getCarriBean().getRoadLicenseImgUrl()));	
		}else{
			user_tab3_roadLicenseImgll.addView(createNullView(context));
		}
	}
	public View createView(Context context,String url) {
		ImageView iv = new ImageView(context);		
		// Loads with ImageLoader's default display options, not the options object used by the
		// shipper tab.
		ImageLoader.getInstance().displayImage(Https.imgIp + url, iv);//加载显示图片
		// Same square size as the placeholder: 150 passed through UIHelper.dip2px and then px2dip,
		// using the attached activity.
		iv.setLayoutParams(new ViewGroup.LayoutParams(UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(),150f)),UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(), 150f))));
		iv.setScaleType(ImageView.ScaleType.CENTER);
		// The placeholder drawable is also set as background, so it shows behind the image until
		// the load completes and stays visible if nothing is loaded.
		iv.setBackgroundResource(R.drawable.shippernullpic);
		return iv;
	}
	/**
	 * Same size and scale as createView but with no load, so an empty slot matches a filled one.
	 */
	public View createNullView(Context context) {
		ImageView nullPic = new ImageView(context);				
		nullPic.setBackgroundResource(R.drawable.shippernullpic);
		nullPic.setLayoutParams(new ViewGroup.LayoutParams(UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(),150f)),UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(), 150f))));
		nullPic.setScaleType(ImageView.ScaleType.CENTER);
		return nullPic;
	}
}
