/*
 * Collects the app's server addresses as static strings, each built by appending a relative path
 * to the base address IP, which comes from AppServer.url. Java initializes these fields top to
 * bottom the first time Https is touched, so every string is computed once from the IP in place at
 * that moment. Callers read the fields directly. No method here builds or checks a URL, and no
 * separator is inserted between IP and a path, so each path is joined exactly as written.
 */
package com.drasazo.zhwl_android.common;

import com.zalravo.comm.config.AppServer;

/**
 * Has no methods or instance state; everything is static. Any code can reassign a field that is
 * not marked final at runtime. Such a change affects only that one field, because nothing here
 * recomputes one string from another.
 */
public class Https {

	public static String jpush_post_fix = "";

	/**
	 * Must stay declared above every field that reads it. Static initializers run in source order,
	 * so a field placed above this line that read Https.IP would see null, and its concatenation
	 * would begin with the text "null". Reassigning IP after class load does not rebuild the
	 * strings below; they keep the value computed from the first IP.
	 */
	public static String IP = AppServer.url("http://www.freight-app.example:8080/");
	/**
	 * Built from its own literal through AppServer.url rather than from IP, so it follows neither
	 * IP's port nor any later change to IP.
	 */
	public static String imgIp = AppServer.url("http://www.freight-app.example/pic/upload");

	public static int CODE_FOR_CHONGZHI = 450;

	/**
	 * Ends with the fileId query key and an equals sign, so the caller appends the id itself: for
	 * id 1024 the result is IP + "/app/mfileupload/showImage.xhtml?fileId=1024". Unlike most paths
	 * here, this one starts with a slash, and it is joined to IP unchanged.
	 */
	public static String imgUrlWithId = Https.IP + "/app/mfileupload/showImage.xhtml?fileId=";
	/** 图片上传的地址 */
	public static String RequestURL = Https.IP + "app/mfileupload/uploadFile.xhtml";
	/** 发送消息 */
	public static String sendMessage = Https.IP + "message/sendMessageForApp.xhtml";
	/**
	 * Most entries follow this form: IP, then a module folder, then an action name ending in
	 * .xhtml. With a base of "B/" this field becomes "B/app/mMember/doLogin.xhtml". Changing a
	 * path here changes it for every caller that reads the field.
	 */
	public static String dologin = Https.IP + "app/mMember/doLogin.xhtml";					// 0-1、登录
	/**
	 * Distinct from modifyPwd on the next line: the two fields name different server actions and
	 * are not aliases of each other.
	 */
	public static String updatePwd = Https.IP + "app/mMember/updatePwd.xhtml";					// 0-2、修改密码
	public static String modifyPwd = Https.IP + "app/mMember/modifyPwd.xhtml";					// 0-2、修改密码(原密码、新密码、确认密码)
	/**
	 * Sits under the app-wap folder rather than app/, like the other mNew entries further down.
	 */
	public static String queryOrderState = Https.IP + "app-wap/mNewGoods/queryOrderState.xhtml";
	/***个人中心退税开票*****/

	public static String waybilldeawback = Https.IP + "app/invoiceTax/invoiceTaxList.xhtml";
	public static String brawbackadd = Https.IP + "app/invoiceTax/addZczyInvoicesTax.xhtml";// 增加到退税
	public static String drawbackdeail = Https.IP + "app/invoiceTax/queryZczyInvoicesTaxInfo.xhtml";// 退税明细
	public static String brawbackMoney = Https.IP + "app/invoiceTax/selectTax.xhtml";// 提交退税、
	public static String fapiaoLV = Https.IP + "app/mGoods/beforeInvoiceAdding.xhtml";						// 提供发票列表
	public static String qWJ = Https.IP + "app/mMember/getDictByClassId.xhtml";
	public static String tuisuiLV = Https.IP + "app/invoiceTax/beforeinvoiceTax.xhtml";						// 提供税票列表
	public static String AutoCarDetail = Https.IP + "/app/vehicle/queryVehicleDetailByPlateNumber.xhtml";	// 查询自动签单车辆

	public static String queryApkVersion = Https.IP + "app/revision/queryRevision.xhtml";					// 获取apk最新版本

	/***支付宝账户*****/
	public static String Nodealpaymentbill = Https.IP + "app/finance/wisdomTrsTreasure/queryWclRecord.xhtml";	// 未完成的支付明细
	/**
	 * The finance entries from here to congzhi share the app/finance folder. Only congzhi uses the
	 * WisdomCharge subfolder instead of wisdomTrsTreasure.
	 */
	public static String moneyleast = Https.IP + "app/finance/wisdomTrsTreasure/getAccount.xhtml";				// 余额
	public static String Nopaymentchoice = Https.IP + "app/finance/wisdomTrsTreasure/queryListSw.xhtml";	// 未支付的安单首位
	public static String payment = Https.IP + "app/finance/wisdomTrsTreasure/doSw.xhtml";					// 支付
	public static String congzhi = Https.IP + "app/finance/WisdomCharge/charge.xhtml";						// 充值

