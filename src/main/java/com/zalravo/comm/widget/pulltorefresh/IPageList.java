package com.zalravo.comm.widget.pulltorefresh;

import java.util.List;

/**
 * One page of a paged server list, as SwipeRefreshMoreLayout shows it.
 */
public interface IPageList<E> {

    /** The page this list is, counted from 1. */
    int getNowPage();

    int getTotalPage();

    int getTotalSize();

    /**
     * The entries of this one page, not of the whole list.
     */
    List<E> getRootArray();
}
