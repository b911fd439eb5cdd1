package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 用户的一个身份
 */
public class memberTypes implements Serializable {
}
