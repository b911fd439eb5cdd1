/*
 * A lifecycle fragment base for vehicle forms. Subclasses must collect values through putParams
 * and may override the empty openCamera and clearFile hooks. showRootView hides or shows the root
 * layout.
 */
package com.zalravo.certification.carrier.fragment;

import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleFragment;

import java.util.Map;

public abstract class CyrBaseVehicleFragment<VM extends BaseViewModel> extends AbstractLifecycleFragment<VM> {


    /**
     * Does nothing here; subclasses override it.
     */
    public void  openCamera(int cer){

    }

    /**
     * 收集参数
     */
    abstract public boolean putParams(Map<String, Object> map);


    /**
     * 清空图片
     */
    public void clearFile() {}

    /**
     * 显示或隐藏根布局
     */
    public void showRootView(boolean show){
        // When mRoot is null the call is ignored. GONE also frees the layout space.
        if(mRoot != null){
            mRoot.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

}
