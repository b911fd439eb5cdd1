/*
 * Builds the grouped menu data for an all-menu screen and fetches one config flag. Three builder
 * methods each return a new list of four top-level HomeMainMenuGroupL0 headers. Each header's
 * subItems hold HomeMainMenuItemL1 entries made of a title and a drawable resource. The lists
 * differ only in which items each group holds and in their order. Titles are either fixed literals
 * or read through ResUtil.getResString at the moment the list is built. init runs on its own: it
 * sends one request through the inherited execute and turns the reply into a boolean set with
 * setValue under "showInsuranceMall", with no state shared with the builders.
 */
package com.zalravo.home.allmenu.model

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ResUtil
import com.zalravo.home.allmenu.entity.HomeMainMenuGroupL0
import com.zalravo.home.allmenu.entity.HomeMainMenuItemL1

/**
 * Extends BaseViewModel so that execute and setValue are available. The class declares no fields
 * of its own, so every call to a builder starts from scratch.
 */
class HomeMenuAllModel : BaseViewModel() {

    /**
     * Default menu with groups in this order: 业务处理 (2 items), 会员服务 (9), 车后市场服务 (2), 物流工具 (5), so
     * 18 items under 4 headers. The returned list is newly built on each call, so a caller may
     * change it without affecting later calls.
     */
    fun getData(): MutableList<MultiItemEntity> {
        // The top-level list holds only the four group headers; the items reach it solely through
        // each header's subItems.
        return mutableListOf<MultiItemEntity>(
            HomeMainMenuGroupL0("业务处理").apply {
                // subItems is assigned inside apply, so each header is complete before it is
                // placed into the outer list.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        "我的违约",
                        R.drawable.home_menu_weiyue
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_24),
                        R.drawable.home_menu_pick_setting
                    ),
                )
            },
            HomeMainMenuGroupL0("会员服务").apply {
                // Mixes resource-based and literal titles. The R.string.home_main_menu_11 entry
                // sits here in seventh place, whereas getBossData and getCYSData put it in 车后市场服务
                // instead.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_9),
                        R.drawable.home_mune_wenjuan
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_7),
                        R.drawable.home_mune_yaoqing
                    ),
                    HomeMainMenuItemL1(
                        "核桃信用",
                        R.drawable.home_mune_hetao
                    ),
                    HomeMainMenuItemL1(
                        "打卡",
                        R.drawable.home_mune_qiandao
                    ),
                    HomeMainMenuItemL1(
                        "趣味活动",
                        R.drawable.home_mune_quwei
                    ),
                    HomeMainMenuItemL1(
                        "红运驿站",
                        R.drawable.home_mune_gonghui
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_11),
                        R.drawable.home_mune_siji
                    ),
                    HomeMainMenuItemL1(
                        "卡友服务",
                        R.drawable.home_mune_kayoufuwu
                    ),
                    HomeMainMenuItemL1(
                        "电话卡套餐",
                        R.drawable.user_menu_phone_new2
                    ),
                )
            },
            HomeMainMenuGroupL0("车后市场服务").apply {
                // Only two entries here; both other builders add the home_main_menu_11 entry to
                // this group.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_1),
                        R.drawable.home_mune_jiayou
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_17),
                        R.drawable.home_mune_weixiu
                    )
                )
            },
            HomeMainMenuGroupL0("物流工具").apply {
                // Same five entries in the same order as the 物流工具 group of getBossData; getCYSData
                // inserts the home_main_menu_19 entry as the third of six.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_2),
                        R.drawable.home_mune_weizhang
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_10),
                        R.drawable.home_mune_lichen
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_12),
                        R.drawable.home_mune_wuliu
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_23),
                        R.drawable.home_mune_yuyue
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_25),
                        R.drawable.home_mune_clwfw
                    )
                )
            }
        )
    }

    /**
     * B
     */
    fun getBossData(): MutableList<MultiItemEntity> {
        // Compared with getData, 业务处理 drops the home_main_menu_24 entry. 会员服务 loses the
        // home_main_menu_11 and 电话卡套餐 entries and gains 待处理事项. home_main_menu_11 moves to the end
        // of 车后市场服务. Counts are 1 + 8 + 3 + 5 = 17 items.
        return mutableListOf<MultiItemEntity>(
            HomeMainMenuGroupL0("业务处理").apply {
                // A single entry, so this header has exactly one child, against two in the other
                // builders.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        "我的违约",
                        R.drawable.home_menu_weiyue
                    )
                )
            },
            HomeMainMenuGroupL0("会员服务").apply {
                // Eight entries; 待处理事项 takes the seventh place, just before 卡友服务.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_9),
                        R.drawable.home_mune_wenjuan
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_7),
                        R.drawable.home_mune_yaoqing
                    ),
                    HomeMainMenuItemL1(
                        "核桃信用",
                        R.drawable.home_mune_hetao
                    ),
                    HomeMainMenuItemL1(
                        "打卡",
                        R.drawable.home_mune_qiandao
                    ),
                    HomeMainMenuItemL1(
                        "趣味活动",
                        R.drawable.home_mune_quwei
                    ),
                    HomeMainMenuItemL1(
                        "红运驿站",
                        R.drawable.home_mune_gonghui
                    ),
                    HomeMainMenuItemL1(
                        "待处理事项",
                        R.drawable.home_mune_daiban
                    ),
                    HomeMainMenuItemL1(
                        "卡友服务",
                        R.drawable.home_mune_kayoufuwu
                    )
                )
            },
            HomeMainMenuGroupL0("车后市场服务").apply {
                // Three entries, with home_main_menu_11 last, after the two entries that getData
                // also shows here.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_1),
                        R.drawable.home_mune_jiayou
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_17),
                        R.drawable.home_mune_weixiu
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_11),
                        R.drawable.home_mune_siji
                    )
                )
            },
            HomeMainMenuGroupL0("物流工具").apply {
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_2),
                        R.drawable.home_mune_weizhang
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_10),
                        R.drawable.home_mune_lichen
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_12),
                        R.drawable.home_mune_wuliu
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_23),
                        R.drawable.home_mune_yuyue
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_25),
                        R.drawable.home_mune_clwfw
                    )
                )
            }
        )
    }
    /**
     *
     * 承运商的菜单
     *
     * */
    fun getCYSData(): MutableList<MultiItemEntity> {
        // Compared with getData, 业务处理 adds 账单管理. 会员服务 has 7 entries, without 红运驿站,
        // home_main_menu_11 or 电话卡套餐, and with 待处理事项 last. 车后市场服务 puts home_main_menu_11 second.
        // 物流工具 has 6 entries. Counts are 2 + 7 + 3 + 6 = 18 items.
        return mutableListOf<MultiItemEntity>(
            HomeMainMenuGroupL0("业务处理").apply {
                // 账单管理 appears only in this builder; both groups keep 我的违约 first.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        "我的违约",
                        R.drawable.home_menu_weiyue
                    ),
                    HomeMainMenuItemL1(
                        "账单管理",
                        R.drawable.home_menu_zhangdan
                    ),
                )
            },
            HomeMainMenuGroupL0("会员服务").apply {
                // Same first five entries as the other builders, then 卡友服务 before 待处理事项, which is
                // the reverse of the order in getBossData.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_9),
                        R.drawable.home_mune_wenjuan
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_7),
                        R.drawable.home_mune_yaoqing
                    ),
                    HomeMainMenuItemL1(
                        "核桃信用",
                        R.drawable.home_mune_hetao
                    ),
                    HomeMainMenuItemL1(
                        "打卡",
                        R.drawable.home_mune_qiandao
                    ),
                    HomeMainMenuItemL1(
                        "趣味活动",
                        R.drawable.home_mune_quwei
                    ),
                    HomeMainMenuItemL1(
                        "卡友服务",
                        R.drawable.home_mune_kayoufuwu
                    ),
                    HomeMainMenuItemL1(
                        "待处理事项",
                        R.drawable.home_mune_daiban
                    )
                )
            },
            HomeMainMenuGroupL0("车后市场服务").apply {
                // Unlike getBossData, home_main_menu_11 is placed between the fuel and repair
                // entries rather than after them.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_1),
                        R.drawable.home_mune_jiayou
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_11),
                        R.drawable.home_mune_siji
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_17),
                        R.drawable.home_mune_weixiu
                    )
                )
            },
            HomeMainMenuGroupL0("物流工具").apply {
                // home_main_menu_19 appears only here, third of six. The remaining five keep the
                // order used by the other two builders.
                subItems = mutableListOf(
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_2),
                        R.drawable.home_mune_weizhang
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_10),
                        R.drawable.home_mune_lichen
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_19),
                        R.drawable.home_mune_zhaobiao
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_12),
                        R.drawable.home_mune_wuliu
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_23),
                        R.drawable.home_mune_yuyue
                    ),
                    HomeMainMenuItemL1(
                        ResUtil.getResString(R.string.home_main_menu_25),
                        R.drawable.home_mune_clwfw
                    )
                )
            }
        )
    }

    /**
     * The builders do not call this method, so the "showInsuranceMall" flag is only produced when
     * a caller invokes it separately.
     */
    fun init() {
        // execute receives the request object and an IResult. Whichever of its two callbacks runs
        // sets the key exactly once.
        execute(
            ReqQuerySingleDictConfig(),
            object : IResult<BaseRsp<Config>> {
                override fun onSuccess(configBaseRsp: BaseRsp<Config>) {
                    // The flag is true only when the response reports success and the value
                    // differs from "1". TextUtils.equals accepts null, so a null value counts as
                    // different. Worked cases: value "0" gives true, null gives true, "1" gives
                    // false, and success() false gives false whatever the value.
                    if (configBaseRsp.success() && !TextUtils.equals(
                            "1",
                            configBaseRsp.data!!.value
                        )
                    ) {
                        // true here is the only path that enables the flag; every other outcome
                        // below sets false.
                        setValue("showInsuranceMall", true)
                    } else {
                        setValue("showInsuranceMall", false)
                    }
                }

                // A failed request is handled the same way as a value of "1": the key is set to
                // false rather than left without a value.
                override fun onFail(exception: HandleException) {
                    setValue("showInsuranceMall", false)
                }
            }
        )
    }
}
