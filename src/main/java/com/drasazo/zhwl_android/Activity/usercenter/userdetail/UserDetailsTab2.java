/*
 * Shows a shipper company's details in a fragment: onCreateView inflates the layout, reads two
 * serialized objects from the fragment arguments and calls initView only when both are non-null.
 * initView fills the text fields from userRootBean.getHzBean(), then adds one image view to each
 * document LinearLayout container. Each image view comes from createView when a URL exists, or
 * from createNullView when it is null. Both builders give the same square size and centred
 * scaling, so loaded slots and placeholder slots line up. Any exception while reading arguments or
 * filling views is caught and logged, and the view is still returned, possibly only partly filled.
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
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

/**
 * 货主的公司组件
 */
public class UserDetailsTab2 extends Fragment {
	
	/**
	 * Application context taken in onCreateView and passed to createView and createNullView to
	 * build the image views.
	 */
	private Context context;
	private TextView firmname;
	private TextView firmaddress;
	private TextView firmindustries;
	private LinearLayout regiatrationll;
	private LinearLayout legalRepresentativell;
	private LinearLayout shipperQualificationl;
	private LinearLayout businessLIcensell;
	private LinearLayout organizationCodell;
	/**
	 * Read from the "udm" argument; it must be non-null for initView to run, though the shown code
	 * reads nothing from it.
	 */
	UserDetailModel udm;
	/**
	 * Read from the "udm_new" argument; its getHzBean() supplies every text value and image URL
	 * shown in this tab.
	 */
	UserRootBean userRootBean;
	private View view;
	
	TextView edittext_registrationNumber;//营业税务登记号
	TextView edittext_contactPosition;//联系人岗位
	TextView edittext_legalRepresentativeId;//法人身份证号码
    
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no parent, so the layout root's own layout params are not applied; this
		// view is returned even when filling fails.
		view=inflater.inflate(R.layout.userdetailtab2, null);
		context = getActivity().getApplicationContext();
		try {
			// A missing arguments bundle or a value of another type throws here, and the catch
			// below logs it and leaves the views unfilled.
			udm = (UserDetailModel)getArguments().getSerializable("udm");
			userRootBean = (UserRootBean)getArguments().getSerializable("udm_new");
			if(udm!=null&&userRootBean!=null){
				initView(view);
			}
		} catch (Exception e) {
			// Reached if the arguments are missing, a cast fails or initView throws; views filled
			// before the failure keep their content.
			Log.e("UserDetailsTab1", "没有获取到用户信息！");
		}
		
