package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 承运身份资料
 */
public class carrier implements Serializable {
}
