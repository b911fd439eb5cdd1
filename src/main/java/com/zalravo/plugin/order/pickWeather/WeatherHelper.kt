/*
 * Turns weather codes and station observation properties into display data for a route weather
 * view: text labels, list and map drawable ids, 0–4 risk levels, and risk names and colors. Codes
 * are looked up in fixed tables after single-digit codes are zero-padded. Icons take two steps,
 * first code to icon name, then icon name to a list_ or map_ drawable. calcRiskLevel takes the
 * maximum of a code's base risk and the rain, visibility, temperature and wind factors, and
 * getRiskInfo buckets that number into a RiskLevel with its name and color. buildStationList runs
 * these helpers over a RouteWeatherData; the only state is immutable tables, so calls need no
 * order.
 */
package com.zalravo.plugin.order.pickWeather

import android.content.Context
import com.zalravo.plugin.order.R

/**
 * 天气工具类
 *
 * 包含：生活类型码 → 文本、全等级图标查询、风险等级计算、预警风险表、数据转换
 */
object WeatherHelper {

    // ────────────────────────────────────────────────────────────
    // 常量
    // ────────────────────────────────────────────────────────────

    const val RISK_COLOR_HIGH = "#E02E2E"
    /**
     * These hex strings are what riskColor returns, one per RiskLevel bucket, with RISK_COLOR_NONE
     * as the fallback for anything not HIGH, MIDDLE or LOW.
     */
    const val RISK_COLOR_MIDDLE = "#F08C00"
    const val RISK_COLOR_LOW = "#E8A33D"
    const val RISK_COLOR_NONE = "#16A34A"

    // ────────────────────────────────────────────────────────────
    // 天气码 → 文本（生活类型码）
    // ────────────────────────────────────────────────────────────

    private val WEATHER_CODE_MAP: Map<String, String> = mapOf(
        "0" to "晴",      "00" to "晴",
        "1" to "多云",    "01" to "多云",
        "2" to "阴",      "02" to "阴",
        "3" to "阵雨",    "03" to "阵雨",
        "4" to "雷阵雨",  "04" to "雷阵雨",
        "5" to "雷阵雨伴有冰雹", "05" to "雷阵雨伴有冰雹",
        "6" to "雨夹雪",  "06" to "雨夹雪",
        "7" to "小雨",    "07" to "小雨",
        "8" to "中雨",    "08" to "中雨",
        "9" to "大雨",    "09" to "大雨",
        "10" to "暴雨",   "11" to "大暴雨", "12" to "特大暴雨",
        "13" to "阵雪",   "14" to "小雪",   "15" to "中雪",
        "16" to "大雪",   "17" to "暴雪",
        "18" to "雾",     "19" to "冻雨",   "20" to "沙尘暴",
        "21" to "小到中雨", "22" to "中到大雨", "23" to "大到暴雨",
        "24" to "暴雨到大暴雨", "25" to "大暴雨到特大暴雨",
        "26" to "小到中雪", "27" to "中到大雪", "28" to "大到暴雪",
        "29" to "浮尘",   "30" to "扬沙",   "31" to "强沙尘暴",
        "32" to "浓雾",
        "49" to "强浓雾",
        "53" to "霾",     "54" to "中度霾", "55" to "重度霾",
        "56" to "严重霾", "57" to "大雾",   "58" to "特强浓雾",
        "301" to "雨",    "302" to "雪"
    )

    /** 生活类型码 → 文本 */
    @JvmStatic
    fun weatherCodeToText(code: String?): String {
        // A null or empty code shows as "-" rather than as an empty label.
        if (code.isNullOrEmpty()) return "-"
        // Single-digit codes are padded, so "7" becomes "07"; both forms are keys for 0–9, and
        // longer codes such as "301" pass through unchanged.
        val normalized = if (code.length == 1) "0$code" else code
        // An unknown code is returned as-is, so a new code shows its raw value instead of
        // disappearing.
        return WEATHER_CODE_MAP[normalized] ?: WEATHER_CODE_MAP[code] ?: code
    }

    // ────────────────────────────────────────────────────────────
    // 天气图标查询
    // ────────────────────────────────────────────────────────────

