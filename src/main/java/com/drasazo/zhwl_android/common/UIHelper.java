package com.drasazo.zhwl_android.common;


public class UIHelper  {
}
