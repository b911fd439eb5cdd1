/*
 * Shows the basic-profile page from the two models UserDetails puts in its arguments. Only when
 * both are present does it look up its views and fill them, taking every shown value from the
 * detail model; userRootBean must be non-null but none of its fields are displayed. Any exception
 * while reading the arguments or filling the views is logged, and the inflated layout is still
 * returned, possibly partly filled.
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
 * 用户信息展示模块<br>
 * 基本数据信息
 * 
 */
public class UserDetailsTab1 extends Fragment {
	private View view;
	private TextView user_name;
	private TextView user_realname;
	private TextView user_sex;
	private TextView user_identification;
	private TextView user_zipcode;
	private TextView user_areaId;
	private TextView user_mobile;
	private TextView user_qq;
	private TextView user_fax;
	private TextView user_contact;
	private TextView user_contactPhone;
	private TextView user_email;
	private ImageView user_headimg;
	private TextView textview_cpxl_startplace;
	private TextView textview_cpxl_endplace;

	UserDetailModel udm;
	UserRootBean userRootBean;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
				// Inflated with a null parent, so the container's layout parameters are not
				// applied to the root.
				view = inflater.inflate(R.layout.userdetailtab1, null);
				try {
					udm = (UserDetailModel) getArguments().getSerializable("udm");
					userRootBean = (UserRootBean) getArguments().getSerializable("udm_new");
					// If either model is missing, the views keep their text from the layout.
					if (udm != null && userRootBean != null) {
						initView();
					}
				} catch (Exception e) {
					// Also catches errors raised while filling views, e.g. a null getMember(), so
					// the page shows partly filled instead of crashing.
					Log.e("UserDetailsTab1", "没有获取到用户信息！");
				}
				return view;

	}

	private void initView() {
		user_headimg = (ImageView) view.findViewById(R.id.user_headimg);
		user_name = (TextView) view.findViewById(R.id.textview_userName);
		user_realname = (TextView) view.findViewById(R.id.textview_realName);
		user_sex = (TextView) view.findViewById(R.id.textview_sex);

		user_identification = (TextView) view.findViewById(R.id.textview_identification);
		user_zipcode = (TextView) view.findViewById(R.id.textview_zipcode);
		user_areaId = (TextView) view.findViewById(R.id.textview_areaId);
		user_mobile = (TextView) view.findViewById(R.id.textview_mobile);
		user_qq = (TextView) view.findViewById(R.id.textview_userQq);
		user_fax = (TextView) view.findViewById(R.id.textview_fax);
		user_contact = (TextView) view.findViewById(R.id.textview_contact);
		user_contactPhone = (TextView) view.findViewById(R.id.textview_contactPhone);
		user_email = (TextView) view.findViewById(R.id.textview_email);

		textview_cpxl_startplace = (TextView) view.findViewById(R.id.textview_cpxl_startplace);
		textview_cpxl_endplace = (TextView) view.findViewById(R.id.textview_cpxl_endplace);

		setViewsText();
	}

	/* 针对View控件赋值 */
	public void setViewsText() {

		// The URL is Https.imgIp followed by the stored path; a null path loads nothing, while an
		// empty one is still requested.
		if (udm.getHeadImgUrl() != null) {
			ImageLoader.getInstance().displayImage(Https.imgIp + udm.getHeadImgUrl(), user_headimg);
		}
		// getMember() must be non-null here; otherwise the exception ends filling at this point
		// and is caught in onCreateView.
		user_name.setText(udm.getMember().getUserName());
		user_realname.setText(udm.getMember().getRealName());

		// Sex code "1" shows male and "2" female; any other value, including null, leaves the
		// field empty.
		if ("1".equals(udm.getMember().getSex())) {
			user_sex.setText("男");
		} else if ("2".equals(udm.getMember().getSex())) {
			user_sex.setText("女");
		}

		user_identification.setText(udm.getMember().getIdentification());
		user_zipcode.setText(udm.getMember().getZipCode());
		// Area shows the area name held on udm itself, not a member field.
		user_areaId.setText(udm.getAreaName());
		user_mobile.setText(udm.getMember().getMobile());
		user_qq.setText(udm.getMember().getUserQq());
		user_fax.setText(udm.getMember().getFax());
		user_contact.setText(udm.getMember().getContact());
		user_contactPhone.setText(udm.getMember().getContactPhone());
		user_email.setText(udm.getMember().getEmail());

		// 线路起始地和目的地
		textview_cpxl_startplace.setText(udm.getQydName());
		textview_cpxl_endplace.setText(udm.getMddName());

	}
}