    /** 天气码 → 图标映射名称 */
    private val WEATHER_ICON_NAME: Map<String, String> = mapOf(
        "0" to "sun0",           "00" to "sun0",
        "1" to "cloud0",         "01" to "cloud0",
        "2" to "yin0",           "02" to "yin0",
        "3" to "rain2",          "03" to "rain2",
        "4" to "leiyu",          "04" to "leiyu",
        "5" to "leiyu",          "05" to "leiyu",
        "6" to "rain_snow2",     "06" to "rain_snow2",
        "7" to "rain1",          "07" to "rain1",
        "8" to "rain2",          "08" to "rain2",
        "9" to "rain3",          "09" to "rain3",
        "10" to "rain4",         "11" to "rain4",  "12" to "rain4",
        "13" to "snow2",         "14" to "snow1",  "15" to "snow2",
        "16" to "snow3",         "17" to "snow4",
        "18" to "fog2",          "19" to "freezing_rain4", "20" to "sandstorm2",
        "21" to "rain2",         "22" to "rain3",  "23" to "rain4",
        "24" to "rain4",         "25" to "rain4",
        "26" to "snow2",         "27" to "snow3",  "28" to "snow4",
        "29" to "sandstorm1",    "30" to "sandstorm1", "31" to "sandstorm3",
        "32" to "fog2",          "49" to "fog3",
        "53" to "fog2",          "54" to "fog2",   "55" to "fog2",
        "56" to "fog2",          "57" to "fog2",   "58" to "fog4",
        "301" to "rain2",        "302" to "snow2"
    )

    /** 图标名称 → drawable 资源（列表页 list_ 前缀） */
    private val LIST_ICON_RES: Map<String, Int> = mapOf(
        "sun0" to R.drawable.list_sun0,
        "cloud0" to R.drawable.list_cloud0,
        "yin0" to R.drawable.list_yin0,
        "rain1" to R.drawable.list_rain1,
        "rain2" to R.drawable.list_rain2,
        "rain3" to R.drawable.list_rain3,
        "rain4" to R.drawable.list_rain4,
        "leiyu" to R.drawable.list_leiyu,
        "rain_snow2" to R.drawable.list_rain_snow2,
        "snow1" to R.drawable.list_snow1,
        "snow2" to R.drawable.list_snow2,
        "snow3" to R.drawable.list_snow3,
        "snow4" to R.drawable.list_snow4,
        "fog1" to R.drawable.list_fog1,
        "fog2" to R.drawable.list_fog2,
        "fog3" to R.drawable.list_fog3,
        "fog4" to R.drawable.list_fog4,
        "sandstorm1" to R.drawable.list_sandstorm1,
        "sandstorm2" to R.drawable.list_sandstorm2,
        "sandstorm3" to R.drawable.list_sandstorm3,
        "sandstorm4" to R.drawable.list_sandstorm4,
        "freezing_rain4" to R.drawable.list_freezing_rain4
    )

    /** 图标名称 → drawable 资源（地图标记 map_ 前缀） */
    private val MAP_ICON_RES: Map<String, Int> = mapOf(
        "sun0" to R.drawable.map_sun0,
        "cloud0" to R.drawable.map_cloud0,
        "yin0" to R.drawable.map_yin0,
        "rain1" to R.drawable.map_rain1,
        "rain2" to R.drawable.map_rain2,
        "rain3" to R.drawable.map_rain3,
        "rain4" to R.drawable.map_rain4,
        "leiyu" to R.drawable.map_leiyu,
        "rain_snow2" to R.drawable.map_rain_snow2,
        "snow1" to R.drawable.map_snow1,
        "snow2" to R.drawable.map_snow2,
        "snow3" to R.drawable.map_snow3,
        "snow4" to R.drawable.map_snow4,
        "fog1" to R.drawable.map_fog1,
        "fog2" to R.drawable.map_fog2,
        "fog3" to R.drawable.map_fog3,
        "fog4" to R.drawable.map_fog4,
        "sandstorm1" to R.drawable.map_sandstorm1,
        "sandstorm2" to R.drawable.map_sandstorm2,
        "sandstorm3" to R.drawable.map_sandstorm3,
        "sandstorm4" to R.drawable.map_sandstorm4,
        "freezing_rain4" to R.drawable.map_freezing_rain4
    )

    /** 等级图标映射 */
    private val LEVEL_ICON_RES: Map<Int, Int> = mapOf(
        1 to R.drawable.list_level1,
        2 to R.drawable.list_level2,
        3 to R.drawable.list_level3,
        4 to R.drawable.list_level4
    )

