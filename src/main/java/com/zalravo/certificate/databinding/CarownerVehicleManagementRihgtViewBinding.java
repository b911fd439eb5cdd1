/*
 * Binds the carowner_vehicle_management_rihgt_view layout: a LinearLayout root holding the
 * ImageViews ivAddvehicle, ivHelp and ivSearchVehicle. Either inflate overload builds the tree and
 * forwards its root to bind. bind must find all three images before it constructs the holder.
 * Otherwise it throws, naming the ID whose lookup failed.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;

 public final class CarownerVehicleManagementRihgtViewBinding implements ViewBinding {
     private final LinearLayout rootView;
     public final ImageView ivAddvehicle;
     public final ImageView ivHelp;
     public final ImageView ivSearchVehicle;
     private CarownerVehicleManagementRihgtViewBinding(LinearLayout rootView, ImageView ivAddvehicle,
                                 ImageView ivHelp, ImageView ivSearchVehicle)
     {
         this.rootView = rootView;
         this.ivAddvehicle = ivAddvehicle;
         this.ivHelp = ivHelp;
         this.ivSearchVehicle = ivSearchVehicle;
     }
     @Override
     public LinearLayout getRoot()
     {
         return rootView;
     }
     public static CarownerVehicleManagementRihgtViewBinding inflate(LayoutInflater inflater)
     {
         // No parent is given, so the root is neither attached nor given container layout params.
         return inflate(inflater,null,false);
     }
     public static CarownerVehicleManagementRihgtViewBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // attachToRoot is forced to false so inflate returns this layout's root, not the parent.
         // The root is then attached by hand only if asked, which requires parent to be non-null.
         View root=inflater.inflate(R.layout.carowner_vehicle_management_rihgt_view,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarownerVehicleManagementRihgtViewBinding bind(View rootView)
     {
                       // Updated before each lookup so the exception after the labeled block
                       // reports the ID that was being searched.
                       int id;
                   missingId:
             {
                        // Order is iv_addvehicle, iv_help, iv_search_vehicle. With iv_help
                        // missing, the search stops there and the message names iv_help even if
                        // iv_search_vehicle is also absent.
                        id=R.id.iv_addvehicle;
                        ImageView ivAddvehicle= ViewBindings.findChildViewById(rootView, id);
                       if(ivAddvehicle==null){
                            break missingId;
                        }
                        id=R.id.iv_help;
                        ImageView ivHelp= ViewBindings.findChildViewById(rootView, id);
                       if(ivHelp==null){
                            break missingId;
                        }
                        id=R.id.iv_search_vehicle;
                        ImageView ivSearchVehicle= ViewBindings.findChildViewById(rootView, id);
                       if(ivSearchVehicle==null){
                            break missingId;
                        }
                           // All three lookups succeeded here. The cast requires the root element
                           // to be a LinearLayout.
                           return new CarownerVehicleManagementRihgtViewBinding((LinearLayout)rootView,ivAddvehicle,ivHelp,ivSearchVehicle);
            }
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
