/*
 * Shows an oil station's details in a full-screen, transparent, title-less dialog fragment. The
 * details are the name, the distance, the original price struck through beside the current price,
 * an optional discount and days remaining, a coupon badge, a natural gas note and a theme image.
 * The showDialogUI methods create the instance, set the cache key and an optional dismiss
 * listener, then store the station and show it through the activity's fragment manager.
 * onCreateView fills the views from that station. onClick either closes the dialog, closes it
 * after writing false to AppCacheManager under the key, or hands the station's coordinates and
 * name to the plugin server's navigation picker.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.bean.SelectNavigationData;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.home.main.model.rsp.OilStation;
import com.zalravo.plugin.driver.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class OilStationDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by showDialog and held only in memory, which is why a recreated instance finds it
     * null.
     */
    private OilStation oilStation;

    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Cache key under which tv_close_push writes false, supplied by whichever showDialogUI
     * overload is used.
     */
    private String key;

    public static void showDialogUI(FragmentActivity fragmentActivity, String key, OilStation station) {
        OilStationDialog oilStationDialog = new OilStationDialog();
        oilStationDialog.key = key;
        oilStationDialog.showDialog(fragmentActivity, station);
    }

    /**
     * Like the other overload, but it also registers a listener that onDismiss forwards to.
     */
    public static void showDialogUI(FragmentActivity fragmentActivity, String key, OilStation station, DialogInterface.OnDismissListener listener) {

        OilStationDialog oilStationDialog = new OilStationDialog();
        oilStationDialog.key = key;
        oilStationDialog.onDismissListener = listener;
        oilStationDialog.showDialog(fragmentActivity, station);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.home_oil_station_dialog, container, false);
        inflate.findViewById(R.id.ivColse).setOnClickListener(this);
        ImageView iv_top = inflate.findViewById(R.id.iv_top);
        TextView tv_name = inflate.findViewById(R.id.tv_name);

        TextView tv_zk = inflate.findViewById(R.id.tv_zk);

        TextView tv_distance = inflate.findViewById(R.id.tv_distance);

        TextView tv_day = inflate.findViewById(R.id.tv_day);

        TextView tv_zk_icon = inflate.findViewById(R.id.tv_zk_icon);

        View iv_djyhj = inflate.findViewById(R.id.iv_djyhj);

        TextView tv_station_price = inflate.findViewById(R.id.tv_station_price);

        TextView tv_money = inflate.findViewById(R.id.tv_money);

        TextView tv_unit = inflate.findViewById(R.id.tv_unit);

        inflate.findViewById(R.id.iv_navigation).setOnClickListener(this);

        TextView tv_toast = inflate.findViewById(R.id.tv_toast);

        inflate.findViewById(R.id.tv_close_push).setOnClickListener(this);

        // A system-recreated instance has no station to show, so it closes itself.
        if (oilStation == null) {
            dismissAllowingStateLoss();
            return null;
        }
        tv_name.setText(oilStation.getStation_name());

        tv_distance.setText(String.format("距您%skm", oilStation.getDistance_m()));

        // setFlags replaces all of the paint's flags with the strike-through flag, so
        // anti-aliasing is switched back on right after.
        tv_station_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_station_price.getPaint().setAntiAlias(true);
        tv_station_price.setText(String.format("%s/升", oilStation.getOilOriginalPrice()));
        tv_money.setText(oilStation.getOilPrice());
        // A null or empty discount hides both discount labels. Otherwise the same value fills both
        // the short discount tag and the "up to" discount tag.
        if (TextUtils.isEmpty(oilStation.getActivityDiscountSelect())) {
            tv_zk_icon.setVisibility(View.GONE);
            tv_zk.setVisibility(View.GONE);
        } else {
            tv_zk.setVisibility(View.VISIBLE);
            tv_zk.setText(String.format("%s折", oilStation.getActivityDiscountSelect()));
            tv_zk_icon.setVisibility(View.VISIBLE);
            tv_zk_icon.setText(String.format("最高%s折", oilStation.getActivityDiscountSelect()));
        }

        // Without a value the days label is cleared rather than hidden.
        if (!TextUtils.isEmpty(oilStation.getDaysRemaining())) {
            tv_day.setText(String.format("优惠活动还剩%s天", oilStation.getDaysRemaining()));
        } else {
            tv_day.setText("");
        }

        // The badge is hidden only for the exact string "0"; null or any other value shows it.
        iv_djyhj.setVisibility(TextUtils.equals("0", oilStation.getCouponSuperposition()) ? View.GONE : View.VISIBLE);
        tv_toast.setText(oilStation.getSupportGas() ? "该加油站支持天然气" : "该加油站不支持天然气");
        if (!TextUtils.isEmpty(oilStation.getThemeUrl())) {
            String url = oilStation.getThemeUrl();
            // A URL that contains "http" anywhere is used as is, and any other value is passed
            // through HttpURLConfig.getUrlImage first. For an empty URL nothing is loaded, and the
            // top image keeps its layout default.
            ImgUtil.loadUrl(iv_top, url.contains("http") ? url : HttpURLConfig.getUrlImage(url));
        }
        return inflate;

    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" time in the device's default time zone and returns the whole
     * days until it, truncated. A time 36 hours ahead gives 129600000 / 86400000 = "1", and one
     * less than a day ahead gives "0". Empty input, a past time and a parse failure all return "".
     */
    private String getDay(String str) {
        if (TextUtils.isEmpty(str)) return "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long res = format.parse(str).getTime() - System.currentTimeMillis();
            if (res > 0) return String.valueOf(res / 86400000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then. A color of 0 makes the window
        // background transparent so the layout's own background shows, and the layout is made to
        // fill the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the window's content is set, so it is requested
        // here, before the fragment's view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener gets the same DialogInterface after the fragment's own dismiss handling.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);

    }

    private void showDialog(FragmentActivity fragmentActivity, OilStation station) {
        try {
            this.oilStation = station;
            if (fragmentActivity == null) return;
            // An instance that is already added is not shown again, though the station is still
            // stored first. Any exception from show is caught, so a failure leaves the dialog
            // unshown without reaching the caller.
            if (isAdded()) return;
            super.show(fragmentActivity.getSupportFragmentManager(), OilStationDialog.class.getName());
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivColse) {
            dismiss();
        } else if (v.getId() == R.id.tv_close_push) {
            // Writes false under the caller's key before closing.
            AppCacheManager.putCache(key, false);
            dismiss();
        } else {
            // Of the registered views only iv_navigation reaches this branch. It closes the dialog
            // and, when the plugin server is available, passes the longitude as X, the latitude as
            // Y and the station name as the place.
            dismiss();
            AMainServer mMainServer = AMainServer.getPluginServer();
            if (mMainServer != null) {
                SelectNavigationData selectNavigationData = new SelectNavigationData();
                selectNavigationData.setDeliverCoordinateX(oilStation.getStationLng());
                selectNavigationData.setDeliverCoordinateY(oilStation.getStationLat());
                selectNavigationData.setDeliverProCityDisPlace(oilStation.getStation_name());
                mMainServer.selectNavigationTypePop(getActivity(), selectNavigationData);
            }
        }
    }

    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        // Skips dismissing when the fragment is detached or its activity is finishing.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity's
        // state is saved.
        if (activity == null || activity.isFinishing()) return;
        dismissAllowingStateLoss();
    }
}
