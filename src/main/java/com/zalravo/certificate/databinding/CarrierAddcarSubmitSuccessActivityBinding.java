/*
 * Binds the carrier_addcar_submit_success_activity layout: a LinearLayout root with an AppToolber
 * and two TextViews, tvCarownerReface and tvTip. Both inflate overloads create the view tree and
 * pass its root to bind. bind searches the root's descendants for each child in field order. If
 * all are found it returns the holder; otherwise it throws, naming the first ID that was missing.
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

 public final class CarrierAddcarSubmitSuccessActivityBinding implements ViewBinding {
     private final LinearLayout rootView;
     public final AppToolber appToolber;
     public final TextView tvCarownerReface;
     public final TextView tvTip;
     private CarrierAddcarSubmitSuccessActivityBinding(LinearLayout rootView, AppToolber appToolber,
                                 TextView tvCarownerReface, TextView tvTip)
     {
         this.rootView = rootView;
         this.appToolber = appToolber;
         this.tvCarownerReface = tvCarownerReface;
         this.tvTip = tvTip;
     }
     @Override
     public LinearLayout getRoot()
     {
         return rootView;
     }
     public static CarrierAddcarSubmitSuccessActivityBinding inflate(LayoutInflater inflater)
     {
         // A null parent leaves the root unattached and without container layout params.
         return inflate(inflater,null,false);
     }
     public static CarrierAddcarSubmitSuccessActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // attachToRoot is always false, so bind gets this layout's root and not the parent.
         // Attaching is done separately by addView, which needs parent to be non-null when
         // attachToParent is true.
         View root=inflater.inflate(R.layout.carrier_addcar_submit_success_activity,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarrierAddcarSubmitSuccessActivityBinding bind(View rootView)
     {
                       // Set before each lookup so the exception after the labeled block can name
                       // the ID that failed.
                       int id;
                   missingId:
             {
                        id=R.id.appToolber;
                        AppToolber appToolber= ViewBindings.findChildViewById(rootView, id);
                       if(appToolber==null){
                            break missingId;
                        }
                        // If appToolber is found but tv_carowner_reface is not, the break runs
                        // with id at R.id.tv_carowner_reface and tvTip is never searched.
                        id=R.id.tv_carowner_reface;
                        TextView tvCarownerReface= ViewBindings.findChildViewById(rootView, id);
                       if(tvCarownerReface==null){
                            break missingId;
                        }
                        id=R.id.tvTip;
                        TextView tvTip= ViewBindings.findChildViewById(rootView, id);
                       if(tvTip==null){
                            break missingId;
                        }
                           // All three lookups returned non-null. The cast requires the root
                           // element to be a LinearLayout, or it throws ClassCastException.
                           return new CarrierAddcarSubmitSuccessActivityBinding((LinearLayout)rootView,appToolber,tvCarownerReface,tvTip);
            }
                        // Reached only through a break; getResourceName turns the failing id into
                        // its full resource name.
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
