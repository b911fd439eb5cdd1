package com.drasazo.zhwl_android.common.kankan.wheel.widget.adapters;


public class ArrayWheelAdapter  {
}
