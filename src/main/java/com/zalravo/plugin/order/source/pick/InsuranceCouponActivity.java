package com.zalravo.plugin.order.source.pick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.databinding.OrderPickCouponFragmentBinding;
import com.zalravo.plugin.order.source.pick.adapter.InsuranceCouponAdapter;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

/**
 * 选择保险优惠券：单选，确认后把选中的优惠券（json）返回；不选表示不使用
 */
public class InsuranceCouponActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Match this in onActivityResult. The "json" extra holds the chosen coupon, or "" for none.
     */
    public static final int REQUEST_CODE = 1000;

    /**
     * userCouponId preselects that coupon, but only if it is on the first page.
     */
    public static void startContentUI(Fragment fragment, String userCouponId) {
        Intent intent = new Intent(fragment.getContext(), InsuranceCouponActivity.class);
        intent.putExtra("userCouponId", userCouponId);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    private final InsuranceCouponAdapter adapter = new InsuranceCouponAdapter();
    private String userCouponId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderPickCouponFragmentBinding binding = OrderPickCouponFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        userCouponId = getIntent().getStringExtra("userCouponId");
        binding.tvSelectTtile.setVisibility(View.GONE);
        binding.swipeRefreshMoreLayout.setAdapter(adapter, true);
        binding.swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        binding.swipeRefreshMoreLayout.addOnItemChildClickListener((a, view, position) -> {
            EPickUserCoupon item = adapter.getItem(position);
            // Tapping the selected coupon again clears it, and tapping another replaces it, so at
            // most one is selected.
            adapter.setSelect(item != null && item.equals(adapter.getSelect()) ? null : item);
        });
        binding.swipeRefreshMoreLayout.setOnLoadListener2(page -> getViewModel().execute(new ReqPolicyCouponList(page),
                (com.calvidor.lib.rx.IResultSuccess<BaseRsp<PageList<EPickUserCoupon>>>) rsp -> {
                    if (rsp.success()) {
                        PageList<EPickUserCoupon> pageList = rsp.getData();
                        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList);
                        // Preselection runs only on page 1, so a coupon that first appears on a
                        // later page stays unselected.
                        if (page == 1 && pageList != null && pageList.getRootArray() != null && !TextUtils.isEmpty(userCouponId)) {
                            for (EPickUserCoupon coupon : pageList.getRootArray()) {
                                // There is no break, so if several coupons match, the last one
                                // stays selected.
                                if (TextUtils.equals(userCouponId, coupon.getUserCouponId())) {
                                    adapter.setSelect(coupon);
                                }
                            }
                        }
                    } else {
                        // On failure the message is shown and loading ends as a failed load-more.
                        showDialogToast(rsp.getMsg());
                        binding.swipeRefreshMoreLayout.onLoadMoreFail();
                    }
                }));
        binding.btOk.setVisibility(View.VISIBLE);
        binding.btOk.setOnClickListener(v -> {
            Intent data = new Intent();
            EPickUserCoupon select = adapter.getSelect();
            // With no selection the extra is still set, to "".
            data.putExtra("json", select == null ? "" : JsonUtil.toJson(select));
            // RESULT_OK is returned even when nothing is selected. An empty json means no coupon.
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        // Starts the first load through the listener set above.
        binding.swipeRefreshMoreLayout.onAutoRefresh();
    }

    /**
     * 我的保险优惠券
     */
    public static class ReqPolicyCouponList extends BaseOrderRequest<BaseRsp<PageList<EPickUserCoupon>>> {
        int nowPage;
        /**
         * Page size is fixed at 10.
         */
        int pageSize = 10;

        public ReqPolicyCouponList(int nowPage) {
            super("oms-app/carrier/common/queryMyPolicyCouponList");
            this.nowPage = nowPage;
        }
    }
}
