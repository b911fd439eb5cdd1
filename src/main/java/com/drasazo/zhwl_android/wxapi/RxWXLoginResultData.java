package com.drasazo.zhwl_android.wxapi;


public class RxWXLoginResultData  {
}
