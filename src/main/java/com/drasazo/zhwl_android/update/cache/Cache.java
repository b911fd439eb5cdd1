/*
 * Holds one mutable static boolean, starting true, shared by all callers.
 */
package com.drasazo.zhwl_android.update.cache;

public class Cache
{
	//是否需要更新标志
	//标签变量
	public static boolean check = true;
}
