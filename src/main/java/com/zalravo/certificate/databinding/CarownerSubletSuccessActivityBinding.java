/*
 * Holds typed references into the carowner_sublet_success_activity layout: a LinearLayout root, an
 * AppToolber and a TextView. Callers get an instance from either inflate overload, or from bind on
 * an existing view. Every path ends in bind, which requires both children to be found among the
 * root's descendants.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.AppToolber;

 public final class CarownerSubletSuccessActivityBinding implements ViewBinding {
     private final LinearLayout rootView;
     public final AppToolber appToolber;
     public final TextView tvDes;
     private CarownerSubletSuccessActivityBinding(LinearLayout rootView, AppToolber appToolber, TextView tvDes)
     {
         this.rootView = rootView;
         this.appToolber = appToolber;
         this.tvDes = tvDes;
     }
     @Override
     public LinearLayout getRoot()
     {
         return rootView;
     }
     public static CarownerSubletSuccessActivityBinding inflate(LayoutInflater inflater)
     {
         return inflate(inflater,null,false);
     }
     public static CarownerSubletSuccessActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // Inflating without attaching, then adding by hand, keeps the returned View the layout
         // root, so bind casts the right object.
         View root=inflater.inflate(R.layout.carowner_sublet_success_activity,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarownerSubletSuccessActivityBinding bind(View rootView)
     {
                       int id;
                   // Each lookup stores its ID in id before searching. If appToolber is found but
                   // tv_des is not, the break leaves id equal to R.id.tv_des, and getResourceName
                   // names tv_des in the exception.
                   missingId:
             {
                        id=R.id.appToolber;
                        AppToolber appToolber= ViewBindings.findChildViewById(rootView, id);
                       if(appToolber==null){
                            break missingId;
                        }
                        id=R.id.tv_des;
                        TextView tvDes= ViewBindings.findChildViewById(rootView, id);
                       if(tvDes==null){
                            break missingId;
                        }
                           // The cast requires the layout's root element to be a LinearLayout; any
                           // other root type throws ClassCastException here.
                           return new CarownerSubletSuccessActivityBinding((LinearLayout)rootView,appToolber,tvDes);
            }
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