	public static String isOneMobile = Https.IP + "app/mMember/isOneMobile.xhtml";							// 验证手机
	/**------------------------------跨境订单start--------------------------------**/
	public static String queryHzOrderList = Https.IP + "/app-wap/mNewHzOrder/hzOrderList.xhtml";			// 跨境订单列表
	/**
	 * The cross-border block mixes .xhtml actions with one .html page, WEBHzOrderDetailUrl below.
	 * That page address is a plain file path with no query string attached here.
	 */
	public static String queryHzOrderDetail = Https.IP + "/app-wap/mNewHzOrder/queryHzOrderDetail.xhtml";// 跨境运单详情
	public static String WEBHzOrderDetailUrl = Https.IP + "/app-hz-yundan/HzYundanDetail.html";			// 货主跨境_运单详情
	public static String deleteOrder = Https.IP + "/app-wap/mNewHzOrder/deleteOrder.xhtml";				// {0-3}货主跨境运单删除
	/**------------------------------跨境订单end--------------------------------**/

	// 0-4、我的
	public static String MybillList = Https.IP + "app/mGoods/fullGoodsPage.xhtml";							// 0-4、全部运单列表
	/**
	 * Shares the mMember folder with the login and registration entries. updateSubdMemberApp on
	 * the next line is a separate action, not a variant of this one.
	 */
	public static String updateMember = Https.IP + "app/mMember/updateMember.xhtml";						// 0-4、修改个人信息
	public static String updateSubdMemberApp = Https.IP + "app/mMember/updateSubdMemberApp.xhtml";			// 0-5、修改子用户

	// 0-4-1、运单详情
	public static String Mybilldetailone = Https.IP + "app/mGoods/basicInformationGoods.xhtml";				// 0-4-1 详情 基本信息-发货清单-画廊 运费估价 回单信息-异常解除

	/**
	 * Mybilldetailone above points at the same path as basicInformationGoods further down. They
	 * are separate fields, so editing one leaves the other on the old path. This entry uses a
	 * different action, productInformationGoods.
	 */
	public static String Mybilldetailthree = Https.IP + "app/mGoods/productInformationGoods.xhtml";				// 0-4-1 详情 回单信息-产品信息

	/**
	 * Register and QQRegister name two separate actions in the same folder: addPrimaryMobileMember
	 * and addPrimaryMember.
	 */
	public static String Register = Https.IP + "app/mMember/addPrimaryMobileMember.xhtml";					// 0-6
	public static String QQRegister = Https.IP + "app/mMember/addPrimaryMember.xhtml";						// 0-6、QQ注册

	public static String DeliverGoods = Https.IP + "app/maddGoods/addOrder.xhtml";							// 1-1、发货

	public static String transitGoodsPage = Https.IP + "app/mGoods/transitGoodsPage.xhtml";				// 1-2、发货中
	/**
	 * Holds the same string as Mybilldetailone; check that field before changing either.
	 */
	public static String basicInformationGoods = Https.IP + "app/mGoods/basicInformationGoods.xhtml";		// 发货中 、 1-2 详情
	public static String roadlocationOrder = Https.IP + "app/mGoods/roadlocationOrder.xhtml";				// 发货中 、 1-2 详情 路途定位

	public static String stayevaluatelist = Https.IP + "app/judgement/appraiseToJudge.xhtml";				// 未评价
	public static String evaluatelist = Https.IP + "app/judgement/appraiseMeToOther.xhtml";					// 已评价
	public static String stayevaluatedetail = Https.IP + "app/judgement/beforeAddWaybillJudge.xhtml";		// 未评价详情
	public static String evaluatedetail = Https.IP + "app/judgement/queryWaybillJudgeFrontDetail.xhtml";	// 已评价详情
	public static String addevaluate = Https.IP + "app/judgement/addWaybillJudgeFront.xhtml";				// 增加评价

