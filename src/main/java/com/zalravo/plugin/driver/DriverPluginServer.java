package com.zalravo.plugin.driver;

import android.app.Activity;
import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.plugin.driver.cardholder.CarHolderMapDetailActivity;
import com.zalravo.plugin.driver.forum.DriverHomeWebActivity;
import com.zalravo.plugin.driver.maintenance.MaintenanceEncodeActivity;
import com.zalravo.plugin.driver.maintenance.MaintenanceHomeActivity;
import com.zalravo.plugin.driver.oil.OilActivity;
import com.zalravo.plugin.driver.oil.OilDetailAddressActivity;
import com.zalravo.plugin.driver.oil.OilEncodeActivity;
import com.zalravo.plugin.driver.oil.OilFavoritesStationListActivity;
import com.zalravo.plugin.driver.oil.OilMapDetailActivity;
import com.zalravo.plugin.driver.oil.OilMerchantActivity;
import com.zalravo.plugin.driver.oil.OilSelectAddressHomeActivity;
import com.zalravo.plugin.driver.oil.OilStationDetailActivity;
import com.zalravo.plugin.driver.oil.OilsCardTypeListActivity;
import com.zalravo.plugin.driver.oilboss.OilBossListActivity;
import com.zalravo.plugin.driver.peccancy.DriverPeccancyQueryActivity;

/**
 * Driver plugin's implementation of ADriverServer: each open method starts one driver screen,
 * passing its arguments unchanged.
 */
@SuppressWarnings("All")
public class DriverPluginServer extends ADriverServer {

    @Override
    public void openOilsUI(Context context) {
        OilActivity.startContentUI(context);
    }

    @Override
    public void openOilsUI(Context context, String status) {
        // The oil home has one list for every fuel; it reads no type.
        OilActivity.startContentUI(context);
    }

    @Override
    public void openCarHolderMapDetailActivity(Context context, LatLonPoint startPoint, LatLonPoint endPoint) {
        CarHolderMapDetailActivity.startUI(context, startPoint, endPoint);
    }

    @Override
    public void openMaintenanceEncodeActivity(Context context, String couponCode) {
        // Kotlin companion method, reached from Java through Companion.
        MaintenanceEncodeActivity.Companion.start(context, couponCode);
    }

    @Override
    public void openOilCardsTypeActivity(Context context, boolean normal) {
        // The normal flag is passed through as is.
        OilsCardTypeListActivity.startContentUI(context, normal);
    }

    @Override
    public void openOilDetailAddressActivity(Activity activity, int requestCode) {
        // Takes an Activity, not a Context, because the screen is opened with a request code.
        OilDetailAddressActivity.startUI(activity, requestCode);
    }

    @Override
    public void openOilSelectAddressHomeActivity(Activity activity, int requestCode, boolean isShowOilNameSelect, String oilFuelValues) {
        // The fuel values string and the name-select flag are passed through as given.
        OilSelectAddressHomeActivity.start(activity, requestCode, isShowOilNameSelect, oilFuelValues);
    }

    @Override
    public void openOilStationDetailActivity(Context context, String oilStationId) {
        OilStationDetailActivity.startContentUI(context, oilStationId);
    }

    @Override
    public void openLoanUI(Context context) {
        // The menu item 维修保养 comes here.
        MaintenanceHomeActivity.start(context);
    }

    @Override
    public void openOilCollectionList(Context context) {
        // The stations the user has collected (marked as favourites).
        OilFavoritesStationListActivity.startUI(context);
    }

    @Override
    public void openOilEncodeActivity(Context context) {
        OilEncodeActivity.startContentUI(context);
    }

    @Override
    public void openCommunityUI(Context context) {
        // Flag "1" is the driver home (community) page.
        DriverHomeWebActivity.start(context, "1");
    }

    @Override
    public void openDriverHomeWebActivity(Context context) {
        // Same flag "1" as openCommunityUI, so both methods open the same page.
        DriverHomeWebActivity.start(context, "1");
    }

    @Override
    public void openViolationUI(Context context) {
        DriverPeccancyQueryActivity.start(context);
    }

    @Override
    public void openOilMapDetailActivity(Context context, LatLonPoint startPoint, LatLonPoint endPoint, String oilType) {
        OilMapDetailActivity.startUI(context, startPoint, endPoint, oilType);
    }

    @Override
    public void openHYYZWebActivity(Context context) {
        // Flag "2" is the post-station (红运驿站) page.
        DriverHomeWebActivity.start(context, "2");
    }

    @Override
    public void openShoppingUI(Context context) {
        // No screen of this version sells anything, and nothing calls this.
    }

    @Override
    public void openOilMerchantActivityUI(Context context, String couponTypeId, String couponRecordCode) {
        // Both coupon arguments go through unchanged to the Kotlin companion.
        OilMerchantActivity.Companion.startContentUI(context, couponTypeId, couponRecordCode);
    }

    @Override
    public void openRentCarUI(Context context) {
        // Opens the oil boss list.
        OilBossListActivity.start(context);
    }
}
