package com.zalravo.lib_zstatistics.sdk.manager.repository;

import java.util.List;
import java.util.Map;

/**
 * 待上报事件的存储；取出的批次带最后一条的id
 */
public interface EventRepository {

    boolean save(String json);

    boolean saveAll(List<String> list);

    Map.Entry<String, List<String>> getAll();

    /**
     * Reads and removes in one call, so a batch that fails is lost unless it is saved again.
     */
    Map.Entry<String, List<String>> getAllAndClear();

    void delete(String id);

    void clear();

    int getCount();

    void close();
}
