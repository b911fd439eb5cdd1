/*
 * Paged reply body for the training detail request, implementing IPageList so it can back
 * pull-to-refresh list paging. Besides the paging counters and the item list, it carries three
 * public course totals: completed count, total count and progress percent. Counters that are never
 * set read as zero, and an unset rootArray reads as null.
 */
package com.zalravo.home.main.driverstudy.resp;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.widget.pulltorefresh.IPageList;

import java.util.List;

public class DetailPage<E> extends ResultData implements IPageList<E> {

    private int pageSize;
    private int nowPage;
    private int totalSize;
    private int totalPage;
    public int completedCoursesNum;
    public int coursesNum;
    public int progressPercent;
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
