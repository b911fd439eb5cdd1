package com.zalravo.comm.http.entity;

import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

/**
 * One page of a list reply.
 */
public class PageList<E> extends ResultData implements IPageList<E> {

    /**
     * Fields missing from a reply stay 0, and rootArray stays null, not empty; check it before
     * iterating.
     */
    private int pageSize;
    private int nowPage;
    private int totalSize;
    private int totalPage;
    private List<E> rootArray;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    @Override
    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public List<E> getRootArray() {
        return rootArray;
    }

    public void setRootArray(List<E> rootArray) {
        this.rootArray = rootArray;
    }
}
