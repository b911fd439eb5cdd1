/*
 * Fetches the platform agreement list from the server and keeps only the entries for the logged-in
 * user's role and for the agreement kinds the caller requested. sendRequest runs the inner
 * request, whose buildParam fills in the role code from getNewUserType. find then keeps response
 * groups that carry the same role code and whose node name equals a requested Query value. It tags
 * each kept entry with that Query and a full web URL.
 */
package com.zalravo.comm.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EAgreement;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseNewRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议列表
 */
public class RequestAgreement extends BaseNewRequest<List<EAgreement>> {

    /**
     * Requested agreement kinds. This is null when the object is built with the no-argument
     * constructor, and sendRequest then returns an empty list.
     */
    @Expose
    private EAgreement.Query[] findNode;

    public RequestAgreement() {
        super("");
    }

    public RequestAgreement(EAgreement.Query... findNode) {
        super("");
        this.findNode = findNode;
    }

    @Override
    public List<EAgreement> sendRequest() throws Exception {
        // The server call is made before findNode is checked, so it happens even when nothing was
        // requested. A null response or null data gives an empty list, never null.
        Rsp rsp = new RequestAgreement2().sendRequest();
        if (rsp == null || rsp.data == null) {
            return new ArrayList<>();
        }
        if (findNode == null) {
            return new ArrayList<>();
        }
        return find(rsp.data);
    }

    /**
     * 拿出需要的数据
     */
    private List<EAgreement> find(List<Rsp2> data) {
        List<EAgreement> list = new ArrayList<>();
        String newUserType = getNewUserType();
        for (Rsp2 rsp2 : data) {
            // Groups whose userType differs from the current role code, and groups with no
            // entries, are skipped.
            if (TextUtils.equals(rsp2.userType, newUserType) && rsp2.contentIds != null) {
                for (EAgreement.Query node : findNode) {
                    if (TextUtils.equals(node.value, rsp2.nodename)) {
                        for (EAgreement eAgreement : rsp2.contentIds) {
                            eAgreement.setType(node);
                            // With web base W, rsp2.url "agreement/view" and contentId "9", the
                            // URL becomes W followed by "agreement/view?contentId=9". Base and
                            // path are joined with no separator added.
                            eAgreement.setUrl(String.format("%s%s?contentId=%s", HttpURLConfig.getWebUrl(), rsp2.url, eAgreement.getContentId()));
                        }
                        // A Query listed twice in findNode adds the same entries twice.
                        list.addAll(rsp2.contentIds);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 根据角色给出具体的type的value
     */
    String getNewUserType() {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            IRelation relation = eLogin.getRelation();
            // Roles are tested in this order, so a relation reporting both boss and carrier gets
            // the boss code. No login, or none of the three roles, gives an empty string.
            if (relation.isBoss()) {
                return "700008";
            } else if (relation.isCarrier()) {
                return "700007";
            } else if (relation.isCys()) {
                return "700009";
            }
        }
        return "";
    }

    class RequestAgreement2 extends BaseNewRequest<Rsp> {

        // 平台
        String platform;

        // 业务形态
        String businessFormat;

        // 用户类型
        String userTypeAlias;

        public RequestAgreement2() {
            super("mms-app/plateFormTreaty/queryPlateFormTreatyList4App");
            platform = "700001";
            businessFormat = "700004";
        }

        @Override
        public Object buildParam() {
            // Set on every build, from the current login, before the base class builds the
            // parameters.
            userTypeAlias = RequestAgreement.this.getNewUserType();
            return super.buildParam();
        }
    }

    public static class Rsp {

        public String code;
        public String message;
        public List<Rsp2> data;
    }

    public static class Rsp2 {

        public String nodename;
        public String userType;
        public String url;
        public List<EAgreement> contentIds;
    }
}
