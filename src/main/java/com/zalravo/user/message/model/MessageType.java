/*
 * Collects the string codes that identify message kinds and groups some of them into lists, so a
 * caller can classify a code with one contains check. Each code is a decimal-digit string
 * constant, and the lists are built from those constants when the class initializes. A code may
 * sit in more than one list: the intelligent-pairing codes are in both GOODS_DETAILS and
 * GOODS_MATCH, and the vehicle audit codes are in both USER and MESSAGE_VEHICLE_AUDIT. Which group
 * such a code falls into therefore depends on which list a caller tests first. Many codes belong
 * to no list here.
 */
package com.zalravo.user.message.model;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static members, and final blocks subclassing, so every reference goes straight to
 * these fields.
 */
public final class MessageType {
    /**
     * Codes are Strings, so a match must use equals or List.contains, which uses equals, and never
     * ==, which compares object identity rather than the digits.
     */
    public static final String MSG_482 = "482";
    public static final String MSG_475 = "475";
    public static final String MSG_509 = "509";
    public static final String MSG_511 = "511";
    public static final String MSG_477 = "477";
    public static final String MSG_478 = "478";
    public static final String MSG_210 = "210";
    public static final String MSG_221 = "221";
    /**
     * Of the MSG codes from MSG_482 down to here, only MSG_482 is in a list, namely CARRIER.
     */
    public static final String MSG_9991 = "9991";

    /**
     * These three member codes go into USER along with MESSAGE_MEMBER_NORMAL, the two vehicle
     * audit codes and PERSON_RISK.
     */
    public static final String MESSAGE_MEMBER_AUDIT_FAILED = "4";
    public static final String MESSAGE_MEMBER_LOCAKED = "5";
    public static final String MESSAGE_MEMBER_AUDIT_SUCCESS = "3";
    /**
     * Memb_NO_DUTY is grouped with the vehicle codes in MESSAGE_VEHICLE_AUDIT, not with the member
     * codes in USER.
     */
    public static final String Memb_NO_DUTY = "851";
    /**
     * 车辆未认证
     */
    public static final String CAR_NO_DUTY = "852";
    /**
     * CAR_NO_RISK is also a member of MESSAGE_VEHICLE_AUDIT.
     */
    public static final String CAR_NO_RISK = "346";

    /**
     * Both vehicle audit codes appear in USER and in MESSAGE_VEHICLE_AUDIT, so a contains check on
     * either list matches them.
     */
    public static final String MESSAGE_VEHICLE_AUDIT_FAILED = "8";
    public static final String MESSAGE_VEHICLE_AUDIT_SUCCESS = "7";
    /**
     * 车辆风控
     */
    public static final String CAR_RISK = "308";

    /**
     * 司机风控
     */
    public static final String PERSON_RISK = "311";
    /**
     * 正常
     */
    public static final String MESSAGE_MEMBER_NORMAL = "6";
    /**
     * The three CYR codes are in no list of this class.
     */
    public static final String CYR_EMPLOY = "364";
    public static final String CYR_EMPLOY_BACK = "365";
    public static final String CYR_EMPLOY_DATE = "373";
    public static final String CAR_PERFECT_CODE = "353";
    /**
     * These three codes together form BOSS_CARRIER.
     */
    public static final String BOSS_RELEVANCE_CARRIER = "62";
    public static final String CARRIER_RELEVANCE_BOSS = "63";
    public static final String CAR_RELEVANCE_BOSS = "64";
    /**
     * 控制车辆是否被冻结
     */
    public static final String CAR_FROZEN = "351";
    /**
     * 控制个人是否被冻结
     */
    public static final String CAR_PERSON_FROZEN = "349";
    /**
     * 提现
     */
    public static final String ADVANCE_AUDIT_TRUE = "85";
    /**
     * All three ADVANCE_AUDIT codes are members of CARRIER_PAY.
     */
    public static final String ADVANCE_AUDIT_FALSE = "86";
    public static final String ADVANCE_AUDIT_STOP = "87";

    /**
     * 货源广场
     */
    public static final String CAR_SOURCE_PLAZA = "260";
    /**
     * 货源报价
     */
    public static final String QUOTE_TRANSACTION = "259";
    /**
     * Neither quote code is in a list here, while CAR_SOURCE_PLAZA above is a member of CARRIER.
     */
    public static final String OFFLINE_QUOTE_TRANSACTION = "286";


