package com.drasazo.zhwl_android.common.datedialog;


public class SuqianWeatherDateDialog  {
}
