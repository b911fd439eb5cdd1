package com.zalravo.comm.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A view-less fragment that asks the system for permissions and hands the answer on.
 */
public class PermissionRequestFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5A1;

    /**
     * Plain fields, not saved state: after the system recreates the fragment they are null and the
     * callback is lost.
     */
    private String[] permissions;
    private PermissionCallBack callBack;

    static void request(FragmentActivity activity, String[] permissions, PermissionCallBack callBack) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.permissions = permissions;
        fragment.callBack = callBack;
        // Added without a view or tag; allowing state loss lets it run after onSaveInstanceState.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // recreated by the system without a pending request
            remove();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result, as when the request is interrupted, counts as refused.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Cleared and removed before the callback runs, so it fires at most once.
        PermissionCallBack back = callBack;
        remove();
        if (back != null) {
            if (all) {
                back.onHasPermission();
            } else {
                back.onFailedPermission();
            }
        }
    }

    private void remove() {
        callBack = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
