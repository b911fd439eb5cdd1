/*
 * Declares one argument key and seven string codes, "1" through "7", as shared constants; the
 * codes are strings, not ints.
 */
package com.drasazo.zhwl_android.NewHzYundan;

public interface IHzYundanListQueryType {
    public static final String ARG_PARAM_QUERYTYPE = "IHzYundanList_ARG_PARAM_QUERYTYPE";
    public static final String QB = "1";
    public static final String WDFB = "2";
    public static final String DFH = "3";
    public static final String DSH = "4";
    public static final String DWC = "5";
    public static final String YWC = "6";
    public static final String CGX = "7";

}