		return view;
	}

	public void initView(View view){
		firmname = (TextView)view.findViewById(R.id.firmname);//公司名称
		// The text fields are filled only inside this check, while the image containers below are
		// filled regardless of it.
		if(null != userRootBean.getHzBean()){
		
		firmname.setText(userRootBean.getHzBean().getEnterpriseName());
		
		firmaddress = (TextView)view.findViewById(R.id.firmaddress);//公司地址
		firmaddress.setText(userRootBean.getHzBean().getAddress());
		
		firmindustries = (TextView)view.findViewById(R.id.firmindustries);//所属行业
		firmindustries.setText(userRootBean.getHzBean().getIndustries());
		
		edittext_registrationNumber = (TextView)view.findViewById(R.id.edittext_registrationNumber);//营业税务登记号
		edittext_contactPosition = (TextView)view.findViewById(R.id.edittext_contactPosition);//联系人岗位
		edittext_legalRepresentativeId = (TextView)view.findViewById(R.id.edittext_legalRepresentativeId);//法人身份证号码
		
		edittext_registrationNumber.setText(userRootBean.getHzBean().getRegistrationNumber());//营业税务登记号
		edittext_contactPosition.setText(userRootBean.getHzBean().getContactPosition());//联系人岗位
		edittext_legalRepresentativeId.setText(userRootBean.getHzBean().getLegalRepresentativeId());//法人身份证号码
		
		}
		//营业执照 
        regiatrationll = (LinearLayout)view.findViewById(R.id.regiatrationll);//营业执照图片
        // Each slot tests only for null: a null URL gets the placeholder, but an empty URL still
        // goes to createView and is appended to Https.imgIp.
        if(userRootBean.getHzBean().getRegistrationUrl()!=null){
        	regiatrationll.addView(createView(context, userRootBean.getHzBean().getRegistrationUrl()));
            }else{
            	regiatrationll.addView(createNullView(context));
            }
		//法人身份证
        legalRepresentativell = (LinearLayout)view.findViewById(R.id.legalRepresentativell);//法人身份证图片
        // This container receives two children in order, from getLegalRepresentativeUrl and then
        // getLegalRepresentative1Url; each is replaced by a placeholder independently when it is
        // null.
        if(userRootBean.getHzBean().getLegalRepresentativeUrl()!=null){
        	legalRepresentativell.addView(createView(context, userRootBean.getHzBean().getLegalRepresentativeUrl()));
            }else{
            	legalRepresentativell.addView(createNullView(context));
            }
        if(userRootBean.getHzBean().getLegalRepresentative1Url()!=null){
        	legalRepresentativell.addView(createView(context, userRootBean.getHzBean().getLegalRepresentative1Url()));
            }else{
            	legalRepresentativell.addView(createNullView(context));
            }
        //货运资格证
        shipperQualificationl = (LinearLayout)view.findViewById(R.id.shipperQualificationl);//货运资格证
        if(userRootBean.getHzBean().getQualificationUrl()!=null){
        	shipperQualificationl.addView(createView(context, userRootBean.getHzBean().getQualificationUrl()));
            }else{
            	shipperQualificationl.addView(createNullView(context));
            }
        //3证合一执照
        businessLIcensell = (LinearLayout)view.findViewById(R.id.businessLIcensell);//3证合一图片
        if(userRootBean.getHzBean().getBusinessLicenseUrl()!=null){//3证合一执照
        	businessLIcensell.addView(createView(context, userRootBean.getHzBean().getBusinessLicenseUrl()));
            }else{
            	businessLIcensell.addView(createNullView(context));
            }
        organizationCodell = (LinearLayout)view.findViewById(R.id.organizationCodell);//组织结构代码图片
        if(userRootBean.getHzBean().getOrganizationCodeUrl()!=null){//组织结构代码
        	organizationCodell.addView(createView(context, userRootBean.getHzBean().getOrganizationCodeUrl()));
            }else{
            	organizationCodell.addView(createNullView(context));
            }
	}
	
	//创建图片展示ImageView
	public View createView(Context context,String url) {
		// The full address is the prefix Https.imgIp plus the relative path. The shared
		// ImageLoader fetches it in the background with AppContext.add_car_displayImageOptions.
		ImageView iv = new ImageView(context);		
		ImageLoader.getInstance().displayImage(Https.imgIp + url, iv,AppContext.add_car_displayImageOptions);//加载显示图片
		// Width and height are the same value: 150 is passed to UIHelper.dip2px and the result to
		// UIHelper.px2dip. Both calls use getActivity(), so the fragment must be attached when
		// this runs.
		iv.setLayoutParams(new ViewGroup.LayoutParams(UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(),150f)),UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(), 150f))));
		iv.setScaleType(ImageView.ScaleType.CENTER);
		return iv;
	}
	//创建空图片展示ImageView
	public View createNullView(Context context) {
		// The placeholder drawable is set as background, with the same size and scale type as
		// createView, so an empty slot takes the same area as a filled one.
		ImageView nullPic = new ImageView(context);				
		nullPic.setBackgroundResource(R.drawable.shippernullpic);
		nullPic.setLayoutParams(new ViewGroup.LayoutParams(UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(),150f)),UIHelper.px2dip(getActivity(), UIHelper.dip2px(getActivity(), 150f))));
		nullPic.setScaleType(ImageView.ScaleType.CENTER);
		return nullPic;
	}
}
