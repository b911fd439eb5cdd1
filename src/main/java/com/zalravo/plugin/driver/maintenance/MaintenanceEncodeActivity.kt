/*
 * Shows a QR code for a string handed over through start. The activity RSA-decrypts the "data"
 * extra with OilConfig.PRIVATE_KEY and renders the result with codeSide 300 into the iv_encode
 * image view. start is the only shown entry point that puts that extra, so launching the activity
 * any other way leaves data null.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.scan.scaner.RxQRCode
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.driver.OilConfig
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.RSAUtil

class MaintenanceEncodeActivity : AbstractLifecycleActivity<BaseViewModel>() {

    companion object {
        fun start(context: Context, data: String) {
            val intent = Intent(context, MaintenanceEncodeActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    private var ivEncode: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_encode_activity)
        UtilStatus.initStatus(this, Color.parseColor("#ff5086fc"))

        initView()
    }

    private fun initView() {
        ivEncode = findViewById(R.id.iv_encode)
        val data = intent.getStringExtra("data")
        // Decryption runs on the main thread during onCreate. Its plain text feeds the QR builder
        // below.
        val decodeData = RSAUtil.decrypt(OilConfig.PRIVATE_KEY, data)
        // Re-encode the UTF-8 bytes as ISO-8859-1 text for the QR encoder
        val bitmap =
            RxQRCode.builder(decodeData.toByteArray(charset("UTF-8")).toString(charset("ISO-8859-1")))
                .codeSide(300)
                .into()
        // ivEncode is nullable, so if the layout has no iv_encode the bitmap is not shown.
        ivEncode?.setImageBitmap(bitmap)
    }
}
