package com.drasazo.zhwl_android.zczylocation.overlanddb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * 定位数据库（版本 1）：建表与会话。
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to SQLiteOpenHelper. Raising it sends existing databases through onUpgrade, which in
     * DevOpenHelper drops every table and its rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Every DAO registered in the constructor needs its table created here.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        TestLocationDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        TestLocationDao.dropTable(db, ifExists);
    }

    /** 首次打开时建表 */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // onCreate runs only for a new database file, so a plain CREATE TABLE is used. It
            // would fail if the table already existed.
            createAllTables(db, false);
        }
    }

    /** 升级时删表重建 */
    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Tables are dropped first so the plain CREATE TABLE in onCreate does not hit an
            // existing table. All stored locations are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // A DAO class not registered here has no config in daoConfigMap, so sessions get no DAO
        // for it.
        registerDaoClass(TestLocationDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With session scope, loading the same key twice in one session returns the same cached
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
