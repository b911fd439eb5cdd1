package com.drasazo.zhwl_android.task;


public abstract class ZhIceAsyncTask<P,Q,R>  {
}
