/*
 * Shows one full-screen image advert at a time and sends a tap on the image to a destination
 * chosen from the advert's fields. A static reference to the current instance blocks a new popup
 * while one is visible, and onDismiss clears it. On an image tap the checks run in a fixed order:
 * activity id name, app location 1, 2 or 3, frame show 3, which launches a WeChat mini program,
 * and finally the ad link, whose content picks the web screen. Only the ad-link routes record the
 * pick statistic with the advert id, while the close icon records a close click.
 */
package com.zalravo.home.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.main.model.entity.EAllAdvert;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.server.ReqAddScore;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.user.borrow.UserBorrowLeadActivity;
import com.zalravo.user.invitation.InvitationRegistaionActivityH5;

import java.util.HashMap;
import java.util.Map;

public class AdvertDialog extends DialogFragment implements View.OnClickListener {

    private ImageView ivIcon;
    private EAllAdvert mAdvert;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Shared by all instances; it is reset to null only by the onDismiss of the same instance it
     * points to.
     */
    private static AdvertDialog sCurrentDialog;

    public static void showDialogUI(FragmentActivity context, EAllAdvert advert, DialogInterface.OnDismissListener listener) {
        // A finishing or destroyed activity is rejected before any fragment is created, so the
        // caller's dismiss listener is not called in that case.
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return;
        }
        if (sCurrentDialog != null && sCurrentDialog.isVisible()) {
            return;
        }
        sCurrentDialog = new AdvertDialog();
        sCurrentDialog.showDialog(context, advert, listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_advert_dialog, container, false);
        view.findViewById(com.example.liblease.R.id.ivColse).setOnClickListener(this);
        ivIcon = view.findViewById(com.zalravo.pluginreact.R.id.ivIcon);
        ivIcon.setOnClickListener(this);
        if (mAdvert != null) {
            ImgUtil.loadUrl(ivIcon, HttpURLConfig.getUrlImage(mAdvert.getAdPicture()),
                    Options.creator().setPlaceholder(-1).setSkipMemoryCache(true));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The identity check keeps a newer popup's reference intact when an older instance is
        // dismissed after it has been replaced.
        if (sCurrentDialog == this) {
            sCurrentDialog = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void showDialog(FragmentActivity context, EAllAdvert advert, DialogInterface.OnDismissListener listener) {
        // Exceptions from show are caught and ignored. The advert and listener are stored before
        // the checks, so onCreateView can read them.
        try {
            mAdvert = advert;
            onDismissListener = listener;
            if (context == null) {
                return;
            }
            if (isAdded()) {
                return;
            }
            super.show(context.getSupportFragmentManager(), AdvertDialog.class.getName());
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // Dismissed before routing, so every tap closes the popup even when no destination
        // matches.
        dismiss();
        if (v == ivIcon && mAdvert != null) {
            Activity context = getActivity();
            if (context == null) {
                return;
            }
            // The first matching route wins, and a non-empty activity id name takes priority over
            // every other field.
            if (!TextUtils.isEmpty(mAdvert.getActivityIdName())) {
                ActionWebActivity.start(context, mAdvert.getActivityIdName());
                return;
            } else if (TextUtils.equals("1", mAdvert.getAppLocation())) {
                // Location 1 and location 2 below both open the same React page,
                // SourceExclusivePage, through the router.
                Map<String, String> map = new HashMap<>();
                map.put("page", "SourceExclusivePage");
                RouterUtils.skipRouter("zczy://driver/react/page", map);
                return;
            } else if (TextUtils.equals("2", mAdvert.getAppLocation())) {
                Map<String, String> map = new HashMap<>();
                map.put("page", "SourceExclusivePage");
                RouterUtils.skipRouter("zczy://driver/react/page", map);
                return;
            } else if (TextUtils.equals("3", mAdvert.getAppLocation())) {
                // Location 3 is checked before frame show, so an advert with location 3 and frame
                // show 3 opens the borrow screen and never launches the mini program.
                UserBorrowLeadActivity.start(context);
                return;
            } else if (TextUtils.equals("3", mAdvert.getFrameShow())) {
                // The mini program's start path carries urlIdData as a query parameter; for
                // example, a value of abc gives pages/index/index?urlIdData=abc.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "pages/index/index?urlIdData=" + mAdvert.getUrlIdData();
                // 2 = preview build, 0 = release build
                req.miniprogramType = HttpURLConfig.isDebug() ? 2 : 0;
                msgApi.sendReq(req);
                return;
            } else {

                // Location 0 opens the user points screen and then still goes on to the ad link,
                // so one tap can open two screens.
                if (TextUtils.equals("0", mAdvert.getAppLocation())) {
                    AMainServer.getPluginServer().openUserIntegralActivity(context);
                }

                if (TextUtils.isEmpty(mAdvert.getAdLink())) {
                    return;
                }
                // Link substrings are tested in order: the year-bill page, the invite route, oil
                // activity detail or activityId= pages, and any other link goes to the X5 web
                // view.
                if (mAdvert.getAdLink().contains("year_bill/index.html")) {
                    ActionWebActivity.statUI(context, mAdvert.getAdLink());
                } else if (mAdvert.getAdLink().contains("#/invite")) {
                    InvitationRegistaionActivityH5.startContentUI(context, mAdvert.getAdLink());
                } else if (mAdvert.getAdLink().contains("oilActivityDetail") || mAdvert.getAdLink().contains("activityId=")) {
                    AMainServer.getPluginServer().openActionH5Activity(getContext(), mAdvert.getAdLink());
                } else {
                    // Stored in a static field of X5WebActivity before that screen starts; the
                    // share action reads X5WebActivity's text and Shareurl when it runs, not when
                    // it is set.
                    X5WebActivity.listener = shareView -> {
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.title = X5WebActivity.text;
                        shareInfo.content = X5WebActivity.text;
                        shareInfo.webUrl = X5WebActivity.Shareurl;
                        ZShare.share(context, shareInfo);
                    };
                    X5WebActivity.startContentUI(context, "", mAdvert.getAdLink());

                    // Only links on that task host also send the score request with a fixed task
                    // code, and the request does not wait for the page to load.
                    if (mAdvert.getAdLink().contains("tasks.partner.example")) {
                        // 标记任务完成
                        ReqAddScore reqAddScore = new ReqAddScore("173409","","","");
                        RetrofitManager.executeSigin(reqAddScore.getTask(),new EmptyResult());
                    }
                }
            }

            // Reached only by the ad-link routes, because every earlier route returns first and an
            // empty link returns before this as well.
            ZStatistics.onViewClick(context.getClass().getName(), "popup_activity&pick", "proActId", mAdvert.getId());
        } else if (v.getId() == com.example.liblease.R.id.ivColse) {
            ZStatistics.onViewClick(getContext(), "popup_activity&close");
        }
    }

    @Override
    public void dismiss() {
        // The same guard as in the other advert popup: nothing happens for a missing or finishing
        // activity, and the state-loss dismissal avoids an exception after the state is saved.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