	/**
	 * Lives in the jpush folder together with queryPushMsg and queryUnconfirmOrderBadge further
	 * down.
	 */
	public static String jpushMessageReceived = Https.IP + "app/jpush/messageReceived.xhtml";				// 推送消息抵达
	public static String SourceOfGoods = Https.IP + "app/mGoods/sourceOfGoods.xhtml";						// 2-1、我的货源
	public static String SourceOfGoodsDetail = Https.IP + "app/mGoods/orderInfo.xhtml";						// （1-1）我的货源详情
	/**
	 * Marked final, but IP is not a compile-time constant, so this is still evaluated at class
	 * initialization rather than inlined into callers. It therefore carries whatever IP held then.
	 * It is an .html page address, not an .xhtml action.
	 */
	public static final String WEBNeedCyYundanDetailUrl = Https.IP + "app-needchengyun/needCyYundanDetail.html";			// app 需求中承运商 运单详情
	public static String MyTrafficFlow = Https.IP + "app/vehicleSource/querySourceList.xhtml";				// 2-2、我的车流
	public static String AddTrafficFlow = Https.IP + "app/vehicleSource/addVehicleSource.xhtml";			// 2-2、新增车流
	public static String modifyVehicleSource = Https.IP + "app/vehicleSource/modifyVehicleSource.xhtml";	// 2-2、修改车源信息
	public static String MyTrafficFlowDetail = Https.IP + "app/vehicleSource/querySource.xhtml";			// 2-2、我的车流 车源详情
	public static String delSource = Https.IP + "app/vehicleSource/delSource.xhtml";						// 2-2、我的车流 删除车流

	/**
	 * Calls the queryMemberDetail2 action; the trailing 2 is part of the path as written.
	 */
	public static String MemberDetail = Https.IP + "app/mMember/queryMemberDetail2.xhtml";					// 2-3、获取个人信息详情
	public static String UserCarList = Https.IP + "app/vehicle/queryVehicleList.xhtml";						// 2-3、个人中心 自由车
	public static String Userdelcar = Https.IP + "app/vehicle/delVehicleUser.xhtml";							// 2-3、 自由车  删除
	public static String UserChangeCar = Https.IP + "app/vehicle/updateVehicle.xhtml";						// 2-3、 自由车  修改
	public static String UserCarDetail = Https.IP + "app/vehicle/queryVehicleDetailById.xhtml";				// 2-3、自由车详情
	public static String UserBeforCarAdd = Https.IP + "app/vehicle/beforeAddVehicle.xhtml";					// 2-3、自由车新增前加载
	/**
	 * Points at saveOrUpdateVehicleExamine, which is a different action from the updateVehicle
	 * used by UserChangeCar above.
	 */
	public static String UserAddCar = Https.IP + "app/vehicle/saveOrUpdateVehicleExamine.xhtml";			// 2-3、自由车新增
	public static String UserCollect = Https.IP + "app/mCollection/queryCollectionPage.xhtml";				// 2-3、收藏
	/**
	 * defaultlist and defaultdetail use the BreachContract folder, and the capital B is part of
	 * the path as written.
	 */
	public static String defaultlist = Https.IP + "app/BreachContract/queryBreachContractList.xhtml";		// 2-3、违约单列表
	public static String defaultdetail = Https.IP + "app/BreachContract/queryBreachContractDetail.xhtml";	// 违约单详情

	// 好友
	public static String friendlist = Https.IP + "app/friendGroup/queryFriendsGroup.xhtml";					// 1 好友列表
	/**
	 * friendlist above and queryFriends further down hold the same path. This field uses a
	 * different folder, mFriends, and a different action, queryFriendList.
	 */
	public static String queryFriendList = Https.IP + "app/mFriends/queryFriendList.xhtml";					// 获取所有好友列表
	public static String addFriend = Https.IP + "app/friendGroup/addFriend.xhtml";							// 2 加好友
	public static String searchFrield = Https.IP + "app/friendGroup/searchFriendList.xhtml";				// 3 查找好友
	public static String showFriendsById = Https.IP + "app/friendGroup/showFriendsById.xhtml";				// 4 获取个人信息
	public static String updateFriendsVerifyByID = Https.IP + "app/friendGroup/updateFriendsVerifyByID.xhtml";// 5 审核好友申请

	public static String queryChangeMobleOwnerPage = Https.IP + "app/mChange/queryChangeMobleOwnerPage.xhtml";		//我的货源  最新调车列表

	public static String Invoice = Https.IP + "app/mDeliver/deliverWaybillPage.xhtml";						// 第三方发货，进入发货界面
	/**
	 * newCyrGoodsListUrl and newCysGoodsListUrl sit in the mNewGoods folder. queryCyrOrSjOrderList
	 * on the next line uses mNewGoodsCyrAndSj instead.
	 */
	public static String newCyrGoodsListUrl = Https.IP + "app-wap/mNewGoods/queryCyrOrderList.xhtml";		// 新版-获取指定承运人对应的订单列表|queryCyrOrderList
	public static String queryCyrOrSjOrderList = Https.IP + "app-wap/mNewGoodsCyrAndSj/queryCyrOrSjOrderList.xhtml";		// 获取承运人/司机公司对应的订单列表

