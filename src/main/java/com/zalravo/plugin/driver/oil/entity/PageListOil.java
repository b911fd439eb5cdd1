/*
 * One page of a paged server list plus its paging counters (page size, current page, total items,
 * total pages, sort type), exposed through the shared IPageList contract with getters and setters.
 */
package com.zalravo.plugin.driver.oil.entity;

import com.google.gson.annotations.SerializedName;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

/**
 * 页对象
 */
public class PageListOil<E> extends ResultData implements IPageList<E> {

    /**
     * 排序方式
     */
    private int sortType;
    /**
     * 每页条数
     */
    private int pageSize;
    /**
     * 当前页码
     */
    private int nowPage;
    /**
     * 总条数
     */
    private int totalSize;
    /**
     * 总页数
     */
    private int totalPage;

    /**
     * Gson fills this list from either the "rootArray" or the "oilInfoList" key, so two response
     * shapes map to one field. If both keys are present, the one read last wins.
     */
    @SerializedName(value = "rootArray", alternate = {"oilInfoList"})
    private List<E> rootArray;

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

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
