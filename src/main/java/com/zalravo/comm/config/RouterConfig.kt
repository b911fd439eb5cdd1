/*
 * Central table of string constants naming in-app pages. Each nested object holds a PATH and a
 * URI, and the URI is SCHEME_PAGE with that PATH appended, so callers can name a page by the bare
 * path or by the full scheme-qualified address. Every value is a const val, so the compiler
 * inlines it into each place that uses it, and it may also appear in annotation arguments.
 * Changing a value therefore means recompiling the code that reads it. There are no methods and no
 * mutable state, so there is no call order to keep.
 */
package com.zalravo.comm.config

/**
 * Singleton holder needing no instance. Entries are read as RouterConfig.Name.PATH or
 * RouterConfig.Name.URI, and two nested objects in this scope cannot share a name.
 */
object RouterConfig {

    // URI路由，全局配置
    const val SCHEME_PAGE = "zczy://driver"

    /**
     * 路由测试页
     */
    object RouterTest{
        /**
         * The leading slash is required because URI is made by joining two strings with no
         * separator. A path written without it would run straight onto the prefix's last segment.
         */
        const val PATH = "/tools/router"
        /**
         * A string template over two const vals is itself a compile-time constant. Here it
         * evaluates to SCHEME_PAGE immediately followed by /tools/router.
         */
        const val URI = "$SCHEME_PAGE$PATH"
    }
    /**
     * 个人信息页面
     */
    object UserInfoRouter{
        /**
         * The first path segment (user, order, cert, wisdom, app and so on) only groups pages by
         * area. Nothing in this object reads or checks it, so it is plain text here.
         */
        const val PATH = "/user/info"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 原生载H5页面
     */
    object WebRouter{
        const val PATH = "/web/page"
        /**
         * Same construction as every other URI. Only the PATH line differs between entries, so a
         * new page needs just a new object with its own PATH and this line copied.
         */
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 原生载RN页面
     */
    object ReactRouter{
        const val PATH = "/react/page"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 选择城市页面
     */
    object SelectCityRouter{
        const val PATH = "/city/select"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 指定运力
     */
    object SourceExclusiveRouter{
        /**
         * Several paths share the /order/source prefix but end in different final segments, so
         * their URIs stay distinct strings. A new entry must not reuse an existing PATH, or two
         * names would yield equal constants that no string comparison could tell apart.
         */
        const val PATH = "/order/source/exclusive"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 广播列表
     */
    object SourceBroadcastHistory{
        const val PATH = "/order/source/broadcastHistory"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 人脸识别
     */
    object FaceRecognitionRouter{
        const val PATH = "/face/recognition"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 对账充值
     */
    object WisdomReconciliationRechargeV1Router{
        /**
         * The version suffix is part of the path text. A page reached through a different version
         * needs its own entry with its own PATH.
         */
        const val PATH = "/wisdom/reconciliationRecharge/v1"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 运单编码
     */
    object OrderWaybillCodeRouter{
        const val PATH = "/order/waybill/wayBillCode"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 离线专区
     */
    object OfflineZoneWebDetailRouter{
        const val PATH = "/order/offlinezone/offlineZoneWebDetail"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 个人中心设置页
     */
    object UserSettingRouter{
        const val PATH = "/user/setting"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 货源列表 筛选器
     */
    object OrderSourceSetDetailRouter{
        const val PATH = "/order/source/setDetail"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 运输安全管理
     */
    object ShipmentsSafeRouter{
        const val PATH = "/order/shipments/safe"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 汇收易购
     */
    object WisdomEarnesrBuyRouter{
        const val PATH = "/wisdom/earnesrBuy"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 添加私户
     */
    object WisdomAddPersonBankRouter{
        const val PATH = "/wisdom/addBank"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 添加公户
     */
    object WisdomAddPublicBankRouter{
        const val PATH = "/wisdom/addPublicBank"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 申请完成司机认证风控
     */
    object DriverEmploymentRiskRouter{
        /**
         * Path segments keep their mixed case exactly as written. URI paths are case-sensitive, so
         * a differently cased string will not equal this constant.
         */
        const val PATH = "/cert/cyr/employmentRisk"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 司机认证
     */
    object UserAuthentRouter{
        const val PATH = "/cert/user/authent"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 承运商认证风控
     */
    object CarrierCarRiskV1Router{
        const val PATH = "/cert/carrier/carRiskV1"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 证件视频
     */
    object CommVidioDetailRouter{
        const val PATH = "/cert/comm/commVidioDetail"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 人脸失败页
     */
    object LoginFaceRecognitionFailureRouter{
        const val PATH = "/app/loginFaceRecognitionFailure"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 司机证件过期管理
     */
    object CysExpiredCertificateManagementRouter{
        const val PATH = "/cert/cys/expiredCertificateManage"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 老板证件过期管理
     */
    object BossExpiredCertificateManagementRouter{
        const val PATH = "/cert/boss/expiredCertificateManage"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 运单详情
     */
    object WaybillCommDetailRouter{
        /**
         * Entries are not in alphabetical or path order, so searching by value is more reliable
         * than relying on position when looking up or adding a page.
         */
        const val PATH = "/order/waybill/waybillCommDetail"
        const val URI = "$SCHEME_PAGE$PATH"
    }