	public static String queryCyrOrSjOrderDetail = Https.IP + "app-wap/mNewGoodsCyrAndSj/queryCyrOrSjOrderDetail.xhtml";	// 获取订单明细
	public static String queryGoodsDetailUrl = Https.IP + "app-wap/mNewGoods/queryOrderDetail.xhtml";					// 新版获取转单列表接口|queryOrderDetail
	/**
	 * Same path as queryCysOrderDriverAndCar in the carrier block near the end; the two fields are
	 * independent copies of one string.
	 */
	public static String queryDriverAndCarInfoList = Https.IP + "app-wap/mNewCysDriverAndCar/queryCysOrderDriverAndCar.xhtml";	//发货的司机和车辆信息
	/**
	 * Driver variants here and below, such as DriverReceiptWayBillList, differ from their
	 * counterparts only by an extra driver folder in the path.
	 */
	public static String DriverDeliverWayBillList = Https.IP + "app/mDeliver/driver/deliverWaybillPage.xhtml";		//司机端点击发货进入发货界面

	/**
	 * Shares the action name queryCysOrderList with the field of that name near the end. This one
	 * is in the mNewGoods folder instead of mNewCysDriverAndCar, so the two strings differ and are
	 * not interchangeable.
	 */
	public static String newCysGoodsListUrl = Https.IP + "app-wap/mNewGoods/queryCysOrderList.xhtml";				// 新版-获取指定承运商对应的订单列表|queryCysOrderList

	/**
	 * These WEB entries are .html pages in folders outside app/ and app-wap/, such as
	 * app-cys-yundan and app-finance. Being final, they cannot be reassigned, but they still
	 * reflect IP's value at load time.
	 */
	public final static String WEBYundanDetailUrl = Https.IP + "app-cys-yundan/cysYundanDetail.html";				// app 运单详情
	public final static String WEBCYSMyYundanDetailUrl = Https.IP + "app-cys-ucmyyundan/cysYundanDetail.html";	// app 我的运单详情
	public final static String WEBCysZhipaiDialogUrl = Https.IP + "app-cys-yundan/cysZhipaiDialog.html";			// app 执派司机 
	public final static String WEBZhiyunbaoDaichuliDetailUrl = Https.IP + "app-finance/orderInfo.html";				// 智运宝待处理运单详情
	public final static String WEBZhiyunbaoZhangdanDetailUrl = Https.IP + "app-finance-bill/orderInfo.html";		// 智运宝账单运单详情
	public static String InvoiceDetail3333333333 = Https.IP + "app/mDeliver/deliverWaybillInfo.xhtml";				// 第三方发货运单详情
	/**
	 * Same action name as InvoiceDetail3333333333 on the line above, with the driver folder
	 * inserted under mDeliver.
	 */
	public static String DriverDeliverWayBillDetail3333333333 = Https.IP + "app/mDeliver/driver/deliverWaybillInfo.xhtml";// 第三方发货司机运单详情
	/**
	 * Cargo and the three receipt entries below mirror the delivery entries above, using the
	 * mReceipt folder and receiptWaybill actions.
	 */
	public static String Cargo = Https.IP + "app/mReceipt/receiptWaybillPage.xhtml";								// 第三方收货，进入发货界面
	public static String DriverReceiptWayBillList = Https.IP + "app/mReceipt/driver/receiptWaybillPage.xhtml";		// 第三方收货，进入发货界面
	public static String CargoDetail = Https.IP + "app/mReceipt/receiptWaybillInfo.xhtml";						// 第三方收货，进入发货详情
	public static String DriverReceiptWayBillDetail = Https.IP + "app/mReceipt/driver/receiptWaybillInfo.xhtml";	// 第三方收货，进入发货详情
	/**
	 * Cargouppic and reCargouppic differ only in the action prefix, giveConfirm versus reConfirm.
	 * Both are joined to IP with a leading slash.
	 */
	public static String Cargouppic = Https.IP + "/app/goods/reciptWayBill/giveConfirmReceiptWayBillInfo.xhtml";					// 确认回单信息
	public static String reCargouppic = Https.IP + "/app/goods/reciptWayBill/reConfirmReceiptWayBillInfo.xhtml";
	public static String deleteBespeak = Https.IP + "app/bespeak/deleteBespeak.xhtml";				// 删除常用发货
	public static String BespeakList = Https.IP + "app/bespeak/queryBespeakList.xhtml";				// 常用发货列表
	public static String addGoods = Https.IP + "app/bespeak/addGoods.xhtml";				// 增加 常用发货
	/**
	 * Shares the bespeak folder with the add, list and delete entries, but its action is
	 * modifyBespeakDetail.
	 */
	public static String editGoods =Https.IP +"app/bespeak/modifyBespeakDetail.xhtml"; //编辑常用发货
	public static String favoritein = Https.IP + "app/mCollection/addCollectionMobile.xhtml";	// 收藏
	/**
	 * The only entry ending in .do rather than .xhtml or .html, under a chengyunren folder
	 * directly below IP.
	 */
	public static String GoodsSourceList = Https.IP + "chengyunren/myorderlist.do";				// 货源列表（承运人）

