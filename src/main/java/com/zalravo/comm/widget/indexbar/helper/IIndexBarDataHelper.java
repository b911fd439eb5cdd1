package com.zalravo.comm.widget.indexbar.helper;

import com.zalravo.comm.widget.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Prepares the entries of an index list: pinyin, group letter and order.
 */
public interface IIndexBarDataHelper {

    /** Sets each entry's pinyin from its target text. */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

    /** Sets each entry's group letter from its pinyin; call after convert. */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);

    /** Sorts by pinyin, the "#" group last; call after fillInexTag. */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);
}
