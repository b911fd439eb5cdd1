/*
 * Binds the carowner_vehicle_management_item layout, whose root is a ConstraintLayout. It exposes
 * thirteen children looked up by ID plus one extra reference to the root itself. The two inflate
 * overloads create the view tree and hand its root to bind. bind resolves each child among the
 * root's descendants and throws an exception naming the first ID not found. Otherwise it builds
 * the holder through the private constructor, so every field of a returned instance is non-null.
 */
package com.zalravo.certificate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.certificate.R;
import com.zalravo.comm.widget.MoreButtonLayout;

 public final class CarownerVehicleManagementItemBinding implements ViewBinding {
     private final ConstraintLayout rootView;
     public final TextView bearingTon;
     public final ImageView ivCar;
     public final ImageView ivWarning;
     public final LinearLayout llWarning;
     public final MoreButtonLayout moreButtonLayout;
     public final TextView tvLease;
     public final TextView tvPaifang;
     public final TextView tvPickStatues;
     public final TextView tvPlateNumber;
     public final TextView tvState;
     public final TextView tvTime;
     public final TextView tvWarning;
     /**
      * Typed only as View, so using anything beyond the View API needs a cast. It is found under
      * R.id.view like the other children.
      */
     public final View view;
     /**
      * Not looked up: bind sets it to the root itself, so it is the same object as rootView and
      * the value getRoot returns.
      */
     public final ConstraintLayout viewParent;
     /**
      * Private. bind is the only caller and passes each child after its null check; rootView and
      * viewParent both receive the cast root.
      */
     private CarownerVehicleManagementItemBinding(ConstraintLayout rootView, TextView bearingTon,
                                 ImageView ivCar, ImageView ivWarning, LinearLayout llWarning,
                                 MoreButtonLayout moreButtonLayout, TextView tvLease, TextView tvPaifang,
                                 TextView tvPickStatues, TextView tvPlateNumber, TextView tvState,
                                 TextView tvTime, TextView tvWarning, View view,
                                 ConstraintLayout viewParent)
     {
         this.rootView = rootView;
         this.bearingTon = bearingTon;
         this.ivCar = ivCar;
         this.ivWarning = ivWarning;
         this.llWarning = llWarning;
         this.moreButtonLayout = moreButtonLayout;
         this.tvLease = tvLease;
         this.tvPaifang = tvPaifang;
         this.tvPickStatues = tvPickStatues;
         this.tvPlateNumber = tvPlateNumber;
         this.tvState = tvState;
         this.tvTime = tvTime;
         this.tvWarning = tvWarning;
         this.view = view;
         this.viewParent = viewParent;
     }
     @Override
     public ConstraintLayout getRoot()
     {
         return rootView;
     }
     public static CarownerVehicleManagementItemBinding inflate(LayoutInflater inflater)
     {
         return inflate(inflater,null,false);
     }
     public static CarownerVehicleManagementItemBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // attachToRoot stays false, so the ConstraintLayout root itself comes back for bind.
         // Attaching happens only through addView when attachToParent is true, which needs a
         // non-null parent.
         View root=inflater.inflate(R.layout.carowner_vehicle_management_item,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarownerVehicleManagementItemBinding bind(View rootView)
     {
                       // Kept outside the labeled block so the throw can read the last ID tried.
                       int id;
                   missingId:
             {
                        // The thirteen lookups follow field order, from bearing_ton to view. The
                        // first null breaks out and leaves every later ID unsearched.
                        id=R.id.bearing_ton;
                        TextView bearingTon= ViewBindings.findChildViewById(rootView, id);
                       if(bearingTon==null){
                            break missingId;
                        }
                        id=R.id.iv_car;
                        ImageView ivCar= ViewBindings.findChildViewById(rootView, id);
                       if(ivCar==null){
                            break missingId;
                        }
                        id=R.id.iv_warning;
                        ImageView ivWarning= ViewBindings.findChildViewById(rootView, id);
                       if(ivWarning==null){
                            break missingId;
                        }
                        id=R.id.ll_warning;
                        LinearLayout llWarning= ViewBindings.findChildViewById(rootView, id);
                       if(llWarning==null){
                            break missingId;
                        }
                        id=R.id.more_button_layout;
                        MoreButtonLayout moreButtonLayout= ViewBindings.findChildViewById(rootView, id);
                       if(moreButtonLayout==null){
                            break missingId;
                        }
                        id=R.id.tvLease;
                        TextView tvLease= ViewBindings.findChildViewById(rootView, id);
                       if(tvLease==null){
                            break missingId;
                        }
                        id=R.id.tv_paifang;
                        TextView tvPaifang= ViewBindings.findChildViewById(rootView, id);
                       if(tvPaifang==null){
                            break missingId;
                        }
                        id=R.id.tv_pick_statues;
                        TextView tvPickStatues= ViewBindings.findChildViewById(rootView, id);
                       if(tvPickStatues==null){
                            break missingId;
                        }
                        id=R.id.tv_plate_number;
                        TextView tvPlateNumber= ViewBindings.findChildViewById(rootView, id);
                       if(tvPlateNumber==null){
                            break missingId;
                        }
                        id=R.id.tv_state;
                        TextView tvState= ViewBindings.findChildViewById(rootView, id);
                       if(tvState==null){
                            break missingId;
                        }
                        id=R.id.tv_time;
                        TextView tvTime= ViewBindings.findChildViewById(rootView, id);
                       if(tvTime==null){
                            break missingId;
                        }
                        id=R.id.tv_warning;
                        TextView tvWarning= ViewBindings.findChildViewById(rootView, id);
                       if(tvWarning==null){
                            break missingId;
                        }
                        // If every earlier lookup succeeds but R.id.view is absent, id still holds
                        // R.id.view when the break runs, so the message names that ID.
                        id=R.id.view;
                        View view= ViewBindings.findChildViewById(rootView, id);
                       if(view==null){
                            break missingId;
                        }
                        // Taken straight from the root, so it needs no lookup or null check. The
                        // cast requires the layout root to be a ConstraintLayout, or it throws
                        // ClassCastException.
                        ConstraintLayout viewParent=(ConstraintLayout) rootView;
                           return new CarownerVehicleManagementItemBinding((ConstraintLayout)rootView,bearingTon,ivCar,ivWarning,llWarning,moreButtonLayout,tvLease,tvPaifang,tvPickStatues,tvPlateNumber,tvState,tvTime,tvWarning,view,viewParent);
            }
                        // Reached only by a break; getResourceName turns the failing id into its
                        // full resource name for the message.
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
