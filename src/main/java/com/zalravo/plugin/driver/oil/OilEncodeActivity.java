/*
 * Shows a fuel-card payment QR code screen. The launch helpers put merchant, station and
 * coordinates into the intent. initView reads them back into a ReqOilCards request and asks the
 * view model for the card list and the coupon count. The methods marked LiveDataMatch take the
 * replies and fill the views: the main card panel, the partner card panels, the QR bitmaps and the
 * coupon text, and a payment result moves on to the status screen. mCardlist keeps the latest list
 * for the card picker and the title logic, and merchantId, stationId, lat and lng are kept to hand
 * on to the status screen.
 */
package com.zalravo.plugin.driver.oil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.entity.EOilCrad;
import com.zalravo.plugin.driver.oil.entity.EQilList;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;
import com.zalravo.plugin.driver.oil.model.OilEncodeModel;
import com.zalravo.plugin.driver.oil.model.OilModel;
import com.zalravo.plugin.driver.oil.model.request.ReqOilCards;
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoList;
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoListV1;

import java.util.List;

/**
 * Implements View.OnClickListener only for the coupon row; every other view gets its own lambda or
 * anonymous listener.
 */
public class OilEncodeActivity extends AbstractLifecycleActivity<OilEncodeModel> implements View.OnClickListener {
    /**
     * Null until onOilCardList runs; while null, tapping the card name does nothing and showCard
     * falls back to the single-card title.
     */
    private List<EOilCrad> mCardlist;

    private TextView tvTime, oil_money, tvCouponMsg, tv_change_type, tv_change_type_title, tv_change_str, tvTime_tuan, tvTime_zsy;
    private ImageView oilEncodeIv, oil_encode_iv_tuan, oil_encode_iv_zsy;
    private TextView oilEncodeMoneyValue, oilEncodeMoneyName;
    private AppToolber appToolber;
    private ImageView ivIcon, iv_show_zczy_oil;
    private LinearLayout llCoupon;
    private View view_oil_line;
    /**
     * Request code handed to the coupon screen when the coupon row is tapped.
     */
    private static final int COUPON_REQUEST_CODE = 0x01;
    private EQilList mEQilList;
    /**
     * Launch extras read in initView and passed unchanged to OilEncodePayStatusActivity, whose
     * retry path relaunches this screen with them.
     */
    private String merchantId, stationId, lat, lng;

    /**
     * Null or empty coordinates become "", so both extras are non-null strings; initView checks
     * isEmpty, so "" still means no location.
     */
    public static void startLatLng(Context context, String Lat, String Lng) {
        Intent intent = new Intent(context, OilEncodeActivity.class);
        if (TextUtils.isEmpty(Lat)) {
            Lat = "";
        }
        if (TextUtils.isEmpty(Lng)) {
            Lng = "";
        }
        intent.putExtra("Lat", Lat);
        intent.putExtra("Lng", Lng);
        context.startActivity(intent);
    }

