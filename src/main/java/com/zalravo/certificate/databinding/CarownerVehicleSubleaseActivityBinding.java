/*
 * Binds the carowner_vehicle_sublease_activity layout to typed fields. The fields are an
 * AppToolber, two TextViews, four InputViewClick children and two plain Views, all under a
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind checks
 * the nine children one by one in field order and builds the holder through the private
 * constructor only if every one is found. A single missing child makes bind throw, naming that
 * child's resource ID.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;

 public final class CarownerVehicleSubleaseActivityBinding implements ViewBinding {
     private final LinearLayout rootView;
     public final AppToolber appToolber;
     public final TextView confirmSublet;
     public final InputViewClick licensePlateNumber;
     public final InputViewClick ownerName;
     public final InputViewClick phoneNum;
     public final TextView tvQuery;
     public final InputViewClick vehicleOwner;
     /**
      * Looked up under R.id.view and typed only as View, so anything beyond the View API needs a
      * cast.
      */
     public final View view;
     /**
      * Found under R.id.view1 and, like view, exposed only as a plain View.
      */
     public final View view1;
     /**
      * Private; bind calls it only after all nine lookups have returned non-null, so no field is
      * ever null.
      */
     private CarownerVehicleSubleaseActivityBinding(LinearLayout rootView, AppToolber appToolber,
                                 TextView confirmSublet, InputViewClick licensePlateNumber,
                                 InputViewClick ownerName, InputViewClick phoneNum, TextView tvQuery,
                                 InputViewClick vehicleOwner, View view, View view1)
     {
         this.rootView = rootView;
         this.appToolber = appToolber;
         this.confirmSublet = confirmSublet;
         this.licensePlateNumber = licensePlateNumber;
         this.ownerName = ownerName;
         this.phoneNum = phoneNum;
         this.tvQuery = tvQuery;
         this.vehicleOwner = vehicleOwner;
         this.view = view;
         this.view1 = view1;
     }
     @Override
     public LinearLayout getRoot()
     {
         return rootView;
     }
     public static CarownerVehicleSubleaseActivityBinding inflate(LayoutInflater inflater)
     {
         return inflate(inflater,null,false);
     }
     public static CarownerVehicleSubleaseActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // Inflates with attachToRoot false so the result is this layout's root. The parent, when
         // non-null, supplies layout params. addView runs only when attachToParent is true, which
         // then requires a non-null parent.
         View root=inflater.inflate(R.layout.carowner_vehicle_sublease_activity,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarownerVehicleSubleaseActivityBinding bind(View rootView)
     {
                       // Lives outside the labeled block so the throw can read the ID of the
                       // lookup that failed.
                       int id;
                   missingId:
             {
                        // Lookups run appToolber, confirm_sublet, license_plate_number,
                        // owner_name, phone_num, tvQuery, vehicle_owner, view, view1. Suppose the
                        // first four succeed and phone_num is absent. The break then leaves id at
                        // R.id.phone_num, and the remaining four IDs are never searched.
                        id=R.id.appToolber;
                        AppToolber appToolber= ViewBindings.findChildViewById(rootView, id);
                       if(appToolber==null){
                            break missingId;
                        }
                        id=R.id.confirm_sublet;
                        TextView confirmSublet= ViewBindings.findChildViewById(rootView, id);
                       if(confirmSublet==null){
                            break missingId;
                        }
                        id=R.id.license_plate_number;
                        InputViewClick licensePlateNumber= ViewBindings.findChildViewById(rootView, id);
                       if(licensePlateNumber==null){
                            break missingId;
                        }
                        id=R.id.owner_name;
                        InputViewClick ownerName= ViewBindings.findChildViewById(rootView, id);
                       if(ownerName==null){
                            break missingId;
                        }
                        id=R.id.phone_num;
                        InputViewClick phoneNum= ViewBindings.findChildViewById(rootView, id);
                       if(phoneNum==null){
                            break missingId;
                        }
                        id=R.id.tvQuery;
                        TextView tvQuery= ViewBindings.findChildViewById(rootView, id);
                       if(tvQuery==null){
                            break missingId;
                        }
                        id=R.id.vehicle_owner;
                        InputViewClick vehicleOwner= ViewBindings.findChildViewById(rootView, id);
                       if(vehicleOwner==null){
                            break missingId;
                        }
                        id=R.id.view;
                        View view= ViewBindings.findChildViewById(rootView, id);
                       if(view==null){
                            break missingId;
                        }
                        id=R.id.view1;
                        View view1= ViewBindings.findChildViewById(rootView, id);
                       if(view1==null){
                            break missingId;
                        }
                           // Reached only with all nine children non-null. The cast requires the
                           // layout root to be a LinearLayout.
                           return new CarownerVehicleSubleaseActivityBinding((LinearLayout)rootView,appToolber,confirmSublet,licensePlateNumber,ownerName,phoneNum,tvQuery,vehicleOwner,view,view1);
            }
                        // Reached only by a break. getResourceName converts the failing id into
                        // the full resource name shown in the message.
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
