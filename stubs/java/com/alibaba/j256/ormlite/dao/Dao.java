// Stand-in for the Alipay-repackaged ORMLite (com.alibaba.j256.ormlite.dao): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.alibaba.j256.ormlite.dao;

public class Dao<T0,T1> {
    public Dao() {
    }
    public com.alibaba.j256.ormlite.dao.Dao.CreateOrUpdateStatus createOrUpdate(com.alipay.android.phone.mobilesdk.storage.database.tinyapp.TinyAppCacheModel p0) {
        return null;
    }
    public java.lang.Object delete(com.alipay.android.phone.mobilesdk.storage.database.tinyapp.TinyAppCacheModel p0) {
        return null;
    }
    public java.lang.Object delete(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object delete(java.util.List p0) {
        return null;
    }
    public com.alibaba.j256.ormlite.dao.Dao eq(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public java.util.List prepare() {
        return null;
    }
    public java.util.List query(java.lang.Object p0) {
        return null;
    }
    public com.alibaba.j256.ormlite.dao.Dao queryBuilder() {
        return null;
    }
    /**
     * Null here, unlike ORMLite's queryForAll, which returns a list even when empty.
     */
    public java.util.List queryForAll() {
        return null;
    }
    public com.alibaba.j256.ormlite.dao.Dao where() {
        return null;
    }
    public static class CreateOrUpdateStatus {
        public CreateOrUpdateStatus() {
        }
        public boolean isCreated() {
            return false;
        }
    }
}
