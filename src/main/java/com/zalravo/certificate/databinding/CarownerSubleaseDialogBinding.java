/*
 * Wraps the carowner_sublease_dialog layout: a LinearLayout root and the TextViews tvOk and
 * tvTitle. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each child by ID in a fixed order. It either builds the holder or throws, naming the first ID it
 * could not find.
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

 public final class CarownerSubleaseDialogBinding implements ViewBinding {
     private final LinearLayout rootView;
     public final TextView tvOk;
     public final TextView tvTitle;
     private CarownerSubleaseDialogBinding(LinearLayout rootView, TextView tvOk, TextView tvTitle)
     {
         this.rootView = rootView;
         this.tvOk = tvOk;
         this.tvTitle = tvTitle;
     }
     @Override
     public LinearLayout getRoot()
     {
         return rootView;
     }
     public static CarownerSubleaseDialogBinding inflate(LayoutInflater inflater)
     {
         // A null parent means the root gets no layout params from a container and is never
         // attached.
         return inflate(inflater,null,false);
     }
     public static CarownerSubleaseDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,boolean attachToParent)
     {
         // attachToRoot is always false, so inflate returns the layout's own root, which bind
         // needs. A given parent still supplies layout params. When attachToParent is true the
         // parent must be non-null, or addView throws.
         View root=inflater.inflate(R.layout.carowner_sublease_dialog,parent,false);
         if(attachToParent)
         {
             parent.addView(root);
         }
         return bind(root);
     }
     public static CarownerSubleaseDialogBinding bind(View rootView)
     {
                       // Declared outside the labeled block so the throw after it can report
                       // whichever ID was being searched when a break happened.
                       int id;
                   missingId:
             {
                        id=R.id.tvOk;
                        TextView tvOk= ViewBindings.findChildViewById(rootView, id);
                       if(tvOk==null){
                            break missingId;
                        }
                        id=R.id.tvTitle;
                        TextView tvTitle= ViewBindings.findChildViewById(rootView, id);
                       if(tvTitle==null){
                            break missingId;
                        }
                           return new CarownerSubleaseDialogBinding((LinearLayout)rootView,tvOk,tvTitle);
            }
                        throw new NullPointerException("Missing required view with ID: "+rootView.getResources().getResourceName(id));
    }
 }
