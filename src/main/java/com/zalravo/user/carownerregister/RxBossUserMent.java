/*
 * Holds one public loading flag, set when constructed.
 */
package com.zalravo.user.carownerregister;

public class RxBossUserMent {

    public boolean loading;

    public RxBossUserMent(boolean loading) {
        this.loading = loading;
    }
}
