package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;


/**
 * Has no fields or methods; an instance carries no data.
 */
public class CysUCMyYundanListCarDriverInfoBean  {
}