    /**
     * 对账充值中心
     */
    object WisdomReconciliationRouter{
        const val PATH = "/wisdom/wisdomReconciliation"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 充值
     */
    object WisdomRechargeRouter{
        const val PATH = "/wisdom/wisdomRecharge"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 车老板详情页
     */
    object ActionWebRouter{
        const val PATH = "/app/actionWeb"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 企业端车辆管理
     */
    object EnterPriseVehicleManagementRouter{
        /**
         * Some final segments repeat the page class name in capitals. That is still only text, and
         * the object name, the class name and the path are not tied together by anything in this
         * object.
         */
        const val PATH = "/vehiclemanage/enterprise/EnterPriseVehicleManagement"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 车老板端车辆管理
     */
    object CarOwnerVehicleManagementRouter{
        const val PATH = "/vehiclemanage/carowner/CarOwnerVehicleManagement"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 常跑线处添加车辆
     */
    object CarrierVehicleManagementRouter{
        const val PATH = "/vehiclemanage/carrier/CarrierVehicleManagement"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 车老板车辆认证中待认证详情页
     */
    object CarOwnerAddcarSubmitSuccessActivity {
        /**
         * This object is named like an activity rather than ending in Router. The name has no
         * effect on the values, since only PATH and URI are read.
         */
        const val PATH = "/vehiclemanage/carowner/CarOwnerAddcarSubmitSuccessActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }
    /**
     * 车辆认证管理界面
     */
    object CarrierCanAddCarActivity {
        const val PATH = "/vehiclemanage/carrier/CarrierCanAddCarActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 终审未通过界面
     */
    object CertificationAuthenticationFinalJudgmentNoPass {
        /**
         * Long paths are allowed; the constant is simply the full string, and URI grows to the
         * prefix length plus this length.
         */
        const val PATH = "/certification/carrier/finalCertificationAuthenticationFinalJudgmentNoPassActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 添加司机附加信息页
     */
    object DriverCertificationAddtional{
        const val PATH = "/certification/carrier/DriverCertificationAddtionalActivtiy"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * PSN、零担运单操作
     */
    object OrderExpressEntry{
        /**
         * Uses the /order/driver segment rather than /order/source or /order/waybill, so it does
         * not share a prefix with those neighbouring order pages.
         */
        const val PATH = "/order/driver/OrderExpressEntryActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 评价管理
     */
    object EvaluateManager {
        const val PATH = "/app/evaluate/EvaluateManagerActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * ICR风控页
     */
    object WebRiskActivity {
        const val PATH = "/order/waybill/cyr/WebRiskActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 车老板车辆列表
     */
    object CarOwnerListActivity {
        const val PATH = "/app/user/carownerlist/CarOwnerListActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }
    