    /**
     * 提现超期报警
     */
    public static final String ADVANCE_MONEY_MSG = "88";
    /**
     * 提现超期自动处理
     */
    public static final String ADVANCE_MONEY_ATUO_MSG = "89";

    /**
     * 跨天提现
     */
    public static final String ADVANCE_SPAN_AUDIT_TRUE = "542";
    /**
     * Both cross-day codes join CARRIER_PAY, next to ADVANCE_MONEY_MSG and ADVANCE_MONEY_ATUO_MSG.
     */
    public static final String ADVANCE_SPAN_AUDIT_FALSE = "543";

    /**
     * 过磅审核拒绝
     */
    public static final String LOAD_PAY_EXAMINE_FALSE = "100";
    /**
     * 智能配货
     */
    public static final String INTELLIGENT_PAIRING_PUSH = "90";
    /**
     * The two pairing codes are in both GOODS_DETAILS and GOODS_MATCH, while SEND_TRUNK_VIP is
     * only in GOODS_DETAILS.
     */
    public static final String INTELLIGENT_PAIRING_HUGE_PUSH = "91";
    public static final String SEND_TRUNK_VIP = "82";
    /**
     * 风险车
     */
    public static final String RISK_CAR = "368";
    /**
     * 风控Vip
     */
    public static final String RISK_VIP = "339";
    /**
     * DRIVER_UNBINDING_CODE and RISK_VIP belong to no list, while RISK_CAR is in
     * MESSAGE_VEHICLE_AUDIT.
     */
    public static final String DRIVER_UNBINDING_CODE = "223";
    /**
     * MESSAGE_HEAVY_RENEWAL is the single member of HEAVY_TRUCK_RENEWAL.
     */
    public static final String MESSAGE_HEAVY_RENEWAL = "184";
    public static final String MESSAGE_HEAVY_TRUCK_OVERDUE = "105";
    /**
     * 重卡
     */
    public static final String MESSAGE_HEAVY_TRUCK = "101";
    public static final String MESSAGE_HEAVY_TRUCK_SUCCESS = "105";
    /**
     * The heavy-truck codes are split between HEAVY_TRUCK_LOOK and HEAVY_TRUCK_MONEY further down.
     */
    public static final String MESSAGE_HEAVY_TRUCK_NO_PASS = "102";
    public static final String MESSAGE_HEAVY_TRUCK_PASS = "103";
    public static final String MESSAGE_HEAVY_TRUCK_MEET = "104";
    /**
     * None of the MSG codes from here to MSG_839 is in a list of this class.
     */
    public static final String MSG_874 = "874";
    public static final String MSG_840 = "840";
    public static final String MSG_818 = "818";
    public static final String MSG_817 = "817";
    public static final String MSG_834 = "834";
    public static final String MSG_835 = "835";
    public static final String MSG_836 = "836";
    public static final String MSG_814 = "814";
    public static final String MSG_810 = "810";
    public static final String MSG_809 = "809";
    public static final String MSG_839 = "839";
    /**
     * 挂靠
     */
    public static final String MESSAGE_SHIPPER_APPOINT_SENIOR_CARRIER = "20";
    /**
     * All five appoint codes are members of CARRIER.
     */
    public static final String MESSAGE_SHIPPER_APPOINT_PRIMARY_CARRIER = "21";
    public static final String MESSAGE_SHIPPER_APPOINT_NEW_CARRIER = "22";
    public static final String MESSAGE_SHIPPER_APPOINT_ORDERMODEL_0 = "23";
    public static final String MESSAGE_SHIPPER_APPOINT_ORDERMODEL_1 = "24";
    /**
     * 取消订单
     */
    public static final String MESSAGE_CANCEL_ORDER = "19";
    /**
     * 邀请司机
     **/
    public static final String MESSAGE_REQUEST_ADD_FRIENDS = "9";
    /**
     * 通过
     **/
    public static final String MESSAGE_ADD_FRIEND_SUCCESS = "10";
    /**
     * 拒绝
     **/
    public static final String MESSAGE_ADD_FRIEND_FAILED = "11";
    /**
     * 紧急
     */
    public static final String EMERGENCY_CODE = "183";
    /**
     * SYSTEM_CODE, EMERGENCY_CODE and ORDER_CHANGE_CODE belong to no list.
     */
    public static final String SYSTEM_CODE = "162";
    /**
     * 改变订单
     */
    public static final String ORDER_CHANGE_CODE = "238";
    /**
     * 增加异常
     */
    public static final String ORDER_EXCEPCTION_ADD = "147";
    /**
     * 再发异常
     */
    public static final String ORDER_EXCEPCTION_AGAIN = "153";

