/*
 * Builds the carrier-side popups: two full-width guide dialogs that open either the carrier order
 * list or the phone dialer, a shipment-complete guide whose checkbox stores a don't-show-again
 * setting, and a shipment confirmation dialog that collects the actual load for each cargo and
 * sends it to the server. Each dialog reads the real display size and uses it to set its window
 * size or its row heights. The confirmation runs as a chain of callbacks. The confirm button folds
 * the inputs into one cargo string plus totals, and a yes/no prompt sends them with a confirmType.
 * The server's resultCode then decides whether a follow-up request with another confirmType goes
 * out on the same parameter map. Results reach the caller only through
 * IDialogUIcysQerenfahuoListener, and showQuerenFahuoDialogOnList first fetches the order detail
 * so that a list row can enter the same flow.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunListActivity;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.Model.from.OrderInfoFormList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 承运商模块下，常用的Dialog 整理到一界面
 */

public class UICysSomeDialog {

    /**
     * 展示摘牌指引页面，点击按钮进入承运列表
     * @param currentActivity
     * @return
     */
    public static AlertDialog showGuidZhaipaiDialog ( final BaseActivity currentActivity ) {
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when it is first shown. Setting the custom layout afterwards keeps it in
        // place, and only then can findViewById find the buttons.
        final AlertDialog builder = new AlertDialog.Builder( currentActivity ).create();
        builder.show();
        Window window = builder.getWindow();
        window.setContentView( R.layout.dialog_uicys_guid_zhaipai );
        // Both buttons are looked up after the content view is set, so these ids must exist in
        // dialog_uicys_guid_zhaipai for the listener calls below to work.
        ImageButton dialog_uicys_guid_zhaipai_wycy_button = (ImageButton) builder.findViewById( R.id.dialog_uicys_guid_zhaipai_wycy_button );
        ImageButton dialog_uicys_guid_zhaipai_close_button = (ImageButton) builder.findViewById( R.id.dialog_uicys_guid_zhaipai_close_button );

        // getRealSize reports the full physical display, including system bars, so the dialog
        // spans the screen width and takes five sixths of its height. For a 1080x1920 display that
        // gives 1080 by 1600 px (1920*5 = 9600, /6 = 1600). Multiplying first keeps the rounding
        // to a single integer division.
        Point point = new Point();
        currentActivity.getWindowManager().getDefaultDisplay().getRealSize( point );
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = point.x;
        params.height = point.y * 5 / 6;
        window.setAttributes( params );

        dialog_uicys_guid_zhaipai_close_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                // Closing only dismisses; nothing is reported back to the caller, which only holds
                // the returned dialog.
                builder.dismiss();
            }
        } );

        dialog_uicys_guid_zhaipai_wycy_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                // Opens the carrier list and then closes the guide, so both ways out of this
                // dialog end with it dismissed.
                Intent intent = new Intent( currentActivity,NeedChengYunListActivity.class );
                currentActivity.startActivity( intent );
                builder.dismiss();
            }
        } );

        return builder;
    }


    /**
     * 展示联系客服拨号指引页面
     * @param currentActivity
     * @return
     */
    public static AlertDialog showGuidCallServerDialog( final BaseActivity currentActivity ) {
        // Reuses the showGuidZhaipaiDialog layout and swaps only the background and action-button
        // drawables, so both guides share the same size and button ids.
        final AlertDialog builder = new AlertDialog.Builder( currentActivity ).create();
        builder.show();
        Window window = builder.getWindow();
        window.setContentView( R.layout.dialog_uicys_guid_zhaipai );
        // The background view and the action button keep their zhaipai ids; only the images shown
        // in them change here.
        ImageView dialog_uicys_guid_zhaipai_bg = (ImageView) builder.findViewById( R.id.dialog_uicys_guid_zhaipai_bg );
        dialog_uicys_guid_zhaipai_bg.setImageResource( R.drawable.dialog_uicys_guid_callserver_bg );

        ImageButton dialog_uicys_guid_zhaipai_wycy_button = (ImageButton) builder.findViewById( R.id.dialog_uicys_guid_zhaipai_wycy_button );
        dialog_uicys_guid_zhaipai_wycy_button.setImageResource( R.drawable.dialog_uicys_guid_call_server );

        ImageButton dialog_uicys_guid_zhaipai_close_button = (ImageButton) builder.findViewById( R.id.dialog_uicys_guid_zhaipai_close_button );

        // Same sizing as showGuidZhaipaiDialog: the full real width and five sixths of the real
        // height.
        Point point = new Point();
        currentActivity.getWindowManager().getDefaultDisplay().getRealSize( point );
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = point.x;
        params.height = point.y * 5 / 6;
        window.setAttributes( params );

        dialog_uicys_guid_zhaipai_close_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                builder.dismiss();
            }
        } );

        dialog_uicys_guid_zhaipai_wycy_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
                Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse( "tel:" + IndexFragment.SERVER_PHONE_NUMBER ) );
                currentActivity.startActivity( intent );
                builder.dismiss();
            }
        } );

        return builder;
    }


    /**
     * 显示 发货完成 指引页面
     *
     * @param currentActivity
     * @return
     */

    public static AlertDialog showGuidFahuoWanchengDialog ( final BaseActivity currentActivity,
                                                            final INormalDialogClickListener iNormalDialogClickListener ) {
        // Unlike the other two guides, this one takes a listener, which is told when the dialog
        // has been closed.
        final AlertDialog  builder = new AlertDialog.Builder( currentActivity ).create();
        builder.show();
        Window window = builder.getWindow();
        window.setContentView( R.layout.dialog_uicys_guid_fahuowancheng );

        // The checkbox and both buttons come from dialog_uicys_guid_fahuowancheng, which is set as
        // content after show for the same reason as in the other guides.
        CheckBox dialog_uicys_guid_fahuowancheng_checkbox_button = (CheckBox) builder.findViewById( R.id.dialog_uicys_guid_fahuowancheng_checkbox_button );
        ImageButton dialog_uicys_guid_fahuowancheng_iknow_button = (ImageButton) builder.findViewById( R.id.dialog_uicys_guid_fahuowancheng_iknow_button );
        ImageButton dialog_uicys_guid_fahuowancheng_close_button = (ImageButton) builder.findViewById( R.id.dialog_uicys_guid_fahuowancheng_close_button );

        // The checkbox shows the inverse of the stored flag: checked means the guide should not be
        // shown again. It is set here, before its change listener is attached below, so loading
        // the initial state does not write the setting back.
        final AppSettingBean thisAppSettingBean = UIHelper.getAppSetting( currentActivity );
        dialog_uicys_guid_fahuowancheng_checkbox_button.setChecked( !thisAppSettingBean.getIsShowFahuowanchengDialog() );

        Point point = new Point();
        currentActivity.getWindowManager().getDefaultDisplay().getRealSize( point );
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = point.x;
        params.height = point.y * 5 / 6;
        window.setAttributes( params );

        dialog_uicys_guid_fahuowancheng_iknow_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                // Dismisses first and then notifies. The close button below does the same, so the
                // caller gets onYesButtonClicked whichever button is used.
                builder.dismiss();
                if ( iNormalDialogClickListener != null )
                    iNormalDialogClickListener.onYesButtonClicked();
            }
        } );

        dialog_uicys_guid_fahuowancheng_close_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                builder.dismiss();
                if ( iNormalDialogClickListener != null )
                    iNormalDialogClickListener.onYesButtonClicked();
            }
        } );

        dialog_uicys_guid_fahuowancheng_checkbox_button.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged ( CompoundButton arg0,
                                           boolean arg1 ) {

                // Stores the inverse of the checked state and saves on every toggle, so the choice
                // is kept even if the dialog is then closed with either button. Example: ticking
                // the box (arg1 true) saves isShowFahuowanchengDialog as false.
                thisAppSettingBean.setIsShowFahuowanchengDialog( !arg1 );
                UIHelper.saveAppSetting( currentActivity, thisAppSettingBean );

            }
        } );

        return builder;
    }


    /**
     * 显示确认发货对话框
     * @param currentActivity
     * @param currentDetailBean
     * @param currentUserTypeForThisOrder 当前登录用户在这单中扮演什么角色
     * @return
     */
    public static Dialog showQuerenFahuoDialog( final BaseActivity currentActivity,
                                                final CysYundanDetailBean currentDetailBean, final long currentUserTypeForThisOrder ,final IDialogUIcysQerenfahuoListener iDialogUIcysQerenfahuoListener ) {
        // This is a plain Dialog, not an AlertDialog. The title is set before show, and the window
        // background is replaced with corners_white_layout before the content layout is set.
        final Dialog builder = new Dialog( currentActivity );
        builder.setTitle( "                  确认发货" );
        builder.show();
        Window window = builder.getWindow();

        window.setBackgroundDrawableResource( R.drawable.corners_white_layout );
        window.setContentView( R.layout.dialog_uicys_queren_fahuo );
        // The per-cargo rows are added into this RelativeLayout below; the two LinearLayouts serve
        // as the close and confirm buttons.
        RelativeLayout dialog_uicys_guid_queren_fahuo_contentlayout = (RelativeLayout) builder.findViewById( R.id.dialog_uicys_guid_queren_fahuo_contentlayout );

        LinearLayout dialog_uicys_queren_fahuo_close_button = (LinearLayout) builder.findViewById( R.id.dialog_uicys_queren_fahuo_close_button );
        LinearLayout dialog_uicys_guid_queren_fahuo_button = (LinearLayout) builder.findViewById( R.id.dialog_uicys_guid_queren_fahuo_button );

        Point point = new Point();
        currentActivity.getWindowManager().getDefaultDisplay().getRealSize( point );
        //动态创建的item中输入框和标题的高度
        final int itemLinearLayoutEdittextHeight = point.y / 12;
        final int itemLinearLayoutTextviewHeight = point.y / 18;

        // Each row gets twice the input height, not input plus title height. On a 1920 px tall
        // display: input 160, title 106, row 320, so each row has 54 px to spare.
        final int itemLinearLayoutHeight = itemLinearLayoutEdittextHeight * 2;

        ScrollView dialog_uicys_guid_queren_fahuo_contentscrollview = (ScrollView) builder.findViewById( R.id.dialog_uicys_guid_queren_fahuo_contentscrollview );

        // The scroll view shows at most three rows and scrolls the rest. With a 1920 px display
        // height, 2 cargos give 640 px, 5 cargos are capped at 960 px, and an empty cargo list
        // gives height 0.
        int goodsCountxxx = currentDetailBean.getOrderInfoFormList().size();
        LinearLayout.LayoutParams scrollViewLayoutParams =
                new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, goodsCountxxx > 3 ? itemLinearLayoutHeight * 3 : itemLinearLayoutHeight * goodsCountxxx );
        dialog_uicys_guid_queren_fahuo_contentscrollview.setLayoutParams( scrollViewLayoutParams );

        // A positive agreed weight means the loads are already fixed. Every input is then
        // pre-filled and disabled, and confirming goes through the confirmType 4 path instead of
        // confirmType 1.
        final double currentAgreeHeavyDouble = currentDetailBean.getAgreeHeavy();

        int tmpIndex = 0;
        // Each row gets view id 100+index and its title 200+index. The RelativeLayout rule below
        // places row n under the view with id 100+n-1; the first row has no rule, so it sits at
        // the top.
        for (OrderInfoFormList iElement : currentDetailBean.getOrderInfoFormList()) {
            LinearLayout lLayout = new LinearLayout(currentActivity);
            lLayout.setId(tmpIndex + 100);
            lLayout.setOrientation(LinearLayout.VERTICAL);

            // The title shows the cargo name and its master unit separated by a space, in a view
            // of the title height.
            TextView tv = new TextView(currentActivity);
            tv.setTextColor(currentActivity.getResources().getColor(R.color.gray_text_strong));
            tv.setId(tmpIndex + 200);
            tv.setTextSize(17);
            tv.setText(iElement.getOrderName() + " " + iElement.getMasterUnit());
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemLinearLayoutTextviewHeight));

            EditText tmpEditText = new EditText(currentActivity);
            // The input's view id is the cargo id parsed as an int. The confirm handler finds each
            // input again with builder.findViewById on the same value, so cargo ids must parse as
            // int or Integer.parseInt throws here.
            tmpEditText.setId( Integer.parseInt( iElement.getCargoId() ) );
            tmpEditText.setHint("请输入实际载量");
            tmpEditText.setTextSize(15);
            tmpEditText.setTextColor(currentActivity.getResources().getColor(R.color.gray_text_strong));
            // Numeric input with decimals; without the signed flag this input type does not offer
            // a minus sign.
            tmpEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            tmpEditText.setBackgroundResource( R.drawable.edittext_selecotr_notranspart );
            tmpEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemLinearLayoutEdittextHeight));
            // The check uses the order-level agreed weight, but each field is filled from its
            // cargo's own agreeHeavy, so one positive order value locks every row.
            if (currentAgreeHeavyDouble > 0) {
                tmpEditText.setText(String.valueOf(iElement.getAgreeHeavy()));
                tmpEditText.setEnabled(false);
            }

            lLayout.addView(tv);
            lLayout.addView(tmpEditText);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemLinearLayoutHeight);
            if (tmpIndex > 0) {
                relativeParams.addRule(RelativeLayout.BELOW, (100 + tmpIndex) - 1);// 放在上一项的下面
            }

            // Rows go into the RelativeLayout inside the scroll view, each with the full row
            // height set in relativeParams.
            dialog_uicys_guid_queren_fahuo_contentlayout.addView(lLayout, relativeParams);
            tmpIndex++;
        }

        dialog_uicys_queren_fahuo_close_button.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {

                // The listener is called before the dialog is dismissed, and it must be non-null:
                // it is called directly here and on every result path.
                iDialogUIcysQerenfahuoListener.onCancel();
                builder.dismiss();
            }
        } );

        dialog_uicys_guid_queren_fahuo_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Builds a comma-separated list with one entry per cargo, in list order. An input
                // that parses above zero, or is exactly "0", becomes an entry through the cargo's
                // getMasterUnitParamWithInput (an empty result becomes "0"). Anything else,
                // including empty, unparsable or "0.0" input, becomes cargoId:0:0:0. Example:
                // inputs "2.5" and "" for cargos 12 and 13 give cargo 12's converted entry
                // followed by 13:0:0:0.
                String p_cargoIdNumWeightVolume = "";
                for (OrderInfoFormList iElement : currentDetailBean.getOrderInfoFormList()) {
                    // Each input is looked up by the same cargo id used when it was created, and
                    // the list order here fixes the order of the entries in the string.
                    EditText tmpInput = (EditText) builder.findViewById(Integer.parseInt(iElement.getCargoId()));

                    double tmpDouble = 0;
                    try {
                        tmpDouble = Double.parseDouble(tmpInput.getText().toString());
                    } catch (Exception e) {

                    }

                    if (tmpDouble > 0 || tmpInput.getText().toString().equals("0")) {
                        String tmpStr = iElement.getMasterUnitParamWithInput(tmpInput.getText().toString());
                        if (StringUtils.isEmpty(tmpStr)) {
                            tmpStr = "0";
                        }
                        p_cargoIdNumWeightVolume += "," + tmpStr;
                    } else {
                        p_cargoIdNumWeightVolume += "," + iElement.getCargoId() + ":0:0:0";
                    }
                }
                // Every entry was prefixed with a comma, so dropping the first character turns
                // ",a,b" into "a,b".
                p_cargoIdNumWeightVolume = p_cargoIdNumWeightVolume.substring(1);//去逗号

                double p_orderNumCount = 0;
                double p_orderWeightCount = 0;
                double p_orderVolumeCount = 0;

                // Sums fields 1, 2 and 3 of every colon-separated entry into the count, weight and
                // volume totals. Unparsable or missing fields count as 0, because the catch also
                // handles ArrayIndexOutOfBoundsException; an entry of just "0" therefore adds
                // nothing. Example: "12:3:4.5:0,13:0:0:0" gives count 3.0, weight 4.5 and volume
                // 0.0.
                String arr1[] = p_cargoIdNumWeightVolume.split(",");
                for (String tmpStr : arr1) {
                    String[] arr2 = tmpStr.split(":");

                    double tmpShuliang = 0;
                    try {
                        tmpShuliang = Double.parseDouble(arr2[1]);
                    } catch (Exception e) {

                    }
                    p_orderNumCount += tmpShuliang;

                    double tmpZhongliang = 0;
                    try {
                        tmpZhongliang = Double.parseDouble(arr2[2]);
                    } catch (Exception e) {

                    }
                    p_orderWeightCount += tmpZhongliang;

                    double tmpTiji = 0;
                    try {
                        tmpTiji = Double.parseDouble(arr2[3]);
                    } catch (Exception e) {

                    }
                    p_orderVolumeCount += tmpTiji;
                }
                String s = "cargoIdNumWeightVolume=" + p_cargoIdNumWeightVolume + "&orderNumCount=" + p_orderNumCount
                        + "&orderWeightCount=" + p_orderWeightCount + "&orderVolumeCount=" + p_orderVolumeCount;
                // Copies into final locals so the anonymous prompt and request listeners below can
                // capture them.
                final String final_p_cargoIdNumWeightVolume = p_cargoIdNumWeightVolume;
                final double final_p_orderNumCount = p_orderNumCount;
                final double final_p_orderWeightCount = p_orderWeightCount;
                final double final_p_orderVolumeCount = p_orderVolumeCount;

                // There are two confirmation paths. With an agreed weight, the prompt asks the
                // user to check the load and sends confirmType 4; otherwise a plain yes/no prompt
                // sends confirmType 1. Cancel in either prompt only closes the prompt and leaves
                // the entry dialog open.
                if (currentAgreeHeavyDouble > 0) {
                    new AlertDialog.Builder(currentActivity)
                            .setTitle("提示")
                            .setMessage("平台已经撮合，请核实载重后，点击“确定”确认发货")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    currentActivity.showLoadingDialog();
                                    // parmMap is final and changed later: the follow-up request
                                    // reuses it with only confirmType set to 5, so the order,
                                    // cargo string and totals sent stay the same.
                                    final HashMap<String, String> parmMap = new HashMap<String, String>();
                                    parmMap.put("orderId", currentDetailBean.getOrderId());
                                    parmMap.put("cargoIdNumWeightVolume", final_p_cargoIdNumWeightVolume);
                                    parmMap.put("orderNumCount", String.valueOf(final_p_orderNumCount));
                                    parmMap.put("orderWeightCount", String.valueOf(final_p_orderWeightCount));
                                    parmMap.put("orderVolumeCount", String.valueOf(final_p_orderVolumeCount));
                                    parmMap.put("userTypeForThisOrder", String.valueOf(currentUserTypeForThisOrder));
                                    parmMap.put("confirmType", "4");

                                    // Every confirmType goes to the same confirmFahuoAction URL;
                                    // the follow-up requests reuse urlStr.
                                    final String urlStr = Https.confirmFahuoAction;
                                    ApiClient.Get(currentActivity, urlStr, parmMap, new RequestManager.RequestListener() {

                                        @Override
                                        public void onSuccess(String arg0, String arg1, int arg2) {

                                            // This path reads resultCode and msg without checking
                                            // a code field. Only resultCode 4 leads anywhere: it
                                            // shows msg, and the listener passed to alertMsg sends
                                            // confirmType 5. Any other value just hides the
                                            // loading indicator and calls no callback.
                                            if ( !StringUtils.isEmpty( arg0 ) && arg0.length() > 0 ) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject( arg0 );
                                                    final String msg = jsonObject.getString( "msg" );
                                                    final int resultCode = jsonObject.getInt( "resultCode" );

                                                    if ( resultCode == 4 ) {
                                                        UIHelper.alertMsg( currentActivity, msg, new DialogInterface.OnClickListener() {

                                                            @Override
                                                            public void onClick ( DialogInterface arg0,
                                                                                  int arg1 ) {
                                                                // The indicator was hidden after the alert appeared,
                                                                // so it is shown again for the second request.
                                                                currentActivity.showLoadingDialog();
                                                                parmMap.put( "confirmType", "5" );
                                                                ApiClient.Get( currentActivity, urlStr, parmMap, new RequestManager.RequestListener() {

                                                                    @Override
                                                                    public void onSuccess ( String response, String url, int actionId ) {

                                                                        try {
                                                                            JSONObject jsonObject = new JSONObject( response );
                                                                            int resultCode = jsonObject.getInt( "resultCode" );
                                                                            String msg = jsonObject.getString( "msg" );
                                                                            // Only resultCode 1 counts as success and closes the
                                                                            // entry dialog; any other code leaves it open and
                                                                            // passes the server message to onQuerenFahuoFailed.
                                                                            if ( resultCode == 1 ) {
                                                                                iDialogUIcysQerenfahuoListener.onQuerenFahuoSuccess( msg );
                                                                                builder.dismiss();
                                                                            }
                                                                            else {
                                                                                iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( msg );
                                                                            }
                                                                        }
                                                                        catch ( Exception e ) {
                                                                            iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( "网络异常，请稍后再试" );
                                                                        }

                                                                        currentActivity.dismissLoadingDialog();
                                                                    }

                                                                    @Override
                                                                    public void onRequest () {

                                                                    }

                                                                    @Override
                                                                    public void onError ( String errorMsg, String url , int actionId ) {

                                                                        // A transport error on the follow-up only hides the
                                                                        // indicator; the caller's listener is not called.
                                                                        currentActivity.dismissLoadingDialog();
                                                                    }
                                                                } );
                                                            }
                                                        }, null );
                                                    }

                                                    // Reached for every parsed resultCode, including
                                                    // right after the alert for code 4 has been shown.
                                                    currentActivity.dismissLoadingDialog();
                                                }
                                                catch ( Exception e ) {
                                                    // A body that is not JSON, or that lacks msg or
                                                    // resultCode, ends here with the generic
                                                    // network-error text.
                                                    iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( "网络异常，请稍后再试" );
                                                    currentActivity.dismissLoadingDialog();
                                                }
                                            }
                                            else {
                                                iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( "网络异常，请稍后再试" );
                                                currentActivity.dismissLoadingDialog();
                                            }
                                        }

                                        @Override
                                        public void onRequest() {

                                        }

                                        @Override
                                        public void onError(String errorMsg, String url, int actionId) {

                                            currentActivity.dismissLoadingDialog();
                                            // On a transport failure, the indicator is hidden
                                            // before the listener receives the generic
                                            // network-error text.
                                            iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed("网络异常，请稍后再试");
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                else {
                    new AlertDialog.Builder(currentActivity)
                            .setTitle("提示")
                            .setMessage("是否确认发货？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    currentActivity.showLoadingDialog();
                                    final HashMap<String, String> parmMap = new HashMap<String, String>();
                                    parmMap.put("orderId", currentDetailBean.getOrderId());
                                    parmMap.put("cargoIdNumWeightVolume", final_p_cargoIdNumWeightVolume);
                                    parmMap.put("orderNumCount", String.valueOf(final_p_orderNumCount));
                                    parmMap.put("orderWeightCount", String.valueOf(final_p_orderWeightCount));
                                    parmMap.put("orderVolumeCount", String.valueOf(final_p_orderVolumeCount));
                                    parmMap.put("userTypeForThisOrder", String.valueOf(currentUserTypeForThisOrder));
                                    // confirmType 1 is the first submission when there is no
                                    // agreed weight; the server's reply can lead to confirmType 2
                                    // or 3 below.
                                    parmMap.put("confirmType", "1");
                                    final String urlStr = Https.confirmFahuoAction;
                                    ApiClient.Get(currentActivity, urlStr, parmMap, new RequestManager.RequestListener() {

                                        @Override
                                        public void onSuccess(String arg0, String arg1, int arg2) {

                                            if ( !StringUtils.isEmpty( arg0 ) && arg0.length() > 0 ) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject( arg0 );
                                                    // This path first requires code "200", compared as a
                                                    // string; any other code passes msg to
                                                    // onQuerenFahuoFailed. Within 200, resultCodes 1, 2
                                                    // and 3 are handled, and any other value only hides
                                                    // the indicator.
                                                    final String success = jsonObject.getString( "code" );
                                                    final String msg = jsonObject.getString( "msg" );
                                                    if ( success.equals( "200" ) ) {
                                                        final int resultCode = jsonObject.getInt( "resultCode" );

                                                        if ( resultCode == 1 ) { //1,修改成功，
                                                            iDialogUIcysQerenfahuoListener.onQuerenFahuoSuccess( msg );
                                                            builder.dismiss();
                                                        }
                                                        else if ( resultCode == 2 ) { //2,不成功
                                                            iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( msg );
                                                        }
                                                        else if ( resultCode == 3 ) { //3,弹出正差超差 或 负差超差
                                                            // Three-button prompt. The first button has no
                                                            // listener and just closes the prompt, leaving the
                                                            // entry dialog open for new input. Agreeing resends
                                                            // with confirmType 2, and disagreeing resends with
                                                            // confirmType 3.
                                                            UIHelper.alertMsgBy3Button( currentActivity, msg, "重新输入", null, "我同意，继续发货", new DialogInterface.OnClickListener() {

                                                                @Override
                                                                public void onClick ( DialogInterface arg0,
                                                                                      int arg1 ) {

                                                                    // Same parameter map with only confirmType changed,
                                                                    // so the weights sent are the ones already entered.
                                                                    parmMap.put( "confirmType", "2" );

                                                                    currentActivity.showLoadingDialog();
                                                                    // The indicator is shown before the agree request
                                                                    // and hidden in both of its callbacks.
                                                                    ApiClient.Get( currentActivity, urlStr, parmMap, new RequestManager.RequestListener() {

                                                                        @Override
                                                                        public void onSuccess ( String response, String url, int actionId ) {

                                                                            try {
                                                                                JSONObject jsonObject = new JSONObject( response );
                                                                                // Here resultCode is read as a string and compared
                                                                                // with "1". Success calls the listener without
                                                                                // dismissing, because the entry dialog is dismissed
                                                                                // right after this request is sent. Other results
                                                                                // appear only as a toast and are not passed to
                                                                                // onQuerenFahuoFailed.
                                                                                String tmpResultCode = jsonObject.getString( "resultCode" );
                                                                                String msg = jsonObject.getString( "msg" );
                                                                                if ( tmpResultCode.equals( "1" ) ) {
                                                                                    iDialogUIcysQerenfahuoListener.onQuerenFahuoSuccess( msg );
                                                                                }
                                                                                else {
                                                                                    UIHelper.ToastMessage( currentActivity, msg );
                                                                                }
                                                                            }
                                                                            catch ( Exception e ) {
                                                                                UIHelper.ToastMessage( currentActivity, "网络异常，请稍后再试" );
                                                                            }

                                                                            currentActivity.dismissLoadingDialog();
                                                                        }

                                                                        @Override
                                                                        public void onRequest () {

                                                                        }

                                                                        @Override
                                                                        public void onError ( String errorMsg, String url, int actionId ) {

                                                                            currentActivity.dismissLoadingDialog();
                                                                        }
                                                                    } );

                                                                    // The entry dialog is dismissed as soon as the
                                                                    // confirmType 2 request is sent, without waiting for
                                                                    // its result.
                                                                    builder.dismiss();
                                                                }
                                                            }, "不同意", new DialogInterface.OnClickListener() {

                                                                @Override
                                                                public void onClick ( DialogInterface arg0,
                                                                                      int arg1 ) {

                                                                    // The disagree request sends confirmType 3 and,
                                                                    // unlike the agree branch, keeps the entry dialog
                                                                    // open until the reply arrives.
                                                                    parmMap.put( "confirmType", "3" );

                                                                    ApiClient.Get( currentActivity, urlStr, parmMap, new RequestManager.RequestListener() {

                                                                        @Override
                                                                        public void onSuccess ( String response, String url, int actionId ) {

                                                                            try {
                                                                                JSONObject jsonObject = new JSONObject( response );
                                                                                String tmpResultCode = jsonObject.getString( "resultCode" );
                                                                                String msg = jsonObject.getString( "msg" );
                                                                                // Only resultCode "5" calls
                                                                                // onQuerenFahuoButongyiChaozaiYes and closes the
                                                                                // entry dialog; other replies are shown as a toast
                                                                                // and the dialog stays open.
                                                                                if ( tmpResultCode.equals( "5" ) ) {
                                                                                    iDialogUIcysQerenfahuoListener.onQuerenFahuoButongyiChaozaiYes( msg );
                                                                                    builder.dismiss();
                                                                                }
                                                                                else {
                                                                                    UIHelper.ToastMessage( currentActivity, msg );
                                                                                }
                                                                            }
                                                                            catch ( Exception e ) {
                                                                                UIHelper.ToastMessage( currentActivity, "网络异常，请稍后再试" );
                                                                            }

                                                                            currentActivity.dismissLoadingDialog();
                                                                        }

                                                                        @Override
                                                                        public void onRequest () {

                                                                        }

                                                                        @Override
                                                                        public void onError ( String errorMsg, String url, int actionId ) {

                                                                            currentActivity.dismissLoadingDialog();
                                                                        }
                                                                    } );
                                                                }
                                                            } );
                                                        }
                                                    }
                                                    else {
                                                        iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( msg );
                                                    }
                                                    // Hides the indicator for the first reply in every
                                                    // parsed case; the agree follow-up shows it again
                                                    // for its own request.
                                                    currentActivity.dismissLoadingDialog();
                                                }
                                                catch ( Exception e ) {
                                                    iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( "网络异常，请稍后再试" );
                                                    currentActivity.dismissLoadingDialog();
                                                }
                                            }
                                            else {
                                                iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( "网络异常，请稍后再试" );
                                                currentActivity.dismissLoadingDialog();
                                            }
                                        }

                                        @Override
                                        public void onRequest() {

                                        }

                                        @Override
                                        public void onError(String errorMsg, String url, int actionId) {

                                            currentActivity.dismissLoadingDialog();
                                            iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed("网络异常，请稍后再试");
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        } );

        return builder;
    }

    /**
     * 显示 "确定发货" 具体逻辑
     * @param currentActivity
     * @param listBean
     *
     */
    public static void showQuerenFahuoDialogOnList ( final BaseActivity currentActivity,
                                                     final OldCyrYundanListBean listBean,
                                                     final IDialogUIcysQerenfahuoListener iDialogUIcysQerenfahuoListener) {
        // Returns with a toast before any request when there is no network, so no loading
        // indicator is left showing.
        if ( !Httpapi.isNetConnect( currentActivity ) ) {
            UIHelper.ToastMessage( currentActivity, "请打开网络" );
            return;
        }
        // The detail request is a GET carrying the row's role and order id; its "form" object
        // supplies the bean that the confirm dialog needs.
        final String tmpUrl = Https.queryGoodsDetailUrl;
        currentActivity.showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // The row's type also serves as the user's role for this order. It is sent here and passed
        // on as currentUserTypeForThisOrder, which the confirm requests send as
        // userTypeForThisOrder.
        map.put( "userTypeForThisOrder", String.valueOf( listBean.getType() ) );
        map.put( "orderId", String.valueOf( listBean.getOrderId() ) );
        ApiClient.Get( currentActivity, tmpUrl, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess ( String arg0, String arg1, int arg2 ) {

                try {
                    JSONObject jsonObject = new JSONObject( arg0 );
                    // Only code 200 opens the dialog, after Gson turns the "form" object into a
                    // CysYundanDetailBean. Any other code just hides the indicator with no message
                    // or callback, and a parse error does the same through the catch.
                    if ( jsonObject.getInt("code") == 200 ) {
                        final CysYundanDetailBean tmpDetailBean = new Gson().fromJson( jsonObject.getJSONObject( "form" ).toString(), CysYundanDetailBean.class );
                        // The wrapper forwards each of the four callbacks unchanged to the
                        // caller's listener.
                        showQuerenFahuoDialog( currentActivity, tmpDetailBean, listBean.getType(),new IDialogUIcysQerenfahuoListener() {

                            @Override
                            public void onQuerenFahuoSuccess ( String msg ) {

                                iDialogUIcysQerenfahuoListener.onQuerenFahuoSuccess( msg );
                            }

                            @Override
                            public void onQuerenFahuoFailed ( String msg ) {

                                iDialogUIcysQerenfahuoListener.onQuerenFahuoFailed( msg );
                            }

                            @Override
                            public void onQuerenFahuoButongyiChaozaiYes ( String msg ) {

                                iDialogUIcysQerenfahuoListener.onQuerenFahuoButongyiChaozaiYes( msg );
                            }

                            @Override
                            public void onCancel ( ) {
                                iDialogUIcysQerenfahuoListener.onCancel();
                            }
                        } );
                    }
                    // The confirm dialog has already been shown inside showQuerenFahuoDialog by
                    // this point, so hiding the indicator leaves that dialog on screen.
                    currentActivity.dismissLoadingDialog();
                }
                catch ( Exception e ) {
                    currentActivity.dismissLoadingDialog();
                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {

                // A network failure only hides the indicator; the caller's listener is not called.
                currentActivity.dismissLoadingDialog();
            }
        } );
    }


    /**
     * 显示 派车单指派的 对话框
     *
     * @param currentActivity
     * @return
     */
    public static AlertDialog showCysZhipaiDialog (BaseActivity currentActivity, long orderId,
                                                   ICysZhipaiDialogSelectCompleteListener zhipaiCompleteListener ) {
        // With setCancelable(false), the back key and outside touches do not close the dialog;
        // only code holding the returned dialog can dismiss it.
        AlertDialog builder = new AlertDialog.Builder( currentActivity ).create();
        builder.setCancelable( false );
        builder.show();
        Window window = builder.getWindow();

        Point point = new Point();
        currentActivity.getWindowManager().getDefaultDisplay().getRealSize( point );
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = point.x;
        // The height is the real display height minus 44 px (pixels, not dp), so 1920 becomes
        // 1876.
        params.height = point.y - 44;
        window.setAttributes( params );

        FragmentManager fm = currentActivity.getFragmentManager();
        fm.beginTransaction();

        return builder;
    }



    /**
     * Declares two outcomes: onCancel, or onSelected with a driverId.
     */
    public interface ICysZhipaiDialogSelectCompleteListener{
        void onCancel();
        void onSelected( long driverId );
    }



    /**
     * 点击是 或 不是 的对话框点击通用接口
     */
    public interface INormalDialogClickListener {

        /**
         * Called by both buttons of showGuidFahuoWanchengDialog, after the dialog has been
         * dismissed.
         */
        void onYesButtonClicked ();

        void onNoButtonClicked ();
    }

    /**
     * 确认发货对话框的结果回调接口
     */
    public interface IDialogUIcysQerenfahuoListener {
        /**
         * Called when a confirm request returns resultCode 1 (confirmType 1, 2 or 5); for 1 and 5
         * the entry dialog is dismissed right after.
         */
        void onQuerenFahuoSuccess ( String msg );

        /**
         * Receives either the server's msg or the fixed network-error text used for empty bodies,
         * parse failures and transport errors on the first request and the confirmType 5
         * follow-up; the entry dialog stays open.
         */
        void onQuerenFahuoFailed ( String msg );

        /**
         * Called only when the confirmType 3 reply carries resultCode "5", just before the entry
         * dialog is dismissed.
         */
        void onQuerenFahuoButongyiChaozaiYes ( String msg );

        /**
         * Called only from the entry dialog's close button, before the dialog is dismissed; cancel
         * in the yes/no prompts does not call it.
         */
        void onCancel();
    }
}
