package com.example.liblease.fragment;

import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.example.liblease.modle.LeaseUploadiFileModel;

/**
 * One upload block of the lease file screens (a title, a required star, a hint and the pictures).
 * flag is the fragment's hash code: the screens match a fragment to its request field by it.
 */
public abstract class LeaseFileBaseFragment extends AbstractLifecycleFragment<LeaseUploadiFileModel> {

    /**
     * Taken once when the fragment is created; used as the block's key in the collected images.
     */
    public final int flag = hashCode();

    protected String title = "";
    protected String hint = "";
    /*可删除*/
    protected boolean canDelete = true;
    /*必填*/
    protected boolean required = true;
    /**
     * For a multi block this is the most pictures it takes; a single block takes one.
     */
    protected int maxCount = 1;

    /**
     * Call before the view is created: initData reads these fields when it builds the view.
     */
    public void setParams(String title, String hint, boolean canDelete, boolean required, int maxCount) {
        this.title = title;
        this.hint = hint;
        this.canDelete = canDelete;
        this.required = required;
        this.maxCount = maxCount;
    }

    /**
     * false (with a toast) when the block is required and holds no uploaded picture.
     */
    public abstract boolean checkParams();
}
