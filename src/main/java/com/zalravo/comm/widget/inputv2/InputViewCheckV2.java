/*
 * Shows a titled row with two mutually exclusive options, left and right, each drawn as an image
 * plus a label. Option labels and which option starts selected come from layout attributes read in
 * initAttrs. bindView looks up the views and wires a tap handler for each option area, and
 * initData applies the labels and the starting choice. A tap passes the repeat-tap and canClick
 * gates, then asks the listener, which may veto. Only after that does setCheck update the stored
 * choice and both images' selected state together.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalravo.ui.R;

public class InputViewCheckV2 extends BaseInputView<InputViewCheckV2.Listener> {

    /**
     * Selection codes. NONE means neither option, and setCheck treats any value other than LEFT or
     * RIGHT as neither.
     */
    public static final int NONE = 0x003;
    public static final int RIGHT = 0x002;
    public static final int LEFT = 0x001;

    //region 内容相关

    private ImageView mImgLeft;
    private ImageView mImgRight;

    private TextView mTvLeft;
    private TextView mTvRight;

    //endregion


    //region 配置相关

    private String mLeftStr;
    /**
     * Together with mLeftStr, holds the option labels shown on screen and passed to onClickCheck;
     * both stay null when the row is built without attributes.
     */
    private String mRightStr;

    /**
     * Layout flags for the starting choice; if both are true, the left one wins in initData.
     */
    private boolean mLeftDef;
    private boolean mRightDef;

    //endregion


    //region 功能相关

    private boolean reClickFlag = false;

    /**
     * Holds the current selection; setCheck is the only way the images and this field change
     * together. initData sets its first value from the layout's default; it has no initializer,
     * since the base constructor runs initData before this class's field initializers would.
     */
    private int mCheck;

    /**
     * When false, taps on either option are dropped before the listener is asked; setCheck called
     * from code is not affected.
     */
    private boolean canClick = true;

    //endregion


    public InputViewCheckV2(Context context) {
        // Without attributes both defaults are false, so the row starts with NONE.
        super(context);
    }

    public InputViewCheckV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputViewCheckV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_3_check_v2;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        if (null != attrs) {
            // Reads the same four attributes as InputViewCheckV3. An empty or missing label falls
            // back to the built-in default label for that side.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewCheckV2);
            String leftStr = typedArray.getString(R.styleable.InputViewCheckV2_input_check_left_str);
            String rightStr = typedArray.getString(R.styleable.InputViewCheckV2_input_check_right_str);
            mLeftDef = typedArray.getBoolean(R.styleable.InputViewCheckV2_input_check_left_def, false);
            mRightDef = typedArray.getBoolean(R.styleable.InputViewCheckV2_input_check_right_def, false);
            typedArray.recycle();

            if (!TextUtils.isEmpty(leftStr)) {
                mLeftStr = leftStr;
            } else {
                mLeftStr = "选项1";
            }

            if (!TextUtils.isEmpty(rightStr)) {
                mRightStr = rightStr;
            } else {
                mRightStr = "选项2";
            }
        }
    }

    @Override
    protected void bindView() {
        initContent();
    }

    @Override
    protected void initData() {
        mTvLeft.setText(mLeftStr);
        mTvRight.setText(mRightStr);

        // Example: with left_def and right_def both true, only LEFT is selected and the right
        // image is left untouched. With neither true, mCheck becomes NONE and no image is selected
        // here.
        if (mLeftDef) {
            mImgLeft.setSelected(true);
            mCheck = LEFT;
        } else if (mRightDef) {
            mImgRight.setSelected(true);
            mCheck = RIGHT;
        } else {
            mCheck = NONE;
        }
    }


    //region 初始化数据


    /**
     * 初始化内容
     */
    private void initContent() {
        mImgLeft = findViewById(R.id.img_rb_1);
        mImgRight = findViewById(R.id.img_rb_2);
        mTvLeft = findViewById(R.id.rb_1);
        mTvRight = findViewById(R.id.rb_2);
        // Left option tap. With reClickFlag false, tapping the already selected left option
        // returns at once, without asking the listener.
        findViewById(R.id.view_rb_1).setOnClickListener(v -> {
            if (!reClickFlag && mCheck == LEFT) {
                return;
            }

            if (!canClick) {
                return;
            }

            // A listener decides: returning false leaves mCheck and the images as they were, and
            // without a listener the tap applies directly. Example: mCheck is RIGHT, the user taps
            // left and the listener returns true, so setCheck(LEFT) selects the left image and
            // clears the right one.
            if (null != mListener) {
                if (mListener.onClickCheck(InputViewCheckV2.this.getId(), InputViewCheckV2.this, LEFT, mLeftStr)) {
                    setCheck(LEFT);
                }
            } else {
                setCheck(LEFT);
            }
        });

        // Mirrors the left handler for the right option, passing RIGHT and mRightStr.
        findViewById(R.id.view_rb_2).setOnClickListener(v -> {
            if (!reClickFlag && mCheck == RIGHT) {
                return;
            }

            if (!canClick) {
                return;
            }

            if (null != mListener) {
                if (mListener.onClickCheck(InputViewCheckV2.this.getId(), InputViewCheckV2.this, RIGHT, mRightStr)) {
                    setCheck(RIGHT);
                }
            } else {
                setCheck(RIGHT);
            }
        });
    }

    //endregion


    //region 交互事件方法


    /**
     * 设置选中类型
     *
     * @param type LEFT RIGHT NONE
     */
    public void setCheck(int type) {
        // mCheck stores the raw argument. Example: setCheck(0) clears both images and getCheck
        // then returns 0, not NONE.
        mCheck = type;
        mImgLeft.setSelected(type == LEFT);
        mImgRight.setSelected(type == RIGHT);
    }

    /**
     * 设置是否可点击
     *
     * @param canClick 点击
     */
    public void setCanClick(boolean canClick) {
        // Affects only later taps; the current selection stays as it is.
        this.canClick = canClick;
    }

    /**
     * 获取选中的type
     *
     * @return 类型
     */
    public int getCheck() {
        return mCheck;
    }

    /**
     * 设置重新点击生效
     *
     * @param reClickFlag true 可以重新点击生效 有default相关
     */
    public void setReClickFlag(boolean reClickFlag) {
        // When true, tapping the option that is already selected runs the listener and setCheck
        // again instead of being ignored.
        this.reClickFlag = reClickFlag;
    }

    public boolean isReClickFlag() {
        return reClickFlag;
    }


    //endregion


    //region 监听


    /**
     * 监听事件
     */
    public static abstract class Listener extends BaseListener<InputViewCheckV2> {
        /**
         * 点击选项
         *
         * @param inputId      inputID
         * @param inputViewCheckV2 inputECheck
         * @param type         LEFT RIGHT
         * @param str          配置文字
         * @return true 执行更新生效
         */
        public abstract boolean onClickCheck(int inputId, InputViewCheckV2 inputViewCheckV2, int type, String str);
    }
    //endregion


    //region set get 类变量


    public ImageView getImgLeft() {
        return mImgLeft;
    }

    public ImageView getImgRight() {
        return mImgRight;
    }

    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public String getmLeftStr() {
        return mLeftStr;
    }

    public String getmRightStr() {
        return mRightStr;
    }

    public boolean ismLeftDef() {
        return mLeftDef;
    }

    public boolean ismRightDef() {
        return mRightDef;
    }

    /**
     * Returns the same field as getCheck.
     */
    public int getmCheck() {
        return mCheck;
    }

    public boolean isCanClick() {
        return canClick;
    }

    //endregion
}