	public static String CargoTypes = Https.IP + "app/mGoods/beforeAdding.xhtml";						// 货物类型、（初始数据）
	public static String Before = Https.IP + "app/mGoods/delistedBeforeGoodsPage.xhtml";			// 未发货
	public static String DesList = Https.IP + "app/goods/deslisting/addDeslist.xhtml";				// 上架-下游列表
	public static String GroupDesList = Https.IP + "app/goods/deslisting/addGroupDeslist.xhtml";	// 配货-下游列表
	public static String addExpect = Https.IP + "app/goods/deslisting/addExpect.xhtml";				// 邀请期望承运人

	/***承运人（第三方发货）***/
	public static String cofirmWaybillInfo = Https.IP + "app/mDeliver/cofirmWaybillInfo.xhtml";						// 发货

	/**
	 * The confirm actions here and on the following lines live in app-wap/mNewGoods. The exception
	 * is confirmaReceiptWayBill, which is under app/goods/reciptWayBill.
	 */
	public static String confirmFahuoAction = Https.IP + "app-wap/mNewGoods/confirmFahuoAction.xhtml";						// 发货
	public static String confirmaReceiptWayBill = Https.IP + "app/goods/reciptWayBill/confirmaReceiptWayBill.xhtml";
	public static String confirmShouhuoAction = Https.IP + "app-wap/mNewGoods/confirmShouhuoAction.xhtml";
	public static String reUploadHuidanCyrAction=Https.IP+"app-wap/mNewGoods/reUploadHuidanCyrAction.xhtml";
	public static String delCollection = Https.IP + "app/mCollection/delCollection.xhtml";						// 取消关注
	public static String cancelOrder = Https.IP + "app/mGoods/cancelOrder.xhtml";										// 取消运单 
	/**
	 * Points at the confirmOrder action; the field name spells it differently from the path.
	 */
	public static String comfirnProxyOrder = Https.IP + "app/mGoods/confirmOrder.xhtml";									// 确认车源信息

	// 发货车源信息 2-9
	public static String checkcarlist = Https.IP + "app/vehicleSource/querySourceList_index.xhtml";
	// 接货车源信息
	public static String checkcarlist_index = Https.IP + "app/vehicleSource/querySourcesList_index.xhtml";
	// 好友
	public static String queryFriends = Https.IP + "app/friendGroup/queryFriendsGroup.xhtml";					// 获取好友列表
	public static String queryFriendsCar = Https.IP + "app/vehicle/queryFriendVehicleList.xhtml";				// 获取好友车辆列表
	public static String queryExpectfreight = Https.IP + "app/goods/expectFreigh/queryExpectfreight.xhtml";		// 期望运费列表
	/**
	 * queryExpectfreight and performSelectCarrier use the expectFreigh folder as spelled, which
	 * showDelistById further down shares.
	 */
	public static String performSelectCarrier = Https.IP + "app/goods/expectFreigh/performSelectCarrier.xhtml";	// 选定期望运费的承运商
	public static String queryPlateList = Https.IP + "app/vehicle/queryPlateList.xhtml";							// 选车加入自己车库

	// 调车
	public static String changeOneO = Https.IP + "app/mChange/changeOneO.xhtml";				// 现有车量
	public static String changeTeam = Https.IP + "app/mChange/changeTeam.xhtml";				// 换车组
	public static String mChange = Https.IP + "app/mChange/mChange.xhtml";						// 新调车接口

	public static String queryPushMsg = Https.IP + "app/jpush/queryPushMsg.xhtml";						// 获取消息记录	

	public static String addGroup = Https.IP + "app/friendGroup/addGroup.xhtml";						// 新增分组
	public static String updateGroup = Https.IP + "app/friendGroup/updateGroup.xhtml";					// 修改分组
	public static String moveFriendsToGroup = Https.IP + "app/friendGroup/moveFriendsToGroup.xhtml";			// 移动好友到分组

	public static String beforeunloadGoods = Https.IP + "app/goods/reciptWayBill/beforeunloadGoods.xhtml";		// 司货车源信息
	public static String unloadGoods = Https.IP + "app/goods/reciptWayBill/unloadGoods.xhtml";					// 司货提交车辆信息

	public static String queryChangeInfo = Https.IP + "app/mChange/queryChangeInfo.xhtml";						// 查询车组车辆信息
	public static String toChangeDetailView = Https.IP + "app/mChange/toChangeDetailView.xhtml";					// 根据车组id获取车组信息 车辆信息

