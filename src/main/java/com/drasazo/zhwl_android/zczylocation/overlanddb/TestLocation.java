package com.drasazo.zhwl_android.zczylocation.overlanddb;


public class TestLocation  {
}
