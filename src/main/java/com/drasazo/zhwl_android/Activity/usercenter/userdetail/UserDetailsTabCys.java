/*
 * Shows a carrier company's details in a fragment whose layout already holds fixed text and image
 * views. onCreateView reads the "udm" and "udm_new" arguments and, only when both are non-null,
 * calls initView and then fillUIWithData. The order matters because fillUIWithData writes into the
 * fields that initView sets. Every value comes from userRootBean.getBigCarriBean(): five text
 * fields, plus six images that the shared ImageLoader loads from Https.imgIp plus a path.
 * Exceptions are caught and logged, and the view is returned either way.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.Model.user_new.UserRootBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

/**
 * 承运商的公司信息
 */
public class UserDetailsTabCys extends Fragment {
	
	private static String TAG = "UserDetailsTabCys";

	
	/**
	 * Must be non-null for the tab to be filled; the shown code reads nothing else from it.
	 */
	UserDetailModel udm;
	UserRootBean userRootBean;
	private TextView userdetailtab_cys_tv_gongsimingcheng;
	private TextView userdetailtab_cys_tv_suoshuhangye;
	private TextView userdetailtab_cys_tv_gongsidizhi;
	private TextView userdetailtab_cys_tv_shuiwudengjihao;
	private TextView userdetailtab_cys_tv_lianxirengangwei;
	private ImageView userdetailtab_cys_img_yingyezhizhao;
	private ImageView userdetailtab_cys_img_shuiwudengjizheng;
	private ImageView userdetailtab_cys_img_zuzhijigoudaimazheng;
	private ImageView userdetailtab_cys_img_yunshuzizhizhengshu;
	private ImageView userdetailtab_cys_img_farenshenfenzheng_1;
	private ImageView userdetailtab_cys_img_farenshenfenzheng_2;
    
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Passing the container with attachToRoot false lets the root take layout params suited to
		// the parent, while the fragment manager does the attaching.
		View containerView = inflater.inflate(R.layout.userdetailtab_cys, container, false);
		try {
			udm = (UserDetailModel)getArguments().getSerializable("udm");
			userRootBean = (UserRootBean)getArguments().getSerializable("udm_new");
			if(udm!=null&&userRootBean!=null){
				initView(containerView);
				fillUIWithData(userRootBean);
			}
		} catch (Exception e) {
			// Reached when arguments are missing, a cast fails, or a lookup or fill throws; fields
			// set before the failure keep their values.
			Log.e("UserDetailsTab1", "没有获取到用户信息！");
		}
		return containerView;
	}

	/**
	 * Each lookup expects the id to exist in userdetailtab_cys; a missing id gives null, and the
	 * later setText or displayImage call then throws into the catch in onCreateView.
	 */
	public void initView(View containerView){		
		userdetailtab_cys_tv_gongsimingcheng = (TextView)containerView.findViewById(R.id.userdetailtab_cys_tv_gongsimingcheng);
		userdetailtab_cys_tv_suoshuhangye = (TextView)containerView.findViewById(R.id.userdetailtab_cys_tv_suoshuhangye);
		userdetailtab_cys_tv_gongsidizhi = (TextView)containerView.findViewById(R.id.userdetailtab_cys_tv_gongsidizhi);
		userdetailtab_cys_tv_shuiwudengjihao = (TextView)containerView.findViewById(R.id.userdetailtab_cys_tv_shuiwudengjihao);
		userdetailtab_cys_tv_lianxirengangwei = (TextView)containerView.findViewById(R.id.userdetailtab_cys_tv_lianxirengangwei);
		userdetailtab_cys_img_yingyezhizhao = (ImageView)containerView.findViewById(R.id.userdetailtab_cys_img_yingyezhizhao);
		userdetailtab_cys_img_shuiwudengjizheng = (ImageView)containerView.findViewById(R.id.userdetailtab_cys_img_shuiwudengjizheng);
		userdetailtab_cys_img_zuzhijigoudaimazheng = (ImageView)containerView.findViewById(R.id.userdetailtab_cys_img_zuzhijigoudaimazheng);
		userdetailtab_cys_img_yunshuzizhizhengshu = (ImageView)containerView.findViewById(R.id.userdetailtab_cys_img_yunshuzizhizhengshu);
		userdetailtab_cys_img_farenshenfenzheng_1 = (ImageView)containerView.findViewById(R.id.userdetailtab_cys_img_farenshenfenzheng_1);
		userdetailtab_cys_img_farenshenfenzheng_2 = (ImageView)containerView.findViewById(R.id.userdetailtab_cys_img_farenshenfenzheng_2);
	}
	
	
	/**
	 * No path is checked before loading: Java string concatenation turns a null path into the text
	 * "null", and an empty path leaves only Https.imgIp, yet a request is made for each of the six
	 * images.
	 */
	private void fillUIWithData(UserRootBean userRootBean) {
		// getBigCarriBean() is fetched again for each field without a null check, so a null bean
		// throws on this first call and nothing is filled.
		userdetailtab_cys_tv_gongsimingcheng.setText(userRootBean.getBigCarriBean().getCompanyName());
		userdetailtab_cys_tv_suoshuhangye.setText(userRootBean.getBigCarriBean().getCompanyIndustries());
		userdetailtab_cys_tv_gongsidizhi.setText(userRootBean.getBigCarriBean().getCompanyAddr());
		userdetailtab_cys_tv_shuiwudengjihao.setText(userRootBean.getBigCarriBean().getCompanyRegistration());
		userdetailtab_cys_tv_lianxirengangwei.setText(userRootBean.getBigCarriBean().getContactPosition());
		//营业执照
		ImageLoader.getInstance().displayImage(Https.imgIp + userRootBean.getBigCarriBean().getLicenseImgUrl(), userdetailtab_cys_img_yingyezhizhao);//加载显示图片
		//税务登记证
		ImageLoader.getInstance().displayImage(Https.imgIp + userRootBean.getBigCarriBean().getCertificateImgUrl(), userdetailtab_cys_img_shuiwudengjizheng);//加载显示图片
		//组织机构代码证
		ImageLoader.getInstance().displayImage(Https.imgIp + userRootBean.getBigCarriBean().getCompanyCode(), userdetailtab_cys_img_zuzhijigoudaimazheng);//加载显示图片
		//运输资格证书
		ImageLoader.getInstance().displayImage(Https.imgIp + userRootBean.getBigCarriBean().getTransportImgUrl(), userdetailtab_cys_img_yunshuzizhizhengshu);//加载显示图片
		//法人身份证
		ImageLoader.getInstance().displayImage(Https.imgIp + userRootBean.getBigCarriBean().getCompanyLegalCard(), userdetailtab_cys_img_farenshenfenzheng_1);//加载显示图片
		// The second legal-representative image view takes the path from
		// getCompanyLegalCardBack(), paired with getCompanyLegalCard() in the first.
		ImageLoader.getInstance().displayImage(Https.imgIp + userRootBean.getBigCarriBean().getCompanyLegalCardBack(), userdetailtab_cys_img_farenshenfenzheng_2);//加载显示图片
	}
}
