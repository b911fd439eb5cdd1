/*
 * Maps each UI text key to two texts, a simplified Chinese one (cn) and a Uyghur one (wy), and
 * writes the chosen text into Android views. Callers pick a constant and pass a LanguageType, and
 * getTxt returns wy only for LanguageType.WY and cn otherwise. Both setTxt and setHint resolve
 * their text through getTxt. When a TextView's tag is Boolean true, setTxt passes the text on to
 * setTitle, which appends a red asterisk. Each call keeps no state of its own; the only shared
 * state is the pair of text fields on each enum constant.
 */
package com.zalravo.libstyle

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

/**
 * Both fields are var, and each enum constant exists only once per process. Assigning cn or wy on
 * a constant therefore changes the text that every later caller sees, not a private copy.
 */
enum class LanguageTxt(var cn: String, var wy: String) {
    /**
     * Constants are grouped by name prefix, and several share identical Chinese text, for example
     * Login_G and Register_B, BILL_K and SHIPMENT_C, or CYR_CAR_S and CYR_CAR_V. They remain
     * separate entries, so editing one leaves the others unchanged, and their Uyghur texts can
     * differ.
     */
    Login_D("请输入手机号码/用户名", "تېلېفون نومۇرى ياكى ئەزا ئىسمىنى كىرگۈزۈڭ"),
    Login_E("请输入密码", " مەخپىي نومۇرنى كىرگۈزۈڭ"),
    Login_G("登录", "تىزىملاش"),
    Login_H("新用户注册", "يېڭى ئابونىتلار تىزىملىتىش"),
    Login_I("原手机已不用", "ئەسلىدىكى يان تېلېفوننى ئىشلەتمىدى"),
    Login_J("修改手机号", "تېلېفون نومۇرىنى ئۆزگەرتىش"),
    Login_K("获取验证码", "دەلىللەش نۇمۇرغا ئېرىشىش"),
    Login_M("请输入验证码", "دەلىللەش نۇمۇرىنى كىرگۈزۈڭ"),
    Login_N("请输入手机号", "يانفون نومۇرنى كىرگۈزۈڭ"),
    Login_O("忘记密码", "مەخپىي نومۇرنى ئۇنتۇپ قالدىم"),
    Login_P("切换维语", "ئۇيغۇرچىگە ئالماشتۇرۇش"),
    Login_Q("请先勾选同意后再登录", ""),

    Register_A("请根据实际身份进行选择哦", "ئەمەلىي سالاھىيىتىڭىزگە ئاساسەن تاللاڭ"),
    Register_B("登录", "ئەنگە ئېلىش"),
    Register_C("返回", "قايتىش"),
    Register_E("六位邀请码", "ئالتە خانىلىق تەكلىپ قىلىش نومۇرى"),
    Register_F("下一步", "كېيىنكى باسقۇچ"),
    Register_H("请再次输入", "يەنە بىر قېتىم كىرگۈزۈڭ"),
    Register_I("确认提交", "تاپشۇرۇشنى جەزىملەشتۈرۈش"),
    Register_J("恭喜您注册成功", "مۇۋەپپەقىيەتلىك تىزىمغا ئالدۇرغىنىڭىزغا مۇبارەك بولسۇن"),
    Register_K("立即登录", "دەرھال تىزىملىتىڭ"),
    Register_M("不同意", "قوشۇلمايمەن"),
    Register_N("同意", "بەلگىلەش"),
    Register_O("请设置8-20位字母和数字组合", "سەككىز دىن يىگىرمە گىچە سان بىلەن ھەرپ بار مەخپىي نۇمۇر سېلىڭ"),
    Register_Q("确认", "جەزىملەشتۈرۈش"),
    Register_R("即刻起，关注微信公众号【云途服务站】，可及时了解运费结算信息、运费入账自动提示", "دەرھال ئۈندىدار سۇپىسىدا يۈنتۇ مۇلازىمەت پونكىتىغا نەزەر سېلىڭھەمدە ۋاقتىدا كىرانى ھېسابات قىلىش ئۇچۇرلىرى ياكى پۇل كىرىش ئۇچۇرلىرىنى ئەسكەرتىدۇ"),
    Register_S("一键关注", "بىر چېكىش بىلەن ئەگىشىڭ"),
    Register_T("注册请选择您的角色", "رولىڭىزنى تاللاڭ"),

