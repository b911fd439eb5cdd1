package com.zalravo.home.main.fragment;

/**
 * 刷新首页事件
 */
public class RxEventFlashMainPageBus {


}
