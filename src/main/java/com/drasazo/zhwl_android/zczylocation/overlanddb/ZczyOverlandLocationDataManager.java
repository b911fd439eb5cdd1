package com.drasazo.zhwl_android.zczylocation.overlanddb;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 陆路数据管理器
 */
public class ZczyOverlandLocationDataManager {
    private DaoSession daoSession;
    /**
     * A single eager instance shared by every caller.
     */
    private static ZczyOverlandLocationDataManager instance = new ZczyOverlandLocationDataManager();
    private Context mContext;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private TestLocationDao testLocationDao;

    /**
     * 获取管理器实例
     * @param pContext
     * @return
     */
    public static  ZczyOverlandLocationDataManager getInstance(Context pContext){
        // The context is replaced on every call, but the database is opened only on the first
        // call, with the first context passed in.
        instance.mContext=pContext;
        if (null == instance.helper) {
            instance.helper = new DaoMaster.DevOpenHelper(pContext, "zczylocation-db", null);
            // Opens the writable database synchronously on the first call.
            instance.daoMaster = new DaoMaster(instance.helper.getWritableDatabase());
            instance.daoSession = instance.daoMaster.newSession();
            instance.testLocationDao = instance.daoSession.getTestLocationDao();
        }
            return instance;
    }

    /**
     * 查询本地存储的所有坐标(日志)
     * @return
     */
    public List<TestLocation> queryAllRecode(){
        QueryBuilder<TestLocation> tmpQueryBuilder = testLocationDao.queryBuilder();
        List<TestLocation> youngJoes = tmpQueryBuilder.list();
        // Never returns null; an empty result becomes a new empty list.
        if(null == youngJoes|| youngJoes.isEmpty()){
            youngJoes = new ArrayList<TestLocation>();
        }
        return youngJoes;
    }

    /**
     * 保存一条坐标到本地
     * @param pLocation
     */
    public  long saveLocationOnSQLite(TestLocation pLocation){
        // Returns the row id from the insert; the service ignores it.
        return testLocationDao.insert(pLocation);
    }
}