    /**
     * 选择货源页（派车）
     * 老货源列表 -> 派车 -> 选择货源
     */
    object SelectOrderSourceListPage {
        const val PATH = "/order/source/SelectOrderSourceListPage"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 批量订单详情页
     */
    object OrderSourceBatchDetailActivity {
        const val PATH = "/order/source/detail/OrderSourceBatchDetailActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 车老板界面-司机管理页面
     */
    object DriverManagementActivity {
        const val PATH = "/app/drivermanager/carowner/DriverManagementActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * 首页运力端冻结金额处理入口
     */
    object CountFreezeDealActivity {
        const val PATH = "/app/home/pending/CountFreezeDealActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    /**
     * Declared without a doc comment, but it builds PATH and URI exactly like the documented
     * entries above.
     */
    object SilentProtocolWeActivity {
        const val PATH = "/certification/carrier/activity/SilentProtocolWeActivity"
        const val URI = "$SCHEME_PAGE$PATH"
    }

    object UserChangeSelfPhoneActivity {//修改本人手机号
        const val PATH = "/app/user/info/UserChangeSelfPhoneActivity"
        /**
         * Plain + concatenation of two const vals gives the same compile-time string as the
         * template form used in the earlier entries. The two styles are interchangeable.
         */
        const val URI = SCHEME_PAGE + PATH
    }
    object UserComUsePhoneApplyActivity {//常用手机号申请
        const val PATH = "/app/user/info/UserComUsePhoneApplyActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object CommVidioApplyActivity {//证件视频申请
        /**
         * The /certificate prefix used from here on is a different first segment from the /cert
         * and /certification prefixes used elsewhere. Strings under them never collide, even for
         * similar page names.
         */
        const val PATH = "/certificate/zczy/certificate/CommVidioApplyActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object CertificateRoleChangeActivity {//权限变更
        const val PATH = "/certificate/zczy/certificate/CertificateRoleChangeActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object AccountRetrieveActivity {//账号找回
        const val PATH = "/app/user/account/AccountRetrieveActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object AccountInfoActivity {//账号信息
        const val PATH = "/app/user/account/AccountInfoActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object DriverAdditionalInformationActivity {//司机补充信息
        const val PATH = "/certificate/zczy/certificate/DriverAdditionalInformationActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object CyrExpiredCertificateUpdateActivity {//过期证件失效更新-CYR/CES权限
        /**
         * The three expired-certificate update pages differ only in the first part of their final
         * segment (Cyr, Boss, Cys). Their URIs must therefore be compared in full, not by a shared
         * prefix.
         */
        const val PATH = "/certificate/zczy/overdue/CyrExpiredCertificateUpdateActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object BossExpiredCertificateUpdateActivity {//过期证件失效更新-Boss权限
        const val PATH = "/certificate/zczy/overdue/BossExpiredCertificateUpdateActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object CysExpiredCertificateUpdateActivity {//过期证件失效更新-Cys权限
        const val PATH = "/certificate/zczy/overdue/CysExpiredCertificateUpdateActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object CarrierAdditionalInformationActivity {//承运商补充信息
        const val PATH = "/certificate/cert/carrier/CarrierAdditionalInformationActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object DriverCertificationThroughActivity {//补传资质接口完成司机权限通过
        const val PATH = "/certificate/cert/driver/DriverCertificationThroughActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object CarOwnerRiskCertificationActivity {//老板端提交认证风控
        const val PATH = "/certificate/cert/boss/CarOwnerRiskCertificationActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object BossVehicleRistActivity {//老板端车辆风控
        const val PATH = "/certificate/cert/boss/BossVehicleRistActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object CysVehicleCarRiskActivity {//完善车辆信息-安全责任以及承运商风控
        const val PATH = "/certificate/cert/cys/CysVehicleCarRiskActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object VehiclePerfectActivity {//完善车辆信息
        const val PATH = "/certificate/perfect/VehiclePerfectActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object CertificationVehicleAuditNotPassedActivity {//车老板车辆认证未通过错误原因
        const val PATH = "/certification/carrier/activity/CertificationVehicleAuditNotPassedActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object WisdomPaymentCashierActivity {//收银台(银行卡网银支付)
        /**
         * The final segment ends with the same word as the object name. Keeping the two aligned is
         * a habit in this table, not something the code enforces.
         */
        const val PATH = "/wisdom/WisdomPaymentCashierActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object WisdomCheckMobileActivity {//信函确认手机号码
        const val PATH = "/wisdom/WisdomCheckMobileActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object OnLineCallActivity {//车老板线上沟通
        /**
         * This path's final segment is a Page name while the object is named as an Activity.
         * Callers receive whatever PATH holds, regardless of the object name.
         */
        const val PATH = "/home/OnLineCallPage"
        const val URI = SCHEME_PAGE + PATH
    }

