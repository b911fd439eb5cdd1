package com.drasazo.zhwl_android.utils;


public class ZHWLGoodsAccessUtils  {
}
