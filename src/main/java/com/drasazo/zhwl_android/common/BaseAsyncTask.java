package com.drasazo.zhwl_android.common;


public abstract class BaseAsyncTask<T>  {
}
