/*
 * Shows a list of StationWeatherVo items in a RecyclerView, one row per station. setData replaces
 * the adapter's own list and redraws every row. onCreateViewHolder inflates the row layout, and
 * the holder looks up its views once. bind then fills those views from each item's passInfo and
 * nowInfo. WeatherHelper looks up a risk from the passing weather text, and that risk chooses the
 * row's text, the colour of its first segment and its level icon.
 */
package com.zalravo.plugin.order.pickWeather

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalravo.plugin.order.R

class StationWeatherAdapter(private val context: Context) :
    RecyclerView.Adapter<StationWeatherAdapter.StationViewHolder>() {
    /**
     * The adapter's own list; setData copies the items in, so later changes to the caller's list
     * do not show up here.
     */
    private val data = mutableListOf<StationWeatherVo>()

    /**
     * A null or empty input leaves the list empty; notifyDataSetChanged rebinds every row instead
     * of working out what changed.
     */
    fun setData(list: List<StationWeatherVo>?) {
        data.clear()
        if (!list.isNullOrEmpty()) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_route_weather_station, parent, false)
        return StationViewHolder(view)
    }

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

    inner class StationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivWeather: ImageView = itemView.findViewById(R.id.ivWeather)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvProv: TextView = itemView.findViewById(R.id.tvProv)
        private val tvNowWeather: TextView = itemView.findViewById(R.id.tvNowWeather)
        private val tvPassInfo: TextView = itemView.findViewById(R.id.tvPassInfo)
        private val ivLevel: ImageView = itemView.findViewById(R.id.ivLevel)
        private val tvTemp: TextView = itemView.findViewById(R.id.tvTemp)

        fun bind(vo: StationWeatherVo) {
            val pass = vo.passInfo
            val now = vo.nowInfo

            // 左侧图标：仅使用途经点天气码
            val passCode = pass?.weatherCode
            // INVISIBLE rather than GONE keeps the icon's space, so the text lines up with rows
            // that do have an icon.
            if (!passCode.isNullOrEmpty()) {
                val iconRes = WeatherHelper.weatherIconRes(context, passCode)
                ivWeather.setImageResource(iconRes)
                ivWeather.visibility = View.VISIBLE
            } else {
                ivWeather.visibility = View.INVISIBLE
            }

            // 名称 / 省份 / 当前天气
            tvName.text = vo.nameCn
            tvProv.text = vo.provCn
            tvNowWeather.text = now?.weatherText ?: "-"

            // 途经信息文案：第一行 天气+温度+耗时，第二行风险原因
            val risk: RiskEntry? = WeatherHelper.riskByWeatherText(pass?.weatherText)
            val sb = StringBuilder()
            // Marks the end of the coloured segment. With weatherText "小雨" it is 4 + 2 + 3 = 9. It
            // stays 0 when pass is null, which selects the all-grey branch below.
            var firstLineEnd = 0
            if (pass != null) {
                sb.append("途经时：")
                    .append(pass.weatherText)
                    .append(" | ")
                firstLineEnd = sb.length
                sb.append(pass.temp)
                    .append("℃ | ")

                // With no risk, the no-obvious-risk label goes between the temperature and the
                // arrival time; with a risk, the reasons are put on a second line instead.
                if (risk == null) {
                    sb.append("无明显风险 | ")
                }
                sb.append(WeatherHelper.formatArriveTime(pass.timeCost))
                    .append("到")

                if (risk != null) {
                    sb.append("\n原因：")
                        .append(risk.reasons.joinToString("；"))
                }
            }

            val fullText = sb.toString()
            val spannable = SpannableString(fullText)

            // 天气部分颜色
            val line1Color = if ((risk?.level ?: 0) >= 3) {
                Color.parseColor("#FB553C") // 橙红
            } else {
                Color.parseColor("#8A9198") // 灰
            }
            // The two spans meet at firstLineEnd without overlapping, so each character gets
            // exactly one colour.
            if (firstLineEnd > 0) {
                spannable.setSpan(
                    ForegroundColorSpan(line1Color),
                    0,
                    firstLineEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 其余部分固定灰色
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#8A9198")),
                    firstLineEnd,
                    fullText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // 无 pass info 时，全部灰色
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#8A9198")),
                    0,
                    fullText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            tvPassInfo.text = spannable

            // 风险等级图标
            if (risk != null && risk.level in 1..4) {
                val flagRes = WeatherHelper.levelIconRes(context, risk.level)
                ivLevel.setImageResource(flagRes)
                ivLevel.visibility = View.VISIBLE
            } else {
                ivLevel.visibility = View.GONE
            }

            // 当前温度
            tvTemp.text = if (now == null) "-" else "${now.temp}℃"
        }
    }
}
