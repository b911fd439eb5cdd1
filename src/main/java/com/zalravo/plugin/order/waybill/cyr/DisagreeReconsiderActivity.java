/*
 * Collects a reason for rejecting a reconsideration and submits it through DisagreeReconsiderModel
 * for the detail id in the launching Intent. start packs the id under "detailId" and launches for
 * a result from a Fragment, and onCreate reads it back. The button sends non-empty input to
 * disagreeReconsiderByDetailId. onSuccess, annotated with LiveDataMatch, sets RESULT_OK and
 * finishes, so the fragment's result arrives under the requestCode it passed.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.model.DisagreeReconsiderModel;

public class DisagreeReconsiderActivity extends AbstractLifecycleActivity<DisagreeReconsiderModel> {
    private EditText etInput;
    private String detailId;

    /**
     * Use this launcher so the extra key matches what onCreate reads.
     */
    public static void start(Fragment fragment, String detailId, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DisagreeReconsiderActivity.class);
        intent.putExtra("detailId", detailId);
        fragment.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_waybill_disagreereconsider_activity);
        // This is null if the activity was started without the "detailId" extra.
        detailId = getIntent().getStringExtra("detailId");
        etInput = findViewById(R.id.et_input);

        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feesRule = etInput.getText().toString();
                // Only emptiness is checked, so whitespace-only input is submitted as is.
                if (TextUtils.isEmpty(feesRule)) {
                    showDialogToast("请输入拒绝原因");
                    return;
                }
                getViewModel().disagreeReconsiderByDetailId(detailId, feesRule);
            }
        });

    }

    @LiveDataMatch
    public void onSuccess(){
        // The result carries no data; the caller learns only that the submission succeeded.
        setResult(RESULT_OK);
        finish();
    }
}
