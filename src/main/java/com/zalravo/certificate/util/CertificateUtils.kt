/*
 * Context extension factories that each create a new CertificateView for one certificate type and
 * configure it through a chain of calls, so every call site gets its own preconfigured view. Seven
 * of the eleven set a sample image together with an error-sample image. getDriversLicenceView and
 * getLetterAttorneyView instead call hideErrorSample, while getCarHeadView and getPersonCarView
 * use a single full-size sample. Four factories add a description text, and two call
 * setTipsIsShow. Each function is an expression body declared to return CertificateView, so any
 * setter added to a chain must also return the view.
 */
package com.zalravo.certificate.util

import android.content.Context
import com.zalravo.certificate.R
import com.zalravo.certificate.widget.CertificateView

/**
 * 身份证正面
 */
fun Context.getIdCardFrontView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.certification_idcard_model)
        .setErrorSampleImageResourceId(R.drawable.certification_idcard_error_model)

/**
 * Built the same way as getIdCardFrontView, differing only in the sample and error-sample
 * drawables it sets.
 */
fun Context.getIdCardReverseView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.certification_idcard_positive)
        .setErrorSampleImageResourceId(R.drawable.certification_idcard_error_positive)

/**
 * 道路运输证
 */
fun Context.getTransportCertificateView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.road_transport_modelpic)
        .setSampleDescription("如选择挂车, 请上传牵引车的道路运输证")
        .setErrorSampleImageResourceId(R.drawable.road_transport_error_modelpic)

/**
 * 行驶证车厢
 */
fun Context.getCarBodyDriverLicenseView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.carbody_driverlicense_modelpic)
        .setSampleDescription("请上传所有人页和条形码页")
        .setErrorSampleImageResourceId(R.drawable.carbody_driverlicense_error_modelpic)

/**
 * 行驶证车头
 */
fun Context.getCarHeadDriverLicenseView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.carhead_driverlicense_modelpic)
        .setSampleDescription("请上传所有人页和条形码页")
        .setErrorSampleImageResourceId(R.drawable.carhead_driverlicense_error_modelpic)
        .setTipsIsShow()

/**
 * 行驶证
 */
fun Context.getDriveringLicenseView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.drivering_license_modelpic)
        .setSampleDescription("请上传所有人页和条形码页")
        .setErrorSampleImageResourceId(R.drawable.drivering_license_error_modelpic)
        .setTipsIsShow()

/**
 * 驾驶证
 */
fun Context.getDriversLicenceView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.icon_com_driver_licenseocrtip_dialog_bg)
        .hideErrorSample()

/**
 * 委托书
 */
fun Context.getLetterAttorneyView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.base_letter_attorney_modelpic)
        .hideErrorSample()

/**
 * 个人车上传车头
 */
fun Context.getCarHeadView(): CertificateView = CertificateView(this)
        .setFullSizeSample(R.drawable.driver_carhead_modelpic)

/**
 * 上传人车合一照片
 */
fun Context.getPersonCarView(): CertificateView = CertificateView(this)
        .setFullSizeSample(R.drawable.person_car_modelcar)
        .setSampleLabelRight()

/**
 * 个人车雇佣证
 */
fun Context.getEmployImageView(): CertificateView = CertificateView(this)
        .setImageResourceId(R.drawable.driver_employ_icon)
        .setErrorSampleImageResourceId(R.drawable.driver_employ_error_icon)
