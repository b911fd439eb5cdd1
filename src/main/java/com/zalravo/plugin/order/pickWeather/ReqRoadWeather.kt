/*
 * Requests road weather along a route from a logistics endpoint as a GET with an unencrypted,
 * hand-built query string. Constructor values are copied into mutable properties, which buildParam
 * reads when the request is built, encoding each one. All instances share one lazily created
 * client wrapper whose timeout getters supply the longer limits, and it reuses one OkHttpClient
 * after first use.
 */
package com.zalravo.plugin.order.pickWeather

import com.calvidor.lib.http.IRxHttpClient
import com.calvidor.lib.http.IRxHttpConfig
import com.calvidor.lib.http.service.CommHttpClientService
import com.zalravo.comm.config.AppServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import okhttp3.OkHttpClient
import java.net.URLEncoder

class ReqRoadWeather(
    origin: String = "",
    destination: String = "",
    strategy: String = "32",
    startTime: String = "",
    plate: String = "",
    cartype: String = "",
    truckType: String = "",
    cargoWeight: String = ""
) : BaseNewRequest<BaseRsp<RouteWeatherData>>("logistics/api/amap/road/weather") {

    var origin = origin

    var destination = destination

    var strategy = strategy

    var startTime = startTime

    var plate = plate

    var cartype = cartype

    var truckType = truckType

    var cargoWeight = cargoWeight

    /**
     * Set at construction, so every instance sends a plain GET without encryption.
     */
    init {
        setMethod("GET")
        setEncryption(false)
    }

    override fun getHttpService(): IRxHttpClient {
        return LONG_TIMEOUT_SERVICE
    }

    /**
     * Every key is always written, even when its value is empty. For example, origin "a b" with
     * other defaults gives "origin=a%20b&destination=&strategy=32&startTime=&…".
     */
    override fun buildParam(): Any {
        val query = StringBuilder()
        query.append("origin=").append(encode(origin))
        query.append("&destination=").append(encode(destination))
        query.append("&strategy=").append(encode(strategy))
        query.append("&startTime=").append(encode(startTime))
        query.append("&plate=").append(encode(plate))
        query.append("&cartype=").append(encode(cartype))
        query.append("&truckType=").append(encode(truckType))
        query.append("&cargoWeight=").append(encode(cargoWeight))
        return query.toString()
    }

    private fun encode(value: String): String {
        return if (value.isEmpty()) {
            ""
        } else {
            // URLEncoder turns spaces into '+', and the replace changes them to %20. A literal '+'
            // was already encoded as %2B, so only spaces are affected.
            URLEncoder.encode(value, "UTF-8").replace("+", "%20")
        }
    }
    /**
     * 固定 baseUrl
     */
    override fun getUrl(code: String): String? {
        return AppServer.url("http://203.0.113.10/")
    }

    companion object {
        /**
         * 路况天气接口使用较长超时：连接 35s，读 180s，写 120s
         */
        private const val CALL_TIMEOUT_MS = 0L
        private const val CONNECT_TIMEOUT_MS = 35_000L
        private const val READ_TIMEOUT_MS = 180_000L
        private const val WRITE_TIMEOUT_MS = 120_000L

        /**
         * 懒加载：第一次使用时再构建。
         */
        private val LONG_TIMEOUT_SERVICE: IRxHttpClient by lazy { buildLongTimeoutService() }

        private fun buildLongTimeoutService(): IRxHttpClient {
            val delegate = CommHttpClientService.newInstance()
            return object : IRxHttpClient {
                @Volatile
                private var customClient: OkHttpClient? = null

                override fun getHttpClientService(): OkHttpClient {
                    return customClient ?: synchronized(this) {
                        // Double-checked locking lets only one thread build the client. The
                        // wrapper passes itself as the config, so the delegate reads this object's
                        // timeouts. The volatile field makes the cached client visible to other
                        // threads.
                        customClient ?: delegate.getHttpClientService(this).also { customClient = it }
                    }
                }

                // Passes the caller's config straight to the delegate and skips the cache.
                override fun getHttpClientService(config: IRxHttpConfig): OkHttpClient {
                    return delegate.getHttpClientService(config)
                }

                override fun getUrl(): String {
                    return delegate.url
                }

                override fun getConnectTimeout(): Long = CONNECT_TIMEOUT_MS

                override fun getReadTimeout(): Long = READ_TIMEOUT_MS

                override fun getWriteTimeout(): Long = WRITE_TIMEOUT_MS

                // Reports 0 for the call timeout, unlike the other three limits.
                override fun getCallTimeout(): Long = CALL_TIMEOUT_MS
            }
        }
    }
}
