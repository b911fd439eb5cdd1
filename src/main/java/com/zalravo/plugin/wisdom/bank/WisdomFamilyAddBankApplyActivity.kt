/*
 * Collects and submits an application to bind a relative's bank card: the relative's identity,
 * bank details, a reason picked from a server list, and up to nine uploaded photos. When started
 * with the "boolean" extra set, the view model queries an earlier application, and
 * onQueryRelativeSuccess pre-fills every field and image from it. Each image slot's tap listener
 * records its slot in flagPic before opening the picker or preview, and onActivityResult reads
 * flagPic back to upload into or clear that slot. The chosen relation decides which material types
 * are offered, and the material type sets pictureType, which decides which extra photos onClick
 * requires before it calls applyAddBank.
 */
package com.zalravo.plugin.wisdom.bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Utils
import com.zalravo.certificate.widget.IDCardEditText
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.BaseCheckProtocolView
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.modle.WisdomFamilyAddBankApplyModle
import com.zalravo.plugin.wisdom.bank.req.ReqApplyAddFamilyBank
import com.zalravo.plugin.wisdom.bank.req.RspQueryBindCase
import com.zalravo.plugin.wisdom.bank.req.RspQueryRelativeParent
import com.zalravo.plugin.wisdom.widget.InputViewImage3
import com.zalravo.plugin.wisdom.widget.SelectBankRelationDialog
import java.util.regex.Pattern

class WisdomFamilyAddBankApplyActivity : BaseActivity<WisdomFamilyAddBankApplyModle>(), View.OnClickListener {

    override fun getLayout() = R.layout.wisdom_family_add_bank_apply_activity
    /**
     * Slot number of selfIdCard1; it is 0 like the other FLAG constants are 1 to 8, so the nine
     * slots map to 0..8.
     */
    private var FLAG0 = 0
    /**
     * Reason currently chosen, either from the picker or rebuilt from a loaded application;
     * onClick rejects submission while it is null.
     */
    private var rspQueryBindCase: RspQueryBindCase? = null
    internal val relationType by lazy { findViewById<InputViewClick>(R.id.relationType) }
    private val relationName by lazy { findViewById<InputViewEdit>(R.id.relationName) }
    private val relationIdCardNumber by lazy { findViewById<IDCardEditText>(R.id.relationIdCardNumber) }
    private val bankNo by lazy { findViewById<EditText>(R.id.bankNo) }
    private val bankType by lazy { findViewById<InputViewEdit>(R.id.bankType) }
    private val etReason by lazy { findViewById<EditText>(R.id.etReason) }
    private val selfIdCard1 by lazy { findViewById<InputViewImage3>(R.id.selfIdCard1) }
    private val selfIdCard2 by lazy { findViewById<InputViewImage3>(R.id.selfIdCard2) }
    private val relationShipIdCard1 by lazy { findViewById<InputViewImage3>(R.id.relationShipIdCard1) }
    private val relationShipIdCard2 by lazy { findViewById<InputViewImage3>(R.id.relationShipIdCard2) }
    private val relationShipBank by lazy { findViewById<InputViewImage3>(R.id.relationShipBank) }
    private val relationShip1 by lazy { findViewById<InputViewImage3>(R.id.relationShip1) }
    internal val relationShip2 by lazy { findViewById<InputViewImage3>(R.id.relationShip2) }
    private val relationShip3 by lazy { findViewById<InputViewImage3>(R.id.relationShip3) }
    internal val selfIdCard by lazy { findViewById<InputViewImage3>(R.id.selfIdCard) }
    private val protocolView by lazy { findViewById<BaseCheckProtocolView>(R.id.protocolView) }
    private val tvCommit by lazy { findViewById<TextView>(R.id.tvCommit) }

    /**
     * Request codes for onActivityResult: 1 for the image selector, 2 for the preview screen,
     * whose result clears the slot.
     */
    internal val selectPic = 1
    internal val deletePic = 2
    /**
     * Slot whose picker or preview is open, shared between setInputViewImageListener and
     * onActivityResult; -1 matches no slot, so a result arriving before any tap changes nothing.
     */
    internal var flagPic = -1

