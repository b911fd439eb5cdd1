package com.zalravo.comm.permission;

/**
 * The answer to a permission request: all granted, or not.
 */
public abstract class PermissionCallBack {

    public abstract void onHasPermission();

    /**
     * Called on a refusal and on an empty result; does nothing unless overridden.
     */
    public void onFailedPermission() {
    }
}
