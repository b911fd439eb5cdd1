/*
 * Shows the page a driver lands on after submitting certification. It loads the user's info, then
 * switches between an in-review layout and a passed layout based on the cached login's examine
 * type. It shows an electronic-signature prompt based on the silent-sign state and colours an
 * estimated review time into the progress line. Results arrive through the @LiveDataMatch methods
 * in a chain: user info first, whose handler then requests the silent-sign state and the
 * audit-time config. A content observer on popup data, registered in getData and unregistered in
 * onDestroy, fills an auto-playing banner from one matching task entry.
 */
package com.zalravo.certificate.driver;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.WaitDialog;
import com.youth.banner.Banner;
import com.zalravo.certificate.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;
import com.zalravo.certification.carrier.model.SilentProtocolModel;
import com.zalravo.certification.carrier.req.QueryMemberSilentSignState;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.req.RspQueryAuditTimeConfig;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;

import java.util.ArrayList;
import java.util.List;

public class DriverCertificationSubmitSuccessActivity extends AbstractLifecycleActivity<SilentProtocolModel> {

    /**
     * Nothing needs to be passed in, because all page state is loaded after onCreate through the
     * view model queries.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DriverCertificationSubmitSuccessActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean update) {
        Intent intent = new Intent(context, DriverCertificationSubmitSuccessActivity.class);
        intent.putExtra("update", update);
        context.startActivity(intent);
    }


    private AppToolber mAppToolber;

    private Banner homeBannerView;

    // 审核中模块
    private LinearLayout llAuditingStatus;
    // 审核通过模块
    private LinearLayout llPassedStatus;
    // 进度条区域
    private LinearLayout llProgressArea;
    /**
     * Keeps its layout text until queryAuditTimeConfigSuccess replaces it with the coloured
     * estimate.
     */
    private TextView tvProgressText;
    // 审核中的服务未开通卡片
    private LinearLayout llMemberAuditing;
    // 服务已开通卡片
    private LinearLayout llMemberPassed;
    // 审核中的银行账户卡片
    private LinearLayout llBankAuditing;
    // 服务已开通的银行账户卡片
    private LinearLayout llBankBind;
    private LinearLayout llBindBankClick;
    private LinearLayout llElsignUnauth;
    private LinearLayout llElsignClick;
    /**
     * tv_1 and mTvCarownerReface get their text from LanguageLinster at the end of initView.
     */
    private TextView tv_1;
    private TextView mTvCarownerReface;

    /**
     * 审核是否已通过
     */
    private boolean status = false;
    /**
     * Stays empty until the silent-sign result arrives, which keeps the electronic-signature card
     * hidden, because updateElsignUI shows that card only for "0".
     */
    private String faceAuthState = "";
    private String faceReason = "";
    /**
     * Passed unchanged to SilentProtocolWeActivity when the user agrees in the
     * electronic-signature dialog.
     */
    private String riskSubmit = "";


    /**
     * Banner 数据
     */
    private List<CertificationBannerItem> mBannerData = new ArrayList<>();

