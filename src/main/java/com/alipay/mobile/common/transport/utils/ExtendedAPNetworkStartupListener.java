package com.alipay.mobile.common.transport.utils;

/**
 * @ClassName:ExtendedAPNetworkStartupListener
 * @Description:网络启动监听扩展类
 **/
//扩展一个ExtendedAPNetworkStartupListener类，提供彩虹库加载完成后回调
public abstract class ExtendedAPNetworkStartupListener {

    //提供彩虹库加载完成后回调，标识下彩虹库加载时机
    public void afterBifrostLoadSuccess(){}

    //网络库加载成功之后回调
    public void afterNetworkStartup(){}
}
