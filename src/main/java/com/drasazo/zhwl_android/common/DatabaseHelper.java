package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

/**
 * 本地数据库（ORMLite），BasicDaoprivoder 由此取各实体的 Dao。
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * The file name picks the database; raising DATABASE_VERSION makes SQLite call onUpgrade on
     * devices that already hold version 1.
     */
    private static final String DATABASE_NAME = "zhwl.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