	/**
	 * uploadLocation and saveClientGeoPoint share the map folder. Both start with a slash, and
	 * their join with IP keeps that slash as written.
	 */
	public static String uploadLocation = Https.IP + "/app/map/uploadLocation.xhtml";

	public static String saveClientGeoPoint = Https.IP + "/app/map/saveClientData.xhtml";						// 高德地图上传数据和获取数据
	public static String showDelistById = Https.IP + "app/goods/expectFreigh/showDelistById.xhtml";				// 期望运费查询详情
	public static String queryZczyInvoicesTPage = Https.IP + "app/invoiceTax/queryZczyInvoicesTPage.xhtml";		// 司机、承运人 已开发票列表展示 增加获取车牌号接口
	public static String queryZczyInvoicesTInfo = Https.IP + "app/invoiceTax/queryZczyInvoicesTInfo.xhtml";

	/**
	 * The record queries below all sit in wisdomTrsDealRecordController. queryPickupCashRecordList
	 * points at the queryOutRecerodList action despite its field name.
	 */
	public static String queryDealRecerodList = Https.IP + "app/finance/wisdomTrsDealRecordController/queryDealRecerodList.xhtml";		// 交易记录
	public static String queryOptRecerodList = Https.IP + "app/finance/wisdomTrsDealRecordController/queryOptRecerodList.xhtml";			// 操作记录

	public static String querySettleAccountDetail_qian = Https.IP + "app/finance/wisdomTrsDealRecordController/querySettleAccountDetail_qian.xhtml";			// 充值详情

	public static String queryPickupCashRecordList = Https.IP + "app/finance/wisdomTrsDealRecordController/queryOutRecerodList.xhtml";			// 提现记录
	
	public static String qqLogin = Https.IP + "app/mMember/qqLogin.xhtml";
	/**
	 * Points at the bindingQQ action in the mMember folder, next to qqLogin.
	 */
	public static String qqbd = Https.IP + "app/mMember/bindingQQ.xhtml";
	
	/**
	 * The final fields from here to getListInter all begin their path with a slash. Like the
	 * earlier final ones, each is computed once at class initialization.
	 */
	public final static String getTime = Https.IP + "/app/mGoods/getTime.xhtml";																// [ 货主]获取系统设置的运单货全返时间
	public final static String feeRatio = Https.IP + "/app/mGoods/feeRatio.xhtml";																// [货主]获取平台服务费
	public final static String queryBond = Https.IP + "/app/mGoods/queryBond.xhtml";																// 查询保证金
	/**
	 * Unlike its neighbours, this entry sits in the mChange folder rather than mGoods or mMember.
	 */
	public final static String isAcceptCarrier = Https.IP + "/app/mChange/isAcceptCarrier.xhtml";																// 车牌号所属承运商
	
	public final static String amountProvideInvoiceTaxList = Https.IP + "/app/mGoods/amountProvideInvoiceTaxList.xhtml";				// 提供发票 页面数据
	public final static String amountCarryProvideInvoiceTaxList = Https.IP + "/app/mGoods/amountCarryProvideInvoiceTaxList.xhtml";		// 承运人提供发票 页面数据
	
	
	public final static String showCarrier = Https.IP + "/app/mMember/showCarrier.xhtml";		// 承运人签约页 承运人信息（页面数据）
	public final static String showBigCarrier = Https.IP + "/app/mMember/showBigCarrier.xhtml";		// 万队签约页 承运人信息（页面数据）
	public final static String getListInter = Https.IP + "/app/goodsType/getListInter.xhtml";		// 获取三级货物类型
	// 发货人
	public final static String getDespatchList = IP + "app/member/despatch/page.xhtml";				// 获取发货人列表
	/**
	 * These despatch entries read IP without the class prefix. Inside Https that is the same
	 * static field, so the result matches the Https.IP form.
	 */
	public final static String despatchSetDefault = IP + "app/member/despatch/setDefault.xhtml";	// 设置发货人默认地址,参数：id
	public final static String getDespatchDetail = IP + "app/member/despatch/detail.xhtml";		// 发货人信息，参数：id
	public final static String doDespatchSave = IP + "app/member/despatch/save.xhtml";				// 保存发货人
	public final static String doDespatchDel = IP + "app/member/despatch/del.xhtml";				// 删除发货人
	// 开票
	public final static String getinvoiceList = IP + "/app/invoiceManage/page.xhtml";// 获取开票列表getinvoiceList
	/**
	 * The invoiceManage entries start with a slash while the despatch entries above do not; both
	 * are appended to IP unchanged.
	 */
	public final static String doinvoiceSave = IP + "/app/invoiceManage/save.xhtml";// 保存开票信息doinvoiceSave
	public final static String doinvoiceDel = IP + "/app/invoiceManage/del.xhtml";// 删除开票信息doinvoiceDel

