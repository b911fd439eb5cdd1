/*
 * A screen with two tabs of car-owner lists, plus a flow that links an owner after face
 * verification. The "direction" extra decides which tab opens first. Results from the model arrive
 * through the methods marked @LiveDataMatch. onAuthSuccess stores the face credentials and starts
 * camera verification. Both outcomes of that verification send faceRecognitionV2, and
 * faceRecognitionSuccess then opens the registration, timeout or failure screen. The failure
 * screen reports back through onActivityResult, and a positive result restarts verification with
 * the stored credentials.
 */
package com.zalravo.user.carownerlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.liblease.R
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.home.main.fragment.AddBossFaceFailActivity
import com.zalravo.home.main.fragment.FaceTimeOutActivity
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.user.carownerlist.model.CarOwnerModel
import com.zalravo.user.carownerregister.RegisterCarOwnerAddMobileActivity
import java.util.ArrayList

class CarOwnerListActivity : AbstractLifecycleActivity<CarOwnerModel>() {
    private var appToolber: AppToolber? = null
    private var tabLayout: SlidingTabLayout? = null
    private var viwPager: ViewPager? = null
    /**
     * The tab titles are matched by index to the entries of fragmentList.
     */
    private val mTitles = arrayOf("已关联", "待关联")
    private var nonce = ""
    private var userId = ""
    private var sign = ""
    private var faceId = ""
    var orderNo = ""
    /**
     * This is the request code for the face-failure screen; onActivityResult checks it to decide
     * whether to retry verification.
     */
    private val REQUEST_PICKFAILED_CODE = 2
    private var direction: String? = ""

    /**
     * Index 0 holds the list created with "1" and index 1 holds the list created with "3";
     * onActivityResult depends on this order.
     */
    val fragmentList = ArrayList<Fragment>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.carowner_list_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        direction = intent.getStringExtra("direction")
        initView()
        initFragment()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike initFragment, a value other than "2" leaves the current tab selected instead of
        // returning to the first tab.
        direction = intent?.getStringExtra("direction")
        if (TextUtils.equals("2", direction)) {
            viwPager?.currentItem = 1
        }

    }

    private fun initView() {
        appToolber = findViewById(com.zalravo.libtools.R.id.appToolber)
        tabLayout = findViewById(R.id.tabLayout)
        viwPager = findViewById(R.id.viwPager)
        appToolber?.setRightOnClickListener {
            getViewModel(CarOwnerModel::class.java).checkCarrierIsRisk(this)
        }
    }

    @LiveDataMatch
    fun onAddBossSuccess() {
        RegisterCarOwnerAddMobileActivity.start(this, "0000", orderNo)
    }


    @LiveDataMatch
    fun onAuthSuccess(faceInfo: FaceInfo) {
        // These fields must be filled before liveImage runs, because the verification builder and
        // the later callbacks read them.
        faceId = faceInfo.faceId
        orderNo = faceInfo.orderNo
        sign = faceInfo.sign
        nonce = faceInfo.nonceStr
        userId = faceInfo.userId
        liveImage()
    }

    private fun liveImage() {
        PermissionUtil.checkPermissions(
            this,
            PermissionUtil.getOpenalbum_txt(),
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    // Verification starts only once every listed permission has been granted.
                    FaceVerifyManager().setFaceId(faceId)
                        .setUserId(userId)
                        .setNonce(nonce)
                        .setSign(sign)
                        .setOrderNo(orderNo)
                        .startOcrDemo(this@CarOwnerListActivity, object : FaceVerifyManager.FaceVerifyListener {
                            override fun onLoginSuccess(result: WbFaceVerifyResult) {
                                val reqData = ReqFaceRecognitionForRelation(orderNo)
                                // A failed verification sends the same request as a successful
                                // one, so the server's response decides which screen opens next.
                                getViewModel()?.faceRecognitionV2(reqData)
                            }

                            override fun onLoginFailed(errorCode: String, errorMsg: String) {
                                val reqData = ReqFaceRecognitionForRelation(orderNo)
                                getViewModel()?.faceRecognitionV2(reqData)
                            }

                        })
                }
            })
    }

    @LiveDataMatch
    fun faceRecognitionSuccess(data: BaseRsp<FaceRegionBean>) {
        if (data.success()) {
            RegisterCarOwnerAddMobileActivity.start(this, "0000", orderNo)
        } else {
            // The result code is read only when the response is not a success; if data is null,
            // equals returns false and the general failure screen opens.
            if (TextUtils.equals("MP300362", data.data?.resultCode)) {
                FaceTimeOutActivity.start(this, 1, orderNo);
            } else {
                AddBossFaceFailActivity.start(this, REQUEST_PICKFAILED_CODE, "0", orderNo);
            }
        }
    }

    @LiveDataMatch
    fun faceRecognitionFailed(msg: String) {
        showCommDialog(msg)
    }


    @LiveDataMatch
    fun onAuthFailed(msg: String) {
        showCommDialog(msg)
    }

    private fun showCommDialog(message: String) {
        val builder = DialogBuilder()
        builder.setCancelable(false)
        builder.setHideCancel(true)
        builder.setMessageGravity(message, Gravity.CENTER)
        builder.setOkListener { dialogInterface, i -> dialogInterface.dismiss() }
        showDialog(builder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode === Activity.RESULT_OK && REQUEST_PICKFAILED_CODE === requestCode) {
            // The result must carry an Intent, because the !! assertion throws on null; a missing
            // or false "faceRegion" flag means no retry.
            val isOk = data!!.getBooleanExtra("faceRegion", false)
            if (isOk) {
                liveImage()
            }

        }else if(resultCode === Activity.RESULT_OK && 3 === requestCode){
            // A successful result with request code 3 is passed to the second list fragment.
            fragmentList[1].onActivityResult(requestCode,resultCode,data)
        }
    }

    private fun initFragment() {
        fragmentList.add(CarOwnerListFragment.newInstance("1"))
        fragmentList.add(CarOwnerListFragment.newInstance("3"))
        // After this binding, the tabs and the pager show fragmentList in the same order.
        tabLayout?.setViewPager(viwPager, mTitles, this, fragmentList)
        if (TextUtils.equals("2", direction)) {
            viwPager?.currentItem = 1
        } else {
            viwPager?.currentItem = 0
        }
    }

    companion object {

        /**
         * 跳转页面
         */
        @JvmStatic
        fun start(activity: Activity, direction: String) {

            // The direction is read in onCreate, or in onNewIntent when an instance already
            // receives the Intent.
            val intent = Intent(activity, CarOwnerListActivity::class.java)
            intent.putExtra("direction", direction)
            activity.startActivity(intent)
        }
    }

}
