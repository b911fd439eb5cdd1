/*
 * Builds one user basic-info update request that serves three cases: changing the phone, the
 * avatar, or the home region. Each case has its own build method, which copies subType and the
 * updater ID from the current login and returns this for chaining. buildPhone also stores the old
 * and new numbers with their verification codes. buildCity sets only login data, so region names
 * and codes come from setCityName and setCityCode.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateUseInfo extends BaseNewRequest<BaseRsp<ResultData>> {
    public ReqUpdateUseInfo() {
        super("mms-app/member/updateUserBasicInfo");
    }

    /**
     * 平台代码
     */
    String subType;

    /***** 修改手机号 ****/

    /**
     * 旧号码验证码类型
     */
    private String oldVerifyCodeType;

    /**
     * 旧登陆号码的短信验证码
     */
    private String oldVerifyCode;

    /**
     * 旧手机号码
     */
    private String oldMobile;

    /**
     * 旧号码验证码的模块类型
     */
    private String oldModuleType;

    /**
     * 新手机号码
     */
    String mobile;

    /***** 修改手机号 ****/

    /***** 修改头像 ****/

    /**
     * 修改模块类型
     */
    String moduleType;


    /**
     * 短信验证码
     */
    String verifyCode;

    /**
     * 验证码类型
     */
    String verifyCodeType;

    /**
     * 修改头像地址
     */
    String headUrl;

    /**
     * 修改人用户ID
     */
    String updateBy;

    /**
     * 用户ID，未登录时与 updateBy 相同
     */
    String userId;

    /***** 修改头像 ****/

    /***** 修改归属地 ****/

    /**
     * 省份名称
     */
    String provinceName;

    /**
     * 城市名称
     */
    String cityName;

    /**
     * 区县名称
     */
    String areaName;

    /**
     * 省份代码
     */
    String provinceCode;

    /**
     * 城市代码
     */
    String cityCode;

    /**
     * 区县代码
     */
    String areaCode;

    /**
     * When a user is logged in, the updateBy argument is ignored, userId is left unset, and
     * subType and updateBy come from the login. When nobody is logged in, both updateBy and userId
     * take the argument and subType is not touched. The old-number fields and the new-number
     * fields are then set in either case.
     */
    public ReqUpdateUseInfo buildPhone(String oldMobile, String oldVerifyCode, String oldVerifyCodeType, String oldModuleType, String mobile, String verifyCode, String verifyCodeType, String moduleType, String updateBy) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            subType = login.getSubType();
            this.updateBy = login.getUserId();
        } else {
            this.updateBy = updateBy;
            this.userId = updateBy;
        }
        this.verifyCode = verifyCode;
        this.verifyCodeType = verifyCodeType;
        this.moduleType = moduleType;
        this.mobile = mobile;

        this.oldMobile = oldMobile;
        this.oldVerifyCode = oldVerifyCode;
        this.oldVerifyCodeType = oldVerifyCodeType;
        this.oldModuleType = oldModuleType;
        return this;
    }

    /**
     * Without a login, neither subType nor updateBy is set. Unlike buildPhone, this method has no
     * fallback ID, and only headUrl is stored.
     */
    public ReqUpdateUseInfo buildHead(String headUrl) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            this.subType = login.getSubType();
            this.updateBy = login.getUserId();
        }
        this.headUrl = headUrl;
        return this;
    }

    public ReqUpdateUseInfo buildCity() {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            this.subType = login.getSubType();
            this.updateBy = login.getUserId();
        }
        return this;
    }

    public void setCityName(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
    }

    /**
     * Codes are set apart from the names in setCityName. Nothing here ties each code to its name.
     */
    public void setCityCode(String provinceCode, String cityCode, String areaCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
    }

    /**
     * The names are joined with no separator, and a null part becomes the text "null" through
     * string concatenation. For example, "A", null and "C" give "AnullC".
     */
    public String getCity() {
        return provinceName + cityName + areaName;
    }
}