    /**
     * ZD_LINE_CODE, ANSWER, QUESTIONNAIRE_SURVEY and CUSTOMER_SATISFACTION are in no list.
     */
    public static final String ZD_LINE_CODE = "386";

    public static final String ANSWER = "388";

    /**
     * ORDER_EXPECT_TOAST is listed in CARRIER.
     */
    public static final String ORDER_EXPECT_TOAST = "186";

    public static final String QUESTIONNAIRE_SURVEY = "503";

    public static final String CUSTOMER_SATISFACTION = "195";
    /**
     * The spelled-out names go to different lists: TWO_HUNDRED_AND_FOURTY_ONE and
     * TWO_HUNDRED_AND_THIRTY_NINE to CARRIER_PAY, the 242 and 243 ones to OIL_CORD, and the 291
     * and 292 ones to CARGO_TRANSPORT_BATCH.
     */
    public static final String TWO_HUNDRED_AND_FOURTY_ONE = "241";
    public static final String TWO_HUNDRED_AND_FOURTY_TWO = "242";
    public static final String TWO_HUNDRED_AND_FOURTY_THREE = "243";
    public static final String TWO_HUNDRED_AND_THIRTY_NINE = "239";
    /**
     * ASSIGNED_WAYBILL is in no list.
     */
    public static final String ASSIGNED_WAYBILL = "288";

    public static final String TWO_HUNDRED_AND_NINETY_ONE = "291";
    public static final String TWO_HUNDRED_AND_NINETY_TWO = "292";

    /**
     * The single-car agree and disagree codes form CARGO_TRANSPORT_CAR, while the two batch codes
     * join CARGO_TRANSPORT_BATCH with the two NINETY codes.
     */
    public static final String CARGO_TRANSPORT_EMPLOYER_AGREE_USER_CAR = "107";
    public static final String CARGO_TRANSPORT_EMPLOYER_DISAGREE_USER_CAR = "108";
    public static final String CARGO_TRANSPORT_EMPLOYER_AGREE_USER_CAR_BATCH = "109";
    public static final String CARGO_TRANSPORT_EMPLOYER_DISAGREE_USER_CAR_BATCH = "110";
    /**
     * The CYS codes follow the same split, with the single codes in CYS_CAR and the batch codes in
     * CYS_BATCH_CAR.
     */
    public static final String CYS_AGREE_USER_CAR = "545";
    public static final String CYS_AGREE_USER_CAR_BATCH = "546";
    public static final String CYS_DISAGREE_USER_CAR = "547";
    public static final String CYS_DISAGREE_USER_CAR_BATCH = "548";
    /**
     * Neither used-vehicle code is in a list.
     */
    public static final String VEHICLE_USED_CODE = "111";
    public static final String CYS_VEHICLE_USED_CODE = "553";
    /**
     * 变更订单承运商
     */
    public static final String MESSAGE_CARRIER_CHANGE_ORDER_NEW_CARRIER = "28";
    /**
     * All six change-order codes, including the BOSS one, form CARRIER_CHANGE_ORDER.
     */
    public static final String MESSAGE_CARRIER_CHANGE_ORDER_NEW_DISAGREE = "30";
    public static final String MESSAGE_CARRIER_CHANGE_ORDER_NEW_DISAGREE_QCK = "79";
    public static final String MESSAGE_CARRIER_CHANGE_ORDER_NEW_DISAGREE_JMYL = "81";
    public static final String MESSAGE_CARRIER_CHANGE_ORDER_NEW_AGREE = "29";
    public static final String MESSAGE_CARRIER_CHANGE_ORDER_NEW_BOSS = "263";

