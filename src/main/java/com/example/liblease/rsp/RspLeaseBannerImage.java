package com.example.liblease.rsp;

/**
 * Des:轮播图片返回
 *
 *
 */
public class RspLeaseBannerImage {
}
