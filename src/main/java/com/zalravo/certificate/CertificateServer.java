package com.zalravo.certificate;

import android.content.Context;

import com.zalravo.certification.TrailerVehicleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.pluginserver.ACertificateServer;
import com.zalravo.overdue.boss.BossExpiredCertificateUpdateActivity;
import com.zalravo.overdue.boss.BossExpiredTransportUpdateActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateUpdateActivity;
import com.zalravo.overdue.cyr.CyrExpiredTransportUpdateActivity;
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB;
import com.zalravo.overdue.cys.CysExpiredCertificateUpdateActivity;
import com.zalravo.overdue.cys.CysExpiredTransportUpdateActivity;

import java.util.HashMap;

/**
 * The certificate module's entry points, found by class name through ACertificateServer. The
 * screens that differ by role are chosen in the order boss, carrier, cys.
 */
public class CertificateServer extends ACertificateServer {

    @Override
    public void gotoTrailerVehicleActivity(Context context, HashMap params) {
        TrailerVehicleActivity.jumpPage(context, text(params, "vehicleId"), textOrEmpty(params, "plateNumber"), textOrEmpty(params, "trailerVehicleId"));
    }

    @Override
    public void skipCarCertificateUpdate(Context context, HashMap params) {
        openCertificateUpdate(context, toLicense(params));
    }

    @Override
    public void skipMemberCertificateUpdate(Context context, HashMap params) {
        RspQueryUserExpireLicenseB bean = toLicense(params);
        bean.setVehicleId(null);
        bean.setPlateNumber(null);
        openCertificateUpdate(context, bean);
    }

    /**
     * Opens the road transport licence upload of the vehicle for the user's role.
     *
     * @param driverStr        the vehicle id
     * @param vechicleStr      the plate number
     * @param loadTransportStr the state of the road transport licence
     */
    @Override
    public void startOverdueExpiredUI(Context context, String driverStr, String vechicleStr, String loadTransportStr) {
        IRelation relation = relation();
        if (relation == null) {
            return;
        }
        if (relation.isBoss()) {
            BossExpiredTransportUpdateActivity.jumpPage(context, driverStr, loadTransportStr, "");
        } else if (relation.isCarrier()) {
            CyrExpiredTransportUpdateActivity.jumpPage(context, driverStr, loadTransportStr, "");
        } else if (relation.isCys()) {
            CysExpiredTransportUpdateActivity.jumpPage(context, driverStr, loadTransportStr, "");
        }
    }

    private void openCertificateUpdate(Context context, RspQueryUserExpireLicenseB bean) {
        IRelation relation = relation();
        if (relation == null) {
            return;
        }
        if (relation.isBoss()) {
            BossExpiredCertificateUpdateActivity.jumpPage(context, bean);
        } else if (relation.isCarrier()) {
            CyrExpiredCertificateUpdateActivity.jumpPage(context, bean);
        } else if (relation.isCys()) {
            CysExpiredCertificateUpdateActivity.jumpPage(context, bean, false);
        }
    }

    private static IRelation relation() {
        ELogin login = CommServer.getUserServer().getLogin();
        return login == null ? null : login.getRelation();
    }

    private static RspQueryUserExpireLicenseB toLicense(HashMap params) {
        return new RspQueryUserExpireLicenseB(
                text(params, "licenseName"),
                text(params, "licenseState"),
                text(params, "licenseType"),
                text(params, "title"),
                text(params, "licenseCode"),
                text(params, "vehicleId"),
                text(params, "plateNumber"),
                text(params, "expireFlag"));
    }

    private static String text(HashMap params, String key) {
        Object value = params == null ? null : params.get(key);
        return value == null ? null : String.valueOf(value);
    }

    private static String textOrEmpty(HashMap params, String key) {
        String value = text(params, key);
        return value == null ? "" : value;
    }
}
