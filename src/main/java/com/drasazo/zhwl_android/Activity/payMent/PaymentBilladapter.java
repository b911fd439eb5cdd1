package com.drasazo.zhwl_android.Activity.payMent;


public class PaymentBilladapter  {
}