    /**
     * Banner 监听
     */
    private ContentObserver bannerObserver = new ContentObserverListener() {
        // Each popup-data change re-reads and re-parses the whole task list rather than applying a
        // delta.
        @Override
        public void onChangeNew(boolean selfChange) {
            // 订阅到运营位更新，刷新banner
            refreshBanner();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_certification_submit_success_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        // Views must be bound before getData, because the user-info result drives updateStatusUI,
        // which touches these fields.
        initView();
        getData();
        ZStatistics.pageTrackMap(this, "rztjym");

    }

    /**
     * Created in getData and dismissed in onQueryUserInfoSuccess; the isShowing check there makes
     * the dismissal harmless when the dialog is not on screen.
     */
    WaitDialog waitDialog;

    private void getData() {
        if (waitDialog == null) {
            waitDialog = WaitDialog.newToastDialog(this);
        }
        getViewModel().queryUserInfo();
        // From here on, refreshBanner runs whenever popup data changes; onDestroy removes this
        // subscription.
        UriMatcherType.POPUP.registerContentObserverByQuery(this, bannerObserver);
    }

    /**
     * Maps the login's examine type to the layout: "1" shows the passed state, "2" sends the user
     * back to UserAuthentActivity, and "0", any other value or a missing login shows the in-review
     * state.
     */
    private void getNowStatus() {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            String examineType = login.getExamineType();
            if (TextUtils.equals("0", examineType)) {
                //审核中
                status = false;
            } else if (TextUtils.equals("1", examineType)) {
                //审核通过
                status = true;
            } else if (TextUtils.equals("2", examineType)) {
                //审核不通过
                UserAuthentActivity.start(this);
                // Returns before updateStatusUI because this activity is finishing, so its views
                // need no update.
                finish();
                return;
            } else {
                //空
                status = false;
            }
        } else {
            status = false;
        }
        updateStatusUI();
    }

    /**
     * Toggles each auditing/passed pair in opposite directions, so one card of each pair is
     * visible. The electronic-signature card is re-evaluated last because it depends on
     * faceAuthState, not on status.
     */
    private void updateStatusUI() {
        if (status) {
            // 审核通过状态
            llAuditingStatus.setVisibility(View.GONE);
            llPassedStatus.setVisibility(View.VISIBLE);
            llProgressArea.setVisibility(View.GONE);
            // 服务开通：审核中卡片隐藏，已开通卡片显示
            llMemberAuditing.setVisibility(View.GONE);
            llMemberPassed.setVisibility(View.VISIBLE);
            // 银行账户：审核中卡片隐藏，提示已开通卡片显示
            llBankAuditing.setVisibility(View.GONE);
            llBankBind.setVisibility(View.VISIBLE);
        } else {
            // 审核中状态
            llAuditingStatus.setVisibility(View.VISIBLE);
            llPassedStatus.setVisibility(View.GONE);
            llProgressArea.setVisibility(View.VISIBLE);
            // 服务开通：审核中卡片显示，已开通卡片隐藏
            llMemberAuditing.setVisibility(View.VISIBLE);
            llMemberPassed.setVisibility(View.GONE);
            // 银行账户：审核中卡片显示，提示已开通卡片隐藏
            llBankAuditing.setVisibility(View.VISIBLE);
            llBankBind.setVisibility(View.GONE);
        }
        //电子签章
        updateElsignUI();
    }

