/*
 * Maps a user's role and audit fields to where the app should send the user and to the
 * verification status to show. checkUserSkipStatus decides by role alone. checkViewStatus judges
 * shipper, cys, boss and fran users by risk audit and examineType. It hands every other user to
 * checkCarrierAutoStatus and folds the CarrierStatus it returns into a ViewStatus. All fields are
 * compared as strings, so unexpected values fall through to defaults instead of failing.
 */
package com.zalravo.comm.data.role;

import android.text.TextUtils;

import com.zalravo.comm.data.entity.EUser;

public final class AutoHelper {

    public static GotoDirection checkUserSkipStatus(EUser user) {
        // Roles are tested in order, so the first true check wins. A user with none of the four
        // roles goes to CARRIER.
        IRelation relation = user.getRelation();
        if (relation.isShipper()) {
            return GotoDirection.HZ;
        } else if (relation.isCarrier()) {
            return GotoDirection.CARRIER;
        } else if (relation.isCys()) {
            return GotoDirection.MERCHANT;
        } else if (relation.isBoss()) {
            return GotoDirection.BOSS;
        }
        return GotoDirection.CARRIER;
    }

    /**
     * 获取身份认证的状态
     */
    public static ViewStatus checkViewStatus(EUser user) {
        IRelation relation = user.getRelation();
        if (relation.isShipper() || relation.isCys() || relation.isBoss() || relation.isFran()) {
            // A failed risk audit outranks everything else: riskAudit "3" shows RISK_CHECK, "2"
            // shows RISK_REJECT, and any other failing value shows RISK.
            if (!user.isRiskAudit()) {
                if (TextUtils.equals("3", user.getRiskAudit())) {
                    return ViewStatus.RISK_CHECK;
                } else if (TextUtils.equals("2", user.getRiskAudit())) {
                    return ViewStatus.RISK_REJECT;
                }
                return ViewStatus.RISK;
            } else if (relation.isSeniorVip()) {
                return ViewStatus.AUTOED;
            }
            // examineType "0" maps to CHECK, "1" to AUTOED (PASSCOMPLETE when info is incomplete)
            // and "2" to NOPASS. Any other value reaches the final AUTO.
            if (TextUtils.equals("0", user.getExamineType())) {
                return ViewStatus.CHECK;
            }
            if (TextUtils.equals("1", user.getExamineType())) {
                if (!user.isCompletePercent()) {
                    // 审核通过,但是个人信息忘了填了
                    return ViewStatus.PASSCOMPLETE;
                }
                return ViewStatus.AUTOED;
            }
            if (TextUtils.equals("2", user.getExamineType())) {
                return ViewStatus.NOPASS;
            }
        } else {
            // 承运人
            CarrierStatus autoStatus = checkCarrierAutoStatus(user);
            // Same risk split as in the role branch above, triggered here when
            // checkCarrierAutoStatus returns RISK.
            if (CarrierStatus.RISK == autoStatus) {
                if (TextUtils.equals("3", user.getRiskAudit())) {
                    return ViewStatus.RISK_CHECK;
                } else if (TextUtils.equals("2", user.getRiskAudit())) {
                    return ViewStatus.RISK_REJECT;
                }
                return ViewStatus.RISK;
            }
            if (CarrierStatus.PERSON_0 == autoStatus) {
                return ViewStatus.AUTO;
            } else if (CarrierStatus.PERSON_2 == autoStatus) {
                return ViewStatus.PERSON3;
            } else if (CarrierStatus.PERSON_6 == autoStatus) {
                return ViewStatus.UNAUTO;
            } else if (CarrierStatus.PERSON_4 == autoStatus) {
                return ViewStatus.PERSON1;
            } else if (CarrierStatus.PERSON_5 == autoStatus) {
                return ViewStatus.PERSON1;
            } else if (CarrierStatus.PERSON_7 == autoStatus) {
                return ViewStatus.PERSON4;
            } else if (CarrierStatus.PERSON_9 == autoStatus) {
                if (!user.isCompletePercent()) {
                    return ViewStatus.PASSCOMPLETE;
                }
                return ViewStatus.PERSON5;
            } else if (CarrierStatus.PERSON_10 == autoStatus) {
                return ViewStatus.PERSON6;
            } else {
                if (!user.isCompletePercent()) {
                    return ViewStatus.PASSCOMPLETE;
                }
                return ViewStatus.PERSON2;
            }
        }
        return ViewStatus.AUTO;
    }

    public static CarrierStatus checkCarrierAutoStatus(EUser user) {
        // Risk audit is checked first, so a failing audit returns RISK whatever the examine fields
        // hold.
        if (!user.isRiskAudit()) {
            return CarrierStatus.RISK;
        }
        String examineType = user.getExamineType();
        String examineNewType = user.getExamineNewType();
        String verifyStatus = user.getVerifyStatus();

        // 首先在 examineNewType 为空的情况下去查看
        if (TextUtils.isEmpty(examineNewType)) {
            // The order of these tests matters. verifyStatus "2" with examineType "3" returns
            // PERSON_6 at the fourth test, and "2" with "2" returns PERSON_2, both before the bare
            // verifyStatus "2" test can give PERSON_1. For example, "2" with "1" gives PERSON_1.
            if ((TextUtils.equals("0", verifyStatus) || TextUtils.isEmpty(verifyStatus)) && TextUtils.equals("3", examineType)) {
                return CarrierStatus.PERSON_0;
            } else if (TextUtils.equals("1", verifyStatus) && TextUtils.equals("1", examineType)) {
                return CarrierStatus.PERSON_5;
            } else if ((TextUtils.equals("1", verifyStatus) || TextUtils.equals("2", verifyStatus) || TextUtils.isEmpty(verifyStatus)) && TextUtils.equals("0", examineType)) {
                return CarrierStatus.PERSON_4;
            } else if ((TextUtils.equals("1", verifyStatus) || TextUtils.equals("2", verifyStatus)) && TextUtils.equals("3", examineType)) {
                return CarrierStatus.PERSON_6;
            } else if (TextUtils.equals("2", verifyStatus) && TextUtils.equals("2", examineType)) {
                return CarrierStatus.PERSON_2;
            } else if (TextUtils.equals("2", verifyStatus)) {
                return CarrierStatus.PERSON_1;
            } else if (TextUtils.equals("2", examineType)) {
                return CarrierStatus.PERSON_2;
            }
        } else {
            // With examineNewType set, verifyStatus and examineType are not consulted. A value
            // outside "1" to "5" falls through to PERSON_0.
            if (TextUtils.equals("1", examineNewType)) {
                // 改成重审核
                return CarrierStatus.PERSON_7;
            } else if (TextUtils.equals("2", examineNewType)) {
                // 已身份认证，未人脸识别
                return CarrierStatus.PERSON_8;
            } else if (TextUtils.equals("3", examineNewType)) {
                // 需要完善信息，重审核
                return CarrierStatus.PERSON_9;
            } else if (TextUtils.equals("4", examineNewType)) {
                // 已跳过认证
                return CarrierStatus.PERSON_10;
            } else if (TextUtils.equals("5", examineNewType)) {
                // 改成已通过
                return CarrierStatus.PERSON_5;
            }
        }
        return CarrierStatus.PERSON_0;
    }

}
