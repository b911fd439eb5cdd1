/*
 * Hosts the three waybill tabs of the home page and swaps their list fragments in one child
 * container. The model's init reports the current user's role to onRelationSuccess, which stores
 * it and shows the selected tab. Until then showTab does nothing, because the role decides which
 * list class is built. Each tab fragment is created at most once, kept in tabFragments and tagged
 * "waybill_tab_" plus its index; switching tabs only hides and shows them. Bus events switch tabs,
 * update the count hints and refresh the in-progress list, and other model results drive the
 * authentication view, the freight flag, the oil station dialog and the training page.
 */
package com.zalravo.plugin.order.waybill;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.model.rsp.OilStation;
import com.zalravo.plugin.driver.oil.OilStationDialog;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderWaybillMainListFragmentNewBinding;
import com.zalravo.plugin.order.waybill.boss.WaybillListBossFragment;
import com.zalravo.plugin.order.waybill.cyr.WaybillListCyrFragment;
import com.zalravo.plugin.order.waybill.cys.WaybillListCysFragment;
import com.zalravo.plugin.order.waybill.entity.EWaybillSize;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.plugin.order.waybill.model.WaybillMainListModel;
import com.zalravo.plugin.order.waybill.model.request.RspShowLessThanCarloadFreight;

/**
 * 首页-运单tab：顶部三个tab（0进行中、1待结算、2全部），按当前用户角色加载对应运单列表
 */
public class WaybillMainListFragmentNew extends AbstractLifecycleFragment<WaybillMainListModel> {

    private OrderWaybillMainListFragmentNewBinding binding;
    /**
     * Slots 0, 1 and 2 follow the top tabs. A null slot means that tab's fragment has not been
     * created or found yet.
     */
    private final Fragment[] tabFragments = {null, null, null};
    private Fragment currentFragment;
    private IRelation relation;

    @Override
    public int getLayout() {
        return R.layout.order_waybill_main_list_fragment_new;
    }

    @Override
    public void initData(View view) {
        binding = OrderWaybillMainListFragmentNewBinding.bind(view);
        // Selecting a top tab calls showTab with its index.
        binding.waybillTopSelectView.setSelectItem(this::showTab);
        binding.orderMarqueeInformView.setVisibility(View.GONE);
        getViewModel().init();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.authentView.setShowIndex("2");
        // User info is queried only while the authentication view is actually shown.
        if (binding.authentView.isShown()) {
            getViewModel().queryUserInfo();
        }
        binding.orderMarqueeInformView.queryRollOrder(getViewModel());
    }

    @LiveDataMatch(tag = "当前用户角色")
    public void onRelationSuccess(IRelation relation) {
        this.relation = relation;
        // Now that the role is known, this shows whichever tab the top view has selected.
        showTab(binding.waybillTopSelectView.getSelectIndex());
    }

    /**
     * 显示顶部tab对应的页面，页面只创建一次
     */
    private void showTab(int index) {
        if (relation == null) {
            return;
        }
        FragmentTransaction trx = getChildFragmentManager().beginTransaction();
        // Hiding the previous fragment first leaves exactly one tab visible after the commit.
        if (currentFragment != null) {
            trx.hide(currentFragment);
        }
        // After the fragment is recreated, the child manager may already hold tab fragments from
        // before. These are picked up by tag instead of being added again, and all but the
        // requested one are hidden. Example: restored with tabs 0 and 2 present and index 2
        // requested, tab 0 is hidden and tab 2 is shown.
        for (int i = 0; i < tabFragments.length; i++) {
            if (tabFragments[i] == null) {
                tabFragments[i] = getChildFragmentManager().findFragmentByTag("waybill_tab_" + i);
                if (tabFragments[i] != null && i != index) {
                    trx.hide(tabFragments[i]);
                }
            }
        }
        // Only a tab with no fragment is created and added under its tag. An existing one is just
        // shown, so it keeps its list state.
        if (tabFragments[index] == null) {
            tabFragments[index] = createTabFragment(index);
            trx.add(R.id.tab_fragment_container, tabFragments[index], "waybill_tab_" + index);
        } else {
            trx.show(tabFragments[index]);
        }
        currentFragment = tabFragments[index];
        // commitAllowingStateLoss avoids an exception when a role result or bus event arrives
        // after the state was saved.
        trx.commitAllowingStateLoss();
    }

