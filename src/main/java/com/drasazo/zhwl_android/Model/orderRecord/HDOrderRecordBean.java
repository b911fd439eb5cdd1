package com.drasazo.zhwl_android.Model.orderRecord;


public class HDOrderRecordBean  {
}