    /**
     * 天气码 → 图标资源ID（列表页）
     */
    @JvmStatic
    fun weatherIconRes(context: Context, code: String?): Int {
        // A null code becomes "", which matches no key and so falls through to the cloud0 default.
        val safeCode = code ?: ""
        val normalized = if (safeCode.length == 1) "0$safeCode" else safeCode
        // Unknown codes resolve to the icon name "cloud0", so the result is always a drawable id
        // and never 0 or null.
        val iconName = WEATHER_ICON_NAME[normalized] ?: WEATHER_ICON_NAME[safeCode] ?: "cloud0"
        // Covers an icon name that has no list_ entry; every name in WEATHER_ICON_NAME currently
        // has one.
        return LIST_ICON_RES[iconName] ?: R.drawable.list_cloud0
    }

    /**
     * 天气码 → 图标资源ID（地图标记）
     */
    @JvmStatic
    fun weatherMapIconRes(context: Context, code: String?): Int {
        // The same lookup as weatherIconRes, sharing WEATHER_ICON_NAME, but it resolves against
        // the map_ drawable set; a new icon name must be added to both resource maps.
        val safeCode = code ?: ""
        val normalized = if (safeCode.length == 1) "0$safeCode" else safeCode
        val iconName = WEATHER_ICON_NAME[normalized] ?: WEATHER_ICON_NAME[safeCode] ?: "cloud0"
        return MAP_ICON_RES[iconName] ?: R.drawable.map_cloud0
    }

    // ────────────────────────────────────────────────────────────
    // 风险等级计算（4级）
    // ────────────────────────────────────────────────────────────

    /** 各天气类型默认风险等级（0=无风险，4=高风险） */
    private val WEATHER_BASE_RISK: Map<String, Int> = mapOf(
        "0" to 0,  "00" to 0,    // 晴
        "1" to 0,  "01" to 0,    // 多云
        "2" to 0,  "02" to 0,    // 阴
        "3" to 1,  "03" to 1,    // 阵雨 → 低
        "4" to 1,  "04" to 1,    // 雷阵雨 → 低
        "5" to 4,  "05" to 4,    // 雷阵雨伴有冰雹 → 高
        "6" to 2,  "06" to 2,    // 雨夹雪 → 中
        "7" to 1,  "07" to 1,    // 小雨 → 低
        "8" to 2,  "08" to 2,    // 中雨 → 中
        "9" to 3,  "09" to 3,    // 大雨 → 高
        "10" to 4, "11" to 4, "12" to 4,  // 暴雨 → 高
        "13" to 1, "14" to 1,    // 阵雪/小雪 → 低
        "15" to 2,               // 中雪 → 中
        "16" to 3,               // 大雪 → 高
        "17" to 4,               // 暴雪 → 高
        "18" to 1,               // 雾 → 低
        "19" to 4,               // 冻雨 → 高
        "20" to 2,               // 沙尘暴 → 中
        "21" to 2,               // 小到中雨 → 中
        "22" to 3,               // 中到大雨 → 高
        "23" to 4, "24" to 4, "25" to 4,  // 暴雨到大暴雨 → 高
        "26" to 2,               // 小到中雪 → 中
        "27" to 3,               // 中到大雪 → 高
        "28" to 4,               // 大到暴雪 → 高
        "29" to 1, "30" to 1,    // 浮尘/扬沙 → 低
        "31" to 3,               // 强沙尘暴 → 高
        "32" to 2,               // 浓雾 → 中
        "49" to 3,               // 强浓雾 → 高
        "53" to 1, "54" to 1, "55" to 1,  // 霾 → 低
        "56" to 1, "57" to 1,    // 严重霾/大雾 → 低
        "58" to 4,               // 特强浓雾 → 高
        "301" to 0, "302" to 0
    )

