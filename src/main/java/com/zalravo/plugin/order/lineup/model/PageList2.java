/*
 * Holds one page of results parsed by Gson: the paging counters plus the item list, made available
 * to list widgets through IPageList.
 */
package com.zalravo.plugin.order.lineup.model;

import com.google.gson.annotations.SerializedName;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

public class PageList2<E> extends ResultData implements IPageList<E> {

    private int pageSize;

    private int nowPage;

    private int totalSize;

    private int totalPage;

    /**
     * Gson fills this from the JSON key "rootArray", or from "list" if that is what the response
     * uses; with neither key present it stays null.
     */
    @SerializedName(value = "rootArray", alternate = {"list"})
    private List<E> rootArray;

    public int getPageSize() {
        return pageSize;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<E> getRootArray() {
        return rootArray;
    }

    public void setRootArray(List<E> rootArray) {
        this.rootArray = rootArray;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