    private val FLAG1 = 1
    private val FLAG2 = 2
    private val FLAG3 = 3
    private val FLAG4 = 4
    private val FLAG5 = 5
    private val FLAG6 = 6
    private val FLAG7 = 7
    private val FLAG8 = 8


    //与本人关系的下拉列表数据
    val list = arrayListOf("配偶", "父母", "子女", "兄弟姐妹")
    // 用于存储材料类型的下拉列表数据
    var listMaterial = ArrayList<String>()
    //材料类型，用于上传材料
    var pictureType = ""

    override fun initData() {
        // Only an edit launch asks for the previous application; its answer arrives in
        // onQueryRelativeSuccess.
        if (intent.getBooleanExtra("boolean", false)) {
            getViewModel()?.queryRelative()
        }
    }

    override fun bindView(bundle: Bundle?) {
        selfIdCard.setBooleanDivider(false)
        //选择与本人关系
        relationType.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {

                SelectBankRelationDialog(this@WisdomFamilyAddBankApplyActivity, "与本人关系", content, list, object : SelectBankRelationDialog.OnClickSubmitListener {
                    override fun onClickSubmitListener(data: String) {
                        // Choosing "配偶" adds a third material type; any other relation offers two,
                        // so a later material choice is limited by this one.
                        relationType.setContent(data)
                        //如果是配偶就有结婚证,否则就没有
                        listMaterial = if (data.equals("配偶")) {
                            arrayListOf("关系证明", "户口本", "结婚证")
                        } else {
                            arrayListOf("关系证明", "户口本")
                        }


                    }
                }).show(relationType)
            }
        })
        //判断材料类型
        val materialType = findViewById<InputViewClick>(R.id.materialType)
        materialType.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The material list is only filled once a relation is chosen, so the dialog is
                // refused until then.
                if (TextUtils.isEmpty(relationType.content)) {
                    showToast("请选择与本人关系")
                    return
                }

                SelectBankRelationDialog(this@WisdomFamilyAddBankApplyActivity, "材料类型", content, listMaterial, object : SelectBankRelationDialog.OnClickSubmitListener {
                    override fun onClickSubmitListener(data: String) {
                        findViewById<InputViewClick>(R.id.materialType).setContent(data)
                        // Each material type sets pictureType "1", "2" or "3" and flips the second
                        // setTitle flag; onClick requires the handheld ID photo only for "1" and
                        // the second relationship proof only for "2", and both flags are false for
                        // "3".
                        if (TextUtils.equals("关系证明", data)) {
                            pictureType = "1"
                            selfIdCard.setTitle("本人手持身份证照片", true)
                            relationShip2.setTitle("关系证明2", false)
                        } else if (TextUtils.equals("户口本", data)) {

                            pictureType = "2"
                            selfIdCard.setTitle("本人手持身份证照片", false)
                            relationShip2.setTitle("关系证明2", true)
                        } else {
                            pictureType = "3"
                            selfIdCard.setTitle("本人手持身份证照片", false)
                            relationShip2.setTitle("关系证明2", false)
                        }
                    }
                }).show(relationType)
            }
        })
        //-----------------------图片删除监听----------------------------------
        setInputViewImageListener(selfIdCard1, FLAG0)
        // Each slot gets its own flag so the shared onActivityResult knows which view a picked or
        // deleted image belongs to.
        setInputViewImageListener(selfIdCard2, FLAG1)
        setInputViewImageListener(relationShipIdCard1, FLAG2)
        setInputViewImageListener(relationShipIdCard2, FLAG3)
        setInputViewImageListener(relationShipBank, FLAG4)
        setInputViewImageListener(relationShip1, FLAG5)
        setInputViewImageListener(relationShip2, FLAG6)
        setInputViewImageListener(relationShip3, FLAG7)
        setInputViewImageListener(selfIdCard, FLAG8)

        //点击提交
        tvCommit.setOnClickListener(this)

        //协议监听
        protocolView.setOnCheckListener { cheked -> tvCommit.isEnabled = cheked }
        // Builds a query string from the current field values and opens it in the web activity;
        // the reason comes from the free-text box when "其他" is chosen, otherwise from the picker
        // label.
        protocolView.setOnClickContentListener {
            val relativeInfo = relationType.content
            val relativeName = relationName.content
            var reason = ""
            if (TextUtils.equals(rspQueryBindCase?.reasonName, "其他")) {
                reason = etReason.text.toString().trim()
            } else {
                reason = findViewById<InputViewClick>(R.id.checkReason).content
            }
            val relativeCard = bankNo.text
            val relativeBank = bankType.content

            val webParame = "form_h5/documents/relatives_card_turn_out.html" +
                    "?reason=" + reason +
                    "&relativeName=" + relativeName +
                    "&relativeInfo=" + relativeInfo +
                    "&relativeBank=" + relativeBank +
                    "&relativeCard=" + relativeCard

            // The path above is appended to the configured web base URL.
            WisdomFamilyX5WebActivity.start(this@WisdomFamilyAddBankApplyActivity, HttpURLConfig.getWebUrl() + webParame)

        }
        //------------------------身份证号码输入框下方隐藏键盘------------------------------------
        relationIdCardNumber.hideInput(this)
        //---------------------------限制输入长度--------------------
        relationName.setMaxLength(50)
        // Caps the ID field at 18 characters; with the 18-character minimum in onClick, only
        // exactly 18 characters after trimming are accepted.
        relationIdCardNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))
        bankType.setMaxLength(50)
        // Limits the bank number field to digit input.
        bankNo.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Reasons are fetched from the server on every tap, and the answer opens the picker
        // through onReasonSuccess.
        findViewById<InputViewClick>(R.id.checkReason).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, contentSelect: String) {
                viewModel?.queryReason()
            }
        })
    }

    private fun setInputViewImageListener(view: InputViewImage3, flag: Int) {
        view.setListener(object : InputViewImage3.Listener() {
            override fun onClickView(type: Int, filePath: String?, serviceURL: String?) {
                // Taps are ignored while this slot's isUpFile is true.
                if (view.isUpFile) {
                    return
                }
                // Must be stored before the selector or preview opens, because onActivityResult
                // only sees the request code, not the view.
                flagPic = flag

                // An empty slot opens the selector for one image; a filled slot with type 0 opens
                // a deletable preview of the uploaded URL; any other type on a filled slot does
                // nothing.
                if (TextUtils.isEmpty(serviceURL)) {
                    ImageSelector.open(this@WisdomFamilyAddBankApplyActivity, 1, false, selectPic)
                } else if (type == 0) {
                    ImagePreviewActivity.start(this@WisdomFamilyAddBankApplyActivity, Utils.getImageList(serviceURL), 0, true, deletePic)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context, boolean: Boolean) {
            // The flag becomes the "boolean" extra that initData reads.
            var intent = Intent(context, WisdomFamilyAddBankApplyActivity::class.java)
            intent.putExtra("boolean", boolean)
            context.startActivity(intent)
        }
    }

    /**
     * Called with the server message after applyAddBank succeeds; the screen closes after the
     * toast.
     */
    @LiveDataMatch
    fun onApplySuccess(msg: String) {
        showToast(msg)
        finish()
    }

    //---------------------亲属卡转出原因获取成功----------------------------

    @LiveDataMatch
    fun onReasonSuccess(data: List<RspQueryBindCase>) {
        // Each successful reason query builds and shows a fresh picker from the returned list.
        initOperationView(data)
    }

    private fun initOperationView(data: List<RspQueryBindCase>) {

        val pvOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // options1 indexes data directly, since listReson below is built from data in the
                // same order.
                rspQueryBindCase = data[options1]
                findViewById<InputViewClick>(R.id.checkReason)
                    .setContent(rspQueryBindCase?.reasonName ?: "")
                // The free-text reason box is only shown for the "其他" reason; onClick requires it
                // to be filled in that case.
                if (TextUtils.equals("其他", rspQueryBindCase?.reasonName)) {
                    ViewUtil.setVisible(etReason, true)
                } else {
                    ViewUtil.setVisible(etReason, false)
                }
            }
        })
            .setTitleText("请选择")
            .setContentTextSize(20)
            .setDividerColor(Color.GRAY)
            .setSelectOptions(0, 1) //设置默认选中项
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build<String>()
        // Picker rows are the reason names, one per entry in data.
        val listReson = ArrayList<String>()
        data.forEach {
            listReson.add(it.reasonName)
        }

        pvOptions.setPicker(listReson)
        pvOptions.show()
    }

    override fun onClick(v: View) {
        // Checks run top to bottom and the first failure shows a dialog and returns, so the user
        // sees one problem at a time and nothing is sent until all pass.
        if (v.id == R.id.tvCommit) {
            val addFamilyBank = ReqApplyAddFamilyBank()
            //与本人关系
            val relation = relationType.content
            if (TextUtils.isEmpty(relation)) {
                showDialogs("请选择与本人关系!")
                return
            } else {
                addFamilyBank.relative = relation
            }
            //亲属姓名
            val relationNameStr = relationName.content
            if (TextUtils.isEmpty(relationNameStr)) {
                showDialogs("请输入亲属姓名!")
                return
            } else {
                addFamilyBank.bindName = relationNameStr
            }
            //亲属的身份证号码
            val relative = relationIdCardNumber.text
            // For example, a trimmed input of 17 characters is rejected; the length filter allows
            // no more than 18.
            if (relative.toString().trim().length < 18) {
                showDialogs("请输入正确身份证号码!")
                return
            } else {
                addFamilyBank.bindCard = relative.toString()
            }

            if (TextUtils.isEmpty(bankNo.text)) {
                showDialogs("请输入正确银行卡号!")
                return
            }
            val bankText = bankNo.text

            // A bank number needs at least 4 characters after trimming; for example, "123" is
            // rejected and "1234" passes.
            if (bankText.toString().trim().length < 4) {
                showDialogs("请输入正确银行卡号!")
                return
            }
            addFamilyBank.bindBankNo = bankNo.text.toString()
            //开户行支行名称
            val bankName = bankType.content
            if (TextUtils.isEmpty(bankName)) {
                showDialogs("请输入开户行支行名称!")
                return
            } else {
                addFamilyBank.bindBankName = bankName
            }
            //转出原因
            if (rspQueryBindCase == null) {
                showDialogs("请选择绑定原因!")
                return
            }
            //其他内容
            val cause = etReason.text.toString()
            // The cause text is only required, and only sent, with the "其他" reason; every other
            // reason sends an empty cause.
            if (TextUtils.equals(rspQueryBindCase?.reasonName, "其他") && TextUtils.isEmpty(cause)) {
                showDialogs("请输入绑定原因!")
                return
            }

            if (TextUtils.equals(rspQueryBindCase?.reasonName, "其他") && !TextUtils.isEmpty(cause)) {
                addFamilyBank.cause = cause
            } else {
                addFamilyBank.cause = ""
            }
            // Code and name are copied from the chosen reason, falling back to empty strings.
            addFamilyBank.reasonCode = rspQueryBindCase?.reasonCode ?: ""
            addFamilyBank.reasonName = rspQueryBindCase?.reasonName ?: ""

            //1、本人身份证正面
            val idcardImg = selfIdCard1.serviceURL
            if (TextUtils.isEmpty(idcardImg)) {
                showDialogs("请上传本人身份证正面!")
                return
            } else {
                addFamilyBank.idcardImg = idcardImg
            }

            //2、本人身份证反面
            val idcardImg2 = selfIdCard2.serviceURL
            if (TextUtils.isEmpty(idcardImg2)) {
                showDialogs("请上传本人身份证反面!")
                return
            } else {
                addFamilyBank.idcardImg2 = idcardImg2
            }

            //3、亲属身份证正面
            val relativeCardImg = relationShipIdCard1.serviceURL
            if (TextUtils.isEmpty(relativeCardImg)) {
                showDialogs("请上传亲属身份证正面!")
                return
            } else {
                addFamilyBank.relativeCardImg = relativeCardImg
            }

            //4、亲属身份证反面
            val relativeCardImg2 = relationShipIdCard2.serviceURL
            if (TextUtils.isEmpty(relativeCardImg2)) {
                showDialogs("请上传亲属身份证反面!")
                return
            } else {
                addFamilyBank.relativeCardImg2 = relativeCardImg2
            }

            //5、亲属银行卡照片
            val bankCardImg = relationShipBank.serviceURL
            if (TextUtils.isEmpty(bankCardImg)) {
                showDialogs("请上传亲属银行卡照片!")
                return
            }
            //材料类型
            val materialType = findViewById<InputViewClick>(R.id.materialType).content
            // The bank card photo URL is only written into the request after a material type is
            // chosen.
            if (TextUtils.isEmpty(materialType)) {
                showDialogs("请选择材料类型!")
                return
            } else {
                addFamilyBank.bankCardImg = bankCardImg
            }

            //6、"1":亲属关系证明1
            val relativeOne = relationShip1.serviceURL
            if (TextUtils.isEmpty(relativeOne)) {
                showDialogs("请上传关系证明1!")
                return
            }
            //本人手持身份证照片
            val relativeFour = selfIdCard.serviceURL
            // The handheld ID photo is required only when pictureType is "1"; otherwise it is sent
            // if present.
            if (TextUtils.equals("1", pictureType) && TextUtils.isEmpty(relativeFour)) {
                showDialogs("请上传本人手持身份证照片!")
                return
            }
            addFamilyBank.relativeOne = relativeOne

            //"2":亲属关系证明2
            val relativeTwo = relationShip2.serviceURL
            // The second relationship proof is required only when pictureType is "2"; the third
            // proof is always optional.
            if (TextUtils.equals("2", pictureType) && TextUtils.isEmpty(relativeTwo)) {
                showDialogs("请上传关系证明2!")
                return
            }
            if (!TextUtils.isEmpty(relativeTwo)) {
                addFamilyBank.relativeTwo = relativeTwo
            }

            //"3":亲属关系证明3
            val relativeTree = relationShip3.serviceURL
            if (!TextUtils.isEmpty(relativeTree)) {
                addFamilyBank.relativeTree = relativeTree
            }
            if (!TextUtils.isEmpty(relativeFour)) {
                addFamilyBank.relativeFour = relativeFour
            }
            addFamilyBank.pictureType = pictureType
            // The protocol box must be checked, and this check runs after all fields and images
            // have passed.
            if (!protocolView.getCheck()) {
                showDialogs("请阅读并同意亲属卡自助转出申请!")
                return
            }
            // Success comes back through onApplySuccess.
            viewModel?.applyAddBank(addFamilyBank)
        }
    }

    /**
     * Shows msg in a dialog titled "提示", passing false to setHideCancel.
     */
    private fun showDialogs(msg: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(msg)
        builder.setHideCancel(false)
        showDialog(builder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks or previews leave every slot unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == selectPic) {
            // A null or empty result means nothing was picked; only the first path is used, since
            // the selector was opened for one image.
            val result = ImageSelector.obtainPathResult(data) ?: return
            if (result.size == 0) {
                return
            }

            // flagPic picks the slot, e.g. 4 uploads into relationShipBank; -1 or an unknown value
            // uploads nothing.
            val resultPath = result[0]
            if (flagPic == FLAG0) {
                upLoadFile(selfIdCard1, resultPath)
            } else if (flagPic == FLAG1) {
                upLoadFile(selfIdCard2, resultPath)
            } else if (flagPic == FLAG2) {
                upLoadFile(relationShipIdCard1, resultPath)
            } else if (flagPic == FLAG3) {
                upLoadFile(relationShipIdCard2, resultPath)
            } else if (flagPic == FLAG4) {
                upLoadFile(relationShipBank, resultPath)
            } else if (flagPic == FLAG5) {
                upLoadFile(relationShip1, resultPath)
            } else if (flagPic == FLAG6) {
                upLoadFile(relationShip2, resultPath)
            } else if (flagPic == FLAG7) {
                upLoadFile(relationShip3, resultPath)
            } else if (flagPic == FLAG8) {
                upLoadFile(selfIdCard, resultPath)
            }
        } else if (requestCode == deletePic) {
            // Returning OK from the preview clears the slot recorded in flagPic.
            if (flagPic == FLAG0) {
                selfIdCard1.clear()
            } else if (flagPic == FLAG1) {
                selfIdCard2.clear()
            } else if (flagPic == FLAG2) {
                relationShipIdCard1.clear()
            } else if (flagPic == FLAG3) {
                relationShipIdCard2.clear()
            } else if (flagPic == FLAG4) {
                relationShipBank.clear()
            } else if (flagPic == FLAG5) {
                relationShip1.clear()
            } else if (flagPic == FLAG6) {
                relationShip2.clear()
            } else if (flagPic == FLAG7) {
                relationShip3.clear()
            } else if (flagPic == FLAG8) {
                selfIdCard.clear()
            }
        }
    }

    private fun upLoadFile(view: InputViewImage3, filePath: String) {
        // Starts the upload for the slot; the server URL onClick later reads from serviceURL comes
        // from this view.
        view.upFile(filePath, true)
    }

    @LiveDataMatch
    fun onQueryRelativeSuccess(data: RspQueryRelativeParent) {


        // Each field is copied into its view only when non-empty, so empty saved values leave the
        // layout defaults.
        val relative = data.dto.relative
        if (!TextUtils.isEmpty(relative)) {
            relationType.setContent(relative)
        }
        //如果是配偶就有结婚证,否则就没有
        listMaterial = if (relative.equals("配偶")) {
            // Same rule as the relation dialog, so the material dialog offers the right choices
            // without re-picking the relation.
            arrayListOf("关系证明", "户口本", "结婚证")
        } else {
            arrayListOf("关系证明", "户口本")
        }

        val relativeCardImg = data.dto.relativeCardImg
        if (!TextUtils.isEmpty(relativeCardImg)) {
            relationShipIdCard1.setLoadServerImage(relativeCardImg, HttpURLConfig.getUrlImage(relativeCardImg))
        }

        val relativeCardImg2 = data.dto.relativeCardImg2
        if (!TextUtils.isEmpty(relativeCardImg2)) {
            relationShipIdCard2.setLoadServerImage(relativeCardImg2, HttpURLConfig.getUrlImage(relativeCardImg2))
        }
        val relationShipName = data.dto.bindName
        if (!TextUtils.isEmpty(relationShipName)) {
            relationName.setContent(relationShipName)
        }
        val bindCard = data.dto.bindCard
        if (!TextUtils.isEmpty(bindCard)) {
            relationIdCardNumber.setText(bindCard)
        }
        val remark1 = data.dto.remark1
        if (!TextUtils.isEmpty(remark1)) {
            bankType.setContent(remark1)
        }

        val bindBankNo = data.dto.bindBankNo
        if (!TextUtils.isEmpty(bindBankNo)) {
            bankNo.setText(bindBankNo)
        }
        // Reason code "3" shows the free-text box with the saved cause; other codes hide it. Both
        // set the reason label.
        if (data.dto.reasonCode == "3") {
            findViewById<InputViewClick>(R.id.checkReason).setContent(data.dto.reasonName)
            ViewUtil.setVisible(etReason, true)
            etReason.setText(data.dto.cause)
        } else {
            ViewUtil.setVisible(etReason, false)
            findViewById<InputViewClick>(R.id.checkReason).setContent(data.dto.reasonName)
        }
        // Rebuilding the reason lets onClick pass its reason check without the user opening the
        // picker again.
        rspQueryBindCase = RspQueryBindCase(data.dto.reasonCode, data.dto.reasonName)

        // The rejection text is shown only when the server sent one.
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvNoPass), !TextUtils.isEmpty(data.dto.rejectCause))
        findViewById<TextView>(R.id.tvNoPass).setText(data.dto.rejectCause)

        val idcardImg = data.dto.idcardImg
        if (!TextUtils.isEmpty(idcardImg)) {
            selfIdCard1.setLoadServerImage(idcardImg, HttpURLConfig.getUrlImage(idcardImg))
        }
        val idcardImg2 = data.dto.idcardImg2
        if (!TextUtils.isEmpty(idcardImg2)) {
            selfIdCard2.setLoadServerImage(idcardImg2, HttpURLConfig.getUrlImage(idcardImg2))
        }

        val bankCardImg = data.dto.bankCardImg
        if (!TextUtils.isEmpty(bankCardImg)) {
            relationShipBank.setLoadServerImage(bankCardImg, HttpURLConfig.getUrlImage(bankCardImg))
        }


        val relativeOne = data.dto.relativeOne
        if (!TextUtils.isEmpty(relativeOne)) {
            relationShip1.setLoadServerImage(relativeOne, HttpURLConfig.getUrlImage(relativeOne))
        }
        val relativeTwo = data.dto.relativeTwo
        if (!TextUtils.isEmpty(relativeTwo)) {
            relationShip2.setLoadServerImage(relativeTwo, HttpURLConfig.getUrlImage(relativeTwo))
        }
        val relativeTree = data.dto.relativeTree
        if (!TextUtils.isEmpty(relativeTree)) {
            relationShip3.setLoadServerImage(relativeTree, HttpURLConfig.getUrlImage(relativeTree))
        }
        val relativeFour = data.dto.relativeFour
        if (!TextUtils.isEmpty(relativeFour)) {
            selfIdCard.setLoadServerImage(relativeFour, HttpURLConfig.getUrlImage(relativeFour))
        }
        // Restores pictureType and the matching label and title flags, as the material dialog
        // would; a value other than "1", "2" or "3" is stored but changes no view.
        pictureType = data.dto.pictureType
        when (data.dto.pictureType) {
            "1" -> {

                findViewById<InputViewClick>(R.id.materialType).setContent("关系证明")
                selfIdCard.setTitle("本人手持身份证照片", true)
                relationShip2.setTitle("关系证明2", false)
            }

            "2" -> {

                findViewById<InputViewClick>(R.id.materialType).setContent("户口本")

                selfIdCard.setTitle("本人手持身份证照片", false)
                relationShip2.setTitle("关系证明2", true)
            }

            "3" -> {

                findViewById<InputViewClick>(R.id.materialType).setContent("结婚证")
                selfIdCard.setTitle("本人手持身份证照片", false)
                relationShip2.setTitle("关系证明2", false)
            }
        }
    }

    /*解析身份证信息*/
    fun isIdNO(context: Context?, num: String): Boolean {
        // Returns true only for 18 characters after removing spaces, the first 17 digits and the
        // last a digit, x or X, and with an allowed date part; every failure shows a toast.
        var result = false
        //=================身份证判断=============================================
        val juduanIDCcardNumber = num.replace(" ", "")
        // matches() needs the whole string to fit, so 19 digits fail as well as 17.
        var p = Pattern.compile("(\\d{17}[0-9xX])")
        var m = p.matcher(juduanIDCcardNumber)
        result = m.matches()
        if (result) {
            println("您的出生年月日是：")
            // Takes characters 7 to 14 as year, month and day; for "123456189913011234" that gives
            // 1899, 13 and 01.
            p = Pattern.compile("\\d{6}(\\d{4})(\\d{2})(\\d{2}).*")
            m = p.matcher(juduanIDCcardNumber)
            if (m.find()) {
                val year = m.group(1)
                val month = m.group(2)
                val day = m.group(3)
                // Rejects a year below 1900, a month above 12 or a day above 31; the example above
                // fails on both year and month, while 00 for month or day passes.
                if (Integer.parseInt(year) < 1900 || Integer.parseInt(month) > 12 || Integer.parseInt(
                        day
                    ) > 31
                ) {
                    showDialogToast("身份证号码不正确, 请检查")
                    return false
                }
            }
        } else
            showDialogToast("请输入正确的身份证号码")
        return result
    }
}
