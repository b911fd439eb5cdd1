/*
 * Holds the app-wide skin state, a mode and a skin type, in one lazily created singleton and
 * pushes that state to registered ZczySkinResLoad listeners. init restores the saved type from
 * AppCacheManager. queryStyle fetches a config record over the network and hands it to
 * changeStyle; parseStyle does the same for a JSON string. changeStyle maps the record's value to
 * a type and calls reSkin. reSkin and reModel update the shared fields and call onReSkinId on
 * every listener, and addLinster also calls it once right away.
 */
package com.zalravo.libstyle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.utils.JsonUtil;

public final class ZczySkinManager {
    private static volatile ZczySkinManager sZczySkinManager;

    /**
     * Double-checked locking: the volatile field lets other threads see the constructed instance
     * before they skip the lock.
     */
    public static ZczySkinManager get() {
        if (sZczySkinManager == null) {
            synchronized (ZczySkinManager.class) {
                if (sZczySkinManager == null) {
                    sZczySkinManager = new ZczySkinManager();
                }
            }
        }
        return sZczySkinManager;
    }

    private ZczySkinModel mZczySkinTypeModel = ZczySkinModel.NEW;

    private ZczySkinType mZczySkinType = ZczySkinType.SkinDef;

    private ZczySkinManager() {

    }

    /**
     * Listeners are keyed by their hashCode, so a second listener with an equal hash replaces the
     * first.
     */
    private SparseArray<ZczySkinResLoad> mCacheLinster = new SparseArray<>(); // 全局皮肤管理

    /**
     * 初始化换肤
     */
    public void init(ZczySkinResLoad zczySkinResLoad) {
        // The stored string is compared with each type's code. When nothing matches, the current
        // type is kept, which is SkinDef at start.
        String cache = AppCacheManager.getCache("ZCZYSKINTYPE_STYLE_KEY", String.class, ZczySkinType.SkinDef.type);
        for (ZczySkinType value : ZczySkinType.values()) {
            if (TextUtils.equals(value.type, cache)) {
                mZczySkinType = value;
                break;
            }
        }
        // Only the given loader is notified; it is not added to the listener list.
        zczySkinResLoad.onReSkinId(this, mZczySkinTypeModel, mZczySkinType);
    }

    /**
     * 查询样式
     */
    public void queryStyle(BaseViewModel baseViewModel) {
        ReqQueryPatternDictConfig req = new ReqQueryPatternDictConfig();
        baseViewModel.execute(req, new IResultSuccessNoFail<BaseRsp<Records>>() {
            @Override
            public void onSuccess(BaseRsp<Records> patternDictConfigBaseRsp) throws Exception {
                // Only the first record is applied; an empty records list is ignored.
                if (patternDictConfigBaseRsp.success() && patternDictConfigBaseRsp.getData().getRecords() != null
                        && !patternDictConfigBaseRsp.getData().getRecords().isEmpty()) {

                    PatternDictConfig patternDictConfig = patternDictConfigBaseRsp.getData().getRecords().get(0);

                    changeStyle(patternDictConfig);
                }
            }
        });
    }

    /**
     * 更改样式
     */
    public void changeStyle(PatternDictConfig patternDictConfig) {
        // Each value matches the code of the type it selects; for example, "6" picks SkinDW, whose
        // type is "6". Any other value leaves the current skin unchanged.
        if (TextUtils.equals("6", patternDictConfig.getValue())){
            ZczySkinManager.get().reSkin(ZczySkinType.SkinDW);
        }else if (TextUtils.equals("2", patternDictConfig.getValue())){
            ZczySkinManager.get().reSkin(ZczySkinType.SkinZQ);
        }else if (TextUtils.equals("3", patternDictConfig.getValue())){
            ZczySkinManager.get().reSkin(ZczySkinType.SkinGQ);
        }else if (TextUtils.equals("4", patternDictConfig.getValue())){
            ZczySkinManager.get().reSkin(ZczySkinType.SkinGNHB);
        }else if (TextUtils.equals("1", patternDictConfig.getValue())){
            ZczySkinManager.get().reSkin(ZczySkinType.SkinNY);
        }
    }


    public void parseStyle(String value) {
        PatternDictConfig patternDictConfig = JsonUtil.toJsonObject(value, PatternDictConfig.class);
        changeStyle(patternDictConfig);
    }

    /**
     * 添加皮肤监听
     */
    public void addLinster(ZczySkinResLoad zczySkinResLoad) {
        mCacheLinster.put(zczySkinResLoad.hashCode(), zczySkinResLoad);
        // 立即刷新
        zczySkinResLoad.onReSkinId(this, mZczySkinTypeModel, mZczySkinType);
    }

    /**
     * 移除皮肤监听
     */
    public void removeLinster(ZczySkinResLoad zczySkinResLoad) {
        // The listener is removed only when the entry under that hash is this exact instance, so a
        // different listener stored under the same hash stays registered.
        if (mCacheLinster.get(zczySkinResLoad.hashCode()) == zczySkinResLoad) {
            mCacheLinster.remove(zczySkinResLoad.hashCode());
        }
    }

    /**
     * 重新加载皮肤模式  (后面看需要调用集合对象中的onReSkinId方法进行局部加载)
     */
    public void reModel(ZczySkinModel zczySkinModel) {
        // 切换皮肤类别
        mZczySkinTypeModel = zczySkinModel;
        // Re-sends the current type so that listeners receive the new mode.
        reSkin(mZczySkinType);
    }

    /**
     * 重新加载皮肤类型 (后面看需要调用集合对象中的onReSkinId方法进行局部加载)
     */
    public void reSkin(ZczySkinType zczySkinType) {
        mZczySkinType = zczySkinType;

        Log.e("", "样式模式=" + mZczySkinType);

        // 更新全局替换
        int size = mCacheLinster.size();
        for (int i = 0; i < size; i++) {
            // Each call is wrapped so that an exception from one listener is logged and the
            // remaining listeners are still notified.
            try {
                mCacheLinster.valueAt(i).onReSkinId(this, mZczySkinTypeModel, mZczySkinType);
            } catch (Exception e) {
                Log.e("", "样式模式=" + e.getMessage());
            }
        }
    }

    public ZczySkinType getZczySkinType() {
        return mZczySkinType;
    }

    /**
     * Resolves a drawable through the current type; ZczySkinType.getDrawable does the name lookup.
     */
    public static int getSkinTypeDrawable(Context context, int drawableId) {
        return ZczySkinManager.get().getZczySkinType().getDrawable(context, drawableId);
    }
}