    Set_A("设置", "تەڭشەش"),
    Set_B("账号安全", "ھېسابات نومۇرى بىخەتەر"),
    Set_C("语言", "تىل"),
    Set_D("信息提醒", "ئۇچۇر ئەسكەرتىشى"),
    Set_E("语音播报", "ئاۋازلىق ئاڭلىتىش"),
    Set_F("智能匹配语音播报", "ئەقلىي ئىقتىدارلىق ماسلاشتۇرۇش ئاۋازلىق ئاڭلىتىش"),
    Set_G("运单推荐", "توشۇش تالونىنى تەۋسىيە قىلىش"),
    Set_H("精准推荐", "دەل جايىدا تەۋسىيە قىلىش"),
    Set_I("营销活动推送 ", "ماركېتىڭ پائالىيىتى تەۋسىيە قىلىندى"),
    Set_J("关于我们", "بىز ھەققىدە"),
    Set_K("隐私设置", "شەخسىي سىر تەڭشەش"),
    Set_M("广告推送", "ئېلان يوللاش"),
    Set_O("平台规则与协议", "سۇپا قائىدىسى ۋە كېلىشىمى"),

    VIP_A("温馨提示", "سەمىمىي ئەسكەرتىش"),
    VIP_B("升级为高级会员才能查看货源哦", "يۇقىرى دەرىجىلىك ئەزالىققا ئۆستۈرۈلسە ، ئاندىن مال مەنبەسىنى تەكشۈرگىلى بولىدۇ"),
    VIP_C("马上去升级", "دەرھال دەرىجىسىنى ئۆستۈرۈش"),

    CYR_A("个体司机认证", "يەككە شوپۇرنى دەلىللەش"),
    CYR_D("提交审核", "تەكشۈرۈشكە تاپشۇرۇش"),
    CYR_E("去完成", "بېرىپ تاماملاڭ"),
    CYR_F("必填", "چوقۇم تولدۇرۇلىدىغان"),
    CYR_I("个人信息", " شەخسىي ئۇچۇر"),
    CYR_J("上传本人身份证", "ئۆزىڭىزنىڭ كىملىكىڭىزنى چىقىرىڭ"),
    CYR_K("上传本人驾驶证", "ئۆزىڭىزنىڭ شوپۇرلۇق پىراۋىسىنى يوللاڭ"),
    CYR_M("车辆信息", "ئاپتوموبىل ئۇچۇرى"),
    CYR_N("上传行驶证等车辆证件", "موتور كىنىشكىسى قاتارلىق ئاپتوموبىل كىنىشكىلىرىڭىزنى يوللاڭ"),
    CYR_O("人车合影", "ئادەم بىلەن ئاپتوموبىلنىڭ رەسىمى"),
    CYR_P("上传本人和认证车辆的合影照片", "كىرا ھەققىنىڭ يۆتكىلىشىگە تەسىريېتىشتىن ساقلىنىش ئۈچۈن ماتېرىياللارنى ئالدىنئالا تولۇقلاڭ"),
    CYR_Q("身份证照片", "كىملىك رەسىمى"),
    CYR_R("提交上传", "تاپشۇرماق"),
    CYR_S("人车合照", "ئادەم ۋە ماشىنىنىڭ سۈرىتى"),
    CYR_T("身份证信息", "كىملىك ئۇچۇرى"),
    CYR_U("下次补充", "كېيىنكى قېتىم تولۇقلاش"),
    CYR_V("拍摄身份证正反面，避免反光，确认文字内容清晰可见", " كىملىكنىڭ ئالدى كەينىنى سۈرەتكە تارتىڭ،  نۇر قايتۇرۇشتىن ساقلىنىڭ مەزمۇنىنى ئېنىق قىلىپ چىقىرىپ جەزىملەشتۈرۈڭ"),
    CYR_W("认证遇到问题", "دەلىللەشتە يولۇققان مەسىلە"),
    CYR_AA("身份认证", "كىملىك دەلىللەش"),
    CYR_BB("姓名", "ىسىم-فامىلىسى"),
    CYR_CC("身份证", "كىملىك نومۇرى"),
    CYR_DD("有效期", "كۈچكە ئىگە مۇددىتى"),
    CYR_EE("填写身份证信息", "كىملىك ئۇچۇرى"),
    CYR_HH("车头车牌、车身照片", "تاختىسى-ماشىنا سۈرىتى"),

