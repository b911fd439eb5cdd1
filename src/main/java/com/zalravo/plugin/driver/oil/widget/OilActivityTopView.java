package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.comm.widget.AdvertOrBannerView;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.plugin.driver.databinding.DriverOilTopViewBinding;
import com.zalravo.plugin.driver.oil.OilEncodeActivity;
import com.zalravo.plugin.driver.oil.OilOrderActivity;
import com.zalravo.plugin.driver.oil.OilSelectDistanceDialog;
import com.zalravo.plugin.driver.oil.OilUserCenterActivity;
import com.zalravo.plugin.driver.oil.SelectFuelOilTypeDialog;
import com.zalravo.plugin.driver.oil.entity.PageListOil;
import com.zalravo.plugin.driver.oil.model.OilModel;
import com.zalravo.plugin.driver.oil.model.request.ReqOilStationList;
import com.zalravo.plugin.driver.oil.model.request.RspBannerImageData;
import com.zalravo.plugin.driver.oil.model.request.RspHaveExistOilcardConsumeOrd;

import java.util.List;

/**
 * 加油首页列表的头部：加油码、订单、个人中心入口，广告，以及价格/距离/油品/中石油/折扣/精选站点筛选。
 * 列表滚动到筛选栏被顶出屏幕时显示页面顶部的吸顶筛选栏，两条筛选栏状态一致
 */
public class OilActivityTopView extends LinearLayout {

    /** 按价格排序 */
    private static final int SORT_PRICE = 1;
    /** 按距离排序 */
    private static final int SORT_DISTANCE = 2;
    /** 按折扣排序 */
    private static final int SORT_DISCOUNT = 3;

    private DriverOilTopViewBinding binding;
    private FragmentActivity activity;
    private OilModel model;
    private ReqOilStationList request;
    /**
     * Every filter handler changes request first and then runs refresh, so the reload sees the new
     * values.
     */
    private Runnable refresh;
    /**
     * This can be null. forEachChild and onScrolled then act only on the embedded bar.
     */
    private OilActivityTopChildView stickyChild;
    /**
     * Passed back to the distance dialog, so it reopens on the last choice.
     */
    private String distanceTxt = "距离不限";
    private String oilTypeTxt = "";

    public OilActivityTopView(Context context) {
        this(context, null);
    }

    public OilActivityTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DriverOilTopViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Call this before any click, onScrolled or onShowOilType. The handlers use request, refresh
     * and activity without null checks.
     */
    public void setData(FragmentActivity activity, OilModel model, ReqOilStationList request, Runnable refresh,
                        OilActivityTopChildView stickyChild) {
        this.activity = activity;
        this.model = model;
        this.request = request;
        this.refresh = refresh;
        this.stickyChild = stickyChild;
        binding.ivCode.setOnClickListener(v -> OilEncodeActivity.startContentUI(activity));
        binding.ivDingdan.setOnClickListener(v -> OilOrderActivity.startContentUI(activity));
        binding.viewUserCenter.setOnClickListener(v -> OilUserCenterActivity.Companion.jumpPage(activity));
        binding.ivUser.setOnClickListener(v -> OilUserCenterActivity.Companion.jumpPage(activity));
        // Both bars get the same handlers. State changes go through forEachChild or syncFilter so
        // the two bars always match.
        bindFilter(binding.oilActivityTopChildView);
        if (stickyChild != null) {
            bindFilter(stickyChild);
            // The sticky bar starts hidden and only onScrolled shows it.
            stickyChild.setVisibility(GONE);
        }
        binding.oilToastTopView.show(model);
    }

    private void bindFilter(OilActivityTopChildView child) {
        child.tv_jg.setOnClickListener(v -> {
            request.setSortType(SORT_PRICE);
            // Marks index 0 and unmarks index 1 on both bars.
            forEachChild(c -> {
                c.select(true, 0, "");
                c.select(false, 1, "");
            });
            refresh.run();
        });
        child.tv_distance.setOnClickListener(v -> {
            forEachChild(c -> c.select(true, 1, ""));
            new OilSelectDistanceDialog(activity, distanceTxt, new OilSelectDistanceDialog.OnItem() {
                @Override
                public void onDismiss() {
                    // When the dialog closes, the distance tab stays marked only if distance is
                    // the active sort.
                    forEachChild(c -> c.select(request.getSortType() == SORT_DISTANCE, 1, ""));
                }

                @Override
                public void onSelectItem(OilSelectDistanceDialog dialog, String selectTxt) {
                    distanceTxt = selectTxt;
                    // "距离不限" sends an empty geoDistance and resets the label to "距离". Any other
                    // value is shown as "≤" + value + "km", so "10" becomes "≤10km".
                    boolean all = TextUtils.equals("距离不限", selectTxt);
                    request.setGeoDistance(all ? "" : selectTxt);
                    // Any choice, including no limit, switches the sort to distance.
                    request.setSortType(SORT_DISTANCE);
                    forEachChild(c -> {
                        c.tv_distance.setText(all ? "距离" : "≤" + selectTxt + "km");
                        c.select(false, 0, "");
                    });
                    refresh.run();
                }
            }).show(activity);
        });
        child.tv_oil_type.setOnClickListener(v -> {
            forEachChild(c -> c.select(true, 2, ""));
            new SelectFuelOilTypeDialog(activity, oilTypeTxt, new SelectFuelOilTypeDialog.Callback() {
                @Override
                public void onSelect(String txt) {
                    onShowOilType(txt);
                    refresh.run();
                }

                @Override
                public void onDismiss() {
                    // Closing always unmarks the oil type tab, whether or not a type was picked.
                    forEachChild(c -> c.select(false, 2, ""));
                }
            }).show(activity);
        });
        child.tv_zsy.setOnClickListener(v -> {
            // The new state is read from the tapped bar only. syncFilter copies it to the other
            // bar before request changes.
            boolean selected = child.selectZSY();
            syncFilter(child);
            request.setStationSource(selected ? "1" : "");
            refresh.run();
        });
        child.tv_zk.setOnClickListener(v -> {
            boolean selected = child.selectZK();
            syncFilter(child);
            // Turning discount off falls back to price sort, not to the sort that was active
            // before.
            request.setSortType(selected ? SORT_DISCOUNT : SORT_PRICE);
            refresh.run();
        });
        child.tv_jxzd.setOnClickListener(v -> {
            boolean selected = child.selectJXZD();
            syncFilter(child);
            // Flags are sent as "1" when on and as an empty string when off.
            request.setSelectedStationFlag(selected ? "1" : "");
            refresh.run();
        });
    }

