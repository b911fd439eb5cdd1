package com.zalravo.libstyle;

/**
 * Callback fired on add, on init and on every model or type change.
 */
public interface ZczySkinResLoad {

    /**
     * 重置 皮肤
     * zczySkinModel 只有两种 一种是  新模式 一种是 旧模式
     * zczySkinType  只有是   新模式的时候 获取字体的 drawable就有所添加
     */
    void onReSkinId(ZczySkinManager zczySkinManager, ZczySkinModel zczySkinModel, ZczySkinType zczySkinType);

}
