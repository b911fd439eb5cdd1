package com.drasazo.zhwl_android.Activity.usercenter.car;


public class FormFile  {
}