    private interface ChildAction {
        void run(OilActivityTopChildView child);
    }

    /**
     * Runs on the embedded bar first, then on the sticky bar if there is one.
     */
    private void forEachChild(ChildAction action) {
        action.run(binding.oilActivityTopChildView);
        if (stickyChild != null) {
            action.run(stickyChild);
        }
    }

    /**
     * 把一条筛选栏的互斥选中状态同步到另一条
     */
    private void syncFilter(OilActivityTopChildView from) {
        forEachChild(c -> {
            // The source bar already holds the state.
            if (c == from) {
                return;
            }
            copyState(from.tv_zsy, c.tv_zsy);
            copyState(from.tv_zk, c.tv_zk);
            copyState(from.tv_jxzd, c.tv_jxzd);
            // The left drawable of tv_jxzd is copied separately because copyState does not carry
            // it.
            c.tv_jxzd.setCompoundDrawablesWithIntrinsicBounds(from.tv_jxzd.getCompoundDrawables()[0], null, null, null);
        });
    }

    private static void copyState(TextView from, TextView to) {
        // Both the selected flag and the tag are copied, so the target bar matches the source.
        to.setSelected(from.isSelected());
        to.setTag(from.getTag());
    }

    /**
     * 列表滚动：筛选栏滚出屏幕后显示吸顶筛选栏
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (stickyChild == null) {
            return;
        }
        int[] location = new int[2];
        binding.oilActivityTopChildView.getLocationOnScreen(location);
        int[] listLocation = new int[2];
        recyclerView.getLocationOnScreen(listLocation);
        // The sticky bar shows once the embedded bar's top is above the list's top on screen. A
        // detached header gives no usable position, so it also counts as scrolled off.
        boolean hidden = !isAttachedToWindow() || location[1] < listLocation[1];
        stickyChild.setVisibility(hidden ? VISIBLE : GONE);
    }

    public void onPageList(PageListOil<?> pageList) {
        if (pageList != null) {
            // A sortType of 0 from the server keeps the local sort. Any other value overwrites
            // request, so the next page uses the server's sort.
            request.setSortType(pageList.getSortType() == 0 ? request.getSortType() : pageList.getSortType());
        }
    }

    public void showBanner(String styleType, List<RspBannerImageData> list) {
        if (list == null || list.isEmpty()) {
            binding.advertOrBannerView.setVisibility(GONE);
            return;
        }
        binding.advertOrBannerView.setVisibility(VISIBLE);
        binding.advertOrBannerView.showType(styleType, list, new AdvertOrBannerView.OnClickCallback<RspBannerImageData>() {
            @Override
            public String getShowImage(int type, RspBannerImageData data) {
                // Types 2 and 3 use bannerImgNm2 and bannerImgNm3, falling back to bannerImgNm
                // when those are empty. Every other type uses bannerImgNm.
                if (type == 2 && !TextUtils.isEmpty(data.getBannerImgNm2())) {
                    return data.getBannerImgNm2();
                } else if (type == 3 && !TextUtils.isEmpty(data.getBannerImgNm3())) {
                    return data.getBannerImgNm3();
                }
                return data.getBannerImgNm();
            }

            @Override
            public void onClick(RspBannerImageData data) {
                // Banners with no link do nothing when clicked.
                if (!TextUtils.isEmpty(data.getBannerLink())) {
                    X5WebActivity.startContentUI(getContext(), data.getBannerLink());
                }
            }
        });
    }

    /**
     * 有可消费的加油订单时提示
     */
    public void haveExistOilcardConsumeOrdSuccess(RspHaveExistOilcardConsumeOrd rsp) {
        // A null response hides the tip.
        boolean consume = rsp != null && rsp.consume();
        binding.tvYouhui.setVisibility(consume ? VISIBLE : GONE);
        if (consume) {
            binding.tvYouhui.setText("您有" + rsp.getNum() + "笔可消费的加油订单");
        }
    }

    public void onShowZSYView(boolean show) {
        forEachChild(c -> c.onShowZSYView(show));
    }

    public void onShowOilType(String oilType) {
        // Null is treated as an empty string, which means no oil filter. The label then shows
        // "油品".
        oilTypeTxt = oilType == null ? "" : oilType;
        request.setOilFuelValues(oilTypeTxt);
        forEachChild(c -> c.tv_oil_type.setText(TextUtils.isEmpty(oilTypeTxt) ? "油品" : oilTypeTxt));
    }

    public void setShowNoLocation(boolean show) {
        forEachChild(c -> c.setShowNoLocation(show));
    }
}
