/*
 * Maps file paths to ids made of the "apml" prefix plus an MD5 string of the path, and maps such
 * ids back to paths. A single process-wide instance keeps two in-memory maps that mirror each
 * other: mCache from id to path, which is also handed to LocalIdDao, and a 1000-entry LRU from
 * path to id. Each encode, each save and each decode that finds a path writes the pair through the
 * DAO. Encoding checks the LRU, then the DAO, before generating a new id.
 */
package com.mpaas.mriver.integration.tools;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.alibaba.ariver.commonability.file.MD5Util;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.mpaas.mriver.integration.tools.db.LocalIdDao;

import java.util.HashMap;
import java.util.Map;

/**
 * Tool class for encode path to localId string.
 *
 */
class OldLocalIdTool implements APMLocalId {
    public static final String PREFIX = "apml";
    private static final String TAG = "LocalIdTool";
    private static OldLocalIdTool sTool = null;
    /**
     * Unbounded map from id to path; the same map instance is passed to the DAO's constructor.
     */
    private Map<String, String> mCache = new HashMap<>(); //first cache
    /**
     * Map from path to id, capped at 1000 entries; after an eviction, encoding that path falls
     * back to the DAO.
     */
    private LruCache<String, String> mEncodeCache = new LruCache<>(1000); //second cache
    private LocalIdDao mDao;

    private OldLocalIdTool() {
        long startTime = System.currentTimeMillis();
        mDao = new LocalIdDao(mCache);
        RVLogger.d(TAG, "LocalIdTool init time=" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized OldLocalIdTool get() {
        if (sTool == null) {
            sTool = new OldLocalIdTool();
        }
        return sTool;
    }

    public String encodeToLocalId(String path) {
        if (path == null) {
            return null;
        }

        RVLogger.d(TAG, ">encodeToLocalId path:" + path);

        // Empty paths and values that already carry the prefix come back unchanged, so encoding an
        // id again yields that same id.
        if (TextUtils.isEmpty(path) || path.startsWith(PREFIX)) {
            return path;
        }

        String localId = mEncodeCache.get(path);

        if (localId == null) {
            localId = queryLocalId(path);
        }

        boolean isFromCache = (localId != null);

        if (localId == null) {
            // Example: a path found in neither the LRU nor the DAO becomes "apml" followed by
            // MD5Util's string for that path, and the pair is stored in both maps.
            localId = PREFIX + MD5Util.getMD5String(path);

            mCache.put(localId, path);
            mEncodeCache.put(path, localId);

            isFromCache = false;
        }

        RVLogger.d(TAG, "encodeToLocalId>"
                + "localId = " + localId + " fromCache=" + isFromCache);

        // Saved on every call, cache hits included.
        mDao.save(localId, path);

        return localId;

    }

    private String queryLocalId(String path) {
        // log
        long startTime = System.currentTimeMillis();
        String localId = mDao.queryLocalIdByPath(path);

        // Only non-empty DAO results are cached; the result is returned exactly as the DAO gave
        // it.
        if (!TextUtils.isEmpty(localId)) {
            mCache.put(localId, path);
            mEncodeCache.put(path, localId);
        }

        RVLogger.d(TAG, " queryLocalId >(local==null)?" + (localId == null)
                + ", costtime=" + (System.currentTimeMillis() - startTime));
        return localId;
    }


    public void saveIdWithPath(String path, String localId) {
        // Ids without the prefix are rejected before any map or DAO write; a null path is allowed.
        if (TextUtils.isEmpty(localId) || (!localId.startsWith(PREFIX))) {
            throw new IllegalArgumentException("localId is error");
        }

        RVLogger.d(TAG, "saveIdWithPath localId=" + localId + ", path=" + path + " isEmptyPath=" + TextUtils.isEmpty(path));
        // LruCache rejects null keys
        if (path != null) {
            mEncodeCache.put(path, localId);
        }
        // HashMap accepts a null value, so saveId records the id with no path.
        mCache.put(localId, path);
        mDao.save(localId, path);

    }

    public void saveId(String localId) {
        RVLogger.d(TAG, "saveId=>" + localId);
        saveIdWithPath(null, localId);
    }

    public String decodeToPath(String localId) {
        if (localId == null) {
            return null;
        }

        RVLogger.d(TAG, "decodeToPath>localId = " + localId);

        // Starts out as the input itself: values without the prefix, and ids missing from mCache,
        // come back unchanged.
        String path = localId;
        // 1 = cache hit, 2 = cache miss
        int fromType = 1;
        boolean isLocalIdRes = isLocalIdRes(localId);
        if (isLocalIdRes) {
            // Only mCache is consulted; the DAO is not queried on a miss.
            String cachedPath = mCache.get(localId);
            if (cachedPath != null) {
                // On a hit the pair is saved again and the LRU is updated, so a later encode of
                // this path returns this same id.
                mDao.save(localId, cachedPath);

                syncPathLocalId(cachedPath, localId);

                path = cachedPath;
            } else {
                fromType = 2;
            }
        }

        RVLogger.d(TAG, "decodeToPath>path = " + path + "  fromType = " + fromType);

        return path;

    }

    private void syncPathLocalId(String path, String localId) {
        if (mEncodeCache == null) {
            RVLogger.d(TAG, " syncPathLocalId encodeCache = null");
            return;
        }

        //和原来的值一样，不替换
        if (localId.equals(mEncodeCache.get(path))) {
            return;
        }
        RVLogger.d(TAG, ">>>syncPathLocalId>path=" + path + ",localId=" + localId);
        mEncodeCache.put(path, localId);
    }

    public boolean isLocalIdRes(String localId) {
        return !TextUtils.isEmpty(localId) && localId.startsWith(PREFIX);
    }

    public void setConfig(LocalIdDao.Config config) {
        mDao.setConfig(config);
    }

    public void clean() {
        try {
            if (mCache != null) {
                mCache.clear();
            }
            if (mEncodeCache != null) {
                // resize(1) evicts every entry except the most recently used one, and the capacity
                // stays at 1 for later calls.
                mEncodeCache.resize(1);
            }
        } catch (Exception exception) {
            // Any exception is logged and swallowed, so clean never throws.
            RVLogger.d(TAG, "clean exp= " + exception.toString());
        }
    }
}
