/*
 * Response payload describing one advertisement: its material, page link, display mode, video,
 * activity, client placement, assembled request address and play rule, all as strings. Fields are
 * package-private with getters only, so only code in this package or reflection can set them.
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EAllAdvert extends ResultData {
    String id;                      //素材id
    String adPicture;               //素材
    String adLink;                  //页面地址
    String frameShow;               //展示方式
    String videoUrl;                //视频地址
    String activityIdName;          //活动id/名称
    String appLocation;             //	客户端显示位置
    String urlIdData;               //从后台配置的url拼接补足后的请求地址
    String playRuleType;            //播放规则 广告播放策略：1（系统配置）/2（按时间）/3（按版本号）/4（按次数）
    /**
     * Read together with playRuleType: a minute count under the time rule, a version number under
     * the version rule, a play count under the count rule; it is kept as text, so callers must
     * parse it.
     */
    String playRuleValue;           //广告播放策略-按时间(分钟)/按版本号/按次数
    public String getPlayRuleValue() {
        return playRuleValue;
    }
    public String getPlayRuleType() {
        return playRuleType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAppLocation() {
        return appLocation;
    }

    public String getUrlIdData() {
        return urlIdData;
    }

    public String getId() {
        return id;
    }

    public String getFrameShow() {
        return frameShow;
    }

    public String getAdLink() {
        return adLink;
    }

    public String getAdPicture() {
        return adPicture;
    }

    public String getActivityIdName() {
        return activityIdName;
    }
}
