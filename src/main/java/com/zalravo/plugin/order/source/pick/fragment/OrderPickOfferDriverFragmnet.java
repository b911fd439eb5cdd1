/*
 * Provides a driver picker row for the pick-offer flow. Tapping the value opens
 * OrderDriverListActivity. The chosen driver comes back as a bus event, where it is stored, shown,
 * and its vehicle is re-posted. A host calls check() to validate the choice and copy it into
 * UIPickData. showVisibilityGone hides the row, which makes check() pass without a driver.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.OrderDriverListActivity;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.EDriverUser;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.model.OrderPickDriverModel;

public class OrderPickOfferDriverFragmnet extends AbstractLifecycleFragment<OrderPickDriverModel> implements View.OnClickListener {

    private TextView mTvLeft, mTvRight;
    private View input_select_person;
    private EDriverUser driverUser;

    @Override
    public int getLayout() {
        return R.layout.order_picking_offer_driver_fragment;
    }

    @Override
    public void initData(View view) {
        input_select_person = view.findViewById(R.id.input_select_person);
        mTvLeft = view.findViewById(R.id.tv_left);
        mTvRight = view.findViewById(R.id.tv_right);
        mTvRight.setOnClickListener(this);
        mTvLeft.setText("选择司机");
        mTvRight.setHint("请选择");
    }

    @Override
    public void onClick(View view) {
        OrderDriverListActivity.startContentUI(getContext());
    }

    /**
     * The driver is kept so that a later check() can copy it. Its vehicle is posted as its own
     * event so that any listener for EVehicle can fill in the vehicle too.
     */
    @RxBusEvent(from = "来自司机选择")
    public void onSelectDriverSuccess(EDriverUser driverUser) {
        this.driverUser = driverUser;
        mTvRight.setText(driverUser.getDriverName());
        //通知车辆选择
        EVehicle vehicle = driverUser.getVehicle();
        if (vehicle != null) {
            postEvent(vehicle);
        }
    }

    /**
     * isShown is true only while the row and all its ancestors are visible. When the row is
     * hidden, the method returns true and leaves uiPickData.driverUser untouched. When the row is
     * shown and no driver is chosen, it shows a toast and returns false.
     */
    public boolean check(UIPickData uiPickData) {
        if (input_select_person.isShown()) {
            if (driverUser == null) {
                showToast("请选择司机");
                return false;
            } else {
                uiPickData.driverUser = driverUser;
            }
        }
        return true;
    }

    public void showVisibilityGone() {
        input_select_person.setVisibility(View.GONE);
    }
}
