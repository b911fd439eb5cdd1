package com.zalravo.certificate.carowner.model;

import com.zalravo.certificate.model.VideoModel;

/**
 * 车老板认证：会员详情、证件照上传、提交审核（面签成功或失败）与更新会员信息，
 * 与视频面签共用同一组请求
 */
public class CarOwnerModel extends VideoModel {
}