    /**
     * Both delist codes are members of CARRIER.
     */
    public static final String MESSAGE_ORDER_CONSIGNOR_DELIST = "39";
    //承运商终止运单
    public static final String MESSAGE_ORDER_CARRIER_DELIST = "40";
    //违约申请
    public static final String MESSAGE_ORDER_BREACH_APPLY_SUCCESS = "31";
    /**
     * These breach codes and MESSAGE_ORDER_BREACH_APPLY_SUCCESS above make up all eight entries of
     * APPLY.
     */
    public static final String MESSAGE_ORDER_BEBREACH_APPLY_SUCCESS = "32";
    public static final String MESSAGE_ORDER_BREACH_APPLY_FALSE = "33";
    public static final String MESSAGE_ORDER_BREACH_CONTRACT_SUCCESS = "34";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_SUCCESS = "35";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_FINISH = "36";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_AGREE = "37";
    public static final String MESSAGE_ORDER_BREACH_PLATFORM_DESAGREE = "38";
    /**
     * Both back-order reject codes are in CARRIER.
     */
    public static final String MESSAGE_BACK_ORDER_REGECT_CONSIGNOR = "52";
    public static final String MESSAGE_BACK_ORDER_REGECT_CARRIER = "53";
    /**
     * 匹配成功
     */
    public static final String MESSAGE_MATCHMAKING_SUCCESS = "78";
    /**
     * The union and wisdom codes on these lines are in no list.
     */
    public static final String JOIN_UNION_APPLY = "379";
    public static final String JOIN_UNION_REFUSE = "378";
    public static final String WISDOM_APPLY_RELATIVE_REFUSE = "254";
    public static final String WISDOM_MONITORING_EXCEPTIONS_IN_TRANSIT_270 = "270";
    public static final String WISDOM_MONITORING_EXCEPTIONS_IN_TRANSIT_271 = "271";
    public static final String WISDOM_MONITORING_EXCEPTIONS_IN_TRANSIT_272 = "272";
    public static final String WISDOM_MONITORING_EXCEPTIONS_IN_TRANSIT_273 = "273";
    public static final String WISDOM_MONITORING_EXCEPTIONS_IN_TRANSIT_275 = "275";
    /**
     * Arrays.asList returns a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException. USER mixes member status codes with the two vehicle audit
     * codes and PERSON_RISK.
     */
    public static final List<String> USER = Arrays.asList(MESSAGE_MEMBER_AUDIT_FAILED, MESSAGE_MEMBER_NORMAL, MESSAGE_MEMBER_AUDIT_SUCCESS, MESSAGE_VEHICLE_AUDIT_SUCCESS, MESSAGE_VEHICLE_AUDIT_FAILED, PERSON_RISK);

    /**
     * 好友管理
     */
    public static final List<String> FRIENDS = Arrays.asList(MESSAGE_REQUEST_ADD_FRIENDS, MESSAGE_ADD_FRIEND_SUCCESS, MESSAGE_ADD_FRIEND_FAILED);