    /**
     * 根据站点属性计算风险等级（0-4）
     *
     * 综合考虑：天气类型基础风险、降水量、能见度、风力关键词、气温
     */
    @JvmStatic
    fun calcRiskLevel(props: StationProps?): Int {
        // A null station counts as no risk, so callers can pass missing data straight in.
        if (props == null) return 0
        val code = (props.weather ?: "")
        val normalized = if (code.length == 1) "0$code" else code
        // Base risk comes from the weather code alone; an unknown or missing code starts at 0 and
        // can still be raised by the factors below.
        var level = WEATHER_BASE_RISK[normalized] ?: WEATHER_BASE_RISK[code] ?: 0

        // 降水量加重（rain 字段，单位 mm）
        val rain = props.rain?.toDoubleOrNull() ?: 0.0
        // Each factor can only raise the level, never lower it. For example, code "7" gives base 1
        // and rain "30" gives 3, so the level becomes 3. Unparsable, missing or zero rain
        // contributes 0.
        level = maxOf(level, when {
            rain >= 50.0 -> 4
            rain >= 25.0 -> 3
            rain >= 10.0 -> 2
            rain > 0.0   -> 1
            else         -> 0
        })

        // 能见度加重（vis 字段，单位 m）
        val vis = props.vis?.toDoubleOrNull() ?: Double.MAX_VALUE
        // A missing or unparsable vis becomes Double.MAX_VALUE and so adds nothing. Any reported
        // value under 10000 m adds at least 1; for example, 800 m gives 2.
        level = maxOf(level, when {
            vis < 50.0    -> 4
            vis < 500.0   -> 3
            vis < 1000.0  -> 2
            vis < 10000.0 -> 1
            else          -> 0
        })

        // 气温加重（temp 字段，单位 ℃）
        val temp = props.temp?.toDoubleOrNull()
        // Temperature is skipped entirely when absent, because there is no neutral default value.
        // The thresholds are checked top-down, so 42 gives 3, 36 gives 2, -25 gives 2 and -5 gives
        // 1.
        if (temp != null) {
            level = maxOf(level, when {
                temp >= 40.0  -> 3
                temp >= 35.0  -> 2
                temp < -20.0  -> 2
                temp < 0.0    -> 1
                else          -> 0
            })
        }

        // 风力关键词加重（ws 字段）
        val ws = props.ws ?: ""
        // Wind is matched by substring in the ws text, not by a number. The first branch wins, so
        // text containing both 台风 and 大风 gives 4.
        level = maxOf(level, when {
            ws.contains("台风") || ws.contains("飓风") -> 4
            ws.contains("狂风")                        -> 3
            ws.contains("强风") || ws.contains("大风") -> 2
            else                                       -> 0
        })

        // The result is always 0–4, because every branch returns a value in that range. For
        // example, code "7" (1), rain "30" (3), no vis (0), temp "-5" (1) and ws "大风" (2) combine
        // to 3.
        return level
    }

    // ────────────────────────────────────────────────────────────
    // 预警风险表（按天气文本匹配）
    // ────────────────────────────────────────────────────────────

    /**
     * 按天气文本构建预警风险表：关键词 → 风险等级 + 风险原因列表
     *
     * 按优先级从高到低匹配，返回命中的最高等级和所有风险原因
     */
    private val WEATHER_RISK_TABLE: List<Pair<String, RiskEntry>> = listOf(
        "特大暴雨"  to RiskEntry(4, listOf("24h 降雨量≥50mm；1h 降雨量≥8.0mm")),
        "大暴雨"    to RiskEntry(4, listOf("24h 降雨量≥50mm；1h 降雨量≥8.0mm")),
        "暴雨"      to RiskEntry(4, listOf("24h 降雨量≥50mm；1h 降雨量≥8.0mm")),
        "特大暴雪"  to RiskEntry(4, listOf("24h 降雪量≥10mm")),
        "大雪暴"    to RiskEntry(4, listOf("24h 降雪量≥10mm")),
        "暴雪"      to RiskEntry(4, listOf("24h 降雪量≥10mm")),
        "特强浓雾"  to RiskEntry(4, listOf("能见度<50m")),
        "特强沙尘暴" to RiskEntry(4, listOf("能见度<50m")),
        "强对流"    to RiskEntry(4, listOf("短时雷雨大风或伴冰雹")),
        "台风"      to RiskEntry(4, listOf("风力≥12 级")),
        "冻雨"      to RiskEntry(4, listOf("造成明显道路结冰")),
        "极端高温"  to RiskEntry(3, listOf("日最高气温≥40℃")),
        "强浓雾"    to RiskEntry(3, listOf("50m≤能见度<500m")),
        "强沙尘暴"  to RiskEntry(3, listOf("50m≤能见度<500m")),
        "狂风"      to RiskEntry(3, listOf("10 级≤风力<12 级")),
        "大雨"      to RiskEntry(3, listOf("25mm≤24h 降雨量≤49.9mm；4.0mm≤1h 降雨量≤7.9mm")),
        "大雪"      to RiskEntry(3, listOf("5.0mm≤24h 降雪量≤9.9mm")),
        "中雨"      to RiskEntry(2, listOf("10.0mm≤24h 降雨量≤24.9mm；2.0mm≤1h 降雨量≤3.9mm")),
        "中雪"      to RiskEntry(2, listOf("2.5mm≤24h 降雪量≤4.9mm")),
        "雨夹雪"    to RiskEntry(2, listOf("雨雪同时下降")),
        "浓雾"      to RiskEntry(2, listOf("200m≤能见度<500m")),
        "沙尘暴"    to RiskEntry(2, listOf("500m≤能见度<1000m")),
        "大风"      to RiskEntry(2, listOf("8 级≤风力<10 级")),
        "高温"      to RiskEntry(2, listOf("35℃＜日最高气温<40℃")),
        "严寒"      to RiskEntry(2, listOf("日最低气温≤-20℃")),
        "小雨"      to RiskEntry(1, listOf("24h 降雨量≤9.9mm；1h 降雨量<2.0mm")),
        "小雪"      to RiskEntry(1, listOf("24h 降雪量≤2.4mm")),
        "大雾"      to RiskEntry(1, listOf("500m≤能见度<1000m")),
        "扬沙"      to RiskEntry(1, listOf("1000m≤能见度<10km")),
        "低温"      to RiskEntry(1, listOf("-20℃＜日最低气温≤0℃")),
    )

