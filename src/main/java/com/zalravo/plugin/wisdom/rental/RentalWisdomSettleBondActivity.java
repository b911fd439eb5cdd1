package com.zalravo.plugin.wisdom.rental;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.databinding.RentalWisdomSettleBondActivityBinding;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomSettleBondModle;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalSettleBond;

/**
 * 租车账户冻结金额记录：冻结为 +，释放为 -
 */
public class RentalWisdomSettleBondActivity extends AbstractLifecycleActivity<RentalWisdomSettleBondModle> {

    private RentalWisdomSettleBondActivityBinding binding;
    /**
     * Read once in onCreate and reused for every page request.
     */
    private String bookId;

    public static void startContentUI(Context context, String bookId) {
        Intent intent = new Intent(context, RentalWisdomSettleBondActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RentalWisdomSettleBondActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        bookId = getIntent().getStringExtra("bookId");
        binding.swipeRefreshMoreLayout.setAdapter(new SettleBondAdapter(), true);
        binding.swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        // Every refresh and every load-more asks for the given page with the same bookId.
        binding.swipeRefreshMoreLayout.setOnLoadListener2(page -> getViewModel().querySettle(page, bookId));
        // Starts the first page load. Nothing is queried before this call.
        binding.swipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch(tag = "冻结记录")
    public void onSettleBondSuccess(PageList<RspRentalSettleBond> pageList) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch(tag = "冻结记录失败")
    public void onSettleBondError() {
        // Any failed page, the first one included, is reported through onLoadMoreFail.
        binding.swipeRefreshMoreLayout.onLoadMoreFail();
    }

    /**
     * Static, so the adapter holds no reference to the activity.
     */
    private static class SettleBondAdapter extends BaseQuickAdapter<RspRentalSettleBond, BaseViewHolder> {

        SettleBondAdapter() {
            super(R.layout.wisdom_settle_bond_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, RspRentalSettleBond item) {
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_abstract, item.getAbstractRemark())
                    .setText(R.id.tv_time, item.getCreateTime());
            // "1" is a freeze, shown with "+" in orange. "2" is a release, shown with "-" in
            // green. Any other value shows the raw amount with no sign.
            if (TextUtils.equals("1", item.getFinanceType())) {
                helper.setText(R.id.tv_money, "+" + item.getMoney()).setTextColor(R.id.tv_money, Color.parseColor("#FF602E"));
            } else if (TextUtils.equals("2", item.getFinanceType())) {
                helper.setText(R.id.tv_money, "-" + item.getMoney()).setTextColor(R.id.tv_money, Color.parseColor("#2DAB02"));
            } else {
                helper.setText(R.id.tv_money, item.getMoney());
            }
        }
    }
}
