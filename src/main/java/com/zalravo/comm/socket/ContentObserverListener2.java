/*
 * Observer bound to one UriMatcherType. On each change it reads that type's current JSON list from
 * the content provider as RspPendingTask items and hands it to onChangeData, never passing null.
 */
package com.zalravo.comm.socket;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.zlog.ZLog;

import java.util.Collections;
import java.util.List;

public abstract class ContentObserverListener2 extends ContentObserverListener {

    private UriMatcherType type;

    public ContentObserverListener2(UriMatcherType type) {
        this.type = type;
    }

    abstract public void onChangeData(boolean selfChange, List<RspPendingTask> dataList);

    @Override
    public void onChangeNew(boolean selfChange) {

    }

    @Override
    public void onChange(boolean selfChange) {
        // The parent's onChange only reaches the empty onChangeNew here; the provider read happens
        // below.
        super.onChange(selfChange);
        try {
            List<RspPendingTask> dataList = type.getDataList(AppCacheManager.getApplication(), RspPendingTask.class);
            if (dataList == null) {
                dataList = Collections.emptyList();
            }
            onChangeData(selfChange, dataList);
        } catch (Exception e) {
            ZLog.e("ContentObserverListener", "webSocket 数据处理异常:",  e);
        }
    }

}