    private void updateElsignUI() {
        // Only the literal "0" shows the unauthenticated card; empty, null or any other value
        // hides it.
        if (TextUtils.equals("0", faceAuthState)) {
            llElsignUnauth.setVisibility(View.VISIBLE);
        } else {
            llElsignUnauth.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化 Banner
     */
    private void initBanner() {
        if (homeBannerView == null) {
            return;
        }
        // Positions are checked against mBannerData, which refreshBanner replaces, so a click on a
        // position beyond the current list is ignored.
        homeBannerView.setOnBannerListener(position -> {
            if (position >= 0 && position < mBannerData.size()) {
                onBannerItemClick(mBannerData.get(position));
            }
        })
                .setBannerStyle(0)
                .isAutoPlay(true)
                .setDelayTime(5 * 1000)
                .setImageLoader(new CertificationBannerImageLoader(R.drawable.certification_banner_placeholder, 2));
    }

    /**
     * 从运营位数据刷新 Banner
     */
    private void refreshBanner() {
        // Any exception from reading or parsing is swallowed, so a bad payload leaves the banner
        // as it was.
        try {
            // Reads the task list cached behind the POPUP URI; when there are no tasks, the banner
            // keeps its current content and visibility.
            List<RspPendingTask> tasks = UriMatcherType.POPUP.getDataList(this, RspPendingTask.class);
            if (tasks == null || tasks.isEmpty()) {
                return;
            }
            for (RspPendingTask task : tasks) {
                // Only the first task with type "537", its show flag set and a non-empty value is
                // used. The loop stops at it even if its value parses to an empty list, and in
                // that case the banner is left unchanged.
                if (TextUtils.equals("537", task.getTaskType())
                        && task.getTaskShow()
                        && !TextUtils.isEmpty(task.getTaskValue())) {
                    List<CertificationBannerItem> list =
                            JsonUtil.toJsonArray(task.getTaskValue(), CertificationBannerItem.class);
                    if (list != null && !list.isEmpty()) {
                        // Replaced before update so that click positions index the same list the
                        // banner now displays.
                        mBannerData = list;
                        homeBannerView.update(list);
                        homeBannerView.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // 解析异常不影响主流程
        }
    }

    /**
     * Banner 点击处理
     */
    private void onBannerItemClick(CertificationBannerItem item) {
        // A null link is treated as empty, so tapping an item without a link does nothing.
        String url = item.getBannerLink() == null ? "" : item.getBannerLink();
        if (!TextUtils.isEmpty(url)) {
            X5WebActivity.startContentUI(this, url);
        }
    }

    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        homeBannerView = findViewById(R.id.home_banner_view);
        // Only sets up the click handling, playback and image loader; images appear once
        // refreshBanner finds data.
        initBanner();

        llAuditingStatus = findViewById(R.id.ll_auditing_status);
        llPassedStatus = findViewById(R.id.ll_passed_status);
        llProgressArea = findViewById(R.id.ll_progress_area);
        tvProgressText = findViewById(R.id.tv_progress_text);

        llMemberAuditing = findViewById(R.id.ll_member_auditing);
        llMemberPassed = findViewById(R.id.ll_member_passed);

        llBankAuditing = findViewById(R.id.ll_bank_auditing);
        llBankBind = findViewById(R.id.ll_bank_bind);

        llBindBankClick = findViewById(R.id.ll_bind_bank_click);
        llElsignUnauth = findViewById(R.id.ll_elsign_unauth);
        llElsignClick = findViewById(R.id.ll_elsign_click);
        tv_1 = findViewById(R.id.tv_1);
        mTvCarownerReface = findViewById(R.id.tv_carowner_reface);

        // 设置动态任务标题文本
        setTaskTitle();

        //刷新状态
        findViewById(R.id.ll_check_status).setOnClickListener(view -> {
            // Re-runs the full chain: user info, then the silent-sign state and the audit-time
            // config.
            getData();
        });
        mTvCarownerReface.setOnClickListener(v -> {
            AppCacheManager.putCache("IKnow", "IKnow");
            AMainServer pluginServer = AMainServer.getPluginServer();
            try {
                // An exception from the jump is printed and swallowed, so the click still records
                // its statistics event below.
                pluginServer.jumpToHome(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //wzdl
            ZStatistics.onEvent(EventType.ON_CLICK, "rztjym", "rztjym_wzdl");
        });
        llBindBankClick.setOnClickListener(v -> {
            AWisdomServer.getPluginServer().startWisdomBankListActivity(this);
            // Finishes this page after opening the bank list, so going back from there does not
            // return here.
            finish();
        });
        llElsignClick.setOnClickListener(v -> {
            onContinueElctor();
        });

        mAppToolber.setRightOnClickListener(view -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(DriverCertificationSubmitSuccessActivity.this);
            }
        });

        // 使用帮助：跳转到识别帮助页
        findViewById(R.id.tv_wt).setOnClickListener(v -> {
            // The current time in the query string makes each open request a distinct URL.
            X5WebActivity.start(this,
                    HttpURLConfig.getWebUrl(
                            "form_h5/order/index.html?_t=" + System.currentTimeMillis()
                                    + "#/identificationHelp"),
                    "使用帮助");
        });

        new LanguageLinster().putTxt(tv_1, LanguageTxt.FACE_A)
                .putTxt(mTvCarownerReface, LanguageTxt.FACE_D)
                .showOnlyOne();
    }

    @LiveDataMatch
    public void onQueryUserInfoSuccess(EUser entire) {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        // getNowStatus reads the login from the user server, not the EUser argument, and it may
        // finish the activity for a rejected review. The two follow-up queries below are still
        // sent in that case.
        getNowStatus();
        getViewModel().queryMemberSilentSignState();
        //请求审核时间配置
        getViewModel().queryAuditTimeConfig();
    }

    @LiveDataMatch
    public void queryMemberSilentSignStateSuccess(QueryMemberSilentSignState state) {
        // All three fields are stored, but only faceAuthState changes the UI here; riskSubmit is
        // read later when the dialog is confirmed.
        faceReason = state.getFaceReason();
        riskSubmit = state.getRiskSubmit();
        faceAuthState = state.getFaceAuthState();
        updateElsignUI();
    }

    /**
     * 审核时间配置返回，拼接进度文本
     */
    @LiveDataMatch
    public void queryAuditTimeConfigSuccess(RspQueryAuditTimeConfig it) {
        // A null result or an empty time text leaves the progress text as it was.
        if (it != null && (!TextUtils.isEmpty(it.getCarrierExamineUrgeTimeText()))) {
            String calcTime = it.getCarrierExamineUrgeTimeText();
            String fullText = "审核中（预计" + calcTime + "）";
            SpannableString spannableString = new SpannableString(fullText);
            // 给时间段部分标上颜色
            int start = fullText.indexOf(calcTime);
            int end = start + calcTime.length();
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FBB365")),
                    start, end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvProgressText.setText(spannableString);
        }
    }

    private void onContinueElctor() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessageGravity("为保障您的合法权益及在线协议的法律效力，后续运输合同需基于电子签名方式签署。需要您先完成实名认证，同时为免去后续每次签署运输合同需操作意愿认证，本次实名会同步为您完成《静默签授权书》的签署。", Gravity.LEFT);
        dialogBuilder.setOKText("同意并继续");
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();

            // type stays empty when no login is cached; otherwise carriers get "2" and everyone
            // else gets "10".
            String type = "";
            ELogin login = CommServer.getUserServer().getLogin();
            if (login != null) {
                boolean carrier = login.getRelation().isCarrier();
                if (carrier) {
                    type = "2";
                } else {
                    type = "10";
                }
            }
            // riskSubmit comes from the silent-sign result and is still empty if that query has
            // not returned yet.
            SilentProtocolWeActivity.start(this, "3", "54", "5", "1", riskSubmit, "", "", type);
            ZStatistics.onEvent(EventType.ON_CLICK, "rzym", "rzym_tybjx");
        });
        showDialog(dialogBuilder);
        //tybjx
        ZStatistics.onEvent(EventType.ON_CLICK, "rzym", "rzym_tybjx");
    }

    /**
     * 设置动态任务标题文本，"优选专区"标为橙色
     */
    private void setTaskTitle() {
        TextView tvTaskTitle = findViewById(R.id.tv_task_title);
        if (tvTaskTitle != null) {
            String fullText = "您还需完成以下任务，即可解锁优选专区，这里有更多货源，自主摘单，先抢先得。";
            SpannableString spannableString = new SpannableString(fullText);
            // The offsets are hard-coded. Characters 14 to 17 of fullText are 优选专区 (end 18 is
            // exclusive), so any edit to the text before them must move both numbers.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FA9B29")),
                    14,
                    18,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            tvTaskTitle.setText(spannableString);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks the main plugin to change to menu 5, then defers to the superclass for the
        // usual back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(this, 5);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in getData, so popup changes no longer call
        // refreshBanner on a destroyed page.
        UriMatcherType.POPUP.unregisterContentObserver(this, bannerObserver);
    }
}
