/*
 * A base for generic lifecycle fragments; each subclass must put its collected form values into a
 * map through putParams.
 */
package com.zalravo.certification.cys.fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;

import java.util.Map;

public abstract class CysBaseVehicleFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {


    /**
     * 收集参数
     */
    abstract public boolean putParams(Map<String, Object> map);



}
