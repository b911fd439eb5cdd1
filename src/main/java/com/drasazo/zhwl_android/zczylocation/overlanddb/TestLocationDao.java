package com.drasazo.zhwl_android.zczylocation.overlanddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * TestLocation 的表 TEST_LOCATION 的读写。
 */
public class TestLocationDao extends AbstractDao<TestLocation, Long> {

    public static final String TABLENAME = "TEST_LOCATION";

    /** 各列 */
    public static class Properties {
        /**
         * Ordinals 0–4 follow the column order of CREATE TABLE. readEntity reads column
         * offset+ordinal and bindValues binds slot ordinal+1, so changing one of these orders
         * means changing the other two.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Longitude = new Property(2, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public TestLocationDao(DaoConfig config) {
        super(config);
    }

    public TestLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With INTEGER PRIMARY KEY, _id is the SQLite rowid, and AUTOINCREMENT keeps the ids of
        // deleted rows from being reused. Only NAME may hold NULL, matching the two null checks in
        // bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_LOCATION\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"NAME\" TEXT,"
                + "\"LONGITUDE\" REAL NOT NULL ,"
                + "\"LATITUDE\" REAL NOT NULL ,"
                + "\"TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_LOCATION\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TestLocation entity) {
        // The statement is reused across inserts. Without clearing, a null id or name would keep
        // the previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound _id stays NULL, so SQLite assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindDouble(3, entity.getLongitude());
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The column at offset holds _id; NULL maps to a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected TestLocation readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+4 follow the Properties ordinals. Only id and name can be
        // null; the others are read as primitives.
        return new TestLocation(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getDouble(offset + 2),
                cursor.getDouble(offset + 3),
                cursor.getLong(offset + 4));
    }

    @Override
    protected void readEntity(Cursor cursor, TestLocation entity, int offset) {
        TestLocation read = readEntity(cursor, offset);
        entity.setId(read.getId());
    }

    @Override
    protected Long updateKeyAfterInsert(TestLocation entity, long rowId) {
        // rowId equals _id because _id is the INTEGER PRIMARY KEY. The entity keeps it for later
        // update and delete calls.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(TestLocation entity) {
        // A null entity gives a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Allows update() on this table; rows are matched by _id.
        return true;
    }
}