    /**
     * APPLY lists the platform results before the apply codes; the order has no effect on
     * contains.
     */
    public static final List<String> APPLY = Arrays.asList(MESSAGE_ORDER_BREACH_PLATFORM_DESAGREE, MESSAGE_ORDER_BREACH_PLATFORM_AGREE, MESSAGE_ORDER_BREACH_PLATFORM_FINISH,
            MESSAGE_ORDER_BREACH_PLATFORM_SUCCESS, MESSAGE_ORDER_BREACH_APPLY_SUCCESS, MESSAGE_ORDER_BEBREACH_APPLY_SUCCESS, MESSAGE_ORDER_BREACH_APPLY_FALSE, MESSAGE_ORDER_BREACH_CONTRACT_SUCCESS);
    /**
     * Constants declared further down are written as MessageType.X because Java rejects a
     * simple-name forward reference in a static initializer. Since they are compile-time
     * constants, their values are inlined, so the list receives the digits rather than null.
     */
    public static final List<String> CARRIER = Arrays.asList(MESSAGE_ORDER_CONSIGNOR_DELIST, MESSAGE_ORDER_CARRIER_DELIST,
            MESSAGE_SHIPPER_APPOINT_SENIOR_CARRIER, MESSAGE_SHIPPER_APPOINT_PRIMARY_CARRIER, MESSAGE_SHIPPER_APPOINT_NEW_CARRIER, MESSAGE_SHIPPER_APPOINT_ORDERMODEL_0, MESSAGE_SHIPPER_APPOINT_ORDERMODEL_1,
            MESSAGE_CANCEL_ORDER, MESSAGE_BACK_ORDER_REGECT_CONSIGNOR, MESSAGE_BACK_ORDER_REGECT_CARRIER, MESSAGE_MATCHMAKING_SUCCESS,
            MessageType.BACK_ORDER_RECONSIDER_CARRIER_REFUSE, MessageType.BACK_ORDER_RECONSIDER_CONSIGNOR_BEGIN_RECONSIDER,
            MessageType.BACK_ORDER_RECONSIDER_REBEGIN, MessageType.BACK_ORDER_RECONSIDER_PLATEFORM_BEGIN, MessageType.BACK_ORDER_RECONSIDER_CARRIER_AGREE, ORDER_EXPECT_TOAST, CAR_SOURCE_PLAZA,
            MessageType.MSG_429, MessageType.MSG_430, MessageType.MSG_431, MessageType.MSG_432, MSG_482, MessageType.MSG_583, MessageType.MSG_647, MessageType.MSG_648);
    /**
     * 变更订单
     */
    public static final List<String> CARRIER_CHANGE_ORDER = Arrays.asList(MESSAGE_CARRIER_CHANGE_ORDER_NEW_AGREE, MESSAGE_CARRIER_CHANGE_ORDER_NEW_DISAGREE, MESSAGE_CARRIER_CHANGE_ORDER_NEW_DISAGREE_JMYL
            , MESSAGE_CARRIER_CHANGE_ORDER_NEW_CARRIER, MESSAGE_CARRIER_CHANGE_ORDER_NEW_DISAGREE_QCK, MESSAGE_CARRIER_CHANGE_ORDER_NEW_BOSS);
    /**
     * CARRIER_PAY uses the same qualified forward references for MSG_615, MSG_616 and
     * SEVEN_HUNDRED_AND_NINE_EIGHT.
     */
    public static final List<String> CARRIER_PAY = Arrays.asList(ADVANCE_AUDIT_TRUE, ADVANCE_AUDIT_FALSE, ADVANCE_AUDIT_STOP, ADVANCE_MONEY_MSG, ADVANCE_MONEY_ATUO_MSG, TWO_HUNDRED_AND_THIRTY_NINE,
            TWO_HUNDRED_AND_FOURTY_ONE, ADVANCE_SPAN_AUDIT_TRUE, ADVANCE_SPAN_AUDIT_FALSE, MessageType.MSG_615, MessageType.MSG_616, MessageType.SEVEN_HUNDRED_AND_NINE_EIGHT);
    /**
     * 货物明细详情
     */
    public static final List<String> GOODS_DETAILS = Arrays.asList(INTELLIGENT_PAIRING_PUSH, INTELLIGENT_PAIRING_HUGE_PUSH, SEND_TRUNK_VIP);
    /**
     * Single-element lists let these groups be tested with the same contains check as the larger
     * ones.
     */
    public static final List<String> LOAD_PAY_EXAMINE = Arrays.asList(LOAD_PAY_EXAMINE_FALSE);
    /**
     * MESSAGE_HEAVY_TRUCK_OVERDUE goes to HEAVY_TRUCK_LOOK and MESSAGE_HEAVY_TRUCK_SUCCESS goes to
     * HEAVY_TRUCK_MONEY.
     */
    public static final List<String> HEAVY_TRUCK_LOOK = Arrays.asList(MESSAGE_HEAVY_TRUCK_NO_PASS, MESSAGE_HEAVY_TRUCK_MEET, MESSAGE_HEAVY_TRUCK_OVERDUE);
    public static final List<String> HEAVY_TRUCK_MONEY = Arrays.asList(MESSAGE_HEAVY_TRUCK, MESSAGE_HEAVY_TRUCK_PASS, MESSAGE_HEAVY_TRUCK_SUCCESS);
    public static final List<String> HEAVY_TRUCK_RENEWAL = Arrays.asList(MESSAGE_HEAVY_RENEWAL);
    /**
     * GOODS_MATCH is GOODS_DETAILS without SEND_TRUNK_VIP.
     */
    public static final List<String> GOODS_MATCH = Arrays.asList(INTELLIGENT_PAIRING_PUSH, INTELLIGENT_PAIRING_HUGE_PUSH);
    public static final List<String> CARGO_TRANSPORT_CAR = Arrays.asList(CARGO_TRANSPORT_EMPLOYER_AGREE_USER_CAR, CARGO_TRANSPORT_EMPLOYER_DISAGREE_USER_CAR);
    public static final List<String> CYS_CAR = Arrays.asList(CYS_AGREE_USER_CAR, CYS_DISAGREE_USER_CAR);
    public static final List<String> CARGO_TRANSPORT_BATCH = Arrays.asList(CARGO_TRANSPORT_EMPLOYER_AGREE_USER_CAR_BATCH, MessageType.TWO_HUNDRED_AND_NINETY_ONE, MessageType.TWO_HUNDRED_AND_NINETY_TWO, CARGO_TRANSPORT_EMPLOYER_DISAGREE_USER_CAR_BATCH);
    public static final List<String> CYS_BATCH_CAR = Arrays.asList(CYS_AGREE_USER_CAR_BATCH, CYS_DISAGREE_USER_CAR_BATCH);

