/*
 * Holds a bean list: refreshData replaces the list, appendToList adds to it, and both notify the
 * view. The count is zero while the list is null.
 */
package com.drasazo.zhwl_android;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class AbstractListAdapter<T> extends BaseAdapter {

    public List<T> mBeanList;

    public List<T> getBeanList() {
        return mBeanList;
    }

    public void refreshData(List<T> beanList){
        mBeanList= beanList;
        notifyDataSetChanged();
    }

    /**
     * Needs mBeanList to be non-null, for example set earlier by refreshData. A null argument is
     * ignored.
     */
    public void appendToList(List<T> beanList) {
        if(beanList != null){
            mBeanList.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mBeanList==null?0:mBeanList.size();
    }

    @Override
    public T getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the item id.
        return position;
    }

}
