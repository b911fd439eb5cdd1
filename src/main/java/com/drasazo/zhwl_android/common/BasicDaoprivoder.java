/*
 * Generic ORMLite data-access wrapper. The constructor fetches the DatabaseHelper through
 * OpenHelperManager and then a Dao for the given entity class, and each public method hands one
 * call straight to that Dao. Subclasses reach the Dao through the protected thisDao field.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * <p>
 * Description: dao层基类
 */
public class BasicDaoprivoder<T> {
    private Context context;
    private DatabaseHelper databaseHelper;
    /**
     * This is a raw Dao, so results are cast to T unchecked. It stays null when the constructor
     * failed or the no-argument constructor was used, and any query then throws
     * NullPointerException.
     */
    protected Dao thisDao;

    public BasicDaoprivoder() {

    }

    public BasicDaoprivoder(Context context, Class<T> clazz) {
        this.context = context;

        // Errors from getHelper or getDao are only printed, which leaves the object constructed
        // but without a usable Dao.
        try {
            // 将Dao与db绑定 , 使两者达到同步
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(context,
                        DatabaseHelper.class);
            }
            if (thisDao == null) {
                thisDao = databaseHelper.getDao(clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询所有
     */
    public List<T> queryForAll() throws SQLException {
        return thisDao.queryForAll();
    }


    public T queryForId(Object id) throws Exception {
        return (T) thisDao.queryForId(id);
    }

    /**
     * 添加
     */
    public void add(T entity) throws Exception {
        thisDao.create(entity);
    }

    /**
     * 移除
     */
    public void delete(Object id) throws Exception {
        thisDao.deleteById(id);
    }


    /**
     * 修改
     */
    public void update(T entity) throws Exception {
        thisDao.update(entity);
    }
}
