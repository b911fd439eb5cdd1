/*
 * Abstract base for bill fragments, each of which checks its own input and writes it into a BillUI
 * supplied by the caller through checkParams, returning false to stop.
 */
package com.zalravo.plugin.order.bill.fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.shipments.fragment.ShipmentsBaseFragment;

/**
 * 基础Fragment
 */
public abstract class BillBaseFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {
    protected String flag = ShipmentsBaseFragment.class.getSimpleName();

    public abstract boolean checkParams(BillUI billUI);
}
