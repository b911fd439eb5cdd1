/*
 * Turns a numeric string into text with exactly two decimal places, and gives "0" for empty input.
 */
package com.drasazo.zhwl_android.utils;

import com.drasazo.zhwl_android.common.StringUtils;

import java.text.DecimalFormat;

public class TextNumFormatUtil {
	
	/**
	 * 格式化成两位小数
	 * @param targetNumString
	 * @return
	 */
	public static String getTwoDecimalNum(String targetNumString){
	 
		 // Examples: "5" gives "5.00" and "3.14159" gives "3.14", while empty input gives "0"
		 // rather than "0.00"; text that is not numeric throws NumberFormatException.
		 if(StringUtils.isEmpty(targetNumString)){
			 return "0";
		 }
		// 保留两位小数
		 double tmp = Double.parseDouble(targetNumString);
         String result = new DecimalFormat("0.00").format(tmp);
		 
		 return String.valueOf(result);
	}

}
