/*
 * Pairs each kind of proof material with the name of its Flag constant, a count limit, a display
 * title and a message explaining what the material must contain. Constants that omit an argument
 * keep the constructor default, either an empty string or zero.
 */
package com.zalravo.certification

/**
 * The properties are var, so an assignment changes the value seen everywhere that constant is
 * used.
 */
enum class ProveEnum(
    var flag: String = "",
    var maxCount: Int = 0,
    var title: CharSequence = "",
    var doubtMsg: String = ""
) {
    /**
     * Every property keeps its default: empty strings and a count of zero.
     */
    NULL,
    BOSS_CARPURCHASEPROO(
        Flag.prove_carpurchaseproof.name,
        5,
        "购车证明",
        doubtMsg = "车老板购车合同（如：车老板购车贷款合同、或车辆买卖合同、或融资租赁合同、或售后回租合同），必须包括日期，车辆的车架号、车牌号、发动机号，以及车老板姓名和身份证号，双方权利与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
    ),
    BOSS_PAYMENTPROOF(
        Flag.prove_paymentproof.name, 10, "支付证明",
        doubtMsg = "车老板支付的购买车辆全款转账记录、首付款和连续近3个月及以上的分期还款转账记录。\n" +
                "以行驶证发证日期为准，购买不足3个月的，提供行驶证发证日期以来的首付款和分期还款转账记录。"
    ),
    BOSS_PROOF(Flag.prove_proof.name, 5, "挂靠证明",
        doubtMsg = "证明中必须包括挂靠日期起止，车辆的车架号、车牌号、发动机号，以及车老板姓名和身份证号，双方权利与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
    ),
    BOSS_LEASEPROOF(
        Flag.prove_leaseproof.name, 5, "租赁证明",
        doubtMsg = "证明中必须包括租赁起止日期，车辆的车架号、车牌号、发动机号，以及车老板姓名和身份证号，双方权力与义务，企业材料需要加盖公章，个体证明需签字加盖手印。"
    ),
    /**
     * No message is given, so doubtMsg stays empty.
     */
    BOSS_SELFREALTION(Flag.prove_selfrealtion.name, 5, "亲属关系证明"),
    /**
     * This message holds HTML tags and coloured font markup, so it needs HTML rendering to display
     * as intended.
     */
    CYS_PROVE(
        Flag.prove_prove.name, 5, "证明材料",
        doubtMsg = "所有车辆需由物流企业添加注册认证，除标准认证信息外，物流企业还需要提供相关材料，证明其与车辆之间的从属关系，材料如下:<br><br><font color =\"#ff602e\">1.购车证明、贷款买车证明;</font><br><br>2.以上三种里面任意一种可以证明车辆权属的材料，<font color =\"#ff602e\">该证明中必须包括车辆的\n" +
                "车架号或车牌号，以及物流企业名称。</font>"
    );
}
