/*
 * Holds shared constants: an encryption key string, a default vector string, and the request codes
 * used by the home page, the rental page and the settlement screens. The request codes run
 * consecutively from 0x1011 to 0x1019, so each one is distinct.
 */
package com.zalravo.plugin.wisdom.postdata;

public class WisdomCommonCode {

    /**
     * 加密key
     */
    public transient static final String EN = "3d02743d258ba18d4a1a991ff864eb30696dc00379efabac08376da7abadf81adb32ada18228b4d2360f9e8cf0f3416ed93a69f56ab43cb594cdc8ed25f7317999cc52e0e32d2c4bccfdf0bad41a1d4e210fd6ab83d7704e37a79dd23300994fa2caaaa90562b172d456a0696f3e3e75ce63a2744f3a16d6ebd76bdc05075e8dce272c551b0f8ed1fea51b0e94ea933444e2646bb736f5c6f57136d0d4e71ef8b94b17f6aea9bacddb076cb8f0e6c929573021ba";
    /**
     * 默认向量
     */
    public transient static final String EN_IV = "HtDtjADKo2O4SORvLHJBQw==";

    //首页所有应收账单的requestCode:4113 收入应收：4114 支出应收：4115 去结算：4116 去审核：4117
    public static final int REQUEST_CODE_ALL = 0x1011;
    public static final int REQUEST_CODE_INCOME = 0x1012;
    public static final int REQUEST_CODE_EXPENDITURE = 0x1013;
    public static final int REQUEST_CODE_BUDGET_ACTIVITY = 0x1014;
    public static final int REQUEST_CODE_UNSETTLE_ACTIVITY = 0x1015;

    //首页租赁页的所有应收账单的requestCode, 收入应收requestCode, 支出应收requestCode
    public static final int RENTAL_REQUEST_CODE_ALL = 0x1016;
    /**
     * The rental codes 0x1016 to 0x1018 equal 4118 to 4120 and follow the home-page codes without
     * overlapping them.
     */
    public static final int RENTAL_REQUEST_CODE_INCOME = 0x1017;
    public static final int RENTAL_REQUEST_CODE_EXPENDITURE = 0x1018;

    /**
     * 0x1019 equals 4121, the next value after the rental codes, so it keeps every code in this
     * class unique.
     */
    public static final int REQUEST_CODE_SETTLEMENT_APPLY = 0x1019; //转出

}
