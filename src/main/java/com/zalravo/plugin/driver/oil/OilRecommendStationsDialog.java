/*
 * Dialog fragment that lists recommended fuel stations together with the user's amount, and lets
 * the user add all listed stations to favourites in one request. Callers must open it through
 * showDialog, which stores the view model, the data and the dismiss listener in plain fields
 * before showing. An instance recreated by the system therefore has no data and closes itself in
 * onCreateView. The confirm button sends every station id in a ReqMarkStationFavoritesBatch
 * through the view model; on success it opens OilActivity and dismisses. Every dismissal reaches
 * the caller's listener through onDismiss, and statistics events are logged on show and on both
 * buttons.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.model.request.RecommendOilStation;
import com.zalravo.plugin.driver.oil.model.request.ReqMarkStationFavoritesBatch;
import com.zalravo.plugin.driver.oil.model.request.RespRecommendOils;

import java.util.ArrayList;
import java.util.List;

public class OilRecommendStationsDialog extends DialogFragment implements View.OnClickListener {


    private RespRecommendOils recommendOils;
    private DialogInterface.OnDismissListener onDismissListener;
    private BaseViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (recommendOils == null) {
            // Recreated by the system without its data; there is nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        View v = inflater.inflate(R.layout.home_oil_recommend_stations_dialog, container, false);
        v.findViewById(R.id.ivColse).setOnClickListener(this);
        v.findViewById(R.id.iv_ok).setOnClickListener(this);
        ItemAdapter adapter = new ItemAdapter();
        TextView tvMoney = (TextView) v.findViewById(R.id.tv_user_money);
        tvMoney.setText(recommendOils.getOilUserAmount());
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(recommendOils.getOilInfoList());
        return v;
    }

    /**
     * Makes the window background transparent (colour 0) and full screen, so the inflated layout
     * draws its own backdrop across the whole window.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * FEATURE_NO_TITLE has to be requested before the dialog's content is set, which is why it is
     * done here as soon as the dialog is created.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * The fields are assigned before the isAdded check. Calling this again on a dialog that is
     * already showing therefore replaces the stored data and listener, but it does not re-show the
     * dialog or rebind the list, since binding happens only in onCreateView. The page event is
     * logged only when show is actually called.
     */
    public void showDialog(FragmentActivity fragmentActivity, BaseViewModel viewModel, RespRecommendOils recommendOils, DialogInterface.OnDismissListener onDismissListener) {
        if (fragmentActivity == null) {
            return;
        }
        try {
            this.viewModel = viewModel;
            this.onDismissListener = onDismissListener;
            this.recommendOils = recommendOils;
            if (isAdded()) {
                return;
            }
            super.show(fragmentActivity.getSupportFragmentManager(), OilRecommendStationsDialog.class.getName());
            ZStatistics.onPageEvent("syyqxfhdtc");
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivColse) {
            ZStatistics.onViewClick("syyqxfhdtc", "syyqxfhdtc_gb");
            dismiss();
        } else if (v.getId() == R.id.iv_ok) {
            ZStatistics.onViewClick("syyqxfhdtc", "syyqxfhdtc_djxf");
            // Station ids are collected in list order. The capacity of 3 is only an initial size,
            // and the list grows to fit any number of stations.
            List<String> data = new ArrayList<>(3);
            for (RecommendOilStation o : recommendOils.getOilInfoList()) {
                data.add(o.getOilStationId());
            }
            viewModel.execute(new ReqMarkStationFavoritesBatch(data), new IResult<BaseRsp<ResultData>>() {
                @Override
                public void onFail(HandleException e) {
                    viewModel.showDialogToast(e.getMsg());
                }

                @Override
                public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                    // Only a successful response opens OilActivity (with argument 3) and closes
                    // the dialog. A failed response or an error keeps the dialog open and shows
                    // the message as a toast.
                    if (rsp.success()) {
                        OilActivity.startContentUI(getContext(), 3);
                        dismiss();
                    } else {
                        viewModel.showDialogToast(rsp.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Dismissal is skipped once the host activity is gone or finishing. The state-loss variant is
     * used so that a dismiss arriving after onSaveInstanceState, for example from a late network
     * reply, does not throw IllegalStateException.
     */
    @Override
    public void dismiss() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    class ItemAdapter extends BaseQuickAdapter<RecommendOilStation, BaseViewHolder> {

        public ItemAdapter() {
            super(R.layout.home_oil_recommend_stations_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendOilStation item) {
            helper.setText(R.id.tv_icon_flag, item.getAwardTipPic());
            helper.setText(R.id.tv_name, item.getStationName());
            helper.setText(R.id.tv_address, item.getStationAddress());
            // The distance label is hidden when the distance is empty, and its text goes through
            // getKM before the unit suffix is added.
            helper.setText(R.id.tv_km, String.format("%skm", getKM(item.getStationDistance()))).setVisible(R.id.tv_km, !TextUtils.isEmpty(item.getStationDistance()));
            helper.setText(R.id.tv_title_unit, String.format("/%s", item.getStationPriceType()));

            String gasPrice = item.getGasStationPriceShow();
            // A non-empty gas price takes precedence: the coupon and price views are hidden, only
            // the gas price block is shown, and the early return skips the coupon logic below.
            if (!TextUtils.isEmpty(gasPrice)) {
                helper.setVisible(R.id.tv_title_1, false)
                        .setVisible(R.id.tv_title_money, false)
                        .setVisible(R.id.tv_title_unit, false)
                        .setVisible(R.id.tv_title_oil_old_money, false)
                        .setVisible(R.id.tv_mj_txt, false);
                helper.setVisible(R.id.ly_gas_price, true);
                helper.setText(R.id.tv_gas_price, gasPrice);
                return;
            } else {
                helper.setVisible(R.id.ly_gas_price, false)
                        .setVisible(R.id.tv_title_money, true)
                        .setVisible(R.id.tv_title_unit, true);
            }

            // Coupon type "1" shows the discounted price together with the struck station price.
            // The two threshold texts are visible only when a threshold is set. Any other type
            // hides all of these and shows the plain station price.
            if (TextUtils.equals("1", item.getShowCouponType())) {
                helper.setText(R.id.tv_mj_txt, String.format("满%s减%s", item.getUseThreshold(), item.getDiscountMoney())).setVisible(R.id.tv_mj_txt, !TextUtils.isEmpty(item.getUseThreshold()));
                helper.setText(R.id.tv_title_1, String.format("满%s前%s升", item.getUseThreshold(), item.getDiscountShowNum())).setVisible(R.id.tv_title_1, !TextUtils.isEmpty(item.getUseThreshold()));
                helper.setText(R.id.tv_title_money, String.format("¥%s", item.getOilStationDiscountPrice()));
                helper.setText(R.id.tv_title_oil_old_money, String.format("油站价 ¥%s/%s", item.getOilStationPrice(), item.getStationPriceType())).setVisible(R.id.tv_title_oil_old_money, true);
            } else {
                helper.setVisible(R.id.tv_mj_txt, false)
                        .setVisible(R.id.tv_title_1, false)
                        .setVisible(R.id.tv_title_oil_old_money, false);
                helper.setText(R.id.tv_title_money, String.format("¥%s", item.getOilStationPrice()));
            }
        }

        /**
         * Cuts the decimal part to one digit without rounding. For example, "3.456" has the dot at
         * index 1, so substring(0, 3) gives "3.4". A string with no dot, such as "12", is returned
         * unchanged, and an empty string gives "".
         */
        String getKM(String s) {
            if (TextUtils.isEmpty(s)) return "";
            int index = s.indexOf(".");
            if (index != -1) {
                s = s.substring(0, index + 2);
            }
            return s;
        }
    }
}