    /** 根据天气文本匹配最高风险等级和风险原因列表 */
    @JvmStatic
    fun riskByWeatherText(text: String?): RiskEntry? {
        // Returns null instead of a level-0 entry, so callers can tell "no warning" apart from a
        // real match.
        if (text.isNullOrEmpty()) return null
        var matchLevel = 0
        // LinkedHashSet keeps reasons in table order and drops duplicate text, such as the
        // identical reason shared by the three rainstorm keywords.
        val allReasons = LinkedHashSet<String>()
        val matchedPrefixes = mutableListOf<String>()
        // The table is scanned in full, not stopped at the first hit. Longer keywords come before
        // the shorter ones they contain, so the containment check below can see them.
        for ((keyword, entry) in WEATHER_RISK_TABLE) {
            if (text.contains(keyword)) {
                // The level is the maximum over all keywords found in the text, even those whose
                // reasons are skipped.
                if (entry.level > matchLevel) matchLevel = entry.level
                // 已命中的更长关键词包含当前关键词时，不重复收集原因
                val isSub = matchedPrefixes.any { it != keyword && it.contains(keyword) }
                if (!isSub) {
                    matchedPrefixes.add(keyword)
                    allReasons.addAll(entry.reasons)
                }
            }
        }
        // Every table entry has a level of at least 1, so a level of 0 here means no keyword
        // matched.
        if (matchLevel == 0) return null
        return RiskEntry(matchLevel, allReasons.toList())
    }

    // ────────────────────────────────────────────────────────────
    // 风险等级信息
    // ────────────────────────────────────────────────────────────

    /** 风险等级名称 */
    @JvmStatic
    fun riskLevelName(level: RiskLevel): String = when (level) {
        // Any value other than HIGH, MIDDLE or LOW, including NONE, falls to the else branch as
        // 无风险.
        RiskLevel.HIGH -> "高风险"
        RiskLevel.MIDDLE -> "中风险"
        RiskLevel.LOW -> "低风险"
        else -> "无风险"
    }

    /** 风险等级颜色（hex） */
    @JvmStatic
    fun riskColor(level: RiskLevel): String = when (level) {
        // This uses the same bucket order as riskLevelName, so a level's name and color always
        // agree.
        RiskLevel.HIGH -> RISK_COLOR_HIGH
        RiskLevel.MIDDLE -> RISK_COLOR_MIDDLE
        RiskLevel.LOW -> RISK_COLOR_LOW
        else -> RISK_COLOR_NONE
    }

    /** 风险等级图标 */
    @JvmStatic
    fun levelIconRes(context: Context, level: Int?): Int {
        // A null level, or one outside 1–4 (including 0), gets the level1 icon.
        return LEVEL_ICON_RES[level] ?: R.drawable.list_level1
    }

    // ────────────────────────────────────────────────────────────
    // 数据构建
    // ────────────────────────────────────────────────────────────

    /** 根据等级 int 获取风险信息 */
    @JvmStatic
    fun getRiskInfo(level: Int?): RiskInfo {
        // Levels 3 and 4 both map to HIGH, so the four-level score becomes three visible buckets
        // plus NONE. Null, 0 and out-of-range values such as 5 all give NONE.
        val riskLevel = when (level) {
            4, 3 -> RiskLevel.HIGH
            2 -> RiskLevel.MIDDLE
            1 -> RiskLevel.LOW
            else -> RiskLevel.NONE
        }
        return RiskInfo(riskLevel, riskLevelName(riskLevel), riskColor(riskLevel))
    }