    CYR_CAR_A("驾驶证", "شوپۇرلۇق پىراۋىسى"),
    CYR_CAR_B("保存", "ساقلاش"),
    CYR_CAR_C("准驾车型", "ھەيدىسە بۇلىدىغان ماشىنا تىپى"),
    CYR_CAR_D("请选择", "تاللاڭ"),
    CYR_CAR_E("(主页+副页)", "(باش بەت + قوشۇمچە بەت)"),
    CYR_CAR_F("车辆认证", "ئاپتوموبىل دەلىللەش"),
    CYR_CAR_O("从业资格证", "كەسىپكارلىق سالاھىيەت كىنىشكىسى"),
    CYR_CAR_P("车辆信息", "ماشىنا ئۇچۇرى"),
    CYR_CAR_Q("请选择车牌颜色", "نومۇر تاختىسىنىڭ رەڭگىنى تاللاڭ"),
    CYR_CAR_R("请选择车牌号", "ماشىنا نومۇرىنى تاللاڭ"),
    CYR_CAR_W("牵引车/车头行驶证", "سۆرىگۈچى ئاپتوموبىل"),
    CYR_CAR_S("挂车/车身行驶证", "پىرىتسېپ"),
    CYR_CAR_T("道路运输证", "ل يۈرۈش كىنىشكىسى"),
    CYR_CAR_U("(牵引车+车头)", "（سۆرەش ئاپتوموبىلى）"),
    CYR_CAR_V("挂车/车身行驶证", "پرىتسېپ يول يۈرۈش كىنىشكىسى"),
    CYR_CAR_X("请输入备注信息", "ئىزاھات ئۇچۇرلىرىنى كىرگۈزۈڭ"),
    CYR_CAR_Y("车尾车牌、车身照片", "ئاپتوموبىل بېشى نومۇر تاختىسى、ئاپتوموبىل گەۋدىسى"),

    FACE_A("您的认证信息提交成功", "سىزنىڭ ئىسپات ئۇچۇرلىرىڭىز مۇۋەپپەقىيەتلىك يوللاندى"),
    FACE_B("工作人员正在为您审核，请耐心等待...", "خىزمەتچى خادىملار تەستىقلاۋاتىدۇ سەۋرچانلىق بىلەن ساقلاڭ "),
    FACE_C("如遇5分钟后审核仍未完成,请在菜单栏【我的】-点击【催审核】",
        "ئەگەر بەش مىنۇت ساقلىغاندىن كېيىن تەستىقلاش تاماملانمىسا، باش بەتتىكى مېنى بېسىش ئارقىلىق تەستىقلاشنى سۈيلەش"),
    FACE_D("我知道了", "مەن بىلدىم"),

    BILL_C("选择结算方式", "راسچوت ئۇسۇلىنى تاللاش"),
    BILL_D("手动结算", "قول بىلەن راسچوت قىلىش"),
    BILL_E("自动结算", "ئاپتوماتىك راسچوت قىلىش"),
    BILL_F("确认发货总量", "مال ئەۋەتىش ئومۇمىي مىقدارىنى بېكىتىش"),
    BILL_G("实际收货吨数", "ئەمەلىي مال تاپشۇرۇۋېلىش توننا سانى"),
    BILL_H("发货信息", "مال تارقىتىش ئۇچۇرى"),
    BILL_I("回单信息", "قايتۇرۇش تالونى ئۇچۇرى"),
    BILL_J("确认收货", "مال تاپشۇرۇۋېلىشنى جەزملەشتۈرۈش"),
    BILL_K("确认卸货", "مال چۈشۈرۈشنى مۇئەييەنلەشتۈرۈش"),
    BILL_M("待货主确认回单", "مال ئىگىسى قايتۇرۇش تالونىنى ئېتىراپ قىلىدۇ"),
    BILL_N("货主确认回单", " مال ئىگىسى قايتۇرۇش تالونىنى مۇئەييەنلەشتۈردى"),
    BILL_O("结算回款", "راسچوت قايتۇرۇش پۇلى"),

