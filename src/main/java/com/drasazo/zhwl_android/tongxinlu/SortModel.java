package com.drasazo.zhwl_android.tongxinlu;


public class SortModel  {
}
