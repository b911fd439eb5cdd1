/*
 * Shows one carrier's details. On creation, the screen reads the carryId and orderId extras and
 * sends a GET request. It parses the JSON reply with Gson into CryDetailInfoBean and, when the
 * reply code is 200, fills the personal, vehicle and photo views. initView must run before the
 * request, because the success callback writes into the view fields it assigns. The delist type
 * from the reply is stored in mDelistTypeLong before refreshLayout reads it to decide whether the
 * company vehicle section stays visible. The expect form's partner list feeds an inner adapter
 * that shows one plate number per grid cell.
 */
package com.drasazo.zhwl_android.Activity.MyRelease;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_detail.CryDetailInfoBean;
import com.drasazo.zhwl_android.Model.user_detail.CryDetailMemberBean;
import com.drasazo.zhwl_android.Model.user_detail.CryDetailPartnershipListBean;
import com.drasazo.zhwl_android.Model.user_detail.CyrDetailVehicleBean;
import com.drasazo.zhwl_android.Model.user_detail.CyrDetailVehiclePhotoBean;
import com.drasazo.zhwl_android.Model.user_detail.DetailExpectFormBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.NoScrollGridView;
import com.drasazo.zhwl_android.common.RoundImageView;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.TimeUtil;
import com.drasazo.zhwl_android.utils.ViewFinder;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyrDetailInfoActivity extends BaseActivity {

    RoundImageView user_headimg;
    TextView cyr_name_textView, identity_card_textView, phone_num_textView, address_textView;
    TextView main_cyr_car_plate_number_textView, main_cyr_car_type_textView, main_cyr_car_length_textView, main_cyr_car_width_textView,
            main_cyr_car_high_textView, main_cyr_car_load_textView, main_cyr_car_buy_time_textView;

    ImageView personal_tag1_imageView, personal_tag2_imageView, personal_tag3_imageView, personal_tag4_imageView;
    TextView personal_tag1_textView, personal_tag2_textView, personal_tag3_textView, personal_tag4_textView;

    ImageView car_tag1_imageView, car_tag2_imageView, car_tag3_imageView, car_tag4_imageView;
    TextView car_tag1_textView, car_tag2_textView, car_tag3_textView, car_tag4_textView;

    NoScrollGridView noScrollGridView;
    GridAdapter gridAdapter;
    ViewFinder viewFinder;

    LinearLayout company_car_layout;
    LinearLayout cyr_personal_info_photo_layout, cyr_car_info_photo_layout;

    ZHWLLoadingDialog zhwlLoadingDialog;

    /**
     * Delist type codes. refreshLayout compares mDelistTypeLong only against alongZhaipaiType, so
     * a value of 2 hides the company section and any other value, 1 included, leaves it as the
     * layout defines.
     */
    int groupZhaipaiType = 1;
    int alongZhaipaiType = 2;
    /**
     * Holds 0 until a reply with code 200 sets it in onSuccess, just before refreshLayout reads
     * it.
     */
    long mDelistTypeLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("承运人详细");
        setContentView(R.layout.cyr_detail_info_layout);
        viewFinder = new ViewFinder(this);
        // The dialog is shown when the request starts and dismissed in both the success and the
        // error callback.
        zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(this);
        // Views are bound first so that refreshLayout, called later from the network callback,
        // finds every field assigned.
        initView();

        Intent intent = getIntent();
        // Without an intent, no request is sent and the screen keeps its layout defaults.
        // getStringExtra returns null for a missing extra, and that null is then put into the
        // request parameter map as is.
        if (intent != null) {

            String carryId = intent.getStringExtra("carryId");
            String orderId = intent.getStringExtra("orderId");
            executeShowCarrierNet(carryId, orderId);
        }
    }

    /**
     * Binds every view field once. The personal and car photo sections reuse the same child ids
     * tag1 to tag4, so each section is searched through its own ViewFinder rooted at that
     * section's layout.
     */
    private void initView() {

        user_headimg = (RoundImageView) findViewById(R.id.user_headimg);
        cyr_name_textView = (TextView) viewFinder.find(R.id.cyr_name_textView);
        identity_card_textView = (TextView) viewFinder.find(R.id.identity_card_textView);
        phone_num_textView = (TextView) viewFinder.find(R.id.phone_num_textView);
        address_textView = (TextView) viewFinder.find(R.id.address_textView);

        main_cyr_car_plate_number_textView = (TextView) viewFinder.find(R.id.main_cyr_car_plate_number_textView);
        main_cyr_car_type_textView = (TextView) viewFinder.find(R.id.main_cyr_car_type_textView);
        main_cyr_car_length_textView = (TextView) viewFinder.find(R.id.main_cyr_car_length_textView);
        main_cyr_car_width_textView = (TextView) viewFinder.find(R.id.main_cyr_car_width_textView);
        main_cyr_car_high_textView = (TextView) viewFinder.find(R.id.main_cyr_car_high_textView);
        main_cyr_car_load_textView = (TextView) viewFinder.find(R.id.main_cyr_car_load_textView);
        main_cyr_car_buy_time_textView = (TextView) viewFinder.find(R.id.main_cyr_car_buy_time_textView);

        /**
         * 个人相关的控件
         */
        cyr_personal_info_photo_layout = (LinearLayout) viewFinder.find(R.id.cyr_personal_info_photo_layout);
        // Scoping the search to the personal layout makes R.id.tag1_imageView resolve inside this
        // section, not to the identically named view in the car section.
        ViewFinder personal_viewFinder = new ViewFinder(cyr_personal_info_photo_layout);
        personal_tag1_imageView = (ImageView) personal_viewFinder.find(R.id.tag1_imageView);
        personal_tag2_imageView = (ImageView) personal_viewFinder.find(R.id.tag2_imageView);
        personal_tag3_imageView = (ImageView) personal_viewFinder.find(R.id.tag3_imageView);
        personal_tag4_imageView = (ImageView) personal_viewFinder.find(R.id.tag4_imageView);

        personal_tag1_textView = (TextView) personal_viewFinder.find(R.id.tag1_textView);
        personal_tag2_textView = (TextView) personal_viewFinder.find(R.id.tag2_textView);
        personal_tag3_textView = (TextView) personal_viewFinder.find(R.id.tag3_textView);
        personal_tag4_textView = (TextView) personal_viewFinder.find(R.id.tag4_textView);

        /**
         * 车辆相关
         */
        cyr_car_info_photo_layout = (LinearLayout) viewFinder.find(R.id.cyr_car_info_photo_layout);
        ViewFinder car_viewFinder = new ViewFinder(cyr_car_info_photo_layout);
        car_tag1_imageView = (ImageView) car_viewFinder.find(R.id.tag1_imageView);
        car_tag2_imageView = (ImageView) car_viewFinder.find(R.id.tag2_imageView);
        car_tag3_imageView = (ImageView) car_viewFinder.find(R.id.tag3_imageView);
        car_tag4_imageView = (ImageView) car_viewFinder.find(R.id.tag4_imageView);

        car_tag1_textView = (TextView) car_viewFinder.find(R.id.tag1_textView);
        car_tag2_textView = (TextView) car_viewFinder.find(R.id.tag2_textView);
        car_tag3_textView = (TextView) car_viewFinder.find(R.id.tag3_textView);
        car_tag4_textView = (TextView) car_viewFinder.find(R.id.tag4_textView);

        //设置名称
        personal_tag1_textView.setText("驾驶证正面");
        personal_tag2_textView.setText("身份证正面");
        personal_tag3_textView.setText("从业资格证");
        personal_tag4_textView.setText("道路运输许可证");

        // Car slots 1 to 4 receive vehicle photos by list position, so the first photo in the
        // reply appears under the first label here.
        car_tag1_textView.setText("车辆正面照");
        car_tag2_textView.setText("车辆后面照");
        car_tag3_textView.setText("车辆左面照");
        car_tag4_textView.setText("车辆右面照");


        // The partner grid lives inside company_car_layout. Its adapter starts with a null list,
        // so the grid shows no cells until refreshData is called.
        company_car_layout = (LinearLayout) viewFinder.find(R.id.company_car_layout);
        ViewFinder company_viewFinder = new ViewFinder(company_car_layout);
        noScrollGridView = (NoScrollGridView) company_viewFinder.find(R.id.company_gridView);
        gridAdapter = new GridAdapter();
        noScrollGridView.setAdapter(gridAdapter);

        user_headimg.setFocusable(true);
        user_headimg.setFocusableInTouchMode(true);
        user_headimg.requestFocus();
    }

    /**
     * Expects the reply's data, member, expect form and vehicle objects and the photo and partner
     * lists to be present. Each is dereferenced without a null check.
     */
    private void refreshLayout(CryDetailInfoBean orderRecordBean) {

        //单独摘牌时 隐藏挂靠公司布局
        if (mDelistTypeLong == alongZhaipaiType) {
            company_car_layout.setVisibility(View.GONE);
        }

        CryDetailMemberBean memberBean = orderRecordBean.getData().getMember();
        cyr_name_textView.setText(memberBean.getRealName());
        identity_card_textView.setText(memberBean.getIdentification());
        phone_num_textView.setText(memberBean.getMobile());
        // Parent and root area strings are joined with no separator. A null from either getter is
        // written as the text "null" by Java string concatenation.
        address_textView.setText(memberBean.getAreaFatherStr() + memberBean.getAreaRootStr());
        // Every image URL is the Https.imgIp prefix plus the relative path from the reply. The
        // head image is loaded without AppContext.displayImageOptions, so the loader's default
        // options apply to it.
        ImageLoader.getInstance().displayImage(Https.imgIp + memberBean.getHeadImgUrl(), user_headimg);
        ImageLoader.getInstance().displayImage(Https.imgIp + memberBean.getDriverLicenseImgUrl(), personal_tag1_imageView, AppContext.displayImageOptions);
        ImageLoader.getInstance().displayImage(Https.imgIp + memberBean.getCardLicenseImgUrl(), personal_tag2_imageView, AppContext.displayImageOptions);
        ImageLoader.getInstance().displayImage(Https.imgIp + memberBean.getDriverLicenseImg2Url(), personal_tag3_imageView, AppContext.displayImageOptions);
        ImageLoader.getInstance().displayImage(Https.imgIp + memberBean.getRoadLicenseImgUrl(), personal_tag4_imageView, AppContext.displayImageOptions);

        DetailExpectFormBean expectFormBean = orderRecordBean.getData().getExpectForm();
        CyrDetailVehicleBean vehicleBean = orderRecordBean.getData().getExpectForm().getVehicleBean();
        main_cyr_car_plate_number_textView.setText(expectFormBean.getCarNo());
        main_cyr_car_type_textView.setText(vehicleBean.getVehicleTypeName());
        // Each figure is concatenated with its unit, so a value of 4.2 shows as "4.2m" and a load
        // of 10 as "10吨".
        main_cyr_car_length_textView.setText(vehicleBean.getCarriageId() + "m");
        main_cyr_car_width_textView.setText(vehicleBean.getVehicleWidth() + "m");
        main_cyr_car_high_textView.setText(vehicleBean.getVehicleHeight() + "m");
        main_cyr_car_load_textView.setText(vehicleBean.getHeavy() + "吨");
        main_cyr_car_buy_time_textView.setText(TimeUtil.getDfNTimeString(vehicleBean.getBuyCarTime()));

        List<CyrDetailVehiclePhotoBean> detailVehiclePhotoBeans = vehicleBean.getVehiclePhoto();
        // Photos map to car slots by index. With 2 photos, only slots 1 and 2 are loaded and slots
        // 3 and 4 keep their current image; entries from index 4 on are ignored.
        for (int i = 0; i < detailVehiclePhotoBeans.size(); i++) {
            CyrDetailVehiclePhotoBean detailVehiclePhotoBean = detailVehiclePhotoBeans.get(i);
            if (i == 0) {
                ImageLoader.getInstance().displayImage(Https.imgIp + detailVehiclePhotoBean.getFilePath(), car_tag1_imageView, AppContext.displayImageOptions);
            } else if (i == 1) {
                ImageLoader.getInstance().displayImage(Https.imgIp + detailVehiclePhotoBean.getFilePath(), car_tag2_imageView, AppContext.displayImageOptions);
            } else if (i == 2) {
                ImageLoader.getInstance().displayImage(Https.imgIp + detailVehiclePhotoBean.getFilePath(), car_tag3_imageView, AppContext.displayImageOptions);
            } else if (i == 3) {
                ImageLoader.getInstance().displayImage(Https.imgIp + detailVehiclePhotoBean.getFilePath(), car_tag4_imageView, AppContext.displayImageOptions);
            }
        }

        // Hands the partner list to the grid; a null list gives a count of 0 and an empty grid.
        gridAdapter.refreshData(expectFormBean.getPartnershipList());

    }

    /**
     * Sends carryId and orderId as query parameters to Https.showCarrier. onRequest does nothing,
     * so the dialog shown above is the only progress cue.
     */
    private void executeShowCarrierNet(String carryId, String orderId) {
        zhwlLoadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("carryId", carryId);
        params.put("orderId", orderId);
        ApiClient.Get(this, Https.showCarrier, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String result, int code) {
                zhwlLoadingDialog.dismiss();
                // An empty response, or a parsed code other than 200, leaves the views untouched
                // after the dialog closes.
                if (!StringUtils.isEmpty(response)) {
                    Gson gson = new GsonBuilder().create();
                    CryDetailInfoBean orderRecordBean = gson.fromJson(response, CryDetailInfoBean.class);
                    if (orderRecordBean.getCode() == 200) {
                        // Must precede refreshLayout, which reads this field to decide whether to
                        // hide the company section.
                        mDelistTypeLong = orderRecordBean.getData().getExpectForm().getDelistTypeLong();
                        refreshLayout(orderRecordBean);
                    }

                }
            }

            @Override
            public void onError(String response, String errorInfo, int code) {
                // Failures only close the dialog, and no message is shown to the user.
                zhwlLoadingDialog.dismiss();
            }
        });
    }

    /**
     * gridView adapter
     */
    class GridAdapter extends BaseAdapter {

        /**
         * Null until refreshData runs; getCount treats null as zero rows.
         */
        List<CryDetailPartnershipListBean> mPartnershipList;

        /**
         * Keeps the caller's list reference rather than a copy, then notifies the grid so it
         * re-queries getCount and getView.
         */
        public void refreshData(List<CryDetailPartnershipListBean> partnershipList) {
            mPartnershipList = partnershipList;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mPartnershipList == null ? 0 : mPartnershipList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are read straight from mPartnershipList by position, so getItem and getItemId
            // returning null and 0 do not affect what is drawn.
            CryDetailPartnershipListBean partnershipListBean = mPartnershipList.get(position);

            ViewHolder vh;
            // Views are inflated only when the grid has none to recycle. The holder stored in the
            // view's tag then saves repeating findViewById on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(CyrDetailInfoActivity.this).inflate(R.layout.cyr_detail_info_company_car_item, null);
                vh = new ViewHolder();
                vh.company_platenum_textView = (TextView) convertView.findViewById(R.id.company_platenum_textView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // Each cell shows the partner's PartnersCar value as its plate text.
            vh.company_platenum_textView.setText(partnershipListBean.getPartnersCar());
            return convertView;
        }

        class ViewHolder {
            TextView company_platenum_textView;
        }
    }
}