    VIOLATE_B("责任方", "جاۋابكار تەرەپ"),
    VIOLATE_C("自己", "ئۆزى"),
    VIOLATE_D("对方", "قارشىتەرەپ"),
    VIOLATE_E("申请原因", "ئىلتىماس قىلىش سەۋەبى"),
    VIOLATE_F("是", "ھەئە"),
    VIOLATE_G("否", "ياق"),
    VIOLATE_H("赔偿对方责任金", "قارشى تەرەپنىڭ زىيىنىنى تۆلەش"),
    VIOLATE_I("取消说明(选填)", "ئەمەلدىن قالدۇرۇش چۈشەندۈرۈلۈشى"),
    VIOLATE_J("请输入取消说明", "ئەمەلدىن قالدۇرۇش چۈشەندۈرۈشىنى كىرگۈزۈڭ"),
    VIOLATE_K("常见问题", "دائىم كۆرۈلىدىغان مەسىلە"),
    VIOLATE_M("确认发起", "ئېتىراپ قىلىشنى تەشەببۇس قىلىش"),
    VIOLATE_N("是否取消运单", "توشۇش تالونىنى ئەمەلدىن قال"),
    VIOLATE_P("协商详情", "تەپسىلىي ئەھۋالنى كېڭىشىش"),
    VIOLATE_Q("申请责任金", "مەسئۇلىيەت پۇلى ئىلتىماس قىلىش"),
    VIOLATE_R("违约金额", "خىلاپلىق سوممىسى"),

    MAIN_A("登录云途，开始好运", "يۈنتۇ دەلىللەپ، ئامەتنى ئېچىش"),
    MAIN_G("认证云途，开始好运", "يۈنتۇ دەلىللەپ، ئامەتنى ئېچىش"),
    MAIN_WISDOW_A("可结算金额（元）", "راسچوت قىلىشقا بولىدىغان سومما"),
    MAIN_WISDOW_B("普通能源账户", "ئىستېمال قىلىنمىغان ماي سوممىسى"),
    MAIN_WISDOW_C("最近一笔收入", "يېقىنقى بىر كىرىم"),
    MAIN_WISDOW_D("最近一笔支出", "يېقىنقى بىر قىسىم چىقىم"),
    MAIN_WISDOW_I("冻结金额", "توڭلىتىلغان سومما"),
    MAIN_WISDOW_J("诚意金管理", "سەمىمىيەت پۇلىنى باشقۇرۇش"),
    MAIN_WISDOW_K("已完结运费", "توشۇش ھەققى تاماملاندى"),
    MAIN_WISDOW_M("我的银行卡", "مېنىڭ بانكا كارتام"),
    MAIN_WISDOW_P("去对账", "بېرىپ ھېساب سېلىشتۇرۇڭ"),
    MAIN_WISDOW_R("银行卡管理", "بانكا كارتىسى تەسىس قىلىش"),
    MAIN_WISDOW_S("资金密码设置", "مەبلەغ مەخپىي نومۇرى تەسىس قىلىش"),
    MAIN_WISDOW_T("添加亲人银行卡", "تۇغقانلارنىڭ بانكا كارتىسىنى قوشۇش"),
    MAIN_WISDOW_U("添加银行卡", "بانكا كارتىسى قوشۇش"),
    MAIN_WISDOW_V("您还没有添加银行卡", "سىز تېخى بانكا كارتىسىنى قوشمىدىڭىز"),
    MAIN_WISDOW_Y("持卡人", "كارتا ئىگىسى"),
    MAIN_WISDOW_Z("银行卡号", "بانكا كارتا نومۇرى"),
    MAIN_WISDOW_AA("身份证号", "كىملىك نومۇرى"),
    MAIN_WISDOW_BB("归属银行", "تەۋە بانكا"),
    MAIN_WISDOW_CC("添加", "قوشۇشنى جەزملەشتۈرۈش"),
    MAIN_WISDOW_DD("忘记资金密码", "مەبلەغ مەخپىي نومۇرىنى ئۇنتۇپ قاپتىمەن"),
    MAIN_WISDOW_EE("设置资金密码", "مەبلەغ مەخپىي نومۇرى تەسىس قىلىش"),
    MAIN_WISDOW_EE2("修改资金密码", "پۇل سوممىسى مەخپىي نومۇرىنى ئۆزگەرتىش"),
    MAIN_WISDOW_FF("手机号码", "يانفون نومۇرى"),
    MAIN_WISDOW_GG("验证码", "دەلىللەش كودى"),
    MAIN_WISDOW_NN("您本次转出将由下列公司支付", "سىزنىڭ بۇ قېتىمقى يۆتكەپ چىقىشىڭىزنى تۆۋەندىكى شىركەتلەر تۆلەيدۇ"),
    MAIN_WISDOW_OO("确认提交", "تاپشۇرۇشنى جەزىملەشتۈرۈش"),
    MAIN_WISDOW_PP("提交对账", "ھېساباتنى سېلىشتۇرۇشقا تاپشۇرۇش"),
    MAIN_WISDOW_RR("预计24小时内到账，节假日顺延", "مۆلچەرلىنىشىچە، 24 سائەت ئىچىدە ھېساباتقا كىرىدۇ، بايرام، دەم ئېلىش كۈنلىرى ئۇزارتىلىدۇ"),
    MAIN_WISDOW_BBB("多账户", "كۆپ سچوتلۇق"),

