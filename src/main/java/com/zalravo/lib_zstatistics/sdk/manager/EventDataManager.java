package com.zalravo.lib_zstatistics.sdk.manager;

import android.content.Context;

import com.zalravo.lib_zstatistics.sdk.event.PostDataEvent;
import com.zalravo.lib_zstatistics.sdk.manager.repository.EventRepository;
import com.zalravo.lib_zstatistics.sdk.manager.repository.SQLiteEventRepository;
import com.zalravo.lib_zstatistics.sdk.utils.thread.TaskExecutorImpl;

import java.util.List;
import java.util.Map;

/**
 * 事件入库与上报：上报时取出全部已存事件，失败的批次由 PostDataEvent 重新入库
 */
public class EventDataManager {

    private final EventRepository repository;

    public EventDataManager(Context context) {
        repository = new SQLiteEventRepository(context);
    }

    public boolean save(String json) {
        return repository.save(json);
    }

    public boolean saveAll(List<String> list) {
        return repository.saveAll(list);
    }

    public void post() {
        // Runs on the disk-IO executor so the database work stays off the caller's thread.
        TaskExecutorImpl.getInstance().executeOnDiskIO(this::postSync);
    }

    /**
     * Synchronized so that calls through this manager read and clear storage one after another.
     * The batch is out of storage while it is sent.
     */
    public synchronized void postSync() {
        Map.Entry<String, List<String>> batch = repository.getAllAndClear();
        new PostDataEvent(batch.getKey(), batch.getValue()).start();
    }
}