    /** 根据站点属性获取风险信息 */
    @JvmStatic
    fun getRiskInfo(props: StationProps?): RiskInfo {
        // This is a shortcut over calcRiskLevel, so a null props gives level 0 and therefore NONE.
        return getRiskInfo(calcRiskLevel(props))
    }

    /** 构建站点天气列表 */
    @JvmStatic
    fun buildStationList(data: RouteWeatherData?): List<StationWeatherVo> {
        val list = mutableListOf<StationWeatherVo>()
        // Null input, or a missing observation collection or feature list, gives an empty list
        // instead of an exception.
        if (data == null) return list

        val geoObsCollection = data.station_geo_obs ?: return list
        val features = geoObsCollection.features ?: return list
        // A missing pass collection is treated as empty, so stations still appear, just without
        // passInfo.
        val passFeatures = data.station_geo?.features ?: emptyList()

        for (feature in features) {
            // Features with no properties are skipped and produce no row, so the output can be
            // shorter than features.
            val props = feature.properties ?: continue

            val vo = StationWeatherVo().apply {
                nameCn = props.nameCn ?: ""
                provCn = props.provCn ?: ""
                districtCn = props.districtCn ?: ""
                stationId = props.station ?: ""
                distanceM = props.distance_m ?: 0.0

                // 获取站点坐标
                feature.geometry?.coordinates?.let { coords ->
                    if (coords.size >= 2) {
                        // Coordinates are read as longitude first, then latitude, which is GeoJSON
                        // order. With fewer than two values, this code leaves lng and lat unset.
                        lng = coords[0]
                        lat = coords[1]
                    }
                }

                // 当前天气信息
                nowInfo = StationWeatherInfo().apply {
                    datetime = props.datetime ?: ""
                    weatherCode = props.weather ?: ""
                    weatherText = weatherCodeToText(props.weather)
                    temp = props.temp ?: ""
                    // level and risk both come from the same props, so the numeric level and its
                    // bucket stay consistent.
                    level = calcRiskLevel(props)
                    risk = getRiskInfo(props)
                }

                // 通过时天气信息（如果有匹配的 passFeature）
                for (pf in passFeatures) {
                    val passProps = pf.properties ?: continue
                    // Each observation is paired with the first pass feature whose station value
                    // is equal. A null station therefore pairs with a pass feature whose station
                    // is also null.
                    if (passProps.station == props.station) {
                        passInfo = StationWeatherInfo().apply {
                            datetime = passProps.datetime ?: ""
                            weatherText = weatherCodeToText(passProps.weather)
                            temp = passProps.temp ?: ""
                            risk = getRiskInfo(passProps)
                            // Only passInfo carries timeCost, which is what formatArriveTime
                            // consumes; nowInfo leaves it unset.
                            timeCost = passProps.time_cost
                            level = calcRiskLevel(passProps)
                            weatherCode = passProps.weather ?: ""
                        }
                        // Only the first matching pass feature is used, and later duplicates for
                        // the same station are ignored.
                        break
                    }
                }
            }
            list.add(vo)
        }

        return list
    }

    /** 格式化到达时间 */
    @JvmStatic
    fun formatArriveTime(timeCost: Double?): String {
        // A missing, zero or negative cost has no meaningful arrival time, so it shows as "-".
        if (timeCost == null || timeCost <= 0) return "-"
        // timeCost is treated as hours. For example, 1.5 becomes 90 minutes added to the current
        // time, rounded to the nearest minute.
        val minutes = Math.round(timeCost * 60).toInt()
        val cal = java.util.Calendar.getInstance()
        cal.add(java.util.Calendar.MINUTE, minutes)
        // The pattern has no year and uses the device's default time zone and locale, so 90
        // minutes after 23:00 on 03-01 shows as 03-02 00:30.
        val sdf = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.getDefault())
        return sdf.format(cal.time)
    }

    /** 格式化距离 */
    @JvmStatic
    fun formatDistance(distanceM: Double?): String {
        // Only null becomes "-"; a distance of 0 still formats as "0.0km".
        if (distanceM == null) return "-"
        val km = distanceM / 1000.0
        // The value is rounded to one decimal, so 1234.0 m gives "1.2km". The default locale may
        // use a comma as the decimal separator.
        return String.format(java.util.Locale.getDefault(), "%.1fkm", km)
    }
}