    SHIPMENT_A("确认发货", "مال ئەۋەتىشنى جەزىملەشتۈرۈش"),
    SHIPMENT_B("等待卸货", "مال چۈشۈرۈشنى كۈتمەك"),
    SHIPMENT_C("确认卸货", "مال چۈشۈرۈشنى مۇئەييەنلەشتۈرۈش"),
    SHIPMENT_D("货主确认回单", "مال ئىگىسى قايتۇرۇش تالونىنى مۇئەييەنلەشتۈردى"),
    SHIPMENT_E("结算回款", "راسچوت قايتۇرۇش پۇلى"),
    SHIPMENT_F("预付款申请", "ئالدىن پۇل ئېلىش ئىلتىماسى"),
    SHIPMENT_I("导航去卸货地", "يول باشلاش مال چۈشۈرۈش ئورنىغا بېرىش"),

    OTHER_A("客服", "تور لىنىيە مۇلازىمىتى"),
    ADVANCE_A("预付申请成功", "ئالدىن تۆلەش ئىلتىماسى ئۇتۇقلۇق بولدى"),
    SHIPMENT_G("装货成功", "مال قاچىلاش ئۇتۇقلۇق بولدى"),
    OTHER_B("请确认是否切换维语", "ئۇيغۇرتىلغا ئالماشتۇرامسىز"),
    OTHER_BB("请确认是否切换为简体中文", "ئاددىيلاشتۇرۇلغان جۇڭگو يېزىقىغا ئۆزگەرتىشنى جەزىملەشتۈرەمسىز"),
    OTHER_C("取消", "ئەمەلدىن قالدۇرۇش"),
    OTHER_D("确定", "بەلگىلەش"),
    OTHER_E("退出", "چېكىنىپ چىقىش"),
    OTHER_F("申请视频申诉", "سىنلىق ئەرز قىلىشنى ئىلتىماس قىلىش"),
    OTHER_G("重新人脸识别", "چىراينى پەرقلەندۈرۈشنى قايتا ئىشلەڭ"),
    OTHER_H("请在光线充足的环境下进行操作", "نۇر يېتەرلىك مۇھىتتا مەشغۇلات قىلىڭ"),
    OTHER_I("采集过程中保持正对手机", "ئۇچۇر يىغىش جەريانىدا تېلېفونغا ئۇدۇل قاراپ تۇرۇڭ"),
    OTHER_J("做动作时不要太快", "ھەرىكەت قىلغاندا بەك تېز بولۇپ كەتمەڭ"),
    OTHER_K("确认信息", " كۈچكە ئىگە مۇددىتى"),
    OTHER_M("人脸识别未成功", "ئادەم يۈزىنى پەرق ئېتىش مۇۋەپپەقىيەتلىك بولمىغان"),
    OTHER_N("更换手机认证", "سىنلىق ئەرز قىلىشنى ئىلتىماس قىلىش"),
    OTHER_2("确定放弃找回密码", "مەخپىي نومۇر قايتۇرۇشتىن ۋاز كېچىش"),
    OTHER_1("请再次输入密码", "مەخپىي نومۇرنى يەنە بىر قېتىم كىرگۈزۈڭ"),
    OTHER_3("首页推荐货源", "باش بەت مال مەنبەسىنى تەۋسىيە قىلىش"),
    OTHER_4("车辆定位授权", "ئاپتوموبىل ئورۇن بەلگىلەش ھوقۇقى"),
    OTHER_5("清除缓存", "ساقلىغۇچنى تازىلاش"),
    OTHER_6("退出登录", "چېكىنىش"),
    /**
     * The semicolon after the last constant is required because the enum declares functions after
     * its entries. A new constant must go before this line, with a comma added to the entry above
     * it.
     */
    OTHER_7("请先勾选同意后再登录", "قوشۇلۇشنى تاللاپ كىرىڭ");

