/*
 * Screen for rating an order on three criteria plus a free-text remark, opened by start with the
 * order id as an extra. Each RatingBarView listener stores its score as a string and shows the
 * matching EnumRating label. Tapping save copies the three scores, the order id and the trimmed
 * remark into a ReqEvaluateAdd and passes it to EvaluateModel.toEvaluation. When the result
 * reaches toEvaluationSuccess, the screen posts an EvaluationEvent and closes.
 */
package com.zalravo.user.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.evaluate.event.EvaluationEvent;
import com.zalravo.user.evaluate.model.EvaluateModel;
import com.zalravo.user.evaluate.req.ReqEvaluateAdd;
import com.zalravo.user.widget.RatingBarView;

public class EvaluateActivity extends AbstractLifecycleActivity<EvaluateModel> {
    private AppToolber mAppToolber;
    private RatingBarView mReceipt;
    /**
     * The three score strings start empty, so any criterion left unrated is submitted as "".
     * receipt maps to on-time despatch, apply to on-time delivery and sourceGoods to message
     * accuracy.
     */
    private String receipt = "";
    private TextView mCustom1;
    private RatingBarView mApply;
    private String apply = "";
    private TextView mCustom2;
    private RatingBarView mSourceGoods;
    private String sourceGoods = "";
    private TextView mCustom3;
    private EditText mNoteTv;
    private TextView mSizeTv;
    private TextView mTvSave;
    private String orderId = "";

    public static void start(Context context,String orderId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_activity);
        UtilStatus.initStatus(this, -1);
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        orderId = getIntent().getStringExtra("orderId");
        // Must run before initListener, because the listeners use the views that initView looks
        // up.
        initView();
        initListener();
    }

    private void initView() {
        mAppToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mReceipt = findViewById(R.id.receipt);
        mCustom1 = findViewById(R.id.custom1);
        mApply = findViewById(R.id.apply);
        mCustom2 = findViewById(R.id.custom2);
        mSourceGoods = findViewById(R.id.source_goods);
        mCustom3 = findViewById(R.id.custom3);
        mNoteTv = findViewById(R.id.noteTv);
        mSizeTv = findViewById(R.id.sizeTv);
        mTvSave = findViewById(R.id.tv_save);
    }

    private void initListener() {
        mReceipt.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int value) {
                // Stores the raw score, for example 4 becomes "4". The label shown comes from
                // EnumRating, for example 4 gives "好".
                mCustom1.setText(EnumRating.getEnumByKey(value).value);
                receipt = String.valueOf(value);
            }
        });

        mApply.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int value) {
                mCustom2.setText(EnumRating.getEnumByKey(value).value);
                apply = String.valueOf(value);
            }
        });
        mSourceGoods.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object tag, int value) {
                mCustom3.setText(EnumRating.getEnumByKey(value).value);
                sourceGoods = String.valueOf(value);
            }
        });

        // The length filter stops input at 200 characters, so the counter below normally stays
        // within range.
        mNoteTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mNoteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 200) {
                    return;
                }
                // Shows the current length out of 200. For example, 57 characters gives
                // "(57/200)".
                mSizeTv.setText("(" + s.length() + "/200)");
            }
        });
        // No field is checked before sending, so the request may carry empty scores and an empty
        // remark.
        mTvSave.setOnClickListener(v -> {
            ReqEvaluateAdd add = new ReqEvaluateAdd();
            add.setConsignorOntimeDespatch(receipt);
            add.setConsignorOntimeDeliver(apply);
            add.setConsignorMessageAccuracy(sourceGoods);
            add.setOrderId(orderId);
            add.setRemark(mNoteTv.getText().toString().trim());
            getViewModel().toEvaluation(add);
        });
    }
    /**
     * Receives the view model's success result for toEvaluation.
     */
    @LiveDataMatch
    public void toEvaluationSuccess(BaseRsp<ResultData> baseRsp){
        // The event is posted before finish() so other screens can learn that an evaluation was
        // submitted.
        postEvent(new EvaluationEvent(true));
        finish();
    }
}