	// 卸货点
	public final static String deliverOrderList = Https.IP + "/app/goods/deliverOrder/queryPage.xhtml";// 卸货点、发货单列表（第三方发货列表）
	/**
	 * The list above sits under goods/deliverOrder with a leading slash, while this detail entry
	 * uses goods/reciptWayBill with no leading slash.
	 */
	public final static String deliverOrderDetail = IP + "app/goods/reciptWayBill/queryDeliveryOrder.xhtml";// 卸货点、发货单详情（第三方发货详情）

	//其他
	public final static String changeUserState = Https.IP + "app/mMember/changeUserState.xhtml";// 获取用户状态      
	
	/**
	 * Points at an .html page in the app-citypicker folder rather than at a server action.
	 */
	public final static String WEBCitypickerUrl = Https.IP + "app-citypicker/citypicker.html";					// 城市选择
	
	// 智运宝操作记录
	
	public static String queryBankCardList = Https.IP + "app/finance/wisdomTrsPickupCashController/queryBankCardList.xhtml";
	/**
	 * The bank-card and cash-out entries share the wisdomTrsPickupCashController folder with
	 * queryBankCardList above. changePassword here is a finance action, separate from the account
	 * password entries near the top.
	 */
	public static String queryDefaultBankCardList = Https.IP + "app/finance/wisdomTrsPickupCashController/queryDefaultBankCardList.xhtml";
	public static String addBankCard = Https.IP + "app/finance/wisdomTrsPickupCashController/addBankCard.xhtml";
	public static String deleteBankCard = Https.IP + "app/finance/wisdomTrsPickupCashController/deleteBankCard.xhtml";
	public static String setDefaultBankCard = Https.IP + "app/finance/wisdomTrsPickupCashController/setDefaultBankCard.xhtml";
	public static String queryBaseBankList = Https.IP + "app/finance/wisdomTrsPickupCashController/queryBaseBankList.xhtml";
	public static String changePassword = Https.IP + "app/finance/wisdomTrsPickupCashController/changePassword.xhtml";
	public static String requestPickupCashAction = Https.IP + "app/finance/wisdomTrsPickupCashController/requestPickupCashAction.xhtml";
	
	// 首页:查询未处理运单个数
	
	public static String queryUnconfirmOrderBadge = Https.IP + "app/jpush/queryUnconfirmOrderBadge.xhtml";
	
	// 发货人
	
	public static String queryProvinceList = Https.IP + "app/area/queryProvinceList.xhtml";
	/**
	 * queryCityList and queryCountryList share the area folder with queryProvinceList above.
	 * queryZczyAreaListByAreaName lives under member/despatch instead.
	 */
	public static String queryCityList = Https.IP + "app/area/queryCityList.xhtml";
	public static String queryCountryList = Https.IP + "app/area/queryCountryList.xhtml";
	public static String queryZczyAreaListByAreaName = Https.IP + "app/member/despatch/queryZczyAreaListByAreaName.xhtml";
	
	public static String queryAllBigCarriers = Https.IP + "app/mGoods/queryAllBigCarriers.xhtml";
	/**
	 * Also sits in member/despatch alongside the earlier despatch entries, not in the area folder.
	 */
	public static String queryDefaultAddress = Https.IP + "app/member/despatch/queryDefaultAddress.xhtml";
	
