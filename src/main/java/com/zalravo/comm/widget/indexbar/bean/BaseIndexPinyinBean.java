package com.zalravo.comm.widget.indexbar.bean;

/**
 * An entry of an index list. The list is grouped by the first letter of the pinyin of
 * getTarget(); IIndexBarDataHelper fills in the pinyin and the letter (baseIndexTag).
 */
public abstract class BaseIndexPinyinBean {

    /** The pinyin of getTarget(), e.g. "ZHANGSAN" for 张三. */
    private String baseIndexPinyin;
    /** The group letter A to Z, or "#" for text that does not start with a letter. */
    private String baseIndexTag;

    /** The text the entry is sorted and grouped by. */
    public abstract String getTarget();

    /**
     * Null until the helper's convert has run on this entry.
     */
    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /**
     * Null until fillInexTag has run. IndexBar and SuspensionDecoration group entries by it.
     */
    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
