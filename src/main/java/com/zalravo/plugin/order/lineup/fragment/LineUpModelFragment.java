/*
 * Runs queue actions for a selected ELineUpWait item from a fragment that is added without a
 * container and shared per activity under a fixed tag. lineupOption stores the item in selectWait
 * and branches on a type code: cancel after confirmation, open PickOrderActivity, join the queue
 * after GPS and permission checks, or open LineUpListActivity. Joining continues in lineup, which
 * asks the model for carrier vehicles or for boss vehicles and people; onCyrCar and
 * onBossCarPerson then show a picker and submit the choice. Activity results, model refresh
 * signals and the pick-success bus event all end in callback.onAutoRefresh, which the host list
 * uses to reload.
 */
package com.zalravo.plugin.order.lineup.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.LineUpListActivity;
import com.zalravo.plugin.order.lineup.PickOrderActivity;
import com.zalravo.plugin.order.lineup.SelectCarDialog;
import com.zalravo.plugin.order.lineup.SelectCarPersonDialog;
import com.zalravo.plugin.order.lineup.entity.ECarNumber;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;
import com.zalravo.plugin.order.lineup.entity.EPerson;
import com.zalravo.plugin.order.lineup.model.LineUpModel;

import java.util.List;

public class LineUpModelFragment extends AbstractLifecycleFragment<LineUpModel> {

    /**
     * Repeated calls from the same activity return the instance already registered under the tag;
     * only when none is found is a new one added. The commit is asynchronous, so a newly created
     * fragment may not be attached yet when it is returned.
     */
    public static LineUpModelFragment getInstance(FragmentActivity activity){
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = "LineUpModelFragment_TAG";
        Fragment fragment = manager.findFragmentByTag(tag);
        LineUpModelFragment fragment1;
        if (fragment instanceof LineUpModelFragment){
            fragment1 = (LineUpModelFragment) fragment;
        }else {
            fragment1 = new LineUpModelFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment1,tag).commitAllowingStateLoss();
        }
        return fragment1;
    }

    /**
     * The item the current action concerns; lineup, onCyrCar and onBossCarPerson all read it, so
     * lineupOption must have run first.
     */
    ELineUpWait selectWait;

    @Override
    public int getLayout() {
        return R.layout.empty_fragment;
    }

    @Override
    public void initData(View savedInstanceState) {

    }
    /**
     * Only one callback is held, and a later setCallback replaces it; every refresh path checks it
     * for null.
     */
    LineupCallback callback;

    public void setCallback(LineupCallback callback) {
        this.callback = callback;
    }

    /**
     * A type outside 1 to 4 only stores the item and does nothing else.
     */
    public void lineupOption(ELineUpWait lineUpWait,int type){
        this.selectWait = lineUpWait;
        if (type == 1){
            DialogBuilder builder = new DialogBuilder();
            builder.setMessage("确定取消当前排队吗？");
            builder.setOKTextListener("确定", new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancels the captured lineUpWait, not selectWait, so selecting another item
                    // while the dialog is open does not change what is cancelled.
                    getViewModel(LineUpModel.class).cancelLineup(lineUpWait);
                }
            });
            showDialog(builder);
        }else if (type == 2){
            // Request code 10; the result is handled in onActivityResult together with the other
            // codes.
            PickOrderActivity.start(this,lineUpWait,10);
        }else if (type == 3){
            // The GPS provider must be on before permission is asked; otherwise a dialog offers to
            // open location settings and the join stops there.
            if (isOpenGPS(getActivity())) {
                PermissionUtil.location(getActivity(), new PermissionCallBack() {

                    @Override
                    public void onHasPermission() {
                        getViewModel(LineUpModel.class).lineLocation(getActivity());
                    }

                    @Override
                    public void onFailedPermission() {
                        // A refused location permission still proceeds to lineup, just without the
                        // location step.
                        lineup();
                    }

                });
            } else {
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage("请打开GPS定位开关");
                builder.setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    openGPS(getActivity());
                });
                showDialog(builder);
            }
        }else if (type == 4){
            // Request code 100; a RESULT_OK from this screen refreshes the list like any other.
            LineUpListActivity.start(this,lineUpWait,100);
        }
    }

    @LiveDataMatch
    public void lineup() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin == null) {
            return;
        }
        if (eLogin.getRelation().isCarrier()) {
            // 承运商进入，需要查询车辆请求参数
            getViewModel(LineUpModel.class).queryCyrCarList(selectWait);
        } else {
            // 物流进入，需要查询人员车辆请求参数
            getViewModel(LineUpModel.class).queryBossCarPersonList(selectWait);
        }
    }

    @LiveDataMatch
    public void onCyrCar(List<ECarNumber> carList){
        // A new dialog is built on each call; OK submits the chosen car with selectWait as it
        // stands at that moment.
        new SelectCarDialog(getContext(), carList, new SelectCarDialog.Callback() {
            @Override
            public void onClickOK(Dialog dialog, ECarNumber eCarNumber) {
                dialog.dismiss();
                getViewModel(LineUpModel.class).lineupCyr(selectWait, eCarNumber);
            }
        }).show();
    }

    @LiveDataMatch
    public void onBossCarPerson(List<ECarNumber> carList, List<EPerson> personList){
        // The dialog takes the person list before the car list, the reverse of this method's
        // parameter order.
        new SelectCarPersonDialog(getContext(), personList, carList, new SelectCarPersonDialog.Callback() {
            @Override
            public void onClickOK(Dialog dialog, ECarNumber eCarNumber, EPerson ePerson) {
                dialog.dismiss();
                getViewModel(LineUpModel.class).lineupBoss(selectWait, eCarNumber, ePerson);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, including the GPS settings screen's
        // 10000.
        if (callback!=null && resultCode == Activity.RESULT_OK){
            callback.onAutoRefresh();
        }
    }

    @LiveDataMatch(tag = "取消排队，排队成功")
    public void onAutoRefresh(){
        if (callback!=null){
            callback.onAutoRefresh();
        }
    }
    @RxBusEvent(from = "抢单成功")
    public void onPickSuccess(ELineUpWait lineUpWait){
        if (callback!=null){
            callback.onAutoRefresh();
        }
    }

    /**
     * 判断是否开启了GPS
     */
    private static final boolean isOpenGPS(Context context) {
        // Any exception, including a null LocationManager, is reported as GPS being off.
        try {
            LocationManager manager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * 开启GPS
     */
    private static final void openGPS(Activity activity) {
        // If starting the settings screen fails, for example because no activity handles the
        // intent, the exception is swallowed and nothing visible happens.
        try {
            activity.startActivityForResult(new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10000);
        } catch (Exception e) {
        }
    }

    /**
     * The one hook the host list gives this fragment to reload itself.
     */
    public interface LineupCallback{
        void onAutoRefresh();
    }
}
