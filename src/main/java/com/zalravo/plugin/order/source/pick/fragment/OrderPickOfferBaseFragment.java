/*
 * Abstract lifecycle fragment base, typed by its view model, that requires each subclass to
 * implement checkParams, judging a UIPickData and returning a boolean.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.plugin.order.source.pick.UIPickData;

public abstract class OrderPickOfferBaseFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {



    abstract public boolean checkParams(UIPickData data);

}
