/*
 * Shows a titled row with a text field, a second title, a separate hint label and an optional
 * right image. The hint text comes from layout attributes and is shown in its own TextView rather
 * than as the field's hint. A TextWatcher shows that label only while the field is empty and
 * reports each finished change to the listener. bindView looks up the views and wires the watcher
 * and the image click, and initData sets the hint text and hides the image. Chainable setters
 * adjust length, input type and the image afterwards.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.zalravo.ui.R;

/**
 * 2.inputEdit
 */
public class InputViewEdit extends BaseInputView<InputViewEdit.Listener> {

    //region 内容相关

    private EditText editText;
    private ImageView imgRight;

    /**
     * setTitle2 hides or shows this depending on whether its text is empty.
     */
    private TextView tvTitle2;
    /**
     * Plays the hint role in place of the EditText's own hint; its visibility follows whether the
     * field is empty.
     */
    private TextView tvHint;

    //endregion


    //region 配置相关

    private String mHintStr; // 编辑Hint

    //endregion


    public InputViewEdit(Context context) {
        // Without attributes mHintStr stays null, so the hint label is given null text in
        // initData.
        super(context);
    }

    public InputViewEdit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewEdit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //region 初始化数据

    @Override
    public void initAttrs(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewEdit);
            String editHintStr = typedArray.getString(R.styleable.InputViewEdit_input_edit_content_hint);
            boolean noContentHint = typedArray.getBoolean(R.styleable.InputViewEdit_input_edit_hide_content_hint, false);
            typedArray.recycle();

            // An empty or missing hint falls back to the default; input_edit_hide_content_hint
            // forces an empty hint regardless.
            if (!TextUtils.isEmpty(editHintStr)) {
                mHintStr = editHintStr;
            } else {
                mHintStr = "请输入";
            }

            if (noContentHint) {
                mHintStr = "";
            }

        }
    }


    @Override
    protected void bindView() {
        initEdit();
        initImageRight();
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_2_edit;
    }


    //region 初始化编辑

    /**
     * 初始化编辑
     */
    private void initEdit() {
        editText = findViewById(R.id.et_input);
        tvTitle2 = findViewById(R.id.tv_title_2);
        tvHint = findViewById(R.id.tv_hint);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including ones made through setContent, since
                // EditText.setText notifies watchers. Empty text shows the hint label, and any
                // character hides it.
                if (TextUtils.isEmpty(s)) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }

                if (null != mListener) {
                    // Sends the full current text untrimmed, unlike getContent.
                    mListener.onTextChanged(InputViewEdit.this.getId(), InputViewEdit.this, s.toString());
                }
            }
        });
    }

    //endregion

    //region 初始图片

    /**
     * 初始化图片
     */
    private void initImageRight() {
        imgRight = findViewById(R.id.img_right);
        // This row handles the image click; onClick passes the other ids on to the base title
        // handling.
        imgRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right image fires onClickRightImg, whose default body is empty, so listeners
        // need not override it.
        if (null != mListener && imgRight == v) {
            mListener.onClickRightImg(InputViewEdit.this.getId(), InputViewEdit.this);
        }
    }

    //endregion


    @Override
    protected void initData() {
        tvHint.setText(mHintStr);
        // The image starts hidden whatever the layout says; setRightImg shows it.
        imgRight.setVisibility(GONE);
    }


    //endregion

    @Override
    public void setEnabled(boolean enabled) {
        // Also passes the state to the text field, since disabling this container alone does not
        // disable its children.
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    //region 监听

    /**
     * 监听
     */
    public static abstract class Listener extends BaseListener<InputViewEdit> {

        /**
         * 文字改变监听
         *
         * @param inputId      inputId
         * @param inputViewEdit inputEdit
         * @param content      content
         */
        public abstract void onTextChanged(int inputId, InputViewEdit inputViewEdit, String content);

        /**
         * 点击图片监听
         *
         * @param inputId      inputId
         * @param inputViewEdit inputEdit
         */
        public void onClickRightImg(int inputId, InputViewEdit inputViewEdit) {

        }
    }
    //endregion

    //region 工具


    /**
     * 设置标题2
     *
     * @param title2 标题
     */
    public void setTitle2(String title2) {
        // title2 must be non-null. An empty string hides the second title, and any other text
        // shows it.
        if (title2.isEmpty()) {
            tvTitle2.setVisibility(GONE);
        } else {
            tvTitle2.setVisibility(VISIBLE);
        }
        tvTitle2.setText(title2);
    }


    /**
     * 设置最大长度
     *
     * @param maxLength max
     */
    public InputViewEdit setMaxLength(int maxLength) {
        // Replaces any filters already on the field with a single length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    /**
     * 设置text type
     */
    public InputViewEdit setTypeNum() {
        // Number class with the decimal flag, so digits and a decimal point are accepted.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return this;
    }

    /**
     * 设置text type
     */
    public InputViewEdit setInputType(int inputType) {
        // Returns this so calls can be chained, for example setMaxLength(10).setTypeNum().
        editText.setInputType(inputType);
        return this;
    }


    public InputViewEdit setRightImg(@DrawableRes int drawable) {
        // Undoes the hiding done in initData.
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(drawable);
        return this;
    }


    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // content must be non-null. Setting the trimmed text also fires the watcher and the
        // listener's onTextChanged.
        content = content.trim();
        editText.setText(content);
    }

    /**
     * 获取内容
     *
     * @return 内容
     */
    public String getContent() {
        // Trimmed, so it can differ from the text passed to onTextChanged.
        return editText.getText().toString().trim();
    }

    //endregion


    //region 获取配置变量


    public EditText getEditText() {
        return editText;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public String getmHintStr() {
        return mHintStr;
    }

    public TextView getTvTitle2() {
        return tvTitle2;
    }


    public TextView getTvHint() {
        return tvHint;
    }

    //endregion
}
