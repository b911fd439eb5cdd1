/*
 * Shows a four-column grid of developer tools and handles each tap by its list position. onCreate
 * builds the Item list and binds it to a ToolsAdapter. The click listener maps positions 0 to 3 to
 * reloading React Native, switching the HTTP environment, opening the router test route, and
 * opening this app's system settings page. Every branch closes the activity, but the environment
 * branch does so only after a choice is made in the dialog.
 */
package com.zalravo.libtools

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class ToolsActivity : AbstractLifecycleActivity<BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools_info)
        // Insertion order sets the positions that the click handler switches on, so reordering
        // these entries means updating the when branches too.
        val list = ArrayList<Item>()
        list.add(Item("RN刷新", R.drawable.ic_reload_js))
        list.add(Item("环境切换", R.drawable.ic_api_host))
        list.add(Item("RN测试", R.drawable.ic_router))
        list.add(Item("应用设置", R.drawable.ic_setting))
        val view = findViewById<RecyclerView>(R.id.user_info_rc)
        val adapter = ToolsAdapter()
        // If the layout has no RecyclerView with this id, neither the grid nor the click listener
        // is set up.
        view?.let {
            val gridLayoutManager = GridLayoutManager(this, 4)
            view.layoutManager = gridLayoutManager
            it.adapter = adapter
            adapter.setNewData(list)
            adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
                when (position) {
                    // RN刷新
                    0 -> {
                        AMainServer.getPluginServer().reloadReactNative(this)
                        finish()
                    }
                    // 环境切换
                    1 -> {
                        // Offers every HttpURLConfig value with the current config preselected,
                        // and the click callback receives the chosen bean.
                        ChooseDialogV1.instance<HttpURLConfig>(mutableListOf(*HttpURLConfig.values())).setClick { bean, _ ->
                                    finish()
                                    // Applies the chosen API and image hosts and stores the
                                    // choice's name under HTTP_TEST. It then forces token loss
                                    // with a message saying that re-login is required.
                                    HttpBaseConfig.setConfig(bean.url, bean.URL_IMAGE)
                                    AppCacheManager.putCache("HTTP_TEST", bean.name)
                                    (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "环境切换，需要重新登录")
                                }
                            .setChoose(HttpURLConfig.getConfig())
                            .show(this@ToolsActivity as FragmentActivity?)
                    }
                    // RN测试
                    2 -> {
                        RouterUtils.skipRouterFormUri("zczy://driver/tools/router", null)
                        finish()
                    }
                    // 应用设置
                    3 -> {
                        onClickWithReturn(this)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Opens the system application-details settings screen for the given activity's package.
     * NEW_TASK lets it start as a separate task.
     */
    fun onClickWithReturn(activity: Activity) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
