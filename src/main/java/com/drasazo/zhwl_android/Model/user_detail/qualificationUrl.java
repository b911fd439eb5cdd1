package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 资质照片
 */
public class qualificationUrl implements Serializable {
}
