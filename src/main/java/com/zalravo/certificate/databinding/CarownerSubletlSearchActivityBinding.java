/*
 * Binds the carowner_subletl_search_activity layout, exposing seven child views beside its
 * LinearLayout root. The inflate overloads only produce a View and pass it on. bind does every
 * lookup in one pass and is the only caller of the private constructor, so every instance holds
 * non-null references to all seven children.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.EditTextCloseView;

 public final class CarownerSubletlSearchActivityBinding implements ViewBinding {
     private final LinearLayout rootView;
     public final TextView carownermobile;
     public final TextView carownername;
     public final EditTextCloseView etSearch;
     public final ImageView ivBack;
     public final LinearLayout lyepmty;
     public final RelativeLayout rldata;
     public final TextView tvSearch;
     /**
      * Private, so instances come only from bind after each argument has passed its null check.
      */
     private CarownerSubletlSearchActivityBinding(LinearLayout rootView, TextView carownermobile,
                                 TextView carownername, EditTextCloseView etSearch, ImageView ivBack,
                                 LinearLayout lyepmty, RelativeLayout rldata, TextView tvSearch)
     {
         this.rootView = rootView;
         this.carownermobile = carownermobile;
         this.carownername = carownername;
         this.etSearch = etSearch;
         this.ivBack = ivBack;
         this.lyepmty = lyepmty;
         this.rldata = rldata;
         this.tvSearch = tvSearch;
     }
     @Override
     public LinearLayout getRoot()
     {
         // Returns the root given to bind, typed as LinearLayout by the cast there.
         return rootView;
     }
     public static CarownerSubletlSearchActivityBinding inflate(LayoutInflater inflater)
     {
         return inflate(inflater,null,false);
     }
     public static CarownerSubletlSearchActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // attachToRoot is always false, so the returned View is the inflated root itself. A
         // non-null parent still supplies matching layout params, and addView attaches the root
         // only when attachToParent is true.
         View root=inflater.inflate(R.layout.carowner_subletl_search_activity,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarownerSubletlSearchActivityBinding bind(View rootView)
     {
                       int id;
                   // Lookups run in the order carownermobile, carownername, et_search, iv_back,
                   // lyepmty, rldata, tv_search and stop at the first miss. If both iv_back and
                   // rldata are absent, the exception names iv_back, because rldata is never
                   // searched.
                   missingId:
             {
                        id=R.id.carownermobile;
                        TextView carownermobile= ViewBindings.findChildViewById(rootView, id);
                       if(carownermobile==null){
                            break missingId;
                        }
                        id=R.id.carownername;
                        TextView carownername= ViewBindings.findChildViewById(rootView, id);
                       if(carownername==null){
                            break missingId;
                        }
                        id=R.id.et_search;
                        EditTextCloseView etSearch= ViewBindings.findChildViewById(rootView, id);
                       if(etSearch==null){
                            break missingId;
                        }
                        id=R.id.iv_back;
                        ImageView ivBack= ViewBindings.findChildViewById(rootView, id);
                       if(ivBack==null){
                            break missingId;
                        }
                        id=R.id.lyepmty;
                        LinearLayout lyepmty= ViewBindings.findChildViewById(rootView, id);
                       if(lyepmty==null){
                            break missingId;
                        }
                        id=R.id.rldata;
                        RelativeLayout rldata= ViewBindings.findChildViewById(rootView, id);
                       if(rldata==null){
                            break missingId;
                        }
                        id=R.id.tv_search;
                        TextView tvSearch= ViewBindings.findChildViewById(rootView, id);
                       if(tvSearch==null){
                            break missingId;
                        }
                           // Reached only when all seven lookups returned non-null. The cast
                           // requires the layout root to be a LinearLayout.
                           return new CarownerSubletlSearchActivityBinding((LinearLayout)rootView,carownermobile,carownername,etSearch,ivBack,lyepmty,rldata,tvSearch);
            }
                        // Reached only through a break, with id holding the ID that failed.
                        // getResourceName turns it into the full resource name for the message.
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