    object EmploymentContractWebActivity {//雇佣合同预览页
        const val PATH = "/app/evaluate/EmploymentContractWebActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object OrderChangeSignAffiliationActivity {//变更承运挂靠签署
        /**
         * Both change-carrier entries sit under the /changecarrier segment and differ only by
         * their last segment. Either one resolves to SCHEME_PAGE plus its full path.
         */
        const val PATH = "/changecarrier/OrderChangeSignAffiliationActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object OrderChangeSignETCActivity {//变更承运ETC签署
        const val PATH = "/changecarrier/OrderChangeSignETCActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object RegisterAddCarSuccessActivity {//小微主添加车辆成功提示
        const val PATH = "/home/RegisterAddCarSuccessActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object AddBossFaceFailActivity {//老板人脸提交失败
        /**
         * Callers must use PATH or URI as written rather than rebuilding the string from the
         * object name, because the two are not required to match.
         */
        const val PATH = "/boss/AddBossFaceFailActivity2"
        const val URI = SCHEME_PAGE + PATH
    }

    object TrajectoryProveInfoDetailsActivity {//轨迹证明信息详情
        /**
         * The four proof-information pages come in details/submit pairs under /home. Each pair
         * member has its own path, so a caller picks the page by choosing the constant.
         */
        const val PATH = "/home/TrajectoryProveInfoDetailsActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object TrajectoryProveInfoSubmitActivity {//提交轨迹证明信息
        const val PATH = "/home/TrajectoryProveInfoSubmitActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object WaybillProveInfoDetailsActivity {//提交运单证明信息详情
        const val PATH = "/home/WaybillProveInfoDetailsActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object WaybillProveInfoSubmitActivity {//提交运单证明信息
        const val PATH = "/home/WaybillProveInfoSubmitActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    /**
     * The three /certificate/enterprise entries share that prefix and yield URIs that differ only
     * after it.
     */
    object EnterpriseCertificationActivity {//企业端认证中心
        const val PATH = "/certificate/enterprise/EnterpriseCertificationActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object CarOwnerCertificationSubmitSuccessActivity {//车老板认证提交成功
        const val PATH = "/certificate/enterprise/CarOwnerCertificationSubmitSuccessActivity"
        const val URI = SCHEME_PAGE + PATH
    }
    object DriverCertificationSubmitSuccessActivity {//司机认证提交成功
        const val PATH = "/certificate/enterprise/DriverCertificationSubmitSuccessActivity"
        const val URI = SCHEME_PAGE + PATH
    }

    object RouteWeatherActivity {//路线天气
        /**
         * Last entry in the table, built the same way as the rest. A new page can go after it with
         * its own PATH and a URI formed from SCHEME_PAGE plus that PATH.
         */
        const val PATH = "/pickWeather/RouteWeatherActivity"
        const val URI = SCHEME_PAGE + PATH
    }

}
