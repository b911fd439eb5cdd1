/*
 * Shows a full-screen map and runs the helper flow end to end on every resume: it requests
 * location and audio permissions, takes one location fix, toasts the result, and starts driving
 * navigation from that fix to a fixed coordinate.
 */
package com.allevel.kunlunjyk.lbs.amap;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapFragment;
import com.amap.api.maps.model.LatLng;

public class SimpleMapActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action bar is hidden before super.onCreate runs. getSupportActionBar can return
        // null, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        super.onCreate(savedInstanceState);
        setupMapFragment(savedInstanceState);
    }

    private void setupMapFragment(Bundle savedInstanceState) {
        // Adds the fragment only on a fresh start. After recreation, the fragment manager restores
        // the existing map fragment, so adding it again would stack a second map.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, MapFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the settings page or the navigation page
        // starts the whole permission, location and navigation sequence again.
        mockNavi();
    }

    private void mockNavi() {
        // Type 1 adds RECORD_AUDIO to the location permissions, and showTips true toasts on
        // refusal. Nothing further happens unless every permission is granted.
        AMapLBSHelper.requestPermission(this, 1, true, new AMapLBSHelper.PermissionCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted) {
                    AMapLBSHelper.getLoc(SimpleMapActivity.this, new AMapLBSHelper.LocationCallback() {
                        @Override
                        public void onLocation(AMapLocation loc) {
                            // Each field falls back to null, so a failed fix still toasts text
                            // such as "latitude:null". Navigation starts only for a non-null
                            // location.
                            String tip = "latitude:" + (loc != null ? loc.getLatitude() : null) +
                                    ",\nlongitude:" + (loc != null ? loc.getLongitude() : null) +
                                    ",\nprovince:" + (loc != null ? loc.getProvince() : null) +
                                    ",\ncity:" + (loc != null ? loc.getCity() : null) +
                                    ",\ndistrict:" + (loc != null ? loc.getDistrict() : null) +
                                    ",\naddress:" + (loc != null ? loc.getAddress() : null);
                            Toast.makeText(getApplicationContext(), tip, Toast.LENGTH_LONG).show();
                            if (loc != null) {
                                AMapLBSHelper.startNavi(SimpleMapActivity.this, new LatLng(loc.getLatitude(), loc.getLongitude()), new LatLng(39.917834, 116.397036), new AMapLBSHelper.NaviSuccessCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }
                                }, new AMapLBSHelper.NaviFailCallback() {
                                    @Override
                                    public void onFail(int errCode, String errMsg) {
                                        Toast.makeText(getApplicationContext(), "errCode:" + errCode + ",\nerrMsg:" + errMsg, Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }
}
