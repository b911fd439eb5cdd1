package com.drasazo.zhwl_android.ZczyPlateNumberInputer;


public class UpcaseCapTransformationMethod  {
}
