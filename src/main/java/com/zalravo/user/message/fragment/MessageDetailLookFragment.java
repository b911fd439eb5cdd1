/*
 * Shows one message's detail from a JSON argument and turns its action button into a jump to the
 * screen that matches the message. initView parses the "data" argument into an RspTipsDetail kept
 * in detail. It then fills the title, body and optional image, and picks the button's visibility,
 * label and background from the template id and the business id. onClick reads the same detail and
 * walks an if/else chain, first on the template id and then on the business id prefix. It starts
 * the first matching screen, web page, React Native page or main-menu switch. Clicks can only
 * reach onClick after initView, because the listener is attached there.
 */
package com.zalravo.user.message.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.driver.ImagePreviewActivityV1;
import com.zalravo.certificate.perfect.VehiclePerfectActivity;
import com.zalravo.certificate.util.ViewUtilKt;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.certificate.vehiclemanage.wight.ImageSelectViewV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.penging.CountFreezeDealActivity;
import com.zalravo.libtools.R;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.boss.BossExpiredCertificateUpdateActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateUpdateActivity;
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateUpdateActivity;
import com.zalravo.plugin.driver.cardholder.CarHolderMapDetailElseActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.offlinezone.OfflineZoneWebDetailActivity;
import com.zalravo.plugin.order.violate.OrderViolateAddActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.user.integral.UserIntegralListActivity;
import com.zalravo.user.message.ServiceMessageWebActivity;
import com.zalravo.user.message.model.UserMessageDetailModel;
import com.zalravo.user.message.model.rsp.RspTipsDetail;
import com.zalravo.user.questionnaire.QuestionnaireX5WebActivity;
import com.zalravo.user.reward.ReWardTaskDetailsActivity;
import com.zalravo.user.vehicleuse.VehicleUseManagementActivity;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view model type UserMessageDetailModel is fetched in onClick only to report a read for
 * shared-order messages. The fragment itself is the click listener, and only the option button is
 * wired to it.
 */
public class MessageDetailLookFragment extends AbstractLifecycleFragment<UserMessageDetailModel> implements View.OnClickListener {


    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mTvOption;
    /**
     * Parsed message, assigned only in initView when the "data" argument is non-empty, and read by
     * every branch of onClick.
     */
    private RspTipsDetail detail;
    /**
     * Read-only image strip that shows msgUrl as a single image and opens a preview on tap.
     */
    private ImageSelectViewV1 imageSelectView;
    /**
     * Passed to ViewUtilKt.setGone with true for template 811 and false for every other template.
     */
    private ImageView imageViewMessage;

    @Override
    public void initData(View view) {
        initView(view);
    }