    /**
     * Sets the localized text on a TextView or Button. A TextView whose tag is
     * `true` additionally gets a red asterisk marking it as required.
     */
    fun setTxt(view: View, type: LanguageType) {
        // The text is resolved once, before the view-type checks, so every branch writes the same
        // string and only the styling differs.
        val txt = getTxt(type)
        if (view is TextView) {
            val tag = view.tag
            // Only a real Boolean tag counts here. A null tag, a String "true" or any other object
            // falls through to the plain-text branch.
            if (tag is Boolean) {
                if (tag) {
                    // This plain assignment is replaced at once by setTitle, which writes the
                    // spanned title followed by the asterisk. For example, CYR_BB with a non-WY
                    // type and tag true ends up showing "姓名*".
                    view.text = txt
                    setTitle(view, txt, tag)
                } else {
                    // A tag of false gives the same result as having no tag at all: plain text
                    // with no asterisk.
                    view.text = txt
                }
            } else {
                view.text = txt
            }
        } else if (view is Button) {
            view.text = txt
        }
    }

    fun setHint(view: View, type: LanguageType) {
        // Only TextView and its subclasses, which include EditText, receive the hint. Any other
        // View passed in is left untouched, and no error is raised.
        if (view is TextView) {
            view.hint = getTxt(type)
        }
    }

    /**
     * Returns wy solely for LanguageType.WY; every other LanguageType value yields cn, so Chinese
     * is the fallback. The same rule applies to both setTxt and setHint, since both call this
     * method.
     */
    fun getTxt(type: LanguageType): String {
        if (type == LanguageType.WY) {
            return wy
        }
        return cn
    }

    /** Shows the title, followed by a red "*" when [needAsterisk] is set. */
    fun setTitle(textView: TextView?, title: String, needAsterisk: Boolean) {
        // A null view makes the whole call a no-op, so callers may pass a nullable reference
        // without checking it first.
        if (textView != null) {
            // A builder is used because the title is plain while the asterisk carries a colour
            // span; assigning a plain String would lose the colour.
            val builder = SpannableStringBuilder()
            builder.append(title)
            // When needAsterisk is false, the view still receives a SpannableStringBuilder, but it
            // holds only the title and carries no spans.
            if (needAsterisk) {
                val string = SpannableString("*")
                // The span covers the whole one-character "*", from 0 to 1. Appending a Spanned to
                // a SpannableStringBuilder brings its spans along, so for a two-character title
                // the red part sits at index 2 to 3 of the final text. SPAN_INCLUSIVE_EXCLUSIVE
                // means text inserted at the asterisk's start would also turn red, while text
                // appended after it would not.
                string.setSpan(ForegroundColorSpan(Color.RED), 0, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append(string)
            }
            // Assigning the builder replaces whatever text the view already held, including the
            // plain text that setTxt wrote just before this call.
            textView.text = builder
        }
    }
}
