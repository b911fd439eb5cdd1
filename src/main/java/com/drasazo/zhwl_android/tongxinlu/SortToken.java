/*
 * Groups a Chinese name with its two spellings, all defaulting empty.
 */
package com.drasazo.zhwl_android.tongxinlu;

public class SortToken {
	//简拼
	public String simpleSpell = "";
	//全拼
	public String wholeSpell = "";
	//汉字
	public String chName="";
}
