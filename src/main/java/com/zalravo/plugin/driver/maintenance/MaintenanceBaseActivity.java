package com.zalravo.plugin.driver.maintenance;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.comm.ui.BaseActivity;

/**
 * 维修保养、加油等司机服务页面的基类：白色状态栏，竖屏，布局由子类提供
 */
public abstract class MaintenanceBaseActivity<VM extends BaseViewModel> extends BaseActivity<VM> {
}
