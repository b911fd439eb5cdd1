/*
 * View model for the breach screens. Each method sends one request or upload and reports the
 * outcome to observers through setValue, keyed by a callback name such as "onPageSuccess" or
 * "onFileSuccess". Messages appear as toasts, dialog toasts or dialogs. The class has no fields,
 * so calls share no state here. Except for queryPage and the uploads, a rejected reply only shows
 * a dialog or dialog toast and publishes nothing, so observers hear back only on success. Replies
 * to an add-breach request branch further on the response code.
 */
package com.zalravo.plugin.order.violate.model;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;
import com.zalravo.plugin.order.violate.req.ReqAddBreach;
import com.zalravo.plugin.order.violate.req.ReqCheckAddBreachApply;
import com.zalravo.plugin.order.violate.req.ReqCheckOrderChangeInfo;
import com.zalravo.plugin.order.violate.req.ReqQueryAllBreachApply;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserNameTMS;
import com.zalravo.plugin.order.violate.req.RspBreachApplyItem;
import com.zalravo.plugin.order.violate.req.RspCheckOrderChangeInfo;
import com.zalravo.plugin.order.waybill.dialog.OrderNospecifyDialog;

import java.io.File;
import java.util.List;

public class OrderViolateListModel extends BaseViewModel {

    public void queryPage(int page , String name) {
        // Requests a page of 10 items filtered by name. The fourth argument is always an empty
        // string here.
        execute(new ReqQueryAllBreachApply(page , 10,  name,""), new IResult<BaseRsp<PageList<RspBreachApplyItem>>>() {
            @Override
            public void onFail(HandleException e) {
                // "onPageSuccess" is published without data on a transport failure and on a
                // rejected reply alike, so the list observer learns the request ended on every
                // outcome. Only a successful reply carries the PageList.
                showToast(e.getMsg());
                setValue("onPageSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspBreachApplyItem>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onPageSuccess", rsp.getData());
                } else {
                    showToast(rsp.getMsg());
                    setValue("onPageSuccess");
                }
            }
        });
    }


    public void checkAddBreachApply(String orderId) {
        // Only a successful check publishes "onCheckAddSuccess", which carries no data. A
        // rejection shows the server message instead.
        execute(true, new ReqCheckAddBreachApply(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if(rsp.success()){
                    setValue("onCheckAddSuccess");
                }else{
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public void queryBreachUserName(String orderId, String userId) {
        execute(true, new ReqQueryBreachUserName(orderId , userId), new IResultSuccess<BaseRsp<EBreachUserName>>() {
            @Override
            public void onSuccess(BaseRsp<EBreachUserName> rsp) throws Exception {
                if(rsp.success()){
                    setValue("onBreachUserNameSuccess" , rsp.getData());
                }else{
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public void queryBreachUserNameTMS(String orderId , String sourceId , String consignorUserId ,  String userId) {
        // Follows the same flow as queryBreachUserName but also sends the source and consignor
        // ids. It publishes under its own key, "onBreachUserNameTMSSuccess", so observers can tell
        // the two lookups apart.
        execute(true, new ReqQueryBreachUserNameTMS(orderId ,sourceId ,consignorUserId ,  userId), new IResultSuccess<BaseRsp<EBreachUserName>>() {
            @Override
            public void onSuccess(BaseRsp<EBreachUserName> rsp) throws Exception {
                if(rsp.success()){
                    setValue("onBreachUserNameTMSSuccess" , rsp.getData());
                }else{
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    public void upFile(List<String> fileList) {
        // Each path starts its own upload, and an empty list starts none. Results come back per
        // file, so a failure on one file does not hold back the others.
        for (String path : fileList) {
            upFile(path);
        }
    }

    public void upFile(String path) {
        // The upload's Disposable is registered through putDisposable so the model keeps track of
        // it. Each callback reports the File together with either its url or the error message.
        putDisposable(CommServer.getFileServer().update(new File(path), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File file, String url) {
                setValue("onFileSuccess", file, url);
            }

            @Override
            public void onFailure(File file, String message) {
                showToast(message);
                setValue("onFileFailure", file, message);
            }
        }));
    }


    public void addViolate(Context mContext , ReqAddBreach req) {
        execute(false , req, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if(resultDataBaseRsp.success()){
                    // The published value is the server's result message taken from the response
                    // data, not the whole ResultData.
                    setValue("onaddViolateSuccess" , resultDataBaseRsp.getData().getResultMsg());
                }else if(TextUtils.equals("3333" , resultDataBaseRsp.getCode())){
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setMessage(resultDataBaseRsp.getMsg());
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setOKText("去转入").setOkListener((dialog , i)->{
                        dialog.dismiss();
                        AWisdomServer.getPluginServer().goRecharge(AppCacheManager.getApplication());
                    });
                    showDialog(dialogBuilder);
                }else{
                    // Codes "WO:0001" and "WO:0002" get an OrderNospecifyDialog built on mContext.
                    // Its click publishes "onViolateSuccessGotoList" with the pressed button's
                    // which value and the code, so the observer can branch on both. Any other
                    // failure code falls through to a dialog toast.
                    if(TextUtils.equals( "WO:0001" , resultDataBaseRsp.getCode())
                            || TextUtils.equals( "WO:0002" , resultDataBaseRsp.getCode())
                    ){
                        new OrderNospecifyDialog(mContext, resultDataBaseRsp.getMsg(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                setValue("onViolateSuccessGotoList", which, resultDataBaseRsp.getCode());
                            }
                        }).show();
                    }else{
                        showDialogToast(resultDataBaseRsp.getMsg());
                    }
                }
            }
        });
    }


    public void checkOrderChangeInfo(ReqCheckOrderChangeInfo req) {
        // Success publishes the RspCheckOrderChangeInfo under "onQueryOrderHaveOnChange". A
        // rejection only shows the message.
        execute(false , req, new IResultSuccess<BaseRsp<RspCheckOrderChangeInfo>>() {
            @Override
            public void onSuccess(BaseRsp<RspCheckOrderChangeInfo> rsp) throws Exception {
                if(rsp.success()){
                    setValue("onQueryOrderHaveOnChange", rsp.getData());
                }else{
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

}