    private void initView(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvMessage = view.findViewById(R.id.tv_message);
        mTvOption = view.findViewById(R.id.tv_option);
        imageViewMessage = view.findViewById(R.id.imageViewMessage);
        imageSelectView = view.findViewById(R.id.imageSelectView);
        // Attached unconditionally; onClick is the single handler for this button, whatever
        // template the message has.
        mTvOption.setOnClickListener(this);

        // The message arrives as a JSON string under the "data" key. A missing or empty string
        // skips everything below, which leaves the views at their layout defaults and detail null.
        String data = getArguments().getString("data");
        if (!TextUtils.isEmpty(data)) {
            detail = JsonUtil.toJsonObject(data, RspTipsDetail.class);
            mTvTitle.setText(detail.getInformAppTitle());
            mTvMessage.setText(detail.getInformAppContent());
            // Selection is switched off, so the strip only displays and previews; the empty
            // onSelectPhoto callback matches that.
            imageSelectView.setCanSelect(false);

            imageSelectView.setListener(new ImageSelectViewV1.Listener() {
                @Override
                public void onSelectPhoto(int maxNum) {

                }

                @Override
                public void onPreviewPhoto(int position, List<EImage> imgLis) {
                    // Tapping a thumbnail opens the full-screen preview at the tapped index, using
                    // the list the view supplies.
                    ImagePreviewActivityV1.start(getActivity(), imgLis, position);
                }
            });

            // The image URL is stored as the EImage's id, and an empty URL hides the strip
            // entirely. For example, msgUrl "a.jpg" gives a one-item list whose image id is
            // "a.jpg".
            String msgUrl = detail.getMsgUrl();
            if (TextUtils.isEmpty(msgUrl)) {
                imageSelectView.setVisibility(View.GONE);
            } else {
                imageSelectView.setVisibility(View.VISIBLE);
                List<EImage> imgLis = new ArrayList<>();
                EImage eImage = new EImage();
                eImage.setImageId(msgUrl);
                imgLis.add(eImage);
                imageSelectView.setImgList(new ArrayList<>(imgLis));
            }

            String informTemplateId = detail.getInformTemplateId();
            // First rule set: these template ids show the button without setting a label, so it
            // keeps the text the layout gave it.
            boolean showOption = TextUtils.equals("503", informTemplateId) || TextUtils.equals("238", informTemplateId) || TextUtils.equals("111", informTemplateId)
                    || TextUtils.equals("553", informTemplateId) || TextUtils.equals("259", informTemplateId) || TextUtils.equals("286", informTemplateId)
                    || TextUtils.equals("288", informTemplateId) || TextUtils.equals("353", informTemplateId) || TextUtils.equals("311", informTemplateId)
                    || TextUtils.equals("386", informTemplateId) || TextUtils.equals("388", informTemplateId)
                    || TextUtils.equals("444", informTemplateId) || TextUtils.equals("445", informTemplateId) || TextUtils.equals("446", informTemplateId)
                    || TextUtils.equals("448", informTemplateId) || TextUtils.equals("586", informTemplateId) || TextUtils.equals("9991", informTemplateId)
                    || TextUtils.equals("621", informTemplateId) || TextUtils.equals("809", informTemplateId) || TextUtils.equals("810", informTemplateId)
                    || TextUtils.equals("813", informTemplateId) || TextUtils.equals("814", informTemplateId) || TextUtils.equals("817", informTemplateId)
                    || TextUtils.equals("818", informTemplateId) || TextUtils.equals("815", informTemplateId) || TextUtils.equals("834", informTemplateId)
                    || TextUtils.equals("857", informTemplateId) || TextUtils.equals("877", informTemplateId) || TextUtils.equals("898", informTemplateId)
                    || TextUtils.equals("901", informTemplateId) || TextUtils.equals("969", informTemplateId);

            // Second rule: a business id that contains HD-, H5- or JL- anywhere also shows the
            // button. onClick tests the same markers with startsWith rather than contains.
            boolean showOption2 = !TextUtils.isEmpty(detail.getBusinessId()) && (detail.getBusinessId().contains("HD-") || detail.getBusinessId().contains("H5-")||detail.getBusinessId().contains("JL-"));
            if (showOption || showOption2) {
                mTvOption.setVisibility(View.VISIBLE);
            } else {
                // Reached only when neither rule matched. Each group below sets a label and shows
                // the button. An id outside every group leaves the button's visibility as the
                // layout set it.
                if (TextUtils.equals("111", informTemplateId)
                        || TextUtils.equals("511", informTemplateId)
                        || TextUtils.equals("553", informTemplateId)
                        || TextUtils.equals("554", informTemplateId)
                        || TextUtils.equals("555", informTemplateId)
                        || TextUtils.equals("581", informTemplateId)
                        || TextUtils.equals("582", informTemplateId)
                        || TextUtils.equals("587", informTemplateId)
                        || TextUtils.equals("834", informTemplateId)
                        || TextUtils.equals("820", informTemplateId)
                        || TextUtils.equals("835", informTemplateId)
                        || TextUtils.equals("836", informTemplateId)
                        || TextUtils.equals("839", informTemplateId)
                        || TextUtils.equals("840", informTemplateId)

                        || TextUtils.equals("586", informTemplateId)
                        || TextUtils.equals("874", informTemplateId)
                        || TextUtils.equals("210", informTemplateId)


                ) {
                    mTvOption.setText("去处理");
                    mTvOption.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("444", informTemplateId)
                        || TextUtils.equals("445", informTemplateId)
                        || TextUtils.equals("446", informTemplateId)
                ) {
                    mTvOption.setText("查看详情");
                    mTvOption.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("504", informTemplateId)
                        || TextUtils.equals("509", informTemplateId)
                        || TextUtils.equals("567", informTemplateId)
                ) {
                    mTvOption.setText("前往更新");
                    // Only the 504, 509 and 567 group also swaps the background to the blue stroke
                    // drawable.
                    mTvOption.setBackgroundResource(R.drawable.base_btn_blue_stroke_5radius_selector);
                    mTvOption.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("897", informTemplateId)
                ) {
                    mTvOption.setText("去支付");
                    mTvOption.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("964", informTemplateId)
                ) {
                    mTvOption.setText("查看我的加价");
                    mTvOption.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("981", informTemplateId)
                ) {
                    mTvOption.setText("去查看");
                    mTvOption.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("983", informTemplateId)
                        || TextUtils.equals("992", informTemplateId)
                ) {
                    mTvOption.setText("前往货源广场");
                    mTvOption.setVisibility(View.VISIBLE);
                }
            }
            // A null template id does not equal "811", so it takes the false branch like any other
            // id.
            if (TextUtils.equals("811", informTemplateId)) {
                ViewUtilKt.setGone(imageViewMessage, true);
            }else{
                ViewUtilKt.setGone(imageViewMessage, false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The first matching test wins. Most template ids are checked before the business id
        // prefixes. The template ids after the prefix tests run only when the business id is
        // non-empty and starts with none of HD-, H5- or JL-.
        if (TextUtils.equals("388", detail.getInformTemplateId())) {
            // Builds a web URL with the current time in milliseconds as _t and the business id as
            // activityId, opens it without a toolbar and returns. For example, business id 42 ends
            // the URL with "#/qaActivityDetail?activityId=42".
            String url = HttpURLConfig.getWebUrl("form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/qaActivityDetail?activityId=" + detail.getBusinessId());
            X5WebNoToolBarActivity.startContentUI(getActivity(), url);
            return;
        }

        // Template 386 shows the button in initView, but a click on it returns here without doing
        // anything.
        if (TextUtils.equals("386", detail.getInformTemplateId())) {
            return;
        }

        if (TextUtils.equals("311", detail.getInformTemplateId())) {
            UserAuthentActivity.start(getContext());
        } else if (TextUtils.equals("503", detail.getInformTemplateId())) {
            // Skipped silently when no login is stored. Otherwise userId and userType pairs are
            // appended to the business id: business id "q1", user 7 and type 2 give
            // "q1&userId=7&userType=2".
            ELogin login = CommServer.getUserServer().getLogin();
            if (login != null) {
                QuestionnaireX5WebActivity.start(getActivity(),detail.getBusinessId()+"&userId="+detail.getUserId()+"&userType="+login.getUserType());
            }
        } else if (TextUtils.equals("238", detail.getInformTemplateId())) {
            // Opens the carrier-change screen on tab index 1; template 857 further down opens the
            // same screen on index 0.
            OrderChangeCarrierMainActivity.start(getActivity(), 1);
        } else if (TextUtils.equals("111", detail.getInformTemplateId())
                || TextUtils.equals("553", detail.getInformTemplateId())) {
            VehicleUseManagementActivity.start(getActivity());
        } else if (TextUtils.equals("259", detail.getInformTemplateId())
                || TextUtils.equals("288", detail.getInformTemplateId())
                || TextUtils.equals("877", detail.getInformTemplateId())
                || TextUtils.equals("901", detail.getInformTemplateId())) {
            // The same waybill detail screen also opens for 813, 814, 817 and 818 near the end of
            // the chain. Those ids are reached only with a business id that lacks the three
            // prefixes.
            WaybillCommDetailActivity.start(getContext(), detail.getBusinessId());
        } else if (TextUtils.equals("286", detail.getInformTemplateId())) {
            // Starts only while the fragment is attached, because Fragment.getContext returns null
            // otherwise.
            if (getContext() != null) {
                OfflineZoneWebDetailActivity.start(getContext(), detail.getBusinessId());
            }
        } else if (TextUtils.equals("444", detail.getInformTemplateId())) {
            //困难帮助发放
            ServiceMessageWebActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/difficultHelpForm?strategicId=" + detail.getBusinessId()));
        } else if (TextUtils.equals("445", detail.getInformTemplateId())) {
            //困难帮助详情
            ServiceMessageWebActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/difficultHelpDetail?strategicId=" + detail.getBusinessId()));
        } else if (TextUtils.equals("446", detail.getInformTemplateId())) {
            //我的意见反馈详情
            ServiceMessageWebActivity.startContentUI(getActivity(), HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/collectOpinionsDetail?id=" + detail.getBusinessId()));
        } else if (TextUtils.equals("448", detail.getInformTemplateId())) {
            //订单分享链接
            if (!TextUtils.equals("1", detail.getReadType())) {
                //未读
                getViewModel(UserMessageDetailModel.class).dispatchShareOrderPageview(detail.getBusinessId());
            }
            // The unread report above runs whether or not a main plugin server exists. With a
            // server, the main menu switches to index 2, and the tab event is posted 500 ms later
            // on the clicked view's queue, so it runs after changeMenu has returned.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(getActivity(), 2);
                view.postDelayed(() -> postEvent(RxWaybillTab.gotoTypeMind()), 500L);
            }
        } else if (TextUtils.equals("504", detail.getInformTemplateId())
                || TextUtils.equals("509", detail.getInformTemplateId())
                || TextUtils.equals("567", detail.getInformTemplateId())
        ) {
            // The roles are checked in order boss, carrier, then the third role. A login that
            // matches none of them does nothing.
            ELogin login = CommServer.getUserServer().getLogin();
            IRelation relation = login.getRelation();
            if (relation.isBoss()) {
                //车主&车队
                BossExpiredCertificateManagementActivity.jumpPage(getContext());
            } else if (relation.isCarrier()) {
                //承运人
                CyrExpiredCertificateManagementActivity.jumpPage(getContext());
            } else if (relation.isCys()) {
                CysExpiredCertificateManagementActivity.jumpPage(getContext());
            }
        } else if (TextUtils.equals("581", detail.getInformTemplateId())
                || TextUtils.equals("582", detail.getInformTemplateId())
        ) {
            // Same role order as above, each role opening its own vehicle management screen.
            ELogin login = CommServer.getUserServer().getLogin();
            IRelation relation = login.getRelation();
            if (relation.isBoss()) {
                //车主&车队
                CarOwnerVehicleManagementActivity.start(getActivity());
            } else if (relation.isCarrier()) {
                //承运人
                CarrierVehicleManagementActivity.start(getActivity());
            } else if (relation.isCys()) {
                EnterPriseVehicleManagementActivityV1.start(getActivity());
            }
        } else if (TextUtils.equals("587", detail.getInformTemplateId())) {
            // Same menu switch as template 448, but the delayed event targets delayed shipment and
            // is posted on the option button's queue.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(getActivity(), 2);
                mTvOption.postDelayed(() -> postEvent(RxWaybillTab.gotoDelayshipment()), 500L);
            }
        } else if (TextUtils.equals("511", detail.getInformTemplateId())) {
            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
            // Prefills the update screen with a fixed license name and license type code. Only the
            // third role's screen takes the extra false flag.
            RspQueryUserExpireLicenseB bean = new RspQueryUserExpireLicenseB();
            bean.setLicenseName("驾驶证");
            bean.setLicenseType("200004");
            if (relation.isBoss()) {
                //车主&车队
                BossExpiredCertificateUpdateActivity.jumpPage(getActivity(), bean);
            } else if (relation.isCarrier()) {
                //承运人
                CyrExpiredCertificateUpdateActivity.jumpPage(getActivity(), bean);
            } else if (relation.isCys()) {
                CysExpiredCertificateUpdateActivity.jumpPage(getActivity(), bean, false);
            }
        } else if (TextUtils.equals("554", detail.getInformTemplateId())) {
            // Templates 554 and 555 open the same screen, with mode "1" and "2" respectively.
            CountFreezeDealActivity.jumpPage(getContext(), "1");
        } else if (TextUtils.equals("555", detail.getInformTemplateId())) {
            CountFreezeDealActivity.jumpPage(getContext(), "2");
        } else if (TextUtils.equals("586", detail.getInformTemplateId())) {
            // Opens the React Native page registered as ReconciliationManagerPage, with no extra
            // data.
            AMainServer.getPluginServer().openReactNativeActivity(getContext(), "ReconciliationManagerPage");
        } else if (TextUtils.equals("834", detail.getInformTemplateId())) {
            // Wraps the business id as vehicleId in a JSON string under "data", alongside the page
            // name, and hands both to the router. For example, business id V9 gives data
            // {"vehicleId":"V9"}.
            Map<String, Object> param = new HashMap<>();
            param.put("vehicleId", detail.getBusinessId());
            Map<String, Object> map = new HashMap<>();
            map.put("data", JsonUtil.toJson(param));
            map.put("page", "KinShipCertPage");
            RouterUtils.skipRouter("zczy://driver/react/page", map);
        } else if (TextUtils.equals("9991", detail.getInformTemplateId())) {
            //油卡
            ADriverServer.getPluginServer().openOilsUI(getActivity());
        } else if (TextUtils.equals("621", detail.getInformTemplateId())) {
            AOrderServer pluginServer = AOrderServer.getPluginServer();
            if (pluginServer != null) {
                // Passes the fragment rather than the activity as the host.
                pluginServer.openExpressMainActivity(this);
            }
        } else if (TextUtils.equals("820", detail.getInformTemplateId())) {
            // Started from the fragment with request code 1001; this class itself defines no
            // result handler.
            OrderViolateAddActivity.startContentUI(this, detail.getBusinessId(), 1001);
        } else if (TextUtils.equals("839", detail.getInformTemplateId()) || TextUtils.equals("840", detail.getInformTemplateId())) {
            // Templates 839 and 840 open the pending matters screen from this branch.
            AMainServer.getPluginServer().openPendingMatters(getActivity());
        } else if (TextUtils.equals("835", detail.getInformTemplateId())) {
            // Templates 835 and 836 both open SignedReceipts with tabIndex 0 and secondTabIndex 1,
            // serialized to one JSON string. HashMap does not fix the order of the two keys.
            AMainServer pluginServer = AMainServer.getPluginServer();
            Map<String, Object> map = new HashMap<>();
            map.put("tabIndex", 0);
            map.put("secondTabIndex", 1);
            pluginServer.openReactNativeActivity(getActivity(), "SignedReceipts", JsonUtil.toJson(map));//小票待提交
        } else if (TextUtils.equals("836", detail.getInformTemplateId())) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            Map<String, Object> map = new HashMap<>();
            map.put("tabIndex", 0);
            map.put("secondTabIndex", 1);
            pluginServer.openReactNativeActivity(getActivity(), "SignedReceipts", JsonUtil.toJson(map));//小票审核驳回
        } else if (TextUtils.equals("839", detail.getInformTemplateId())) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            Map<String, Object> map = new HashMap<>();
            map.put("tabIndex", 1);
            map.put("secondTabIndex", 1);
            pluginServer.openReactNativeActivity(getActivity(), "SignedReceipts", JsonUtil.toJson(map));//小票有异议待处理
        }else if (TextUtils.equals("857", detail.getInformTemplateId())) {
            // Same screen as template 238, but on tab index 0.
            OrderChangeCarrierMainActivity.start(getActivity(), 0);
        }else if (TextUtils.equals("874", detail.getInformTemplateId()) || TextUtils.equals("210", detail.getInformTemplateId())) {
            // Only the boss and carrier roles are handled, and the boss screen gets index 0; the
            // third role does nothing here.
            IRelation relation = CommServer.getUserServer().getLogin().getRelation();
            if (relation.isBoss()) {
                //车主&车队
                CarOwnerVehicleManagementActivity.start(getActivity(), 0);
            } else if (relation.isCarrier()) {
                //承运人
                CarrierVehicleManagementActivity.start(getActivity());
            }
        } else if (TextUtils.equals("897", detail.getInformTemplateId())) {
            AWisdomServer.getPluginServer().startWisdomEarnesrActivity(getContext());
        } else if (TextUtils.equals("964", detail.getInformTemplateId())) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(getActivity(), 2);
                // Both events are posted together 500 ms after the switch to menu index 2. One
                // selects the premium tab, and the other is the plain string event
                // processWaybillRefresh.
                mTvOption.postDelayed(() -> {
                    postEvent(RxWaybillTab.gotoPremium());
                    postEvent("processWaybillRefresh");
                }, 500L);
            }
        } else if (TextUtils.equals("981", detail.getInformTemplateId())) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(getActivity(), 2);
                mTvOption.postDelayed(() -> {
                    // Same pattern as 964, but selecting the quote tab.
                    postEvent(RxWaybillTab.gotoMyQuote());
                    postEvent("processWaybillRefresh");
                }, 500L);
            }
        } else if (TextUtils.equals("898", detail.getInformTemplateId())
        || TextUtils.equals("969", detail.getInformTemplateId())) {
            // Same as 587: menu index 2, then the delayed-shipment tab event.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.changeMenu(getActivity(), 2);
                mTvOption.postDelayed(() -> postEvent(RxWaybillTab.gotoDelayshipment()), 500L);
            }
        } else if (TextUtils.equals("983", detail.getInformTemplateId())
        || TextUtils.equals("992", detail.getInformTemplateId())) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                // Switches to menu index 3 only, with no follow-up event.
                pluginServer.changeMenu(getActivity(), 3);
            }
        } else if (TextUtils.isEmpty(detail.getBusinessId())) {
            // nothing to open without a business id
        } else if (detail.getBusinessId().startsWith("HD-")) {
            // substring(3) drops the three-character prefix, so "HD-77" passes "77" to the
            // activity web screen.
            String businessId = detail.getBusinessId().substring(3);
            ActionWebActivity.start(getActivity(), businessId);
        } else if (detail.getBusinessId().startsWith("H5-")){
            String businessId = detail.getBusinessId().substring(3);
            // A no-op listener is written to the static X5WebActivity.listener before starting,
            // replacing any listener another caller left there. The rest of the business id
            // becomes the page address.
            X5WebActivity.listener = v -> {
            };
            X5WebActivity.startContentUI(getActivity(), businessId);
        } else if (detail.getBusinessId().startsWith("JL-")){
            // Starts the reward task detail with the stripped id, the fixed value "4" and request
            // code 16.
            ReWardTaskDetailsActivity.startUI(this, detail.getBusinessId().substring(3), "4", 16);
        } else if (TextUtils.equals("353", detail.getInformTemplateId())) {
            // This and the templates below are reached only with a non-empty business id that
            // starts with none of the three prefixes. With an empty business id, a click on them
            // does nothing.
            VehiclePerfectActivity.Companion.startContentUI(getActivity(), detail.getBusinessId());
        } else if (TextUtils.equals("809", detail.getInformTemplateId())
                || TextUtils.equals("810", detail.getInformTemplateId())) {
            // Templates 809 and 810 both open the points list, which needs no id.
            UserIntegralListActivity.start(getActivity());
        } else if (TextUtils.equals("815", detail.getInformTemplateId())) {
            // Opens the map detail for the business id.
            CarHolderMapDetailElseActivity.startUI(getActivity(), detail.getBusinessId());
        } else if (TextUtils.equals("813", detail.getInformTemplateId())
                || TextUtils.equals("814", detail.getInformTemplateId())
                || TextUtils.equals("817", detail.getInformTemplateId())
                || TextUtils.equals("818", detail.getInformTemplateId())) {
            // Same waybill detail target as 259, 288, 877 and 901 earlier, here gated by the
            // business id conditions above.
            WaybillCommDetailActivity.start(getContext(), detail.getBusinessId());
        }
    }

    @Override
    public int getLayout() {
        // initView looks up every view id by calling findViewById on the root of this layout, and
        // then uses those views without a null check.
        return R.layout.user_message_detail_look_fragment;
    }
}
