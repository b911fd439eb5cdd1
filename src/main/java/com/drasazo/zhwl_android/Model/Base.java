/*
 * Abstract serializable base sharing two constants: the root node name "zhwl" and the "UTF-8"
 * charset name.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public abstract class Base implements Serializable {
	/**
	 * 根节点
	 */
	public static final String NODE_ROOT = "zhwl";
	/**
	 * 字符集编码格式
	 */
	public static final String UTF8 = "UTF-8";

}
