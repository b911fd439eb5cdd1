package com.drasazo.zhwl_android;


public class AppManager  {
}
