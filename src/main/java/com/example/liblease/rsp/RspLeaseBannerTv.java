package com.example.liblease.rsp;

/**
 * 租车首页滚动文字
 */
public class RspLeaseBannerTv {
}
