package com.zalravo.plugin.wisdom.modle.settle;

import com.calvidor.lib.mvvm.service.BaseViewModel;

/**
 * 保证金详情：详情由列表项直接带入，不再查询
 */
public class WisdomSettleBondDetailModle extends BaseViewModel {
}
