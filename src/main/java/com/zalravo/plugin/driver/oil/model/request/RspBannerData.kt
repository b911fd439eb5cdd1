/*
 * Response describing banner layout: a style type string and one flat image list whose expected
 * length depends on that style.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

 data class RspBannerData (
   //“0”表示轮播没有分类，“1”表示轮播有两个区块分类
  var styleType: String = "",
  //样式0数组长度为2；
  // 样式1数组长度为2*bannerImage的个数n。如：数组前2个表示第一个区块即商业化区块的版本A和版本B的内容(图片，恒为2)；数组后2n个表示第二个区块即公共服务区块的版本A和版本B的内容(图片，为n)
  var bannerDataArr: List<RspBannerImageData>
): ResultData()
