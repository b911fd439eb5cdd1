package com.drasazo.zhwl_android.zczylocation.overlanddb;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO for TestLocation; each session has its own identity scope built from a cloned
 * config.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig testLocationDaoConfig;

    private final TestLocationDao testLocationDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that this session's identity scope is separate from the shared config in the
        // map.
        testLocationDaoConfig = daoConfigMap.get(TestLocationDao.class).clone();
        testLocationDaoConfig.initIdentityScope(type);

        testLocationDao = new TestLocationDao(testLocationDaoConfig, this);

        registerDao(TestLocation.class, testLocationDao);
    }
    
    public void clear() {
        // Clears only the cached entity identities and leaves stored rows untouched.
        testLocationDaoConfig.getIdentityScope().clear();
    }

    public TestLocationDao getTestLocationDao() {
        return testLocationDao;
    }

}
