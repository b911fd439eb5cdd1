/*
 * Shows a single notice banner. One of the query methods asks the server for the notice of a page,
 * and onSuccess either fills in the icon, close button and title or hides the view. The colse
 * flag, set when the user taps the close button, makes later queries and results do nothing for
 * the life of this view. Tapping the title opens the notice link in X5WebActivity, or passes the
 * notice to an OnShareListener when one is set.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.data.entity.EInform;
import com.zalravo.comm.data.request.ReqQueryNoticeList;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.x5.X5WebActivity;

import io.reactivex.functions.Function;

public class RollLayout extends ConstraintLayout implements View.OnClickListener, IResultSuccessNoFail<EInform> {
    private ImageView ivIcon;
    private ImageView del;
    private TextView tvContent;
    private  EInform content;
    public RollLayout(Context context) {
        super(context);
        initData();
    }

    public RollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public RollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData(){
        // Takes its layout and drawables from com.zalravo.ui rather than com.zalravo.comm.
        inflate(getContext(), com.zalravo.ui.R.layout.base_roll_layout, this);
        ivIcon = findViewById(com.zalravo.ui.R.id.img_inform);
        tvContent = findViewById(com.zalravo.ui.R.id.tv_msg);
        del = findViewById(com.zalravo.ui.R.id.btn_close);
        del.setOnClickListener(this);
        tvContent.setOnClickListener(this);
        setBackgroundResource(com.zalravo.ui.R.drawable.base_marquee_inform_vbg);
    }


    public void setDel(@DrawableRes int del) {
        this.del.setImageResource(del);
    }

    public void setIvIcon(@DrawableRes int ivIcon) {
        this.ivIcon.setImageResource(ivIcon);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE; onSuccess later overrides it with
     * the notice's haveClose.
     */
    public void setColse(int colse) {
        this.del.setVisibility(colse);
    }

    public void setTvContent(CharSequence content) {
        this.tvContent.setText(content);
    }

    private boolean colse = false;

    @Override
    public void onClick(View view) {
        // Nothing happens before a notice has arrived, and that includes taps on the close button.
        if(content == null ){return;}
        if(view.getId() == com.zalravo.ui.R.id.btn_close){
            colse = true;
            setVisibility(GONE);
        }else{
            try{
                String link = content.getLink();
                // A notice without a link ignores taps, even when a share listener is set.
                if(TextUtils.isEmpty(link)){return;}
                if(onShareListener != null){
                    onShareListener.setOnShareListener(content);
                }else{
                    X5WebActivity.startContentUI(getContext(), link);
                }
            }catch (Exception e){}

        }
    }

    private OnShareListener onShareListener;

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public interface OnShareListener{
        void setOnShareListener(EInform eInform);
    }
    public void queryRollHome(BaseViewModel baseViewModel) {
        if(colse)return;
        queryRoll(baseViewModel,  1);
    }
    public void queryRollOrder(BaseViewModel baseViewModel) {
        if(colse)return;
        queryRoll(baseViewModel,  2);
    }
    public void queryRolCargo(BaseViewModel baseViewModel) {
        if(colse)return;
        queryRoll(baseViewModel, 3);
    }


    /**
     * Page 1, 2 and 3 set the home, order and cargo flag respectively; any other value sends the
     * request with none of them set. Unlike the three wrappers, this method does not check colse,
     * though onSuccess still drops the result.
     */
    public void queryRoll(BaseViewModel baseViewModel, int page) {
        ReqQueryNoticeList reqQueryNoticeList = new ReqQueryNoticeList();

        if(1 == page){
            reqQueryNoticeList.setHomePage("1");
        }else if(2 == page){
            reqQueryNoticeList.setOrderPage("1");
        }else if(3 == page){
            reqQueryNoticeList.setCargoPage("1");
        }
        baseViewModel.execute(
                reqQueryNoticeList.getTask().map(new Function<BaseRsp<EInform>, EInform>() {
            @Override
            public EInform apply(BaseRsp<EInform> eInformBaseRsp) throws Exception {
                return eInformBaseRsp.getData();
            }
        }),this);
    }

    @Override
    public void onSuccess(EInform eInform) throws Exception {
        // A result that arrives after the close button was tapped keeps the banner hidden.
        if(colse)return;
        this.content = eInform;
        // Replaces any icon set through setIvIcon and any close-button visibility set through
        // setColse.
        if(this.content != null && !TextUtils.isEmpty(content.getTitle())){
            setVisibility(VISIBLE);
            ivIcon.setImageResource(com.zalravo.ui.R.drawable.base_marquee_inform);
            del.setVisibility(this.content.haveClose()?VISIBLE:GONE);
            tvContent.setFocusable(true);
            tvContent.setSelected(true);
            tvContent.setText(this.content.getTitle());
        }else{
            setVisibility(GONE);
        }
    }

}
