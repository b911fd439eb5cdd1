package com.zalravo.plugin.order.shipments.fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.plugin.order.shipments.entity.ShipmentUI;

/**
 * 发货页面各区块的基础Fragment
 */
public abstract class ShipmentsBaseFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {

    /**
     * Tag under which the section stores its data; defaults to the class name.
     */
    protected String flag = ShipmentsBaseFragment.class.getSimpleName();

    /**
     * Each section validates its own input and writes it into shipmentUI; returning false stops
     * the delivery submit.
     */
    public abstract boolean checkParams(ShipmentUI shipmentUI);
}
