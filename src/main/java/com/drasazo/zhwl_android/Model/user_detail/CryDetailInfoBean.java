package com.drasazo.zhwl_android.Model.user_detail;


public class CryDetailInfoBean  {
}
