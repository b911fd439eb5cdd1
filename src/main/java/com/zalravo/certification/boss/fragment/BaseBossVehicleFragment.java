/*
 * A base for generic lifecycle fragments; each subclass must write its collected form values into
 * a map through putParams.
 */
package com.zalravo.certification.boss.fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;

import java.util.Map;

public abstract class BaseBossVehicleFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {


    /**
     * 收集参数
     */
    abstract public boolean putParams(Map<String, Object> map);

}