    public static final List<String> ORDER_EXCEPCTION = Arrays.asList(ORDER_EXCEPCTION_ADD, ORDER_EXCEPCTION_AGAIN);

    /**
     * This list shares the two vehicle audit codes with USER, so MESSAGE_VEHICLE_AUDIT_SUCCESS
     * tests true for both lists.
     */
    public static final List<String> MESSAGE_VEHICLE_AUDIT = Arrays.asList(MESSAGE_VEHICLE_AUDIT_SUCCESS, MESSAGE_VEHICLE_AUDIT_FAILED, CAR_RISK, RISK_CAR, CAR_NO_RISK, Memb_NO_DUTY, CAR_NO_DUTY);


    public static final List<String> BOSS_CARRIER = Arrays.asList(BOSS_RELEVANCE_CARRIER, CARRIER_RELEVANCE_BOSS, CAR_RELEVANCE_BOSS);

    /**
     * MSG_644 is declared later, hence the qualified name.
     */
    public static final List<String> OIL_CORD = Arrays.asList(TWO_HUNDRED_AND_FOURTY_TWO, TWO_HUNDRED_AND_FOURTY_THREE, MessageType.MSG_644);


    /**
     * Everything from here down is declared after the lists. The lists can still read these
     * constants through qualified names because their string values are inlined at compile time,
     * but a simple-name use above would not compile.
     */
    public static final String MESSAGE_TYPE_819 = "819";
    public static final String MESSAGE_TYPE_820 = "820";
    public static final String SEVEN_HUNDRED_AND_NINE_EIGHT = "798";
    public static final String BACK_ORDER_RECONSIDER_CARRIER_AGREE = "129";
    public static final String BACK_ORDER_RECONSIDER_CARRIER_REFUSE = "125";
    public static final String BACK_ORDER_RECONSIDER_CONSIGNOR_BEGIN_RECONSIDER = "126";
    public static final String BACK_ORDER_RECONSIDER_REBEGIN = "127";
    public static final String BACK_ORDER_RECONSIDER_PLATEFORM_BEGIN = "128";

    public static final String MSG_476 = "610";
    public static final String MSG_431 = "431";
    public static final String MSG_432 = "432";
    public static final String MSG_429 = "429";
    public static final String MSG_430 = "430";

    /**
     * MSG_582, MSG_581 and MSG_504 are in no list, while MSG_583, MSG_647 and MSG_648 are members
     * of CARRIER.
     */
    public static final String MSG_582 = "582";
    public static final String MSG_581 = "581";
    public static final String MSG_504 = "504";
    public static final String MSG_583 = "583";
    public static final String MSG_647 = "647";
    public static final String MSG_648 = "648";
    /**
     * MSG_621 and the codes below it through MSG_274 are in no list.
     */
    public static final String MSG_621 = "621";
    public static final String MSG_11 = "811";
    public static final String MSG_877 = "877";
    public static final String MSG_857 = "857";
    public static final String MSG_901 = "901";
    public static final String MSG_964 = "964";
    public static final String MSG_969 = "969";
    public static final String MSG_992 = "992";
    public static final String MSG_813 = "813";
    public static final String MSG_815 = "815";
    public static final String MSG_274 = "274";
    /**
     * Of the codes from MSG_444 to MSG_983, only MSG_615 and MSG_616 (in CARRIER_PAY) and MSG_644
     * (in OIL_CORD) belong to a list.
     */
    public static final String MSG_444 = "444";
    public static final String MSG_445 = "445";
    public static final String MSG_446 = "446";
    public static final String MSG_448 = "448";
    public static final String MSG_554 = "554";
    public static final String MSG_555 = "555";
    public static final String MSG_567 = "567";
    public static final String MSG_586 = "586";
    public static final String MSG_587 = "587";
    public static final String MSG_592 = "592";
    public static final String MSG_615 = "615";
    public static final String MSG_616 = "616";
    public static final String MSG_644 = "644";
    public static final String MSG_826 = "826";
    public static final String MSG_827 = "827";
    public static final String MSG_897 = "897";
    public static final String MSG_898 = "898";
    public static final String MSG_981 = "981";
    /**
     * A code added at the end is visible to callers but joins no group until it is also added to
     * one of the lists above.
     */
    public static final String MSG_983 = "983";

}
