package com.drasazo.zhwl_android.Model;


public class QwangJModel  {
}