	// Mall 承运商司机功能
	public static String queryCarrierDriverList = Https.IP + "app-wap/mNewCysDriverAndCar/queryCarrierDriverList.xhtml"; // 查询承运商的司机列表|queryCarrierDriverList   	
	/**
	 * The carrier block from here on uses app-wap/mNewCysDriverAndCar throughout. Several field
	 * names differ from their action names; for example, cysDeleteDriver points at deleteDriver.
	 */
	public static String cysDeleteDriver = Https.IP + "app-wap/mNewCysDriverAndCar/deleteDriver.xhtml"; 					// 承运商删除自由库司机|ownerDeleteDriver
	public static String cysAddDriver = Https.IP + "app-wap/mNewCysDriverAndCar/addDriver.xhtml"; 							// 承运商新增司机到自由库|addDriver
	public static String cysEditDriver = Https.IP + "app-wap/mNewCysDriverAndCar/editDriver.xhtml";							// 承运商编辑承运商司机信息|editDriver;
	public static String queryCarrierVehicleList = Https.IP + "app-wap/mNewCysDriverAndCar/queryCarrierVehicleList.xhtml";	// 查询承运商的车辆列表|queryCarrierVehicleList
	public static String cysAddVehicle = Https.IP + "app-wap/mNewCysDriverAndCar/addVehicle.xhtml";							// 承运商司机新增车辆到自由库|addVehicle
	public static String cysDeleteVehicle = Https.IP + "app-wap/mNewCysDriverAndCar/deleteVehicle.xhtml";						// 承运商自由库删除车辆|deleteVehicle
	public static String cysEditVehicle = Https.IP + "app-wap/mNewCysDriverAndCar/editVehicle.xhtml";							// 承运商编辑车辆信息|editVehicle
	public static String queryCarrierVehicleDtail = Https.IP + "app-wap/mNewCysDriverAndCar/queryCarrierVehicleDtail.xhtml";	// 查询车辆详情|queryCarrierVehicleDtail
	public static String queryCysOrderList = Https.IP + "app-wap/mNewCysDriverAndCar/queryCysOrderList.xhtml";					// 获取承运商的订单列表|queryCysOrderList
	public static String queryCysOrderDetail = Https.IP + "app-wap/mNewCysDriverAndCar/queryCysOrderDetail.xhtml";				// 获取订单明细|queryCysOrderDetail
	public static String queryWayBillStatusForCys = Https.IP + "app-wap/mNewCysDriverAndCar/queryWayBillStatusForCys.xhtml";	// 获取指定运单的运单状态及对应时间，如果在走货中，则还要包括转单状态|queryWayBillStatusForCys
	public static String queryWayBillStatusForCyr = Https.IP + "app-wap/mNewCysDriverAndCar/queryWayBillStatusForCyr.xhtml";	// 承运人运单状态
	/**
	 * Points at the cysZhaipai action, not a cysQiangdan one. When tracing this call, search by
	 * the path rather than the field name.
	 */
	public static String cysQiangdan = Https.IP + "app-wap/mNewCysDriverAndCar/cysZhaipai.xhtml";								// 承运商运单抢单|cysQiangdan
	public static String cysJingjia = Https.IP + "app-wap/mNewCysDriverAndCar/cysJingjia.xhtml";								// 承运商运单竞价转单|cysJingjia
	public static String cysDelWayBillOrder = Https.IP + "app-wap/mNewCysDriverAndCar/delWayBillOrder.xhtml";					// 承运商删除运单|delWayBillOrder
	/**
	 * Differs from cysDelWayBillOrder above only by the Cyr suffix on the action name.
	 */
	public static String cyrDelWayBillOrder = Https.IP + "app-wap/mNewCysDriverAndCar/delWayBillOrderCyr.xhtml";				// 承运人删除运单|cyrDelWayBillOrder
	public static String cysCancleExpect = Https.IP + "app-wap/mNewCysDriverAndCar/cancleExpect.xhtml";						// 取消期望承运商|cysCancleExpect
	public static String cysReExpect = Https.IP + "app-wap/mNewCysDriverAndCar/reExpect.xhtml";									// 重新期望承运商|cysReExpect
	public static String queryCysOrderDriverAndCar = Https.IP + "app-wap/mNewCysDriverAndCar/queryCysOrderDriverAndCar.xhtml";	// 获取订单对应的车辆和司机信息|queryCysOrderDriverAndCar
	public static String showOrderDeliverDetailFormForCys = Https.IP + "app-wap/mNewCysDriverAndCar/showOrderDeliverDetailFormForCys.xhtml";// 获取发货清单明细|showOrderDeliverDetailFormForCys	
	public static String getCysDriver = Https.IP + "app-wap/mNewCysDriverAndCar/getCysDriver.xhtml";							// 获取承运商司机信息（passedFlag:1表示审核流程通过的车，0表示审核流程或者未通过，<=-1表示未查询到）|getCysDriver
	public static String getCysVehicle = Https.IP + "app-wap/mNewCysDriverAndCar/getCysVehicle.xhtml";							// 获取承运商车辆信息（passedFlag:1表示审核流程通过的车，0表示审核流程或者未通过，<=-1表示未查询到）|getCysVehicle
	public static String cysUpDateWaybillForDrAndVe = Https.IP + "app-wap/mNewCysDriverAndCar/cysUpDateWaybillForDrAndVe.xhtml";//更新车辆信息及司机信息	
	/**
	 * Here the field name and the path both keep the action's spelling, Vechile.
	 */
	public static String deleteCysVechileDriver = Https.IP + "app-wap/mNewCysDriverAndCar/deleteCysVechileDriver.xhtml";			//取消车辆和司机
	public static String cysChangeVehicleAndDriver = Https.IP+"app-wap/mNewCysDriverAndCar/cysChangeVehicleAndDriver.xhtml";	//以下单车辆为公司车库车，更换下单车司机
	
	
	
	// 欢迎页
	
	public static final String ZCZY_APP_WELCOME_PAGE_URL = IP + "welcome.html";

}