    /**
     * With no extras, initView finds null merchantId and lat, so the card request carries neither
     * station nor location fields.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, OilEncodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Coordinates are stored as given, possibly null, while the merchant and station ids are
     * normalised to "". initView reads stationId only when merchantId is non-empty, so for example
     * (null, "S1") sends no station at all.
     */
    public static void startContentUI(Context context, String merchartId, String stationId, String Lat, String Lng) {
        Intent intent = new Intent(context, OilEncodeActivity.class);
        intent.putExtra("Lat", Lat);
        intent.putExtra("Lng", Lng);
        if (TextUtils.isEmpty(merchartId)) {
            merchartId = "";
        }
        if (TextUtils.isEmpty(stationId)) {
            stationId = "";
        }
        intent.putExtra("merchantId", merchartId);
        intent.putExtra("stationId", stationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_encode_activity);
        UtilStatus.initStatus(this, Color.parseColor("#ff5086fc"));
        // The content view must be set first, because initView looks up every view by id.
        initView();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tvTime = findViewById(R.id.tvTime);
        oilEncodeIv = findViewById(R.id.oil_encode_iv);
        oilEncodeMoneyValue = findViewById(R.id.oil_encode_money_value);
        ivIcon = findViewById(R.id.iv_icon);
        oil_money = findViewById(R.id.oil_money);
        tvCouponMsg = findViewById(R.id.tvCouponMsg);
        llCoupon = findViewById(R.id.ll_coupon);
        llCoupon.setOnClickListener(this);

        view_oil_line = findViewById(R.id.view_oil_line);
        tv_change_type = findViewById(R.id.tv_change_type);
        tv_change_type_title = findViewById(R.id.tv_change_type_title);
        tv_change_str = findViewById(R.id.tv_change_str);

        tvTime_tuan = findViewById(R.id.tvTime_tuan);
        oil_encode_iv_tuan = findViewById(R.id.oil_encode_iv_tuan);

        tvTime_zsy = findViewById(R.id.tvTime_zsy);
        oil_encode_iv_zsy = findViewById(R.id.oil_encode_iv_zsy);

        iv_show_zczy_oil = findViewById(R.id.iv_show_zczy_oil);

        oilEncodeMoneyName = findViewById(R.id.oil_encode_money_name);
        // The picker opens only once the card list has arrived. Picking a card redraws the header
        // through showCard, sets the balance text and tells the view model which card is now
        // current.
        oilEncodeMoneyName.setOnClickListener(v -> {
            if (mCardlist == null) {
                return;
            }
            new OilSelectCardDialog(this, mCardlist).setListener((parent, view, position, id) -> {
                // The position indexes mCardlist directly, so the dialog must list the cards in
                // the same order it was given them.
                EOilCrad card = mCardlist.get(position);
                showCard(card);
                SpannableStringBuilder builder = showMoney(card.getOilcardMoney());
                oilEncodeMoneyValue.setText(builder);
                getViewModel().changeCardTyle(card);
            }).show();
            ZStatistics.onViewClick("fkmqhy", "fkmqhy_click03");
        });
        appToolber.setLeftOnClickListener(v -> {
            ZStatistics.onViewClick("fkmqhy", "fkmqhy_click01");
            finish();
        });
        appToolber.setRightOnClickListener(v -> {
            OilsCardTypeListActivity.startContentUI(this, false);
            ZStatistics.onViewClick("fkmqhy", "fkmqhy_click02");
        });
        // Asks the view model to move to the next QR code type of the current card;
        // onChangeTypeCode redraws the title and button text for the new pair.
        tv_change_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel(OilEncodeModel.class).changeCodeType();
            }
        });
        // Builds the card query from the extras. The station is added only with a non-empty
        // merchant id, and the longitude only with a non-empty latitude.
        ReqOilCards reqOilCards = new ReqOilCards(true);
        merchantId = getIntent().getStringExtra("merchantId");
        if (!TextUtils.isEmpty(merchantId)) {
            stationId = getIntent().getStringExtra("stationId");
            reqOilCards.setMerchantId(merchantId);
            reqOilCards.setStationId(stationId);
        }
        lat = getIntent().getStringExtra("Lat");
        if (!TextUtils.isEmpty(lat)) {
            lng = getIntent().getStringExtra("Lng");
            reqOilCards.setMobileLat(lat);
            reqOilCards.setMobileLng(lng);
        }
        getViewModel().queryOilCards(reqOilCards);
        // The coupon count is queried with the same merchant and station; stationId is still null
        // here when merchantId was empty.
        getViewModel().getOilCouponNum(merchantId,stationId);
        // The visibility of tvTime_tuan is the only flag. All four partner QR views flip together,
        // and the button background swaps between the hide and show icons.
        iv_show_zczy_oil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvTime_tuan.getVisibility() != View.VISIBLE) {
                    tvTime_tuan.setVisibility(View.VISIBLE);
                    oil_encode_iv_tuan.setVisibility(View.VISIBLE);
                    tvTime_zsy.setVisibility(View.VISIBLE);
                    oil_encode_iv_zsy.setVisibility(View.VISIBLE);
                    iv_show_zczy_oil.setBackgroundResource(R.drawable.icon_oil_hide_code);
                } else {
                    tvTime_tuan.setVisibility(View.GONE);
                    oil_encode_iv_tuan.setVisibility(View.GONE);
                    tvTime_zsy.setVisibility(View.GONE);
                    oil_encode_iv_zsy.setVisibility(View.GONE);
                    iv_show_zczy_oil.setBackgroundResource(R.drawable.icon_oil_show_code);
                }
            }
        });

    }


    /**
     * Builds a launch request for the release build of a WeChat mini program with an empty path
     * and sends it through the WeChat SDK. Only the Deda panel's go button calls this.
     */
    private void openWechatMini() {
        String appId = "YOUR_WECHAT_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 原始小程序ID，根据实际需要替换
        req.path = ""; // 可选路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 小程序类型：正式版

        api.sendReq(req); // 发送请求到微信
    }

    @LiveDataMatch(tag = "初始化查询油卡列表与自动刷新时间")
    public void onOilCardList(EOilCrad oilCrad, EQilList eQilList) {
        // Hidden here and shown again only by showZSYCard, so it is visible only when the ZSY
        // panel is.
        this.findViewById(R.id.tv_title_toast).setVisibility(View.GONE);
        // All three refresh labels use the same interval, because onEncodeImage puts one bitmap in
        // all three QR views.
        tvTime.setText("每" + eQilList.getQrfreshTime() + "分钟自动更新");
        tvTime_tuan.setText("每" + eQilList.getQrfreshTime() + "分钟自动更新");
        tvTime_zsy.setText("每" + eQilList.getQrfreshTime() + "分钟自动更新");
        // Set before showCard, whose title logic scans mCardlist for a type "1" card.
        this.mCardlist = eQilList.getCradList();
        this.mEQilList = eQilList;
        showCard(oilCrad);

        // Each partner panel appears only when its card has a positive balance. A null or
        // non-numeric balance counts as zero.
        if (eQilList.getDedaOil() != null) {
            // Panels are tried in the order Deda, ZSY, Tuan. ZSY and Tuan both hide ly_oil_encode,
            // so the main code panel stays only when neither of them shows.
            if (balanceOf(eQilList.getDedaOil()) > 0) {
                showDedaCard(eQilList.getDedaOil());
            }
        }
        if (eQilList.getZsyOil() != null) {
            if (balanceOf(eQilList.getZsyOil()) > 0) {
                showZSYCard(eQilList.getZsyOil());
            }
        }
        if (eQilList.getZtuanOil() != null) {
            if (balanceOf(eQilList.getZtuanOil()) > 0) {
                showTuanCard(eQilList.getZtuanOil());
            }
        }
    }

    /**
     * Double.valueOf throws NumberFormatException for text such as "abc" and NullPointerException
     * for null; both are caught and give 0, while "12.5" gives 12.5.
     */
    private static double balanceOf(EOilCrad card) {
        try {
            return Double.valueOf(card.getOilcardMoney());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Replaces the main code panel with the ZSY panel and shows the title toast. Its go button
     * asks OilModel for a third-party token, which onGetThirdPartersTokenSuccess uses to open the
     * mini program.
     */
    private void showZSYCard(EOilCrad eOilCrad) {
        this.findViewById(R.id.tv_title_toast).setVisibility(View.VISIBLE);
        findViewById(R.id.ly_zsy_oil).setVisibility(View.VISIBLE);
        findViewById(R.id.ly_oil_encode).setVisibility(View.GONE);
        TextView textView = findViewById(R.id.oil_zsy_hz_encode_money_value);
        textView.setText(showMoney(eOilCrad.getOilcardMoney()));
        findViewById(R.id.tv_zsy_oil_hz_encode_go).setOnClickListener(v -> {
            getViewModel(OilModel.class).getThirdPartersToken("5600000070");
        });
        // The reveal button appears only when this card has at least one QR code; nothing in this
        // class hides it again.
        if (eOilCrad.getQrcodes() != null && eOilCrad.getQrcodes().size() > 0) {
            iv_show_zczy_oil.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same swap as showZSYCard, but without the title toast or a go button.
     */
    private void showTuanCard(EOilCrad eOilCrad) {
        findViewById(R.id.ly_tuan_oil).setVisibility(View.VISIBLE);
        findViewById(R.id.ly_oil_encode).setVisibility(View.GONE);
        TextView textView = findViewById(R.id.oil_tuan_encode_money_value);
        textView.setText(showMoney(eOilCrad.getOilcardMoney()));
        if (eOilCrad.getQrcodes() != null && eOilCrad.getQrcodes().size() > 0) {
            iv_show_zczy_oil.setVisibility(View.VISIBLE);
        }
    }

    @LiveDataMatch(tag = "二维码显示")
    public void onEncodeImage(Bitmap bitmap) {
       // One bitmap goes to all three image views, so the main and partner panels always show the
       // same code.
       oilEncodeIv.setImageBitmap(bitmap);
       oil_encode_iv_tuan.setImageBitmap(bitmap);
       oil_encode_iv_zsy.setImageBitmap(bitmap);
    }

    @LiveDataMatch(tag = "支付结果")
    public void onPayEncodeState(ROilEncodeResult bean) {
        // Hands the result and the launch extras to the status screen, then finishes so Back does
        // not return to a code that has already been used.
        OilEncodePayStatusActivity.startContentUI(this, bean, merchantId, stationId, lat, lng);
        this.finish();
    }

    @LiveDataMatch
    public void onGetThirdPartersTokenSuccess(String token) {
        // An empty or null token is ignored silently, with no message to the user.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        AMainServer.getPluginServer().openZyzyMiniProgram(this, token);
    }

    /**
     * Draws the main card header. A null card hides only the QR image and leaves the other views
     * as they were.
     */
    private void showCard(final EOilCrad data) {
        if (data == null) {
            oilEncodeIv.setVisibility(View.GONE);
            return;
        }

        SpannableStringBuilder spannableStringBuilder = showMoney(data.getOilcardMoney());
        oilEncodeMoneyValue.setText(spannableStringBuilder);
        oilEncodeMoneyName.setText(data.getOilcardName());

        // Type "1" picks one icon; any other value, null included, picks the other.
        ivIcon.setImageResource(TextUtils.equals("1", data.getOilcardType()) ? R.drawable.driver_oil_icon_jy : R.drawable.driver_oil_icon_zc);
        if (data.mNowCode != null && !TextUtils.isEmpty(data.mNowCode.gasStationHint)) {
            tv_change_str.setVisibility(View.VISIBLE);
            tv_change_str.setText(data.mNowCode.gasStationHint);
        } else {
            tv_change_str.setVisibility(View.GONE);
        }
        // an unparsable balance counts as zero
        boolean type = true;
        try {
            type = Double.valueOf(data.getOilcardMoney()) <= 0;

        } catch (Exception e) {

        }
        // For example "0", "-3" or "abc" hide the refresh label, QR image, divider, switch button
        // and hint, while "50" shows them.
        if (type) {
            tvTime.setVisibility(View.GONE);
            oilEncodeIv.setVisibility(View.GONE);
            view_oil_line.setVisibility(View.GONE);
            tv_change_type.setVisibility(View.GONE);
            tv_change_str.setVisibility(View.GONE);
            // The title becomes the combined two-card name if any card in the list has type "1",
            // and the single-card name otherwise or when the list is null.
            if (mCardlist != null) {
                boolean hasType = false;
                for (EOilCrad list : mCardlist) {
                    if (TextUtils.equals("1", list.getOilcardType())) {
                        hasType = true;
                        break;
                    }
                }
                tv_change_type_title.setText(hasType ? "畅途/恒达油卡" : "畅途油卡");
            } else {
                tv_change_type_title.setText("畅途油卡");
            }
        } else {
            tvTime.setVisibility(View.VISIBLE);
            oilEncodeIv.setVisibility(View.VISIBLE);
            view_oil_line.setVisibility(View.VISIBLE);
            tv_change_type.setVisibility(View.VISIBLE);
            tv_change_str.setVisibility(View.VISIBLE);
            // Switching is offered only when both the current and next codes exist and the card
            // has more than one QR code. For example, with one QR code the button is hidden and
            // the generic title is used.
            if (data.mNowCode != null && data.mNextCode != null && (data.getQrcodes() != null && data.getQrcodes().size() > 1)) {
                tv_change_type.setVisibility(View.VISIBLE);

                tv_change_type_title.setText(data.mNowCode.qrDesc);
                tv_change_type.setText(String.format("切换%s", data.mNextCode.qrDesc));
            } else {
                tv_change_type.setVisibility(View.GONE);
                if (mCardlist != null) {
                    boolean hasType = false;
                    for (EOilCrad list : mCardlist) {
                        if (TextUtils.equals("1", list.getOilcardType())) {
                            hasType = true;
                            break;
                        }
                    }
                    tv_change_type_title.setText(hasType ? "畅途/恒达油卡" : "畅途油卡");
                } else {
                    tv_change_type_title.setText("畅途油卡");
                }
            }
        }
    }

    @LiveDataMatch(tag = "切换支持二维码对象")
    public void onChangeTypeCode(EOilCrad.Codes now, EOilCrad.Codes next) {
        tv_change_type_title.setText(now.qrDesc);
        tv_change_type.setText(String.format("切换%s", next.qrDesc));
        tv_change_str.setText(now.gasStationHint);
        tv_change_str.setVisibility(TextUtils.isEmpty(now.gasStationHint) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the Deda balance panel. Unlike the ZSY and Tuan panels, it leaves the main code panel
     * in place.
     */
    private void showDedaCard(EOilCrad eOilCrad) {
        findViewById(R.id.ly_hz_oil).setVisibility(View.VISIBLE);
        TextView textView = findViewById(R.id.oil_hz_encode_money_value);
        textView.setText(showMoney(eOilCrad.getOilcardMoney()));

        // an unparsable balance counts as zero
        boolean type = true;
        try {
            type = Double.valueOf(eOilCrad.getOilcardMoney()) <= 0;

        } catch (Exception e) {

        }
        // For example "0" or "abc" hides both the go button and the panel just shown, while "30"
        // keeps them.
        if (type) {
            findViewById(R.id.tv_oil_hz_encode_go).setVisibility(View.GONE);
            findViewById(R.id.ly_hz_oil).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_oil_hz_encode_go).setVisibility(View.VISIBLE);
        }

        // The go button opens the WeChat mini program rather than requesting a token.
        findViewById(R.id.tv_oil_hz_encode_go).setOnClickListener(v -> {
            this.openWechatMini();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_coupon) {
            // Passes the request code, Long.MAX_VALUE as a decimal string, false, and the current
            // merchant and station ids.
            OilCouponActivity.Companion.startContentUI(this, COUPON_REQUEST_CODE, String.valueOf(Long.MAX_VALUE), false,merchantId,stationId);
            ZStatistics.onViewClick("fkmqhy", "fkmqhy_click05");
        }
    }

    @LiveDataMatch
    public void onQueryNumSuccess(RspQueryUserCouponInfoListV1 itemBean) {

        if (itemBean == null) {
            SpannableHepler helper = new SpannableHepler();
            helper.append(new SpannableHepler.Txt("无可用优惠券", "#666666"));
            oil_money.setText(helper.builder());
        } else {
            RspQueryUserCouponInfoList objectBean = itemBean.getTextObj();
            if (objectBean == null || TextUtils.isEmpty(objectBean.getTextNum())) {
                SpannableHepler helper = new SpannableHepler();
                helper.append(new SpannableHepler.Txt("无可用优惠券", "#666666"));
                oil_money.setText(helper.builder());
            } else {
                String type = objectBean.getTextType();
                if (TextUtils.equals(type, "固额") || TextUtils.equals(type, "满减")) {
                    SpannableHepler helper = new SpannableHepler();
                    helper.append(new SpannableHepler.Txt("最高", "#333333"));
                    helper.append(new SpannableHepler.Txt(objectBean.getTextNum(), "#FF6722"));
                    oil_money.setText(helper.builder());
                } else {
                    SpannableHepler helper = new SpannableHepler();
                    helper.append(new SpannableHepler.Txt(objectBean.getTextNum(), "#FF6722"));
                    oil_money.setText(helper.builder());
                }
                // tvCouponMsg changes only in this branch, so the placeholder cases leave its
                // earlier text.
                tvCouponMsg.setText(objectBean.getTextUnder());
            }
        }
    }

    @LiveDataMatch()
    public void onThirdPartnersMiniApp(String url) {
        // Opens the URL only if some installed app handles the alipays scheme; otherwise it shows
        // a toast.
        if (checkAliPayInstalled(this)) {
            jumpAlipay(this, url);
        } else {
            this.showToast("请安装支付宝APP");
        }
    }

    // 切换到alipays://xxxx 这个格式的事件地址
    public static void jumpAlipay(Context context, String str) {
        // URI_INTENT_SCHEME also accepts intent: URIs. A parse error or a missing target activity
        // is caught and printed, so the caller gets no signal that it failed.
        try {
            Intent intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a fixed alipays URI through the PackageManager; a null component means no installed
     * activity handles it.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Builds three segments: a grey label, a darker " ¥ " with spaces, and the amount in bold at
     * 1.2 times size. For example "88.00" becomes the label, then " ¥ ", then bold "88.00".
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps each style from spreading onto text appended later.
     */
    private SpannableStringBuilder showMoney(String money) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString("余额");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss);
        ss = new SpannableString(" ¥ ");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss);
        ss = new SpannableString(money);
        ss.setSpan(new RelativeSizeSpan(1.2f), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss);
        return spannableStringBuilder;
    }

}