    private Fragment createTabFragment(int index) {
        if (index == 0) {
            return WaybillProcessListFragmentNew.newInstance();
        }
        // 1：待结算  2：全部
        String queryType = index == 1 ? "11" : "1";
        // The role picks the list class: boss first, then cys, and every other role gets the Cyr
        // list. Example: tab 1 for a boss builds WaybillListBossFragment with "11", true and "0".
        if (relation.isBoss()) {
            return WaybillListBossFragment.newInstance(queryType, true, "0");
        } else if (relation.isCys()) {
            return WaybillListCysFragment.newInstance(queryType, true, "0");
        }
        return WaybillListCyrFragment.newInstance(queryType, true, "0");
    }

    @RxBusEvent(from = "切换运单tab")
    public void onEventWaybillTab(RxWaybillTab tab) {
        if (tab == null) {
            return;
        }
        // The event's type is mapped to a tab: "11" goes to tab 1, "1" to tab 2, and any other
        // value to tab 0.
        if (TextUtils.equals("11", tab.type)) {
            binding.waybillTopSelectView.selectIndex(1);
        } else if (TextUtils.equals("1", tab.type)) {
            binding.waybillTopSelectView.selectIndex(2);
        } else {
            binding.waybillTopSelectView.selectIndex(0);
            // Tab 0 receives the type as its own query filter. The instanceof check also skips
            // this while the process fragment has not been created.
            Fragment process = tabFragments[0];
            if (process instanceof WaybillProcessListFragmentNew) {
                ((WaybillProcessListFragmentNew) process).selectQueryType(tab.type);
            }
        }
    }

    @RxBusEvent(from = "运单数量")
    public void onEventWaybillSize(EWaybillSize size) {
        binding.waybillTopSelectView.showProcessToast(size.isShowProcess());
        binding.waybillTopSelectView.showCompleToast(size.isShowCompleted());
    }

    @RxBusEvent(from = "刷新运单列表")
    public void onEventRefresh(String from) {
        // Only the "processWaybillRefresh" source reaches the in-progress list, and only once that
        // list exists.
        if (TextUtils.equals("processWaybillRefresh", from) && tabFragments[0] instanceof WaybillProcessListFragmentNew) {
            ((WaybillProcessListFragmentNew) tabFragments[0]).refreshSize();
        }
    }

    @LiveDataMatch
    public void onAutoUISuccess() {
        binding.authentView.setShowIndex("2");
    }

    @LiveDataMatch(tag = "是否展示小票运费")
    public void onQueryShowLessThanCarloadFreight(RspShowLessThanCarloadFreight data) {
        // The top view gets "1" only when the response exists and its flag is "y"; a null response
        // or any other flag gives "0".
        binding.waybillTopSelectView.onShowLessThanCarloadFreight(data != null && TextUtils.equals("y", data.getShowFlag()) ? "1" : "0");
    }

    @LiveDataMatch(tag = "是否展示小票运费")
    public void onQueryShowLessThanCarloadFreight() {
        // This overload carries no data and always turns the freight view off with "0".
        binding.waybillTopSelectView.onShowLessThanCarloadFreight("0");
    }

    @LiveDataMatch(tag = "营销活动加油站显示对话框")
    public void onOilStation(OilStation oilStation) {
        // With no activity the dialog is skipped, but onNextDialogTask still runs. It is called
        // once either way: here directly, or from the dialog's callback below.
        if (getActivity() == null) {
            getViewModel().onNextDialogTask();
            return;
        }
        OilStationDialog.showDialogUI(getActivity(), "VOICE_OPEN_STATUS_MARKETING", oilStation, dialog -> getViewModel().onNextDialogTask());
    }

    /**
     * 安全培训：按角色打开培训页面
     */
    @LiveDataMatch(tag = "完成培训")
    public void gotoTrainList() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // Nothing opens when no user is logged in.
        if (eLogin == null) {
            return;
        }
        IRelation relation = eLogin.getRelation();
        // The current time goes into the _t query parameter, so each opened URL differs. Only the
        // route after # depends on the role, checked in the same boss, cys, other order as the tab
        // lists.
        long currentTimeMillis = System.currentTimeMillis();
        String url;
        if (relation.isBoss()) {
            url = HttpURLConfig.getWebUrl() + "/" + "form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/carBoss";
        } else if (relation.isCys()) {
            url = HttpURLConfig.getWebUrl() + "/" + "form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/logisticsCompany";
        } else {
            url = HttpURLConfig.getWebUrl() + "/" + "form_h5/h5_mobile/index.html?_t=" + currentTimeMillis + "#/driver";
        }
        X5WebActivity.startNoTitleContentUI(getContext(), url);
    }
}
