package com.drasazo.zhwl_android;


public abstract class AppFragmentCacheManager  {
}
