/*
 * Shows a scanner screen that hosts a ScanFragment once the PermissionUtil.openAlbum callback
 * reports the permission, and gets the decoded result back through the OnScanListener callback. A
 * non-empty result is handed to WisdomScanCashActivity and this screen closes. An empty result
 * shows a toast and closes the screen as well.
 */
package com.zalravo.plugin.wisdom.scancash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.scan.ScanFragment
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R

/**
 * 扫码界面
 */
class WisdomScanActivity : AbstractLifecycleActivity<BaseViewModel>(), ScanFragment.OnScanListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_scan_activity)
        UtilStatus.initStatus(this, -1)
        title = "扫描"
        // The fragment is only added inside onHasPermission, so without the permission no scanner
        // fragment is added.
        PermissionUtil.openAlbum(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                val scanFragment = Fragment.instantiate(this@WisdomScanActivity, ScanFragment::class.java.name) as ScanFragment
                supportFragmentManager.beginTransaction().replace(R.id.frame_layout, scanFragment).commit()
                // Registers this activity so that handleDecode receives the scan results.
                scanFragment.setOnScanListener(false, this@WisdomScanActivity)
            }
        })
    }

    override fun handleDecode(rxCodeResult: RxCodeResult) {
        // Covers both a null and an empty result. In either case the user is told, and the screen
        // closes without going on.
        if (TextUtils.isEmpty(rxCodeResult.result)){
            showToast("扫描识别失败,请重新扫描!")
            finish()
            return
        }
        val code = rxCodeResult.result
        WisdomScanCashActivity.startUI(this@WisdomScanActivity, code)
        finish()
    }

    companion object {
        /**
         * 启动扫码界面
         */
        fun startUI(context: Context) {
            context.startActivity(Intent(context, WisdomScanActivity::class.java))
        }
    }
}
