package com.example.liblease;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.liblease.fragment.LeaseFileBaseFragment;
import com.example.liblease.fragment.LeaseMultiFileFragment;
import com.example.liblease.fragment.LeaseSingleFileFragment;
import com.google.gson.Gson;

import java.util.List;

/**
 * Builds the upload blocks of the lease file screens and the JSON kept in the cache.
 */
public class LeaseUtils {

    /**
     * Adds a multi-picture block to containerId in the transaction and to fragments, which the
     * screens walk to check and collect the blocks.
     */
    public static LeaseMultiFileFragment creatMultiFile(List<LeaseFileBaseFragment> fragments, int containerId, FragmentTransaction transaction,
                                                        String title, String hint, int maxCount, boolean canDelete, boolean required) {
        LeaseMultiFileFragment fragment = new LeaseMultiFileFragment();
        fragment.setParams(title, hint, canDelete, required, maxCount);
        // The block is only added to the transaction; the caller commits it.
        transaction.add(containerId, fragment);
        // fragments keeps creation order, which is the order the screens check and collect them.
        fragments.add(fragment);
        return fragment;
    }

    /**
     * Single blocks are not added to a list; the caller keeps the returned fragment.
     */
    public static LeaseSingleFileFragment creatSingleFile(int containerId, FragmentTransaction transaction,
                                                          String title, String hint, boolean canDelete, boolean required, int maxCount) {
        LeaseSingleFileFragment fragment = new LeaseSingleFileFragment();
        fragment.setParams(title, hint, canDelete, required, maxCount);
        transaction.add(containerId, fragment);
        return fragment;
    }

    /**
     * Like creatSingleFile; the empty block shows the sample picture moudleRes.
     */
    public static LeaseSingleFileFragment creatSingleFileHaveModle(int containerId, FragmentTransaction transaction,
                                                                   String title, String hint, boolean canDelete, boolean required, int maxCount, int moudleRes) {
        LeaseSingleFileFragment fragment = creatSingleFile(containerId, transaction, title, hint, canDelete, required, maxCount);
        fragment.setMoudleRes(moudleRes);
        return fragment;
    }

    /**
     * Default Gson settings, so null fields are left out of the JSON.
     */
    public static String creatJson(Object data) {
        return new Gson().toJson(data);
    }

    public static View creatEmptyView(Context context, int layoutId) {
        // Inflated without a parent, so layout_ attributes on the layout's root are not applied.
        return View.inflate(context, layoutId, null);
    }
}
